/*
 * Holds two composable lambdas for the PIN entry screen. lambda_1 draws a given PinEntryScreen
 * inside a light-mode Market theme stack made of the generic, standard and PIN entry themes.
 * lambda_2 builds a complete PinEntryScreen from fixed values and draws it without that wrapper.
 * Both create their instance once when the object loads and bracket their work with paired trace
 * start and end calls.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import com.squareup.padlock.Padlock
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinStarsState
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.pinEntryMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.util.Res

@Suppress("ktlint", "detekt", "warnings")
object ComposableSingletonsPinEntryMarketScreenKt {
    /**
     * The outer body always emits MarketThemes. Only the inner content lambda, remembered under
     * its own key, can be skipped when its flags allow it.
     */
    internal val lambda_1: Function3<MobilePaymentsSdkScreen.PinEntryScreen, Composer, Int, Unit> = composableLambdaInstance(834588633, false) { screen: MobilePaymentsSdkScreen.PinEntryScreen, composer: Composer, screenChanged: Int ->
                if (isTraceInProgress()) {
                    traceEventStart(
                        834588633,
                        screenChanged,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PinEntryMarketScreenKt.lambda-1.<anonymous> (PinEntryMarketScreen.kt:57)",
                    )
                }
                MarketThemes(traits = MarketTraits(ColorModeChoice.Apply(ColorMode.LIGHT)), themes = arrayOf(genericMarketTheme, standardMarketTheme, pinEntryMarketTheme), baseMarketTheme = null, content = rememberComposableLambda(1784647715, true, { composer: Composer, marketChanged: Int ->
                    if ((marketChanged and 11) != 2 || !composer.skipping) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1784647715,
                                marketChanged,
                                -1,
                                "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PinEntryMarketScreenKt.lambda-1.<anonymous>.<anonymous> (PinEntryMarketScreen.kt:63)",
                            )
                        }
                        // Passes the screen captured from lambda_1, so a new screen object reaches
                        // the content only when this inner body executes.
                        PinEntryMarketScreenContent(screen, null, composer, 8, 2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                }, composer, 54) as Function2<Composer, Int, Unit>, composer, MarketTraits.stable or 3072 or (MarketTheme.stable shl 3), 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
    } as Function3<MobilePaymentsSdkScreen.PinEntryScreen, Composer, Int, Unit>
    /**
     * Unlike lambda_1, this body builds its own screen instead of being given one, so every run
     * renders the same fixed state.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1863487323, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1863487323,
                        changed,
                        -1,
                        "com.squareup.sdk.mobilepayments.marketui.composable.payments.ComposableSingletons\$PinEntryMarketScreenKt.lambda-2.<anonymous> (PinEntryMarketScreen.kt:140)",
                    )
                }
                // Res.RealRes reads LocalContext.current, so this lambda needs a composition that
                // provides an Android context. The pad shows four stars, a CANCEL left button and
                // a CHECK_VALID right button. Every callback does nothing, including the cancel
                // action, which has empty button text.
                PinEntryMarketScreenContent(screen = MobilePaymentsSdkScreen.PinEntryScreen(pinPadDialogScreen = PinPadDialogScreen(TextData.FixedText("Visa 1111"), TextData.FixedText("PIN Entry"), null, PinStarsState.ShowingStars(4), false, true, Padlock.PinPadLeftButtonState.CANCEL, Padlock.PinPadRightButtonState.CHECK_VALID, Res.RealRes(LocalContext.current.resources), {  }, { /* No-op */ }, { /* No-op */ }, { /* No-op */ }, { /* No-op */ }, { /* No-op */ }), languageSelector = BuyerLanguageSelector(true, false, "English"), cancel = MobilePaymentsSdkScreen.Cancel(buttonText = TextData.empty, onCancel = { /* No-op */ })), modifier = null, composer, 8, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Keeps the previously emitted fixed PIN screen when the skip test passes.
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
}
