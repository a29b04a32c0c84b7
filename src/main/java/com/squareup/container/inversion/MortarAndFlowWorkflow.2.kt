/*
 * Hosts a Mortar and Flow navigation stack inside a stateful workflow and shows its history
 * through a root workflow. initialState builds a child Mortar scope that carries a Flow whose
 * history starts at WaitForBootstrap. render first hands that scope out and waits for two things,
 * in either order: the container's ready callback and the device's first master-detail value. Once
 * both have arrived, startRunning installs the initial history and starts the flow runner. Each
 * history the runner emits becomes a new Running state, whose frames are split into layers and
 * passed to the root workflow as LegacyScreens.
 */
package com.squareup.container.inversion

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.CalculatedKey
import com.squareup.container.CalculatedKey.HistoryToFlowCommand
import com.squareup.container.Command.setHistory
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.ContainerBackgroundsService
import com.squareup.container.ContainerTreeKey
import com.squareup.container.findScope
import com.squareup.container.requireScope
import com.squareup.container.setCurrentScreen
import com.squareup.container.RedirectStep
import com.squareup.container.WaitForBootstrap
import com.squareup.container.addDeviceToScope
import com.squareup.container.process
import com.squareup.container.toHistory
import com.squareup.container.toSnapshot
import com.squareup.container.inversion.MortarAndFlowWorkflow.State.Initializing
import com.squareup.container.inversion.MortarAndFlowWorkflow.State.Running
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.util.Device
import com.squareup.util.Objects
import io.reactivex.BackpressureStrategy.BUFFER
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlin.LazyThreadSafetyMode.NONE
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.runningWorker
import shadow.flow.Direction.REPLACE
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Processor
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

/**
 * initialState builds the child scope under this name, and workflowScope later looks it up by the
 * same name, so the two must match.
 */
private const val WORKFLOW_SCOPE_NAME = "com.squareup.container.WorkflowScope"

