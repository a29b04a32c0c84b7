/*
 * Holds one link between an item and a modifier list as an immutable protobuf message and converts
 * it to and from the wire format through ADAPTER. Decoding reads tags into a Builder, and build()
 * turns that Builder into the message. newBuilder() goes the other way, so a change is made by
 * copying into a Builder, setting fields and building again. Any scalar or nested field may be
 * null, meaning absent on the wire, while the overrides are a list of
 * ItemItemModifierOptionOverrideMapFieldEntry values written under tag 8. Fields with unrecognized
 * tags are kept as unknown fields and written back on encode, so a decode and encode round trip
 * keeps data this class doesn't model.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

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
 * Links an item to a modifier list, with the item's own selection limits. Tags numbered in order.
 */
public final class ItemItemModifierListMembership extends Message<ItemItemModifierListMembership, ItemItemModifierListMembership.Builder> {
  /**
   * Single shared adapter used for encoding, decoding and redacting; the constructor hands it to
   * Message, so serializing any instance routes back through it.
   */
  public static final ProtoAdapter<ItemItemModifierListMembership> ADAPTER = new ProtoAdapter_ItemItemModifierListMembership();

  private static final long serialVersionUID = 0L;

  /**
   * No DEFAULT_ value is applied anywhere in this class: an absent field stays null after decode
   * and build, so code reading a field must fall back to the matching default itself.
   */
  public static final String DEFAULT_ID = "";

  public static final Boolean DEFAULT_ENABLED = false;

  public static final Integer DEFAULT_MIN_SELECTED_MODIFIERS = 0;

  public static final Integer DEFAULT_MAX_SELECTED_MODIFIERS = 0;

  public static final Boolean DEFAULT_HIDDEN_FROM_CUSTOMER = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId modifier_list;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min_selected_modifiers;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_selected_modifiers;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hidden_from_customer;

  /**
   * Repeated field: encode writes each entry as its own tag-8 record, and decode appends one entry
   * per tag-8 record in the order it reads them.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.api.items.ItemItemModifierOptionOverrideMapFieldEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ItemItemModifierOptionOverrideMapFieldEntry> item_modifier_option_overrides;

  /**
   * Builds a message with no unknown fields.
   */
  public ItemItemModifierListMembership(String id, ObjectId item, ObjectId modifier_list, Boolean enabled, Integer min_selected_modifiers, Integer max_selected_modifiers, Boolean hidden_from_customer, List<ItemItemModifierOptionOverrideMapFieldEntry> item_modifier_option_overrides) {
    this(id, item, modifier_list, enabled, min_selected_modifiers, max_selected_modifiers, hidden_from_customer, item_modifier_option_overrides, ByteString.EMPTY);
  }

