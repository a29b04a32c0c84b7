/*
 * Holds a page size and a continuation token as an immutable Wire protobuf message, and converts
 * it to and from wire bytes. Instances come from the constructors, from Builder.build, or from the
 * nested adapter's decode, which feeds each parsed tag into a Builder. Encode writes tag 1, then
 * tag 2, then any retained unknown bytes. Unknown fields travel with the message through
 * newBuilder, equals, hashCode and re-encoding, and only redact drops them.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class BatchRequest extends Message<BatchRequest, BatchRequest.Builder> {
  /**
   * The single codec that every instance passes to Message; its encodedSize must count exactly the
   * bytes its encode writes.
   */
  public static final ProtoAdapter<BatchRequest> ADAPTER = new ProtoAdapter_BatchRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies this value, so a request built or decoded without tag 1 keeps
   * batch_size null.
   */
  public static final Integer DEFAULT_BATCH_SIZE = 20;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer batch_size;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String pagination_token;

  /**
   * Convenience form that records no unknown fields.
   */
  public BatchRequest(Integer batch_size, String pagination_token) {
    this(batch_size, pagination_token, ByteString.EMPTY);
  }

  public BatchRequest(Integer batch_size, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.batch_size = batch_size;
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.batch_size = batch_size;
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchRequest)) return false;
    BatchRequest o = (BatchRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(batch_size, o.batch_size)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a
    // message whose hash works out to zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, with null counting as 0. For batch_size 20
      // and no token, with u as the unknown-fields hash, this gives (u*37+20)*37.
      result = result * 37 + (batch_size != null ? batch_size.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (batch_size != null) builder.append(", batch_size=").append(batch_size);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // Every appended part starts with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. With both fields null the builder is empty, replace
    // clamps its end to 0, and the result is BatchRequest{}.
    return builder.replace(0, 2, "BatchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchRequest, Builder> {
    public Integer batch_size;

    public String pagination_token;

    public Builder() {
    }

    public Builder batch_size(Integer batch_size) {
      this.batch_size = batch_size;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public BatchRequest build() {
      return new BatchRequest(batch_size, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchRequest extends ProtoAdapter<BatchRequest> {
    public ProtoAdapter_BatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchRequest.class);
    }

    @Override
    public int encodedSize(BatchRequest value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.batch_size)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchRequest value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.batch_size);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice is set twice, so
      // the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.batch_size(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read and kept by the reader, then attached when the
            // message ends, so re-encoding reproduces them.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage ties this call to the same message level.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchRequest redact(BatchRequest value) {
      Builder builder = value.newBuilder();
      // Neither field is marked redacted, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
