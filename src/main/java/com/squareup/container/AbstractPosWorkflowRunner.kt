/*
 * Runs a workflow as a Mortar service and turns its renderings into container tree keys, views and
 * dialogs. The workflowHosts relay holds either the live host or NoWorkflowSentinel, and every
 * derived stream (results, screen lists, layerings) switches onto the current host and goes silent
 * while the sentinel is held. startOrRestart, ensureWorkflow and maybeRestore publish a new host
 * fed by the shared props flow, and dropSpentWorkflow cancels the host and publishes the sentinel
 * again. registerServices must run first so that entering the scope wires the history
 * subscriptions and connects results. Tree keys are kept current with the latest props and
 * snapshot so that a later buildView or buildDialog can restore the workflow from them.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.container.RenderedPropsWorkflow.PropsAndRendering
import com.squareup.util.Objects
import com.squareup.util.rx2.withLatestFrom
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.TreeSnapshot as PosTreeSnapshot
import com.squareup.workflow1.Snapshot as PosSnapshot
import okio.ByteString.Companion.toByteString
import shadow.okio.ByteString.Companion.toByteString as toShadowByteString
import shadow.com.squareup.mortar.disposeOnExit
import shadow.com.squareup.mortar.subscribeWith
import shadow.com.squareup.workflow.RenderingAndSnapshot
import shadow.com.squareup.workflow.ScreenHint
import com.squareup.workflow.pos.ScreenHint as PosScreenHint
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.asViewRegistry
import shadow.com.squareup.workflow.isPersistent
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.matches
import shadow.com.squareup.workflow.pos.SnapshotBytes
import shadow.com.squareup.workflow.pos.asWorkflow1
import shadow.com.squareup.workflow.rx2.RxWorkflow1Host
import shadow.com.squareup.workflow.rx2.RxWorkflowHost
import shadow.com.squareup.workflow.rx2.runAsRx
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.hints
import shadow.com.squareup.workflow.ui.plus
import shadow.com.squareup.workflow1.TreeSnapshot
import shadow.com.squareup.workflow1.Workflow as Workflow1
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

/**
 * serviceName is both the Mortar service name and the runnerServiceName that history keys are
 * matched against; nextHistory drives restoring and key updates; cancelAfterOneResult drops the
 * host after every output; mainDispatcher is handed to runAsRx.
 */
