/*
 * Immutable Wire protobuf message for a dining option: an id and a name string, an int32 ordinal,
 * and a nested MerchantCatalogObjectReference, under tags 1 to 4. ProtoAdapter_DiningOption sizes,
 * writes and reads it, and Builder builds it or copies it. Bytes under unknown tags ride along in
 * unknownFields from decode to encode. Every field may be null, and the DEFAULT_ constants are
 * never applied, so a field missing from the bytes stays null.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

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
 * A dining option (for here, to go, ...). Tags numbered in order.
 */
public final class DiningOption extends Message<DiningOption, DiningOption.Builder> {
  public static final ProtoAdapter<DiningOption> ADAPTER = new ProtoAdapter_DiningOption();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Decode does not apply this default. An ordinal absent from the bytes stays null rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * This field is a nested message, not a scalar. It is sized and written length-delimited through
   * its own adapter and redacted through that adapter too.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  public DiningOption(String id, String name, Integer ordinal, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, name, ordinal, catalog_object_reference, ByteString.EMPTY);
  }

  public DiningOption(String id, String name, Integer ordinal, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.catalog_object_reference = catalog_object_reference;
    // Unknown fields are copied along with the known ones, so a message rebuilt from this builder
    // keeps bytes under tags it cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiningOption)) return false;
    DiningOption o = (DiningOption) other;
    // The nested reference is compared with its own equals, so equality is deep. Any difference in
    // unknown bytes also makes the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // Fields fold in declaration order as result*37 + hash, in int arithmetic that wraps on
    // overflow. With unknown-field hash h, id hash a and the other three fields null, the result
    // is (h*37 + a)*37*37*37. Zero doubles as "not computed", so a true zero hash is recomputed
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    // With name "Here" and ordinal 2 set and the rest null, the result is "DiningOption{name=Here,
    // ordinal=2}". The nested reference prints through its own toString.
    return builder.replace(0, 2, "DiningOption{").append('}').toString();
  }

  private static final class ProtoAdapter_DiningOption extends ProtoAdapter<DiningOption> {
    public ProtoAdapter_DiningOption() {
      super(FieldEncoding.LENGTH_DELIMITED, DiningOption.class);
    }

    @Override
    public int encodedSize(DiningOption value) {
      // The size is a tag-by-tag sum in which null fields count zero. For tag 4, the size includes
      // the reference's tag, its length prefix and its body.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(4, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DiningOption value) throws IOException {
      // Fields go out in ascending tag order, and null fields are skipped. Unknown bytes follow
      // last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DiningOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          // None of tags 1 to 4 is an enum, so no EnumConstantNotFoundException can arise. Any
          // other tag is recorded by readUnknownField for the token below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DiningOption redact(DiningOption value) {
      Builder builder = value.newBuilder();
      // Only the nested reference is redacted, through its own adapter; id, name and ordinal are
      // kept as they are. Unknown fields are then dropped, so a field the code cannot read never
      // reaches redacted output.
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through the chaining setters. build validates
   * nothing, so any mix of set and null fields is accepted.
   */
  public static final class Builder extends Message.Builder<DiningOption, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public MerchantCatalogObjectReference catalog_object_reference;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public DiningOption build() {
      // The builder's accumulated unknown fields are handed to the message together with the four
      // known fields.
      return new DiningOption(id, name, ordinal, catalog_object_reference, super.buildUnknownFields());
    }
  }
}
