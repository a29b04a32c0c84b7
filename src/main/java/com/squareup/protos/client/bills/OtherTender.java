package com.squareup.protos.client.bills;

import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The other-tender part of a tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class OtherTender extends Message<OtherTender, OtherTender.Builder> {
  public static final ProtoAdapter<OtherTender> ADAPTER = new ProtoAdapter_OtherTender();

  private static final long serialVersionUID = 0L;

  public OtherTender() {
    this(ByteString.EMPTY);
  }

  public OtherTender(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OtherTender)) return false;
    return unknownFields().equals(((OtherTender) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "OtherTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OtherTender, Builder> {
    public Builder() {
    }

    @Override
    public OtherTender build() {
      return new OtherTender(super.buildUnknownFields());
    }
  }

  /**
   * The kind of an other tender, as the activity screens tell them apart. OtherTenderHistory keeps
   * its value as an int.
   */
  public enum OtherTenderType implements WireEnum {
    CHECK(1),

    CUSTOM(2),

    DEBIT_OR_CREDIT(3),

    MERCHANT_GIFT_CARD(4),

    THIRD_PARTY_CARD(5);

    public static final ProtoAdapter<OtherTenderType> ADAPTER = new ProtoAdapter_OtherTenderType();

    private final int value;

    OtherTenderType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OtherTenderType fromValue(int value) {
      switch (value) {
        case 1: return CHECK;
        case 2: return CUSTOM;
        case 3: return DEBIT_OR_CREDIT;
        case 4: return MERCHANT_GIFT_CARD;
        case 5: return THIRD_PARTY_CARD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_OtherTenderType extends EnumAdapter<OtherTenderType> {
      ProtoAdapter_OtherTenderType() {
        super(OtherTenderType.class);
      }

      @Override
      protected OtherTenderType fromValue(int value) {
        return OtherTenderType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_OtherTender extends ProtoAdapter<OtherTender> {
    public ProtoAdapter_OtherTender() {
      super(FieldEncoding.LENGTH_DELIMITED, OtherTender.class);
    }

    @Override
    public int encodedSize(OtherTender value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OtherTender value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OtherTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OtherTender redact(OtherTender value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
