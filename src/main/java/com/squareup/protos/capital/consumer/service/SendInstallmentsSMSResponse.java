/*
 * Wire protobuf message that declares no fields. Every tag read while decoding goes into the
 * unknown-field bytes, which encode writes back unchanged and which alone decide equality, hashing
 * and encoded size. The Builder only carries those bytes into the immutable message.
 */
package com.squareup.protos.capital.consumer.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class SendInstallmentsSMSResponse extends Message<SendInstallmentsSMSResponse, SendInstallmentsSMSResponse.Builder> {
  public static final ProtoAdapter<SendInstallmentsSMSResponse> ADAPTER = new ProtoAdapter_SendInstallmentsSMSResponse();

  private static final long serialVersionUID = 0L;

  public SendInstallmentsSMSResponse() {
    // A message built this way carries no unknown bytes, so encode writes nothing for it.
    this(ByteString.EMPTY);
  }

  public SendInstallmentsSMSResponse(ByteString unknownFields) {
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
    if (!(other instanceof SendInstallmentsSMSResponse)) return false;
    SendInstallmentsSMSResponse o = (SendInstallmentsSMSResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. Because it is only the unknown bytes'
    // hash, a result of zero is recomputed on every call.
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
    // The builder is empty, so replace(0, 2, ...) only inserts the class name and the result is
    // always the name followed by {}.
    return builder.replace(0, 2, "SendInstallmentsSMSResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendInstallmentsSMSResponse, Builder> {
    @Override
    public SendInstallmentsSMSResponse build() {
      return new SendInstallmentsSMSResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendInstallmentsSMSResponse extends ProtoAdapter<SendInstallmentsSMSResponse> {
    public ProtoAdapter_SendInstallmentsSMSResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SendInstallmentsSMSResponse.class);
    }

    @Override
    public int encodedSize(SendInstallmentsSMSResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendInstallmentsSMSResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendInstallmentsSMSResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared tags the switch has only a default branch, so every field is stored as
      // unknown and returned by endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendInstallmentsSMSResponse redact(SendInstallmentsSMSResponse value) {
      // Redaction clears the unknown bytes, leaving a message equal to one made with the
      // no-argument constructor.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
