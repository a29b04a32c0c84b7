package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import com.squareup.ui.market.components.core.MarketButtonGroupId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.ReplaceWith

/**
 * Types describing a group of related buttons: arrangements, overflow behavior and button data.
 */
object MarketButtonGroup {

  /** Defines the arrangement of buttons in a [MarketButtonGroup]. */
  sealed interface Arrangement

  /**
   * [Arrangement] that lays out buttons in horizontally-constrained rows starting from either the
   * start or end edge, depending on which factory is used to construct it. Also supports "fluid"
   * layout, which allows buttons that don't fit on the same row as previous buttons to wrap to
   * subsequent rows. See [AlignEnd], [AlignStart], [Split], [Fill], and [Fluid].
   *
   * @param measurePolicyFactory Factory that takes the button count, overflow, group state and
   *   overflow start index and returns a [MeasurePolicy] used to layout the buttons.
   * @param overflow The type of overflow used to replace buttons that don't fit on the same row.
   */
  data class RowArrangement private constructor(
    internal val name: String,
    internal val measurePolicyFactory: (
      buttonCount: Int,
      overflow: ArrangementOverflow,
      state: ButtonGroupState,
      overflowStartIndex: Int
    ) -> MeasurePolicy,
    val overflow: ArrangementOverflow
  ) : Arrangement {

    /** Modifies the behavior of this [Arrangement] when buttons don't fit on a single row. */
    fun overflow(overflow: ArrangementOverflow): RowArrangement = copy(overflow = overflow)

    /**
     * Used in logs and debug output, for example "Fluid (Stack)"; an Ellipsis overflow prints only
     * as "Ellipsis".
     */
    override fun toString(): String = "$name ($overflow)"

    /**
     * Fluid and Fill share FillMeasurePolicy and differ only in their overflow, so the overflow
     * value decides whether extra buttons wrap onto new rows or move into a popover.
     */
    companion object {
      /**
       * Arrangement of buttons that aligns buttons that fit on a row to the start edge.
       * Uses an ellipsis overflow if necessary.
       *
       * Example, where number signs present max number of buttons allowed
       * before overflowing to the ellipsis popover (in this case 2):
       *  – ┏━━━━━━━━━━━━┓┏━━━━━━━━━━━━┓
       *  – ┃       #    ┃┃       #    ┃
       *  – ┗━━━━━━━━━━━━┛┗━━━━━━━━━━━━┛
       */
      val AlignStart = RowArrangement(
        /* name= */ "AlignStart", ::AlignStartMeasurePolicy, ArrangementOverflow.Ellipsis()
      )

      /**
       * Arrangement of buttons that aligns buttons that fit on a row to the end edge.
       * Uses an ellipsis overflow if necessary.
       *
       * Example, where number signs present max number of buttons allowed
       * before overflowing to the ellipsis popover (in this case 2):
       *  ┌─  ┏━━━━━━━━━━━━┓┏━━━━━━━━━━━━┓
       *  │   ┃    #       ┃┃    #       ┃
       *  └─  ┗━━━━━━━━━━━━┛┗━━━━━━━━━━━━┛
       */
      val AlignEnd = RowArrangement(
        /* name= */ "AlignEnd", ::AlignEndMeasurePolicy, ArrangementOverflow.Ellipsis()
      )

      /**
       * Arrangement of buttons that distributes buttons that fit on a row across the available
       * width, with the first button aligning to the start edge and the second button aligning to
       * the end edge. Uses an ellipsis overflow if necessary.
       *
       * Example, where number signs present max number of buttons allowed
       * before overflowing to the ellipsis popover (in this case 2):
       *   ┏━━━━━━━━━━━━┓           ┏━━━━━━━━━━━━┓
       *   ┃    #       ┃           ┃    #       ┃
       *   ┗━━━━━━━━━━━━┛           ┗━━━━━━━━━━━━┛
       */
      val Split = RowArrangement(
        /* name= */ "Split", ::SplitMeasurePolicy, ArrangementOverflow.Ellipsis()
      )

      /**
       * Arrangement of buttons that distributes buttons that fit on a row to fill the available
       * width. Uses an ellipsis overflow if necessary.
       *
       * Example, where number signs present max number of buttons allowed
       * before overflowing to the ellipsis popover (in this case 2):
       *  ┌      ┌─────────────┐ ┌─────────────┐
       *  │      │     #       │ │     #       │
       *  │      └─────────────┘ └─────────────┘
       */
      val Fill = RowArrangement(
        /* name= */ "Fill", ::FillMeasurePolicy, ArrangementOverflow.Ellipsis()
      )

      /**
       * Arrangement of buttons that distributes buttons that fit on a row to fill the available
       * width. Stacks buttons instead of using a popover overflow.
       *
       * Example, where number signs present max number of buttons allowed
       * before overflowing to an extra row):
       *  ┌      ┌─────────────┐ ┌─────────────┐
       *  │      │     #       │ │     #       │
       *  │      └─────────────┘ └─────────────┘
       *  │      ┌─────────────┐
       *  │      │     #       │
       */
      val Fluid = RowArrangement(
        /* name= */ "Fluid", ::FillMeasurePolicy, ArrangementOverflow.Stack
      )
    }
  }

