/*
 * Renders a design-time preview of the payment prompt with contactless shown, a swipe, tap or
 * insert headline, one manual credit card entry method and dividers off. Every callback is a
 * no-op, so interacting with the preview changes nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.flowOf

@Preview
@Composable
private fun withoutContacts() {
    // flowOf emits its single value and completes, so headline and showContactless stay constant
    // for the whole preview.
    val screen = MobilePaymentsSdkScreen.PaymentPromptScreen(
        amount = "$24.00",
        headline = flowOf(TextData.FixedText("Swipe, tap, or insert in card reader to pay")),
        otherPaymentMethodText = TextData.FixedText("Manual card entry"),
        showContactless = flowOf(true),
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

    // Draws the content directly, with no theme set up in this function.
    PaymentPromptMarketScreenContent(screen)
}
