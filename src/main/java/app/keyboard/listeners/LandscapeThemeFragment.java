/*
 * Builds and drives an on-screen preview for editing a keyboard theme kept in the private
 * preferences file "photo_keyboard", under keys ending in 2. onCreateView inflates the layout and
 * loads the preset background ids, the key-face ids and four rows of key labels. It then binds the
 * grids, the swatches and a transparency dial, and hands this fragment to each click or dial
 * listener, which can reach its public fields. refreshTheme rebuilds every preview element from
 * the stored values, so a change only has to be written to prefs and followed by a refreshTheme
 * call. A custom background takes two activity results: request 1 returns a picked image and
 * starts Crop as request 2, and a successful request 2 saves the cropped URI. The picked and
 * cropped URIs pass between activities through static fields on Photo.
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

import app.keyboard.adapters.LandscapeKeyGridAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.lanreno.emojigif.Crop;
import com.lanreno.emojigif.Photo;
import com.lanreno.emojigif.R;

import java.util.ArrayList;

/**
 * Every view field is null until onCreateView runs, so refreshTheme and onActivityResult depend on
 * it having run first.
 */
@SuppressLint("WrongConstant")
public class LandscapeThemeFragment extends Fragment {
    public LinearLayout keyIconLayout;
    /**
     * Filled by onCreateView with 69 key-face mipmap ids, k01 to k09 and then k1 to k60; any
     * position used to index it resolves against that order.
     */
    public ArrayList<Integer> keyIcons;
    public LayoutInflater layoutInflater;
    /**
     * Opened in onCreateView and read afresh on every refreshTheme call, so no theme value is
     * cached in fields.
     */
    public SharedPreferences prefs;
    /**
     * Its progress is the dark_bg_transparancy2 value, and darkBgImage's alpha is that value
     * divided by 100.
     */
    public Croller transparencyDial;
    /**
     * Sample key labels that refreshTheme recolours from text_color2.
     */
    public TextView keyText1;
    public TextView keyText2;
    public TextView keyText3;
    /**
     * Swatch showing bg_color2, or white when that key is 0; it is set only in onCreateView, and
     * refreshTheme does not update it.
     */
    public ImageView bgColorPreview;
    /**
     * Each of the four adapters wraps one of the label lists below; refreshTheme calls
     * notifyDataSetChanged on all four so their cells redraw.
     */
    public LandscapeKeyGridAdapter numberAdapter;
    public LandscapeKeyGridAdapter qwertyAdapter;
    public LandscapeKeyGridAdapter asdfAdapter;
    public LandscapeKeyGridAdapter zxcAdapter;
    /**
     * One editor shared with the listeners; prefs reads, including those in refreshTheme, see its
     * writes only after commit, as in onActivityResult.
     */
    public SharedPreferences.Editor prefsEditor;
    public GridView asdfGrid;
    public GridView numberGrid;
    public GridView qwertyGrid;
    public GridView zxcGrid;
    public LinearLayout bgColorLayout;
    public CardView changeImageCard;
    /**
     * Seven preview key images that refreshTheme sets to the key_bg2 face.
     */
    public ImageView keyImage1;
    public ImageView keyImage2;
    public ImageView keyImage3;
    public ImageView keyImage4;
    public ImageView keyImage5;
    public ImageView keyImage6;
    public ImageView keyImage7;
    /**
     * keyboardBg and customizeBg both show the chosen background; darkBgImage is an overlay whose
     * alpha follows the transparency dial.
     */
    public ImageView keyboardBg;
    public ImageView customizeBg;
    public ImageView darkBgImage;
    public LinearLayout textColorLayout;
    public ImageView textColorPreview;
    /**
     * These lists are created with the fragment and cleared in onCreateView before they are
     * filled, so a recreated view does not append duplicate labels or ids.
     */
    public ArrayList<String> asdfKeys = new ArrayList<>();
    public ArrayList<String> numberKeys = new ArrayList<>();
    public ArrayList<String> qwertyKeys = new ArrayList<>();
    public ArrayList<Integer> bgResourceIds = new ArrayList<>();
    public ArrayList<String> zxcKeys = new ArrayList<>();

