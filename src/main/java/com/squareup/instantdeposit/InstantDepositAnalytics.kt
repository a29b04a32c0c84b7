package com.squareup.instantdeposit

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterErrorName
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.analytics.event.v1.ActionEvent
import com.squareup.analytics.event.v1.ErrorEvent
import com.squareup.analytics.event.v1.TapEvent
import com.squareup.protos.common.Money
import com.squareup.util.allMethodsThrowUnsupportedOperation
import javax.inject.Inject

/**
 * Analytics for instant deposit and the balance applet transfer flows. Each method records one
 * event and returns nothing; implementations decide how events are sent. NoInstantDepositAnalytics
 * shows that an implementation may throw instead of logging.
 */
interface InstantDepositAnalytics {
  /**
   * Records a failed instant deposit. The type selects the error name, and title and message carry
   * the text shown to the merchant, as DepositingErrorEvent does.
   */
  fun instantDepositFailed(
    type: RegisterErrorName,
    title: String,
    message: String
  )

  /**
   * Records a successful instant deposit under the view name of the screen the merchant was on
   * when it succeeded.
   */
  fun instantDepositSucceeded(loggedInRegisterAnalyticsName: RegisterViewName)

  /**
   * Records that the header shown to the merchant displayed the available balance.
   */
  fun headerDisplayedShowingAvailableBalance()

  /**
   * Records a failed email resend with the title and message that were shown.
   */
  fun resendEmailFailure(
    title: String,
    message: String
  )

  /**
   * Records that a resend of the email succeeded.
   */
  fun resendEmailSuccess()

  /**
   * Records a tap to deposit available funds. The amount is the Money on offer at tap time, and
   * the flag tells instant transfers apart from other deposit actions.
   */
  fun tapDepositAvailableFunds(
    view: RegisterTapName,
    amount: Money,
    isInstantTransferAction: Boolean
  )

  /**
   * |view| is one of the [RegisterErrorName].
   */
  fun tapLearnMore(
    view: RegisterErrorName,
    title: String,
    message: String
  )

  /**
   * Error event with a fixed name, INSTANT_DEPOSIT_LINK_CARD_FAILED, so callers pass only the text
   * that was displayed.
   */
  class LinkCardFailedErrorEvent(
    val title: String,
    val message: String
  ) : ErrorEvent(RegisterErrorName.INSTANT_DEPOSIT_LINK_CARD_FAILED)

  /**
   * Logged when a merchant toggles instant deposit.
   */
  class InstantDepositToggleAction(val detail: String) :
    ActionEvent(RegisterActionName.INSTANT_DEPOSIT_TOGGLE)

  /**
   * Logged when a merchant wants to link a different debit card.
   */
  fun tapLinkDifferentDebitCard()

  /**
   * Logged when a merchant navigates to transfer reports.
   */
  fun transferReportsDisplayedAvailableBalance()

  /**
   * Logged when transfer reports in the balance applet display the available balance.
   */
  fun logBalanceAppletTransferReportsDisplayedAvailableBalance()

  /**
   * Records a tap on a sent deposit in transfer reports.
   */
  fun logTransferReportsSentDepositClick()

  /**
   * Records a tap on active sales in transfer reports.
   */
  fun logTransferReportsActiveSalesClick()

  /**
   * Records a tap on a pending deposit in transfer reports.
   */
  fun logTransferReportsPendingDepositClick()

  /**
   * Records that the transfer reports summary was viewed.
   */
  fun logTransferReportsSummaryView()

  /**
   *  Logged when a merchant taps on the instant transfer banner from balance app.
   */
  fun logBalanceAppletInstantTransferClick()

  /**
   * Logged when a merchant taps on the estimated fees widget in the balance
   * applet.
   */
  fun logBalanceAppletTransferEstimatedFeesClick()

  /**
   * Logged when a merchant taps on the 'Learn More' link from the estimated
   * fees widget in the balance applet.
   */
  fun logBalanceAppletTransferEstimatedFeesLearnMoreClick()

