/*
 * Carries the answer to a terminal checkout lookup as an immutable Wire protobuf message: a
 * repeated list of Error records and an optional TerminalCheckout. Builder starts with an empty
 * mutable error list that decode appends to one element per tag-1 record; build() hands the list,
 * the checkout and the unknown bytes to the constructor. The nested adapter sizes and writes
 * errors through ShadowWire4Adapter.ERROR in repeated form and the checkout through
 * TerminalCheckout.ADAPTER, then appends unknown fields.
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

/**
 * Either field may be empty: a response can carry errors, a checkout, both or neither, and nothing
 * here enforces one or the other.
 */
public final class GetTerminalCheckoutResponse extends Message<GetTerminalCheckoutResponse, GetTerminalCheckoutResponse.Builder> {
  public static final ProtoAdapter<GetTerminalCheckoutResponse> ADAPTER = new ProtoAdapter_GetTerminalCheckoutResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each Error goes on the wire as its own tag-1 record, and list order is kept in
   * both directions.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.TerminalCheckout#ADAPTER"
  )
  public final TerminalCheckout checkout;

  public GetTerminalCheckoutResponse(List<com.squareup.protos.connect.v2.resources.Error> errors,
      TerminalCheckout checkout) {
    this(errors, checkout, ByteString.EMPTY);
  }

  public GetTerminalCheckoutResponse(List<com.squareup.protos.connect.v2.resources.Error> errors,
      TerminalCheckout checkout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list passes through Internal.immutableCopyOf, so the message's list cannot be changed
    // through this field.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.checkout = checkout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(errors);
    builder.checkout = checkout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTerminalCheckoutResponse)) return false;
    GetTerminalCheckoutResponse o = (GetTerminalCheckoutResponse) other;
    // Errors are compared with List.equals, so the same errors in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(checkout, o.checkout);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The whole list contributes one hash, so order affects it here too, consistent with equals.
      result = result * 37 + errors.hashCode();
      result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty error list is left out of the output rather than printed as "errors=[]".
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (checkout != null) builder.append(", checkout=").append(checkout);
    return builder.replace(0, 2, "GetTerminalCheckoutResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTerminalCheckoutResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public TerminalCheckout checkout;

    public Builder() {
      // Starting with an empty mutable list lets decode call errors.add directly without a null
      // check.
      errors = Internal.newMutableList();
    }

    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Elements are checked before the list is stored; the list then replaces the current one
      // wholesale rather than being appended to.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder checkout(TerminalCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    @Override
    public GetTerminalCheckoutResponse build() {
      return new GetTerminalCheckoutResponse(errors, checkout, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTerminalCheckoutResponse extends ProtoAdapter<GetTerminalCheckoutResponse> {
    public ProtoAdapter_GetTerminalCheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTerminalCheckoutResponse.class);
    }

    @Override
    public int encodedSize(GetTerminalCheckoutResponse value) {
      // The repeated adapter sizes every element with its own tag-1 prefix, plus the checkout when
      // present and the unknown bytes; this must match what encode writes.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + TerminalCheckout.ADAPTER.encodedSizeWithTag(2, value.checkout)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTerminalCheckoutResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      TerminalCheckout.ADAPTER.encodeWithTag(writer, 2, value.checkout);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTerminalCheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one Error, so errors arrive in wire order even if other tags
          // come between them.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          // A repeated tag 2 replaces the earlier checkout instead of merging with it.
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
    public GetTerminalCheckoutResponse redact(GetTerminalCheckoutResponse value) {
      Builder builder = value.newBuilder();
      // Each error in the builder's list is redacted with the same ERROR adapter used for
      // encoding, and the checkout is redacted through its own adapter before unknown fields are
      // cleared.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.checkout != null) builder.checkout = TerminalCheckout.ADAPTER.redact(builder.checkout);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
