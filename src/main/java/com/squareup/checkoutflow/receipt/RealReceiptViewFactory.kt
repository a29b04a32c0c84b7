/*
 * Assembles the receipt flow's view factory by handing the superclass six screen bindings, mixing
 * runner Binding classes, layout bindings and one dialog binding, and exposes it as
 * ReceiptViewFactory. The four injected runner factories are consumed only while the superclass
 * call is built, and no state is kept afterward.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receipterrordialog.ReceiptErrorDialogFactory
import com.squareup.checkoutflow.receipt.receipterrordialog.ReceiptErrorDialogScreen
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionLayoutRunner
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.ReceiptSmsMarketingInputScreen
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.SmsMarketingInputLayoutRunner
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingprompt.ReceiptSmsMarketingPromptLayoutRunner
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner.ReceiptSmsMarketingSpinnerLayoutRunner
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner.ReceiptSmsMarketingSpinnerScreen
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.BuyerSpots
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint

/**
 * The constructor parameters are not properties, so each injected factory is only passed into a
 * binding. The prompt binding and error dialog need no injected factory. Only the SMS marketing
 * input screen carries a ScreenHint, with spot BUYER_RIGHT, and it reuses the buyer_input_view
 * layout. The spinner screen gets its own layout and no hint.
 */
internal class RealReceiptViewFactory @Inject constructor(
  receiptSelectionFactory: ReceiptSelectionLayoutRunner.Factory,
  receiptInputFactory: ReceiptInputLayoutRunner.Factory,
  receiptSmsMarketingSpinnerLayoutRunnerFactory: ReceiptSmsMarketingSpinnerLayoutRunner.Factory,
  smsMarketingInputFactory: SmsMarketingInputLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
  ReceiptSelectionLayoutRunner.Binding(receiptSelectionFactory),
  ReceiptInputLayoutRunner.Binding(receiptInputFactory),
  bindLayout(
      ReceiptSmsMarketingSpinnerScreen::class,
      R.layout.receipt_sms_marketing_spinner_view,
      runnerConstructor = receiptSmsMarketingSpinnerLayoutRunnerFactory::create
  ),
  ReceiptSmsMarketingPromptLayoutRunner.Binding,
  bindDialog(ReceiptErrorDialogScreen::class, ::ReceiptErrorDialogFactory),
  bindLayout(
      ReceiptSmsMarketingInputScreen::class,
      R.layout.buyer_input_view,
      hint = ScreenHint(
          spot = BuyerSpots.BUYER_RIGHT
      ),
      runnerConstructor = smsMarketingInputFactory::create
  )
),
    ReceiptViewFactory
