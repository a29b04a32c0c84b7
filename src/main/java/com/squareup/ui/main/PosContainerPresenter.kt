/*
 * Builds the main activity's container presenter, which extends the superclass's traversal
 * dispatch pipeline and exposes relays that track view attachment and navigation history. Factory
 * holds the shared dependencies and creates presenters with a caller-supplied redirect transform
 * and an optional extra Scoped. For each traversal, the steps added before the superclass's steps
 * start full-screen entry, prepare the keyboard and publish the destination to nextHistory. After
 * the superclass's steps, a wrapping callback publishes traversalCompleting once the traversal
 * completes. hasView turns true on load and false when the current view is dropped.
 */
package com.squareup.ui.main

import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.applet.Applets
import com.squareup.applet.require
import com.squareup.container.ContainerPresenter
import com.squareup.container.ContainerTreeKey
import com.squareup.container.DispatchStep
import com.squareup.container.DispatchStep.Result
import com.squareup.container.GlassConfirmController
import com.squareup.container.RedirectStep
import com.squareup.container.layer.Master
import com.squareup.container.spot.ContainerSpots
import com.squareup.opentickets.UnsyncedOpenTicketsSpinner
import com.squareup.rootview.RootView
import com.squareup.rootview.RootViewSetup
import com.squareup.ui.MainActivityBackHandler
import com.squareup.ui.SoftInputPresenter
import com.squareup.x2.MaybeX2SellerScreenRunner
import javax.inject.Inject
import shadow.com.squareup.workflow.SoftInputMode
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.TraversalCallback
import shadow.flow.path.Path
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.mortar.bundler.BundleService

