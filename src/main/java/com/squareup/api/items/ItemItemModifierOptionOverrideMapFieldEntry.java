/*
 * Holds one key and value pair of a membership's option overrides as an immutable protobuf
 * message, with an ObjectId key and an ItemModifierOptionOverride value.
 * ItemItemModifierListMembership writes a list of these under its tag 8 and calls this ADAPTER
 * once for each entry. Either field may be null. Decode fills a Builder tag by tag, build()
 * creates the message, and redact passes each field to that field's own adapter and drops unknown
 * fields.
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
 * An entry of a membership's modifier option overrides: the option (its object id) and its override. Tags numbered in order.
 */
public final class ItemItemModifierOptionOverrideMapFieldEntry extends Message<ItemItemModifierOptionOverrideMapFieldEntry, ItemItemModifierOptionOverrideMapFieldEntry.Builder> {
  /**
   * Shared adapter through which the membership message encodes, decodes and redacts each override
   * entry.
   */
  public static final ProtoAdapter<ItemItemModifierOptionOverrideMapFieldEntry> ADAPTER = new ProtoAdapter_ItemItemModifierOptionOverrideMapFieldEntry();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.api.items.ItemModifierOptionOverride#ADAPTER"
  )
  public final ItemModifierOptionOverride value;

  /**
   * Builds an entry with no unknown fields.
   */
  public ItemItemModifierOptionOverrideMapFieldEntry(ObjectId key, ItemModifierOptionOverride value) {
    this(key, value, ByteString.EMPTY);
  }

  /**
   * Both fields are stored as given, and neither is required: an entry with a null key or a null
   * value is accepted.
   */
  public ItemItemModifierOptionOverrideMapFieldEntry(ObjectId key, ItemModifierOptionOverride value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also covers unknown fields, so two entries with the same key and value but different
   * unrecognized tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemItemModifierOptionOverrideMapFieldEntry)) return false;
    ItemItemModifierOptionOverrideMapFieldEntry o = (ItemItemModifierOptionOverrideMapFieldEntry) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(value, o.value);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed. With
   * unknown-field hash h, key hash a and a null value, the result is (h*37 + a) * 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Swaps the leading ", " for the class name: an entry with only a key set prints as
   * ItemItemModifierOptionOverrideMapFieldEntry{key=...}, and an empty entry prints with empty
   * braces.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "ItemItemModifierOptionOverrideMapFieldEntry{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemItemModifierOptionOverrideMapFieldEntry extends ProtoAdapter<ItemItemModifierOptionOverrideMapFieldEntry> {
    public ProtoAdapter_ItemItemModifierOptionOverrideMapFieldEntry() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemItemModifierOptionOverrideMapFieldEntry.class);
    }

    /**
     * Has to stay in step with encode field for field, because the enclosing list uses this size
     * as each entry's length prefix.
     */
    @Override
    public int encodedSize(ItemItemModifierOptionOverrideMapFieldEntry value) {
      return 0
          + ObjectId.ADAPTER.encodedSizeWithTag(1, value.key)
          + ItemModifierOptionOverride.ADAPTER.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    /**
     * A null key or value writes no record at all, and unknown bytes go last.
     */
    @Override
    public void encode(ProtoWriter writer, ItemItemModifierOptionOverrideMapFieldEntry value) throws IOException {
      ObjectId.ADAPTER.encodeWithTag(writer, 1, value.key);
      ItemModifierOptionOverride.ADAPTER.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reading continues until nextTag returns -1; if a tag repeats, the later value replaces the
     * earlier one.
     */
    @Override
    public ItemItemModifierOptionOverrideMapFieldEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ObjectId.ADAPTER.decode(reader)); break;
          case 2: builder.value(ItemModifierOptionOverride.ADAPTER.decode(reader)); break;
          // Tags other than 1 and 2 are kept and written back on encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Both fields are nested messages, so both are redacted by their own adapters when present,
     * and all unknown fields are removed.
     */
    @Override
    public ItemItemModifierOptionOverrideMapFieldEntry redact(ItemItemModifierOptionOverrideMapFieldEntry value) {
      Builder builder = value.newBuilder();
      if (builder.key != null) builder.key = ObjectId.ADAPTER.redact(builder.key);
      if (builder.value != null) builder.value = ItemModifierOptionOverride.ADAPTER.redact(builder.value);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields may be set directly instead of through the setters; build() reads whatever
   * they hold at that moment.
   */
  public static final class Builder extends Message.Builder<ItemItemModifierOptionOverrideMapFieldEntry, Builder> {
    public ObjectId key;

    public ItemModifierOptionOverride value;

    public Builder() {
    }

    public Builder key(ObjectId key) {
      this.key = key;
      return this;
    }

    public Builder value(ItemModifierOptionOverride value) {
      this.value = value;
      return this;
    }

    @Override
    public ItemItemModifierOptionOverrideMapFieldEntry build() {
      // Carries over any unknown fields that decode or newBuilder added.
      return new ItemItemModifierOptionOverrideMapFieldEntry(key, value, super.buildUnknownFields());
    }
  }
}
