/*
 * An immutable protobuf request with two optional strings, token at tag 1 and version at tag 2.
 * Builder sets them, and the private adapter in ADAPTER writes them in tag order followed by any
 * unknown-field bytes. Decoding fills a Builder from whatever tags appear, in any order, and keeps
 * the rest as unknown fields. Equality and hashing cover both strings and the unknown bytes.
 * Redaction keeps both strings as they are and only clears unknown fields.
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
 * Request to end a recurring series: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class EndRecurringSeriesRequest extends Message<EndRecurringSeriesRequest, EndRecurringSeriesRequest.Builder> {
  /**
   * Shared adapter that the constructors hand to the base message.
   */
  public static final ProtoAdapter<EndRecurringSeriesRequest> ADAPTER = new ProtoAdapter_EndRecurringSeriesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  public EndRecurringSeriesRequest(String token, String version) {
    // No unknown fields; decode instead goes through build and the three-argument form.
    this(token, version, ByteString.EMPTY);
  }

  public EndRecurringSeriesRequest(String token, String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.version = version;
    // Unknown bytes are copied across so a rebuilt request keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EndRecurringSeriesRequest)) return false;
    EndRecurringSeriesRequest o = (EndRecurringSeriesRequest) other;
    // All three parts must match, unknown bytes included.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means "not cached". With unknown hash u, token hash t and version hash v, the value is
    // (u * 37 + t) * 37 + v, and a null string counts as 0. Because the steps are ordered,
    // swapping token and version values usually changes the hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (version != null) builder.append(", version=").append(version);
    // Each non-null field adds ", name=value". The first two characters are then replaced by the
    // prefix, so token "a" alone gives EndRecurringSeriesRequest{token=a}.
    return builder.replace(0, 2, "EndRecurringSeriesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EndRecurringSeriesRequest, Builder> {
    public String token;

    public String version;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public EndRecurringSeriesRequest build() {
      return new EndRecurringSeriesRequest(token, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EndRecurringSeriesRequest extends ProtoAdapter<EndRecurringSeriesRequest> {
    ProtoAdapter_EndRecurringSeriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, EndRecurringSeriesRequest.class);
    }

    @Override
    public int encodedSize(EndRecurringSeriesRequest value) {
      // Each null string adds nothing, so the size of a request with neither string set is just
      // its unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EndRecurringSeriesRequest value) throws IOException {
      // Written in tag order 1, 2, then unknown bytes; decode does not depend on this order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EndRecurringSeriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's message bookmark, not the request's token field; it must
      // be passed back unchanged to endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is buffered and attached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EndRecurringSeriesRequest redact(EndRecurringSeriesRequest value) {
      // Neither string is altered here; the redacted copy differs from the input only in having no
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
