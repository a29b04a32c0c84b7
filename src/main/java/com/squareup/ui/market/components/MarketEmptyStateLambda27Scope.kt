/*
 * Button-group content lambda that adds one Secondary button labeled "Button", wired to the
 * handler MarketEmptyStateLambda27Button, which does nothing.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant

internal object MarketEmptyStateLambda27Scope : (MarketButtonGroupScope) -> Unit {
    override fun invoke(it: MarketButtonGroupScope) {
        it.button("Button", MarketEmptyStateLambda27Button, ButtonVariant.Secondary)
    }
}
