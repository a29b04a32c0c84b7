/*
 * Keeps two composable lambdas as object fields, built once and reused on each access. Both render
 * ManualCardEntryMarketScreenContent: lambda_1 forwards the screen it is given, while lambda_2
 * takes no input and renders a fixed sample screen.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.CountryCode
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.TextController
import java.util.Locale

internal object ComposableSingletonsManualCardEntryScreenKt {

    /**
     * Forwards the caller's screen unchanged, and the cast restores the declared composable
     * function type.
     */
    val lambda_1: @Composable (MobilePaymentsSdkScreen.ManualEntryScreen) -> Unit = composableLambdaInstance(
        -1393092624,
        /* tracked = */
        false,
        @Composable {
            screen: MobilePaymentsSdkScreen.ManualEntryScreen,
            ->

            ManualCardEntryMarketScreenContent(screen)

        }
    ) as @Composable (MobilePaymentsSdkScreen.ManualEntryScreen) -> Unit

    val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -16851231,
        /* tracked = */
        false,
        @Composable {

            // The sample screen has $10.99, an English locale, a US country code, an empty cancel
            // title and no-op callbacks, so taps do nothing. The four separate TextController
            // instances give each card field its own text state.
            ManualCardEntryMarketScreenContent(
                MobilePaymentsSdkScreen.ManualEntryScreen(
                    {},
                    "$10.99",
                    Locale.ENGLISH,
                    MobilePaymentsSdkScreen.ManualEntryScreen.CreditCardData(
                        TextController(),
                        TextController(),
                        TextController(),
                        TextController()
                    ),
                    MobilePaymentsSdkScreen.Cancel(TextData.empty) {},
                    TextData.FixedText("Card details"),
                    TextData.FixedText("Charge"),
                    TextData.FixedText("Fix the highlighted error(s)."),
                    TextData.FixedText("ZIP"),
                    CountryCode.US
                )
            )

        }
    ) as @Composable () -> Unit
}
