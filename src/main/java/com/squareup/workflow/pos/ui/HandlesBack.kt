package com.squareup.workflow.pos.ui

import android.content.res.Resources
import android.view.View
import com.squareup.pos.backhandler.BackHandler
import com.squareup.pos.backhandler.DelegatingBackHandler
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.sdk.mobilepayments.builder.R
import logcat.LogPriority
import logcat.logcat

/**
 * Helpers for registering [View]s that handle back events.
 * */
object HandlesBack {
  object Helper {
    /**
     * [View]s that want to register themselves to handle back events should call this method
     * anytime a @[BackHandler] wants to be set. To clear the [BackHandler], call this method
     * with `null`
     *
     * Note: that for this specific functionality to work you should check that this view has
     * the method [View.setTag] available (view stubs don't).
     * */
    fun View.setBackHandler(backHandler: BackHandler?) {
      // The name is computed lazily, so it reflects the view's id and state when it is read, not
      // when the handler is set.
      backHandler?.name = { this@setBackHandler.calculateBackHandlerName() }

      val oldHandler = backHandlerObject

      when {
        backHandler == null -> backHandlerObject = null
        // Swapping the delegate keeps the same object registered with the dispatcher, so no
        // re-registration is needed.
        oldHandler != null -> (oldHandler as DelegatingBackHandler).delegate = backHandler
        else -> backHandlerObject = DelegatingBackHandler(backHandler)
      }

      val newObject = backHandlerObject

      when { // what changed?
        // Handler cleared: drop the listener and, if attached, unregister from the dispatcher now
        // rather than on the next detach.
        oldHandler != null && newObject == null -> {
          val attachedStateChangeListener = getTag(R.id.back_handler_attach_listener)
            as View.OnAttachStateChangeListener?

          // View no longer has back handler
          removeOnAttachStateChangeListener(attachedStateChangeListener)
          setTag(R.id.back_handler_attach_listener, null)

          if (isAttachedToWindow && attachedStateChangeListener != null) {
            attachedStateChangeListener.onViewDetachedFromWindow(this)
          }
        }

        // First handler for this view: register on attach and unregister on detach.
        oldHandler == null && newObject != null -> {
          val attachListener = object : View.OnAttachStateChangeListener {
            var usedDispatcher: PosBackHandlerDispatcher? = null

            override fun onViewAttachedToWindow(view: View) {
              // Guards against adding the same handler to a dispatcher twice when attach is
              // signalled both manually and by the framework.
              if (usedDispatcher != null) {
                logcat(
                  LogPriority.DEBUG
                ) {
                  "Trying to register a back handler twice. Check if you are calling " +
                    "set back handler from onAttachedToWindow. View: ${this@setBackHandler}"
                }
                return
              }
              // Stays null when no dispatcher is found, so a later attach can retry.
              usedDispatcher = view.findBackHandlerDispatcher()
                ?.also {
                  it.addHandler(newObject)
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
              usedDispatcher?.removeHandler(newObject)
              usedDispatcher = null
            }
          }
          setTag(R.id.back_handler_attach_listener, attachListener)
          addOnAttachStateChangeListener(attachListener)

          // The listener only fires on future attaches; an already attached view must register
          // immediately.
          if (isAttachedToWindow) {
            attachListener.onViewAttachedToWindow(this)
          }
        }
      }
    }

    /** Call form for a view that is not the receiver. */
    @JvmName("setBackHandlerOf")
    fun setBackHandler(view: View, backHandler: BackHandler?) {
      view.setBackHandler(backHandler)
    }

    /** Java-friendly call. */
    @JvmStatic
    @Deprecated("Use setBackHandler", ReplaceWith("setBackHandler(handler)"))
    fun View.setMigrationBackHandlerAlwaysEnabled(handler: Runnable) {
      setMigrationBackHandler(StandardBackHandler { handler.run() })
    }

    @JvmStatic
    @Deprecated("Use setBackHandler", ReplaceWith("this.setBackHandler(backHandler)"))
    fun View.setMigrationBackHandler(backHandler: BackHandler) {
      setBackHandler(backHandler)
    }

    /** Java-friendly call */
    @JvmStatic
    fun View.setBackHandler(handler: Runnable) {
      // Routes through the always-enabled wrapper, so the handler is never disabled.
      setMigrationBackHandlerAlwaysEnabled(handler)
    }

    @Deprecated("Use setBackHandler", ReplaceWith("setBackHandler(handler)"))
    fun View.setMigrationBackHandlerAlwaysEnabled(handler: () -> Unit) {
      setMigrationBackHandler(StandardBackHandler(handler))
    }
  }

  internal fun View.calculateBackHandlerName(): String {
    return "${calculateIdName()} - $this"
  }

  /**
   * A view without an id, or with a generated one, has no resource entry and gets "no-name".
   */
  private fun View.calculateIdName(): String = try {
    context.resources.getResourceEntryName(id) ?: "no-name"
  } catch (e: Resources.NotFoundException) {
    "no-name"
  }
}
