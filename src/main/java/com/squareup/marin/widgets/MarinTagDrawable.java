package com.squareup.marin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.util.Views;

/**
 * A drawable that looks like a price tag with the discount's amount written on it.
 */
public class MarinTagDrawable extends MarinLabeledGlyphDrawable {
  /** Offsets in dp inside the glyph, turned into pixels for the current density below. */
  private static final float SMALL_CENTER_X_DP = 12f;
  private static final float SMALL_TEXT_TOP_DP = 8f;
  private static final float SMALL_TEXT_BOTTOM_DP = 16f;
  private static final float SMALL_TEXT_WIDTH_DP = 14f;

  private static final float TINY_CENTER_X_DP = 8f;
  private static final float TINY_TEXT_TOP_DP = 5f;
  private static final float TINY_TEXT_BOTTOM_DP = 11f;
  private static final float TINY_TEXT_WIDTH_DP = 9f;

  public MarinTagDrawable(Context context) {
    super(context);
  }

  @Override public void doDrawText(Canvas canvas) {
    canvas.drawText(text, textXPosition, textYPosition, textPaint);
  }

  @Override
  protected int calculateTextBoundTop(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? SMALL_TEXT_TOP_DP : TINY_TEXT_TOP_DP, density);
  }

  @Override
  protected int calculateTextBoundBottom(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? SMALL_TEXT_BOTTOM_DP : TINY_TEXT_BOTTOM_DP, density);
  }

  @Override
  protected int calculateTextBoundWidth(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? SMALL_TEXT_WIDTH_DP : TINY_TEXT_WIDTH_DP, density);
  }

  @Override
  protected int calculateTextPositionX(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? SMALL_CENTER_X_DP : TINY_CENTER_X_DP, density);
  }

  /** The tag glyph comes in small and tiny sizes only; the larger of them serves large tiles. */
  @Override protected Glyph getGlyph(boolean isLarge) {
    return isLarge ? Glyph.TAG_SMALL : Glyph.TAG_TINY;
  }
}
