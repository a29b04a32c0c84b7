/*
 * Dagger factory for the @ForBills ReceiptWorkflow binding in BillReceiptModule. It holds one
 * provider for each of the receipt workflow's twelve dependencies. On get() it resolves each in
 * constructor order and forwards the values to BillReceiptModule.provideReceiptWorkflow through a
 * static wrapper that rejects a null result. The same twelve-argument order runs through the
 * constructor, create(), get() and the static method, so adding or removing a workflow dependency
 * means changing all four together with the module method.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingWorkflow;
import com.squareup.checkoutflow.receipttutorial.ReceiptTutorial;
import com.squareup.merchantimages.MerchantImageWorkflow;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillReceiptModule_ProvideReceiptWorkflowFactory implements Factory<ReceiptWorkflow> {
  private final Provider<MerchantImageWorkflow> merchantImageWorkflowProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReceiptSmsMarketingWorkflow> smsMarketingWorkflowProvider;

  private final Provider<YieldToFlowWorker> yieldToFlowWorkerProvider;

  private final Provider<BuyerActionBarTextCreator> textCreatorProvider;

  /**
   * This provider and the next two carry the bill versions of sending and declining receipts,
   * which the module wires into RealReceiptWorkflow.
   */
  private final Provider<BillDigitalReceiptSender> digitalReceiptSenderProvider;

  private final Provider<BillPaperReceiptSender> paperReceiptSenderProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<BillReceiptDecliner> receiptDeclinerProvider;

  private final Provider<ReceiptTutorial> receiptTutorialProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency; that happens only
   * when get() runs.
   */
  public BillReceiptModule_ProvideReceiptWorkflowFactory(
      Provider<MerchantImageWorkflow> merchantImageWorkflowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ReceiptSmsMarketingWorkflow> smsMarketingWorkflowProvider,
      Provider<YieldToFlowWorker> yieldToFlowWorkerProvider,
      Provider<BuyerActionBarTextCreator> textCreatorProvider,
      Provider<BillDigitalReceiptSender> digitalReceiptSenderProvider,
      Provider<BillPaperReceiptSender> paperReceiptSenderProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<BillReceiptDecliner> receiptDeclinerProvider,
      Provider<ReceiptTutorial> receiptTutorialProvider, Provider<TutorialCore> tutorialCoreProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider) {
    this.merchantImageWorkflowProvider = merchantImageWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
    this.smsMarketingWorkflowProvider = smsMarketingWorkflowProvider;
    this.yieldToFlowWorkerProvider = yieldToFlowWorkerProvider;
    this.textCreatorProvider = textCreatorProvider;
    this.digitalReceiptSenderProvider = digitalReceiptSenderProvider;
    this.paperReceiptSenderProvider = paperReceiptSenderProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.receiptDeclinerProvider = receiptDeclinerProvider;
    this.receiptTutorialProvider = receiptTutorialProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
  }

  @Override
  public ReceiptWorkflow get() {
    // Every call resolves all twelve providers and builds a new RealReceiptWorkflow through the
    // module. Unless a scoping provider wraps this factory, each request gets its own workflow
    // instance.
    return provideReceiptWorkflow(merchantImageWorkflowProvider.get(), analyticsProvider.get(), smsMarketingWorkflowProvider.get(), yieldToFlowWorkerProvider.get(), textCreatorProvider.get(), digitalReceiptSenderProvider.get(), paperReceiptSenderProvider.get(), phoneNumberHelperProvider.get(), receiptDeclinerProvider.get(), receiptTutorialProvider.get(), tutorialCoreProvider.get(), checkoutInformationEventLoggerProvider.get());
  }

  /**
   * Static constructor for generated component code; it passes the providers to the constructor in
   * the same order.
   */
  public static BillReceiptModule_ProvideReceiptWorkflowFactory create(
      Provider<MerchantImageWorkflow> merchantImageWorkflowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ReceiptSmsMarketingWorkflow> smsMarketingWorkflowProvider,
      Provider<YieldToFlowWorker> yieldToFlowWorkerProvider,
      Provider<BuyerActionBarTextCreator> textCreatorProvider,
      Provider<BillDigitalReceiptSender> digitalReceiptSenderProvider,
      Provider<BillPaperReceiptSender> paperReceiptSenderProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<BillReceiptDecliner> receiptDeclinerProvider,
      Provider<ReceiptTutorial> receiptTutorialProvider, Provider<TutorialCore> tutorialCoreProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider) {
    return new BillReceiptModule_ProvideReceiptWorkflowFactory(merchantImageWorkflowProvider, analyticsProvider, smsMarketingWorkflowProvider, yieldToFlowWorkerProvider, textCreatorProvider, digitalReceiptSenderProvider, paperReceiptSenderProvider, phoneNumberHelperProvider, receiptDeclinerProvider, receiptTutorialProvider, tutorialCoreProvider, checkoutInformationEventLoggerProvider);
  }

  /**
   * Lets code that holds concrete arguments build the workflow directly, without providers.
   */
  public static ReceiptWorkflow provideReceiptWorkflow(
      MerchantImageWorkflow merchantImageWorkflow, Analytics analytics,
      ReceiptSmsMarketingWorkflow receiptSmsMarketingWorkflow, YieldToFlowWorker yieldToFlowWorker,
      BuyerActionBarTextCreator textCreator, BillDigitalReceiptSender digitalReceiptSender,
      BillPaperReceiptSender paperReceiptSender, PhoneNumberHelper phoneNumberHelper,
      BillReceiptDecliner receiptDecliner, ReceiptTutorial receiptTutorial,
      TutorialCore tutorialCore,
      CheckoutInformationEventLogger checkoutInformationEventLogger) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(BillReceiptModule.provideReceiptWorkflow(merchantImageWorkflow, analytics, receiptSmsMarketingWorkflow, yieldToFlowWorker, textCreator, digitalReceiptSender, paperReceiptSender, phoneNumberHelper, receiptDecliner, receiptTutorial, tutorialCore, checkoutInformationEventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