@OptIn(FlowPreview::class)
abstract class AbstractPosWorkflowRunner<PropsT : Any, OutputT : Any, RenderingT : Any>(
  private val serviceName: String,
  private val nextHistory: Observable<History>,
  private val cancelAfterOneResult: Boolean,
  private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : PosWorkflowRunner<OutputT> {

  /**
   * Starts with the sentinel, so isRunning is false until a start. The cast lets the one sentinel
   * object stand in for any type arguments, because it is recognised by identity.
   */
  @Suppress("UNCHECKED_CAST")
  private val workflowHosts =
    BehaviorRelay
      .createDefault<RxWorkflowHost<OutputT, PropsAndRendering<PropsT, RenderingT>>>(
      NoWorkflowSentinel as RxWorkflowHost<OutputT, PropsAndRendering<PropsT, RenderingT>>
    )

  /**
   * One shared sentinel across all runners, so the identity checks in isRunning and
   * switchMapRunning recognise it whatever the type arguments.
   */
  companion object {
    // Placeholder host meaning that no workflow is running.
    val NoWorkflowSentinel: RxWorkflowHost<Nothing, Nothing> =
      @Suppress("UNCHECKED_CAST")
      object : RxWorkflowHost<Nothing, Nothing> by (Objects.allMethodsThrowUnsupportedOperation(RxWorkflowHost::class.java, null) as RxWorkflowHost<Nothing, Nothing>) {}
  }

  /**
   * Set in onEnterScope only when the scope carries a ContainerTreeKey, and otherwise left null;
   * it becomes the parent of every key from createTreeKey.
   */
  private var scopeKey: ContainerTreeKey? = null

  protected abstract val viewFactory: WorkflowViewFactory

  /**
   * Rebuilt from viewFactory on every read.
   */
  private val containerHints: ContainerHints
    get() = ContainerHints(viewFactory.asViewRegistry())

  /**
   * If a rendering maps to an empty map, showFlowScreens emits no list for it.
   */
  protected abstract fun renderingToLayering(
    rendering: RenderingT
  ): Map<PosLayering, Screen<*, *>>

  /**
   * Identity comparison, so only the sentinel object itself counts as not running.
   */
  protected val isRunning: Boolean
    get() = workflowHosts.value !== NoWorkflowSentinel

  //处理结果流
  private val _results = workflowHosts
      .switchMapRunning { it.outputs.toObservable() }
      .doOnNext(::onResult)
      .publish()

  /**
   * Subclasses override either this or workflow1; with neither overridden, reading workflow1
   * reaches this getter and throws.
   */
  protected open val workflow: Workflow<PropsT, OutputT, RenderingT>
    get() = throw NotImplementedError("WorkflowRunners must override EITHER the workflow or workflow1 property.")

  // By default the legacy workflow is bridged to the workflow1 API.
  protected open val workflow1: Workflow1<PropsT, OutputT, RenderingT>
    get() = workflow.asWorkflow1()

  /**
   * Emits the tree keys for each new set of layers rendered by the running workflow, top-most
   * layer first. Empty sets are not emitted.
   */
  private val showFlowScreens: Observable<List<WorkflowTreeKey>> = workflowHosts
      .switchMapRunning { workflowRunner ->
        workflowRunner.renderingsAndSnapshots
            .map { PropsRenderingSnapshot(it.rendering.props, it.rendering.rendering, it.snapshot) }
            .map { it.renderingsToLayeredRenderings() }
            .distinctUntilChanged { old, new -> old.rendering.matches(new.rendering) }
            .map { wfState ->
              wfState.rendering.entries
                  .map { (layer, screen) ->
                    val screenHint = viewFactory.getHintForKey(screen.key)
                        ?: throw IllegalArgumentException(
                            "Missing ScreenHint for ${screen.key.typeName}. " +
                                "Did you forget to include the screen in your view factory?"
                        )
                    // Each key carries the props and snapshot from the same emission as its
                    // screen, which is what maybeRestore later restarts from.
                    createTreeKey(
                        serviceName, scopeKey, screen, layer, wfState.snapshot, wfState.props,
                        screenHint, wfState.rendering.isPersistent
                    )
                  }
                  .sortedByDescending { it.zIndex } // Top-most layer first.
                  .also {
                    Timber.v("showFlowScreens(%s): %s", serviceName, it)
                  }
            }
            .switchMap { if (it.isEmpty()) Observable.never() else Observable.just(it) }
      }

  //Props 变化广播通道
  private val propsChannel =
    MutableSharedFlow<PropsT>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * replay = 1 means a newly started workflow receives the most recently set props at once, and
   * DROP_OLDEST means tryEmit never has to wait for a collector.
   */
  private val propsFlow: Flow<PropsT> = propsChannel

  /**
   * Write-only: setting A and then B before any start leaves only B in the replay, so the next
   * workflow starts with B.
   */
  protected var props: PropsT
    /**
     * The error-level deprecation turns any read into a compile error.
     */
    @Deprecated(
        message = "Use propsChannel",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("propsChannel.value")
    )
    get() = throw UnsupportedOperationException()
    set(value) {
      // With DROP_OLDEST this emit always succeeds, replacing the replayed value.
      propsChannel.tryEmit(value)
    }

  /**
   * Returns the same unshared stream, so each subscriber runs its own mapping chain.
   */
  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = showFlowScreens

  /**
   * _results is published, so onResult runs once per output however many subscribe, and nothing
   * flows until onEnterScope connects it.
   */
  final override fun onResult(): Observable<out OutputT> = _results

  /**
   * Registers this runner under serviceName, plus a Scoped helper under a suffixed name that
   * forwards scope entry and exit to this runner.
   */
  final override fun registerServices(scopeBuilder: MortarScope.Builder) {
    Timber.d("registerServices (%s)", serviceName)
    scopeBuilder.withService(serviceName, this)

    scopeBuilder.withService(
        serviceName + "-AWR-STARTER",
        object : Scoped {
          // Set on entry so that the exit reason can name the scope.
          private lateinit var scopeName: String

          override fun onEnterScope(newScope: MortarScope) {
            scopeName = newScope.name
            this@AbstractPosWorkflowRunner.onEnterScope(newScope)
          }

          override fun onExitScope() {
            // Leaving the scope cancels any running host.
            if (isRunning) dropSpentWorkflow("scope " + scopeName + " ended")
          }
        }
    )
  }

  fun buildViewForTest(
    treeKey: WorkflowTreeKey,
    contextForNewView: Context,
    container: ViewGroup
  ): View = buildView(treeKey, contextForNewView, container)

  /**
   * Builds the view for [treeKey], restoring the workflow from the key first if it isn't running.
   */
  internal fun buildView(
    treeKey: WorkflowTreeKey,
    contextForNewView: Context,
    container: ViewGroup?
  ): View {
    // Null when no container is given or the container carries no hints.
    val hints = container?.hints
    val registry = containerHints[ViewRegistry]
    val newHints = when (hints) {
      // With no container hints, NamedBinding is added to this runner's registry.
      null -> containerHints.plus(ViewRegistry to (registry + NamedBinding))

      else -> {
        // The container's registry is combined with this runner's registry so that both sets of
        // bindings stay available.
        val existingRegistry = hints[ViewRegistry] + registry

        containerHints.plus(hints)
            .plus(ViewRegistry to existingRegistry)
      }
    }

    // Must come before building: the view reads screensOfLayer, which follows workflowHosts and
    // needs a host to emit anything.
    maybeRestore(treeKey)

    // The non-null assertion turns a null from the factory into an exception.
    return viewFactory.buildView(
        treeKey.legacyScreen.key,
        screensOfLayer(treeKey.toLayer),
        container, contextForNewView, newHints
    )!!
  }

  fun buildDialogForTest(
    treeKey: WorkflowTreeKey,
    contextForNewDialog: Context
  ): Single<out Dialog> = buildDialog(treeKey, contextForNewDialog)

  internal fun buildDialog(
    treeKey: WorkflowTreeKey,
    contextForNewDialog: Context
  ): Single<out Dialog> {
    // screensOfLayer only builds a stream over workflowHosts, so it still picks up the host that
    // maybeRestore publishes once the dialog subscribes.
    val dialogScreen = screensOfLayer(treeKey.toLayer)
    maybeRestore(treeKey)

    return viewFactory.buildDialog(
        treeKey.legacyScreen.key,
        dialogScreen, contextForNewDialog
    )!!
  }

  /**
   * Does nothing when a workflow is already running, so the key's saved state is used only for a
   * fresh start.
   */
  private fun maybeRestore(key: WorkflowTreeKey) {
    if (isRunning) return

    // Only persistent keys hand their snapshot bytes back; non-persistent keys start with no
    // snapshot.
    val snapshotOrNullForEmpty =
      if (key.isPersistent) Snapshot.of(key.snapshot.toByteString().toByteArray().toShadowByteString()) else null
    // For a persistent key with props P, the workflow first gets P and then whatever the channel
    // replays or emits later; Unit props are treated as nothing to restore.
    val propsFlow = if (!key.isPersistent || key.props == Unit)
    // no props to restore, so use the standard flow
        this.propsFlow
    else
        this.propsFlow.onStart { emit(key.props as PropsT)}

    Timber.d("restoring (%s) from %s", serviceName, key)
    startWorkflow(
        props = propsFlow,
        snapshot = snapshotOrNullForEmpty
    )
  }

  /**
   * Unlike startOrRestart, leaves a running workflow untouched.
   */
  protected fun ensureWorkflow() {
      if (!isRunning) {
        startOrRestart()
      }
  }

  protected fun stop() {
      if (isRunning) {
        dropSpentWorkflow("stop")
      }
  }

  /**
   * Every subscription made here is bound to newScope and ends when that scope exits.
   */
  protected open fun onEnterScope(newScope: MortarScope) {
    if (ContainerTreeKey.hasKey(newScope)) {
      scopeKey = ContainerTreeKey.get(newScope)
      Timber.d("entering scope %s (%s)", scopeKey, serviceName)
    } else {
      Timber.d("entering scope %s (%s), no ContainerTreeKey found", newScope.name, serviceName)
    }

    // Each new history whose top is a WorkflowTreeKey owned by this runner triggers a restore,
    // which is a no-op while running.
    nextHistory
      .map { h -> h.top<Any>() as ContainerTreeKey }
      .ofType(WorkflowTreeKey::class.java)
      .filter { key -> key.runnerServiceName == serviceName }
      .subscribeWith(newScope) { maybeRestore(it) }

    // Maps each history to a lazy sequence of this runner's keys, bottom frame first; it is
    // evaluated when the frames are filtered below.
    val windowFrames = nextHistory
      .map { h ->
        h.framesFromBottom<ContainerTreeKey>().asSequence()
            .filterIsInstance<WorkflowTreeKey>()
            .filter { key -> key.runnerServiceName == serviceName }
      }

    // Each new layering is paired with the latest history frames so that the keys in those frames
    // can be refreshed.
    workflowLayerings()
        .withLatestFrom(windowFrames)
        .subscribeWith(newScope) { (screenLayers, treeKeys) ->
          val activeScreenKeys = screenLayers.rendering.values.map { it.key }.toSet()
          // Only keys whose screen is in the current rendering are updated.
          treeKeys.filter { key -> key.legacyScreen.key in activeScreenKeys }
              .forEach {
                it.apply {
                  Timber.v("updating (%s) %s from %s", serviceName, it, screenLayers.rendering)
                  // Non-persistent renderings store an empty snapshot, so restoring from such a
                  // key does not reuse old state.
                  this.snapshot = (if (screenLayers.rendering.isPersistent) screenLayers.snapshot else Snapshot.EMPTY).asPosTreeSnapshot()
                  this.props = screenLayers.props
                }
              }
        }

    // Connecting starts the published results stream, so onResult runs; the connection is disposed
    // when the scope exits.
    _results
        .connect()
        .also { it.disposeOnExit(newScope) }
  }

  /**
   * A hint with a section yields a WorkflowSectionKey, and otherwise the layer chooses the key
   * type. The runner's identity hash is used as an id, a null snapshot becomes empty, and props
   * must be non-null.
   */
  internal fun createTreeKey(
    serviceName: String,
    parent: ContainerTreeKey?,
    screen: Screen<*, *>,
    layer: PosLayering,
    snapshot: Snapshot?,
    props: Any?,
    hint: ScreenHint,
    isPersistent: Boolean
  ): WorkflowTreeKey = if (hint.section != null) WorkflowSectionKey(
      serviceName, System.identityHashCode(this).toString(), parent,
      (snapshot ?: Snapshot.EMPTY).asPosTreeSnapshot(), props!!, hint.asPosScreenHint(), isPersistent,
      LegacyScreenRendering(screen)
  )
  else layer.toTreeKey(
      serviceName, System.identityHashCode(this).toString(), parent,
      (snapshot ?: Snapshot.EMPTY).asPosTreeSnapshot(), props!!, hint.asPosScreenHint(), isPersistent,
      LegacyScreenRendering(screen), ViewEnvironment.EMPTY
  )

  /**
   * A running host is cancelled before the new one starts, so at most one host is held at a time.
   */
  protected fun startOrRestart() {
    if (!isRunning) {
      Timber.d("starting (%s)", serviceName)
    } else {
      dropSpentWorkflow("startOrRestart")
      Timber.d("restarting (%s)", serviceName)
    }
    startWorkflow(props = propsFlow)
  }

  /**
   * Called through doOnNext on the published stream, so it runs once per output.
   */
  private fun onResult(result: OutputT) {
    Timber.d("result (%s): %s", serviceName, result)

    if (cancelAfterOneResult) {
      dropSpentWorkflow("cancelAfterOneResult")
    }
  }

  /**
   * Cancels the current workflow host and marks this runner as no longer running.
   */
  private fun dropSpentWorkflow(reason: String) {
    Timber.d("dropSpentWorkflow (%s): %s", serviceName, reason)
      // Cancels first, then publishes the sentinel, which switches every derived stream to empty.
      workflowHosts.value!!.cancel()
    workflowHosts.accept(NoWorkflowSentinel)
  }

  /**
   * Emits from the current host only; switching hosts drops the old host's emissions.
   */
  protected fun workflowPropsRenderingsSnapshots(): Observable<PropsRenderingSnapshot<PropsT, RenderingT>> =
      workflowHosts
          .switchMapRunning { workflowRunner ->
            workflowRunner.renderingsAndSnapshots.map {
              PropsRenderingSnapshot(it.rendering.props, it.rendering.rendering, it.snapshot)
            }
          }

  private fun workflowLayerings(): Observable<PropsRenderingSnapshot<PropsT, Map<PosLayering, Screen<*, *>>>> =
    workflowPropsRenderingsSnapshots()
        .map { it.renderingsToLayeredRenderings() }

  /**
   * Emits this layer's screen from every layering that contains it and skips the rest.
   */
  private fun screensOfLayer(layer: PosLayering) = workflowLayerings()
      .filter { (_, renderings, _) -> renderings.containsKey(layer) }
      .map { (_, renderings, _) -> renderings[layer]!! }

  /**
   * Starts running the workflow, restoring it from [snapshot] when one is given.
   */
  private fun startWorkflow(
    props: Flow<PropsT>,
    snapshot: Snapshot? = null
  ) {
    Timber.d("waiting for props (you remembered to provide that, right?)…")

    // When restoring state, parse the raw snapshot on the caller thread.
    val treeSnapshot = snapshot?.let { TreeSnapshot.parse(SnapshotBytes.of(it)) }

      // RenderedPropsWorkflow1 makes each rendering carry its props, asRxWorkflow0Host adapts
      // snapshots to the legacy form, and dedupForLegacyWorkflows lets subclasses adjust the host
      // before it is published.
      workflowHosts.accept(
        runAsRx(
                props,
                RenderedPropsWorkflow1(workflow1),
                treeSnapshot,
                mainDispatcher
            )
            .asRxWorkflow0Host()
            .dedupForLegacyWorkflows()
    )
  }

  /**
   * Turn a [PropsRenderingSnapshot] into a [PropsRenderingSnapshot] with
   * [PropsRenderingSnapshot.rendering] replaced with a map of [PosLayering]s to [Screen]s.
   */
  private fun PropsRenderingSnapshot<out PropsT, RenderingT>.renderingsToLayeredRenderings(): PropsRenderingSnapshot<PropsT, Map<PosLayering, Screen<*, *>>> =
    PropsRenderingSnapshot(
        props = props, snapshot = snapshot, rendering = renderingToLayering(rendering)
    )

  /**
   * Hook for adjusting a newly started host before it is published; returns it unchanged by default.
   */
  @Suppress("UNCHECKED_CAST")
  protected open fun <O : Any, R : Any> RxWorkflowHost<out O, R>.dedupForLegacyWorkflows(): RxWorkflowHost<O, R> =
    this as RxWorkflowHost<O, R>

  /**
   * The props, rendering and snapshot of a workflow.
   */
  protected data class PropsRenderingSnapshot<out PropsT, out RenderingT>(
    val props: PropsT,
    val rendering: RenderingT,
    val snapshot: Snapshot
  )

  /**
   * When the relay switches, the previous inner stream is disposed; the sentinel maps to an empty
   * stream, so nothing is emitted while idle.
   */
  private fun <InputT : Any, OutputT : Any, R : Any, T : Any>
      Observable<RxWorkflowHost<OutputT, PropsAndRendering<InputT, R>>>.switchMapRunning(
    transform: (
      workflowRunner: RxWorkflowHost<OutputT, PropsAndRendering<InputT, R>>
    ) -> Observable<out T>
  ): Observable<T> = switchMap { workflowRunner ->
    when (workflowRunner) {
      NoWorkflowSentinel -> Observable.empty<T>()
      else               -> transform(workflowRunner)
    }
  }
}

/**
 * Adapts a workflow1 host to the legacy [RxWorkflowHost], wrapping each tree snapshot
 * in a legacy [Snapshot].
 */
private fun <O, R : Any> RxWorkflow1Host<O, R>.asRxWorkflow0Host(): RxWorkflowHost<O, R> {
  // Captured so that the object below refers to the wrapped host rather than to itself.
  val delegate = this
  return object : RxWorkflowHost<O, R> {
    /**
     * Snapshot.of takes a lambda, so the tree snapshot is turned into bytes only when the legacy
     * snapshot's bytes are read.
     */
    override val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>> =
      delegate.renderingsAndSnapshots.map {
        val treeSnapshot = it.snapshot
        RenderingAndSnapshot(it.rendering, Snapshot.of { treeSnapshot.toByteString() })
      }

    /**
     * Outputs and cancel pass straight through to the wrapped host.
     */
    override val outputs: Flowable<out O>
      get() = delegate.outputs

    override fun cancel() {
      delegate.cancel()
    }
  }
}

/** The legacy screen that a key made by an [AbstractPosWorkflowRunner] shows. */
private val WorkflowTreeKey.legacyScreen: Screen<*, *>
  get() = (layerRendering as LegacyScreenRendering).screen

/** This legacy snapshot's bytes as a [PosTreeSnapshot], the snapshot form that tree keys keep. */
private fun Snapshot.asPosTreeSnapshot(): PosTreeSnapshot =
  if (SnapshotBytes.of(this).size == 0) PosTreeSnapshot.forRootOnly(PosSnapshot.of { okio.ByteString.EMPTY })
  else PosTreeSnapshot.parse(SnapshotBytes.of(this).toByteArray().toByteString())

/** This legacy hint in the form that tree keys keep; the market fields take their defaults. */
private fun ScreenHint.asPosScreenHint(): PosScreenHint = PosScreenHint(
    viewType, phoneOrientation, tabletOrientation, isMaster, section, phoneSoftInputMode, spot,
    hideStatusBar, hideMaster, analyticsName,
    useMarketDesign = false, marketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
)
