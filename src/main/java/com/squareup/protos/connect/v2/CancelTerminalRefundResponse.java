/*
 * Holds the reply to cancelling a terminal refund as an immutable Wire message: a repeated list of
 * Error values under tag 1 and an optional TerminalRefund under tag 2. The nested adapter decodes
 * bytes by filling a Builder tag by tag, and encodes the fields in tag order followed by the
 * unknown fields kept from parsing. newBuilder copies a message back into a Builder, which redact
 * reuses to scrub nested values and drop unknown fields before building a new instance.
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

public final class CancelTerminalRefundResponse extends Message<CancelTerminalRefundResponse, CancelTerminalRefundResponse.Builder> {
  public static final ProtoAdapter<CancelTerminalRefundResponse> ADAPTER = new ProtoAdapter_CancelTerminalRefundResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.TerminalRefund#ADAPTER"
  )
  public final TerminalRefund refund;

  public CancelTerminalRefundResponse(List<Error> errors, TerminalRefund refund) {
    this(errors, refund, ByteString.EMPTY);
  }

  public CancelTerminalRefundResponse(List<Error> errors, TerminalRefund refund,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // errors passes through Internal.immutableCopyOf, while refund is stored as given and may be
    // null, which is why equals, hashCode and toString guard only refund.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.refund = refund;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(errors);
    builder.refund = refund;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelTerminalRefundResponse)) return false;
    CancelTerminalRefundResponse o = (CancelTerminalRefundResponse) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(refund, o.refund);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (refund != null ? refund.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (refund != null) builder.append(", refund=").append(refund);
    // Each appended part starts with ", " and replace swaps those two characters for the class
    // prefix: with only refund set the text becomes CancelTerminalRefundResponse{refund=...}, and
    // with nothing set the empty buffer becomes CancelTerminalRefundResponse{}.
    return builder.replace(0, 2, "CancelTerminalRefundResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CancelTerminalRefundResponse extends ProtoAdapter<CancelTerminalRefundResponse> {
    public ProtoAdapter_CancelTerminalRefundResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelTerminalRefundResponse.class);
    }

    @Override
    public int encodedSize(CancelTerminalRefundResponse value) {
      // The total must match exactly the bytes encode writes, unknown fields included.
      int size = value.unknownFields().size();
      size += ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors);
      size += TerminalRefund.ADAPTER.encodedSizeWithTag(2, value.refund);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CancelTerminalRefundResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      TerminalRefund.ADAPTER.encodeWithTag(writer, 2, value.refund);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelTerminalRefundResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back after the loop so endMessageAndGetUnknownFields
      // can close this message and return its unknown fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record appends one Error, so repeated records pile up in wire order; this
          // needs the mutable list that the Builder constructor creates.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          // A later tag 2 record replaces an earlier one, so the last refund read wins.
          case 2: builder.refund(TerminalRefund.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read and kept instead of failing the parse.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelTerminalRefundResponse redact(CancelTerminalRefundResponse value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.refund != null) builder.refund = TerminalRefund.ADAPTER.redact(builder.refund);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CancelTerminalRefundResponse, Builder> {
    public List<Error> errors;

    public TerminalRefund refund;

    public Builder() {
      errors = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // The caller's list is stored as passed, so changes made to it before build still appear in
      // the built message.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder refund(TerminalRefund refund) {
      this.refund = refund;
      return this;
    }

    @Override
    public CancelTerminalRefundResponse build() {
      return new CancelTerminalRefundResponse(errors, refund, super.buildUnknownFields());
    }
  }
}
