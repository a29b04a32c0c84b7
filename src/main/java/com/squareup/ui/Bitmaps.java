package com.squareup.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/** Bitmap helpers. */
public final class Bitmaps {
  private Bitmaps() {
  }

  /** Recycles the bitmap unless it is null or already recycled. */
  public static void safeRecycle(Bitmap bitmap) {
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }

  /** Compresses the bitmap in the given format and quality (0 to 100) and returns the bytes. */
  public static byte[] getByteArrayFromBitmap(Bitmap bitmap, Bitmap.CompressFormat format,
      int quality) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(format, quality, out);
    return out.toByteArray();
  }

  /**
   * Decodes a bitmap resource at the largest power-of-two reduction that still covers
   * {@code reqWidth} by {@code reqHeight}; null when the resource is not a bitmap.
   */
  public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth,
      int reqHeight) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(res, resId, options);

    int inSampleSize = 1;
    while (options.outWidth / (inSampleSize * 2) >= reqWidth
        && options.outHeight / (inSampleSize * 2) >= reqHeight) {
      inSampleSize *= 2;
    }
    options.inSampleSize = inSampleSize;
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeResource(res, resId, options);
  }
}
