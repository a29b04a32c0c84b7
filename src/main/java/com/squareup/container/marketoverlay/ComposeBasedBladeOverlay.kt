/*
 * Wraps a workflow screen so it can be shown either as an Android dialog built by dialogFactory or
 * as a Compose window from createWindow, with both showing the same content as a blade. map
 * rebuilds the overlay around a transformed screen and keeps the name, soft input mode and cancel
 * callback. In the dialog path, one back-handler dispatcher is shared by the composed content and
 * the Mortar scope's back-press handling. The dialog's update lambda reapplies the cancel callback
 * and the content from each rendering and environment it receives.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.LocalPosBackHandlerDispatcher
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.mortar.android.MortarScopeExt
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composeBladeOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/**
 * [AndroidOverlay] that shows its content in a Compose-based blade dialog, and that can also
 * be drawn as a [ComposeOverlay] window.
 */
class ComposeBasedBladeOverlay<C : Screen> internal constructor(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<ComposeBasedBladeOverlay<C>>,
  ComposableWindowOverlay {

  override fun <U : Screen> map(transform: (C) -> U): ComposeBasedBladeOverlay<U> =
    ComposeBasedBladeOverlay(transform(content), name, softInputMode, onCancel)

  override val dialogFactory: OverlayDialogFactory<ComposeBasedBladeOverlay<C>> =
    object : OverlayDialogFactory<ComposeBasedBladeOverlay<C>> {

      // The star-projected class lets this factory match the overlay whatever screen type it
      // wraps.
      override val type: KClass<ComposeBasedBladeOverlay<*>> = ComposeBasedBladeOverlay::class

      override fun buildDialog(
        initialRendering: ComposeBasedBladeOverlay<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<ComposeBasedBladeOverlay<C>> {
        // The Market context comes from the initial environment only, so later environments passed
        // to the update lambda do not rebuild it.
        val scopedMarketContext = initialEnvironment.marketContext(context)
        // Created once per dialog and captured both by the content and by the back-press setup
        // below, so both use the same instance across updates.
        val dispatcher = RealPosBackHandlerDispatcher()

        // The blade style is used unchanged.
        val dialogRunner = scopedMarketContext.composeRunnerForBlade { it }

        return dialogRunner.createDialogInHolder(
          initialRendering,
          initialEnvironment,
        ) { newRendering, newEnvironment ->
          // The no-op cancel handler is not installed as the dismiss callback.
          val dismissCallback = newRendering.onCancel.takeIf { it !== noOpOnCancel }
          // When the new rendering carries the no-op handler, the onDismiss set earlier is left in
          // place rather than cleared.
          dismissCallback?.let { dialogRunner.onDismiss = it }

          // The content is reset on every update, so the composition always sees the latest
          // rendering's content and environment.
          dialogRunner.setContent { _ ->
            CompositionLocalProvider(
              LocalPosBackHandlerDispatcher provides dispatcher,
              LocalWorkflowEnvironment provides newEnvironment
            ) {
              PosWorkflowRendering(newRendering.content, Modifier)
            }
          }
        }.also { dialogHolder ->
          MortarScopeExt.getScope(scopedMarketContext).initializeDialogBackPressHandling(
            dialogHolder.dialog as ComponentDialog,
            dispatcher,
            withFlowGoBackDefault = false,
            viewEnvironment = ViewEnvironment.EMPTY
          )
        }
      }
    }

  @Composable override fun createWindow(
    overlayId: Int,
    showAnimation: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // The style is read from the current MarketContext's stylesheet, not from the environment used
    // by the dialog path.
    val modalOverlayStyle = MarketContext.marketStylesheet().composeBladeOverlayStyle()
    // overlayId keys the animation; the animated alpha is passed as the blade's progress, along
    // with the style AnimateOverlay supplies.
    return AnimateOverlay(
      key = overlayId,
      dismissing = showAnimation,
      style = modalOverlayStyle,
      showOverlay = { alpha, style ->
        ComposeOverlay.BladeOverlay(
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
