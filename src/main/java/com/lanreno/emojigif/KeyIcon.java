/*
 * Shows a grid of keyboard key icons. onCreate fills the icons list with 69 mipmap resource IDs in
 * a fixed order: nine from k01 to k09, then sixty from k1 to k60. It hands that list, with the
 * application context, to IconGridAdapter, which backs the grid view. The back arrow closes the
 * screen.
 */
package com.lanreno.emojigif;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.IconGridAdapter;

import java.util.ArrayList;

public class KeyIcon extends AppCompatActivity {

    /**
     * Holds integer resource IDs, not images. The adapter receives this same list, so the order of
     * the add calls below is the order handed to the grid.
     */
    public ArrayList<Integer> icons = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_key_iconctivity);

        // Clearing first keeps the list to exactly the entries added below even if it already held
        // items, so no ID is listed twice.
        icons.clear();
        icons.add(R.mipmap.k01);
        icons.add(R.mipmap.k02);
        icons.add(R.mipmap.k03);
        icons.add(R.mipmap.k04);
        icons.add(R.mipmap.k05);
        icons.add(R.mipmap.k06);
        icons.add(R.mipmap.k07);
        icons.add(R.mipmap.k08);
        icons.add(R.mipmap.k09);

        // The unpadded names start a second run; k01 and k1 are separate resources and both are
        // listed.
        icons.add(R.mipmap.k1);
        icons.add(R.mipmap.k2);
        icons.add(R.mipmap.k3);
        icons.add(R.mipmap.k4);
        icons.add(R.mipmap.k5);
        icons.add(R.mipmap.k6);
        icons.add(R.mipmap.k7);
        icons.add(R.mipmap.k8);
        icons.add(R.mipmap.k9);
        icons.add(R.mipmap.k10);
        icons.add(R.mipmap.k11);
        icons.add(R.mipmap.k12);
        icons.add(R.mipmap.k13);
        icons.add(R.mipmap.k14);
        icons.add(R.mipmap.k15);
        icons.add(R.mipmap.k16);
        icons.add(R.mipmap.k17);
        icons.add(R.mipmap.k18);
        icons.add(R.mipmap.k19);
        icons.add(R.mipmap.k20);
        icons.add(R.mipmap.k21);
        icons.add(R.mipmap.k22);
        icons.add(R.mipmap.k23);
        icons.add(R.mipmap.k24);
        icons.add(R.mipmap.k25);
        icons.add(R.mipmap.k26);
        icons.add(R.mipmap.k27);
        icons.add(R.mipmap.k28);
        icons.add(R.mipmap.k29);
        icons.add(R.mipmap.k30);
        icons.add(R.mipmap.k31);
        icons.add(R.mipmap.k32);
        icons.add(R.mipmap.k33);
        icons.add(R.mipmap.k34);
        icons.add(R.mipmap.k35);
        icons.add(R.mipmap.k36);
        icons.add(R.mipmap.k37);
        icons.add(R.mipmap.k38);
        icons.add(R.mipmap.k39);
        icons.add(R.mipmap.k40);
        icons.add(R.mipmap.k41);
        icons.add(R.mipmap.k42);
        icons.add(R.mipmap.k43);
        icons.add(R.mipmap.k44);
        icons.add(R.mipmap.k45);
        icons.add(R.mipmap.k46);
        icons.add(R.mipmap.k47);
        icons.add(R.mipmap.k48);
        icons.add(R.mipmap.k49);
        icons.add(R.mipmap.k50);
        icons.add(R.mipmap.k51);
        icons.add(R.mipmap.k52);
        icons.add(R.mipmap.k53);
        icons.add(R.mipmap.k54);
        icons.add(R.mipmap.k55);
        icons.add(R.mipmap.k56);
        icons.add(R.mipmap.k57);
        icons.add(R.mipmap.k58);
        icons.add(R.mipmap.k59);
        icons.add(R.mipmap.k60);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GridView iconGrid= findViewById(R.id.grid_key_bg);
        // The adapter is built once, here, after the list is complete.
        iconGrid.setAdapter(new IconGridAdapter(getApplicationContext(),icons));

    }
}
