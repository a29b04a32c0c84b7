/*
 * Wraps an optional Status under tag 1, and ADAPTER turns it to and from protobuf bytes. Decoding
 * reads tags into a Builder and calls build(). Encoding writes the status and then any unknown
 * bytes that were kept. newBuilder() copies the status and unknown bytes into a Builder, so an
 * edited copy can be built without changing this immutable message.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import com.squareup.protos.client.Status;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Response to the digital gift card creation: its status, which StatusResponse reads. No caller reads other fields; they pass through as unknown fields.
 */
public final class CreateDigitalGiftCardResponse extends Message<CreateDigitalGiftCardResponse, CreateDigitalGiftCardResponse.Builder> {
  public static final ProtoAdapter<CreateDigitalGiftCardResponse> ADAPTER = new ProtoAdapter_CreateDigitalGiftCardResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public CreateDigitalGiftCardResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * A null status stands for an absent tag 1, and every method here handles it: equals via
   * Internal.equals, hashCode as 0, toString by skipping it.
   */
  public CreateDigitalGiftCardResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateDigitalGiftCardResponse)) return false;
    CreateDigitalGiftCardResponse o = (CreateDigitalGiftCardResponse) other;
    // Unknown bytes take part in equality, so two responses with the same status but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The fold is h * 37 + s for unknown-field hash h and status hash s, with s = 0 when status
      // is null. The result is cached, and 0 counts as not yet computed.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Dropping the leading ", " gives CreateDigitalGiftCardResponse{status=...}. With a null
    // status the buffer is empty, replace clamps, and the text is CreateDigitalGiftCardResponse{}.
    return builder.replace(0, 2, "CreateDigitalGiftCardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateDigitalGiftCardResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public CreateDigitalGiftCardResponse build() {
      return new CreateDigitalGiftCardResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateDigitalGiftCardResponse extends ProtoAdapter<CreateDigitalGiftCardResponse> {
    ProtoAdapter_CreateDigitalGiftCardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateDigitalGiftCardResponse.class);
    }

    @Override
    public int encodedSize(CreateDigitalGiftCardResponse value) {
      // This must stay in step with encode below, since the size serves as this message's length
      // prefix when it is nested.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDigitalGiftCardResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateDigitalGiftCardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the status already in the builder, so the last occurrence
          // wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The bytes of every skipped tag are collected here, so re-encoding keeps them after tag 1.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateDigitalGiftCardResponse redact(CreateDigitalGiftCardResponse value) {
      Builder builder = value.newBuilder();
      // The status is redacted through its own adapter, and the unknown bytes are dropped because
      // redaction cannot know what they hold.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
