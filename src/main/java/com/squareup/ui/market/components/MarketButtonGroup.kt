package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketButtonGroupId
import com.squareup.ui.market.components.core.marketButtonGroupSemantics
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.MenuEllipsisHorizontal
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.ReplaceWith
import kotlinx.collections.immutable.ImmutableList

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

/**
 * Root composable for a button group.
 *
 * The buttons are declared through the [MarketButtonGroupScope].
 */
@Composable
public fun MarketButtonGroup(
    modifier: Modifier = Modifier,
    arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.AlignStart,
    style: MarketButtonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle(),
    buttons: MarketButtonGroupScope.() -> Unit
) {
    // The scope gathers the declared buttons into a list, which the overload below then renders.
    val scope = MarketButtonGroupScope(style).apply(buttons)
    MarketButtonGroup(
        buttons = scope.buttons,
        modifier = modifier,
        arrangement = arrangement,
        style = style,
    )
}

/**
 * Root composable for a button group.
 */
@Composable
public fun MarketButtonGroup(
    buttons: ImmutableList<MarketButtonGroup.ButtonData>,
    modifier: Modifier = Modifier,
    arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.AlignStart,
    style: MarketButtonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle(),
) {
    // At least one button is required; the single-button path reads `first()` and the row layout
    // expects buttons after the ellipsis child.
    require(buttons.isNotEmpty()) {
        "Button group must include data for at least one button."
    }
    val visibleButtonsCount = when (arrangement) {
        is MarketButtonGroup.RowArrangement -> {
            // Only an Ellipsis overflow has a policy. A Stack overflow falls to the null branch
            // and starts from the full button count.
            when (val policy = (arrangement.overflow as? MarketButtonGroup.ArrangementOverflow.Ellipsis)?.policy) {
                // OverFlowAll yields 0 visible buttons, so every button goes into the overflow
                // menu whatever `maximumVisibleButtons` says.
                MarketButtonGroup.OverflowPolicy.OverFlowAll -> 0 // Special case, ignore `maximumVisibleButtons`
                is MarketButtonGroup.OverflowPolicy.OverflowAt -> policy.maximumVisibleButtons
                // ShowAllFitting and a missing policy both start from every button; the row
                // measure policy then decides how many actually fit.
                MarketButtonGroup.OverflowPolicy.ShowAllFitting, null -> buttons.size
            }
        }
        // A stack shows every button and never overflows.
        MarketButtonGroup.StackArrangement -> buttons.size
    }
    val state = rememberButtonGroupState()

    val groupModifier = modifier
        .marketId(MarketButtonGroupId)
        .then(
            remember(state) {
                // mergeDescendants is false so each button stays a separate accessibility node
                // under the group.
                Modifier.semantics(mergeDescendants = false) {
                    // The state is read inside the semantics block, so the properties show its
                    // current values each time semantics are computed.
                    val groupSemantics = state.semantics()
                    marketButtonGroupSemantics = groupSemantics
                    groupSemantics.dropdown?.let { marketDropdownSemantics = it }
                }
            }
        )

    // This is worked out apart from visibleButtonsCount, because the single-button shortcut below
    // must be skipped for OverFlowAll even when there is one button.
    val isOverFlowAll = (arrangement as? MarketButtonGroup.RowArrangement)?.overflow
        ?.let { it as? MarketButtonGroup.ArrangementOverflow.Ellipsis }
        ?.policy == MarketButtonGroup.OverflowPolicy.OverFlowAll

    // A lone button is drawn directly with no overflow machinery, unless OverFlowAll asks for it
    // to sit behind the ellipsis menu.
    if (buttons.size == 1 && !isOverFlowAll) {
        // State is set by hand here because no measure policy runs on this path to record the
        // visible count.
        state.visibleButtonsCount = 1
        Box(
            modifier = groupModifier,
            contentAlignment = when (arrangement) {
                // alignStart and fill both pin the button to the start edge. Every other
                // arrangement, including split, centres it.
                MarketButtonGroup.RowArrangement.AlignStart,
                MarketButtonGroup.RowArrangement.Fill -> Alignment.CenterStart
                MarketButtonGroup.RowArrangement.AlignEnd -> Alignment.CenterEnd
                else -> Alignment.Center
            },
            propagateMinConstraints = arrangement == MarketButtonGroup.RowArrangement.Fill ||
                arrangement == MarketButtonGroup.StackArrangement,
        ) {
            // Only a row arrangement named "Fill" stretches the button. propagateMinConstraints
            // already forces the minimum width for the fill and stack cases.
            buttons.first().Content(
                modifier = if ((arrangement as? MarketButtonGroup.RowArrangement)?.name == "Fill") {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier
                },
            )
        }
    } else {
        when (arrangement) {
            is MarketButtonGroup.RowArrangement -> {
                // When every button is an icon button and exactly one would spill into the
                // overflow menu, the limit is raised by one so that button shows in the row. For
                // example, 4 icon buttons with a limit of 3 allow 4 in the row.
                val maxButtonsInSameRow = if (allIconButtonsFitInRow(arrangement, buttons, visibleButtonsCount)) {
                    // One more slot is allowed here because the single button that would overflow
                    // takes the place the ellipsis button would otherwise need.
                    visibleButtonsCount + 1
                } else {
                    visibleButtonsCount
                }
                MarketButtonGroupSameRow(
                    rowLayout = arrangement,
                    buttons = buttons,
                    state = state,
                    style = style,
                    maximumVisibleButtons = maxButtonsInSameRow,
                    modifier = groupModifier,
                )
            }
            // A stack ignores the overflow policy and the computed visible count.
            MarketButtonGroup.StackArrangement -> MarketButtonGroupStacked(
                list = buttons,
                state = state,
                style = style,
                modifier = groupModifier,
            )
        }
    }
}

