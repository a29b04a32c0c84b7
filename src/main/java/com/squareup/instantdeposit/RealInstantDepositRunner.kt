/*
 * Drives the instant-deposit flow around one Snapshot held in a BehaviorRelay that callers observe
 * and that each server result updates. getBalanceSummary marks the snapshot LOADING, then calls
 * the deposits service and records CAN_MAKE_DEPOSIT on success or NOT_ELIGIBLE with a locally
 * built error response on failure. sendInstantDeposit posts a transfer for the snapshot's maximum
 * deposit amount, fires onInstantDepositMade, and records DEPOSIT_SUCCEEDED, DEPOSIT_FAILED or
 * SERVER_CALL_FAILED. Each handler copies the relay's current value, pushes the copy back and also
 * returns it in a Single. instantDepositHint turns a snapshot into display text.
 */
package com.squareup.instantdeposit

import android.app.Application
import android.content.res.Resources
import android.view.View
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.balance.core.server.transfers.TransfersService
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.CAN_MAKE_DEPOSIT
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.DEPOSIT_FAILED
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.DEPOSIT_SUCCEEDED
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.LOADING
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.NOT_ELIGIBLE
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.SERVER_CALL_FAILED
import com.squareup.instantdeposit.InstantDepositRunner.Snapshot
import com.squareup.phrase.Phrase
import com.squareup.protos.client.Status
import com.squareup.protos.client.deposits.GetBalanceSummaryRequest
import com.squareup.protos.client.deposits.GetBalanceSummaryResponse
import com.squareup.protos.client.deposits.InstantDepositDetails
import com.squareup.protos.client.deposits.InstrumentType.BANK_ACCOUNT
import com.squareup.protos.client.deposits.InstrumentType.CARD
import com.squareup.protos.client.instantdeposits.EligibilityBlocker
import com.squareup.protos.deposits.BalanceActivityType
import com.squareup.protos.deposits.CreateTransferRequest
import com.squareup.protos.deposits.CreateTransferResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.ui.LinkSpan
import com.squareup.ui.settings.SettingsAppletGateway
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class RealInstantDepositRunner @Inject constructor(
  private val application: Application,
  private val res: Resources,
  private val instantDepositsService: InstantDepositsService,
  private val transfersService: TransfersService,
  private val settings: AccountStatusSettings,
  private val settingsAppletGateway: SettingsAppletGateway
) : InstantDepositRunner {

  /**
   * Seeded with a default Snapshot so the relay holds a value from the start; every `!!` read
   * below depends on that seed, and each state change is made by copying the current value.
   */
  private val snapshot: BehaviorRelay<Snapshot> = BehaviorRelay.createDefault(Snapshot())

  /**
   * Emits once per completed transfer call, whether it succeeded or failed, because accept runs
   * before the result is inspected.
   */
  private val onInstantDepositMade = PublishRelay.create<Unit>()

  override fun snapshot(): Observable<Snapshot> = snapshot

  override fun onInstantDepositMade(): Observable<Unit> = onInstantDepositMade

  override fun getBalanceSummary(
    includeRecentActivity: Boolean
  ): Single<Snapshot> = onGetBalanceSummary(includeRecentActivity)

  override fun sendInstantDeposit(): Single<Snapshot> = onSendInstantDeposit()

  override fun instantDepositHint(snapshot: Snapshot): CharSequence {
    val linkedCard = snapshot.linkedCard()
    val linkedBankAccount = snapshot.linkedBankAccount()
    // Picks hint text by primary instrument: a linked card or bank account that supports instant
    // deposit gets a formatted phrase naming it plus the eligibility description; otherwise, or
    // for any other instrument, only the eligibility description is returned.
    return when (snapshot.primaryInstrument()) {
      CARD -> {
        if (linkedCard?.supports_instant_deposit == true) {
          hintPhrase(R.string.instant_deposits_by_debit_card)
            .put("pan_suffix", linkedCard.pan_suffix)
            .put("balance_description", snapshot.eligibilityDescription())
            .format()
        } else {
          snapshot.eligibilityDescription()
        }
      }
      BANK_ACCOUNT -> {
        if (linkedBankAccount?.supports_instant_deposit == true) {
          hintPhrase(R.string.instant_deposits_by_bank_account)
            .put("bank_name", linkedBankAccount.bank_name)
            .put("account_number_suffix", linkedBankAccount.account_number_suffix)
            .put("balance_description", snapshot.eligibilityDescription())
            .format()
        } else {
          snapshot.eligibilityDescription()
        }
      }
      else -> snapshot.eligibilityDescription()
    }
  }

  override fun setIsConfirmingInstantTransfer() {
    // Only sets the confirmation flag; onGetBalanceSummary clears it again on the next refresh.
    snapshot.accept(snapshot.value!!.copy(isConfirmingInstantTransfer = true))
  }

  /**
   * @param instantDepositTerms A pattern for the full link text.
   * "deposits_settings" should appear once in the [instantDepositTerms] where the deposits
   * settings text should appear.
   */
  private fun hintPhrase(instantDepositTerms: Int): Phrase {
    // When the deposits settings applet is visible, the settings words become a clickable span
    // that opens it; otherwise the same key is filled with plain text, so both branches need the
    // pattern to contain deposits_settings.
    return if (settingsAppletGateway.isInstantDepositsVisible) {
      LinkSpan.Builder(application)
          .pattern(instantDepositTerms, "deposits_settings")
          .clickableText(R.string.deposits_settings)
          .clickableSpan(DepositsSettingsLinkSpan())
          .asPhrase()
    } else {
      Phrase.from(res, instantDepositTerms)
          .put("deposits_settings", res.getText(R.string.deposits_settings))
    }
  }

  /**
   * The link colour is read from the default link colour resource when the span is created.
   */
  private inner class DepositsSettingsLinkSpan : LinkSpan(res.getColor(LinkSpan.DEFAULT_COLOR_ID)) {
    override fun onClick(widget: View) {
      settingsAppletGateway.activateDepositsSettings()
    }
  }

  private fun onGetBalanceSummary(
    includeRecentActivity: Boolean
  ): Single<Snapshot> {
    // Published before the request starts, so observers see LOADING at once and any pending
    // confirmation is cleared.
    snapshot.accept(
        snapshot.value!!.copy(state = LOADING, isConfirmingInstantTransfer = false)
    )

    val request = GetBalanceSummaryRequest(includeRecentActivity)
    return instantDepositsService.getBalanceSummary(request)
        .successOrFailure()
        .flatMap {
          // A ShowFailure result is turned into a NOT_ELIGIBLE snapshot by onNotEligible rather
          // than into an error.
          when (it) {
            is HandleSuccess -> onCanMakeDeposit(it.response)
            is ShowFailure -> onNotEligible(it.received)
          }
        }
  }

  private fun onCanMakeDeposit(response: GetBalanceSummaryResponse): Single<Snapshot> {
    val newSnapshot = snapshot.value!!.copy(
        state = CAN_MAKE_DEPOSIT,
        getBalanceSummaryResponse = response)
    snapshot.accept(newSnapshot)

    return Single.just(newSnapshot)
  }

  private fun onNotEligible(
    received: ReceivedResponse<GetBalanceSummaryResponse>
  ): Single<Snapshot> {
    // A Rejected response carries the server's own explanation and is used as is; a network error
    // or any other failure gets a synthetic response whose status text comes from string
    // resources.
    val response = when (received) {
      is ReceivedResponse.Okay.Rejected -> received.response

      // Show a network error message.
      is ReceivedResponse.Error.NetworkError -> createErrorResponse(
          R.string.instant_deposits_network_error_title,
          R.string.instant_deposits_network_error_message

      )

      // Any other failure: show the generic unavailable message.
      else -> createErrorResponse(
          R.string.instant_deposits_unavailable,
          R.string.instant_deposits_unavailable_hint
      )
    }

    val newSnapshot = snapshot.value!!.copy(
        state = NOT_ELIGIBLE,
        getBalanceSummaryResponse = response)
    snapshot.accept(newSnapshot)

    return Single.just(newSnapshot)
  }

  private fun onSendInstantDeposit(): Single<Snapshot> {
    // A new random idempotence key is made on every call, so two calls are never seen by the
    // server as the same transfer; the amount is read from the current snapshot, so it reflects
    // whatever balance summary was loaded last.
    val request = CreateTransferRequest.Builder()
        .idempotence_key(UUID.randomUUID()
            .toString())
        .unit_token(settings.userSettings.token)
        .amount(snapshot.value!!.maxDepositAmount())
        .balance_activity_type(BalanceActivityType.INSTANT_PAYOUT)
        .build()

    return transfersService.createTransfer(request)
        .successOrFailure()
        .flatMap {
          // Runs for both success and failure, before the result is branched on.
          onInstantDepositMade.accept(Unit)
          when (it) {
            is HandleSuccess -> onDepositSucceeded(it.response)
            is ShowFailure -> onDepositFailed(it.received)
          }
        }
  }

  private fun onDepositSucceeded(response: CreateTransferResponse): Single<Snapshot> {
    val newSnapshot = snapshot.value!!.copy(
        state = DEPOSIT_SUCCEEDED,
        createTransferResponse = response)
    snapshot.accept(newSnapshot)

    return Single.just(newSnapshot)
  }

  private fun onDepositFailed(received: ReceivedResponse<CreateTransferResponse>): Single<
      Snapshot> {
    // A Rejected response keeps the server's CreateTransferResponse for display under
    // DEPOSIT_FAILED; a network or other error leaves createTransferResponse unchanged and reports
    // SERVER_CALL_FAILED.
    val newSnapshot = when (received) {
      is ReceivedResponse.Okay.Rejected -> snapshot.value!!.copy(
          state = DEPOSIT_FAILED,
          createTransferResponse = received.response
      )
      else -> snapshot.value!!.copy(state = SERVER_CALL_FAILED)
    }
    snapshot.accept(newSnapshot)
    return Single.just(newSnapshot)
  }

  private fun createErrorResponse(
    titleId: Int,
    descriptionId: Int
  ): GetBalanceSummaryResponse {
    // Builds on the previous balance summary, if there is one, so fields outside
    // instant_deposit_details survive the error; only the primary instrument is carried into the
    // new details, alongside a failed status and an UNKNOWN blocker.
    val responseForUnavailable = snapshot.value!!.getBalanceSummaryResponse
    val eligibilityStatus = Status.Builder()
        .success(false)
        .localized_title(res.getString(titleId))
        .localized_description(res.getString(descriptionId))
        .build()

    val instantDepositDetails =
      InstantDepositDetails.Builder().eligibility_status(eligibilityStatus)
          .primary_instrument(responseForUnavailable?.instant_deposit_details?.primary_instrument)
          .eligibility_blocker(EligibilityBlocker.UNKNOWN).build()
    val balanceSummaryResponse =
      (responseForUnavailable?.newBuilder() ?: GetBalanceSummaryResponse.Builder()).instant_deposit_details(
          instantDepositDetails
      ).build()
    return balanceSummaryResponse
  }
}
