/*
 * Derives the stepper style from a stylesheet; invoke delegates to the mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle

internal object StepperStyleReference : (MarketStylesheet) -> MarketStepperStyle by ::mapStepperStyle
