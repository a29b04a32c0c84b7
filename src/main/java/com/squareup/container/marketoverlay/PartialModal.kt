/*
 * Wraps a screen as a partial-height market modal that can be shown two ways: as an Android dialog
 * through dialogFactory, or as a Compose window through createWindow. Both paths read the same
 * settings. fullHeight shapes the modal key, the dialog runner and the Compose content height.
 * sizeWidthToContent feeds both the dialog style and the Compose overlay. map keeps every setting
 * and swaps only the content.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composePartialModalOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.partialModalStyle
import com.squareup.ui.market.modal.runnerForPartialModal
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

class PartialModal<C : Screen>(
  content: C,
  val fullHeight: Boolean = false,
  val marinSupport: Boolean = false,
  private val sizeWidthToContent: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
) : MarketOverlay<C>(content),
    AndroidOverlay<PartialModal<C>>,
    ModalOverlay,
    ComposableWindowOverlay {
  /**
   * All properties are passed on to the mapped copy, with the content transformed.
   */
  override fun <U : Screen> map(transform: (C) -> U): PartialModal<U> =
    PartialModal(
        transform(content),
        fullHeight,
        marinSupport,
        sizeWidthToContent,
        name,
        decorViewId,
        expectsLegacyBackButtonHandling,
        softInputMode
    )

  /**
   * Appends the fullHeight flag to the inherited key, so two modals that differ only in fullHeight
   * get different keys, one ending in (FullHeight=true) and the other in (FullHeight=false).
   */
  override val modalKey: String
    get() = "${super.modalKey}(FullHeight=$fullHeight)"

  override val dialogFactory = object : OverlayDialogFactory<PartialModal<C>> {
    // The class literal carries no type argument, so it is cast to the generic KClass this factory
    // must report; the cast is unchecked because generics are erased at runtime.
    @Suppress("UNCHECKED_CAST")
    override val type = PartialModal::class as KClass<PartialModal<C>>

    override fun buildDialog(
      initialRendering: PartialModal<C>,
      initialEnvironment: ViewEnvironment,
      context: Context
    ): OverlayDialogHolder<PartialModal<C>> {
      // Builds the market context from the environment, passing the rendering's marinSupport flag.
      val marketContext = initialEnvironment.marketContext(context, initialRendering.marinSupport)
      // The runner takes fullHeight and the stylesheet's partial modal style resolved for
      // sizeWidthToContent, then wraps the initial rendering and environment in a dialog holder.
      return marketContext.runnerForPartialModal(
          initialRendering.fullHeight,
          marketContext.stylesheet(MarketStylesheet::class)
              .partialModalStyle(PartialModalInput(sizeWidthToContent))
      ).createDialogInHolder(initialRendering, initialEnvironment)
    }
  }

  /**
   * Hands the Compose stylesheet's partial modal style to AnimateOverlay, whose lambda receives
   * the visible fraction and a style and builds the overlay from them.
   */
  @Composable
  override fun createWindow(
    overlayIndex: Int,
    isAnimatingOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay = AnimateOverlay(
      overlayIndex,
      isAnimatingOut,
      MarketContext.marketStylesheet().composePartialModalOverlayStyle(),
      { percentVisible, style ->
        ComposeOverlay.PartialModalOverlay(
            percentVisible,
            fullHeight,
            sizeWidthToContent,
            softInputMode,
            {
              // Only a full-height modal stretches its content to fill the available height;
              // otherwise the content keeps its own height.
              val heightModifier = if (fullHeight) Modifier.fillMaxHeight() else Modifier
              PosWorkflowRendering(
                  content, heightModifier
              )
            }
        ) { style }
      },
      onDismissed
  )
}
