package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketNumpadId
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.Identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketNumpadKeyStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.autoMirror
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * A numeric keypad.
 *
 * Digits 1-9 are laid out in a 3x3 grid. Besides the digits, a [ButtonConfiguration] supplies a
 * trailing top button and, optionally, a top accessory row, a leading bottom button and a
 * trailing bottom button.
 *
 * The wide layout uses four columns when a trailing bottom button is present and three otherwise.
 */
public object MarketNumpad {

  /**
   * The AM or PM enum, used to identify which one the user pressed.
   */
  public enum class AMPM(
    @StringRes
    public val labelStringId: Int
  ) {
    AM(R.string.market_numpad_am),
    PM(R.string.market_numpad_pm)
  }

  /**
   * A button that can be placed in the numpad.
   */
  public sealed class Button {

    @Composable
    internal abstract fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketNumpadStyle,
      onClick: () -> Unit
    )

    /**
     * A regular digit (0-9).
     *
     * @see [Digits1To9]
     */
    @Suppress("NAME_SHADOWING")
    public data class Digit(
      val digit: Int
    ) : Button() {
      @Composable
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketButton(
            text = digit.toString(),
            onClick = onClick,
            modifier = modifier.marketId(MarketNumpadId.DigitButton(digit)),
            enabled = enabled,
            style = style.tertiary.toTextButtonStyle()
        )
      }
    }

    public data object Plus : Button() {
      @Composable
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketIconButton(
            onClick = onClick,
            contentDescription = stringResource(R.string.market_numpad_add),
            modifier = modifier.marketId(MarketNumpadId.PlusButton),
            enabled = enabled,
            style = style.secondary.toIconButtonStyle()
        ) {
          MarketNumpadPlusIcon(style)()
        }
      }
    }

    public data object Backspace : Button() {
      @Composable
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketIconButton(
            onClick = onClick,
            contentDescription = stringResource(R.string.market_numpad_backspace),
            modifier = modifier
                .autoMirror()
                .marketId(MarketNumpadId.BackspaceButton),
            enabled = enabled,
            style = style.tertiary.toIconButtonStyle()
        ) {
          MarketNumpadBackspaceIcon(style)()
        }
      }
    }

    public data object Done : Button() {
      @Composable
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketIconButton(
            onClick = onClick,
            contentDescription = stringResource(R.string.market_numpad_done),
            modifier = modifier.marketId(MarketNumpadId.DoneButton),
            enabled = enabled,
            style = style.primary.toIconButtonStyle()
        ) {
          MarketNumpadDoneIcon(style)()
        }
      }
    }

    public data object Decimal : Button() {
      @Composable
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketButton(
            text = rememberDecimalSeparator().toString(),
            onClick = onClick,
            modifier = modifier.marketId(MarketNumpadId.DecimalButton),
            enabled = enabled,
            style = style.tertiary.toTextButtonStyle()
        )
      }
    }

    public data object DoubleZero : Button() {
      @Composable
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketButton(
            text = "00",
            onClick = onClick,
            modifier = modifier.marketId(MarketNumpadId.DoubleZeroButton),
            enabled = enabled,
            style = style.tertiary.toTextButtonStyle()
        )
      }
    }

    internal companion object {
      /**
       * Index equals digit, so Digits[n] is Digit(n) for n in 0..9. Digits1To9 relies on this when
       * it reads Digits[it] for it in 1..9; a shorter array would throw for the higher digits.
       */
      internal val Digits = Array(10) { Digit(it) }
    }
  }

  /**
   * Predefined [ButtonConfiguration]s.
   */
  public sealed class Type : ButtonConfiguration {

    /**
     * Digits with a backspace button at the trailing top and, when [onDone] is set, a done button
     * at the trailing bottom.
     */
    public class Normal(
      override val onDigit: (Int) -> Unit,
      val onBackspace: () -> Unit,
      val onDone: (() -> Unit)? = null
    ) : Type() {
      override val trailingTop: Button
        get() = Button.Backspace
      override val onTrailingTop: () -> Unit
        get() = onBackspace
      override val trailingTopTag: String
        get() = "NumpadBackspace"
      override val trailingBottom: Button?
        get() = if (onDone != null) Button.Done else null
      /**
       * Falling back to a no-op lets the interface keep a non-null handler even when no done
       * button is shown.
       */
      override val onTrailingBottom: () -> Unit
        get() = onDone ?: {}
      override val trailingBottomTag: String
        get() = "NumpadDone"
    }

    /**
     * Digits with an AM/PM switcher as top accessory and a backspace button at the trailing top.
     */
    public class Time(
      override val onDigit: (Int) -> Unit,
      val onBackspace: () -> Unit,
      val onAMPMToggle: (AMPM) -> Unit,
      val selectedMeridiem: AMPM = AMPM.AM
    ) : Type() {
      /**
       * This is built once from the constructor values. To show a different selection, a new Time
       * instance with another selectedMeridiem is needed.
       */
      override val topAccessory: TopAccessory = TopAccessory.AMPMSwitcher(onAMPMToggle, selectedMeridiem)
      override val topAccessoryTag: String
        get() = "NumpadAMPM"

      override val trailingTop: Button
        get() = Button.Backspace
      override val onTrailingTop: () -> Unit
        get() = onBackspace
      override val trailingTopTag: String
        get() = "NumpadBackspace"
    }

    /**
     * Digits with a backspace button at the leading bottom and a plus button at the trailing top.
     */
    public class Plus(
      override val onDigit: (Int) -> Unit,
      val onBackspace: () -> Unit,
      val onAdd: () -> Unit
    ) : Type() {
      override val leadingBottom: Button
        get() = Button.Backspace
      override val onLeadingBottom: () -> Unit
        get() = onBackspace
      override val leadingBottomTag: String
        get() = "NumpadBackspace"

      override val trailingTop: Button
        get() = Button.Plus
      override val onTrailingTop: () -> Unit
        get() = onAdd
      override val trailingTopTag: String
        get() = "NumpadAdd"
    }

    /**
     * Digits with a decimal separator button at the leading bottom, a backspace button at the
     * trailing top and, when [onDone] is set, a done button at the trailing bottom.
     */
    public class Decimal(
      override val onDigit: (Int) -> Unit,
      val onDecimal: () -> Unit,
      val onBackspace: () -> Unit,
      val onDone: (() -> Unit)? = null
    ) : Type() {
      override val leadingBottom: Button?
        get() = Button.Decimal
      override val onLeadingBottom: () -> Unit
        get() = onDecimal
      override val leadingBottomTag: String
        get() = "NumpadDecimal"

      override val trailingTop: Button
        get() = Button.Backspace
      override val onTrailingTop: () -> Unit
        get() = onBackspace
      override val trailingTopTag: String
        get() = "NumpadBackspace"
      /**
       * This is computed once at construction, while Normal computes it on each read. Both depend
       * only on the constructor value onDone, so they give the same result.
       */
      override val trailingBottom: Button? = if (onDone != null) Button.Done else null
      override val onTrailingBottom: () -> Unit
        get() = onDone ?: {}
      override val trailingBottomTag: String
        get() = "NumpadDone"
    }

    /**
     * Digits with a double zero button at the leading bottom, a backspace button at the trailing
     * top and, when [onDone] is set, a done button at the trailing bottom.
     */
    public class DoubleZero(
      override val onDigit: (Int) -> Unit,
      val onDoubleZero: () -> Unit,
      val onBackspace: () -> Unit,
      val onDone: (() -> Unit)? = null
    ) : Type() {
      override val leadingBottom: Button?
        get() = Button.DoubleZero
      override val onLeadingBottom: () -> Unit
        get() = onDoubleZero
      override val leadingBottomTag: String
        get() = "NumpadDoubleZero"

      override val trailingTop: Button
        get() = Button.Backspace
      override val onTrailingTop: () -> Unit
        get() = onBackspace
      override val trailingTopTag: String
        get() = "NumpadBackspace"
      override val trailingBottom: Button? = if (onDone != null) Button.Done else null
      override val onTrailingBottom: () -> Unit
        get() = onDone ?: {}
      override val trailingBottomTag: String
        get() = "NumpadDone"
    }
  }

  /**
   * Stores the necessary configurations to generate a user tappable grid of different button types.
   */
  public interface ButtonConfiguration {
    public val onDigit: (Int) -> Unit
    public val onLeadingBottom: () -> Unit
      get() = {}

    public val leadingBottom: Button?
      get() = null

    public val onTrailingBottom: () -> Unit
      get() = {}

    public val trailingBottom: Button?
      get() = null

    public val onTrailingTop: () -> Unit
      get() = {}

    /**
     * This is the only button slot with no default, so every configuration must supply a trailing
     * top button.
     */
    public val trailingTop: Button

    public val topAccessory: TopAccessory?
      get() = null

    /**
     * Empty tags are the default for slots a configuration leaves unused. A configuration that
     * fills a slot should also override its tag so the button can be found in tests.
     */
    public val leadingBottomTag: String
      get() = ""

    public val trailingBottomTag: String
      get() = ""

    public val topAccessoryTag: String
      get() = ""

    public val trailingTopTag: String
      get() = ""
  }

  /**
   * Content shown in the top row of the numpad. Currently it's only used in time entry
   * ([Type.Time]) and can store the top switcher for the AM/PM selection.
   */
  public sealed class TopAccessory {
    @Composable
    internal abstract fun Content(
      modifier: Modifier,
      style: MarketNumpadStyle
    )

    /**
     * Configures a segmented control with two options for AM and PM for a [Type.Time] keypad.
     * @param onAMPMToggle - handler when an option is selected.
     * @param selectedMeridiem - the selected option.
     */
    public class AMPMSwitcher(
      val onAMPMToggle: (AMPM) -> Unit,
      val selectedMeridiem: AMPM
    ) : TopAccessory() {
      @Composable
      override fun Content(
        modifier: Modifier,
        style: MarketNumpadStyle
      ) {
        // The segment order follows AMPM.entries, so a segment's index matches the ordinal used
        // for selectedIndex. Reordering the enum changes both together, but the labels and
        // callbacks must still be built from the same list.
        val viewData = AMPM.entries.map {
          AMPMSwitcherViewData(stringResource(it.labelStringId), it)
        }
        MarketSegmentedControl(
            selectedIndex = selectedMeridiem.ordinal,
            modifier = modifier.marketId(MarketNumpadId.AmPmSegmentedControlButton),
            segments = remember(viewData, this) { MarketNumpadAMPMSwitcherSegments(viewData, this) }
        )
      }

      internal data class AMPMSwitcherViewData(
        val label: String,
        val amOrPm: AMPM
      )
    }
  }

  /**
   * A wide layout with 4 or 5 rows; it has 4 columns when a trailing bottom button is present and
   * 3 otherwise. See [ButtonConfiguration].
   *
   * @param enabled if the buttons should be enabled or not
   * @param configuration the structure for the buttons' configuration.
   */
  @Suppress("NAME_SHADOWING")
  @Composable
  internal fun NumpadContentWide(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    // Only the presence of a trailing bottom button picks the column count here; the top accessory
    // only changes the row count inside each branch.
    if (configuration.trailingBottom != null) {
      NumpadContentWideWithTrailingBottom(enabled, configuration, style, modifier)
    } else {
      NumpadContentWideWithoutTrailingBottom(enabled, configuration, style, modifier)
    }
  }

  /**
   * A tall layout with 3 columns; the row count depends on the buttons present. See
   * [ButtonConfiguration].
   *
   * @param enabled if the buttons should be enabled or not
   * @param configuration the structure for the buttons' configuration.
   *
   * @see [NumpadContentWide]
   */
  @Suppress("NAME_SHADOWING")
  @Composable
  internal fun NumpadContentTall(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    GridScaffold(
        rows = tallClassRowCount(configuration),
        columns = 3,
        modifier = modifier,
        dividerSize = style.dividerSize.toDpSize()
    ) {
      MarketNumpadTallContent(configuration, style, enabled)(this)
    }
  }

  /**
   * Number of grid rows in the tall layout.
   */
  private fun tallClassRowCount(buttonConfiguration: ButtonConfiguration): Int {
    // Three rows hold digits 1-9, and one row holds 0 with the leading bottom button.
    val minimumRowCount = 4 // Digits 1-9 + bottom row
    val trailingBottomAdjustment =
      if (buttonConfiguration.trailingBottom != null) 1 else 0 // row for the trailing bottom button
    // row for the top accessory
    val topAccessoryAdjustment = if (buttonConfiguration.topAccessory != null) 1 else 0
    // Example: Normal with onDone gives 4 + 1 + 0 = 5 rows. Time gives 4 + 0 + 1 = 5 rows. A
    // configuration with both a trailing bottom button and a top accessory would give 6 rows.
    return minimumRowCount + trailingBottomAdjustment + topAccessoryAdjustment
  }

  /**
   * A wide layout with 4 columns and 4 or 5 rows, used when a trailing bottom button is present.
   *
   * @param enabled if the buttons should be enabled or not
   * @param configuration the structure for the buttons' configuration.
   *
   * @see [ButtonConfiguration]
   */
  @Suppress("NAME_SHADOWING")
  @Composable
  private fun NumpadContentWideWithTrailingBottom(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    GridScaffold(
        rows = if (configuration.topAccessory != null) 5 else 4,
        columns = 4,
        modifier = modifier,
        dividerSize = style.dividerSize.toDpSize()
    ) {
      MarketNumpadWideWithTrailingBottomContent(configuration, style, enabled)(this)
    }
  }

  /**
   * A wide layout with 3 columns and 4 or 5 rows, used when no trailing bottom button is present.
   *
   * @param enabled if the buttons should be enabled or not
   * @param configuration the structure for the buttons' configuration.
   *
   * @see [ButtonConfiguration]
   */
  @Suppress("NAME_SHADOWING")
  @Composable
  private fun NumpadContentWideWithoutTrailingBottom(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    GridScaffold(
        rows = if (configuration.topAccessory != null) 5 else 4,
        columns = 3,
        modifier = modifier,
        dividerSize = style.dividerSize.toDpSize()
    ) {
      MarketNumpadContentWideWithoutTrailingBottom(configuration, style, enabled)(this)
    }
  }

  /**
   * Places digit keys 1-9 in a 3x3 grid, starting below the top accessory row if there is one.
   *
   * @param style for digit button.
   * @param enabled should be disabled or not.
   */
  @Composable
  internal fun GridScaffoldScope.Digits1To9(
    style: MarketNumpadStyle,
    enabled: Boolean,
    configuration: ButtonConfiguration
  ) {
    // Three cells of offset move every digit down one row when a top accessory occupies row 0.
    // Example: digit 1 (index 0) goes to row (3 + 0) / 3 = 1, and digit 9 (index 8) goes to row (3
    // + 8) / 3 = 3. The column never depends on the offset, so 1, 4 and 7 always sit in column 0.
    val startOffset = if (configuration.topAccessory != null) 3 else 0
    (1..9).forEachIndexed { index, it ->
      val digitButton = Button.Digits[it]
      // Keying on the shared digit instance keeps each digit's remembered click handler attached
      // to that digit across recompositions.
      key(digitButton) {
        val modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[it]).cell(
            row = (startOffset + index) / 3,
            column = index % 3
        )
        // The handler is rebuilt only when the digit or the configuration instance changes. A new
        // configuration object passed on each recomposition therefore yields a new lambda each
        // time.
        val onClick = remember(it, configuration) {
          { configuration.onDigit(it) }
        }
        digitButton.Content(modifier, enabled, style, onClick)
      }
    }
  }

  /**
   * Fixed height and width are 0 with an identical proportion, so the size comes from the grid
   * cell rather than from the button. Padding is applied to both horizontal and vertical insets.
   */
  private fun MarketNumpadKeyStyle.toTextButtonStyle() = MarketButtonStyle(
      textStyle = textStyle,
      textStateColors = foregroundColors,
      background = background,
      layoutStyle = ButtonLayoutStyle(
          0.mdp,
          Identical,
          padding,
          padding,
          0.mdp
      )
  )

  /**
   * This mirrors the text style mapping: a zero fixed size and the identical proportion let the
   * grid cell set the icon button's dimensions.
   */
  private fun MarketNumpadKeyStyle.toIconButtonStyle() = MarketIconButtonStyle(
      iconColor = foregroundColors,
      background = background,
      minHeight = 0.mdp,
      widthToHeight = Identical,
      padding = padding,
      contentSpacing = 0.mdp
  )
}

