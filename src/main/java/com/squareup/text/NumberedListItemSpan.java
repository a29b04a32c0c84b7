package com.squareup.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/** An item of a numbered list: indented by the margin, with its number ("1.") drawn in it. */
public class NumberedListItemSpan implements LeadingMarginSpan {
  private final int number;
  private final int margin;

  public NumberedListItemSpan(int number, int margin) {
    this.number = number;
    this.margin = margin;
  }

  @Override public int getLeadingMargin(boolean first) {
    return margin;
  }

  @Override public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top,
      int baseline, int bottom, CharSequence text, int start, int end, boolean first,
      Layout layout) {
    // Only the item's first line carries the number.
    if (first && ((Spanned) text).getSpanStart(this) == start) {
      String label = number + ".";
      float width = paint.measureText(label);
      canvas.drawText(label, x + dir * (margin - width) / 2f, baseline, paint);
    }
  }
}
