/*
 * An empty protobuf message: it declares no fields, so every decoded tag is kept as an unknown
 * field and written back unchanged. The static adapter handles conversion, and equality and
 * hashing depend only on those kept bytes. Redacting removes them, giving an instance equal to new
 * GetUnitSettingsRequest().
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to read the unit settings. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class GetUnitSettingsRequest extends Message<GetUnitSettingsRequest, GetUnitSettingsRequest.Builder> {
  /**
   * Created once at class load and passed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<GetUnitSettingsRequest> ADAPTER = new ProtoAdapter_GetUnitSettingsRequest();

  private static final long serialVersionUID = 0L;

  public GetUnitSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public GetUnitSettingsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetUnitSettingsRequest)) return false;
    GetUnitSettingsRequest o = (GetUnitSettingsRequest) other;
    // Only unknown fields are compared, so all instances made with the no-argument constructor are
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed yet; the value is the
    // unknown-field hash.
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
    // The builder is empty, so replace clamps its end index and the output is always
    // "GetUnitSettingsRequest{}".
    return builder.replace(0, 2, "GetUnitSettingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUnitSettingsRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetUnitSettingsRequest build() {
      return new GetUnitSettingsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnitSettingsRequest extends ProtoAdapter<GetUnitSettingsRequest> {
    ProtoAdapter_GetUnitSettingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnitSettingsRequest.class);
    }

    @Override
    public int encodedSize(GetUnitSettingsRequest value) {
      // The encoded size is just the unknown-byte length, 0 for an instance with none.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnitSettingsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnitSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each tag is buffered as unknown until nextTag
      // returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Passing back the beginMessage token closes this message and yields the buffered bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnitSettingsRequest redact(GetUnitSettingsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