/**
 * Test tags for the digit buttons in the numpad, indexed by digit (0-9).
 */
val NUMPAD_DIGIT_TEST_TAGS = Array(10) { "NumpadDigit$it" }

/**
 * Test tag for the `Decimal` button in the numpad.
 */
const val NUMPAD_DECIMAL_TEST_TAG = "NumpadDecimal"

/**
 * Test tag for the `DoubleZero` button in the numpad.
 */
const val NUMPAD_DOUBLE_ZERO_TEST_TAG = "NumpadDoubleZero"

/**
 * Test tag for the `Done` button in the numpad.
 */
const val NUMPAD_DONE_TEST_TAG = "NumpadDone"

/**
 * Test tag for the `AmPmSwitcher` button in the numpad.
 */
const val NUMPAD_AMPMSWITCHER_TEST_TAG = "NumpadAMPM"

/**
 * Test tag for the `Add` button in the numpad.
 */
const val NUMPAD_ADD_TEST_TAG = "NumpadAdd"

/**
 * Test tag for the `Backspace` button in the numpad.
 */
const val NUMPAD_BACKSPACE_TEST_TAG = "NumpadBackspace"

/**
 * Draws a numpad of the given type in the layout named by the style, and tags the root with
 * MarketNumpadId for lookup. The default style comes from the current stylesheet's size class, so
 * the layout follows the screen unless a style is passed in.
 */
