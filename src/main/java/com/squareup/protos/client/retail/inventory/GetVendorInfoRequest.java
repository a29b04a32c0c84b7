/*
 * Defines a protobuf request carrying item variation tokens, an idempotency token and a flag for
 * fetching all vendors, along with its Wire adapter for encoding, decoding and redaction. The
 * adapter decodes tags into a mutable Builder, whose build() yields an immutable message.
 * newBuilder() copies a message back into a Builder for editing. Unrecognised tags are kept as
 * unknownFields bytes, so they survive a decode-encode round trip.
 */
package com.squareup.protos.client.retail.inventory;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetVendorInfoRequest extends Message<GetVendorInfoRequest, GetVendorInfoRequest.Builder> {
  public static final ProtoAdapter<GetVendorInfoRequest> ADAPTER = new ProtoAdapter_GetVendorInfoRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the optional scalar fields; the constructors, build() and decode leave unset
   * fields null rather than filling these values in.
   */
  public static final String DEFAULT_IDEMPOTENCY_TOKEN = "";

  public static final Boolean DEFAULT_FETCH_ALL_VENDORS = false;

  /**
   * Repeated string tag 1: each token is written as a separate tag-1 record and decoded back in
   * order.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> item_variation_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_token;

  /**
   * Held as a boxed Boolean, so null (not sent) can be told apart from an explicit false.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fetch_all_vendors;

  public GetVendorInfoRequest(List<String> item_variation_token, String idempotency_token,
      Boolean fetch_all_vendors) {
    this(item_variation_token, idempotency_token, fetch_all_vendors, ByteString.EMPTY);
  }

  public GetVendorInfoRequest(List<String> item_variation_token, String idempotency_token,
      Boolean fetch_all_vendors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list needs copying, and it is made unmodifiable; the two scalars are immutable
    // values and are stored as given.
    this.item_variation_token = Internal.immutableCopyOf("item_variation_token", item_variation_token);
    this.idempotency_token = idempotency_token;
    this.fetch_all_vendors = fetch_all_vendors;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_variation_token = Internal.copyOf(this.item_variation_token);
    builder.idempotency_token = idempotency_token;
    builder.fetch_all_vendors = fetch_all_vendors;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVendorInfoRequest)) return false;
    GetVendorInfoRequest o = (GetVendorInfoRequest) other;
    // Compares unknown fields too, so requests that differ only in unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && item_variation_token.equals(o.item_variation_token)
        && Internal.equals(idempotency_token, o.idempotency_token)
        && Internal.equals(fetch_all_vendors, o.fetch_all_vendors);
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them, each as result * 37 + hash with 0 for
    // null, and caches the result; a computed 0 is recomputed on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + item_variation_token.hashCode();
      result = result * 37 + (idempotency_token != null ? idempotency_token.hashCode() : 0);
      result = result * 37 + (fetch_all_vendors != null ? fetch_all_vendors.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!item_variation_token.isEmpty()) builder.append(", item_variation_token=").append(item_variation_token);
    if (idempotency_token != null) builder.append(", idempotency_token=").append(idempotency_token);
    if (fetch_all_vendors != null) builder.append(", fetch_all_vendors=").append(fetch_all_vendors);
    // With only fetch_all_vendors set to true, the buffer holds ", fetch_all_vendors=true", and
    // the replace turns it into GetVendorInfoRequest{fetch_all_vendors=true}.
    return builder.replace(0, 2, "GetVendorInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVendorInfoRequest, Builder> {
    public List<String> item_variation_token;

    public String idempotency_token;

    public Boolean fetch_all_vendors;

    public Builder() {
      item_variation_token = Internal.newMutableList();
    }

    /**
     * Throws for null elements but stores the caller's list itself; the immutable copy is made in
     * build().
     */
    public Builder item_variation_token(List<String> item_variation_token) {
      Internal.checkElementsNotNull(item_variation_token);
      this.item_variation_token = item_variation_token;
      return this;
    }

    public Builder idempotency_token(String idempotency_token) {
      this.idempotency_token = idempotency_token;
      return this;
    }

    public Builder fetch_all_vendors(Boolean fetch_all_vendors) {
      this.fetch_all_vendors = fetch_all_vendors;
      return this;
    }

    @Override
    public GetVendorInfoRequest build() {
      return new GetVendorInfoRequest(item_variation_token, idempotency_token, fetch_all_vendors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVendorInfoRequest extends ProtoAdapter<GetVendorInfoRequest> {
    public ProtoAdapter_GetVendorInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVendorInfoRequest.class);
    }

    @Override
    public int encodedSize(GetVendorInfoRequest value) {
      // A null scalar or an empty list adds 0, so a request with nothing set encodes to just its
      // unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.item_variation_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.fetch_all_vendors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVendorInfoRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_variation_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fetch_all_vendors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVendorInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 2 or 3 keeps the last value read, while
      // each tag 1 adds another token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_variation_token.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.idempotency_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.fetch_all_vendors(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are buffered by the reader and attached to the builder after the
          // loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVendorInfoRequest redact(GetVendorInfoRequest value) {
      // No declared field is redacted here, so redaction only drops the unknown fields and keeps
      // all three declared fields unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
