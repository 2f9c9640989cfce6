/* Stand-in for the sticker library's flip icon event (obfuscated e.h.a.a.c_2, likely
   com.xiaopo.flying.sticker.FlipHorizontallyEvent): a tap on the icon mirrors the current sticker. */
package e.h.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

public class c_2 implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
