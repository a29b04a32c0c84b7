// Replacement for the legacy workflow-ui back handling (shadow.com.squareup.workflow.ui, not in the
// served 0.28.0 jars), written from its callers here: views handle back themselves or carry a handler.
@file:JvmName("HandlesBackKt")

package shadow.com.squareup.workflow.ui

import android.view.View
import java.util.WeakHashMap

/** A view or host that handles a back press; returns true when it used it. */
interface HandlesBack {
  fun onBackPressed(): Boolean

  object Helper {
    private val handlers = WeakHashMap<View, Runnable>()

    /** Sets the [handler] that a back press on [view] runs; null clears it. */
    @JvmStatic fun setBackHandler(view: View, handler: Runnable?) {
      if (handler == null) handlers.remove(view) else handlers[view] = handler
    }

    /**
     * Offers a back press to [view]: one that implements [HandlesBack] decides itself, else its
     * handler runs. False when neither took it.
     */
    @JvmStatic fun onBackPressed(view: View): Boolean {
      if (view is HandlesBack) return view.onBackPressed()
      val handler = handlers[view] ?: return false
      handler.run()
      return true
    }
  }
}

/** Sets the handler that a back press on this view runs; null clears it. */
fun View.setBackHandler(handler: (() -> Unit)?) {
  HandlesBack.Helper.setBackHandler(this, handler?.let { Runnable { it() } })
}
