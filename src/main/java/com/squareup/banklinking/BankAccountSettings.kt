/*
 * Declares a scoped contract for loading, password-checking, linking and confirming a bank
 * account, with each result expressed as a State snapshot. state() streams snapshots over time,
 * while refresh, checkPassword, linkBankAccount and confirmBankAccount each resolve once with the
 * resulting State. State pairs the account load status with one status enum per request kind, and
 * its helpers derive flags from whichever account is current, preferring the pending one.
 */
package com.squareup.banklinking

import com.squareup.protos.client.bankaccount.BankAccount
import com.squareup.protos.client.bankaccount.BankAccountDetails
import com.squareup.protos.client.bankaccount.BankAccountVerificationState
import com.squareup.receiving.FailureMessage

import io.reactivex.Observable
import io.reactivex.Single

import shadow.mortar.Scoped

interface BankAccountSettings : Scoped {
  fun state(): Observable<State>

  fun refresh(): Single<State>
  fun checkPassword(password: String): Single<State>

  /**
   * Callers may omit the idempotence key, which then stays null, and the instant payout flag,
   * which defaults to false.
   */
  fun linkBankAccount(
    bankAccountDetails: BankAccountDetails,
    isOnboarding: Boolean,
    idempotenceKey: String? = null,
    instantPayoutIntent: Boolean = false
  ): Single<State>
  fun confirmBankAccount(confirmationToken: String): Single<State>
  fun getDirectDebitInfo(sortCode: String): Single<DirectDebitInfo>

  fun resetRequestState()

  enum class LatestBankAccountState {
    LOADING, HAS_BANK_ACCOUNT, NO_BANK_ACCOUNT, COULD_NOT_LOAD
  }

  enum class CheckPasswordState { INITIAL, IN_PROGRESS, SUCCESS, FAILURE }
  enum class LinkBankAccountState { INITIAL, IN_PROGRESS, SUCCESS, WARNING, FAILURE }
  enum class ConfirmBankAccountState { INITIAL, FAILURE }

  /**
   * With all defaults, State() means LOADING with no accounts, no failure message and every
   * request status at INITIAL.
   */
  data class State(
    val latestBankAccountState: LatestBankAccountState = LatestBankAccountState.LOADING,
    val password: String? = null,
    val requiresPassword: Boolean = false,
    val activeBankAccount: BankAccount? = null,
    val pendingBankAccount: BankAccount? = null,
    val checkPasswordState: CheckPasswordState = CheckPasswordState.INITIAL,
    val linkBankAccountState: LinkBankAccountState = LinkBankAccountState.INITIAL,
    val confirmBankAccountState: ConfirmBankAccountState = ConfirmBankAccountState.INITIAL,
    val failureMessage: FailureMessage? = null
  ) {
    /**
     * True once a load has finished with either outcome; LOADING and COULD_NOT_LOAD both give
     * false.
     */
    fun isSuccessful() =
      latestBankAccountState == LatestBankAccountState.NO_BANK_ACCOUNT ||
        latestBankAccountState == LatestBankAccountState.HAS_BANK_ACCOUNT

    /**
     * When both are set, the pending account wins, so every helper below describes the pending
     * account rather than the active one.
     */
    fun bankAccount() = pendingBankAccount ?: activeBankAccount

    /**
     * Stays false while a password is required, even when no bank account exists.
     */
    fun showLinkBankAccount() =
      latestBankAccountState == LatestBankAccountState.NO_BANK_ACCOUNT && !requiresPassword

    fun hasBankAccount() = latestBankAccountState == LatestBankAccountState.HAS_BANK_ACCOUNT

    fun verificationState() =
      bankAccount()?.verification_state

    /**
     * Yields false when there is no account or when the field is null.
     */
    fun supportsInstantTransfer() = bankAccount()?.supports_instant_deposit ?: false

    /**
     * True only for the three awaiting or in-progress verification states; with no account it
     * returns false.
     */
    fun canBeCanceled(): Boolean {
      bankAccount()?.let {
        return when (it.verification_state) {
          BankAccountVerificationState.AWAITING_DEBIT_AUTHORIZATION,
          BankAccountVerificationState.AWAITING_EMAIL_CONFIRMATION,
          BankAccountVerificationState.VERIFICATION_IN_PROGRESS -> true
          else -> false
        }
      }
      return false
    }

    /**
     * With no account, verificationState() is null, so this returns false.
     */
    fun canResendEmail(): Boolean {
      return verificationState() == BankAccountVerificationState.AWAITING_EMAIL_CONFIRMATION
    }
  }

  /**
   * On success it carries the idempotence key and mandate details; on failure, a title and message
   * to display.
   */
  sealed class DirectDebitInfo {
    data class DirectDebitInfoSuccess(
      val idempotenceKey: String,
      val name: String,
      val email: String,
      val organization: String,
      val address: String,
      val reference: String
    ) : DirectDebitInfo()

    data class DirectDebitInfoFailure(
      val title: String,
      val message: String
    ) : DirectDebitInfo()
  }
}
