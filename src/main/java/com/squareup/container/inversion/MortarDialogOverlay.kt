/*
 * Shows the legacy dialog for a dialog-annotated ContainerTreeKey as a workflow overlay, and ties
 * that dialog's window lifetime back to the Flow history and the ActiveMortarDialogs callbacks.
 * buildDialog first tries to get a Mortar context; without one it returns an inert dialog.
 * Otherwise it builds the dialog, registers its window with the full screen manager, and waits
 * until the decor view is attached. Once it is attached, it arranges for detachment to pop the key
 * from Flow (except for WorkflowDialogKey) and to run the teardown callback registered in
 * ActiveMortarDialogs for this key.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.view.View
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowDialogKey
import com.squareup.container.getLogString
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.reportUserInteraction
import com.squareup.crash.Breadcrumb
import com.squareup.util.Contexts
import com.squareup.util.Objects
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import logcat.logcat
import shadow.mortar.MortarScope
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.path.Path
import kotlin.reflect.KClass

/**
 * Overlay that shows the legacy dialog built for a dialog-annotated [ContainerTreeKey].
 */
public class MortarDialogOverlay(
  key: ContainerTreeKey,
  workflowScope: MortarScope,
) : MortarRendering(key, workflowScope), LayerRendering, AndroidOverlay<MortarDialogOverlay> {
  /**
   * The xor chain works on three booleans. With only DialogScreen it is false xor true xor false =
   * true, so construction passes. With both DialogScreen and DialogCardScreen it is true xor true
   * xor false = false, and require throws IllegalArgumentException.
   */
  init {
    require(
      Objects.isAnnotated(key, DialogCardScreen::class.java) xor
        Objects.isAnnotated(key, DialogScreen::class.java) xor
        Objects.isAnnotated(key, WorkflowDialogScreen::class.java)
    ) {
      "$key must be annotated with exactly one of ${DialogCardScreen::class.simpleName}, ${DialogScreen::class.simpleName}, or ${WorkflowDialogScreen::class.simpleName}"
    }
  }

  /**
   * Each instance carries its own factory, so buildDialog can read key and the inherited builders
   * from the enclosing overlay through this@MortarDialogOverlay.
   */
  override val dialogFactory: OverlayDialogFactory<MortarDialogOverlay> =
    object : OverlayDialogFactory<MortarDialogOverlay> {
      override val type: KClass<MortarDialogOverlay> = MortarDialogOverlay::class

      override fun buildDialog(
        initialRendering: MortarDialogOverlay,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MortarDialogOverlay> {
        // A null result sends the build down the dyingDialog path. No dialog is built for the key
        // and no listeners are registered.
        val mortarContext = createContextOrNull(context)

        if (mortarContext == null) {
          // If we didn't get the mortar scope, then this container is about to die, so
          // we'd rather not perform any side effects here. Just create a dummy dialog,
          // nothing has to appear on the screen for the dialog to be properly dismissed.
          return dyingDialog(context)
        }

        // The dialog is built with the Mortar context rather than the raw context passed in, so
        // that views inside it can resolve their scope.
        val dialog = treeKeyViewBuilder.dialogForKey(key, mortarContext, initialEnvironment)
        this@MortarDialogOverlay.logcat {
          "Built legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
        }

        // This throws NullPointerException if the built dialog has no window. Every step below
        // depends on its decor view.
        val dialogWindow = dialog.window!!
        val posDialogHelpers = initialEnvironment[PosDialogHelpers]
        // This runs before any attach handling, so the window is monitored even if it never
        // attaches.
        posDialogHelpers.fullScreenManager.monitorWindow(dialogWindow)

        // Once the dialog's window is attached, pop the flow and tear the dialog down
        // when that window goes away again.
        val dialogDecorView = dialogWindow.decorView
        // If the decor view is already attached, the attach-time setup runs immediately. Otherwise
        // it is deferred to a one-shot listener, so that popFlowOnDetach and teardown only watch a
        // view that has been attached.
        if (dialogDecorView.isAttachedToWindow) {
          dialogWindow.logcat {
            "Attached legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
          }
          // When the view has already detached, this only logs the detach. Otherwise a listener
          // logs it when detachment happens.
          if (!dialogDecorView.isAttachedToWindow) {
            dialogWindow.logcat {
              "Detached legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
            }
          } else {
            dialogDecorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
              override fun onViewAttachedToWindow(view: View?) {
                // Do nothing
              }

              override fun onViewDetachedFromWindow(view: View?) {
                // The listener removes itself, so a later re-attach and detach of the same view
                // does not log twice.
                dialogDecorView.removeOnAttachStateChangeListener(this)
                dialogWindow.logcat {
                  "Detached legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
                }
              }
            })
          }
          // Keys that are WorkflowDialogKey never pop Flow on detach; only the teardown callback
          // below applies to them.
          if (key !is WorkflowDialogKey) {
            popFlowOnDetach(
              dialogDecorView,
              initialRendering.key,
              initialEnvironment[ActiveMortarDialogs]
            )
          }
          // The bottom sheet dialog is recognized by its class name, so no dependency on
          // Material is needed here.
          if (dialog::class.qualifiedName != BOTTOM_SHEET_NAME) {
            // Teardown looks up the callback by initialRendering.key when it fires. If the map
            // holds no entry for that key, ?.invoke does nothing.
            if (!dialogDecorView.isAttachedToWindow) {
              Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
              initialEnvironment[ActiveMortarDialogs][initialRendering.key]?.invoke()
            } else {
              dialogDecorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View?) {
                  // Do nothing
                }

                override fun onViewDetachedFromWindow(view: View?) {
                  dialogDecorView.removeOnAttachStateChangeListener(this)
                  Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
                  initialEnvironment[ActiveMortarDialogs][initialRendering.key]?.invoke()
                }
              })
            }
          }
        } else {
          // This is the deferred version of the branch above. The listener removes itself on the
          // first attach and then repeats the same steps against v, which is the decor view.
          dialogDecorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
              dialogDecorView.removeOnAttachStateChangeListener(this)
              dialogWindow.logcat {
                "Attached legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
              }

              if (!v.isAttachedToWindow) {
                dialogWindow.logcat {
                  "Detached legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
                }
              } else {
                v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                  override fun onViewAttachedToWindow(view: View?) {
                    // Do nothing
                  }

                  override fun onViewDetachedFromWindow(view: View?) {
                    v.removeOnAttachStateChangeListener(this)
                    dialogWindow.logcat {
                      "Detached legacy dialog $dialog for ${this@MortarDialogOverlay.getLogString()}"
                    }
                  }
                })
              }

              if (key !is WorkflowDialogKey) {
                popFlowOnDetach(
                  v,
                  initialRendering.key,
                  initialEnvironment[ActiveMortarDialogs]
                )
              }
              // The bottom sheet dialog is recognized by its class name, so no dependency on
              // Material is needed here.
              if (dialog::class.qualifiedName != BOTTOM_SHEET_NAME) {
                if (!v.isAttachedToWindow) {
                  Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
                  initialEnvironment[ActiveMortarDialogs][initialRendering.key]?.invoke()
                } else {
                  v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View?) {}
                    override fun onViewDetachedFromWindow(view: View?) {
                      v.removeOnAttachStateChangeListener(this)
                      Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
                      initialEnvironment[ActiveMortarDialogs][initialRendering.key]?.invoke()
                    }
                  })
                }
              }
            }

            // A detach that arrives before any attach is ignored, so popping and teardown only
            // follow a real attach.
            override fun onViewDetachedFromWindow(v: View) {
              // Do nothing
            }
          })
        }

        // This is called once for each dialog built here. It does not run for the dying dialog.
        dialog.reportUserInteraction()

        // The update callback is a no-op, so later renderings for the same holder never change the
        // dialog that was already built.
        return OverlayDialogHolder(initialEnvironment, dialog, null) { _, _ -> }
      }
    }

  /**
   * Returned when there is no Mortar scope. show() is overridden to do nothing, so the dialog can
   * be dismissed without ever appearing. It carries ViewEnvironment.EMPTY, so no environment
   * entries are available through it.
   */
  private fun dyingDialog(context: Context): OverlayDialogHolder<MortarDialogOverlay> {
    return OverlayDialogHolder(
      ViewEnvironment.EMPTY,
      object : Dialog(context) {
        override fun show() {
          // Do nothing, this dialog is dying.
        }
      }
    ) { _, _ -> }
  }

  /**
   * Pops key from Flow history when view detaches. The immediate branch applies if the view is
   * already detached; otherwise a one-shot listener defers the pop. Both branches apply the same
   * checks in the same order: the key is active, there is no configuration change, and the key is
   * on top of the history.
   */
  private fun popFlowOnDetach(
    view: View,
    key: ContainerTreeKey,
    activeDialogs: Map<ContainerTreeKey, () -> Unit>
  ) {
    // Flow.get is called while the view is still in hand. The listener branch then reuses this
    // same flow instead of looking it up again after detach.
    val flow = Flow.get(view)
    if (!view.isAttachedToWindow) {
      // A key missing from activeDialogs means its dialog is no longer tracked, so nothing is
      // popped.
      if (!activeDialogs.keys.contains(key)) {
        Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, inactive")
      } else {
        // if we are in the midst of a configuration change, do not pop the history!
        val activity = Contexts.getActivityOrNull(view.context)
        // The activity can be null when view.context does not lead to one. In that case the code
        // falls through to the pop.
        if (activity != null && activity.isChangingConfigurations) {
          Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, config change")
        } else {
          // pop! (just if it is on the top of the history!)
          val command = CalculatedKey("pop dialog hack") { history ->
            val topKey = history.top<Path>()
            // The decision is made against the history as it stands when Flow runs the command. If
            // the top is [A, D] with key D, it goes back to [A]. If the top is a different key,
            // the history is handed back unchanged with Direction.REPLACE.
            @Suppress("UseCheckOrError")
            if (key == topKey) {
              Breadcrumb.drop("MORTAR_DIALOG -- auto-pop $key")
              Command.goBack(history)
            } else {
              Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, top was $topKey")
              Command.setHistory(history, Direction.REPLACE)
            }
          }
          // Flow receives a calculated key, not a fixed one, so whether to pop is decided later
          // against the live history.
          flow.set(command)
        }
      }
    } else {
      val isAttachedListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {
          // Do nothing
        }

        override fun onViewDetachedFromWindow(v: View?) {
          // The listener is removed before anything else, so one detach causes at most one pop
          // attempt.
          view.removeOnAttachStateChangeListener(this)
          if (!activeDialogs.keys.contains(key)) {
            Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, inactive")
          } else {
            // if we are in the midst of a configuration change, do not pop the history!
            val activity = Contexts.getActivityOrNull(view.context)
            if (activity != null && activity.isChangingConfigurations) {
              Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, config change")
            } else {
              // pop! (just if it is on the top of the history!)
              val command = CalculatedKey("pop dialog hack") { history ->
                val topKey = history.top<Path>()
                @Suppress("UseCheckOrError")
                if (key == topKey) {
                  Breadcrumb.drop("MORTAR_DIALOG -- auto-pop $key")
                  Command.goBack(history)
                } else {
                  Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, top was $topKey")
                  Command.setHistory(history, Direction.REPLACE)
                }
              }
              flow.set(command)
            }
          }
        }
      }
      // Only detachment matters here; attach events are ignored.
      view.addOnAttachStateChangeListener(isAttachedListener)
    }
  }

  private companion object {
    @Deprecated(
      "We aren't currently opening bottom sheet dialogs, so this check is obsolete",
      ReplaceWith("")
    )
    /**
     * This is compared with the dialog's qualified class name. Dialogs of exactly this class skip
     * the auto teardown, but they still get the Flow pop.
     */
    const val BOTTOM_SHEET_NAME = "com.google.android.material.bottomsheet.BottomSheetDialog"
  }
}
