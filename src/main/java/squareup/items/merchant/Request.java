/*
 * Holds a protobuf message body only as raw bytes. Its Wire adapter decodes by handing every tag
 * to the reader's unknown-field store, and the builder wraps the collected bytes in an instance
 * that encodes them back out unchanged. equals, hashCode and newBuilder all work from that one
 * byte string.
 */
package squareup.items.merchant;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * One request of a BatchRequest. No field is set or read in the code: they pass as unknown fields.
 */
public final class Request extends Message<Request, Request.Builder> {
  public static final ProtoAdapter<Request> ADAPTER = new ProtoAdapter_Request();

  private static final long serialVersionUID = 0L;

  public Request() {
    this(ByteString.EMPTY);
  }

  public Request(ByteString unknownFields) {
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
    if (!(other instanceof Request)) return false;
    Request o = (Request) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is therefore recomputed on each call.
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
    // Replacing positions 0 to 2 of an empty builder clamps the end to length 0 and just inserts
    // the prefix. The result is always "Request{}", whatever the bytes hold.
    return builder.replace(0, 2, "Request{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Request, Builder> {
    public Builder() {
    }

    @Override
    public Request build() {
      return new Request(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Request extends ProtoAdapter<Request> {
    ProtoAdapter_Request() {
      super(FieldEncoding.LENGTH_DELIMITED, Request.class);
    }

    @Override
    public int encodedSize(Request value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Request value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's length-delimited span is used up. No tag number is
      // matched, so each one is kept verbatim by readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must come back here to close the message and get the bytes
      // read since.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Request redact(Request value) {
      Builder builder = value.newBuilder();
      // With no declared fields, dropping the unknown fields leaves an empty message whose encoded
      // size is 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
