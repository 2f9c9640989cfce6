/*
 * Turns a list of setting items into rows of three kinds, section titles, checkbox settings and
 * theme choices, picked by each item's view type. A fresh row is inflated on every call instead of
 * reusing the recycled view. Checkbox rows get a SettingToggleListener and theme rows a
 * PositionClickListener, both bound to the row position and both reporting clicks through the
 * listener field, which the constructor does not set.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.model.SettingItem;
import app.ui.view.KeyPressListener;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvotro.devlightstudio.R;

import java.util.List;

public class SettingsAdapter extends ArrayAdapter<SettingItem> {
    /**
     * The same list handed to ArrayAdapter; getView and getItemViewType read items through this
     * reference.
     */
    public List<SettingItem> items;
    public Context context;

    /**
     * Receives the positions of clicked checkbox and theme rows; while it is null, clicks still
     * toggle checkboxes but nothing is notified.
     */
    public KeyPressListener listener;

    public SettingsAdapter(@NonNull Context context, @NonNull List<SettingItem> items) {
        super(context, R.layout.layout_setting_title, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to ArrayAdapter's view type when the list is null or empty, the position is
        // negative or the slot holds null.
        if (items != null && !items.isEmpty() && position >= 0 && items.get(position) != null) {
            return items.get(position).viewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (items != null && !items.isEmpty() && position >= 0) {
            SettingItem item = items.get(position);

            if (item != null) {
                // Casting getContext to Activity means the adapter must be built with an Activity
                // context; that activity's inflater creates every row.
                LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();

                View itemView;

                // View types 1, 2 and 3 come from SettingItem.viewType; any other type returns the
                // passed-in convertView unchanged.
                switch (item.viewType) {
                    case 1: // section title
                        itemView = inflater.inflate(R.layout.layout_setting_title, parent, false);

                        TextView tvSettingTitle = itemView.findViewById(R.id.tvGeneralSettingsTitle);
                        tvSettingTitle.setText(item.title);
                        // Section icons are chosen by comparing the title with localized string
                        // resources, so a title matching none keeps the layout's own image; only
                        // the appearance section also shows the premium animation.
                        if (item.title.equals(context.getString(R.string.appearance_settings))) {
                            ImageView imageView = itemView.findViewById(R.id.iv_title);
                            imageView.setImageResource(R.drawable.img_theme);

                            LottieAnimationView lottieAnimationView = itemView.findViewById(R.id.lv_premium);
                            lottieAnimationView.setVisibility(View.VISIBLE);
                        }
                        if (item.title.equals(context.getString(R.string.general_settings))) {
                            ImageView imageView = itemView.findViewById(R.id.iv_title);
                            imageView.setImageResource(R.drawable.img_more_setting);
                        }
                        if (item.title.equals(context.getString(R.string.info_settings))) {
                            ImageView imageView = itemView.findViewById(R.id.iv_title);
                            imageView.setImageResource(R.drawable.img_info);
                        }
                        break;
                    case 2: // setting with checkbox
                        itemView = inflater.inflate(R.layout.layout_setting, parent, false);

                        TextView tvSubTitle = itemView.findViewById(R.id.tv_sub_setting_title);
                        tvSubTitle.setText(item.title);
                        TextView tvSubText = itemView.findViewById(R.id.tv_sub_setting_text);
                        tvSubText.setText(item.summary);
                        // An exclusive item hides the line_layout view in this row.
                        if (item.exclusive) {
                            LinearLayout lineLayout = itemView.findViewById(R.id.line_layout);
                            lineLayout.setVisibility(View.GONE);
                        }

                        CheckBox check = itemView.findViewById(R.id.chkbox);
                        LottieAnimationView lottieAnimationView = itemView.findViewById(R.id.lv_premium);
                        // When enabled is true the checkbox is hidden and its checked state is not
                        // set from the item; otherwise the box mirrors item.checked.
                        if (item.enabled) {
                            check.setVisibility(View.GONE);
                        } else {
                            check.setChecked(item.checked);
                        }

                        RelativeLayout background = itemView.findViewById(R.id.setting_title_background);
                        // The whole row background takes the click, handing the listener this
                        // row's position and checkbox so it can store and flip the state.
                        background.setOnClickListener(new SettingToggleListener(this, position, check));
                        break;
                    case 3: // theme choice
                        itemView = inflater.inflate(R.layout.layout_theme, parent, false);

                        ConstraintLayout layout = itemView.findViewById(R.id.setting_title_background);
                        ImageView imageView = itemView.findViewById(R.id.ivPreview);

                        TextView tvTitle = itemView.findViewById(R.id.tv_sub_setting_title);
                        tvTitle.setText(item.title);
                        TextView tvText = itemView.findViewById(R.id.tv_sub_setting_text);
                        tvText.setText(item.summary);

                        RadioButton radioButton = itemView.findViewById(R.id.radioButton);
                        radioButton.setChecked(item.checked);

                        int resId;
                        // Previews are picked by substring match against theme name strings in
                        // this order; the first match wins and a title matching none gets the dark
                        // preview, so a title containing both the red and blue names would show
                        // the red preview.
                        if (item.title.contains(context.getResources().getString(R.string.light_theme))) {
                            resId = R.drawable.preview_setting_light;
                        } else if (item.title.contains(context.getResources().getString(R.string.red_theme))) {
                            resId = R.drawable.preview_setting_red;
                        } else if (item.title.contains(context.getResources().getString(R.string.blue_theme))) {
                            resId = R.drawable.preview_setting_blu;
                        } else if (item.title.contains(context.getResources().getString(R.string.green_theme))) {
                            resId = R.drawable.preview_setting_grn;
                        } else if (item.title.contains(context.getResources().getString(R.string.orng_theme))) {
                            resId = R.drawable.preview_setting_orng;
                        } else if (item.title.contains(context.getResources().getString(R.string.pink_theme))) {
                            resId = R.drawable.preview_setting_pink;
                        } else if (item.title.contains(context.getResources().getString(R.string.lightgreen_theme))) {
                            resId = R.drawable.preview_setting_purple;
                        } else {
                            resId = R.drawable.preview_setting_dark;
                        }
                        imageView.setBackgroundResource(resId);

                        // Tapping a theme row only reports its position; the radio button shown
                        // here takes its state from item.checked and is not changed by the click.
                        layout.setOnClickListener(new PositionClickListener(this, position));
                        break;
                    default:
                        itemView = convertView;
                }
                return itemView;
            }
        }
        // Reached for a null or empty list, a negative position or a null item, leaving the row to
        // ArrayAdapter's default view.
        return super.getView(position, convertView, parent);
    }
}
