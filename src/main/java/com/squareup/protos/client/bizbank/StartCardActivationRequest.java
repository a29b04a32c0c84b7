/*
 * Defines a protobuf request message that carries one card token string under tag 2, with a
 * builder and an adapter that convert it to and from bytes. Builder collects the token and any
 * unknown fields, and build hands both to the full constructor. The adapter's decode fills a
 * builder tag by tag and keeps unrecognised tags, so encode writes them back out after the token.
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

public final class StartCardActivationRequest extends Message<StartCardActivationRequest, StartCardActivationRequest.Builder> {
  public static final ProtoAdapter<StartCardActivationRequest> ADAPTER = new ProtoAdapter_StartCardActivationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves card_token null when tag 2 is absent; this default is not applied automatically.
   */
  public static final String DEFAULT_CARD_TOKEN = "";

  /**
   * Tag 1 is not used. A field with tag 1 in incoming bytes matches no case in decode and is kept
   * as an unknown field.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  public StartCardActivationRequest(String card_token) {
    this(card_token, ByteString.EMPTY);
  }

  public StartCardActivationRequest(String card_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card_token = card_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_token = card_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartCardActivationRequest)) return false;
    StartCardActivationRequest o = (StartCardActivationRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_token, o.card_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where zero means not computed. It is the
    // unknown-field hash times 37 plus the token's hash, or plus 0 when the token is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The token is not marked redacted, so toString prints it in full.
    if (card_token != null) builder.append(", card_token=").append(card_token);
    return builder.replace(0, 2, "StartCardActivationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartCardActivationRequest, Builder> {
    public String card_token;

    public Builder() {
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    @Override
    public StartCardActivationRequest build() {
      return new StartCardActivationRequest(card_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartCardActivationRequest extends ProtoAdapter<StartCardActivationRequest> {
    public ProtoAdapter_StartCardActivationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartCardActivationRequest.class);
    }

    @Override
    public int encodedSize(StartCardActivationRequest value) {
      // A null token adds no bytes, so a request with no token and no unknown fields has size 0.
      // This sum must match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartCardActivationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartCardActivationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartCardActivationRequest redact(StartCardActivationRequest value) {
      Builder builder = value.newBuilder();
      // With no redacted fields, redaction only drops unknown fields and keeps the token as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