  /**
   * Logged when a merchant transfer speed is same day.
   */
  fun logTransferSpeedSameDay()

  /**
   * Logged when the change bank account warning is shown.
   */
  fun logChangeBankAccountWarning()

  /**
   * Logged when a merchant cancels linking a deposit account.
   */
  fun logChangeBankAccountWarningCancel()

  /**
   * Logged when an instant transfer from the balance applet succeeds.
   */
  fun logBalanceAppletInstantTransferSuccess()

  /**
   * Logged when a merchant taps instant transfer from transfer reports in the
   * balance applet.
   */
  fun logBalanceAppletTransferReportsInstantTransferClick()

  /**
   * Logged when an instant transfer from transfer reports in the balance
   * applet succeeds.
   */
  fun logBalanceAppletTransferReportsInstantTransferSuccess()

  /**
   * Logged when a merchant displays the starting view of the Balance applet.
   */
  fun logBalanceAppletDisplayedAvailableBalance()

  /**
   * Logged when transfer reports display an error.
   */
  fun transferReportsDisplayedError()

  /**
   * Logged when a merchant continues to link an account from the change bank
   * account warning.
   */
  fun logChangeBankAccountWarningLinkAccount()

  /**
   * Logged when a merchant taps "Add Account" in Balance->Settings.
   */
  fun logSettingsAddAccount()

  /**
   * Logged when a merchant with only an unlinked debit card selects their
   * card to be pushed to debit.
   */
  fun logRTPUnsupportedNoDebitCard()

  /**
   * Logged when a merchant with an unlinked debit card and no linked bank
   * account continues to link their debit card for instant deposit.
   */
  fun logRTPUnsupportedNoDebitCardLinkADebitCard()

  /**
   * Logged when a merchant with an unlinked debit card and no linked bank
   * account cancels out of select a debit card for instant deposit.
   */
  fun logRTPUnsupportedNoDebitCardCancel()

  /**
   * Logged when a merchant with a linked debit card, but no linked bank account
   * navigates to select a debit card for instant deposit.
   */
  fun logRTPUnsupportedHasDebitCard()

  /**
   * Logged when the change debit card warning is shown.
   */
  fun logChangeDebitCardWarning()

  /**
   * Logged when a merchant cancels changing a debit card to push money to
   * for instant deposit.
   */
  fun logChangeDebitCardWarningCancel()

  /**
   * Logged when a merchant continues to changing a debit card
   * to push money to for instant deposit.
   */
  fun logChangeDebitCardWarningContinue()

  /**
   * Logged when a merchant is setting up instant deposit from the balance applet.
   */
  fun logBalanceAppletSetUpInstantTransfer()

  /**
   * Logged when a merchant with no linked account or debit card is setting
   * up instant deposit from the balance applet.
   */
  fun logBalanceAppletRTPUnsupportedNoDebitCard()

  /**
   * Logged when a merchant with a linked debit card, but no linked bank account,
   * is setting up instant deposit from the balance applet.
   */
  fun logBalanceAppletRTPUnsupportedHasDebitCard()

  /**
   * Logged when a merchant cancels linking a debit card from the balance applet.
   */
  fun logBalanceAppletLinkDebitCardCancel()

  /**
   * Logged when a merchant without a linked debit card chooses to link a debit
   * card from the balance applet.
   */
  fun logBalanceAppletRTPUnsupportedNoDebitCardLinkADebitCard()

  /**
   * Logged when a merchant without a linked debit card cancels out of linking
   * a debit card from the balance applet.
   */
  fun logBalanceAppletRTPUnsupportedNoDebitCardCancel()

  /**
   * Logged when a merchant cancels changing their deposit instrument from the
   * balance applet.
   */
  fun logBalanceAppletInstrumentChangedCancel()

  /**
   * Logged when a merchant continues changing their deposit instrument from the
   * balance applet.
   */
  fun logBalanceAppletInstrumentChangedContinue()

