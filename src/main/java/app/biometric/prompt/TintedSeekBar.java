/*
 * A SeekBar that hands its tick-mark drawable to a SeekBarTintHelper, which loads it from XML
 * attributes and draws it after the bar. The overrides pass drawable-state changes and state jumps
 * on to that tick mark, so it follows pressed and focused states like the built-in drawables.
 */
package app.biometric.prompt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seekbar whose tick mark is handled by a {@link SeekBarTintHelper}.
 */
public class TintedSeekBar extends SeekBar {
  public final SeekBarTintHelper tintHelper;

  public TintedSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.seekBarStyle);
    tintHelper = new SeekBarTintHelper(this);
    tintHelper.loadFromAttributes(attrs, android.R.attr.seekBarStyle);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    Drawable tickMark = tintHelper.tickMark;
    // Redraws only when the tick mark is stateful and setState reports that the new state actually
    // changed it.
    if (tickMark != null && tickMark.isStateful()
        && tickMark.setState(tintHelper.seekBar.getDrawableState())) {
      tintHelper.seekBar.invalidateDrawable(tickMark);
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    Drawable tickMark = tintHelper.tickMark;
    if (tickMark != null) {
      tickMark.jumpToCurrentState();
    }
  }

  @Override
  public synchronized void onDraw(Canvas c) {
    super.onDraw(c);
    tintHelper.drawTickMark(c);
  }
}
