/*
 * Holds an optional response status and converts it to and from protobuf bytes through the Wire
 * library. The nested adapter writes the status under tag 1 and then any retained unknown bytes.
 * Decoding fills a Builder one tag at a time and then builds an immutable instance. Both
 * newBuilder and redact go through the Builder, so an instance is never modified after
 * construction.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ChangeAppointmentStatusResponse extends Message<ChangeAppointmentStatusResponse, ChangeAppointmentStatusResponse.Builder> {
  public static final ProtoAdapter<ChangeAppointmentStatusResponse> ADAPTER = new ProtoAdapter_ChangeAppointmentStatusResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.agenda.ResponseStatus#ADAPTER"
  )
  public final ResponseStatus status;

  public ChangeAppointmentStatusResponse(ResponseStatus status) {
    // Delegates with no unknown fields, so encoding such an instance writes only the status bytes.
    this(status, ByteString.EMPTY);
  }

  public ChangeAppointmentStatusResponse(ResponseStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Copies the unknown bytes across so that a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeAppointmentStatusResponse)) return false;
    ChangeAppointmentStatusResponse o = (ChangeAppointmentStatusResponse) other;
    // Unknown bytes take part in equality, so two responses with equal status but different
    // unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is stored in the inherited field only when it is nonzero, so a result that works
    // out to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the class name and
    // brace. With status null the builder is empty and the result is
    // ChangeAppointmentStatusResponse{}.
    return builder.replace(0, 2, "ChangeAppointmentStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeAppointmentStatusResponse, Builder> {
    public ResponseStatus status;

    public Builder() {
    }

    public Builder status(ResponseStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public ChangeAppointmentStatusResponse build() {
      return new ChangeAppointmentStatusResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeAppointmentStatusResponse extends ProtoAdapter<ChangeAppointmentStatusResponse> {
    public ProtoAdapter_ChangeAppointmentStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeAppointmentStatusResponse.class);
    }

    @Override
    public int encodedSize(ChangeAppointmentStatusResponse value) {
      return ResponseStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeAppointmentStatusResponse value) throws IOException {
      ResponseStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeAppointmentStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the status read
      // earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.status(ResponseStatus.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields, so they survive a decode followed by a re-encode.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChangeAppointmentStatusResponse redact(ChangeAppointmentStatusResponse value) {
      Builder builder = value.newBuilder();
      // The nested status is redacted by its own adapter. Unknown bytes are dropped because
      // nothing is known about what they hold.
      if (builder.status != null) builder.status = ResponseStatus.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