  /**
   * Stores the scalar and nested fields exactly as given, with no range check on either selection
   * count and no comparison of min_selected_modifiers against max_selected_modifiers; only the
   * override list goes through Internal.immutableCopyOf, under its field name.
   */
  public ItemItemModifierListMembership(String id, ObjectId item, ObjectId modifier_list, Boolean enabled, Integer min_selected_modifiers, Integer max_selected_modifiers, Boolean hidden_from_customer, List<ItemItemModifierOptionOverrideMapFieldEntry> item_modifier_option_overrides, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.item = item;
    this.modifier_list = modifier_list;
    this.enabled = enabled;
    this.min_selected_modifiers = min_selected_modifiers;
    this.max_selected_modifiers = max_selected_modifiers;
    this.hidden_from_customer = hidden_from_customer;
    this.item_modifier_option_overrides = Internal.immutableCopyOf("item_modifier_option_overrides", item_modifier_option_overrides);
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder; the list goes through
   * Internal.copyOf rather than being shared, so redact and decode-style appends on the builder
   * work on their own list.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.item = item;
    builder.modifier_list = modifier_list;
    builder.enabled = enabled;
    builder.min_selected_modifiers = min_selected_modifiers;
    builder.max_selected_modifiers = max_selected_modifiers;
    builder.hidden_from_customer = hidden_from_customer;
    builder.item_modifier_option_overrides = Internal.copyOf(item_modifier_option_overrides);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part, so two decodes that differ only in unrecognized tags compare
   * unequal; Internal.equals treats two nulls as equal, and the overrides are compared with
   * List.equals, so entry order matters.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemItemModifierListMembership)) return false;
    ItemItemModifierListMembership o = (ItemItemModifierListMembership) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(item, o.item)
        && Internal.equals(modifier_list, o.modifier_list)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(min_selected_modifiers, o.min_selected_modifiers)
        && Internal.equals(max_selected_modifiers, o.max_selected_modifiers)
        && Internal.equals(hidden_from_customer, o.hidden_from_customer)
        && item_modifier_option_overrides.equals(o.item_modifier_option_overrides);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each field folds in as result * 37
   * plus its hash, with null counting as 0: given unknown-field hash h, only id set with hash k,
   * and an empty list (hash 1), the result is (h*37 + k) * 37^7 + 1, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (modifier_list != null ? modifier_list.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (min_selected_modifiers != null ? min_selected_modifiers.hashCode() : 0);
      result = result * 37 + (max_selected_modifiers != null ? max_selected_modifiers.hashCode() : 0);
      result = result * 37 + (hidden_from_customer != null ? hidden_from_customer.hashCode() : 0);
      result = result * 37 + item_modifier_option_overrides.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
   * the class name and brace: with only id "a" set, ", id=a" becomes
   * ItemItemModifierListMembership{id=a}; with nothing set, the empty builder yields
   * ItemItemModifierListMembership{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (item != null) builder.append(", item=").append(item);
    if (modifier_list != null) builder.append(", modifier_list=").append(modifier_list);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (min_selected_modifiers != null) builder.append(", min_selected_modifiers=").append(min_selected_modifiers);
    if (max_selected_modifiers != null) builder.append(", max_selected_modifiers=").append(max_selected_modifiers);
    if (hidden_from_customer != null) builder.append(", hidden_from_customer=").append(hidden_from_customer);
    if (!item_modifier_option_overrides.isEmpty()) builder.append(", item_modifier_option_overrides=").append(item_modifier_option_overrides);
    return builder.replace(0, 2, "ItemItemModifierListMembership{").append('}').toString();
  }

  /**
   * Uses LENGTH_DELIMITED because the message is written with a length prefix whenever it is
   * nested in another message.
   */
  private static final class ProtoAdapter_ItemItemModifierListMembership extends ProtoAdapter<ItemItemModifierListMembership> {
    public ProtoAdapter_ItemItemModifierListMembership() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemItemModifierListMembership.class);
    }

    /**
     * Must total exactly the bytes that encode writes, using the same fields and tags plus the raw
     * unknown-field bytes; a field added to encode but not here gives a wrong length prefix when
     * this message is nested. A null field adds 0 bytes, matching encode, which writes nothing for
     * it.
     */
    @Override
    public int encodedSize(ItemItemModifierListMembership value) {
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectId.ADAPTER.encodedSizeWithTag(2, value.item)
          + ObjectId.ADAPTER.encodedSizeWithTag(3, value.modifier_list)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.min_selected_modifiers)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.max_selected_modifiers)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.hidden_from_customer)
          + ItemItemModifierOptionOverrideMapFieldEntry.ADAPTER.asRepeated().encodedSizeWithTag(8, value.item_modifier_option_overrides)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in tag order and then appends the preserved unknown bytes verbatim,
     * so unrecognized tags come out after tag 8 whatever their original position was.
     */
    @Override
    public void encode(ProtoWriter writer, ItemItemModifierListMembership value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectId.ADAPTER.encodeWithTag(writer, 2, value.item);
      ObjectId.ADAPTER.encodeWithTag(writer, 3, value.modifier_list);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.min_selected_modifiers);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.max_selected_modifiers);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hidden_from_customer);
      ItemItemModifierOptionOverrideMapFieldEntry.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.item_modifier_option_overrides);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1 at the end of the message. A scalar tag seen twice goes
     * through its setter again, so the last occurrence wins, while tag 8 accumulates.
     */
    @Override
    public ItemItemModifierListMembership decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this nested message and collect whatever readUnknownField buffered.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.item(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.modifier_list(ObjectId.ADAPTER.decode(reader)); break;
          case 4: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.min_selected_modifiers(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.max_selected_modifiers(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.hidden_from_customer(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends straight to the builder's list instead of calling the setter, so each tag-8
          // record adds one entry rather than replacing the list.
          case 8: builder.item_modifier_option_overrides.add(ItemItemModifierOptionOverrideMapFieldEntry.ADAPTER.decode(reader)); break;
          // Unrecognized tags are buffered rather than dropped, and come back out through encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy whose nested messages are redacted by their own adapters; id, the booleans
     * and the two counts are kept unchanged, and every unknown field is removed.
     */
    @Override
    public ItemItemModifierListMembership redact(ItemItemModifierListMembership value) {
      Builder builder = value.newBuilder();
      if (builder.item != null) builder.item = ObjectId.ADAPTER.redact(builder.item);
      if (builder.modifier_list != null) builder.modifier_list = ObjectId.ADAPTER.redact(builder.modifier_list);
      // Rewrites the entries in the builder's list, which newBuilder produced with
      // Internal.copyOf, so the list of the message passed in is not modified.
      Internal.redactElements(builder.item_modifier_option_overrides, ItemItemModifierOptionOverrideMapFieldEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with public fields that may be set directly or through chained setters;
   * build() creates a new message from the current values, so one builder can produce several
   * messages.
   */
  public static final class Builder extends Message.Builder<ItemItemModifierListMembership, Builder> {
    public String id;

    public ObjectId item;

    public ObjectId modifier_list;

    public Boolean enabled;

    public Integer min_selected_modifiers;

    public Integer max_selected_modifiers;

    public Boolean hidden_from_customer;

    public List<ItemItemModifierOptionOverrideMapFieldEntry> item_modifier_option_overrides;

    /**
     * Starts the list empty and mutable so that decode can append to it without a setter call.
     */
    public Builder() {
      item_modifier_option_overrides = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder item(ObjectId item) {
      this.item = item;
      return this;
    }

    public Builder modifier_list(ObjectId modifier_list) {
      this.modifier_list = modifier_list;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder min_selected_modifiers(Integer min_selected_modifiers) {
      this.min_selected_modifiers = min_selected_modifiers;
      return this;
    }

    public Builder max_selected_modifiers(Integer max_selected_modifiers) {
      this.max_selected_modifiers = max_selected_modifiers;
      return this;
    }

    public Builder hidden_from_customer(Boolean hidden_from_customer) {
      this.hidden_from_customer = hidden_from_customer;
      return this;
    }

    /**
     * Rejects a list that holds null elements, but keeps the caller's list object itself, so later
     * appends through this builder go into that same list.
     */
    public Builder item_modifier_option_overrides(List<ItemItemModifierOptionOverrideMapFieldEntry> item_modifier_option_overrides) {
      Internal.checkElementsNotNull(item_modifier_option_overrides);
      this.item_modifier_option_overrides = item_modifier_option_overrides;
      return this;
    }

    @Override
    public ItemItemModifierListMembership build() {
      // Passes the staged values and the accumulated unknown fields to the full constructor, where
      // the list goes through immutableCopyOf.
      return new ItemItemModifierListMembership(id, item, modifier_list, enabled, min_selected_modifiers, max_selected_modifiers, hidden_from_customer, item_modifier_option_overrides, super.buildUnknownFields());
    }
  }
}
