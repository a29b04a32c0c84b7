package com.squareup.widgets;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Scales the spanned text by a proportion of the surrounding text size, like
 * {@link android.text.style.RelativeSizeSpan}, and raises it so that its top lines up with the top
 * of the full-size text instead of sharing its baseline.
 */
public class TopAlignRelativeSizeSpan extends MetricAffectingSpan {
  private final float proportion;

  public TopAlignRelativeSizeSpan(float proportion) {
    this.proportion = proportion;
  }

  @Override public void updateDrawState(TextPaint paint) {
    apply(paint);
  }

  @Override public void updateMeasureState(TextPaint paint) {
    apply(paint);
  }

  private void apply(TextPaint paint) {
    float fullAscent = paint.ascent();
    paint.setTextSize(paint.getTextSize() * proportion);
    // Ascents are negative: moving the baseline up by the difference puts both tops on one line.
    paint.baselineShift += (int) (fullAscent - paint.ascent());
  }
}
