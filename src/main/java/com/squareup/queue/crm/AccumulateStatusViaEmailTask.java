package com.squareup.queue.crm;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusRequest;
import com.squareup.queue.QueueModule;
import com.squareup.queue.Retrofit2Task;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Queued task that reports a tender to the loyalty service under a buyer email, either the raw
 * address or its token.
 */
public class AccumulateStatusViaEmailTask extends Retrofit2Task<SimpleResponse, QueueModule.Component>
    implements QueueModule.LoggedInQueueModuleTask {
  final String emailAddress;
  final String emailId;
  final IdPair billIdPair;
  final IdPair tenderIdPair;
  final Tender.Type tenderType;
  final Cart cart;
  @Inject
  transient LoyaltyService loyalty;

  public AccumulateStatusViaEmailTask(String emailAddress, String emailId, IdPair billIdPair,
      IdPair tenderIdPair, Tender.Type tenderType, Cart cart) {
    this.emailAddress = emailAddress;
    this.emailId = emailId;
    this.billIdPair = billIdPair;
    this.tenderIdPair = tenderIdPair;
    this.tenderType = tenderType;
    this.cart = cart;
    // Runs after the fields are set; at least one of the two email values must be non-blank, else
    // construction throws.
    Preconditions.checkState(!Strings.isBlank(emailAddress) || !Strings.isBlank(emailId),
        "At least one of emailAddress and emailId should be set.");
  }

  @Override public String toString() {
    return String.format(
        "AccumulateStatusViaEmailTask{emailAddress='%s', emailId='%s', tenderIdPair='%s', "
            + "tenderType='%s', cart='%s'}", emailAddress, emailId, tenderIdPair, tenderType, cart);
  }

  /**
   * Only the raw address is masked, as "BLANK" or "REDACTED", so the copy still passes the
   * constructor check; the token is kept.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return new AccumulateStatusViaEmailTask(
        Strings.isBlank(emailAddress) ? "BLANK" : "REDACTED",
        emailId, billIdPair, tenderIdPair, tenderType, cart);
  }

  @Override public void injectTask(QueueModule.Component component, MortarScope scope) {
    component.inject(this);
  }

  @Override
  protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Only null is checked here, not blank; the branch below picks whichever email value is set.
    if ((emailAddress == null && emailId == null)
            || tenderIdPair == null
            || billIdPair == null
            || tenderType == null
            || cart == null) {
      // Should never happen, but if the data we need isn't set just drop this
      // task on the floor without doing anything.
      // Fake a succeeded response so we remove this task from the queue successfully.
      return Single.just(successfulResponse(false));
    }

    AccumulateLoyaltyStatusRequest.Builder accumulateStatusRequestBuilder = new
        AccumulateLoyaltyStatusRequest.Builder()
        .bill_id_pair(billIdPair)
        .tender_id_pair(tenderIdPair)
        .tender_type(tenderType)
        .cart(cart);

    // The token wins whenever it is non-blank, so the raw address is sent only when no token
    // exists.
    if (!Strings.isBlank(emailId)) {
      accumulateStatusRequestBuilder.email_address_token(emailId);
    } else {
      accumulateStatusRequestBuilder.email_address(emailAddress);
    }

    return loyalty.accumulateLoyaltyStatus(
          accumulateStatusRequestBuilder.build())
          .receivedResponse()
          // Reject the response unless its status reports success.
          .map(rr -> ReceivedResponse.rejectIfNot(rr, res -> res.status.success))
          .compose(noRetryOnFailure());
  }
}
