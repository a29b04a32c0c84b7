/*
 * A Wire protobuf message with no declared fields, paired with its Builder and ProtoAdapter. Any
 * tags it receives are kept as raw unknown-field bytes, which are written back unchanged on
 * encode, and that byte string alone decides equality, the hash, the encoded size and the redacted
 * form.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The reply to a switch of the job an employee is clocked in for.
 */
public final class SwitchJobsResponse extends Message<SwitchJobsResponse, SwitchJobsResponse.Builder> {
  public static final ProtoAdapter<SwitchJobsResponse> ADAPTER = new ProtoAdapter_SwitchJobsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The unknown-field bytes are the only state; ByteString.EMPTY gives a reply that encodes to
   * nothing.
   */
  public SwitchJobsResponse(ByteString unknownFields) {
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
    if (!(other instanceof SwitchJobsResponse)) return false;
    SwitchJobsResponse o = (SwitchJobsResponse) other;
    // Two replies are equal only when their preserved bytes are identical.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace clamps its end to the empty builder's length 0, so the text is always
    // "SwitchJobsResponse{}", whatever bytes the message carries.
    return builder.replace(0, 2, "SwitchJobsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SwitchJobsResponse, Builder> {
    public Builder() {
    }

    @Override
    public SwitchJobsResponse build() {
      return new SwitchJobsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SwitchJobsResponse extends ProtoAdapter<SwitchJobsResponse> {
    public ProtoAdapter_SwitchJobsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SwitchJobsResponse.class);
    }

    @Override
    public int encodedSize(SwitchJobsResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SwitchJobsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SwitchJobsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields must be paired through the token so that
      // reading stops at this message's own end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read is buffered as unknown and returned in full
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SwitchJobsResponse redact(SwitchJobsResponse value) {
      Builder builder = value.newBuilder();
      // Since all content lives in the unknown fields, clearing them yields the empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
