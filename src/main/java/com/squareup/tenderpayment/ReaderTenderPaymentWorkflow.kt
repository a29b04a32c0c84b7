/*
 * Workflow with no input that emits handler outputs and renders a ReaderPayment.
 */
package com.squareup.tenderpayment

import shadow.com.squareup.workflow.Workflow

interface ReaderTenderPaymentWorkflow : Workflow<Unit, PaymentInputHandlerOutput, ReaderPayment>
