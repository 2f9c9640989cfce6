package com.pelvotro.devlightstudio.drarovan.activities;

import app.ui.fragments.FontsFragment;

/**
 * Only its font list is used (by the image maker's font cards): the same asset fonts as
 * FontsFragment. Not a screen of its own, so the manifest does not name it.
 */
public class FontForImageActivity {
    /**
     * This reads FontsFragment.fontFiles once, when the class is initialised, and shares that
     * array rather than copying it.
     */
    public static final String[] FONT_FILES = FontsFragment.fontFiles;
}