    /**
     * Handles the two steps of choosing a custom background; any other request code, or a result
     * that is not OK, leaves prefs and the preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // An OK pick that carries no Intent returns at once, so Crop is not started and
            // nothing is saved.
            if (data == null) {
                return;
            }

            // The picked URI is kept in the static Photo field so it outlives this call and can be
            // shown when the crop result arrives.
            Photo.pickedImageUri = data.getData();
            // Crop is started with request code 2, so its result comes back to the second branch
            // below.
            startActivityForResult(new Intent(getActivity(), Crop.class), 2, null);
        }

        // Both previews show pickedImageUri, but the saved value is croppedImageUri, so that
        // field must be set before Crop returns success or toString() throws a
        // NullPointerException.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            this.keyboardBg.setImageURI(Photo.pickedImageUri);
            this.customizeBg.setImageURI(Photo.pickedImageUri);
            this.prefsEditor.putString("bg_uri2", Photo.croppedImageUri.toString());
            // Zeroing theme_bg2 and bg_color2 matters because refreshTheme checks them before
            // bg_uri2; if bg_color2 were left nonzero, the color branch would win and the cropped
            // image would not be loaded at all.
            this.prefsEditor.putInt("theme_bg2", 0);
            this.prefsEditor.putInt("bg_color2", 0);
            // commit stores the three values before refreshTheme reads them below.
            this.prefsEditor.commit();
            // Both static URIs are cleared once saved, so the next custom background starts from a
            // fresh pick.
            Photo.croppedImageUri = null;
            Photo.pickedImageUri = null;
            refreshTheme();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);
        // Inflater from the hosting activity, used for the background thumbnails below.
        this.layoutInflater = LayoutInflater.from(getActivity());
        // Every key this class reads or writes lives in this one private preferences file.
        SharedPreferences prefs = getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.prefs = prefs;
        this.prefsEditor = prefs.edit();
        this.keyIcons = new ArrayList<>();
        this.keyIcons.clear();
        this.keyIcons.add(Integer.valueOf(R.mipmap.k01));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k02));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k03));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k04));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k05));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k06));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k07));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k08));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k09));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k1));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k2));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k3));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k4));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k5));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k6));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k7));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k8));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k9));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k10));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k11));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k12));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k13));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k14));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k15));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k16));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k17));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k18));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k19));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k20));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k21));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k22));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k23));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k24));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k25));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k26));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k27));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k28));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k29));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k30));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k31));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k32));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k33));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k34));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k35));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k36));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k37));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k38));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k39));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k40));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k41));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k42));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k43));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k44));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k45));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k46));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k47));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k48));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k49));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k50));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k51));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k52));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k53));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k54));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k55));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k56));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k57));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k58));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k59));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k60));
        // Preset backgrounds; the index of each entry in this list is also the id of its thumbnail
        // view.
        this.bgResourceIds.clear();
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg1));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg2));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg3));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg4));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg5));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg6));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg7));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg8));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg9));
        this.bgResourceIds.add(Integer.valueOf(R.mipmap.bg10));
        // Strip that receives one inflated thumbnail per preset background.
        LinearLayout horizontalTheme = view.findViewById(R.id.ll_horizontal_view);

        for (int bgIndex = 0; bgIndex < this.bgResourceIds.size(); bgIndex++) {
            // Inflated with a null parent, so layout_ attributes on the item's root are not
            // applied when it is added to the strip.
            View item = this.layoutInflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView thumbnail = item.findViewById(R.id.hor_image_item);
            // For example, the fourth thumbnail gets id 3 and shows bg4; each thumbnail gets its
            // own listener instance, bound to this fragment.
            thumbnail.setId(bgIndex);
            thumbnail.setImageResource(this.bgResourceIds.get(bgIndex).intValue());
            thumbnail.setVisibility(View.VISIBLE);
            thumbnail.setOnClickListener(new LandscapeThemeBgClickListener(this));
            horizontalTheme.addView(item);
        }

        this.numberGrid = view.findViewById(R.id.grid_num);
        this.qwertyGrid = view.findViewById(R.id.grid_qwer);
        this.asdfGrid = view.findViewById(R.id.grid_asdf);
        this.zxcGrid = view.findViewById(R.id.grid_zxc);
        this.keyImage1 = view.findViewById(R.id.iv_k1);
        this.keyImage2 = view.findViewById(R.id.iv_k2);
        this.keyImage3 = view.findViewById(R.id.iv_k3);
        this.keyImage4 = view.findViewById(R.id.iv_k4);
        this.keyImage5 = view.findViewById(R.id.iv_k5);
        this.keyImage6 = view.findViewById(R.id.iv_k6);
        this.keyImage7 = view.findViewById(R.id.iv_k7);
        this.keyText1 = view.findViewById(R.id.tv_k1);
        this.keyText2 = view.findViewById(R.id.tv_k2);
        this.keyText3 = view.findViewById(R.id.tv_k3);
        this.bgColorPreview = view.findViewById(R.id.keycolorshown);
        this.textColorPreview = view.findViewById(R.id.fntcolor);
        // Here 0 means unset, so white is shown; a stored color whose int value is 0, such as
        // fully transparent black, cannot be told apart from unset.
        if (this.prefs.getInt("bg_color2", 0) == 0) {
            this.bgColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            this.bgColorPreview.setBackgroundColor(this.prefs.getInt("bg_color2", 0));
        }

        // The text swatch follows the same rule, showing white when text_color2 is 0.
        if (this.prefs.getInt("text_color2", 0) == 0) {
            this.textColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            this.textColorPreview.setBackgroundColor(this.prefs.getInt("text_color2", 0));
        }

        this.keyboardBg = view.findViewById(R.id.iv_kbd_bg);
        this.customizeBg = view.findViewById(R.id.customizebg);
        this.darkBgImage = view.findViewById(R.id.iv_kbd_dark_bg);
        // Label rows in keyboard order: 10 digits, then 10, 9 and 7 letters; each grid shows its
        // list through its own adapter.
        this.numberKeys.clear();
        this.numberKeys.add("1");
        this.numberKeys.add("2");
        this.numberKeys.add("3");
        this.numberKeys.add("4");
        this.numberKeys.add("5");
        this.numberKeys.add("6");
        this.numberKeys.add("7");
        this.numberKeys.add("8");
        this.numberKeys.add("9");
        this.numberKeys.add("0");
        this.qwertyKeys.clear();
        this.qwertyKeys.add("q");
        this.qwertyKeys.add("w");
        this.qwertyKeys.add("e");
        this.qwertyKeys.add("r");
        this.qwertyKeys.add("t");
        this.qwertyKeys.add("y");
        this.qwertyKeys.add("u");
        this.qwertyKeys.add("i");
        this.qwertyKeys.add("o");
        this.qwertyKeys.add("p");
        this.asdfKeys.clear();
        this.asdfKeys.add("a");
        this.asdfKeys.add("s");
        this.asdfKeys.add("d");
        this.asdfKeys.add("f");
        this.asdfKeys.add("g");
        this.asdfKeys.add("h");
        this.asdfKeys.add("j");
        this.asdfKeys.add("k");
        this.asdfKeys.add("l");
        this.zxcKeys.clear();
        this.zxcKeys.add("z");
        this.zxcKeys.add("x");
        this.zxcKeys.add("c");
        this.zxcKeys.add("v");
        this.zxcKeys.add("b");
        this.zxcKeys.add("n");
        this.zxcKeys.add("m");
        this.numberAdapter = new LandscapeKeyGridAdapter(getActivity(), this.numberKeys);
        this.numberGrid.setAdapter(this.numberAdapter);
        this.qwertyAdapter = new LandscapeKeyGridAdapter(getActivity(), this.qwertyKeys);
        this.qwertyGrid.setAdapter(this.qwertyAdapter);
        this.asdfAdapter = new LandscapeKeyGridAdapter(getActivity(), this.asdfKeys);
        this.asdfGrid.setAdapter(this.asdfAdapter);
        this.zxcAdapter = new LandscapeKeyGridAdapter(getActivity(), this.zxcKeys);
        this.zxcGrid.setAdapter(this.zxcAdapter);
        this.bgColorLayout = view.findViewById(R.id.iv_bg_color);
        this.keyIconLayout = view.findViewById(R.id.iv_key_icon);
        this.textColorLayout = view.findViewById(R.id.iv_key_color);
        this.changeImageCard = view.findViewById(R.id.iv_change_image);
        this.transparencyDial = view.findViewById(R.id.sb_dark_bg);
        // The stored value is divided by 100, so 40 gives alpha 0.4; with nothing stored, the
        // overlay starts fully transparent and the dial starts at 0.
        this.darkBgImage.setAlpha((float) this.prefs.getInt("dark_bg_transparancy2", 0) / 100.0F);
        this.transparencyDial.setProgress(this.prefs.getInt("dark_bg_transparancy2", 0));
        // Blanks the dial's label text.
        this.transparencyDial.setLabel("");
        // Each listener receives this fragment itself, so it can use prefsEditor and call
        // refreshTheme.
        this.bgColorLayout.setOnClickListener(new LandscapeBgColorClickListener(this));
        this.keyIconLayout.setOnClickListener(new LandscapeKeyFaceClickListener(this));
        this.textColorLayout.setOnClickListener(new LandscapeTextColorClickListener(this));
        this.changeImageCard.setOnClickListener(new LandscapeGalleryClickListener(this));
        NestedScrollView scroll = view.findViewById(R.id.scrollview);
        this.transparencyDial.setOnCrollerChangeListener(new LandscapeTransparencyListener(this));
        // Draws the preview once from whatever prefs already hold.
        refreshTheme();
        return view;
    }

    /**
     * Redraws the preview from prefs. It reads only stored values, so it can be called after
     * any single setting changes.
     */
    public void refreshTheme() {
        // text colors
        if (this.prefs.getInt("text_color2", 0) == 0) {
            this.keyText1.setTextColor(Color.WHITE);
            this.keyText2.setTextColor(Color.WHITE);
            this.keyText3.setTextColor(Color.WHITE);
        } else {
            this.keyText1.setTextColor(this.prefs.getInt("text_color2", 0));
            this.keyText2.setTextColor(this.prefs.getInt("text_color2", 0));
            this.keyText3.setTextColor(this.prefs.getInt("text_color2", 0));
        }

        // key box set
        this.keyImage1.setBackgroundResource(0);
        this.keyImage2.setBackgroundResource(0);
        this.keyImage3.setBackgroundResource(0);
        this.keyImage4.setBackgroundResource(0);
        this.keyImage5.setBackgroundResource(0);
        this.keyImage6.setBackgroundResource(0);
        this.keyImage7.setBackgroundResource(0);
        // key_bg2 holds a drawable id used directly as an image resource, and 0 falls back to
        // key_b1, so any nonzero value written there must be a valid resource id.
        if (this.prefs.getInt("key_bg2", 0) == 0) {
            this.keyImage1.setImageResource(R.drawable.key_b1);
            this.keyImage2.setImageResource(R.drawable.key_b1);
            this.keyImage3.setImageResource(R.drawable.key_b1);
            this.keyImage4.setImageResource(R.drawable.key_b1);
            this.keyImage5.setImageResource(R.drawable.key_b1);
            this.keyImage6.setImageResource(R.drawable.key_b1);
            this.keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            this.keyImage1.setImageResource(this.prefs.getInt("key_bg2", 0));
            this.keyImage2.setImageResource(this.prefs.getInt("key_bg2", 0));
            this.keyImage3.setImageResource(this.prefs.getInt("key_bg2", 0));
            this.keyImage4.setImageResource(this.prefs.getInt("key_bg2", 0));
            this.keyImage5.setImageResource(this.prefs.getInt("key_bg2", 0));
            this.keyImage6.setImageResource(this.prefs.getInt("key_bg2", 0));
            this.keyImage7.setImageResource(this.prefs.getInt("key_bg2", 0));
        }

        // keyboard background
        String bgUri = this.prefs.getString("bg_uri2", "");
        int themeBg = this.prefs.getInt("theme_bg2", 0);
        int bgColor = this.prefs.getInt("bg_color2", 0);
        // Both background views are cleared first so nothing from an earlier selection stays under
        // the new one; only the two Glide branches draw into customizeBg, so after a color or the
        // default it stays blank.
        this.keyboardBg.setImageResource(0);
        this.keyboardBg.setBackgroundResource(0);
        this.customizeBg.setImageResource(0);
        this.customizeBg.setBackgroundResource(0);
        if (themeBg > 0) {
            // The preset id serves as Glide's placeholder, shown while the bg_uri2 load runs, and
            // the loaded result is cached on disk.
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBg);
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.customizeBg);
            this.keyboardBg.invalidate();
        } else if (bgColor != 0) {
            // The color becomes the view's background, and no image is loaded.
            this.keyboardBg.setBackgroundColor(bgColor);
        } else if (bgUri.equals("")) {
            this.keyboardBg.setBackgroundResource(R.mipmap.bg1);
        } else {
            this.keyboardBg.setImageResource(0);
            this.keyboardBg.setBackgroundResource(0);
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBg);
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.customizeBg);
            this.keyboardBg.invalidate();
        }

        // Reapplied here so that a changed dark_bg_transparancy2 value shows up on every refresh,
        // not only at creation.
        this.darkBgImage.setAlpha((float) this.prefs.getInt("dark_bg_transparancy2", 0) / 100.0F);
        // Redraws every cell of the four key grids, which would otherwise keep their current
        // rendering.
        this.numberAdapter.notifyDataSetChanged();
        this.qwertyAdapter.notifyDataSetChanged();
        this.asdfAdapter.notifyDataSetChanged();
        this.zxcAdapter.notifyDataSetChanged();
    }
}
