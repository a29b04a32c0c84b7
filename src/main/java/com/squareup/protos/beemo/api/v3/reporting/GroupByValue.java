/*
 * Carries the key of one report row in eight optional fields. Six are nested messages (item,
 * category, variation, discount, employee, device), one is a payment method enum and one is a
 * completion time in milliseconds. The outer class and each nested message follow one pattern:
 * final fields, and a Builder whose build() passes the values and collected unknown bytes to the
 * full constructor. A private adapter writes fields in tag order, reads them back into a Builder,
 * and redacts through newBuilder(). Encode writes every non-null field, and decode accepts any mix
 * of tags. Unknown tags, and payment method numbers the enum does not define, are kept as unknown
 * fields and written back after the known ones.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import java.io.IOException;

import com.squareup.protos.beemo.translation_types.NameOrTranslationType;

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
 * The value a custom report row is grouped by (or a filter matches): one field is set, matching the GroupByType. Only the fields the code reads; tags in field order.
 */
public final class GroupByValue extends Message<GroupByValue, GroupByValue.Builder> {
  /**
   * CustomReport's group_by_value field and Filter's value list both name this adapter in their
   * annotations.
   */
  public static final ProtoAdapter<GroupByValue> ADAPTER = new ProtoAdapter_GroupByValue();

  private static final long serialVersionUID = 0L;

  /**
   * Null when absent; encode then writes nothing for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$Item#ADAPTER"
  )
  public final GroupByValue.Item item;

  /**
   * Tag 2; like the other message fields, it is null when absent and written only when set.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$ItemCategory#ADAPTER"
  )
  public final GroupByValue.ItemCategory item_category;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$ItemVariation#ADAPTER"
  )
  public final GroupByValue.ItemVariation item_variation;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$Discount#ADAPTER"
  )
  public final GroupByValue.Discount discount;

  /**
   * Tag 5; the nested Employee may hold a token, a name, or both.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$Employee#ADAPTER"
  )
  public final GroupByValue.Employee employee;

  /**
   * Tag 6, a Device holding only a token string.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$Device#ADAPTER"
  )
  public final GroupByValue.Device device;

  /**
   * An enum rather than a message, so redact leaves it alone and decode cannot store an undefined
   * number here.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue$PaymentMethod#ADAPTER"
  )
  public final GroupByValue.PaymentMethod payment_method;

  /**
   * Boxed so that absent differs from zero. Null writes nothing, while 0L is written as two bytes:
   * the key 64 (tag 8, varint) and the value 0.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long transaction_completed_at_ms;

  public GroupByValue(GroupByValue.Item item, GroupByValue.ItemCategory item_category, GroupByValue.ItemVariation item_variation, GroupByValue.Discount discount, GroupByValue.Employee employee, GroupByValue.Device device, GroupByValue.PaymentMethod payment_method, Long transaction_completed_at_ms) {
    // No unknown fields for values built in code.
    this(item, item_category, item_variation, discount, employee, device, payment_method, transaction_completed_at_ms, ByteString.EMPTY);
  }

  public GroupByValue(GroupByValue.Item item, GroupByValue.ItemCategory item_category, GroupByValue.ItemVariation item_variation, GroupByValue.Discount discount, GroupByValue.Employee employee, GroupByValue.Device device, GroupByValue.PaymentMethod payment_method, Long transaction_completed_at_ms, ByteString unknownFields) {
    // All eight values are stored as given; each nested class below keeps only final fields.
    super(ADAPTER, unknownFields);
    this.item = item;
    this.item_category = item_category;
    this.item_variation = item_variation;
    this.discount = discount;
    this.employee = employee;
    this.device = device;
    this.payment_method = payment_method;
    this.transaction_completed_at_ms = transaction_completed_at_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item = item;
    builder.item_category = item_category;
    builder.item_variation = item_variation;
    builder.discount = discount;
    builder.employee = employee;
    builder.device = device;
    builder.payment_method = payment_method;
    builder.transaction_completed_at_ms = transaction_completed_at_ms;
    // Unknown bytes move to the builder too, so an edit and rebuild keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupByValue)) return false;
    GroupByValue o = (GroupByValue) other;
    // Internal.equals treats two nulls as equal and otherwise calls equals. Two rows therefore
    // match only when every field and the unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item, o.item)
        && Internal.equals(item_category, o.item_category)
        && Internal.equals(item_variation, o.item_variation)
        && Internal.equals(discount, o.discount)
        && Internal.equals(employee, o.employee)
        && Internal.equals(device, o.device)
        && Internal.equals(payment_method, o.payment_method)
        && Internal.equals(transaction_completed_at_ms, o.transaction_completed_at_ms);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field. With every field null the result is u times 37 to the
    // eighth power, where u is the unknown-field hash, in int arithmetic that wraps on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (item_category != null ? item_category.hashCode() : 0);
      result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      result = result * 37 + (employee != null ? employee.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (payment_method != null ? payment_method.hashCode() : 0);
      result = result * 37 + (transaction_completed_at_ms != null ? transaction_completed_at_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item != null) builder.append(", item=").append(item);
    if (item_category != null) builder.append(", item_category=").append(item_category);
    if (item_variation != null) builder.append(", item_variation=").append(item_variation);
    if (discount != null) builder.append(", discount=").append(discount);
    if (employee != null) builder.append(", employee=").append(employee);
    if (device != null) builder.append(", device=").append(device);
    if (payment_method != null) builder.append(", payment_method=").append(payment_method);
    if (transaction_completed_at_ms != null) builder.append(", transaction_completed_at_ms=").append(transaction_completed_at_ms);
    // A row keyed by a device alone prints as GroupByValue{device=Device{device_token=...}}, since
    // each nested message builds its text the same way.
    return builder.replace(0, 2, "GroupByValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupByValue, Builder> {
    public GroupByValue.Item item;

    public GroupByValue.ItemCategory item_category;

    public GroupByValue.ItemVariation item_variation;

    public GroupByValue.Discount discount;

    public GroupByValue.Employee employee;

    public GroupByValue.Device device;

    public GroupByValue.PaymentMethod payment_method;

    public Long transaction_completed_at_ms;

    /**
     * All eight fields start null.
     */
    public Builder() {
    }

