package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.spreadHorizontal
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.ui.extensions.forEachWithSeparator
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketLabel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.model.resources.DimenModel
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/**
 * Contains different strategies to distribute buttons within the Market button groups
 * Click on one of the available sealed subclasses to find out more.
 *
 * @property buttonsOrganizer isolated logic to handle the button groups
 *
 * @see [addButtonsWithSpace]
 */
sealed class MarketButtonGroupDistribution private constructor(
  internal val buttonsOrganizer: ButtonsOrganizer,
) : Parcelable {

  /**
   * When true, the organizer places the overflow button after the standard buttons instead of
   * before them.
   */
  internal open val rightOverflowButton = false

  /**
   * Easy access to the rendering function, it's open to be able to modify it from subclasses.
   */
  internal open fun getRenderingFunction(context: Context) = ::renderDistributedButtons

  /**
   * Uses [getRenderingFunction] to generate the correct distribution.
   * The [addOverflowButtonBlock] is needed to specify how the overflow button is added to the view hierarchy.
   *
   * @see [ButtonsOrganizer.addOverflowButtonWhenNeeded]
   */
  internal fun generate(
    context: Context,
    blueprintContext: BlueprintContext<*>,
    organizedButtons: OrganizedButtons,
    space: DimenModel,
    addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
  ) {
    // The overflow button is inserted before rendering, and its position depends on
    // rightOverflowButton.
    getRenderingFunction(context).invoke(
      blueprintContext,
      buttonsOrganizer.addOverflowButtonWhenNeeded(blueprintContext.locals, organizedButtons, rightOverflowButton),
      space,
      addOverflowButtonBlock
    )
  }

  /**
   * Defines how each of the [buttons] (and the [addOverflowButtonBlock]) are rendered inside the [LinearBlock]
   */
  internal abstract fun renderDistributedButtons(
    blueprintContext: BlueprintContext<*>,
    buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
    space: DimenModel,
    addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
  )

  /**
   * It adds each of the [buttons] to the [LinearBlock] separated by [space].
   * Overflow buttons will be added via [addOverflowButtonBlock].
   * [MarketButton.Model]s are set to truncate at the end on a single line.
   */
  internal fun <P> LinearBlock<P, *>.addButtonsWithSpace(
    buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
    space: DimenModel,
    addOverflowButtonBlock: LinearBlock<P, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
  ) {
    buttons.forEachWithSeparator(
      separator = { spacing(space) },
      callback = { button ->
        val buttonModel = button.model
        if (buttonModel is MarketButton.Model<*>) {
          // These models are changed in place, so the truncation and line limit stay on the
          // caller's model after rendering.
          buttonModel.truncating = MarketLabel.TruncatingMode.END
          buttonModel.maxLines = 1
        }

        if (button.isOverflowButton) {
          // Overflow buttons go through the caller's block so the caller decides how the overflow
          // control joins the hierarchy.
          addOverflowButtonBlock(buttonModel)
        } else {
          // The cast is unchecked; it relies on every non-overflow model being addable to a block
          // with params P.
          @Suppress("UNCHECKED_CAST")
          add(buttonModel as UiModel<P>)
        }
      }
    )
  }

  /**
   * Left aligned buttons, separated and with a dynamic overflow button.
   *
   * If overflow button is present, it will be added next to the last aligned one.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Parcelize
  object AlignLeft : MarketButtonGroupDistribution(ButtonsOrganizer.getInstance()) {

    /**
     * This puts the overflow button after the left-aligned buttons, next to the last one.
     */
    override val rightOverflowButton = true

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      blueprintContext.horizontal {
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)

        // Keep buttons align to the left
        extend()
      }
    }
  }

  /**
   * Right aligned buttons, separated and with a dynamic overflow button.
   *
   * If overflow button is present, it will be added next to the last aligned one.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Parcelize
  object AlignRight : MarketButtonGroupDistribution(ButtonsOrganizer.getInstance()) {

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      // The extend comes before the buttons, taking up the leading free space so the buttons are
      // pushed to the right edge.
      blueprintContext.horizontal {
        // pushes all of the [buttons] from this point to the right
        extend()

        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
      }
    }
  }

  /**
   * Buttons fill the available space using weights.
   *
   * If overflow menu is present, it will align to the left.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Parcelize
  object Fill : MarketButtonGroupDistribution(ButtonsOrganizer.getInstance()) {

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      // Only the first overflow entry is rendered; any further ones are dropped by this filter
      // split.
      val overflowButton = buttons.firstOrNull { it.isOverflowButton }
      val standardButtons = buttons.filter { !it.isOverflowButton }

      blueprintContext.horizontal {
        // The overflow button sits outside the spread block, at the far left, so the remaining
        // width is shared only by the standard buttons.
        overflowButton?.let {
          addOverflowButtonBlock(it.model)
          spacing(space)
        }

        extend {
          // add buttons
          spreadHorizontal {
            // The overflow button has already been removed from standardButtons, so
            // addOverflowButtonBlock is never reached from here.
            addButtonsWithSpace(standardButtons, space, addOverflowButtonBlock)
          }
        }
      }
    }
  }

  /**
   * Renders buttons starting from the last and to the left.
   *
   * If overflow button is present, it will aligned next to the last one, at the right.
   */
  @Parcelize
  object Reversed : MarketButtonGroupDistribution(ButtonsOrganizer.getInstance()) {

    /**
     * The list is reversed before rendering, so a leading overflow button ends up rightmost on
     * screen.
     */
    override val rightOverflowButton = false

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      blueprintContext.horizontal {
        // Reversing gives a new list, so the caller's order is left unchanged.
        addButtonsWithSpace(buttons.reversed(), space, addOverflowButtonBlock)
      }
    }
  }

  /**
   * Each side of the button group is aligned to (at most) half of the display.
   *
   * If overflow menu is present, it will align to the left.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Parcelize
  object Split : MarketButtonGroupDistribution(ButtonsOrganizer.getInstance()) {

    /**
     * On narrow viewports the halves would not fit side by side, so rendering falls back to Fill's
     * layout. The overflow placement still comes from this object's rightOverflowButton, which is
     * false.
     */
    override fun getRenderingFunction(context: Context) =
      if (context.getViewportSize() == ViewportSize.NARROW) Fill.getRenderingFunction(context) else ::renderDistributedButtons

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      // Splits the buttons into at most two halves, with the first half taking the extra one on
      // odd counts. Five buttons give a chunk size of round(2.5) = 3, so the halves are [3, 2].
      // One button gives round(0.5) = 1 and a single chunk. An empty list makes the chunk size 0,
      // which chunked rejects, so this expects at least one button.
      buttons.chunked((buttons.size / 2.toDouble()).roundToInt())
        .let { chunkedButtons ->
          blueprintContext.horizontal {
            addButtonsWithSpace(chunkedButtons[0], space, addOverflowButtonBlock)

            // Aligns buttons to the first half of the screen
            extend()

            // A single button produces only one chunk, so the right half may be absent.
            if (chunkedButtons.size > 1) {
              addButtonsWithSpace(chunkedButtons[1], space, addOverflowButtonBlock)
            }
          }
        }
    }
  }

  /**
   * Buttons will render vertically.
   *
   * Overflow menu button will be positioned first. Then all of the [buttons] which are added
   * following the [space].
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  @Parcelize
  object Stacked : MarketButtonGroupDistribution(ButtonsOrganizer.getInstance()) {

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonsOrganizer.ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      blueprintContext.vertical {
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
      }
    }

    /**
     * Renders the buttons stacked if a [MarketButtonGroupOverflowBehavior.Stack] is provided or there are 2 or less buttons.
     * If not, then the buttons are organized with an overflow button and rendered with a [Fill] distribution.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      overflowBehavior: MarketButtonGroupOverflowBehavior,
      buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>) -> Unit,
      addOverflowButtonBlock: LinearBlock<*, *>.(MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
    ) {
      // The overflow organizer is used only when there are more than two buttons and the behavior
      // is not Stack. Otherwise every button is stacked as STANDARD, and no overflow button is
      // ever created.
      if (buttons.size > 2 && overflowBehavior !is MarketButtonGroupOverflowBehavior.Stack) {
        // The false argument presumably selects where the overflow button goes, matching Fill's
        // leftmost placement; its exact meaning is not shown here.
        val organizedButtons = buttonsOrganizer.organizeButtons(buttons, false)
        // With the overflow path taken, the buttons are laid out horizontally through Fill instead
        // of being stacked.
        Fill.getRenderingFunction(context)
          .invoke(
            blueprintContext,
            buttonsOrganizer.addOverflowButtonWhenNeeded(blueprintContext.locals, organizedButtons),
            space,
            addOverflowButtonBlock
          )
        // This is reported after rendering, so the caller receives the buttons hidden behind the
        // overflow control for the layout just produced.
        onOverflowButtonsUpdate(organizedButtons.overflowButtons)
      } else {
        // The stacked path never calls onOverflowButtonsUpdate, so the caller keeps whatever
        // overflow list it last received.
        getRenderingFunction(context).invoke(
          blueprintContext,
          buttons.map {
            ButtonsOrganizer.ButtonGroupButtonModel(it, ButtonsOrganizer.ButtonType.STANDARD)
          },
          space,
          addOverflowButtonBlock
        )
      }
    }

  }
}
