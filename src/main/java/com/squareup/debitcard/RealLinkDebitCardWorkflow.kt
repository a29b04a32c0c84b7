/*
 * Drives a debit-card linking flow as a state machine. The initial state comes from a saved
 * snapshot or, failing that, from the props. Render turns each state into a screen on the card
 * layer, and screen callbacks send Action objects that either replace the state or emit the single
 * Unit output that ends the flow. The LinkingCard and ResendingEmail states run a worker built
 * from an Rx Single, whose LinkResult comes back through ShowResult. Mapping a Pending or Success
 * result also turns on instant deposits and refreshes account settings. A Failure that needs a
 * client upgrade adds a dialog layer above the card.
 */
package com.squareup.debitcard

import android.content.res.Resources
import com.squareup.container.PosLayering
import com.squareup.container.toParcelable
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.instantdeposit.InstantDepositAnalytics
import com.squareup.phrase.Phrase
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.instantdeposits.LinkCardRequest
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.util.BrowserLauncher
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker

/**
 * Manages a Workflow for sending CardData with a [LinkCardRequest], or for resending the verification
 * email. This will show one of the following screens:
 * - Enter card information to be linked.
 * - A loading screen while the request is running.
 * - A screen that shows the pending, success or failure result.
 *
 * When a failure requires a client upgrade, an app update dialog is shown above the card screen.
 */
