package com.squareup.ui;

import android.graphics.Bitmap;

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
}
