/*
 * Builds the portrait theme editor: a row of preset background thumbnails, four grids of sample
 * key labels, key and background previews, colour swatches and a transparency dial, all backed by
 * the "photo_keyboard" preferences. onCreateView fills the resource and label lists, looks up
 * every view, hands each control a listener that receives this fragment, and ends with
 * refreshTheme. Listeners change preferences through the public prefs and editor fields and call
 * refreshTheme to redraw. The redraw picks one background by a fixed precedence over the stored
 * values. A custom image comes back through onActivityResult in two steps and is stored as a URI.
 */
package app.keyboard.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;

import adapter.KeyGridAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.lanreno.emojigif.Crop;
import com.lanreno.emojigif.Photo;
import com.lanreno.emojigif.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class PortraitThemeFragment extends Fragment {
    /**
     * Sample labels for the preview's key rows; each list backs one KeyGridAdapter and is cleared
     * and refilled in onCreateView.
     */
    public ArrayList<String> asdfKeys = new ArrayList<>();
    public ArrayList<String> numKeys = new ArrayList<>();
    public ArrayList<String> qwertyKeys = new ArrayList<>();
    /**
     * Resource ids of 69 key images, k01 to k09 and then k1 to k60, in that order.
     */
    public ArrayList<Integer> keyIcons;
    public LayoutInflater layoutInflater;
    /**
     * The ten preset backgrounds; an entry's index is also the view id given to its thumbnail.
     */
    public ArrayList<Integer> bgImages = new ArrayList<>();
    public GridView numGrid;
    public GridView qwertyGrid;
    public GridView asdfGrid;
    public KeyGridAdapter numberAdapter;
    public KeyGridAdapter qwertyAdapter;
    public KeyGridAdapter asdfAdapter;
    /**
     * keyImage1 to keyImage7 are preview keys. keyboardBg is the main preview background and
     * customBg also shows the stored image. darkBg is an overlay whose alpha follows the dial.
     */
    public ImageView keyImage1,keyImage2,keyImage3,keyImage4,keyImage5,keyImage6,keyImage7,keyboardBg,customBg,darkBg;
    public TextView keyLabel1,keyLabel2,keyLabel3;
    public ArrayList<String> zxcKeys =  new ArrayList<>();
    public KeyGridAdapter zxcAdapter;
    public GridView zxcGrid;
    public LinearLayout textColorContainer,keyIconContainer,bgColorContainer;
    public CardView changeImageCard;
    /**
     * Its stored value is divided by 100 to give darkBg's alpha, so a stored 50 gives alpha 0.5.
     */
    public Croller transparencyDial;
    public ImageView bgColorPreview, textColorPreview;
    /**
     * Set in onCreateView, so prefs and editor are null until the view has been created; listeners
     * holding this fragment use them.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    // Request 1: image picked, forwarded to the crop screen; request 2: crop finished.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful pick, such as a cancelled picker, skips this branch and
        // changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A successful result can still arrive without an Intent, and then there is no URI to
            // forward.
            if (data == null) {
                return;
            }
            Uri selectedImage = data.getData();
            // The Intent below carries no extras, so this static field is the only place here that
            // records the picked image.
            Photo.pickedImageUri = selectedImage;
            Intent intent = new Intent(getActivity(), Crop.class);
            // Request code 2 brings the crop result back to the second branch of this method.
            startActivityForResult(intent, 2,null);
        }



        // Reads Photo.croppedImageUri, which the crop screen is expected to set; if it is still
        // null, toString throws here.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Both previews show the picked URI, while the stored preference gets the cropped one.
            keyboardBg.setImageURI(Photo.pickedImageUri);
            customBg.setImageURI(Photo.pickedImageUri);
            editor.putString("bg_uri", Photo.croppedImageUri.toString());
            // Zeroing theme_bg and bg_color sends refreshTheme to its URI branch: with both 0 it
            // skips the preset and colour cases and loads bg_uri.
            editor.putInt("theme_bg", 0);
            editor.putInt("bg_color", 0);
            editor.commit();
            // Both statics are cleared so that a later result cannot reuse this image.
            Photo.croppedImageUri = null;
            Photo.pickedImageUri = null;
            refreshTheme();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);

        LinearLayout llHorizontal ;
        this.layoutInflater = LayoutInflater.from(getActivity());

        // Needs an attached activity, which a fragment has while onCreateView runs.
        prefs =getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = prefs.edit();

        keyIcons = new ArrayList<>();
        keyIcons.clear();
        keyIcons.add(R.mipmap.k01);
        keyIcons.add(R.mipmap.k02);
        keyIcons.add(R.mipmap.k03);
        keyIcons.add(R.mipmap.k04);
        keyIcons.add(R.mipmap.k05);
        keyIcons.add(R.mipmap.k06);
        keyIcons.add(R.mipmap.k07);
        keyIcons.add(R.mipmap.k08);
        keyIcons.add(R.mipmap.k09);
        keyIcons.add(R.mipmap.k1);
        keyIcons.add(R.mipmap.k2);
        keyIcons.add(R.mipmap.k3);
        keyIcons.add(R.mipmap.k4);
        keyIcons.add(R.mipmap.k5);
        keyIcons.add(R.mipmap.k6);
        keyIcons.add(R.mipmap.k7);
        keyIcons.add(R.mipmap.k8);
        keyIcons.add(R.mipmap.k9);
        keyIcons.add(R.mipmap.k10);


        keyIcons.add(R.mipmap.k11);
        keyIcons.add(R.mipmap.k12);
        keyIcons.add(R.mipmap.k13);
        keyIcons.add(R.mipmap.k14);
        keyIcons.add(R.mipmap.k15);

        keyIcons.add(R.mipmap.k16);
        keyIcons.add(R.mipmap.k17);
        keyIcons.add(R.mipmap.k18);
        keyIcons.add(R.mipmap.k19);
        keyIcons.add(R.mipmap.k20);

        keyIcons.add(R.mipmap.k21);
        keyIcons.add(R.mipmap.k22);
        keyIcons.add(R.mipmap.k23);
        keyIcons.add(R.mipmap.k24);
        keyIcons.add(R.mipmap.k25);

        keyIcons.add(R.mipmap.k26);
        keyIcons.add(R.mipmap.k27);
        keyIcons.add(R.mipmap.k28);
        keyIcons.add(R.mipmap.k29);
        keyIcons.add(R.mipmap.k30);

        keyIcons.add(R.mipmap.k31);
        keyIcons.add(R.mipmap.k32);
        keyIcons.add(R.mipmap.k33);
        keyIcons.add(R.mipmap.k34);
        keyIcons.add(R.mipmap.k35);

        keyIcons.add(R.mipmap.k36);
        keyIcons.add(R.mipmap.k37);
        keyIcons.add(R.mipmap.k38);
        keyIcons.add(R.mipmap.k39);
        keyIcons.add(R.mipmap.k40);

        keyIcons.add(R.mipmap.k41);
        keyIcons.add(R.mipmap.k42);
        keyIcons.add(R.mipmap.k43);
        keyIcons.add(R.mipmap.k44);
        keyIcons.add(R.mipmap.k45);

        keyIcons.add(R.mipmap.k46);
        keyIcons.add(R.mipmap.k47);
        keyIcons.add(R.mipmap.k48);
        keyIcons.add(R.mipmap.k49);
        keyIcons.add(R.mipmap.k50);

        keyIcons.add(R.mipmap.k51);
        keyIcons.add(R.mipmap.k52);
        keyIcons.add(R.mipmap.k53);
        keyIcons.add(R.mipmap.k54);
        keyIcons.add(R.mipmap.k55);

        keyIcons.add(R.mipmap.k56);
        keyIcons.add(R.mipmap.k57);
        keyIcons.add(R.mipmap.k58);
        keyIcons.add(R.mipmap.k59);

        keyIcons.add(R.mipmap.k60);


        // bgImages is created with the fragment, not here, so clearing first keeps it at ten
        // entries when the view is created again.
        bgImages.clear();
        bgImages.add(R.mipmap.bg1);
        bgImages.add(R.mipmap.bg2);
        bgImages.add(R.mipmap.bg3);
        bgImages.add(R.mipmap.bg4);
        bgImages.add(R.mipmap.bg5);
        bgImages.add(R.mipmap.bg6);
        bgImages.add(R.mipmap.bg7);
        bgImages.add(R.mipmap.bg8);
        bgImages.add(R.mipmap.bg9);
        bgImages.add(R.mipmap.bg10);

        llHorizontal = v.findViewById(R.id.ll_horizontal_view);

        // The view id of each thumbnail is its index in bgImages.
        for (int i = 0; i < bgImages.size(); i++) {

            // Inflated without a parent, so the item root's layout_ attributes are not applied;
            // addView below gives it default layout params.
            View itemView = this.layoutInflater.inflate(R.layout.raw_item_hv_theme, null);

            ImageView thumbnail = itemView.findViewById(R.id.hor_image_item);

            // PortraitThemeBgClickListener recovers the chosen image from this id, so ids 0 to 9 must match
            // bgImages order.
            thumbnail.setId(i);
            thumbnail.setImageResource(bgImages.get(i));
            thumbnail.setVisibility(View.VISIBLE);

            // Each thumbnail gets its own listener, and each one holds this fragment.
            thumbnail.setOnClickListener(new PortraitThemeBgClickListener(this));

            llHorizontal.addView(itemView);
        }

         numGrid = v.findViewById(R.id.grid_num);
         qwertyGrid = v.findViewById(R.id.grid_qwer);
         asdfGrid = v.findViewById(R.id.grid_asdf);
         zxcGrid = v.findViewById(R.id.grid_zxc);

         keyImage1 = v.findViewById(R.id.iv_k1);
         keyImage2 = v.findViewById(R.id.iv_k2);
         keyImage3 = v.findViewById(R.id.iv_k3);
        keyImage4 = v.findViewById(R.id.iv_k4);
         keyImage5 = v.findViewById(R.id.iv_k5);
        keyImage6 = v.findViewById(R.id.iv_k6);
        keyImage7 = v.findViewById(R.id.iv_k7);
        keyLabel1 = v.findViewById(R.id.tv_k1);
        keyLabel2 = v.findViewById(R.id.tv_k2);
        keyLabel3 = v.findViewById(R.id.tv_k3);

        bgColorPreview = v.findViewById(R.id.keycolorshown);
        textColorPreview= v.findViewById(R.id.fntcolor);

        // A stored 0 counts as no colour and shows white. A colour whose int value is 0, fully
        // transparent black, therefore also shows as white.
        if (prefs.getInt("bg_color", 0)==0)
            bgColorPreview.setBackgroundColor(Color.WHITE);
        else {
            bgColorPreview.setBackgroundColor(prefs.getInt("bg_color", 0));
        }

        // Same rule for the text colour swatch: 0 shows as white, anything else is used as stored.
        if (prefs.getInt("text_color", 0)==0)
            textColorPreview.setBackgroundColor(Color.WHITE);
        else {
            textColorPreview.setBackgroundColor(prefs.getInt("text_color", 0));
        }



        keyboardBg = v.findViewById(R.id.iv_kbd_bg);
        customBg = v.findViewById(R.id.customizebg);

        darkBg = v.findViewById(R.id.iv_kbd_dark_bg);
        // The key lists are fields that outlive the view, so clearing them first stops a recreated
        // view from showing every key twice.
        numKeys.clear();
        numKeys.add("1");
        numKeys.add("2");
        numKeys.add("3");
        numKeys.add("4");
        numKeys.add("5");
        numKeys.add("6");
        numKeys.add("7");
        numKeys.add("8");
        numKeys.add("9");
        numKeys.add("0");

        qwertyKeys.clear();
        qwertyKeys.add("q");
        qwertyKeys.add("w");
        qwertyKeys.add("e");
        qwertyKeys.add("r");
        qwertyKeys.add("t");
        qwertyKeys.add("y");
        qwertyKeys.add("u");
        qwertyKeys.add("i");
        qwertyKeys.add("o");
        qwertyKeys.add("p");

        asdfKeys.clear();
        asdfKeys.add("a");
        asdfKeys.add("s");
        asdfKeys.add("d");
        asdfKeys.add("f");
        asdfKeys.add("g");
        asdfKeys.add("h");
        asdfKeys.add("j");
        asdfKeys.add("k");
        asdfKeys.add("l");

        zxcKeys.clear();
        zxcKeys.add("z");
        zxcKeys.add("x");
        zxcKeys.add("c");
        zxcKeys.add("v");
        zxcKeys.add("b");
        zxcKeys.add("n");
        zxcKeys.add("m");


        // The four adapters must exist before refreshTheme runs at the end of this method, because
        // it calls notifyDataSetChanged on each.
        numberAdapter = new KeyGridAdapter(getActivity(), numKeys);
        numGrid.setAdapter(numberAdapter);

        qwertyAdapter = new KeyGridAdapter(getActivity(), qwertyKeys);
        qwertyGrid.setAdapter(qwertyAdapter);

        asdfAdapter = new KeyGridAdapter(getActivity(), asdfKeys);
        asdfGrid.setAdapter(asdfAdapter);

        zxcAdapter = new KeyGridAdapter(getActivity(), zxcKeys);
        zxcGrid.setAdapter(zxcAdapter);


        bgColorContainer =v.findViewById(R.id.iv_bg_color);
        keyIconContainer =v.findViewById(R.id.iv_key_icon);
        textColorContainer =v.findViewById(R.id.iv_key_color);
        changeImageCard = v.findViewById(R.id.iv_change_image);
        transparencyDial = v.findViewById(R.id.sb_dark_bg);

        // The stored value is read as a percentage: 40 gives alpha 0.4, and the default 0 makes
        // the overlay fully transparent.
        darkBg.setAlpha((float)((float)prefs.getInt("dark_bg_transparancy", 0)/100));
        // The dial starts at the same stored value, so its position matches the overlay.
        transparencyDial.setProgress(prefs.getInt("dark_bg_transparancy", 0));
        transparencyDial.setLabel("");

        // Each listener receives this fragment, which gives it the public fields above and
        // refreshTheme.
        bgColorContainer.setOnClickListener(new PortraitBgColorClickListener(this));

        keyIconContainer.setOnClickListener(new PortraitKeyFaceClickListener(this));

        textColorContainer.setOnClickListener(new PortraitTextColorClickListener(this));
        changeImageCard.setOnClickListener(new PortraitGalleryClickListener(this));


        NestedScrollView nsv = v.findViewById(R.id.scrollview);

        transparencyDial.setOnCrollerChangeListener(new PortraitTransparencyListener(this));

        // Runs last because refreshTheme uses every view and adapter assigned above.
        refreshTheme();

        return v;
    }

    /**
     * Redraws the preview from preferences; called after every setting change, and needs all views
     * from onCreateView to exist.
     */
    public void refreshTheme(){

        // Same 0-means-white rule as the swatch, applied to the three preview labels.
        if(prefs.getInt("text_color", 0)==0) {
            keyLabel1.setTextColor(Color.WHITE);
            keyLabel2.setTextColor(Color.WHITE);
            keyLabel3.setTextColor(Color.WHITE);
        }else
        {
            keyLabel1.setTextColor(prefs.getInt("text_color", 0));
            keyLabel2.setTextColor(prefs.getInt("text_color", 0));
            keyLabel3.setTextColor(prefs.getInt("text_color", 0));
        }

        // Backgrounds are cleared so that only the key image set below shows on each key.
        keyImage1.setBackgroundResource(0);
        keyImage2.setBackgroundResource(0);
        keyImage3.setBackgroundResource(0);
        keyImage4.setBackgroundResource(0);
        keyImage5.setBackgroundResource(0);
        keyImage6.setBackgroundResource(0);
        keyImage7.setBackgroundResource(0);

        // key_bg holds a drawable resource id; when it is 0, all seven previews fall back to
        // key_b1.
        if (prefs.getInt("key_bg", 0) == 0) {
            keyImage1.setImageResource(R.drawable.key_b1);
            keyImage2.setImageResource(R.drawable.key_b1);
            keyImage3.setImageResource(R.drawable.key_b1);
            keyImage4.setImageResource(R.drawable.key_b1);
            keyImage5.setImageResource(R.drawable.key_b1);
            keyImage6.setImageResource(R.drawable.key_b1);
            keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            keyImage1.setImageResource(prefs.getInt("key_bg", 0));
            keyImage2.setImageResource(prefs.getInt("key_bg", 0));
            keyImage3.setImageResource(prefs.getInt("key_bg", 0));
            keyImage4.setImageResource(prefs.getInt("key_bg", 0));
            keyImage5.setImageResource(prefs.getInt("key_bg", 0));
            keyImage6.setImageResource(prefs.getInt("key_bg", 0));
            keyImage7.setImageResource(prefs.getInt("key_bg", 0));
        }


        // Precedence: a positive theme_bg first, then a non-zero bg_color, then a non-empty
        // bg_uri, and otherwise bg1.
        String bgUri = prefs.getString("bg_uri", "");
        int themeBg = prefs.getInt("theme_bg", 0);
        int bgColor = prefs.getInt("bg_color", 0);

        // Clearing both previews first stops an image or colour from an earlier call from staying
        // under the new one.
        keyboardBg.setImageResource(0);
        keyboardBg.setBackgroundResource(0);
        customBg.setImageResource(0);
        customBg.setBackgroundResource(0);

        if (themeBg > 0) {

            // The preset is passed as Glide's placeholder, so it shows while bg_uri loads and
            // stays if that load does not succeed.
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBg);

            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBg);

            // Forces keyboardBg to redraw after its image and background were changed above.
            keyboardBg.invalidate();

        } else {

            // Reached only when theme_bg is 0 or below. A stored colour fills keyboardBg, and
            // customBg stays cleared.
            if (bgColor != 0) {
                keyboardBg.setBackgroundColor(bgColor);
            } else {

                // With no preset, colour or URI stored, bg1, the first thumbnail, is the default.
                if (bgUri.equals("")) {
                    keyboardBg.setBackgroundResource(R.mipmap.bg1);
                } else {

                    keyboardBg.setImageResource(0);
                    keyboardBg.setBackgroundResource(0);
                    Glide.with(getActivity()).load(Uri.parse(bgUri))
                            .placeholder(R.mipmap.bg1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBg);

                    // customBg loads the same URI, so the custom swatch matches the main preview.
                    Glide.with(getActivity()).load(Uri.parse(bgUri))
                            .placeholder(R.mipmap.bg1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(customBg);

                    keyboardBg.invalidate();
                }
            }
        }




        // Same percentage-to-alpha conversion as in onCreateView, for example 100 gives full opacity.
        darkBg.setAlpha((float)((float)prefs.getInt("dark_bg_transparancy", 0)/(float)100));

        // Asks each of the four key grids to redraw its cells through its adapter once the preview
        // views above are updated.
        numberAdapter.notifyDataSetChanged();

        qwertyAdapter.notifyDataSetChanged();


        asdfAdapter.notifyDataSetChanged();

        zxcAdapter.notifyDataSetChanged();


    }


}
