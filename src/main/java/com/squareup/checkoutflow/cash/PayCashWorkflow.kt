/*
 * Workflow contract: takes PayCashProps, emits PayCashOutput, renders V2Screen.
 */
package com.squareup.checkoutflow.cash

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.V2Screen

interface PayCashWorkflow :
    Workflow<PayCashProps, PayCashOutput, V2Screen>
