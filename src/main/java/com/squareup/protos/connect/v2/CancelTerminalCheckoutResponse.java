/*
 * Models the reply to a checkout cancel, carrying a list of errors and the cancelled
 * TerminalCheckout, as an immutable Wire message with a Builder and a protocol-buffer adapter. The
 * constructor freezes the errors list, newBuilder hands back a mutable copy, and build freezes it
 * again, so a message's list does not change after it is created. ADAPTER writes each error as its
 * own field 1 entry and the checkout as field 2, followed by the unknown fields kept from
 * decoding. Redaction reaches down into every error and into the checkout.
 */
package com.squareup.protos.connect.v2;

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

public final class CancelTerminalCheckoutResponse extends Message<CancelTerminalCheckoutResponse, CancelTerminalCheckoutResponse.Builder> {
  public static final ProtoAdapter<CancelTerminalCheckoutResponse> ADAPTER = new ProtoAdapter_CancelTerminalCheckoutResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The errors that occurred during the request.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * The canceled action for a Terminal checkout.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.TerminalCheckout#ADAPTER"
  )
  public final TerminalCheckout checkout;

  public CancelTerminalCheckoutResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, TerminalCheckout checkout) {
    this(errors, checkout, ByteString.EMPTY);
  }

  public CancelTerminalCheckoutResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, TerminalCheckout checkout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list or a null element and stores an unmodifiable copy, so
    // later changes to the caller's list do not reach the message.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.checkout = checkout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // This is a mutable copy, so edits to the builder's list leave this message's list alone.
    builder.errors = Internal.copyOf(errors);
    builder.checkout = checkout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelTerminalCheckoutResponse)) return false;
    CancelTerminalCheckoutResponse o = (CancelTerminalCheckoutResponse) other;
    // errors is compared without a null check because the constructor always sets it from
    // immutableCopyOf, which never yields null.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(checkout, o.checkout);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash U, list hash L and checkout hash C, the cached result is
      // (U*37+L)*37+C, using 0 for a null checkout. An empty list still contributes its own hash.
      result = result * 37 + errors.hashCode();
      result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty errors list is left out of the text, just as a null checkout is.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (checkout != null) builder.append(", checkout=").append(checkout);
    return builder.replace(0, 2, "CancelTerminalCheckoutResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CancelTerminalCheckoutResponse extends ProtoAdapter<CancelTerminalCheckoutResponse> {
    public ProtoAdapter_CancelTerminalCheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelTerminalCheckoutResponse.class);
    }

    @Override
    public int encodedSize(CancelTerminalCheckoutResponse value) {
      // The repeated form sizes one tagged entry per error, so an empty list adds no bytes. This
      // sum has to match what encode writes.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + TerminalCheckout.ADAPTER.encodedSizeWithTag(2, value.checkout)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelTerminalCheckoutResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      TerminalCheckout.ADAPTER.encodeWithTag(writer, 2, value.checkout);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelTerminalCheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 entry appends one error, so errors accumulate in the order they arrive.
          // This relies on the Builder constructor having already created the list.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value, so the last checkout read wins.
          case 2: builder.checkout(TerminalCheckout.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelTerminalCheckoutResponse redact(CancelTerminalCheckoutResponse value) {
      Builder builder = value.newBuilder();
      // Each error in the builder's own copy of the list is redacted with the same adapter used
      // for encoding.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      // checkout may be absent, so it is redacted only when present.
      if (builder.checkout != null) builder.checkout = TerminalCheckout.ADAPTER.redact(builder.checkout);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CancelTerminalCheckoutResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public TerminalCheckout checkout;

    public Builder() {
      // The list starts empty and mutable so that decode can add to it directly.
      errors = Internal.newMutableList();
    }

    /**
     * The errors that occurred during the request.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Null elements are rejected up front, but the caller's list itself is stored, so changes
      // made to it before build are included in the message.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * The canceled action for a Terminal checkout.
     */
    public Builder checkout(TerminalCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    @Override
    public CancelTerminalCheckoutResponse build() {
      return new CancelTerminalCheckoutResponse(errors, checkout, super.buildUnknownFields());
    }
  }
}
