/*
 * Fills a settings fragment's list with the items from a background list load and then refreshes
 * the fragment's adapter so the rows redraw.
 */
package app.settings.load;

import com.pelvotro.devlightstudio.keyboard.ui.fragment.SettingsFragment;

import app.task.ListLoadTask;
import app.ui.model.SettingItem;

import java.util.List;

public class SettingsLoadTask extends ListLoadTask {
    public final SettingsFragment fragment;

    public SettingsLoadTask(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(Object o) {
        // The cast is unchecked, so a list holding other element types fails only when the loop
        // below reads an element.
        List<SettingItem> items = (List<SettingItem>) o;

        // The fragment's existing list is emptied and refilled rather than replaced, so any holder
        // of that same list object sees the new items.
        fragment.items.clear();
        for (SettingItem item : items) {
            fragment.items.add(item);
        }

        fragment.adapter.notifyDataSetChanged();
    }
}
