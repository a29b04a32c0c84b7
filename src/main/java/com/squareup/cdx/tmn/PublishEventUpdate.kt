/*
 * Updater callback that sets a fixed output and leaves state untouched; every invocation emits the
 * same output again.
 */
package com.squareup.cdx.tmn

import com.squareup.workflow1.WorkflowAction

internal class PublishEventUpdate(
  private val output: CardreaderTmnPaymentOutput
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) -> Unit {
  override fun invoke(
    it: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater
  ) {
    it.setOutput(output)
  }
}
