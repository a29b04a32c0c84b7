/*
 * Sends one optional boolean under tag 1 as an immutable protobuf message and keeps any undeclared
 * tags as unknown bytes. The field has three states, with null meaning not sent, and each method
 * here treats null as absent: encode and size skip it, toString leaves it out and the hash adds 0
 * for it. Builder and adapter work as in the other messages: decode fills a Builder and build()
 * freezes it.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;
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
 * What the capture of a card tender tells the server: whether the buyer was there. No schema gives the tags: they are numbered in field order.
 */
public final class CompleteCardTender extends Message<CompleteCardTender, CompleteCardTender.Builder> {
  public static final ProtoAdapter<CompleteCardTender> ADAPTER = new ProtoAdapter_CompleteCardTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean was_customer_present;

  public CompleteCardTender(Boolean was_customer_present) {
    // Starts with no unknown fields.
    this(was_customer_present, ByteString.EMPTY);
  }

  public CompleteCardTender(Boolean was_customer_present, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.was_customer_present = was_customer_present;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.was_customer_present = was_customer_present;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteCardTender)) return false;
    CompleteCardTender o = (CompleteCardTender) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(was_customer_present, o.was_customer_present);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached, with 0 meaning not yet computed; Boolean hashes to 1231 for true and 1237 for
      // false, so with unknown hash u a true flag gives u*37 + 1231.
      result = result * 37 + (was_customer_present != null ? was_customer_present.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A false flag still appears as was_customer_present=false; only null is left out.
    if (was_customer_present != null) builder.append(", was_customer_present=").append(was_customer_present);
    return builder.replace(0, 2, "CompleteCardTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompleteCardTender, Builder> {
    public Boolean was_customer_present;

    public Builder() {
    }

    public Builder was_customer_present(Boolean was_customer_present) {
      this.was_customer_present = was_customer_present;
      return this;
    }

    @Override
    public CompleteCardTender build() {
      return new CompleteCardTender(was_customer_present, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompleteCardTender extends ProtoAdapter<CompleteCardTender> {
    public ProtoAdapter_CompleteCardTender() {
      // When nested, the message goes out as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CompleteCardTender.class);
    }

    @Override
    public int encodedSize(CompleteCardTender value) {
      // A null flag adds 0 bytes; a set flag, true or false, costs 2: one byte for tag 1 with
      // varint type and one for the value.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.was_customer_present)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteCardTender value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.was_customer_present);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteCardTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.was_customer_present(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteCardTender redact(CompleteCardTender value) {
      Builder builder = value.newBuilder();
      // The flag passes through unchanged; redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