  /**
   * Logged when a merchant chooses to link a different bank account from the
   * balance applet.
   */
  fun logBalanceAppletInstrumentChangedLinkADifferentAccount()

  /**
   * Logged when a merchant enters the changing deposit instrument flow from the
   * balance applet.
   */
  fun logBalanceAppletInstrumentChanged()

  /**
   * Logged when a merchant continues changing their accepted debit card from the
   * balance applet.
   */
  fun logBalanceAppletChangeDebitCardWarningContinue()

  /**
   * Logged when a merchant cancels changing their accepted debit card from the
   * balance applet.
   */
  fun logBalanceAppletChangeDebitCardWarningCancel()

  /**
   * Logged when a merchant enters the changing their accepted debit card flow from the
   * balance applet.
   */
  fun logBalanceAppletChangeDebitCardWarning()

  /**
   * Logged when a merchant cancels adding their accepted debit card from the
   * balance applet.
   */
  fun cancelCardLinking(hasLinkedCard: Boolean)

  /**
   * Logged when a merchant try to link a card from the
   * balance applet.
   */
  fun tryToLinkCard(
    hasLinkedCard: Boolean,
    isSuccessful: Boolean
  )

  /**
   * Logged when a merchant fail to link a card from the
   * balance applet.
   */
  fun cardLinkFailure(
    hasLinkedCard: Boolean,
    title: String,
    message: String
  )

  /**
   * Logged when a merchant successfully link a card from the
   * balance applet.
   */
  fun cardLinkSuccess(hasLinkedCard: Boolean)

  /**
   * Logged when a merchant successfully link a card from the
   * balance applet.
   */
  fun logBalanceAppletAddDebitCardSuccess()

  /**
   * Logged when a merchant attempt to link a card.
   */
  fun logBalanceAppletAddDebitCardAttempt(isSuccessful: Boolean)

  /**
   * Logged when linking a debit card from the balance applet fails.
   */
  fun logBalanceAppletAddDebitCardFailure(failureMessage: String)

  /**
   * Logged when instant deposit toggle is clicked.
   */
  fun instantDepositToggled(checked: Boolean)

  /**
   * Implementation of [InstantDepositAnalytics] whose methods all throw
   * [UnsupportedOperationException].
   */
  class NoInstantDepositAnalytics @Inject constructor() : InstantDepositAnalytics {
    // Every call forwards here, so each override throws UnsupportedOperationException instead of
    // logging. A null second argument leaves no fallback behaviour, and no method returns
    // normally.
    private val delegate = allMethodsThrowUnsupportedOperation(InstantDepositAnalytics::class.java, null)

    // Each override forwards its arguments unchanged, so every method fails the same way. A method
    // added to the interface needs a matching forwarding override here or this class stops
    // compiling.
    override fun logBalanceAppletAddDebitCardFailure(failureMessage: String) {
      delegate.logBalanceAppletAddDebitCardFailure(failureMessage)
    }

    override fun logBalanceAppletAddDebitCardAttempt(isSuccessful: Boolean) {
      delegate.logBalanceAppletAddDebitCardAttempt(isSuccessful)
    }

    override fun logBalanceAppletAddDebitCardSuccess() {
      delegate.logBalanceAppletAddDebitCardSuccess()
    }

    override fun cardLinkSuccess(hasLinkedCard: Boolean) {
      delegate.cardLinkSuccess(hasLinkedCard)
    }

    override fun cardLinkFailure(hasLinkedCard: Boolean, title: String, message: String) {
      delegate.cardLinkFailure(hasLinkedCard, title, message)
    }

    override fun tryToLinkCard(hasLinkedCard: Boolean, isSuccessful: Boolean) {
      delegate.tryToLinkCard(hasLinkedCard, isSuccessful)
    }

    override fun cancelCardLinking(hasLinkedCard: Boolean) {
      delegate.cancelCardLinking(hasLinkedCard)
    }

    override fun logBalanceAppletChangeDebitCardWarning() {
      delegate.logBalanceAppletChangeDebitCardWarning()
    }

