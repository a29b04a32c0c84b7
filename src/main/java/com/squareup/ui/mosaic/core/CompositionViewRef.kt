/*
 * Expands a composition model into one generated child model and hands view creation, binding and
 * state saving to that child's view ref. The generated model stays cached on the composition model
 * until refreshWith clears it.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.view.View

public abstract class CompositionViewRef<M : CompositionUiModel<*>>(
  public val context: Context
) : ViewRef<M, View>() {

  /**
   * Generation runs only when computed is null, so each model instance is expanded once per
   * refresh.
   */
  private fun getCompositionModel(m: M): UiModel<*> {
    return m.computed ?: run {
      val context = OneUiModelContext(m.locals) {}
      context.generate(m)
      val model = context.model
      m.computed = model
      model
    }
  }

  private lateinit var subViewRef: ViewRef<*, *>

  override val androidView: View get() = subViewRef.androidView

  override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(subViewRef)

  public abstract fun UiModelContext<*>.generate(model: M)

  override fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean = subViewRef.canAccept(getCompositionModel(newModel))

  override fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    val compositionModel = getCompositionModel(newModel)
    // The child ref is created only on the first bind and reused by later binds, so androidView,
    // children and the state calls need a prior bind.
    if (oldModel == null) {
      subViewRef = compositionModel.createViewRef(context)
    }
    subViewRef.castAndBind(compositionModel)
  }

  override fun saveInstanceState(): Parcelable? = subViewRef.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    subViewRef.restoreInstanceState(parcelable)
  }

  @Deprecated(
    message = "Use refreshWith instead, and update the model inside it.",
    replaceWith = ReplaceWith("replaceWith { /* update `this: Model` here */ }")
  )
  protected fun refresh(): Unit = refreshWith { }

  public fun refreshWith(block: M.() -> Unit) {
    model?.also {
      block(it)
      // Null out computed, so we are forced to calculate a new one.
      it.computed = null
      // Passing the same model as old and new rebinds the existing child instead of recreating it.
      doBind(it, it)
    }
  }
}
