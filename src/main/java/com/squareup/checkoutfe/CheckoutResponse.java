/*
 * An immutable Wire protobuf message holding a checkout result: a deprecated localized error, a
 * payment response, an order, a repeated list of errors and client details, plus any unknown
 * fields kept from decoding. Callers fill a Builder and call build(); newBuilder() goes the other
 * way, copying a message back into an editable builder. The nested ProtoAdapter computes size,
 * encodes, decodes and redacts. Encoding writes tags in the order 1, 2, 3, 5, 4. Decoding accepts
 * tags in any order.
 */
package com.squareup.checkoutfe;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.orders.model.Order;
import com.squareup.protos.connect.v2.CreatePaymentResponse;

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

public final class CheckoutResponse extends Message<CheckoutResponse, CheckoutResponse.Builder> {
  /**
   * The single shared adapter, passed to the superclass by every instance so that Message can
   * encode itself.
   */
  public static final ProtoAdapter<CheckoutResponse> ADAPTER = new ProtoAdapter_CheckoutResponse();

  private static final long serialVersionUID = 0L;

  /**
   * When present, the client should display the corresponding to the client
   * and dismiss without continuing.
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "com.squareup.checkoutfe.LocalizedError#ADAPTER"
  )
  public final LocalizedError error;

  /**
   * Optional, like every singular field here: null means the field is absent and is neither
   * encoded nor printed.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.CreatePaymentResponse#ADAPTER"
  )
  public final CreatePaymentResponse create_payment_response;

  @WireField(
      tag = 3,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * When present, and orchestration that happened in CheckoutFE for the request errored in
   * an expected way, the errors will be listed here for the client to handle.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * Declared after tag 5, and encode writes it in that same position, so tag 4 goes last on the
   * wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.checkoutfe.CheckoutClientDetails#ADAPTER"
  )
  public final CheckoutClientDetails client_details;

  /**
   * Same as the full constructor, but with no unknown fields.
   */
  public CheckoutResponse(LocalizedError error, CreatePaymentResponse create_payment_response,
      Order order, List<com.squareup.protos.connect.v2.resources.Error> errors,
      CheckoutClientDetails client_details) {
    this(error, create_payment_response, order, errors, client_details, ByteString.EMPTY);
  }

