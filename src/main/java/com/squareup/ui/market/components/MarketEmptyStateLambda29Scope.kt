/*
 * Button-group content lambda that adds three buttons labeled "Button" with the variants
 * Secondary, Primary and Secondary, in that order. Each button is wired to a separate handler
 * object, and none of the handlers does anything.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant

internal object MarketEmptyStateLambda29Scope : (MarketButtonGroupScope) -> Unit {
    override fun invoke(it: MarketButtonGroupScope) {
        it.button("Button", MarketEmptyStateLambda29Button1, ButtonVariant.Secondary)
        it.button("Button", MarketEmptyStateLambda29Button2, ButtonVariant.Primary)
        it.button("Button", MarketEmptyStateLambda29Button3, ButtonVariant.Secondary)
    }
}
