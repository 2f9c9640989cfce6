/* Stand-in for the sticker library's delete icon event (obfuscated e.h.a.a.b_2, likely
   com.xiaopo.flying.sticker.DeleteIconEvent): a tap on the icon removes the current sticker. */
package e.h.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

public class b_2 implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.remove(view.getCurrentSticker());
    }
}
