/*
 * Loads an optional tick-mark drawable from a seekbar's TintedSeekBar attributes and draws one
 * copy at each step of the bar. Call loadFromAttributes before drawTickMark, which draws nothing
 * while tickMark is null.
 */
package app.biometric.prompt;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import projekt.launcher.R;

/**
 * Reads a seekbar's tickMark and draws it at each step.
 */
public class SeekBarTintHelper {
    public final SeekBar seekBar;
    public Drawable tickMark;

    public SeekBarTintHelper(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = seekBar.getContext().obtainStyledAttributes(attrs, R.styleable.TintedSeekBar,
                defStyleAttr, 0);
        Drawable drawable = a.getDrawable(R.styleable.TintedSeekBar_tickMark);
        a.recycle();
        if (drawable != null) {
            // With the seekbar as callback, the drawable's invalidations redraw the bar; a
            // stateful drawable starts in the bar's current state.
            drawable.setCallback(seekBar);
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
        }
        tickMark = drawable;
    }

    public void drawTickMark(Canvas canvas) {
        // Counts the gaps between min and max. For example, min 0 and max 4 give 4 gaps and 5
        // ticks, because the loop runs i from 0 through count.
        int count = seekBar.getMax() - seekBar.getMin();
        if (tickMark == null || count <= 0) {
            return;
        }
        // Sizes below 2, including -1 for no intrinsic size, become 2, and the bounds are centred
        // on the origin.
        int halfWidth = Math.max(tickMark.getIntrinsicWidth(), 2) / 2;
        int halfHeight = Math.max(tickMark.getIntrinsicHeight(), 2) / 2;
        tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // For example, a 400 px bar with 20 px padding on each side and 4 gaps gives 90 px
        // spacing.
        float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())
                / (float) count;
        int saveCount = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
