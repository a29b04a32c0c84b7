/*
 * Immutable catalog message holding a repeated list of CatalogObject components and an optional
 * QuantityRatio, encoded with the relocated Wire 3 runtime. Decoding runs through Builder: each
 * tag 1 appends to the builder's list, tag 2 sets quantity, other tags are buffered as unknown
 * bytes, and build then creates the message. Encoding writes every component under tag 1, then
 * quantity, then the kept unknown bytes. encodedSize must add up those same parts.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A composition: a variation made of components (catalog objects of type COMPONENT), of which
 * one unit of the composition takes the given quantity ratio.
 */
public final class CatalogComposition extends Message<CatalogComposition, CatalogComposition.Builder> {
  public static final ProtoAdapter<CatalogComposition> ADAPTER = new ProtoAdapter_CatalogComposition();

  private static final long serialVersionUID = 0L;

  /**
   * The components (objects of type COMPONENT) that one unit of the composition is made of.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> components;

  /**
   * How many units of the composition the components make.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  public CatalogComposition(List<CatalogObject> components, QuantityRatio quantity) {
    this(components, quantity, ByteString.EMPTY);
  }

  public CatalogComposition(List<CatalogObject> components, QuantityRatio quantity,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Quantity is stored as given and may be null, which equals, hashCode and toString check for.
    // Those methods use components without any null check.
    this.components = Internal.immutableCopyOf("components", components);
    this.quantity = quantity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list from Internal.copyOf. Decode and callers append to
    // builder.components directly, so the list must accept add.
    builder.components = Internal.copyOf(components);
    builder.quantity = quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogComposition)) return false;
    CatalogComposition o = (CatalogComposition) other;
    // Components compare by content and order, so the same objects in another order are not equal.
    return unknownFields().equals(o.unknownFields())
        && components.equals(o.components)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + components.hashCode();
      // A null quantity contributes 0. The hash is cached with 0 meaning not yet computed.
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the prefix.
    // With both fields empty the builder is empty; replace then clamps its end and the result is
    // CatalogComposition{}.
    if (!components.isEmpty()) builder.append(", components=").append(components);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    return builder.replace(0, 2, "CatalogComposition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogComposition, Builder> {
    public List<CatalogObject> components;

    public QuantityRatio quantity;

    public Builder() {
      components = Internal.newMutableList();
    }

    /**
     * Null elements are rejected. The list itself is kept as given, so later changes by the caller
     * show up here until build.
     */
    public Builder components(List<CatalogObject> components) {
      Internal.checkElementsNotNull(components);
      this.components = components;
      return this;
    }

    public Builder quantity(QuantityRatio quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public CatalogComposition build() {
      return new CatalogComposition(components, quantity, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogComposition extends ProtoAdapter<CatalogComposition> {
    public ProtoAdapter_CatalogComposition() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogComposition.class);
    }

    @Override
    public int encodedSize(CatalogComposition value) {
      // Each component costs its own tag and length prefix. An empty list and a null quantity each
      // add 0.
      return CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.components)
          + QuantityRatio.ADAPTER.encodedSizeWithTag(2, value.quantity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogComposition value) throws IOException {
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.components);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogComposition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 2 overwrites the earlier
      // quantity, while every tag 1 adds one more component.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.components.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 2: builder.quantity(QuantityRatio.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here. The call returns the bytes of every
      // tag passed to readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogComposition redact(CatalogComposition value) {
      Builder builder = value.newBuilder();
      // Each component in the builder's list is replaced by its redacted form. Quantity is
      // redacted only when present, and the unknown bytes are then dropped.
      Internal.redactElements(builder.components, CatalogObject.ADAPTER);
      if (builder.quantity != null) builder.quantity = QuantityRatio.ADAPTER.redact(builder.quantity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
