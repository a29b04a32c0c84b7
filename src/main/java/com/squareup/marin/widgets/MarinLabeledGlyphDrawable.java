package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphDrawable;

/**
 * A glyph with a short label written inside it. Subclasses give the glyph for the large and the
 * medium size and where, inside the glyph, the label goes; the size is picked from the bounds.
 */
public abstract class MarinLabeledGlyphDrawable extends Drawable {
  protected final Context context;
  protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected String text = "";
  protected float textXPosition;
  protected float textYPosition;

  private SquareGlyphDrawable glyphDrawable;

  public MarinLabeledGlyphDrawable(Context context) {
    this.context = context;
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public void setText(String text) {
    this.text = text == null ? "" : text;
    layoutText();
    invalidateSelf();
  }

  /** Draws the label; the paint and position are set by the time this runs. */
  protected abstract void doDrawText(Canvas canvas);

  protected abstract int calculateTextBoundTop(boolean isLarge, int density);

  protected abstract int calculateTextBoundBottom(boolean isLarge, int density);

  protected abstract int calculateTextBoundWidth(boolean isLarge, int density);

  /** The horizontal center of the label, from the glyph's left edge. */
  protected abstract int calculateTextPositionX(boolean isLarge, int density);

  protected abstract Glyph getGlyph(boolean isLarge);

  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    layoutText();
  }

  /** Picks the glyph size that fits the bounds, centers it there and fits the label inside it. */
  private void layoutText() {
    Rect bounds = getBounds();
    if (bounds.isEmpty()) return;
    Resources res = context.getResources();
    int density = res.getDisplayMetrics().densityDpi;

    Glyph large = getGlyph(true);
    large.initGlyph(res);
    boolean isLarge = Math.min(bounds.width(), bounds.height()) >= large.getFixedGlyphHeight();
    Glyph glyph = getGlyph(isLarge);
    glyph.initGlyph(res);

    int left = bounds.centerX() - glyph.getFixedGlyphWidth() / 2;
    int top = bounds.centerY() - glyph.getFixedGlyphHeight() / 2;
    Rect glyphBounds = new Rect(left, top, left + glyph.getFixedGlyphWidth(),
        top + glyph.getFixedGlyphHeight());
    glyphDrawable = new SquareGlyphDrawable.Builder(res)
        .glyph(glyph)
        .textPaintSizeOverride(glyph.getFixedTextSize())
        .color(Color.WHITE)
        .bounds(new Rect(0, 0, glyphBounds.width(), glyphBounds.height()))
        .build();
    glyphDrawable.setBounds(glyphBounds);
    glyphDrawable.setAlpha(textPaint.getAlpha());
    glyphDrawable.setColorFilter(textPaint.getColorFilter());

    int textTop = top + calculateTextBoundTop(isLarge, density);
    int textBottom = top + calculateTextBoundBottom(isLarge, density);
    int textWidth = calculateTextBoundWidth(isLarge, density);

    // The label takes the bound's height, then shrinks until it fits the bound's width.
    float size = Math.max(1, textBottom - textTop);
    textPaint.setTextSize(size);
    float measured = textPaint.measureText(text);
    if (measured > textWidth && measured > 0) {
      textPaint.setTextSize(size * textWidth / measured);
    }
    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    textXPosition = left + calculateTextPositionX(isLarge, density);
    textYPosition = (textTop + textBottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
  }

  @Override public void draw(Canvas canvas) {
    if (glyphDrawable == null) layoutText();
    if (glyphDrawable == null) return;
    glyphDrawable.draw(canvas);
    doDrawText(canvas);
  }

  @Override public void setAlpha(int alpha) {
    textPaint.setAlpha(alpha);
    if (glyphDrawable != null) glyphDrawable.setAlpha(alpha);
    invalidateSelf();
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    textPaint.setColorFilter(colorFilter);
    if (glyphDrawable != null) glyphDrawable.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
