/*
 * Represents a trigger-merge-all request that declares no fields, so its whole content is the
 * unknownFields bytes it holds. decode sends every tag to the unknown fields, and encode and
 * encodedSize write and measure those bytes unchanged. Equality and hashing depend only on them.
 * redact clears them, which leaves the empty request built by the no-argument constructor.
 */
package com.squareup.protos.client.rolodex;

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
 * Request to trigger-merge-all, which starts a job that merges all duplicate contacts.
 */
public final class TriggerMergeAllRequest extends Message<TriggerMergeAllRequest, TriggerMergeAllRequest.Builder> {
  public static final ProtoAdapter<TriggerMergeAllRequest> ADAPTER = new ProtoAdapter_TriggerMergeAllRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The usual way to build the request: it has no content and encodes to zero bytes.
   */
  public TriggerMergeAllRequest() {
    this(ByteString.EMPTY);
  }

  public TriggerMergeAllRequest(ByteString unknownFields) {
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
    if (!(other instanceof TriggerMergeAllRequest)) return false;
    TriggerMergeAllRequest o = (TriggerMergeAllRequest) other;
    // With nothing declared, equality is equality of the unknown-field bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cached value is the hash of the unknown bytes. A result of 0 is not cached, so it is
      // recomputed on each call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder stays empty, so this returns "TriggerMergeAllRequest{}" for every instance.
    return builder.replace(0, 2, "TriggerMergeAllRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TriggerMergeAllRequest, Builder> {
    public Builder() {
    }

    @Override
    public TriggerMergeAllRequest build() {
      return new TriggerMergeAllRequest(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TriggerMergeAllRequest extends ProtoAdapter<TriggerMergeAllRequest> {
    public ProtoAdapter_TriggerMergeAllRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, TriggerMergeAllRequest.class);
    }

    @Override
    public int encodedSize(TriggerMergeAllRequest value) {
      // The size equals the length of the stored bytes, since they make up the entire encoding.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriggerMergeAllRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriggerMergeAllRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag arrives here and is kept verbatim rather than dropped.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TriggerMergeAllRequest redact(TriggerMergeAllRequest value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes removes all content, so the result equals new
      // TriggerMergeAllRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
