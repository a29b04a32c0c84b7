/*
 * Supplies the gift-card glyph and the box for its label to the labeled glyph drawable base. Each
 * calculate method picks the large or medium dp constant by isLarge and passes it with density to
 * Views.dpToPxRounded. getGlyph chooses the matching large or medium glyph the same way.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.graphics.Canvas;

import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.util.Views;

/**
 * A drawable that looks like a gift card.
 */
public class MarinGiftCardDrawable extends MarinLabeledGlyphDrawable {
  /**
   * Large label box in dp: x position 21.5, text from 23.5 down to 39, width 29.5. The medium set
   * below does the same for the smaller glyph.
   */
  private static final float LARGE_CENTER_X_DP = 21.5f;
  private static final float LARGE_TEXT_TOP_DP = 23.5f;
  private static final float LARGE_TEXT_BOTTOM_DP = 39f;
  private static final float LARGE_TEXT_WIDTH_DP = 29.5f;

  private static final float MEDIUM_CENTER_X_DP = 18.5f;
  private static final float MEDIUM_TEXT_TOP_DP = 13.5f;
  private static final float MEDIUM_TEXT_BOTTOM_DP = 37.5f;
  private static final float MEDIUM_TEXT_WIDTH_DP = 24f;

  public MarinGiftCardDrawable(Context context) {
    super(context);
  }

  @Override public void doDrawText(Canvas canvas) {
    // Draws the inherited text at the inherited position with the inherited paint, adding no
    // offset of its own.
    canvas.drawText(text, textXPosition, textYPosition, textPaint);
  }

  @Override
  protected int calculateTextBoundTop(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? LARGE_TEXT_TOP_DP : MEDIUM_TEXT_TOP_DP, density);
  }

  @Override
  protected int calculateTextBoundBottom(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? LARGE_TEXT_BOTTOM_DP : MEDIUM_TEXT_BOTTOM_DP, density);
  }

  @Override
  protected int calculateTextBoundWidth(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? LARGE_TEXT_WIDTH_DP : MEDIUM_TEXT_WIDTH_DP, density);
  }

  @Override
  protected int calculateTextPositionX(boolean isLarge, int density) {
    return Views.dpToPxRounded(isLarge ? LARGE_CENTER_X_DP : MEDIUM_CENTER_X_DP, density);
  }

  @Override protected Glyph getGlyph(boolean isLarge) {
    return isLarge ? Glyph.GIFT_CARD_LARGE : Glyph.GIFT_CARD_MEDIUM;
  }
}
