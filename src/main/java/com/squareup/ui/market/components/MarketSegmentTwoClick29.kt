/*
 * Private singleton function object; invoking it just returns Unit with no effect.
 */
package com.squareup.ui.market.components

private object MarketSegmentTwoClick : () -> Unit {
    override fun invoke() = Unit
}
