/*
 * Runs a single-tender bill payment in the background. addTenders stores the one tender request
 * and answers with a success response it builds itself. doCapture later turns that stored request
 * into a LocalPaymentsQueueTask on one or both retrofit queues. Receipts and contact attachment go
 * onto the task queue as separate tasks. The stored addTendersRequest is the only mutable state,
 * so addTenders must succeed once before doCapture, and tenders are never tracked as offline, so
 * callers cannot leave this strategy once it is in use.
 */
package com.squareup.payment;

import com.squareup.api.items.Item;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.queue.EnqueueDeclineReceipt;
import com.squareup.queue.EnqueueEmailReceipt;
import com.squareup.queue.EnqueueEmailReceiptById;
import com.squareup.queue.EnqueueSmsReceipt;
import com.squareup.queue.EnqueueSmsReceiptById;
import com.squareup.queue.LocalPaymentsQueueTask;
import com.squareup.queue.crm.AttachContactPostPaymentTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.Features;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.security.InvalidKeyException;
import java.util.Collections;

import javax.inject.Inject;

public class BillPaymentLocalStrategy implements BillPayment.BillPaymentStrategy {
  /**
   * Holds the injected queues, merchant token and features so create() can build a strategy; each
   * create() returns a fresh strategy with no stored request.
   */
  static class Factory {
    private final RetrofitQueue taskQueue;
    private final RetrofitQueue localPaymentsQueue;
    private final String merchantToken;
    private final Features features;

    /**
     * Both queues share the RetrofitQueue type, so argument order alone decides which becomes the
     * task queue and which the local payments queue.
     */
    @Inject Factory(RetrofitQueue taskQueue, RetrofitQueue localPaymentsQueue,
        String merchantToken, Features features) {
      this.taskQueue = taskQueue;
      this.localPaymentsQueue = localPaymentsQueue;
      this.merchantToken = merchantToken;
      this.features = features;
    }

    BillPaymentLocalStrategy create() {
      return new BillPaymentLocalStrategy(this);
    }
  }

  private final RetrofitQueue taskQueue;
  private final RetrofitQueue localPaymentsQueue;
  private final String merchantToken;
  private final Features features;

  /**
   * Set once by addTenders and read by doCapture; null means no tender has been added yet.
   */
  private AddTendersRequest addTendersRequest;

  private BillPaymentLocalStrategy(Factory factory) {
    this.taskQueue = factory.taskQueue;
    this.localPaymentsQueue = factory.localPaymentsQueue;
    this.merchantToken = factory.merchantToken;
    this.features = factory.features;
  }

  @Override public boolean hasOfflineTenders() {
    return false;
  }

  @Override public boolean canExitStrategy() {
    return false;
  }

  @Override public void onDropTender(BaseTender tender) {
    throw new UnsupportedOperationException("Background tenders cannot be dropped.");
  }

  /**
   * Builds the response without any network call: the bill_id_pair is echoed and the single tender
   * is returned unchanged with success statuses. The checks run before the field is set, so a
   * rejected request leaves the strategy able to accept another; a request with two tenders fails
   * with a message ending "contained 2".
   */
  @Override public AddTendersResponse addTenders(AddTendersRequest request) {
    if (addTendersRequest != null) {
      throw new IllegalStateException("addTenders already called");
    }
    if (request.add_tender.size() != 1) {
      throw new IllegalArgumentException(
          "Expected exactly one tender, but request contained " + request.add_tender.size());
    }
    if (requiresSynchronousAuthorization(request)) {
      throw new IllegalStateException("Payment cannot be processed in the background");
    }
    addTendersRequest = request;
    final AddTender tender = request.add_tender.get(0);
    return new AddTendersResponse.Builder()
        .bill_id_pair(request.bill_id_pair)
        .status(new Status.Builder().success(true).build())
        .tender(Collections.singletonList(new AddedTender.Builder()
            .status(new Status.Builder().success(true).build())
            .tender(tender.tender)
            .build()))
        .build();
  }

  /**
   * The two feature flags act independently. With the separate-queue flag on and the
   * task-queue-disable flag off, the same task goes to both queues and ends flagged as on the task
   * queue. With both flags on, it goes to the local payments queue alone.
   */
  @Override public void doCapture(BillPayment payment, boolean retryCapture)
      throws InvalidKeyException {
    if (addTendersRequest == null) {
      throw new IllegalStateException("Attempt to capture without adding tender first");
    }
    LocalPaymentsQueueTask paymentTask =
        payment.getLocalAddAndCaptureTask(retryCapture, addTendersRequest);

    if (features.isEnabled(Features.Feature.USE_SEPARATE_QUEUE_FOR_LOCAL_PAYMENTS)) {
      paymentTask.setAddedToTheLocalPaymentsQueue(true);
      paymentTask.setOnTheTaskQueue(false);
      localPaymentsQueue.add(paymentTask);
    }
    if (!features.isEnabled(Features.Feature.DO_NOT_USE_TASK_QUEUE_FOR_PAYMENTS)) {
      paymentTask.setOnTheTaskQueue(true);
      taskQueue.add(paymentTask);
    }
  }

  /**
   * A null destination type means no receipt was chosen, so nothing is enqueued. SMS and EMAIL
   * pass the raw destination through Preconditions.nonBlank with a label, while the ID variants
   * pass it unchecked and DECLINE needs none.
   */
  @Override public void enqueueLastReceipt(BillPayment payment, BaseTender finalTender) {
    final BaseTender.ReceiptDestinationType destinationType =
        finalTender.getReceiptDestinationType();
    if (destinationType == null) return;
    final String destination = finalTender.getReceiptDestination();
    switch (destinationType) {
      case SMS:
        taskQueue.add(new EnqueueSmsReceipt(Preconditions.nonBlank(destination, "phone")));
        break;
      case EMAIL:
        taskQueue.add(new EnqueueEmailReceipt(Preconditions.nonBlank(destination, "address")));
        break;
      case SMS_ID:
        taskQueue.add(new EnqueueSmsReceiptById(destination));
        break;
      case EMAIL_ID:
        taskQueue.add(new EnqueueEmailReceiptById(destination));
        break;
      case DECLINE:
        taskQueue.add(new EnqueueDeclineReceipt());
        break;
      default:
        throw new RuntimeException("Unrecognized receipt type: " + destinationType);
    }
  }

  /**
   * A blank or missing customer id skips the task; otherwise the contact task carries the merchant
   * token along with the id.
   */
  @Override public void enqueueAttachContactTask(BaseTender finalTender) {
    final String customerId = finalTender.getCustomerId();
    if (!Strings.isBlank(customerId)) {
      taskQueue.add(new AttachContactPostPaymentTask(customerId, merchantToken));
    }
  }

  /**
   * Is any tender in this request unable to be processed in the background? Yes for gift card
   * redemptions and invoices.
   */
  private boolean requiresSynchronousAuthorization(AddTendersRequest request) {
    // If it has a gift card line, then we've redeemed it, and must process immediate.
    for (Itemization itemization: request.cart.line_items.itemization) {
      // Each link of the chain is null-checked because itemizations without backing details or an
      // item are allowed; the first gift card line ends the scan.
      if (itemization.write_only_backing_details != null
          && itemization.write_only_backing_details.item != null
          && itemization.write_only_backing_details.item.type == Item.Type.GIFT_CARD) {
        return true;
      }
    }

    // Invoices also need an immediate capture.
    return request.cart.feature_details != null
      && request.cart.feature_details.invoice != null;
  }
}
