/*
 * Adapts a Kotlin callback into a Runnable, invoking it once per run().
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

class SplitTenderLabelRunnable(
  private val onSplitTender: () -> Unit
) : Runnable {

  override fun run() {
    onSplitTender()
  }
}
