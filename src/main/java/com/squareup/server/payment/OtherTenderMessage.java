package com.squareup.server.payment;

import com.squareup.server.account.status.OtherTenderType;

import java.util.List;

/**
 * Payment taken with a seller-defined other tender: the base payment fields plus the tender's type,
 * the seller's note on it and the tip in cents.
 */
public class OtherTenderMessage extends CreatePaymentMessage {
  public final OtherTenderType other_tender_type;
  public final String tender_note;
  public final long tip_cents;

  public OtherTenderMessage(long amountCents, long taxCents, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String notes, String uniqueKey, String createdAt,
      String currencyCode, boolean offline, OtherTenderType tenderType, String tenderNote,
      List<ItemModel> itemModels, long tipCents) {
    super(amountCents, taxCents, adjustments, itemizations, notes, uniqueKey, createdAt,
        currencyCode, offline, itemModels);

    this.other_tender_type = tenderType;
    this.tender_note = tenderNote;
    this.tip_cents = tipCents;
  }
}
