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

// MarketLabellessTextField, moved aside from MarketTextField.kt.
// A text field without a label; [description] is used as its content description.
@Composable
public fun MarketLabellessTextField(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    description: String,
    modifier: Modifier = Modifier,
    textFormatter: MarketTextFormatter? = null,
    leadingAccessory: (@Composable () -> Unit)? = null,
    onClearClick: (() -> Unit)? = null,
    trailingAccessory: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    error: Boolean = false,
    hint: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
    keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
    onFocusChanged: (FocusState) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
    // If we are within a composition local that tells us the attached field contains an error,
    // we'll show our error state.
    val showError = error || LocalMarketFieldContainerErrorText.current != null
    // The same generic invalid-input text is used whenever an error is shown, whether it came from
    // the error flag or from the surrounding field container; the container's own error text is
    // only checked for null, never displayed here.
    val errorText = stringResource(R.string.error_state_invalid_input)
    // The indication state is built from showError rather than error, so a container-level error
    // also changes the visual indication; the same state object is handed to both the field and
    // the decoration box so they always agree.
    val indicationState = rememberVisualIndicationState(source = interactionSource, enabled = enabled, error = showError)
    // The content description is set from description on the field's semantics because there is no
    // visible label to supply one.
    MarketTextField(
        interactionSource = interactionSource,
        indicationState = indicationState,
        textFieldValue = textFieldValue,
        onValueChange = onValueChange,
        modifier = modifier
            // Setting a height here allows the TextField beneath us to be a Row which can take
            // up the full height that it would otherwise be set to. That Row allows us to lay
            // out more elements alongside the input (like an accessory, clear affordance or trailing
            // accessory).
            .height(IntrinsicSize.Max)
            .semantics { contentDescription = description },
        textFormatter = textFormatter,
        enabled = enabled,
        error = if (showError) ErrorState.Error(errorText) else ErrorState.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onFocusChanged = onFocusChanged,
        visualTransformation = visualTransformation,
        readOnly = readOnly,
        style = style,
        decorationBox = @Composable { innerTextField ->
            val isPlaceholderAlignedEnd =
                style.fieldStyle.hintStyle.textAlign?.toComposeTextAlign() == TextAlign.End

            // isTextValueEmpty reads the raw text before any visualTransformation or formatter, so
            // a field whose displayed text is non-empty only because of a transformation still
            // counts as empty here.
            MarketLabellessTextFieldDecorationBox(
                indicationState = indicationState,
                fieldStyle = style.fieldStyle,
                isTextValueEmpty = textFieldValue.text.isEmpty(),
                inputField = {
                    LabelessTextFieldContent(
                        style = style,
                        isPlaceholderAlignedEnd = isPlaceholderAlignedEnd,
                        hint = hint,
                        value = textFieldValue,
                        inputField = innerTextField,
                    )
                },
                leadingAccessory = leadingAccessory,
                clearAffordance = onClearClick,
                trailingAccessory = trailingAccessory,
            )
        }
    )
}
