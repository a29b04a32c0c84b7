/*
 * Watches for the soft keyboard being shown or hidden and hands the result to Mosaic models.
 * VirtualRef adds a global layout listener whenever its view is attached to a window. On each
 * layout it compares androidView.isKeyboardVisible() with the last stored value and calls the
 * callback from the latest bound model only when the value differs. CompositionRef stores each
 * reported value through refreshWith and passes it to childBlock when generating children.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef

internal object MosaicKeyboardWatcher {
  internal data class VirtualModel<P>(
    override val params: P,
    var onKeyboardVisibilityChanged: (Boolean) -> Unit,
    override var subModel: UiModel<Unit>? = null,
  ) : VirtualUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return VirtualRef(context)
    }

    override fun add(model: UiModel<Unit>) {
      // A watcher wraps exactly one child, so a second add fails this require with
      // IllegalArgumentException.
      require(subModel == null) {
        "Cannot add more than one child to KeyboardWatcher."
      }
      subModel = model
    }
  }

  internal class VirtualRef(context: Context) : VirtualViewRef<VirtualModel<*>>(context) {
    /**
     * Starts as null so the first layout pass always reports, whether the keyboard is shown or
     * not.
     */
    private var isKeyboardVisible: Boolean? = null

    /**
     * Replaced on every bind, so the listener always calls the callback of the most recent model.
     */
    private var onKeyboardVisibilityChanged: (Boolean) -> Unit = {}

    @Suppress("LeakingThis")
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      val keyboardVisible = androidView.isKeyboardVisible()
      // Example: the first pass sees false against null and reports false, and a later pass that
      // sees false again reports nothing.
      if (keyboardVisible != isKeyboardVisible) {
        onKeyboardVisibilityChanged(keyboardVisible)
      }
      isKeyboardVisible = keyboardVisible
    }

    override fun doBind(oldModel: VirtualModel<*>?, newModel: VirtualModel<*>) {
      super.doBind(oldModel, newModel)

      onKeyboardVisibilityChanged = newModel.onKeyboardVisibilityChanged

      // Only register the layout listener on the first bind.
      if (oldModel == null) {
        // The layout listener is added on every attach and removed on every detach, so a view that
        // is detached and attached again keeps reporting.
        androidView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(v: View) {
            androidView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
          }

          override fun onViewDetachedFromWindow(v: View) {
            androidView.viewTreeObserver.removeOnGlobalLayoutListener(
              onGlobalLayoutListener,
            )
          }
        })

        // A view that is already in a window has missed its attach callback, so register now.
        if (androidView.isAttachedToWindow) {
          androidView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
      }
    }
  }

  internal data class CompositionModel<P>(
    override val params: P,
    val childBlock: UiModelContext<*>.(Boolean) -> Unit,
  ) : CompositionUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return CompositionRef(context)
    }
  }

  internal class CompositionRef(context: Context) : CompositionViewRef<CompositionModel<*>>(context) {
    /**
     * Starts false, so children see false until the first report arrives through refreshWith.
     */
    private var isKeyboardVisible = false

    override fun UiModelContext<*>.generate(model: CompositionModel<*>) {
      val childBlock = model.childBlock
      (this as UiModelContext<Any>).keyboardWatcher(
        { isVisible -> refreshWith { isKeyboardVisible = isVisible } },
      ) {
        childBlock(isKeyboardVisible)
      }
    }
  }
}