@Composable
fun MarketNumpad(
  type: MarketNumpad.Type,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().numpadStyle()
) {
  // Both branches pass the same arguments and the same marketId tag, so only the style's layout
  // decides whether the wide or tall content is drawn.
  when (style.layout) {
    Numpad.Layout.Wide -> {
      MarketNumpad.NumpadContentWide(
          enabled,
          type,
          style,
          modifier.marketId(MarketNumpadId)
      )
    }

    Numpad.Layout.Tall -> {
      MarketNumpad.NumpadContentTall(
          enabled,
          type,
          style,
          modifier.marketId(MarketNumpadId)
      )
    }

  }
}


/**
 * Calculates a [MarketNumpadStyle] based on a given [MarketStylesheet.SizeClass].
 */
fun MarketStylesheet.numpadStyle(
  sizeClass: MarketStylesheet.SizeClass = this.sizeClass
) = numpadStyle(
    layout = when (sizeClass.horizontal) {
      // Only a COMPACT horizontal class picks the tall layout; any other horizontal class falls
      // back to wide.
      MarketHorizontalSizeClass.COMPACT -> Numpad.Layout.Tall
      else -> Numpad.Layout.Wide
    },
    size = when (sizeClass.vertical) {
      // Only a COMPACT vertical class shrinks the keys to Small; any other vertical class keeps
      // Regular, so a compact width with a tall height gives Tall plus Regular.
      MarketVerticalSizeClass.COMPACT -> Numpad.Size.Small
      else -> Numpad.Size.Regular
    }
)

