/*
 * Represents an immutable protobuf request holding one optional string, unit_token at tag 1, plus
 * any unknown fields. The Builder gathers the string and unknown fields, and build creates the
 * instance. ADAPTER writes tag 1 followed by the unknown bytes, and its decode sends tag 1 to the
 * builder and keeps other tags as unknown. A null unit_token means the field is absent: it is
 * skipped when encoding, left out by toString and hashed as 0.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListCardsRequest extends Message<ListCardsRequest, ListCardsRequest.Builder> {
  public static final ProtoAdapter<ListCardsRequest> ADAPTER = new ProtoAdapter_ListCardsRequest();

  /**
   * Neither build() nor the constructors substitute this default, so an absent token stays null.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  private static final long serialVersionUID = 0L;

  @Deprecated
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public ListCardsRequest(String unit_token) {
    this(unit_token, ByteString.EMPTY);
  }

  public ListCardsRequest(String unit_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying both the token and the unknown fields lets a builder from newBuilder rebuild an
    // equal message.
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListCardsRequest)) return false;
    ListCardsRequest o = (ListCardsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null token contributes 0, so the hash is then the unknown-field hash times 37; a
      // non-null token adds its String hash instead.
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The ", " before unit_token is removed by the replace, so token "a" gives
    // "ListCardsRequest{unit_token=a}".
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    return builder.replace(0, 2, "ListCardsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListCardsRequest, Builder> {
    public String unit_token;

    @Deprecated
    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    @Override
    public ListCardsRequest build() {
      return new ListCardsRequest(unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListCardsRequest extends ProtoAdapter<ListCardsRequest> {
    public ProtoAdapter_ListCardsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListCardsRequest.class);
    }

    @Override
    public int encodedSize(ListCardsRequest value) {
      // The size sums the tag 1 field and the unknown bytes, the same two parts encode writes in
      // that order.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListCardsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListCardsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder's token, so the last value read wins.
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListCardsRequest redact(ListCardsRequest value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; unit_token is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
