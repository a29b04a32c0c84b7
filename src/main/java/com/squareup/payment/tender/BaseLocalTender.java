package com.squareup.payment.tender;

import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;

/**
 * A tender that needs no authorization from the server (cash, other, no sale, zero). It is
 * recorded at once, goes into the open cash drawer shift, and remembers its receipt number for
 * reprints.
 */
public abstract class BaseLocalTender extends BaseTender {
  private final CashDrawerShiftEvent.Type drawerEventType;
  private final CashDrawerShiftManagerForPayments cashDrawerShiftManager;
  private final LocalTenderCache localTenderCache;

  protected BaseLocalTender(Builder builder) {
    super(builder);
    this.drawerEventType = builder.drawerEventType;
    this.cashDrawerShiftManager = builder.tenderFactory.cashDrawerShiftManager;
    this.localTenderCache = builder.tenderFactory.localTenderCache;
  }

  /**
   * Also names the open cash drawer shift in the tender proto, and records a shift event for the
   * tenders that have one (cash counts through the shift id alone).
   */
  @Override public void startTender() {
    super.startTender();
    if (cashDrawerShiftManager.cashManagementEnabledAndIsOpenShift()) {
      if (drawerEventType != null) {
        cashDrawerShiftManager.addTenderWithId(getTotal(), drawerEventType, clientId);
      }
      tender = tender.newBuilder()
          .write_only_client_cash_drawer_shift_id(
              cashDrawerShiftManager.getCurrentCashDrawerShiftId())
          .build();
    }
  }

  /** The server's receipt number, else the one last printed for this tender. */
  @Override public String getReceiptNumber() {
    String receiptNumber = super.getReceiptNumber();
    return receiptNumber != null ? receiptNumber
        : localTenderCache.getLastReceiptNumber(clientId);
  }

  @Override public boolean isLocalTender() {
    return true;
  }

  @Override public GlyphTypeface.Glyph getTenderTypeGlyph() {
    return GlyphTypeface.Glyph.OTHER_TENDER;
  }

  public abstract static class Builder extends BaseTender.Builder {
    final CashDrawerShiftEvent.Type drawerEventType;

    protected Builder(TenderFactory factory, CashDrawerShiftEvent.Type drawerEventType,
        Tender.Type tenderType) {
      super(factory, tenderType, null);
      this.drawerEventType = drawerEventType;
    }

    @Override public abstract BaseLocalTender build();
  }
}
