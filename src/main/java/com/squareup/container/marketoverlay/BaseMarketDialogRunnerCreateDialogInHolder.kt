package com.squareup.container.marketoverlay

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import com.squareup.container.getLogString
import com.squareup.container.inversion.FlowRunner
import com.squareup.container.inversion.FlowRunnerProvider
import com.squareup.container.inversion.FlowRunnerProviderKey
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.inversion.getFlowRunnerOrNull
import com.squareup.container.reportUserInteraction
import com.squareup.mortar.android.MortarScopeExt
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.RequiresSoftInputMode
import com.squareup.workflow.pos.ui.invokeBackHandlerObject
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import logcat.logcat
import mortar.MortarScope

public fun <C : Screen, M : MarketOverlay<C>> BaseMarketDialogRunner.createDialogInHolder(
  initialRendering: M,
  initialEnvironment: ViewEnvironment,
  onShow: (M, ViewEnvironment) -> Unit = { _, _ -> }
): OverlayDialogHolder<M> {
  val dialogHelpers = initialEnvironment[PosDialogHelpers]
  dialogHelpers.accessibilityScrubberSetup.takeView(decorView)

  val context = decorView.context
  val dialog = createDialog(context)
  dialogHelpers.dialogContentViewInitializer.wrapDialogContentView(dialog)

  // MarketDialogRunner support -> defer view initialization to onShow
  val stub: WorkflowViewStub? = when (this) {
    is MarketDialogRunner -> WorkflowViewStub(context)
      .also { contentView = it }
      .also {
        // Create a RealPosBackHandlerDispatcher so we can respond to back gestures.
        val dispatcher = RealPosBackHandlerDispatcher().apply {
          // The overlay's compatibility key names this dispatcher in its logs.
          name = { "createDialogInHolder(${Compatible.keyFor(initialRendering)})" }
        }
        decorView.setBackHandlerDispatcherForChildren(dispatcher)
        HandlesBack.Helper.setBackHandler(decorView, dispatcher)

        // Routes the dialog's back presses to a flow runner, if any, and to the dispatcher.
        MortarScopeExt.getScope(context).initializeDialogBackPressHandling(
          dialog,
          dispatcher,
          withFlowGoBackDefault = initialRendering.expectsLegacyBackButtonHandling,
          initialEnvironment
        )
      }
    else -> null
  }

  // A dialog built by createDialog is expected to have a window; this throws if it does not.
  dialog.window!!.apply {
    setBackgroundDrawableResource(android.R.color.transparent)
    initAsOverlay(
      dialogHelpers, dialog, initialRendering,
      initialEnvironment = initialEnvironment, initialRendering.decorViewId
    )
    // Lets touches outside the dialog pass to the windows behind it.
    addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
    // Explicitly report this dialog as a user interaction.
    dialog.reportUserInteraction()
  }

  return OverlayDialogHolder(
    initialEnvironment,
    dialog,
    { setCoverAreaLocation(it) },
    { market, env ->
      onShow(market, env)
      // MarketDialogRunner support -> Initialize Workflow View in onShow
      if (stub != null) {
        // Set only for MarketDialogRunner, and again on every show, so the handler always sees the
        // latest rendering; it cancels the overlay and then runs the back handler of the current
        // child view.
        onDismiss = {
          (market as? CancellableOverlay<*>)?.onCancel?.invoke()
          stub.actual.invokeBackHandlerObject()
        }
        // The view is built here, not at creation, so it gets each new rendering and environment.
        stub.show(market.content, env)
      }
    }
  )
}

/**
 * Prepares the window of a Market dialog to behave as an overlay: full screen monitoring,
 * decor view id, soft input mode and attach/detach logging.
 */
