/*
 * Renders a design-time preview of the payment prompt for when contactless is hidden. It shows a
 * headline asking to connect hardware, one manual credit card entry method and dividers off, and
 * every callback is a no-op.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf

/**
 * withoutContacts is private to this file, so the same name in another file does not clash.
 */
@Preview
@Composable
private fun withoutContacts() {
    // showContactless emits only false, so the contactless state never changes in this preview.
    val screen = MobilePaymentsSdkScreen.PaymentPromptScreen(
        amount = "$24.00",
        headline = flowOf(TextData.FixedText("Connect hardware to take card payments")),
        otherPaymentMethodText = TextData.FixedText("Manual card entry"),
        showContactless = flowOf(false),
        showManualEntry = {},
        additionalMethods = listOf(
            InternalAdditionalPaymentMethod.ManualEntryMethod(
                1,
                InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
            ) {}
        ),
        backButton = MobilePaymentsSdkScreen.Cancel(title = TextData.empty, onClicked = {}),
        swipeChipText = TextData.FixedText("Hold card or mobile wallet to back of phone"),
        shouldEnableDividers = false
    )

    PaymentPromptMarketScreenContent(screen)
}
