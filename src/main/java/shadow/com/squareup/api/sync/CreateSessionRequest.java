/*
 * Defines an empty protobuf request message whose only content is whatever unknown fields it was
 * decoded with or given. Decoding routes every tag into the unknown-field buffer, and encoding
 * writes those bytes back unchanged. Fields from a newer schema therefore survive a decode and
 * re-encode round trip. Instances are immutable: newBuilder copies the unknown fields into a
 * Builder, and build makes a new instance from it.
 */
package shadow.com.squareup.api.sync;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Asks the sync service for a new writable session; it carries no fields.
 */
public final class CreateSessionRequest extends Message<CreateSessionRequest, CreateSessionRequest.Builder> {
  public static final ProtoAdapter<CreateSessionRequest> ADAPTER = new ProtoAdapter_CreateSessionRequest();

  private static final long serialVersionUID = 0L;

  public CreateSessionRequest() {
    this(ByteString.EMPTY);
  }

  public CreateSessionRequest(ByteString unknownFields) {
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
    if (!(other instanceof CreateSessionRequest)) return false;
    CreateSessionRequest o = (CreateSessionRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on each call.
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
    // With no fields the buffer is empty, and replace(0, 2, ...) clamps its end to the length, so
    // the result is CreateSessionRequest{}.
    return builder.replace(0, 2, "CreateSessionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateSessionRequest, Builder> {
    public Builder() {
    }

    @Override
    public CreateSessionRequest build() {
      return new CreateSessionRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateSessionRequest extends ProtoAdapter<CreateSessionRequest> {
    public ProtoAdapter_CreateSessionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateSessionRequest.class);
    }

    @Override
    public int encodedSize(CreateSessionRequest value) {
      // Equals the unknown byte count, so a freshly built request encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSessionRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSessionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. Every tag read before that falls
      // to the default branch.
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
    public CreateSessionRequest redact(CreateSessionRequest value) {
      // Redaction keeps nothing, because the unknown fields are the message's only content and are
      // cleared here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
