/*
 * Acts as the Flow dispatcher that shows a navigation history in the stacked layers of a container
 * view. onLoad creates the Flow once, from the saved history or defaultHistory (adjusted when a
 * master layout exists), then rebuilds the layers and installs a dispatcher. Each traversal is
 * rewritten by the redirect pipeline as it enters Flow, passes through the dispatch steps (by
 * default input blocking and orientation locking), and then reaches performTransition, which trims
 * the history and hands it to every layer. The layer list is shared state: it is set in onLoad and
 * cleared in dropView. onSave stores a scrubbed history for the next onLoad.
 */
package com.squareup.container

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.ContainerLayer
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogLayer
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.ViewGroupLayer
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.container.layer.hidesMaster
import com.squareup.util.Views
import java.util.Collections
import shadow.com.squareup.workflow.ui.HandlesBack
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Processor
import shadow.flow.Traversal
import shadow.flow.TraversalCallback
import shadow.flow.path.Path
import shadow.flow.path.PathContext
import shadow.flow.path.PathContextFactory
import shadow.mortar.MortarScope
import shadow.mortar.Presenter
import shadow.mortar.bundler.BundleService
import shadow.timber.log.Timber

/**
 * Bundle key under which onSave stores the history and onLoad looks for it.
 */
private const val CURRENT_SCREEN_KEY = "CURRENT_SCREEN_KEY"

/**
 * Layer that topVisibleLayer returns when no layer is showing: it owns no key, shows nothing and
 * casts to nothing.
 */
internal val NULL_LAYER = object : ContainerLayer {
  override fun findTopmostScreenToShow(history: History): ContainerTreeKey? = null
  // Callers only read visible contexts of showing layers, and this layer never reports showing, so
  // this line is not reached through them.
  override fun getVisibleContext(): Context =
    throw AssertionError("Null layer is never visible.")

  override fun isShowing(): Boolean = false

  override fun owns(key: ContainerTreeKey): Boolean = false

  override fun cleanUp() {}

  override fun isDefault() = false

  // Nothing to show, so the traversal completes right away.
  override fun dispatchLayer(
    traversal: Traversal,
    callback: TraversalCallback,
    vararg preserve: PathContext
  ) {
    callback.onTraversalCompleted()
  }

  override fun `is`(type: Class<*>) = false
  // Because every cast yields null, topViewAs returns null when nothing shows, and onBackPressed
  // goes on to flow.goBack.
  override fun <T : Any?> `as`(type: Class<T>) = null as T?
}

/**
 * Flow dispatcher that shows [ContainerTreeKey] paths in the layers of a [ContainerView].
 */
abstract class ContainerPresenter<V : ContainerView>
/**
 * @param defaultBackPressedHandler the method to call if this screen is showing at the time
 * the system back key is pressed.
 */
