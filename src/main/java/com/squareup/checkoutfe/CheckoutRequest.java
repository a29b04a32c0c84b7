/*
 * Immutable protobuf message that bundles an optional payment-creation request, order-creation
 * request, bill cart and nested loyalty options into one checkout payload. Callers build an
 * instance through the Builder setters and build(). The static ADAPTER encodes, sizes, decodes and
 * redacts it. Decoding reads tags into a fresh Builder and builds at the end of the message.
 * Unrecognised tags are kept as unknown fields and written back on encode. The nested
 * CheckoutLoyaltyOptions follows the same builder-and-adapter pattern and travels as field 3.
 */
package com.squareup.checkoutfe;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.orders.CreateOrderRequest;
import com.squareup.protos.card.balance.model.LoyaltyTermsOfService;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.connect.v2.CreatePaymentRequest;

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
 * Every field may be null, meaning the tag was absent on the wire. Instances never change after
 * construction, which is what lets hashCode cache its result.
 */
public final class CheckoutRequest extends Message<CheckoutRequest, CheckoutRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CheckoutRequest> ADAPTER = new ProtoAdapter_CheckoutRequest();

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.CreatePaymentRequest#ADAPTER"
  )
  public final CreatePaymentRequest create_payment_request;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.CreateOrderRequest#ADAPTER"
  )
  public final CreateOrderRequest create_order_request;

  /**
   * Tag 4 is declared before tag 3. encode and encodedSize follow declaration order, so field 4's
   * bytes come before field 3's. Decoding still works because fields are matched by tag number,
   * not by position.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart bill_cart;

  @WireField(
      tag = 3,
      adapter = "com.squareup.checkoutfe.CheckoutRequest$CheckoutLoyaltyOptions#ADAPTER"
  )
  public final CheckoutLoyaltyOptions loyalty_options;

  /**
   * Shorthand for a message built in code, which has no carried-over unknown fields.
   */
  public CheckoutRequest(CreatePaymentRequest create_payment_request,
      CreateOrderRequest create_order_request, Cart bill_cart,
      CheckoutLoyaltyOptions loyalty_options) {
    this(create_payment_request, create_order_request, bill_cart, loyalty_options, ByteString.EMPTY);
  }

  /**
   * Canonical constructor used by build(). unknownFields holds raw bytes of tags this class does
   * not name, so they can be re-emitted unchanged.
   */
  public CheckoutRequest(CreatePaymentRequest create_payment_request,
      CreateOrderRequest create_order_request, Cart bill_cart,
      CheckoutLoyaltyOptions loyalty_options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.create_payment_request = create_payment_request;
    this.create_order_request = create_order_request;
    this.bill_cart = bill_cart;
    this.loyalty_options = loyalty_options;
  }

  /**
   * Copies references into a new Builder, so nested messages are shared with the copy, not cloned.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.create_payment_request = create_payment_request;
    builder.create_order_request = create_order_request;
    builder.bill_cart = bill_cart;
    builder.loyalty_options = loyalty_options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutRequest)) return false;
    CheckoutRequest o = (CheckoutRequest) other;
    // Unknown fields take part in equality. Two messages with identical known fields but different
    // unrecognised bytes compare unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(create_payment_request, o.create_payment_request)
        && Internal.equals(create_order_request, o.create_order_request)
        && Internal.equals(bill_cart, o.bill_cart)
        && Internal.equals(loyalty_options, o.loyalty_options);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache; zero means not yet computed. A hash that truly works out
    // to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (create_payment_request != null ? create_payment_request.hashCode() : 0);
      result = result * 37 + (create_order_request != null ? create_order_request.hashCode() : 0);
      result = result * 37 + (bill_cart != null ? bill_cart.hashCode() : 0);
      result = result * 37 + (loyalty_options != null ? loyalty_options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (create_payment_request != null) builder.append(", create_payment_request=").append(create_payment_request);
    if (create_order_request != null) builder.append(", create_order_request=").append(create_order_request);
    if (bill_cart != null) builder.append(", bill_cart=").append(bill_cart);
    if (loyalty_options != null) builder.append(", loyalty_options=").append(loyalty_options);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only bill_cart set this gives
    // "CheckoutRequest{bill_cart=...}". With nothing set, replace clamps the end to the empty
    // buffer and the result is "CheckoutRequest{}".
    return builder.replace(0, 2, "CheckoutRequest{").append('}').toString();
  }

  /**
   * No setter validates its argument, and build() accepts any subset of fields, including none.
   */
  public static final class Builder extends Message.Builder<CheckoutRequest, Builder> {
    public CreatePaymentRequest create_payment_request;

    public CreateOrderRequest create_order_request;

    public Cart bill_cart;

    public CheckoutLoyaltyOptions loyalty_options;

    public Builder() {
    }

    public Builder create_payment_request(CreatePaymentRequest create_payment_request) {
      this.create_payment_request = create_payment_request;
      return this;
    }

    public Builder create_order_request(CreateOrderRequest create_order_request) {
      this.create_order_request = create_order_request;
      return this;
    }

    public Builder bill_cart(Cart bill_cart) {
      this.bill_cart = bill_cart;
      return this;
    }

    public Builder loyalty_options(CheckoutLoyaltyOptions loyalty_options) {
      this.loyalty_options = loyalty_options;
      return this;
    }

    @Override
    public CheckoutRequest build() {
      // buildUnknownFields collects whatever addUnknownFields gathered, either from newBuilder or
      // from decode.
      return new CheckoutRequest(create_payment_request, create_order_request, bill_cart, loyalty_options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutRequest extends ProtoAdapter<CheckoutRequest> {
    public ProtoAdapter_CheckoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutRequest.class);
    }

    @Override
    public int encodedSize(CheckoutRequest value) {
      // The payment request is sized, written, read and redacted through
      // ShadowWire4Adapter.CREATE_PAYMENT_REQUEST, not the adapter named in its annotation. This
      // method and encode must use the same adapters, or the length prefix written for an
      // enclosing message will not match the bytes. A null field adds zero to the total.
      return ShadowWire4Adapter.CREATE_PAYMENT_REQUEST.encodedSizeWithTag(1, value.create_payment_request)
          + CreateOrderRequest.ADAPTER.encodedSizeWithTag(2, value.create_order_request)
          + Cart.ADAPTER.encodedSizeWithTag(4, value.bill_cart)
          + CheckoutLoyaltyOptions.ADAPTER.encodedSizeWithTag(3, value.loyalty_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutRequest value) throws IOException {
      ShadowWire4Adapter.CREATE_PAYMENT_REQUEST.encodeWithTag(writer, 1, value.create_payment_request);
      CreateOrderRequest.ADAPTER.encodeWithTag(writer, 2, value.create_order_request);
      Cart.ADAPTER.encodeWithTag(writer, 4, value.bill_cart);
      CheckoutLoyaltyOptions.ADAPTER.encodeWithTag(writer, 3, value.loyalty_options);
      // Unknown fields go out last, verbatim. That matches the unknownFields().size() term in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began. It must be handed back to
      // endMessageAndGetUnknownFields so the reader can close the length-delimited scope.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. An empty message therefore builds
      // an instance with every field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one through the setter. The
          // two are not merged.
          case 1: builder.create_payment_request(ShadowWire4Adapter.CREATE_PAYMENT_REQUEST.decode(reader)); break;
          case 2: builder.create_order_request(CreateOrderRequest.ADAPTER.decode(reader)); break;
          case 4: builder.bill_cart(Cart.ADAPTER.decode(reader)); break;
          case 3: builder.loyalty_options(CheckoutLoyaltyOptions.ADAPTER.decode(reader)); break;
          default: {
            // Bytes of unrecognised tags are buffered by the reader, not dropped, and are
            // collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // This call must come after the loop. It both ends the message scope and returns the
      // buffered unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutRequest redact(CheckoutRequest value) {
      // Each nested message is replaced with its own redacted copy, so redaction reaches every
      // level.
      Builder builder = value.newBuilder();
      if (builder.create_payment_request != null) builder.create_payment_request = ShadowWire4Adapter.CREATE_PAYMENT_REQUEST.redact(builder.create_payment_request);
      if (builder.create_order_request != null) builder.create_order_request = CreateOrderRequest.ADAPTER.redact(builder.create_order_request);
      if (builder.bill_cart != null) builder.bill_cart = Cart.ADAPTER.redact(builder.bill_cart);
      if (builder.loyalty_options != null) builder.loyalty_options = CheckoutLoyaltyOptions.ADAPTER.redact(builder.loyalty_options);
      // Unknown fields are discarded on redaction because their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Loyalty options for the checkout request.
   */
  public static final class CheckoutLoyaltyOptions extends Message<CheckoutLoyaltyOptions, CheckoutLoyaltyOptions.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CheckoutLoyaltyOptions> ADAPTER = new ProtoAdapter_CheckoutLoyaltyOptions();

    /**
     * build() and decode do not apply this default to can_accrue_loyalty.
     */
    public static final Boolean DEFAULT_CAN_ACCRUE_LOYALTY = true;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_accrue_loyalty;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.card.balance.model.LoyaltyTermsOfService#ADAPTER"
    )
    public final LoyaltyTermsOfService max_supported_tos;

    public CheckoutLoyaltyOptions(Boolean can_accrue_loyalty,
        LoyaltyTermsOfService max_supported_tos) {
      this(can_accrue_loyalty, max_supported_tos, ByteString.EMPTY);
    }

    public CheckoutLoyaltyOptions(Boolean can_accrue_loyalty,
        LoyaltyTermsOfService max_supported_tos, ByteString unknownFields) {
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
      if (!(other instanceof CheckoutLoyaltyOptions)) return false;
      CheckoutLoyaltyOptions o = (CheckoutLoyaltyOptions) other;
      // As in the outer class, unknown fields count toward equality, and null fields compare equal
      // to null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(can_accrue_loyalty, o.can_accrue_loyalty)
          && Internal.equals(max_supported_tos, o.max_supported_tos);
    }

    @Override
    public int hashCode() {
      // Cached in the inherited hashCode field, with zero meaning not yet computed.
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
      // With only can_accrue_loyalty set to false this yields
      // "CheckoutLoyaltyOptions{can_accrue_loyalty=false}". With no fields set it yields
      // "CheckoutLoyaltyOptions{}".
      return builder.replace(0, 2, "CheckoutLoyaltyOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CheckoutLoyaltyOptions, Builder> {
      public Boolean can_accrue_loyalty;

      public LoyaltyTermsOfService max_supported_tos;

      public Builder() {
      }

      public Builder can_accrue_loyalty(Boolean can_accrue_loyalty) {
        this.can_accrue_loyalty = can_accrue_loyalty;
        return this;
      }

      public Builder max_supported_tos(LoyaltyTermsOfService max_supported_tos) {
        this.max_supported_tos = max_supported_tos;
        return this;
      }

      @Override
      public CheckoutLoyaltyOptions build() {
        return new CheckoutLoyaltyOptions(can_accrue_loyalty, max_supported_tos, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckoutLoyaltyOptions extends ProtoAdapter<CheckoutLoyaltyOptions> {
      public ProtoAdapter_CheckoutLoyaltyOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckoutLoyaltyOptions.class);
      }

      @Override
      public int encodedSize(CheckoutLoyaltyOptions value) {
        // A present boolean at tag 1 costs two bytes, one for the key and one for the varint
        // value. An options message with only can_accrue_loyalty set and no unknown fields
        // therefore sizes to 2.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_accrue_loyalty)
            + LoyaltyTermsOfService.ADAPTER.encodedSizeWithTag(2, value.max_supported_tos)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CheckoutLoyaltyOptions value) throws IOException {
        // Fields are written in tag order 1 then 2, followed by unknown bytes, matching the sum in
        // encodedSize.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_accrue_loyalty);
        LoyaltyTermsOfService.ADAPTER.encodeWithTag(writer, 2, value.max_supported_tos);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckoutLoyaltyOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The loop ends at -1. A message with no fields decodes to both values null, not to the
        // declared default.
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
      public CheckoutLoyaltyOptions redact(CheckoutLoyaltyOptions value) {
        Builder builder = value.newBuilder();
        // can_accrue_loyalty is kept as is. Only the nested terms-of-service message is passed
        // through its adapter's redact.
        if (builder.max_supported_tos != null) builder.max_supported_tos = LoyaltyTermsOfService.ADAPTER.redact(builder.max_supported_tos);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
