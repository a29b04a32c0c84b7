/*
 * An immutable protobuf message that declares no fields, so its whole content is whatever
 * unknown-field bytes it carries. Decode reads every tag as unknown and stores those bytes, and
 * encode writes them back unchanged. Equality and hashing compare only those bytes, and redact
 * produces an instance without them.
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
 * Request to preview an invoice. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class GetInvoicePreviewRequest extends Message<GetInvoicePreviewRequest, GetInvoicePreviewRequest.Builder> {
  /**
   * Shared adapter handed to the base message by the constructors.
   */
  public static final ProtoAdapter<GetInvoicePreviewRequest> ADAPTER = new ProtoAdapter_GetInvoicePreviewRequest();

  private static final long serialVersionUID = 0L;

  public GetInvoicePreviewRequest() {
    // A request with no bytes at all, the same thing redact returns.
    this(ByteString.EMPTY);
  }

  public GetInvoicePreviewRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Only unknown bytes exist to carry over.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetInvoicePreviewRequest)) return false;
    GetInvoicePreviewRequest o = (GetInvoicePreviewRequest) other;
    // With no declared fields, two requests are equal exactly when their unknown bytes are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is just the unknown fields' hash, cached in the inherited field; zero means
    // recompute.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace just inserts the prefix and the result is always
    // GetInvoicePreviewRequest{}, whatever unknown bytes the request holds.
    return builder.replace(0, 2, "GetInvoicePreviewRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInvoicePreviewRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetInvoicePreviewRequest build() {
      return new GetInvoicePreviewRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetInvoicePreviewRequest extends ProtoAdapter<GetInvoicePreviewRequest> {
    ProtoAdapter_GetInvoicePreviewRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetInvoicePreviewRequest.class);
    }

    @Override
    public int encodedSize(GetInvoicePreviewRequest value) {
      // The encoded size is exactly the length of the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetInvoicePreviewRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetInvoicePreviewRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag lands in the default branch and is buffered by the reader until nextTag returns
      // -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the buffered bytes, so a decoded request re-encodes to the same field content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetInvoicePreviewRequest redact(GetInvoicePreviewRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so the redacted request is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
