/*
 * Wraps one child ViewRef built from the model's subModel and forwards its view, children and
 * instance state to it. The first bind, with a null oldModel, creates that child, so it must run
 * before any other member reads the lateinit subRef.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.view.View

public abstract class VirtualViewRef<M : VirtualUiModel<*>>(
  private val initialContext: Context
) : ViewRef<M, View>() {
  private lateinit var subRef: ViewRef<*, *>

  override val androidView: View get() = subRef.androidView
  override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(subRef)

  override fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean {
    // An update is allowed only if the existing child can also accept the new subModel.
    return super.canUpdateTo(currentModel, newModel) &&
      subRef.canAccept(newModel.subModel!!)
  }

  override fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    val newSubModel = newModel.subModel!!

    if (oldModel == null) {
      subRef = newSubModel.toView(decorateContext(initialContext))
    } else {
      subRef.castAndBind(newSubModel)
    }
  }

  public override fun saveInstanceState(): Parcelable? = subRef.saveInstanceState()

  public override fun restoreInstanceState(parcelable: Parcelable) {
    subRef.restoreInstanceState(parcelable)
  }

  public open fun decorateContext(context: Context): Context = context
}
