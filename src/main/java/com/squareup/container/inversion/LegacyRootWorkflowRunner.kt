/*
 * Runs a root workflow and shows its renderings as an activity's content view.
 * setActivityContentView gets the rendering StateFlow from a WorkflowContinuity view model, links
 * the flow runner to the activity's back-press dispatcher and feeds the runner's history stream
 * into nextHistory. setContentViewAndWorkflowLayoutTake then hands filtered, environment-wrapped
 * renderings to the activity's WorkflowLayout. A lifecycle observer undoes this setup once on
 * destroy. When the view model may outlive the parent scope, destroying the workflow scope also
 * blanks the screen and runs the same teardown.
 */
package com.squareup.container.inversion

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.DebouncedNavigationLogger
import com.squareup.container.RedirectStep
import com.squareup.container.getWorkflowInterceptors
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.container.unwrapThroughScreenLogContainer
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.thread.Main
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.withEnvironment
import com.squareup.workflow1.ui.workflowContentView
import com.squareup.workflow1.ui.workflowContentViewOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.flow.History

/**
 * Runs the root workflow and shows its renderings as the content view of an activity.
 *
 * @see setActivityContentView
 */
public class LegacyRootWorkflowRunner @AssistedInject constructor(
  private val device: Device,
  private val containerBackgrounds: ContainerBackgroundsProvider,
  @Assisted private val initialHistory: (History?) -> History,
  private val mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
  @Assisted private val root: LegacyRootWorkflowProvider<out Screen> = BasicRootWorkflowProvider,
  private val dialogHelpers: PosDialogHelpers,
  @Assisted private val viewModelMayOutliveParentScope: Boolean,
  @Assisted private val scopedServices: Scoped?,
  @Assisted private val extraViewEnvironment: ViewEnvironment?,
  @Assisted private val layerInfoProvider: LayerInfoProvider,
  /** Lets callers adjust the redirect steps of the workflow pipeline. */
  @Assisted private val pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
  @Assisted private val viewPeeker: (View?) -> Unit,
  @Assisted private val onNextFlowRunner: (FlowRunner?) -> Unit,
  @Main private val mainCoroutineContext: CoroutineContext,
  private val contentViewInitializer: ContentViewInitializer,
  private val workflowInternalsTracerProvider: WorkflowInternalsTracerProvider
) {
  /**
   * One dispatcher serves two roles. It is the back handler dispatcher for the layout's children
   * (see setContentViewAndWorkflowLayoutTake). Wrapped in a JetpackBackHandlerAdapter, it is also
   * a callback on the activity's back-press dispatcher.
   */
  private val workflowLayoutPosBackDispatcher = RealPosBackHandlerDispatcher().apply {
    name = { "${LegacyRootWorkflowRunner::class.simpleName!!}-PosBackHandlerDispatcher" }
  }

  /**
   * Only the assisted parameters are passed here; the rest is injected. Defaults: the view model
   * may outlive the parent scope, the pipeline customizer is the identity, and the peeker and
   * flow-runner callbacks do nothing.
   */
  @AssistedFactory
  public interface LegacyRootWorkflowRunnerFactoryForProd {
    public fun create(
      initialHistory: (History?) -> History,
      root: LegacyRootWorkflowProvider<out Screen> = BasicRootWorkflowProvider,
      viewModelMayOutliveParentScope: Boolean = true,
      scoped: Scoped? = null,
      extraViewEnvironment: ViewEnvironment? = null,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep> = { it },
      viewPeeker: (View?) -> Unit = {},
      onNextFlowRunner: (FlowRunner?) -> Unit = {}
    ): LegacyRootWorkflowRunner
  }

  /**
   * Like [LegacyRootWorkflowRunnerFactoryForProd], but the view model doesn't outlive the
   * parent scope by default and a pipeline customizer must be given.
   */
  @AssistedFactory
  public interface LegacyRootWorkflowRunnerFactoryForDev {
    public fun create(
      initialHistory: (History?) -> History,
      root: LegacyRootWorkflowProvider<out Screen> = BasicRootWorkflowProvider,
      viewModelMayOutliveParentScope: Boolean = false,
      scoped: Scoped? = null,
      extraViewEnvironment: ViewEnvironment? = null,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
      viewPeeker: (View?) -> Unit = {},
      onNextFlowRunner: (FlowRunner?) -> Unit = {}
    ): LegacyRootWorkflowRunner
  }

  private val subscriptions = CompositeDisposable()

  /**
   * Set only after the layout has started taking renderings, and cleared in onDestroy, so it is
   * null before setup and after teardown.
   */
  private var contentView: WorkflowLayout? = null

  /**
   * The layout's first child, or null when there is no layout or no child yet; this is what
   * viewPeeker receives.
   */
  private val body: View?
    get() = contentView?.let { wf ->
      wf.getChildAt(0)
    }

  /**
   * Starts with Observable.never(), so nextHistory emits nothing until setActivityContentView
   * supplies a flow runner's history stream.
   */
  private val nextHistories = BehaviorRelay.createDefault<Observable<History>>(Observable.never())

  /**
   * switchMap drops the previous inner stream whenever a new one is accepted. A later
   * setActivityContentView call therefore swaps the source while subscribers keep their
   * subscription.
   */
  public val nextHistory: Observable<History> =
    nextHistories.switchMap { t -> t }

  /**
   * Shows the root workflow as the content view of [activity]. Everything set up here,
   * including [cleanUp], is torn down when the activity is destroyed.
   */
  public fun setActivityContentView(
    activity: ComponentActivity,
    parentScope: MortarScope = MortarScope.getScope(activity),
    cleanUp: () -> Unit = {}
  ) {
    // Lazily delegated to the activity's ViewModelStore, so the same WorkflowContinuity is
    // returned across configuration-change recreations of the activity.
    val workflowContinuity: WorkflowContinuity by activity.viewModels()
    // Anonymous classes have a null simpleName, hence the fallback used to prefix the
    // interceptors.
    val prefix = root::class.simpleName ?: "RootWorkflow"

    /** Initialize workflow. */
    val flow = workflowContinuity.ensureWorkflowAndProvideRenderings(
      mortarWorkflowFactory = mortarWorkflowFactory,
      initialHistory = initialHistory,
      parentScope = parentScope,
      viewModelMayOutliveParentScope = viewModelMayOutliveParentScope,
      root = root,
      pipelineCustomizer = pipelineCustomizer,
      interceptors = parentScope.getWorkflowInterceptors(prefix),
      scopedServices = scopedServices,
      layerInfoProvider = layerInfoProvider,
      contentViewInitializer = contentViewInitializer,
      onNextFlowRunner = onNextFlowRunner,
      workflowInternalsTracerProvider = workflowInternalsTracerProvider
    )
    // Read from the current value of the StateFlow; this scope is used to look up the flow runner
    // below.
    val workflowScope = flow.value.workflowScope

    /** Configure backstack delegate. */
    getFlowRunner(workflowScope).linkToOnBackPressedDispatcher(
      owner = activity,
      dispatcher = activity.onBackPressedDispatcher,
      isActivity = true
    )

    val backPressDispatcher = activity.onBackPressedDispatcher
    val multiBackPressInterceptor =
      JetpackBackHandlerAdapter(workflowLayoutPosBackDispatcher)
    // OnBackPressedDispatcher consults later-added enabled callbacks first. This adapter is
    // therefore asked before any callback registered by the link step above.
    backPressDispatcher.addCallback(multiBackPressInterceptor)

    // Points nextHistory at this workflow's history stream, replacing the previous source.
    nextHistories.accept(getFlowRunner(workflowScope).nextHistory)

    // Each UI update is noted with the keys of the screen and of its unwrapped content.
    val actionLogger = workflowContinuity.actionLoggerOrNull
    // Without a logger this is a no-op. Otherwise a screen whose key is A and whose unwrapped
    // content's key is B is noted as "A / B".
    val onViewUpdate: (Screen) -> Unit = when (actionLogger) {
      null -> { _ -> }
      else -> { screen ->
        actionLogger.noteUiUpdate(
          "${Compatible.keyFor(screen)} / ${Compatible.keyFor(screen.unwrapThroughScreenLogContainer())}"
        )
      }
    }

    // Kept so onDestroy can cancel collection of renderings into the layout.
    val rootWorkflowTakeJob = setContentViewAndWorkflowLayoutTake(activity, flow, onViewUpdate)

    val lifecycleObserver = object : DefaultLifecycleObserver {
      // onDestroy can be reached both from the lifecycle and from onWorkflowScopeDestroyed; this
      // flag makes the teardown run only once.
      private var destroyed = false
      override fun onDestroy(owner: LifecycleOwner) {
        if (destroyed) return
        destroyed = true
        owner.lifecycle.removeObserver(this)
        cleanUp()
        multiBackPressInterceptor.remove()
        rootWorkflowTakeJob.cancel()
        subscriptions.clear()
        viewPeeker(null)
        // Clearing this makes body null after teardown.
        contentView = null
      }
    }
    activity.lifecycle.addObserver(lifecycleObserver)

    // When the workflow scope may outlive the activity, blank the UI and tear down once
    // that scope is destroyed.
    if (viewModelMayOutliveParentScope) {
      // Passes the activity as owner. The teardown removes the observer from the activity's
      // lifecycle, so the later real onDestroy no longer reaches it.
      workflowContinuity.onWorkflowScopeDestroyed = {
        activity.workflowContentViewOrNull
          ?.show(BlankScreen("reset by ${LegacyRootWorkflowRunner::class.simpleName}"))
        lifecycleObserver.onDestroy(activity)
      }
    }
  }

  /**
   * Performs some common boiler plate to ensure reasonable
   * workflow creation and take.
   */
  private fun setContentViewAndWorkflowLayoutTake(
    activity: ComponentActivity,
    renderings: StateFlow<LegacyRootRendering<Screen>>,
    onViewUpdate: (Screen) -> Unit
  ): Job {
    // With ViewEnvironment plus, the right-hand entry wins on a key clash, so these keys override
    // matching ones from the root or extra environment. The screen size is read once here; later
    // changes are not observed.
    val viewEnvironment = root.rootEnvironment + (extraViewEnvironment ?: ViewEnvironment.EMPTY) +
      (ScreenSizeKey to device.screenSize.value) +
      (ContainerBackgroundsProvider to containerBackgrounds)

    val workflowContentView = activity.workflowContentView

    // Child views register their back handlers with the same dispatcher that the activity's back
    // presses are routed to.
    workflowContentView.setBackHandlerDispatcherForChildren(workflowLayoutPosBackDispatcher)
    dialogHelpers.accessibilityScrubberSetup.takeView(workflowContentView)

    val logger = DebouncedNavigationLogger()
    // Renderings from a destroyed workflow scope are dropped, so the layout never shows a screen
    // from a torn-down scope. Each remaining rendering is logged first and then wrapped with the
    // environment plus the dialog helpers.
    val flow = renderings
      .filter { !it.workflowScope.isDestroyed }
      .map { rendering ->
        onViewUpdate(rendering.rendering)
        logger.onNavigate(rendering.rendering)
        rendering.rendering.withEnvironment(
          viewEnvironment + (PosDialogHelpers to dialogHelpers)
        )
      }

    // Collects the flow on the main coroutine context, bound to the activity's lifecycle. The
    // returned Job is what onDestroy cancels.
    return workflowContentView.take(
      activity.lifecycle,
      flow,
      collectionContext = mainCoroutineContext
    )
      .also {
        // Set after take returns, so viewPeeker receives whatever first child the layout holds at
        // that moment, which may be null.
        contentView = workflowContentView
        viewPeeker(body)
      }
  }
}
