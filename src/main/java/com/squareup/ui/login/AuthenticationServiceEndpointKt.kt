/*
 * Converts raw responses into AuthenticationCallResult values and checks that units share a
 * merchant. An accepted response becomes Success, and server and network errors become fixed
 * warnings. Rejected, client-error and session-expired responses pass their body to a
 * caller-supplied parser, or give an account-status warning when the body is null.
 * SuccessOrFailure is unwrapped to its ReceivedResponse before the same mapping applies.
 */
@file:JvmName("AuthenticationServiceEndpointKt")

package com.squareup.ui.login

import com.squareup.protos.register.api.Unit
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.util.Preconditions

/**
 * Accepted throws AssertionError here, so the public extensions must send it to Success first.
 */
private fun <T> toAuthenticationFailure(
  receivedResponse: ReceivedResponse<T>,
  parser: (T) -> AuthenticationCallResult.Failure
): AuthenticationCallResult.Failure =
  when (receivedResponse) {
    is ReceivedResponse.Okay.Rejected -> getFailureFromResponse(
        receivedResponse.response,
        parser
    )
    is ReceivedResponse.Error.ServerError -> AuthenticationCallResult.Failure.FailureWithWarning(
        AuthenticatorScreen.ShowWarning.WarningText.ServerErrorText
    )
    // NetworkError is matched by equality rather than with is, since it is referenced as a single
    // object.
    ReceivedResponse.Error.NetworkError -> AuthenticationCallResult.Failure.FailureWithWarning(
        AuthenticatorScreen.ShowWarning.WarningText.NetworkErrorText
    )
    is ReceivedResponse.Error.ClientError -> getFailureFromResponse(
        receivedResponse.response,
        parser
    )
    is ReceivedResponse.Error.SessionExpired -> getFailureFromResponse(
        receivedResponse.response,
        parser
    )
    is ReceivedResponse.Okay.Accepted -> throw AssertionError("Accepted is not a failure.")
  }

private fun <T> getFailureFromResponse(
  response: T?,
  parser: (T) -> AuthenticationCallResult.Failure
) = when (response) {
  null -> AuthenticationCallResult.Failure.FailureWithWarning(
      AuthenticatorScreen.ShowWarning.WarningText.AccountStatusErrorText
  )
  else -> parser(response)
}

fun allSameMerchant(units: List<Unit>): Boolean {
  // An empty list is passed to Preconditions.nonEmpty before units[0] is read. A one-element list
  // returns true because its unit is compared with itself.
  Preconditions.nonEmpty(units, "units")
  val merchantToken = units[0].merchant_token
  return units.all { it.merchant_token == merchantToken }
}

internal fun <T> ReceivedResponse<T>.toAuthenticationCallResult(parser: (T) -> AuthenticationCallResult.Failure): AuthenticationCallResult<T> =
  when(this) {
    is ReceivedResponse.Okay.Accepted -> AuthenticationCallResult.Success(response)
    else -> toAuthenticationFailure(this, parser)
  }

/**
 * HandleSuccess goes straight to Success. ShowFailure defers to the ReceivedResponse extension
 * above, so an accepted response inside it still becomes Success.
 */
internal fun <T> SuccessOrFailure<T>.toAuthenticationCallResult(parser: (T) -> AuthenticationCallResult.Failure): AuthenticationCallResult<T> =
  when (this) {
    is SuccessOrFailure.HandleSuccess -> AuthenticationCallResult.Success(
        response
    )
    is SuccessOrFailure.ShowFailure -> received.toAuthenticationCallResult(parser)
  }
