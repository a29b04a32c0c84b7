package com.squareup.text;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.squareup.phrase.Phrase;
import com.squareup.util.Strings;

/** Helpers for sizing and positioning text. */
public class Fonts {

  /** Simple results struct for {@link #buildFittedTextInfo}. */
  public static class FittedTextInfo {
    public final int textSize;
    public final int width;
    public final int height;

    public FittedTextInfo(float textSize, float width, float height) {
      this.textSize = (int) Math.floor(textSize);
      this.width = (int) Math.ceil(width);
      this.height = (int) Math.ceil(height);
    }
  }

  public static CharSequence addSectionBreaks(
      Resources resources, int pattern, int sectionHeight) {
    return Phrase.from(resources, pattern)
        .put("section_break", getSectionBreak(resources, sectionHeight))
        .format();
  }

  public static CharSequence getSectionBreak(Resources resources, int sectionHeight) {
    SpannableStringBuilder sectionBreakSpannable = new SpannableStringBuilder();
    sectionBreakSpannable.append(LineHeightSpan.getLineHeightCharSequence(resources, sectionHeight));
    sectionBreakSpannable.append("\n");
    return sectionBreakSpannable;
  }

  /** Returns the baseline y that centers the text vertically between the given bounds. */
  public static float getYForCenteredText(TextPaint textPaint, float boundsTop, float boundsBottom) {
    // Fits the bounds vertically by treating bottom minus top of the font metrics as the text's
    // full height.
    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    // Full height of the text from top to bottom.
    float height = fontMetrics.bottom - fontMetrics.top;
    float center = (boundsBottom + boundsTop) / 2f;
    // The bottom of the text sits this far below the center point.
    float textBaselineOffsetFromCenter = height / 2;
    // The baseline sits this far above the bottom of the text.
    float boundsBaselineOffsetFromTop = fontMetrics.bottom;
    // Where the bottom of the centered text ends up.
    float textBaselineOffsetFromBottom = center + textBaselineOffsetFromCenter;
    // Example: bounds 0..100, top -40, bottom 10 gives height 50, center 50, text bottom 75,
    // baseline 65.
    return textBaselineOffsetFromBottom - boundsBaselineOffsetFromTop;
  }

  /**
   * Fits the text into the {@link Rect} with exactly 1x horizontal scaling.
   *
   * @see #autoFitText(TextPaint, String, Rect, float)
   */
  public static void autoFitText(TextPaint textPaint, String text, Rect bounds) {
    autoFitText(textPaint, text, bounds, 1.0f);
  }

  /**
   * Sets the text size so that the text fits the width of the {@link Rect}.
   * <p/>
   * If there's a fixed scaling that should always be applied to the sizing, it can be passed in
   * to ensure that after scaled, the text still fits exactly into the {@link Rect}.
   *
   * @param textPaint paint whose text size and horizontal scale are updated.
   * @param text displayed text.
   * @param bounds Rect containing the dimensions.
   * @param scaling float representing the amount that the text must be scaled up or down after
   * auto-fitting.
   */
  public static void autoFitText(TextPaint textPaint, String text, Rect bounds, float scaling) {
    autoFitText(textPaint, text, bounds.width(), 0f, Integer.MAX_VALUE, scaling);
  }

  public static void autoFitText(TextPaint textPaint, String text, int maxWidth, float minTextSize,
      float maxTextSize) {
    autoFitText(textPaint, text, maxWidth, minTextSize, maxTextSize, 1.0f);
  }

  public static void autoFitText(TextPaint textPaint, String text, int maxWidth, float minTextSize,
      float maxTextSize, float scaling) {
    // Blank text has no width to measure, so the paint is left untouched.
    if (Strings.isBlank(text)) {
      return;
    }

    // Measure the text at 100 points
    textPaint.setTextScaleX(1.0f);
    final int testTextSize = 100; // Start with a nice big number to get a good ratio
    textPaint.setTextSize(testTextSize);

    // TMP_RECT is a shared static buffer, so this method must not run on two threads at once.
    textPaint.getTextBounds(text, 0, text.length(), TMP_RECT);

    // Calculate the ideal size at the 100 point size
    float idealTextSize = maxWidth / scaling / TMP_RECT.width() * testTextSize;

    // Constrain between the min and max text sizes!
    idealTextSize = Math.min(maxTextSize, Math.max(idealTextSize, minTextSize));

    // No one is rendering at half a pixel, so floor the result, we want an integer
    textPaint.setTextSize((int) Math.floor(idealTextSize));
  }

