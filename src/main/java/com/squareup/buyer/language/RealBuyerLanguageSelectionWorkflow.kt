/*
 * Renders the buyer language picker as a stateless workflow. Each render keeps the status bar
 * hidden, builds four locale choices and returns a BuyerLanguageScreen wrapped as a legacy screen.
 * Choosing a language or going back sends an action that sets the workflow output, either
 * LanguageSelected with the chosen locale or Canceled, for the parent workflow to handle.
 */
package com.squareup.buyer.language

import com.squareup.statusbar.workers.HideStatusBarWorker
import com.squareup.util.Locales
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class RealBuyerLanguageSelectionWorkflow @Inject constructor(
  private val hideStatusBarWorker: HideStatusBarWorker,
  private val englishSelector: BuyerLocaleEnglishSelector
) : StatelessWorkflow<BuyerLanguageSelectionProps, BuyerLanguageSelectionOutput, Screen<*, *>>(),
  BuyerLanguageSelectionWorkflow {
  override fun render(
    props: BuyerLanguageSelectionProps,
    context: RenderContext<Nothing, BuyerLanguageSelectionOutput>
  ): Screen<*, *> {
    // The worker never emits, so its output handler only passes the value through.
    context.runningWorker(hideStatusBarWorker) { it }

    val actionSink = context.actionSink
    val onLanguageSelected: (Locale) -> Unit = { locale ->
      actionSink.send(action { setOutput(BuyerLanguageSelectionOutput.LanguageSelected(locale)) })
    }
    val onCanceled: () -> Unit = {
      actionSink.send(action { setOutput(BuyerLanguageSelectionOutput.Canceled) })
    }

    // The English option follows the device locale and falls back to the buyer locale when the
    // device locale is null. With RealBuyerLocaleEnglishSelector, a device locale whose country is
    // GB yields Locale.UK.
    val currentEnglish = englishSelector.getCurrentEnglishLocale(props.deviceLocale ?: props.buyerLocale).withDisplayText()
    val frenchCa = Locale.CANADA_FRENCH.withDisplayText()
    val spanishUs = Locales.US_SPANISH.withDisplayText()
    val japanese = Locale.JAPANESE.withDisplayText()
    return BuyerLanguageScreen(
      currentEnglish,
      frenchCa,
      spanishUs,
      japanese,
      onLocaleSelected = onLanguageSelected,
      goBack = onCanceled
    ).asLegacyScreen()
  }
}
