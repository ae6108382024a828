/*
 * Runs a soft keyboard as an Android input method service. onCreateInputView inflates the layout,
 * loads the saved key layout, hands this service to the listener objects on the buttons, and sets
 * up the emoji tab strip and the animated background. KeyboardView events arrive in a fixed order.
 * onPress swaps layouts for special codes and starts a timer for digits. onKey commits text,
 * handles delete, enter and shift, and plays feedback. onRelease types the digits. Static fields
 * share the current input connection, the keyboard view and the panel flags with other classes.
 * onStartInputView resets the panels and reapplies the saved layout and background for each input
 * session, while onConfigurationChanged records the orientation that chooses which background set
 * is used.
 */
package com.lanreno.emojigif;

import app.keyboard.listeners.BackspaceRepeatTouchListener;
import app.keyboard.listeners.EmojiHeartsTabListener;
import app.keyboard.listeners.EmojiHandsTabListener;
import app.keyboard.listeners.EmojiAnimalsTabListener;
import app.keyboard.listeners.EnterKeyRepeatTouchListener;
import app.keyboard.listeners.GoogleSearchClickListener;
import app.keyboard.listeners.DigitPressTimer;
import app.keyboard.listeners.MessagePanelToggleClickListener;
import app.keyboard.listeners.ShowLetterKeyboardClickListener;
import app.keyboard.listeners.LanguageListLoadListener;
import app.keyboard.listeners.LanguagesOpenClickListener;
import app.keyboard.listeners.OpenHotKeysListener;
import app.keyboard.listeners.OpenKeyIconListener;
import app.keyboard.listeners.OpenMainPageButtonListener;
import app.keyboard.listeners.OpenMainPageClickListener;
import app.keyboard.listeners.OpenPhotoListener;
import app.keyboard.listeners.OpenThemeListener;
import app.keyboard.listeners.EmojiObjectsTabListener;
import app.keyboard.listeners.EmojiSymbolsTabListener;
import app.keyboard.listeners.EmojiFacesTabListener;
import app.keyboard.listeners.SoftInputToggleClickListener;
import app.keyboard.listeners.ShowEmojiPanelClickListener;
import app.keyboard.listeners.ShowMoreSettingsClickListener;
import app.keyboard.listeners.SpaceKeyRepeatTouchListener;
import app.keyboard.listeners.StatusOpenClickListener;
import app.keyboard.listeners.SymbolKeyboardToggleListener;
import app.keyboard.listeners.MoreSettingsToggleClickListener;
import app.keyboard.listeners.EmojiFoodTabListener;
import app.keyboard.listeners.EmojiTravelTabListener;
import app.keyboard.listeners.EmojiCelebrationsTabListener;
import app.keyboard.listeners.ThemeOpenClickListener;
import app.keyboard.listeners.VoiceSearchClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import adapters.EmojiPagerAdapter;
import adapters.SelectedLanguageListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;

import java.util.ArrayList;

import database.LanguageDbHelper;