  /**
   * [Arrangement] that stacks buttons vertically.
   */
  data object StackArrangement : Arrangement

  /**
   * Defines the overflow behavior of a button group. Could be one of the following:
   *   * [Ellipsis]: Buttons that don't fit are moved into a popover.
   *   * [Stack]: The overflow style is a stack of buttons.
   */
  sealed class ArrangementOverflow private constructor() {

    companion object {
      /**
       * Every Ellipsis overflow made without an explicit popover type falls back to this value.
       */
      internal val DEFAULT_POPOVER_TYPE = MarketPopoverType.RESPONSIVE
    }

    /**
     * Specifies an ellipsis (...) popover button that hides some of the given buttons.
     *
     * @param popoverType Optional type of popover to use, defaults to [MarketPopoverType.RESPONSIVE].
     * @param policy Optional strategy for overflow, defaults to [OverflowPolicy.ShowAllFitting].
     */
    data class Ellipsis(
      internal val popoverType: MarketPopoverType = DEFAULT_POPOVER_TYPE,
      internal val policy: OverflowPolicy = OverflowPolicy.ShowAllFitting
    ) : ArrangementOverflow() {
      /**
       * toString leaves out the popover type and policy, so two Ellipsis values with different
       * settings print the same.
       */
      override fun toString(): String = "Ellipsis"
    }

    /**
     * Specifies a button stack overflow, where the buttons are laid out vertically when there is not
     * enough horizontal space to lay them all out on one row.
     */
    data object Stack : ArrangementOverflow()
  }

  /** Policy used to determine when to overflow */
  sealed interface OverflowPolicy {
    /** Default policy that shows all buttons that fit and overflows the rest */
    data object ShowAllFitting : OverflowPolicy
    /** Overflows all buttons. */
    data object OverFlowAll : OverflowPolicy
    /**
     * Shows at most [maximumVisibleButtons] buttons and overflows the rest.
     */
    data class OverflowAt(
      val maximumVisibleButtons: Int
    ) : OverflowPolicy {
      /**
       * Prints the limit so logs and RowArrangement.toString show how many buttons stay visible,
       * for example "OverflowAt: 2".
       */
      override fun toString(): String = "OverflowAt: $maximumVisibleButtons"
    }
  }

  /** Defines the style of a button within a market button group. */
  sealed interface ButtonVariant {
    /** Styles the button with primary colors. */
    data object Primary : ButtonVariant

    /** Styles the button with secondary colors. */
    data object Secondary : ButtonVariant

    /**
     * Styles the button with [style].
     *
     * Use with caution; colors will not respect the color palette or light/dark themes.
     */
    data class Custom(val style: MarketButtonStyle) : ButtonVariant
  }

  /** Defines the style of an icon button within a market button group. */
  sealed interface IconVariant {
    /** Styles the button with primary colors. */
    data object Primary : IconVariant

    /** Styles the button with secondary colors. */
    data object Secondary : IconVariant

    /**
     * Styles the button with [style].
     *
     * Use with caution; colors will not respect the color palette or light/dark themes.
     */
    data class Custom(val style: MarketIconButtonStyle) : IconVariant
  }

  /**
   * Shared shape of every button in a group: the group calls Content to draw a button and reads
   * text, enabled and onClick when laying it out or moving it into overflow.
   */
  sealed class ButtonData {

    /**
     * A click listener for this button.
     */
    abstract val onClick: Function0<Unit>

