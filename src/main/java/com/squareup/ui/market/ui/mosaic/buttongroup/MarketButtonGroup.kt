/*
 * Builds a Mosaic button group: the model collects MarketButton children, and the view ref turns
 * them into a blueprint layout. A Stacked distribution lays out the buttons and their overflow
 * button by itself. Any other distribution hands layout to the overflow behavior, which calls back
 * either to force a stacked layout or to let the distribution render the organized buttons.
 * Buttons pushed into overflow are copied into the ref's overflowButtonModels through
 * updateOverflowButtons. The overflow button can open a popover listing them, shown or hidden by
 * toggling isOverflowButtonsShowing inside refreshWith.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.buttongroup.ButtonsOrganizer.ButtonGroupButtonModel
import com.squareup.ui.market.ui.mosaic.buttongroup.ButtonsOrganizer.ButtonType
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroupDistribution.Stacked
import com.squareup.ui.market.ui.mosaic.modals.marketSelectionModalContent
import com.squareup.ui.market.ui.mosaic.modals.withPopover
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * ## Market Button Group
 *
 * A MarketButtonGroup renders a group of buttons arranged according to a layout strategy that
 * distributes the available space among the buttons.
 *
 * Specify your layout strategy by passing one of the subclasses of [MarketButtonGroupDistribution]
 * to the distribution property of the model.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
object MarketButtonGroup {
  /**
   * Children arrive only through add and accumulate in innerButtonModels, so the group's contents
   * are whatever was added, in order.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
  data class Model<P>(
    override val params: P,
    val style: MarketButtonGroupStyle,
    val distribution: MarketButtonGroupDistribution,
    val overflowBehavior: MarketButtonGroupOverflowBehavior,
    val extendHorizontally: Boolean,
    @PublishedApi internal val innerButtonModels: MutableList<MarketButton.Model<MosaicItemParams>> = mutableListOf()
  ) : CompositionUiModel<P>(), UiModelContext<MosaicItemParams> {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun createParams() = MosaicItemParams(0)

    /**
     * Returns null when valid and an error message when no button was added.
     */
    override fun check(): String? = if (innerButtonModels.size > 0) {
      null
    } else {
      "Expected at least 1 child."
    }

    override fun add(model: UiModel<MosaicItemParams>) {
      // Any child that is not a MarketButton.Model throws IllegalArgumentException, so
      // innerButtonModels only ever holds buttons.
      if (model is MarketButton.Model) {
        innerButtonModels.add(model)
      } else throw IllegalArgumentException("Expected MarketButton children.")
    }

    /**
     * Forwarded to the overflow behavior's onMeasured callback on the non-stacked path only; when
     * null, measurements are ignored.
     */
    internal var onMeasured: ((width: MarketSize?, height: MarketSize?) -> Unit)? = null
  }

  class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    /**
     * Popover visibility kept on the ref between regenerations: set true when the overflow button
     * is clicked, false on dismiss or after an option is picked.
     */
    private var isOverflowButtonsShowing = false
    /**
     * Replaced as a whole by updateOverflowButtons and read only when the popover's option list is
     * built.
     */
    @PublishedApi internal val overflowButtonModels = mutableListOf<MarketButton.Model<MosaicItemParams>>()

    override fun UiModelContext<*>.generate(model: Model<*>) {
      val spacing = model.style.spacing
      val buttonModels = model.innerButtonModels
      val distribution = model.distribution

      blueprint(model.extendHorizontally, false) {
        when (distribution) {
          is Stacked -> {
            // On this path the overflow button is always rendered with a popover, since
            // generatePopover is passed as true.
            distribution.generate(
                context,
                this,
                overflowBehavior = model.overflowBehavior,
                buttons = buttonModels,
                spacing = spacing,
                overflowButtonModels = this@Ref::updateOverflowButtons,
                generateOverflowButton = {
                  renderOverflowButtonWithPopover(it, true)
                }
            )
          }
          else -> {
            // The overflow behavior decides how the buttons are organized and whether to force
            // stacking, then calls generateButtonGroup with that result.
            model.overflowBehavior.generate(
                context,
                this,
                extendHorizontally = model.extendHorizontally,
                innerButtons = buttonModels,
                spacing = spacing,
                overflowButtonModels = this@Ref::updateOverflowButtons,
                onMeasured = { size, otherSize ->
                  model.onMeasured?.invoke(size, otherSize)
                },
                generateButtonGroup = { organizedButtons: OrganizedButtons,
                  forceStack: Boolean,
                  showOverflowAction: Boolean ->
                  if (forceStack) {
                    // A forced stack lays every button out as a standard stacked button.
                    val blueprintContext = this
                    // with(Stacked) brings renderingFunction into scope; every organized button is
                    // tagged STANDARD and the trailing lambda does nothing.
                    with(Stacked) {
                      context.renderingFunction(
                          blueprintContext,
                          organizedButtons.buttons.map { ButtonGroupButtonModel(it, ButtonType.STANDARD) },
                          spacing
                      ) {}
                    }
                  } else {
                    // Whether the overflow button gets a popover follows showOverflowAction from
                    // the overflow behavior.
                    distribution.generate(context, this, organizedButtons, spacing) {
                      renderOverflowButtonWithPopover(it, showOverflowAction)
                    }
                  }
                }
            )
          }
        }
      }
    }

    private fun LinearBlock<Unit, MosaicItemParams>.renderOverflowButtonWithPopover(
      overflowButtonModel: MarketBaseButtonModel<*, MosaicItemParams>,
      generatePopover: Boolean
    ) {
      if (generatePopover) {
        // Overwrites any click handler the overflow button already had, so its click only opens
        // the popover.
        overflowButtonModel.onClick = {
          refreshWith {
            isOverflowButtonsShowing = true
          }
        }

        // The cast lets withPopover and add resolve against this block as a UiModelContext.
        with((this as UiModelContext<MosaicItemParams>)) {
          withPopover(
              onDismiss = { refreshWith { isOverflowButtonsShowing = false } },
              withDialogsInit = {
                add(overflowButtonModel as MarketBaseButtonModel<*, Unit>)

                if (isOverflowButtonsShowing) {
                  // The popover is declared only while the flag is true, so clearing the flag and
                  // refreshing removes it.
                  popover {
                    marketSelectionModalContent(
                        overflowButtonModels.map {
                      // Each option runs the matching hidden button's own onClick, then closes the
                      // popover.
                      MarketClickableOptionItem(label = it.label, onClick = {
                        it.onClick()
                        refreshWith { isOverflowButtonsShowing = false }
                      })
                    }
                    )
                  }
                }
              }
          )
        }
      } else {
        // Without a popover, the overflow button is added unchanged and keeps its own onClick.
        add(overflowButtonModel)
      }
    }

    private fun updateOverflowButtons(buttons: List<MarketButton.Model<MosaicItemParams>>) {
      // Clearing before addAll means the list holds only the latest overflow set; an empty input
      // leaves it empty.
      overflowButtonModels.apply {
        clear()
        addAll(buttons)
      }
    }
  }
}
