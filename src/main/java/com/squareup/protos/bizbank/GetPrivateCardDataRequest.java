/*
 * Holds a unit token and a card token as an immutable Wire protobuf message, built through Builder
 * or decoded by the nested adapter. Decoding reads tags 1 and 2 into a Builder, keeps all other
 * tags as unknown bytes and then builds the message. Encoding writes the two strings in tag order,
 * followed by those unknown bytes. Neither field is marked redacted, so toString prints both
 * tokens and redact only strips unknown fields.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetPrivateCardDataRequest
    extends Message<GetPrivateCardDataRequest, GetPrivateCardDataRequest.Builder> {
  /**
   * The single codec passed to every instance; encodedSize and encode in it must agree byte for
   * byte.
   */
  public static final ProtoAdapter<GetPrivateCardDataRequest> ADAPTER = new ProtoAdapter_GetPrivateCardDataRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither DEFAULT_ constant is used here, so an absent token remains null.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_CARD_TOKEN = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String unit_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String card_token;

  public GetPrivateCardDataRequest(String unit_token, String card_token) {
    this(unit_token, card_token, ByteString.EMPTY);
  }

  /**
   * build and decode use this form so that fields from unknown tags survive. The two-argument form
   * passes an empty ByteString.
   */
  public GetPrivateCardDataRequest(String unit_token, String card_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.card_token = card_token;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields and unknown bytes into a new Builder, so changing the copy leaves this
    // message untouched. For example, newBuilder().card_token(x).build() yields a second message
    // with the same unit token.
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.card_token = card_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPrivateCardDataRequest)) return false;
    GetPrivateCardDataRequest o = (GetPrivateCardDataRequest) other;
    // Unknown bytes count toward equality, so messages that agree on both tokens can still differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(card_token, o.card_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with zero meaning not yet computed. Each token
    // adds as result*37 plus its hash, or plus 0 when it is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (card_token != null) builder.append(", card_token=").append(card_token);
    // With both tokens null the builder is empty, replace clamps its end to 0, and the result is
    // GetPrivateCardDataRequest{}.
    return builder.replace(0, 2, "GetPrivateCardDataRequest{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<GetPrivateCardDataRequest, Builder> {
    public String unit_token;

    public String card_token;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    @Override
    public GetPrivateCardDataRequest build() {
      return new GetPrivateCardDataRequest(unit_token, card_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPrivateCardDataRequest extends ProtoAdapter<GetPrivateCardDataRequest> {
    public ProtoAdapter_GetPrivateCardDataRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPrivateCardDataRequest.class);
    }

    @Override
    public int encodedSize(GetPrivateCardDataRequest value) {
      // Must match encode: the two tagged strings plus the unknown bytes appended after them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPrivateCardDataRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPrivateCardDataRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, and a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are kept and later attached to the builder, so re-encoding
            // keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPrivateCardDataRequest redact(GetPrivateCardDataRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are stripped; both tokens stay visible in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
