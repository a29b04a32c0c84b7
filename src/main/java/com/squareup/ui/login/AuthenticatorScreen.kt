package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.protos.multipass.common.TwoFactorDetails
import com.squareup.protos.multipass.mobile.Alert

/**
 * Defines the screens that are shown while logging in.
 */
sealed class AuthenticatorScreen {

  /** Display an [Alert] modal. */
  data class ShowLoginAlert(
    val alert: Alert
  ) : AuthenticatorScreen()

  /** Display a screen for entering email and password. */
  data class EmailPassword(
    /** True if we are displaying this screen as the first screen in the authenticator flow. */
    val asLandingScreen: Boolean = false,
    /** True if [DeviceCode] login is supported. */
    val supportsDeviceCode: Boolean = true,
    /** Email address to use to pre-populate the email field. */
    val emailForPrefill: String? = null,
    /** Is World enabled for this version of the app? */
    val isWorldEnabled: Boolean = false,
    /** The contents of the password field. */
    val password: SecretString = SecretString.EMPTY
  ) : AuthenticatorScreen()

  /** Display a forgot password screen. */
  data class ForgotPassword(
    val emailForPrefill: String? = null,
    val isWorldEnabled: Boolean = false
  ) : AuthenticatorScreen()

  /**
   * Carries a ready-made title and body to show when a forgot-password request fails, rather than
   * a [WarningText] variant.
   */
  data class ForgotPasswordFailed(
    val title: String,
    val body: String
  ) : AuthenticatorScreen()

  /** Display a screen to prompt the user for their account device code. */
  data class DeviceCode(
    /**
     * A counter to use to indicate that the entered device code was invalid, and that we should
     * show an error.  This counter increments each time a device code is entered incorrectly.
     */
    val indicateError: Int = 0
  ) : AuthenticatorScreen() {

    /**
     * Used to raise an error after a device code is entered incorrectly.
     */
    fun withErrorIndicated(): DeviceCode {
      // Returns a new instance rather than mutating, so each bad entry yields a screen unequal to
      // the last. For example, 0 becomes 1, then 2; a changed value lets observers that compare
      // screens by equality show the error again even when it repeats.
      return copy(indicateError = indicateError + 1)
    }
  }

  /**
   * Indicates that the authenticator flow should immediately start the process of logging in with
   * a provided device code.
   */
  object ProvidedDeviceCodeAuth : AuthenticatorScreen()

  /**
   * Display a list of available units to log in to.
   *
   * When picking a unit to log in to, there is one list element for each unit, even if the units
   * belong to different merchants.
   */
  data class PickUnit(
    val merchantToken: String,
    /** The list of all units and merchants passed in. */
    val unitsAndMerchants: UnitsAndMerchants = UnitsAndMerchants.EMPTY
  ) : AuthenticatorScreen()

  /**
   * Display a list of available merchants to log in to.
   *
   * When picking a merchant to log in to, there is one list element for each merchant, even if the
   * merchants has multiple units.
   */
  data class PickMerchant(
    /** The list of all units and merchants passed in. */
    val unitsAndMerchants: UnitsAndMerchants = UnitsAndMerchants.EMPTY
  ) : AuthenticatorScreen()

  /** Display a modal dialog with a warning to the user. */
  data class ShowWarning(val warning: WarningText) : AuthenticatorScreen() {

    /** The warning to show; [CustomWarningText] carries its own title and message. */
    sealed class WarningText {
      /**
       * Each variant is a singleton with no data, so two instances of the same kind are always
       * equal and can be matched by identity.
       */
      object AccountStatusErrorText : WarningText()
      object EmailPasswordLoginFailedText : WarningText()
      object DeviceCodeLoginFailedText : WarningText()
      object ProvidedDeviceCodeAuthFailedText : WarningText()
      object NetworkErrorText : WarningText()
      object ServerErrorText : WarningText()
      object CaptchaServerErrorText : WarningText()
      /**
       * Declared as a plain object like the other fixed warnings, though it lacks their Text
       * suffix; match on this name as it stands.
       */
      object SessionExpired : WarningText()
      /**
       * Only this warning carries its own text; the objects above have no fields, so whoever
       * displays them must supply their title and message.
       */
      data class CustomWarningText(val title: String, val message: String) : WarningText()
    }
  }

  /** Display a list of supported methods for this account. */
  data class PickTwoFactorMethod(
    val methods: List<TwoFactorDetailsMethod>
  ) : AuthenticatorScreen()

  /** Display a list of Sms numbers to the user. */
  data class PickSms(
    val smsTwoFactorDetails: List<TwoFactorDetails>
  ) : AuthenticatorScreen()

  /** Display a screen which can be used by the user to enroll a phone number. */
  object EnrollSms : AuthenticatorScreen()

  /** Represents any screen related to enrolling google authenticator for 2fa **/
  interface EnrollGoogleAuth {
    /**
     * Shared by the QR and code enrollment screens so callers can read the enrollment details
     * without knowing which of the two is showing.
     */
    val twoFactorDetails: TwoFactorDetails
  }

  /** Display a QR code and tell the user to scan it with their Google Authenticator app */
  data class EnrollGoogleAuthQr(
    override val twoFactorDetails: TwoFactorDetails
  ) : AuthenticatorScreen(), EnrollGoogleAuth

  /** Display the Google Authenticator enrollment code **/
  data class EnrollGoogleAuthCode(
    override val twoFactorDetails: TwoFactorDetails
  ) : AuthenticatorScreen(), EnrollGoogleAuth

  /**
   * Display a screen for the user to type in the verification code to prove that they
   * own the SMS number just enrolled.
   */
  data class VerifyCodeSms(
    val smsTwoFactorDetails: TwoFactorDetails,
    val login: TwoFactorVerificationEndpoint,
    val resendCodeLinkEnabled: Boolean,
    val showResendSuccessToastCounter: Int = 0,
    val requestedVerificationCodeStatus: RequestedVerificationCode = RequestedVerificationCode.NONE
  ) : AuthenticatorScreen() {
    /**
     * Records whether and how a verification code was requested for this screen; NONE is the
     * default when nothing has been requested yet.
     */
    enum class RequestedVerificationCode {
      NONE, AUTO, MANUAL
    }
  }

  /**
   * Display a screen for the user to type in the verification code generated
   * by google authenticator from a given code
   */
  data class VerifyCodeGoogleAuth(
    val allTwoFactorDetails: List<TwoFactorDetails>,
    val googleAuthTwoFactorDetails: TwoFactorDetails,
    val login: TwoFactorVerificationEndpoint
  ) : AuthenticatorScreen()
}
