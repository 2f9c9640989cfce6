/* Stand-in for the sticker library's zoom icon event (obfuscated e.h.a.a.g_2, likely
   com.xiaopo.flying.sticker.ZoomIconEvent): dragging the icon scales the current sticker. */
package e.h.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

public class g_2 implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomCurrentSticker(event);
    }
}
