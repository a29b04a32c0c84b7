/*
 * Records a payment in an other tender type as a local bill task. It keeps that type and a note
 * next to the amounts the superclass stores. Both overridden hooks use the same type and note. The
 * bill-history entry takes the type's name and numeric type plus the note and tip. The
 * Tender.Method wraps an OtherTender built from that numeric type and note.
 */
package com.squareup.queue.bills;

import com.squareup.billhistory.model.OtherTenderHistory;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.OtherTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;

import java.util.Date;
import java.util.List;

import shadow.mortar.MortarScope;

@Deprecated
public class OtherTenderBillTask extends LocalBillTask {
  /**
   * Fixed serialization id; instances serialized under one value fail to deserialize if it
   * changes.
   */
  private static final long serialVersionUID = 0L;

  private final OtherTenderType otherTenderType;
  private final String tenderNote;

  private OtherTenderBillTask(OtherTenderType otherTenderType, String tenderNote,
      String billUuid, String tenderUuid, long timestamp, Money total, Money tip,
      List<AdjustmentMessage> adjustments, List<ItemizationMessage> itemizations,
      String employeeToken, Cart cart, String deviceId, String clientId, String requestToken) {
    super(Tender.Type.OTHER, billUuid, tenderUuid, timestamp, total, tip, itemizations, adjustments,
        employeeToken, cart, deviceId, clientId, requestToken);
    this.otherTenderType = otherTenderType;
    this.tenderNote = tenderNote;
  }

  /**
   * Uses the bill uuid as the entry id and the given date as its timestamp; the amount and tip
   * come from the superclass getters.
   */
  @Override protected OtherTenderHistory asTenderHistory(Date date) {
    return new OtherTenderHistory.Builder()
        .id(getBillUuid())
        .amount(getTotal())
        .timestamp(date)
        .name(otherTenderType.tender_name)
        .note(tenderNote)
        .tip(getTip())
        .tenderType(otherTenderType.tender_type)
        .build();
  }

  @Override protected Tender.Method getSingleTenderMethod() {
    return new Tender.Method.Builder()
        .other_tender(new OtherTender.Builder()
            .other_tender_type(OtherTender.OtherTenderType.fromValue(otherTenderType.tender_type))
            .tender_note(tenderNote)
            .build())
        .build();
  }

  public OtherTenderType getOtherTenderType() {
    return otherTenderType;
  }

  public String getTenderNote() {
    return tenderNote;
  }

  /**
   * Repeated in each subclass because the inject overload is chosen from the compile-time type of
   * this.
   */
  @Override public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