protected constructor(
  private val defaultBackPressedHandler: (Activity) -> Unit = Activity::finishAfterTransition
) : Presenter<V>() {

  /**
   * Open so subclasses can supply the Flow; contextFactory's lambda reads this getter, so an
   * override is seen there as well.
   */
  protected open val flow: Flow? get() = _flow

  private var _flow: Flow? = null
  private var dispatcher: Dispatcher? = null
  /**
   * Set in onLoad and reset to null in dropView; the !! reads elsewhere throw if a traversal or
   * back press arrives outside that window.
   */
  private var layers: List<ContainerLayer>? = null
  private val contextFactory: PathContextFactory
  /**
   * Set when an orientation lock will recreate the activity; destroyed and cleared by the
   * completion callback of a later traversal.
   */
  private var orphanContext: PathContext? = null

  private val visiblePathContexts: Array<PathContext>
    get() {
      // Passing the list size as the excluded index matches no layer, so the contexts of all
      // showing layers are returned.
      return getVisiblePathContextsAround(layers!!.size)
    }

  private val topVisibleLayer: ContainerLayer
    get() {
      // The showing layer latest in list order, which puts dialog layers ahead of card and content
      // layers.
      return layers!!.findLast { it.isShowing } ?: NULL_LAYER
    }

  private lateinit var containerScope: MortarScope
  private lateinit var orientationLock: OrientationLock

  init {
    // The lambda reads flow lazily, so the factory can be built here, before onLoad has created
    // the Flow.
    this.contextFactory = Path.contextFactory(
        ContainerTreeKeyContextFactory.forContainerPresenter { this@ContainerPresenter.flow }
    )
  }

  override fun extractBundleService(view: V): BundleService {
    return BundleService.getBundleService(view.context)
  }

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
    containerScope = scope

    // The scope must provide an OrientationLock; a null result throws here.
    orientationLock = OrientationLock.get(scope)!!
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    // The Flow is made only on the first load; later loads keep its history and only rebuild the
    // layers and the dispatcher.
    if (flow == null) {
      var history: History
      if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_SCREEN_KEY)) {
        // Restoring old save state
        val parcer = PassthroughParcer()

        history = History.from(savedInstanceState.getParcelable<Parcelable>(CURRENT_SCREEN_KEY), parcer)

        Timber.d("Restoring Flow with history %s", history)
      } else {
        // Starting from scratch
        Timber.d("New Flow. Bundle? %s", savedInstanceState != null)
        history = defaultHistory
      }

      // The history is only passed through the redirect factory when a master layout exists; a
      // null result leaves it as it was.
      if (view.masterLayout != null) {
        val factory = makeRedirectFactory()
        val tweaked = RedirectPipelineFactory.tweakHistoryFromMasterToDetail(factory, history)
        if (tweaked != null) {
          Timber.d("Tweaked history from %s to %s", history, tweaked)
          history = tweaked
        }
      }

      // Flow calls this for every traversal, and the redirect pipeline is built anew on each call.
      val flowPreprocessor = Processor { preprocessFlowTraversal(it) }
      this._flow = Flow(history, flowPreprocessor)
    }

    // Rebuilt on each load because the layers hold the views of the current container view;
    // sealLayers rejects any list without exactly one default layer.
    layers = sealLayers(ArrayList(prepareLayers(contextFactory)))

    dispatcher = object : Dispatcher {
      override fun dispatch(realTraversal: Traversal, callback: TraversalCallback) {
        val traversal = realTraversal.withPreCalcChainOrigin()
        this@ContainerPresenter.dispatch(traversal, callback)
      }
    }
    flow!!.setDispatcher(dispatcher)
  }

  protected fun doFinish() {
    (view as? View)?.let {
      defaultBackPressedHandler(Views.getActivity(it))
    }
  }

  /**
   * A new pipeline is built per traversal. Each step may wrap the callback so that its work runs
   * on completion, or it may stop the traversal, in which case neither performTransition nor the
   * callback is called here.
   */
  private fun dispatch(traversal: Traversal, callback: TraversalCallback) {

    val pipeline = ArrayList<DispatchStep>()
    buildDispatchPipeline(pipeline)

    var currentCallback = callback
    for (step in pipeline) {
      val result = step.dispatch(traversal, currentCallback)
      currentCallback = result.redirectOrContinue(currentCallback) ?: return // Aborted.
    }

    performTransition(traversal, currentCallback)
  }

  public override fun dropView(view: V) {
    // Only the view that is still attached tears down the dispatcher and layers, so a late drop of
    // an old view leaves the current layers alone.
    if (this.view === view) {
      removeDispatcher()
      for (layer in layers!!) {
        layer.cleanUp()
      }
      layers = null
    }
    super.dropView(view)
  }

  /**
   * The container activity has finished, so the [Dispatcher] is removed from the [Flow].
   */
  fun onActivityFinish() {
    removeDispatcher()
  }

  private fun removeDispatcher() {
    if (dispatcher != null) {
      flow!!.removeDispatcher(dispatcher)
      dispatcher = null
    }
  }

  open fun onBackPressed() {
    (view as? View)?.let {
      // Back is tried in order: swallowed while input is blocked during a traversal, then the
      // container view, then the top layer's view, then Flow's history. Only if nothing consumes
      // it does doFinish run the default handler.
      var consumed = if (view.isInterceptingInputEvents) {
        true
      } else {
        HandlesBack.Helper.onBackPressed(it)
            || (topViewAs(View::class.java)?.let(HandlesBack.Helper::onBackPressed) ?: false)
            || flow!!.goBack()
      }
      if (!consumed) {
        doFinish()
      }
    }
  }

  /**
   * Create the layers.
   */
  private fun prepareLayers(contextFactory: PathContextFactory): MutableList<ContainerLayer> {
    val layers = ArrayList<ContainerLayer>()

    // The order of the layers matters: layerIndex picks the first owning layer and topVisibleLayer
    // the last showing one. The order is content, then card, full sheet, card over sheet, then the
    // three dialog layers, with the master layer put at index 0 when one exists.
    layers.add(
        ViewGroupLayer.defaultLayer(
            contextFactory,
            view.contentLayout,
            ViewGroupLayer.NULL_EXPOSER
        )
    )

    val cardLayout = view.cardLayout
    if (cardLayout != null) {
      layers.add(
          ViewGroupLayer.withAnnotation(contextFactory, cardLayout, false, object : ViewGroupLayer.Exposer {
            override fun setVisible(
              visible: Boolean,
              animated: Boolean,
              callback: TraversalCallback
            ) {
              view.setCardVisible(visible, animated, callback)
            }
          }, CardScreen::class.java)
      )
    }

    val fullSheetLayout = view.fullSheetLayout
    if (fullSheetLayout != null) {
      layers.add(
          ViewGroupLayer.withAnnotation(contextFactory, fullSheetLayout, false, object : ViewGroupLayer.Exposer {

            override fun setVisible(
              visible: Boolean,
              animated: Boolean,
              callback: TraversalCallback
            ) {
              view.setFullSheetVisible(visible, animated, callback)
            }
          }, FullSheet::class.java)
      )
    }

    val cardOverSheetLayout = view.cardOverSheetLayout

    if (cardOverSheetLayout != null) {
      layers.add(
          ViewGroupLayer.withAnnotation(
              contextFactory,
              cardOverSheetLayout,
              false,
              object : ViewGroupLayer.Exposer {
                override fun setVisible(
                  visible: Boolean,
                  animated: Boolean,
                  callback: TraversalCallback
                ) {
                  view.setCardOverSheetVisible(visible, animated, callback)
                }
              },
              CardOverSheetScreen::class.java
          )
      )
    }

    layers.add(DialogLayer(contextFactory, DialogCardScreen::class.java))
    layers.add(DialogLayer(contextFactory, DialogScreen::class.java))
    layers.add(DialogLayer(contextFactory, WorkflowDialogScreen::class.java))

    val masterLayout = view.masterLayout
    if (masterLayout != null) {
      // The argument is evaluated before the insert, so layers.first() is still the default
      // content layer; the master layer is tied to its visibility.
      layers.add(
          0, ViewGroupLayer.withAnnotation(
          contextFactory, masterLayout, true, object : ViewGroupLayer.Exposer {
        override fun setVisible(
          visible: Boolean,
          animated: Boolean,
          callback: TraversalCallback
        ) {
          // Shows or hides the master view with no animation and completes at once.
          Views.setVisibleOrGone(view.masterLayout!!, visible)
          callback.onTraversalCompleted()
        }
      }, Master::class.java
      ).plus(WorkflowMaster::class.java)
          .isVisibleWith(layers.first()))
    } else {
      //The default layer shows content when there *isn't* a master-detail view.
      val secondDefault = layers[0] as ViewGroupLayer
      // Without a master layout, the default layer also owns Master and WorkflowMaster keys, so
      // they render in the content area.
      layers[0] = secondDefault.plus(Master::class.java).plus(WorkflowMaster::class.java)
    }

    return layers
  }

  protected open fun buildRedirectPipeline(): List<RedirectStep> {
    return makeRedirectFactory().buildPipeline(containerScope)
  }

  private fun makeRedirectFactory(): RedirectPipelineFactory {
    return RedirectPipelineFactory(
        this::layerIndex,
        this::hasMasterLayout,
        this::initialDetailScreenForAnnotation
    )
  }

  private fun preprocessFlowTraversal(traversal: Traversal): Traversal {
    return process(buildRedirectPipeline(), traversal)
  }

  protected open fun buildDispatchPipeline(pipeline: MutableList<DispatchStep>) {
    // Subclasses add their steps to this list; this step only runs if an override calls the base
    // method.
    pipeline.add(DispatchStep { traversal, callback ->
      blockEventsAndHandleOrientationLock(
          traversal, callback
      )
    })
  }

  private fun performTransition(traversal: Traversal, callback: TraversalCallback) {
    // While the top key is WaitForBootstrap, the traversal completes with no layer dispatch, so
    // whatever is already showing stays on screen.
    // The top is read as Any: read as WaitForBootstrap, the check is taken as always true.
    if (traversal.destination.top<Any>() is WaitForBootstrap) {
      // Nothing to show while waiting for bootstrap.
      Timber.i("Waiting for bootstrap")
      // The traversal completes with no layer dispatch, so whatever is showing stays on screen.
      callback.onTraversalCompleted()
      return
    }
    // Halt completes the traversal and then finishes the activity through the back handler.
    if (traversal.destination.top<ContainerTreeKey>() == Halt) {
      Timber.i("halting")
      callback.onTraversalCompleted()
      doFinish()
      return
    }

    // Keep the frames from the top down to and including the first one that hides the master.
    val keys = ArrayList<ContainerTreeKey>()
    // Example: a history from bottom to top of [A, B, C, D] where only B hides the master gives
    // keys [D, C, B]; reversed, the layers see [B, C, D], and A is left out. If no key hides the
    // master, every frame is kept.
    for (key in traversal.destination.framesFromTop<ContainerTreeKey>()) {
      keys.add(key)
      if (key.hidesMaster()) {
        break
      }
    }
    val builder = traversal.destination.buildUpon()
    builder.clear()
    // Only the destination is trimmed; origin and direction pass through unchanged.
    val finalTraversal =
      Traversal(traversal.origin, builder.addAll(keys.asReversed()).build(), traversal.direction)

    // Now that layers are visible, instantiate the new view states
    Timber.i("displaying")
    val traversalCallbacks = TraversalCallbackSet(callback)
    for (i in layers!!.indices) {
      val layer = layers!![i]
      val layerCallback = traversalCallbacks.add()
      // Each layer gets its own child callback and the contexts of every other showing layer, but
      // never its own.
      layer.dispatchLayer(finalTraversal, layerCallback, *getVisiblePathContextsAround(i))
    }
    traversalCallbacks.release()
  }

  override fun onSave(outState: Bundle) {
    val fullHistory = flow!!.history

    // When scrubbing yields null, nothing is saved, and the next onLoad starts from
    // defaultHistory.
    val scrubbed = Histories.scrubbed(fullHistory)
    if (scrubbed != null) {
      val parcer = PassthroughParcer()
      outState.putParcelable(CURRENT_SCREEN_KEY, scrubbed.getParcelable(parcer))
    }
  }

  /**
   * The initial detail screen for a master screen. Must be implemented by master/detail
   * containers.
   */
  protected open fun initialDetailScreenForAnnotation(annotation: Master): Path {
    throw UnsupportedOperationException("Must be implemented by master/detail containers.")
  }

  /**
   * The history to start with when there is no saved state to restore.
   */
  protected abstract val defaultHistory: History

  private fun <T> topViewAs(type: Class<T>): T? {
    return topVisibleLayer.`as`(type)
  }

  private fun sealLayers(layers: List<ContainerLayer>): List<ContainerLayer> {
    val defaultLayerCount = layers.count { it.isDefault }
    require(defaultLayerCount == 1) { "Must have exactly one default layer: " + layers }
    return Collections.unmodifiableList(layers)
  }

  private fun getVisiblePathContextsAround(indexOfInterest: Int): Array<PathContext> {
    // Example: layers [content showing, card showing, dialog hidden] with index 1 give only the
    // content layer's context.
    return layers!!.filterIndexed { idx, layer -> idx != indexOfInterest && layer.isShowing }
        .map { PathContext.get(it.visibleContext) }
        .toList()
        .toTypedArray()
  }

  private fun layerIndex(key: ContainerTreeKey): Int {
    // The first owning layer wins, so a key owned by two layers maps to the lower index.
    val idx = layers!!.indexOfFirst { it.owns(key) }
    if (idx == -1) {
      throw IllegalArgumentException("key (" + key + ") maps to no layer")
    }
    return idx
  }

  internal val hasMasterLayout: Boolean
    get() {
      return view.masterLayout != null
    }

  /**
   * Prevents receiving events while navigations are happening and ensures the ActivityOrientation
   * isn't changed at the same time that the config changes due to the container changing states.
   */
  private fun blockEventsAndHandleOrientationLock(
    traversal: Traversal,
    originalCallback: TraversalCallback
  ): DispatchStep.Result {

    // Captured so that the completion callback unblocks the same view that was blocked, even if
    // the presenter's view changes meanwhile.
    val viewInTraversal = view
    viewInTraversal.interceptInputEvents(true)

    val layers = layers

    //NOTE: Assumes locks can only be started or left in a showing layer, not hidden behind other layers.
    val path = findPathToLock(layers!!, traversal.destination)
    val incomingLayersRequireLock = path != null
    if (path != null) {
      // A true result means the activity will be recreated, so the context of the top showing
      // layer is kept as orphanContext and the traversal stops here.
      val willRecreate = orientationLock.requestLock(path)

      if (willRecreate) {
        val topVisibleLayer = topVisibleLayer
        if (topVisibleLayer.isShowing) {
          orphanContext = PathContext.get(topVisibleLayer.visibleContext)
        }

        return DispatchStep.Result.stop("Abort for configuration change")
      }
    }

    return DispatchStep.Result.wrap("after view transition",
        object : TraversalCallback {
          override fun onTraversalCompleted() {
            if (orphanContext != null) {
              //drop any layer views that are freed by this move. May be only part of a added
              // visualLayer if the layer is now showing some other elements/
              val otherActiveVisualContexts = visiblePathContexts
              // Destroys the orphaned context's views that are not in any context still showing.
              orphanContext!!.destroyNotIn(
                  contextFactory, otherActiveVisualContexts[otherActiveVisualContexts.size - 1],
                  *otherActiveVisualContexts
              )
              orphanContext = null
            }

            // Input is unblocked before the original callback runs; the orientation is unlocked
            // only afterwards, and only when the destination needed no lock.
            viewInTraversal.interceptInputEvents(false)

            originalCallback.onTraversalCompleted()

            if (!incomingLayersRequireLock) {
              orientationLock.requestUnlockOrientation()
            }
          }
        })
  }

  private fun findPathToLock(layers: List<ContainerLayer>, history: History): Path? {
    var destinationPathNeedingLock: Path? = null
    for (layer in layers) {
      // Layers with nothing to show, or whose topmost screen needs no lock, are skipped.
      val target = layer.findTopmostScreenToShow(history) ?: continue
      if (!orientationLock.shouldLock(target)) continue
      if (destinationPathNeedingLock == null) {
        //First layer?
        destinationPathNeedingLock = target
      } else {
        //It isn't the first layer/container, so ensure we aren't switching to a conflicting orientation lock state
        val orientationInDestination = orientationLock.getOrientationForPath(target)
        val existingOrientation = orientationLock.getOrientationForPath(destinationPathNeedingLock)
        // Every later lockable layer must ask for the same orientation as the first one found, or
        // the traversal fails here; null is returned when no layer needs a lock.
        if (orientationInDestination != existingOrientation) {
          throw IllegalStateException(
              "There should not be layers requiring conflicting orientation locks. ("
                  + orientationInDestination + " / " + existingOrientation + ")"
          )
        }
      }
    }
    return destinationPathNeedingLock
  }

  companion object {
    /**
     * Same value as the file-level key, so a saved bundle reads the same under either.
     */
    private const val CURRENT_SCREEN_KEY = "CURRENT_SCREEN_KEY"
  }

}
