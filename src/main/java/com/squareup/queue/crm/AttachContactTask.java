/*
 * Links a contact to a payment for a merchant by sending the three tokens in a
 * SetContactForPaymentRequest. The rolodex reply is rewrapped as a SimpleResponse that carries the
 * reply's status. Instances are built only through Builder, and the private constructor checks
 * that each value is non-blank. The rolodexService field must be filled by injectTask before
 * receivedResponse runs, because it is the only source of the service.
 */
package com.squareup.queue.crm;

import com.squareup.protos.client.rolodex.SetContactForPaymentRequest;
import com.squareup.protos.client.rolodex.SetContactForPaymentResponse;
import com.squareup.queue.LoggedInTransactionTask;
import com.squareup.queue.Retrofit2Task;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.crm.RolodexService;
import com.squareup.util.Preconditions;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/** Associate a contact token to a payment token. */
public class AttachContactTask extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  public String getPaymentId() {
    return paymentId;
  }

  public String getContactToken() {
    return contactToken;
  }

  public String getMerchantToken() {
    return merchantToken;
  }

  private final String paymentId;
  private final String contactToken;
  private final String merchantToken;

  /**
   * Transient, so it is not serialized with the task and must be injected again after the task is
   * restored.
   */
  @Inject transient RolodexService rolodexService;

  @Override public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  /**
   * Checks run in field order (paymentId, contactToken, merchantToken), so the first blank value
   * decides which name the failure reports.
   */
  private AttachContactTask(Builder builder) {
    paymentId = Preconditions.nonBlank(builder.paymentId, "paymentId");
    contactToken = Preconditions.nonBlank(builder.contactToken, "contactToken");
    merchantToken = Preconditions.nonBlank(builder.merchantToken, "merchantToken");
  }

  /**
   * paymentId is sent as payment_token. ReceivedResponse.map only replaces the body, so the
   * server's status is kept inside the new SimpleResponse before noRetryOnFailure is applied.
   */
  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    return rolodexService.setContact(new SetContactForPaymentRequest.Builder()
        .payment_token(paymentId)
        .contact_token(contactToken)
        .merchant_token(merchantToken)
        .build())
        // Convert the response to a SimpleResponse.
        .receivedResponse()
        .map((ReceivedResponse<SetContactForPaymentResponse> response)
            -> response.map(r -> new SimpleResponse(r.status)))
        .compose(noRetryOnFailure());
  }

  @Override public String toString() {
    return "AttachContactTask{"
        + "paymentId='" + paymentId + '\''
        + ", contactToken='" + contactToken + '\''
        + ", merchantToken='" + merchantToken + '\''
        + '}';
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    // Nothing PII to remove.
    return this;
  }

  /**
   * Performs no checks of its own. Setters may be called in any order or repeated, with the last
   * value winning, and build() hands everything to the validating private constructor.
   */
  public static class Builder {
    private String paymentId;
    private String contactToken;
    private String merchantToken;

    public Builder paymentId(String value) {
      paymentId = value;
      return this;
    }

    public Builder contactToken(String value) {
      contactToken = value;
      return this;
    }

    public Builder merchantToken(String value) {
      merchantToken = value;
      return this;
    }

    public AttachContactTask build() {
      return new AttachContactTask(this);
    }
  }
}
