/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

internal object ManualCardEntryLambda2_1 : () -> Unit {
    override fun invoke() {
    }
}
