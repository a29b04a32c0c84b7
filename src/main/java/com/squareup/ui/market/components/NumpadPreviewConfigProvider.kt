package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies one NumpadPreviewConfig per numpad variant for a parameterized Compose preview. Adding
 * a MarketNumpad.Type variant needs an entry here to be previewed.
 */
class NumpadPreviewConfigProvider : PreviewParameterProvider<NumpadPreviewConfig> {
    /**
     * Each entry becomes its own preview, labelled by its first argument, so labels should stay
     * distinct. Callbacks are empty lambdas because previews only render layout and never handle
     * input. Normal, Decimal and DoubleZero each appear with and without onDone, covering both
     * layouts that parameter allows.
     */
    override val values: Sequence<NumpadPreviewConfig> = sequenceOf(
            NumpadPreviewConfig("Normal", MarketNumpad.Type.Normal(onNumber = {}, onDelete = {})),
            NumpadPreviewConfig(
                "Normal+Done",
                MarketNumpad.Type.Normal(
                    onNumber = {},
                    onDelete = {},
                    onDone = {}
                )
            ),
            NumpadPreviewConfig(
                "Add",
                MarketNumpad.Type.Plus(onNumber = {}, onDelete = {}, onAdd = {})
            ),
            NumpadPreviewConfig(
                "Decimal",
                MarketNumpad.Type.Decimal(
                    onNumber = {},
                    onDelete = {},
                    onDot = {}
                )
            ),
            NumpadPreviewConfig(
                "Decimal+Done",
                MarketNumpad.Type.Decimal(
                    onNumber = {},
                    onDelete = {},
                    onDot = {},
                    onDone = {}
                )
            ),
            NumpadPreviewConfig(
                "DoubleZero",
                MarketNumpad.Type.DoubleZero(
                    onNumber = {},
                    onDelete = {},
                    onDoubleZero = {},
                )
            ),
            NumpadPreviewConfig(
                "Time",
                MarketNumpad.Type.Time(onNumber = {}, onDelete = {}, onAMPM = {})
            ),
            NumpadPreviewConfig(
                "DoubleZero+Done",
                MarketNumpad.Type.DoubleZero(
                    onNumber = {},
                    onDelete = {},
                    onDoubleZero = {},
                    onDone = {}
                )
            )
        )
}
