/*
 * Shows the settings list and reacts to taps on its items. onCreateView inflates the layout, binds
 * lv_settings, attaches a SettingsAdapter over items with this fragment as its listener, and
 * starts a SettingsLoadTask on the thread pool. onKeyPress handles a few positions and then starts
 * the same task again. Positions 1 and 10 reach the keyboard through the callback registered in
 * AppController under SettingsActivity's simple name.
 */
package com.pelvotro.devlightstudio.keyboard.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.keyboard.controller.AppController;
import com.pelvotro.devlightstudio.keyboard.ui.activities.SettingsActivity;

import app.ui.view.KeyPressListener;
import app.ui.view.KeyboardView;
import app.ui.view.ViewCallback;
import app.ui.model.SettingItem;
import app.settings.ui.SettingsAdapter;
import app.settings.load.SettingsLoadTask;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment implements KeyPressListener {

    /**
     * List handed to the adapter; it is empty when the view is first created.
     */
    public List<SettingItem> items = new ArrayList<>();

    public SettingsAdapter adapter;
    public Context context;

    @BindView(R.id.lv_settings)
    public ListView lv_settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, itemView);
        // Taken from the inflated view and reused for the adapter and for every load task.
        context = itemView.getContext();
        // A separate rlFontkeyboard view opens the address in the google_play_url string resource
        // with an ACTION_VIEW intent.
        itemView.findViewById(R.id.rlFontkeyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_url))));
            }
        });


        adapter = new SettingsAdapter(context, items);
        // Routes item taps from the adapter to onKeyPress.
        adapter.listener = this;
        lv_settings.setAdapter(adapter);


        // Runs on AsyncTask's parallel thread pool instead of the serial default executor, with
        // the context as its only parameter.
        new SettingsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
        return itemView;
    }


    @Override
    public void onKeyPress(int position) {
        Log.d("TAG", "onItemClicked: " + position);

        // Positions with no case do nothing here but still reach the reload below.
        switch (position) {
            case 1: {


                // The lookup uses SettingsActivity's simple class name. A null result skips
                // showing the keyboard, and a found callback must be a KeyboardView for the cast
                // to succeed.
                ViewCallback callback = AppController.callbackRegistry.findCallback(SettingsActivity.class.getSimpleName());
                if (callback != null) {
                    ((KeyboardView) callback).showKeyboard();
                }


            }
            break;

            case 9: { // Tell friend

                // A plain-text ACTION_SEND with a fixed message lets the user pick an app to share
                // it through.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out Keyboard app at: https://play.google.com/store/apps/details?id=com.example.keypad");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
            break;

            case 10: {

                // Same lookup as position 1, but this one hides the keyboard.
                ViewCallback callback = AppController.callbackRegistry.findCallback(SettingsActivity.class.getSimpleName());
                if (callback != null) {
                    ((KeyboardView) callback).hideKeyboard();
                }

            }
            break;


        }


        // Every tap, matched or not, starts a fresh SettingsLoadTask.
        new SettingsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
