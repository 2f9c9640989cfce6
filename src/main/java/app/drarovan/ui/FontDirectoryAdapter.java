/*
 * Keeps a Token as the font source and builds, at construction, a path string for a hidden font
 * folder under the external storage root. It inflates the same row layout as ImageFontAdapter. The
 * list reports a constant row count that does not depend on the source.
 */
package app.drarovan.ui;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.model.Token;
import com.pelvotro.devlightstudio.R;

import java.util.Objects;

public class FontDirectoryAdapter extends RecyclerView.Adapter<FontDirectoryAdapter.FontDirectoryViewHolder> {
    public Token fontSource;
    public StringBuilder fontDirectory;

    public FontDirectoryAdapter(Context context, Token fonts) {
        fontDirectory = new StringBuilder();
        // The storage root's File is appended through its string form. The result is the root
        // followed by "/.stylishfonts/", ending in a slash so a file name can be appended
        // directly.
        fontDirectory.append(Environment.getExternalStorageDirectory());
        fontDirectory.append("/.stylishfonts/");
        this.fontSource = fonts;

    }

    @Override
    public FontDirectoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_font_row, parent, false);
        return new FontDirectoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontDirectoryViewHolder holder, int position) {
        TextView textView = holder.text;
        // requireNonNull throws if no source was given to the constructor.
        Objects.requireNonNull(fontSource);
        // Always ends in a NullPointerException.
        throw null;
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    public class FontDirectoryViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public FontDirectoryViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.tvfonttext);
            RelativeLayout mainLayout = v.findViewById(R.id.cardlayout);

        }
    }
}