/**
 * Finds appropriate [MarketNumpadStyle] based on the given configuration.
 */
fun MarketStylesheet.numpadStyle(
  layout: Numpad.Layout,
  size: Numpad.Size
): MarketNumpadStyle = numpadStyle[layout to size]

/**
 * Renders the given numpad type under every preview theme, once for each of the four horizontal
 * and vertical size class pairs, so each layout and size can be compared side by side.
 */
@Preview
@Composable
fun CommonPreview(
  @PreviewParameter(NumpadPreviewConfigProvider::class) config: NumpadPreviewConfig
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
      // Title.
      MarketLabel(
          text = config.name,
          style = MarketContext.marketStylesheet().labelStyle(MarketLabelType.DISPLAY_10)
      )
      // The first row keeps the vertical class TALL and changes only the horizontal class, which
      // shows the wide and tall layouts at Regular size.
      Row(
          horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
          verticalAlignment = Alignment.Top,
          modifier = Modifier.padding(16.dp)
      ) {
        // 1. Wide & Tall
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.WIDE,
                    vertical = MarketVerticalSizeClass.TALL
                )
            )
        )
        // 2. Compact & Tall
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.COMPACT,
                    vertical = MarketVerticalSizeClass.TALL
                )
            )
        )
      }
      // The second row repeats the first with a COMPACT vertical class, so the same two layouts
      // appear at Small size.
      Row(
          horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
          verticalAlignment = Alignment.Top,
          modifier = Modifier.padding(16.dp)
      ) {
        // 3. Wide & Compact
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.WIDE,
                    vertical = MarketVerticalSizeClass.COMPACT
                )
            )
        )
        // 4. Compact & Compact
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.COMPACT,
                    vertical = MarketVerticalSizeClass.COMPACT
                )
            )
        )
      }
    }
  }
}
