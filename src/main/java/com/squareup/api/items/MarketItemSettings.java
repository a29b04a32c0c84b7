/*
 * Immutable protobuf message that carries settings for one item: an id, a slug, two optional
 * flags, a Money shipping cost and an ObjectId reference. Instances come from the constructors or
 * Builder and are read and written by the nested adapter, which maps tags 1 to 6 onto these fields
 * and keeps unrecognised tags as unknown fields, so they survive a decode and re-encode. equals,
 * hashCode, toString, Builder and the adapter each walk the same six fields, so a new field must
 * be added to all of them.
 */
package com.squareup.api.items;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class MarketItemSettings extends Message<MarketItemSettings, MarketItemSettings.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<MarketItemSettings> ADAPTER = new ProtoAdapter_MarketItemSettings();

  /**
   * The DEFAULT_ constants are never applied by the constructor or the decoder shown here, so an
   * absent field stays null rather than taking these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_SLUG = "";

  public static final Boolean DEFAULT_IS_UNIQUE = false;

  public static final Boolean DEFAULT_IS_IN_STOCK = false;

  /**
   * Declared first but carries tag 5, and encode follows declaration order, so id is written
   * before slug on the wire.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slug;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_unique;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_in_stock;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money shipping_cost;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item;

  public MarketItemSettings(String id, String slug, Boolean is_unique, Boolean is_in_stock,
      Money shipping_cost, ObjectId item) {
    // Builds a message with no unknown fields, so it equals a decoded one only if that decode met
    // no unrecognised tags.
    this(id, slug, is_unique, is_in_stock, shipping_cost, item, ByteString.EMPTY);
  }

  public MarketItemSettings(String id, String slug, Boolean is_unique, Boolean is_in_stock,
      Money shipping_cost, ObjectId item, ByteString unknownFields) {
    // Every field is stored exactly as given, null included, with no validation.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.slug = slug;
    this.is_unique = is_unique;
    this.is_in_stock = is_in_stock;
    this.shipping_cost = shipping_cost;
    this.item = item;
  }

  /**
   * Shares each field reference and copies the unknown fields into a fresh Builder, so calling
   * build() on it unchanged gives an equal message; redact relies on this.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.slug = slug;
    builder.is_unique = is_unique;
    builder.is_in_stock = is_in_stock;
    builder.shipping_cost = shipping_cost;
    builder.item = item;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarketItemSettings)) return false;
    MarketItemSettings o = (MarketItemSettings) other;
    // Unknown fields take part in equality, so two messages with the same six fields differ if
    // only one carried an unrecognised tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(slug, o.slug)
        && Internal.equals(is_unique, o.is_unique)
        && Internal.equals(is_in_stock, o.is_in_stock)
        && Internal.equals(shipping_cost, o.shipping_cost)
        && Internal.equals(item, o.item);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Null
    // fields add 0: with only slug set, the result is (u*37)*37+s, then multiplied by 37 four more
    // times, where u is the unknown-field hash and s is the slug's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (slug != null ? slug.hashCode() : 0);
      result = result * 37 + (is_unique != null ? is_unique.hashCode() : 0);
      result = result * 37 + (is_in_stock != null ? is_in_stock.hashCode() : 0);
      result = result * 37 + (shipping_cost != null ? shipping_cost.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace swaps the first separator for the type
    // name. With only slug "x" the result is MarketItemSettings{slug=x}. With all fields null the
    // buffer is empty, replace clamps its end to 0, and the result is MarketItemSettings{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (slug != null) builder.append(", slug=").append(slug);
    if (is_unique != null) builder.append(", is_unique=").append(is_unique);
    if (is_in_stock != null) builder.append(", is_in_stock=").append(is_in_stock);
    if (shipping_cost != null) builder.append(", shipping_cost=").append(shipping_cost);
    if (item != null) builder.append(", item=").append(item);
    return builder.replace(0, 2, "MarketItemSettings{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields and chainable setters. Every field is optional, and
   * build() captures the current values together with any unknown fields that were added.
   */
  public static final class Builder extends Message.Builder<MarketItemSettings, Builder> {
    public String id;

    public String slug;

    public Boolean is_unique;

    public Boolean is_in_stock;

    public Money shipping_cost;

    public ObjectId item;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder is_unique(Boolean is_unique) {
      this.is_unique = is_unique;
      return this;
    }

    public Builder is_in_stock(Boolean is_in_stock) {
      this.is_in_stock = is_in_stock;
      return this;
    }

    public Builder shipping_cost(Money shipping_cost) {
      this.shipping_cost = shipping_cost;
      return this;
    }

    public Builder item(ObjectId item) {
      this.item = item;
      return this;
    }

    @Override
    public MarketItemSettings build() {
      return new MarketItemSettings(id, slug, is_unique, is_in_stock, shipping_cost, item, super.buildUnknownFields());
    }
  }

  /**
   * encodedSize and encode must visit the same fields with the same tags, so that the computed
   * length matches the bytes actually written.
   */
  private static final class ProtoAdapter_MarketItemSettings extends ProtoAdapter<MarketItemSettings> {
    public ProtoAdapter_MarketItemSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, MarketItemSettings.class);
    }

    @Override
    public int encodedSize(MarketItemSettings value) {
      // A null field adds nothing, because encodedSizeWithTag gives 0 for null, and the unknown
      // fields add their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(5, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.slug)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_unique)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_in_stock)
          + Money.ADAPTER.encodedSizeWithTag(4, value.shipping_cost)
          + ObjectId.ADAPTER.encodedSizeWithTag(6, value.item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarketItemSettings value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.slug);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_unique);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_in_stock);
      Money.ADAPTER.encodeWithTag(writer, 4, value.shipping_cost);
      ObjectId.ADAPTER.encodeWithTag(writer, 6, value.item);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarketItemSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the loop
      // to close this message and collect the skipped tags.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // through the setter, so the last shipping_cost or item replaces any earlier one instead of
      // being merged with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 5: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 1: {
            builder.slug(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.is_unique(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.is_in_stock(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 4: {
            builder.shipping_cost(Money.ADAPTER.decode(reader));
            break;
          }
          case 6: {
            builder.item(ObjectId.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are buffered by the reader and reattached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MarketItemSettings redact(MarketItemSettings value) {
      // Starts from a full copy, redacts the two nested messages and drops the unknown fields; id,
      // slug and both flags pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.shipping_cost != null) builder.shipping_cost = Money.ADAPTER.redact(builder.shipping_cost);
      if (builder.item != null) builder.item = ObjectId.ADAPTER.redact(builder.item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
