package com.squareup;

import com.squareup.account.LoggedInAccountModule_ProvideUserTokenFactory;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.payment.BillPaymentEvents;
import com.squareup.payment.RealDanglingAuth;
import com.squareup.payment.Transaction;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.payment.pending.RealPendingTransactionsStore;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.queue.Cancel;
import com.squareup.queue.Cancel_MembersInjector;
import com.squareup.queue.Capture;
import com.squareup.queue.Capture_MembersInjector;
import com.squareup.queue.Cash;
import com.squareup.queue.Cash_MembersInjector;
import com.squareup.queue.DeclineReceipt;
import com.squareup.queue.DeclineReceipt_MembersInjector;
import com.squareup.queue.EmailReceipt;
import com.squareup.queue.EmailReceiptById;
import com.squareup.queue.EmailReceipt_MembersInjector;
import com.squareup.queue.EnqueueDeclineReceipt;
import com.squareup.queue.EnqueueEmailReceipt;
import com.squareup.queue.EnqueueEmailReceiptById;
import com.squareup.queue.EnqueueSkipReceipt;
import com.squareup.queue.EnqueueSmsReceipt;
import com.squareup.queue.EnqueueSmsReceiptById;
import com.squareup.queue.Itemize;
import com.squareup.queue.MembersInjectedRetrofit2Task;
import com.squareup.queue.OtherTenderTask;
import com.squareup.queue.PostPaymentTask_MembersInjector;
import com.squareup.queue.QueueService;
import com.squareup.queue.QueueService_LoggedInDependencies_Factory;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.queue.Sign;
import com.squareup.queue.SmsReceipt;
import com.squareup.queue.SmsReceiptById;
import com.squareup.queue.UploadFailure;
import com.squareup.queue.UploadItemizationPhoto;
import com.squareup.queue.bills.AbstractCompleteBillTask_MembersInjector;
import com.squareup.queue.bills.AddAndCaptureTendersTask;
import com.squareup.queue.bills.AddTendersAndCompleteBillTask;
import com.squareup.queue.bills.AddTendersAndCompleteBillTask_MembersInjector;
import com.squareup.queue.bills.BillTask_MembersInjector;
import com.squareup.queue.bills.CancelBill;
import com.squareup.queue.bills.CancelBill_MembersInjector;
import com.squareup.queue.bills.CaptureTendersTask;
import com.squareup.queue.bills.CashBillTask;
import com.squareup.queue.bills.CompleteBill;
import com.squareup.queue.bills.LocalBillTask_MembersInjector;
import com.squareup.queue.bills.NoSaleBillTask;
import com.squareup.queue.bills.OtherTenderBillTask;
import com.squareup.queue.bills.RemoveTendersTask;
import com.squareup.queue.cashmanagement.CashDrawerShiftClose;
import com.squareup.queue.cashmanagement.CashDrawerShiftCreate;
import com.squareup.queue.cashmanagement.CashDrawerShiftEmail;
import com.squareup.queue.cashmanagement.CashDrawerShiftEnd;
import com.squareup.queue.cashmanagement.CashDrawerShiftUpdate;
import com.squareup.queue.crm.AccumulateStatusViaEmailTask;
import com.squareup.queue.crm.AttachContactPostPaymentTask;
import com.squareup.queue.crm.AttachContactTask;
import com.squareup.queue.crm.AttachContactTask_MembersInjector;
import com.squareup.queue.crm.EmailCollectionTask;
import com.squareup.queue.crm.ReturnCouponTask;
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask;
import com.squareup.queue.loyalty.MissedLoyaltyOpportunityTask;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.crm.RolodexService;
import com.squareup.server.payment.PaymentService;
import com.squareup.settings.LoggedInSettingsModule_ProvideCurrencyFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.tickets.NoTickets;
import com.squareup.ui.LocationActivity;
import com.squareup.ui.library.UploadItemBitmapTask;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.AndroidModule_ProvideMessageQueueFactory;

import javax.inject.Provider;