    override fun logBalanceAppletChangeDebitCardWarningCancel() {
      delegate.logBalanceAppletChangeDebitCardWarningCancel()
    }

    override fun logBalanceAppletChangeDebitCardWarningContinue() {
      delegate.logBalanceAppletChangeDebitCardWarningContinue()
    }

    override fun logBalanceAppletInstrumentChanged() {
      delegate.logBalanceAppletInstrumentChanged()
    }

    override fun logBalanceAppletInstrumentChangedLinkADifferentAccount() {
      delegate.logBalanceAppletInstrumentChangedLinkADifferentAccount()
    }

    override fun logBalanceAppletInstrumentChangedContinue() {
      delegate.logBalanceAppletInstrumentChangedContinue()
    }

    override fun logBalanceAppletInstrumentChangedCancel() {
      delegate.logBalanceAppletInstrumentChangedCancel()
    }

    override fun logBalanceAppletRTPUnsupportedNoDebitCardCancel() {
      delegate.logBalanceAppletRTPUnsupportedNoDebitCardCancel()
    }

    override fun logBalanceAppletRTPUnsupportedNoDebitCardLinkADebitCard() {
      delegate.logBalanceAppletRTPUnsupportedNoDebitCardLinkADebitCard()
    }

    override fun logBalanceAppletLinkDebitCardCancel() {
      delegate.logBalanceAppletLinkDebitCardCancel()
    }

    override fun logBalanceAppletRTPUnsupportedHasDebitCard() {
      delegate.logBalanceAppletRTPUnsupportedHasDebitCard()
    }

    override fun logBalanceAppletRTPUnsupportedNoDebitCard() {
      delegate.logBalanceAppletRTPUnsupportedNoDebitCard()
    }

    override fun logBalanceAppletSetUpInstantTransfer() {
      delegate.logBalanceAppletSetUpInstantTransfer()
    }

    override fun logChangeDebitCardWarningContinue() {
      delegate.logChangeDebitCardWarningContinue()
    }

    override fun logChangeDebitCardWarningCancel() {
      delegate.logChangeDebitCardWarningCancel()
    }

    override fun logChangeDebitCardWarning() {
      delegate.logChangeDebitCardWarning()
    }

    override fun logRTPUnsupportedHasDebitCard() {
      delegate.logRTPUnsupportedHasDebitCard()
    }

    override fun logRTPUnsupportedNoDebitCardCancel() {
      delegate.logRTPUnsupportedNoDebitCardCancel()
    }

    override fun logRTPUnsupportedNoDebitCardLinkADebitCard() {
      delegate.logRTPUnsupportedNoDebitCardLinkADebitCard()
    }

    override fun logRTPUnsupportedNoDebitCard() {
      delegate.logRTPUnsupportedNoDebitCard()
    }

    override fun logSettingsAddAccount() {
      delegate.logSettingsAddAccount()
    }

    override fun logBalanceAppletTransferReportsInstantTransferSuccess() {
      delegate.logBalanceAppletTransferReportsInstantTransferSuccess()
    }

    override fun logBalanceAppletTransferReportsInstantTransferClick() {
      delegate.logBalanceAppletTransferReportsInstantTransferClick()
    }

    override fun logChangeBankAccountWarning() {
      delegate.logChangeBankAccountWarning()
    }

    override fun logChangeBankAccountWarningCancel() {
      delegate.logChangeBankAccountWarningCancel()
    }

    override fun logChangeBankAccountWarningLinkAccount() {
      delegate.logChangeBankAccountWarningLinkAccount()
    }

    override fun logBalanceAppletTransferEstimatedFeesClick() {
      delegate.logBalanceAppletTransferEstimatedFeesClick()
    }

    override fun logBalanceAppletTransferEstimatedFeesLearnMoreClick() {
      delegate.logBalanceAppletTransferEstimatedFeesLearnMoreClick()
    }

