package com.squareup.sdk.mobilepayments.marketui.composable.payments

/**
 * Action that does nothing.
 */
internal object StatusMarketScreenEmptyAction : () -> Unit {
    /**
     * Returns Unit without side effects, so this can fill any () -> Unit slot.
     */
    override fun invoke() = Unit
}