class MortarAndFlowWorkflow(
  private val initialHistory: History,
  private val device: Device,
  private val containerBackgrounds: ContainerBackgroundsProvider,
  private val parentScope: MortarScope,
  private val buildRootWorkflow: (MortarScope) -> Workflow<LegacyScreens, Nothing, Any>,
  private val buildPipeline: (MortarScope) -> List<RedirectStep>
) : StatefulWorkflow<Unit, MortarAndFlowWorkflow.State, Nothing, MortarAndFlowRendering>() {
  /**
   * Wraps a single starting screen in a one-frame history.
   */
  constructor(
    initialScreen: ContainerTreeKey,
    device: Device,
    containerBackgrounds: ContainerBackgroundsProvider,
    parentScope: MortarScope,
    buildRootWorkflow: (MortarScope) -> Workflow<LegacyScreens, Nothing, Any>,
    buildPipeline: (MortarScope) -> List<RedirectStep>
  ) : this(History.single(initialScreen), device, containerBackgrounds, parentScope, buildRootWorkflow, buildPipeline)

  /**
   * Computed on first access with no synchronization. It must not be read before initialState has
   * built the child scope under WORKFLOW_SCOPE_NAME.
   */
  private val workflowScope by lazy(NONE) { parentScope.findChild(WORKFLOW_SCOPE_NAME) }

  // Destroys the workflow scope once this workflow stops running.

  private val destroyScopeOnCancel = object : LifecycleWorker() {
    override fun onStopped() {
      Timber.d("Destroying workflow scope %s", workflowScope.name)
      workflowScope.destroy()
    }
  }

  /**
   * Emits whether the current screen size uses the master-detail layout. It is run under the key
   * "overviewDetail", and each value goes to onConfigChange.
   */
  private val overviewDetailWorker: Worker<Boolean> =
    device.screenSize
      .map { it.isMasterDetail }
      .asWorker()

  /**
   * The workflow stays in Initializing until both readiness signals have arrived, and then moves
   * to Running for good.
   */
  sealed class State {
    // isOverviewDetail stays null until the screen-size worker first emits. scoped holds the
    // services passed to onContainerReady until startRunning registers them.
    data class Initializing(
      val initialHistory: History,
      val isContainerReady: Boolean = false,
      val isOverviewDetail: Boolean? = null,
      val scoped: Scoped? = null
    ) : State()
    // All the layer lists are derived in init, so every copy, such as a new history or
    // master-detail flag, reclassifies the keys from scratch.
    data class Running(
      val rootWorkflow: Workflow<LegacyScreens, Nothing, Any>,
      val isOverviewDetail: Boolean,
      val history: History
    ) : State() {
      val dialogs: List<ContainerTreeKey>
      val dialogCards: List<ContainerTreeKey>
      val outerCards: List<ContainerTreeKey>
      val sheets: List<ContainerTreeKey>
      val innerCards: List<ContainerTreeKey>
      val overviews: List<ContainerTreeKey>
      /**
       * Holds each repeated key only once, at its most recent position.
       */
      val unannotated: List<ContainerTreeKey>
      /**
       * Every non-bootstrap frame from bottom to top, duplicates included.
       */
      val everything: List<ContainerTreeKey>
      /**
       * The top key of each non-empty layer, ordered from the lowest layer to the highest.
       */
      val visible: List<ContainerTreeKey>
      /**
       * Frames in everything that are not shown as the top of any layer.
       */
      val hidden: List<ContainerTreeKey>

      init {
        val everything: MutableList<ContainerTreeKey> = mutableListOf()
        val dialogs: MutableList<ContainerTreeKey> = mutableListOf()
        val dialogCards: MutableList<ContainerTreeKey> = mutableListOf()
        val outerCards: MutableList<ContainerTreeKey> = mutableListOf()
        val sheets: MutableList<ContainerTreeKey> = mutableListOf()
        val innerCards: MutableList<ContainerTreeKey> = mutableListOf()
        val overviews: MutableList<ContainerTreeKey> = mutableListOf()
        val unannotated: MutableList<ContainerTreeKey> = mutableListOf()

        // Frames are visited from the bottom up, so the last element of each list is the topmost
        // key of that layer.
        history.framesFromBottom<ContainerTreeKey>()
            .asSequence()
            .filter { it !is BootstrapTreeKey }
            .forEach { key ->
              everything += key
              // The first matching annotation wins, so a key is put into exactly one layer.
              when {
                Objects.isAnnotated(key, DialogScreen::class.java) || Objects.isAnnotated(key, WorkflowDialogScreen::class.java) -> dialogs += key
                Objects.isAnnotated(key, DialogCardScreen::class.java) -> dialogCards += key
                Objects.isAnnotated(key, CardOverSheetScreen::class.java) -> outerCards += key
                Objects.isAnnotated(key, FullSheet::class.java) -> sheets += key
                Objects.isAnnotated(key, CardScreen::class.java) -> innerCards += key
                // Master keys count as overviews only in the master-detail layout; otherwise they
                // fall through to unannotated.
                isOverviewDetail && (Objects.isAnnotated(key, Master::class.java) || Objects.isAnnotated(key, WorkflowMaster::class.java)) -> overviews += key
                else -> {
                  // Keep only the latest occurrence of a repeated key.
                  if (key in unannotated) unannotated -= key
                  unannotated += key
                }
              }
            }

        this.everything = everything
        this.dialogs = dialogs
        this.dialogCards = dialogCards
        this.outerCards = outerCards
        this.sheets = sheets
        this.innerCards = innerCards
        this.overviews = overviews
        this.unannotated = unannotated
        // For example, history [A, C, A], where only C carries CardScreen, gives unannotated [A]
        // and innerCards [C], so visible is [A, C].
        this.visible = listOfNotNull(
          overviews.lastOrNull(), unannotated.lastOrNull(), innerCards.lastOrNull(),
          sheets.lastOrNull(), outerCards.lastOrNull(), dialogCards.lastOrNull(), dialogs.lastOrNull()
        )
        // List minus drops every occurrence of a visible key. In the [A, C, A] example, both
        // copies of A leave, and hidden is empty.
        this.hidden = everything - visible
      }
    }
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): State {
    // Assigned once the scope is built; the pipeline is only built when the flow processes.
    var scope: MortarScope? = null
    // The flow starts at WaitForBootstrap. The real history is installed later by startRunning.
    val flow = Flow(
      History.single(WaitForBootstrap),
      Processor { traversal -> process(buildPipeline(scope!!), traversal) }
    )
    Timber.d("Building workflow scope %s", WORKFLOW_SCOPE_NAME)
    val builder = parentScope.buildChild()
      .withFlowRunner(flow)
    builder.addDeviceToScope(device)
    ContainerBackgroundsService.addToScope(builder, containerBackgrounds)
    scope = builder.build(WORKFLOW_SCOPE_NAME)
    // This same history is what startRunning later installs and what snapshotState writes while
    // still initializing.
    return Initializing(snapshot.toHistory(initialHistory))
  }

  override fun render(
    props: Unit,
    state: State,
    context: RenderContext<State, Nothing>
  ): MortarAndFlowRendering {
    // Run on every render, so the worker stops, and the scope is destroyed, only when this
    // workflow leaves the tree.
    context.runningWorker(destroyScopeOnCancel)
    // The handler can move an Initializing state straight to Running.
    context.runningWorker(overviewDetailWorker, "overviewDetail", ::onConfigChange)

    return when (state) {
      is Initializing -> {
        // The rendering receives a callback. Calling it feeds the Scoped services into
        // onContainerReady.
        MortarAndFlowRendering.WorkflowScopeCreated(workflowScope) { scoped ->
          context.actionSink.send(onContainerReady(scoped))
        }
      }
      is Running -> {
        // Listens to the runner's emitted histories. BUFFER keeps every update rather than
        // dropping any under backpressure.
        val historyUpdates = workflowScope.getFlowRunner()
          .nextHistory
          .toFlowable(BUFFER)
          .asFlow()
        context.runningWorker(historyUpdates.asWorker(), handler = ::onHistoryUpdate)

        // Rebuilt from the current state on every render.
        val legacyScreens = buildLegacyScreens(state)
        val rootWorkflowRendering = context.renderChild(state.rootWorkflow, legacyScreens)

        MortarAndFlowRendering.ShowScreen(workflowScope, rootWorkflowRendering)
      }
    }
  }

  private fun buildLegacyScreens(state: Running): LegacyScreens {
    // The layout layers pass every key of their layer on, not just the top one.
    val legacyOverviewScreens = state.overviews.map { MortarLayoutScreen(it, workflowScope) }
    val legacyUnannotatedScreens = state.unannotated.map { MortarLayoutScreen(it, workflowScope) }
    val legacyOuterCardScreens = state.outerCards.map { MortarLayoutScreen(it, workflowScope) }
    val legacySheetScreens = state.sheets.map { MortarLayoutScreen(it, workflowScope) }
    val legacyInnerCardScreens = state.innerCards.map { MortarLayoutScreen(it, workflowScope) }
    // Only the topmost dialog card and topmost dialog become overlays; lower ones are not
    // rendered.
    val legacyDialogCard = state.dialogCards.lastOrNull()?.let { MortarDialogOverlay(it, workflowScope) }
    val legacyDialog = state.dialogs.lastOrNull()?.let { MortarDialogOverlay(it, workflowScope) }
    return LegacyScreens(WORKFLOW_SCOPE_NAME, legacyOverviewScreens, legacyUnannotatedScreens, emptyList(),
        legacyInnerCardScreens, legacySheetScreens, legacyOuterCardScreens, legacyDialogCard, legacyDialog, emptyList())
  }

  private fun onConfigChange(isOverviewDetail: Boolean) =
    action("onConfigChange") {
      // A Running copy reclassifies Master keys under the new flag.
      nextState = when (val s = nextState) {
        is Running -> s.copy(isOverviewDetail = isOverviewDetail)
        is Initializing -> {
          // If the container is already ready, this value was the last thing missing, so running
          // starts right away.
          if (s.isContainerReady) startRunning(s.initialHistory, isOverviewDetail, s.scoped)
          else s.copy(isOverviewDetail = isOverviewDetail)
        }
      }
    }

  private fun onContainerReady(scopedServices: Scoped?) =
    action("onContainerReady") {
      // This action is only sent from the Initializing rendering's callback.
      val prevState = nextState as Initializing
      // If no master-detail value has arrived yet, the services are stored and onConfigChange
      // starts running later.
      nextState = if (prevState.isOverviewDetail == null) {
        prevState.copy(isContainerReady = true, scoped = scopedServices)
      } else {
        startRunning(
          prevState.initialHistory, prevState.isOverviewDetail, scopedServices
        )
      }
    }

  private fun startRunning(initialHistory: History, isOverviewDetail: Boolean, scopedServices: Scoped?): Running {
    val runner = workflowScope.getFlowRunner()
    val flow = runner.flow
    val rootWorkflow = buildRootWorkflow(workflowScope)

    // The root scoped services can now be registered with the scope.
    scopedServices?.let(workflowScope::register)

    // Captures the flow's current bootstrap history. The real history arrives through
    // onHistoryUpdate once the runner emits.
    val runningState = Running(rootWorkflow, isOverviewDetail, flow.history)
    // Replaces the bootstrap history with the initial one, and only then starts the runner.
    flow.set(CalculatedKey("MortarAndFlowWorkflow.startRunning", HistoryToFlowCommand {
      setHistory(initialHistory, REPLACE)
    }))
    runner.start()
    return runningState
  }

  private fun onHistoryUpdate(history: History) =
    action("onHistoryUpdate") {
      val prevState = nextState as State.Running
      // Bootstrap tops are skipped, so Running never shows the placeholder history installed by
      // initialState.
      val top = history.top<Any>()
      // Skip bootstrap history updates.
      if (top is WaitForBootstrap || top is BootstrapTreeKey) return@action

      val nextState = prevState.copy(history = history)
      // Visible keys must already have scopes, which requireScope enforces.
      nextState.visible.forEach { key ->
        workflowScope.requireScope(key).setCurrentScreen(true)
      }
      (prevState.everything - nextState.everything + nextState.hidden).forEach {
        workflowScope.findScope(it)
            ?.let { scope -> scope.setCurrentScreen(false) }
      }

      // The qualified receiver is needed because the local nextState shadows the action's
      // property.
      this@action.nextState = nextState
    }

  /**
   * Either state saves only its history, and initialState reads it back through toHistory.
   */
  override fun snapshotState(state: State): Snapshot =
    when (state) {
      is Initializing -> state.initialHistory.toSnapshot()
      is Running -> state.history.toSnapshot()
    }
}
