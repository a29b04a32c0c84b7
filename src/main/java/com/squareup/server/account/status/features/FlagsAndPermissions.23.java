package com.squareup.server.account.status.features;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Message holding two optional sub-messages, retailer under tag 177 and prices under tag 178. Tag
 * numbers are the wire contract, so changing one breaks reading existing payloads.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>,
    OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parcel form is the protobuf encoding produced by ADAPTER, so parceling and wire encoding stay
   * consistent.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 177,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Retailer#ADAPTER"
  )
  public final Retailer retailer;

  @WireField(
      tag = 178,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Prices#ADAPTER"
  )
  public final Prices prices;

  /**
   * Boolean flags are boxed: null means the field was absent, which is distinct from an explicit
   * false.
   */
  public static final class Prices extends AndroidMessage<Prices, Prices.Builder>
      implements PopulatesDefaults<Prices>, OverlaysMessage<Prices> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Prices> ADAPTER = new ProtoAdapter_Prices();

    public static final Parcelable.Creator<Prices> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_USE_PRICING_ENGINE_HEURISTIC = false;

    public static final Boolean DEFAULT_ENABLE_TAX_BASIS = false;

    public static final Boolean DEFAULT_ENABLE_WHOLE_PURCHASE_DISCOUNTS = false;

    public static final Boolean DEFAULT_ENABLE_TAX_ENGINE = false;

    /**
     * Still read and written under tag 1 even though deprecated. Tag 1 must not be reused for
     * another field.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Deprecated
    public final Boolean use_pricing_engine_heuristic;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_tax_basis;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_whole_purchase_discounts;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_tax_engine;

    public Prices(Boolean use_pricing_engine_heuristic, Boolean enable_tax_basis,
        Boolean enable_whole_purchase_discounts, Boolean enable_tax_engine) {
      this(use_pricing_engine_heuristic, enable_tax_basis, enable_whole_purchase_discounts, enable_tax_engine, ByteString.EMPTY);
    }

    public Prices(Boolean use_pricing_engine_heuristic, Boolean enable_tax_basis,
        Boolean enable_whole_purchase_discounts, Boolean enable_tax_engine,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_pricing_engine_heuristic = use_pricing_engine_heuristic;
      this.enable_tax_basis = enable_tax_basis;
      this.enable_whole_purchase_discounts = enable_whole_purchase_discounts;
      this.enable_tax_engine = enable_tax_engine;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_pricing_engine_heuristic = use_pricing_engine_heuristic;
      builder.enable_tax_basis = enable_tax_basis;
      builder.enable_whole_purchase_discounts = enable_whole_purchase_discounts;
      builder.enable_tax_engine = enable_tax_engine;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      // Unknown fields take part in equality, so two messages with the same flags but different
      // unrecognised bytes are not equal.
      if (other == this) return true;
      if (!(other instanceof Prices)) return false;
      Prices o = (Prices) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(use_pricing_engine_heuristic, o.use_pricing_engine_heuristic)
          && Internal.equals(enable_tax_basis, o.enable_tax_basis)
          && Internal.equals(enable_whole_purchase_discounts, o.enable_whole_purchase_discounts)
          && Internal.equals(enable_tax_engine, o.enable_tax_engine);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not computed yet". A message whose hash really is 0 is simply
      // recomputed on each call, with the same result.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (use_pricing_engine_heuristic != null ? use_pricing_engine_heuristic.hashCode() : 0);
        result = result * 37 + (enable_tax_basis != null ? enable_tax_basis.hashCode() : 0);
        result = result * 37 + (enable_whole_purchase_discounts != null ? enable_whole_purchase_discounts.hashCode() : 0);
        result = result * 37 + (enable_tax_engine != null ? enable_tax_engine.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (use_pricing_engine_heuristic != null) builder.append(", use_pricing_engine_heuristic=").append(use_pricing_engine_heuristic);
      if (enable_tax_basis != null) builder.append(", enable_tax_basis=").append(enable_tax_basis);
      if (enable_whole_purchase_discounts != null) builder.append(", enable_whole_purchase_discounts=").append(enable_whole_purchase_discounts);
      if (enable_tax_engine != null) builder.append(", enable_tax_engine=").append(enable_tax_engine);
      // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
      // prefix. With every field null the buffer is empty and the result is "Prices{}".
      return builder.replace(0, 2, "Prices{").append('}').toString();
    }

    /**
     * Fills only null fields with their DEFAULT_ values, which are all false. Explicit values are
     * never changed. When nothing is null, this same instance is returned and no copy is made.
     */
    @Override
    public Prices populateDefaults() {
      Builder builder = null;
      if (use_pricing_engine_heuristic == null) builder = requireBuilder(builder).use_pricing_engine_heuristic(DEFAULT_USE_PRICING_ENGINE_HEURISTIC);
      if (enable_tax_basis == null) builder = requireBuilder(builder).enable_tax_basis(DEFAULT_ENABLE_TAX_BASIS);
      if (enable_whole_purchase_discounts == null) builder = requireBuilder(builder).enable_whole_purchase_discounts(DEFAULT_ENABLE_WHOLE_PURCHASE_DISCOUNTS);
      if (enable_tax_engine == null) builder = requireBuilder(builder).enable_tax_engine(DEFAULT_ENABLE_TAX_ENGINE);
      return builder == null ? this : builder.build();
    }

    /**
     * Fields set in top win, and fields null in top keep this message's value. For example, this
     * {enable_tax_basis=true, enable_tax_engine=false} overlaid with top {enable_tax_engine=true}
     * gives {enable_tax_basis=true, enable_tax_engine=true}. Unknown fields come from this, not
     * top. A null top throws NullPointerException. With no field set in top, this is returned
     * unchanged.
     */
    @Override
    public Prices overlay(Prices top) {
      Builder builder = null;
      if (top.use_pricing_engine_heuristic != null) builder = requireBuilder(builder).use_pricing_engine_heuristic(top.use_pricing_engine_heuristic);
      if (top.enable_tax_basis != null) builder = requireBuilder(builder).enable_tax_basis(top.enable_tax_basis);
      if (top.enable_whole_purchase_discounts != null) builder = requireBuilder(builder).enable_whole_purchase_discounts(top.enable_whole_purchase_discounts);
      if (top.enable_tax_engine != null) builder = requireBuilder(builder).enable_tax_engine(top.enable_tax_engine);
      return builder == null ? this : builder.build();
    }

    /**
     * Creates the builder lazily on first need, so one copy of the current values is shared by all
     * later steps of the same call.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Prices, Builder> {
      public Boolean use_pricing_engine_heuristic;

      public Boolean enable_tax_basis;

      public Boolean enable_whole_purchase_discounts;

      public Boolean enable_tax_engine;

      public Builder() {
      }

      @Deprecated
      public Builder use_pricing_engine_heuristic(Boolean use_pricing_engine_heuristic) {
        this.use_pricing_engine_heuristic = use_pricing_engine_heuristic;
        return this;
      }

      public Builder enable_tax_basis(Boolean enable_tax_basis) {
        this.enable_tax_basis = enable_tax_basis;
        return this;
      }

      public Builder enable_whole_purchase_discounts(Boolean enable_whole_purchase_discounts) {
        this.enable_whole_purchase_discounts = enable_whole_purchase_discounts;
        return this;
      }

      public Builder enable_tax_engine(Boolean enable_tax_engine) {
        this.enable_tax_engine = enable_tax_engine;
        return this;
      }

      @Override
      public Prices build() {
        // Unknown fields gathered on the builder are carried into the built message, so they
        // survive a decode and re-encode round trip.
        return new Prices(use_pricing_engine_heuristic, enable_tax_basis, enable_whole_purchase_discounts, enable_tax_engine, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Prices extends ProtoAdapter<Prices> {
      public ProtoAdapter_Prices() {
        super(FieldEncoding.LENGTH_DELIMITED, Prices.class);
      }

      /**
       * Must stay in step with encode. Both count the same tags and the raw unknown-field bytes,
       * otherwise the length prefix written for this message would be wrong.
       */
      @Override
      public int encodedSize(Prices value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_pricing_engine_heuristic)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_tax_basis)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable_whole_purchase_discounts)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_tax_engine)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Prices value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_pricing_engine_heuristic);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tax_basis);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_whole_purchase_discounts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_tax_engine);
        // Unknown fields are written back after the known ones, keeping data from newer schemas
        // intact.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Prices decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
        // overwrites the earlier one in the builder.
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: builder.use_pricing_engine_heuristic(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.enable_tax_basis(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.enable_whole_purchase_discounts(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.enable_tax_engine(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags are kept rather than dropped and are attached to the result
              // below.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Prices redact(Prices value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Same layout and rules as Prices: boxed flags where null means absent, and defaults that are
   * all false.
   */
  public static final class Retailer extends AndroidMessage<Retailer, Retailer.Builder>
      implements PopulatesDefaults<Retailer>, OverlaysMessage<Retailer> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Retailer> ADAPTER = new ProtoAdapter_Retailer();

    public static final Parcelable.Creator<Retailer> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_ADJUST_INVENTORY_AFTER_ORDER_CANCELLATION = false;

    public static final Boolean DEFAULT_INVENTORY_APPLET = false;

    public static final Boolean DEFAULT_GTIN_SUPPORT = false;

    /**
     * Tags 1 to 3 are the wire contract for these flags. Changing them breaks existing payloads.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean adjust_inventory_after_order_cancellation;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean inventory_applet;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean gtin_support;

    public Retailer(Boolean adjust_inventory_after_order_cancellation, Boolean inventory_applet,
        Boolean gtin_support) {
      this(adjust_inventory_after_order_cancellation, inventory_applet, gtin_support, ByteString.EMPTY);
    }

    public Retailer(Boolean adjust_inventory_after_order_cancellation, Boolean inventory_applet,
        Boolean gtin_support, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.adjust_inventory_after_order_cancellation = adjust_inventory_after_order_cancellation;
      this.inventory_applet = inventory_applet;
      this.gtin_support = gtin_support;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.adjust_inventory_after_order_cancellation = adjust_inventory_after_order_cancellation;
      builder.inventory_applet = inventory_applet;
      builder.gtin_support = gtin_support;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Retailer)) return false;
      Retailer o = (Retailer) other;
      // Unknown fields count toward equality, as in Prices.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(adjust_inventory_after_order_cancellation, o.adjust_inventory_after_order_cancellation)
          && Internal.equals(inventory_applet, o.inventory_applet)
          && Internal.equals(gtin_support, o.gtin_support);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not computed yet", so a true hash of 0 is recomputed on each
      // call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (adjust_inventory_after_order_cancellation != null ? adjust_inventory_after_order_cancellation.hashCode() : 0);
        result = result * 37 + (inventory_applet != null ? inventory_applet.hashCode() : 0);
        result = result * 37 + (gtin_support != null ? gtin_support.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (adjust_inventory_after_order_cancellation != null) builder.append(", adjust_inventory_after_order_cancellation=").append(adjust_inventory_after_order_cancellation);
      if (inventory_applet != null) builder.append(", inventory_applet=").append(inventory_applet);
      if (gtin_support != null) builder.append(", gtin_support=").append(gtin_support);
      // Strips the first ", ". When all fields are null the result is "Retailer{}".
      return builder.replace(0, 2, "Retailer{").append('}').toString();
    }

    /**
     * Replaces only null flags with false, and returns this when none is null.
     */
    @Override
    public Retailer populateDefaults() {
      Builder builder = null;
      if (adjust_inventory_after_order_cancellation == null) builder = requireBuilder(builder).adjust_inventory_after_order_cancellation(DEFAULT_ADJUST_INVENTORY_AFTER_ORDER_CANCELLATION);
      if (inventory_applet == null) builder = requireBuilder(builder).inventory_applet(DEFAULT_INVENTORY_APPLET);
      if (gtin_support == null) builder = requireBuilder(builder).gtin_support(DEFAULT_GTIN_SUPPORT);
      return builder == null ? this : builder.build();
    }

    /**
     * Non-null fields of top replace this message's values, while the unknown fields of this are
     * kept. A null top throws NullPointerException.
     */
    @Override
    public Retailer overlay(Retailer top) {
      Builder builder = null;
      if (top.adjust_inventory_after_order_cancellation != null) builder = requireBuilder(builder).adjust_inventory_after_order_cancellation(top.adjust_inventory_after_order_cancellation);
      if (top.inventory_applet != null) builder = requireBuilder(builder).inventory_applet(top.inventory_applet);
      if (top.gtin_support != null) builder = requireBuilder(builder).gtin_support(top.gtin_support);
      return builder == null ? this : builder.build();
    }

    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Retailer, Builder> {
      public Boolean adjust_inventory_after_order_cancellation;

      public Boolean inventory_applet;

      public Boolean gtin_support;

      public Builder() {
      }

      public Builder adjust_inventory_after_order_cancellation(
          Boolean adjust_inventory_after_order_cancellation) {
        this.adjust_inventory_after_order_cancellation = adjust_inventory_after_order_cancellation;
        return this;
      }

      public Builder inventory_applet(Boolean inventory_applet) {
        this.inventory_applet = inventory_applet;
        return this;
      }

      public Builder gtin_support(Boolean gtin_support) {
        this.gtin_support = gtin_support;
        return this;
      }

      @Override
      public Retailer build() {
        return new Retailer(adjust_inventory_after_order_cancellation, inventory_applet, gtin_support, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Retailer extends ProtoAdapter<Retailer> {
      public ProtoAdapter_Retailer() {
        super(FieldEncoding.LENGTH_DELIMITED, Retailer.class);
      }

      @Override
      public int encodedSize(Retailer value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.adjust_inventory_after_order_cancellation)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.inventory_applet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.gtin_support)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Retailer value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.adjust_inventory_after_order_cancellation);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.inventory_applet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.gtin_support);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Retailer decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        // Reads until -1 marks the end of the message. A repeated tag keeps its last value, and
        // unrecognised tags are preserved.
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: builder.adjust_inventory_after_order_cancellation(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.inventory_applet(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.gtin_support(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Retailer redact(Retailer value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