    public Builder item(GroupByValue.Item item) {
      this.item = item;
      return this;
    }

    public Builder item_category(GroupByValue.ItemCategory item_category) {
      this.item_category = item_category;
      return this;
    }

    public Builder item_variation(GroupByValue.ItemVariation item_variation) {
      this.item_variation = item_variation;
      return this;
    }

    public Builder discount(GroupByValue.Discount discount) {
      this.discount = discount;
      return this;
    }

    public Builder employee(GroupByValue.Employee employee) {
      this.employee = employee;
      return this;
    }

    public Builder device(GroupByValue.Device device) {
      this.device = device;
      return this;
    }

    public Builder payment_method(GroupByValue.PaymentMethod payment_method) {
      this.payment_method = payment_method;
      return this;
    }

    /**
     * Passing null clears the field, so tag 8 is not written.
     */
    public Builder transaction_completed_at_ms(Long transaction_completed_at_ms) {
      this.transaction_completed_at_ms = transaction_completed_at_ms;
      return this;
    }

    @Override
    public GroupByValue build() {
      // buildUnknownFields supplies the bytes decode recorded, including payment method numbers
      // the enum lacks.
      return new GroupByValue(item, item_category, item_variation, discount, employee, device, payment_method, transaction_completed_at_ms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupByValue extends ProtoAdapter<GroupByValue> {
    ProtoAdapter_GroupByValue() {
      // LENGTH_DELIMITED because the value sits inside CustomReport and Filter as a
      // length-prefixed nested message.
      super(FieldEncoding.LENGTH_DELIMITED, GroupByValue.class);
    }

    @Override
    public int encodedSize(GroupByValue value) {
      // Must match encode byte for byte: each null field adds 0, each nested message adds key,
      // length prefix and body, and tag 8 adds a key plus a varint.
      return GroupByValue.Item.ADAPTER.encodedSizeWithTag(1, value.item)
          + GroupByValue.ItemCategory.ADAPTER.encodedSizeWithTag(2, value.item_category)
          + GroupByValue.ItemVariation.ADAPTER.encodedSizeWithTag(3, value.item_variation)
          + GroupByValue.Discount.ADAPTER.encodedSizeWithTag(4, value.discount)
          + GroupByValue.Employee.ADAPTER.encodedSizeWithTag(5, value.employee)
          + GroupByValue.Device.ADAPTER.encodedSizeWithTag(6, value.device)
          + GroupByValue.PaymentMethod.ADAPTER.encodedSizeWithTag(7, value.payment_method)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.transaction_completed_at_ms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupByValue value) throws IOException {
      // Fields go out in tag order 1 to 8, then the unknown bytes, whatever order they were read
      // in.
      GroupByValue.Item.ADAPTER.encodeWithTag(writer, 1, value.item);
      GroupByValue.ItemCategory.ADAPTER.encodeWithTag(writer, 2, value.item_category);
      GroupByValue.ItemVariation.ADAPTER.encodeWithTag(writer, 3, value.item_variation);
      GroupByValue.Discount.ADAPTER.encodeWithTag(writer, 4, value.discount);
      GroupByValue.Employee.ADAPTER.encodeWithTag(writer, 5, value.employee);
      GroupByValue.Device.ADAPTER.encodeWithTag(writer, 6, value.device);
      GroupByValue.PaymentMethod.ADAPTER.encodeWithTag(writer, 7, value.payment_method);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.transaction_completed_at_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupByValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token confines nextTag to this value's bytes, so the loop ends at -1 before the
      // enclosing message's next field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For each nested-message tag the adapter reads a length-prefixed body; if a tag occurs
          // twice, the later value replaces the earlier one.
          case 1: builder.item(GroupByValue.Item.ADAPTER.decode(reader)); break;
          case 2: builder.item_category(GroupByValue.ItemCategory.ADAPTER.decode(reader)); break;
          case 3: builder.item_variation(GroupByValue.ItemVariation.ADAPTER.decode(reader)); break;
          case 4: builder.discount(GroupByValue.Discount.ADAPTER.decode(reader)); break;
          case 5: builder.employee(GroupByValue.Employee.ADAPTER.decode(reader)); break;
          case 6: builder.device(GroupByValue.Device.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              // Number 13 is past INSTALLMENT (12), so PaymentMethod.fromValue returns null and
              // the enum adapter throws. The catch keeps 13 as unknown varint field 7 while
              // payment_method stays null.
              builder.payment_method(GroupByValue.PaymentMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // INT64 reads a varint into a Long; a negative value takes ten bytes on the wire.
          case 8: builder.transaction_completed_at_ms(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Other tags are skipped and collected as unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must receive the token from beginMessage so the collected unknown fields belong to this
      // value.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupByValue redact(GroupByValue value) {
      // Each non-null nested message is replaced with its redacted copy; payment_method and
      // transaction_completed_at_ms pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.item != null) builder.item = GroupByValue.Item.ADAPTER.redact(builder.item);
      if (builder.item_category != null) builder.item_category = GroupByValue.ItemCategory.ADAPTER.redact(builder.item_category);
      if (builder.item_variation != null) builder.item_variation = GroupByValue.ItemVariation.ADAPTER.redact(builder.item_variation);
      if (builder.discount != null) builder.discount = GroupByValue.Discount.ADAPTER.redact(builder.discount);
      if (builder.employee != null) builder.employee = GroupByValue.Employee.ADAPTER.redact(builder.employee);
      if (builder.device != null) builder.device = GroupByValue.Device.ADAPTER.redact(builder.device);
      // Unknown fields are cleared last, after the nested copies, each of which clears its own.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The item a row is grouped by. Only the fields the code reads; tags in field order.
   */
  public static final class Item extends Message<Item, Item.Builder> {
    /**
     * Named by GroupByValue's tag-1 field and used by its adapter for size, encode, decode and
     * redact.
     */
    public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is the only modelled field; any other tag read for an item lands in its unknown
     * fields.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.beemo.translation_types.NameOrTranslationType#ADAPTER"
    )
    public final NameOrTranslationType name_or_translation_type;

    public Item(NameOrTranslationType name_or_translation_type) {
      this(name_or_translation_type, ByteString.EMPTY);
    }

    /**
     * Stores the name as given; the unknown bytes go to Message.
     */
    public Item(NameOrTranslationType name_or_translation_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name_or_translation_type = name_or_translation_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // The builder gets the same name reference; later builder edits replace only the builder's
      // reference.
      builder.name_or_translation_type = name_or_translation_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Item)) return false;
      Item o = (Item) other;
      // Equal only when the unknown bytes and the name both match, with two null names counting as
      // equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name_or_translation_type, o.name_or_translation_type);
    }

    @Override
    public int hashCode() {
      // With a null name the cached result is u*37, where u is the unknown-field hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name_or_translation_type != null ? name_or_translation_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name_or_translation_type != null) builder.append(", name_or_translation_type=").append(name_or_translation_type);
      // Prints Item{} when the name is null, because the buffer is empty and replace just inserts
      // the prefix.
      return builder.replace(0, 2, "Item{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Item, Builder> {
      public NameOrTranslationType name_or_translation_type;

      public Builder() {
      }

      public Builder name_or_translation_type(NameOrTranslationType name_or_translation_type) {
        this.name_or_translation_type = name_or_translation_type;
        return this;
      }

      @Override
      public Item build() {
        // Unknown bytes collected by decode travel into the built item.
        return new Item(name_or_translation_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
      ProtoAdapter_Item() {
        // LENGTH_DELIMITED, as the item travels inside GroupByValue under tag 1.
        super(FieldEncoding.LENGTH_DELIMITED, Item.class);
      }

      @Override
      public int encodedSize(Item value) {
        // Key, length prefix and body of the name, or 0 if it is null, plus the raw unknown bytes.
        return NameOrTranslationType.ADAPTER.encodedSizeWithTag(1, value.name_or_translation_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Item value) throws IOException {
        // With no unknown fields, an item with a null name encodes to an empty body, which decodes
        // back to an item with a null name.
        NameOrTranslationType.ADAPTER.encodeWithTag(writer, 1, value.name_or_translation_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Item decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token bounds the loop to the item's own bytes.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name_or_translation_type(NameOrTranslationType.ADAPTER.decode(reader)); break;
            default: {
              // Skipped bytes are kept for re-encoding.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Item redact(Item value) {
        Builder builder = value.newBuilder();
        // The name goes through its own adapter; then the unknown fields are cleared.
        if (builder.name_or_translation_type != null) builder.name_or_translation_type = NameOrTranslationType.ADAPTER.redact(builder.name_or_translation_type);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The itemcategory a row is grouped by. Only the fields the code reads; tags in field order.
   */
  public static final class ItemCategory extends Message<ItemCategory, ItemCategory.Builder> {
    /**
     * Used by GroupByValue's adapter for tag 2.
     */
    public static final ProtoAdapter<ItemCategory> ADAPTER = new ProtoAdapter_ItemCategory();

    private static final long serialVersionUID = 0L;

    /**
     * An absent name stays null; encode then writes only the unknown bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.beemo.translation_types.NameOrTranslationType#ADAPTER"
    )
    public final NameOrTranslationType name_or_translation_type;

    public ItemCategory(NameOrTranslationType name_or_translation_type) {
      this(name_or_translation_type, ByteString.EMPTY);
    }

    public ItemCategory(NameOrTranslationType name_or_translation_type, ByteString unknownFields) {
      // Message keeps both the adapter and the unknown bytes.
      super(ADAPTER, unknownFields);
      this.name_or_translation_type = name_or_translation_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name_or_translation_type = name_or_translation_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemCategory)) return false;
      ItemCategory o = (ItemCategory) other;
      // Matches on both the unknown bytes and the name.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name_or_translation_type, o.name_or_translation_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Computed once and cached unless the result is 0.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name_or_translation_type != null ? name_or_translation_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name_or_translation_type != null) builder.append(", name_or_translation_type=").append(name_or_translation_type);
      // A set name prints as ItemCategory{name_or_translation_type=...}.
      return builder.replace(0, 2, "ItemCategory{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemCategory, Builder> {
      public NameOrTranslationType name_or_translation_type;

      public Builder() {
      }

      public Builder name_or_translation_type(NameOrTranslationType name_or_translation_type) {
        this.name_or_translation_type = name_or_translation_type;
        return this;
      }

      @Override
      public ItemCategory build() {
        // Passes the builder's collected unknown bytes along.
        return new ItemCategory(name_or_translation_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemCategory extends ProtoAdapter<ItemCategory> {
      ProtoAdapter_ItemCategory() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemCategory.class);
      }

      @Override
      public int encodedSize(ItemCategory value) {
        // Zero bytes for the name when it is null.
        return NameOrTranslationType.ADAPTER.encodedSizeWithTag(1, value.name_or_translation_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemCategory value) throws IOException {
        NameOrTranslationType.ADAPTER.encodeWithTag(writer, 1, value.name_or_translation_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemCategory decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tag 1 goes to the nested adapter, which reads its length-prefixed body.
            case 1: builder.name_or_translation_type(NameOrTranslationType.ADAPTER.decode(reader)); break;
            default: {
              // Anything else is kept as unknown.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemCategory redact(ItemCategory value) {
        Builder builder = value.newBuilder();
        // Redacts the name, if any, then drops the unknown fields.
        if (builder.name_or_translation_type != null) builder.name_or_translation_type = NameOrTranslationType.ADAPTER.redact(builder.name_or_translation_type);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The itemvariation a row is grouped by. Only the fields the code reads; tags in field order.
   */
  public static final class ItemVariation extends Message<ItemVariation, ItemVariation.Builder> {
    /**
     * GroupByValue's adapter calls this for tag 3.
     */
    public static final ProtoAdapter<ItemVariation> ADAPTER = new ProtoAdapter_ItemVariation();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.beemo.translation_types.NameOrTranslationType#ADAPTER"
    )
    public final NameOrTranslationType name_or_translation_type;

    public ItemVariation(NameOrTranslationType name_or_translation_type) {
      this(name_or_translation_type, ByteString.EMPTY);
    }

    public ItemVariation(NameOrTranslationType name_or_translation_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // No validation: a null name is allowed.
      this.name_or_translation_type = name_or_translation_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name_or_translation_type = name_or_translation_type;
      // Unknown bytes carry over so a rebuilt variation keeps them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemVariation)) return false;
      ItemVariation o = (ItemVariation) other;
      // Different classes never compare equal, even with the same name, because of the instanceof
      // check.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name_or_translation_type, o.name_or_translation_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Two steps: the unknown-field hash, then times 37 plus the name's hash or 0.
        result = result * 37 + (name_or_translation_type != null ? name_or_translation_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name_or_translation_type != null) builder.append(", name_or_translation_type=").append(name_or_translation_type);
      return builder.replace(0, 2, "ItemVariation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemVariation, Builder> {
      public NameOrTranslationType name_or_translation_type;

      public Builder() {
      }

      public Builder name_or_translation_type(NameOrTranslationType name_or_translation_type) {
        this.name_or_translation_type = name_or_translation_type;
        return this;
      }

      @Override
      public ItemVariation build() {
        // Hands over any unknown bytes decode collected.
        return new ItemVariation(name_or_translation_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemVariation extends ProtoAdapter<ItemVariation> {
      ProtoAdapter_ItemVariation() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemVariation.class);
      }

      @Override
      public int encodedSize(ItemVariation value) {
        // Has to agree with encode, since it sets the length prefix the enclosing GroupByValue
        // writes for this variation.
        return NameOrTranslationType.ADAPTER.encodedSizeWithTag(1, value.name_or_translation_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemVariation value) throws IOException {
        NameOrTranslationType.ADAPTER.encodeWithTag(writer, 1, value.name_or_translation_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemVariation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until the token's end; fields may come in any order.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name_or_translation_type(NameOrTranslationType.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemVariation redact(ItemVariation value) {
        Builder builder = value.newBuilder();
        // Only the name is redacted; the unknown fields are then cleared.
        if (builder.name_or_translation_type != null) builder.name_or_translation_type = NameOrTranslationType.ADAPTER.redact(builder.name_or_translation_type);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The discount a row is grouped by. Only the fields the code reads; tags in field order.
   */
  public static final class Discount extends Message<Discount, Discount.Builder> {
    /**
     * Used under tag 4 by GroupByValue's adapter.
     */
    public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 within the discount's own bytes, independent of the outer tag 4.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.beemo.translation_types.NameOrTranslationType#ADAPTER"
    )
    public final NameOrTranslationType name_or_translation_type;

    public Discount(NameOrTranslationType name_or_translation_type) {
      this(name_or_translation_type, ByteString.EMPTY);
    }

    public Discount(NameOrTranslationType name_or_translation_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name_or_translation_type = name_or_translation_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name_or_translation_type = name_or_translation_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Discount)) return false;
      Discount o = (Discount) other;
      // Unknown bytes first, then the name; two null names count as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name_or_translation_type, o.name_or_translation_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null name contributes 0 before the result is cached.
        result = result * 37 + (name_or_translation_type != null ? name_or_translation_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name_or_translation_type != null) builder.append(", name_or_translation_type=").append(name_or_translation_type);
      // An unset name prints as Discount{}.
      return builder.replace(0, 2, "Discount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Discount, Builder> {
      public NameOrTranslationType name_or_translation_type;

      public Builder() {
      }

      public Builder name_or_translation_type(NameOrTranslationType name_or_translation_type) {
        this.name_or_translation_type = name_or_translation_type;
        return this;
      }

      @Override
      public Discount build() {
        // The built discount carries the collected unknown bytes.
        return new Discount(name_or_translation_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
      ProtoAdapter_Discount() {
        super(FieldEncoding.LENGTH_DELIMITED, Discount.class);
      }

      @Override
      public int encodedSize(Discount value) {
        // A null name adds 0 bytes; otherwise it adds key, length and body.
        return NameOrTranslationType.ADAPTER.encodedSizeWithTag(1, value.name_or_translation_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Discount value) throws IOException {
        NameOrTranslationType.ADAPTER.encodeWithTag(writer, 1, value.name_or_translation_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Discount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 occurrence replaces the previous name.
            case 1: builder.name_or_translation_type(NameOrTranslationType.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Discount redact(Discount value) {
        Builder builder = value.newBuilder();
        // The name is redacted through its adapter, and the unknown fields are cleared.
        if (builder.name_or_translation_type != null) builder.name_or_translation_type = NameOrTranslationType.ADAPTER.redact(builder.name_or_translation_type);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * An employee: by token, or by a translation type for sales no employee is attributed to. Tags in field order.
   */
  public static final class Employee extends Message<Employee, Employee.Builder> {
    /**
     * GroupByValue's adapter uses this for tag 5.
     */
    public static final ProtoAdapter<Employee> ADAPTER = new ProtoAdapter_Employee();

    private static final long serialVersionUID = 0L;

    /**
     * A plain string under tag 1, encoded as UTF-8 bytes with a length prefix.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String employee_token;

    /**
     * Tag 2; independent of employee_token, so either, both or neither may be set.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.beemo.translation_types.NameOrTranslationType#ADAPTER"
    )
    public final NameOrTranslationType name_or_translation_type;

    public Employee(String employee_token, NameOrTranslationType name_or_translation_type) {
      this(employee_token, name_or_translation_type, ByteString.EMPTY);
    }

    public Employee(String employee_token, NameOrTranslationType name_or_translation_type, ByteString unknownFields) {
      // Both values are stored as given.
      super(ADAPTER, unknownFields);
      this.employee_token = employee_token;
      this.name_or_translation_type = name_or_translation_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.employee_token = employee_token;
      builder.name_or_translation_type = name_or_translation_type;
      // Unknown bytes move to the builder along with both fields.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Employee)) return false;
      Employee o = (Employee) other;
      // Matches only when the token, the name and the unknown bytes all match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(employee_token, o.employee_token)
          && Internal.equals(name_or_translation_type, o.name_or_translation_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Token hash first, then name hash, each after multiplying by 37; nulls add 0.
        result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
        result = result * 37 + (name_or_translation_type != null ? name_or_translation_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (employee_token != null) builder.append(", employee_token=").append(employee_token);
      if (name_or_translation_type != null) builder.append(", name_or_translation_type=").append(name_or_translation_type);
      // With only a token set this prints Employee{employee_token=...}.
      return builder.replace(0, 2, "Employee{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Employee, Builder> {
      public String employee_token;

      public NameOrTranslationType name_or_translation_type;

      public Builder() {
      }

      public Builder employee_token(String employee_token) {
        this.employee_token = employee_token;
        return this;
      }

      public Builder name_or_translation_type(NameOrTranslationType name_or_translation_type) {
        this.name_or_translation_type = name_or_translation_type;
        return this;
      }

      @Override
      public Employee build() {
        // Carries the collected unknown bytes into the built employee.
        return new Employee(employee_token, name_or_translation_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Employee extends ProtoAdapter<Employee> {
      ProtoAdapter_Employee() {
        super(FieldEncoding.LENGTH_DELIMITED, Employee.class);
      }

      @Override
      public int encodedSize(Employee value) {
        // A token "abc" costs 5 bytes: key 10 (tag 1, length-delimited), length 3 and three UTF-8
        // bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
            + NameOrTranslationType.ADAPTER.encodedSizeWithTag(2, value.name_or_translation_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Employee value) throws IOException {
        // Token first, then name, then the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
        NameOrTranslationType.ADAPTER.encodeWithTag(writer, 2, value.name_or_translation_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Employee decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // STRING decodes the length-prefixed bytes as UTF-8.
            case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name_or_translation_type(NameOrTranslationType.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Employee redact(Employee value) {
        Builder builder = value.newBuilder();
        // Redaction reaches only the name; the token string is carried over unchanged through
        // newBuilder().
        if (builder.name_or_translation_type != null) builder.name_or_translation_type = NameOrTranslationType.ADAPTER.redact(builder.name_or_translation_type);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A device, by token. Tags in field order.
   */
  public static final class Device extends Message<Device, Device.Builder> {
    /**
     * Used by GroupByValue's adapter for tag 6.
     */
    public static final ProtoAdapter<Device> ADAPTER = new ProtoAdapter_Device();

    private static final long serialVersionUID = 0L;

    /**
     * The only field; null when absent.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_token;

    public Device(String device_token) {
      this(device_token, ByteString.EMPTY);
    }

    public Device(String device_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.device_token = device_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.device_token = device_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Device)) return false;
      Device o = (Device) other;
      // Equal when the token strings and the unknown bytes are equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(device_token, o.device_token);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null token adds 0; the result is cached when non-zero.
        result = result * 37 + (device_token != null ? device_token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (device_token != null) builder.append(", device_token=").append(device_token);
      // Prints Device{} when the token is null.
      return builder.replace(0, 2, "Device{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Device, Builder> {
      public String device_token;

      public Builder() {
      }

      public Builder device_token(String device_token) {
        this.device_token = device_token;
        return this;
      }

      @Override
      public Device build() {
        // Passes the collected unknown bytes through.
        return new Device(device_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Device extends ProtoAdapter<Device> {
      ProtoAdapter_Device() {
        super(FieldEncoding.LENGTH_DELIMITED, Device.class);
      }

      @Override
      public int encodedSize(Device value) {
        // Key, length prefix and UTF-8 bytes of the token, plus the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Device value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Device decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the earlier token.
            case 1: builder.device_token(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Device redact(Device value) {
        // Nothing nested to redact: the copy differs from the input only by having no unknown
        // fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * How a payment was taken. Values numbered in the order written here: no source gives the numbers.
   */
  public enum PaymentMethod implements WireEnum {
    /**
     * Wire number 0; fromValue has a constant for each number from 0 to 12 and none outside that
     * range.
     */
    UNKNOWN(0),

    CARD(1),

    CASH(2),

    GIFT_CARD(3),

    OTHER(4),

    SPLIT_TENDER(5),

    EXTERNAL(6),

    ZERO_AMOUNT(7),

    CARD_ON_FILE(8),

    NO_SALE(9),

    THIRD_PARTY_CARD(10),

    EMONEY(11),

    INSTALLMENT(12);

    /**
     * Used by GroupByValue for tag 7; the EnumAdapter writes getValue() as a varint and reads
     * through fromValue.
     */
    public static final ProtoAdapter<PaymentMethod> ADAPTER = new ProtoAdapter_PaymentMethod();

    /**
     * The number written on the wire; it is separate from ordinal(), though equal to it for every
     * constant here.
     */
    private final int value;

    PaymentMethod(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant; any other number gives null, which the adapter
     * turns into EnumConstantNotFoundException. Example: 5 gives SPLIT_TENDER, and 13 gives null.
     */
    public static PaymentMethod fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CARD;
        case 2: return CASH;
        case 3: return GIFT_CARD;
        case 4: return OTHER;
        case 5: return SPLIT_TENDER;
        case 6: return EXTERNAL;
        case 7: return ZERO_AMOUNT;
        case 8: return CARD_ON_FILE;
        case 9: return NO_SALE;
        case 10: return THIRD_PARTY_CARD;
        case 11: return EMONEY;
        case 12: return INSTALLMENT;
        default: return null;
      }
    }

    /**
     * Returns the number passed to the constructor, for example 8 for CARD_ON_FILE.
     */
    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PaymentMethod extends EnumAdapter<PaymentMethod> {
      ProtoAdapter_PaymentMethod() {
        super(PaymentMethod.class);
      }

      @Override
      protected PaymentMethod fromValue(int value) {
        // Delegates to the static lookup; a null result here is what makes decoding an undefined
        // number throw.
        return PaymentMethod.fromValue(value);
      }
    }
  }
}
