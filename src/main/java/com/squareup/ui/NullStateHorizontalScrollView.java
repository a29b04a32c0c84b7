package com.squareup.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Fonts;
import com.squareup.util.Strings;

/**
 * Displays a {@link HorizontalScrollView} with a {@linkplain #setNullStateText(String) null state
 * message}.
 *
 * <p>Assumes that it holds a single <code>ViewGroup</code> instance as its content container.
 */
public class NullStateHorizontalScrollView extends HorizontalScrollView {
  /**
   * Bounds in pixels for auto-fitting the null state text; the text starts at the larger size and
   * shrinks no further than the smaller.
   */
  private final int minTextSize;
  private final int maxTextSize;
  private final TextPaint textPaint;
  /**
   * Reused by every measure pass so that onDraw can centre the text vertically without allocating.
   */
  private final Rect textBounds = new Rect();

  /**
   * Set in onFinishInflate; onDraw dereferences it, so this view must be inflated with exactly one
   * ViewGroup child before it draws.
   */
  private ViewGroup containerView;
  private String nullStateText;

  public NullStateHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = getResources();
    maxTextSize = resources.getDimensionPixelSize(R.dimen.marin_text_header_title);
    minTextSize = resources.getDimensionPixelSize(R.dimen.marin_text_default);

    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    textPaint.setTypeface(MarketTypeface.getTypeface(context, MarketFont.Weight.REGULAR));
    textPaint.setColor(resources.getColor(R.color.marin_dark_gray));
    textPaint.setTextSize(maxTextSize);
    textPaint.setTextAlign(Paint.Align.CENTER);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.NullStateHorizontalScrollView);
    // A missing attribute yields null, which the blank checks in onMeasure and onDraw treat as no
    // message.
    setNullStateText(a.getString(R.styleable.NullStateHorizontalScrollView_nullStateText));
    a.recycle();

    // ViewGroups skip onDraw by default; the null state text is drawn there.
    setWillNotDraw(false);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // This ViewGroup is the ancestor of the entire content of the HorizontalScrollView.
    containerView = (ViewGroup) getChildAt(0);
  }

  public void setNullStateText(String newNullStateText) {
    nullStateText = newNullStateText;
    invalidate();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Text size and bounds are only recomputed here, so a text change that does not trigger a new
    // layout keeps the previous fitted size.
    if (!Strings.isBlank(nullStateText)) {
      Fonts.autoFitText(textPaint, nullStateText, getMeasuredWidth(), minTextSize, maxTextSize);
      textPaint.getTextBounds(nullStateText, 0, nullStateText.length(), textBounds);
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Show our null state text if this view's container view holds a single child.
    if (!Strings.isBlank(nullStateText) && containerView.getChildCount() == 1) {
      // Baseline sits half the text height below the vertical centre, so the glyphs appear
      // centred, for example height 100 and text height 20 gives y = 60.
      int y = canvas.getHeight() / 2 + textBounds.height() / 2;
      // With centre alignment, x is shifted right by half the first child's width, so the text is
      // centred in the space beside that child when the view width allows.
      int x = canvas.getWidth() / 2 + containerView.getChildAt(0).getWidth() / 2;
      canvas.drawText(nullStateText, x, y, textPaint);
    }
  }
}