internal class RealLinkDebitCardWorkflow @Inject constructor(
  private val res: Resources,
  private val settings: AccountStatusSettings,
  private val analytics: InstantDepositAnalytics,
  private val debitCardSettings: DebitCardSettings,
  private val browserLauncher: BrowserLauncher
) : StatefulWorkflow<LinkDebitCardProps, LinkDebitCardState, Unit, Map<PosLayering, Screen<*, *>>>(), LinkDebitCardWorkflow {

  /**
   * A snapshot takes priority over the props, so a restored flow resumes in its saved state. For
   * example, a restored LinkingCard state makes render declare the link worker again.
   */
  override fun initialState(
    props: LinkDebitCardProps,
    snapshot: Snapshot?
  ): LinkDebitCardState {
    return snapshot?.toParcelable()
      ?: when (props) {
        is LinkDebitCardProps.StartWithPrepareToLinkCard -> LinkDebitCardState.PrepareToLinkCard
        LinkDebitCardProps.StartWithResendingEmail -> LinkDebitCardState.ResendingEmail
      }
  }

  /**
   * Serializes the whole state with toSnapshot; initialState reads it back with toParcelable, so
   * both must agree on the state's parcel form.
   */
  override fun snapshotState(state: LinkDebitCardState): Snapshot {
    return state.toSnapshot()
  }

  override fun render(
    props: LinkDebitCardProps,
    state: LinkDebitCardState,
    context: RenderContext<LinkDebitCardState, Unit>
  ): Map<PosLayering, Screen<*, *>> {
    val cardScreen = cardScreen(props, state, context)

    // Only a Failure with clientUpgradeRequired set yields two layers, CARD and DIALOG; every
    // other state yields a single CARD entry. The card screen, and any worker it declares, is
    // built before this check in both cases.
    return if (state is LinkDebitCardState.LinkResult.Failure && state.clientUpgradeRequired) {
      mapOf(
          PosLayering.CARD to cardScreen,
          PosLayering.DIALOG to dialogScreen(context.actionSink)
      )
    } else {
      cardScreen.toPosLayer(PosLayering.CARD)
    }
  }

  private fun cardScreen(
    props: LinkDebitCardProps,
    state: LinkDebitCardState,
    context: RenderContext<LinkDebitCardState, Unit>
  ): Screen<*, *> {
    return when (state) {
      LinkDebitCardState.PrepareToLinkCard -> {
        linkDebitCardEntryScreen(props, context.actionSink)
      }
      is LinkDebitCardState.LinkingCard -> {
        // The worker is declared on each render while the state stays LinkingCard. Its handler
        // logs analytics and then moves to the result state, which no longer declares it.
        context.runningWorker(linkCard(state.cardData).asWorker()) { resultState ->
          logLinkDebitCard(props, resultState)
          Action.ShowResult(resultState)
        }
        linkDebitCardLoadingScreen(context.actionSink)
      }
      is LinkDebitCardState.LinkResult -> {
        linkDebitCardResultScreen(state, context.actionSink)
      }
      LinkDebitCardState.ResendingEmail -> {
        // Unlike the link path, a resend result goes straight to ShowResult without any analytics
        // logging.
        context.runningWorker(resendEmail().asWorker()) { resultState ->
          Action.ShowResult(resultState)
        }
        linkDebitCardLoadingScreen(context.actionSink)
      }
    }
  }

  /**
   * Dismissing the dialog returns to card entry through StartOver; the other button ends the flow
   * with output through Finish.
   */
  private fun dialogScreen(sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>): Screen<*, *> {
    return LinkDebitCardAppUpdateDialogScreen(
        onDismissed = { sink.send(Action.StartOver) },
        onGoToPlayStore = { sink.send(Action.Finish) }
    ).asLegacyScreen()
  }

  /**
   * Cancel logs a cancel event only for balance-applet starts and then finishes. Link sends the
   * entered CardData on, so the next render enters LinkingCard.
   */
  private fun linkDebitCardEntryScreen(
    props: LinkDebitCardProps,
    sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>
  ): Screen<*, *> {
    return LinkDebitCardEntryScreen(
        countryCode = settings.userSettings.countryCode,
        hasLinkedCard = settings.instantDepositsSettings.hasLinkedCard(),
        onCancelCardEntryClicked = {
          logLinkDebitCardCancel(props)
          sink.send(Action.Finish)
        },
        onLinkCardClicked = { sink.send(Action.LinkCard(it)) }
    ).asLegacyScreen()
  }

  /**
   * Reuses the result screen with its default content. Its primary button follows the same rule as
   * the result screens: a true finishProgress starts over at card entry, and a false one finishes
   * the flow.
   */
  private fun linkDebitCardLoadingScreen(sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>): Screen<*, *> {
    return LinkDebitCardResultScreen(
        onCancelLinkResultClicked = { sink.send(Action.Finish) },
        onPrimaryLinkButtonClicked = { finishProgress -> if (finishProgress) sink.send(Action.StartOver) else sink.send(Action.Finish) },
        onSecondaryLinkButtonClicked = { browserLauncher.launchBrowser(R.string.instant_deposits_link_card_url) }
    ).asLegacyScreen()
  }

  private fun linkDebitCardResultScreen(resultState: LinkDebitCardState.LinkResult, sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>): Screen<*, *> {
    return when (resultState) {
      LinkDebitCardState.LinkResult.Pending -> linkDebitCardPendingScreen(sink)
      LinkDebitCardState.LinkResult.Success -> linkDebitCardSuccessScreen(sink)
      is LinkDebitCardState.LinkResult.Failure -> linkDebitCardFailureScreen(sink, resultState)
    }
  }

  /**
   * Fills the Phrase pattern's "email" key with the account's email, so the title names the inbox
   * the verification was sent to.
   */
  private fun linkDebitCardPendingScreen(sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>): Screen<*, *> {
    return LinkDebitCardResultScreen(
        actionBarTitle = res.getText(R.string.instant_deposits_check_your_inbox),
        title = Phrase.from(res, R.string.instant_deposits_verification_email_sent)
            .put("email", settings.userSettings.email)
            .format(),
        drawable = R.drawable.documents_envelope_80,
        message = res.getText(R.string.instant_deposits_verification_email_sent_message),
        onCancelLinkResultClicked = { sink.send(Action.Finish) },
        onPrimaryLinkButtonClicked = { finishProgress -> if (finishProgress) sink.send(Action.StartOver) else sink.send(Action.Finish) },
        onSecondaryLinkButtonClicked = { browserLauncher.launchBrowser(R.string.instant_deposits_link_card_url) }
    ).asLegacyScreen()
  }

  private fun linkDebitCardSuccessScreen(sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>): Screen<*, *> {
    return LinkDebitCardResultScreen(
        actionBarTitle = res.getText(R.string.instant_deposits_card_linked),
        title = res.getText(R.string.instant_deposits_card_linked),
        drawable = R.drawable.circle_check_96,
        message = res.getText(R.string.instant_deposits_card_linked_message),
        onCancelLinkResultClicked = { sink.send(Action.Finish) },
        onPrimaryLinkButtonClicked = { finishProgress -> if (finishProgress) sink.send(Action.StartOver) else sink.send(Action.Finish) },
        onSecondaryLinkButtonClicked = { browserLauncher.launchBrowser(R.string.instant_deposits_link_card_url) }
    ).asLegacyScreen()
  }

  /**
   * Title, message and flags come from the server failure. The learn-more button appears only when
   * the card is unsupported, and linkDebitCardFailed tells a failed link apart from a failed
   * resend.
   */
  private fun linkDebitCardFailureScreen(sink: Sink<WorkflowAction<LinkDebitCardState, Unit>>, resultState: LinkDebitCardState.LinkResult.Failure): Screen<*, *> {
    return LinkDebitCardResultScreen(
        linkDebitCardFailed = resultState.linkDebitCardFailed,
        actionBarTitle = resultState.title,
        drawable = R.drawable.ui_triangle_warning_80,
        title = resultState.title,
        message = resultState.message,
        showLearnMoreButton = resultState.cardUnsupported,
        clientUpgradeRequired = resultState.clientUpgradeRequired,
        onCancelLinkResultClicked = { sink.send(Action.Finish) },
        onPrimaryLinkButtonClicked = { finishProgress ->
          if (finishProgress) sink.send(Action.StartOver) else sink.send(Action.Finish)
        },
        onSecondaryLinkButtonClicked = { browserLauncher.launchBrowser(R.string.instant_deposits_link_card_url) }
    ).asLegacyScreen()
  }

  /**
   * Each call builds a request with a fresh random request_uuid. PENDING maps to Pending, SUCCESS
   * to Success, and any other link state to a Failure with linkDebitCardFailed true.
   */
  private fun linkCard(cardData: CardData): Single<LinkDebitCardState.LinkResult> {
    val request = LinkCardRequest.Builder()
        .request_uuid(UUID.randomUUID().toString())
        .card_data(cardData)
        .build()
    return debitCardSettings.linkCard(request)
        .map { stateMap ->
          when (stateMap.linkCardState) {
            DebitCardSettings.LinkCardState.PENDING -> onPending()
            DebitCardSettings.LinkCardState.SUCCESS -> onSuccess()
            else -> onFailure(stateMap, linkDebitCardFailed = true)
          }
        }
  }

  /**
   * SENT maps to Pending, because the email still awaits verification. ALREADY_VERIFIED maps to
   * Success, and any other state to a Failure with linkDebitCardFailed false.
   */
  private fun resendEmail(): Single<LinkDebitCardState.LinkResult> {
    return debitCardSettings.resendEmail()
        .map { stateMap ->
          when (stateMap.resendEmailState) {
            DebitCardSettings.ResendEmailState.SENT -> onPending()
            DebitCardSettings.ResendEmailState.ALREADY_VERIFIED -> onSuccess()
            else -> onFailure(stateMap, linkDebitCardFailed = false)
          }
        }
  }

  /**
   * Runs inside the Single's map, so instant deposits are enabled when the result arrives, before
   * ShowResult changes state.
   */
  private fun onPending(): LinkDebitCardState.LinkResult {
    enableInstantDeposits()
    return LinkDebitCardState.LinkResult.Pending
  }

  private fun onSuccess(): LinkDebitCardState.LinkResult {
    enableInstantDeposits()
    return LinkDebitCardState.LinkResult.Success
  }

  /**
   * Requires failureMessage to be non-null for every state that is neither pending nor success;
   * its title and body become the failure screen's text.
   */
  private fun onFailure(stateMap: DebitCardSettings.State, linkDebitCardFailed: Boolean): LinkDebitCardState.LinkResult {
    return LinkDebitCardState.LinkResult.Failure(
        title = stateMap.failureMessage!!.title,
        message = stateMap.failureMessage!!.body,
        cardUnsupported = stateMap.cardUnsupported,
        clientUpgradeRequired = stateMap.clientUpgradeRequired,
        attemptFailed = stateMap.attemptFailed,
        linkDebitCardFailed = linkDebitCardFailed
    )
  }

  /**
   * Allows instant deposits first, then refreshes settings so the rest of the account state is
   * reloaded after the change.
   */
  private fun enableInstantDeposits() {
    settings.instantDepositsSettings.allowInstantDeposit(true)
    settings.refresh()
  }

  /**
   * True only for StartWithPrepareToLinkCard props with fromBalanceApplet set; resend-email starts
   * never count.
   */
  private fun startedFromBalanceApplet(props: LinkDebitCardProps) =
    props is LinkDebitCardProps.StartWithPrepareToLinkCard && props.fromBalanceApplet

  private fun logLinkDebitCardCancel(props: LinkDebitCardProps) {
    if (startedFromBalanceApplet(props)) {
      analytics.logBalanceAppletLinkDebitCardCancel()
    }
  }

  /**
   * Logs nothing unless the flow started from the balance applet. Success and Pending both log a
   * true attempt plus a success event. A Failure logs its attemptFailed flag as the attempt value,
   * plus its message; for example, attemptFailed false logs attempt(false).
   */
  private fun logLinkDebitCard(props: LinkDebitCardProps, linkResult: LinkDebitCardState.LinkResult) {
    if (startedFromBalanceApplet(props)) {
      if (linkResult == LinkDebitCardState.LinkResult.Success
        || linkResult == LinkDebitCardState.LinkResult.Pending) {
        analytics.logBalanceAppletAddDebitCardAttempt(true)
        analytics.logBalanceAppletAddDebitCardSuccess()
      } else if (linkResult is LinkDebitCardState.LinkResult.Failure) {
        analytics.logBalanceAppletAddDebitCardAttempt(linkResult.attemptFailed)
        analytics.logBalanceAppletAddDebitCardFailure(linkResult.message)
      }
    }
  }

  /**
   * Every state change goes through these actions. Finish is the only one that emits output, and
   * the other three only set nextState.
   */
  sealed class Action : WorkflowAction<LinkDebitCardState, Unit> {
    object Finish : Action() {

      /**
       * Leaves nextState unchanged and only emits Unit, so the parent workflow decides what
       * follows the end of the flow.
       */
      override fun Updater<LinkDebitCardState, Unit>.apply() {
        setOutput(Unit)
      }
    }

    object StartOver : Action() {
      override fun Updater<LinkDebitCardState, Unit>.apply() {
        // Returns to card entry, which drops any result or card data held by the previous state.
        nextState = LinkDebitCardState.PrepareToLinkCard
      }
    }

    data class LinkCard(val cardData: CardData) : Action() {
      override fun Updater<LinkDebitCardState, Unit>.apply() {
        // Carries the entered card into state, so the render for LinkingCard can start the link
        // request with it.
        nextState = LinkDebitCardState.LinkingCard(cardData)
      }
    }

    data class ShowResult(val linkResult: LinkDebitCardState.LinkResult) : Action() {

      override fun Updater<LinkDebitCardState, Unit>.apply() {
        // Accepts any LinkResult; a Failure with clientUpgradeRequired set is what makes render
        // add the dialog layer.
        nextState = linkResult
      }
    }
  }
}
