package com.squareup.buyer.language

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Buyer language selection: offers the languages for the given locales and reports the chosen
 * locale, or a cancel.
 */
interface BuyerLanguageSelectionWorkflow :
  Workflow<BuyerLanguageSelectionProps, BuyerLanguageSelectionOutput, Screen<*, *>>