public fun Window.initAsOverlay(
  dialogHelpers: PosDialogHelpers,
  dialog: Dialog,
  initialRendering: Overlay,
  initialEnvironment: ViewEnvironment,
  decorViewId: Int
) {
  val decorView = decorView
  logcat { "Built Market dialog $dialog for ${initialRendering.getLogString()}" }

  dialogHelpers.fullScreenManager.monitorWindow(this)

  // An id already set on the decor view is kept; decorViewId is applied only when none is set.
  if (decorView.id == View.NO_ID) {
    decorView.id = decorViewId
  }

  // Falls back to RESIZE when the rendering is not a MarketOverlay or its unwrapped content does
  // not implement RequiresSoftInputMode.
  val requiredSoftInputMode =
    (
      ((initialRendering as? MarketOverlay<*>)?.content)?.unwrap() as? RequiresSoftInputMode
      )?.getSoftInputMode(initialEnvironment) ?: SoftInputMode.RESIZE
  setSoftInputMode(requiredSoftInputMode.flags)

  fun Window.addOnDetachListenerToDecorView() {
    decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {}

      override fun onViewDetachedFromWindow(v: View) {
        // Removed inside the callback so each listener logs once; a later re-attach is not logged.
        decorView.removeOnAttachStateChangeListener(this)
        this@initAsOverlay.logcat {
          "Detached Market tablet dialog $dialog for ${initialRendering.getLogString()}"
        }
      }
    })
  }

  fun Window.addOnAttachListenerToDecorView() {
    decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewDetachedFromWindow(v: View) {}

      override fun onViewAttachedToWindow(v: View) {
        decorView.removeOnAttachStateChangeListener(this)
        this@initAsOverlay.logcat {
          "Attached Market tablet dialog $dialog for ${initialRendering.getLogString()}"
        }
        // The view can be detached again by the time this callback runs; log the detach at once
        // instead of adding a listener that would never fire.
        if (!decorView.isAttachedToWindow) {
          this@initAsOverlay.logcat {
            "Detached Market tablet dialog $dialog for ${initialRendering.getLogString()}"
          }
        } else {
          addOnDetachListenerToDecorView()
        }
      }
    })
  }

  if (decorView.isAttachedToWindow) {
    logcat { "Attached Market tablet dialog $dialog for ${initialRendering.getLogString()}" }
    // Repeats the attached check from the branch above and logs a detach if the view is no longer
    // attached; otherwise it waits for the real detach.
    if (!decorView.isAttachedToWindow) {
      logcat { "Detached Market tablet dialog $dialog for ${initialRendering.getLogString()}" }
    } else {
      addOnDetachListenerToDecorView()
    }
  } else {
    addOnAttachListenerToDecorView()
  }
}

/**
 * Initializes back press handling for a dialog that may implement the FlowRunner concept.
 *
 * @param withFlowGoBackDefault whether a flow runner, when one is found, should handle the
 * dialog's back presses. Without a flow runner back presses are swallowed.
 *
 * The [posDispatcher] is used internally to deliver Workflow Runner back presses.
 */
public fun MortarScope?.initializeDialogBackPressHandling(
  dialog: ComponentDialog,
  posDispatcher: RealPosBackHandlerDispatcher,
  withFlowGoBackDefault: Boolean,
  viewEnvironment: ViewEnvironment
) {
  val dispatcher = dialog.onBackPressedDispatcher

  // Null when flow back handling is not wanted; otherwise the flow runner of the scope,
  // falling back to the one provided by the view environment.
  val flowRunner: FlowRunner? = when {
    // When false, flow lookup is skipped, so back presses are swallowed even if a flow runner
    // exists.
    !withFlowGoBackDefault -> null
    else -> this?.getFlowRunnerOrNull()
      ?: viewEnvironment.map[FlowRunnerProviderKey]?.let {
        (it as FlowRunnerProvider).flowRunners.value as FlowRunner
      }
  }

  // allowUnregister = false keeps the flow runner's callback for the dialog's lifetime.
  flowRunner
    ?.linkToOnBackPressedDispatcher(
      dialog,
      dispatcher,
      isActivity = false
    ) ?: run {
    // No flow runner: swallow back presses.
    dispatcher.addCallback(swallowBackPress())
  }

  // Registered after the flow or swallow callback, so it sits on top: OnBackPressedDispatcher runs
  // the most recently added enabled callback first, and the POS dispatcher sees each back press
  // before the flow runner or the swallowing fallback.
  dispatcher.addCallback(JetpackBackHandlerAdapter(posDispatcher))
}

/**
 * Enabled from construction and never disabled, so once added it always consumes the press and the
 * dialog's default cancel-on-back never runs.
 */
private fun swallowBackPress(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
  override fun handleOnBackPressed() = Unit
}
