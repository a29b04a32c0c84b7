package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.view.View
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

/**
 * Updates the view described by this [ViewRef] with the contents of [newModel], replacing the
 * view if necessary, or removing it via [replaceAndroidViewsBlock] and returning null if
 * [newModel] is null.
 *
 * @param replaceAndroidViewsBlock Called with the old and the new Android view.
 */
internal fun <P : Any, M : UiModel<P>, V : View> ViewRef<*, V>?.updateReplaceOrRemove(
    context: Context,
    newModel: M?,
    replaceAndroidViewsBlock: (View?, View?) -> Unit
): ViewRef<M, *>? {
  // With a null model the old Android view is handed to the callback with null, and no ref is
  // returned.
  return if (newModel == null) {
    this?.apply {
      replaceAndroidViewsBlock(androidView, null)
    }
    null
  } else {
    updateOrReplace(context, newModel, replaceAndroidViewsBlock)
  }
}
