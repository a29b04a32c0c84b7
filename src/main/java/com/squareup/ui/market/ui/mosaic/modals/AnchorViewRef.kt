/*
 * AnchorViewRef passes all of its work to the view ref of the model's only child. The first bind
 * creates that view ref with toView, and later binds rebind it with castAndBind. After every bind,
 * the child's Android view is given to the model's receiver.
 */
package com.squareup.ui.market.ui.mosaic.modals

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

internal class AnchorViewRef(
  private val context: Context
) : ViewRef<AnchorModel<*>, View>() {
  /**
   * This is null until the first doBind. Each member uses !!, so calling one before binding, or
   * binding with no child, throws NullPointerException.
   */
  private var subViewRef: ViewRef<*, *>? = null

  override val androidView: View
    get() = subViewRef!!.androidView

  override val children: Sequence<ViewRef<*, *>>
    get() = sequenceOf(subViewRef!!)

  /**
   * Whether it can update depends only on whether the child's view ref accepts the new child
   * model.
   */
  override fun canUpdateTo(currentModel: AnchorModel<*>, newModel: AnchorModel<*>): Boolean =
      subViewRef!!.canAccept(newModel.subModel!!)

  override fun doBind(
    oldModel: AnchorModel<*>?,
    newModel: AnchorModel<*>,
  ) {
    if (oldModel == null) {
      subViewRef = newModel.subModel!!.toView(context)
    } else {
      subViewRef!!.castAndBind(newModel.subModel!!)
    }

    // This runs after every bind, so the receiver always holds the child's current view.
    newModel.receiver.set(
        subViewRef!!.androidView
    )
  }

  override fun saveInstanceState(): Parcelable? = subViewRef!!.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    subViewRef!!.restoreInstanceState(parcelable)
  }
}
