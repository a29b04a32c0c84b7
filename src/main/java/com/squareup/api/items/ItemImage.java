/*
 * Holds an immutable Wire message with id and url strings under tags 1 and 2 and a nested
 * MerchantCatalogObjectReference under tag 3. The Builder collects the fields and build() makes
 * the message, while newBuilder() copies a message back into a Builder for editing.
 * ProtoAdapter_ItemImage sizes and writes the fields in tag order followed by the unknown bytes.
 * It decodes them through a Builder, keeping tags it does not recognize, and its redact() redacts
 * only the nested reference and clears the unknown fields.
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
 * An image of an item, by its url. Tags numbered in order.
 */
public final class ItemImage extends Message<ItemImage, ItemImage.Builder> {
  /**
   * Adapter passed to Message by the constructor, so each instance encodes through it.
   */
  public static final ProtoAdapter<ItemImage> ADAPTER = new ProtoAdapter_ItemImage();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructor or the Builder; unset strings stay null and are
   * left out of the encoding.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Nested message that goes through MerchantCatalogObjectReference.ADAPTER for sizing, encoding,
   * decoding and redact; null means absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  public ItemImage(String id, String url, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, url, catalog_object_reference, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps tags this class does not recognize, so they are written back on encode.
   */
  public ItemImage(String id, String url, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.url = url;
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes, so build() on the untouched builder gives an equal
    // ItemImage.
    Builder builder = new Builder();
    builder.id = id;
    builder.url = url;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemImage)) return false;
    ItemImage o = (ItemImage) other;
    // Unknown fields take part in equality along with the three declared fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(url, o.url)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a hash that
    // works out to 0 is recomputed each call. Each field multiplies the running value by 37 and
    // adds its own hash, or 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (url != null) builder.append(", url=").append(url);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    // The first present field's leading ", " is swapped for the prefix. With only url "u" set, the
    // result is "ItemImage{url=u}"; with nothing set, it is "ItemImage{}".
    return builder.replace(0, 2, "ItemImage{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemImage extends ProtoAdapter<ItemImage> {
    public ProtoAdapter_ItemImage() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemImage.class);
    }

    @Override
    public int encodedSize(ItemImage value) {
      // Must match encode byte for byte: null fields add nothing, and the unknown bytes count by
      // their size.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(3, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemImage value) throws IOException {
      // Writes tags 1 to 3 in order, skipping nulls, then the unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 3, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemImage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed to collect the unknown fields once nextTag returns
      // -1; a repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemImage redact(ItemImage value) {
      // Only the nested reference is redacted. id and url keep their values, and the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ItemImage, Builder> {
    public String id;

    public String url;

    public MerchantCatalogObjectReference catalog_object_reference;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public ItemImage build() {
      // Builder fields left null stay null, and buildUnknownFields supplies the bytes added by
      // decode or newBuilder.
      return new ItemImage(id, url, catalog_object_reference, super.buildUnknownFields());
    }
  }
}
