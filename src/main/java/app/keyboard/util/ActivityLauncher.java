package app.keyboard.util;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import adapters.CategoryListAdapter;

/**
 * Starts the app's screens from the keyboard service's context and holds the lists that the
 * keyboard panels and the Languages screen share.
 */
public class ActivityLauncher {

    /** Name of the app's picture folder, set by the Photo screen. */
    public static String folderName;

    /** Every language row of the language table (id, name, 1 when selected), in the same order. */
    public static ArrayList<Integer> languageIds = new ArrayList<>();
    /**
     * Index i of every language list describes the same row, so the lists must be filled together
     * and kept the same length.
     */
    public static ArrayList<String> languageNames = new ArrayList<>();
    public static ArrayList<Integer> languageStatuses = new ArrayList<>();
    public static ArrayList<String> languageList = new ArrayList<>();
    public static ArrayList<String> languageItems = new ArrayList<>();

    /** Names of the selected languages, listed in the keyboard's language panel. */
    public static ArrayList<String> selectedLanguageNames = new ArrayList<>();

    /** The saved messages of the category table, newest first, and the panel's adapter. */
    public static ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * Entry i of categoryIds is the id of entry i of categoryNames.
     */
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static CategoryListAdapter categoryAdapter;

    /**
     * A service has no task of its own, so the screen is started in a new task.
     */
    public static void launch(Context context, Class<?> screen) {
        // The context may be the keyboard service itself; no activity is needed to start a screen.
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as launch: the screen also starts in a new task.
     */
    public static void openActivity(Context context, Class<?> screen) {
        launch(context, screen);
    }
}
