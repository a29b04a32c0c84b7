/*
 * Shows a mortar-scoped ContainerTreeKey either as a classic Android view or as Compose content.
 * The view path creates a child context for the key and falls back to a blank screen when none can
 * be made. Otherwise it builds the view with the shared tree-key builder and forwards each later
 * ViewEnvironment to that view through a relay. The Compose path accepts only a WorkflowLayoutKey
 * and collects that key's layer renderings as a Flow. While the content is in composition, it
 * marks the key's mortar scope as the visible screen.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.container.findScope
import com.squareup.container.reportVisibilityToMortar
import com.squareup.container.setVisibleScreen
import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.orientation.LocksOrientation
import com.squareup.container.orientation.OrientationLockRequest
import com.squareup.crash.Breadcrumb
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.navigation.log.toScreenLogName
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.posEnvironment
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.map
import com.squareup.workflow1.ui.startShowing
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.mortar.MortarScope

/**
 * A [MortarRendering] for a [ContainerTreeKey], shown either as a classic view or in Compose.
 */
class MortarLayoutScreen(
  key: ContainerTreeKey,
  workflowScope: MortarScope
) : MortarRendering(key, workflowScope), LayerScreenRendering<MortarLayoutScreen>, ComposeScreen,
  ScreenLogDetails.HasLogName, ScreenLogDetails.Container {

  override val unwrappedScreen: ContainerTreeKey = key

  override val viewFactory: ScreenViewFactory<MortarLayoutScreen> =
    ScreenViewFactory.fromCode { initialRendering, initialEnvironment, contextForNewView, container ->
      val childContext = initialRendering.createContextOrNull(contextForNewView)
      // With no child context, a breadcrumb records which key was rendered, and a blank screen is
      // shown in place of the key's view.
      if (childContext == null) {
        Breadcrumb.drop(
          "BLANK_SCREEN",
          mapOf("rendered for" to initialRendering.key.toString())
        )
        // The transform ignores its rendering, so every rendering shown in this holder displays
        // the same BlankScreen text, built from the key of the screen that owns this factory.
        val blankScreenFactory =
          BlankScreen.viewFactory.map(transform = { _: MortarLayoutScreen ->
            BlankScreen("${key.name} scope already destroyed")
          })
        blankScreenFactory.startShowing(
          initialRendering,
          initialEnvironment,
          contextForNewView,
          container
        )
      } else {
        // A PublishRelay delivers only values accepted after a subscriber attaches, so the builder
        // receives the first environment directly as visibleEnv and the later ones through this
        // relay.
        val pendingEnvironments =
          PublishRelay.create<ViewEnvironment>()
        // HonorHasSpot is forced to false here and again on every relayed environment, so the
        // initial environment and each later one agree on that entry.
        val visibleEnv = initialEnvironment + (HonorHasSpot to false)

        val view = MortarRendering.treeKeyViewBuilder
          .viewForKey(
            initialRendering.key,
            childContext,
            container,
            visibleEnv,
            pendingEnvironments.map { it + (HonorHasSpot to false) }
          )
          .also { it.reportVisibilityToMortar() }
          .also { it.posEnvironment = visibleEnv }
        ScreenViewHolder(
          visibleEnv,
          view,
          object : ScreenViewRunner<MortarLayoutScreen> {
            // For each new rendering, an orientation lock is requested first if the key implements
            // LocksOrientation, and only then is the environment pushed to the view.
            override fun showRendering(
              rendering: MortarLayoutScreen,
              viewEnvironment: ViewEnvironment
            ) {
              (rendering.key as? LocksOrientation)?.also { lockRequest ->
                val orientationLockRequest = viewEnvironment[OrientationLockRequest]
                orientationLockRequest.request(
                  view,
                  lockRequest.orientationForPhone,
                  lockRequest.orientationForTablet,
                  true
                )
              }
              pendingEnvironments.accept(viewEnvironment)
            }
          }
        )
      }
    }

  /**
   * Computed on each read from the key passed to the constructor.
   */
  override val screenLogName: String get() = toScreenLogName(key)

  /** The legacy binding: each rendering is shown through its own [viewFactory]. */
  companion object : ViewBinding<MortarLayoutScreen> by screenViewFactoryBinding(
      MortarLayoutScreen::class, { it.viewFactory }, { it }
  )

  @Composable override fun Content() {
    // Any other key makes Content throw IllegalStateException, because only a WorkflowLayoutKey
    // supplies the runner that the layer stream comes from.
    check(key is WorkflowLayoutKey) {
      "Cannot handle non-WorkflowLayoutKey $key in Compose."
    }

    val context = LocalContext.current

    // The flow is remembered per context, so recomposition does not rebuild it, and the BUFFER
    // strategy queues emissions rather than dropping them.
    val layerRendering: Flow<LayerRendering>? = remember(context) {
      createContextOrNull(context)
        ?.let {
          (key as WorkflowLayoutKey).getRunner(it)
            .screensFromSameLayerAs(key as WorkflowTreeKey)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
        }
    }
    if (layerRendering == null) {
      // No child context could be created, so there is nothing to show.
      return
    }

    // Visibility is reported only after a stream exists, so an unshowable key never marks its
    // scope as visible.
    key.reportVisibilityToMortar(workflowScope)

    // Until the flow emits, the key's current layerRendering is shown.
    val rendering by layerRendering.collectAsState((key as WorkflowLayoutKey).layerRendering)
    PosWorkflowRendering(rendering as Screen, Modifier)
  }
}

/**
 * Marks the mortar scope of this key as the visible screen while this is in composition.
 */
@Composable
internal fun ContainerTreeKey.reportVisibilityToMortar(
  workflowScope: MortarScope,
) {
  // If the scope has already been destroyed, it has no way to care that anyone's visibility has
  // changed.
  if (!workflowScope.isDestroyed) {
    // Find the mortar scope for the current screen, and tell it that it has become / is no longer
    // visible.
    // TODO can we pass a scope directly instead of finding it here?
    DisposableEffect(LocalContext.current, this) {
      // The lookup runs when the effect starts and runs again whenever the context or key changes.
      val provisionTarget =
        workflowScope.findScope(this@reportVisibilityToMortar)
      provisionTarget?.let { it.setVisibleScreen(true) }
      // The same target found at start is marked not visible on dispose. A null target makes both
      // steps no-ops.
      onDispose {
        provisionTarget?.let { it.setVisibleScreen(false) }
      }
    }
  }
}
