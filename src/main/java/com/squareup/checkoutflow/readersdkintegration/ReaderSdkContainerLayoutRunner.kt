/*
 * Shows a ReaderSdkStatusScreen by handing its status screen to a view stub in the inflated view.
 * On every update it puts the payment status view registry into the container hints, so the stub
 * builds the nested screen's view from that registry.
 */
package com.squareup.checkoutflow.readersdkintegration

import android.view.View
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.payment.PaymentStatusViewRegistry
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.WorkflowViewStub

internal class ReaderSdkContainerLayoutRunner(
  view: View,
  private val viewRegistry: PaymentStatusViewRegistry
) : LayoutRunner<ReaderSdkStatusScreen> {
  private val stub: WorkflowViewStub = view.findViewById(R.id.reader_sdk_container_view_stub)

  override fun showRendering(
    rendering: ReaderSdkStatusScreen,
    containerHints: ContainerHints
  ) {
    stub.update(rendering.statusScreen, containerHints + (ViewRegistry to viewRegistry))
  }
}
