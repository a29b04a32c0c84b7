/*
 * Turns the card-linking and verification-email calls of LinkDebitCardService into
 * DebitCardSettings.State values. Each public method hands off to a private pipeline. That
 * pipeline wraps the service's Single with successOrFailure, maps HandleSuccess to a success
 * state, and maps ShowFailure to a failure state that carries a FailureMessage. Each branch also
 * reports to InstantDepositAnalytics, reading from AccountStatusSettings at that moment whether a
 * card is linked. No state is kept between calls, and the analytics run inside map, so they fire
 * only when the returned Single is subscribed and emits.
 */
package com.squareup.debitcard

import com.squareup.debitcard.DebitCardSettings.LinkCardState.PENDING
import com.squareup.debitcard.DebitCardSettings.LinkCardState.SUCCESS
import com.squareup.debitcard.DebitCardSettings.ResendEmailState.ALREADY_VERIFIED
import com.squareup.instantdeposit.InstantDepositAnalytics
import com.squareup.protos.client.instantdeposits.LinkCardRequest
import com.squareup.protos.client.instantdeposits.LinkCardResponse
import com.squareup.protos.client.instantdeposits.ResendVerificationEmailRequest
import com.squareup.protos.client.instantdeposits.ResendVerificationEmailResponse
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings

import io.reactivex.Single

import javax.inject.Inject

class RealDebitCardSettings @Inject constructor(
  private val settings: AccountStatusSettings,
  private val linkDebitCardService: LinkDebitCardService,
  private val messageFactory: FailureMessageFactory,
  private val analytics: InstantDepositAnalytics
) : DebitCardSettings {

  override fun linkCard(linkCardRequest: LinkCardRequest): Single<DebitCardSettings.State> =
      onLinkCard(linkCardRequest)

  override fun resendEmail(): Single<DebitCardSettings.State> = onResendEmail()

  /**
   * Emits one State per response, and a ShowFailure becomes a FAILURE state value rather than an
   * error signal to subscribers.
   */
  private fun onLinkCard(linkCardRequest: LinkCardRequest) =
      linkDebitCardService.linkCard(linkCardRequest)
          .successOrFailure()
          .map { successOrFailure ->
            return@map when (successOrFailure) {
              is HandleSuccess -> onLinkCardSuccess(successOrFailure.response.state)
              is ShowFailure -> onLinkCardFailure(successOrFailure)
            }
          }

  private fun onResendEmail(): Single<DebitCardSettings.State> =
      linkDebitCardService.resendVerificationEmail(ResendVerificationEmailRequest())
          .successOrFailure()
          .map { successOrFailure ->
            return@map when (successOrFailure) {
              is HandleSuccess -> onResendEmailSuccess(successOrFailure.response.state)
              is ShowFailure -> onResendEmailFailure(successOrFailure)
            }
          }

  private fun onLinkCardSuccess(state: LinkCardResponse.State) =
      DebitCardSettings.State(
          linkCardState = when(state) {
            // Only VERIFICATION_PENDING gives PENDING, and every other state that comes back with
            // a success maps to SUCCESS.
            LinkCardResponse.State.VERIFICATION_PENDING -> PENDING
            else -> SUCCESS
          }
      ).also {
        // The attempt is logged as true on success, while the failure path passes attemptFailed in
        // that position.
        analytics.tryToLinkCard(hasLinkedCard(), true)
        analytics.cardLinkSuccess(hasLinkedCard())
      }

  private fun onLinkCardFailure(
    failure: ShowFailure<LinkCardResponse>
  ) = with(failure) {
    // The card_linking_failed string is the fallback, and the lambda builds the parts from the
    // status's localized title and description.
    val message = messageFactory.get(this, R.string.card_linking_failed) {
      FailureMessage.Parts()
          .withTitle(this.status.localized_title)
          .withBody(this.status.localized_description)
    }
    val received = failure.received
    // Only a Rejected response carries a server state. For example, Rejected with UNSUPPORTED
    // gives cardUnsupported and attemptFailed true and clientUpgradeRequired false, while a
    // failure that is not Rejected leaves all three false.
    val foundCardDetails = received is Rejected<LinkCardResponse>
    val showUnsupport = received is Rejected<LinkCardResponse> &&
        received.response.state == LinkCardResponse.State.UNSUPPORTED
    val showUpgrade = received is Rejected<LinkCardResponse> &&
        received.response.state == LinkCardResponse.State.CLIENT_UPGRADE_REQUIRED
    DebitCardSettings.State(
        linkCardState = DebitCardSettings.LinkCardState.FAILURE,
        failureMessage = message,
        cardUnsupported = showUnsupport,
        clientUpgradeRequired = showUpgrade,
        attemptFailed = foundCardDetails
    )
  }.also {
    analytics.tryToLinkCard(hasLinkedCard(), it.attemptFailed)
    // Title and body come from the message built above and are sent with the linked-card flag as
    // it stands now.
    analytics.cardLinkFailure(hasLinkedCard(), it.failureMessage!!.title,
        it.failureMessage!!.body)
  }

  private fun onResendEmailSuccess(
    state: ResendVerificationEmailResponse.VerificationEmailState
  ) = DebitCardSettings.State(
      resendEmailState = if (state == ResendVerificationEmailResponse.VerificationEmailState.SENT)
        DebitCardSettings.ResendEmailState.SENT else ALREADY_VERIFIED)
      .also {
        analytics.resendEmailSuccess()
      }

  private fun onResendEmailFailure(
    failure: ShowFailure<ResendVerificationEmailResponse>
  ) = with(failure) {
    // Unlike card linking, no title or body is taken from the response here, so the message rests
    // on the factory and the fallback string.
    val message = messageFactory.get(this, R.string.email_resending_failed) {
      FailureMessage.Parts()
    }
    DebitCardSettings.State(
        resendEmailState = DebitCardSettings.ResendEmailState.FAILURE,
        failureMessage = message
    )
  }.also {
    analytics.resendEmailFailure(it.failureMessage!!.title,
        it.failureMessage!!.body)
  }

  /**
   * Read on each call, so analytics reflect the account settings at the moment a response is
   * handled.
   */
  private fun hasLinkedCard(): Boolean {
    return settings.instantDepositsSettings.hasLinkedCard()
  }
}
