/*
 * Draws a centered text message in place of any NullStateListRow child of the list, while other
 * children draw normally. The text and an optional top margin come from XML attributes in the
 * constructor or from the setters. onMeasure then fits the paint's size to the measured width and
 * records the text bounds, which drawChild reads to place the baseline.
 */
package com.squareup.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.marin.widgets.HorizontalRuleListView;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Fonts;
import com.squareup.util.Strings;

/**
 * {@link HorizontalRuleListView} that draws a {@linkplain #setNullStateText(String) null
 * state message} in place of any {@link NullStateListRow} child.
 */
public class NullStateListView extends HorizontalRuleListView {
  private final int minTextSize;
  /**
   * Both limits come from dimension resources. maxTextSize is also the paint's starting size, and
   * both limits are passed to Fonts.autoFitText on each measure.
   */
  private final int maxTextSize;
  private final TextPaint textPaint;
  private final Rect bounds = new Rect();

  private String nullStateText;
  private int nullStateNegativeTopMargin;

  /*
   * Reads the "nullState..." attrs from the Xml that instantiated it.
   */
  public NullStateListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getResources();
    maxTextSize = resources.getDimensionPixelSize(R.dimen.marin_text_header_title);
    minTextSize = resources.getDimensionPixelSize(R.dimen.marin_text_default);

    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    textPaint.setTypeface(MarketTypeface.getTypeface(context, MarketFont.Weight.MEDIUM));
    textPaint.setColor(resources.getColor(R.color.marin_medium_gray));
    textPaint.setTextSize(maxTextSize);
    textPaint.setTextAlign(Paint.Align.CENTER);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NullStateListView);
    setNullStateText(a.getString(R.styleable.NullStateListView_nullStateText));
    // The attribute is read as a positive pixel size and negated here, defaulting to 0 when
    // absent. The setter below stores its argument as given, without negating it.
    nullStateNegativeTopMargin = -a.getDimensionPixelSize(
        R.styleable.NullStateListView_nullStateNegativeTopMargin, 0);
    a.recycle();
  }

  /**
   * Sets the text to display when the {@link NullStateListRow} is shown.
   */
  public void setNullStateText(String newNullStateText) {
    nullStateText = newNullStateText;
    invalidate();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // When the text is blank, the paint size and bounds keep their previous values. drawChild
    // checks for blank text again, so stale bounds are not used to draw.
    if (!Strings.isBlank(nullStateText)) {
      Fonts.autoFitText(textPaint, nullStateText, getMeasuredWidth(), minTextSize, maxTextSize);
      textPaint.getTextBounds(nullStateText, 0, nullStateText.length(), bounds);
    }
  }

  public void setNullStateNegativeTopMargin(int nullStateNegativeTopMargin) {
    this.nullStateNegativeTopMargin = nullStateNegativeTopMargin;
    invalidate();
  }

  @Override protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    boolean more;
    if (child instanceof NullStateListRow) {
      if (!Strings.isBlank(nullStateText)) {
        // With a 400px canvas, a margin of -40 and text bounds 20px tall, y = 200 - 20 + 10 = 190.
        // The baseline moves down half the text height so the text is centered, then up by half
        // the margin.
        int y = canvas.getHeight() / 2 + nullStateNegativeTopMargin / 2 + bounds.height() / 2;
        canvas.drawText(nullStateText, canvas.getWidth() / 2, y, textPaint);
      }
      // Reports that no more drawing is pending, since the row itself is never drawn and has no
      // animation to finish.
      more = false;
    } else {
      more = super.drawChild(canvas, child, drawingTime);
    }
    return more;
  }
}
