// Replacement for the legacy workflow-ui back handling (shadow.com.squareup.workflow.ui, not in the
// served 0.28.0 jars), as its callers here use it: views handle back themselves or carry a handler.
// A handler is the tree's own (com.squareup.workflow.pos.ui.HandlesBack): it registers with the
// PosBackHandlerDispatcher that the view finds when attached.
@file:JvmName("HandlesBackKt")

package shadow.com.squareup.workflow.ui

import android.view.View
import java.util.WeakHashMap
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

    private val conditionalHandlers = WeakHashMap<View, () -> Boolean>()

    /**
     * Sets the [handler] that a back press on [view] is offered to; it returns true when it used
     * the press, false to let it fall through.
     */
    @JvmStatic fun setConditionalBackHandler(view: View, handler: () -> Boolean) {
      conditionalHandlers[view] = handler
    }

    /**
     * Offers a back press to [view]: one that implements [HandlesBack] or has a conditional handler
     * decides itself, else its enabled handler runs. False when none took it.
     */
    @JvmStatic fun onBackPressed(view: View): Boolean =
      if (view is HandlesBack) view.onBackPressed()
      else conditionalHandlers[view]?.invoke() ?: view.invokeBackHandlerObject()
  }
}

/** Sets the handler that a back press on this view runs; null clears it. */
fun View.setBackHandler(handler: (() -> Unit)?) = setPosBackHandler(handler)
