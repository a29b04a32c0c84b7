/*
 * Defines a protobuf response message holding one nested status message under tag 1, together with
 * its builder and adapter. The adapter hands sizing, encoding, decoding and redaction of the
 * status to the status type's own adapter, so that type's rules apply inside this message. Unknown
 * tags read during decode are kept and written back after the status when the message is encoded
 * again.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartCardActivationResponse extends Message<StartCardActivationResponse, StartCardActivationResponse.Builder> {
  public static final ProtoAdapter<StartCardActivationResponse> ADAPTER = new ProtoAdapter_StartCardActivationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Status of the response.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final com.squareup.protos.client.Status status;

  public StartCardActivationResponse(com.squareup.protos.client.Status status) {
    this(status, ByteString.EMPTY);
  }

  public StartCardActivationResponse(com.squareup.protos.client.Status status,
      ByteString unknownFields) {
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
    if (!(other instanceof StartCardActivationResponse)) return false;
    StartCardActivationResponse o = (StartCardActivationResponse) other;
    // Retained unknown bytes are compared first, then the nested status by its own equals, and two
    // null statuses count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. The
    // result is the unknown-field hash times 37 plus the status hash, or plus 0 for a null status.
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
    // The status is printed through its own toString, so whether any of its contents are hidden
    // depends on the status type.
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "StartCardActivationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartCardActivationResponse, Builder> {
    public com.squareup.protos.client.Status status;

    public Builder() {
    }

    /**
     * Status of the response.
     */
    public Builder status(com.squareup.protos.client.Status status) {
      this.status = status;
      return this;
    }

    @Override
    public StartCardActivationResponse build() {
      return new StartCardActivationResponse(status, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartCardActivationResponse extends ProtoAdapter<StartCardActivationResponse> {
    public ProtoAdapter_StartCardActivationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartCardActivationResponse.class);
    }

    @Override
    public int encodedSize(StartCardActivationResponse value) {
      // The status adapter supplies the nested size including its tag and length prefix. This sum
      // must stay in step with encode, because an enclosing message uses it as this message's
      // length prefix.
      return com.squareup.protos.client.Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartCardActivationResponse value) throws IOException {
      com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartCardActivationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, and a repeated tag 1 replaces the earlier status.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(com.squareup.protos.client.Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartCardActivationResponse redact(StartCardActivationResponse value) {
      Builder builder = value.newBuilder();
      // The null check skips nested redaction when no status is set. Otherwise the status is
      // replaced by its redacted copy before unknown fields are dropped.
      if (builder.status != null) builder.status = com.squareup.protos.client.Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
