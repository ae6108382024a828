package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.lanreno.emojigif.R;
import com.lanreno.emojigif.SimpleIME;

import java.util.ArrayList;

/**
 * The emoji panel's pages: one page for each category cell, each a grid of that category's emoji.
 * A tap on an emoji types it into the editor the keyboard is connected to.
 */
public class EmojiPagerAdapter extends PagerAdapter {

    /** Code point ranges (first, last, first, last, ...) of each category, in the order of the cells. */
    public static final int[][] CATEGORIES = {
            {0x1F600, 0x1F64F},                   // faces
            {0x1F48B, 0x1F49F},                   // hearts and love
            {0x1F446, 0x1F450, 0x270A, 0x270D},   // hands
            {0x1F400, 0x1F43F},                   // animals
            {0x1F345, 0x1F37F},                   // food and drink
            {0x1F3E0, 0x1F3F0, 0x1F680, 0x1F6C5}, // buildings and travel
            {0x1F380, 0x1F393},                   // celebrations
            {0x1F451, 0x1F463, 0x1F4BB, 0x1F4DA}, // clothes and objects
            {0x1F4F4, 0x1F4F6, 0x1F500, 0x1F53D}, // symbols
    };

    public final SimpleIME ime;
    public final ArrayList<String> categories;

    public EmojiPagerAdapter(SimpleIME ime, ArrayList<String> categories) {
        this.ime = ime;
        this.categories = categories;
    }

    /** The emoji of the category at this page. */
    public static ArrayList<String> emojiOf(int page) {
        ArrayList<String> emoji = new ArrayList<>();
        // Pages index CATEGORIES directly, so categories must not hold more entries than
        // CATEGORIES has rows, or this throws.
        int[] ranges = CATEGORIES[page];
        for (int r = 0; r < ranges.length; r += 2) {
            // Both bounds are inclusive. For example, {0x1F600, 0x1F64F} gives 0x4F + 1 = 80
            // emoji.
            for (int cp = ranges[r]; cp <= ranges[r + 1]; cp++) {
                emoji.add(SimpleIME.codePointToString(cp));
            }
        }
        return emoji;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The emoji list is rebuilt each time a page is created.
        final ArrayList<String> emoji = emojiOf(position);
        GridView grid = new GridView(ime);
        // With 8 columns, the 80 faces fill 10 rows.
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(ime, R.layout.item_emoji, emoji));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // index matches the list, because the ArrayAdapter is built from this same list.
                SimpleIME.currentInputConnection.commitText(emoji.get(index), 1);
            }
        });
        // The grid returned here is the page object, and destroyItem removes this same view.
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
