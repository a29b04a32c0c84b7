package com.squareup.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.marketfont.MarketTextView;

/**
 * The text view inside {@link MessageView}. When its text wraps, it narrows itself to the
 * smallest width that still gives the same number of lines, so the lines come out about equally
 * long instead of a full line followed by a short one. Equalization can be turned off.
 */
public class EqualizingTextView extends MarketTextView {

  private boolean equalizationDisabled;

  public EqualizingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setEqualizationDisabled(boolean equalizationDisabled) {
    if (this.equalizationDisabled != equalizationDisabled) {
      this.equalizationDisabled = equalizationDisabled;
      requestLayout();
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Layout layout = getLayout();
    if (equalizationDisabled || layout == null || layout.getLineCount() < 2) return;

    int lineCount = layout.getLineCount();
    int widest = layout.getWidth();
    // The narrowest width that keeps the line count: found by bisection between an even share of
    // the widest line's width and the full width.
    int low = widest / lineCount;
    int high = widest;
    while (low < high) {
      int mid = (low + high) / 2;
      if (linesAt(mid) > lineCount) {
        low = mid + 1;
      } else {
        high = mid;
      }
    }
    if (high < widest) {
      int width = high + getCompoundPaddingLeft() + getCompoundPaddingRight();
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          heightMeasureSpec);
    }
  }

  private int linesAt(int width) {
    CharSequence text = getText();
    return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(width, 1))
        .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
        .setIncludePad(getIncludeFontPadding())
        .build()
        .getLineCount();
  }
}
