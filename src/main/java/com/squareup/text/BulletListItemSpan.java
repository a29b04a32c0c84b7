package com.squareup.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/** An item of a bulleted list: indented by the margin, with a bullet drawn in it. */
public class BulletListItemSpan implements LeadingMarginSpan {
  private static final String BULLET = "\u2022";

  private final int margin;

  public BulletListItemSpan(int margin) {
    this.margin = margin;
  }

  @Override public int getLeadingMargin(boolean first) {
    return margin;
  }

  @Override public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top,
      int baseline, int bottom, CharSequence text, int start, int end, boolean first,
      Layout layout) {
    // Only the item's first line carries the bullet.
    if (first && ((Spanned) text).getSpanStart(this) == start) {
      float width = paint.measureText(BULLET);
      canvas.drawText(BULLET, x + dir * (margin - width) / 2f, baseline, paint);
    }
  }
}
