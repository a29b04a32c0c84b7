/*
 * Finds the runner a Mortar scope holds under the interface's class name, cast to that interface.
 */
@file:JvmName("EditInvoiceWorkflowRunnerKt")

package com.squareup.invoices.workflow.edit

import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

fun getEditInvoiceWorkflowRunner(scope: MortarScope): EditInvoiceWorkflowRunner {
  return scope.getWorkflowRunner(EditInvoiceWorkflowRunner::class.java.name) as EditInvoiceWorkflowRunner
}
