/*
 * Represents a discount line item as an immutable protobuf message with ten optional fields, four
 * nested message types and one enum, ApplicationMethod. Each message type pairs final fields with
 * a Builder for edits and a private ProtoAdapter for bytes. newBuilder() copies values and
 * retained unknown fields out, and build() makes a new immutable instance. The adapters nest, so
 * the outer one calls each field type's ADAPTER for its tag. Decoding keeps unrecognized tags, and
 * enum numbers with no constant, as unknown fields so encode writes them back. Redaction walks the
 * nested messages and drops unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.Discount;
import com.squareup.protos.client.ISO8601Date;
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
 * A discount applied to a bill's cart or to one of its itemizations: the catalog discount (or
 * coupon) behind it, the values entered for a variable discount, what is shown for it and the money
 * it took. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class DiscountLineItem extends Message<DiscountLineItem, DiscountLineItem.Builder> {
  /**
   * Outer adapter; it delegates tags 3 to 6 to the nested types below and tags 1, 2 and 8 to
   * adapters of types declared elsewhere.
   */
  public static final ProtoAdapter<DiscountLineItem> ADAPTER = new ProtoAdapter_DiscountLineItem();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 and 2 are messages of types declared elsewhere; null means absent and adds no bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair discount_line_item_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  /**
   * Tags 3 to 6 hold the nested messages declared below; each is encoded as its own
   * length-delimited block inside this one.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.DiscountLineItem$Configuration#ADAPTER"
  )
  public final Configuration configuration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.DiscountLineItem$BackingDetails#ADAPTER"
  )
  public final BackingDetails write_only_backing_details;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.DiscountLineItem$DisplayDetails#ADAPTER"
  )
  public final DisplayDetails read_only_display_details;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.DiscountLineItem$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * A Boolean rather than boolean, so unset (null, nothing written) differs from false, which is
   * encoded as a varint 0.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean write_only_deleted;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.ApplicationScope#ADAPTER"
  )
  public final ApplicationScope application_scope;

  /**
   * Carried as text; nothing in this class parses or checks it.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount_quantity;

  /**
   * Local enum, distinct from the Discount.ApplicationMethod that DisplayDetails holds at its tag
   * 4.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.bills.DiscountLineItem$ApplicationMethod#ADAPTER"
  )
  public final ApplicationMethod application_method;

  /**
   * Convenience constructor for new messages: unknown fields start empty.
   */
  public DiscountLineItem(IdPair discount_line_item_id_pair, ISO8601Date created_at, Configuration configuration, BackingDetails write_only_backing_details, DisplayDetails read_only_display_details, Amounts amounts, Boolean write_only_deleted, ApplicationScope application_scope, String discount_quantity, ApplicationMethod application_method) {
    this(discount_line_item_id_pair, created_at, configuration, write_only_backing_details, read_only_display_details, amounts, write_only_deleted, application_scope, discount_quantity, application_method, ByteString.EMPTY);
  }

  /**
   * Used by build() and by decode; stores each reference as passed, with no null checks or copies.
   */
  public DiscountLineItem(IdPair discount_line_item_id_pair, ISO8601Date created_at, Configuration configuration, BackingDetails write_only_backing_details, DisplayDetails read_only_display_details, Amounts amounts, Boolean write_only_deleted, ApplicationScope application_scope, String discount_quantity, ApplicationMethod application_method, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.discount_line_item_id_pair = discount_line_item_id_pair;
    this.created_at = created_at;
    this.configuration = configuration;
    this.write_only_backing_details = write_only_backing_details;
    this.read_only_display_details = read_only_display_details;
    this.amounts = amounts;
    this.write_only_deleted = write_only_deleted;
    this.application_scope = application_scope;
    this.discount_quantity = discount_quantity;
    this.application_method = application_method;
  }

  /**
   * Copies all ten fields and the unknown bytes into a fresh Builder; nested messages are shared
   * by reference rather than copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.discount_line_item_id_pair = discount_line_item_id_pair;
    builder.created_at = created_at;
    builder.configuration = configuration;
    builder.write_only_backing_details = write_only_backing_details;
    builder.read_only_display_details = read_only_display_details;
    builder.amounts = amounts;
    builder.write_only_deleted = write_only_deleted;
    builder.application_scope = application_scope;
    builder.discount_quantity = discount_quantity;
    builder.application_method = application_method;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, then each field in declaration order with null-safe
   * Internal.equals; the first mismatch ends the check.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiscountLineItem)) return false;
    DiscountLineItem o = (DiscountLineItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(discount_line_item_id_pair, o.discount_line_item_id_pair)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(write_only_backing_details, o.write_only_backing_details)
        && Internal.equals(read_only_display_details, o.read_only_display_details)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(write_only_deleted, o.write_only_deleted)
        && Internal.equals(application_scope, o.application_scope)
        && Internal.equals(discount_quantity, o.discount_quantity)
        && Internal.equals(application_method, o.application_method);
  }

  /**
   * Cached in the base class after first use, 0 standing for "not computed". Ten fields fold in as
   * result*37 + hash (0 for null), with int overflow wrapping: with unknown hash u and only
   * application_method set, hashing to m, the result is u*37^10 + m truncated to 32 bits.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (discount_line_item_id_pair != null ? discount_line_item_id_pair.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
      result = result * 37 + (read_only_display_details != null ? read_only_display_details.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (write_only_deleted != null ? write_only_deleted.hashCode() : 0);
      result = result * 37 + (application_scope != null ? application_scope.hashCode() : 0);
      result = result * 37 + (discount_quantity != null ? discount_quantity.hashCode() : 0);
      result = result * 37 + (application_method != null ? application_method.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, in declaration order, as ", field=value", then swaps the first ",
   * " for the type name: discount_quantity "2" alone gives DiscountLineItem{discount_quantity=2}.
   * Unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (discount_line_item_id_pair != null) builder.append(", discount_line_item_id_pair=").append(discount_line_item_id_pair);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (configuration != null) builder.append(", configuration=").append(configuration);
    if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
    if (read_only_display_details != null) builder.append(", read_only_display_details=").append(read_only_display_details);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (write_only_deleted != null) builder.append(", write_only_deleted=").append(write_only_deleted);
    if (application_scope != null) builder.append(", application_scope=").append(application_scope);
    if (discount_quantity != null) builder.append(", discount_quantity=").append(discount_quantity);
    if (application_method != null) builder.append(", application_method=").append(application_method);
    return builder.replace(0, 2, "DiscountLineItem{").append('}').toString();
  }

  /**
   * Holds mutable public fields matching the message; each setter returns this so calls chain, and
   * none validates its argument.
   */
  public static final class Builder extends Message.Builder<DiscountLineItem, Builder> {
    public IdPair discount_line_item_id_pair;

    public ISO8601Date created_at;

    public Configuration configuration;

    public BackingDetails write_only_backing_details;

    public DisplayDetails read_only_display_details;

    public Amounts amounts;

    public Boolean write_only_deleted;

    public ApplicationScope application_scope;

    public String discount_quantity;

    public ApplicationMethod application_method;

    public Builder() {
    }

    public Builder discount_line_item_id_pair(IdPair discount_line_item_id_pair) {
      this.discount_line_item_id_pair = discount_line_item_id_pair;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder configuration(Configuration configuration) {
      this.configuration = configuration;
      return this;
    }

    public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
      this.write_only_backing_details = write_only_backing_details;
      return this;
    }

    public Builder read_only_display_details(DisplayDetails read_only_display_details) {
      this.read_only_display_details = read_only_display_details;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    /**
     * Passing null sets the flag back to unset, which is not the same as false.
     */
    public Builder write_only_deleted(Boolean write_only_deleted) {
      this.write_only_deleted = write_only_deleted;
      return this;
    }

    public Builder application_scope(ApplicationScope application_scope) {
      this.application_scope = application_scope;
      return this;
    }

    public Builder discount_quantity(String discount_quantity) {
      this.discount_quantity = discount_quantity;
      return this;
    }

    public Builder application_method(ApplicationMethod application_method) {
      this.application_method = application_method;
      return this;
    }

    /**
     * Passes the current values, plus the unknown fields gathered through addUnknownField(s), to
     * the full constructor.
     */
    @Override
    public DiscountLineItem build() {
      return new DiscountLineItem(discount_line_item_id_pair, created_at, configuration, write_only_backing_details, read_only_display_details, amounts, write_only_deleted, application_scope, discount_quantity, application_method, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited, the encoding a message needs when it is embedded in another.
   */
  private static final class ProtoAdapter_DiscountLineItem extends ProtoAdapter<DiscountLineItem> {
    public ProtoAdapter_DiscountLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, DiscountLineItem.class);
    }

    /**
     * Must sum to exactly what encode writes, because it becomes the length prefix wherever this
     * message is nested. Null fields add 0. For example, discount_quantity "2" adds 3 bytes (key
     * 9<<3|2 = 74 in one byte, length 1, one data byte), and application_method PRICING_RULE adds
     * 2 (key 80, value 1).
     */
    @Override
    public int encodedSize(DiscountLineItem value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.discount_line_item_id_pair)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.created_at)
          + Configuration.ADAPTER.encodedSizeWithTag(3, value.configuration)
          + BackingDetails.ADAPTER.encodedSizeWithTag(4, value.write_only_backing_details)
          + DisplayDetails.ADAPTER.encodedSizeWithTag(5, value.read_only_display_details)
          + Amounts.ADAPTER.encodedSizeWithTag(6, value.amounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.write_only_deleted)
          + ApplicationScope.ADAPTER.encodedSizeWithTag(8, value.application_scope)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.discount_quantity)
          + ApplicationMethod.ADAPTER.encodedSizeWithTag(10, value.application_method)
          + value.unknownFields().size();
    }

    /**
     * Emits fields in ascending tag order, each only when non-null, then the retained unknown
     * bytes verbatim; a change here needs the same change in encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, DiscountLineItem value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.discount_line_item_id_pair);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.created_at);
      Configuration.ADAPTER.encodeWithTag(writer, 3, value.configuration);
      BackingDetails.ADAPTER.encodeWithTag(writer, 4, value.write_only_backing_details);
      DisplayDetails.ADAPTER.encodeWithTag(writer, 5, value.read_only_display_details);
      Amounts.ADAPTER.encodeWithTag(writer, 6, value.amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.write_only_deleted);
      ApplicationScope.ADAPTER.encodeWithTag(writer, 8, value.application_scope);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.discount_quantity);
      ApplicationMethod.ADAPTER.encodeWithTag(writer, 10, value.application_method);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 and sends each known tag to its setter, so a repeated
     * tag leaves the later value. The token from beginMessage must go back to
     * endMessageAndGetUnknownFields after the loop.
     */
    @Override
    public DiscountLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.discount_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.configuration(Configuration.ADAPTER.decode(reader)); break;
          case 4: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          case 5: builder.read_only_display_details(DisplayDetails.ADAPTER.decode(reader)); break;
          case 6: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 7: builder.write_only_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          // An ApplicationScope number with no constant raises EnumConstantNotFoundException; the
          // raw number is stored as an unknown varint under tag 8, so the field stays null yet the
          // value survives a re-encode.
          case 8: {
            try {
              builder.application_scope(ApplicationScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.discount_quantity(ProtoAdapter.STRING.decode(reader)); break;
          // Same handling for the local enum: a varint 7, for which fromValue returns null, leaves
          // application_method null and is kept as unknown field 10 = 7, which encode writes back.
          case 10: {
            try {
              builder.application_method(ApplicationMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is skipped here and kept by the reader as raw bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Placed after the loop because the reader only hands over the gathered unknown fields once
      // the message is closed.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redacts the six message-typed fields through their own adapters and clears unknown fields;
     * the Boolean, the String and both enums pass through unchanged.
     */
    @Override
    public DiscountLineItem redact(DiscountLineItem value) {
      Builder builder = value.newBuilder();
      if (builder.discount_line_item_id_pair != null) builder.discount_line_item_id_pair = IdPair.ADAPTER.redact(builder.discount_line_item_id_pair);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.configuration != null) builder.configuration = Configuration.ADAPTER.redact(builder.configuration);
      if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
      if (builder.read_only_display_details != null) builder.read_only_display_details = DisplayDetails.ADAPTER.redact(builder.read_only_display_details);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * How the discount came to the line; PRICING_RULE: applied by the pricing engine.
   */
  public enum ApplicationMethod implements WireEnum {
    /**
     * Wire number 1. It is the only constant, so every other number decodes as unknown.
     */
    PRICING_RULE(1);

    /**
     * The outer adapter reads and writes tag 10 through this.
     */
    public static final ProtoAdapter<ApplicationMethod> ADAPTER = new ProtoAdapter_ApplicationMethod();

    /**
     * Number written on the wire for the constant.
     */
    private final int value;

    ApplicationMethod(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant, returning null instead of throwing for any other
     * number, 0 included.
     */
    public static ApplicationMethod fromValue(int value) {
      switch (value) {
        case 1: return PRICING_RULE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * EnumAdapter calls fromValue below; a null result makes it throw
     * EnumConstantNotFoundException carrying the number, which the outer decode catches.
     */
    private static final class ProtoAdapter_ApplicationMethod extends EnumAdapter<ApplicationMethod> {
      ProtoAdapter_ApplicationMethod() {
        super(ApplicationMethod.class);
      }

      @Override
      protected ApplicationMethod fromValue(int value) {
        return ApplicationMethod.fromValue(value);
      }
    }
  }

  /**
   * The values entered for a variable discount.
   */
  public static final class Configuration extends Message<Configuration, Configuration.Builder> {
    /**
     * The outer adapter uses this for tag 3.
     */
    public static final ProtoAdapter<Configuration> ADAPTER = new ProtoAdapter_Configuration();

    private static final long serialVersionUID = 0L;

    /**
     * Kept as text and not parsed here; both this and the money field may be set at once, since
     * the code enforces no choice between them.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variable_percentage;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money variable_amount_money;

    /**
     * Short form with empty unknown fields.
     */
    public Configuration(String variable_percentage, Money variable_amount_money) {
      this(variable_percentage, variable_amount_money, ByteString.EMPTY);
    }

    public Configuration(String variable_percentage, Money variable_amount_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.variable_percentage = variable_percentage;
      this.variable_amount_money = variable_amount_money;
    }

    /**
     * Copies both values and the unknown bytes into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.variable_percentage = variable_percentage;
      builder.variable_amount_money = variable_amount_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the unknown bytes and both fields match; null matches only null.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Configuration)) return false;
      Configuration o = (Configuration) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(variable_percentage, o.variable_percentage)
          && Internal.equals(variable_amount_money, o.variable_amount_money);
    }

    /**
     * Cached lazily; with unknown hash u, percentage hash p and no money the result is (u*37 +
     * p)*37.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (variable_percentage != null ? variable_percentage.hashCode() : 0);
        result = result * 37 + (variable_amount_money != null ? variable_amount_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * With only variable_amount_money set the output is Configuration{variable_amount_money=...},
     * the leading ", " having been replaced.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (variable_percentage != null) builder.append(", variable_percentage=").append(variable_percentage);
      if (variable_amount_money != null) builder.append(", variable_amount_money=").append(variable_amount_money);
      return builder.replace(0, 2, "Configuration{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Configuration, Builder> {
      public String variable_percentage;

      public Money variable_amount_money;

      public Builder() {
      }

      public Builder variable_percentage(String variable_percentage) {
        this.variable_percentage = variable_percentage;
        return this;
      }

      public Builder variable_amount_money(Money variable_amount_money) {
        this.variable_amount_money = variable_amount_money;
        return this;
      }

      @Override
      public Configuration build() {
        return new Configuration(variable_percentage, variable_amount_money, super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited because Configuration sits inside the outer message at tag 3.
     */
    private static final class ProtoAdapter_Configuration extends ProtoAdapter<Configuration> {
      public ProtoAdapter_Configuration() {
        super(FieldEncoding.LENGTH_DELIMITED, Configuration.class);
      }

      /**
       * Sums the tag-1 string and tag-2 money sizes plus the unknown bytes, matching encode term
       * for term.
       */
      @Override
      public int encodedSize(Configuration value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.variable_percentage)
            + Money.ADAPTER.encodedSizeWithTag(2, value.variable_amount_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Configuration value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.variable_percentage);
        Money.ADAPTER.encodeWithTag(writer, 2, value.variable_amount_money);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 1 and 2 go to their setters and anything else to the reader's unknown-field record; a
       * later duplicate tag overwrites.
       */
      @Override
      public Configuration decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.variable_percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.variable_amount_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the money message is redacted, through Money's adapter; the percentage string is kept
       * and unknown fields are cleared.
       */
      @Override
      public Configuration redact(Configuration value) {
        Builder builder = value.newBuilder();
        if (builder.variable_amount_money != null) builder.variable_amount_money = Money.ADAPTER.redact(builder.variable_amount_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The catalog discount this line was built from, and the coupon that brought it, if any.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    /**
     * The outer adapter uses this for tag 4.
     */
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.Discount#ADAPTER"
    )
    public final Discount discount;

    /**
     * Single coupon id at tag 2, separate from the repeated list at tag 3; neither is checked
     * against the other.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String coupon_id;

    /**
     * Repeated: each element becomes its own tag-3 entry; equals, hashCode and toString use the
     * list without a null check, relying on the constructor's copy.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> coupon_ids;

    /**
     * Short form; unknown fields start empty.
     */
    public BackingDetails(Discount discount, String coupon_id, List<String> coupon_ids) {
      this(discount, coupon_id, coupon_ids, ByteString.EMPTY);
    }

    /**
     * Takes an immutable copy of the list, so later changes to the caller's or the Builder's list
     * do not reach the message.
     */
    public BackingDetails(Discount discount, String coupon_id, List<String> coupon_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.discount = discount;
      this.coupon_id = coupon_id;
      this.coupon_ids = Internal.immutableCopyOf("coupon_ids", coupon_ids);
    }

    /**
     * Gives the Builder its own mutable copy of coupon_ids, so edits to it leave this message's
     * immutable list untouched.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.discount = discount;
      builder.coupon_id = coupon_id;
      builder.coupon_ids = Internal.copyOf("coupon_ids", coupon_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * The list is compared with List.equals, so order and duplicates matter: [a, b] differs from
     * [b, a].
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(discount, o.discount)
          && Internal.equals(coupon_id, o.coupon_id)
          && coupon_ids.equals(o.coupon_ids);
    }

    /**
     * Folds the list's own hash in last, after the two optional fields; an empty list still
     * contributes its hash rather than 0.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (discount != null ? discount.hashCode() : 0);
        result = result * 37 + (coupon_id != null ? coupon_id.hashCode() : 0);
        result = result * 37 + coupon_ids.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The list is shown only when it has at least one element; the two single fields only when
     * non-null.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (discount != null) builder.append(", discount=").append(discount);
      if (coupon_id != null) builder.append(", coupon_id=").append(coupon_id);
      if (!coupon_ids.isEmpty()) builder.append(", coupon_ids=").append(coupon_ids);
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public Discount discount;

      public String coupon_id;

      /**
       * Starts as an empty mutable list so decode can append to it element by element.
       */
      public List<String> coupon_ids;

      public Builder() {
        coupon_ids = Internal.newMutableList();
      }

      public Builder discount(Discount discount) {
        this.discount = discount;
        return this;
      }

      public Builder coupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
        return this;
      }

      /**
       * Rejects a list holding null elements, then keeps the caller's list itself, not a copy;
       * build() copies it, so changes the caller makes before build() do show up.
       */
      public Builder coupon_ids(List<String> coupon_ids) {
        Internal.checkElementsNotNull(coupon_ids);
        this.coupon_ids = coupon_ids;
        return this;
      }

      @Override
      public BackingDetails build() {
        return new BackingDetails(discount, coupon_id, coupon_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
      }

      /**
       * The repeated adapter adds one tagged entry per element: ids "a" and "b" add 3 bytes each
       * (key 26, length 1, one byte), 6 in all; an empty list adds 0.
       */
      @Override
      public int encodedSize(BackingDetails value) {
        return Discount.ADAPTER.encodedSizeWithTag(1, value.discount)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.coupon_id)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.coupon_ids)
            + value.unknownFields().size();
      }

      /**
       * Writes the ids in list order, which decode reproduces.
       */
      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        Discount.ADAPTER.encodeWithTag(writer, 1, value.discount);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_id);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.coupon_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.discount(Discount.ADAPTER.decode(reader)); break;
            case 2: builder.coupon_id(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-3 occurrence appends, so the entries come back in wire order, duplicates
            // included.
            case 3: builder.coupon_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the catalog discount through its adapter; the coupon id and the id list are kept,
       * and unknown fields are cleared.
       */
      @Override
      public BackingDetails redact(BackingDetails value) {
        Builder builder = value.newBuilder();
        if (builder.discount != null) builder.discount = Discount.ADAPTER.redact(builder.discount);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * What a bill shows for the discount once it is stored.
   */
  public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
    /**
     * The outer adapter uses this for tag 5.
     */
    public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 3 are plain strings; nothing here checks their content.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cogs_object_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * Uses Discount.ApplicationMethod from the catalog discount type, not the local
     * ApplicationMethod of tag 10, so a value of one cannot be assigned to the other.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.api.items.Discount$ApplicationMethod#ADAPTER"
    )
    public final Discount.ApplicationMethod application_method;

    /**
     * Short form with no unknown fields.
     */
    public DisplayDetails(String cogs_object_id, String name, String percentage, Discount.ApplicationMethod application_method) {
      this(cogs_object_id, name, percentage, application_method, ByteString.EMPTY);
    }

    public DisplayDetails(String cogs_object_id, String name, String percentage, Discount.ApplicationMethod application_method, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.cogs_object_id = cogs_object_id;
      this.name = name;
      this.percentage = percentage;
      this.application_method = application_method;
    }

    /**
     * Copies the four values and the unknown bytes into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.cogs_object_id = cogs_object_id;
      builder.name = name;
      builder.percentage = percentage;
      builder.application_method = application_method;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only when the unknown bytes and all four fields match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DisplayDetails)) return false;
      DisplayDetails o = (DisplayDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(cogs_object_id, o.cogs_object_id)
          && Internal.equals(name, o.name)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(application_method, o.application_method);
    }

    /**
     * Lazily cached; the four fields fold in as result*37 + hash in declaration order, null
     * counting 0.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (cogs_object_id != null ? cogs_object_id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (application_method != null ? application_method.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Name "Ten off" alone gives DisplayDetails{name=Ten off}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (cogs_object_id != null) builder.append(", cogs_object_id=").append(cogs_object_id);
      if (name != null) builder.append(", name=").append(name);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (application_method != null) builder.append(", application_method=").append(application_method);
      return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
      public String cogs_object_id;

      public String name;

      public String percentage;

      public Discount.ApplicationMethod application_method;

      public Builder() {
      }

      public Builder cogs_object_id(String cogs_object_id) {
        this.cogs_object_id = cogs_object_id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder application_method(Discount.ApplicationMethod application_method) {
        this.application_method = application_method;
        return this;
      }

      @Override
      public DisplayDetails build() {
        return new DisplayDetails(cogs_object_id, name, percentage, application_method, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
      public ProtoAdapter_DisplayDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
      }

      /**
       * Three string terms, the enum term for tag 4 and the unknown bytes; keep it in step with
       * encode.
       */
      @Override
      public int encodedSize(DisplayDetails value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cogs_object_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
            + Discount.ApplicationMethod.ADAPTER.encodedSizeWithTag(4, value.application_method)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cogs_object_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
        Discount.ApplicationMethod.ADAPTER.encodeWithTag(writer, 4, value.application_method);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 1 to 3 set strings directly; tag 4 needs the enum handling below.
       */
      @Override
      public DisplayDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.cogs_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            // An unmatched Discount.ApplicationMethod number is stored as unknown varint field 4,
            // leaving application_method null but keeping the number for re-encoding.
            case 4: {
              try {
                builder.application_method(Discount.ApplicationMethod.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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
       * There is no nested message here, so redaction only clears unknown fields and keeps all
       * four values.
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
   * The money the discount took.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * The outer adapter uses this for tag 6.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /**
     * Short form with no unknown fields.
     */
    public Amounts(Money applied_money) {
      this(applied_money, ByteString.EMPTY);
    }

    public Amounts(Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.applied_money = applied_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applied_money, o.applied_money);
    }

    /**
     * If the unknown-field hash were 1 and applied_money hashed to 5, the first call would give
     * 1*37 + 5 = 42 and cache it.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * With no money set, the empty buffer becomes Amounts{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money applied_money;

      public Builder() {
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public Amounts build() {
        return new Amounts(applied_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      /**
       * Money's tagged size plus the unknown bytes; only the unknown size when applied_money is
       * null.
       */
      @Override
      public int encodedSize(Amounts value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.applied_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.applied_money);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Only tag 1 is known; a repeated tag 1 replaces the earlier Money.
       */
      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the money through Money's adapter and clears unknown fields.
       */
      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
