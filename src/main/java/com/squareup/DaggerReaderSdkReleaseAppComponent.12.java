package com.squareup;
import com.squareup.badbus.BadBus;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.cogs.NoCogs;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.payment.RealDanglingAuth;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.print.LocalTenderCache;
import com.squareup.queue.EmailReceiptById;
import com.squareup.queue.EmailReceiptById_MembersInjector;
import com.squareup.queue.EnqueueEmailReceipt;
import com.squareup.queue.EnqueueEmailReceiptById;
import com.squareup.queue.EnqueueSkipReceipt;
import com.squareup.queue.EnqueueSmsReceipt;
import com.squareup.queue.EnqueueSmsReceiptById;
import com.squareup.queue.Itemize;
import com.squareup.queue.Itemize_MembersInjector;
import com.squareup.queue.MembersInjectedRetrofit2Task;
import com.squareup.queue.OtherTenderTask;
import com.squareup.queue.OtherTenderTask_MembersInjector;
import com.squareup.queue.PostPaymentTask_MembersInjector;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.queue.Sign;
import com.squareup.queue.Sign_MembersInjector;
import com.squareup.queue.SmsReceipt;
import com.squareup.queue.SmsReceiptById;
import com.squareup.queue.SmsReceiptById_MembersInjector;
import com.squareup.queue.SmsReceipt_MembersInjector;
import com.squareup.queue.UploadFailure;
import com.squareup.queue.UploadFailure_MembersInjector;
import com.squareup.queue.bills.AddAndCaptureTendersTask;
import com.squareup.queue.bills.AddAndCaptureTendersTask_MembersInjector;
import com.squareup.queue.bills.BillTask_MembersInjector;
import com.squareup.queue.bills.CaptureTendersTask;
import com.squareup.queue.bills.CaptureTendersTask_MembersInjector;
import com.squareup.queue.bills.LocalBillTask_MembersInjector;
import com.squareup.queue.bills.NoSaleBillTask;
import com.squareup.queue.bills.OtherTenderBillTask;
import com.squareup.queue.bills.RemoveTendersTask;
import com.squareup.queue.bills.RemoveTendersTask_MembersInjector;
import com.squareup.queue.cashmanagement.CashDrawerShiftClose;
import com.squareup.queue.cashmanagement.CashDrawerShiftClose_MembersInjector;
import com.squareup.queue.cashmanagement.CashDrawerShiftCreate;
import com.squareup.queue.cashmanagement.CashDrawerShiftCreate_MembersInjector;
import com.squareup.queue.cashmanagement.CashDrawerShiftEmail;
import com.squareup.queue.cashmanagement.CashDrawerShiftEmail_MembersInjector;
import com.squareup.queue.cashmanagement.CashDrawerShiftEnd;
import com.squareup.queue.cashmanagement.CashDrawerShiftEnd_MembersInjector;
import com.squareup.queue.cashmanagement.CashDrawerShiftUpdate;
import com.squareup.queue.cashmanagement.CashDrawerShiftUpdate_MembersInjector;
import com.squareup.queue.crm.AccumulateStatusViaEmailTask;
import com.squareup.queue.crm.AccumulateStatusViaEmailTask_MembersInjector;
import com.squareup.queue.crm.ReturnCouponTask;
import com.squareup.queue.crm.ReturnCouponTask_MembersInjector;
import com.squareup.queue.loyalty.MissedLoyaltyOpportunityTask;
import com.squareup.queue.loyalty.MissedLoyaltyOpportunityTask_MembersInjector;
import com.squareup.server.ImageService;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.cashmanagement.CashManagementService;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.server.payment.PaymentService;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.tickets.NoTickets;
import com.squareup.ui.library.UploadItemBitmapTask;
import com.squareup.ui.library.UploadItemBitmapTask_MembersInjector;
import com.squareup.ui.photo.ItemPhoto;

import javax.inject.Provider;

