/*
 * Holds an immutable protocol-buffer message with seven optional fields (two strings, three nested
 * messages, an enum and an ObjectId), plus a nested Condition message with four optional fields,
 * and converts both to and from the Wire binary format. Instances come from a Builder, or are
 * copied into one with newBuilder, changed and rebuilt. build passes each field through as is, so
 * unset fields stay null. Each class's private adapter sizes, writes, reads and redacts its
 * message, handing each nested field to that field type's own ADAPTER. Unknown tags and
 * unrecognised action_type numbers are kept as unknown bytes and written back out on encode.
 */
package com.squareup.api.items;

import com.squareup.protos.common.dinero.Money;
import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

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
 * A rule that turns taxes off for some items under a condition. Tags numbered in order.
 */
public final class TaxRule extends Message<TaxRule, TaxRule.Builder> {
  /**
   * The constructor hands this shared adapter to the Message base class, so every TaxRule is
   * serialized through it.
   */
  public static final ProtoAdapter<TaxRule> ADAPTER = new ProtoAdapter_TaxRule();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns the DEFAULT_ constants. An absent id stays null rather than
   * becoming the empty string.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Only declared here: neither build nor decode puts it into action_type. A rule read without tag
   * 6 has a null action_type, and a caller wanting the default must read it from here.
   */
  public static final EnablingActionType DEFAULT_ACTION_TYPE = EnablingActionType.DISABLE;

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
      adapter = "com.squareup.api.items.TaxSetConfiguration#ADAPTER"
  )
  public final TaxSetConfiguration tax_config;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.ItemSetConfiguration#ADAPTER"
  )
  public final ItemSetConfiguration item_config;

  @WireField(
      tag = 5,
      adapter = "com.squareup.api.items.TaxRule$Condition#ADAPTER"
  )
  public final Condition condition;

  @WireField(
      tag = 6,
      adapter = "com.squareup.api.items.EnablingActionType#ADAPTER"
  )
  public final EnablingActionType action_type;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId exempt_product_set;

  /**
   * Delegates with ByteString.EMPTY, so the base class gets a non-null unknown-field value from
   * this constructor.
   */
  public TaxRule(String id, String name, TaxSetConfiguration tax_config, ItemSetConfiguration item_config, Condition condition, EnablingActionType action_type, ObjectId exempt_product_set) {
    this(id, name, tax_config, item_config, condition, action_type, exempt_product_set, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, with no null checks. A null field means the field is absent,
   * and encodeWithTag then writes nothing for it.
   */
  public TaxRule(String id, String name, TaxSetConfiguration tax_config, ItemSetConfiguration item_config, Condition condition, EnablingActionType action_type, ObjectId exempt_product_set, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.tax_config = tax_config;
    this.item_config = item_config;
    this.condition = condition;
    this.action_type = action_type;
    this.exempt_product_set = exempt_product_set;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references into a fresh builder, so reassigning the builder's fields does
    // not alter this message.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.tax_config = tax_config;
    builder.item_config = item_config;
    builder.condition = condition;
    builder.action_type = action_type;
    builder.exempt_product_set = exempt_product_set;
    // Carries the retained unknown bytes over too, so a rebuilt copy encodes the same bytes this
    // one would.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaxRule)) return false;
    TaxRule o = (TaxRule) other;
    // Unknown fields are compared first. Two rules with equal known fields but different retained
    // unknown bytes are therefore unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(tax_config, o.tax_config)
        && Internal.equals(item_config, o.item_config)
        && Internal.equals(condition, o.condition)
        && Internal.equals(action_type, o.action_type)
        && Internal.equals(exempt_product_set, o.exempt_product_set);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the base class field hashCode. 0 marks "not yet computed", so a
    // rule whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null. For
      // example, a running value of 2 and an id hash of 5 give 2*37+5 = 79, and a null name then
      // gives 79*37+0 = 2923. Field order therefore changes the result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (tax_config != null ? tax_config.hashCode() : 0);
      result = result * 37 + (item_config != null ? item_config.hashCode() : 0);
      result = result * 37 + (condition != null ? condition.hashCode() : 0);
      result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
      result = result * 37 + (exempt_product_set != null ? exempt_product_set.hashCode() : 0);
      // Threads that race here write the same value, since it depends only on final fields.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (tax_config != null) builder.append(", tax_config=").append(tax_config);
    if (item_config != null) builder.append(", item_config=").append(item_config);
    if (condition != null) builder.append(", condition=").append(condition);
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (exempt_product_set != null) builder.append(", exempt_product_set=").append(exempt_product_set);
    // For example, id "r1" and action_type DISABLE build ", id=r1, action_type=DISABLE", which
    // becomes "TaxRule{id=r1, action_type=DISABLE}". With every field null the buffer is empty,
    // StringBuilder.replace clamps the end index, and the result is "TaxRule{}".
    return builder.replace(0, 2, "TaxRule{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED makes an enclosing message write a TaxRule as a length-prefixed block of
   * bytes.
   */
  private static final class ProtoAdapter_TaxRule extends ProtoAdapter<TaxRule> {
    public ProtoAdapter_TaxRule() {
      super(FieldEncoding.LENGTH_DELIMITED, TaxRule.class);
    }

    @Override
    public int encodedSize(TaxRule value) {
      // Must agree with encode field for field, because the size becomes the length prefix when
      // this message sits inside another. A null field adds 0, and the unknown bytes count at
      // their raw length.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + TaxSetConfiguration.ADAPTER.encodedSizeWithTag(3, value.tax_config)
          + ItemSetConfiguration.ADAPTER.encodedSizeWithTag(4, value.item_config)
          + Condition.ADAPTER.encodedSizeWithTag(5, value.condition)
          + EnablingActionType.ADAPTER.encodedSizeWithTag(6, value.action_type)
          + ObjectId.ADAPTER.encodedSizeWithTag(7, value.exempt_product_set)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaxRule value) throws IOException {
      // Writes tags 1 to 7 in ascending order, and encodeWithTag skips null values, so absent
      // fields cost no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      TaxSetConfiguration.ADAPTER.encodeWithTag(writer, 3, value.tax_config);
      ItemSetConfiguration.ADAPTER.encodeWithTag(writer, 4, value.item_config);
      Condition.ADAPTER.encodeWithTag(writer, 5, value.condition);
      EnablingActionType.ADAPTER.encodeWithTag(writer, 6, value.action_type);
      ObjectId.ADAPTER.encodeWithTag(writer, 7, value.exempt_product_set);
      // Appends the retained unknown bytes verbatim after the known fields, so tags this class
      // does not know survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaxRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields after the loop. The reader
      // uses it to close this message's bounds and return the unknown bytes it gathered.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.tax_config(TaxSetConfiguration.ADAPTER.decode(reader)); break;
          case 4: builder.item_config(ItemSetConfiguration.ADAPTER.decode(reader)); break;
          case 5: builder.condition(Condition.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              // The enum adapter throws when EnablingActionType has no constant for the number
              // read. The catch keeps that number as an unknown varint under tag 6, so action_type
              // stays null but re-encoding writes the same number back.
              builder.action_type(EnablingActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.exempt_product_set(ObjectId.ADAPTER.decode(reader)); break;
          // Any other tag is skipped here and recorded by the reader, which returns it at
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Merges the reader's skipped bytes with any enum numbers saved in the tag 6 case, so all
      // unknown data reaches the built rule.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TaxRule redact(TaxRule value) {
      // Works on a copy, so the input rule is left unchanged. id, name and action_type are kept as
      // they are.
      Builder builder = value.newBuilder();
      // Each nested message is replaced by its own adapter's redacted form. The null checks leave
      // absent fields absent.
      if (builder.tax_config != null) builder.tax_config = TaxSetConfiguration.ADAPTER.redact(builder.tax_config);
      if (builder.item_config != null) builder.item_config = ItemSetConfiguration.ADAPTER.redact(builder.item_config);
      if (builder.condition != null) builder.condition = Condition.ADAPTER.redact(builder.condition);
      if (builder.exempt_product_set != null) builder.exempt_product_set = ObjectId.ADAPTER.redact(builder.exempt_product_set);
      // Drops every retained unknown byte, so a redacted rule encodes only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters with no validation. Each build call makes a new TaxRule from
   * the current values, so one builder can produce several rules.
   */
  public static final class Builder extends Message.Builder<TaxRule, Builder> {
    public String id;

    public String name;

    public TaxSetConfiguration tax_config;

    public ItemSetConfiguration item_config;

    public Condition condition;

    public EnablingActionType action_type;

    public ObjectId exempt_product_set;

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

    public Builder tax_config(TaxSetConfiguration tax_config) {
      this.tax_config = tax_config;
      return this;
    }

    public Builder item_config(ItemSetConfiguration item_config) {
      this.item_config = item_config;
      return this;
    }

    public Builder condition(Condition condition) {
      this.condition = condition;
      return this;
    }

    public Builder action_type(EnablingActionType action_type) {
      this.action_type = action_type;
      return this;
    }

    public Builder exempt_product_set(ObjectId exempt_product_set) {
      this.exempt_product_set = exempt_product_set;
      return this;
    }

    @Override
    public TaxRule build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields so
      // they travel into the new rule.
      return new TaxRule(id, name, tax_config, item_config, condition, action_type, exempt_product_set, super.buildUnknownFields());
    }
  }

  /**
   * When a tax rule applies: dining options, item prices or the total. Tags numbered in order.
   */
  public static final class Condition extends Message<Condition, Condition.Builder> {
    /**
     * TaxRule's adapter calls this for tag 5, so any change to Condition's encoding also changes
     * TaxRule's bytes.
     */
    public static final ProtoAdapter<Condition> ADAPTER = new ProtoAdapter_Condition();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.ObjectPredicate#ADAPTER"
    )
    public final ObjectPredicate dining_option_predicate;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
    )
    public final Money max_item_price;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
    )
    public final Money max_total_amount;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
    )
    public final Money min_item_price;

    /**
     * Any of the four values may be null to leave that field unset. No unknown bytes are attached.
     */
    public Condition(ObjectPredicate dining_option_predicate, Money max_item_price, Money max_total_amount, Money min_item_price) {
      this(dining_option_predicate, max_item_price, max_total_amount, min_item_price, ByteString.EMPTY);
    }

    public Condition(ObjectPredicate dining_option_predicate, Money max_item_price, Money max_total_amount, Money min_item_price, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.dining_option_predicate = dining_option_predicate;
      this.max_item_price = max_item_price;
      this.max_total_amount = max_total_amount;
      this.min_item_price = min_item_price;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.dining_option_predicate = dining_option_predicate;
      builder.max_item_price = max_item_price;
      builder.max_total_amount = max_total_amount;
      builder.min_item_price = min_item_price;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Condition)) return false;
      Condition o = (Condition) other;
      // Unknown bytes must match, and the predicate and the three Money values are each compared
      // with their own equals.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(dining_option_predicate, o.dining_option_predicate)
          && Internal.equals(max_item_price, o.max_item_price)
          && Internal.equals(max_total_amount, o.max_total_amount)
          && Internal.equals(min_item_price, o.min_item_price);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Cached like TaxRule's hash: seeded with the unknown-field hash, then each of the four
      // fields is folded in, in tag order, with factor 37.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (dining_option_predicate != null ? dining_option_predicate.hashCode() : 0);
        result = result * 37 + (max_item_price != null ? max_item_price.hashCode() : 0);
        result = result * 37 + (max_total_amount != null ? max_total_amount.hashCode() : 0);
        result = result * 37 + (min_item_price != null ? min_item_price.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (dining_option_predicate != null) builder.append(", dining_option_predicate=").append(dining_option_predicate);
      if (max_item_price != null) builder.append(", max_item_price=").append(max_item_price);
      if (max_total_amount != null) builder.append(", max_total_amount=").append(max_total_amount);
      if (min_item_price != null) builder.append(", min_item_price=").append(min_item_price);
      // With only min_item_price set the text reads "Condition{min_item_price=...}", and an empty
      // condition prints "Condition{}".
      return builder.replace(0, 2, "Condition{").append('}').toString();
    }

    private static final class ProtoAdapter_Condition extends ProtoAdapter<Condition> {
      public ProtoAdapter_Condition() {
        super(FieldEncoding.LENGTH_DELIMITED, Condition.class);
      }

      @Override
      public int encodedSize(Condition value) {
        // Sizes the four fields in the same tag order that encode writes them. The size must match
        // the bytes written, because it becomes the length prefix inside TaxRule.
        return 0
            + ObjectPredicate.ADAPTER.encodedSizeWithTag(1, value.dining_option_predicate)
            + Money.ADAPTER.encodedSizeWithTag(2, value.max_item_price)
            + Money.ADAPTER.encodedSizeWithTag(3, value.max_total_amount)
            + Money.ADAPTER.encodedSizeWithTag(4, value.min_item_price)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Condition value) throws IOException {
        ObjectPredicate.ADAPTER.encodeWithTag(writer, 1, value.dining_option_predicate);
        Money.ADAPTER.encodeWithTag(writer, 2, value.max_item_price);
        Money.ADAPTER.encodeWithTag(writer, 3, value.max_total_amount);
        Money.ADAPTER.encodeWithTag(writer, 4, value.min_item_price);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Condition decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Condition has no enum field. Unlike TaxRule's decoder, every unrecognised tag here goes
        // through the default branch.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.dining_option_predicate(ObjectPredicate.ADAPTER.decode(reader)); break;
            case 2: builder.max_item_price(Money.ADAPTER.decode(reader)); break;
            case 3: builder.max_total_amount(Money.ADAPTER.decode(reader)); break;
            case 4: builder.min_item_price(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Condition redact(Condition value) {
        Builder builder = value.newBuilder();
        // All four fields are messages, so each is redacted by its own adapter, and unknown bytes
        // are then dropped.
        if (builder.dining_option_predicate != null) builder.dining_option_predicate = ObjectPredicate.ADAPTER.redact(builder.dining_option_predicate);
        if (builder.max_item_price != null) builder.max_item_price = Money.ADAPTER.redact(builder.max_item_price);
        if (builder.max_total_amount != null) builder.max_total_amount = Money.ADAPTER.redact(builder.max_total_amount);
        if (builder.min_item_price != null) builder.min_item_price = Money.ADAPTER.redact(builder.min_item_price);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Values are stored without checks, and each build call yields a fresh Condition carrying the
     * builder's unknown bytes.
     */
    public static final class Builder extends Message.Builder<Condition, Builder> {
      public ObjectPredicate dining_option_predicate;

      public Money max_item_price;

      public Money max_total_amount;

      public Money min_item_price;

      public Builder() {
      }

      public Builder dining_option_predicate(ObjectPredicate dining_option_predicate) {
        this.dining_option_predicate = dining_option_predicate;
        return this;
      }

      public Builder max_item_price(Money max_item_price) {
        this.max_item_price = max_item_price;
        return this;
      }

      public Builder max_total_amount(Money max_total_amount) {
        this.max_total_amount = max_total_amount;
        return this;
      }

      public Builder min_item_price(Money min_item_price) {
        this.min_item_price = min_item_price;
        return this;
      }

      @Override
      public Condition build() {
        return new Condition(dining_option_predicate, max_item_price, max_total_amount, min_item_price, super.buildUnknownFields());
      }
    }
  }
}
