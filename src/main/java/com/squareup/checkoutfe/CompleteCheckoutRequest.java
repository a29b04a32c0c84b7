/*
 * Holds the data for a checkout-completion request and converts it to and from protocol-buffer
 * bytes using the Wire runtime. The data is an idempotency key, an order id and version, an
 * optional order update and bill cart, and a list of nested CompletePayment entries. Callers fill
 * a Builder and call build() to get an immutable message; newBuilder() copies a message back into
 * an editable Builder. ADAPTER writes each field under its tag and reads tags back into a fresh
 * Builder, handing nested messages to their own adapters. redact() walks the same tree, blanking
 * the encrypted EMV data and dropping unknown fields.
 */
package com.squareup.checkoutfe;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.orders.UpdateOrderRequest;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.connect.v2.Payment;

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

public final class CompleteCheckoutRequest extends Message<CompleteCheckoutRequest, CompleteCheckoutRequest.Builder> {
  /**
   * Shared codec for this message type; it is passed to the superclass in the constructor, so
   * instance-level encoding goes through ProtoAdapter_CompleteCheckoutRequest.
   */
  public static final ProtoAdapter<CompleteCheckoutRequest> ADAPTER = new ProtoAdapter_CompleteCheckoutRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults, so a field that was never set stays null rather
   * than taking one of these values.
   */
  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  public static final String DEFAULT_ORDER_ID = "";

  public static final Integer DEFAULT_ORDER_VERSION = 0;

  /**
   * The tag number, not the Java name, identifies the field on the wire, so renumbering breaks
   * reading of bytes already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer order_version;

  @WireField(
      tag = 5,
      adapter = "com.squareup.orders.UpdateOrderRequest#ADAPTER"
  )
  public final UpdateOrderRequest update_order_request;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart update_bill_cart;

  /**
   * Repeated field, so each payment is written as its own tag-4 entry rather than as one packed
   * block.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.checkoutfe.CompleteCheckoutRequest$CompletePayment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CompletePayment> payments;

  public CompleteCheckoutRequest(String idempotency_key, String order_id, Integer order_version,
      UpdateOrderRequest update_order_request, Cart update_bill_cart,
      List<CompletePayment> payments) {
    // No unknown fields to preserve, so an empty ByteString is used.
    this(idempotency_key, order_id, order_version, update_order_request, update_bill_cart, payments, ByteString.EMPTY);
  }

  public CompleteCheckoutRequest(String idempotency_key, String order_id, Integer order_version,
      UpdateOrderRequest update_order_request, Cart update_bill_cart,
      List<CompletePayment> payments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.order_id = order_id;
    this.order_version = order_version;
    this.update_order_request = update_order_request;
    this.update_bill_cart = update_bill_cart;
    // Takes an immutable copy, so later edits to the caller's or the builder's list cannot change
    // this message. Wire rejects a null list or a null element here and names "payments" in the
    // error.
    this.payments = Internal.immutableCopyOf("payments", payments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.order_id = order_id;
    builder.order_version = order_version;
    builder.update_order_request = update_order_request;
    builder.update_bill_cart = update_bill_cart;
    // Mutable copy, so edits made through the builder leave this message's immutable list
    // untouched.
    builder.payments = Internal.copyOf(payments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteCheckoutRequest)) return false;
    CompleteCheckoutRequest o = (CompleteCheckoutRequest) other;
    // Preserved unknown bytes are part of equality, so two messages with the same known fields but
    // different unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(order_version, o.order_version)
        && Internal.equals(update_order_request, o.update_order_request)
        && Internal.equals(update_bill_cart, o.update_bill_cart)
        && payments.equals(o.payments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call. Example: with every
    // field null and no payments, the result is h*37^6 + 1, where h is the unknown-fields hash and
    // 1 is the hash of an empty list. Overflow wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (order_version != null ? order_version.hashCode() : 0);
      result = result * 37 + (update_order_request != null ? update_order_request.hashCode() : 0);
      result = result * 37 + (update_bill_cart != null ? update_bill_cart.hashCode() : 0);
      result = result * 37 + payments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (order_version != null) builder.append(", order_version=").append(order_version);
    if (update_order_request != null) builder.append(", update_order_request=").append(update_order_request);
    if (update_bill_cart != null) builder.append(", update_bill_cart=").append(update_bill_cart);
    if (!payments.isEmpty()) builder.append(", payments=").append(payments);
    // Each part starts with ", ", so replacing the first two characters turns the first separator
    // into the type prefix. With nothing set the builder is empty, replace clamps its end, and the
    // result is "CompleteCheckoutRequest{}".
    return builder.replace(0, 2, "CompleteCheckoutRequest{").append('}').toString();
  }

  /**
   * One payment entry inside the request: a payment id, an encrypted EMV string marked redacted,
   * and an optional Payment update.
   */
  public static final class CompletePayment extends Message<CompletePayment, CompletePayment.Builder> {
    public static final ProtoAdapter<CompletePayment> ADAPTER = new ProtoAdapter_CompletePayment();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAYMENT_ID = "";