class PosContainerPresenter(
  private val activityBackHandler: MainActivityBackHandler,
  private val lazyX2ScreenRunner: dagger.Lazy<MaybeX2SellerScreenRunner>,
  private val glassConfirmController: GlassConfirmController,
  private val lazyApplets: dagger.Lazy<Applets>,
  private val softInputPresenter: SoftInputPresenter,
  private val rootViewSetup: RootViewSetup,
  private val unsyncedOpenTicketsSpinner: UnsyncedOpenTicketsSpinner,
  private val buildRedirectPipeline: (List<RedirectStep>) -> List<RedirectStep>,
  private val onEnterScope: Scoped?,
  private val forTest: Boolean
) : ContainerPresenter<MainActivityScope.View>({
    /**
     * The back-press handler given to the superclass forwards to activityBackHandler only when
     * badIsHodorCheck returns false, and does nothing otherwise.
     */
    if (!lazyX2ScreenRunner.get().badIsHodorCheck()) {
      activityBackHandler.onMainActivityBackPressed(it)
    }
  }) {

  class Factory(
    private val activityBackHandler: MainActivityBackHandler,
    private val lazyX2ScreenRunner: dagger.Lazy<MaybeX2SellerScreenRunner>,
    private val glassConfirmController: GlassConfirmController,
    private val lazyApplets: dagger.Lazy<Applets>,
    private val softInputPresenter: SoftInputPresenter,
    private val rootViewSetup: RootViewSetup,
    private val unsyncedOpenTicketsSpinner: UnsyncedOpenTicketsSpinner,
    private val forTest: Boolean
  ) {
    /**
     * The injected constructor fixes forTest to false, so only callers of the primary constructor
     * can enable the test-only stop step.
     */
    @Inject constructor(
      activityBackHandler: MainActivityBackHandler,
      lazyX2ScreenRunner: dagger.Lazy<MaybeX2SellerScreenRunner>,
      glassConfirmController: GlassConfirmController,
      lazyApplets: dagger.Lazy<Applets>,
      softInputPresenter: SoftInputPresenter,
      rootViewSetup: RootViewSetup,
      unsyncedOpenTicketsSpinner: UnsyncedOpenTicketsSpinner
    ) : this(
        activityBackHandler, lazyX2ScreenRunner, glassConfirmController,
        lazyApplets, softInputPresenter, rootViewSetup,
        unsyncedOpenTicketsSpinner, false
    )

    /**
     * With the default null onEnterScope, nothing extra is registered when the presenter enters
     * its scope.
     */
    fun create(
      onEnterScope: Scoped? = null,
      buildRedirectPipeline: (List<RedirectStep>) -> List<RedirectStep>
    ): PosContainerPresenter {
      return PosContainerPresenter(
          activityBackHandler, lazyX2ScreenRunner, glassConfirmController,
          lazyApplets, softInputPresenter, rootViewSetup,
          unsyncedOpenTicketsSpinner, buildRedirectPipeline,
          onEnterScope, forTest
      )
    }
  }

  // Starts false and replays its latest value to each new subscriber.
  internal val hasView = BehaviorRelay.createDefault(false)

  /**
   * Updates and notifies when a traversal has been
   * accepted, before it is dispatched.
   */
  internal val nextHistory = BehaviorRelay.create<History>()

  /**
   * Updates and notifies when a traversal is completing.
   */
  internal val traversalCompleting = BehaviorRelay.create<History>()

  // A history holding only ResettingBlankScreen.
  override val defaultHistory: History
    get() = History.single(ResettingBlankScreen)

  // Widens the superclass's flow to public without changing its value.
  public override val flow: Flow?
    get() = super.flow

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
    // Registering after super.onEnterScope lets Mortar deliver the extra Scoped's own onEnterScope
    // within this scope.
    onEnterScope?.let { scope.register(it) }
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    // The cast throws if the attached view is not a RootView; setup runs before super.onLoad, so
    // the root view is prepared before the superclass loads it.
    val rootView = view as RootView
    rootViewSetup.setUpRootView(rootView)

    super.onLoad(savedInstanceState)

    // Becomes true only after super.onLoad returns, and the spinner is set up after that.
    hasView.accept(true)

    unsyncedOpenTicketsSpinner.setUpSpinner(rootView)
  }

  override fun dropView(view: MainActivityScope.View) {
    // The identity check keeps a late drop of an older view from clearing hasView while a newer
    // view is attached.
    if (view === getView()) {
      hasView.accept(false)
    }
    super.dropView(view)
  }

  override fun extractBundleService(view: MainActivityScope.View): BundleService {
    // Reads the context of getView() rather than the view argument.
    return BundleService.getBundleService(getView().context)
  }

  override fun initialDetailScreenForAnnotation(annotation: Master): Path {
    val applet = lazyApplets.get().require(annotation.applet)
    return applet.initialDetailScreen
  }

  override fun buildRedirectPipeline(): List<RedirectStep> {
    // Whatever list the supplied function returns replaces the superclass's redirect steps
    // entirely.
    return buildRedirectPipeline.invoke(super.buildRedirectPipeline())
  }

  override fun buildDispatchPipeline(pipeline: MutableList<DispatchStep>) {
    pipeline.add(object : DispatchStep {
      override fun dispatch(
        traversal: Traversal,
        callback: TraversalCallback
      ): Result {
        val destinationTop = traversal.destination.top<ContainerTreeKey>()
        val originTop = traversal.origin.top<ContainerTreeKey>()

        // Non-null only when ContainerSpots reports that the move from the origin top to the
        // destination top, in this direction, enters full screen.
        val fullscreenView = getView().takeIf {
          ContainerSpots.isEnteringFullScreen(originTop, destinationTop, traversal.direction)
        }

        if (fullscreenView != null) {
          fullscreenView.startEnterFullScreen()
        }

        // Completion first finishes the full-screen entry, then notifies the downstream callback,
        // so the two calls stay paired.
        return Result.wrap("MainActivityScope: transition cleanup", object : TraversalCallback {
          override fun onTraversalCompleted() {
            fullscreenView?.finishEnterFullScreen()
            callback.onTraversalCompleted()
          }
        })
      }
    })

    pipeline.add(object : DispatchStep {
      override fun dispatch(
        traversal: Traversal,
        callback: TraversalCallback
      ): Result {
        val destination = traversal.destination.top<ContainerTreeKey>()

        // Runs before the superclass's steps, so the keyboard mode is set before views change.
        softInputPresenter.prepKeyboardForScreen(destination, SoftInputMode.RESIZE)

        return Result.go()
      }
    })

    pipeline.add(object : DispatchStep {
      override fun dispatch(
        traversal: Traversal,
        callback: TraversalCallback
      ): Result {
        // Published when dispatch reaches this step, before the superclass's steps update the
        // views.
        nextHistory.accept(traversal.destination)
        return Result.go()
      }
    })

    // Steps added above run before the superclass's steps, and steps added below run after them.
    super.buildDispatchPipeline(pipeline)

    pipeline.add(object : DispatchStep {
      override fun dispatch(
        traversal: Traversal,
        callback: TraversalCallback
      ): Result {
        return Result.wrap("MainActivityScope: traversalCompleting", object : TraversalCallback {
          override fun onTraversalCompleted() {
            // Subscribers see the destination before the traversal's callback is completed.
            traversalCompleting.accept(traversal.destination)
            callback.onTraversalCompleted()
          }
        })
      }
    })

    if (forTest) {
      // Stops dispatch at this step so the views are not updated in tests.
      pipeline.add(object : DispatchStep {
        override fun dispatch(
          traversal: Traversal,
          callback: TraversalCallback
        ): Result {
          return Result.stop("Pretending to update the views for test.")
        }
      })
    }
  }

  override fun onExitScope() {
    // Nothing to do here.
  }

  override fun onBackPressed() {
    // The glass controller gets the back press first; the superclass handles it only when no glass
    // was cancelled.
    if (!glassConfirmController.maybeCancelAndRemoveGlass()) {
      super.onBackPressed()
    }
  }

  /**
   * Whether the top screen of [nextHistory] is in the scope of [pathType].
   */
  @Deprecated("")
  internal fun currentPathIncludes(pathType: Class<*>): Boolean {
    // The `!!` throws if no traversal has yet reached the nextHistory step.
    return nextHistory.value!!.top<ContainerTreeKey>().isInScopeOf(pathType)
  }
}
