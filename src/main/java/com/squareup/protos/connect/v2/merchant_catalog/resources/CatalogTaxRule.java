/*
 * Represents a tax rule as an immutable Wire protobuf message with seven optional fields: two
 * repeated string lists, three Money values and two strings. Instances are made through the
 * Builder, whose build() calls the full constructor, and newBuilder() goes the other way so a copy
 * can be edited. The nested adapter converts instances to bytes and back: decode fills a Builder
 * tag by tag, while encode and encodedSize walk the same tags 1 to 7, so the computed size matches
 * the written bytes. Tags this class does not recognize are kept as unknown fields and written
 * back after the known ones.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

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
 * A set of criteria for determining if a tax applies to a purchase.
 */
public final class CatalogTaxRule extends Message<CatalogTaxRule, CatalogTaxRule.Builder> {
  /**
   * Shared codec for this message; the constructor hands it to the Message superclass, so every
   * instance encodes and decodes through this one adapter.
   */
  public static final ProtoAdapter<CatalogTaxRule> ADAPTER = new ProtoAdapter_CatalogTaxRule();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_EXEMPT_PRODUCT_SET_ID = "";

  /**
   * An optional name for the tax rule.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * An optional list of `CatalogDiningOption` IDs.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> dining_option_id;

  /**
   * An optional maximum total amount of money.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money max_total_amount_money;

  /**
   * An optional minimum item price.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money min_item_price_money;

  /**
   * An optional maximum item price.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money max_item_price_money;

  /**
   * Repeated string field at tag 6; on the wire each ID is its own tag-6 record rather than one
   * packed block.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tax_id;

  /**
   * ID of the exempt `CatalogProductSet`.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exempt_product_set_id;

  /**
   * Convenience constructor for values with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CatalogTaxRule(String name, List<String> dining_option_id,
      Money max_total_amount_money, Money min_item_price_money, Money max_item_price_money,
      List<String> tax_id, String exempt_product_set_id) {
    this(name, dining_option_id, max_total_amount_money, min_item_price_money, max_item_price_money, tax_id, exempt_product_set_id, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(). Both list arguments pass through
   * Internal.immutableCopyOf, which is why equals, hashCode and toString use the lists without
   * null checks; the Money and String fields are stored as given and may be null.
   */
  public CatalogTaxRule(String name, List<String> dining_option_id,
      Money max_total_amount_money, Money min_item_price_money, Money max_item_price_money,
      List<String> tax_id, String exempt_product_set_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.dining_option_id = Internal.immutableCopyOf("dining_option_id", dining_option_id);
    this.max_total_amount_money = max_total_amount_money;
    this.min_item_price_money = min_item_price_money;
    this.max_item_price_money = max_item_price_money;
    this.tax_id = Internal.immutableCopyOf("tax_id", tax_id);
    this.exempt_product_set_id = exempt_product_set_id;
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied with Internal.copyOf so that adding to the builder's lists leaves this
    // message's lists alone. Unknown fields carry over, so a rebuilt message re-encodes them.
    Builder builder = new Builder();
    builder.name = name;
    builder.dining_option_id = Internal.copyOf(dining_option_id);
    builder.max_total_amount_money = max_total_amount_money;
    builder.min_item_price_money = min_item_price_money;
    builder.max_item_price_money = max_item_price_money;
    builder.tax_id = Internal.copyOf(tax_id);
    builder.exempt_product_set_id = exempt_product_set_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTaxRule)) return false;
    CatalogTaxRule o = (CatalogTaxRule) other;
    // Unknown fields count toward equality, so two rules with the same known fields but different
    // extra wire data are not equal. Nullable fields go through Internal.equals; the lists are
    // compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && dining_option_id.equals(o.dining_option_id)
        && Internal.equals(max_total_amount_money, o.max_total_amount_money)
        && Internal.equals(min_item_price_money, o.min_item_price_money)
        && Internal.equals(max_item_price_money, o.max_item_price_money)
        && tax_id.equals(o.tax_id)
        && Internal.equals(exempt_product_set_id, o.exempt_product_set_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // rule whose hash really comes out as 0 is recomputed on every call. Each field folds in as
    // result * 37 + fieldHash; a null field adds 0, but an empty list adds 1, the hash of an empty
    // List.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + dining_option_id.hashCode();
      result = result * 37 + (max_total_amount_money != null ? max_total_amount_money.hashCode() : 0);
      result = result * 37 + (min_item_price_money != null ? min_item_price_money.hashCode() : 0);
      result = result * 37 + (max_item_price_money != null ? max_item_price_money.hashCode() : 0);
      result = result * 37 + tax_id.hashCode();
      result = result * 37 + (exempt_product_set_id != null ? exempt_product_set_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (!dining_option_id.isEmpty()) builder.append(", dining_option_id=").append(dining_option_id);
    if (max_total_amount_money != null) builder.append(", max_total_amount_money=").append(max_total_amount_money);
    if (min_item_price_money != null) builder.append(", min_item_price_money=").append(min_item_price_money);
    if (max_item_price_money != null) builder.append(", max_item_price_money=").append(max_item_price_money);
    if (!tax_id.isEmpty()) builder.append(", tax_id=").append(tax_id);
    if (exempt_product_set_id != null) builder.append(", exempt_product_set_id=").append(exempt_product_set_id);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name and brace. With every field null or empty the builder is empty, replace
    // clamps its end to length 0, and the result is CatalogTaxRule{}.
    return builder.replace(0, 2, "CatalogTaxRule{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogTaxRule extends ProtoAdapter<CatalogTaxRule> {
    public ProtoAdapter_CatalogTaxRule() {
      // LENGTH_DELIMITED because the message is written as a length-prefixed byte block when it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTaxRule.class);
    }

    @Override
    public int encodedSize(CatalogTaxRule value) {
      // Byte count of encode's output. Each term counts the tag, length and payload for one field,
      // and in Wire's encodedSizeWithTag null values and empty lists add nothing. Unknown fields
      // add their raw byte length. The terms must cover the same tags as encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.dining_option_id)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.max_total_amount_money)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.min_item_price_money)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(5, value.max_item_price_money)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.tax_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.exempt_product_set_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTaxRule value) throws IOException {
      // Fields are written in tag order, and each list entry becomes its own tag-2 or tag-6
      // record. Unknown fields kept from decoding are appended raw at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dining_option_id);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.max_total_amount_money);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.min_item_price_money);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 5, value.max_item_price_money);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.tax_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.exempt_product_set_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogTaxRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below to close
      // this message's scope and collect the skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A singular field seen twice keeps its last
      // value, because the setter overwrites it. A repeated field gains one element per
      // occurrence, so two tag-6 records give a two-entry tax_id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dining_option_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.max_total_amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 4: builder.min_item_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 5: builder.max_item_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 6: builder.tax_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.exempt_product_set_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and stored rather than dropped, so they survive a decode
            // followed by a re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTaxRule redact(CatalogTaxRule value) {
      // Works on a builder copy, so the given value is left unchanged. Only the three Money fields
      // go through the Money adapter's redact; strings and lists are kept as they are, and unknown
      // fields are removed from the result.
      Builder builder = value.newBuilder();
      if (builder.max_total_amount_money != null) builder.max_total_amount_money = ShadowWire4Adapter.MONEY.redact(builder.max_total_amount_money);
      if (builder.min_item_price_money != null) builder.min_item_price_money = ShadowWire4Adapter.MONEY.redact(builder.min_item_price_money);
      if (builder.max_item_price_money != null) builder.max_item_price_money = ShadowWire4Adapter.MONEY.redact(builder.max_item_price_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields. decode writes into it directly, and build() produces the
   * immutable message.
   */
  public static final class Builder extends Message.Builder<CatalogTaxRule, Builder> {
    public String name;

    public List<String> dining_option_id;

    public Money max_total_amount_money;

    public Money min_item_price_money;

    public Money max_item_price_money;

    public List<String> tax_id;

    public String exempt_product_set_id;

    public Builder() {
      // The lists start empty and mutable so that decode can add to them one element at a time
      // without calling the setters.
      dining_option_id = Internal.newMutableList();
      tax_id = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder dining_option_id(List<String> dining_option_id) {
      // Rejects a list that holds null elements. The list is stored by reference, so changes the
      // caller makes to it before build() are included in what build() copies.
      Internal.checkElementsNotNull(dining_option_id);
      this.dining_option_id = dining_option_id;
      return this;
    }

    public Builder max_total_amount_money(Money max_total_amount_money) {
      this.max_total_amount_money = max_total_amount_money;
      return this;
    }

    public Builder min_item_price_money(Money min_item_price_money) {
      this.min_item_price_money = min_item_price_money;
      return this;
    }

    public Builder max_item_price_money(Money max_item_price_money) {
      this.max_item_price_money = max_item_price_money;
      return this;
    }

    public Builder tax_id(List<String> tax_id) {
      Internal.checkElementsNotNull(tax_id);
      this.tax_id = tax_id;
      return this;
    }

    public Builder exempt_product_set_id(String exempt_product_set_id) {
      this.exempt_product_set_id = exempt_product_set_id;
      return this;
    }

    @Override
    public CatalogTaxRule build() {
      // Passes the collected unknown fields along; the constructor then runs both lists through
      // Internal.immutableCopyOf.
      return new CatalogTaxRule(name, dining_option_id, max_total_amount_money, min_item_price_money, max_item_price_money, tax_id, exempt_product_set_id, super.buildUnknownFields());
    }
  }
}
