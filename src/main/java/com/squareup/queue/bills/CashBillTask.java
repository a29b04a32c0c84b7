/*
 * Deprecated single-tender local bill task for cash. It hands LocalBillTask the CASH type and a
 * null tip, and keeps the amount the buyer tendered and the change given back. Those two amounts
 * are exposed in two shapes: a CashTenderHistory used by asBill, and a cash Tender.Method proto
 * that LocalBillTask places in the AddTenders request.
 */
package com.squareup.queue.bills;

import com.squareup.billhistory.model.CashTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.CashTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;

import java.util.Date;
import java.util.List;

import shadow.mortar.MortarScope;

@Deprecated
public class CashBillTask extends LocalBillTask {
  /**
   * Declared explicitly so that Java serialization of a queued task uses this fixed value rather
   * than one computed from the class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The constructor is private, so callers outside the class build instances through this factory.
   */
  public static CashBillTask createForTesting(String billUuid, String tenderUuid, long time,
      Money total, Money tendered, Money change, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String merchantToken, Cart cart, String billId,
      String cashDrawerShiftId, String employeeToken) {
    return new CashBillTask(billUuid, tenderUuid, time, total, tendered, change, adjustments,
        itemizations, merchantToken, cart, billId, cashDrawerShiftId, employeeToken);
  }

  private final Money tendered;
  private final Money change;

  private CashBillTask(String billUuid, String tenderUuid, long time, Money total, Money tendered,
      Money change, List<AdjustmentMessage> adjustments, List<ItemizationMessage> itemizations,
      String merchantToken, Cart cart, String billId, String cashDrawerShiftId,
      String employeeToken) {
    // Cash carries no tip, so the null leaves tip_money unset in both of LocalBillTask's request
    // builders.
    super(Tender.Type.CASH, billUuid, tenderUuid, time, total, /* tip */ null, itemizations,
        adjustments, merchantToken, cart, billId, cashDrawerShiftId, employeeToken);
    this.tendered = tendered;
    this.change = change;
  }

  /**
   * The history entry's id is the bill UUID, not the tender UUID, and its amount is the bill
   * total.
   */
  @Override protected TenderHistory asTenderHistory(Date date) {
    return new CashTenderHistory.Builder()
        .id(getBillUuid())
        .amount(getTotal())
        .timestamp(date)
        .tenderedAmount(tendered)
        .changeAmount(change)
        .build();
  }

  /**
   * Tendered and change amounts go into the proto unchanged; neither is derived from the total
   * here.
   */
  @Override protected Tender.Method getSingleTenderMethod() {
    return new Tender.Method.Builder().cash_tender(
        new CashTender.Builder()
            .amounts(new CashTender.Amounts.Builder()
                .buyer_tendered_money(tendered)
                .change_back_money(change)
                .build())
            .build())
        .build();
  }

  public Money getTendered() {
    return tendered;
  }

  public Money getChange() {
    return change;
  }

  /**
   * The call resolves to the component's CashBillTask overload, which fills the transient fields
   * LocalBillTask needs before receivedResponse can run.
   */
  @Override
  public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
