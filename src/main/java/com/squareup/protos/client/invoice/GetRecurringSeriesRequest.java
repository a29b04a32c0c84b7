/*
 * Carries one optional string under tag 1 and converts it to and from protobuf bytes through one
 * static adapter. Instances are immutable, so a change goes through newBuilder(), a setter, then
 * build(). The builder carries both the token and any unrecognized bytes. The adapter's decode
 * fills a Builder, encode writes the token and then the unrecognized bytes, and redact drops only
 * those bytes.
 */
package com.squareup.protos.client.invoice;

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
 * Request to read one recurring series: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class GetRecurringSeriesRequest extends Message<GetRecurringSeriesRequest, GetRecurringSeriesRequest.Builder> {
  /**
   * Created once at class load and passed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<GetRecurringSeriesRequest> ADAPTER = new ProtoAdapter_GetRecurringSeriesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public GetRecurringSeriesRequest(String token) {
    this(token, ByteString.EMPTY);
  }

  public GetRecurringSeriesRequest(String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecurringSeriesRequest)) return false;
    GetRecurringSeriesRequest o = (GetRecurringSeriesRequest) other;
    // Unknown fields count toward equality, so two requests with the same token differ if one
    // carried extra tags; Internal.equals accepts two null tokens as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; with
    // unknown-field hash h and token hash t it is h*37+t, and a null token adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    // The leading ", " is replaced, so ", token=abc" becomes
    // "GetRecurringSeriesRequest{token=abc}"; with no token the end index is clamped and the text
    // is "GetRecurringSeriesRequest{}".
    return builder.replace(0, 2, "GetRecurringSeriesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecurringSeriesRequest, Builder> {
    public String token;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetRecurringSeriesRequest build() {
      return new GetRecurringSeriesRequest(token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecurringSeriesRequest extends ProtoAdapter<GetRecurringSeriesRequest> {
    ProtoAdapter_GetRecurringSeriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecurringSeriesRequest.class);
    }

    @Override
    public int encodedSize(GetRecurringSeriesRequest value) {
      // Must equal the byte count encode writes; a null token adds 0 because nothing is written
      // for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecurringSeriesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecurringSeriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This value must be handed back to endMessageAndGetUnknownFields to close the message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the message end; a repeated tag 1 overwrites the earlier token, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are kept by the reader and returned as unknown fields, so re-encoding
            // preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetRecurringSeriesRequest redact(GetRecurringSeriesRequest value) {
      Builder builder = value.newBuilder();
      // The token is copied unchanged; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
