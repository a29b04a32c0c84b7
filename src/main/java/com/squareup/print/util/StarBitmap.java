package com.squareup.print.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * A bitmap as the raster lines of a Star printer's raster mode: scaled down to fit the printer's
 * dots per line, each pixel black or white by its lightness, and each line sent as
 * {@code b n1 n2 d1...dk} (k = n1 + n2 * 256 bytes, eight dots a byte, the leftmost in the high
 * bit).
 */
public final class StarBitmap {
  /** Pixels darker than this (0 black to 255 white) print as a dot. */
  private static final int THRESHOLD = 128;

  private final Bitmap bitmap;

  public StarBitmap(Bitmap bitmap, int maxWidth) {
    if (bitmap.getWidth() > maxWidth) {
      int height = Math.max(1, Math.round(bitmap.getHeight() * (float) maxWidth / bitmap.getWidth()));
      bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
    }
    this.bitmap = bitmap;
  }

  public byte[] getImageRasterDataForPrinting() {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int bytesPerLine = (width + 7) / 8;
    int[] pixels = new int[width];
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int y = 0; y < height; y++) {
      bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
      byte[] line = new byte[bytesPerLine];
      for (int x = 0; x < width; x++) {
        if (isDark(pixels[x])) {
          line[x / 8] |= (byte) (0x80 >> (x % 8));
        }
      }
      out.write('b');
      out.write(bytesPerLine % 256);
      out.write(bytesPerLine / 256);
      out.write(line, 0, line.length);
    }
    return out.toByteArray();
  }

  /** Transparent pixels count as the white paper. */
  private static boolean isDark(int pixel) {
    int alpha = Color.alpha(pixel);
    int lightness = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
    int onPaper = (lightness * alpha + 255 * (255 - alpha)) / 255;
    return onPaper < THRESHOLD;
  }
}
