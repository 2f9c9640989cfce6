/* Stand-in for com.airbnb.lottie.LottieAnimationView: a plain ImageView, no animation. */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view standing where a Lottie animation is placed.
 */
public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context) {
        super(context);
    }

    /**
     * lottie_ attributes are ignored and nothing plays, unlike the library.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
