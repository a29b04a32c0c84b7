package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * Tag 33 on the outer Order; the tags in ReturnDiscount are numbered separately.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public static final class ReturnDiscount extends Message<ReturnDiscount, ReturnDiscount.Builder> {
    public static final ProtoAdapter<ReturnDiscount> ADAPTER = new ProtoAdapter_ReturnDiscount();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are never substituted for absent fields; the constructor and decoder
     * leave unset fields as null.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_DISCOUNT_UID = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final String DEFAULT_NAME = "";

    /**
     * Both enum defaults are constants of LineItem.Discount, which this return discount shares
     * with line-item discounts.
     */
    public static final LineItem.Discount.Type DEFAULT_TYPE = LineItem.Discount.Type.UNKNOWN_DISCOUNT;

    /**
     * The percentage is carried as a string, not a number.
     */
    public static final String DEFAULT_PERCENTAGE = "";

    public static final LineItem.Discount.Scope DEFAULT_SCOPE = LineItem.Discount.Scope.OTHER_DISCOUNT_SCOPE;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_discount_uid;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 7,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount$Type#ADAPTER"
    )
    public final LineItem.Discount.Type type;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money applied_money;

    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$Discount$Scope#ADAPTER"
    )
    public final LineItem.Discount.Scope scope;

    /**
     * Starts with no unknown fields.
     */
    public ReturnDiscount(String uid, String source_discount_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Discount.Type type, String percentage,
        Money amount_money, Money applied_money, LineItem.Discount.Scope scope) {
      this(uid, source_discount_uid, catalog_object_id, catalog_object_version, name, type, percentage, amount_money, applied_money, scope, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null checks, so any field may be null.
     */
    public ReturnDiscount(String uid, String source_discount_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Discount.Type type, String percentage,
        Money amount_money, Money applied_money, LineItem.Discount.Scope scope, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_discount_uid = source_discount_uid;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.name = name;
      this.type = type;
      this.percentage = percentage;
      this.amount_money = amount_money;
      this.applied_money = applied_money;
      this.scope = scope;
    }

    /**
     * Unknown fields are copied too, so a message rebuilt from this builder encodes them again.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_discount_uid = source_discount_uid;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.name = name;
      builder.type = type;
      builder.percentage = percentage;
      builder.amount_money = amount_money;
      builder.applied_money = applied_money;
      builder.scope = scope;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnDiscount)) return false;
      ReturnDiscount o = (ReturnDiscount) other;
      // Two discounts with the same known fields but different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_discount_uid, o.source_discount_uid)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(amount_money, o.amount_money)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(scope, o.scope);
    }

    @Override
    public int hashCode() {
      // The hash is cached in hashCode, with 0 meaning not yet computed, so a message whose hash
      // really is 0 recomputes it on every call.
      int result = hashCode;
      if (result == 0) {
        // Unknown fields take part in the hash just as they take part in equals, keeping the two
        // consistent.
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_discount_uid != null ? source_discount_uid.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (scope != null ? scope.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_discount_uid != null) builder.append(", source_discount_uid=").append(source_discount_uid);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (scope != null) builder.append(", scope=").append(scope);
      // Every part starts with ", " and the first two characters are swapped for the prefix; with
      // all fields null the buffer is empty and the result is "ReturnDiscount{}".
      return builder.replace(0, 2, "ReturnDiscount{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnDiscount extends ProtoAdapter<ReturnDiscount> {
      public ProtoAdapter_ReturnDiscount() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnDiscount.class);
      }

      /**
       * Must cover exactly the fields and tags that encode writes, plus the raw unknown bytes, or
       * length prefixes computed from it will be wrong.
       */
      @Override
      public int encodedSize(ReturnDiscount value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_discount_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
            + LineItem.Discount.Type.ADAPTER.encodedSizeWithTag(7, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.percentage)
            + Money.ADAPTER.encodedSizeWithTag(9, value.amount_money)
            + Money.ADAPTER.encodedSizeWithTag(10, value.applied_money)
            + LineItem.Discount.Scope.ADAPTER.encodedSizeWithTag(12, value.scope)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnDiscount value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_discount_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name);
        LineItem.Discount.Type.ADAPTER.encodeWithTag(writer, 7, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.percentage);
        Money.ADAPTER.encodeWithTag(writer, 9, value.amount_money);
        Money.ADAPTER.encodeWithTag(writer, 10, value.applied_money);
        LineItem.Discount.Scope.ADAPTER.encodeWithTag(writer, 12, value.scope);
        // Unknown fields are written last, after the known tags, as the raw bytes kept from
        // decoding.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnDiscount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect what readUnknownField kept.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_discount_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            // An enum number this build does not know is kept as an unknown varint field under the
            // same tag, so it survives re-encoding; the type field itself stays null in that case.
            case 7: {
              try {
                builder.type(LineItem.Discount.Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.amount_money(Money.ADAPTER.decode(reader)); break;
            case 10: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            // Same handling as tag 7: an unrecognised scope number goes to the unknown fields and
            // scope stays null.
            case 12: {
              try {
                builder.scope(LineItem.Discount.Scope.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Tags with no case here, including the unused 3 and 11, are kept as unknown fields
            // rather than dropped.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy with both Money fields redacted through their own adapter and all unknown
       * fields removed, because this adapter cannot tell what those bytes hold.
       */
      @Override
      public ReturnDiscount redact(ReturnDiscount value) {
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ReturnDiscount, Builder> {
      public String uid;

      public String source_discount_uid;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String name;

      public LineItem.Discount.Type type;

      public String percentage;

      public Money amount_money;

      public Money applied_money;

      public LineItem.Discount.Scope scope;

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder source_discount_uid(String source_discount_uid) {
        this.source_discount_uid = source_discount_uid;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(LineItem.Discount.Type type) {
        this.type = type;
        return this;
      }

      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      public Builder scope(LineItem.Discount.Scope scope) {
        this.scope = scope;
        return this;
      }

      /**
       * Performs no required-field checks; fields never set stay null in the built message.
       */
      @Override
      public ReturnDiscount build() {
        return new ReturnDiscount(uid, source_discount_uid, catalog_object_id, catalog_object_version, name, type, percentage, amount_money, applied_money, scope, super.buildUnknownFields());
      }
    }
  }
}
