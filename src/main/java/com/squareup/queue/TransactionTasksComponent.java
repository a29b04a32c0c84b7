/*
 * Lists the transaction tasks that this component can fill with dependencies. A task's inject
 * method calls the matching overload here with itself, as SmsReceiptById and UploadFailure do, and
 * generated members injectors such as SmsReceiptById_MembersInjector then set its fields. A task
 * that calls component.inject(this) needs an overload for its own type here. The component also
 * exposes the queue service's logged-in dependencies.
 */
package com.squareup.queue;

import com.squareup.queue.bills.AddAndCaptureTendersTask;
import com.squareup.queue.bills.AddTendersAndCompleteBillTask;
import com.squareup.queue.bills.CaptureTendersTask;
import com.squareup.queue.bills.CashBillTask;
import com.squareup.queue.bills.CompleteBill;
import com.squareup.queue.bills.NoSaleBillTask;
import com.squareup.queue.bills.OtherTenderBillTask;
import com.squareup.queue.bills.RemoveTendersTask;
import com.squareup.queue.crm.AttachContactPostPaymentTask;
import com.squareup.queue.crm.AttachContactTask;
import com.squareup.queue.loyalty.MissedLoyaltyOpportunityTask;

public interface TransactionTasksComponent {
  void inject(Cancel task);
  void inject(Capture task);
  void inject(Cash task);
  void inject(DeclineReceipt task);
  void inject(EmailReceipt task);
  void inject(EmailReceiptById task);
  void inject(EnqueueDeclineReceipt task);
  void inject(EnqueueEmailReceipt task);
  void inject(EnqueueEmailReceiptById task);
  void inject(EnqueueSkipReceipt task);
  void inject(EnqueueSmsReceipt task);
  void inject(EnqueueSmsReceiptById task);
  void inject(Itemize task);
  void inject(OtherTenderTask task);
  void inject(Sign task);
  void inject(SkipReceipt task);
  void inject(SmsReceipt task);
  void inject(SmsReceiptById task);

  /**
   * Each UploadFailure subclass has its own entry; the Gson field those tasks use in execute is
   * set through these.
   */
  void inject(UploadFailure.ForCapture task);
  void inject(UploadFailure.ForSettle task);

  void inject(AddAndCaptureTendersTask task);
  void inject(AddTendersAndCompleteBillTask task);
  /**
   * Written fully qualified, so this overload takes the CancelBill type from the bills package.
   */
  void inject(com.squareup.queue.bills.CancelBill task);
  void inject(CaptureTendersTask task);
  void inject(CashBillTask task);
  void inject(CompleteBill task);
  void inject(NoSaleBillTask task);
  void inject(OtherTenderBillTask task);
  void inject(RemoveTendersTask task);
  void inject(AttachContactPostPaymentTask task);
  void inject(AttachContactTask task);
  void inject(MissedLoyaltyOpportunityTask task);

  /**
   * A provision method rather than an injection: it returns the holder of the queue service's
   * logged-in dependencies.
   */
  QueueService.LoggedInDependencies queueServiceLoggedInDependencies();

}