/**
 * Dagger component for the Reader SDK release app. It holds the app-wide providers that every
 * logged-in component below reaches through the outer instance. The provider fields are not final
 * and must be assigned before any inject method runs, or the first get() on them throws
 * NullPointerException.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * Handed only to UploadItemBitmapTask, as its file-thread executor.
   */
  private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;

  private Provider<PaymentService> providePaymentServiceProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<BillCreationService> provideBillCreationServiceProvider;

  private Provider<CashManagementService> provideCashManagementServiceProvider;

  private Provider<LoyaltyService> provideLoyaltyServiceProvider;

  private Provider<BadBus> provideBusProvider;

  /**
   * The inner logged-in component declares its own factoryProvider of a different type. Inside
   * that class the bare name means the inner field, so reaching this one needs
   * DaggerReaderSdkReleaseAppComponent.this.
   */
  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  /**
   * A non-static inner class, so each instance is tied to one outer component and reads the
   * app-wide providers through it. The providers declared here serve only the logged-in tasks
   * injected below.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {

    private Provider<NoTickets> noTicketsProvider;

    private Provider<TransactionLedgerManager> provideTransactionLedgerManagerProvider;

    private Provider<LocalTenderCache> localTenderCacheProvider;

    private Provider<RealDanglingAuth> realDanglingAuthProvider;

    /**
     * This field shadows the outer component's factoryProvider. Renaming either one changes which
     * provider an unqualified use resolves to.
     */
    private Provider<ItemPhoto.Factory> factoryProvider;

    /**
     * Each inject method sets fields on an object built elsewhere and returns that same instance.
     * Base-class members go in first, then subclass members. Here Retrofit2Task's main scheduler
     * is set before Itemize's payment service.
     */
    private Itemize injectItemize(Itemize instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      Itemize_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    private Sign injectSign(Sign instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      Sign_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    private MissedLoyaltyOpportunityTask injectMissedLoyaltyOpportunityTask(
        MissedLoyaltyOpportunityTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      MissedLoyaltyOpportunityTask_MembersInjector.injectLoyaltyService(instance, DaggerReaderSdkReleaseAppComponent.this.provideLoyaltyServiceProvider.get());
      return instance;
    }

    /**
     * Beyond the payment service, this task receives the task queue, the ticket store and the
     * local tender cache. It also gets the last-local-payment id preference, which it shares with
     * the post-payment and bill tasks.
     */
    private OtherTenderTask injectOtherTenderTask(OtherTenderTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      // The preference wrapper comes from a getter on each call rather than from a stored provider
      // field.
      OtherTenderTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      OtherTenderTask_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      OtherTenderTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      OtherTenderTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      OtherTenderTask_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      return instance;
    }

    private SmsReceipt injectSmsReceipt(SmsReceipt instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      SmsReceipt_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    private EmailReceiptById injectEmailReceiptById(EmailReceiptById instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      EmailReceiptById_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    private SmsReceiptById injectSmsReceiptById(SmsReceiptById instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      SmsReceiptById_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    /**
     * The enqueue-receipt tasks get only PostPaymentTask members and no main scheduler. They are
     * not injected as Retrofit2Task subclasses here. The four methods that follow are identical
     * apart from the parameter type.
     */
    private EnqueueEmailReceipt injectEnqueueEmailReceipt(EnqueueEmailReceipt instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }

    private EnqueueEmailReceiptById injectEnqueueEmailReceiptById(
        EnqueueEmailReceiptById instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }

    private EnqueueSmsReceipt injectEnqueueSmsReceipt(EnqueueSmsReceipt instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }

    private EnqueueSmsReceiptById injectEnqueueSmsReceiptById(EnqueueSmsReceiptById instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }

    /**
     * Skipping a receipt still receives the same payment-id preferences and task queue as the
     * email and SMS variants.
     */
    private EnqueueSkipReceipt injectEnqueueSkipReceipt(EnqueueSkipReceipt instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }

    /**
     * Both UploadFailure variants receive only a Gson instance, through the shared UploadFailure
     * injector. No scheduler or service is set.
     */
    private UploadFailure.ForCapture injectForCapture(UploadFailure.ForCapture instance) {
      UploadFailure_MembersInjector.injectGson(instance, GsonModule_ProvideGsonFactory.provideGson());
      return instance;
    }

    private UploadFailure.ForSettle injectForSettle(UploadFailure.ForSettle instance) {
      UploadFailure_MembersInjector.injectGson(instance, GsonModule_ProvideGsonFactory.provideGson());
      return instance;
    }

    /**
     * Capturing tenders takes two schedulers: the main scheduler from Retrofit2Task and a separate
     * RPC scheduler. It also takes the dangling-auth and ledger objects used alongside the capture
     * service.
     */
    private CaptureTendersTask injectCaptureTendersTask(CaptureTendersTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CaptureTendersTask_MembersInjector.injectService(instance, getRealServiceCaptureTenderService());
      CaptureTendersTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      CaptureTendersTask_MembersInjector.injectRpcScheduler(instance, Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
      CaptureTendersTask_MembersInjector.injectDanglingAuth(instance, realDanglingAuthProvider.get());
      return instance;
    }

    /**
     * This method sets the largest member set of any task here, covering main and RPC schedulers,
     * both tender services, the feature flags, the ledger, the tender cache, the tickets and two
     * preferences. Dropping a line leaves that field unset on the task.
     */
    private AddAndCaptureTendersTask injectAddAndCaptureTendersTask(
        AddAndCaptureTendersTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      AddAndCaptureTendersTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      // The AddTendersRequestServerIds preference also goes to the local bill tasks below, so all
      // of them read the same stored id set.
      AddAndCaptureTendersTask_MembersInjector.injectAddTendersRequestServerIds(instance, getPreferenceOfAddTendersRequestServerIds());
      AddAndCaptureTendersTask_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      AddAndCaptureTendersTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      AddAndCaptureTendersTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      AddAndCaptureTendersTask_MembersInjector.injectFeatures(instance, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
      // The capture-tender service comes from the same getter that CaptureTendersTask uses.
      AddAndCaptureTendersTask_MembersInjector.injectCaptureTenderService(instance, getRealServiceCaptureTenderService());
      AddAndCaptureTendersTask_MembersInjector.injectBillCreationService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      AddAndCaptureTendersTask_MembersInjector.injectRpcScheduler(instance, Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
      return instance;
    }

    private RemoveTendersTask injectRemoveTendersTask(RemoveTendersTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      RemoveTendersTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      RemoveTendersTask_MembersInjector.injectRemoveTenderService(instance, getRealServiceRemoveTenderService());
      return instance;
    }

    /**
     * The bare Retrofit2Task case: only the main scheduler is set, so any other member the task
     * declares stays unset.
     */
    private MembersInjectedRetrofit2Task injectMembersInjectedRetrofit2Task(
        MembersInjectedRetrofit2Task instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      return instance;
    }

    private AccumulateStatusViaEmailTask injectAccumulateStatusViaEmailTask(
        AccumulateStatusViaEmailTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      AccumulateStatusViaEmailTask_MembersInjector.injectLoyalty(instance, DaggerReaderSdkReleaseAppComponent.this.provideLoyaltyServiceProvider.get());
      return instance;
    }

    private CashDrawerShiftClose injectCashDrawerShiftClose(CashDrawerShiftClose instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CashDrawerShiftClose_MembersInjector.injectCashManagementService(instance, DaggerReaderSdkReleaseAppComponent.this.provideCashManagementServiceProvider.get());
      return instance;
    }

    private CashDrawerShiftCreate injectCashDrawerShiftCreate(CashDrawerShiftCreate instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CashDrawerShiftCreate_MembersInjector.injectCashManagementService(instance, DaggerReaderSdkReleaseAppComponent.this.provideCashManagementServiceProvider.get());
      return instance;
    }

    private CashDrawerShiftEmail injectCashDrawerShiftEmail(CashDrawerShiftEmail instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CashDrawerShiftEmail_MembersInjector.injectCashManagementService(instance, DaggerReaderSdkReleaseAppComponent.this.provideCashManagementServiceProvider.get());
      return instance;
    }

    private CashDrawerShiftEnd injectCashDrawerShiftEnd(CashDrawerShiftEnd instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CashDrawerShiftEnd_MembersInjector.injectCashManagementService(instance, DaggerReaderSdkReleaseAppComponent.this.provideCashManagementServiceProvider.get());
      return instance;
    }

    private CashDrawerShiftUpdate injectCashDrawerShiftUpdate(CashDrawerShiftUpdate instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CashDrawerShiftUpdate_MembersInjector.injectCashManagementService(instance, DaggerReaderSdkReleaseAppComponent.this.provideCashManagementServiceProvider.get());
      return instance;
    }

    /**
     * Unlike the loyalty tasks above, which get LoyaltyService straight from the outer provider,
     * this task receives the object returned by getLoyaltyServiceHelper().
     */
    private ReturnCouponTask injectReturnCouponTask(ReturnCouponTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      ReturnCouponTask_MembersInjector.injectLoyaltyService(instance, getLoyaltyServiceHelper());
      return instance;
    }

    /**
     * No main scheduler is set here, because this task is not injected through the Retrofit2Task
     * injector. Its bus, image service and executor come from the outer component, while the
     * item-photo factory comes from this inner component.
     */
    private UploadItemBitmapTask injectUploadItemBitmapTask(UploadItemBitmapTask instance) {
      UploadItemBitmapTask_MembersInjector.injectImageService(instance, DaggerReaderSdkReleaseAppComponent.this.provideImageServiceProvider.get());
      UploadItemBitmapTask_MembersInjector.injectBus(instance, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider.get());
      // A new NoCogs is constructed on every injection rather than taken from a provider.
      UploadItemBitmapTask_MembersInjector.injectCogs(instance, new NoCogs());
      // The logged-in component's ItemPhoto.Factory provider, not the outer component's factoryProvider.
      UploadItemBitmapTask_MembersInjector.injectItemPhotos(instance, factoryProvider.get());
      UploadItemBitmapTask_MembersInjector.injectFileThreadExecutor(instance, DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider.get());
      return instance;
    }

    /**
     * The bill-task order follows the class chain: Retrofit2Task, then BillTask (tickets), then
     * LocalBillTask. OtherTenderBillTask below receives the same members in the same order. A
     * change to one of these two methods usually belongs in both.
     */
    private NoSaleBillTask injectNoSaleBillTask(NoSaleBillTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      BillTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      LocalBillTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      LocalBillTask_MembersInjector.injectAddTendersRequestServerIds(instance, getPreferenceOfAddTendersRequestServerIds());
      LocalBillTask_MembersInjector.injectBillCreationService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      LocalBillTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      LocalBillTask_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      // The tender proto factory comes from a getter, and these two local bill tasks are the only
      // ones here that receive it.
      LocalBillTask_MembersInjector.injectTenderProtoFactory(instance, getDefaultTenderProtoFactory());
      // As with the capture tasks, the main scheduler set above is kept separate from this RPC
      // scheduler.
      LocalBillTask_MembersInjector.injectRpcScheduler(instance, Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
      return instance;
    }

    private OtherTenderBillTask injectOtherTenderBillTask(OtherTenderBillTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      BillTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      LocalBillTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      LocalBillTask_MembersInjector.injectAddTendersRequestServerIds(instance, getPreferenceOfAddTendersRequestServerIds());
      LocalBillTask_MembersInjector.injectBillCreationService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      LocalBillTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      LocalBillTask_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      LocalBillTask_MembersInjector.injectTenderProtoFactory(instance, getDefaultTenderProtoFactory());
      LocalBillTask_MembersInjector.injectRpcScheduler(instance, Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
      return instance;
    }
  }
}
