package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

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
            value = TextFieldValue("Input"),
            onValueChange = {},
            errorContinuously = true,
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
            value = TextFieldValue(""),
            onValueChange = {},
            errorContinuously = true,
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
            value = TextFieldValue("Input"),
            onValueChange = {},
            errorContinuously = true,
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
            value = TextFieldValue("Input"),
            onValueChange = {},
            errorContinuously = true,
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
            value = TextFieldValue(""),
            onValueChange = {},
            errorContinuously = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
        )
    }
}