    public static final String DEFAULT_ENCRYPTED_EMV_DATA = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String payment_id;

    /**
     * Because of redacted = true, toString prints a mask instead of the value and redact() sets
     * the field to null.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String encrypted_emv_data;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER"
    )
    public final Payment update_payment;

    public CompletePayment(String payment_id, String encrypted_emv_data,
        Payment update_payment) {
      this(payment_id, encrypted_emv_data, update_payment, ByteString.EMPTY);
    }

    public CompletePayment(String payment_id, String encrypted_emv_data,
        Payment update_payment, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.payment_id = payment_id;
      this.encrypted_emv_data = encrypted_emv_data;
      this.update_payment = update_payment;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.payment_id = payment_id;
      builder.encrypted_emv_data = encrypted_emv_data;
      builder.update_payment = update_payment;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CompletePayment)) return false;
      CompletePayment o = (CompletePayment) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(payment_id, o.payment_id)
          && Internal.equals(encrypted_emv_data, o.encrypted_emv_data)
          && Internal.equals(update_payment, o.update_payment);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
        result = result * 37 + (encrypted_emv_data != null ? encrypted_emv_data.hashCode() : 0);
        result = result * 37 + (update_payment != null ? update_payment.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (payment_id != null) builder.append(", payment_id=").append(payment_id);
      // Only whether the value is present is shown, never its contents.
      if (encrypted_emv_data != null) builder.append(", encrypted_emv_data=\u2588\u2588");
      if (update_payment != null) builder.append(", update_payment=").append(update_payment);
      return builder.replace(0, 2, "CompletePayment{").append('}').toString();
    }

    private static final class ProtoAdapter_CompletePayment extends ProtoAdapter<CompletePayment> {
      public ProtoAdapter_CompletePayment() {
        super(FieldEncoding.LENGTH_DELIMITED, CompletePayment.class);
      }

      @Override
      public int encodedSize(CompletePayment value) {
        // Sums the tagged size of each field plus the raw unknown bytes; a null field adds
        // nothing. Field 3 uses ShadowWire4Adapter.PAYMENT, the same adapter as encode and decode,
        // so the computed size matches the bytes written.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.encrypted_emv_data)
            + ShadowWire4Adapter.PAYMENT.encodedSizeWithTag(3, value.update_payment)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CompletePayment value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data);
        ShadowWire4Adapter.PAYMENT.encodeWithTag(writer, 3, value.update_payment);
        // Unknown fields are appended verbatim, so fields this code does not recognize survive a
        // decode-encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CompletePayment decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks the message boundary and the loop runs until nextTag returns -1. A
        // repeated scalar tag overwrites the earlier value, so the last one wins. An unrecognized
        // tag is skipped here and its bytes are collected by endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.encrypted_emv_data(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.update_payment(ShadowWire4Adapter.PAYMENT.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CompletePayment redact(CompletePayment value) {
        // Works on a builder copy, so the input message is left unchanged. The EMV data is
        // cleared, the nested Payment is redacted by its own adapter, and unknown fields are
        // dropped because their contents cannot be checked.
        Builder builder = value.newBuilder();
        builder.encrypted_emv_data = null;
        if (builder.update_payment != null) builder.update_payment = ShadowWire4Adapter.PAYMENT.redact(builder.update_payment);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<CompletePayment, Builder> {
      public String payment_id;

      public String encrypted_emv_data;

      public Payment update_payment;

      public Builder() {
      }

      public Builder payment_id(String payment_id) {
        this.payment_id = payment_id;
        return this;
      }

      public Builder encrypted_emv_data(String encrypted_emv_data) {
        this.encrypted_emv_data = encrypted_emv_data;
        return this;
      }

      public Builder update_payment(Payment update_payment) {
        this.update_payment = update_payment;
        return this;
      }

      @Override
      public CompletePayment build() {
        // No field is required, so build() never fails for missing values.
        return new CompletePayment(payment_id, encrypted_emv_data, update_payment, super.buildUnknownFields());
      }
    }
  }

  private static final class ProtoAdapter_CompleteCheckoutRequest extends ProtoAdapter<CompleteCheckoutRequest> {
    public ProtoAdapter_CompleteCheckoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteCheckoutRequest.class);
    }

    @Override
    public int encodedSize(CompleteCheckoutRequest value) {
      // Terms follow the same field order as encode(), which keeps the size calculation and the
      // actual output easy to compare.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.order_version)
          + UpdateOrderRequest.ADAPTER.encodedSizeWithTag(5, value.update_order_request)
          + Cart.ADAPTER.encodedSizeWithTag(6, value.update_bill_cart)
          + CompletePayment.ADAPTER.asRepeated().encodedSizeWithTag(4, value.payments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteCheckoutRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.order_version);
      UpdateOrderRequest.ADAPTER.encodeWithTag(writer, 5, value.update_order_request);
      Cart.ADAPTER.encodeWithTag(writer, 6, value.update_bill_cart);
      // The payments (tag 4) are written after tags 5 and 6. Decoders match on tag numbers rather
      // than position, so this order does not affect reading.
      CompletePayment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.payments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteCheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.order_version(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.update_order_request(UpdateOrderRequest.ADAPTER.decode(reader)); break;
          case 6: builder.update_bill_cart(Cart.ADAPTER.decode(reader)); break;
          // Each tag-4 entry is appended, so the payments keep their wire order, and the entries
          // may be interleaved with other fields.
          case 4: builder.payments.add(CompletePayment.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteCheckoutRequest redact(CompleteCheckoutRequest value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters. The idempotency key, order id and
      // version are kept as they are.
      if (builder.update_order_request != null) builder.update_order_request = UpdateOrderRequest.ADAPTER.redact(builder.update_order_request);
      if (builder.update_bill_cart != null) builder.update_bill_cart = Cart.ADAPTER.redact(builder.update_bill_cart);
      // Replaces each element of the builder's list with its redacted form; the list is the
      // mutable copy made by newBuilder(), not the original message's list.
      Internal.redactElements(builder.payments, CompletePayment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CompleteCheckoutRequest, Builder> {
    public String idempotency_key;

    public String order_id;

    public Integer order_version;

    public UpdateOrderRequest update_order_request;

    public Cart update_bill_cart;

    public List<CompletePayment> payments;

    public Builder() {
      // Starts with an empty mutable list so decode() can add entries without a null check.
      payments = Internal.newMutableList();
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder order_version(Integer order_version) {
      this.order_version = order_version;
      return this;
    }

    public Builder update_order_request(UpdateOrderRequest update_order_request) {
      this.update_order_request = update_order_request;
      return this;
    }

    public Builder update_bill_cart(Cart update_bill_cart) {
      this.update_bill_cart = update_bill_cart;
      return this;
    }

    /**
     * Rejects null elements but stores the given list itself, so changes to that list before
     * build() still show up. build() then takes the immutable copy.
     */
    public Builder payments(List<CompletePayment> payments) {
      Internal.checkElementsNotNull(payments);
      this.payments = payments;
      return this;
    }

    @Override
    public CompleteCheckoutRequest build() {
      return new CompleteCheckoutRequest(idempotency_key, order_id, order_version, update_order_request, update_bill_cart, payments, super.buildUnknownFields());
    }
  }
}
