package com.lanreno.emojigif;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.IconGridAdapter;

import java.util.ArrayList;

/**
 * Shows a grid of key icon images. The list order is the order of cells in the grid.
 */
public class KeyIcon extends AppCompatActivity {

    public ArrayList<Integer> imgs = new ArrayList<>();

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

        // The list is cleared first so the 69 entries below are never added twice.
        imgs.clear();
        // k01 to k09 come before k1 to k60, giving 9 + 60 = 69 items. Positions in the grid follow
        // this order, so inserting an entry shifts every later position.
        imgs.add(R.mipmap.k01);
        imgs.add(R.mipmap.k02);
        imgs.add(R.mipmap.k03);
        imgs.add(R.mipmap.k04);
        imgs.add(R.mipmap.k05);
        imgs.add(R.mipmap.k06);
        imgs.add(R.mipmap.k07);
        imgs.add(R.mipmap.k08);
        imgs.add(R.mipmap.k09);

        imgs.add(R.mipmap.k1);
        imgs.add(R.mipmap.k2);
        imgs.add(R.mipmap.k3);
        imgs.add(R.mipmap.k4);
        imgs.add(R.mipmap.k5);
        imgs.add(R.mipmap.k6);
        imgs.add(R.mipmap.k7);
        imgs.add(R.mipmap.k8);
        imgs.add(R.mipmap.k9);
        imgs.add(R.mipmap.k10);
        imgs.add(R.mipmap.k11);
        imgs.add(R.mipmap.k12);
        imgs.add(R.mipmap.k13);
        imgs.add(R.mipmap.k14);
        imgs.add(R.mipmap.k15);
        imgs.add(R.mipmap.k16);
        imgs.add(R.mipmap.k17);
        imgs.add(R.mipmap.k18);
        imgs.add(R.mipmap.k19);
        imgs.add(R.mipmap.k20);
        imgs.add(R.mipmap.k21);
        imgs.add(R.mipmap.k22);
        imgs.add(R.mipmap.k23);
        imgs.add(R.mipmap.k24);
        imgs.add(R.mipmap.k25);
        imgs.add(R.mipmap.k26);
        imgs.add(R.mipmap.k27);
        imgs.add(R.mipmap.k28);
        imgs.add(R.mipmap.k29);
        imgs.add(R.mipmap.k30);
        imgs.add(R.mipmap.k31);
        imgs.add(R.mipmap.k32);
        imgs.add(R.mipmap.k33);
        imgs.add(R.mipmap.k34);
        imgs.add(R.mipmap.k35);
        imgs.add(R.mipmap.k36);
        imgs.add(R.mipmap.k37);
        imgs.add(R.mipmap.k38);
        imgs.add(R.mipmap.k39);
        imgs.add(R.mipmap.k40);
        imgs.add(R.mipmap.k41);
        imgs.add(R.mipmap.k42);
        imgs.add(R.mipmap.k43);
        imgs.add(R.mipmap.k44);
        imgs.add(R.mipmap.k45);
        imgs.add(R.mipmap.k46);
        imgs.add(R.mipmap.k47);
        imgs.add(R.mipmap.k48);
        imgs.add(R.mipmap.k49);
        imgs.add(R.mipmap.k50);
        imgs.add(R.mipmap.k51);
        imgs.add(R.mipmap.k52);
        imgs.add(R.mipmap.k53);
        imgs.add(R.mipmap.k54);
        imgs.add(R.mipmap.k55);
        imgs.add(R.mipmap.k56);
        imgs.add(R.mipmap.k57);
        imgs.add(R.mipmap.k58);
        imgs.add(R.mipmap.k59);
        imgs.add(R.mipmap.k60);

        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GridView rcv_key_bg= (GridView) findViewById(R.id.grid_key_bg);
        // The adapter gets the application context, not this activity.
        rcv_key_bg.setAdapter(new IconGridAdapter(getApplicationContext(),imgs));

    }
}
