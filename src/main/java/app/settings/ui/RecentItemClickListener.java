/*
 * Handles a tap in an emoji grid by moving the tapped emoji to the front of the shared recents
 * list, saving a snapshot of that list in the background and passing the emoji's m value to the
 * adapter's listener.
 */
package app.settings.ui;

import android.view.View;
import android.widget.AdapterView;

import app.emoji.Emoji;

import com.pelvotro.devlightstudio.keyboard.ui.adapter.MyEmojiPagerAdapter;

import java.sql.Timestamp;
import java.util.Date;

public class RecentItemClickListener implements AdapterView.OnItemClickListener {
    public final MyEmojiPagerAdapter adapter;

    public RecentItemClickListener(MyEmojiPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> gridView, View view, int position, long id) {
        // Without a listener the tap is ignored entirely, so the recents list is neither reordered
        // nor saved.
        if (adapter.listener != null) {
            Emoji emoji = (Emoji) gridView.getItemAtPosition(position);
            Date date = new Date();
            Timestamp timestamp = new Timestamp(date.getTime());

            // Move the emoji to the front of the recents list and persist it
            EmojiManager recents = adapter.emojiManager;
            // indexOf relies on Emoji equality; removing an existing entry first keeps an emoji
            // that is already present from appearing twice.
            int index = recents.emojis.indexOf(emoji);
            if (index != -1) {
                recents.emojis.remove(index);
            }
            recents.emojis.add(0, emoji);
            // The save task copies the list when it is constructed, so it is created only after
            // the reorder is complete.
            new RecentsSaveTask(recents).execute();

            adapter.listener.onEmojiSelected(emoji.m);
        }
    }
}