    /**
     * The text is internal because the group reads it itself for button labels in the overflow,
     * not only for rendering.
     */
    internal abstract val text: TextValue
    /**
     * Each subclass passes enabled on to the button it draws.
     */
    internal abstract val enabled: Boolean

    /**
     * Subclasses draw themselves with the modifier the group passes in, which carries the layout
     * and identifier the group needs.
     */
    @Composable
    internal abstract fun Content(modifier: Modifier)

    /**
     * Resolves the TextValue to a plain string during composition; for icon buttons this returns
     * the content description.
     */
    @Composable
    fun text(): String = text.value.text
  }

  /**
   * The information required to render a certain text value in a button
   */
  data class TextButtonData(
    internal override val text: TextValue,
    internal override val enabled: Boolean = true,
    val leadingIcon: IconData? = null,
    val loadingState: ButtonLoadingState = ButtonLoadingState.None,
    val textAccessory: TextAccessory? = null,
    val style: MarketButtonStyle? = null,
    val painter: (@Composable () -> Painter)? = null,

    /**
     * A click listener for this button.
     */
    override val onClick: Function0<Unit>
  ) : ButtonData() {
      /**
       * The replacement builds the TextValue from a string provider, so callers keep their
       * existing text lambda when they migrate.
       */
      @Deprecated(
      message = "Use the TextValue version instead",
      replaceWith = ReplaceWith(
        "TextButtonData(TextValue(stringProvider = { context -> text() }), enabled = enabled, loadingState = loadingState, textAccessory = textAccessory, style = style, painter = painter, onClick = onClick)",
        imports =
          [
            "com.squareup.ui.market.text.TextValue"
          ]
      )
    )
    /**
     * Wraps the composable string lambda in a TextValue and always passes a null leading icon,
     * since this signature has no way to supply one.
     */
    constructor(
      text: @Composable () -> String,
      enabled: Boolean = true,
      loadingState: ButtonLoadingState = ButtonLoadingState.None,
      textAccessory: TextAccessory? = null,
      style: MarketButtonStyle? = null,
      painter: (@Composable () -> Painter)? = null,

      /**
       * A click listener for this button.
       */
      onClick: () -> Unit
    ) : this(
      text = TextValue(text),
      enabled = enabled,
      leadingIcon = null,
      loadingState = loadingState,
      textAccessory = textAccessory,
      style = style,
      painter = painter,
      onClick = onClick
    )

    /**
     * A null style falls back to the stylesheet's default button style, so the lookup happens at
     * composition and follows the current theme.
     */
    @Composable
    override fun Content(modifier: Modifier) {
      // The group's marketId tags each text button as MarketButtonGroupId.Button, which keeps it
      // distinct from icon buttons tagged MarketButtonGroupId.Icon.
      MarketButton(
        text,
        onClick,
        modifier = modifier.marketId(MarketButtonGroupId.Button),
        leadingIcon = leadingIcon,
        textAccessory = textAccessory,
        loadingState = loadingState,
        style = style ?: MarketContext.marketStylesheet().buttonStyle(),
        enabled = enabled,
        // Button labels in a group stay on a single line.
        maxLines = 1
      )
    }
  }

  /**
   * The information required to render an icon inside a button.
   */
  data class IconButtonData(
    val painter: @Composable () -> Painter,
    val contentDescription: String,
    internal override val enabled: Boolean = true,
    val style: MarketIconButtonStyle? = null,

    /**
     * A click listener for this button.
     */
    override val onClick: Function0<Unit>
  ) : ButtonData() {

    override val text: TextValue = TextValue(contentDescription)

    @Composable
    override fun Content(modifier: Modifier) {
      MarketIconButton(
        onClick,
        contentDescription,
        modifier.marketId(MarketButtonGroupId.Icon),
        enabled,
        style = style ?: MarketContext.marketStylesheet().iconButtonStyle()
      ) {
        // The painter lambda is invoked inside the icon button's composable slot, so the Painter
        // is created in composition each time the button composes rather than once when the data
        // is built.
        painter()
      }
    }
  }
}

/**
 * These add an optional placeable after the buttons.
 */
internal fun buttonsAndExtra(buttons: List<Placeable>, extra: Placeable?): List<Placeable> =
    if (extra != null) buttons + extra else buttons

/**
 * These add an optional placeable before the buttons.
 */
internal fun extraAndButtons(extra: Placeable?, buttons: List<Placeable>): List<Placeable> =
    if (extra != null) listOf(extra) + buttons else buttons
