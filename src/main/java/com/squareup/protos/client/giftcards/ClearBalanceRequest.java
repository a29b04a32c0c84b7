package com.squareup.protos.client.giftcards;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.okio.ByteString;

/**
 * Request to clear a gift card balance (refund or consolidate). Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class ClearBalanceRequest extends Message<ClearBalanceRequest, ClearBalanceRequest.Builder> {
  public static final ProtoAdapter<ClearBalanceRequest> ADAPTER = new ProtoAdapter_ClearBalanceRequest();

  private static final long serialVersionUID = 0L;

  public ClearBalanceRequest() {
    this(ByteString.EMPTY);
  }

  public ClearBalanceRequest(ByteString unknownFields) {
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
    if (!(other instanceof ClearBalanceRequest)) return false;
    ClearBalanceRequest o = (ClearBalanceRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "ClearBalanceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearBalanceRequest, Builder> {
    public Builder() {
    }

    @Override
    public ClearBalanceRequest build() {
      return new ClearBalanceRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearBalanceRequest extends ProtoAdapter<ClearBalanceRequest> {
    ProtoAdapter_ClearBalanceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearBalanceRequest.class);
    }

    @Override
    public int encodedSize(ClearBalanceRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearBalanceRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearBalanceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Why a balance is cleared. No constant is named in the code: values read stay unknown fields.
   */
  public enum Reason implements WireEnum {
    ;

    public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

    private final int value;

    Reason(int value) {
      this.value = value;
    }

    public static Reason fromValue(int value) {
      switch (value) {
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
      ProtoAdapter_Reason() {
        super(Reason.class);
      }

      @Override
      protected Reason fromValue(int value) {
        return Reason.fromValue(value);
      }
    }
  }
}
