/*
 * Renders the buyer language selection workflow with the buyer and device locales taken from
 * BuyerLocaleOverride. A LanguageSelected output is applied to that override, and every output is
 * then forwarded unchanged to the parent.
 */
package com.squareup.buyer.language

import com.squareup.buyer.language.BuyerLanguageSelectionOutput.LanguageSelected
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen

class RealGlobalStateBuyerLanguageSelectionWorkflow @Inject constructor(
  private val buyerLanguageSelectionWorkflow: BuyerLanguageSelectionWorkflow,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : StatelessWorkflow<Unit, BuyerLanguageSelectionOutput, Screen<*, *>>(),
  GlobalStateBuyerLanguageSelectionWorkflow {

  override fun render(
        props: Unit,
        context: RenderContext<Nothing, BuyerLanguageSelectionOutput>
    ): Screen<*, *> {
        // Props are read from the override on each render, so the next render reflects any updated
        // locale.
        return context.renderChild(
            buyerLanguageSelectionWorkflow,
            BuyerLanguageSelectionProps(buyerLocale = buyerLocaleOverride.buyerLocale, deviceLocale = buyerLocaleOverride.deviceLocale)
        ) { output: BuyerLanguageSelectionOutput ->
              if (output is LanguageSelected) {
                // Runs before the output is emitted, so a parent reacting to LanguageSelected
                // already sees the new locale.
                buyerLocaleOverride.updateLocale(output.locale)
              }
              action { setOutput(output) }
            }
    }
}
