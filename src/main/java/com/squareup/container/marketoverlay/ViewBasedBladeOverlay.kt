/*
 * Puts a workflow screen into a cancellable blade overlay that can be shown in two ways. For an
 * Android dialog, the factory gets a blade runner from the environment's market context and builds
 * the holder from the rendering. For a Compose window, createWindow hands AnimateOverlay the blade
 * style from the market stylesheet. map carries the name, soft input mode and cancel callback over
 * to the new content.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composeBladeOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * Blade overlay that hosts a workflow screen, shown as a dialog or as a Compose window.
 */
class ViewBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<ViewBasedBladeOverlay<C>>,
  ComposableWindowOverlay {
  override val dialogFactory: OverlayDialogFactory<ViewBasedBladeOverlay<C>> =
    object : OverlayDialogFactory<ViewBasedBladeOverlay<C>> {
      // Matching is by class alone, so this factory serves the overlay whatever its content type C
      // is.
      override val type = ViewBasedBladeOverlay::class

      override fun buildDialog(
        initialRendering: ViewBasedBladeOverlay<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<ViewBasedBladeOverlay<C>> =
        initialEnvironment.marketContext(context).runnerForBlade().let { runner ->
          runner.createDialogInHolder(initialRendering, initialEnvironment)
        }
    }

  override fun <U : Screen> map(transform: ((C) -> U)): ViewBasedBladeOverlay<U> {
    // softInputMode is passed on here. If it were left out, a mapped overlay would fall back to
    // the ADJUST_PAN default.
    return ViewBasedBladeOverlay<U>(transform(content), name, softInputMode, onCancel)
  }

  /**
   * AnimateOverlay calls showOverlay with the current animation progress and the resolved style.
   * The content is drawn through PosWorkflowRendering. The elevation, status-bar flag and dismiss
   * callback are passed through unchanged.
   */
  @Composable
  override fun createWindow(
    navElevation: Int,
    isStatusBarLightContent: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay = AnimateOverlay(
    navElevation,
    isStatusBarLightContent,
    style = MarketContext.marketStylesheet().composeBladeOverlayStyle(),
    showOverlay = { progress, style ->
      ComposeOverlay.BladeOverlay(
        progress,
        softInputMode,
        overlayContent = { PosWorkflowRendering(content) },
        style = { style })
    },
    onDismissed = onDismissed
  )
}
