/*
 * Wraps each authenticator screen's data with the input that receives its events and turns the
 * pair into a workflow Screen, with one sealed subclass per screen type. A caller builds a
 * subclass from an AuthenticatorScreen value and an optional WorkflowInput, then calls toScreen.
 * toScreen pairs the data and input with the key held in that subclass's companion object.
 * toScreen is declared on each subclass rather than on the sealed base, so a caller holding only
 * the base type must first match on the concrete subclass, which the sealed hierarchy lets a when
 * expression cover exhaustively.
 */
package com.squareup.ui.login

import com.squareup.ui.login.AuthenticatorScreen.DeviceCode
import com.squareup.ui.login.AuthenticatorScreen.EmailPassword
import com.squareup.ui.login.AuthenticatorScreen.EnrollGoogleAuthCode
import com.squareup.ui.login.AuthenticatorScreen.EnrollGoogleAuthQr
import com.squareup.ui.login.AuthenticatorScreen.EnrollSms
import com.squareup.ui.login.AuthenticatorScreen.ForgotPassword
import com.squareup.ui.login.AuthenticatorScreen.ForgotPasswordFailed
import com.squareup.ui.login.AuthenticatorScreen.PickMerchant
import com.squareup.ui.login.AuthenticatorScreen.PickSms
import com.squareup.ui.login.AuthenticatorScreen.PickTwoFactorMethod
import com.squareup.ui.login.AuthenticatorScreen.PickUnit
import com.squareup.ui.login.AuthenticatorScreen.ProvidedDeviceCodeAuth
import com.squareup.ui.login.AuthenticatorScreen.ShowLoginAlert
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning
import com.squareup.ui.login.AuthenticatorScreen.VerifyCodeGoogleAuth
import com.squareup.ui.login.AuthenticatorScreen.VerifyCodeSms
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

/**
 * Pairs each [AuthenticatorScreen] with the input that receives its events, and turns the pair
 * into a keyed [Screen].
 */
internal sealed class AuthenticatorScreenRendering {
  /**
   * As a data class, two renderings with equal data and equal input compare equal. copy can swap
   * in a different input while keeping the same screen data.
   */
  data class EmailPasswordRendering(
    val data: EmailPassword,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    /**
     * Builds a Screen whose key links the EmailPassword data type to AuthenticatorEvent. The input
     * is passed through unchanged, so a rendering built without one yields a Screen carrying
     * WorkflowInput.disabled().
     */
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      // Initialised once, when the companion object is first used, and built with the companion
      // itself as its argument. Every toScreen call on this subclass therefore reuses this single
      // key instance, and each sibling builds its own key the same way from its own companion.
      val KEY = Screen.Key<EmailPassword, AuthenticatorEvent>(this)
    }
  }

  data class ForgotPasswordRendering(
    val data: ForgotPassword,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<ForgotPassword, AuthenticatorEvent>(this)
    }
  }

  data class ForgotPasswordFailedRendering(
    val data: ForgotPasswordFailed,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<ForgotPasswordFailed, AuthenticatorEvent>(this)
    }
  }

  data class DeviceCodeRendering(
    val data: DeviceCode,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<DeviceCode, AuthenticatorEvent>(this)
    }
  }

  /**
   * Has no data property, because ProvidedDeviceCodeAuth is used as a value. Every rendering of
   * this type carries that same object, and only the input can differ between two instances.
   */
  data class ProvidedDeviceCodeAuthRendering(
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    /**
     * Supplies the ProvidedDeviceCodeAuth object directly as the Screen's data, in place of a
     * constructor property.
     */
    fun toScreen() = Screen(KEY, ProvidedDeviceCodeAuth, input)

    companion object {
      // The key is typed on ProvidedDeviceCodeAuth even though the data is a single fixed object,
      // keeping it in line with the sibling keys.
      val KEY = Screen.Key<ProvidedDeviceCodeAuth, AuthenticatorEvent>(this)
    }
  }

  data class PickUnitRendering(
    val data: PickUnit,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<PickUnit, AuthenticatorEvent>(this)
    }
  }

  data class PickMerchantRendering(
    val data: PickMerchant,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<PickMerchant, AuthenticatorEvent>(this)
    }
  }

  data class ShowWarningRendering(
    val data: ShowWarning,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<ShowWarning, AuthenticatorEvent>(this)
    }
  }

  data class ShowLoginAlertRendering(
    val data: ShowLoginAlert,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<ShowLoginAlert, AuthenticatorEvent>(this)
    }
  }

  /**
   * Same shape as the other subclasses: the screen data, an input that defaults to disabled, and a
   * companion-held key typed on PickTwoFactorMethod.
   */
  data class PickTwoFactorMethodRendering(
    val data: PickTwoFactorMethod,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<PickTwoFactorMethod, AuthenticatorEvent>(this)
    }
  }

  data class PickSmsRendering(
    val data: PickSms,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<PickSms, AuthenticatorEvent>(this)
    }
  }

  data class EnrollSmsRendering(
    val data: EnrollSms,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<EnrollSms, AuthenticatorEvent>(this)
    }
  }

  /**
   * The QR and code enrollment screens for Google Auth have separate subclasses and keys, so each
   * gets its own Screen even though both carry AuthenticatorEvent input.
   */
  data class EnrollGoogleAuthQrRendering(
    val data: EnrollGoogleAuthQr,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<EnrollGoogleAuthQr, AuthenticatorEvent>(this)
    }
  }

  data class EnrollGoogleAuthCodeRendering(
    val data: EnrollGoogleAuthCode,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<EnrollGoogleAuthCode, AuthenticatorEvent>(this)
    }
  }

  data class VerifyCodeSmsRendering(
    val data: VerifyCodeSms,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      val KEY = Screen.Key<VerifyCodeSms, AuthenticatorEvent>(this)
    }
  }

  data class VerifyCodeGoogleAuthRendering(
    val data: VerifyCodeGoogleAuth,
    val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
  ) : AuthenticatorScreenRendering() {
    fun toScreen() = Screen(KEY, data, input)

    companion object {
      // Like every key here, it is parameterised by the data type and AuthenticatorEvent, so the
      // resulting Screen's data must be a VerifyCodeGoogleAuth.
      val KEY = Screen.Key<VerifyCodeGoogleAuth, AuthenticatorEvent>(this)
    }
  }
}
