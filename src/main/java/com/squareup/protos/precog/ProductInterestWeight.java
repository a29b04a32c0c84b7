/*
 * Holds one optional 32-bit integer, weight, as an immutable protobuf message and converts it to
 * and from the wire format. The Builder collects values and build() creates the message together
 * with its unknown fields. The nested adapter sizes, writes, reads and redacts messages, and it
 * reads and redacts by way of that Builder. Unknown fields read from the input are kept, written
 * back out, and counted in equality and hashing.
 */
package com.squareup.protos.precog;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ProductInterestWeight extends Message<ProductInterestWeight, ProductInterestWeight.Builder> {
  public static final ProtoAdapter<ProductInterestWeight> ADAPTER = new ProtoAdapter_ProductInterestWeight();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_WEIGHT = 0;

  /**
   * Null when tag 1 was absent from the input or never set; encoding then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer weight;

  public ProductInterestWeight(Integer weight) {
    this(weight, ByteString.EMPTY);
  }

  public ProductInterestWeight(Integer weight, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.weight = weight;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.weight = weight;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductInterestWeight)) return false;
    ProductInterestWeight o = (ProductInterestWeight) other;
    // Unknown fields count as well, so two messages with weight 5 but different unknown bytes are
    // unequal; Internal.equals treats two null weights as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(weight, o.weight);
  }

  @Override
  public int hashCode() {
    // hashCode is the value cached by Message, and 0 means not yet computed, so a hash that really
    // is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (weight != null ? weight.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (weight != null) builder.append(", weight=").append(weight);
    // Each field's text starts with ", ". Replacing the first two characters with the class prefix
    // gives "ProductInterestWeight{weight=5}", and with no weight the empty buffer becomes
    // "ProductInterestWeight{}".
    return builder.replace(0, 2, "ProductInterestWeight{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductInterestWeight, Builder> {
    public Integer weight;

    public Builder weight(Integer weight) {
      this.weight = weight;
      return this;
    }

    @Override
    public ProductInterestWeight build() {
      return new ProductInterestWeight(weight, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductInterestWeight extends ProtoAdapter<ProductInterestWeight> {
    public ProtoAdapter_ProductInterestWeight() {
      // Uses LENGTH_DELIMITED because an embedded message is written with a byte-length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, ProductInterestWeight.class);
    }

    @Override
    public int encodedSize(ProductInterestWeight value) {
      // For weight 5 and no unknown fields, the size is one key byte (field 1, varint) plus one
      // value byte, so 2; a null weight adds 0.
      return INT32.encodedSizeWithTag(1, value.weight)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductInterestWeight value) throws IOException {
      INT32.encodeWithTag(writer, 1, value.weight);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductInterestWeight decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; if tag 1 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.weight(INT32.decode(reader)); break;
          default: {
            // The reader keeps unrecognized tags so they can be attached to the builder below
            // instead of being dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProductInterestWeight redact(ProductInterestWeight value) {
      // No field here is marked redacted, so only the unknown fields are removed and weight is
      // kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
