package com.squareup.register.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A short text drawn as a drawable, for example as the end icon of a field: the text in the given
 * size, typeface and color, with a shadow of the given radius in the same color. The shadow fudge
 * is the room kept on each side of the text so that the shadow is not clipped.
 */
public class StringDrawable extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();
  private final String text;
  private final int fudge;

  public StringDrawable(String text, float textSize, Typeface typeface, int color,
      float shadowRadius, float shadowFudge) {
    this.text = text == null ? "" : text;
    this.fudge = (int) Math.ceil(shadowFudge);
    paint.setTextSize(textSize);
    paint.setTypeface(typeface);
    paint.setColor(color);
    paint.setTextAlign(Paint.Align.CENTER);
    if (shadowRadius > 0) {
      paint.setShadowLayer(shadowRadius, 0, 0, color);
    }
    paint.getTextBounds(this.text, 0, this.text.length(), textBounds);
  }

  @Override public int getIntrinsicWidth() {
    return (int) Math.ceil(paint.measureText(text)) + 2 * fudge;
  }

  @Override public int getIntrinsicHeight() {
    return textBounds.height() + 2 * fudge;
  }

  @Override public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // The text's vertical middle sits on the middle of the bounds.
    float x = bounds.exactCenterX();
    float y = bounds.exactCenterY() - textBounds.exactCenterY();
    canvas.drawText(text, x, y, paint);
  }

  @Override public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
