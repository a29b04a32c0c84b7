package com.squareup.text;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Gives the line it spans a fixed height in pixels, scaling the font's ascent and descent to it.
 */
public class LineHeightSpan implements android.text.style.LineHeightSpan {
  private final int height;

  public LineHeightSpan(int height) {
    this.height = height;
  }

  @Override public void chooseHeight(CharSequence text, int start, int end, int spanstartv,
      int lineHeight, Paint.FontMetricsInt fm) {
    int fontHeight = fm.descent - fm.ascent;
    if (fontHeight <= 0) return;
    float ratio = height * 1.0f / fontHeight;
    fm.descent = Math.round(fm.descent * ratio);
    fm.ascent = fm.descent - height;
  }

  /** A blank whose line is as high as the dimension {@code heightResId}. */
  public static CharSequence getLineHeightCharSequence(Resources resources, int heightResId) {
    SpannableString blank = new SpannableString(" ");
    blank.setSpan(new LineHeightSpan(resources.getDimensionPixelSize(heightResId)), 0,
        blank.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return blank;
  }
}
