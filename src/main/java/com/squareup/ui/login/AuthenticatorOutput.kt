/*
 * Models what the authenticator emits: intermediate values while it runs, then one final result,
 * which is account creation, cancellation or a fetched session token.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString

sealed class AuthenticatorOutput {
  /**
   * Outputs emitted before the final result.
   */
  sealed class IntermediateValue : AuthenticatorOutput() {
    /**
     * Both variants expose the token through the shared abstract property and differ only by type.
     */
    sealed class SessionToken {
      abstract val token: SecretString

      data class WithoutMerchant(override val token: SecretString) : SessionToken()

      data class WithMerchant(override val token: SecretString) :
          SessionToken()
    }

    /**
     * Pairs the token with an authenticator state to resume from after unit selection.
     */
    data class UnitSelectionReady(
      val sessionToken: SessionToken,
      val resumeState: AuthenticatorState
    ) : IntermediateValue()
  }

  sealed class FinalResult : AuthenticatorOutput() {
    object CreateAccount : FinalResult()

    object Canceled : FinalResult()

    /**
     * The unit token is optional and defaults to null.
     */
    data class SessionTokenFetched(
      val token: SecretString,
      val authenticationMethod: AuthenticationMethod,
      val unitToken: String? = null
    ) : FinalResult() {
      enum class AuthenticationMethod {
        EMAIL_PASSWORD,
        DEVICE_CODE
      }
    }
  }
}
