/*
 * Wraps a workflow screen as a full-screen modal overlay that can be shown either as an Android
 * dialog or as a Compose window. The dialog path builds a runner from a market context made from
 * the environment, the Android context and marinSupport, then creates the dialog holder for the
 * rendering. The Compose path passes the index, visibility, the stylesheet's full-modal style and
 * the dismissal callback to AnimateOverlay.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * By default, decorViewId names the market modal container resource and softInputMode is
 * ADJUST_PAN.
 */
class FullModal<C : Screen>(
  content: C,
  val marinSupport: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN
) : MarketOverlay<C>(content), AndroidOverlay<FullModal<C>>, ModalOverlay, ComposableWindowOverlay {
  /**
   * marinSupport is read from the initial rendering passed to the factory, not from the instance
   * that holds the factory.
   */
  override val dialogFactory: OverlayDialogFactory<FullModal<C>> =
    OverlayDialogFactory { initialRendering, initialEnvironment, context ->
      runnerForFullModal(initialEnvironment.marketContext(context, initialRendering.marinSupport))
        .createDialogInHolder(initialRendering, initialEnvironment)
    }

  /**
   * Content, marinSupport, name, decorViewId, expectsLegacyBackButtonHandling and softInputMode
   * all go to the new instance.
   */
  override fun <D : Screen> map(transform: (C) -> D): FullModal<D> =
    FullModal(
      transform(content),
      marinSupport,
      name,
      decorViewId,
      expectsLegacyBackButtonHandling,
      softInputMode
    )

  @Composable
  override fun createWindow(
    index: Int,
    isVisible: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // The builder lambda turns animation progress and style into a FullModalOverlay whose content
    // fills the whole overlay.
    return AnimateOverlay(
        index,
        isVisible,
        MarketContext.marketStylesheet().fullModalComposeOverlayStyle,
        { it, style ->
          ComposeOverlay.FullModalOverlay(
              progress = it,
              softInputMode = softInputMode,
              overlayContent = { PosWorkflowRendering(content, Modifier.fillMaxSize()) },
              style = { style }
          )
        },
        onDismissed
    )
  }
}
