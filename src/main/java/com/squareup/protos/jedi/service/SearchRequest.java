/*
 * Protobuf message with no declared fields. Every field it receives is held as raw unknown bytes
 * and written back unchanged. Equality, hash, size and encoding all depend on those bytes alone,
 * and redact therefore yields an instance with no content.
 */
package com.squareup.protos.jedi.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to search the help content. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class SearchRequest extends Message<SearchRequest, SearchRequest.Builder> {
  public static final ProtoAdapter<SearchRequest> ADAPTER = new ProtoAdapter_SearchRequest();

  private static final long serialVersionUID = 0L;

  public SearchRequest() {
    this(ByteString.EMPTY);
  }

  public SearchRequest(ByteString unknownFields) {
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
    if (!(other instanceof SearchRequest)) return false;
    SearchRequest o = (SearchRequest) other;
    // Two requests are equal exactly when their unknown bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; if the hash happens to be 0 it is recomputed on
    // every call, which gives the same result.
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
    // The builder is empty here, so the replace only inserts the prefix and the output is always
    // SearchRequest{}.
    return builder.replace(0, 2, "SearchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchRequest, Builder> {
    public Builder() {
    }

    @Override
    public SearchRequest build() {
      return new SearchRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchRequest extends ProtoAdapter<SearchRequest> {
    ProtoAdapter_SearchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchRequest.class);
    }

    @Override
    public int encodedSize(SearchRequest value) {
      // The size is only the unknown bytes; an instance made with the no-argument constructor
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag falls to the default branch because no field is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The bytes captured by readUnknownField are collected here and become the message's only
      // content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchRequest redact(SearchRequest value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown bytes leaves nothing, so the redacted
      // request encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
