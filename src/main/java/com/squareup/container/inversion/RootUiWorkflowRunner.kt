/*
 * Runs a workflow inside an activity and shows its renderings in the activity's workflow content
 * view, tying every registration to the activity lifecycle. The factory combines injected
 * dependencies with per-call options and defaults. The runner builds one view environment up
 * front, and setActivityContentView then gets renderings from an activity-scoped view model, wraps
 * each one and hands the flow to the content view. Back presses travel from the activity's
 * dispatcher through an adapter to a dispatcher installed on the content view's children. A single
 * lifecycle observer, guarded so that its body runs at most once, undoes the registrations and
 * cancels the jobs.
 */
package com.squareup.container.inversion

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.DebouncedNavigationLogger
import com.squareup.container.getWorkflowInterceptors
import com.squareup.container.orientation.Orientation
import com.squareup.container.orientation.OrientationLockDefaults
import com.squareup.container.orientation.OrientationLockWrapper
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.container.unwrapThroughScreenLogContainer
import com.squareup.development.drawer.ContentViewInitializer
import shadow.mortar.MortarScope
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.thread.Main
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow.strictmode.StrictModeScreenWrapper
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.workflowContentView
import com.squareup.workflow1.ui.workflowContentViewOrNull
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Runs a [Workflow] in the given activity, using its views as the content view and managing the
 * runtime. To use, create an instance using [RootUiWorkflowRunner.Factory] and then call [setActivityContentView].
 */
