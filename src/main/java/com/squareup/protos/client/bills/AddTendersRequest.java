/*
 * Defines a Wire protocol-buffer request message holding a merchant token, a bill id pair,
 * repeated tender additions and tender infos, a cart, product attributes, loyalty options and a
 * tender group token. It also defines two nested messages, TenderInfo and
 * TenderInfoLoyaltyOptions. Each message is immutable and is made through its Builder, whose
 * build() passes the builder's fields and collected unknown fields to the full constructor. Each
 * static ADAPTER decodes bytes by feeding tags into a fresh Builder, and encodes by writing fields
 * in tag order followed by the retained unknown-field bytes. newBuilder() turns a message back
 * into a builder, which is also how each adapter's redact() produces its altered copy.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService;
import com.squareup.protos.common.Money;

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
 * Top-level request message; equals, hashCode and toString all take every field into account, and
 * equals and hashCode also cover the unknown-field bytes, so two requests that differ only in
 * unrecognised tags are not equal.
 */
public final class AddTendersRequest extends Message<AddTendersRequest, AddTendersRequest.Builder> {
  /**
   * Codec for this type; the constructor hands it to the superclass, and other messages name it in
   * their WireField annotations to nest this type.
   */
  public static final ProtoAdapter<AddTendersRequest> ADAPTER = new ProtoAdapter_AddTendersRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Default for merchant_token; the constructor never substitutes it, so a request decoded or
   * built without tag 1 keeps merchant_token as null.
   */
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * Default for tender_group_token; like the other defaults it is not applied by this class, so an
   * absent tag 9 leaves the field null.
   */
  public static final String DEFAULT_TENDER_GROUP_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  /**
   * Repeated field; decode appends one element per tag-3 entry in the order they arrive, so list
   * order mirrors wire order.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.AddTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddTender> add_tender;

  /**
   * Tags jump from 3 to 5: a tag-4 entry in decoded input has no field here, so it lands among the
   * unknown fields and encode writes it back after the known fields.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.AddTendersRequest$TenderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TenderInfo> tender_info;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.SquareProductAttributes#ADAPTER"
  )
  public final SquareProductAttributes square_product_attributes;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.AddTendersRequest$TenderInfoLoyaltyOptions#ADAPTER"
  )
  public final TenderInfoLoyaltyOptions tender_info_loyalty_options;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_group_token;

  /**
   * Constructor for messages made in code; it supplies ByteString.EMPTY, so the message starts
   * with no unknown fields.
   */
  public AddTendersRequest(String merchant_token, IdPair bill_id_pair, List<AddTender> add_tender, List<TenderInfo> tender_info, Cart cart, SquareProductAttributes square_product_attributes, TenderInfoLoyaltyOptions tender_info_loyalty_options, String tender_group_token) {
    this(merchant_token, bill_id_pair, add_tender, tender_info, cart, square_product_attributes, tender_info_loyalty_options, tender_group_token, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build() and therefore by decode; only the two lists pass
   * through Internal.immutableCopyOf, while the other arguments, nulls included, are stored as
   * given.
   */
  public AddTendersRequest(String merchant_token, IdPair bill_id_pair, List<AddTender> add_tender, List<TenderInfo> tender_info, Cart cart, SquareProductAttributes square_product_attributes, TenderInfoLoyaltyOptions tender_info_loyalty_options, String tender_group_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.bill_id_pair = bill_id_pair;
    this.add_tender = Internal.immutableCopyOf("add_tender", add_tender);
    this.tender_info = Internal.immutableCopyOf("tender_info", tender_info);
    this.cart = cart;
    this.square_product_attributes = square_product_attributes;
    this.tender_info_loyalty_options = tender_info_loyalty_options;
    this.tender_group_token = tender_group_token;
  }

  /**
   * Builds a builder from this message's values and unknown fields, so build() on an unchanged
   * builder yields an equal message; the lists go through Internal.copyOf, while the other fields
   * are shared as the same references.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.bill_id_pair = bill_id_pair;
    builder.add_tender = Internal.copyOf(add_tender);
    builder.tender_info = Internal.copyOf(tender_info);
    builder.cart = cart;
    builder.square_product_attributes = square_product_attributes;
    builder.tender_info_loyalty_options = tender_info_loyalty_options;
    builder.tender_group_token = tender_group_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first; singular fields use Internal.equals so two nulls match,
   * while the lists are compared with equals directly without a null guard.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddTendersRequest)) return false;
    AddTendersRequest o = (AddTendersRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && add_tender.equals(o.add_tender)
        && tender_info.equals(o.tender_info)
        && Internal.equals(cart, o.cart)
        && Internal.equals(square_product_attributes, o.square_product_attributes)
        && Internal.equals(tender_info_loyalty_options, o.tender_info_loyalty_options)
        && Internal.equals(tender_group_token, o.tender_group_token);
  }

  /**
   * Caches the result in the inherited hashCode field; the message is immutable, so one
   * computation serves every later call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero doubles as "not yet computed", so a message whose computed hash happens to be zero
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next hash, so field order matters. With
      // unknown-field hash u, only merchant_token set (hash h) and both lists empty, the result is
      // ((((u*37+h)*37)*37+1)*37+1)*37^4, wrapping on int overflow. Empty lists add 1, not 0,
      // because List.hashCode of an empty list is 1.
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + add_tender.hashCode();
      result = result * 37 + tender_info.hashCode();
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (square_product_attributes != null ? square_product_attributes.hashCode() : 0);
      result = result * 37 + (tender_info_loyalty_options != null ? tender_info_loyalty_options.hashCode() : 0);
      result = result * 37 + (tender_group_token != null ? tender_group_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only set values are printed, each prefixed with ", "; null singular fields and empty lists
    // are skipped entirely.
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (!add_tender.isEmpty()) builder.append(", add_tender=").append(add_tender);
    if (!tender_info.isEmpty()) builder.append(", tender_info=").append(tender_info);
    if (cart != null) builder.append(", cart=").append(cart);
    if (square_product_attributes != null) builder.append(", square_product_attributes=").append(square_product_attributes);
    if (tender_info_loyalty_options != null) builder.append(", tender_info_loyalty_options=").append(tender_info_loyalty_options);
    if (tender_group_token != null) builder.append(", tender_group_token=").append(tender_group_token);
    // Replaces the first two characters, the leading ", ", with the type name. For example, only
    // merchant_token "m" gives "AddTendersRequest{merchant_token=m}". With nothing set, the empty
    // buffer becomes "AddTendersRequest{}", because replace clamps its end to the length.
    return builder.replace(0, 2, "AddTendersRequest{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters; apart
   * from the list setters' element check, nothing is validated before build().
   */
  public static final class Builder extends Message.Builder<AddTendersRequest, Builder> {
    public String merchant_token;

    public IdPair bill_id_pair;

    public List<AddTender> add_tender;

    public List<TenderInfo> tender_info;

    public Cart cart;

    public SquareProductAttributes square_product_attributes;

    public TenderInfoLoyaltyOptions tender_info_loyalty_options;

    public String tender_group_token;

    /**
     * Lists start empty and changeable because decode appends to them directly rather than calling
     * the list setters.
     */
    public Builder() {
      add_tender = Internal.newMutableList();
      tender_info = Internal.newMutableList();
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    /**
     * Rejects lists containing null elements via Internal.checkElementsNotNull, then keeps the
     * caller's list object itself, so changes the caller makes to that list before build() are
     * seen by build().
     */
    public Builder add_tender(List<AddTender> add_tender) {
      Internal.checkElementsNotNull(add_tender);
      this.add_tender = add_tender;
      return this;
    }

    /**
     * Same contract as add_tender: null elements are rejected, and the given list object is stored
     * as is.
     */
    public Builder tender_info(List<TenderInfo> tender_info) {
      Internal.checkElementsNotNull(tender_info);
      this.tender_info = tender_info;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder square_product_attributes(SquareProductAttributes square_product_attributes) {
      this.square_product_attributes = square_product_attributes;
      return this;
    }

    public Builder tender_info_loyalty_options(TenderInfoLoyaltyOptions tender_info_loyalty_options) {
      this.tender_info_loyalty_options = tender_info_loyalty_options;
      return this;
    }

    public Builder tender_group_token(String tender_group_token) {
      this.tender_group_token = tender_group_token;
      return this;
    }

    /**
     * Gathers the unknown fields added through addUnknownFields and creates the message; the
     * builder stays usable, so calling build() again gives a new message from the current values.
     */
    @Override
    public AddTendersRequest build() {
      return new AddTendersRequest(merchant_token, bill_id_pair, add_tender, tender_info, cart, square_product_attributes, tender_info_loyalty_options, tender_group_token, super.buildUnknownFields());
    }
  }

  /**
   * Nested message holding an IdPair, a Boolean flag and a Money amount; it is carried as repeated
   * tag 5 of the request and has its own adapter.
   */
  public static final class TenderInfo extends Message<TenderInfo, TenderInfo.Builder> {
    public static final ProtoAdapter<TenderInfo> ADAPTER = new ProtoAdapter_TenderInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Default for is_canceled; it is not applied, so a TenderInfo without tag 2 has is_canceled
     * null, and equals treats that as different from an explicit false.
     */
    public static final Boolean DEFAULT_IS_CANCELED = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair tender_id_pair;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_canceled;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_charged_money;

    /**
     * Convenience constructor with no unknown fields; the full constructor below stores all three
     * values as given.
     */
    public TenderInfo(IdPair tender_id_pair, Boolean is_canceled, Money total_charged_money) {
      this(tender_id_pair, is_canceled, total_charged_money, ByteString.EMPTY);
    }

    public TenderInfo(IdPair tender_id_pair, Boolean is_canceled, Money total_charged_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tender_id_pair = tender_id_pair;
      this.is_canceled = is_canceled;
      this.total_charged_money = total_charged_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tender_id_pair = tender_id_pair;
      builder.is_canceled = is_canceled;
      builder.total_charged_money = total_charged_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TenderInfo)) return false;
      TenderInfo o = (TenderInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tender_id_pair, o.tender_id_pair)
          && Internal.equals(is_canceled, o.is_canceled)
          && Internal.equals(total_charged_money, o.total_charged_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
        result = result * 37 + (is_canceled != null ? is_canceled.hashCode() : 0);
        result = result * 37 + (total_charged_money != null ? total_charged_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
      if (is_canceled != null) builder.append(", is_canceled=").append(is_canceled);
      if (total_charged_money != null) builder.append(", total_charged_money=").append(total_charged_money);
      return builder.replace(0, 2, "TenderInfo{").append('}').toString();
    }

    /**
     * Has no constructor of its own because it has no list fields to prepare for decode.
     */
    public static final class Builder extends Message.Builder<TenderInfo, Builder> {
      public IdPair tender_id_pair;

      public Boolean is_canceled;

      public Money total_charged_money;

      public Builder tender_id_pair(IdPair tender_id_pair) {
        this.tender_id_pair = tender_id_pair;
        return this;
      }

      public Builder is_canceled(Boolean is_canceled) {
        this.is_canceled = is_canceled;
        return this;
      }

      public Builder total_charged_money(Money total_charged_money) {
        this.total_charged_money = total_charged_money;
        return this;
      }

      @Override
      public TenderInfo build() {
        return new TenderInfo(tender_id_pair, is_canceled, total_charged_money, super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited codec for TenderInfo; the request's adapter calls it through asRepeated()
     * for each tag-5 element.
     */
    private static final class ProtoAdapter_TenderInfo extends ProtoAdapter<TenderInfo> {
      public ProtoAdapter_TenderInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, TenderInfo.class);
      }

      @Override
      public int encodedSize(TenderInfo value) {
        // Must count exactly what encode writes, namely the three tagged fields plus the raw
        // unknown bytes; otherwise a length prefix written from this size would not match the
        // body.
        return IdPair.ADAPTER.encodedSizeWithTag(1, value.tender_id_pair)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_canceled)
            + Money.ADAPTER.encodedSizeWithTag(3, value.total_charged_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TenderInfo value) throws IOException {
        // Fields go out in ascending tag order, followed by the unknown bytes kept from decoding.
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.tender_id_pair);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_canceled);
        Money.ADAPTER.encodeWithTag(writer, 3, value.total_charged_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TenderInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.tender_id_pair(IdPair.ADAPTER.decode(reader)); break;
            case 2: builder.is_canceled(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.total_charged_money(Money.ADAPTER.decode(reader)); break;
            default: {
              // The reader consumes an unrecognised tag and keeps it;
              // endMessageAndGetUnknownFields returns those bytes so they survive a decode-encode
              // round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public TenderInfo redact(TenderInfo value) {
        Builder builder = value.newBuilder();
        if (builder.tender_id_pair != null) builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
        if (builder.total_charged_money != null) builder.total_charged_money = Money.ADAPTER.redact(builder.total_charged_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message for the request's tag 8, holding a Boolean flag and a LoyaltyTermsOfService
   * value.
   */
  public static final class TenderInfoLoyaltyOptions extends Message<TenderInfoLoyaltyOptions, TenderInfoLoyaltyOptions.Builder> {
    public static final ProtoAdapter<TenderInfoLoyaltyOptions> ADAPTER = new ProtoAdapter_TenderInfoLoyaltyOptions();

    private static final long serialVersionUID = 0L;

    /**
     * Default for can_accrue_loyalty; as elsewhere it is not substituted, so an absent tag 1
     * leaves the field null rather than true.
     */
    public static final Boolean DEFAULT_CAN_ACCRUE_LOYALTY = true;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_accrue_loyalty;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.loyalty.LoyaltyTermsOfService#ADAPTER"
    )
    public final LoyaltyTermsOfService max_supported_tos;

    public TenderInfoLoyaltyOptions(Boolean can_accrue_loyalty, LoyaltyTermsOfService max_supported_tos) {
      this(can_accrue_loyalty, max_supported_tos, ByteString.EMPTY);
    }

    public TenderInfoLoyaltyOptions(Boolean can_accrue_loyalty, LoyaltyTermsOfService max_supported_tos, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.can_accrue_loyalty = can_accrue_loyalty;
      this.max_supported_tos = max_supported_tos;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.can_accrue_loyalty = can_accrue_loyalty;
      builder.max_supported_tos = max_supported_tos;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TenderInfoLoyaltyOptions)) return false;
      TenderInfoLoyaltyOptions o = (TenderInfoLoyaltyOptions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(can_accrue_loyalty, o.can_accrue_loyalty)
          && Internal.equals(max_supported_tos, o.max_supported_tos);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (can_accrue_loyalty != null ? can_accrue_loyalty.hashCode() : 0);
        result = result * 37 + (max_supported_tos != null ? max_supported_tos.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (can_accrue_loyalty != null) builder.append(", can_accrue_loyalty=").append(can_accrue_loyalty);
      if (max_supported_tos != null) builder.append(", max_supported_tos=").append(max_supported_tos);
      return builder.replace(0, 2, "TenderInfoLoyaltyOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TenderInfoLoyaltyOptions, Builder> {
      public Boolean can_accrue_loyalty;

      public LoyaltyTermsOfService max_supported_tos;

      public Builder can_accrue_loyalty(Boolean can_accrue_loyalty) {
        this.can_accrue_loyalty = can_accrue_loyalty;
        return this;
      }

      public Builder max_supported_tos(LoyaltyTermsOfService max_supported_tos) {
        this.max_supported_tos = max_supported_tos;
        return this;
      }

      @Override
      public TenderInfoLoyaltyOptions build() {
        return new TenderInfoLoyaltyOptions(can_accrue_loyalty, max_supported_tos, super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited codec for TenderInfoLoyaltyOptions, used by the request's adapter for tag
     * 8.
     */
    private static final class ProtoAdapter_TenderInfoLoyaltyOptions extends ProtoAdapter<TenderInfoLoyaltyOptions> {
      public ProtoAdapter_TenderInfoLoyaltyOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, TenderInfoLoyaltyOptions.class);
      }

      @Override
      public int encodedSize(TenderInfoLoyaltyOptions value) {
        // Sum of the two tagged fields plus the unknown bytes, and it must stay in step with
        // encode below.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_accrue_loyalty)
            + LoyaltyTermsOfService.ADAPTER.encodedSizeWithTag(2, value.max_supported_tos)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TenderInfoLoyaltyOptions value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_accrue_loyalty);
        LoyaltyTermsOfService.ADAPTER.encodeWithTag(writer, 2, value.max_supported_tos);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TenderInfoLoyaltyOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the other decoders: the last value for a tag wins, and unknown tags are
        // kept for re-encoding.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.can_accrue_loyalty(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.max_supported_tos(LoyaltyTermsOfService.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public TenderInfoLoyaltyOptions redact(TenderInfoLoyaltyOptions value) {
        // Only max_supported_tos is passed to its adapter's redact; can_accrue_loyalty is copied
        // unchanged, and the unknown fields are cleared before building.
        Builder builder = value.newBuilder();
        if (builder.max_supported_tos != null) builder.max_supported_tos = LoyaltyTermsOfService.ADAPTER.redact(builder.max_supported_tos);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Codec for the top-level request; it delegates each field to that field type's adapter and
   * nests TenderInfo and TenderInfoLoyaltyOptions through their own ADAPTERs.
   */
  private static final class ProtoAdapter_AddTendersRequest extends ProtoAdapter<AddTendersRequest> {
    public ProtoAdapter_AddTendersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTendersRequest.class);
    }

    @Override
    public int encodedSize(AddTendersRequest value) {
      // Repeated fields use asRepeated(), which sizes each element with its own tag; this sum and
      // encode below must list the same tags, or the encoded length will not match the written
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.bill_id_pair)
          + AddTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.add_tender)
          + TenderInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tender_info)
          + Cart.ADAPTER.encodedSizeWithTag(6, value.cart)
          + SquareProductAttributes.ADAPTER.encodedSizeWithTag(7, value.square_product_attributes)
          + TenderInfoLoyaltyOptions.ADAPTER.encodedSizeWithTag(8, value.tender_info_loyalty_options)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.tender_group_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTendersRequest value) throws IOException {
      // Fields are written in ascending tag order, and the retained unknown fields, tag 4 among
      // them, go last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.bill_id_pair);
      AddTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.add_tender);
      TenderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tender_info);
      Cart.ADAPTER.encodeWithTag(writer, 6, value.cart);
      SquareProductAttributes.ADAPTER.encodeWithTag(writer, 7, value.square_product_attributes);
      TenderInfoLoyaltyOptions.ADAPTER.encodeWithTag(writer, 8, value.tender_info_loyalty_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tender_group_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTendersRequest decode(ProtoReader reader) throws IOException {
      // A fresh Builder supplies empty lists, so repeated tags can be appended without any setup.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          // Repeated tags append to the builder's list instead of calling the setter, so every
          // occurrence is kept rather than only the last.
          case 3: builder.add_tender.add(AddTender.ADAPTER.decode(reader)); break;
          case 5: builder.tender_info.add(TenderInfo.ADAPTER.decode(reader)); break;
          case 6: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 7: builder.square_product_attributes(SquareProductAttributes.ADAPTER.decode(reader)); break;
          case 8: builder.tender_info_loyalty_options(TenderInfoLoyaltyOptions.ADAPTER.decode(reader)); break;
          case 9: builder.tender_group_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags, including 4, are read and kept by the reader, then attached to
            // the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddTendersRequest redact(AddTendersRequest value) {
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      // Internal.redactElements applies AddTender.ADAPTER's redact to each element of the
      // builder's list, the one newBuilder filled through Internal.copyOf.
      Internal.redactElements(builder.add_tender, AddTender.ADAPTER);
      Internal.redactElements(builder.tender_info, TenderInfo.ADAPTER);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.square_product_attributes != null) builder.square_product_attributes = SquareProductAttributes.ADAPTER.redact(builder.square_product_attributes);
      if (builder.tender_info_loyalty_options != null) builder.tender_info_loyalty_options = TenderInfoLoyaltyOptions.ADAPTER.redact(builder.tender_info_loyalty_options);
      // Unknown fields are dropped, since their contents are not known and cannot be redacted
      // field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
