/*
 * Models a bill history tender that is neither cash nor card, with an optional display name, a
 * note, a tip and the raw numeric other-tender type. The Builder and buildUpon copy these fields
 * in both directions. The display methods fall back to generic labels when no name is set.
 */
package com.squareup.billhistory.model;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.client.bills.OtherTender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.ReceiptTenderNameUtils;
import com.squareup.util.Res;

public class OtherTenderHistory extends TenderHistory {
  public static class Builder extends TenderHistory.Builder<OtherTenderHistory, Builder> {
    private String name;
    private String note;
    private Money tip;
    /**
     * A plain int that stays 0 if tenderType is never called; it is compared by raw value against
     * the other-tender type enum.
     */
    private int tenderType;

    public Builder() {
      super(Type.OTHER);
    }

    @Override public Builder from(OtherTenderHistory copyFrom) {
      this.name = copyFrom.name;
      this.note = copyFrom.note;
      this.tip = copyFrom.tip;
      this.tenderType = copyFrom.tenderType;
      return super.from(copyFrom);
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    @Override public Builder tip(Money tip) {
      this.tip = tip;
      return this;
    }

    /**
     * The raw {@link OtherTender.OtherTenderType} value of this tender.
     */
    public Builder tenderType(int tenderType) {
      this.tenderType = tenderType;
      return this;
    }

    @Override public OtherTenderHistory build() {
      return new OtherTenderHistory(this);
    }
  }

  public final String name;
  public final String note;
  public final int tenderType;

  public final Money tip;

  private OtherTenderHistory(Builder builder) {
    super(builder);
    this.name = builder.name;
    this.note = builder.note;
    this.tip = builder.tip;
    this.tenderType = builder.tenderType;
  }

  @Override public Builder buildUpon() {
    return new Builder().from(this);
  }

  @Override public String getDescription(Res res) {
    // A set name is shown as is, even when empty; only null falls back to the generic other
    // payment label.
    return name == null ? res.getString(R.string.payment_type_other) : name;
  }

  @Override public String getReceiptTenderName(Res res) {
    return name == null ? ReceiptTenderNameUtils.getReceiptOtherTenderName(res) : name;
  }

  @Override public String getNote() {
    return note;
  }

  @Override public GlyphTypeface.Glyph getBrandedTenderGlyphGlyph() {
    // Third party cards get the unbranded card glyph, everything else the default.
    boolean isThirdPartyCard = tenderType == OtherTender.OtherTenderType.THIRD_PARTY_CARD.getValue();
    return isThirdPartyCard ? ProtoGlyphs.unbrandedCard(amount.currency_code) : super
        .getBrandedTenderGlyphGlyph();
  }

  @Override public Money tip() {
    // The tender's own tip wins; when it is null the base class value is used.
    return this.tip == null ? super.tip() : this.tip;
  }
}
