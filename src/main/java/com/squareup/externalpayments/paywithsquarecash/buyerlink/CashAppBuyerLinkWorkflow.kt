/*
 * Buyer-link workflow contract: amount-due props in, link outcome out, rendering screens keyed by
 * PosLayering.
 */
package com.squareup.externalpayments.paywithsquarecash.buyerlink

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CashAppBuyerLinkWorkflow :
  Workflow<CashAppBuyerLinkProps, CashAppBuyerLinkOutput, Map<PosLayering, Screen<*, *>>>
