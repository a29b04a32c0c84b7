/*
 * Converts between Bitmap, PNG bytes and Base64 text through default interface methods.
 * RealBitmapConverter inherits them all unchanged and is the AppScope binding.
 */
package com.squareup.util.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.squareup.dagger.AppScope
import com.squareup.util.Base64
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A utility to convert bitmap and common formats such as Base64 and array of bytes.
 */
interface BitmapConverter {
  fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
  /**
   * The !! throws when PNG encoding fails and returns null.
   */
  fun convertToBase64String(bitmap: Bitmap): String = Base64.encodeToString(convertToByteArray(bitmap)!!, 2)
  fun convertToBitmap(bytes: ByteArray): Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
  fun convertToByteArray(bitmap: Bitmap): ByteArray? = bitmap.toByteArray()

  @ContributesBinding(AppScope::class)
  object RealBitmapConverter: BitmapConverter
}
