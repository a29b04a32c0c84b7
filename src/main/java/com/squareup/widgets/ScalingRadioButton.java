/*
 * A radio button that draws its own text through a private TextPaint and a single-line
 * BoringLayout, shrinking the size between minTextSize and the view's text size. onMeasure marks
 * the fitted text dirty and, unless the height is exact, measures a layout at full size to get the
 * height. The next onDraw then runs autoFit, which fits and ellipsizes the text, builds the layout
 * and computes the vertical offset. onDraw draws that layout itself without calling super. The
 * gravity, typeface, text-size and text setters request a new layout, so the next measure marks
 * the text dirty again.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.squareup.marketfont.MarketRadioButton;
import com.squareup.marketfont.MarketUtils;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.text.Fonts;

/**
 * A radio button that will attempt to scale the font size to fit its width, between
 * a minimum text size and its own text size as the maximum.
 *
 * <p>A {@code ScalingRadioButton} is a {@link MarketRadioButton} providing the same
 * font style and typeface support.</p>
 *
 * <p>Xml attribute:</p>
 * <xmp>
 * <com.squareup.widgets.ScalingRadioButton
 *   ...
 *   android:includeFontPadding="true"
 *   app:minTextSize="16sp" />
 * </xmp>
 */
public class ScalingRadioButton extends MarketRadioButton {
  /**
   * When true, the next draw runs autoFit before drawing.
   */
  private boolean dirty = true;

  /**
   * Created on demand by getPlainTextPaint; used for measuring, fitting and drawing.
   */
  private TextPaint textPaint;
  /**
   * Built by autoFit and drawn by onDraw.
   */
  private Layout layout;
  private int availableWidth;

  /** Vertical offset used to draw text per the current gravity. */
  private float yOffset;

  /**
   * Upper bound for fitting: the view's own text size in pixels, refreshed by setTextSize.
   */
  private float maxTextSize;
  /**
   * Lower bound for fitting, from the minTextSize attribute.
   */
  private float minTextSize;

  /**
   * Passed to every BoringLayout this view builds.
   */
  private boolean includeFontPadding;

  public ScalingRadioButton(Context context) {
    this(context, null);
  }

