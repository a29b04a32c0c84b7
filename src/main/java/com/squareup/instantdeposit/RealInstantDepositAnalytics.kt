/*
 * Turns instant-deposit screen activity (views, taps, errors, card linking, email resends and
 * balance displays) into analytics records. Each interface method makes one or two calls on the
 * injected Analytics. Event names are private string constants, grouped by the screen they come
 * from: the transactions page, the deposits report, settings and the deposits applet. Several
 * methods send both a typed Register view, tap or error name and a string-named ClickEvent,
 * DepositsImpressionsEvent or card-linking event, so one user action can yield two records. The
 * class holds no state besides the Analytics reference, so its methods need no particular call
 * order.
 */
package com.squareup.instantdeposit

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterErrorName
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.analytics.event.ClickEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.log.deposits.CardLinkingAttemptEvent
import com.squareup.log.deposits.CardLinkingResultEvent
import com.squareup.log.deposits.DebitVerificationEmailEvent
import com.squareup.log.deposits.DepositsImpressionsEvent
import com.squareup.protos.common.Money
import javax.inject.Inject

/////////////////////////////////
// Instant Deposit from the transactions page
/////////////////////////////////
private const val TRANSACTIONS_SHOW_BALANCE = "Transactions: Showing Available Balance"
/**
 * tapDepositAvailableFunds picks this name when fromDepositsReport is false.
 */
private const val TRANSACTIONS_DEPOSIT_AVAILABLE_FUNDS_CLICK = "Transactions: Deposit Available Funds Click"

/////////////////////////////////
// Instant Deposit from the deposits report page
/////////////////////////////////
private const val DEPOSITS_REPORT_SHOW_ERROR = "Deposits Report: Showing Error"
private const val DEPOSITS_REPORT_SHOW_BALANCE = "Deposits Report: Showing Available Balance"
/**
 * tapDepositAvailableFunds picks this name when fromDepositsReport is true.
 */
private const val DEPOSITS_REPORT_DEPOSIT_AVAILABLE_FUNDS_CLICK =
    "Deposits Report: Deposit Available Funds Click"

// Deposits report
private const val DEPOSITS_REPORT_ACTIVE_SALES = "Deposits: Deposit Reports Active Sales"
private const val DEPOSITS_REPORT_PENDING_DEPOSIT = "Deposits: Deposit Reports Pending Deposit"
private const val DEPOSITS_REPORT_SENT_DEPOSIT = "Deposits: Deposits Reports Sent Deposit"
/**
 * logTransferReportsSummaryView sends this as an impression, while the three names above go out as
 * ClickEvents.
 */
private const val DEPOSITS_REPORT_SUMMARY = "Deposits: Deposit Reports Summary"

/////////////////////////////////
// Instant Deposit in settings
/////////////////////////////////
private const val ADD_ACCOUNT = "Settings Instant Deposit: Add Account"

/**
 * tryToLinkCard pairs this with CHANGE_DEBIT_CARD_ATTEMPT: a false hasLinkedCard selects the ADD
 * name and a true one the CHANGE name.
 */
private const val ADD_DEBIT_CARD_ATTEMPT = "Settings Instant Deposit: Add Debit Card Attempt"

/**
 * cardLinkSuccess and cardLinkFailure both choose between this and CHANGE_DEBIT_CARD_RESULT with
 * the same hasLinkedCard test, so success and failure share a name and differ only in the success
 * flag.
 */
private const val ADD_DEBIT_CARD_RESULT = "Settings Instant Deposit: Add Debit Card Result"

/**
 * cancelCardLinking uses the same hasLinkedCard test to choose between this name and the one
 * below.
 */
private const val ADD_DEBIT_CARD_CANCEL = "Settings Instant Deposit: Add Debit Card Cancel"
private const val CHANGE_DEBIT_CARD_CANCEL = "Settings Instant Deposit: Change Debit Card Cancel"

private const val CHANGE_DEBIT_CARD_ATTEMPT = "Settings Instant Deposit: Change Debit Card Attempt"

private const val CHANGE_DEBIT_CARD_RESULT = "Settings Instant Deposit: Change Debit Card Result"

/**
 * instantDepositToggled sends ALLOW or DISALLOW as a ClickEvent, alongside ON or OFF in a separate
 * toggle event.
 */