/**
 * This exposes the stylesheet's button group style so it can serve as a default parameter value.
 */
public fun MarketStylesheet.buttonGroupStyle(): MarketButtonGroupStyle = buttonGroupStyle

@Composable
internal fun MarketButtonGroupStacked(
    list: ImmutableList<MarketButtonGroup.ButtonData>,
    state: ButtonGroupState,
    style: MarketButtonGroupStyle,
    modifier: Modifier = Modifier,
) {
    // In a stack every button is visible, so the overflow menu in the state never holds anything
    // here.
    state.visibleButtonsCount = list.size
    val buttonSeparation = style.spacing.toComposeDp()
    // IntrinsicSize.Max makes the column as wide as its widest button. fillMaxWidth on each child
    // then gives all buttons that same width.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(buttonSeparation),
        horizontalAlignment = Alignment.Start
    ) {
        // Buttons are laid out top to bottom in declaration order.
        for (button in list) {
            button.Content(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
internal fun MarketButtonGroupSameRow(
    rowLayout: MarketButtonGroup.RowArrangement,
    buttons: ImmutableList<MarketButtonGroup.ButtonData>,
    state: ButtonGroupState,
    style: MarketButtonGroupStyle,
    maximumVisibleButtons: Int,
    modifier: Modifier = Modifier,
) {
    // Spacing is rounded to whole pixels because the measure policy places children at integer
    // offsets.
    val buttonSeparation = style.spacing.roundToComposePx()

    // The policy is kept while the layout, spacing, state and visible limit stay the same.
    val measurePolicy = remember(rowLayout, buttonSeparation, state, maximumVisibleButtons) {
        rowLayout.measurePolicyFactory(
            buttonSeparation,
            rowLayout.overflow,
            state,
            maximumVisibleButtons,
        )
    }

    // A Stack overflow has no popover type of its own, so RESPONSIVE is used for its menu.
    val popoverType = when (val overflow = rowLayout.overflow) {
        is MarketButtonGroup.ArrangementOverflow.Ellipsis -> overflow.popoverType
        is MarketButtonGroup.ArrangementOverflow.Stack -> MarketPopoverType.RESPONSIVE
    }
    // The first child is always the ellipsis button, and the group's buttons follow in order. The
    // measure policy is given children in that order.
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            val isExpanded = state.isOpen
            val onDismissRequest = remember(state) { { state.isOpen = false } }

            val overflowMenuLink = rememberOverflowMenuLink(
                isExpanded = isExpanded,
                onDismissRequest = onDismissRequest,
                buttons = buttons,
                state = state,
                menuStartIndex = state.visibleButtonsCount,
                popoverType = popoverType,
            )

            OverflowMenuButton(
                state = state,
                style = style,
                link = overflowMenuLink,
            )

            buttons.forEachIndexed { index, button ->
                // Buttons moved into the overflow menu drop their semantics
                val semanticsModifier = if (index >= state.visibleButtonsCount) {
                    Modifier.clearAndSetSemantics { }
                } else {
                    Modifier
                }
                button.Content(modifier = semanticsModifier)
            }
        },
    )
}

@Composable
private fun OverflowMenuButton(
    state: ButtonGroupState,
    style: MarketButtonGroupStyle,
    link: MarketDialogRunnerLink?,
) {
    // The lambda is remembered per state, so the icon button gets the same click handler on every
    // recomposition.
    val onOverFlowMenuClick = remember(state) { { state.isOpen = true } }
    MarketIconButton(
        onClick = onOverFlowMenuClick,
        contentDescription = stringResource(R.string.market_button_group_more_button),
        modifier = Modifier.anchorMarketPopover(link),
        style = style.secondaryIconButton,
    ) {
        MarketIcons.MenuEllipsisHorizontal
    }
}

@Composable
private fun rememberOverflowMenuLink(
    isExpanded: Boolean,
    onDismissRequest: () -> Unit,
    buttons: ImmutableList<MarketButtonGroup.ButtonData>,
    state: ButtonGroupState,
    menuStartIndex: Int,
    popoverType: MarketPopoverType,
): MarketDialogRunnerLink? {
    // Menu items start at the first index past the visible buttons, so the menu holds only the
    // buttons the row left out.
    val popoverContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
        MarketDropdownMenu(
            modifier = Modifier.marketId(MarketButtonGroupId.Dropdown)
                .semantics(
                    mergeDescendants = false,
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(state) {
                        { state.semantics().dropdown?.let { marketDropdownSemantics = it } }
                    },
                )
                .padding(contentPadding),
        ) {
            overflowMenuItems(
                menuStartIndex = menuStartIndex,
                buttons = buttons,
                onDismiss = onDismissRequest,
            )
        }
    }
    // The popover opens and closes with `isExpanded`, and dismissing it clears `state.isOpen`.
    val link = rememberMarketPopover(
        visible = isExpanded,
        dismissHandler = onDismissRequest,
        type = popoverType,
        content = popoverContent,
    )
    return link
}

