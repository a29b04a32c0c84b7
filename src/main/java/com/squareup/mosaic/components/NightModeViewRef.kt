/*
 * Renders the inner model of a NightModeUiModel with a night-mode copy of the context. It passes
 * the android view, children and instance state through to the inner view ref it creates.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.squareup.noho.nightMode
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

class NightModeViewRef(context: Context) : ViewRef<NightModeUiModel<*>, View>() {
  private val nightContext = context.nightMode()

  private var innerViewRef: ViewRef<*, *>? = null

  override val androidView: View
    get() = innerViewRef!!.androidView

  override val children: Sequence<ViewRef<*, *>>
    get() = sequenceOf(innerViewRef!!)

  override fun canUpdateTo(
    currentModel: NightModeUiModel<*>,
    newModel: NightModeUiModel<*>
  ): Boolean {
    // Reuse is allowed only when the existing inner ref accepts the new inner model. This relies
    // on doBind having already run, because innerViewRef is forced non-null.
    val unwrappedModel = newModel.innerModel!!
    return innerViewRef!!.canAccept(unwrappedModel)
  }

  override fun doBind(oldModel: NightModeUiModel<*>?, newModel: NightModeUiModel<*>) {
    val unwrappedModel = newModel.innerModel!!
    // On the first bind innerViewRef is null, so the inner model is inflated with nightContext.
    // Later binds rebind the existing ref in place.
    innerViewRef = innerViewRef?.apply { castAndBind(unwrappedModel) } ?: unwrappedModel.toView(nightContext)
  }

  override fun saveInstanceState(): Parcelable? {
    return innerViewRef!!.saveInstanceState()
  }

  override fun restoreInstanceState(parcelable: Parcelable) {
    innerViewRef!!.restoreInstanceState(parcelable)
  }
}
