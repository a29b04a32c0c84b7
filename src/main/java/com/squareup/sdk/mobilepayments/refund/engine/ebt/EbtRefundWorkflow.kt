/*
 * Declares a Workflow that takes an EbtAccountType as props, emits EbtRefundWorkflowOutput and
 * renders EbtRefundWorkflowRendering.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.Workflow

internal interface EbtRefundWorkflow : Workflow<EbtAccountType, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>
