/*
 * Workflow that turns checkout settings into screens, with a possibly null rendering, and ends in
 * tender payment output.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface BuyerCheckoutWorkflow : Workflow<BuyerCheckoutSettings, TenderPaymentOutput, Screen<*, *>?>
