/*
 * Response message with one repeated field, a list of Error values under tag 1, plus any unknown
 * fields. The constructor stores an unmodifiable list, and newBuilder gives the builder a mutable
 * list. The adapter sizes, encodes, decodes and redacts the list element by element through
 * ShadowWire4Adapter.ERROR. Unknown bytes are written after the errors and kept through a decode
 * and encode round trip.
 */
package com.squareup.protos.connect.v2;

import java.io.IOException;
import java.util.List;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Response to acknowledging the next terminal action: its errors, what TerminalService reads; the rest passes as unknown fields. Tags in field order.
 */
public final class AckNextResponse extends Message<AckNextResponse, AckNextResponse.Builder> {
  public static final ProtoAdapter<AckNextResponse> ADAPTER = new ProtoAdapter_AckNextResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public AckNextResponse(List<Error> errors) {
    this(errors, ByteString.EMPTY);
  }

  public AckNextResponse(List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an unmodifiable list, so later edits to the caller's list or a builder's
    // list do not reach this message. A null list or a null element is rejected here.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable list, so decode-style add calls and edits through the builder
    // leave this message's list as it was.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AckNextResponse)) return false;
    AckNextResponse o = (AckNextResponse) other;
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, which gives AckNextResponse{}. Otherwise the leading ", " is
    // overwritten by the prefix, giving AckNextResponse{errors=[...]}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "AckNextResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AckNextResponse, Builder> {
    public List<Error> errors;

    public Builder() {
      errors = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      // After null elements are rejected, the caller's list itself is kept, not a copy. Later adds
      // to builder.errors therefore land in the caller's list, and build() copies it.
      this.errors = errors;
      return this;
    }

    @Override
    public AckNextResponse build() {
      return new AckNextResponse(errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AckNextResponse extends ProtoAdapter<AckNextResponse> {
    ProtoAdapter_AckNextResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AckNextResponse.class);
    }

    @Override
    public int encodedSize(AckNextResponse value) {
      // Each error counts as a separate tag-1 entry, and an empty list adds 0. This sum must equal
      // the bytes that encode writes.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AckNextResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AckNextResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded error, so the list keeps wire order and
          // duplicates stay in it.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AckNextResponse redact(AckNextResponse value) {
      Builder builder = value.newBuilder();
      // Each error in the builder's list is replaced with the form the same adapter redacts it to.
      // The source message is left untouched.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