  /**
   * Determine which text size best fits the given dimensions.  The returned text size will
   * fall between minTextSize and maxTextSize and will favor the maximum size possible.
   * AutoFit assumes that the text will be rendered horizontally (no rotation) and assumes
   * that the text doesn't span multiple lines. Font must be set in style before passing paint to
   * this function.
   *
   * @param paint should have a size set. It is not modified.
   * @param text text to measure
   * @param width of the rendered text (in pixels)
   * @param minTextSize minimum size for the returned text (in pixels)
   * @param maxTextSize maximum size for the returned text (in pixels)
   * @return the largest text size that will fit within the given dimensions
   */
  public static int getFittedTextSize(TextPaint paint, CharSequence text, int width,
      float minTextSize, float maxTextSize) {

    // Zero or negative width cannot fit any size, so the minimum is returned unrounded.
    if (width <= 0) return (int) minTextSize;

    // Round the text sizes to full pixels.
    final int minSize = (int) Math.ceil(minTextSize);
    final int maxSize = (int) Math.floor(maxTextSize);

    // Works on a copy so the caller's paint keeps its size and scale.
    TextPaint tempPaint = new TextPaint(paint);
    tempPaint.setTextScaleX(1.0f);

    // Measures once at the max size and scales the result by width ratio as the first guess.
    tempPaint.setTextSize(maxSize);

    // Measure the text width at the max size
    float textWidth = measure(tempPaint, text);

    // Calculate the ideal size at the max size
    final float idealTextSize = (float) width / textWidth * maxSize;

    // No one is rendering at half a pixel, so floor the result, we want an integer
    int resultSize = (int) Math.floor(idealTextSize);
    tempPaint.setTextSize(resultSize);

    // Shrink until the text fits or the minimum size is reached.
    while (measure(tempPaint, text) > width && resultSize > minSize) {
      // Steps down one pixel at a time until the text fits or the minimum is reached.
      tempPaint.setTextSize(--resultSize);
    }

    // Constrain between the min and max text sizes!
    return Math.min(Math.max(resultSize, minSize), maxSize);
  }

  /**
   * Calculate the width and height of multiline text when
   * constrained to fit within the given dimensions.
   *
   * @param paint paint used to draw the text
   * @param text text to measure
   * @param width max width of the rendered text (in pixels)
   * @param minTextSize minimum size for the returned text (in pixels)
   * @param maxTextSize maximum size for the returned text (in pixels)
   * @return a FittedTextInfo containing specs for the rendered, wrapped text
   */
  public static FittedTextInfo buildFittedTextInfo(TextPaint paint, CharSequence text, int width,
      float minTextSize, float maxTextSize) {
    TextPaint tempPaint = new TextPaint(paint);
    // Uses the single-line fitted size, and the layout below gives the wrapped height at that
    // size.
    float finalTextSize = getFittedTextSize(tempPaint, text, width, minTextSize, maxTextSize);
    tempPaint.setTextSize(finalTextSize);
    // The width is multiplied by 1000 so the layout has room to avoid extra wrapping and only
    // explicit line breaks split lines.
    StaticLayout sl = new StaticLayout(
        text,
        tempPaint,
        width * 1000,
        Layout.Alignment.ALIGN_NORMAL,
        // add no spacing, and include font padding in the height.
        1.0f,
        0.0f,
        true);
    int height = sl.getHeight();
    // Measured width of the whole text on one line, rounded up so it is never clipped.
    int neededWidth = (int) Math.ceil(tempPaint.measureText(text, 0, text.length()));
    return new FittedTextInfo(finalTextSize, neededWidth, height);
  }

  private static float measure(Paint paint, CharSequence text) {
    return paint.measureText(text, 0, text.length());
  }

  private static final Rect TMP_RECT = new Rect();
}
