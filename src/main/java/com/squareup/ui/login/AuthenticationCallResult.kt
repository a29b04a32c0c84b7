package com.squareup.ui.login

import com.squareup.protos.multipass.mobile.Alert

/**
 * Represents the result of an authentication service call. It can be a success with the
 * response proto or a failure with either a warning or an alert.
 */
sealed class AuthenticationCallResult<out T> {
  data class Success<T>(val response: T) : AuthenticationCallResult<T>()
  /**
   * Failure is Nothing-typed so one failure value fits a result of any response type.
   */
  sealed class Failure : AuthenticationCallResult<Nothing>() {
    /**
     * Carries a warning when no alert can be built from the response.
     */
    data class FailureWithWarning(val warning: AuthenticatorScreen.ShowWarning.WarningText) : Failure()
    data class FailureWithAlert(val alert: Alert) : Failure()
  }
}
