/*
 * Deprecated transaction task for skipping a receipt; it is built through a Builder but always
 * reports success without a request. Building it requires a non-blank paymentId and gives it a
 * random UUID as uniqueKey when none was supplied.
 */
package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;
import com.squareup.util.Preconditions;

import java.util.UUID;

import shadow.mortar.MortarScope;

/**
 * @deprecated In-flight tasks will nop out when executed.
 */
@Deprecated
public class SkipReceipt implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  public static class Builder {
    private String paymentId;
    private String uniqueKey;

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    /**
     * Package-private, so code outside this package cannot choose the key and always gets a
     * generated one.
     */
    Builder uniqueKey(String uniqueKey) {
      this.uniqueKey = uniqueKey;
      return this;
    }

    public SkipReceipt build() {
      return new SkipReceipt(this);
    }
  }

  private final String paymentId;
  private final String uniqueKey;

  public String getPaymentId() {
    return paymentId;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  private SkipReceipt(Builder builder) {
    this.paymentId = builder.paymentId;
    // The key is filled in before the paymentId check runs, and a supplied key is kept as given.
    this.uniqueKey = builder.uniqueKey != null ? builder.uniqueKey : UUID.randomUUID().toString();
    Preconditions.nonBlank(paymentId, "PaymentId must not be blank.");
  }

  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    // Completes the callback synchronously with success, so any task still queued finishes without
    // doing anything.
    callback.call(new SimpleResponse(true));
  }

  @Override public String toString() {
    return "SkipReceipt{"
        + "paymentId='"
        + paymentId
        + '\''
        + ", uniqueKey='"
        + uniqueKey
        + '\''
        + '}';
  }

  /**
   * Returns the task itself, so its log copy still includes paymentId and uniqueKey as shown by
   * toString().
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
