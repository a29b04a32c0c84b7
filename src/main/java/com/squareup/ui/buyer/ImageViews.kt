package com.squareup.ui.buyer

import android.view.View
import android.widget.ImageView

import com.squareup.util.OnMeasuredCallback
import com.squareup.util.Views

import shadow.com.squareup.picasso.Callback
import shadow.com.squareup.picasso.RequestCreator

/**
 * A wrapper around [Views.waitForMeasure] that takes care of all the nitty gritty of loading
 * the image in the measured ImageView with Picasso.
 */
fun ImageView.loadAfterMeasure(
  requestCreator: RequestCreator?,
  onSuccess: () -> Unit
) {
  // A null request leaves the view untouched, so its visibility is not changed.
  if (requestCreator == null) return

  // Made visible before measuring, so the view can take part in layout and get a size.
  visibility = View.VISIBLE
  Views.waitForMeasure(this, object : OnMeasuredCallback {
    override fun onMeasured(
      view: View,
      width: Int,
      height: Int
    ) {
      // The load waits until measured, so requests that need the view's size have real dimensions.
      requestCreator.into(this@loadAfterMeasure, object : Callback {
        override fun onSuccess() = onSuccess.invoke()
        // Errors are ignored, so onSuccess is simply never called on failure.
        override fun onError(e: Exception) {
          // noop
        }

      })
    }
  })
}
