package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.components.internal.MarketLabellessTextFieldDecorationBox
import com.squareup.ui.market.text.toComposeTextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.SystemDisplaySize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import com.squareup.ui.market.core.text.state.MarketFieldState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.market.components.core.MarketTextFieldId
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import com.squareup.ui.market.components.internal.interactionAwareOnValueChange
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.text.textStyle

// MarketTextField previews, moved aside from MarketTextField.kt.
// Preview composables for the market text field.
// Each preview wraps a PreviewMarketTextField call in the market preview wrapper
// with a particular font size, enabled and disabled state, or empty value.
@Composable
public fun MarketTextFieldPreview(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
) {
  // onValueChange is a no-op, so the shown value stays fixed at "Input" whatever is typed.
  PreviewMarketTextField(
      s,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

/**
 * Only the themes are given to the wrapper here, with no system font size, unlike
 * MarketTextFieldPreview and MarketTextFieldPreviewDefaultFontSize.
 */
@Composable
public fun MarketTextFieldPreviewEmpty(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // An empty TextFieldValue shows the field with no input, so the label's resting placement can be
  // checked.
  PreviewMarketTextField(
      s,
      textFieldValue = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

@Composable
public fun MarketTextFieldPreviewEnabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // enabled is not passed here, so this preview shows whatever PreviewMarketTextField uses by
  // default rather than an explicit true.
  PreviewMarketTextField(
      s,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

@Composable
public fun MarketTextFieldPreviewDisabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // enabled = false renders the disabled look with the same value and style as the enabled
  // previews, so only the state differs.
  PreviewMarketTextField(
      s,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = false,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

@Composable
public fun MarketTextFieldPreviewDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
) {
  PreviewMarketTextField(
      s,
      textFieldValue = TextFieldValue("Input"),
      enabled = true,
      onValueChange = {},
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

// Previews of the text field at the largest system font size and at the
// default and large system display sizes, with and without input.
@Composable
public fun MarketTextFieldPreviewLargestText(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
    // Only the system font size is set here, so display size stays at whatever
    // MarketPreviewWrapper uses when it is not given.
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Largest),
        previewMarketThemes())
    {
        // The change handler ignores edits, so the field always renders the fixed value given
        // here.
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue("Input"),
            onValueChange = {},
            error = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
        )
    }
}

/**
 * Each preview runs once per label supplied by PreviewLabelParameterProvider, so adding a label
 * there adds a rendering to every preview in this file.
 */
@Composable
public fun MarketTextFieldPreviewEmptyLargestText(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Largest),
        previewMarketThemes())
    {
        // An empty value shows how the label lays out at the largest font size when there is no
        // input to accompany it.
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue(""),
            onValueChange = {},
            error = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
        )
    }
}

@Composable
public fun MarketTextFieldPreviewDefaultDisplay(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
    // This Default display variant is the baseline for comparison with the Large display previews
    // below.
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Default),
        previewMarketThemes())
    {
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue("Input"),
            onValueChange = {},
            error = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
        )
    }
}

@Composable
public fun MarketTextFieldPreviewLargeDisplay(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
    // Only the display size varies here; the font size is left at the wrapper's own setting.
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Large),
        previewMarketThemes()
    ) {
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue("Input"),
            onValueChange = {},
            error = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
        )
    }
}

@Composable
public fun MarketTextFieldPreviewEmptyLargeDisplaySize(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
    // The Large display size is paired with an empty value so the label-only layout is covered at
    // that size too.
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Large),
        previewMarketThemes()
    ) {
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue(""),
            onValueChange = {},
            error = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
        )
    }
}

