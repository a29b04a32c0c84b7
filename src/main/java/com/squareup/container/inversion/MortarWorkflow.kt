/*
 * Hosts a Flow back stack inside a workflow. initialState destroys any leftover WorkflowScope,
 * resets Flow to a single WaitForBootstrap, builds a fresh child Mortar scope carrying a
 * FlowRunner, and replaces the history with the initial one. Traversals from the runner's
 * nextTraversal stream arrive in render as worker outputs, and onTraversal copies each destination
 * into State, whose init sorts keys into layers by annotation and works out which are visible.
 * buildLegacyScreens turns those layers into LegacyScreens and maps market-design keys to
 * overlays. With feature back handling, an EmitExitOutputIfTop sentinel sits at the bottom of the
 * history, and Exit is emitted once it becomes the top.
 */
package com.squareup.container.inversion

import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.container.BackStackedBootstrapTreeKey.Companion.withBootstrapKeySupport
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.ExplodingDispatcher
import com.squareup.container.Histories
import com.squareup.container.Loggable
import com.squareup.container.bootstrap
import com.squareup.container.findScope
import com.squareup.container.requireScope
import com.squareup.container.setCurrentScreen
import com.squareup.container.RedirectPipelineFactory
import com.squareup.container.RedirectStep
import com.squareup.container.WaitForBootstrap
import com.squareup.container.WorkflowBodyKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.container.layer.hidesMaster
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.marketMembers
import com.squareup.container.marketoverlay.noOpOnCancel
import com.squareup.container.marketoverlay.nonMarketMembers
import com.squareup.container.marketoverlay.usesMarketDesign
import com.squareup.container.process
import com.squareup.container.toHistory
import com.squareup.container.toScrubbedSnapshot
import com.squareup.crash.Breadcrumb
import com.squareup.util.Device
import com.squareup.util.Objects
import com.squareup.util.Strings
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.withEnvironment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.flow.Direction
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Processor
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/**
 * Whether this key is a body key for an [OverviewDetailLayerRendering].
 */
internal fun ContainerTreeKey.isOverviewDetail(): Boolean =
  (this as? WorkflowBodyKey)
    ?.screenKey
    ?.let { it == screenKey(OverviewDetailLayerRendering::class) } ?: false

/**
 * Runs a Flow/Mortar container history inside a workflow and renders it as [LegacyScreens].
 *
 * @property enableFeatureBackHandling when true, an [EmitExitOutputIfTop] is kept at the bottom
 *   of the history, and [Exit] is emitted once it reaches the top.
 */
