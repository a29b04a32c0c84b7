package com.squareup.container.inversion

import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.noOpOnCancel
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.toLegacyScreenHint
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * An existing BackStackScreen is returned as is instead of being nested inside another one.
 */
internal fun Screen.asBackStack(): BackStackScreen<*> {
  return when (this) {
    is BackStackScreen<*> -> this
    else -> BackStackScreen(this)
  }
}

/**
 * Replaces this legacy overlay with the Market overlay picked by the legacy screen hint of its
 * content. Returns null when there is no hint or the hint does not opt into Market design.
 *
 * @param shouldReplaceMarinWithoutHint when the content has no hint, replace Marin cards and
 * sheets with default Market modals
 */
@Suppress("unchecked_cast")
internal fun <O : Screen> MarketOverlay<out O>.replacePerLegacyScreenHint(
  env: ViewEnvironment,
  shouldReplaceMarinWithoutHint: Boolean = false,
): MarketOverlay<O>? {
  // The hint comes from the content, not the overlay, so the overlay type only matters in the
  // no-hint and slot-dependent cases.
  val legacyScreenHint = this.content.toLegacyScreenHint(env)

  // This fallback applies only when the caller opts in and there is no hint at all; a hint with
  // useMarketDesign false still yields null.
  if (shouldReplaceMarinWithoutHint && legacyScreenHint == null) {
    val inputOverlay = this
    // Overlays other than the three Marin types fall through to the hint logic, which returns null
    // because there is no hint.
    when (inputOverlay) {
      is MarinCard -> {
        // default to a full-height partial modal
        return PartialModal(
          content = inputOverlay.content,
          isFullHeight = true,
          name = inputOverlay.name
        ) as MarketOverlay<O>
      }

      is MarinOuterCard -> {
        // default to a full-height partial modal
        return PartialModal(
          content = inputOverlay.content,
          isFullHeight = true,
          name = inputOverlay.name
        ) as MarketOverlay<O>
      }

      is MarinSheet -> {
        return FullModal(content = inputOverlay.content, name = inputOverlay.name) as MarketOverlay<O>
      }
    }
  }

  val slots =
    legacyScreenHint
      ?.takeIf { it.useMarketDesign }
      ?.let {
        // The when has no else branch, so adding a MarketModalStyle value requires a branch here.
        return@let when (it.marketModalStyle) {
          // This style picks the modal from the legacy slot: an outer card becomes a dialog, a
          // sheet becomes a sheet modal, and any other overlay fails.
          MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> {
            val inputOverlay = this
            when (inputOverlay) {
              is MarinOuterCard -> DialogModal(inputOverlay.content, name = inputOverlay.name)
              is MarinSheet -> SheetModal(inputOverlay.content, name = inputOverlay.name, onCancel = noOpOnCancel)
              else -> error(
                "Body of $inputOverlay has a legacy ScreenHint(useMarketDesign = true) but did not specify a marketLayer value."
              )
            }
          }

          MarketModalStyle.BLADE_MODAL -> ViewBasedBladeOverlay(
            content = this.content,
            onCancel = noOpOnCancel,
            name = name
          )

          MarketModalStyle.SHEET_MODAL -> SheetModal(this.content, name = name, onCancel = noOpOnCancel)
          // The Compose sheet style maps to the same SheetModal as SHEET_MODAL.
          MarketModalStyle.COMPOSE_SHEET_MODAL -> SheetModal(this.content, name = name, onCancel = noOpOnCancel)
          MarketModalStyle.PARTIAL_MODAL -> PartialModal(this.content, name = name)
          MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT -> PartialModal(
            this.content,
            isFullHeight = true,
            name = name
          )

          MarketModalStyle.FULL_MODAL -> FullModal(this.content, name = name)
          MarketModalStyle.DIALOG_MODAL -> DialogModal(this.content, name = name)
        }
      }
  // Null when there is no hint or the hint leaves useMarketDesign off; the cast is unchecked.
  return slots as MarketOverlay<O>?
}