  public CheckoutResponse(LocalizedError error, CreatePaymentResponse create_payment_response,
      Order order, List<com.squareup.protos.connect.v2.resources.Error> errors,
      CheckoutClientDetails client_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error = error;
    this.create_payment_response = create_payment_response;
    this.order = order;
    // Takes an immutable copy, so later edits to the builder's list cannot change this message;
    // errors is therefore never null, and equals, hashCode and toString use it without null
    // checks.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.client_details = client_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    builder.create_payment_response = create_payment_response;
    builder.order = order;
    // A mutable copy, so editing the returned builder's list leaves this message's list unchanged.
    builder.errors = Internal.copyOf(errors);
    builder.client_details = client_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutResponse)) return false;
    CheckoutResponse o = (CheckoutResponse) other;
    // Nullable fields are compared with Internal.equals. Unknown fields are also compared, so two
    // messages with equal known fields but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && Internal.equals(create_payment_response, o.create_payment_response)
        && Internal.equals(order, o.order)
        && errors.equals(o.errors)
        && Internal.equals(client_details, o.client_details);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is recomputed on every call. Each field folds in as result * 37 +
    // fieldHash, with absent fields adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (create_payment_response != null ? create_payment_response.hashCode() : 0);
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      result = result * 37 + (client_details != null ? client_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    if (create_payment_response != null) builder.append(", create_payment_response=").append(create_payment_response);
    if (order != null) builder.append(", order=").append(order);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (client_details != null) builder.append(", client_details=").append(client_details);
    // Each present field is prefixed with ", "; replacing the first two characters turns the
    // leading ", " into the class name. For a message with no fields set, replace on the empty
    // buffer gives "CheckoutResponse{}".
    return builder.replace(0, 2, "CheckoutResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CheckoutResponse extends ProtoAdapter<CheckoutResponse> {
    public ProtoAdapter_CheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutResponse.class);
    }

    @Override
    public int encodedSize(CheckoutResponse value) {
      // encodedSizeWithTag counts 0 for a null value; the repeated adapter sums the tagged size of
      // every list element.
      return LocalizedError.ADAPTER.encodedSizeWithTag(1, value.error)
          + ShadowWire4Adapter.CREATE_PAYMENT_RESPONSE.encodedSizeWithTag(2, value.create_payment_response)
          + Order.ADAPTER.encodedSizeWithTag(3, value.order)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(5, value.errors)
          + CheckoutClientDetails.ADAPTER.encodedSizeWithTag(4, value.client_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutResponse value) throws IOException {
      LocalizedError.ADAPTER.encodeWithTag(writer, 1, value.error);
      ShadowWire4Adapter.CREATE_PAYMENT_RESPONSE.encodeWithTag(writer, 2, value.create_payment_response);
      Order.ADAPTER.encodeWithTag(writer, 3, value.order);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 5, value.errors);
      CheckoutClientDetails.ADAPTER.encodeWithTag(writer, 4, value.client_details);
      // Unknown fields are written back as raw bytes after the known fields, so a decode and
      // encode round trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields once nextTag
      // returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once, the last occurrence overwrites the
          // earlier ones.
          case 1: builder.error(LocalizedError.ADAPTER.decode(reader)); break;
          case 2: builder.create_payment_response(ShadowWire4Adapter.CREATE_PAYMENT_RESPONSE.decode(reader)); break;
          case 3: builder.order(Order.ADAPTER.decode(reader)); break;
          // Each tag-5 record is appended to the list, so repeated entries accumulate in wire
          // order.
          case 5: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 4: builder.client_details(CheckoutClientDetails.ADAPTER.decode(reader)); break;
          default: {
            // The unknown tag is read and kept by the reader, then returned at the end as
            // unknown-field bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutResponse redact(CheckoutResponse value) {
      // Works on a copy from newBuilder, so the original message is left untouched. Each present
      // nested message is replaced by its own redacted form.
      Builder builder = value.newBuilder();
      if (builder.error != null) builder.error = LocalizedError.ADAPTER.redact(builder.error);
      if (builder.create_payment_response != null) builder.create_payment_response = ShadowWire4Adapter.CREATE_PAYMENT_RESPONSE.redact(builder.create_payment_response);
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      // Redacts every element of the builder's mutable copy of the list in place.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.client_details != null) builder.client_details = CheckoutClientDetails.ADAPTER.redact(builder.client_details);
      // Unknown fields are dropped, since their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CheckoutResponse, Builder> {
    public LocalizedError error;

    public CreatePaymentResponse create_payment_response;

    public Order order;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public CheckoutClientDetails client_details;

    public Builder() {
      // Starts with an empty mutable list, so decode can add to it directly and build never sees a
      // null list.
      errors = Internal.newMutableList();
    }

    /**
     * When present, the client should display the corresponding to the client
     * and dismiss without continuing.
     */
    @Deprecated
    public Builder error(LocalizedError error) {
      this.error = error;
      return this;
    }

    public Builder create_payment_response(CreatePaymentResponse create_payment_response) {
      this.create_payment_response = create_payment_response;
      return this;
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    /**
     * When present, and orchestration that happened in CheckoutFE for the request errored in
     * an expected way, the errors will be listed here for the client to handle.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Rejects a list that contains null elements. The list is stored as given, and is copied
      // only when build runs.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder client_details(CheckoutClientDetails client_details) {
      this.client_details = client_details;
      return this;
    }

    @Override
    public CheckoutResponse build() {
      // buildUnknownFields returns the unknown-field bytes collected through addUnknownFields,
      // such as those from decode or newBuilder.
      return new CheckoutResponse(error, create_payment_response, order, errors, client_details, super.buildUnknownFields());
    }
  }
}