class MortarWorkflow @AssistedInject constructor(
  @Assisted private val initialHistory: (History?) -> History,
  private val device: Device,
  @Assisted private val parentScope: MortarScope,
  private val flow: Flow,
  @Assisted private val scopedServices: Scoped?,
  @Assisted private val layerInfoProvider: LayerInfoProvider,
  @Assisted private val onNextHistoryObservable: (Observable<History>) -> Unit,
  @Assisted private val onNextFlowRunner: (FlowRunner?) -> Unit,
  @Assisted private val name: String,
  @Assisted internal val enableFeatureBackHandling: Boolean,
  @Assisted private val pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
) : StatefulWorkflow<Unit, MortarWorkflow.State, Exit, LegacyRootRendering<LegacyScreens>>() {

  /**
   * State of [MortarWorkflow]: the current [history] sorted into layers by annotation.
   */
  data class State(
    val isOverviewDetail: Boolean,
    val history: History,
    val workflowScope: MortarScope
  ) : Loggable {
    // Every key in history, and the split of those that are showing or not.
    val everything: List<ContainerTreeKey>
    val visible: List<ContainerTreeKey>
    val hidden: List<ContainerTreeKey>

    // Keys grouped by their layer annotation.
    val dialogs: List<ContainerTreeKey>
    val dialogCards: List<ContainerTreeKey>
    val outerCards: List<ContainerTreeKey>
    val sheets: List<ContainerTreeKey>
    val innerCards: List<ContainerTreeKey>
    val unannotated: List<ContainerTreeKey>
    val overviews: List<ContainerTreeKey>

    /**
     * The top unannotated key when it is a WorkflowBodyKey, else null; it is non-null whenever
     * unannotatedMarketStackOrNull is.
     */
    val topBodyKeyOrNull: WorkflowBodyKey?

    /**
     * The [MarketStackScreen] rendered by the top unannotated [WorkflowBodyKey], if any,
     * with that key's environment applied to its body and overlays.
     */
    val unannotatedMarketStackOrNull: MarketStackScreen<*, *>?

    init {
      // Mutable locals collect the split and are assigned to the vals only after the loop, so each
      // val is set exactly once.
      val everything = mutableListOf<ContainerTreeKey>()
      val dialogs = mutableListOf<ContainerTreeKey>()
      val dialogCards = mutableListOf<ContainerTreeKey>()
      val outerCards = mutableListOf<ContainerTreeKey>()
      val sheets = mutableListOf<ContainerTreeKey>()
      val innerCards = mutableListOf<ContainerTreeKey>()
      val unannotated = mutableListOf<ContainerTreeKey>()
      val overviews = mutableListOf<ContainerTreeKey>()
      // Only its value after the loop matters: it records whether a hiding key came after the last
      // overview.
      var hidesOverviews = false

      // Frames are walked bottom to top, so lastOrNull of each list is the topmost key of that
      // layer.
      history.framesFromBottom<ContainerTreeKey>()
          .asSequence()
          // Bootstrap keys are not real screens.
          .filter { it !is BackStackedBootstrapTreeKey }
          .iterator()
          .run {
            while (hasNext()) {
              val next = next()
              everything.add(next)
              when {
                // The branches are tried in order, so a key with several layer annotations lands
                // only in the first match; for example, a key marked both DialogScreen and
                // CardScreen becomes a dialog.
                Objects.isAnnotated(next, DialogScreen::class.java) ||
                    Objects.isAnnotated(next, WorkflowDialogScreen::class.java) -> dialogs.add(next)

                Objects.isAnnotated(next, DialogCardScreen::class.java) -> dialogCards.add(next)

                Objects.isAnnotated(next, CardOverSheetScreen::class.java) -> outerCards.add(next)

                Objects.isAnnotated(next, FullSheet::class.java) -> sheets.add(next)

                Objects.isAnnotated(next, CardScreen::class.java) -> innerCards.add(next)

                // Master keys count as overviews only in overview-detail mode; otherwise they fall
                // through to unannotated.
                isOverviewDetail &&
                    (Objects.isAnnotated(next, Master::class.java) ||
                        Objects.isAnnotated(next, WorkflowMaster::class.java)) -> {
                  overviews.add(next)
                  hidesOverviews = false
                }

                else -> {
                  // An equal key already in the list is moved to the top rather than duplicated,
                  // so the frames [A, B, A] leave unannotated as [B, A], while everything keeps
                  // all three.
                  if (unannotated.contains(next)) {
                    // Move to end of stack.
                    unannotated.remove(next)
                  }
                  unannotated.add(next)

                  // A key that hides the overview hides it until another overview is pushed.
                  if (isOverviewDetail && (next.hidesMaster() || next.isOverviewDetail())) {
                    hidesOverviews = true
                  }
                }
              }
            }
          }
      // Example: bottom to top [M1, H, M2], where H hides the master, ends with the flag false and
      // overviews [M1, M2]; [M1, H] ends with the flag true, so no overview is kept.
      if (hidesOverviews) {
        overviews.clear()
      }
      this.dialogs = dialogs
      this.dialogCards = dialogCards
      this.outerCards = outerCards
      this.sheets = sheets
      this.innerCards = innerCards
      this.unannotated = unannotated
      this.overviews = overviews
      this.everything = everything
      // Takes the top of each layer, from overviews up to dialogs, and distinct drops a key that
      // tops more than one list.
      this.visible = listOfNotNull(
          this.overviews.lastOrNull(),
          this.unannotated.lastOrNull(),
          this.innerCards.lastOrNull(),
          this.sheets.lastOrNull(),
          this.outerCards.lastOrNull(),
          this.dialogCards.lastOrNull(),
          this.dialogs.lastOrNull()
      )
          .distinct()
      // Everything not visible, including keys buried under another key of the same layer; minus
      // drops every element equal to a visible key, so a repeated copy of a visible key is not
      // listed as hidden.
      this.hidden = this.everything - this.visible.toSet()

      topBodyKeyOrNull = unannotated.lastOrNull() as? WorkflowBodyKey
      // Stays null unless the top body key's layer rendering is an AsLayerRendering whose content
      // is a MarketStackScreen.
      unannotatedMarketStackOrNull = topBodyKeyOrNull?.let { bodyKey ->
        ((bodyKey.layerRendering as? AsLayerRendering<*>)?.content as? MarketStackScreen<*, *>)
            ?.mapBody {
              // The body was rendered inside a WorkflowScope, so use its environment for
              // rendering the overlays.
              it.withEnvironment(bodyKey.environment)
            }
            ?.mapOverlays {
              it.withEnvironment(bodyKey.environment)
            }
      }
    }

    /**
     * Prints only the constructor properties, since the layer lists are derived from them.
     */
    override fun toString() =
      "State(isOverviewDetail=$isOverviewDetail, history=$history, " +
          "workflowScope=$workflowScope)"

    /**
     * Compares the constructor properties and [unannotatedMarketStackOrNull].
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as State

      if (isOverviewDetail != other.isOverviewDetail) return false
      if (history != other.history) return false
      if (workflowScope != other.workflowScope) return false
      // Also comparing the market stack makes two States with equal histories unequal when their
      // top MarketStackScreen differs.
      if (unannotatedMarketStackOrNull != other.unannotatedMarketStackOrNull) return false

      return true
    }

    /**
     * Mixes the same four values that equals compares, so equal States hash equally.
     */
    override fun hashCode(): Int {
      var result = isOverviewDetail.hashCode()
      result = 31 * result + history.hashCode()
      result = 31 * result + workflowScope.hashCode()
      result = 31 * result + (unannotatedMarketStackOrNull?.hashCode() ?: 0)
      return result
    }

    override fun toLogString(): String =
      Strings.stripSquarePackage("${Objects.getHumanClassName(this)}($history)")
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): State {
    // Any WorkflowScope still under parentScope is destroyed before a new scope of that name is
    // built below, and the breadcrumb records the owning workflow's name, read from its
    // MORTAR_WORKFLOW_NAME service.
    parentScope.findChild("com.squareup.container.WorkflowScope")
        ?.let {
          val containerName = it.getService<String>(MORTAR_WORKFLOW_NAME)
          Breadcrumb.drop(
              "MORTAR_WORKFLOW($name) -- destroying existing workflow scope from MortarWorkflow $containerName at launch: $it"
          )
          it.destroy()
        }
    // The processor lambda reads windowScope but is installed before the scope exists, so a
    // traversal before the assignment would throw UninitializedPropertyAccessException; the first
    // traversal comes later, from startRunning.
    lateinit var windowScope: MortarScope

    // The stack is reset unless it is exactly the single WaitForBootstrap frame; any two-frame
    // stack, or one frame holding another key, is cleared.
    if (flow.history.size() > 1 || flow.history.top<Any>() != WaitForBootstrap) {
      clearFlowStack()
    }

    val flowRunner = FlowRunner(flow, name)
    // The pipeline is rebuilt for every traversal, so pipelineCustomizer runs again each time.
    flow.setProcessor(Processor { traversal ->
      val pipeline = buildPipeline(windowScope)
      process(pipeline, traversal)
    })

    // The scope carries bootstrap-key support, the FlowRunner and this workflow's name as a
    // service, and registers StopFlowRunnerOnExitScope with the runner and a callback that sends
    // null to onNextFlowRunner.
    windowScope = parentScope
        .buildChild()
        .withBootstrapKeySupport()
        .withFlowRunner(flowRunner)
        .withService(MORTAR_WORKFLOW_NAME, name)
        .build("com.squareup.container.WorkflowScope")
        .apply {
          register(StopFlowRunnerOnExitScope(flowRunner) {
            onNextFlowRunner.invoke(null)
          })
        }

    Breadcrumb.drop(
        "MORTAR_WORKFLOW($name) -- created workflow scope at launch: $windowScope"
    )
    Breadcrumb.drop(
        "MORTAR_WORKFLOW($name) -- emitting new FlowRunner: $flowRunner"
    )
    // The caller receives the runner before any history is set.
    onNextFlowRunner.invoke(flowRunner)
    Breadcrumb.drop(
        "MORTAR_WORKFLOW($name) -- emitted new FlowRunner: $flowRunner"
    )
    // The factory function receives the history restored from the snapshot, or null on a fresh
    // start.
    val initialContainer = initialHistory(snapshot?.toHistory())
    // The sentinel is pushed under the initial frames unless already present; for example, [A, B]
    // becomes [EmitExitOutputIfTop, A, B], so backing out past A later puts the sentinel on top.
    val finalInitialContainer =
      if (enableFeatureBackHandling && EmitExitOutputIfTop !in Histories.toList(initialContainer)) {
        History.emptyBuilder()
            .push(EmitExitOutputIfTop)
            .addAll(initialContainer.framesFromBottom<Any>().toList())
            .build()
      } else {
        initialContainer
      }
    // The starting mode comes from the current screen size; later changes arrive through
    // overviewDetailWorker.
    val initialState = startRunning(
        initialHistory = finalInitialContainer,
        isOverviewDetail = device.screenSize.value.isMasterDetail,
        workflowScope = windowScope
    )

    return initialState
  }

  override fun render(
    renderProps: Unit,
    renderState: State,
    context: RenderContext<Unit, State, Exit>
  ): LegacyRootRendering<LegacyScreens> {
    // Returning before any runningWorker call means this pass runs no workers, so those started by
    // earlier renders are stopped.
    if (renderState.workflowScope.isDestroyed) {
      return LegacyRootRendering(
          workflowScope = renderState.workflowScope,
          rendering = LegacyScreens.EMPTY
      )
    }

    context.runningWorker(DestroyScopeOnCancelWorker(renderState.workflowScope, flow, name))

    // The fixed key keeps a single config-change worker alive across renders.
    context.runningWorker(overviewDetailWorker, "overviewDetail") {
      onConfigChange(it)
    }

    // The history observable is sent to the callback on every render, not only at start.
    onNextHistoryObservable.invoke(renderState.workflowScope.getFlowRunner().nextHistory)

    // BUFFER keeps every traversal queued until the worker collects it; each output is a traversal
    // paired with the callback that onTraversal completes.
    val traversalWorker = renderState.workflowScope.getFlowRunner()
        .nextTraversal
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker()
    context.runningWorker(traversalWorker) { (traversal, callback) ->
      onTraversal(traversal, "from flow", callback)
    }

    // Each update re-traverses the unchanged Flow history so that State is rebuilt with the body
    // key's latest market stack; the callback does nothing because no Flow traversal waits on it.
    if (renderState.unannotatedMarketStackOrNull != null) {
      // Re-run a traversal of the current history whenever the top body reports an update.
      val topBodyKey = checkNotNull(renderState.topBodyKeyOrNull) {
        "Expect topBodyKeyOrNull to be non-null when " +
            "unannotatedMarketStackOrNull is, the latter is derived from the former."
      }
      // Keyed by the body key's name, so a new top body key gets its own worker.
      context.runningWorker(topBodyKey.onUpdatedHistory.asWorker(), topBodyKey.name) {
        onTraversal(
            Traversal(renderState.workflowScope.getFlowRunner().flow.history),
            "from ${topBodyKey.screenKey}",
            TraversalCallback { }
        )
      }
    }

    return LegacyRootRendering(
        workflowScope = renderState.workflowScope,
        rendering = buildLegacyScreens(renderState)
    )
  }

  /**
   * drop(1) skips the first value, which for a state flow is the size already read by
   * initialState, and distinctUntilChanged passes only flips of isMasterDetail.
   */
  private val overviewDetailWorker = device.screenSize
      .drop(1)
      .map { it.isMasterDetail }
      .distinctUntilChanged()
      .asWorker()

  private fun buildLegacyScreens(state: State): LegacyScreens {

    val windowScope = state.workflowScope

    // A bootstrap frame on top means the real history is not ready, so nothing is drawn yet.
    return when (state.history.top<Any>()) {
      is WaitForBootstrap, is BackStackedBootstrapTreeKey -> {
        // Render empty until bootstrap is complete.
        LegacyScreens.EMPTY
      }

      else -> {
        val overviews = state.overviews.map { MortarLayoutScreen(it, windowScope) }

        val unannotatedMarketStackOrNull = state.unannotatedMarketStackOrNull
        // With unannotated [A, B, C] and C's market stack present, the bodies are screens for A
        // and B followed by C's market body; subList is safe because the stack exists only when
        // unannotated has a top key.
        val unannotated =
          unannotatedMarketStackOrNull?.let {
                // Render all the containers except the top one.
                // The top container is output as the body of the MarketStackScreen
                state.unannotated.subList(0, state.unannotated.size - 1)
                    .map { MortarLayoutScreen(it, windowScope) } + it.body
              } ?: state.unannotated.map { MortarLayoutScreen(it, windowScope) }

        val marketOverlays = state.unannotatedMarketStackOrNull?.overlays ?: emptyList()
        // Falls back to this workflow's name when no market stack supplies a layer name.
        val layerName = state.unannotatedMarketStackOrNull?.layerName ?: name
        // Only non-market members become legacy screens; market members are turned into overlays
        // below.
        val innerCards = state.innerCards.nonMarketMembers().map { MortarLayoutScreen(it, windowScope) }
        val sheets = state.sheets.nonMarketMembers().map { MortarLayoutScreen(it, windowScope) }

        // Only outer cards above the last market-design card are rendered as legacy screens.
        val startOfCursor = state.outerCards.indexOfLast {
          it.usesMarketDesign
        }
            .coerceAtLeast(0)
        val outerCards = state.outerCards.slice(startOfCursor until state.outerCards.size)
            .nonMarketMembers()
            .map { MortarLayoutScreen(it, windowScope) }

        // Pairs each layer's market members with a style: DO_NOT_USE_SLOT_DEPENDENT for inner
        // cards, SHEET_MODAL for sheets, and DIALOG_MODAL for outer cards, in that layer order.
        val markets = (
            state.innerCards.marketMembers(
                MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
            ) +
                state.sheets.marketMembers(
                    MarketModalStyle.SHEET_MODAL
                ) +
                state.outerCards.marketMembers(
                    MarketModalStyle.DIALOG_MODAL
                )
            )

        // Keeps only market keys that are the top of their layer.
        val visibleMarkets = markets.filter { it.second in state.visible }

        // Dedupe by style, keep the last of each.
        val markets2 = visibleMarkets
            .lastOfEach()
            .map { (style, key) ->
              key.mapMarketLayerRenderingToScreen(windowScope)
                  ?: (key as ContainerTreeKey).toMarketOverlay(style, windowScope)
                  ?: throw IllegalStateException(
                      "Market hint not valid: $key (MarketModalStyle was not specified)."
                  )
            }

        // Only the top dialog card and the top dialog are shown, each as its own overlay.
        val dialogOverlay = state.dialogCards.lastOrNull()?.let { MortarDialogOverlay(it, windowScope) }

        val systemAlertOverlay = state.dialogs.lastOrNull()?.let {
          MortarDialogOverlay(it, windowScope)
        }

        LegacyScreens(
            name = layerName,
            overviewScreens = overviews,
            bodyScreens = unannotated,
            marketStackOverlays = marketOverlays,
            innerCardScreens = innerCards,
            sheetScreens = sheets,
            outerCardScreens = outerCards,
            dialogCardScreen = dialogOverlay,
            dialogScreen = systemAlertOverlay,
            layeredMarketOverlays = markets2
        )
      }
    }
  }

  /**
   * Builds the redirect pipeline for [windowScope] and lets [pipelineCustomizer] adjust it.
   */
  private fun buildPipeline(
    windowScope: MortarScope
  ): List<RedirectStep> {
    // The layer lookups come from layerInfoProvider, and the customizer may reorder, add or drop
    // the steps that are built.
    val pipeline = RedirectPipelineFactory(
        layerInfoProvider::layerIndex,
        layerInfoProvider::hasOverviewLayout,
        layerInfoProvider::initialDetailScreenForAnnotation
    ).buildPipeline(windowScope)

    return pipelineCustomizer(pipeline)
  }

  /**
   * Retains only the last pair for each [MarketModalStyle], keeping their order.
   */
  private fun <T> List<Pair<MarketModalStyle, T>>.lastOfEach(): List<Pair<MarketModalStyle, T>> {
    // Reversing, keeping the first of each style, and then reversing back keeps each style's last
    // pair in its original order: [(S,a), (D,b), (S,c)] gives [(D,b), (S,c)].
    return reversed().distinctBy { it.first }.reversed()
  }

  private fun onConfigChange(isOverviewDetail: Boolean) = action(name = "onConfigChange") {
    // A destroyed scope has no usable FlowRunner, so the action does nothing.
    if (state.workflowScope.isDestroyed) {
      return@action
    }

    // Setting a key that replaces the history with itself forces a new traversal through the
    // processor and its redirect pipeline, now under the changed layout.
    state.workflowScope.getFlowRunner()
        .flow
        .set(
            CalculatedKey("reset on config change") { oldHistory ->
              Command.setHistory(oldHistory, Direction.REPLACE)
            }
        )

    state = state.copy(isOverviewDetail = isOverviewDetail)
  }

  /**
   * Registers the scoped services on [workflowScope] and starts its flow runner with
   * [initialHistory].
   */
  private fun startRunning(
    initialHistory: History,
    isOverviewDetail: Boolean,
    workflowScope: MortarScope
  ): State {
    val flowRunner = workflowScope.getFlowRunner()
    val flow = flowRunner.flow

    // Registering these services makes them enter the workflow scope, so they live as long as it
    // does.
    scopedServices?.let { services ->
      workflowScope.register(services)
    }

    val initialState =
      State(isOverviewDetail = isOverviewDetail, history = flow.history, workflowScope).also {
        flow.removeDispatcher(ExplodingDispatcher)
        flow.set(
            CalculatedKey("MortarWorkflow($name).startRunning") {
              Command.setHistory(initialHistory, Direction.REPLACE)
            }
        )
        flowRunner.start()
      }

    // Sends the history observable once at start; render sends it again on each pass.
    onNextHistoryObservable.invoke(flowRunner.nextHistory)

    return initialState
  }

  private fun onTraversal(
    traversal: Traversal,
    traversalName: String,
    callBack: TraversalCallback
  ) = action(name = "onTraversal($traversalName)") {
    // Returns without completing the callback once the scope is destroyed.
    if (state.workflowScope.isDestroyed) {
      return@action
    }

    state = when (val topOfStack = traversal.destination.top<Any>()) {
      is WaitForBootstrap ->
        // Still waiting for bootstrap, keep the current state.
        state

      is BackStackedBootstrapTreeKey -> {
        // The bootstrap key goes to the scope and the state stays as it is, so bootstrap frames
        // never enter State.
        state.workflowScope.bootstrap(topOfStack)
        state
      }

      else -> {
        val oldState = state
        // Example: old everything is [A, B, C] and new is [A, D], with D visible and A hidden
        // under it; D's scope is created if needed and marked current, while C (removed) and A
        // (hidden) are marked not current.
        val newState = state.copy(history = traversal.destination)

        // Mark the visible keys' scopes as current, creating them if needed.
        newState.visible
            .forEach { key ->
              state.workflowScope.requireScope(key).setCurrentScreen(true)
            }

        // Removed and hidden keys are no longer current.
        (oldState.everything - newState.everything.toSet() + newState.hidden)
            .forEach { key ->
              state.workflowScope.findScope(key)?.let {
                it.setCurrentScreen(false)
              }
            }

        newState
      }
    }

    // Completes for every destination that gets this far, including the bootstrap cases that keep
    // the old state.
    callBack.onTraversalCompleted()
    // An EmitExitOutputIfTop at the top means the feature was backed out of; tell the parent.
    if (enableFeatureBackHandling &&
      traversal.destination.top<Any>() is EmitExitOutputIfTop
    ) {
      setOutput(Exit)
    }
  }

  private fun ContainerTreeKey.toMarketOverlay(
    style: MarketModalStyle,
    workflowScope: MortarScope
  ): MarketOverlay<MortarLayoutScreen>? {
    // Both sheet styles give a SheetModal, and DO_NOT_USE_SLOT_DEPENDENT gives null, which
    // triggers the throw in buildLegacyScreens.
    return when (style) {
      MarketModalStyle.SHEET_MODAL ->
        SheetModal(MortarLayoutScreen(this, workflowScope), onCancel = noOpOnCancel)

      MarketModalStyle.COMPOSE_SHEET_MODAL ->
        SheetModal(MortarLayoutScreen(this, workflowScope), onCancel = noOpOnCancel)

      MarketModalStyle.BLADE_MODAL ->
        ViewBasedBladeOverlay(MortarLayoutScreen(this, workflowScope), onCancel = noOpOnCancel)

      MarketModalStyle.DIALOG_MODAL -> DialogModal(MortarLayoutScreen(this, workflowScope))

      MarketModalStyle.PARTIAL_MODAL ->
        PartialModal(MortarLayoutScreen(this, workflowScope))

      MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT ->
        PartialModal(MortarLayoutScreen(this, workflowScope), fullHeight = true)

      MarketModalStyle.FULL_MODAL ->
        FullModal(MortarLayoutScreen(this, workflowScope))

      MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> null

    }
  }

  // Maps a market overlay layer rendering, if this key has one, onto a MortarLayoutScreen of this key.
  private fun WorkflowTreeKey.mapMarketLayerRenderingToScreen(
    workflowScope: MortarScope
  ): MarketOverlay<MortarLayoutScreen>? {
    // map drops the overlay's own content and puts a MortarLayoutScreen of this key in its place,
    // keeping the overlay's type and settings.
    return (layerRendering as? MarketOverlayLayerRendering<*>)
        ?.overlay
        ?.map { MortarLayoutScreen(this as ContainerTreeKey, workflowScope) }
  }

  override fun snapshotState(state: State): Snapshot? {
    // The snapshot is turned back into a History and handed to initialHistory on restore.
    return state.history.toScrubbedSnapshot()
  }

  /**
   * Resets the Flow history to a single [WaitForBootstrap] using a temporary processor and
   * dispatcher, so that the new workflow scope starts from a clean stack.
   */
  private fun clearFlowStack() {
    // Completes each traversal at once without showing anything, since only the history change
    // matters here.
    val dispatcher = Dispatcher { traversal, callback ->
      Breadcrumb.drop(
          "MORTAR_WORKFLOW($name) -- Processed traversal $traversal while clearing Flow stack"
      )
      callback.onTraversalCompleted()
      Unit
    }

    Breadcrumb.drop(
        "MORTAR_WORKFLOW($name) -- Clearing Flow stack to ensure correct environment for" +
            "MortarWorkflow to start running"
    )

    // This pipeline does nothing but resolve CalculatedKeys, which the reset below relies on.
    val pipeline = listOf(RedirectStep { CalculatedKey.redirectForCalculatedKey(it) })

    flow.setProcessor(Processor { traversal ->
      process(pipeline, traversal)
    })

    flow.setDispatcher(dispatcher)
    flow.set(
        CalculatedKey("MortarWorkflow($name).clearFlowStack") {
          Command.setHistory(History.single(WaitForBootstrap), Direction.REPLACE)
        }
    )
    // The temporary dispatcher and processor are removed once the reset is set, and initialState
    // installs the real processor right after this returns.
    flow.removeDispatcher(dispatcher)

    flow.setProcessor(Processor { it })

    Breadcrumb.drop("MORTAR_WORKFLOW($name) -- Flow stack cleared!")
  }

  /**
   * Assisted factory for [MortarWorkflow].
   */
  @AssistedFactory
  @Suppress("UNUSED")
  abstract class MortarWorkflowFactory {
    /**
     * Creates a [MortarWorkflow] for a legacy activity root, without feature back handling.
     */
    fun createForLegacyActivityRoot(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      onNextFlowRunner: (FlowRunner?) -> Unit = {},
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ) = create(
        initialHistory,
        parentScope,
        scopedServices,
        layerInfoProvider,
        name,
        enableFeatureBackHandling = false,
        onNextHistoryObservable,
        onNextFlowRunner,
        pipelineCustomizer
    )

    /**
     * Creates a [MortarWorkflow] embedded within a feature workflow, with feature back handling.
     */
    fun createForEmbeddedLegacyFeature(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      onNextFlowRunner: (FlowRunner?) -> Unit = {},
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ) = create(
        initialHistory,
        parentScope,
        scopedServices,
        layerInfoProvider,
        name,
        enableFeatureBackHandling = true,
        onNextHistoryObservable,
        onNextFlowRunner,
        pipelineCustomizer
    )

    /**
     * The two functions above differ only in the enableFeatureBackHandling value they pass to
     * this.
     */
    protected abstract fun create(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      enableFeatureBackHandling: Boolean,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      onNextFlowRunner: (FlowRunner?) -> Unit = {},
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ): MortarWorkflow
  }

  companion object {
    /**
     * The same key is used to store the name on a new scope and to read it from a leftover one in
     * initialState.
     */
    const val MORTAR_WORKFLOW_NAME = "MORTAR_WORKFLOW_NAME"
  }
}
