/*
 * Ties a Flow-backed PosContainerPresenter and a Historian to one activity, then forwards
 * lifecycle, back-press and navigation calls to them. The historian is built first and reads the
 * presenter's flow and history streams through relays, which are filled once the presenter exists.
 * setContent stores the inflated root view, and onActivityDestroyed expects that view to be there.
 * The navigation helpers need the presenter to have a non-null flow.
 */
package com.squareup.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.container.ContainerActivity
import com.squareup.container.ContainerActivityDelegate
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Flows
import com.squareup.container.goBackPastWorkflow
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.rootview.RootViewSetup
import com.squareup.ui.SoftInputPresenter
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Flow-driven [PosContainer] whose root view is inflated in [setContent].
 */
@SingleIn(ActivityScope::class)
class LegacyPosContainer @Inject constructor(
  private val containerActivityDelegate: ContainerActivityDelegate,
  private @ForScope(ActivityScope::class) val lazyRegistrar: Lazy<Scoped>,
  private val softInputPresenter: SoftInputPresenter,
  private val badKeyboardHider: BadKeyboardHider,
  private val rootViewSetup: RootViewSetup,
  containerPresenterFactory: PosContainerPresenter.Factory,
  historianFactory: Historian.Factory,
) : PosContainer, FlowProvider {

  /**
   * Set in setContent and cleared in onActivityDestroyed, so the same view that was given to the
   * keyboard hider can be dropped again.
   */
  private var rootView: View? = null

  /**
   * Each relay starts as a never-emitting observable. The historian can then subscribe through
   * switchMap before the presenter exists and simply sees no items until the real streams are
   * accepted.
   */
  private val nextHistories = BehaviorRelay.createDefault<Observable<History>>(Observable.never())
  private val traversalCompletings =
    BehaviorRelay.createDefault<Observable<History>>(Observable.never())

  private val historian: Historian

  val containerPresenter: PosContainerPresenter

  /**
   * The [Historian] is created first and reads the presenter's flow and history streams
   * lazily through relays, because the [PosContainerPresenter] needs the historian's
   * redirect pipeline and scope registration before it can be created.
   */
  init {
    // get() reads the presenter's flow at call time, so it must not be called before the presenter
    // is assigned and has a flow; the !! throws otherwise.
    val lazyFlow = object : Lazy<Flow> {
      override fun get(): Flow {
        return containerPresenter.flow!!
      }
    }
    val realOrFakeNextHistory = nextHistories.switchMap { it }
    // Each completed traversal is reduced to the key on top of its history.
    val realOrFakeTraversalCompleting = traversalCompletings
        .switchMap { it }
        .map { it.top<ContainerTreeKey>() }
    historian = historianFactory.create(
        lazyFlow, realOrFakeNextHistory, realOrFakeTraversalCompleting
    )
    // When the presenter's scope is entered, the activity-scope registrar is registered first and
    // then the historian.
    val onEnterScope = object : Scoped {
      override fun onEnterScope(scope: MortarScope) {
        scope.register(lazyRegistrar.get())
        scope.register(historian)
      }

      override fun onExitScope() {
      }
    }

    val containerPresenter = containerPresenterFactory.create(
        onEnterScope = onEnterScope,
        buildRedirectPipeline = historian::enhanceRedirectPipeline
    )
    // switchMap now drops the never-emitting placeholder and follows the presenter's real streams.
    nextHistories.accept(containerPresenter.nextHistory)
    traversalCompletings.accept(containerPresenter.traversalCompleting)

    this.containerPresenter = containerPresenter
  }

  override val flow: Flow?
    get() = containerPresenter.flow

  override fun setContent(
    activity: FragmentActivity,
    savedInstanceState: Bundle?
  ) {
    softInputPresenter.takeView(activity)
    // The cast throws if the activity is not a ContainerActivity.
    containerActivityDelegate.takeActivity(activity as ContainerActivity)

    val intent = activity.intent
    // The historian gets the launching intent before the root screen is inflated.
    historian.onActivityCreate(intent)

    val root = containerActivityDelegate.inflateRootScreen(
        MainActivityScope.INSTANCE,
        activity,
        rootViewSetup.rootViewLayout
    )
    rootView = root
    badKeyboardHider.takeView(root)

    activity.setContentView(root)
  }

  override fun getWorkflowScope(): MortarScope {
    // Always throws, because this container has no workflow scope.
    throw UnsupportedOperationException(
      "Requires MortarAndFlowWorkflow. Set -PinvertContainer=true"
    )
  }

  override fun onActivityNewIntent(intent: Intent) {
    historian.onActivityNewIntent(intent)
  }

  override fun onActivityFinish() {
    containerPresenter.onActivityFinish()
  }

  override fun onActivityDestroyed(activity: FragmentActivity) {
    containerActivityDelegate.dropActivity(activity as ContainerActivity)
    softInputPresenter.dropView(activity)
    // This needs an earlier setContent call. The hider clears its view only if it still holds this
    // same root.
    badKeyboardHider.dropView(rootView!!)
    rootView = null
  }

  override fun hasViewNow(): BehaviorRelay<Boolean> {
    return containerPresenter.hasView
  }

  override fun nextHistory(): Observable<History> {
    return containerPresenter.nextHistory
        .distinctUntilChanged()
  }

  override fun topOfTraversalCompleting(): Observable<ContainerTreeKey> {
    return containerPresenter.traversalCompleting
        .map { it.top<ContainerTreeKey>() }
  }

  override fun onActivityBackPressed() {
    containerPresenter.onBackPressed()
  }

  override fun resetHistory(temporaryStartHistory: HistoryFactory, direction: Direction) {
    historian.resetHistory(temporaryStartHistory, direction)
  }

  override fun resetHistory() {
    historian.resetHistory()
  }

  override fun pushStack(newTop: List<ContainerTreeKey>) {
    // This and the other flow-based navigation helpers throw if the presenter has no flow yet.
    Flows.pushStack(containerPresenter.flow!!, newTop)
  }

  override fun goBackPast(vararg screenTypes: Class<*>) {
    Flows.goBackPast(containerPresenter.flow!!, *screenTypes)
  }

  override fun goBackPastWorkflow(runnerServiceName: String) {
    containerPresenter.flow!!.goBackPastWorkflow(runnerServiceName)
  }

  override fun currentPathIncludes(pathType: Class<out Any>): Boolean {
    return containerPresenter.currentPathIncludes(pathType)
  }
}