private const val ALLOW = "Settings Instant Deposit: Allow Instant Deposit"
private const val DISALLOW = "Settings Instant Deposit: Disallow Instant Deposit"

/**
 * These are values carried inside InstantDepositAnalytics.InstantDepositToggleAction, not event
 * names; a checked value of true maps to ON.
 */
private const val ON = "ON"
private const val OFF = "OFF"

/**
 * tapLinkDifferentDebitCard sends this after its typed tap record.
 */
private const val CHANGE_DEBIT_CARD = "Settings Instant Deposit: Change Debit Card"

private const val CHANGE_BANK_ACCOUNT_LINK_ACCOUNT =
  "Settings Instant Deposit: Change Bank Account Link Account"
private const val CHANGE_BANK_ACCOUNT_CANCEL = "Settings Instant Deposit: Change Bank Account Cancel"

/**
 * This is the impression for the change-bank-account warning; the LINK_ACCOUNT and CANCEL names
 * above are its two click outcomes.
 */
private const val CHANGE_BANK_ACCOUNT = "Settings Instant Deposit: Change Bank Account"
private const val ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CONTINUE =
  "Settings Instant Deposit: Account Update Bank Account Required Continue"
private const val ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CANCEL =
  "Settings Instant Deposit: Account Update Bank Account Required Cancel"
/**
 * The settings debit-card warning methods (logChangeDebitCardWarning and its Continue and Cancel
 * variants) log these ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED names, not names containing DEBIT_CARD.
 */
private const val ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED =
  "Settings Instant Deposit: Account Update Bank Account Required"
private const val DEBIT_CARD_REQUIRED_LINK_A_DEBIT_CARD =
  "Settings Instant Deposit: Debit Card Required Link A Debit Card"
private const val DEBIT_CARD_REQUIRED_CANCEL =
  "Settings Instant Deposit: Debit Card Required Cancel"
/**
 * logRTPUnsupportedNoDebitCard logs this impression; the two names above are its click outcomes.
 */
private const val DEBIT_CARD_REQUIRED = "Settings Instant Deposit: Debit Card Required"
private const val TRANSFER_TO_LINKED_DEBIT_CARD = "Settings Instant Deposit: Transfer To Linked Debit Card"
/**
 * logTransferSpeedSameDay sends this as a click.
 */
private const val TRANSFER_SPEED_SAME_DAY = "Settings Instant Deposit: Transfer Speed Same Day"

/////////////////////////////////
// Instant Deposit in the applet
/////////////////////////////////
private const val DEPOSITS_APPLET_SHOW_BALANCE = "Deposits: Showing Available Balance"
/**
 * logBalanceAppletInstantTransferSuccess logs this as an impression, not a click.
 */
private const val DEPOSITS_APPLET_DEPOSIT_SUCCESSFUL = "Deposits: Deposit Successful"
private const val DEPOSITS_APPLET_DEPOSIT_AVAILABLE_FUNDS_CLICK = "Deposits: Deposit Available Funds Click"
private const val DEPOSITS_APPLET_DEPOSITS_REPORT_SHOW_BALANCE = "Deposits: Deposit Reports Showing Available Balance"
private const val DEPOSITS_APPLET_DEPOSITS_REPORT_DEPOSIT_SUCCESSFUL = "Deposits: Deposit Reports Deposit Successful"
private const val DEPOSITS_APPLET_DEPOSITS_REPORT_DEPOSIT_AVAILABLE_FUNDS_CLICK =
  "Deposits: Deposit Reports Deposit Available Funds Click"
/**
 * Both estimated-fees names carry the Deposit Reports wording, although the methods that use them
 * have no TransferReports in their names.
 */
private const val DEPOSITS_APPLET_DEPOSIT_ESTIMATED_FEES =
  "Deposits: Deposit Reports Estimated Fees Info"
private const val DEPOSITS_APPLET_DEPOSIT_ESTIMATED_FEES_LEARN_MORE =
  "Deposits: Deposit Reports Learn More From Estimated Fees Info"
private const val DEPOSITS_APPLET_SET_UP_INSTANT_DEPOSIT =
  "Deposits: Set Up Instant Deposit"
private const val DEPOSITS_APPLET_ADD_DEBIT_CARD_ATTEMPT =
  "Deposits: Add Debit Card Attempt"
