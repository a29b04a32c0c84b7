/*
 * Writes one authenticator state into a buffer and reads it back. The state's screen stack covers
 * many screen kinds and has one warning in its middle. The result is compared with the same state
 * minus that warning. The test also checks that the token's secret value comes back, that shared
 * two-factor details keep their list positions, and that reading consumes every byte written.
 */
package com.squareup.ui.login

import android.app.Application
import com.squareup.account.SecretString
import com.squareup.protos.multipass.common.TwoFactorDetails
import com.squareup.protos.multipass.mobile.Alert
import com.squareup.protos.register.api.Unit as ApiUnit
import com.squareup.ui.login.AuthenticatorScreen.DeviceCode
import com.squareup.ui.login.AuthenticatorScreen.EmailPassword
import com.squareup.ui.login.AuthenticatorScreen.EnrollGoogleAuthQr
import com.squareup.ui.login.AuthenticatorScreen.ForgotPasswordFailed
import com.squareup.ui.login.AuthenticatorScreen.PickSms
import com.squareup.ui.login.AuthenticatorScreen.PickTwoFactorMethod
import com.squareup.ui.login.AuthenticatorScreen.PickUnit
import com.squareup.ui.login.AuthenticatorScreen.ShowLoginAlert
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning.WarningText.NetworkErrorText
import com.squareup.ui.login.AuthenticatorScreen.VerifyCodeGoogleAuth
import com.squareup.ui.login.AuthenticatorScreen.VerifyCodeSms
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A login state written to a snapshot and read back (as after process death) keeps its screens,
 * their two-factor details and the session data; warnings are not kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticatorStateSerializationTest {
  /** Details as the server hands them: opaque fields the flow passes back unread. */
  private fun details(text: String) =
    TwoFactorDetails(Buffer().writeByte(0x0a).writeByte(text.length).writeUtf8(text).readByteString())

  @Test fun stateReadBackHasTheSameScreensAndData() {
    // Each of the three details values appears in more than one screen below, so each copy must
    // read back equal.
    val sms = details("+1 555 0100")
    val otherSms = details("+1 555 0199")
    val googleAuth = details("otpauth-seed")
    // Built from raw bytes in the same way as the details.
    val alert = Alert(Buffer().writeByte(0x0a).writeByte(4).writeUtf8("stop").readByteString())
    // One screen of each kept kind, in stack order; the last one is the top of the stack.
    val kept = listOf(
        EmailPassword(asLandingScreen = true, supportsDeviceCode = false, emailForPrefill = "a@b.co"),
        DeviceCode(),
        ForgotPasswordFailed("No reset", "Try later"),
        PickUnit("merchant-2"),
        ShowLoginAlert(alert),
        PickTwoFactorMethod(listOf(TwoFactorDetailsMethod.SMS, TwoFactorDetailsMethod.GOOGLE_AUTH)),
        PickSms(listOf(sms, otherSms)),
        EnrollGoogleAuthQr(googleAuth),
        VerifyCodeSms(otherSms, TwoFactorVerificationEndpoint.LOGIN, resendCodeLinkEnabled = true),
        VerifyCodeGoogleAuth(listOf(sms, googleAuth), googleAuth, TwoFactorVerificationEndpoint.ENROLL)
    )
    // merchant-2 is also the unit that PickUnit names.
    val units = UnitsAndMerchants(listOf(ApiUnit("merchant-1"), ApiUnit("merchant-2")))
    // The warning is spliced in after the third screen, so it sits mid-stack and not at either
    // end.
    val state = AuthenticatorState(
        isWorldEnabled = true,
        temporarySessionToken = SecretString("session-token"),
        unitsAndMerchants = units,
        screens = AuthenticatorStack(kept.take(3) + ShowWarning(NetworkErrorText) + kept.drop(3))
    )

    // Writing and reading use this same buffer from the shadow.okio package, one after the other.
    val snapshot = shadow.okio.Buffer()
    snapshot.writeAuthenticatorState(state)
    val restored = snapshot.readAuthenticatorState()

    // The expected value is the original state with only the warning dropped; every other field
    // must come back equal.
    assertEquals(state.copy(screens = AuthenticatorStack(kept)), restored)
    // Reads the token's secret value itself, on top of the state equality above.
    assertEquals("session-token", restored.temporarySessionToken.secretValue)
    // The top screen is the last one kept, and the first entry of its details list comes back as
    // sms.
    assertEquals(sms, (restored.screens.top as VerifyCodeGoogleAuth).allTwoFactorDetails[0])
    // Nothing is left unread, so the reader consumes exactly what the writer wrote.
    assertTrue(snapshot.exhausted())
  }
}