// هذا الكلاس هو العمود الفقري (Main Service) الذي ينظم عمل الكيبورد بالكامل
@SuppressLint("WrongConstant")
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    
    // متغيرات ثابتة (Static) لمشاركة حالة الكيبورد بين الكلاسات (مثل فتح لوحة الإيموجي أو الإعدادات)
    public static InputConnection currentInputConnection;
    /**
     * Static so that other classes and refreshKeyboardView reach the one view. It is replaced each
     * time onCreateInputView runs. hidePreview, loadKeyboard and onPress use it without a null
     * check, so they need that method to have run first.
     */
    public static CustomKeyboardview keyboardView;
    /**
     * Cleared together with the panel visibility in onStartInputView, so each input session starts
     * with all three flags false and the letter keyboard showing.
     */
    public static boolean isMessagePanelOpen;
    public static boolean isSymbolKeyboardOpen;
    public static boolean isMoreSettingOpen;
    public static SelectedLanguageListAdapter selectedLanguageAdapter;

    // عناصر واجهة المستخدم (UI Components)
    public KenBurnsView backgroundImage; // الخلفية المتحركة (إذا وجدت)
    /**
     * Its alpha is set by setDarkOverlay from a saved transparency value divided by 100.
     */
    public ImageView darkOverlay; // شفافية الخلفية
    /**
     * Replaced, not mutated, on every layout change by loadKeyboard or reloadKeyboard. The shift
     * toggle in onKey acts on whichever instance is current.
     */
    public Keyboard currentKeyboard; // الكيبورد الحالي (إنجليزي، لغات أخرى، رموز)
    public LanguageDbHelper dbHelper;
    public LinearLayout moreSettingLayout, keyboardLayout, languageSwitch, settingSwitch;
    public LinearLayout defaultMsgLayout, customKbdLayout, selectedLanguageLayout;
    public LinearLayout hotKeysLayout, themesLayout, setImageLayout, setIconLayout;
    public ListView defaultMsgList, selectedLanguageList;
    public ImageView showMoreSettingButton, addMsgButton, keyLabel123;
    public ViewPager emojiPager;
    public EmojiPagerAdapter emojiAdapter;
    public RelativeLayout emojiRelativeLayout;
    public LinearLayout emojiCell1, emojiCell2, emojiCell3, emojiCell4, emojiCell5, emojiCell6, emojiCell7, emojiCell8, emojiCell9;
    public TextView emojiLabel1, emojiLabel2, emojiLabel3, emojiLabel4, emojiLabel5, emojiLabel6, emojiLabel7, emojiLabel8, emojiLabel9;
    public SharedPreferences prefs; // لحفظ إعدادات المستخدم (اللغة، الألوان، الأصوات)
    /**
     * onConfigurationChanged writes through this editor with commit, and creates it there if the
     * input view has not been built yet.
     */
    public SharedPreferences.Editor prefsEditor;
    public View inputView; // الـ View الرئيسي للكيبورد
    public MediaPlayer keyClickPlayer; // مشغل صوت ضغطة الأزرار
    public Runnable repeatRunnable;
    public int digitPressCount = 4; // يحدد عند رفع الإصبع هل يُكتب الرقم نفسه أم النص المحفوظ له
    /**
     * Set to a new DigitPressTimer on each digit press in onPress and cancelled in onRelease.
     * While it is still null, onRelease ignores digits.
     */
    public CountDownTimer digitTimer = null;
    /**
     * Independent of capsMode. It only drives the Keyboard.KEYCODE_SHIFT toggle and the
     * upper-casing of letters in onKey.
     */
    public boolean shiftOn = false; // هل زر Shift مفعل؟
    /**
     * Set by onPress codes 5001 (1), 5002 (0) and 5011 (2), and put back to 0 by onKey after the
     * single capital of mode 1.
     */
    public int capsMode = 0; // وضع الأحرف الكبيرة (0: عادي, 1: مرة واحدة, 2: قفلة/Caps Lock)
    public final Handler handler = new Handler();

    // الدالة الأساسية التي يتم استدعاؤها عند إنشاء الكيبورد لأول مرة
    @Override
    public View onCreateInputView() {
        // onConfigurationChanged opens the same preference file name, so both paths read and write
        // one store.
        prefs = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        
        // ربط الـ Layout الرئيسي للكيبورد
        inputView = getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView = inputView.findViewById(R.id.keyboard);
        // The saved value is used directly as an XML keyboard resource id. When nothing is saved,
        // the qwerty layout is loaded.
        currentKeyboard = new Keyboard(this, prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.setOnKeyboardActionListener(this); // ربط أحداث الضغط بهذا الكلاس
        keyboardView.invalidate();

        dbHelper = new LanguageDbHelper(getApplicationContext());

        // ربط عناصر الواجهة بالمتغيرات
        keyboardLayout = inputView.findViewById(R.id.ll_keyboard);
        defaultMsgLayout = inputView.findViewById(R.id.ll_default_msg);
        customKbdLayout = inputView.findViewById(R.id.ll_custom_kbd);
        moreSettingLayout = inputView.findViewById(R.id.ll_more_setting);
        selectedLanguageLayout = inputView.findViewById(R.id.ll_selected_language);

        // ربط الأزرار بمستمعات (Listeners)
        LinearLayout ivKbd = inputView.findViewById(R.id.iv_kbd);
        ivKbd.setOnClickListener(new ShowLetterKeyboardClickListener(this));

        LinearLayout ivSpace = inputView.findViewById(R.id.iv_space); // مسافة
        // Space, delete and enter get touch listeners rather than click listeners, so their
        // handlers see raw down and up events. The repeat behaviour lives in those listener
        // classes.
        ivSpace.setOnTouchListener(new SpaceKeyRepeatTouchListener(this));

        LinearLayout ivDelete = inputView.findViewById(R.id.iv_delete); // حذف
        ivDelete.setOnTouchListener(new BackspaceRepeatTouchListener(this));

        LinearLayout ivEnter = inputView.findViewById(R.id.iv_enter); // إرسال
        ivEnter.setOnTouchListener(new EnterKeyRepeatTouchListener(this));

        keyLabel123 = inputView.findViewById(R.id.iv_123);
        defaultMsgList = inputView.findViewById(R.id.lv_default_msg);
        addMsgButton = inputView.findViewById(R.id.iv_add_msg);
        settingSwitch = inputView.findViewById(R.id.iv_s_setting);
        languageSwitch = inputView.findViewById(R.id.iv_s_language);
        hotKeysLayout = inputView.findViewById(R.id.ll_hot_keys);
        themesLayout = inputView.findViewById(R.id.ll_themes);
        setImageLayout = inputView.findViewById(R.id.ll_set_image);
        setIconLayout = inputView.findViewById(R.id.ll_set_icon);

        // The buttons found above get their listener objects here; each one is constructed with
        // this service.
        addMsgButton.setOnClickListener(new StatusOpenClickListener(this));

        Button kbdBtn = inputView.findViewById(R.id.iv_keyboard);
        kbdBtn.setOnClickListener(new SoftInputToggleClickListener(this));

        LinearLayout emojiSwitch = inputView.findViewById(R.id.iv_emoji);
        emojiSwitch.setOnClickListener(new ShowEmojiPanelClickListener(this));

        LinearLayout digitSwitch = inputView.findViewById(R.id.iv_digit);
        digitSwitch.setOnClickListener(new SymbolKeyboardToggleListener(this));

        LinearLayout statusSwitch = inputView.findViewById(R.id.iv_status);
        statusSwitch.setOnClickListener(new MessagePanelToggleClickListener(this));

        LinearLayout moreSettingSwitch = inputView.findViewById(R.id.iv_more_setting);
        moreSettingSwitch.setOnClickListener(new MoreSettingsToggleClickListener(this));

        LinearLayout themeSwitch = inputView.findViewById(R.id.iv_theme);
        themeSwitch.setOnClickListener(new ThemeOpenClickListener(this));

        LinearLayout voiceSwitch = inputView.findViewById(R.id.iv_voice_search);
        voiceSwitch.setOnClickListener(new VoiceSearchClickListener(this));

        LinearLayout googleSearch = inputView.findViewById(R.id.iv_google_search);
        googleSearch.setOnClickListener(new GoogleSearchClickListener(this));

        LinearLayout homeSetting = inputView.findViewById(R.id.iv_home_setting);
        homeSetting.setOnClickListener(new OpenMainPageClickListener(this));

        settingSwitch.setOnClickListener(new OpenMainPageButtonListener(this));
        languageSwitch.setOnClickListener(new LanguageListLoadListener(this));
        hotKeysLayout.setOnClickListener(new OpenHotKeysListener(this));
        themesLayout.setOnClickListener(new OpenThemeListener(this));
        setImageLayout.setOnClickListener(new OpenPhotoListener(this));
        setIconLayout.setOnClickListener(new OpenKeyIconListener(this));

        selectedLanguageList = inputView.findViewById(R.id.lv_selected_language);

        // لوحة الإعدادات الإضافية (الثيمات، اللغات، الإعدادات)
        showMoreSettingButton = inputView.findViewById(R.id.iv_show_more_setting);
        ImageView addLanguagesButton = inputView.findViewById(R.id.iv_s_add_languages);
        addLanguagesButton.setOnClickListener(new LanguagesOpenClickListener(this));

        showMoreSettingButton.setOnClickListener(new ShowMoreSettingsClickListener(this));

        // تحميل صوت الكيبورد
        if (keyClickPlayer != null) {
            // The earlier player is released because onCreateInputView can run more than once and
            // each run creates a new MediaPlayer.
            keyClickPlayer.release();
        }
        // This one player is started again for every key at the end of onKey while the sound
        // preference is on.
        keyClickPlayer = MediaPlayer.create(getApplicationContext(), R.raw.kbd);

        // تهيئة لوحة الإيموجي
        final ArrayList<String> categories = new ArrayList<>();
        // Nine placeholder entries, one per tab cell. selectEmojiTab handles page indexes 0 to 8,
        // which matches this count.
        categories.add(" "); categories.add(" "); categories.add(" ");
        categories.add(" "); categories.add(" "); categories.add(" ");
        categories.add(" "); categories.add(" "); categories.add(" ");

        emojiCell1 = inputView.findViewById(R.id.ll_e1);
        emojiCell2 = inputView.findViewById(R.id.ll_e2);
        emojiCell3 = inputView.findViewById(R.id.ll_e3);
        emojiCell4 = inputView.findViewById(R.id.ll_e4);
        emojiCell5 = inputView.findViewById(R.id.ll_e5);
        emojiCell6 = inputView.findViewById(R.id.ll_e6);
        emojiCell7 = inputView.findViewById(R.id.ll_e7);
        emojiCell8 = inputView.findViewById(R.id.ll_e8);
        emojiCell9 = inputView.findViewById(R.id.ll_e9);

        // One typeface loaded from the app assets is applied to all nine tab labels below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");

        emojiLabel1 = inputView.findViewById(R.id.tv_e1);
        emojiLabel1.setTypeface(typeface);
        // Each label shows one code point converted by codePointToString. Values above 0xFFFF
        // become a two-char surrogate pair.
        emojiLabel1.setText(codePointToString(0x1F600));

        emojiLabel2 = inputView.findViewById(R.id.tv_e2);
        emojiLabel2.setTypeface(typeface);
        emojiLabel2.setText(codePointToString(0x1F49A));

        emojiLabel3 = inputView.findViewById(R.id.tv_e3);
        emojiLabel3.setTypeface(typeface);
        emojiLabel3.setText(codePointToString(0x270C));

        emojiLabel4 = inputView.findViewById(R.id.tv_e4);
        emojiLabel4.setTypeface(typeface);
        emojiLabel4.setText(codePointToString(0x1F429));

        emojiLabel5 = inputView.findViewById(R.id.tv_e5);
        emojiLabel5.setTypeface(typeface);
        emojiLabel5.setText(codePointToString(0x1F349));

        emojiLabel6 = inputView.findViewById(R.id.tv_e6);
        emojiLabel6.setTypeface(typeface);
        emojiLabel6.setText(codePointToString(0x1F3E0));
        emojiLabel7 = inputView.findViewById(R.id.tv_e7);
        emojiLabel7.setTypeface(typeface);
        emojiLabel7.setText(codePointToString(0x1F384));

        emojiLabel8 = inputView.findViewById(R.id.tv_e8);
        emojiLabel8.setTypeface(typeface);
        emojiLabel8.setText(codePointToString(0x1F45C));

        emojiLabel9 = inputView.findViewById(R.id.tv_e9);
        emojiLabel9.setTypeface(typeface);
        emojiLabel9.setText(codePointToString(0x1F4F5));

        // Cell N shows page N-1, the page whose selection highlights that cell in selectEmojiTab.
        emojiCell1.setOnClickListener(new EmojiFacesTabListener(this));
        emojiCell2.setOnClickListener(new EmojiHeartsTabListener(this));
        emojiCell3.setOnClickListener(new EmojiHandsTabListener(this));
        emojiCell4.setOnClickListener(new EmojiAnimalsTabListener(this));
        emojiCell5.setOnClickListener(new EmojiFoodTabListener(this));
        emojiCell6.setOnClickListener(new EmojiTravelTabListener(this));
        emojiCell7.setOnClickListener(new EmojiCelebrationsTabListener(this));
        emojiCell8.setOnClickListener(new EmojiObjectsTabListener(this));
        emojiCell9.setOnClickListener(new EmojiSymbolsTabListener(this));

        //the pager of the emoji categories
        emojiAdapter = new EmojiPagerAdapter(this, categories);

        // The adapter was built from the nine-entry list before it is attached, and the pager
        // starts on page 0.
        emojiPager = inputView.findViewById(R.id.pager);
        emojiPager.setAdapter(emojiAdapter);
        emojiPager.setCurrentItem(0);

        // The page change listener is only attached further down, so the first cell's highlight
        // has to be set here by hand.
        selectEmojiTab(0);

        //the background
        backgroundImage = inputView.findViewById(R.id.iv_bg_image);
        // The overlay alpha is not set during creation. It gets its value from setDarkOverlay when
        // onStartInputView or onConfigurationChanged runs.
        darkOverlay = inputView.findViewById(R.id.iv_dark_image);
        // Portrait background keys. An empty uri, 0 resource and 0 colour fall through to the
        // built-in image.
        //apply the saved background
        applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));

        backgroundImage.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });
        // Each pan-and-zoom transition lasts 3000 ms and is eased at both ends by the
        // interpolator. resume then starts the animation on the view just found.
        RandomTransitionGenerator transition = new RandomTransitionGenerator(3000L, new AccelerateDecelerateInterpolator());
        backgroundImage.setTransitionGenerator(transition);
        backgroundImage.resume();
        backgroundImage.invalidate();

        // Keeps the tab strip in step with the pager. Whenever a page becomes selected, for
        // example by a swipe, its matching cell is highlighted.
        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int pageIndex) {
                selectEmojiTab(pageIndex);
            }
        });

        // Looked up last. onStartInputView hides this panel, so the emoji view starts closed in
        // each session.
        emojiRelativeLayout = inputView.findViewById(R.id.rel_emoji);

        return inputView;
    }

    /**
     * Runs when a key goes down, before onKey. Layout-switching codes swap the Keyboard here, on
     * press rather than in onKey, and turn the key preview off. Other keys show a preview only if
     * the preview preference is on, which it is by default. Digit keys also start the timer whose
     * effect onRelease checks.
     */
    @Override
    public void onPress(int primaryCode) {
        // Code 6001, done and delete never show a preview; they only turn it off.
        if (primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
            hidePreview();
        } else if (primaryCode == 5001) {
            //1st click on shift
            capsMode = 1;
            // capsMode 1 is a one-shot capital: onKey commits one capital letter and then reloads
            // the lower-case layout.
            hidePreview();
            loadKeyboard(R.xml.eng_qwerty_captial);
        } else if (primaryCode == 5002) {
            // Back to lower case: capsMode 0 with the plain qwerty layout.
            capsMode = 0;
            hidePreview();
            loadKeyboard(R.xml.qwerty);
        } else if (primaryCode == 5011) {
            // capsMode 2 keeps the capital layout. onKey commits letters without switching back,
            // until another code changes the layout.
            capsMode = 2;
            hidePreview();
            loadKeyboard(R.xml.eng_qwert_cap_lock);
        } else if (primaryCode == 5003) {
            hidePreview();
            loadKeyboard(R.xml.sym_qwerty1);
        } else if (primaryCode == 5004) {
            // Returns to the user's saved language layout rather than a fixed one, using the same
            // preference key as onCreateInputView.
            hidePreview();
            loadKeyboard(prefs.getInt("selected_lang_id", R.xml.qwerty));
        } else if (primaryCode == 5005) {
            hidePreview();
            loadKeyboard(R.xml.sym_qwerty2);
        } else if (primaryCode == 5006) {
            hidePreview();
            loadKeyboard(R.xml.sym_qwerty1);
        } else if (primaryCode == 5007) {
            hidePreview();
            loadKeyboard(R.xml.hindi_qwerty1);
        } else if (primaryCode == 5008) {
            hidePreview();
            loadKeyboard(R.xml.hindi_qwerty2);
        } else if (primaryCode == 5009) {
            hidePreview();
            loadKeyboard(R.xml.guj_qwerty2);
        } else if (primaryCode == 5010) {
            hidePreview();
            loadKeyboard(R.xml.guj_qwerty1);
        } else if (primaryCode == 6011) {
            // From here the codes come in pairs, each loading the resources ending in 2 and 1 of
            // one name. For example, 6011 loads hindi2 and 6012 loads hindi1.
            hidePreview();
            loadKeyboard(R.xml.hindi2);
        } else if (primaryCode == 6012) {
            hidePreview();
            loadKeyboard(R.xml.hindi1);
        } else if (primaryCode == 6013) {
            hidePreview();
            loadKeyboard(R.xml.gujarati2);
        } else if (primaryCode == 6014) {
            hidePreview();
            loadKeyboard(R.xml.gujarati1);
        } else if (primaryCode == 6015) {
            hidePreview();
            loadKeyboard(R.xml.urdu2);
        } else if (primaryCode == 6016) {
            hidePreview();
            loadKeyboard(R.xml.urdu1);
        } else if (primaryCode == 6017) {
            hidePreview();
            loadKeyboard(R.xml.bulgarian2);
        } else if (primaryCode == 6018) {
            hidePreview();
            loadKeyboard(R.xml.bulgarian1);
        } else if (primaryCode == 6019) {
            hidePreview();
            loadKeyboard(R.xml.georgian2);
        } else if (primaryCode == 6020) {
            hidePreview();
            loadKeyboard(R.xml.georgian1);
        } else if (primaryCode == 6021) {
            hidePreview();
            loadKeyboard(R.xml.greek2);
        } else if (primaryCode == 6022) {
            hidePreview();
            loadKeyboard(R.xml.greek1);
        } else if (primaryCode == 6023) {
            hidePreview();
            loadKeyboard(R.xml.japanese2);
        } else if (primaryCode == 6024) {
            hidePreview();
            loadKeyboard(R.xml.japanese1);
        } else if (primaryCode == 6025) {
            hidePreview();
            loadKeyboard(R.xml.korean2);
        } else if (primaryCode == 6026) {
            hidePreview();
            loadKeyboard(R.xml.korean1);
        } else if (primaryCode == 6027) {
            hidePreview();
            loadKeyboard(R.xml.norwegian2);
        } else if (primaryCode == 6028) {
            hidePreview();
            loadKeyboard(R.xml.norwegian1);
        } else if (primaryCode == 6029) {
            hidePreview();
            loadKeyboard(R.xml.russian2);
        } else if (primaryCode == 6030) {
            hidePreview();
            loadKeyboard(R.xml.russian1);
        } else if (primaryCode == 6031) {
            hidePreview();
            loadKeyboard(R.xml.serbian2);
        } else if (primaryCode == 6032) {
            hidePreview();
            loadKeyboard(R.xml.serbian1);
        } else if (primaryCode == 6033) {
            hidePreview();
            loadKeyboard(R.xml.swedish2);
        } else if (primaryCode == 6034) {
            hidePreview();
            loadKeyboard(R.xml.swedish1);
        } else if (primaryCode == 6035) {
            hidePreview();
            loadKeyboard(R.xml.thai2);
        } else if (primaryCode == 6036) {
            hidePreview();
            loadKeyboard(R.xml.thai1);
        } else if (primaryCode == 6037) {
            hidePreview();
            loadKeyboard(R.xml.turkish2);
        } else if (primaryCode == 6038) {
            hidePreview();
            loadKeyboard(R.xml.turkish1);
        } else if (primaryCode == 6039) {
            hidePreview();
            loadKeyboard(R.xml.ukrainian2);
        } else if (primaryCode == 6040) {
            hidePreview();
            loadKeyboard(R.xml.ukrainian1);
        } else if (primaryCode == 6041) {
            hidePreview();
            loadKeyboard(R.xml.azerty2);
        } else if (primaryCode == 6042) {
            hidePreview();
            loadKeyboard(R.xml.azerty1);
        } else if (primaryCode == 6043) {
            hidePreview();
            loadKeyboard(R.xml.qwertzy2);
        } else if (primaryCode == 6044) {
            hidePreview();
            loadKeyboard(R.xml.qwertzy1);
        } else {
            // The preview is turned back on here because the special keys above turn it off, and
            // nothing else in this class restores it.
            if (prefs.getBoolean("preview", true)) {
                keyboardView.setPreviewEnabled(true);
            } else {
                hidePreview();
            }
        }

        // 48 to 57 are the character codes '0' to '9'. Each press starts a 3000 ms timer that
        // ticks every 1000 ms. digitPressCount at release then decides in onRelease whether the
        // digit or its saved text is typed.
        if (primaryCode >= 48 && primaryCode <= 57) {
            digitTimer = new DigitPressTimer(this, 3000L, 1000L);
            digitTimer.start();
        }
    }

    /**
     * Commits digits on key up. A digitPressCount from 2 to 4 types the digit itself; 4 is its
     * resting value. A count of 1 or less types the text saved under keys ed0 to ed9; for example,
     * releasing '7' at count 1 commits the ed7 string. The count then returns to 4 and the timer
     * is cancelled, so the next press starts fresh.
     */
    @Override
    public void onRelease(int primaryCode) {
        try {
            // digitTimer stays null until a digit has been pressed at least once, so a digit
            // release before any press does nothing.
            if (primaryCode >= 48 && primaryCode <= 57 && digitTimer != null) {
                if (digitPressCount <= 1) {
                    if (primaryCode == 48) currentInputConnection.commitText(prefs.getString("ed0", ""), 1);
                    if (primaryCode == 49) currentInputConnection.commitText(prefs.getString("ed1", ""), 1);
                    if (primaryCode == 50) currentInputConnection.commitText(prefs.getString("ed2", ""), 1);
                    if (primaryCode == 51) currentInputConnection.commitText(prefs.getString("ed3", ""), 1);
                    if (primaryCode == 52) currentInputConnection.commitText(prefs.getString("ed4", ""), 1);
                    if (primaryCode == 53) currentInputConnection.commitText(prefs.getString("ed5", ""), 1);
                    if (primaryCode == 54) currentInputConnection.commitText(prefs.getString("ed6", ""), 1);
                    if (primaryCode == 55) currentInputConnection.commitText(prefs.getString("ed7", ""), 1);
                    if (primaryCode == 56) currentInputConnection.commitText(prefs.getString("ed8", ""), 1);
                    if (primaryCode == 57) currentInputConnection.commitText(prefs.getString("ed9", ""), 1);
                }

                if (digitPressCount >= 2) {
                    // The char cast turns codes 48 to 57 back into '0' to '9'; for example, 53
                    // commits "5".
                    currentInputConnection.commitText(String.valueOf((char) primaryCode), 1);
                }
                digitPressCount = 4;
                digitTimer.cancel();

            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Character.toChars yields one char for code points up to 0xFFFF and a surrogate pair above
     * that. For example, 0x270C gives a one-char string and 0x1F600 gives a two-char string.
     */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /**
     * Main commit path, called after onPress. It refreshes the static input connection and plays
     * the system sound that matches the key. It then deletes, performs the editor action, toggles
     * shift or commits the character. Last, it vibrates and plays the custom click if their
     * preferences allow. Digits commit nothing here, because onRelease types them.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
            // If hiding the preview fails, the method returns early, so that key produces no
            // sound, text or vibration.
            try {
                hidePreview();

            } catch (Exception e) {
                return;
            }

        }
        // Fetched on every key so the static field follows the editor that is being typed into
        // right now.
        currentInputConnection = getCurrentInputConnection();
        AudioManager audioManager = (AudioManager) getSystemService(
                Context.AUDIO_SERVICE);
        // Code 10 is newline and 32 is space, so they get the return and spacebar sounds. Every
        // other code, letters and digits included, gets the standard click.
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case 32:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            default:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            hidePreview();
            // Only one UTF-16 unit before the cursor is read. An empty or null result means there
            // is nothing to delete.
            CharSequence cs = currentInputConnection.getTextBeforeCursor(1, 0);
            if (!TextUtils.isEmpty(cs)) {
                char c = cs.charAt(0);
                // Only the left-to-right branch checks for a low surrogate. The default branch
                // removes one unit whatever the character, for example a digit or a right-to-left
                // letter.
                switch (Character.getDirectionality(c)) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        // The second half of a surrogate pair takes the first with it, so two
                        // units are removed.
                        if (!Character.isLowSurrogate(c)) {
                            currentInputConnection.deleteSurroundingText(1, 0);
                        } else {
                            // the character might be an emoji
                            currentInputConnection.deleteSurroundingText(2, 0);
                        }
                        break;
                    default:
                        currentInputConnection.deleteSurroundingText(1, 0);
                        break;
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            hidePreview();
            EditorInfo ei = getCurrentInputEditorInfo();
            // IME_MASK_ACTION strips the flag bits from imeOptions, so only the action value is
            // compared.
            int action = (ei.imeOptions & EditorInfo.IME_MASK_ACTION);
            if (action == EditorInfo.IME_ACTION_SEARCH ||
                    action == EditorInfo.IME_ACTION_GO ||
                    action == EditorInfo.IME_ACTION_SEND) {
                // For search, go and send fields the editor's own action runs. Any other field,
                // including done or next, gets an ENTER key-down event instead.
                sendDefaultEditorAction(true);
            } else {
                currentInputConnection.sendKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_ENTER));
            }
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            hidePreview();
            // Flipping shiftOn both redraws the keys as shifted and makes the branch below
            // upper-case letters. It leaves capsMode and the loaded layout untouched.
            shiftOn = !shiftOn;
            currentKeyboard.setShifted(shiftOn);

            keyboardView.invalidateAllKeys();
        } else {
            // The int code is narrowed to a char, then upper-cased only when shiftOn is set and
            // the char is a letter. For example, 97 with shift on commits "A".
            char code = (char) primaryCode;
            if (Character.isLetter(code) && shiftOn) {
                code = Character.toUpperCase(code);
            }

            if (primaryCode >= 48 && primaryCode <= 57) {
                // digits are committed in onRelease
            } else {
                // 65 to 90 are 'A' to 'Z'. They are committed here only in capsMode 1 or 2. In
                // mode 1 the qwerty layout is reloaded after the letter and the mode drops to 0,
                // so a single capital is typed.
                if (primaryCode >= 65 && primaryCode <= 90) {
                    if (capsMode == 1) {
                        currentInputConnection.commitText(String.valueOf(code), 1);
                        loadKeyboard(R.xml.qwerty);
                        capsMode = 0;
                    }
                    if (capsMode == 2) {
                        currentInputConnection.commitText(String.valueOf(code), 1);
                    }
                } else {
                    // Every other code is committed as it stands; for example, 97 with shift off
                    // commits "a".
                    currentInputConnection.commitText(String.valueOf(code), 1);
                }
            }

        }
        // The preference key is spelled viberation and defaults to on. Each key gives a 50 ms
        // buzz.
        if (prefs.getBoolean("viberation", true)) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            //If Android version is Oreo or above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists from API 26 on. Older versions use the duration-only call
                // below.
                vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50L);
            }
        }
        if (prefs.getBoolean("sound", true)) {
            // Replays the one shared click sound loaded in onCreateInputView. Turning the sound
            // preference off skips only this custom click; the system sound above still plays.
            keyClickPlayer.start();
        }
    }

    @Override
    public void onText(CharSequence text) {

    }

    /**
     * Paints cell pageIndex+1 in the selected colour and the other eight in the unselected colour.
     * An index outside 0 to 8 leaves all colours as they were. The colours are read from resources
     * on every call. It is called with 0 from onCreateInputView and from the pager's page change
     * listener.
     */
    public void selectEmojiTab(int pageIndex) {
        int selected = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int unselected = getApplicationContext().getResources().getColor(R.color.emoji_unselected);
        if (pageIndex == 0) {
            emojiCell1.setBackgroundColor(selected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 1) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(selected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 2) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(selected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 3) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(selected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 4) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(selected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 5) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(selected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 6) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(selected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 7) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(selected);
            emojiCell9.setBackgroundColor(unselected);
        }
        if (pageIndex == 8) {
            emojiCell1.setBackgroundColor(unselected);
            emojiCell2.setBackgroundColor(unselected);
            emojiCell3.setBackgroundColor(unselected);
            emojiCell4.setBackgroundColor(unselected);
            emojiCell5.setBackgroundColor(unselected);
            emojiCell6.setBackgroundColor(unselected);
            emojiCell7.setBackgroundColor(unselected);
            emojiCell8.setBackgroundColor(unselected);
            emojiCell9.setBackgroundColor(selected);
        }
    }

    /**
     * Only turns the key preview off. onPress turns it back on for ordinary keys when the preview
     * preference allows.
     */
    public void hidePreview() {
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Picks one background source in a fixed order: a positive resource id first, then a non-zero
     * colour, then the uri. When res > 0, Glide loads the uri and shows res as the placeholder. So
     * res set together with color 0xFF000000 still gives the image, not black.
     */
    public void applyBackground(String uri, int res, int color) {

        // Clearing both the background and the image first stops an earlier choice from showing
        // behind or through the new one.
        backgroundImage.setBackgroundResource(0);
        backgroundImage.setImageDrawable(null);
        if (res > 0) {
            Glide.with(getApplicationContext())
                    .load(Uri.parse(uri))
                    .placeholder(res)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(backgroundImage);

            backgroundImage.invalidate();
        } else if (color != 0) {
            backgroundImage.setBackgroundResource(0);
            // A solid colour replaces the picture; the image drawable was already cleared above.
            backgroundImage.setBackgroundColor(color);
        } else {
            if (!uri.equals("")) {
                // DiskCacheStrategy.ALL keeps both the original and the resized data on disk, so
                // loading the same uri again at each session start can be served from the cache.
                Glide.with(getApplicationContext())
                        .load(Uri.parse(uri))
                        .placeholder(R.mipmap.bg2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(backgroundImage);
            } else {
                backgroundImage.setBackgroundResource(R.mipmap.bg2);
            }
        }
    }

    /**
     * Maps progress to alpha by dividing by 100; for example, 40 gives 0.4. A value of 0 leaves
     * the overlay visible but fully transparent. Callers pass the saved transparency, which
     * defaults to 0 in portrait and 2 (alpha 0.02) in landscape.
     */
    public void setDarkOverlay(int progress) {
        darkOverlay.setVisibility(View.VISIBLE);
        darkOverlay.setAlpha(progress / 100f);
    }

    /**
     * Builds a new Keyboard from the layout resource and attaches it. onPress, onKey and
     * onStartInputView use it for every layout switch, so the view always shows the latest
     * currentKeyboard.
     */
    public void loadKeyboard(int id) {
        currentKeyboard = new Keyboard(this, id);
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.invalidate();
    }

    /**
     * Same steps as loadKeyboard, but it always loads the saved language layout and builds it with
     * the application context.
     */
    public void reloadKeyboard() {
        currentKeyboard = new Keyboard(getApplicationContext(), prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.invalidate();
    }

    /**
     * Records the new orientation as 0 (portrait) or 1 (landscape) so onStartInputView can later
     * pick the matching background set, then applies that set at once. Landscape reads the same
     * preference keys as portrait with a 2 suffix.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Created here too, because this callback can run before onCreateInputView has set
            // prefs and prefsEditor.
            if (prefsEditor == null) {
                prefs = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();
            }
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                prefsEditor.putInt("orientation", 0);
                // commit writes synchronously, so the stored orientation is in place before any
                // later onStartInputView reads it.
                prefsEditor.commit();
                applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                setDarkOverlay(prefs.getInt("dark_bg_transparancy", 0));
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                prefsEditor.putInt("orientation", 1);
                prefsEditor.commit();
                applyBackground(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                // When nothing is saved, landscape uses a transparency of 2 rather than the
                // portrait default of 0.
                setDarkOverlay(prefs.getInt("dark_bg_transparancy2", 2));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called at the start of each input session. It resets all three panel flags and the layout
     * visibility so the letter keyboard shows. It reloads the saved layout, which replaces any
     * symbol or capital layout left from before, and reapplies the background for the last
     * recorded orientation.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Apply the selected keyboard to the input view.
        currentInputConnection = getCurrentInputConnection();
        isMessagePanelOpen = false;
        isSymbolKeyboardOpen = false;
        isMoreSettingOpen = false;
        moreSettingLayout.setVisibility(View.GONE);
        selectedLanguageLayout.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.VISIBLE);
        customKbdLayout.setVisibility(View.VISIBLE);
        defaultMsgLayout.setVisibility(View.GONE);
        emojiRelativeLayout.setVisibility(View.GONE);
        try {
            // If anything in this block throws, the remaining steps are skipped and the session
            // keeps the keyboard and background it had before.
            loadKeyboard(prefs.getInt("selected_lang_id", R.xml.qwerty));
            // 0 is portrait and 1 landscape, as written by onConfigurationChanged. With nothing
            // stored yet, the portrait set is used.
            if (prefs.getInt("orientation", 0) == 0) {
                applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                setDarkOverlay(prefs.getInt("dark_bg_transparancy", 0));
            } else {
                applyBackground(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                setDarkOverlay(prefs.getInt("dark_bg_transparancy2", 2));
            }

            // Forces a full redraw after the layout and background have changed.
            refreshKeyboardView();
        } catch (Exception e) {

        }
    }

    /**
     * Both paths return true, so every long press is consumed and none reaches the default
     * handling. The left meta key also shows a short toast.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_META_LEFT) {

            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();

            return true;
        }
        return true;
    }

    /**
     * Static so it can be called without a service reference. The null check covers calls made
     * before onCreateInputView has set the view.
     */
    public static void refreshKeyboardView() {
        if (keyboardView != null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }

}
