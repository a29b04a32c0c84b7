/*
 * Runs at most one workflow1 at a time and turns its renderings into container history keys, views
 * and dialogs. startWorkflow pushes a new host into workflowHosts, and dropSpentWorkflow cancels
 * it and pushes NoWorkflowSentinel in its place. Through switchMapRunning, _results,
 * showFlowScreens and the layering streams follow only the current host. Props go through
 * propsFlow, which keeps the latest value for whichever host starts next. The Scoped service added
 * in registerServices calls onEnterScope, which links history changes to restarts and key updates
 * and connects _results; leaving that scope drops a running workflow.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.crash.Breadcrumb
import shadow.com.squareup.mortar.disposeOnExit
import shadow.com.squareup.mortar.subscribeWith
import com.squareup.util.Objects
import com.squareup.util.rx2.withLatestFrom
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.asViewRegistry
import com.squareup.workflow.pos.isPersistent
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.plus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.observables.ConnectableObservable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import logcat.logcat
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import okio.ByteString
import shadow.flow.History

/**
 * Base class for [LegacyWorkflowRunner].
 */
abstract class BaseLegacyWorkflowRunner<PropsT : Any, OutputT : Any, RenderingT : Any>(
  protected val serviceName: String,
  private val nextHistory: Observable<History>,
  private val cancelAfterOneResult: Boolean,
  private val mainContext: CoroutineContext,
  /**
   * Passed to the view builder when building views and dialogs.
   */
  private val useScreenHintMap: Boolean
) : LegacyWorkflowRunner<OutputT> {

  /**
   * Handed to runAsRx on every start; null means no tracer is passed.
   */
  protected open val maybeWorkflowInternalsTracer: WorkflowTracer? = null

  /**
   * Parent of every key built by createTreeKey; it stays null until a scope carrying a
   * ContainerTreeKey is entered.
   */
  private var scopeKey: ContainerTreeKey? = null

  protected open val workflowRuntimeConfig: Set<RuntimeConfigOptions> =
    setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES)

  /**
   * The currently running workflow host, or [NoWorkflowSentinel] when none is running.
   */
  @Suppress("UNCHECKED_CAST")
  private val workflowHosts: BehaviorRelay<RxWorkflow1Host<OutputT, out RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT>>> =
    BehaviorRelay.createDefault(
      NoWorkflowSentinel as RxWorkflow1Host<OutputT, out RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT>>
    )

  /**
   * Published, so every subscriber shares one subscription to the host's outputs, and onResult
   * runs once per output rather than once per subscriber. Nothing flows until connect() in
   * onEnterScope.
   */
  private val _results: ConnectableObservable<OutputT> =
    workflowHosts
      .switchMapRunning { it.outputs.toObservable() }
      .doOnNext { onResult(it) }
      .publish()

  /**
   * The tree keys built from the layers rendered by the running workflow.
   */
  private val showFlowScreens: Observable<List<WorkflowTreeKey>> = workflowHosts
    .switchMapRunning { workflowHost ->
      workflowHost.renderingsAndSnapshots
        .map {
          // RenderedPropsWorkflow wraps the rendering with the props that produced it, so the
          // props can be saved into keys alongside the snapshot.
          PropsRenderingSnapshot(it.rendering.props, it.rendering.rendering, it.snapshot)
        }
        .map { renderingsToLayeredRenderings(it) }
        // Eliminate redundant updates.
        .distinctUntilChanged { previous, current -> previous.rendering == current.rendering }
        .map { state ->
          state.rendering.map { (layer, screen) ->
            createTreeKey(
              serviceName, scopeKey, screen, layer, state.snapshot,
              onSaveProps(state.props), screen.hint, state.rendering.isPersistent
            )
          }
        }
        .switchMap { keys ->
          Observable.just(keys)
        }
    }

  /**
   * Replay of 1 with DROP_OLDEST means tryEmit never fails and only the newest props are kept. A
   * host started later still receives the last value set.
   */
  private val propsFlow: MutableSharedFlow<PropsT> =
    MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * Wrapped in RenderedPropsWorkflow by startWorkflow before it is run.
   */
  abstract val workflow1: Workflow<PropsT, OutputT, RenderingT>

  /**
   * Returning null shows PosLayering.wait() instead; see renderingsToLayeredRenderings.
   */
  protected abstract fun renderingToLayering(rendering: RenderingT): Map<PosLayering, LayerRendering>?

  protected open val viewBuilder: PosViewBuilder = BasePosViewBuilder()

  /**
   * Rebuilt on each read, so a subclass's viewBuilder is picked up.
   */
  private val viewEnvironment: ViewEnvironment
    get() = ViewEnvironment.EMPTY + viewBuilder.asViewRegistry(useScreenHintMap)

  /**
   * Reassigned in [onEnterScope] for the scope being entered.
   */
  private var getWorkflowInterceptors: () -> List<WorkflowInterceptor> = { emptyList() }
  /**
   * Clears the interceptor list cached by the getter set in onEnterScope; called whenever a
   * workflow is dropped.
   */
  private var resetWorkflowInterceptors: () -> Unit = {}

  /**
   * Write-only. Reading throws, and writing feeds the running host, or the next one to start.
   */
  protected var props: PropsT
    get() = throw UnsupportedOperationException()
    set(value) {
      // Cannot fail, given the buffer settings of propsFlow.
      propsFlow.tryEmit(value)
    }

  /**
   * Identity check, because the sentinel throws from every delegated method.
   */
  protected val isRunning: Boolean
    get() = workflowHosts.value !== NoWorkflowSentinel

  /**
   * Builds the fields attached to the start or restart breadcrumb below.
   */
  protected fun startOrRestart() {
    val bf = mapOf(
      "serviceName" to serviceName,
      "scopeKey" to (scopeKey?.toString() ?: "null"),
    )
    if (!isRunning) {
      Breadcrumb.drop("WORKFLOW_RUNNER STARTING", bf)
    } else {
      // The old host is cancelled before the new one starts, so two hosts never run at once.
      dropSpentWorkflow("restart")

      Breadcrumb.drop("WORKFLOW_RUNNER RESTARTING", bf)
    }
    // The new host reads the replayed latest props from propsFlow, so it resumes with the last
    // props set, but with no snapshot.
    startWorkflow(propsFlow)
  }

  /**
   * Does nothing if no workflow is running.
   */
  protected fun stop() {
    if (isRunning) {
      dropSpentWorkflow("stop")
    }
  }

  /**
   * Unlike startOrRestart, leaves a running workflow untouched.
   */
  fun ensureWorkflow() {
    if (!isRunning) {
      startOrRestart()
    }
  }

  final override fun onResult(): Observable<out OutputT> {
    return _results
  }

  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> {
    return showFlowScreens
  }

  /**
   * Registers this runner under serviceName, plus a companion Scoped service whose lifecycle
   * drives onEnterScope and the drop on exit.
   */
  final override fun registerServices(scopeBuilder: MortarScope.Builder) {
    logcat { "registerServices ($serviceName)" }
    scopeBuilder.withService(serviceName, this)

    scopeBuilder.withService("$serviceName-AWR-STARTER", object : Scoped {
      lateinit var scopeName: String

      override fun onEnterScope(newScope: MortarScope) {
        scopeName = newScope.name
        this@BaseLegacyWorkflowRunner.onEnterScope(newScope)
      }

      override fun onExitScope() {
        if (this@BaseLegacyWorkflowRunner.isRunning) {
          this@BaseLegacyWorkflowRunner.dropSpentWorkflow("scope $scopeName ended")
        }
      }
    })
  }

  /**
   * Must ONLY be used by test code.
   */
  fun buildTreeKeyViewForTest(
    treeKey: WorkflowLayoutKey,
    contextForNewView: Context,
    container: ViewGroup
  ): View {
    // Passes Observable.never() so the environment never changes after the first one.
    return buildTreeKeyView(treeKey, contextForNewView, container, ViewEnvironment.EMPTY, Observable.never())
  }

  internal fun buildTreeKeyView(
    treeKey: WorkflowLayoutKey,
    contextForNewView: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View {
    // Starts the workflow from this key when none is running, so the streams below have a host to
    // render from.
    maybeRestore(treeKey as WorkflowTreeKey)

    // The runner's view registry is added after the caller's environment.
    val env = firstEnvironment + viewEnvironment

    // Later environments lose their DialogCollator entries and get the runner's registry added
    // again.
    val updatedWithExtra = updatedEnvironments.map { it.excludeDialogCollator() + viewEnvironment }

    noteUiUpdate(
      "Building legacy view ${treeKey.name} / " +
        Compatible.keyFor(treeKey.layerRendering.unwrapThroughScreenLogContainer())
    )

    // Logs navigation as this layer's renderings change.
    val nav = DebouncedNavigationLogger()
    // Re-renders whenever either this layer's rendering or the environment changes. combineLatest
    // waits for a first rendering of the layer. The `!!` throws if buildView returns null.
    return viewBuilder.buildView(
      treeKey.screenKey,
      useScreenHintMap,
      Observable.combineLatest(
        screensFromSameLayerAs(treeKey),
        updatedWithExtra.startWith(env),
        BiFunction<LayerRendering, ViewEnvironment, Pair<LayerRendering, ViewEnvironment>> { r, e -> r to e }
      )
        .doOnNext { (layerRendering, _) ->
          noteUiUpdate(
            "Updating legacy view ${treeKey.name} / " +
              Compatible.keyFor(treeKey.layerRendering.unwrapThroughScreenLogContainer())
          )
          nav.onNavigate(layerRendering)
        },
      container,
      contextForNewView,
      env
    )!!
  }

  private fun noteUiUpdate(note: String) {
    // Does nothing when no workflow runs or the host has no action logger.
    workflowHosts.value.takeIf { it !== NoWorkflowSentinel }?.actionLoggerOrNull?.noteUiUpdate(note)
  }

  /**
   * Drops every entry whose key names a DialogCollator.
   */
  @Suppress("UNCHECKED_CAST")
  private fun ViewEnvironment.excludeDialogCollator(): ViewEnvironment = map.entries
    .fold(ViewEnvironment.EMPTY) { acc, (key, value) ->
      if (!key.toString().contains("DialogCollator")) {
        // Keys are matched by their toString(), not by type.
        acc + ((key as ViewEnvironmentKey<Any>) to value)
      } else {
        acc
      }
    }

  internal fun buildTreeKeyDialog(
    treeKey: WorkflowDialogKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog {
    noteUiUpdate("Building legacy dialog ${treeKey.name}")

    val nav = DebouncedNavigationLogger()
    // The dialog starts from treeKey.layerRendering, and skip(1) drops the first matching
    // rendering from the stream. The `!!` throws if buildDialog returns null.
    return viewBuilder.buildDialog(
      treeKey.screenKey,
      useScreenHintMap,
      treeKey.layerRendering,
      screensFromSameLayerAs(treeKey as WorkflowTreeKey)
        .skip(1)
        .doOnNext { layerRendering ->
          noteUiUpdate("Updating legacy dialog ${treeKey.name}")
          nav.onNavigate(layerRendering)
        },
      contextForNewDialog,
      environment
    )!!
  }

  /**
   * Only acts when no workflow is running, so a key for a live workflow never causes a restart.
   */
  internal fun maybeRestore(key: WorkflowTreeKey) {
    if (!isRunning) {
      // Non-persistent keys restart from scratch, without a snapshot.
      val snapshot =
        if (key.isPersistent) key.snapshot
        else null

      // The default starting props are of type Unit
      @Suppress("UNCHECKED_CAST")
      val props: Flow<PropsT> =
        if (key.isPersistent && key.props != Unit) {
          // The saved props are emitted first, then anything from propsFlow, so a newer props
          // value set by a subclass still wins.
          propsFlow.onStart { emit(key.props as PropsT) }
        } else {
          propsFlow
        }

      Breadcrumb.drop(
        "WORKFLOW_RUNNER RESTORING", mapOf(
        "serviceName" to serviceName,
        "from key" to key.name,
        "with props" to props.toString()
      ))
      // Any running workflow has been ruled out above, so no previous host needs cancelling.
      startWorkflow(props, snapshot)
    }
  }

  /**
   * Like [Observable.switchMap], but emits nothing while no workflow is running.
   */
  private fun <P, O : Any, R, T> Observable<RxWorkflow1Host<O, out RenderedPropsWorkflow.PropsAndRendering<P, R>>>.switchMapRunning(
    transform: (RxWorkflow1Host<out O, out RenderedPropsWorkflow.PropsAndRendering<P, R>>) -> Observable<out T>
  ): Observable<T> {
    // Mapping the sentinel to never() stops the previous host's stream without touching the
    // sentinel.
    return switchMap { host ->
      if (host === NoWorkflowSentinel) Observable.never<T>() else transform(host)
    }
  }

  /**
   * WARNING: if this method is overridden, it must call `super.onEnterScope(newScope)`.
   */
  protected open fun onEnterScope(newScope: MortarScope) {
    // Without a ContainerTreeKey, scopeKey keeps its earlier value.
    if (ContainerTreeKey.hasKey(newScope)) {
      scopeKey = ContainerTreeKey.get(newScope)
      logcat { "entering scope $scopeKey ($serviceName)" }
    } else {
      logcat { "entering scope ${newScope.name} ($serviceName), no ContainerTreeKey found" }
    }

    var interceptors: List<WorkflowInterceptor> = emptyList()
    // Interceptors are looked up from the scope each time startWorkflow runs, not here.
    getWorkflowInterceptors = {
      newScope.getWorkflowInterceptors(serviceName).also { interceptors = it }
    }
    resetWorkflowInterceptors = {
      interceptors = emptyList()
    }

    // Restores, through maybeRestore, when this runner's key reaches the top of the history.
    val ownTreeKeys = nextHistory
      .map { it.top<ContainerTreeKey>() }
      .ofType(WorkflowTreeKey::class.java)
      .filter { it.runnerServiceName == serviceName }
    ownTreeKeys.subscribeWith(newScope) { key -> maybeRestore(key) }

    // All of this runner's keys anywhere in the history, listed from the bottom up.
    val treeKeysInFlow = nextHistory
      .map { history -> history.framesFromBottom<Any>()
          .asSequence()
          .filterIsInstance<WorkflowTreeKey>()
          .filter { it.runnerServiceName == serviceName }
      }

    // Each new rendering refreshes the keys in the latest history. withLatestFrom drops renderings
    // that arrive before any history, which the next subscription covers.
    workflowLayerings()
      .withLatestFrom(treeKeysInFlow)
      .subscribeWith(newScope) { (wfState, treeKeysInFlow) ->
        updateFlowKeysFromWorkflowState(wfState, treeKeysInFlow)
      }

    // Apply the latest workflow state to the keys of the first history seen.
    treeKeysInFlow.firstElement()
      .toObservable()
      .withLatestFrom(workflowLayerings())
      .subscribeWith(newScope) { (treeKeysInFlow, wfState) ->
        updateFlowKeysFromWorkflowState(wfState, treeKeysInFlow)
      }

    // Outputs start flowing, and onResult starts running, only from here on.
    _results.connect().disposeOnExit(newScope)
  }

  /**
   * Example: if the layers render screens A and B and this runner's history keys hold A and C,
   * only the key for A gets the new snapshot, props and rendering.
   */
  private fun updateFlowKeysFromWorkflowState(
    wfState: PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>>,
    treeKeysInFlow: Sequence<WorkflowTreeKey>
  ) {
    var body: WorkflowBodyKey? = null

    val matchingRenderings = wfState.rendering.values.mapTo(mutableSetOf()) { it.screenKey() }
    treeKeysInFlow
      .filter { it.screenKey in matchingRenderings }
      .forEach { key ->
        key.snapshot = if (wfState.rendering.isPersistent) {
          wfState.snapshot
        } else {
           TreeSnapshot.forRootOnly(Snapshot.of { ByteString.EMPTY })
        }
        key.props = onSaveProps(wfState.props)
        // The key keeps its old rendering if its own layer is absent from this rendering.
        wfState.rendering[key.toLayer]?.let { key.layerRendering = it }

        if (key is WorkflowBodyKey) body = key
      }

    if (body != null) {
      // body is a var captured by the lambda, so Kotlin cannot smart-cast it and `!!` is needed.
      // If several body keys match, the last one wins.
      body!!.environment = viewEnvironment
      body!!.updatedHistorySink.tryEmit(Unit)
    }
  }

  private fun createTreeKey(
    serviceName: String,
    parent: ContainerTreeKey?,
    screen: LayerRendering,
    layer: PosLayering,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean
  ): WorkflowTreeKey {
    // A hint with a section gives a WorkflowSectionKey; otherwise the layer decides the key type.
    // The runner's identity hash ties each key to this runner instance.
    return hint.section?.let {
      WorkflowSectionKey(
          serviceName, System.identityHashCode(this).toString(), parent,
          snapshot, props,
          hint, isPersistent,
          screen, screen.screenKey()
      )
    } ?: layer.toTreeKey(
      serviceName, System.identityHashCode(this).toString(),
      parent, snapshot, props,
      hint, isPersistent,
      screen, viewEnvironment
    )
  }

  /**
   * Hook applied to props before they are stored in keys, and so before they are given back on
   * restore.
   */
  protected open fun onSaveProps(props: PropsT): PropsT = props

  private fun onResult(result: OutputT) {
    val fields = mapOf(
      "serviceName" to serviceName,
      "value" to result.toString()
    )

    Breadcrumb.drop("WORKFLOW_RUNNER OUTPUT", fields)

    // Dropping pushes the sentinel, so switchMapRunning ends _results for this host and no further
    // outputs arrive.
    if (cancelAfterOneResult) {
      dropSpentWorkflow("cancelAfterOneResult")
    }
  }

  private fun dropSpentWorkflow(reason: String) {
    val bf = mapOf(
      "serviceName" to serviceName,
      "reason" to reason,
    )
    Breadcrumb.drop("WORKFLOW_RUNNER DROPPED", bf)

    // The relay was created with a default, so it always has a value.
    val currentHost = workflowHosts.value!!

    currentHost.cancel()
    workflowHosts.accept(NoWorkflowSentinel as RxWorkflow1Host<OutputT, out RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT>>)
    // Clears the interceptor list cached by the getter set in onEnterScope.
    resetWorkflowInterceptors()
  }

  protected fun workflowPropsRenderingsSnapshots(): Observable<PropsRenderingSnapshot<PropsT, RenderingT>> {
    return workflowHosts.switchMapRunning { host ->
      host.renderingsAndSnapshots.map {
        PropsRenderingSnapshot(it.rendering.props, it.rendering.rendering, it.snapshot)
      }
    }
  }

  private fun workflowLayerings(): Observable<PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>>> {
    return workflowPropsRenderingsSnapshots().map { renderingsToLayeredRenderings(it) }
  }

  /**
   * Emits only renderings that contain the key's layer, so views and dialogs ignore frames where
   * their layer is absent.
   */
  fun screensFromSameLayerAs(key: WorkflowTreeKey): Observable<LayerRendering> =
    key.toLayer.let { toLayer ->
      workflowLayerings()
        .filter { it.rendering.containsKey(toLayer) }
        .map { it.rendering.getValue(toLayer) }
    }

  private fun startWorkflow(
    props: Flow<PropsT>,
    snapshot: TreeSnapshot? = null
  ) {
    // The host renders nothing until the props flow emits.
    logcat { "waiting for props ($serviceName) -- you remembered to provide that, right?\u2026" }

    val host = runAsRx(props,
      RenderedPropsWorkflow(workflow1),
      snapshot,
      mainContext,
      getWorkflowInterceptors(),
      workflowRuntimeConfig,
      maybeWorkflowInternalsTracer
    )

    // Subscribers switch to the new host through switchMapRunning.
    workflowHosts.accept(host)
  }

  /**
   * Converts the rendering to its per-layer form, falling back to [PosLayering.wait] when the
   * subclass provides no layering.
   */
  private fun renderingsToLayeredRenderings(
    it: PropsRenderingSnapshot<PropsT, RenderingT>
  ): PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>> {
    return PropsRenderingSnapshot(
      props = it.props,
      rendering = renderingToLayering(it.rendering) ?: PosLayering.wait(),
      snapshot = it.snapshot
    )
  }


  protected data class PropsRenderingSnapshot<out PropsT, out RenderingT>(
    val props: PropsT,
    val rendering: RenderingT,
    val snapshot: TreeSnapshot
  )

  companion object {
    /**
     * Only toString is overridden. Every other call is delegated to the object from
     * Objects.allMethodsThrowUnsupportedOperation, so callers compare against it by identity
     * first.
     */
    @Suppress("UNCHECKED_CAST")
    val NoWorkflowSentinel: RxWorkflow1Host<*, *> = object : RxWorkflow1Host<Any, Any> by (
      Objects.allMethodsThrowUnsupportedOperation(RxWorkflow1Host::class.java, null) as RxWorkflow1Host<Any, Any>
    ) {
      override fun toString(): String = "NoWorkflowSentinel"
    }
  }
}
