/*
 * Shows a software PIN pad for a payment flow by hosting a classic Android view inside Compose.
 * The registered factory draws only a full-size spacer. PinEntryMarketScreenContent does the real
 * work: it builds a PinViewContainer once, then pushes the current PinPadDialogScreen's text,
 * button states and callbacks into it on every update. asPinViewListener turns that screen's
 * lambdas into the PinViewApi.Listener the view calls back.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinViewApi
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.PinEntryStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.pinEntryMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.PinViewContainer
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.stylesheet
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.util.Secret
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Market Compose implementation for the [MobilePaymentsSdkScreen.PinEntryScreen].
 */
internal val PinEntryMarketScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.PinEntryScreen> =
  marketScreenComposableFactory(MobilePaymentsSdkScreen.PinEntryScreen::class) { _ ->
    // Pin entry is rendered in its own dialog window, so this screen stays blank.
    Spacer(
      modifier = Modifier
        .fillMaxSize()
    )
  }

/**
 * Renders the software pin pad above the payment screen footer.
 */
@Composable
internal fun PinEntryMarketScreenContent(
  screen: MobilePaymentsSdkScreen.PinEntryScreen,
  sheet: PinEntryStyleSheet = MarketContext.stylesheet()
) {
  // Each padding is read in every composition, but only the factory lambda below uses it, and that
  // lambda runs once when the view is created. A later change to these values does not re-pad an
  // existing pin pad.
  val pinPadTopPadding = dimensionResource(id = R.dimen.pin_pad_top_padding).value.toInt()
  val pinPadSidePadding = dimensionResource(id = R.dimen.pin_pad_side_padding).value.toInt()
  val pinPadBottomPadding = dimensionResource(id = R.dimen.pin_pad_bottom_padding).value.toInt()

    // The pin pad's weight(1f) takes all the height the footer leaves, so SpaceBetween keeps the
    // footer pinned to the bottom edge.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(sheet.backgroundSurfaceColor),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The factory builds the view hierarchy once: a centred PinViewContainer wrapping the
      // inflated software_pin_pad layout. The trailing update block runs again whenever the screen
      // it reads changes, so state must be applied there, not in the factory.
      AndroidView(
        factory = { mContext ->
          val pinView = PinViewContainer(mContext, null)
          pinView.setGravity(Gravity.CENTER)
          val view = LayoutInflater.from(mContext)
            .inflate(R.layout.software_pin_pad, null)
          view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
          view.setPadding(
            pinPadSidePadding,
            pinPadTopPadding,
            pinPadSidePadding,
            pinPadBottomPadding
          )
          pinView.addView(view)
          pinView
        },
        modifier = Modifier.weight(1f)
      ) { viewGroup ->
        val pinDialogScreen = screen.pinDialogScreen
        // The inflated layout must contain a view with id software_pin_view that implements
        // PinViewApi. If it is missing or of another type, this cast throws.
        val pinViewApi = viewGroup.findViewById<View>(R.id.software_pin_view) as PinViewApi
        pinViewApi.setTitle(pinDialogScreen.title)
        pinViewApi.setMessage(pinDialogScreen.message)
        pinViewApi.setErrorMessage(pinDialogScreen.errorMessage)
        pinViewApi.setStarsInfo(pinDialogScreen.starsInfo)
        pinViewApi.setDigitsEnabled(pinDialogScreen.digitsEnabled)
        pinViewApi.setPadlockVisible(pinDialogScreen.isPadlockVisible)
        pinViewApi.setPinPadLeftButtonState(pinDialogScreen.leftButton)
        pinViewApi.setPinPadRightButtonState(pinDialogScreen.rightButton)
        // Applies the buyer's resources on each update, so a language change from the footer's
        // selector can reach the pin pad.
        pinViewApi.updateResources(pinDialogScreen.buyerRes.resources)
        // A new listener is built on each update, so digit and button events always reach the
        // current screen's lambdas rather than a stale one.
        pinViewApi.setListener(pinDialogScreen.asPinViewListener())
        // When the container detects an overlay, it runs the same callback as the cancel button,
        // ending PIN entry.
        viewGroup.onOverlayDetected = pinDialogScreen.pinCancelClicked
      }
      PaymentScreenFooter(buyerLanguageSelector = screen.buyerLanguageSelector)
    }
  }

/**
 * Utility function to convert a [PinPadDialogScreen] to a [PinViewApi.Listener].
 */
fun PinPadDialogScreen.asPinViewListener(): PinViewApi.Listener {
  // Each callback forwards to the screen's lambda of the same name, except onSubmit, which goes to
  // pinSubmitClicked.
  return object : PinViewApi.Listener {
    override fun pinDigitEntered(digit: Secret<Int>) = pinDigitEntered.invoke(digit)
    override fun pinClearClicked() = pinClearClicked.invoke()
    override fun pinSkipClicked() = pinSkipClicked.invoke()
    override fun pinCancelClicked() = pinCancelClicked.invoke()
    override fun onSubmit() = pinSubmitClicked.invoke()
    override fun windowFocusLost() = windowFocusLost.invoke()
  }
}

@Preview
@Composable
fun PinEntryScreenPreview(){
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, pinEntryMarketTheme) {
  }

}
