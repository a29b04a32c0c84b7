/*
 * Defines the request message that asks for one plan by its string `id`, together with its builder
 * and its protobuf wire adapter. Callers either use the constructor or fill a `Builder` and call
 * `build()`. The shared `ADAPTER` turns the message into bytes and back, and `decode` works
 * through that same `Builder`. Any tags the message does not know are kept as raw bytes, written
 * back out on encode, and counted in equality and hashing.
 */
package com.squareup.protos.capital.servicing.plan.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class RetrievePlanRequest extends Message<RetrievePlanRequest, RetrievePlanRequest.Builder> {
  /**
   * The single adapter instance is handed to the `Message` superclass in the constructor, so every
   * request serialises through `ProtoAdapter_RetrievePlanRequest`.
   */
  public static final ProtoAdapter<RetrievePlanRequest> ADAPTER = new ProtoAdapter_RetrievePlanRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  public RetrievePlanRequest(String id) {
    this(id, ByteString.EMPTY);
  }

  /**
   * `unknownFields` holds the raw bytes of tags other than 1, so a message that is decoded and
   * then re-encoded keeps fields this class does not model.
   */
  public RetrievePlanRequest(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // Carrying the unknown bytes over means `newBuilder().build()` gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RetrievePlanRequest)) return false;
    RetrievePlanRequest o = (RetrievePlanRequest) other;
    // Unknown fields take part in equality, so two requests with the same `id` but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 counts as "not yet computed". If the hash really comes out as 0, it is
    // recomputed on every call, which costs time but still gives the same result.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix. For example, `id="p1"` gives ", id=p1", which becomes
    // "RetrievePlanRequest{id=p1}". With no id the builder is empty and the result is
    // "RetrievePlanRequest{}".
    return builder.replace(0, 2, "RetrievePlanRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetrievePlanRequest, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public RetrievePlanRequest build() {
      return new RetrievePlanRequest(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetrievePlanRequest extends ProtoAdapter<RetrievePlanRequest> {
    public ProtoAdapter_RetrievePlanRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RetrievePlanRequest.class);
    }

    @Override
    public int encodedSize(RetrievePlanRequest value) {
      // The size must match exactly what `encode` writes. Wire counts a null `id` as 0 bytes
      // because it skips the tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetrievePlanRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetrievePlanRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // `nextTag` returns -1 once the message's bytes are used up. If tag 1 appears more than
      // once, the last value wins, because each hit overwrites `builder.id`.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read here so that `endMessageAndGetUnknownFields` can return it and
            // it is kept rather than lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RetrievePlanRequest redact(RetrievePlanRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; `id` passes through redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
