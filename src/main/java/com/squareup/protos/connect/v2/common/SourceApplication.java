/*
 * Holds an immutable protobuf message naming the product and application behind a request,
 * together with its Wire adapter for encoding and decoding. Instances come from the constructors
 * or Builder, and newBuilder copies the fields back out for edits. ADAPTER writes tags 1 to 3 and
 * then any unknown field bytes kept from decoding, so fields this code does not know survive a
 * round trip. hashCode is cached in the inherited field after the first call, which relies on the
 * fields never changing.
 */
package com.squareup.protos.connect.v2.common;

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
 * Represents the application requesting a change to a resource.
 */
public final class SourceApplication extends Message<SourceApplication, SourceApplication.Builder> {
  public static final ProtoAdapter<SourceApplication> ADAPTER = new ProtoAdapter_SourceApplication();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPLICATION_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * These defaults are declared but never applied here: a field left unset stays null rather than
   * taking these values.
   */
  public static final Product DEFAULT_PRODUCT = Product.PRODUCT_DO_NOT_USE;

  /**
   * The product the request comes from.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.Product#ADAPTER"
  )
  public final Product product;

  /**
   * Identifier of the requesting application.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String application_id;

  /**
   * Optional human-readable application name.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Builds a message with no unknown fields. Any argument may be null, meaning the field is absent
   * and is skipped when encoding.
   */
  public SourceApplication(Product product, String application_id, String name) {
    this(product, application_id, name, ByteString.EMPTY);
  }

  public SourceApplication(Product product, String application_id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product = product;
    this.application_id = application_id;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product = product;
    builder.application_id = application_id;
    builder.name = name;
    // Carries the unknown fields over so that a rebuilt message keeps the bytes this code could
    // not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SourceApplication)) return false;
    SourceApplication o = (SourceApplication) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product, o.product)
        && Internal.equals(application_id, o.application_id)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that happens to equal 0 is simply
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product != null ? product.hashCode() : 0);
      result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product != null) builder.append(", product=").append(product);
    if (application_id != null) builder.append(", application_id=").append(application_id);
    if (name != null) builder.append(", name=").append(name);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name. For example, with only name "x" set the result is SourceApplication{name=x};
    // with no fields set it is SourceApplication{}.
    return builder.replace(0, 2, "SourceApplication{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SourceApplication, Builder> {
    public Product product;

    public String application_id;

    public String name;

    public Builder() {
    }

    /**
     * The product the request comes from.
     */
    public Builder product(Product product) {
      this.product = product;
      return this;
    }

    /**
     * Identifier of the requesting application.
     */
    public Builder application_id(String application_id) {
      this.application_id = application_id;
      return this;
    }

    /**
     * Optional human-readable application name.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SourceApplication build() {
      // buildUnknownFields collects bytes added through addUnknownField(s), including enum numbers
      // that decode could not map to a constant.
      return new SourceApplication(product, application_id, name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SourceApplication extends ProtoAdapter<SourceApplication> {
    public ProtoAdapter_SourceApplication() {
      super(FieldEncoding.LENGTH_DELIMITED, SourceApplication.class);
    }

    @Override
    public int encodedSize(SourceApplication value) {
      // Must match encode field for field, because the writer uses this size as the length prefix
      // when the message is nested. Null fields add 0 bytes.
      return Product.ADAPTER.encodedSizeWithTag(1, value.product)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.application_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SourceApplication value) throws IOException {
      Product.ADAPTER.encodeWithTag(writer, 1, value.product);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      // Unknown bytes are written after the known fields, already in tagged wire form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SourceApplication decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A varint with no matching constant, such as 42, makes fromValue return null and
              // the adapter throw. The catch keeps the number as an unknown varint under tag 1, so
              // re-encoding preserves it.
              builder.product(Product.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.application_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read and buffered by the reader, then handed back by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SourceApplication redact(SourceApplication value) {
      // Redaction here only drops unknown fields; product, application_id and name are kept as
      // they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
