/*
 * Button-group content lambda that adds a Secondary button and then a Primary button, both labeled
 * "Button". Each button gets its own handler object, and neither handler does anything.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant

internal object MarketEmptyStateLambda28Scope : (MarketButtonGroupScope) -> Unit {
    override fun invoke(it: MarketButtonGroupScope) {
        it.button("Button", MarketEmptyStateLambda28Button1, ButtonVariant.Secondary)
        it.button("Button", MarketEmptyStateLambda28Button2, ButtonVariant.Primary)
    }
}
