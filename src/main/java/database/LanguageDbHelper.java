package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanreno.emojigif.R;

/**
 * The keyboard's database: table language (lang_id, lang_name, lang_selected: 1 when the language
 * is offered in the keyboard's language panel) and table category (cat_id, cat_name: the saved
 * messages).
 */
public class LanguageDbHelper extends SQLiteOpenHelper {

    /** The languages in lang_id order (lang_id = index + 1); English is the first and selected. */
    public static final String[] LANGUAGES = {"English", "Hindi", "Gujarati", "Urdu", "Bulgarian",
            "Georgian", "Greek", "Japanese", "Korean", "Norwegian", "Russian", "Serbian", "Swedish",
            "Thai", "Turkish", "Ukrainian", "French", "German"};

    /** The first page of each language's keys, in the order of LANGUAGES. */
    public static final int[] LAYOUTS = {R.xml.qwerty, R.xml.hindi1, R.xml.gujarati1, R.xml.urdu1,
            R.xml.bulgarian1, R.xml.georgian1, R.xml.greek1, R.xml.japanese1, R.xml.korean1,
            R.xml.norwegian1, R.xml.russian1, R.xml.serbian1, R.xml.swedish1, R.xml.thai1,
            R.xml.turkish1, R.xml.ukrainian1, R.xml.azerty1, R.xml.qwertzy1};

    /**
     * These are saved to table category only when the database is first created.
     */
    public static final String[] MESSAGES = {"Good morning!", "On my way.", "Can't talk now, I'll call you later.",
            "Happy birthday!", "Thank you!"};

    public LanguageDbHelper(Context context) {
        // Raising this version number makes the helper call onUpgrade on databases that already
        // exist.
        super(context, "keyboard.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // lang_id is set by hand so that it matches positions in LANGUAGES and LAYOUTS: Hindi is
        // id 2 and uses LAYOUTS[1].
        db.execSQL("create table language (lang_id integer primary key, lang_name text, lang_selected integer)");
        db.execSQL("create table category (cat_id integer primary key autoincrement, cat_name text)");
        // onCreate runs only when the database file is first created, so the seed rows are never
        // inserted twice.
        for (int i = 0; i < LANGUAGES.length; i++) {
            ContentValues values = new ContentValues();
            values.put("lang_id", i + 1);
            values.put("lang_name", LANGUAGES[i]);
            // Only English starts selected, so the language panel is never empty on a first run.
            values.put("lang_selected", i == 0 ? 1 : 0);
            db.insert("language", null, values);
        }
        for (String message : MESSAGES) {
            ContentValues values = new ContentValues();
            values.put("cat_name", message);
            db.insert("category", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Sets whether the language with this id is selected (1) or not (0). */
    public void saveLanguage(int id, int status) {
        ContentValues values = new ContentValues();
        values.put("lang_selected", status);
        // An id with no row updates nothing and raises no error. status is stored as given and not
        // checked.
        getWritableDatabase().update("language", values, "lang_id=?", new String[]{String.valueOf(id)});
    }
}