private const val DEPOSITS_APPLET_ADD_DEBIT_CARD_RESULT =
  "Deposits: Add Debit Card Result"
/**
 * This cancel click belongs to the link-card screen whose impression
 * logBalanceAppletSetUpInstantTransfer records.
 */
private const val DEPOSITS_APPLET_LINK_DEBIT_CARD_CANCEL =
  "Deposits: Link Debit Card Cancel"
private const val DEPOSITS_APPLET_CONFIRM_TRANSFER_CHANGE_BANK_ACCOUNT =
  "Deposits: Confirm Transfer Change Bank Account"
private const val DEPOSITS_APPLET_CONFIRM_TRANSFER_CONTINUE =
  "Deposits: Confirm Transfer Continue"
private const val DEPOSITS_APPLET_CONFIRM_TRANSFER_CANCEL =
  "Deposits: Confirm Transfer Cancel"
private const val DEPOSITS_APPLET_ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CONTINUE =
  "Deposits: Account Update Bank Account Required Continue"
private const val DEPOSITS_APPLET_ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CANCEL =
  "Deposits: Account Update Bank Account Required Cancel"
private const val DEPOSITS_APPLET_DEBIT_CARD_REQUIRED_LINK_A_DEBIT_CARD =
  "Deposits: Debit Card Required Link A Debit Card"
private const val DEPOSITS_APPLET_DEBIT_CARD_REQUIRED_CANCEL =
  "Deposits: Debit Card Required Cancel"
// impressions
private const val DEPOSITS_APPLET_LINK_DEBIT_CARD = "Deposits: Link Debit Card"
/**
 * logBalanceAppletInstrumentChanged logs this impression; the three CONFIRM_TRANSFER click names
 * above are its outcomes.
 */
private const val DEPOSITS_APPLET_CONFIRM_TRANSFER = "Deposits: Confirm Transfer"
/**
 * This is the applet counterpart of ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED, logged by
 * logBalanceAppletChangeDebitCardWarning.
 */
private const val DEPOSITS_APPLET_ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED =
  "Deposits: Account Update Bank Account Required"
private const val DEPOSITS_APPLET_TRANSFER_TO_LINKED_DEBIT_CARD = "Deposits: Transfer To Linked Debit Card"
private const val DEPOSITS_APPLET_DEBIT_CARD_REQUIRED = "Deposits: Debit Card Required"

/**
 * There is one instance per logged-in scope. It only forwards to analytics, so sharing it across
 * screens carries no state from one call to the next.
 */
