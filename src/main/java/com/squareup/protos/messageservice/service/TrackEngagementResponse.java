/*
 * Represents a response message that declares no fields of its own, so all of its state is the
 * unknown-field bytes inherited from Message. The adapter reads every incoming tag as unknown and
 * writes those bytes back unchanged, so data from a newer schema passes through a
 * decode-then-encode cycle intact. Redacting discards those bytes and yields an empty message.
 * Builder only gathers unknown fields and hands them to the constructor.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class TrackEngagementResponse extends Message<TrackEngagementResponse, TrackEngagementResponse.Builder> {
  public static final ProtoAdapter<TrackEngagementResponse> ADAPTER = new ProtoAdapter_TrackEngagementResponse();

  private static final long serialVersionUID = 0L;

  public TrackEngagementResponse() {
    this(ByteString.EMPTY);
  }

  public TrackEngagementResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackEngagementResponse)) return false;
    TrackEngagementResponse o = (TrackEngagementResponse) other;
    // Equality rests only on the unknown bytes, so two responses are equal when their unrecognized
    // content matches.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike messages with declared fields; it simply delegates to the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace inserts the prefix and the result is always
    // "TrackEngagementResponse{}".
    return builder.replace(0, 2, "TrackEngagementResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_TrackEngagementResponse extends ProtoAdapter<TrackEngagementResponse> {
    public ProtoAdapter_TrackEngagementResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackEngagementResponse.class);
    }

    @Override
    public int encodedSize(TrackEngagementResponse value) {
      // The size is just the unknown bytes, matching encode, which writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackEngagementResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackEngagementResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag falls here, since no field is declared.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackEngagementResponse redact(TrackEngagementResponse value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared, the redacted result is always an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TrackEngagementResponse, Builder> {
    public Builder() {
    }

    @Override
    public TrackEngagementResponse build() {
      return new TrackEngagementResponse(super.buildUnknownFields());
    }
  }
}
