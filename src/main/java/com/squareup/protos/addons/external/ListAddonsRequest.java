/*
 * Carries one page request for the addon listing as an immutable Wire protobuf message with a
 * nullable token string and a nullable page size. Builder collects values through chained setters
 * and build() freezes them. ADAPTER.decode fills a Builder tag by tag, while encodedSize and
 * encode write tag 1, then tag 2, then any unknown-field bytes kept from decoding, so undeclared
 * fields survive a round trip.
 */
package com.squareup.protos.addons.external;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListAddonsRequest extends Message<ListAddonsRequest, ListAddonsRequest.Builder> {
  public static final ProtoAdapter<ListAddonsRequest> ADAPTER = new ProtoAdapter_ListAddonsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor applies these defaults; a field left unset stays null and encode then
   * omits it.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Integer DEFAULT_MAX_ADDONS = 0;

  /**
   * A opaque token passed to get the next page of addons. Pass the received
   * pagination_token from the ListAddonsResponse for the subsequent requests.
   * On the first page, leave it blank.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Maximum number of addons to be returned per call.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_addons;

  public ListAddonsRequest(String pagination_token, Integer max_addons) {
    this(pagination_token, max_addons, ByteString.EMPTY);
  }

  public ListAddonsRequest(String pagination_token, Integer max_addons, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
    this.max_addons = max_addons;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    builder.max_addons = max_addons;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAddonsRequest)) return false;
    ListAddonsRequest o = (ListAddonsRequest) other;
    // Unknown bytes are compared along with both fields, so an equal token and size with different
    // unrecognized bytes still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(max_addons, o.max_addons);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field; a result of exactly 0 cannot be
    // told apart from not computed, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (max_addons != null ? max_addons.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only max_addons=10 set, the text is ", max_addons=10" and replace(0, 2, ...) swaps the
    // leading ", " to give ListAddonsRequest{max_addons=10}.
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (max_addons != null) builder.append(", max_addons=").append(max_addons);
    return builder.replace(0, 2, "ListAddonsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListAddonsRequest, Builder> {
    public String pagination_token;

    public Integer max_addons;

    public Builder() {
    }

    /**
     * A opaque token passed to get the next page of addons. Pass the received
     * pagination_token from the ListAddonsResponse for the subsequent requests.
     * On the first page, leave it blank.
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    /**
     * Maximum number of addons to be returned per call.
     */
    public Builder max_addons(Integer max_addons) {
      this.max_addons = max_addons;
      return this;
    }

    @Override
    public ListAddonsRequest build() {
      return new ListAddonsRequest(pagination_token, max_addons, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListAddonsRequest extends ProtoAdapter<ListAddonsRequest> {
    public ProtoAdapter_ListAddonsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAddonsRequest.class);
    }

    @Override
    public int encodedSize(ListAddonsRequest value) {
      // The sum must equal what encode writes, since it becomes the length prefix when the message
      // is nested. For example, max_addons=50 alone is a one-byte key for tag 2 plus a one-byte
      // varint, 2 bytes; a negative max_addons takes a ten-byte varint under protobuf int32 rules.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_addons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAddonsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_addons);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAddonsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields must pair on the same token. Between them,
      // each unrecognized tag goes to readUnknownField, and the end call returns the bytes it
      // buffered. A repeated tag 1 or 2 overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.max_addons(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAddonsRequest redact(ListAddonsRequest value) {
      // Redaction keeps both declared fields and only clears unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
