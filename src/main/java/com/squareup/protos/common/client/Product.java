/*
 * Carries a message with no declared fields: whatever fields arrive on the wire are held as
 * unknown bytes and re-emitted as read. decode collects them through a Builder, build() wraps them
 * in a Product, and encode writes them back. Equality and the cached hash depend on these bytes
 * only.
 */
package com.squareup.protos.common.client;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The client product of an installation identity (agenda ClientInstallationIdentity). No field is set or read in the code: they pass as unknown fields.
 */
public final class Product extends Message<Product, Product.Builder> {
  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private static final long serialVersionUID = 0L;

  public Product() {
    this(ByteString.EMPTY);
  }

  public Product(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Product)) return false;
    Product o = (Product) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so the output is Product{} regardless of what the unknown bytes
    // contain.
    return builder.replace(0, 2, "Product{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Product, Builder> {
    public Builder() {
    }

    @Override
    public Product build() {
      return new Product(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Product extends ProtoAdapter<Product> {
    ProtoAdapter_Product() {
      super(FieldEncoding.LENGTH_DELIMITED, Product.class);
    }

    @Override
    public int encodedSize(Product value) {
      // The encoded size is the length of the kept bytes, since encode writes those and nothing
      // else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Product value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Product decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is known here, so each field is buffered by the reader and comes back from
          // endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Product redact(Product value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, leaving a Product that encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
