/*
 * Holds a response made of a list of errors and an optional TerminalCheckout as an immutable
 * protobuf message, encoded and decoded by the nested adapter. Instances come from the
 * constructors, from the Builder, or from decode, which fills a Builder field by field and then
 * builds. newBuilder goes the other way, so a message can be copied, edited and rebuilt. Bytes for
 * tags the adapter does not know are kept as unknown fields, written back after the known fields
 * on encode and dropped by redact.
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

public final class AckNextTerminalCheckoutResponse extends Message<AckNextTerminalCheckoutResponse, AckNextTerminalCheckoutResponse.Builder> {
  /**
   * Shared codec for this type; it is passed to the Message superclass and used by encode, decode
   * and redact.
   */
  public static final ProtoAdapter<AckNextTerminalCheckoutResponse> ADAPTER = new ProtoAdapter_AckNextTerminalCheckoutResponse();

  private static final long serialVersionUID = 0L;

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

  public AckNextTerminalCheckoutResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, TerminalCheckout checkout) {
    this(errors, checkout, ByteString.EMPTY);
  }

  public AckNextTerminalCheckoutResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, TerminalCheckout checkout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy, so later changes to the caller's list, such as a
    // Builder's, do not reach it.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.checkout = checkout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, because the message's immutable list cannot be appended to
    // or redacted in place.
    builder.errors = Internal.copyOf(this.errors);
    builder.checkout = this.checkout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AckNextTerminalCheckoutResponse)) return false;
    AckNextTerminalCheckoutResponse o = (AckNextTerminalCheckoutResponse) other;
    // Unknown fields take part, so two messages with the same errors and checkout but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(checkout, o.checkout);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed, so a hash that really comes out as zero is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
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
    // Each set field adds a leading ", name=" piece, and replace swaps the first two characters
    // for the class prefix: ", checkout=X" becomes "AckNextTerminalCheckoutResponse{checkout=X}",
    // and with nothing set the empty text becomes "AckNextTerminalCheckoutResponse{}".
    return builder.replace(0, 2, "AckNextTerminalCheckoutResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AckNextTerminalCheckoutResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public TerminalCheckout checkout;

    public Builder() {
      // Starts with a mutable list because decode appends each error straight to it.
      errors = Internal.newMutableList();
    }

    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Rejects null elements up front; the list itself is stored as given until build makes the
      // immutable copy.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder checkout(TerminalCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    @Override
    public AckNextTerminalCheckoutResponse build() {
      return new AckNextTerminalCheckoutResponse(errors, checkout, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AckNextTerminalCheckoutResponse extends ProtoAdapter<AckNextTerminalCheckoutResponse> {
    public ProtoAdapter_AckNextTerminalCheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AckNextTerminalCheckoutResponse.class);
    }

    @Override
    public int encodedSize(AckNextTerminalCheckoutResponse value) {
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + TerminalCheckout.ADAPTER.encodedSizeWithTag(2, value.checkout)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AckNextTerminalCheckoutResponse value) throws IOException {
      // Known fields are written first in tag order, then the saved unknown bytes; encodedSize
      // adds up the same pieces so a length prefix matches what is written.
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      TerminalCheckout.ADAPTER.encodeWithTag(writer, 2, value.checkout);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AckNextTerminalCheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // errors is repeated, so each tag-1 record is appended in the order it appears in the
            // stream.
            builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader));
            break;
          case 2:
            // If tag 2 appears more than once, each read replaces the earlier checkout and the
            // last one wins.
            builder.checkout(TerminalCheckout.ADAPTER.decode(reader));
            break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the bytes of every tag skipped by readUnknownField above, so they survive a
      // decode and re-encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AckNextTerminalCheckoutResponse redact(AckNextTerminalCheckoutResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each error in the builder's copied list in place, then clears unknown fields so
      // the redacted output carries only known fields.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.checkout != null) builder.checkout = TerminalCheckout.ADAPTER.redact(builder.checkout);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
