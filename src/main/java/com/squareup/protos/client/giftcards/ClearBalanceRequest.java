/*
 * Describes a request to clear a gift card's balance and serializes it through a nested adapter
 * built on the shadow-packaged Wire runtime. The card field is encoded, decoded and redacted
 * through ShadowWire4Adapter.GIFT_CARD. Reason declares no constants, so a reason number read from
 * the wire is never set on the field and is kept among the unknown fields. redact then drops it
 * along with the other unknown fields.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to clear a gift card balance (refund or consolidate): the gift card, the reason and its text; the rest passes as unknown fields. Tags in field order.
 */
public final class ClearBalanceRequest extends Message<ClearBalanceRequest, ClearBalanceRequest.Builder> {
  public static final ProtoAdapter<ClearBalanceRequest> ADAPTER = new ProtoAdapter_ClearBalanceRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.giftcards.GiftCard#ADAPTER"
  )
  public final GiftCard gift_card;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.giftcards.ClearBalanceRequest$Reason#ADAPTER"
  )
  public final Reason reason;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason_text;

  public ClearBalanceRequest(GiftCard gift_card, Reason reason, String reason_text) {
    this(gift_card, reason, reason_text, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given. Null marks an absent field, and an absent field is written as
   * nothing.
   */
  public ClearBalanceRequest(GiftCard gift_card, Reason reason, String reason_text,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gift_card = gift_card;
    this.reason = reason;
    this.reason_text = reason_text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_card = gift_card;
    builder.reason = reason;
    builder.reason_text = reason_text;
    // Copying the unknown fields also carries over any reason numbers that decode stored there.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearBalanceRequest)) return false;
    ClearBalanceRequest o = (ClearBalanceRequest) other;
    // Unknown fields take part in equality, so two requests read with different reason numbers are
    // unequal even though reason is null in both.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_card, o.gift_card)
        && Internal.equals(reason, o.reason)
        && Internal.equals(reason_text, o.reason_text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gift_card != null ? gift_card.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (reason_text != null ? reason_text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gift_card != null) builder.append(", gift_card=").append(gift_card);
    if (reason != null) builder.append(", reason=").append(reason);
    if (reason_text != null) builder.append(", reason_text=").append(reason_text);
    return builder.replace(0, 2, "ClearBalanceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearBalanceRequest, Builder> {
    public GiftCard gift_card;

    public Reason reason;

    public String reason_text;

    public Builder() {
    }

    public Builder gift_card(GiftCard gift_card) {
      this.gift_card = gift_card;
      return this;
    }

    public Builder reason(Reason reason) {
      this.reason = reason;
      return this;
    }

    public Builder reason_text(String reason_text) {
      this.reason_text = reason_text;
      return this;
    }

    @Override
    public ClearBalanceRequest build() {
      return new ClearBalanceRequest(gift_card, reason, reason_text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearBalanceRequest extends ProtoAdapter<ClearBalanceRequest> {
    ProtoAdapter_ClearBalanceRequest() {
      // This shadow-runtime constructor takes only the field encoding and the class.
      super(FieldEncoding.LENGTH_DELIMITED, ClearBalanceRequest.class);
    }

    @Override
    public int encodedSize(ClearBalanceRequest value) {
      // A null field contributes 0 bytes. A set reason is a one-byte tag plus a varint.
      // reason_text is a tag, a length varint and its UTF-8 bytes, so "lost" costs 1 + 1 + 4 = 6.
      return ShadowWire4Adapter.GIFT_CARD.encodedSizeWithTag(1, value.gift_card)
          + Reason.ADAPTER.encodedSizeWithTag(2, value.reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason_text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearBalanceRequest value) throws IOException {
      // Fields are written in tag order 1, 2, 3 with the unknown bytes last. A reason kept as an
      // unknown field is therefore written after reason_text, still under tag 2.
      ShadowWire4Adapter.GIFT_CARD.encodeWithTag(writer, 1, value.gift_card);
      Reason.ADAPTER.encodeWithTag(writer, 2, value.reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason_text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearBalanceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gift_card(ShadowWire4Adapter.GIFT_CARD.decode(reader)); break;
          case 2: {
            try {
              // Reason.fromValue returns null for every number, and the enum adapter reports a
              // null as EnumConstantNotFoundException. With the constants as declared, this call
              // always ends in the catch.
              builder.reason(Reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is kept as a varint under tag 2, so encoding the request again writes
              // it back. A read value of 3 leaves reason null and 3 in the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.reason_text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClearBalanceRequest redact(ClearBalanceRequest value) {
      Builder builder = value.newBuilder();
      // The card is redacted by its own adapter, and reason and reason_text are kept. Clearing the
      // unknown fields also drops any reason number stored there.
      if (builder.gift_card != null) builder.gift_card = ShadowWire4Adapter.GIFT_CARD.redact(builder.gift_card);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Why a balance is cleared. No constant is named in the code: values read stay unknown fields.
   */
  public enum Reason implements WireEnum {
    /**
     * The constant list is empty, so the type has no values and fromValue has nothing to match.
     */
    ;

    public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

    private final int value;

    Reason(int value) {
      this.value = value;
    }

    /**
     * With no cases, every input returns null, including 0.
     */
    public static Reason fromValue(int value) {
      switch (value) {
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The number this constant is written as on the wire.
      return value;
    }

    private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
      ProtoAdapter_Reason() {
        super(Reason.class);
      }

      @Override
      protected Reason fromValue(int value) {
        // The base EnumAdapter treats a null from this method as a number with no constant.
        return Reason.fromValue(value);
      }
    }
  }
}
