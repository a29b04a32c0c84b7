/*
 * Turns a country-guess result into a workflow action that is built from the captured cleaned
 * state.
 */
package com.squareup.ui.login

import com.squareup.location.CountryGuesser
import shadow.com.squareup.workflow.WorkflowAction

private class RealAuthenticatorRender2(
  private val cleanedState: AuthenticatorState
) : (CountryGuesser.Result) -> WorkflowAction<AuthenticatorState, AuthenticatorOutput> {
  override operator fun invoke(
    result: CountryGuesser.Result
  ): WorkflowAction<AuthenticatorState, AuthenticatorOutput> =
      if (result !is CountryGuesser.Result.Country) {
              WorkflowAction.noAction()
          } else {
        enterState(
            "update isWorldEnabled from country guess",
            cleanedState.withTemporarySessionData(
                isWorldEnabled = !result.supportsPayments
            )
        )
      }
}
