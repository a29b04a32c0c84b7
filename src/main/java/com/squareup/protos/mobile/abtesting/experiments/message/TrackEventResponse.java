/*
 * Holds one optional Status field for a track-event response and converts it to and from protobuf
 * bytes through Wire. The nested ADAPTER reads tag 1 into a Builder and build() makes the
 * immutable message, carrying any unknown fields captured while reading. encode writes the status
 * before those unknown bytes, and redact keeps the status but clears unknown fields.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class TrackEventResponse extends Message<TrackEventResponse, TrackEventResponse.Builder> {
  public static final ProtoAdapter<TrackEventResponse> ADAPTER = new ProtoAdapter_TrackEventResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Value a missing status stands for on the wire; an unset status still stays null in the
   * message.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Status#ADAPTER"
  )
  public final Status status;

  public TrackEventResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public TrackEventResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Copying unknown fields into the builder keeps them through a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackEventResponse)) return false;
    TrackEventResponse o = (TrackEventResponse) other;
    // Unknown fields take part in equality, so two messages with the same status but different
    // unread bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field; a result of exactly 0 is never
    // cached and is recomputed each time.
    int result = hashCode;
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
    // The leading ", " of the first field is replaced by the class name, so status X prints
    // TrackEventResponse{status=X} and no status prints TrackEventResponse{}.
    return builder.replace(0, 2, "TrackEventResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackEventResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public TrackEventResponse build() {
      return new TrackEventResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TrackEventResponse extends ProtoAdapter<TrackEventResponse> {
    public ProtoAdapter_TrackEventResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackEventResponse.class);
    }

    @Override
    public int encodedSize(TrackEventResponse value) {
      // Has to match encode tag for tag, since the size becomes the length prefix when this
      // message is nested in another.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackEventResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackEventResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag 1 leaves the last decoded status.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An undefined status number is stored as a varint unknown field under tag 1 instead
              // of failing the decode, and is written back out by encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Fields this class does not know are skipped here and returned together at
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackEventResponse redact(TrackEventResponse value) {
      Builder builder = value.newBuilder();
      // Nothing besides unknown fields is removed; status passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
