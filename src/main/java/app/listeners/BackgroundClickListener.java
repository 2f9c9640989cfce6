package app.listeners;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

/**
 * The backgrounds button (bkontuch): puts back the strip the screen opens with, the textures, as
 * ImageMakerGridListener does, e.g. after the font cards have replaced it.
 */
public class BackgroundClickListener extends ImageMakerGridListener {

    /**
     * Adds nothing of its own: the behavior and the activity it acts on come from
     * ImageMakerGridListener.
     */
    public BackgroundClickListener(ImageMakerActivity activity) {
        super(activity);
    }
}
