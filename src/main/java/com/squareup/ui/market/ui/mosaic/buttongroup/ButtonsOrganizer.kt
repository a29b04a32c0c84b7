package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketIconButton
import com.squareup.ui.market.ui.mosaic.theme.marketContextKey
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.simple

/**
 * Splits the buttons of a button group into displayed and overflow buttons, and adds an overflow
 * icon button when some buttons are hidden.
 */
internal class ButtonsOrganizer private constructor() {

  /**
   * Without space only the first button is displayed, with space the first two are; the
   * remaining buttons go to the overflow.
   */
  fun organizeButtons(
    buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
    hasSpace: Boolean
  ): OrganizedButtons {
    var displayedButtons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>
    var overflowButtons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>

    // Example: four buttons without space give one displayed and three overflow; with space, two
    // displayed and two overflow.
    if (buttons.size > 1 && !hasSpace) {
      overflowButtons = buttons.slice(1..buttons.lastIndex)
      displayedButtons = listOf(buttons.first())
    } else if (buttons.size > 2 && hasSpace) {
      overflowButtons = buttons.slice(2..buttons.lastIndex)
      displayedButtons = buttons.slice(0..1)
    } else {
      // Also covers empty input, and two or fewer buttons with space, leaving the overflow empty.
      displayedButtons = buttons
      overflowButtons = emptyList()
    }

    return OrganizedButtons(displayedButtons, overflowButtons)
  }

  /**
   * When there are overflow buttons, an overflow icon button is added at the right end of the
   * displayed buttons if [rightOverflowButton] is set, otherwise at the left end.
   */
  fun addOverflowButtonWhenNeeded(
    locals: Locals,
    organizedButtons: OrganizedButtons,
    rightOverflowButton: Boolean = false
  ): List<ButtonGroupButtonModel> {
    val buttons = organizedButtons.buttons
    val overflowButtons = organizedButtons.overflowButtons
    val displayedButtons: MutableList<ButtonGroupButtonModel> = mutableListOf()
    displayedButtons.addAll(buttons.map {
      ButtonGroupButtonModel(model = it, type = ButtonType.STANDARD)
    })

    // Hidden buttons are wrapped here but not returned, so only the displayed list and the
    // overflow icon reach the caller.
    val overflowButtonHiddenButtons = overflowButtons.map {
      ButtonGroupButtonModel(model = it, type = ButtonType.OVERFLOW)
    }

    // The overflow icon only appears when at least one button is hidden, so a group that fits
    // keeps its buttons unchanged.
    if (overflowButtonHiddenButtons.isNotEmpty()) {
      // The click handler is empty, so tapping this icon does nothing by itself.
      val overflowButton = createOverflowButton(locals) {}
      // Inserting at index zero puts the icon ahead of every displayed button; adding puts it
      // after them.
      if (rightOverflowButton) displayedButtons.add(overflowButton)
      else displayedButtons.add(0, overflowButton)
    }

    return displayedButtons
  }

  private fun createOverflowButton(
    locals: Locals,
    onClick: () -> Unit
  ) = ButtonGroupButtonModel(
    model = MarketIconButton.Model(
      MosaicUpdateContext.MosaicItemParams(0),
      DrawableModels.drawable {
        simple(R.drawable.market_ellipsis_horizontal)
      },
      true,
      onClick = onClick,
      style = locals[marketContextKey].stylesheet(MarketStylesheet::class).iconButtonStyles[IconButtonStyleInputs(
        IconButton.Size.MEDIUM,
        IconButton.Rank.SECONDARY,
        IconButton.Variant.NORMAL
      )]
    ),
    type = ButtonType.OVERFLOW
  )


  /**
   * Counterpart for a [MarketBaseButtonModel], which also holds the information of the type of the
   * button and whether it is contained in an overflow menu or not
   */
  data class ButtonGroupButtonModel(
    val model: MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>,
    val type: ButtonType
  ) {
    // Computed once at construction from type, and included in neither equals nor copy parameters.
    val isOverflowButton = type == ButtonType.OVERFLOW
  }

  enum class ButtonType {
    STANDARD,
    OVERFLOW
  }

  companion object {
    /**
     * Stateless, so one lazily created instance is shared by all callers.
     */
    internal val instance: ButtonsOrganizer by lazy { ButtonsOrganizer() }
  }
}
