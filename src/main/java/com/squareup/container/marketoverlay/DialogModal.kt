/*
 * Wraps a Screen as a modal overlay that can be shown in two ways: as an Android dialog built by
 * its dialogFactory, or as a Compose window from createWindow. The Compose path hands
 * AnimateOverlay's 0-to-1 progress to a ComposeOverlay.DialogOverlay, so the dialog follows the
 * enter and exit animations. map rebuilds the wrapper around transformed content.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.runnerForDialog
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/** Renders a Market [Screen] as an Android dialog that overlays existing Market screens. */
class DialogModal<C : Screen> internal constructor(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
) : MarketOverlay<C>(content), AndroidOverlay<DialogModal<C>>, ModalOverlay,
  ComposableWindowOverlay {

  /**
   * Passing name and softInputMode on keeps the same window behavior after the content is
   * transformed.
   */
  override fun <U : Screen> map(transform: (C) -> U): DialogModal<U> =
    DialogModal(transform(content), name, softInputMode)

  /**
   * The dialog runner gets a Market context built from the initial environment and the Android
   * context, then wraps the initial rendering in a holder.
   */
  override val dialogFactory =
    object : OverlayDialogFactory<DialogModal<C>> {
      // DialogModal::class carries no type argument, so this one factory type covers DialogModal
      // of any content type.
      override val type = DialogModal::class
      override fun buildDialog(
        initialRendering: DialogModal<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<DialogModal<C>> = runnerForDialog(initialEnvironment.marketContext(context))
        .createDialogInHolder(initialRendering, initialEnvironment)
    }

  /**
   * A new key restarts the enter animation from 0. When dismissing is true, the exit animation
   * runs back to 0 before onDismissed is called.
   */
  @Composable
  override fun createWindow(
    key: Int,
    dismissing: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // The alpha given to showOverlay is the animation progress. The style comes from the Market
    // stylesheet's dialog modal overlay style.
    return AnimateOverlay(
      key = key,
      dismissing = dismissing,
      style = MarketContext.marketStylesheet().dialogModalComposeOverlayStyle,
      showOverlay = { alpha: Float, style: MarketModalOverlayStyle ->
        ComposeOverlay.DialogOverlay(
          progress = alpha,
          softInputMode = softInputMode,
          overlayContent = { PosWorkflowRendering(content) },
          style = { style }
        )
      },
      onDismissed = onDismissed
    )
  }
}
