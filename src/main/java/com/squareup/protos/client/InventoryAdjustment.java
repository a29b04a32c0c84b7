/*
 * Describes one stock change as an immutable Wire message of seven optional fields: five strings,
 * an enum reason, a 64-bit catalog version and a nested Money cost. Values reach the
 * eight-argument constructor from the shorter constructor, from Builder, or from
 * ProtoAdapter_InventoryAdjustment.decode, which reads tags into a Builder and keeps unmatched
 * ones as unknown bytes. encode writes the known fields in tag order and then those bytes, and
 * encodedSize must sum the same parts. redact clears the unknown bytes and also redacts the nested
 * Money through its own adapter.
 */
package com.squareup.protos.client;

import com.squareup.protos.common.Money;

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
 * A change to the stock of one item variation at one unit: by how much (a decimal string), why,
 * and for a restock the refund it comes from; received stock may carry its unit cost. Only the
 * fields the code reads or sets; tags in field order.
 */
public final class InventoryAdjustment extends Message<InventoryAdjustment, InventoryAdjustment.Builder> {
  public static final ProtoAdapter<InventoryAdjustment> ADAPTER = new ProtoAdapter_InventoryAdjustment();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_token;

  /**
   * Kept as text; nothing here parses or checks it as a number.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adjust_quantity_decimal;

  /**
   * If the wire holds an enum number this code does not know, decode leaves this field null and
   * keeps the number as an unknown field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.InventoryAdjustmentReason#ADAPTER"
  )
  public final InventoryAdjustmentReason reason;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refund_bill_server_token;

  /**
   * Boxed so that null can mean absent. When set, INT64 is written as a varint, so a negative
   * value always takes 10 bytes.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  /**
   * A nested message, written length-prefixed under tag 7.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cost_money;

  public InventoryAdjustment(String unit_token, String variation_token, String adjust_quantity_decimal, InventoryAdjustmentReason reason, String refund_bill_server_token, Long catalog_version, Money cost_money) {
    this(unit_token, variation_token, adjust_quantity_decimal, reason, refund_bill_server_token, catalog_version, cost_money, ByteString.EMPTY);
  }

  /**
   * No field is checked, so any combination is accepted, including all null.
   */
  public InventoryAdjustment(String unit_token, String variation_token, String adjust_quantity_decimal, InventoryAdjustmentReason reason, String refund_bill_server_token, Long catalog_version, Money cost_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.variation_token = variation_token;
    this.adjust_quantity_decimal = adjust_quantity_decimal;
    this.reason = reason;
    this.refund_bill_server_token = refund_bill_server_token;
    this.catalog_version = catalog_version;
    this.cost_money = cost_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.variation_token = variation_token;
    builder.adjust_quantity_decimal = adjust_quantity_decimal;
    builder.reason = reason;
    builder.refund_bill_server_token = refund_bill_server_token;
    builder.catalog_version = catalog_version;
    builder.cost_money = cost_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InventoryAdjustment)) return false;
    InventoryAdjustment o = (InventoryAdjustment) other;
    // cost_money is compared with Money's own equals. Every other field must match too, and a null
    // matches only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(variation_token, o.variation_token)
        && Internal.equals(adjust_quantity_decimal, o.adjust_quantity_decimal)
        && Internal.equals(reason, o.reason)
        && Internal.equals(refund_bill_server_token, o.refund_bill_server_token)
        && Internal.equals(catalog_version, o.catalog_version)
        && Internal.equals(cost_money, o.cost_money);
  }

  @Override
  public int hashCode() {
    // Folds the unknown bytes' hash and the seven fields in declaration order as result * 37 +
    // hash, with null adding 0. The value is cached, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (variation_token != null ? variation_token.hashCode() : 0);
      result = result * 37 + (adjust_quantity_decimal != null ? adjust_quantity_decimal.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (refund_bill_server_token != null ? refund_bill_server_token.hashCode() : 0);
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      result = result * 37 + (cost_money != null ? cost_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Values are appended as they stand, and cost_money shows through Money's toString. A message
    // with only reason set prints "InventoryAdjustment{reason=" plus the enum's text and "}".
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (variation_token != null) builder.append(", variation_token=").append(variation_token);
    if (adjust_quantity_decimal != null) builder.append(", adjust_quantity_decimal=").append(adjust_quantity_decimal);
    if (reason != null) builder.append(", reason=").append(reason);
    if (refund_bill_server_token != null) builder.append(", refund_bill_server_token=").append(refund_bill_server_token);
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    if (cost_money != null) builder.append(", cost_money=").append(cost_money);
    return builder.replace(0, 2, "InventoryAdjustment{").append('}').toString();
  }

  /**
   * Mutable and unchecked; each setter returns this, and build() snapshots all seven fields with
   * any unknown fields added.
   */
  public static final class Builder extends Message.Builder<InventoryAdjustment, Builder> {
    public String unit_token;

    public String variation_token;

    public String adjust_quantity_decimal;

    public InventoryAdjustmentReason reason;

    public String refund_bill_server_token;

    public Long catalog_version;

    public Money cost_money;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder variation_token(String variation_token) {
      this.variation_token = variation_token;
      return this;
    }

    public Builder adjust_quantity_decimal(String adjust_quantity_decimal) {
      this.adjust_quantity_decimal = adjust_quantity_decimal;
      return this;
    }

    public Builder reason(InventoryAdjustmentReason reason) {
      this.reason = reason;
      return this;
    }

    public Builder refund_bill_server_token(String refund_bill_server_token) {
      this.refund_bill_server_token = refund_bill_server_token;
      return this;
    }

    public Builder catalog_version(Long catalog_version) {
      this.catalog_version = catalog_version;
      return this;
    }

    public Builder cost_money(Money cost_money) {
      this.cost_money = cost_money;
      return this;
    }

    @Override
    public InventoryAdjustment build() {
      return new InventoryAdjustment(unit_token, variation_token, adjust_quantity_decimal, reason, refund_bill_server_token, catalog_version, cost_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InventoryAdjustment extends ProtoAdapter<InventoryAdjustment> {
    ProtoAdapter_InventoryAdjustment() {
      super(FieldEncoding.LENGTH_DELIMITED, InventoryAdjustment.class);
    }

    @Override
    public int encodedSize(InventoryAdjustment value) {
      // Each null field adds 0. For catalog_version 5 the cost is 1 key byte + 1 varint byte = 2,
      // and for -1 it is 1 + 10 = 11. cost_money adds a key, a length and Money's own size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.adjust_quantity_decimal)
          + InventoryAdjustmentReason.ADAPTER.encodedSizeWithTag(4, value.reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.refund_bill_server_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_version)
          + Money.ADAPTER.encodedSizeWithTag(7, value.cost_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InventoryAdjustment value) throws IOException {
      // Fields go out in tag order and the unknown bytes come last. A decoded message whose input
      // had unknown tags between known ones is therefore re-encoded in a different byte order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.adjust_quantity_decimal);
      InventoryAdjustmentReason.ADAPTER.encodeWithTag(writer, 4, value.reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.refund_bill_server_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_version);
      Money.ADAPTER.encodeWithTag(writer, 7, value.cost_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InventoryAdjustment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1. A tag seen twice keeps its last value, and for tag 7 the
      // second Money replaces the first rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.variation_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.adjust_quantity_decimal(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown enum number throws EnumConstantNotFoundException. The catch stores that
          // number as a varint unknown field under the same tag, so reason stays null yet the
          // number is still written back on encode; for example, an unknown 99 returns as tag 4 =
          // 99.
          case 4: {
            try {
              builder.reason(InventoryAdjustmentReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.refund_bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.cost_money(Money.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is recorded by the reader and returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InventoryAdjustment redact(InventoryAdjustment value) {
      Builder builder = value.newBuilder();
      // Only cost_money goes through a nested redact, and only when it is present; the strings,
      // the reason and catalog_version are kept as they are.
      if (builder.cost_money != null) builder.cost_money = Money.ADAPTER.redact(builder.cost_money);
      // Unknown fields are dropped, including any reason number that decode kept there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
