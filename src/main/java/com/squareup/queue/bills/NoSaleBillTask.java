/*
 * Records a no-sale as a local bill task: a NO_SALE tender with a zero total in the caller's
 * currency and no tip, itemizations or adjustments. It overrides the two tender-specific hooks of
 * LocalBillTask, a bill-history entry and a Tender.Method that carries an empty NoSaleTender. It
 * also routes injection to the component's overload for this class.
 */
package com.squareup.queue.bills;

import com.squareup.billhistory.model.NoSaleTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.NoSaleTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.queue.TransactionTasksComponent;

import java.util.Date;

import shadow.mortar.MortarScope;

@Deprecated
public class NoSaleBillTask extends LocalBillTask {
  /**
   * A fixed serialization id; changing it would stop instances serialized under the old id from
   * deserializing.
   */
  private static final long serialVersionUID = 0L;

  private NoSaleBillTask(String billUuid,
      String tenderUuid,
      long timestamp,
      CurrencyCode currencyCode,
      String employeeToken,
      Cart cart,
      String deviceId,
      String clientId,
      String requestToken) {
    // MoneyBuilder.of(0L, currencyCode) yields an amount of 0 in the given currency. The three
    // nulls fill the tip, itemizations and adjustments slots.
    super(Tender.Type.NO_SALE, billUuid, tenderUuid, timestamp,
        MoneyBuilder.of(0L, currencyCode), null, null, null, employeeToken, cart, deviceId, clientId,
        requestToken);
  }

  @Override protected TenderHistory asTenderHistory(Date date) {
    return new NoSaleTenderHistory.Builder()
        .id(getBillUuid())
        .amount(getTotal())
        .timestamp(date)
        .build();
  }

  @Override protected Tender.Method getSingleTenderMethod() {
    return new Tender.Method.Builder()
        .no_sale_tender(new NoSaleTender.Builder().build())
        .build();
  }

  /**
   * Overridden in each subclass because Java chooses the inject overload at compile time from the
   * static type of this.
   */
  @Override public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
