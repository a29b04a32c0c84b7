/*
 * Publishes bill payment lifecycle events through relays: new bill payments, add-tender responses
 * reported for complete bills, and captured bills. Consumers subscribe to derived streams that
 * combine these. One stream yields added-tender events drawn from each new payment's successful
 * responses. Another signals when a captured bill's server id can be used.
 */
package com.squareup.payment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.Cart;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BillPaymentEvents {

  /**
   * PublishRelay keeps no last value, so subscribers only see events emitted after they subscribe.
   */
  private final PublishRelay<BillPayment> onBillPaymentCreated = PublishRelay.create();
  private final PublishRelay<AddedTenderEvent> onTenderAddedFromCompleteBill =
      PublishRelay.create();
  private final PublishRelay<BillPayment> onBillCaptured = PublishRelay.create();

  @Inject public BillPaymentEvents() {}

  public void emitNewBillPayment(BillPayment billPayment) {
    onBillPaymentCreated.accept(billPayment);
  }

  /** Emits an {@link AddedTenderEvent} for an add-tender response received for a bill. */
  public void notifyAddTenderResponseReceived(AddedTender addedTender, Cart cart,
      IdPair billIdPair) {
    onTenderAddedFromCompleteBill.accept(new AddedTenderEvent(addedTender, cart, billIdPair));
  }

  public void notifyBillCaptured(BillPayment billPayment) {
    onBillCaptured.accept(billPayment);
  }

  public Observable<BillPayment> onBillPaymentCreated() {
    return onBillPaymentCreated;
  }

  public Observable<AddedTenderEvent> onAddedTenderEvent() {
    // Only successful responses from payments that recorded a first add-tender cart become events,
    // each paired with that cart and the bill id. Events from complete bills are merged in
    // unchanged.
    return onBillPaymentCreated().flatMap(billPayment ->
        billPayment.onAddTendersResponse()
            .filter(response -> response.status.success)
            .filter(addedTenderResponse -> billPayment.getFirstAddTenderRequestCart() != null)
            .map(addedTenderResponse -> new AddedTenderEvent(addedTenderResponse,
                billPayment.getFirstAddTenderRequestCart(), billPayment.getBillId())))
        .mergeWith(onTenderAddedFromCompleteBill);
  }

  public Observable<AddedTenderEvent> onAddedTenderEventFromCompleteBill() {
    return onTenderAddedFromCompleteBill;
  }

  public Observable<IdPair> onBillCompleted() {
    return onBillCaptured.map(BillPayment::getBillId);
  }

  /** Tells you when a bill has enough data to be interacted with on the server. */
  public Observable<BillServerIdAvailableEvent> onBillServerIdAccessible() {
    // switchMap drops the wait for an earlier bill once another bill is captured. A bill with a
    // non-empty server id and a first cart emits at once. Otherwise the stream waits for
    // complete-bill events whose client id matches.
    return onBillCaptured.switchMap(billPayment -> {
        IdPair billIdPair = billPayment.getBillId();

        String serverId = billIdPair.server_id;
        Cart firstAddTenderRequestCart = billPayment.getFirstAddTenderRequestCart();

        if (serverId != null && !serverId.isEmpty()) {
          if (firstAddTenderRequestCart != null) {
            return Observable.just(
                new BillServerIdAvailableEvent(billIdPair, firstAddTenderRequestCart));
          }
        }

        return onAddedTenderEventFromCompleteBill().filter(
            e -> e.billIdPair.client_id.equals(billIdPair.client_id)).map(
            BillServerIdAvailableEvent::new);
      }
    );
  }
}