/**
 * One menu item for each button from [menuStartIndex] on, the buttons that the row left out, with
 * the button's icon as the leading icon. A click dismisses the menu, then runs the button's action.
 */
@Composable
private fun MarketDropdownMenuScope.overflowMenuItems(
    menuStartIndex: Int,
    buttons: ImmutableList<MarketButtonGroup.ButtonData>,
    onDismiss: () -> Unit,
) {
    for (i in menuStartIndex until buttons.size) {
        val data = buttons[i]
        val icon = when (data) {
            is MarketButtonGroup.IconButtonData -> MarketRow.LeadingAccessory.Icon(data.painter, null)
            is MarketButtonGroup.TextButtonData ->
                data.painter?.let { painter -> MarketRow.LeadingAccessory.Icon(painter, null) }
        }
        Item(
            label = data.text(),
            onClick = remember(onDismiss, data) { { onDismiss(); data.onClick() } },
            enabled = data.enabled,
            lastItem = i == buttons.lastIndex,
            leadingIcon = icon,
        )
    }
}

@Composable
private fun rememberButtonGroupState(): ButtonGroupState {
    // The state is created once per group and survives recomposition, so the visible count and the
    // open flag carry over.
    return remember { ButtonGroupState() }
}

/**
 * Returns true if all buttons are [MarketButtonGroup.IconButtonData] and
 * all buttons fit in the same row.
 */
private fun allIconButtonsFitInRow(
    arrangement: MarketButtonGroup.RowArrangement,
    buttons: ImmutableList<MarketButtonGroup.ButtonData>,
    maximumVisibleButtons: Int,
): Boolean = buttons.all { it is MarketButtonGroup.IconButtonData } &&
    (buttons.size - maximumVisibleButtons == 1)

@Composable
internal fun LeftPreview() {
    CommonButtonGroupPreview(MarketButtonGroup.RowArrangement.AlignStart, 2, 6)
}

@Composable
internal fun LeftOrStackPreview() {
    CommonButtonGroupPreview(
        MarketButtonGroup.RowArrangement.AlignStart.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
        6,
    )
}

@Composable
internal fun RightPreview() {
    CommonButtonGroupPreview(MarketButtonGroup.RowArrangement.AlignEnd, 2, 6)
}

@Composable
internal fun RightOrStackPreview() {
    CommonButtonGroupPreview(
        MarketButtonGroup.RowArrangement.AlignEnd.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
        4,
    )
}

@Composable
internal fun SplitPreview() {
    CommonButtonGroupPreview(MarketButtonGroup.RowArrangement.Split, 2, 6)
}

@Composable
internal fun SplitOrStackPreview() {
    CommonButtonGroupPreview(
        MarketButtonGroup.RowArrangement.Split.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
        6,
    )
}

@Composable
internal fun FillPreview() {
    CommonButtonGroupPreview(MarketButtonGroup.RowArrangement.Fill, 2, 6)
}

@Composable
internal fun FillOrStackPreview() {
    CommonButtonGroupPreview(
        MarketButtonGroup.RowArrangement.Fill.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
        6,
    )
}

