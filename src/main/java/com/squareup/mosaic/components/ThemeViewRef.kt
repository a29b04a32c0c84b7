/*
 * Renders a ThemeUiModel by building its inner model's view inside a ContextThemeWrapper. It then
 * hands the view, children and saved state to that inner ViewRef, which exists only after doBind
 * runs.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

class ThemeViewRef(val originalContext: Context) : ViewRef<ThemeUiModel<*>, View>() {
  private var themedContext: Context? = null
  private var innerViewRef: ViewRef<*, *>? = null

  /**
   * Reuse needs the same theme, because the themed context is created once and kept, and an inner
   * ViewRef that can take the new inner model.
   */
  override fun canUpdateTo(
    currentModel: ThemeUiModel<*>,
    newModel: ThemeUiModel<*>
  ): Boolean = currentModel.themeId == newModel.themeId &&
    innerViewRef!!.canAccept(newModel.innerModel!!)

  override fun doBind(oldModel: ThemeUiModel<*>?, newModel: ThemeUiModel<*>) {
    val themedContext = themedContext ?: ContextThemeWrapper(originalContext, newModel.themeId)
        .also { themedContext = it }

    val innerModel = newModel.innerModel!!
    // The first bind creates the inner view; later binds rebind the existing one in place.
    innerViewRef = innerViewRef?.also { it.castAndBind(innerModel) } ?: innerModel.toView(themedContext)
  }

  override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(innerViewRef!!)

  override fun saveInstanceState(): Parcelable? = innerViewRef!!.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) =
    innerViewRef!!.restoreInstanceState(parcelable)

  override val androidView: View
    get() = innerViewRef!!.androidView
}
