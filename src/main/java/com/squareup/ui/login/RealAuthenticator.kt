package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.account.toSecretString
import com.squareup.protos.multipass.common.TrustedDeviceDetails
import com.squareup.server.SessionExpiredHandler
import com.squareup.ui.login.AuthenticatorScreen.EmailPassword
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning.WarningText
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

/**
 * The login workflow. Its callbacks (the RealAuthenticator* files beside it) map the service
 * responses onto [AuthenticatorState] with the helpers below.
 */
class RealAuthenticator {

  /**
   * What the two two-factor calls (enroll and upgrade session) have in common: the new session
   * token and the details that let this device skip two-factor next time.
   */
  data class TokenAndDeviceDetails(
    val sessionToken: String,
    val trustedDeviceDetails: TrustedDeviceDetails?
  )
}

/**
 * Replaces the whole state with [newState]; [name] labels the action.
 */
internal fun enterState(
  name: String,
  newState: AuthenticatorState
): WorkflowAction<AuthenticatorState, AuthenticatorOutput> =
  action(name) { nextState = newState }

/**
 * On session expiry the temporary session is dropped and the user is sent back to the email and
 * password screen with the session expired warning on top of it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun handleSessionExpired(
  event: SessionExpiredHandler.SessionExpiredEvent
): WorkflowAction<AuthenticatorState, AuthenticatorOutput> =
  action("handleSessionExpired") {
    val emailPassword = nextState.screens.firstOrNull { it is EmailPassword }
        ?: EmailPassword(isWorldEnabled = nextState.isWorldEnabled)
    nextState = nextState.copy(
        temporarySessionToken = SecretString.EMPTY,
        unitsAndMerchants = UnitsAndMerchants.EMPTY,
        screens = AuthenticatorStack.EMPTY + emailPassword + ShowWarning(WarningText.SessionExpired),
        operation = Operation.NONE
    )
  }

/**
 * Copies the state with the given session data; a field not given keeps its value.
 */
internal fun AuthenticatorState.withTemporarySessionData(
  sessionToken: String? = null,
  isWorldEnabled: Boolean = this.isWorldEnabled,
  unitsAndMerchants: UnitsAndMerchants = this.unitsAndMerchants
): AuthenticatorState = copy(
    isWorldEnabled = isWorldEnabled,
    temporarySessionToken = sessionToken?.toSecretString() ?: temporarySessionToken,
    unitsAndMerchants = unitsAndMerchants
)

/**
 * Puts [screen] on top of the stack and ends the running operation.
 */
internal fun AuthenticatorState.pushScreen(screen: AuthenticatorScreen): AuthenticatorState =
  copy(screens = screens + screen, operation = Operation.NONE)