@Composable
fun MarketTextFieldPreviewLargestDisplay(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // Value and onValueChange form a fixed pair: the no-op callback drops edits, so the field
    // always shows "Input" and the preview stays stable across renders.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEmptyLargestDisplaySize(@PreviewParameter(PreviewLabelParameterProvider::class) label: String) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // An empty value shows the field with no text, so the label layout at the largest display size
    // can be compared with the filled preview above.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewMarketFieldState(@PreviewParameter(PreviewLabelParameterProvider::class) label: String) {
  // No display size is passed here, so only the themes vary in this preview.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // This overload takes a MarketFieldState with onFieldStateChange instead of a TextFieldValue;
    // the no-op callback keeps the state fixed at "Input".
    PreviewMarketTextField(
      label = label,
      fieldState = MarketFieldState(text = "Input"),
      onFieldStateChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewNoPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Top and Start placement keep the field at the column's origin with no padding added around
    // it.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(text = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
      )
    }
  }
}

/**
 * Renders once per label from PreviewLabelParameterProvider and once per theme from
 * previewMarketThemes, so each label is shown in every theme.
 */
@Composable
fun MarketTextFieldPreviewExtraPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  Column(
      modifier = Modifier.padding(4.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(text = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewDoublePadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // Twice the outer padding of the 4.dp preview, so the two previews compare the field's own
  // spacing against its surroundings.
  Column(
      modifier = Modifier.padding(8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(text = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewCustomStyle(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // Only the idle and focused backgrounds are set, each with one color for every state and a 20
  // mdp corner radius, so the preview shows the field change from magenta to yellow when it gains
  // focus.
  PreviewMarketTextField(
      label = label,
      fieldState = MarketFieldState(text = "Input"),
      onFieldStateChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.copy(
          fieldStyle = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle.copy(
              background = MarketFieldStyle.BackgroundStyle(
                  idle = RectangleStyle(backgroundColors = MarketStateColors(MarketColor(Color.Magenta.toArgb())), radius = 20.mdp),
                  focused = RectangleStyle(backgroundColors = MarketStateColors(MarketColor(Color.Yellow.toArgb())), radius = 20.mdp)
              )
          )
      )
  )
}

/**
 * Previews the field with an empty value at the default system font size; the three positional
 * arguments after the label are the value, a no-op change callback and a boolean flag, identical
 * in every preview here.
 */
@Composable
fun MarketTextFieldPreviewEmptyDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  // Every preview passes the font size first and the theme set second, so only the font size and
  // value differ between these functions.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Pairs with the empty small-text preview: the only difference is the "Input" value, so filled and
 * empty layouts can be compared at one font size.
 */
@Composable
fun MarketTextFieldPreviewSmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEmptySmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Large system font size checks that filled text still fits the field's style at scaled-up sizes.
 */
@Composable
fun MarketTextFieldPreviewLargeText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEmptyLargeText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Preview of an enabled text field in its error state, with the given [label].
 */
@Composable
public fun MarketTextFieldPreviewError(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String?
) {
  // Renders at the default system font size across the preview themes.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    // onValueChange ignores edits, so the field keeps showing "Input" in the error style whatever
    // is typed.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      error = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Renders a [MarketTextField] when [label] is non-null, otherwise a [MarketLabellessTextField].
 */
@Composable
private fun PreviewMarketTextField(
  label: String?,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // A null label selects the labelless field; an empty string still takes the labelled branch.
  if (label != null) {
    MarketTextField(
      label,
      textFieldValue,
      onValueChange,
      enabled = enabled,
      error = error,
      style = style
    )
  } else {
    // The labelless field takes "Preview" in place of the visible label.
    MarketLabellessTextField(
      textFieldValue,
      onValueChange,
      "Preview",
      enabled = enabled,
      error = error,
      style = style
    )
  }
}

/**
 * [MarketFieldState] variant of the preview; converts to and from [TextFieldValue].
 */
@Composable
private fun PreviewMarketTextField(
  label: String?,
  fieldState: MarketFieldState,
  onFieldStateChange: (MarketFieldState) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // The field state is converted on every recomposition, so the text field always shows the
  // current fieldState rather than a cached copy.
  val textFieldValue = fieldState.asTextFieldValue()
  PreviewMarketTextField(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = remember(onFieldStateChange) {
      { value: TextFieldValue -> onFieldStateChange(value.asMarketFieldState()) }
    },
    enabled = enabled,
    error = error,
    style = style
  )
}
