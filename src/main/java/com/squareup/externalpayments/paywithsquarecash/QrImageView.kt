/*
 * Image view that shows a bitmap decoded from the ByteString assigned to imageByteString. It
 * decodes at once when the view is already laid out and otherwise waits for a one-shot layout
 * listener. Assigning null clears the image; assigning a value equal to the current one only
 * stores it.
 */
package com.squareup.externalpayments.paywithsquarecash

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import shadow.okio.ByteString

class QrImageView(
  context: Context,
  attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

  var imageByteString: ByteString? = null
    set(value) {
      if (value != null && value != field) {
        // Decode right away if laid out, otherwise wait for the next layout pass.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
          setImageBitmap(createQrBitmapFromByteString(value))
        } else {
          // The listener captures value, so it decodes the bytes passed to this call. It skips
          // decoding only if imageByteString was set to null before layout.
          addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
              view: View,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int
            ) {
              view.removeOnLayoutChangeListener(this)
              if (imageByteString != null) {
                setImageBitmap(createQrBitmapFromByteString(value))
              }
            }
          })
        }
      } else if (value == null) {
        setImageBitmap(null)
      }
      field = value
    }

  private fun createQrBitmapFromByteString(string: ByteString): Bitmap {
    val bytes = string.toByteArray()
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options())
  }
}
