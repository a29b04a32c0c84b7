/*
 * Holds one catalog modifier as an immutable protobuf message of five optional fields: name,
 * price_money, on_by_default, ordinal and modifier_list_id, under tags 1 to 5. The nested adapter
 * is the only path between bytes and objects: decode fills a Builder per tag and calls build(),
 * and encode writes the fields in tag order followed by any unknown bytes. newBuilder and build()
 * round-trip every field plus the unknown fields, which is how copies are edited and how redact
 * produces a scrubbed copy. The price uses the MONEY adapter from ShadowWire4Adapter, while the
 * other fields use the standard scalar adapters.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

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
 * Represents a modification that can be applied to an item.
 */
public final class CatalogModifier extends Message<CatalogModifier, CatalogModifier.Builder> {
  public static final ProtoAdapter<CatalogModifier> ADAPTER = new ProtoAdapter_CatalogModifier();

  private static final long serialVersionUID = 0L;

  /**
   * None of the four DEFAULT_ constants is applied by the constructors or build(): unset fields
   * stay null, and callers must substitute these values themselves.
   */
  public static final String DEFAULT_NAME = "";

  /**
   * Because this default is not stored, equals treats an unset on_by_default (null) and an
   * explicit false as different messages.
   */
  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final String DEFAULT_MODIFIER_LIST_ID = "";

  /**
   * User-defined modifier name, such as "Small".
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Additional cost of the modification.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money price_money;

  /**
   * Whether this modifier is enabled by default.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  /**
   * Determines where this modifier appears in a list of modifiers.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * The ID of the CatalogModifierList this modifier belongs to.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_list_id;

  public CatalogModifier(String name, Money price_money, Boolean on_by_default, Integer ordinal, String modifier_list_id) {
    this(name, price_money, on_by_default, ordinal, modifier_list_id, ByteString.EMPTY);
  }

  public CatalogModifier(String name, Money price_money, Boolean on_by_default, Integer ordinal, String modifier_list_id, ByteString unknownFields) {
    // The Message base keeps the adapter and the unknown bytes. The five fields are stored as
    // given, nulls included, since every one is optional.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.price_money = price_money;
    this.on_by_default = on_by_default;
    this.ordinal = ordinal;
    this.modifier_list_id = modifier_list_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.price_money = price_money;
    builder.on_by_default = on_by_default;
    builder.ordinal = ordinal;
    builder.modifier_list_id = modifier_list_id;
    // Without this, a message edited through its builder would lose fields from tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifier)) return false;
    CatalogModifier o = (CatalogModifier) other;
    // Each field is compared with Internal.equals because any of them may be null. The unknown
    // bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(on_by_default, o.on_by_default)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(modifier_list_id, o.modifier_list_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field after the first call, built as result *
    // 37 + field hash for each field in tag order, with null counting as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (modifier_list_id != null ? modifier_list_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (modifier_list_id != null) builder.append(", modifier_list_id=").append(modifier_list_id);
    // For example, with only name "Small" and ordinal 1 set, the buffer holds ", name=Small,
    // ordinal=1", which becomes CatalogModifier{name=Small, ordinal=1}.
    return builder.replace(0, 2, "CatalogModifier{").append('}').toString();
  }

  /**
   * Mutable holder used by decode and newBuilder; its public fields may also be set directly,
   * which is how redact replaces price_money.
   */
  public static final class Builder extends Message.Builder<CatalogModifier, Builder> {
    public String name;

    public Money price_money;

    public Boolean on_by_default;

    public Integer ordinal;

    public String modifier_list_id;

    public Builder() {
    }

    /**
     * User-defined modifier name, such as "Small".
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Additional cost of the modification.
     */
    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    /**
     * Whether this modifier is enabled by default.
     */
    public Builder on_by_default(Boolean on_by_default) {
      this.on_by_default = on_by_default;
      return this;
    }

    /**
     * Determines where this modifier appears in a list of modifiers.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * The ID of the CatalogModifierList this modifier belongs to.
     */
    public Builder modifier_list_id(String modifier_list_id) {
      this.modifier_list_id = modifier_list_id;
      return this;
    }

    @Override
    public CatalogModifier build() {
      // buildUnknownFields supplies whatever unknown fields were added, such as those decode
      // collected or those newBuilder copied.
      return new CatalogModifier(name, price_money, on_by_default, ordinal, modifier_list_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogModifier extends ProtoAdapter<CatalogModifier> {
    public ProtoAdapter_CatalogModifier() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogModifier.class);
    }

    @Override
    public int encodedSize(CatalogModifier value) {
      // Each term must match what encode writes for the same tag, and the unknown bytes are
      // counted, so changing one method without the other gives a wrong length prefix when this
      // message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(2, value.price_money)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.on_by_default)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.modifier_list_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogModifier value) throws IOException {
      // Fields go out in ascending tag order and the kept unknown bytes come last, so a decoded
      // message re-encodes with its unknown data intact.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 2, value.price_money);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.on_by_default);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modifier_list_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogModifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A tag seen twice keeps the last value, and tags other than 1
      // to 5 are skipped and gathered for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 3: builder.on_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.modifier_list_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogModifier redact(CatalogModifier value) {
      Builder builder = value.newBuilder();
      // Only the price goes through MONEY redaction; name, on_by_default, ordinal and
      // modifier_list_id are copied unchanged.
      if (builder.price_money != null) builder.price_money = ShadowWire4Adapter.MONEY.redact(builder.price_money);
      // Unknown fields are dropped from the redacted copy, so bytes this class cannot inspect
      // never appear in it.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