    override fun logTransferSpeedSameDay() {
      delegate.logTransferSpeedSameDay()
    }

    override fun transferReportsDisplayedError() {
      delegate.transferReportsDisplayedError()
    }

    override fun logBalanceAppletInstantTransferSuccess() {
      delegate.logBalanceAppletInstantTransferSuccess()
    }

    override fun logBalanceAppletInstantTransferClick() {
      delegate.logBalanceAppletInstantTransferClick()
    }

    override fun logBalanceAppletDisplayedAvailableBalance() {
      delegate.logBalanceAppletDisplayedAvailableBalance()
    }

    override fun logBalanceAppletTransferReportsDisplayedAvailableBalance() {
      delegate.logBalanceAppletTransferReportsDisplayedAvailableBalance()
    }

    override fun logTransferReportsSummaryView() {
      delegate.logTransferReportsSummaryView()
    }

    override fun logTransferReportsActiveSalesClick() {
      delegate.logTransferReportsActiveSalesClick()
    }

    override fun logTransferReportsPendingDepositClick() {
      delegate.logTransferReportsPendingDepositClick()
    }

    override fun logTransferReportsSentDepositClick() {
      delegate.logTransferReportsSentDepositClick()
    }

    override fun transferReportsDisplayedAvailableBalance() {
      delegate.transferReportsDisplayedAvailableBalance()
    }

    override fun tapLinkDifferentDebitCard() {
      delegate.tapLinkDifferentDebitCard()
    }

    override fun instantDepositToggled(checked: Boolean) {
      delegate.instantDepositToggled(checked)
    }

    // Parameter names differ from the interface (registerErrorName vs view). Kotlin allows this
    // but warns, and named-argument calls through this class use these names, not the interface's.
    override fun tapLearnMore(
      registerErrorName: RegisterErrorName,
      title: String,
      message: String
    ) {
      delegate.tapLearnMore(registerErrorName, title, message)
    }

    // The instant-transfer flag is passed through alongside the tap name and amount; nothing is
    // dropped before the delegate throws.
    override fun tapDepositAvailableFunds(
      registerTapName: RegisterTapName,
      amount: Money,
      isInstantTransferAction: Boolean
    ) {
      delegate.tapDepositAvailableFunds(registerTapName, amount, isInstantTransferAction)
    }

    override fun resendEmailSuccess() {
      delegate.resendEmailSuccess()
    }

    override fun resendEmailFailure(
      title: String,
      message: String
    ) {
      delegate.resendEmailFailure(title, message)
    }

    override fun headerDisplayedShowingAvailableBalance() {
      delegate.headerDisplayedShowingAvailableBalance()
    }

    // Renames loggedInRegisterAnalyticsName to registerViewName; named-argument callers see
    // different names depending on the static type they call through.
    override fun instantDepositSucceeded(registerViewName: RegisterViewName) {
      delegate.instantDepositSucceeded(registerViewName)
    }

    // Forwards all three arguments in interface order to the throwing delegate.
    override fun instantDepositFailed(
      registerErrorName: RegisterErrorName,
      title: String,
      message: String
    ) {
      delegate.instantDepositFailed(registerErrorName, title, message)
    }
  }

  /**
   * Logged when the instant deposit payout fails.
   */
  class DepositingErrorEvent(
    registerName: RegisterErrorName,
    val title: String,
    val message: String
  ) : ErrorEvent(registerName)

  /**
   * The tap name is chosen by the caller. Only the amount is carried as a field; the
   * instant-transfer flag of tapDepositAvailableFunds has no field here.
   */
  class DepositAvailableFundsTapEvent(
    registerName: RegisterTapName,
    val amount: Money
  ) : TapEvent(registerName)

  /**
   * Error event for a Learn More tap on an error screen. The caller supplies the error name
   * together with the title and message shown beside the link.
   */
  class LearnMoreErrorEvent(
    registerName: RegisterErrorName,
    val title: String,
    val message: String
  ) : ErrorEvent(registerName)
}
