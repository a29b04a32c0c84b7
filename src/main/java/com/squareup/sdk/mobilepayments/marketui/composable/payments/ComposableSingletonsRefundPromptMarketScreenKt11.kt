/*
 * Wraps a CardPresentRefundPromptScreen as a two-argument composable function that draws
 * RefundPromptMarketScreen from it. The screen is fixed at construction, and its fields are read
 * again on every invocation that is not skipped.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.text.evaluate
import kotlin.jvm.internal.Lambda

@Suppress("ktlint", "detekt", "warnings")
internal class ComposableSingletonsRefundPromptMarketScreenKt11(private val screen: MobilePaymentsSdkScreen.CardPresentRefundPromptScreen): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows skipping.
        if ((changed and 11 != 2) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1574915973, changed, -1, "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$RefundPromptMarketScreenKt.lambda-1.<anonymous>.<anonymous> (RefundPromptMarketScreen.kt:43)")
            }
            // Each TextData field is evaluated against the current composer into display text. The
            // action button is enabled only while screen.readerIsReady is true.
            RefundPromptMarketScreen(title = screen.title.evaluate(composer, 0), subtitle = screen.subtitle.evaluate(composer, 0), amount = screen.refundAmount.evaluate(composer, 0), actionButtonEnabled = screen.readerIsReady, onRefund = screen.cancel.onCancel, modifier = null, composer, 0, 32)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