  public ScalingRadioButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.radioButtonStyle);
  }

  public ScalingRadioButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.ScalingRadioButton, defStyle, 0);
    // Read after the superclass has applied the styled attributes.
    maxTextSize = getTextSize();

    // Accessing textSize before modifying textPaint requires using getPlainTextPaint to make sure
    // the textPaint object is initialized before it is accessed.
    getPlainTextPaint().setTextSize(maxTextSize);
    getPlainTextPaint().setTypeface(getTypeface());

    // getDimension returns pixels, so the 16.0f default is taken as 16 pixels.
    minTextSize = a.getDimension(R.styleable.ScalingRadioButton_minTextSize, 16.0f);
    includeFontPadding = a.getBoolean(R.styleable.ScalingRadioButton_android_includeFontPadding, true);
    a.recycle();
  }

  @Override
  public void setShadowLayer(float radius, float dx, float dy, int color) {
    super.setShadowLayer(radius, dx, dy, color);
    getPlainTextPaint().setShadowLayer(radius, dx, dy, color);
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A new size means the fitted text and offset are out of date.
    dirty = true;

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);

    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();

    // An exact width is kept; otherwise at least the suggested minimum, which resolveSize below
    // caps at an AT_MOST size.
    int measuredWidth = widthMode == MeasureSpec.EXACTLY ? width
        : Math.max(width, getSuggestedMinimumWidth());
    int measuredHeight;

    if (heightMode == MeasureSpec.EXACTLY) {
      measuredHeight = height;
    } else {
      int availableWidth = width - paddingLeft - paddingRight;

      // autoFit may have left the paint smaller, so it is reset to the full size first; the height
      // is that of the largest text.
      getPlainTextPaint().setTextSize(maxTextSize);
      int measuredTextHeight = createLayout(getText().toString(), availableWidth).getHeight();

      measuredHeight = Math.max(
          getPaddingTop() + measuredTextHeight + getPaddingBottom(),
          getSuggestedMinimumHeight());
    }

    // resolveSize returns the spec size for EXACTLY and the smaller value for AT_MOST.
    setMeasuredDimension(
        resolveSize(measuredWidth, widthMeasureSpec),
        resolveSize(measuredHeight, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (dirty) {
      autoFit();
    }

    // Read on every draw so the colour follows the current state.
    getPlainTextPaint().setColor(getCurrentTextColor());

    // Saving and restoring keeps the translation from reaching later drawing.
    int count = canvas.save();
    // The layout handles horizontal alignment within its own width; only the left padding and the
    // gravity offset are applied here.
    canvas.translate(getPaddingLeft(), yOffset);
    layout.draw(canvas);
    canvas.restoreToCount(count);
  }

  private void autoFit() {
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();

    availableWidth = getWidth() - paddingLeft - paddingRight;

    // textPaint is the same paint that ellipsize and createLayout use below, so the size it
    // carries after this call is the size drawn.
    Fonts.autoFitText(textPaint, getText().toString(), availableWidth, minTextSize, maxTextSize);

    // Text that still doesn't fit is cut according to the view's ellipsize setting.
    String text = TextUtils.ellipsize(getText(), getPlainTextPaint(), availableWidth, getEllipsize()).toString();

    layout = createLayout(text, availableWidth);

    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();
    int height = getHeight();
    int availableHeight = height - paddingTop - paddingBottom;

    int textHeight = layout.getHeight();

    switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.CENTER_VERTICAL:
        // Example: 40 px of inner height and 25 px of text give (15 >> 1) = 7, so the text starts
        // 7 px below the top padding.
        yOffset = paddingTop + ((availableHeight - textHeight) >> 1);
        break;
      case Gravity.BOTTOM:
        // Puts the bottom of the text on the bottom padding edge.
        yOffset = height - paddingBottom - textHeight;
        break;
      // Top gravity, or no vertical gravity, starts the text at the top padding.
      default:
        yOffset = paddingTop;
        break;
    }

    dirty = false;
  }

  private Layout createLayout(String text, int availableWidth) {
    Layout.Alignment alignment;
    // Only centre and right gravity change the alignment; any other horizontal gravity uses normal
    // alignment.
    switch (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:
        alignment = Layout.Alignment.ALIGN_CENTER;
        break;
      case Gravity.RIGHT:
        alignment = Layout.Alignment.ALIGN_OPPOSITE;
        break;
      default:
        alignment = Layout.Alignment.ALIGN_NORMAL;
        break;
    }

    // When the text doesn't qualify as boring, metrics are taken from the font so a single-line
    // BoringLayout is still built.
    BoringLayout.Metrics metrics = BoringLayout.isBoring(text, getPlainTextPaint());
    if (metrics == null) {
      metrics = new BoringLayout.Metrics();
      getPlainTextPaint().getFontMetricsInt(metrics);
    }

    // Clamped so a view narrower than its padding gets a zero-width layout rather than a negative
    // width.
    return BoringLayout.make(text, getPlainTextPaint(), Math.max(0, availableWidth),
        alignment, 1.0f, 0.0f, metrics, includeFontPadding);
  }

  @Override
  public void setGravity(int gravity) {
    super.setGravity(gravity);
    // Gravity changes both the alignment and the vertical offset, so a new measure marks the text
    // dirty.
    requestLayout();
    invalidate();
  }

  @Override
  public void setTypeface(Typeface tf) {
    super.setTypeface(tf);
    // The private paint does the drawing, so it needs the typeface too.
    getPlainTextPaint().setTypeface(tf);
    requestLayout();
    invalidate();
  }

  @Override
  public void setTextSize(float size) {
    super.setTextSize(size);
    // Read back from getTextSize so the bound is in pixels whatever unit the argument was in.
    maxTextSize = getTextSize();
    getPlainTextPaint().setTextSize(maxTextSize);
    // Set here as well, so the next draw refits even if no new measure comes first.
    dirty = true;
    requestLayout();
    invalidate();
  }

  private TextPaint getPlainTextPaint() {
    if (textPaint == null) {
      textPaint = new TextPaint();
      // The flags are set once, when the paint is created.
      MarketUtils.configureOptimalPaintFlags(textPaint);
    }
    return textPaint;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // New text can change the measured height and the fitted size.
    requestLayout();
    invalidate();
  }
}
