/*
 * Requests that a passcode be set, as an immutable protobuf message with two string fields,
 * passcode under tag 1 and card_token under tag 2, plus preserved unknown fields. The Builder sets
 * either field and build() makes the message, while newBuilder() goes the other way. ADAPTER
 * encodes and decodes both tags with the library's STRING adapter. Its redact drops the passcode
 * and the unknown fields but keeps the card token. toString masks the passcode and prints the
 * token.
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

/**
 * Set a passcode for a card.
 */
public final class SetPasscodeRequest extends Message<SetPasscodeRequest, SetPasscodeRequest.Builder> {
  public static final ProtoAdapter<SetPasscodeRequest> ADAPTER = new ProtoAdapter_SetPasscodeRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PASSCODE = "";

  public static final String DEFAULT_CARD_TOKEN = "";

  /**
   * The passcode to set
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String passcode;

  /**
   * An optional token for a card.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  public SetPasscodeRequest(String passcode, String card_token) {
    this(passcode, card_token, ByteString.EMPTY);
  }

  /**
   * Either string may be null to mean the field is absent; every method here allows for that.
   */
  public SetPasscodeRequest(String passcode, String card_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.passcode = passcode;
    this.card_token = card_token;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.passcode = passcode;
    // Both fields and the unknown bytes are copied, so newBuilder().build() equals the original.
    builder.card_token = card_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetPasscodeRequest)) return false;
    SetPasscodeRequest o = (SetPasscodeRequest) other;
    // All three parts must match: the unknown bytes, the passcode and the card token.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(passcode, o.passcode)
        && Internal.equals(card_token, o.card_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (passcode != null ? passcode.hashCode() : 0);
      // The hash combines in order: unknown bytes, then passcode, then card token, each step
      // multiplying by 37; a null field contributes 0.
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The passcode is replaced by a fixed marker, so its text never reaches logs built from
    // toString; the card token, which is not masked, is printed in full.
    if (passcode != null) builder.append(", passcode=\u2588\u2588");
    if (card_token != null) builder.append(", card_token=").append(card_token);
    // With both fields null the result is "SetPasscodeRequest{}", because replace on the empty
    // builder just inserts the prefix.
    return builder.replace(0, 2, "SetPasscodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetPasscodeRequest, Builder> {
    public String passcode;

    public String card_token;

    public Builder() {
    }

    /**
     * The passcode to set
     */
    public Builder passcode(String passcode) {
      this.passcode = passcode;
      return this;
    }

    /**
     * An optional token for a card.
     */
    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    @Override
    public SetPasscodeRequest build() {
      return new SetPasscodeRequest(passcode, card_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetPasscodeRequest extends ProtoAdapter<SetPasscodeRequest> {
    ProtoAdapter_SetPasscodeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetPasscodeRequest.class);
    }

    @Override
    public int encodedSize(SetPasscodeRequest value) {
      // The sum must match exactly what encode writes: tag 1, then tag 2, then the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.passcode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetPasscodeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.passcode);
      // Fields are written in tag order, and the unknown bytes are written last.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetPasscodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; each known tag sets its builder field, and a repeated tag
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.passcode(ProtoAdapter.STRING.decode(reader)); break;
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
    public SetPasscodeRequest redact(SetPasscodeRequest value) {
      Builder builder = value.newBuilder();
      // Only the passcode is cleared; card_token stays in the redacted copy, while the unknown
      // fields are dropped.
      builder.passcode = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
