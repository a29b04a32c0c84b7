/*
 * Immutable protobuf message for a menu: an id, a name, an ObjectId root_tag and a catalog object
 * reference. Builder assembles instances, and the nested adapter encodes the fields with tags 1 to
 * 4, decodes them back while keeping unrecognised tags as unknown fields, and redacts the two
 * nested references. equals, hashCode, toString, Builder and the adapter each list the same four
 * fields, so a new field must be added to all of them.
 */
package com.squareup.api.items;

import java.io.IOException;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Menu extends Message<Menu, Menu.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Menu> ADAPTER = new ProtoAdapter_Menu();

  /**
   * These defaults are not substituted anywhere in the code shown, so a missing id or name stays
   * null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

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
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId root_tag;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  public Menu(String id, String name, ObjectId root_tag,
      MerchantCatalogObjectReference catalog_object_reference) {
    // Uses empty unknown fields, so the message encodes only the four declared fields.
    this(id, name, root_tag, catalog_object_reference, ByteString.EMPTY);
  }

  public Menu(String id, String name, ObjectId root_tag,
      MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    // Values are stored as given, with no null checks.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.root_tag = root_tag;
    this.catalog_object_reference = catalog_object_reference;
  }

  /**
   * The builder receives the same field references and unknown fields, so an unchanged build()
   * gives an equal Menu; redact starts from this copy.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.root_tag = root_tag;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Menu)) return false;
    Menu o = (Menu) other;
    // Unknown fields count toward equality, just as the declared fields do.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(root_tag, o.root_tag)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // The result is cached with 0 as the unset marker. With only name set, the result is
    // (u*37)*37+n, then multiplied by 37 twice, where u is the unknown-field hash and n is the
    // name's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (root_tag != null ? root_tag.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear. With only name "Lunch" set the result is Menu{name=Lunch}, and
    // with no fields set replace clamps to the empty buffer and gives Menu{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (root_tag != null) builder.append(", root_tag=").append(root_tag);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    return builder.replace(0, 2, "Menu{").append('}').toString();
  }

  /**
   * Builder fields are public and unvalidated; build() combines them with any unknown fields
   * gathered so far.
   */
  public static final class Builder extends Message.Builder<Menu, Builder> {
    public String id;

    public String name;

    public ObjectId root_tag;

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

    public Builder root_tag(ObjectId root_tag) {
      this.root_tag = root_tag;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public Menu build() {
      return new Menu(id, name, root_tag, catalog_object_reference, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Menu extends ProtoAdapter<Menu> {
    public ProtoAdapter_Menu() {
      super(FieldEncoding.LENGTH_DELIMITED, Menu.class);
    }

    @Override
    public int encodedSize(Menu value) {
      // Must mirror encode tag for tag; null fields contribute 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ObjectId.ADAPTER.encodedSizeWithTag(3, value.root_tag)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(4, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Menu value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ObjectId.ADAPTER.encodeWithTag(writer, 3, value.root_tag);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      // Unknown bytes are written after the known fields, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Menu decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token brackets the loop and is required to finish the message and retrieve the
      // skipped tags.
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. If a tag repeats, the setter keeps the last value, and a
      // later root_tag or catalog_object_reference replaces the earlier one rather than merging
      // with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.root_tag(ObjectId.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unknown tags are retained by the reader, not discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Menu redact(Menu value) {
      // Nested references are redacted through their own adapters and unknown fields are cleared,
      // while id and name are kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.root_tag != null) builder.root_tag = ObjectId.ADAPTER.redact(builder.root_tag);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
