package com.squareup.buyer.language

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Buyer language selection that applies the chosen locale to the global buyer locale override
 * before reporting it; takes no props.
 */
interface GlobalStateBuyerLanguageSelectionWorkflow :
  Workflow<Unit, BuyerLanguageSelectionOutput, Screen<*, *>>
