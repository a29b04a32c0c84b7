/*
 * Binds the reader SDK status screen to its container layout, so each inflated view gets a layout
 * runner that shows payment status through the injected view registry.
 */
package com.squareup.checkoutflow.readersdkintegration

import android.view.View
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.payment.PaymentStatusViewRegistry
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealReaderSdkViewFactory @Inject internal constructor(
  private val viewRegistry: PaymentStatusViewRegistry
) : AbstractWorkflowViewFactory(AbstractWorkflowViewFactory.bindLayout(ReaderSdkStatusScreen::class, R.layout.reader_sdk_container_view) { view: View ->
    ReaderSdkContainerLayoutRunner(view, viewRegistry)
  }),
    ReaderSdkViewFactory
