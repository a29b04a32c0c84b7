/*
 * Describes a progress spinner by its params and a style attribute, which defaults to the
 * platform's inverse progress bar style. ProgressBarViewRef renders it.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ProgressBar
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

data class ProgressSpinnerUiModel<P>(
  override val params: P,
  var attr: Int = android.R.attr.progressBarStyleInverse
) : StandardUiModel<ProgressBar, P>() {
  override fun createViewRef(context: Context): ViewRef<*, *> = ProgressBarViewRef(context)
}
