// Replacement for the legacy workflow-ui back handling (shadow.com.squareup.workflow.ui, not in the
// served 0.28.0 jars), written from its callers here: views handle back themselves or carry a handler.
// A handler is the tree's own (com.squareup.workflow.pos.ui.HandlesBack): it registers with the
// PosBackHandlerDispatcher that the view finds when attached.
@file:JvmName("HandlesBackKt")

package shadow.com.squareup.workflow.ui

import android.view.View
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.workflow.pos.ui.invokeBackHandlerObject
import com.squareup.workflow.pos.ui.HandlesBack as PosHandlesBack
import com.squareup.workflow.pos.ui.setBackHandler as setPosBackHandler

/** A view or host that handles a back press; returns true when it used it. */
interface HandlesBack {
  fun onBackPressed(): Boolean

  object Helper {
    /** Sets the [handler] that a back press on [view] runs; null clears it. */
    @JvmStatic fun setBackHandler(view: View, handler: Runnable?) {
      with(PosHandlesBack.Helper) { view.setBackHandler(handler?.let { StandardBackHandler(it::run) }) }
    }

    /**
     * Offers a back press to [view]: one that implements [HandlesBack] decides itself, else its
     * enabled handler runs. False when neither took it.
     */
    @JvmStatic fun onBackPressed(view: View): Boolean =
      if (view is HandlesBack) view.onBackPressed() else view.invokeBackHandlerObject()
  }
}

/** Sets the handler that a back press on this view runs; null clears it. */
fun View.setBackHandler(handler: (() -> Unit)?) = setPosBackHandler(handler)