@Composable
internal fun FillPreviewWithMaxIntrinsics() {
    // The preview checks that a fill row reports a sensible max intrinsic width inside an
    // IntrinsicSize.Max parent.
    MarketPreviewWrapper(previewMarketThemes()) {
        Column(modifier = Modifier.width(IntrinsicSize.Max)) {
            MarketButtonGroup(arrangement = MarketButtonGroup.RowArrangement.Fill) {
                button("Button 1", {}, MarketButtonGroup.ButtonVariant.Primary)
                button("Button 2", {}, MarketButtonGroup.ButtonVariant.Primary)
            }
        }
    }
}

@Composable
internal fun StackPreview() {
    CommonButtonGroupPreview(MarketButtonGroup.StackArrangement, 4)
}

@Composable
internal fun OverflowAllResponsivePopoverPreview() {
    CommonButtonGroupPreview(
        MarketButtonGroup.RowArrangement.AlignStart.overflow(
            MarketButtonGroup.ArrangementOverflow.Ellipsis(
                MarketPopoverType.RESPONSIVE,
                MarketButtonGroup.OverflowPolicy.OverFlowAll,
            )
        ),
        4,
    )
}

@Composable
internal fun OverflowAllDropdownPopoverPreview() {
    CommonButtonGroupPreview(
        MarketButtonGroup.RowArrangement.AlignStart.overflow(
            MarketButtonGroup.ArrangementOverflow.Ellipsis(
                MarketPopoverType.DROPDOWN,
                MarketButtonGroup.OverflowPolicy.OverFlowAll,
            )
        ),
        4,
    )
}

@Composable
internal fun ButtonGroupWithAnnotatedStringPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
        MarketButtonGroup {
            button(
                TextValue(
                    buildAnnotatedString {
                        append("Annotated ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("Button") }
                    }
                ),
                {},
                MarketButtonGroup.ButtonVariant.Primary,
            )
        }
    }
}

@Composable
private fun CommonButtonGroupPreview(
    arrangement: MarketButtonGroup.Arrangement,
    vararg counts: Int,
) {
    MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxWidth()) {
        // Tints the area taken by a button group
        fun showArea(modifier: Modifier): Modifier =
            modifier.background(Color.Magenta.copy(alpha = 0.2f))

        @Composable
        fun ButtonGroup(count: Int) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                MarketLabel("No modifier", Modifier.fillMaxWidth())
                // This group is wrapped only by its own content size, while the one below fills
                // the width, so the two sizing modes can be compared.
                MarketButtonGroup(modifier = showArea(Modifier), arrangement = arrangement) {
                    for (i in 1..count) {
                        // The third entry is an icon button, so the previews mix text and icon
                        // buttons.
                        if (i == 3) {
                            icon({ MarketIcons.MenuEllipsisHorizontal }, {}, "")
                        } else {
                            button(TextValue("Button $i"), {}, MarketButtonGroup.ButtonVariant.Primary)
                        }
                    }
                }
                MarketLabel("Modifier.fillMaxWidth", Modifier.fillMaxWidth())
                MarketButtonGroup(modifier = showArea(Modifier).fillMaxWidth(), arrangement = arrangement) {
                    for (i in 1..count) {
                        if (i == 3) {
                            icon({ MarketIcons.MenuEllipsisHorizontal }, {}, "")
                        } else {
                            button("Button $i", {}, MarketButtonGroup.ButtonVariant.Primary)
                        }
                    }
                }
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            MarketLabel(arrangement.toString(), Modifier.fillMaxWidth())
            // One pair of groups is drawn for each count passed in, to show the layout with a few
            // buttons and with many.
            for (count in counts) {
                ButtonGroup(count)
            }
        }
    }
}

@Composable
internal fun CustomButtonPreview() {
    MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxWidth()) {
        MarketButtonGroup(arrangement = MarketButtonGroup.RowArrangement.Fill) {
            button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
            icon({ MarketIcons.MenuEllipsisHorizontal }, {}, "")
        }
    }
}

@Composable
internal fun SingleButtonGroupPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
        MarketButtonGroup {
            button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
        }
    }
}

@Composable
internal fun SingleButtonGroupOverflowAllPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
        MarketButtonGroup(
            arrangement = MarketButtonGroup.RowArrangement.AlignStart.overflow(
                MarketButtonGroup.ArrangementOverflow.Ellipsis(
                    MarketPopoverType.RESPONSIVE,
                    MarketButtonGroup.OverflowPolicy.OverFlowAll,
                )
            ),
        ) {
            button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
        }
    }
}
