/*
 * Sealed strategies for laying out a Mosaic button group when horizontal space runs short: Button
 * moves buttons into an overflow set, while Stack keeps every button and switches to a stacked
 * layout. Each generate call first measures candidate layouts inside blueprintContext.measure. Its
 * content block then compares the available width with the measured single-row width, reports
 * sizes through onMeasured and passes the chosen organization to onOrganized. The final Boolean
 * given to onOrganized is false in measuring passes and true only in the content blueprint.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.ui.extensions.toMarketSize
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.basic.measure
import com.squareup.ui.mosaic.core.UiModelContext
import kotlinx.parcelize.Parcelize

/**
 * Neither subclass passes its own organizer, so both use whatever ButtonsOrganizer.getInstance
 * returns.
 */
sealed class MarketButtonGroupOverflowBehavior(
  internal val buttonsOrganizer: ButtonsOrganizer = ButtonsOrganizer.getInstance()
) : Parcelable {

  /**
   * Measures the [buttons] against the width available in [blueprintContext], reports the
   * measured sizes through [onMeasured] and the resulting layout through [onOrganized].
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  abstract fun generate(
    context: Context,
    blueprintContext: BlueprintContext<*>,
    extendHorizontally: Boolean,
    buttons: List<MarketButton.Model<MosaicItemParams>>,
    space: DimenModel,
    onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
    onMeasured: (MarketSize, MarketSize?) -> Unit,
    onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit
  )

  /**
   * When not given enough horizontal space, the [ButtonsOrganizer] moves buttons into the
   * overflow buttons.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  object Button : MarketButtonGroupOverflowBehavior() {
    override fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      extendHorizontally: Boolean,
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
      onMeasured: (MarketSize, MarketSize?) -> Unit,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit
    ) {
      // Both measurements finish before content runs, so the content lambda can read their states
      // to choose a layout.
      blueprintContext.measure {
        // The full measurement organizes with isSpaceAvailable true, and the collapsed one with
        // false, giving the widest and narrowest candidates.
        val fullSizeMeasured = measure { measurableButtonGroup(buttons, onOrganized, true) }
        val collapsedSizeMeasured = measure { measurableButtonGroup(buttons, onOrganized, false) }

        content { spaceStateHolder ->
          onMeasured(
            when {
              // Equal widths count as enough space. For example, with 300 available and a full
              // width of 320, the collapsed size is reported and 320 goes as the second argument.
              spaceStateHolder.width >= fullSizeMeasured.state.width -> fullSizeMeasured.state
              else -> collapsedSizeMeasured.state
            }.toMarketSize(),
            fullSizeMeasured.state.toMarketSize()
          )

          blueprint(
            fillSpace = extendHorizontally,
            fillContent = false
          ) {
            // This repeats the comparison used for onMeasured, so the reported size and the
            // organization built here describe the same layout.
            val isSpaceAvailable =
              spaceStateHolder.width >= fullSizeMeasured.state.width

            /** see [ButtonsOrganizer] */
            val organizedButtons = buttonsOrganizer.organizeButtons(
              buttons = buttons,
              isSpaceAvailable = isSpaceAvailable
            ).also { organizedButtons ->
              onOverflowButtonsUpdate(
                organizedButtons.overflowButtons
              )
            }

            // Only this final pass calls onOverflowButtonsUpdate, so listeners see overflow from
            // the real width and not from the measuring passes.
            onOrganized(this, organizedButtons, false, true)
          }
        }
      }
    }

    // Builds a blueprint that neither fills the space nor fills its content, so the measured width
    // is the group's natural width for the given isSpaceAvailable.
    private fun UiModelContext<*>.measurableButtonGroup(
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit,
      isSpaceAvailable: Boolean
    ) {
      blueprint(
        fillSpace = false,
        fillContent = false
      ) {
        /** see [ButtonsOrganizer] */
        val organizedButtons = buttonsOrganizer.organizeButtons(
          buttons = buttons,
          isSpaceAvailable = isSpaceAvailable
        )

        onOrganized(this, organizedButtons, false, false)
      }
    }
  }

  /**
   * When not given enough horizontal space then create a stacked (vertical) layout.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  object Stack : MarketButtonGroupOverflowBehavior() {
    override fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      extendHorizontally: Boolean,
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
      onMeasured: (MarketSize, MarketSize?) -> Unit,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit
    ) {
      // Stack never overflows: every button stays visible, and the same organization is used for
      // measuring and for the final layout.
      val organizedButtons = OrganizedButtons(buttons, listOf())
      blueprintContext.measure {
        val measured = measure {
          blueprint(false, false) {
            onOrganized(this, organizedButtons, false, false)
          }
        }

        // With only one measurement, the second onMeasured argument is null.
        content { spaceStateHolder ->
          onMeasured(measured.state.toMarketSize(), null)

          blueprint(
            fillSpace = extendHorizontally,
            fillContent = false
          ) {
            // Stacks only when the available width is below the measured single-row width.
            val shouldStack = spaceStateHolder.width < measured.state.width

            // For example, 200 available against a measured width of 250 gives shouldStack true,
            // while 250 against 250 keeps a single row.
            onOrganized(this, organizedButtons, shouldStack, true)
          }
        }
      }
    }
  }
}
