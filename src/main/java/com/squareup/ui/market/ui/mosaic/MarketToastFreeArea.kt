/*
 * Marks a view's on-screen bounds as a toast-free area on the nearest toast service while that
 * view is attached. The model carries params and an optional child model that add replaces. Its
 * Ref, on first bind, installs an attach listener that pushes the area under a fixed id each time
 * the coordinates change, then pops it and stops tracking on detach.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.market.core.components.toasts.ToastServiceUI
import com.squareup.ui.market.core.components.toasts.findToastServiceUI
import com.squareup.ui.market.modal.listenToCoordinates
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-retirement")
public object MarketToastFreeArea {
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-retirement")
  public data class Model<P : Any>(
    override val params: P,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>(), LateLocals {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      subModel = model
    }
  }

  public class Ref(context: Context) : VirtualViewRef<Model<*>>(context) {
    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      // A null old model means the first bind, so repeated binds don't stack listeners on one
      // view.
      if (oldModel == null) {
        androidView.addOnAttachStateChangeListener(AttachListener())
      }
    }
  }

  private class AttachListener : View.OnAttachStateChangeListener {

    /**
     * One id per listener, so the pop on detach removes exactly the area that was pushed.
     */
    val toastFreeAreaId = ToastServiceUI.Id()

    private var cancelListener: (() -> Unit)? = null

    override fun onViewAttachedToWindow(view: View) {
      cancelListener = listenToCoordinates(view) { coordinates ->
        view.findToastServiceUI()
            ?.pushToastFreeArea(toastFreeAreaId, coordinates)
      }
    }

    override fun onViewDetachedFromWindow(view: View) {
      view.findToastServiceUI()
          ?.popToastFreeArea(toastFreeAreaId)

      cancelListener?.invoke()
      // Cleared so that a reattach starts a fresh subscription.
      cancelListener = null
    }
  }
}