@SingleIn(LoggedInScope::class)
class RealInstantDepositAnalytics @Inject constructor(
  private val analytics: Analytics
) : InstantDepositAnalytics {

  /**
   * Logs a typed tap event carrying the tap name and amount, then a ClickEvent whose name depends
   * on the source. Example: fromDepositsReport = true gives
   * DepositAvailableFundsTapEvent(registerTapName, amount), then ClickEvent("Deposits Report:
   * Deposit Available Funds Click"); false gives the Transactions name instead. The amount goes
   * only into the first event.
   */
  override fun tapDepositAvailableFunds(
    registerTapName: RegisterTapName,
    amount: Money,
    fromDepositsReport: Boolean
  ) {
    val eventName = if (fromDepositsReport) {
      DEPOSITS_REPORT_DEPOSIT_AVAILABLE_FUNDS_CLICK
    } else {
      TRANSACTIONS_DEPOSIT_AVAILABLE_FUNDS_CLICK
    }
    analytics.logEvent(InstantDepositAnalytics.DepositAvailableFundsTapEvent(registerTapName, amount))
    analytics.logEvent(ClickEvent(eventName))
  }

  /**
   * Logs only the view name the caller supplies; no ClickEvent or impression is added.
   */
  override fun instantDepositSucceeded(registerViewName: RegisterViewName) {
    analytics.logView(registerViewName)
  }

  /**
   * Passes the caller's error name, title and message unchanged into one DepositingErrorEvent.
   */
  override fun instantDepositFailed(
    registerErrorName: RegisterErrorName,
    title: String,
    message: String
  ) {
    analytics.logEvent(InstantDepositAnalytics.DepositingErrorEvent(registerErrorName, title, message))
  }

  /**
   * Takes the same inputs as instantDepositFailed but wraps them in LearnMoreErrorEvent, so the
   * two differ only by event type.
   */
  override fun tapLearnMore(
    registerErrorName: RegisterErrorName,
    title: String,
    message: String
  ) {
    analytics.logEvent(InstantDepositAnalytics.LearnMoreErrorEvent(registerErrorName, title, message))
  }

  /**
   * The fixed INSTANT_DEPOSIT_LINK_SUCCESS view is logged for both adding and changing a card;
   * only the result event name follows hasLinkedCard.
   */
  override fun cardLinkSuccess(hasLinkedCard: Boolean) {
    val eventName = if (hasLinkedCard) CHANGE_DEBIT_CARD_RESULT else ADD_DEBIT_CARD_RESULT
    analytics.logView(RegisterViewName.INSTANT_DEPOSIT_LINK_SUCCESS)
    analytics.logEvent(CardLinkingResultEvent(eventName, true))
  }

  /**
   * Unlike cardLinkSuccess, this logs no view. LinkCardFailedErrorEvent keeps title and message
   * apart, while the result event joins them: for example, title "Card declined" with message "Try
   * another card" becomes "Card declined: Try another card".
   */
  override fun cardLinkFailure(
    hasLinkedCard: Boolean,
    title: String,
    message: String
  ) {
    val eventName = if (hasLinkedCard) CHANGE_DEBIT_CARD_RESULT else ADD_DEBIT_CARD_RESULT
    analytics.logEvent(InstantDepositAnalytics.LinkCardFailedErrorEvent(title, message))
    analytics.logEvent(CardLinkingResultEvent(eventName, false, "$title: $message"))
  }

  /**
   * Logs a fixed tap name, then a CardLinkingAttemptEvent. Its name follows hasLinkedCard as in
   * the result methods, and its flag is the caller's isSuccessful.
   */
  override fun tryToLinkCard(hasLinkedCard: Boolean, isSuccessful: Boolean) {
    val eventName = if (hasLinkedCard) CHANGE_DEBIT_CARD_ATTEMPT else ADD_DEBIT_CARD_ATTEMPT
    analytics.logTap(RegisterTapName.INSTANT_DEPOSIT_TRY_TO_LINK_CARD)
    analytics.logEvent(CardLinkingAttemptEvent(eventName, isSuccessful))
  }

  /**
   * A cancel logs only a ClickEvent, with no typed Register tap.
   */
  override fun cancelCardLinking(hasLinkedCard: Boolean) {
    val eventName = if (hasLinkedCard) CHANGE_DEBIT_CARD_CANCEL else ADD_DEBIT_CARD_CANCEL
    analytics.logEvent(ClickEvent(eventName))
  }

  /**
   * One boolean yields two events: checked = true sends InstantDepositToggleAction("ON") then a
   * ClickEvent with ALLOW's text; false sends OFF, then DISALLOW.
   */
  override fun instantDepositToggled(checked: Boolean) {
    analytics.logEvent(
        InstantDepositAnalytics.InstantDepositToggleAction(
            if (checked) {
              ON
            } else {
              OFF
            }
        )
    )

    analytics.logEvent(
        ClickEvent(
            if (checked) {
              ALLOW
            } else {
              DISALLOW
            }
        )
    )
  }

  override fun tapLinkDifferentDebitCard() {
    analytics.logTap(RegisterTapName.INSTANT_DEPOSIT_LINK_DIFFERENT_DEBIT_CARD)
    analytics.logEvent(ClickEvent(CHANGE_DEBIT_CARD))
  }

  /**
   * Success and failure both emit DebitVerificationEmailEvent; success also logs a view, and
   * failure logs an error name instead.
   */
  override fun resendEmailSuccess() {
    analytics.logView(RegisterViewName.INSTANT_DEPOSIT_RESEND_EMAIL_SUCCESS)
    analytics.logEvent(DebitVerificationEmailEvent(deposits_debit_verification_email_is_successful = true))
  }

  /**
   * The error detail is joined as "title: message", the same way cardLinkFailure builds its
   * detail.
   */
  override fun resendEmailFailure(
    title: String,
    message: String
  ) {
    analytics.logError(RegisterErrorName.INSTANT_DEPOSIT_RESEND_EMAIL_FAILED)
    analytics.logEvent(DebitVerificationEmailEvent(
        deposits_debit_verification_email_is_successful = false,
        deposits_debit_verification_email_error = "$title: $message"
    ))
  }

  /**
   * Pairs the header view name with the transactions-page balance impression, not a report-page
   * one.
   */
  override fun headerDisplayedShowingAvailableBalance() {
    analytics.logView(RegisterViewName.INSTANT_DEPOSIT_HEADER_DISPLAYED_SHOWING_AVAILABLE_BALANCE)
    analytics.logEvent(DepositsImpressionsEvent(TRANSACTIONS_SHOW_BALANCE))
  }

  /**
   * Both report-page display methods pair a Register view with a DepositsImpressionsEvent that
   * uses the matching report name.
   */
  override fun transferReportsDisplayedError() {
    analytics.logView(RegisterViewName.INSTANT_DEPOSIT_DEPOSITS_REPORT_DISPLAYED_ERROR)
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_REPORT_SHOW_ERROR))
  }

  override fun transferReportsDisplayedAvailableBalance() {
    analytics.logView(RegisterViewName.INSTANT_DEPOSIT_DEPOSITS_REPORT_DISPLAYED_AVAILABLE_BALANCE)
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_REPORT_SHOW_BALANCE))
  }

  /**
   * Every method from here to the end logs only string-named events, with no typed Register view,
   * tap or error.
   */
  override fun logTransferReportsSummaryView() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_REPORT_SUMMARY))
  }

  override fun logTransferReportsActiveSalesClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_REPORT_ACTIVE_SALES))
  }

  override fun logTransferReportsPendingDepositClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_REPORT_PENDING_DEPOSIT))
  }

  override fun logTransferReportsSentDepositClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_REPORT_SENT_DEPOSIT))
  }

  /**
   * Applet balance methods come in pairs: a plain one and a TransferReports one that uses the
   * Deposit Reports wording.
   */
  override fun logBalanceAppletDisplayedAvailableBalance() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_SHOW_BALANCE))
  }

  override fun logBalanceAppletTransferReportsDisplayedAvailableBalance() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_DEPOSITS_REPORT_SHOW_BALANCE))
  }

  override fun logBalanceAppletInstantTransferClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_DEPOSIT_AVAILABLE_FUNDS_CLICK))
  }

  override fun logBalanceAppletTransferReportsInstantTransferClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_DEPOSITS_REPORT_DEPOSIT_AVAILABLE_FUNDS_CLICK))
  }

  override fun logBalanceAppletInstantTransferSuccess() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_DEPOSIT_SUCCESSFUL))
  }

  override fun logBalanceAppletTransferReportsInstantTransferSuccess() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_DEPOSITS_REPORT_DEPOSIT_SUCCESSFUL))
  }

  override fun logBalanceAppletTransferEstimatedFeesClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_DEPOSIT_ESTIMATED_FEES))
  }

  override fun logBalanceAppletTransferEstimatedFeesLearnMoreClick() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_DEPOSIT_ESTIMATED_FEES_LEARN_MORE))
  }

  /**
   * One call records both the set-up click and the link-debit-card impression, so that impression
   * needs no separate call.
   */
  override fun logBalanceAppletSetUpInstantTransfer() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_SET_UP_INSTANT_DEPOSIT))
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_LINK_DEBIT_CARD))
  }

  override fun logBalanceAppletLinkDebitCardCancel() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_LINK_DEBIT_CARD_CANCEL))
  }

  /**
   * The event name here is a literal equal to the text of DEPOSITS_APPLET_ADD_DEBIT_CARD_ATTEMPT,
   * not a reference to it, so editing that constant does not change this event.
   */
  override fun logBalanceAppletAddDebitCardAttempt(isSuccessful: Boolean) {
    analytics.logEvent(CardLinkingAttemptEvent("Deposits: Add Debit Card Attempt", isSuccessful))
  }

  /**
   * This also uses a literal; the failure method below references
   * DEPOSITS_APPLET_ADD_DEBIT_CARD_RESULT, so both names must be edited together to stay equal.
   */
  override fun logBalanceAppletAddDebitCardSuccess() {
    analytics.logEvent(CardLinkingResultEvent("Deposits: Add Debit Card Result", true))
  }

  /**
   * failureMessage is passed as given; unlike cardLinkFailure, no title is joined in.
   */
  override fun logBalanceAppletAddDebitCardFailure(failureMessage: String) {
    analytics.logEvent(CardLinkingResultEvent(DEPOSITS_APPLET_ADD_DEBIT_CARD_RESULT, false, failureMessage))
  }

  /**
   * The InstrumentChanged methods use the CONFIRM_TRANSFER names: this impression, then continue,
   * change bank account or cancel clicks.
   */
  override fun logBalanceAppletInstrumentChanged() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_CONFIRM_TRANSFER))
  }

  override fun logBalanceAppletInstrumentChangedContinue() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_CONFIRM_TRANSFER_CONTINUE))
  }

  override fun logBalanceAppletInstrumentChangedLinkADifferentAccount() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_CONFIRM_TRANSFER_CHANGE_BANK_ACCOUNT))
  }

  override fun logBalanceAppletInstrumentChangedCancel() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_CONFIRM_TRANSFER_CANCEL))
  }

  /**
   * The ChangeDebitCardWarning methods log the ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED names.
   */
  override fun logBalanceAppletChangeDebitCardWarning() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED))
  }

  override fun logBalanceAppletChangeDebitCardWarningContinue() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CONTINUE))
  }

  override fun logBalanceAppletChangeDebitCardWarningCancel() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CANCEL))
  }

  /**
   * RTPUnsupported logging splits on whether a debit card is linked. With a card, one impression
   * is logged; without one, a different impression is logged and then a link or cancel click.
   */
  override fun logBalanceAppletRTPUnsupportedHasDebitCard() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_TRANSFER_TO_LINKED_DEBIT_CARD))
  }

  override fun logBalanceAppletRTPUnsupportedNoDebitCard() {
    analytics.logEvent(DepositsImpressionsEvent(DEPOSITS_APPLET_DEBIT_CARD_REQUIRED))
  }

  override fun logBalanceAppletRTPUnsupportedNoDebitCardLinkADebitCard() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_DEBIT_CARD_REQUIRED_LINK_A_DEBIT_CARD))
  }

  override fun logBalanceAppletRTPUnsupportedNoDebitCardCancel() {
    analytics.logEvent(ClickEvent(DEPOSITS_APPLET_DEBIT_CARD_REQUIRED_CANCEL))
  }

  /**
   * The settings methods below mirror the applet ones but use the Settings Instant Deposit names.
   */
  override fun logSettingsAddAccount() {
    analytics.logEvent(ClickEvent(ADD_ACCOUNT))
  }

  override fun logChangeBankAccountWarning() {
    analytics.logEvent(DepositsImpressionsEvent(CHANGE_BANK_ACCOUNT))
  }

  override fun logChangeBankAccountWarningLinkAccount() {
    analytics.logEvent(ClickEvent(CHANGE_BANK_ACCOUNT_LINK_ACCOUNT))
  }

  override fun logChangeBankAccountWarningCancel() {
    analytics.logEvent(ClickEvent(CHANGE_BANK_ACCOUNT_CANCEL))
  }

  override fun logChangeDebitCardWarning() {
    analytics.logEvent(DepositsImpressionsEvent(ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED))
  }

  override fun logChangeDebitCardWarningContinue() {
    analytics.logEvent(ClickEvent(ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CONTINUE))
  }

  override fun logChangeDebitCardWarningCancel() {
    analytics.logEvent(ClickEvent(ACCOUNT_UPDATE_BANK_ACCOUNT_REQUIRED_CANCEL))
  }

  override fun logRTPUnsupportedHasDebitCard() {
    analytics.logEvent(DepositsImpressionsEvent(TRANSFER_TO_LINKED_DEBIT_CARD))
  }

  override fun logRTPUnsupportedNoDebitCard() {
    analytics.logEvent(DepositsImpressionsEvent(DEBIT_CARD_REQUIRED))
  }

  override fun logRTPUnsupportedNoDebitCardLinkADebitCard() {
    analytics.logEvent(ClickEvent(DEBIT_CARD_REQUIRED_LINK_A_DEBIT_CARD))
  }

  override fun logRTPUnsupportedNoDebitCardCancel() {
    analytics.logEvent(ClickEvent(DEBIT_CARD_REQUIRED_CANCEL))
  }

  /**
   * This is the only settings method with no applet counterpart in this class.
   */
  override fun logTransferSpeedSameDay() {
    analytics.logEvent(ClickEvent(TRANSFER_SPEED_SAME_DAY))
  }
}