/**
 * App-level component; its provider fields are shared by every logged-in component built from it,
 * which reaches them through DaggerReaderSdkReleaseAppComponent.this.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * These provider fields are not final, so they must be assigned before any inner method calls
   * get() on them, or that call throws NullPointerException.
   */
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<BillCreationService> provideBillCreationServiceProvider;

  private Provider<PaymentService> providePaymentServiceProvider;

  private Provider<RolodexService> provideRolodexServiceProvider;

  /**
   * Inner (non-static) class, so each instance is bound to one enclosing app component and reads
   * that component's providers and account settings.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    /**
     * Not final either; every provider here must be set before the first inject or accessor call,
     * since a null field fails on get().
     */
    private Provider<BillPaymentEvents> billPaymentEventsProvider;

    private Provider<LocalTenderCache> localTenderCacheProvider;

    private Provider<LoggedInScopeRunner> loggedInScopeRunnerProvider;

    private Provider<NoTickets> noTicketsProvider;

    private Provider<TransactionLedgerManager> provideTransactionLedgerManagerProvider;

    private Provider<RealDanglingAuth> realDanglingAuthProvider;

    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;

    private Provider<RealPendingTransactionsStore> realPendingTransactionsStoreProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<Transaction> transactionProvider;

    /**
     * Each call builds new dependencies from the four queues and the watcher below.
     */
    @Override
    public QueueService.LoggedInDependencies queueServiceLoggedInDependencies() {
      // Arguments are positional and must follow the parameter order of
      // QueueService_LoggedInDependencies_Factory.newInstance.
      return QueueService_LoggedInDependencies_Factory.newInstance(
          getPendingCapturesRetrofitQueue(), getTasksRetrofitQueue(), getLocalPaymentsRetrofitQueue(), getForScopeTaskWatcher());
    }

    @Override
    public void inject(AddTendersAndCompleteBillTask addTendersAndCompleteBillTask) {
      injectAddTendersAndCompleteBillTask(addTendersAndCompleteBillTask);
    }

    @Override
    public void inject(AttachContactPostPaymentTask attachContactPostPaymentTask) {
      injectAttachContactPostPaymentTask(attachContactPostPaymentTask);
    }

    @Override
    public void inject(AttachContactTask attachContactTask) {
      injectAttachContactTask(attachContactTask);
    }

    @Override
    public void inject(Cancel cancel) {
      injectCancel(cancel);
    }

    @Override
    public void inject(CancelBill cancelBill) {
      injectCancelBill(cancelBill);
    }

    @Override
    public void inject(Capture capture) {
      injectCapture(capture);
    }

    @Override
    public void inject(Cash cash) {
      injectCash(cash);
    }

    @Override
    public void inject(CashBillTask cashBillTask) {
      injectCashBillTask(cashBillTask);
    }

    @Override
    public void inject(CompleteBill completeBill) {
      injectCompleteBill(completeBill);
    }

    @Override
    public void inject(DeclineReceipt declineReceipt) {
      injectDeclineReceipt(declineReceipt);
    }

    @Override
    public void inject(EmailReceipt emailReceipt) {
      injectEmailReceipt(emailReceipt);
    }

    @Override
    public void inject(EnqueueDeclineReceipt enqueueDeclineReceipt) {
      injectEnqueueDeclineReceipt(enqueueDeclineReceipt);
    }

    @Override
    public void inject(EnqueueEmailReceipt enqueueEmailReceipt) {
      injectEnqueueEmailReceipt(enqueueEmailReceipt);
    }

    @Override
    public void inject(EmailReceiptById emailReceiptById) {
      injectEmailReceiptById(emailReceiptById);
    }

    @Override
    public void inject(EnqueueEmailReceiptById enqueueEmailReceiptById) {
      injectEnqueueEmailReceiptById(enqueueEmailReceiptById);
    }

    @Override
    public void inject(EnqueueSkipReceipt enqueueSkipReceipt) {
      injectEnqueueSkipReceipt(enqueueSkipReceipt);
    }

    @Override
    public void inject(EnqueueSmsReceipt enqueueSmsReceipt) {
      injectEnqueueSmsReceipt(enqueueSmsReceipt);
    }

    @Override
    public void inject(EnqueueSmsReceiptById enqueueSmsReceiptById) {
      injectEnqueueSmsReceiptById(enqueueSmsReceiptById);
    }

    @Override
    public void inject(Itemize itemize) {
      injectItemize(itemize);
    }

    @Override
    public void inject(MissedLoyaltyOpportunityTask missedLoyaltyOpportunityTask) {
      injectMissedLoyaltyOpportunityTask(missedLoyaltyOpportunityTask);
    }

    @Override
    public void inject(NoSaleBillTask noSaleBillTask) {
      injectNoSaleBillTask(noSaleBillTask);
    }

    @Override
    public void inject(OtherTenderTask otherTenderTask) {
      injectOtherTenderTask(otherTenderTask);
    }

    @Override
    public void inject(OtherTenderBillTask otherTenderBillTask) {
      injectOtherTenderBillTask(otherTenderBillTask);
    }

    @Override
    public void inject(Sign sign) {
      injectSign(sign);
    }

    @Override
    public void inject(SmsReceipt smsReceipt) {
      injectSmsReceipt(smsReceipt);
    }

    @Override
    public void inject(SmsReceiptById smsReceiptById) {
      injectSmsReceiptById(smsReceiptById);
    }

    @Override
    public void inject(UploadFailure.ForCapture forCapture) {
      injectForCapture(forCapture);
    }

    @Override
    public void inject(UploadFailure.ForSettle forSettle) {
      injectForSettle(forSettle);
    }

    @Override
    public void inject(CaptureTendersTask captureTendersTask) {
      injectCaptureTendersTask(captureTendersTask);
    }

    @Override
    public void inject(AddAndCaptureTendersTask addAndCaptureTendersTask) {
      injectAddAndCaptureTendersTask(addAndCaptureTendersTask);
    }

    @Override
    public void inject(RemoveTendersTask removeTendersTask) {
      injectRemoveTendersTask(removeTendersTask);
    }

    /**
     * Java picks an inject overload by the argument's static type at compile time. A task subclass
     * passed here as MembersInjectedRetrofit2Task only gets the members this overload sets, not
     * those of its own overload.
     */
    @Override
    public void inject(MembersInjectedRetrofit2Task membersInjectedRetrofit2Task) {
      injectMembersInjectedRetrofit2Task(membersInjectedRetrofit2Task);
    }

    @Override
    public void inject(AccumulateStatusViaEmailTask accumulateStatusViaEmailTask) {
      injectAccumulateStatusViaEmailTask(accumulateStatusViaEmailTask);
    }

    @Override
    public void inject(CashDrawerShiftClose cashDrawerShiftClose) {
      injectCashDrawerShiftClose(cashDrawerShiftClose);
    }

    @Override
    public void inject(CashDrawerShiftCreate cashDrawerShiftCreate) {
      injectCashDrawerShiftCreate(cashDrawerShiftCreate);
    }

    @Override
    public void inject(CashDrawerShiftEmail cashDrawerShiftEmail) {
      injectCashDrawerShiftEmail(cashDrawerShiftEmail);
    }

    @Override
    public void inject(CashDrawerShiftEnd cashDrawerShiftEnd) {
      injectCashDrawerShiftEnd(cashDrawerShiftEnd);
    }

    @Override
    public void inject(CashDrawerShiftUpdate cashDrawerShiftUpdate) {
      injectCashDrawerShiftUpdate(cashDrawerShiftUpdate);
    }

    @Override
    public void inject(ReturnCouponTask returnCouponTask) {
      injectReturnCouponTask(returnCouponTask);
    }

    @Override
    public void inject(UploadItemBitmapTask uploadItemBitmapTask) {
      injectUploadItemBitmapTask(uploadItemBitmapTask);
    }

    @Override
    public void inject(UploadItemizationPhoto uploadItemizationPhoto) {
      injectUploadItemizationPhoto(uploadItemizationPhoto);
    }

    @Override
    public void inject(SendBuyerLoyaltyStatusTask sendBuyerLoyaltyStatusTask) {
      injectSendBuyerLoyaltyStatusTask(sendBuyerLoyaltyStatusTask);
    }

    @Override
    public void inject(EmailCollectionTask emailCollectionTask) {
      injectEmailCollectionTask(emailCollectionTask);
    }

    /**
     * Not cached here: every call goes back to the app component for the current token string.
     */
    @Override
    public String userToken() {
      return LoggedInAccountModule_ProvideUserTokenFactory.provideUserToken(DaggerReaderSdkReleaseAppComponent.this.getMaybeUserTokenString());
    }

    @Override
    public PasscodeEmployeeManagement passcodeEmployeeManagement() {
      return realPasscodeEmployeeManagementProvider.get();
    }

    @Override
    public Transaction transaction() {
      return transactionProvider.get();
    }

    /**
     * Recomputed from the account status settings on each call; this method keeps no copy.
     */
    @Override
    public CurrencyCode currencyCode() {
      return LoggedInSettingsModule_ProvideCurrencyFactory.provideCurrency(DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
    }

    @Override
    public RolodexServiceHelper rolodexServiceHelper() {
      return realRolodexServiceHelperProvider.get();
    }

    /**
     * This method does not cache its result; each call asks the factory again with the current
     * settings.
     */
    @Override
    public JailKeeper jailKeeper() {
      return ReaderSdkLoggedInModule_ProvideJailKeeperFactory.provideJailKeeper(DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
    }

    @Override
    public AccountStatusSettings accountStatusSettings() {
      return DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings();
    }

    @Override
    public LoggedInScopeRunner loggedInScopeRunner() {
      return loggedInScopeRunnerProvider.get();
    }

    @Override
    public PendingTransactionsStore pendingTransactionsStore() {
      return realPendingTransactionsStoreProvider.get();
    }

    /**
     * Each call creates a new child component, so objects it holds are not shared between two
     * calls.
     */
    @Override
    public LocationActivity.Component locationActivity() {
      return new LA_ComponentImpl();
    }

    /**
     * Like locationActivity, this returns a fresh component on every call.
     */
    @Override
    public ReaderSdkMainActivityComponent mainActivity() {
      return new ReaderSdkMainActivityComponentImpl();
    }

    /**
     * Supertype members are set before subtype members: Retrofit2Task first, then BillTask, then
     * AbstractCompleteBillTask, then the task's own fields. The first five lines must match
     * injectCompleteBill, which shares those supertypes.
     */
    private AddTendersAndCompleteBillTask injectAddTendersAndCompleteBillTask(AddTendersAndCompleteBillTask instance) {
      // The main scheduler comes straight from the module's static provider on each injection
      // rather than from a field.
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      BillTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      AbstractCompleteBillTask_MembersInjector.injectService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      AbstractCompleteBillTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      AbstractCompleteBillTask_MembersInjector.injectDanglingAuth(instance, realDanglingAuthProvider.get());
      // Cash, CashBillTask and the post-payment tasks are injected with the same preference
      // source, so they all read and write one last-local-payment id.
      AddTendersAndCompleteBillTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      AddTendersAndCompleteBillTask_MembersInjector.injectAddTendersRequestServerIds(instance, getPreferenceOfAddTendersRequestServerIds());
      AddTendersAndCompleteBillTask_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      AddTendersAndCompleteBillTask_MembersInjector.injectFeatures(instance, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
      AddTendersAndCompleteBillTask_MembersInjector.injectSettings(instance, DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
      AddTendersAndCompleteBillTask_MembersInjector.injectBillPaymentEvents(instance, billPaymentEventsProvider.get());
      // The RPC scheduler sits beside the main scheduler from Retrofit2Task; the task gets both.
      AddTendersAndCompleteBillTask_MembersInjector.injectRpcScheduler(instance, Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
      // Returns the argument itself; members are set in place, not on a copy.
      return instance;
    }

    /**
     * Receives only PostPaymentTask members; no main scheduler or service is set, so this task
     * relies on the task queue to reach the network.
     */
    private AttachContactPostPaymentTask injectAttachContactPostPaymentTask(
        AttachContactPostPaymentTask instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      // The same tasks queue is handed to Capture and Cash, so post-payment work lands in one
      // queue.
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }

    /**
     * Gets the main scheduler from Retrofit2Task plus the rolodex service; nothing payment-related
     * is injected.
     */
    private AttachContactTask injectAttachContactTask(AttachContactTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      AttachContactTask_MembersInjector.injectRolodexService(instance, DaggerReaderSdkReleaseAppComponent.this.provideRolodexServiceProvider.get());
      return instance;
    }

    /**
     * Cancel talks to the payment service, while CancelBill below uses the bill creation service.
     */
    private Cancel injectCancel(Cancel instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      Cancel_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    /**
     * Besides the bill service, the transaction ledger manager is set, so cancellations are
     * recorded in the same ledger as bill completion.
     */
    private CancelBill injectCancelBill(CancelBill instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      CancelBill_MembersInjector.injectService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      CancelBill_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      return instance;
    }

    /**
     * Capture has no shared supertype injector other than Retrofit2Task; all its other fields are
     * set by Capture_MembersInjector, and its tickets are the NoTickets instance.
     */
    private Capture injectCapture(Capture instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      Capture_MembersInjector.injectAfterCapture(instance, getAfterCapture());
      // The last capture id preference is shared with the post-payment tasks, which read it after
      // a capture.
      Capture_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      // The message queue comes from the Android module on each injection.
      Capture_MembersInjector.injectMessageQueue(instance, AndroidModule_ProvideMessageQueueFactory.provideMessageQueue());
      Capture_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      Capture_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      Capture_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      Capture_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      return instance;
    }

    /**
     * Cash is a payment-service task; CashBillTask below covers the same tender through the bill
     * creation service.
     */
    private Cash injectCash(Cash instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      Cash_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      Cash_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      Cash_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      Cash_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      Cash_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      return instance;
    }

    /**
     * Uses the LocalBillTask chain instead of AbstractCompleteBillTask, so no dangling-auth object
     * is injected.
     */
    private CashBillTask injectCashBillTask(CashBillTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      BillTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      LocalBillTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      LocalBillTask_MembersInjector.injectAddTendersRequestServerIds(instance, getPreferenceOfAddTendersRequestServerIds());
      LocalBillTask_MembersInjector.injectBillCreationService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      LocalBillTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      LocalBillTask_MembersInjector.injectLocalTenderCache(instance, localTenderCacheProvider.get());
      // The tender proto factory is built through getDefaultTenderProtoFactory each time this task
      // is injected.
      LocalBillTask_MembersInjector.injectTenderProtoFactory(instance, getDefaultTenderProtoFactory());
      LocalBillTask_MembersInjector.injectRpcScheduler(instance, Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
      return instance;
    }

    /**
     * Same members as the first five injections of AddTendersAndCompleteBillTask; a change to the
     * shared supertypes must be made in both.
     */
    private CompleteBill injectCompleteBill(CompleteBill instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      BillTask_MembersInjector.injectTickets(instance, noTicketsProvider.get());
      AbstractCompleteBillTask_MembersInjector.injectService(instance, DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider.get());
      AbstractCompleteBillTask_MembersInjector.injectTransactionLedgerManager(instance, provideTransactionLedgerManagerProvider.get());
      AbstractCompleteBillTask_MembersInjector.injectDanglingAuth(instance, realDanglingAuthProvider.get());
      return instance;
    }

    /**
     * Only the main scheduler and payment service are set; DeclineReceipt needs no queue or
     * ledger.
     */
    private DeclineReceipt injectDeclineReceipt(DeclineReceipt instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      DeclineReceipt_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    /**
     * Same two members as DeclineReceipt, through EmailReceipt's own injector.
     */
    private EmailReceipt injectEmailReceipt(EmailReceipt instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      EmailReceipt_MembersInjector.injectPaymentService(instance, DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      return instance;
    }

    /**
     * Same three PostPaymentTask members as AttachContactPostPaymentTask; the decline receipt
     * itself is sent later by the queued task.
     */
    private EnqueueDeclineReceipt injectEnqueueDeclineReceipt(EnqueueDeclineReceipt instance) {
      PostPaymentTask_MembersInjector.injectLastLocalPaymentServerId(instance, getLastLocalPaymentServerIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectLastCapturePaymentId(instance, getLastCapturePaymentIdPreferenceOfString());
      PostPaymentTask_MembersInjector.injectTaskQueue(instance, getTasksRetrofitQueue());
      return instance;
    }
  }
}
