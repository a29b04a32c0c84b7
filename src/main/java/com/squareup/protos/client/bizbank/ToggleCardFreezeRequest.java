/*
 * Defines a protocol-buffer request message carrying a card token string and an enable_card
 * boolean, with a builder and a wire codec. Instances are immutable: newBuilder() copies both
 * fields and any unknown fields into a Builder, and build() creates a new message from it. The
 * static ADAPTER writes field 1 as a string and field 2 as a bool, appends unknown fields, and
 * decodes them back through the Builder.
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

public final class ToggleCardFreezeRequest extends Message<ToggleCardFreezeRequest, ToggleCardFreezeRequest.Builder> {
  public static final ProtoAdapter<ToggleCardFreezeRequest> ADAPTER = new ProtoAdapter_ToggleCardFreezeRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CARD_TOKEN = "";

  /**
   * The constructors do not apply these defaults. Because the type is Boolean rather than boolean,
   * a null enable_card stays null and stays distinct from false.
   */
  public static final Boolean DEFAULT_ENABLE_CARD = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_card;

  public ToggleCardFreezeRequest(String card_token, Boolean enable_card) {
    this(card_token, enable_card, ByteString.EMPTY);
  }

  public ToggleCardFreezeRequest(String card_token, Boolean enable_card, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card_token = card_token;
    this.enable_card = enable_card;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_token = card_token;
    builder.enable_card = enable_card;
    // Copying unknown fields lets a rebuilt request keep any bytes it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleCardFreezeRequest)) return false;
    ToggleCardFreezeRequest o = (ToggleCardFreezeRequest) other;
    // Unknown fields count toward equality, so matching card_token and enable_card alone do not
    // make two requests equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_token, o.card_token)
        && Internal.equals(enable_card, o.enable_card);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0. For example,
      // with a running value r, true yields r * 37 + 1231.
      result = result * 37 + (enable_card != null ? enable_card.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card_token != null) builder.append(", card_token=").append(card_token);
    if (enable_card != null) builder.append(", enable_card=").append(enable_card);
    // The first ", " becomes the type name. With both fields null, the result is
    // ToggleCardFreezeRequest{}.
    return builder.replace(0, 2, "ToggleCardFreezeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleCardFreezeRequest, Builder> {
    public String card_token;

    public Boolean enable_card;

    public Builder() {
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    public Builder enable_card(Boolean enable_card) {
      this.enable_card = enable_card;
      return this;
    }

    @Override
    public ToggleCardFreezeRequest build() {
      // No checks are made here: either field may be null.
      return new ToggleCardFreezeRequest(card_token, enable_card, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ToggleCardFreezeRequest extends ProtoAdapter<ToggleCardFreezeRequest> {
    public ProtoAdapter_ToggleCardFreezeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleCardFreezeRequest.class);
    }

    @Override
    public int encodedSize(ToggleCardFreezeRequest value) {
      // This must match encode byte for byte. A set enable_card adds 2 bytes: one for the tag-2
      // varint key and one for the value. A null field adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_card)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleCardFreezeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_card);
      // Unknown fields are written last, copied as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleCardFreezeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message. nextTag returns -1 at its end, and the token is passed to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 2 repeats, the last decoded value wins.
          case 2: builder.enable_card(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and returned with the unknown fields
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ToggleCardFreezeRequest redact(ToggleCardFreezeRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. card_token and enable_card are kept because neither
      // field's annotation marks it for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
