/*
 * Queued task that reports one missed loyalty opportunity for a payment to the loyalty service. A
 * Builder collects the payment id and the opportunity, and the private constructor checks both
 * before storing them. Once injectTask has filled loyaltyService, receivedResponse builds a
 * request from those two fields and returns the service's response stream, passed through the base
 * class's noRetryOnFailure transformer.
 */
package com.squareup.queue.loyalty;

import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest;
import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest.MissedLoyaltyOpportunity;
import com.squareup.queue.LoggedInTransactionTask;
import com.squareup.queue.Retrofit2Task;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.util.Preconditions;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

@Deprecated
public class MissedLoyaltyOpportunityTask extends //
    Retrofit2Task<SimpleResponse, TransactionTasksComponent> //
    implements LoggedInTransactionTask {
  /**
   * Pinned version id for Java serialization; the transient service below is not part of the
   * serialized state.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Transient, so it is null after construction or deserialization until injectTask runs;
   * receivedResponse must only be called after injection.
   */
  @Inject transient LoyaltyService loyaltyService;

  private final String paymentId;
  private final MissedLoyaltyOpportunity missedLoyaltyOpportunity;

  @Override
  public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override
  protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // The payment id is sent as the request's server payment token, together with the stored
    // opportunity unchanged.
    return loyaltyService.recordMissedLoyaltyOpportunity(new RecordMissedLoyaltyOpportunityRequest.Builder()
        .server_payment_token(paymentId)
        .missed_loyalty_opportunity(missedLoyaltyOpportunity)
        .build())
        .receivedResponse()
        .compose(noRetryOnFailure());
  }

  public String getPaymentId() {
    return paymentId;
  }

  public MissedLoyaltyOpportunity getMissedLoyaltyOpportunity() {
    return missedLoyaltyOpportunity;
  }

  @Override public String toString() {
    return "MissedLoyaltyOpportunityTask{"
        + "paymentId='" + paymentId + "'"
        + ", missedLoyaltyOpportunity='" + missedLoyaltyOpportunity + "'"
        + '}';
  }

  private MissedLoyaltyOpportunityTask(Builder builder) {
    // The fields are checked here at build time rather than in the Builder setters, so the setters
    // accept any value, including null, and may be called in any order.
    paymentId = Preconditions.nonBlank(builder.paymentId, "paymentId");
    missedLoyaltyOpportunity = Preconditions.nonNull(builder.missedLoyaltyOpportunity, "missedLoyaltyOpportunity");
  }

  // Class has only non-PII members.
  @Override public Object secureCopyWithoutPIIForLogs() {
    // Returns this same instance rather than a copy, relying on the claim above that no field
    // holds personal data.
    return this;
  }

  /**
   * Mutable and reusable: each build() reads the current field values into a new task, so later
   * setter calls do not affect tasks already built.
   */
  public static class Builder {
    private String paymentId;
    private MissedLoyaltyOpportunity missedLoyaltyOpportunity;

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    public Builder missedLoyaltyOpportunity(MissedLoyaltyOpportunity missedLoyaltyOpportunity) {
      this.missedLoyaltyOpportunity = missedLoyaltyOpportunity;
      return this;
    }

    public MissedLoyaltyOpportunityTask build() {
      return new MissedLoyaltyOpportunityTask(this);
    }
  }
}
