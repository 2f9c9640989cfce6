/* Stand-in for com.xiaopo.flying.sticker.TextSticker under its obfuscated name e.h.a.a.f_2 (sticker
   library): o = text, m = text paint, e = largest text size in px, j(sp) = sp to px, l() = fit the
   text size. com.xiaopo.flying.sticker.TextSticker extends it, so both names are one class. */
package e.h.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.Sticker;

/**
 * Draws its text lines centred over its drawable. With a drawable that has a size, the sticker has
 * that size and l() shrinks the text until it fits; otherwise the sticker is as big as its text.
 */
public class f_2 extends Sticker {
    public final Context context;
    public final TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String o = "";
    public float e;
    public Drawable drawable;

    public f_2(Context context) {
        this.context = context;
        e = j(32f);
        m.setTextSize(e);
    }

    /** Converts sp to pixels. */
    public float j(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Sets the text size to e, then lowers it until the text fits the drawable (not below 6sp). */
    public f_2 l() {
        float min = j(6f);
        m.setTextSize(e);
        while (hasBox() && m.getTextSize() > min && (textWidth() > drawable.getIntrinsicWidth() - padding()
                || textHeight() > drawable.getIntrinsicHeight() - padding())) {
            m.setTextSize(m.getTextSize() - 1f);
        }
        return this;
    }

    @Override
    public int getWidth() {
        return hasBox() ? drawable.getIntrinsicWidth() : (int) (textWidth() + padding());
    }

    @Override
    public int getHeight() {
        return hasBox() ? drawable.getIntrinsicHeight() : (int) (textHeight() + padding());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        String[] lines = lines();
        float lineHeight = m.getTextSize() * 1.2f;
        float y = (getHeight() - textHeight()) / 2 + m.getTextSize();
        for (String line : lines) {
            canvas.drawText(line, (getWidth() - m.measureText(line)) / 2, y, m);
            y += lineHeight;
        }
    }

    private boolean hasBox() {
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    private String[] lines() {
        return (o == null ? "" : o).split("\n");
    }

    private float padding() {
        return j(8f);
    }

    private float textWidth() {
        float width = 0;
        for (String line : lines()) {
            width = Math.max(width, m.measureText(line));
        }
        return width;
    }

    private float textHeight() {
        return lines().length * m.getTextSize() * 1.2f;
    }
}
