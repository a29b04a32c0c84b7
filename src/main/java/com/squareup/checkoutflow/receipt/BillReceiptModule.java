/*
 * Dagger module that wires the receipt flow for bills. It builds the SMS marketing workflow and
 * the receipt workflow under the @ForBills qualifier, and it registers the receipt view factory
 * into the buyer-side set of workflow view factories. It includes ReceiptViewModule, so the view
 * factory and glyph data bindings come with it. The receipt workflow asks for the @ForBills SMS
 * marketing workflow, so that binding has to keep the same qualifier for the receipt workflow to
 * resolve.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.checkoutflow.datamodels.ForBills;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingWorkflow;
import com.squareup.checkoutflow.receipttutorial.ReceiptTutorial;
import com.squareup.merchantimages.MerchantImageWorkflow;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.ForBuyer;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import shadow.com.squareup.workflow.WorkflowViewFactory;

@dagger.Module(includes = ReceiptViewModule.class)
public abstract class BillReceiptModule {
  @Provides
  @ForBills
  public static ReceiptSmsMarketingWorkflow provideReceiptSmsMarketingWorkflow(
      Analytics analytics,
      ReceiptService receiptService,
      RetrofitQueue taskQueue,
      PhoneNumberHelper phoneNumberHelper
  ) {
    // Builds the workflow directly from the four injected collaborators; callers must request it
    // with @ForBills to get this binding.
    return new ReceiptSmsMarketingWorkflow(analytics, receiptService, taskQueue, phoneNumberHelper);
  }

  @Provides
  @ForBills
  public static ReceiptWorkflow provideReceiptWorkflow(
      MerchantImageWorkflow merchantImageWorkflow,
      Analytics analytics,
      @ForBills ReceiptSmsMarketingWorkflow receiptSmsMarketingWorkflow,
      YieldToFlowWorker yieldToFlowWorker,
      BuyerActionBarTextCreator textCreator,
      BillDigitalReceiptSender digitalReceiptSender,
      BillPaperReceiptSender paperReceiptSender,
      PhoneNumberHelper phoneNumberHelper,
      BillReceiptDecliner receiptDecliner,
      ReceiptTutorial receiptTutorial,
      TutorialCore tutorialCore,
      CheckoutInformationEventLogger checkoutInformationEventLogger) {
    // Returns the concrete RealReceiptWorkflow behind the ReceiptWorkflow type, wired with the
    // bill-specific digital sender, paper sender and decliner. The arguments here follow the order
    // of RealReceiptWorkflow's constructor.
    return new RealReceiptWorkflow(
        merchantImageWorkflow,
        analytics,
        receiptSmsMarketingWorkflow,
        yieldToFlowWorker,
        textCreator,
        digitalReceiptSender,
        paperReceiptSender,
        phoneNumberHelper,
        receiptDecliner,
        receiptTutorial,
        tutorialCore,
        checkoutInformationEventLogger);
  }

  @Binds
  @IntoSet
  @ForBuyer
  abstract WorkflowViewFactory bindReceiptIntoBuyer(RealReceiptViewFactory viewFactory);
}
