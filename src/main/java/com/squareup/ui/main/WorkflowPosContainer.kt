/*
 * Hosts the main activity's workflow container. setContent builds a delegate for the activity,
 * registers the registrar and historian in its workflow scope, and publishes the delegate's
 * history stream. nextHistories holds one inner history stream at a time, and switchMap makes
 * nextHistory and topOfTraversalCompleting follow whichever delegate is current.
 * onActivityDestroyed swaps in Observable.never(), so subscribers stay attached but go quiet.
 * Navigation calls go through the delegate's Flow and throw when no delegate is set.
 */
package com.squareup.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Flows
import com.squareup.container.WaitForBootstrap
import com.squareup.container.goBackPastWorkflow
import com.squareup.container.inversion.MortarAndFlowWorkflowActivityDelegate
import com.squareup.container.inversion.RootWorkflowProvider
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.rootspinner.RootSpinner
import com.squareup.ui.MainActivityBackHandler
import com.squareup.util.Device
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(ActivityScope::class)
class WorkflowPosContainer @Inject internal constructor(
  private val accessibilityScrubberSetup: AccessibilityScrubberSetup,
  private val rootSpinner: RootSpinner,
  private val badKeyboardHider: BadKeyboardHider,
  private val containerBackgrounds: ContainerBackgroundsProvider,
  private val device: Device,
  historianFactory: Historian.Factory,
  @ForScope(ActivityScope::class) private val lazyRegistrar: Lazy<@JvmSuppressWildcards Scoped>,
  private val root: RootWorkflowProvider,
  private val activityBackHandler: MainActivityBackHandler
) : PosContainer, FlowProvider {

  /**
   * Set in setContent and cleared in onActivityDestroyed, so flow is null outside that window.
   */
  private var delegate: MortarAndFlowWorkflowActivityDelegate? = null
  private var activity: FragmentActivity? = null

  private var view: View? = null
  /**
   * Starts false, and updateView republishes whether the delegate currently shows a view.
   */
  private val hasViewNow = BehaviorRelay.createDefault(false)

  // Wrap each delegate's next history into another observable that only re-emits when there's a
  // new delegate, and then flatten so it becomes usable as a single observable.
  private val nextHistories = BehaviorRelay.createDefault<Observable<History>>(Observable.never())

  /** Tracks the current history. */
  private var historySub: Disposable = Disposables.empty()
  /**
   * Holds WaitForBootstrap until the first history arrives, and currentPathIncludes reads it.
   */
  private var latestHistory = History.single(WaitForBootstrap)
  /**
   * The historian is given Lazy { requireFlow } so that building it never touches the flow, which
   * does not exist before setContent. It also receives the switchMapped streams, so it keeps
   * working across delegate changes.
   */
  private val historian = historianFactory.create(
      lazyFlow = Lazy { requireFlow },
      nextHistory = nextHistory(),
      topOfTraversalCompleting = topOfTraversalCompleting()
  )

  /**
   * Throws NullPointerException when called before setContent or after onActivityDestroyed.
   */
  private val requireFlow: Flow
    get() = flow!!

  override val flow: Flow? get() = delegate?.flow

  override fun getWorkflowScope(): MortarScope {
    return delegate?.workflowScope ?: error("Available only after setContent")
  }

  override fun setContent(
    activity: FragmentActivity,
    savedInstanceState: Bundle?
  ) {
    // These registrations run only when the delegate enters its workflow scope.
    val workflowServices = object : Scoped {
      override fun onEnterScope(scope: MortarScope) {
        scope.register(lazyRegistrar.get())
        scope.register(historian)
      }

      override fun onExitScope() {}
    }
    this.activity = activity
    // The historian sees the launch intent before the delegate is built.
    historian.onActivityCreate(activity.intent)
    val delegate = MortarAndFlowWorkflowActivityDelegate(
        activity = activity,
        device = device,
        containerBackgrounds = containerBackgrounds,
        initialScreen = ResettingBlankScreen,
        root = root,
        accessibilityScrubberSetup = accessibilityScrubberSetup,
        rootSpinner = rootSpinner,
        defaultBackPressedHandler = activityBackHandler::onMainActivityBackPressed,
        scoped = workflowServices,
        pipelineCustomizer = historian::enhanceRedirectPipeline,
        viewPeeker = ::updateView
    )
    // Subscribes through nextHistories, so it receives the delegate stream accepted just below.
    historySub =
      nextHistory()
          .subscribe { latestHistory = it }
    nextHistories.accept(delegate.nextHistory)
    // Stored before setActivityContentView, so flow and getWorkflowScope resolve to this delegate
    // from then on.
    this.delegate = delegate
    delegate.setActivityContentView()
  }

  override fun onActivityNewIntent(intent: Intent) {
    historian.onActivityNewIntent(intent)
  }

  override fun onActivityFinish() {
  }

  override fun onActivityDestroyed(activity: FragmentActivity) {
    // Stops caching histories, then silences every switchMapped subscriber without completing it.
    historySub.dispose()
    nextHistories.accept(Observable.never())
    this.activity = null
    this.delegate = null
  }

  override fun hasViewNow(): Observable<Boolean> = hasViewNow

  override fun nextHistory(): Observable<History> {
    // switchMap drops the previous delegate's stream as soon as a new one is accepted.
    return nextHistories.switchMap { it }
  }

  override fun topOfTraversalCompleting(): Observable<ContainerTreeKey> {
    // The cast throws if a history's top is not a ContainerTreeKey.
    return nextHistories.switchMap { it }
        .map { it.top() as ContainerTreeKey }
  }

  override fun onActivityBackPressed() {
    delegate?.onActivityBackPressed()
  }

  override fun resetHistory(
    temporaryStartHistory: HistoryFactory,
    direction: Direction
  ) {
    historian.resetHistory(temporaryStartHistory, direction)
  }

  override fun resetHistory() {
    historian.resetHistory()
  }

  override fun pushStack(newTop: List<ContainerTreeKey>) {
    Flows.pushStack(requireFlow, newTop)
  }

  override fun goBackPast(vararg screenTypes: Class<*>) {
    Flows.goBackPast(requireFlow, *screenTypes)
  }

  override fun goBackPastWorkflow(runnerServiceName: String) {
    requireFlow.goBackPastWorkflow(runnerServiceName)
  }

  /**
   * Reads the cached history, so before the first emission it checks WaitForBootstrap.
   */
  override fun currentPathIncludes(
    pathType: Class<out Any>
  ): Boolean = latestHistory.top<ContainerTreeKey>().isInScopeOf(pathType)

  /**
   * A non-null view is handed to the keyboard hider. A null view drops the previously held view,
   * if there was one. For example, the sequence view A, then null, gives takeView(A), then
   * dropView(A), and hasViewNow emits true and then false.
   */
  private fun updateView(view: View?) {
    if (view != null) {
      badKeyboardHider.takeView(view)
    } else if (this.view != null) {
      badKeyboardHider.dropView(this.view!!)
    }
    this.view = view
    hasViewNow.accept(view != null)
  }
}
