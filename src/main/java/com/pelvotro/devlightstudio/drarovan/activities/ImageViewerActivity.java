package com.pelvotro.devlightstudio.drarovan.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

import app.drarovan.ui.ImageListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.NameFileComparator;

/**
 * Lists the pictures the image maker saved under files/../StylishFont, in the order
 * FullScreenViewActivity pages them, so a tapped row opens that picture there.
 */
public class ImageViewerActivity extends Activity {
    public RecyclerView imageList;
    public ImageListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        // When nothing is saved the list stays empty; it is never null.
        List<String> paths = new ArrayList<>();
        // listFiles gives null when the folder does not exist yet (nothing saved).
        File[] files = new File(getFilesDir().getParentFile(), "StylishFont").listFiles();
        if (files != null) {
            // Sorted by name, case-sensitive, because listFiles gives no order of its own.
            Arrays.sort(files, NameFileComparator.NAME_COMPARATOR);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // The empty message shows when the folder is missing and when it holds no files.
        findViewById(R.id.emptyText).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        imageList = findViewById(R.id.imageList);
        // Two columns.
        imageList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ImageListAdapter(this, paths);
        imageList.setAdapter(adapter);
    }
}
