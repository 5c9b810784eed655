/*
 * Robolectric tests that lay a TextProgressBar out at 300 by 40, draw it into an intercepting
 * Canvas and check the caption's text, colour and centring; each setter test draws, changes a
 * property, expects the view dirty, then redraws.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.telbenex.launcher.theme.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {
    private final TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
    private String text;
    private int color;

    /** Draws the bar and checks that the one caption drawn is centred by its glyph box. */
    private void draw() {
        // Reset so a draw that never calls drawText leaves text null and later assertions fail
        // instead of passing on an earlier caption.
        text = null;
        bar.layout(0, 0, 300, 40);
        bar.draw(new Canvas() {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                Rect bounds = new Rect();
                paint.getTextBounds(s, 0, s.length(), bounds);
                // Text bounds are measured from the baseline origin, so x plus their centre is the
                // drawn centre; 150 and 20 are half of 300 and 40.
                assertEquals(150, x + bounds.centerX(), 0);
                assertEquals(20, y + bounds.centerY(), 0);
                text = s;
                color = paint.getColor();
            }
        });
    }

    @Test
    public void drawsDefaultCaptionInWhite() {
        draw();
        assertEquals(bar.getResources().getString(R.string.launcher_guide_downloading), text);
        assertEquals(Color.WHITE, color);
    }

    @Test
    public void setTextChangesCaption() {
        draw();
        bar.setText("Installing");
        // The first draw cleared the dirty flag, so this shows setText requested a redraw.
        assertTrue(bar.isDirty());
        draw();
        assertEquals("Installing", text);
    }

    @Test
    public void setTextColorChangesColour() {
        draw();
        bar.setTextColor(Color.RED);
        assertTrue(bar.isDirty());
        draw();
        assertEquals(Color.RED, color);
    }
}
