/*
 * Draws one line of text centred over the normal progress bar, starting from a downloading string
 * taken from resources. Every constructor calls init, so the text and paint are ready before the
 * first draw, and setText and setTextColor call invalidate to trigger a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {
    /**
     * Size in sp, converted to pixels once in init for each new view.
     */
    private static int textSize = 17;
    /**
     * Text to draw
     */
    private String text;
    /**
     * Paint for drawing the text
     */
    private Paint paint;

    public TextProgressBar(final Context context) {
        super(context);
        init();
    }

    public TextProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Loads the default text, then initializes the paint object and sets desired attributes
     */
    private void init() {
        // translate to sp
        int size = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSize, getResources()
                        .getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setTypeface(Typeface.SANS_SERIF);
        // Starts as opaque white; setTextColor replaces the colour.
        paint.setARGB(255, 255, 255, 255);
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Subtracting the centre of the bounds, not half the text width, allows for the glyph
        // offset from the origin; for example, a width of 200 and a centerX of 40 give an x of 60.
        int x = getWidth() / 2 - bounds.centerX();
        // bounds.top is negative above the baseline, so centerY is usually negative and the
        // baseline lands below the middle.
        int y = getHeight() / 2 - bounds.centerY();
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Sets the text
     *
     * @param text
     *            Text to display
     */
    public synchronized void setText(final String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