class RootUiWorkflowRunner<PropsT>(
  private val workflow: Workflow<PropsT, Exit, Screen>,
  private val props: StateFlow<PropsT>,
  private val dialogHelpers: PosDialogHelpers,
  containerBackgrounds: ContainerBackgroundsProvider,
  device: Device,
  @param:Main private val mainCoroutineContext: CoroutineContext,
  private val customInnerOnBackPressedCallback: OnBackPressedCallback? = null,
  private val orientationLockDefaults: OrientationLockDefaults,
  private val workflowRuntimeConfig: Set<RuntimeConfigOptions>,
  private val isComposeOverlaysEnabled: Boolean,
  insetHandler: InsetHandler?,
  private val strictModeScreenWrapper: StrictModeScreenWrapper,
  private val contentViewInitializer: ContentViewInitializer,
  private val workflowInternalsTracerProvider: WorkflowInternalsTracerProvider
) {

  /**
   * Kept as a mutable property so the teardown observer can set it to null after destroy, which
   * drops the handler's reference to the framework.
   */
  private var insetHandler = insetHandler

  /**
   * Built once and attached to every rendering: the base environment depends on the compose
   * overlays flag, and the later pairs add backgrounds, dialog helpers, orientation defaults and
   * the screen size, which is read only once, at construction.
   */
  private val env =
    (if (isComposeOverlaysEnabled) MarketOverlayPosViewEnvironment else PosViewEnvironment) +
      ContainerBackgroundsProvider.to(containerBackgrounds) +
      (ScreenSizeKey to device.screenSize.value) +
      (PosDialogHelpers to dialogHelpers) +
      (OrientationLockDefaults to orientationLockDefaults)

  /**
   * Connects the workflow runtime, rendering flow, back handling, insets and teardown to the given
   * activity; cleanUp runs inside the teardown observer, after its jobs are cancelled.
   */
  @Suppress("CyclomaticComplexMethod")
  fun setActivityContentView(
    activity: ComponentActivity,
    useMortarScopeForWorkflowRuntime: Boolean = false,
    cleanUp: () -> Unit = {}
  ) {
    // Obtained through activity.viewModels(), so the view model, and the runtime it holds, belong
    // to the activity's ViewModelStore rather than to this runner.
    val workflowViewModel: WorkflowViewModel by activity.viewModels()

    // Classes without a simple name, such as anonymous objects, fall back to this fixed name for
    // the interceptor lookup.
    val wfName = workflow::class.simpleName ?: "RootWorkflow"
    val mortarScope = MortarScope.getScope(activity)
    val workflowInterceptors = mortarScope.getWorkflowInterceptors(wfName)
    // The Mortar scope is passed to the runtime only when useMortarScopeForWorkflowRuntime is
    // true; otherwise null is passed.
    val screenFlow =
      workflowViewModel.ensureWorkflowAndProvideRenderings(
        workflow = workflow,
        props = props,
        interceptors = workflowInterceptors,
        runtimeConfigOptions = workflowRuntimeConfig,
        mortarScope = if (useMortarScopeForWorkflowRuntime) MortarScope.getScope(activity) else null,
        workflowInternalsTracerProvider = workflowInternalsTracerProvider
      )
        .map { screen ->
          // Wrap each rendering for orientation locking, strict mode and the content view initializer.
          screen
            .let { OrientationLockWrapper(it).withEnvironment(env) }
            // Check if any strict mode setups are needed
            .let { strictModeScreenWrapper.maybeWrapScreen(it, activity.lifecycle) }
            .let { contentViewInitializer.wrapActivityContentScreen(it) }
        }

    // Runs in lifecycleScope, so it stops on destroy; if the view model asks for teardown first,
    // the activity is finished.
    val teardownObserverJob =
      activity.lifecycleScope.launch {
        workflowViewModel.waitForWorkflowTeardownRequest()
        activity.finish()
      }

    val workflowContentView = activity.workflowContentView

    // The scrubber from the dialog helpers is given the content view itself, not a child of it.
    dialogHelpers.accessibilityScrubberSetup.takeView(workflowContentView)

    val navLogger = DebouncedNavigationLogger()
    // The returned job stops collection of renderings on the main context and is cancelled during
    // teardown.
    val screenTakeJob = workflowContentView.take(
      lifecycle = activity.lifecycle,
      renderings = screenFlow
        .onEach { screen ->
          workflowViewModel.actionLoggerOrNull?.noteUiUpdate(
            "${Compatible.keyFor(screen)} / ${Compatible.keyFor(screen.unwrapThroughScreenLogContainer())}"
          )
          // Runs after the action-logger note. That note, written only when a logger exists,
          // records the outer key and the key found below any screen log container.
          navLogger.onNavigate(screen)
        },
      collectionContext = mainCoroutineContext
    )

    // Routes Android back presses to the back handlers of the content view's children.
    val posBackHandlerDispatcher = RealPosBackHandlerDispatcher()
    // A lambda, so the name string is built only when it is read.
    posBackHandlerDispatcher.name = { "${RootUiWorkflowRunner::class.simpleName!!}-PosBackHandlerDispatcher" }
    workflowContentView.setBackHandlerDispatcherForChildren(posBackHandlerDispatcher)
    val onBackPressedDispatcher = activity.onBackPressedDispatcher
    if (customInnerOnBackPressedCallback != null) {
      // Added before the adapter. The androidx dispatcher tries the most recently added enabled
      // callback first, so the adapter below gets first chance at each back press.
      onBackPressedDispatcher.addCallback(customInnerOnBackPressedCallback)
    }
    val androidOnBackPressedCallback = JetpackBackHandlerAdapter(posBackHandlerDispatcher)
    onBackPressedDispatcher.addCallback(androidOnBackPressedCallback)
    if (isComposeOverlaysEnabled) {
      // With compose overlays, the window draws behind the system bars. The inset handler then
      // handles insets, or, if there is none, the content view sets the system and status bar
      // insets itself.
      WindowCompat.setDecorFitsSystemWindows(activity.window, false)
      @Suppress("DEPRECATION")
      activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      insetHandler?.handleInsets() ?: workflowContentView.setSystemAndStatusBarInsets()
    } else {
      insetHandler?.handleInsets()
    }

    val teardownObserver =
      object : DefaultLifecycleObserver {
        // onDestroy can be reached both from the lifecycle and from onWorkflowScopeDestroyed, so
        // this flag turns every call after the first into a no-op.
        var destroyed = false
        override fun onDestroy(owner: LifecycleOwner) {
          if (!destroyed) {
            destroyed = true
            owner.lifecycle.removeObserver(this)
            // Clear references to android framework to avoid leaks.
            insetHandler = null
            androidOnBackPressedCallback.remove()
            customInnerOnBackPressedCallback?.remove()
            // Cancelling both jobs stops rendering collection and the teardown wait, in case the
            // lifecycle scope has not yet cancelled them.
            screenTakeJob.cancel()
            teardownObserverJob.cancel()
            cleanUp()
          }
        }
      }

    activity.lifecycle.addObserver(teardownObserver)

    // If the workflow runtime lifecycle is being occupied by the mortar scope, we need to make
    // sure we cleanup the UI when the workflow scope is destroyed.
    if (useMortarScopeForWorkflowRuntime) {
      // When the Mortar-backed workflow scope ends, the content view, if it still exists, shows a
      // blank screen, and teardown is then run by hand with the activity as owner.
      workflowViewModel.onWorkflowScopeDestroyed = {
        activity.workflowContentViewOrNull?.apply {
          show(BlankScreen("reset by ${this@RootUiWorkflowRunner::class.simpleName}"))
        }

        teardownObserver.onDestroy(activity)
      }
    }
  }

  /**
   * Holds the injected dependencies so callers pass only the workflow, its props and options. By
   * default, create renders only when state changes, leaves both orientation defaults unlocked,
   * turns compose overlays off and uses no inset handler.
   */
  class Factory @Inject constructor(
    private val dialogHelpers: PosDialogHelpers,
    private val containerBackgrounds: ContainerBackgroundsProvider,
    private val device: Device,
    @param:Main private val mainCoroutineContext: CoroutineContext,
    private val strictModeScreenWrapper: StrictModeScreenWrapper,
    private val contentViewInitializer: ContentViewInitializer,
    private val workflowInternalsTracerProvider: WorkflowInternalsTracerProvider
  ) {

    fun <PropsT> create(
      workflow: Workflow<PropsT, Exit, Screen>,
      props: StateFlow<PropsT>,
      customInnerOnBackPressedCallback: OnBackPressedCallback? = null,
      workflowRuntimeConfig: Set<RuntimeConfigOptions> =
        setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES),
      orientationLockDefaults: OrientationLockDefaults =
        OrientationLockDefaults(
          Orientation.UNLOCKED,
          Orientation.UNLOCKED
        ),
      isComposeOverlaysEnabled: Boolean = false,
      insetHandler: InsetHandler? = null,
    ) =
      RootUiWorkflowRunner(
        workflow,
        props,
        dialogHelpers,
        containerBackgrounds,
        device,
        mainCoroutineContext,
        customInnerOnBackPressedCallback,
        orientationLockDefaults,
        workflowRuntimeConfig,
        isComposeOverlaysEnabled,
        insetHandler,
        strictModeScreenWrapper,
        contentViewInitializer,
        workflowInternalsTracerProvider
      )
  }
}
