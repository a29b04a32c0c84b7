/*
 * Keeps a spinner and a glyph view stacked at the center of a frame, with one of them shown at a
 * time. Each outcome method passes show a glyph, a color and whether to animate; show hides the
 * spinner and reveals the glyph by a fade or at once. reset cancels any glyph animation and swaps
 * the two back.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.util.Views;

/**
 * A spinner that turns into a success (check) or failure (warning) glyph when the work it stands
 * for ends, with a fade or at once, and back into a spinner on {@link #reset()}.
 */
public class MarinSpinnerGlyph extends FrameLayout {
  private static final int SUCCESS_COLOR = Color.rgb(0x2E, 0x7D, 0x32);
  private static final int FAILURE_COLOR = Color.rgb(0xC6, 0x28, 0x28);

  private final ProgressBar spinner;
  private final SquareGlyphView glyph;
  private final int transitionDurationMs;

  public MarinSpinnerGlyph(Context context) {
    this(context, null);
  }

  public MarinSpinnerGlyph(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Fades last the platform's medium animation time.
    transitionDurationMs = getResources().getInteger(android.R.integer.config_mediumAnimTime);
    spinner = new ProgressBar(context);
    glyph = new SquareGlyphView(context, (AttributeSet) null);
    // INVISIBLE rather than GONE, so the hidden glyph still takes its space in the frame.
    glyph.setVisibility(INVISIBLE);
    LayoutParams centered =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    addView(spinner, centered);
    // A copy of the params, so the two children do not share one instance.
    addView(glyph, new LayoutParams(centered));
  }

  public void transitionToSuccess() {
    show(Glyph.CIRCLE_CHECK, SUCCESS_COLOR, true);
  }

  public void transitionToFailure() {
    show(Glyph.CIRCLE_WARNING, FAILURE_COLOR, true);
  }

  public void setToSuccess() {
    show(Glyph.CIRCLE_CHECK, SUCCESS_COLOR, false);
  }

  public void setToFailure() {
    show(Glyph.CIRCLE_WARNING, FAILURE_COLOR, false);
  }

  /** Back to the spinning state. */
  public void reset() {
    glyph.animate().cancel();
    glyph.setVisibility(INVISIBLE);
    spinner.setVisibility(VISIBLE);
  }

  private void show(Glyph shown, int color, boolean animate) {
    glyph.setGlyph(shown);
    glyph.setGlyphColor(color);
    spinner.setVisibility(View.INVISIBLE);
    if (animate) {
      Views.fadeIn(glyph, transitionDurationMs);
    } else {
      // Stops any fade still running and forces full opacity, so the glyph shows at once whatever
      // alpha an earlier fade left.
      glyph.animate().cancel();
      glyph.setAlpha(1f);
      glyph.setVisibility(VISIBLE);
    }
  }
}
