/*
 * Holds the reply to creating a terminal checkout as an immutable Wire message: a repeated list of
 * Error values under tag 1 and an optional TerminalCheckout under tag 2. Decoding walks the tags
 * into a Builder and calls build. Encoding writes errors, then checkout, then the unknown bytes
 * kept from decoding, and encodedSize must total the same bytes. redact starts from newBuilder,
 * scrubs each Error and the checkout, and drops unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;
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

public final class CreateTerminalCheckoutResponse extends Message<CreateTerminalCheckoutResponse, CreateTerminalCheckoutResponse.Builder> {
  /**
   * Shared adapter handed to Message by the constructors; encoding, decoding and redaction of this
   * type run through it.
   */
  public static final ProtoAdapter<CreateTerminalCheckoutResponse> ADAPTER = new ProtoAdapter_CreateTerminalCheckoutResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.TerminalCheckout#ADAPTER"
  )
  public final TerminalCheckout checkout;

  public CreateTerminalCheckoutResponse(List<Error> errors, TerminalCheckout checkout) {
    this(errors, checkout, ByteString.EMPTY);
  }

  public CreateTerminalCheckoutResponse(List<Error> errors, TerminalCheckout checkout,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // checkout is kept as given and may be null, unlike errors, which goes through
    // Internal.immutableCopyOf; only checkout is null-guarded below.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.checkout = checkout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the list from Internal.copyOf, and redact then changes builder.errors
    // in place via Internal.redactElements.
    builder.errors = Internal.copyOf(errors);
    builder.checkout = checkout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTerminalCheckoutResponse)) return false;
    CreateTerminalCheckoutResponse o = (CreateTerminalCheckoutResponse) other;
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(checkout, o.checkout);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      // Fields are folded in a fixed order, multiplying by 37 at each step, and a null checkout
      // adds 0; the result is cached in the inherited hashCode field.
      result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (checkout != null) builder.append(", checkout=").append(checkout);
    // replace overwrites the leading ", " of the first part: with one error and no checkout, the
    // text reads CreateTerminalCheckoutResponse{errors=[...]}.
    return builder.replace(0, 2, "CreateTerminalCheckoutResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateTerminalCheckoutResponse extends ProtoAdapter<CreateTerminalCheckoutResponse> {
    public ProtoAdapter_CreateTerminalCheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTerminalCheckoutResponse.class);
    }

    @Override
    public int encodedSize(CreateTerminalCheckoutResponse value) {
      int size = value.unknownFields().size();
      size += ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors);
      size += TerminalCheckout.ADAPTER.encodedSizeWithTag(2, value.checkout);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CreateTerminalCheckoutResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      TerminalCheckout.ADAPTER.encodeWithTag(writer, 2, value.checkout);
      // Unknown bytes go last, after tag 1 and tag 2, so they survive a decode followed by an
      // encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTerminalCheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each repeated tag 1 record adds one Error to the mutable list from the Builder
          // constructor, keeping wire order.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          // For tag 2 the setter overwrites, so the last checkout read wins.
          case 2: builder.checkout(TerminalCheckout.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message opened by beginMessage and attaches the unknown fields gathered by
      // readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTerminalCheckoutResponse redact(CreateTerminalCheckoutResponse value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.checkout != null) builder.checkout = TerminalCheckout.ADAPTER.redact(builder.checkout);
      // Unknown fields are removed, leaving only the redacted known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateTerminalCheckoutResponse, Builder> {
    public List<Error> errors;

    public TerminalCheckout checkout;

    public Builder() {
      errors = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // The list is stored as passed, so the caller's edits to it before build still reach the
      // message.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder checkout(TerminalCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    @Override
    public CreateTerminalCheckoutResponse build() {
      return new CreateTerminalCheckoutResponse(errors, checkout, super.buildUnknownFields());
    }
  }
}
