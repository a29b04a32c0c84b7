/*
 * Renders the manual card entry screen from props alone, keeping no state, so each render rebuilds
 * the screen from the current props. The title shows the formatted amount due, the hint is picked
 * from the reader and CNP flags, and the link text comes from the CNP fees message helper. The
 * screen's callbacks send actions through the render context's action sink, and each action emits
 * one output: the entered card or an exit.
 */
package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.cnp.CnpFeesMessageHelper
import com.squareup.dagger.ActivityScope
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.LinkSpanDataTextModel
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import javax.inject.Inject
import shadow.com.squareup.Card
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * This workflow renders the manual card entry screen and emits the entered card,
 * or an exit when the user goes back.
 */
@ContributesBinding(ActivityScope::class, boundType = ManualCardEntryWorkflow::class)
class RealManualCardEntryWorkflow @Inject constructor(
  private val moneyFormatter: Formatter<Money>,
  private val cnpFeesMessageHelper: CnpFeesMessageHelper
) : StatelessWorkflow<ManualCardEntryProps, ManualCardEntryOutput, V2Screen>(),
  ManualCardEntryWorkflow {

  override fun render(
    props: ManualCardEntryProps,
    context: RenderContext<Nothing, ManualCardEntryOutput>
  ): V2Screen {

    // The lambdas capture this render's context, so a tap sends its action to that context's
    // action sink.
    return ManualCardEntryScreen(
        title = getTitle(props),
        hint = getHint(props),
        linkSpanData = getLinkSpanData(),
        countryCode = props.countryCode,
        onChargeClicked = { card -> context.actionSink.send(Action.CardEntered(card)) },
        onBack = { context.actionSink.send(Action.GoBack) }
    )
  }

  /**
   * Fills the phrase's "amount" key with amountDue as formatted by the injected money formatter.
   */
  private fun getTitle(props: ManualCardEntryProps) =
      PhraseModel(R.string.pay_card_title)
          .with("amount", moneyFormatter.format(props.amountDue).toString())

  private fun getHint(props: ManualCardEntryProps): ResourceString {
    // Order matters: the NFC cases come first, so they win when a smart reader is also connected.
    // For example, nfcConnected false, smartReaderConnected true and cnpEnabled false falls to
    // ce_card_number_hint_with_only_swipe_and_dip.
    val hintResId = when {
      props.nfcConnected && props.cnpEnabled -> {
        R.string.ce_card_number_hint_with_dip_and_tap
      }
      props.nfcConnected -> {
        R.string.ce_card_number_hint_with_only_dip_and_tap
      }
      props.smartReaderConnected && props.cnpEnabled -> {
        R.string.ce_card_number_hint_with_dip
      }
      props.smartReaderConnected -> {
        R.string.ce_card_number_hint_with_only_swipe_and_dip
      }
      props.cnpEnabled -> {
        R.string.ce_card_number_hint
      }
      else -> {
        // Reached when no NFC, no smart reader and no CNP.
        R.string.swipe_only_hint
      }
    }

    return ResourceString(hintResId)
  }

  private fun getLinkSpanData() =
      LinkSpanDataTextModel(
          cnpFeesMessageHelper.manuallyEnteredCreditCardMessageData()
      ) as TextModel<CharSequence>

  /**
   * The state type is Nothing, so each action only sets an output.
   */
  sealed class Action : WorkflowAction<Nothing, ManualCardEntryOutput> {
    data class CardEntered(val card: Card) : Action() {
      override fun WorkflowAction.Updater<Nothing, ManualCardEntryOutput>.apply() {
        setOutput(ManualCardEntryOutput.PayWithCard(card))
      }
    }

    object GoBack : Action() {
      override fun WorkflowAction.Updater<Nothing, ManualCardEntryOutput>.apply() {
        setOutput(ManualCardEntryOutput.ExitSelected)
      }
    }
  }
}
