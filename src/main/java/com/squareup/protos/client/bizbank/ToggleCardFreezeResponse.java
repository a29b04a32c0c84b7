/*
 * Carries an optional status at tag 1 and a card record at tag 2 as an immutable Wire protobuf
 * message, plus any unrecognized fields kept as raw bytes. Instances come from the constructors or
 * the Builder, and newBuilder copies one back into a Builder for edits. The nested adapter sizes,
 * encodes, decodes and redacts the message, handing each field to the adapter of its own type.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ToggleCardFreezeResponse extends Message<ToggleCardFreezeResponse, ToggleCardFreezeResponse.Builder> {
  /**
   * Shared adapter passed to the superclass by every instance; encoding, decoding and redaction
   * all go through it.
   */
  public static final ProtoAdapter<ToggleCardFreezeResponse> ADAPTER = new ProtoAdapter_ToggleCardFreezeResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.ListCardsResponse$CardData#ADAPTER"
  )
  public final ListCardsResponse.CardData card;

  public ToggleCardFreezeResponse(Status status, ListCardsResponse.CardData card) {
    this(status, card, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning absent on the wire; unknownFields holds the bytes of
   * unrecognized tags so they survive a decode and re-encode.
   */
  public ToggleCardFreezeResponse(Status status, ListCardsResponse.CardData card, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.card = card;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.card = card;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleCardFreezeResponse)) return false;
    ToggleCardFreezeResponse o = (ToggleCardFreezeResponse) other;
    // Internal.equals treats two nulls as equal, and unknown bytes take part, so messages that
    // differ only in an unrecognized field are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(card, o.card);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that works out to 0 is recomputed on each call; each field is folded in by multiplying
    // by 37 first, and null fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (card != null ? card.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (card != null) builder.append(", card=").append(card);
    // Each present field adds a leading ", " and replace swaps the first one for the class prefix,
    // e.g. only card set gives ToggleCardFreezeResponse{card=...}; with neither set, the empty
    // builder becomes ToggleCardFreezeResponse{}.
    return builder.replace(0, 2, "ToggleCardFreezeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleCardFreezeResponse, Builder> {
    public Status status;

    public ListCardsResponse.CardData card;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder card(ListCardsResponse.CardData card) {
      this.card = card;
      return this;
    }

    @Override
    public ToggleCardFreezeResponse build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields; unset fields stay
      // null.
      return new ToggleCardFreezeResponse(status, card, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ToggleCardFreezeResponse extends ProtoAdapter<ToggleCardFreezeResponse> {
    public ProtoAdapter_ToggleCardFreezeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleCardFreezeResponse.class);
    }

    @Override
    public int encodedSize(ToggleCardFreezeResponse value) {
      // Must match what encode writes, byte for byte; a null field adds 0 because
      // encodedSizeWithTag skips absent values.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ListCardsResponse.CardData.ADAPTER.encodedSizeWithTag(2, value.card)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleCardFreezeResponse value) throws IOException {
      // Known fields go out in tag order and the unknown bytes are appended verbatim, so a decoded
      // message re-encodes with its unrecognized fields intact.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ListCardsResponse.CardData.ADAPTER.encodeWithTag(writer, 2, value.card);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleCardFreezeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.card(ListCardsResponse.CardData.ADAPTER.decode(reader)); break;
          default: {
            // The skipped field is recorded by the reader and handed back by
            // endMessageAndGetUnknownFields, which needs the token from beginMessage.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ToggleCardFreezeResponse redact(ToggleCardFreezeResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters and unknown bytes are dropped, so the
      // copy holds only fields this class knows.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.card != null) builder.card = ListCardsResponse.CardData.ADAPTER.redact(builder.card);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
