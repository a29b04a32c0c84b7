/*
 * Describes a set of items and converts it to and from protobuf bytes through Wire. The set is an
 * include-or-exclude filter over a list of item references, plus a flag for custom amounts. The
 * Builder starts with an empty mutable list, so a message built without adding items has an empty
 * item list, and the constructor stores the list through Internal.immutableCopyOf. Decoding
 * appends each tag-2 occurrence to the builder's list in order and keeps an unrecognised filter
 * number as an unknown field. build() then turns the builder into an immutable message.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;
import java.util.List;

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
 * The items that a tax rule covers. Tags numbered in order.
 */
public final class ItemSetConfiguration extends Message<ItemSetConfiguration, ItemSetConfiguration.Builder> {
  public static final ProtoAdapter<ItemSetConfiguration> ADAPTER = new ProtoAdapter_ItemSetConfiguration();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding without tag 1 leaves filter null; this INCLUDE default is not substituted.
   */
  public static final ObjectFilter DEFAULT_FILTER = ObjectFilter.INCLUDE;

  public static final Boolean DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.api.items.ObjectFilter#ADAPTER"
  )
  public final ObjectFilter filter;

  /**
   * A repeated field: each occurrence on the wire is one ObjectId, and the list keeps wire order.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> item;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applies_to_custom_amounts;

  public ItemSetConfiguration(ObjectFilter filter, List<ObjectId> item, Boolean applies_to_custom_amounts) {
    this(filter, item, applies_to_custom_amounts, ByteString.EMPTY);
  }

  public ItemSetConfiguration(ObjectFilter filter, List<ObjectId> item, Boolean applies_to_custom_amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter = filter;
    // Unlike the scalar fields, item is used below without null checks, so the list passed in is
    // expected to be non-null.
    this.item = Internal.immutableCopyOf("item", item);
    this.applies_to_custom_amounts = applies_to_custom_amounts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter = filter;
    builder.item = Internal.copyOf(item);
    builder.applies_to_custom_amounts = applies_to_custom_amounts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemSetConfiguration)) return false;
    ItemSetConfiguration o = (ItemSetConfiguration) other;
    // Lists are compared element by element in order, so the same items in a different order make
    // the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(filter, o.filter)
        && item.equals(o.item)
        && Internal.equals(applies_to_custom_amounts, o.applies_to_custom_amounts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter != null ? filter.hashCode() : 0);
      result = result * 37 + item.hashCode();
      result = result * 37 + (applies_to_custom_amounts != null ? applies_to_custom_amounts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter != null) builder.append(", filter=").append(filter);
    // An empty list is left out of the text, just like a null scalar. For example, a message with
    // only applies_to_custom_amounts false prints
    // "ItemSetConfiguration{applies_to_custom_amounts=false}".
    if (!item.isEmpty()) builder.append(", item=").append(item);
    if (applies_to_custom_amounts != null) builder.append(", applies_to_custom_amounts=").append(applies_to_custom_amounts);
    return builder.replace(0, 2, "ItemSetConfiguration{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemSetConfiguration extends ProtoAdapter<ItemSetConfiguration> {
    public ProtoAdapter_ItemSetConfiguration() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemSetConfiguration.class);
    }

    @Override
    public int encodedSize(ItemSetConfiguration value) {
      return 0
          + ObjectFilter.ADAPTER.encodedSizeWithTag(1, value.filter)
          + ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.applies_to_custom_amounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemSetConfiguration value) throws IOException {
      ObjectFilter.ADAPTER.encodeWithTag(writer, 1, value.filter);
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.applies_to_custom_amounts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemSetConfiguration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number that ObjectFilter does not define throws EnumConstantNotFoundException
              // instead of yielding a value.
              builder.filter(ObjectFilter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is kept as an unknown varint under tag 1, so re-encoding
              // writes it back while filter stays null. For example, a wire value of 7 leaves
              // filter null and unknownFields holding tag 1 = 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Appends instead of replacing, so every tag-2 occurrence ends up in the list in arrival
          // order.
          case 2: builder.item.add(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.applies_to_custom_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemSetConfiguration redact(ItemSetConfiguration value) {
      Builder builder = value.newBuilder();
      // Each ObjectId in the builder's list is replaced by its redacted form, while filter and the
      // boolean are kept.
      Internal.redactElements(builder.item, ObjectId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ItemSetConfiguration, Builder> {
    public ObjectFilter filter;

    public List<ObjectId> item;

    public Boolean applies_to_custom_amounts;

    public Builder() {
      // The list starts non-null so that decode can add to builder.item without first calling a
      // setter.
      item = Internal.newMutableList();
    }

    public Builder filter(ObjectFilter filter) {
      this.filter = filter;
      return this;
    }

    /**
     * The caller's list is checked for null elements and then stored as it is, so changes made to
     * that list before build() are seen by build().
     */
    public Builder item(List<ObjectId> item) {
      Internal.checkElementsNotNull(item);
      this.item = item;
      return this;
    }

    public Builder applies_to_custom_amounts(Boolean applies_to_custom_amounts) {
      this.applies_to_custom_amounts = applies_to_custom_amounts;
      return this;
    }

    @Override
    public ItemSetConfiguration build() {
      // Hands the builder's list to the constructor, which stores it through
      // Internal.immutableCopyOf.
      return new ItemSetConfiguration(filter, item, applies_to_custom_amounts, super.buildUnknownFields());
    }
  }
}
