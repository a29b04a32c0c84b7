package com.squareup.container.inversion

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.ContainerTreeKey
import com.squareup.container.GlassConfirmController
import com.squareup.container.RedirectPipelineFactory
import com.squareup.container.RedirectStep
import com.squareup.container.RootViewBackPressedHandler
import com.squareup.container.FinishAfterTransition
import com.squareup.rootspinner.RootSpinner
import com.squareup.sdk.reader.api.R
import com.squareup.util.Device
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import shadow.com.squareup.workflow.pos.asWorkflow1
import shadow.com.squareup.workflow.pos.toViewEnvironment
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.HandlesBack
import shadow.com.squareup.workflow.ui.ViewFactory
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.Workflow
import kotlin.reflect.KClass
import shadow.com.squareup.workflow1.SimpleLoggingWorkflowInterceptor
import shadow.com.squareup.workflow1.WorkflowInterceptor
import shadow.com.squareup.workflow1.ui.WorkflowLayout
import shadow.com.squareup.workflow1.ui.WorkflowRunner
import shadow.com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

/**
 * Runs a [MortarAndFlowWorkflow] and installs its view hierarchy as the content view of an
 * activity.
 */
class MortarAndFlowWorkflowActivityDelegate(
  private val activity: FragmentActivity,
  private val device: Device,
  private val containerBackgrounds: ContainerBackgroundsProvider,
  private val initialScreen: ContainerTreeKey,
  private val root: RootWorkflowProvider = NoAppletsRootWorkflowProvider,
  private val accessibilityScrubberSetup: AccessibilityScrubberSetup,
  private val rootSpinner: RootSpinner,
  private val defaultBackPressedHandler: (Activity) -> Unit = FinishAfterTransition,
  /**
   * Scope of the activity, handed to the workflow.
   */
  private val activityScope: MortarScope = MortarScope.getScope(activity),

  /**
   * Handed to the first rendering once its container has been built.
   */
  private val scoped: Scoped? = null,
  private val pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep> = { it },

  /**
   * Receives the body view once it has been built.
   *
   * The one thing that *must* happen is that this be called again with null when the activity
   * view is being destroyed.
   */
  private val viewPeeker: (View?) -> Unit = {}
) {

  private var contentView: WorkflowLayout? = null

  private val bodyView: View?
    get() = contentView?.getChildAt(0)

  var workflowScope: MortarScope? = null
    private set

  private val subscriptions = CompositeDisposable()

  /**
   * Emits a new observable that streams history updates whenever a Flow is built.
   */
  private val nextHistories = BehaviorRelay.createDefault<Observable<History>>(Observable.never())
  // switchMap drops the previous Flow's history stream whenever a new one is accepted, so
  // subscribers only ever see the latest Flow. The default Observable.never() means nothing is
  // emitted until a Flow is built.
  val nextHistory: Observable<History> = nextHistories.switchMap { it }

  /**
   * The [Flow] of the current workflow scope, if any.
   */
  val flow: Flow?
    get() = workflowScope?.let { scope -> getFlowRunner(scope)?.flow }

  /**
   * Starts the root workflow and makes its view the content view of [activity].
   *
   * See [doSetContentView] for the piece of work that creates the view hierarchy.
   */
  fun setActivityContentView() {
    // Registered before the workflow starts so teardown runs even if later steps throw.
    activity.lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        // clear() rather than dispose() keeps the CompositeDisposable usable for later additions.
        subscriptions.clear()
        // Callers are required to receive null when the view is destroyed; contentView is cleared
        // as well so bodyView stops returning the old view.
        viewPeeker(null)
        contentView = null
      }
    })

    val workflowRunner = WorkflowRunner.startWorkflow(activity) {
      WorkflowRunner.Config(
          workflow = MortarAndFlowWorkflow(
              initialScreen,
              device,
              containerBackgrounds,
              activityScope,
              { scope ->
                @Suppress("UNCHECKED_CAST")
                (root.buildRootWorkflow(scope) as Workflow<LegacyScreens, Nothing, Any>)
              },
              { workflowScope: MortarScope ->
                val factory = RedirectPipelineFactory(
                    root::layerIndex,
                    root::getHasOverviewLayout,
                    root::initialDetailScreenForAnnotation
                )

                // The customizer receives the default redirect steps and may reorder, add or drop
                // them; the default returns them unchanged.
                factory.buildPipeline(workflowScope)
                    .run {
                      pipelineCustomizer(this)
                    }
              }
          ).asWorkflow1(),
          interceptors = listOf(object : SimpleLoggingWorkflowInterceptor() {
            override fun logAfterMethod(
              name: String,
              session: WorkflowInterceptor.WorkflowSession,
              vararg extras: Pair<String, Any?>
            ) = Timber.v("$name($session)")

            // Left empty so only after-method calls are logged, halving log volume.
            override fun logBeforeMethod(name: String, session: WorkflowInterceptor.WorkflowSession, vararg extras: Pair<String, Any?>) {
            }
          })
      )
    }

    // The cast assumes the runner has already produced a MortarAndFlowRendering by the time
    // startWorkflow returns; any other rendering type throws ClassCastException here.
    val firstRendering = workflowRunner.renderings.value as MortarAndFlowRendering
    // Must run before doSetContentView, which dereferences workflowScope with !! to create the
    // layout's context.
    workflowScope = firstRendering.workflowScope.also {
      // Publishing the new Flow's history stream through the relay lets nextHistory subscribers
      // switch to it without resubscribing.
      nextHistories.accept(getFlowRunner(it).nextHistory)
    }

    doSetContentView(activity, workflowRunner)

    // onContainerBuilt is called only after the content view is installed, so the scoped value
    // sees a built container.
    if (firstRendering is MortarAndFlowRendering.WorkflowScopeCreated) {
      firstRendering.onContainerBuilt(scoped)
    }
  }

  @OptIn(WorkflowUiExperimentalApi::class)
  private fun doSetContentView(
    activity: FragmentActivity,
    workflowRunner: WorkflowRunner<Nothing>
  ) {
    // Mostly plumbing the hint values through.

    val viewRegistry = object : ViewRegistry by root.viewRegistry {
      // Every view built through the registry is wired to the root spinner and accessibility
      // scrubber before it is returned.
      override fun <RenderingT : Any> getFactoryFor(
        renderingType: KClass<out RenderingT>
      ): ViewFactory<RenderingT> = root.viewRegistry.getFactoryFor(renderingType).let { factory ->
        object : ViewFactory<RenderingT> by factory {
          override fun buildView(
            initialRendering: RenderingT,
            initialContainerHints: ContainerHints,
            contextForNewView: Context,
            container: ViewGroup?
          ): View = factory.buildView(
              initialRendering, initialContainerHints, contextForNewView, container
          ).also { view ->
            rootSpinner.setup(view)
            accessibilityScrubberSetup.takeView(view)
          }
        }
      }
    }

    val hints = ContainerHints(viewRegistry) +
        (ScreenSizeHint to device.currentScreenSize) +
        (RootViewBackPressedHandler to object : RootViewBackPressedHandler {
          override fun onBackPressed(view: View) {
            onRootBackPress(view)
          }
        })

    // The layout's context comes from the workflow scope, so views inflated under it can find that
    // scope's services.
    val layout = WorkflowLayout(workflowScope!!.createContext(activity))
        .apply {
          id = R.id.container_layout
          start(
              workflowRunner.renderings
                  .filterIsInstance<MortarAndFlowRendering.ShowScreen>()
                  .map { it.rendering },
              hints.toViewEnvironment()
          )
        }

    activity.setContentView(layout)
    contentView = layout
    // bodyView is the layout's first child, so this is null if the layout has not added a child
    // yet.
    viewPeeker(bodyView)
  }

  fun onActivityBackPressed() {
    onRootBackPress(bodyView)
  }

  fun finish() {
    defaultBackPressedHandler(activity)
  }

  /**
   * Glass dialogs, if any, take precedence over [HandlesBack] nodes.
   */
  private fun onRootBackPress(bodyView: View?) {
    // Short-circuit order sets precedence: Glass is checked only when a body view exists, a
    // HandlesBack node only if Glass did not consume the press, and Flow history only if neither
    // did. A null body view skips straight to Flow history.
    val handled = ((bodyView != null) &&
        // If Glass is up, it should intercept the back press.
        ((GlassConfirmController.instance().maybeCancelAndRemoveGlass()) ||
            // If Glass wasn't up, send it on to the screen.
            HandlesBack.Helper.onBackPressed(bodyView))) ||
        // If neither of the above, see if the flow has any history.
        (workflowScope?.let { scope ->
          scope.getFlow()?.goBack()
        } == true)

    // If we still haven't handled the event, let the activity have it.
    if (!handled) finish()
  }
}
