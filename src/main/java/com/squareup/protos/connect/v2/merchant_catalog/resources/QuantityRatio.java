/*
 * Defines a protobuf message with two optional unsigned 32-bit numbers, quantity under tag 1 and
 * quantity_denominator under tag 2, and converts it to and from bytes through the Wire runtime.
 * The nested Builder collects field values and builds immutable instances. The private adapter
 * encodes, decodes and redacts those instances. newBuilder copies an instance back into a Builder,
 * so a changed copy comes from newBuilder, the setters, then build. Tags the adapter does not know
 * are kept as raw unknown-field bytes and written back out unchanged when the message is encoded.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class QuantityRatio extends Message<QuantityRatio, QuantityRatio.Builder> {
  /**
   * One shared adapter instance, passed to every constructor's super call, so each message encodes
   * itself through it.
   */
  public static final ProtoAdapter<QuantityRatio> ADAPTER = new ProtoAdapter_QuantityRatio();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructor or Builder, so a field that was never set
   * stays null rather than 0.
   */
  public static final Integer DEFAULT_QUANTITY = 0;

  public static final Integer DEFAULT_QUANTITY_DENOMINATOR = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer quantity;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer quantity_denominator;

  /**
   * Equivalent to the three-argument constructor with no unknown fields.
   */
  public QuantityRatio(Integer quantity, Integer quantity_denominator) {
    this(quantity, quantity_denominator, ByteString.EMPTY);
  }

  public QuantityRatio(Integer quantity, Integer quantity_denominator, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity = quantity;
    this.quantity_denominator = quantity_denominator;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.quantity = quantity;
    builder.quantity_denominator = quantity_denominator;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuantityRatio)) return false;
    QuantityRatio o = (QuantityRatio) other;
    // Unknown-field bytes take part in equality, so two ratios with the same numbers but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(quantity_denominator, o.quantity_denominator);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (quantity_denominator != null ? quantity_denominator.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (quantity_denominator != null) builder.append(", quantity_denominator=").append(quantity_denominator);
    // Each present field adds a ", name=value" piece, and replace swaps the first two characters
    // for the class prefix. For example quantity 3 alone gives "QuantityRatio{quantity=3}", and
    // with no fields set the result is "QuantityRatio{}".
    return builder.replace(0, 2, "QuantityRatio{").append('}').toString();
  }

  private static final class ProtoAdapter_QuantityRatio extends ProtoAdapter<QuantityRatio> {
    public ProtoAdapter_QuantityRatio() {
      super(FieldEncoding.LENGTH_DELIMITED, QuantityRatio.class);
    }

    @Override
    public int encodedSize(QuantityRatio value) {
      // A null field adds no bytes. Example: quantity 3 costs 1 tag byte plus 1 varint byte, and
      // quantity_denominator 300 costs 1 plus 2, giving 5 bytes plus the unknown-field length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.quantity)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.quantity_denominator)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuantityRatio value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.quantity);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.quantity_denominator);
      // Unknown bytes are written last, so they end up after the known fields when a message is
      // re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuantityRatio decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Any other tag is read as unknown and kept,
      // and it is returned through the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.quantity(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.quantity_denominator(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QuantityRatio redact(QuantityRatio value) {
      // No field is marked for redaction, so the result keeps both numbers and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QuantityRatio, Builder> {
    public Integer quantity;

    public Integer quantity_denominator;

    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder quantity_denominator(Integer quantity_denominator) {
      this.quantity_denominator = quantity_denominator;
      return this;
    }

    @Override
    public QuantityRatio build() {
      // Passes the Builder's values through unchanged, so null values stay null.
      return new QuantityRatio(quantity, quantity_denominator, buildUnknownFields());
    }
  }
}
