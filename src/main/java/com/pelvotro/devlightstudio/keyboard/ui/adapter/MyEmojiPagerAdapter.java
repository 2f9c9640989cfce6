/*
 * Supplies the pages of an emoji pager, one page for each entry in a list of Counter categories.
 * The constructor makes sure the shared EmojiManager singleton exists. instantiateItem then
 * inflates a page, binds its title and grid through ButterKnife, picks a title and an emoji array
 * from the category's value, and gives the grid a RecentItemClickListener built around this
 * adapter. Each page's root view is also the key object the pager tracks, so destroyItem and
 * isViewFromObject work on the view directly.
 */
package com.pelvotro.devlightstudio.keyboard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.emoji.EmojiGridAdapter;

import app.emoji.AnimalEmojis;
import app.emoji.Emoji;
import app.emoji.FoodEmojis;
import app.emoji.SmileyEmojis;
import app.emoji.SymbolEmojis;
import app.emoji.TravelEmojis;

import com.pelvotro.devlightstudio.R;

import app.ui.model.Counter;
import app.settings.ui.EmojiManager;
import app.settings.ui.RecentItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyEmojiPagerAdapter extends PagerAdapter {


    /**
     * Used to inflate pages and build grid adapters; the constructor may also store it as
     * EmojiManager.appContext.
     */
    public Context context;
    /**
     * Position n shows categories.get(n), and that entry's value field, 0 to 5, selects the title
     * and the emoji set.
     */
    public List<Counter> categories;
    /**
     * Public slot for a Callback that takes selected emoji strings.
     */
    public Callback listener;
    /**
     * Rebound on every instantiateItem call, so gridView and tvTitle point at the most recently
     * created page, not at the page being shown.
     */
    @BindView(R.id.gridView)
    public GridView gridView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * The shared EmojiManager.instance, read here for the recent emoji list.
     */
    public EmojiManager emojiManager;

    public MyEmojiPagerAdapter(Context context, List<Counter> categories) {
        this.context = context;
        this.categories = categories;

        // Only the first context stored becomes the app context, and the manager below is built
        // from that stored context, which need not be this adapter's.
        if (EmojiManager.appContext == null) {
            EmojiManager.appContext = context;
        }

        if (EmojiManager.instance == null) {
            EmojiManager.instance = new EmojiManager(EmojiManager.appContext);
        }

        this.emojiManager = EmojiManager.instance;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false because the page is added to the container explicitly at the end
        // of this method.
        ViewGroup itemView = (ViewGroup) LayoutInflater
                .from(context)
                .inflate(R.layout.my_emoji_layout, container, false);
        // Binds gridView and tvTitle to views inside the new page; it must run before either field
        // is used below.
        ButterKnife.bind(this, itemView);


        Counter category = categories.get(position);


        // Set title
        String title = "N/A";

        // Values outside 0 to 5 keep the title "N/A"; for example, value 2 gives "ANIMALS AND
        // NATURE".
        switch (category.value) {
            case 0:
                title = "RECENTS";
                break;
            case 1:
                title = "SMILEYS AND PEOPLE";
                break;
            case 2:
                title = "ANIMALS AND NATURE";
                break;
            case 3:
                title = "FOOD AND OBJECTS";
                break;
            case 4:
                title = "TRAVEL AND PLACES";
                break;
            case 5:
                title = "SYMBOLS";
                break;
        }

        tvTitle.setText(title);

        Emoji[] source = null;

        // Value 0 reads the recents from the manager when the page is created, so the page keeps
        // that snapshot until the pager rebuilds it. Values 1 to 5 use fixed static arrays; for
        // example, value 4 gives TravelEmojis.emojis.
        switch (category.value) {
            case 0:
                // Get recent items
                ArrayList<Emoji> emojis = emojiManager.getRecentEmojis();
                // A null or empty recents list becomes a zero-length array, so the grid still gets
                // an adapter, just with no cells.
                if (emojis == null || emojis.isEmpty()) {
                    source = new Emoji[0];
                    break;
                }
                // Copies in list order; three recents give an array of length 3 whose first
                // element is the list's first entry.
                source = new Emoji[emojis.size()];
                for (int i = 0; i < emojis.size(); i++) {
                    source[i] = emojis.get(i);
                }
                break;
            case 1:
                source = SmileyEmojis.emojis;
                break;
            case 2:
                source = AnimalEmojis.emojis;
                break;
            case 3:
                source = FoodEmojis.emojis;
                break;
            case 4:
                source = TravelEmojis.emojis;
                break;
            case 5:
                source = SymbolEmojis.emojis;
                break;
        }

        // source stays null only for an unknown category value, and then the grid gets no new
        // adapter.
        if (source != null) {
            gridView.setAdapter(new EmojiGridAdapter(context, source, false));

        }

        // The listener is given this adapter, not the page, so the grids of all pages report to
        // the same object.
        gridView.setOnItemClickListener(new RecentItemClickListener(this));
        // The view is added here and also returned, which lets isViewFromObject match the two by
        // identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Contract for receiving a chosen emoji as a String.
     */
    public interface Callback {
        void onEmojiSelected(String emoji);
    }


}
