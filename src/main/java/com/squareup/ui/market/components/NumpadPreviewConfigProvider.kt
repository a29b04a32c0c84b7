/*
 * Supplies a fixed list of numpad variants for Compose preview tooling, which reads `values` and
 * gets one `NumpadPreviewConfig` per entry. Each entry pairs a label string with a
 * `MarketNumpad.Type` whose callbacks are empty lambdas, so pressing keys in a preview does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Holds no state of its own; the only member is the eight-entry sequence below.
 */
class NumpadPreviewConfigProvider : PreviewParameterProvider<NumpadPreviewConfig> {
    /**
     * Entries keep this order; the "+Done" entries match the entry before them except that they
     * also pass `onDone`, and the `Plus` type is labelled "Add".
     */
    override val values: Sequence<NumpadPreviewConfig> = sequenceOf(
            NumpadPreviewConfig("Normal", MarketNumpad.Type.Normal(onDigit = {}, onBackspace = {})),
            NumpadPreviewConfig(
                "Normal+Done",
                MarketNumpad.Type.Normal(
                    onDigit = {},
                    onBackspace = {},
                    onDone = {}
                )
            ),
            NumpadPreviewConfig(
                "Add",
                MarketNumpad.Type.Plus(onDigit = {}, onBackspace = {}, onAdd = {})
            ),
            NumpadPreviewConfig(
                "Decimal",
                MarketNumpad.Type.Decimal(
                    onDigit = {},
                    onBackspace = {},
                    onDecimal = {}
                )
            ),
            NumpadPreviewConfig(
                "Decimal+Done",
                MarketNumpad.Type.Decimal(
                    onDigit = {},
                    onBackspace = {},
                    onDecimal = {},
                    onDone = {}
                )
            ),
            NumpadPreviewConfig(
                "DoubleZero",
                MarketNumpad.Type.DoubleZero(
                    onDigit = {},
                    onBackspace = {},
                    onDoubleZero = {},
                )
            ),
            NumpadPreviewConfig(
                "Time",
                MarketNumpad.Type.Time(onDigit = {}, onBackspace = {}, onAMPMToggle = {})
            ),
            NumpadPreviewConfig(
                "DoubleZero+Done",
                MarketNumpad.Type.DoubleZero(
                    onDigit = {},
                    onBackspace = {},
                    onDoubleZero = {},
                    onDone = {}
                )
            )
        )
}
