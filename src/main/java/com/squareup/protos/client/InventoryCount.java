/*
 * Holds one count record of three optional string fields and converts it to and from the protobuf
 * wire format. Instances are immutable: newBuilder copies the fields and unknown bytes into a
 * mutable Builder, and Builder.build creates a fresh instance. The nested adapter reads tags 1 to
 * 3 into the builder and keeps every other tag as unknown fields. Those unknown fields are written
 * back on encode and take part in equals and hashCode.
 */
package com.squareup.protos.client;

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
 * A recount of the stock of one item variation at one unit: the quantity counted (a decimal
 * string). Only the fields the code reads; tags in field order.
 */
public final class InventoryCount extends Message<InventoryCount, InventoryCount.Builder> {
  public static final ProtoAdapter<InventoryCount> ADAPTER = new ProtoAdapter_InventoryCount();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_token;

  /**
   * Kept as a string that this class never parses or checks, so a value such as "abc" round-trips
   * unchanged.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String current_quantity_decimal;

  /**
   * Shorthand for values made in code, which start with no unknown fields.
   */
  public InventoryCount(String unit_token, String variation_token, String current_quantity_decimal) {
    this(unit_token, variation_token, current_quantity_decimal, ByteString.EMPTY);
  }

  public InventoryCount(String unit_token, String variation_token, String current_quantity_decimal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.variation_token = variation_token;
    this.current_quantity_decimal = current_quantity_decimal;
  }

  /**
   * Copies the references to the three fields and the unknown bytes, so editing the builder never
   * changes this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.variation_token = variation_token;
    builder.current_quantity_decimal = current_quantity_decimal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InventoryCount)) return false;
    InventoryCount o = (InventoryCount) other;
    // Each field is compared null-safely through Internal.equals, and two counts with the same
    // strings but different unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(variation_token, o.variation_token)
        && Internal.equals(current_quantity_decimal, o.current_quantity_decimal);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a result that happens to be 0 is recomputed on every call. Each field folds in
    // as result*37 plus its hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (variation_token != null ? variation_token.hashCode() : 0);
      result = result * 37 + (current_quantity_decimal != null ? current_quantity_decimal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (variation_token != null) builder.append(", variation_token=").append(variation_token);
    if (current_quantity_decimal != null) builder.append(", current_quantity_decimal=").append(current_quantity_decimal);
    // Each present field starts with ", " and replace drops those first two characters. With only
    // variation_token "v" set this yields InventoryCount{variation_token=v}; with all fields null
    // the empty buffer becomes InventoryCount{}.
    return builder.replace(0, 2, "InventoryCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InventoryCount, Builder> {
    public String unit_token;

    public String variation_token;

    public String current_quantity_decimal;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder variation_token(String variation_token) {
      this.variation_token = variation_token;
      return this;
    }

    public Builder current_quantity_decimal(String current_quantity_decimal) {
      this.current_quantity_decimal = current_quantity_decimal;
      return this;
    }

    @Override
    public InventoryCount build() {
      return new InventoryCount(unit_token, variation_token, current_quantity_decimal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InventoryCount extends ProtoAdapter<InventoryCount> {
    ProtoAdapter_InventoryCount() {
      super(FieldEncoding.LENGTH_DELIMITED, InventoryCount.class);
    }

    @Override
    public int encodedSize(InventoryCount value) {
      // Must match what encode writes byte for byte, because it sizes the length prefix when this
      // message is nested in another; a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.current_quantity_decimal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InventoryCount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.current_quantity_decimal);
      // Unknown fields are appended unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InventoryCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.variation_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.current_quantity_decimal(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but buffered by the reader, then attached to the
            // builder when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InventoryCount redact(InventoryCount value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
