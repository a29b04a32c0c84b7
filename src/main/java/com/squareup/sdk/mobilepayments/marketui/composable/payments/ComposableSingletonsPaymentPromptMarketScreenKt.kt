/*
 * Holds reusable composable lambdas for the payment prompt. lambda_1 takes a live
 * PaymentPromptScreen and draws it inside a light-mode Market theme stack, while lambda_2 to
 * lambda_7 each draw PaymentPromptMarketScreenContent with one fixed state from
 * PaymentPromptContentModuleSamples. Each lambda is created once, when the object is first loaded,
 * and is keyed by a constant integer so the composition can find it again across recompositions.
 * Every body follows the same order: it opens a trace section when tracing is on, emits the
 * content, then closes the section, so the start and end calls stay paired.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.paymentPromptMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.theme.MarketThemes

@Suppress("ktlint", "detekt", "warnings")
object ComposableSingletonsPaymentPromptMarketScreenKt {
    /**
     * Unlike lambda_2 to lambda_7, this outer body has no skip check, so each call emits
     * MarketThemes again. Skipping happens only in the inner content lambda, which receives the
     * screen captured from this call.
     */
    internal val lambda_1: Function3<MobilePaymentsSdkScreen.PaymentPromptScreen, Composer, Int, Unit> = composableLambdaInstance(-2106464338, false) { screen: MobilePaymentsSdkScreen.PaymentPromptScreen, composer: Composer, screenChanged: Int ->
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2106464338,
                        screenChanged,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-1.<anonymous> (PaymentPromptMarketScreen.kt:34)",
                    )
                }
                // Themes are listed generic first, then standard, then the payment prompt theme,
                // and the color mode is applied as LIGHT. The content lambda is remembered under
                // key 1657244626, so the same instance is reused while this group stays in
                // composition.
                MarketThemes(traits = MarketTraits(ColorModeChoice.Apply(ColorMode.LIGHT)), themes = arrayOf(genericMarketTheme, standardMarketTheme, paymentPromptMarketTheme), baseMarketTheme = null, content = rememberComposableLambda(1657244626, true, { composer: Composer, marketChanged: Int ->
                    if ((marketChanged and 11) != 2 || !composer.skipping) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1657244626,
                                marketChanged,
                                -1,
                                "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-1.<anonymous>.<anonymous> (PaymentPromptMarketScreen.kt:40)",
                            )
                        }
                        // Draws the screen passed to lambda_1 with a null modifier. When this run
                        // is skipped, the content already in the composition stays as it was.
                        PaymentPromptMarketScreenContent(screen, null, composer, 8, 2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // Tells the composer to keep the previously emitted nodes of this group,
                        // which is required whenever the body is not executed.
                        composer.skipToGroupEnd()
                    }
                }, composer, 54) as Function2<Composer, Int, Unit>, composer, MarketTraits.stable or 3072 or (MarketTheme.stable shl 3), 4)
                // Closes the trace section opened at the start of lambda_1, after the whole theme
                // block has been emitted.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
    } as Function3<MobilePaymentsSdkScreen.PaymentPromptScreen, Composer, Int, Unit>
    /**
     * Draws the sample state with the order not ready. The same skip test as in lambda_1's inner
     * content decides whether the body runs.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-83960261, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -83960261,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-2.<anonymous> (PaymentPromptMarketScreen.kt:117)",
                    )
                }
                PaymentPromptMarketScreenContent(PaymentPromptContentModuleSamples.order_not_ready_action, null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
    /**
     * Same shape as lambda_2; only the sample passed in differs.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-242714594, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -242714594,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-3.<anonymous> (PaymentPromptMarketScreen.kt:130)",
                    )
                }
                PaymentPromptMarketScreenContent(PaymentPromptContentModuleSamples.order_ready_action, null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
    /**
     * Shows the order error sample; unlike lambda_1, this lambda adds no MarketThemes wrapper of
     * its own.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1603861557, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1603861557,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-4.<anonymous> (PaymentPromptMarketScreen.kt:142)",
                    )
                }
                PaymentPromptMarketScreenContent(PaymentPromptContentModuleSamples.order_error, null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
    /**
     * The three updating_order samples in lambda_5 to lambda_7 cover the enabled, disabled and
     * done variants of updating the order.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1163228960, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1163228960,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-5.<anonymous> (PaymentPromptMarketScreen.kt:154)",
                    )
                }
                PaymentPromptMarketScreenContent(PaymentPromptContentModuleSamples.updating_order_enabled, null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1250233139, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1250233139,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-6.<anonymous> (PaymentPromptMarketScreen.kt:161)",
                    )
                }
                PaymentPromptMarketScreenContent(PaymentPromptContentModuleSamples.updating_order_disabled, null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
    /**
     * This is the last sample lambda. Its trace key and label are distinct from the others, so
     * each lambda shows up separately in a trace.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(1338050165, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1338050165,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PaymentPromptMarketScreenKt.lambda-7.<anonymous> (PaymentPromptMarketScreen.kt:173)",
                    )
                }
                PaymentPromptMarketScreenContent(PaymentPromptContentModuleSamples.updating_order_done, null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
}
