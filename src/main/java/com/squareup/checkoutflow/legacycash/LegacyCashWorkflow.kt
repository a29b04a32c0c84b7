/*
 * Workflow contract that takes PayCashProps, emits LegacyCashOutput and renders a legacy V2Screen.
 */
package com.squareup.checkoutflow.legacycash

import com.squareup.checkoutflow.cash.PayCashProps
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.V2Screen

interface LegacyCashWorkflow :
    Workflow<PayCashProps, LegacyCashOutput, V2Screen>
