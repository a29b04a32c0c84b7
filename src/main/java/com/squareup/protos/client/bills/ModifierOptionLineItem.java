/*
 * Models a modifier option chosen on a bill, and its nested parts, as Wire protobuf messages that
 * can be built, compared, printed, encoded, decoded and redacted. Each message type pairs three
 * pieces: an immutable object holding its fields plus the unknown-field bytes it was read with, a
 * mutable Builder that gathers values and builds one, and a ProtoAdapter that sizes, writes, reads
 * and redacts it. The outer adapter hands each nested field to that type's own ADAPTER, so
 * encoding and decoding walk down into DisplayDetails, BackingDetails, Amounts and FeatureDetails,
 * and from FeatureDetails into ConversationalMode and Quantities. Decoding fills a fresh Builder
 * and ends with build, while newBuilder copies a message back into a Builder so an edited copy can
 * be made.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.ItemModifierOption;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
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
 * A modifier option chosen for an itemization of a bill's cart: the catalog option and list behind
 * it, what is shown for it, its price and quantities, and the conversational modes ("extra", "no",
 * ...) a seller gave it. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class ModifierOptionLineItem extends Message<ModifierOptionLineItem, ModifierOptionLineItem.Builder> {
  /**
   * Shared codec for this type. The constructors hand it to Message, so encoding through Message
   * routes back here, and parent messages use it to nest this one. Being static, it exists once
   * the class loads, before any constructor passes it on.
   */
  public static final ProtoAdapter<ModifierOptionLineItem> ADAPTER = new ProtoAdapter_ModifierOptionLineItem();

  /**
   * Fixed version identifier for Java serialization, which Message supports; every type here uses
   * the same value 0.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field of this type is optional: null means the tag was absent on the wire, and encode
   * writes nothing for it. The annotation records tag and adapter for Wire's reflection, while the
   * hand-written adapter below repeats the same tag, so both must be changed together.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair modifier_option_line_item_id_pair;

  /**
   * Nested message written under tag 2 as a length-prefixed block. Like the other nested fields,
   * newBuilder shares it rather than copying it, which works because messages do not change after
   * construction.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$DisplayDetails#ADAPTER"
  )
  public final DisplayDetails read_only_display_details;

  /**
   * Tag 3; redact hands it to BackingDetails.ADAPTER, which in turn passes its two catalog
   * messages to their own adapters.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$BackingDetails#ADAPTER"
  )
  public final BackingDetails write_only_backing_details;

  /**
   * Tag 4; nothing in this code checks the two money values inside against each other or against
   * any quantity.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * Boxed so it has three states: null is absent and not written, while false and true are both
   * written. A message with false therefore differs from one with null in equals, hashCode,
   * toString and its bytes. It is the only scalar field of this type, and redact leaves it
   * untouched.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hide_from_customer;

  /**
   * Tag 6; holds the repeated modes and the quantities, one level deeper than the other parts.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$FeatureDetails#ADAPTER"
  )
  public final FeatureDetails feature_details;

  /**
   * For messages made in code: starts with no unknown fields, so the message encodes only what is
   * passed here.
   */
  public ModifierOptionLineItem(IdPair modifier_option_line_item_id_pair, DisplayDetails read_only_display_details, BackingDetails write_only_backing_details, Amounts amounts, Boolean hide_from_customer, FeatureDetails feature_details) {
    this(modifier_option_line_item_id_pair, read_only_display_details, write_only_backing_details, amounts, hide_from_customer, feature_details, ByteString.EMPTY);
  }

  /**
   * Build and decode come through here, so unknown bytes read from the wire travel with the
   * message. Values are stored exactly as passed with no checks, so any of the six fields may be
   * null.
   */
  public ModifierOptionLineItem(IdPair modifier_option_line_item_id_pair, DisplayDetails read_only_display_details, BackingDetails write_only_backing_details, Amounts amounts, Boolean hide_from_customer, FeatureDetails feature_details, ByteString unknownFields) {
    // Message needs the adapter and the unknown bytes, and Java requires this call before the
    // field assignments.
    super(ADAPTER, unknownFields);
    this.modifier_option_line_item_id_pair = modifier_option_line_item_id_pair;
    this.read_only_display_details = read_only_display_details;
    this.write_only_backing_details = write_only_backing_details;
    this.amounts = amounts;
    this.hide_from_customer = hide_from_customer;
    this.feature_details = feature_details;
  }

  /**
   * Returns a Builder holding every field and the unknown bytes, so a caller can change some
   * fields and build a new message while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modifier_option_line_item_id_pair = modifier_option_line_item_id_pair;
    builder.read_only_display_details = read_only_display_details;
    builder.write_only_backing_details = write_only_backing_details;
    builder.amounts = amounts;
    builder.hide_from_customer = hide_from_customer;
    builder.feature_details = feature_details;
    // Without this, an edited copy would lose tags this code does not know, and encoding the copy
    // would no longer send them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only under three conditions: the other is the same type, each field
   * matches under Internal.equals (where two nulls are equal), and the unknown bytes match byte
   * for byte. A message decoded with one extra unknown tag is therefore not equal to one built
   * with the same known fields.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut that also skips comparing the unknown bytes of the same object.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(other instanceof ModifierOptionLineItem)) return false;
    ModifierOptionLineItem o = (ModifierOptionLineItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_option_line_item_id_pair, o.modifier_option_line_item_id_pair)
        && Internal.equals(read_only_display_details, o.read_only_display_details)
        && Internal.equals(write_only_backing_details, o.write_only_backing_details)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(hide_from_customer, o.hide_from_customer)
        && Internal.equals(feature_details, o.feature_details);
  }

  /**
   * The result is cached in Message's hashCode field, where 0 means not computed yet. A message
   * whose real hash is 0 recomputes on each call, which still gives the same answer because its
   * fields never change. Threads racing on the cache each compute and store the same number.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, with int
      // overflow wrapping. With unknown hash u and only amounts set to hash a, the steps give
      // u*37, u*37^2, u*37^3, then u*37^4+a, and after the two null fields u*37^6+a*37^2.
      // Reordering these lines changes every hash but not equals.
      result = result * 37 + (modifier_option_line_item_id_pair != null ? modifier_option_line_item_id_pair.hashCode() : 0);
      result = result * 37 + (read_only_display_details != null ? read_only_display_details.hashCode() : 0);
      result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (hide_from_customer != null ? hide_from_customer.hashCode() : 0);
      result = result * 37 + (feature_details != null ? feature_details.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Appends only non-null fields, each led by ", ", then replace swaps the first two characters
   * for the type name and brace. With only hide_from_customer true, ", hide_from_customer=true"
   * becomes "ModifierOptionLineItem{hide_from_customer=true}". With nothing set, the buffer is
   * empty, replace just inserts the header, and the result is "ModifierOptionLineItem{}". Unknown
   * fields are never shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (modifier_option_line_item_id_pair != null) builder.append(", modifier_option_line_item_id_pair=").append(modifier_option_line_item_id_pair);
    if (read_only_display_details != null) builder.append(", read_only_display_details=").append(read_only_display_details);
    if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (hide_from_customer != null) builder.append(", hide_from_customer=").append(hide_from_customer);
    if (feature_details != null) builder.append(", feature_details=").append(feature_details);
    return builder.replace(0, 2, "ModifierOptionLineItem{").append('}').toString();
  }

  /**
   * Fields are public, so callers may assign them directly or chain the setters; build reads
   * whatever they hold at that moment. Decode fills one of these tag by tag.
   */
  public static final class Builder extends Message.Builder<ModifierOptionLineItem, Builder> {
    public IdPair modifier_option_line_item_id_pair;

    public DisplayDetails read_only_display_details;

    public BackingDetails write_only_backing_details;

    public Amounts amounts;

    public Boolean hide_from_customer;

    public FeatureDetails feature_details;

    /**
     * Every field starts null, so building an untouched builder yields a message with no fields
     * set.
     */
    public Builder() {
    }

    /**
     * Setters store the value as given, null included, check nothing, and return this for
     * chaining; the other setters below work the same way.
     */
    public Builder modifier_option_line_item_id_pair(IdPair modifier_option_line_item_id_pair) {
      this.modifier_option_line_item_id_pair = modifier_option_line_item_id_pair;
      return this;
    }

    public Builder read_only_display_details(DisplayDetails read_only_display_details) {
      this.read_only_display_details = read_only_display_details;
      return this;
    }

    public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
      this.write_only_backing_details = write_only_backing_details;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder hide_from_customer(Boolean hide_from_customer) {
      this.hide_from_customer = hide_from_customer;
      return this;
    }

    public Builder feature_details(FeatureDetails feature_details) {
      this.feature_details = feature_details;
      return this;
    }

    /**
     * No field is required, so build never rejects nulls; the unknown bytes collected through
     * addUnknownFields become part of the new message.
     */
    @Override
    public ModifierOptionLineItem build() {
      return new ModifierOptionLineItem(modifier_option_line_item_id_pair, read_only_display_details, write_only_backing_details, amounts, hide_from_customer, feature_details, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED tells a parent adapter to write this message as a length prefix followed by
   * the bytes from encode.
   */
  private static final class ProtoAdapter_ModifierOptionLineItem extends ProtoAdapter<ModifierOptionLineItem> {
    public ProtoAdapter_ModifierOptionLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifierOptionLineItem.class);
    }

    /**
     * Must equal exactly the number of bytes encode writes, because a parent writes this value as
     * the length prefix before calling encode, and a mismatch garbles every byte after it. A null
     * field adds 0. Any field added to encode needs the same tag here.
     */
    @Override
    public int encodedSize(ModifierOptionLineItem value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.modifier_option_line_item_id_pair)
          + DisplayDetails.ADAPTER.encodedSizeWithTag(2, value.read_only_display_details)
          + BackingDetails.ADAPTER.encodedSizeWithTag(3, value.write_only_backing_details)
          + Amounts.ADAPTER.encodedSizeWithTag(4, value.amounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hide_from_customer)
          + FeatureDetails.ADAPTER.encodedSizeWithTag(6, value.feature_details)
          + value.unknownFields().size();
    }

    /**
     * Writes set fields in tag order, then the stored unknown bytes as they are. Unknown fields
     * read in the middle of a message come back out after all known ones, so re-encoded bytes can
     * differ in order from the input yet decode to an equal message.
     */
    @Override
    public void encode(ProtoWriter writer, ModifierOptionLineItem value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.modifier_option_line_item_id_pair);
      DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.read_only_display_details);
      BackingDetails.ADAPTER.encodeWithTag(writer, 3, value.write_only_backing_details);
      Amounts.ADAPTER.encodeWithTag(writer, 4, value.amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hide_from_customer);
      FeatureDetails.ADAPTER.encodeWithTag(writer, 6, value.feature_details);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. A tag seen twice keeps the
     * later value, so the last occurrence wins, and nested messages are replaced, not merged.
     */
    @Override
    public ModifierOptionLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts, so the reader can check its bounds at the end
      // and return the unknown bytes it gathered in between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.modifier_option_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.read_only_display_details(DisplayDetails.ADAPTER.decode(reader)); break;
          case 3: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          case 4: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 5: builder.hide_from_customer(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.feature_details(FeatureDetails.ADAPTER.decode(reader)); break;
          // An unfamiliar tag is read and kept by the reader instead of dropped, so encode can
          // later write its bytes back.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must run after the loop, since the reader only hands over the gathered unknown bytes when
      // the message ends.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a redacted copy: each non-null nested message goes through its own adapter's redact,
     * and unknown fields are cleared. No field of this type is cleared here; hide_from_customer
     * and any null field stay as they were.
     */
    @Override
    public ModifierOptionLineItem redact(ModifierOptionLineItem value) {
      Builder builder = value.newBuilder();
      // A nested adapter's redact calls methods on its argument, so null fields are skipped and
      // stay null.
      if (builder.modifier_option_line_item_id_pair != null) builder.modifier_option_line_item_id_pair = IdPair.ADAPTER.redact(builder.modifier_option_line_item_id_pair);
      if (builder.read_only_display_details != null) builder.read_only_display_details = DisplayDetails.ADAPTER.redact(builder.read_only_display_details);
      if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      if (builder.feature_details != null) builder.feature_details = FeatureDetails.ADAPTER.redact(builder.feature_details);
      // Unknown bytes are cleared, so they never appear in a redacted copy, whatever they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * What a bill shows for the option once it is stored.
   */
  public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
    /**
     * Codec used by the outer adapter for tag 2 and by Message methods on this type.
     */
    public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Stored, compared and printed as is. ProtoAdapter.STRING writes it as UTF-8, so its encoded
     * size counts bytes, not characters.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Boxed so that absent (null) differs from 0. When set, it is written as an int32 varint: 3
     * takes one byte, while a negative number such as -1 takes ten, because int32 negatives are
     * sign-extended to 64 bits.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sort_order;

    public DisplayDetails(String name, Integer sort_order) {
      this(name, sort_order, ByteString.EMPTY);
    }

    /**
     * Stores both values unchecked; either may be null.
     */
    public DisplayDetails(String name, Integer sort_order, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.sort_order = sort_order;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.sort_order = sort_order;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DisplayDetails)) return false;
      DisplayDetails o = (DisplayDetails) other;
      // Same rule as the outer type: fields compared null-safely and unknown bytes compared
      // exactly.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(sort_order, o.sort_order);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown hash u, name "A" (hash 65) and sort_order 2 give (u*37+65)*37+2; a null
        // name adds 0 in its place.
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // For name "Bacon" and sort_order 3, this prints "DisplayDetails{name=Bacon, sort_order=3}".
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (sort_order != null) builder.append(", sort_order=").append(sort_order);
      return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
    }

    /**
     * Mutable holder that decode and newBuilder fill; both fields start null.
     */
    public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
      public String name;

      public Integer sort_order;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder sort_order(Integer sort_order) {
        this.sort_order = sort_order;
        return this;
      }

      /**
       * Always succeeds, because both fields are optional.
       */
      @Override
      public DisplayDetails build() {
        return new DisplayDetails(name, sort_order, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
      public ProtoAdapter_DisplayDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
      }

      /**
       * Tags 1 and 2 each need a one-byte key. For name "Bacon" that is key 1 + length 1 + 5 bytes
       * = 7, and sort_order 3 adds key 1 + value 1 = 2, so 9 bytes with no unknown fields.
       */
      @Override
      public int encodedSize(DisplayDetails value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.sort_order)
            + value.unknownFields().size();
      }

      /**
       * Same fields and order as encodedSize, with unknown bytes last.
       */
      @Override
      public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sort_order);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DisplayDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag keeps its later value, and unfamiliar tags are kept as unknown bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.sort_order(ProtoAdapter.INT32.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * There are no nested messages, so only the unknown bytes are dropped; name and sort_order
       * are kept.
       */
      @Override
      public DisplayDetails redact(DisplayDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The catalog option and the modifier list it was chosen from.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    /**
     * Codec the outer adapter calls for tag 3.
     */
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Catalog message encoded by its own adapter; null means absent.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.ItemModifierOption#ADAPTER"
    )
    public final ItemModifierOption backing_modifier_option;

    /**
     * Also encoded by its own adapter; nothing here ties it to backing_modifier_option.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.api.items.ItemModifierList#ADAPTER"
    )
    public final ItemModifierList modifier_list;

    public BackingDetails(ItemModifierOption backing_modifier_option, ItemModifierList modifier_list) {
      this(backing_modifier_option, modifier_list, ByteString.EMPTY);
    }

    /**
     * Both messages are stored as passed, and newBuilder later shares them rather than copying.
     */
    public BackingDetails(ItemModifierOption backing_modifier_option, ItemModifierList modifier_list, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.backing_modifier_option = backing_modifier_option;
      this.modifier_list = modifier_list;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.backing_modifier_option = backing_modifier_option;
      builder.modifier_list = modifier_list;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      // The catalog messages are compared with their own equals, so two separately decoded copies
      // with the same content compare equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(backing_modifier_option, o.backing_modifier_option)
          && Internal.equals(modifier_list, o.modifier_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Uses the catalog messages' own hashCode, with 0 for each null.
        result = result * 37 + (backing_modifier_option != null ? backing_modifier_option.hashCode() : 0);
        result = result * 37 + (modifier_list != null ? modifier_list.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (backing_modifier_option != null) builder.append(", backing_modifier_option=").append(backing_modifier_option);
      if (modifier_list != null) builder.append(", modifier_list=").append(modifier_list);
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    /**
     * Builder whose two fields start null; either may stay unset.
     */
    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public ItemModifierOption backing_modifier_option;

      public ItemModifierList modifier_list;

      public Builder() {
      }

      public Builder backing_modifier_option(ItemModifierOption backing_modifier_option) {
        this.backing_modifier_option = backing_modifier_option;
        return this;
      }

      public Builder modifier_list(ItemModifierList modifier_list) {
        this.modifier_list = modifier_list;
        return this;
      }

      @Override
      public BackingDetails build() {
        return new BackingDetails(backing_modifier_option, modifier_list, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
      }

      /**
       * Sizes come from the two catalog adapters plus the unknown bytes, and must match what
       * encode writes through those same adapters.
       */
      @Override
      public int encodedSize(BackingDetails value) {
        return ItemModifierOption.ADAPTER.encodedSizeWithTag(1, value.backing_modifier_option)
            + ItemModifierList.ADAPTER.encodedSizeWithTag(2, value.modifier_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        ItemModifierOption.ADAPTER.encodeWithTag(writer, 1, value.backing_modifier_option);
        ItemModifierList.ADAPTER.encodeWithTag(writer, 2, value.modifier_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag keeps its later message; the two are not merged.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.backing_modifier_option(ItemModifierOption.ADAPTER.decode(reader)); break;
            case 2: builder.modifier_list(ItemModifierList.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Hands each non-null catalog message to its own adapter's redact, so what is removed inside
       * them is decided there; unknown bytes at this level are dropped.
       */
      @Override
      public BackingDetails redact(BackingDetails value) {
        Builder builder = value.newBuilder();
        if (builder.backing_modifier_option != null) builder.backing_modifier_option = ItemModifierOption.ADAPTER.redact(builder.backing_modifier_option);
        if (builder.modifier_list != null) builder.modifier_list = ItemModifierList.ADAPTER.redact(builder.modifier_list);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The option's unit price, and that price times its quantity and the itemization's.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * Codec the outer adapter calls for tag 4.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    /**
     * A whole Money message; null means no amount was sent, which is not the same as a zero
     * amount.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money modifier_option_money;

    /**
     * Taken as sent: this class does no arithmetic and never checks it against
     * modifier_option_money or any quantity.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money modifier_option_times_quantity_money;

    public Amounts(Money modifier_option_money, Money modifier_option_times_quantity_money) {
      this(modifier_option_money, modifier_option_times_quantity_money, ByteString.EMPTY);
    }

    /**
     * Both Money values are stored unchecked and may be null.
     */
    public Amounts(Money modifier_option_money, Money modifier_option_times_quantity_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.modifier_option_money = modifier_option_money;
      this.modifier_option_times_quantity_money = modifier_option_times_quantity_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.modifier_option_money = modifier_option_money;
      builder.modifier_option_times_quantity_money = modifier_option_times_quantity_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Money values are compared with Money's own equals rather than by identity.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(modifier_option_money, o.modifier_option_money)
          && Internal.equals(modifier_option_times_quantity_money, o.modifier_option_times_quantity_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (modifier_option_money != null ? modifier_option_money.hashCode() : 0);
        result = result * 37 + (modifier_option_times_quantity_money != null ? modifier_option_times_quantity_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (modifier_option_money != null) builder.append(", modifier_option_money=").append(modifier_option_money);
      if (modifier_option_times_quantity_money != null) builder.append(", modifier_option_times_quantity_money=").append(modifier_option_times_quantity_money);
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    /**
     * Builder whose two amounts start null.
     */
    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money modifier_option_money;

      public Money modifier_option_times_quantity_money;

      public Builder() {
      }

      public Builder modifier_option_money(Money modifier_option_money) {
        this.modifier_option_money = modifier_option_money;
        return this;
      }

      public Builder modifier_option_times_quantity_money(Money modifier_option_times_quantity_money) {
        this.modifier_option_times_quantity_money = modifier_option_times_quantity_money;
        return this;
      }

      @Override
      public Amounts build() {
        return new Amounts(modifier_option_money, modifier_option_times_quantity_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Each Money is sized by its own adapter, and the total must match what encode writes.
        return Money.ADAPTER.encodedSizeWithTag(1, value.modifier_option_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.modifier_option_times_quantity_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.modifier_option_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.modifier_option_times_quantity_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag keeps its later Money, and unfamiliar tags are kept as unknown bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.modifier_option_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.modifier_option_times_quantity_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Passes each non-null Money to Money.ADAPTER.redact and drops unknown bytes.
       */
      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        if (builder.modifier_option_money != null) builder.modifier_option_money = Money.ADAPTER.redact(builder.modifier_option_money);
        if (builder.modifier_option_times_quantity_money != null) builder.modifier_option_times_quantity_money = Money.ADAPTER.redact(builder.modifier_option_times_quantity_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The option's conversational modes and quantities.
   */
  public static final class FeatureDetails extends Message<FeatureDetails, FeatureDetails.Builder> {
    /**
     * Codec the outer adapter calls for tag 6.
     */
    public static final ProtoAdapter<FeatureDetails> ADAPTER = new ProtoAdapter_FeatureDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Each element is written as its own tag-1 field, in list order. An empty list writes nothing,
     * so once encoded an empty list and one never set look the same, and both decode to an empty
     * list.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$FeatureDetails$ConversationalMode#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ConversationalMode> conversational_mode;

    /**
     * Null when tag 2 was absent.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$FeatureDetails$Quantities#ADAPTER"
    )
    public final Quantities quantities;

    public FeatureDetails(List<ConversationalMode> conversational_mode, Quantities quantities) {
      this(conversational_mode, quantities, ByteString.EMPTY);
    }

    public FeatureDetails(List<ConversationalMode> conversational_mode, Quantities quantities, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Internal.immutableCopyOf keeps an unmodifiable copy, so later changes to the list that was
      // passed in do not reach this message.
      this.conversational_mode = Internal.immutableCopyOf("conversational_mode", conversational_mode);
      this.quantities = quantities;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // The builder gets its own mutable copy, so adding to or redacting its list leaves this
      // message's list untouched.
      builder.conversational_mode = Internal.copyOf("conversational_mode", conversational_mode);
      builder.quantities = quantities;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FeatureDetails)) return false;
      FeatureDetails o = (FeatureDetails) other;
      // List equality depends on order and count: [EXTRA, NO] differs from [NO, EXTRA], and [NO]
      // from [NO, NO]. It is called without a null check, so the stored list has to be non-null.
      return unknownFields().equals(o.unknownFields())
          && conversational_mode.equals(o.conversational_mode)
          && Internal.equals(quantities, o.quantities);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The list's hash depends on each element's hash and on their order; like equals, it has
        // no null check.
        result = result * 37 + conversational_mode.hashCode();
        result = result * 37 + (quantities != null ? quantities.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out, just as null fields are left out elsewhere.
      if (!conversational_mode.isEmpty()) builder.append(", conversational_mode=").append(conversational_mode);
      if (quantities != null) builder.append(", quantities=").append(quantities);
      return builder.replace(0, 2, "FeatureDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FeatureDetails, Builder> {
      public List<ConversationalMode> conversational_mode;

      public Quantities quantities;

      public Builder() {
        // Starts with an empty mutable list rather than null, so decode can add to it directly and
        // build always has a list to copy.
        conversational_mode = Internal.newMutableList();
      }

      public Builder conversational_mode(List<ConversationalMode> conversational_mode) {
        // A list with a null element is rejected here, before it can reach encoding. The list
        // itself is kept, not copied, so changes the caller makes to it before build appear in the
        // built message.
        Internal.checkElementsNotNull(conversational_mode);
        this.conversational_mode = conversational_mode;
        return this;
      }

      public Builder quantities(Quantities quantities) {
        this.quantities = quantities;
        return this;
      }

      @Override
      public FeatureDetails build() {
        // The constructor copies the list, so the builder can keep changing after build without
        // touching the built message.
        return new FeatureDetails(conversational_mode, quantities, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FeatureDetails extends ProtoAdapter<FeatureDetails> {
      public ProtoAdapter_FeatureDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, FeatureDetails.class);
      }

      @Override
      public int encodedSize(FeatureDetails value) {
        // asRepeated sums each element's tagged size. Each mode with type EXTRA takes key 1 +
        // length 1 + 2 content bytes (type key and value), so two of them take 8 bytes together.
        return ConversationalMode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversational_mode)
            + Quantities.ADAPTER.encodedSizeWithTag(2, value.quantities)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeatureDetails value) throws IOException {
        // Writes each mode under tag 1 in list order, then quantities, then the unknown bytes.
        ConversationalMode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversational_mode);
        Quantities.ADAPTER.encodeWithTag(writer, 2, value.quantities);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeatureDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 occurrence is appended, so input order and duplicates are kept; this adds
            // to the builder's own list instead of going through the setter.
            case 1: builder.conversational_mode.add(ConversationalMode.ADAPTER.decode(reader)); break;
            case 2: builder.quantities(Quantities.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FeatureDetails redact(FeatureDetails value) {
        Builder builder = value.newBuilder();
        // Redacts each element in place within the copy made by newBuilder, so the original
        // message's list is not touched.
        Internal.redactElements(builder.conversational_mode, ConversationalMode.ADAPTER);
        if (builder.quantities != null) builder.quantities = Quantities.ADAPTER.redact(builder.quantities);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * How a seller asked for the option.
     */
    public static final class ConversationalMode extends Message<ConversationalMode, ConversationalMode.Builder> {
      /**
       * Codec applied to each element of FeatureDetails' repeated list.
       */
      public static final ProtoAdapter<ConversationalMode> ADAPTER = new ProtoAdapter_ConversationalMode();

      private static final long serialVersionUID = 0L;

      /**
       * Null when tag 1 was absent, or when it held a number with no Type constant; in that case
       * the number is kept in the unknown bytes.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.ModifierOptionLineItem$FeatureDetails$ConversationalMode$Type#ADAPTER"
      )
      public final Type type;

      public ConversationalMode(Type type) {
        this(type, ByteString.EMPTY);
      }

      public ConversationalMode(Type type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConversationalMode)) return false;
        ConversationalMode o = (ConversationalMode) other;
        // Two modes with the same type still differ if either carries extra unknown bytes, such as
        // an unrecognised number.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // A set type prints by constant name, for example "ConversationalMode{type=EXTRA}".
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "ConversationalMode{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ConversationalMode, Builder> {
        public Type type;

        public Builder() {
        }

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        @Override
        public ConversationalMode build() {
          return new ConversationalMode(type, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ConversationalMode extends ProtoAdapter<ConversationalMode> {
        public ProtoAdapter_ConversationalMode() {
          super(FieldEncoding.LENGTH_DELIMITED, ConversationalMode.class);
        }

        @Override
        public int encodedSize(ConversationalMode value) {
          // For EXTRA this is key 1 + value 1 = 2 bytes, plus any unknown bytes.
          return Type.ADAPTER.encodedSizeWithTag(1, value.type)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationalMode value) throws IOException {
          Type.ADAPTER.encodeWithTag(writer, 1, value.type);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationalMode decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // The enum adapter throws when the number has no constant; catching the exception
              // keeps decoding going instead of failing the whole message.
              case 1: {
                try {
                  builder.type(Type.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // The number is kept as an unknown varint under the same tag, so type stays null
                  // but encode writes it back. For 9, fromValue returns null, the adapter throws
                  // with value 9, tag 1 with 9 is stored, and re-encoding emits tag 1 = 9 after
                  // any known fields.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Clearing unknown bytes also drops any unrecognised mode number kept there; type is kept.
         */
        @Override
        public ConversationalMode redact(ConversationalMode value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The mode: add, extra, on the side, substitute, none of it, or an allergy.
       */
      public enum Type implements WireEnum {
        /**
         * Number 0 maps here rather than to null, so a decoded 0 sets type to UNKNOWN.
         */
        UNKNOWN(0),

        ADD(1),

        EXTRA(2),

        SIDE(3),

        SUB(4),

        NO(5),

        ALLERGY(6);

        /**
         * Codec for this enum, which reads and writes the number as a varint.
         */
        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        /**
         * The wire number, which encoding obtains through getValue.
         */
        private final int value;

        Type(int value) {
          this.value = value;
        }

        /**
         * Maps wire numbers back to constants. Any number outside 0 to 6, such as 7 or -1, gives
         * null, which EnumAdapter turns into EnumConstantNotFoundException. Adding a constant
         * needs a case here as well as its constructor argument.
         */
        public static Type fromValue(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return ADD;
            case 2: return EXTRA;
            case 3: return SIDE;
            case 4: return SUB;
            case 5: return NO;
            case 6: return ALLERGY;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        /**
         * EnumAdapter reads a varint and asks fromValue for the constant; writing uses getValue.
         */
        private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
          ProtoAdapter_Type() {
            super(Type.class);
          }

          /**
           * Delegates, so the number-to-constant mapping lives in one place.
           */
          @Override
          protected Type fromValue(int value) {
            return Type.fromValue(value);
          }
        }
      }
    }

    /**
     * The option's quantity for one item, and times the itemization's quantity, as decimal strings.
     */
    public static final class Quantities extends Message<Quantities, Quantities.Builder> {
      /**
       * Codec FeatureDetails' adapter calls for tag 2.
       */
      public static final ProtoAdapter<Quantities> ADAPTER = new ProtoAdapter_Quantities();

      private static final long serialVersionUID = 0L;

      /**
       * Kept as a string and never parsed here, so "1" and "1.0" are different values in equals
       * and hashCode, and any text is accepted, numeric or not.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String modifier_quantity;

      /**
       * Neither computed from modifier_quantity nor checked against it; it holds whatever the
       * sender put there.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String modifier_quantity_times_itemization_quantity;

      public Quantities(String modifier_quantity, String modifier_quantity_times_itemization_quantity) {
        this(modifier_quantity, modifier_quantity_times_itemization_quantity, ByteString.EMPTY);
      }

      public Quantities(String modifier_quantity, String modifier_quantity_times_itemization_quantity, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.modifier_quantity = modifier_quantity;
        this.modifier_quantity_times_itemization_quantity = modifier_quantity_times_itemization_quantity;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.modifier_quantity = modifier_quantity;
        builder.modifier_quantity_times_itemization_quantity = modifier_quantity_times_itemization_quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Quantities)) return false;
        Quantities o = (Quantities) other;
        // Compares both strings exactly, with two nulls counting as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(modifier_quantity, o.modifier_quantity)
            && Internal.equals(modifier_quantity_times_itemization_quantity, o.modifier_quantity_times_itemization_quantity);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (modifier_quantity != null ? modifier_quantity.hashCode() : 0);
          result = result * 37 + (modifier_quantity_times_itemization_quantity != null ? modifier_quantity_times_itemization_quantity.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // With both quantities "2", this prints "Quantities{modifier_quantity=2,
        // modifier_quantity_times_itemization_quantity=2}".
        if (modifier_quantity != null) builder.append(", modifier_quantity=").append(modifier_quantity);
        if (modifier_quantity_times_itemization_quantity != null) builder.append(", modifier_quantity_times_itemization_quantity=").append(modifier_quantity_times_itemization_quantity);
        return builder.replace(0, 2, "Quantities{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Quantities, Builder> {
        public String modifier_quantity;

        public String modifier_quantity_times_itemization_quantity;

        public Builder() {
        }

        public Builder modifier_quantity(String modifier_quantity) {
          this.modifier_quantity = modifier_quantity;
          return this;
        }

        public Builder modifier_quantity_times_itemization_quantity(String modifier_quantity_times_itemization_quantity) {
          this.modifier_quantity_times_itemization_quantity = modifier_quantity_times_itemization_quantity;
          return this;
        }

        @Override
        public Quantities build() {
          return new Quantities(modifier_quantity, modifier_quantity_times_itemization_quantity, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Quantities extends ProtoAdapter<Quantities> {
        public ProtoAdapter_Quantities() {
          super(FieldEncoding.LENGTH_DELIMITED, Quantities.class);
        }

        @Override
        public int encodedSize(Quantities value) {
          // Each string costs key 1 + length varint + its UTF-8 bytes: "2" takes 3 bytes and "2.5"
          // takes 5.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.modifier_quantity)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.modifier_quantity_times_itemization_quantity)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Quantities value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_quantity);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.modifier_quantity_times_itemization_quantity);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Quantities decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag keeps its later string, and unfamiliar tags are kept as unknown bytes.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.modifier_quantity(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.modifier_quantity_times_itemization_quantity(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Only the unknown bytes are dropped; both quantity strings are kept.
         */
        @Override
        public Quantities redact(Quantities value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
