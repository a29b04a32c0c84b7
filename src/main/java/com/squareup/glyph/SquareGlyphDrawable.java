package com.squareup.glyph;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

/**
 * A (simple) drawable that displays a glyph represented as a character in the
 * glyph typeface.
 */
public final class SquareGlyphDrawable extends Drawable {

  /**
   * Above this size, converted to pixels for the screen density, the glyph is drawn as a path; at
   * 2x density that is 300 px.
   */
  private static final float TEXT_DRAW_MAX_SIZE_DP = 150;

  public static final int NO_SHADOW = -1;

  private final TextPaint glyphPaint;
  private final Rect glyphBounds;
  private final ColorStateList colorStateList;
  private final boolean usePathToDraw;
  private final Path glyphPath;
  private String text;
  private GlyphTypeface.Glyph glyph;
  /**
   * NaN is never equal to itself, so a comparison against this value with != is always true.
   */
  private static final float DEFAULT_TEXT_SIZE = Float.NaN;

  private SquareGlyphDrawable(Resources res, Glyph glyph, float textPaintSize, Rect bounds,
      ColorStateList colorStateList, boolean textPaintSizeOverride, int shadowRadius, float shadowDx,
      float shadowDy, int shadowColor) {
    this.glyph = glyph;
    this.text = glyph.getCharacterAsString();
    this.colorStateList = colorStateList;
    this.glyphPath = new Path();

    glyph.initGlyph(res);

    glyphPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    glyphPaint.setTextAlign(Paint.Align.CENTER);

    // Only the override flag decides this branch; the NaN comparison always passes. Without
    // explicit bounds, the bounds are the measured glyph size at the override size.
    if (textPaintSizeOverride && textPaintSize != Float.NaN) {
      glyphPaint.setTextSize(textPaintSize);
      if (bounds == null) {
        Rect textSizeBounds = new Rect();
        // Calculate the bounding square of the text glyph. This is used to calculate path width.
        glyphPaint.getTextBounds(glyph.getCharacterAsString(), 0, 1, textSizeBounds);

        // Simulates the textBounds after the drawText centers the text. This helps when setBounds
        // is called, by scaling it by the height of the text glyph.
        bounds = new Rect(
            0,
            0,
            textSizeBounds.width(),
            textSizeBounds.height());
      }
    } else {
      // Fallback to the predetermined text size.
      glyphPaint.setTextSize(glyph.getFixedTextSize());
    }
    glyphPaint.setColor(colorStateList.getDefaultColor());
    glyphPaint.setTypeface(GlyphTypeface.getGlyphFont(res));

    if (bounds != null) {
      this.glyphBounds = bounds;
    } else {
      // Fall back to the glyph's fixed dimensions.
      glyphBounds = new Rect(0, 0, glyph.getFixedGlyphWidth(), glyph.getFixedGlyphHeight());
    }

    if (shadowRadius != NO_SHADOW) {
      glyphPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
    // The initial bounds double as the intrinsic size, which later setBounds calls do not change.
    setBounds(this.glyphBounds);

    int textDrawMaxSizePx = Views.dpToPxRounded(TEXT_DRAW_MAX_SIZE_DP, res.getDisplayMetrics().densityDpi);

    // Glyphs larger than this limit are drawn as a path instead of as text, since very large
    // text cannot be drawn to the text cache properly.
    usePathToDraw = glyphBounds.width() > textDrawMaxSizePx || glyphBounds.height() > textDrawMaxSizePx;
  }

  @Override public int getIntrinsicWidth() {
    return glyphBounds.width();
  }

  @Override public int getIntrinsicHeight() {
    return this.glyphBounds.height();
  }

  @Override public void draw(Canvas canvas) {
    final Rect bounds = getBounds();
    // The paint aligns text to the centre, so x is the horizontal middle of the bounds.
    final int x = bounds.left + bounds.width() / 2;

    // For whatever reason the glyphs appear too high up in the bounds, so shift
    // them down a little bit. There is probably a cleaner way to tell the
    // paint to do this part for us, but offsetting seems to work fine and
    // preserves the centering and bounding calculation behavior.
    final float yShift = (glyphPaint.getTextSize() + bounds.height()) / 2f;
    final int y = (int) (bounds.top + yShift);

    if (usePathToDraw) {
      // The path is rebuilt on every draw because the baseline follows the current bounds.
      glyphPaint.getTextPath(text, 0, text.length(), x, y, glyphPath);
      glyphPath.close();
      canvas.drawPath(glyphPath, glyphPaint);
    } else {
      canvas.drawText(text, x, y, glyphPaint);
    }
  }

  @Override public void setAlpha(int alpha) {
    glyphPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override public void setColorFilter(ColorFilter cf) {
    glyphPaint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public boolean isStateful() {
    return colorStateList.isStateful();
  }

  @Override protected boolean onStateChange(int[] stateSet) {
    final int currentColor = glyphPaint.getColor();
    // Fall back to the default color for states without a specific color.
    final int newColor = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());

    if (newColor != currentColor) {
      glyphPaint.setColor(newColor);
      invalidateSelf();
      return true;
    }

    return false;
  }

  public static class Builder {

    private final Resources resources;
    private Glyph glyph;
    private int color = Color.BLACK;
    private int shadowRadius = NO_SHADOW;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    private float textPaintSize;
    private Rect bounds;
    private ColorStateList colorStateList;
    private boolean textPaintSizeOverride;

    public Builder(Resources resources) {
      this.resources = resources;
    }

    /**
     * Resets the text size to the default dimension, so call this before textPaintSizeOverride or
     * the override size is lost.
     */
    public Builder glyph(Glyph glyph) {
      this.glyph = glyph;
      this.textPaintSize = resources.getDimensionPixelSize(R.dimen.glyph_font_size);
      return this;
    }

    public Builder colorId(int colorResId) {
      // Ignored when colorStateList is also set, since build only uses color when no list is
      // given.
      this.color = resources.getColor(colorResId);
      return this;
    }

    public Builder color(int color) {
      this.color = color;
      return this;
    }

    public Builder colorStateList(ColorStateList colorStateList) {
      this.colorStateList = colorStateList;
      return this;
    }

    public Builder textPaintSizeOverride(float textPaintSize) {
      this.textPaintSize = textPaintSize;
      this.textPaintSizeOverride = true;
      return this;
    }

    public Builder shadow(int radius, float dx, float dy, int color) {
      this.shadowRadius = radius;
      this.shadowDx = dx;
      this.shadowDy = dy;
      this.shadowColor = color;
      return this;
    }

    public Builder bounds(Rect bounds) {
      this.bounds = bounds;
      return this;
    }

    /**
     * A glyph must be set; the constructor dereferences it.
     */
    public SquareGlyphDrawable build() {
      if (colorStateList == null) {
        colorStateList = ColorStateList.valueOf(color);
      }
      return new SquareGlyphDrawable(resources, glyph, textPaintSize, bounds, colorStateList,
          textPaintSizeOverride, shadowRadius, shadowDx, shadowDy, shadowColor);
    }
  }

  public Glyph getGlyph() {
    return glyph;
  }
}
