/*
 * Represents a request to convert an estimate into an invoice as an immutable protobuf message
 * with an identifier pair, a version number and a package token, and converts it to and from the
 * wire format. The nested adapter decodes by filling a Builder tag by tag and calling build. It
 * encodes the same three tags in order before appending any unknown fields kept from decoding.
 * newBuilder copies an instance back into a Builder; redact uses it to redact only the identifier
 * pair, keeping version and package token as they are and dropping unknown fields.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.IdPair;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ConvertEstimateToInvoiceRequest extends Message<ConvertEstimateToInvoiceRequest, ConvertEstimateToInvoiceRequest.Builder> {
  public static final ProtoAdapter<ConvertEstimateToInvoiceRequest> ADAPTER = new ProtoAdapter_ConvertEstimateToInvoiceRequest();

  /**
   * Neither build nor decode applies the two default constants, so an absent version or package
   * token stays null rather than taking these values.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final String DEFAULT_PACKAGE_TOKEN = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair token_pair;

  /**
   * Encoded as a protobuf int32 varint, so a negative version takes ten bytes for the value alone,
   * while 0 through 127 take one.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_token;

  public ConvertEstimateToInvoiceRequest(IdPair token_pair, Integer version, String package_token) {
    // Starts with no unknown fields, so a message made this way encodes only its three known
    // fields.
    this(token_pair, version, package_token, ByteString.EMPTY);
  }

  public ConvertEstimateToInvoiceRequest(IdPair token_pair, Integer version, String package_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token_pair = token_pair;
    this.version = version;
    this.package_token = package_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token_pair = token_pair;
    builder.version = version;
    builder.package_token = package_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConvertEstimateToInvoiceRequest)) return false;
    ConvertEstimateToInvoiceRequest o = (ConvertEstimateToInvoiceRequest) other;
    // Unknown fields are compared first and count toward equality; Internal.equals treats two
    // nulls as equal, so fields unset on both sides match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token_pair, o.token_pair)
        && Internal.equals(version, o.version)
        && Internal.equals(package_token, o.package_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not computed, so a true hash of zero is recalculated on every
    // call; each null field adds 0 before the next multiply by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token_pair != null ? token_pair.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (package_token != null ? package_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token_pair != null) builder.append(", token_pair=").append(token_pair);
    if (version != null) builder.append(", version=").append(version);
    if (package_token != null) builder.append(", package_token=").append(package_token);
    // Replaces the leading comma and space of the first present field with the class name. With no
    // field set, the empty buffer still becomes ConvertEstimateToInvoiceRequest{} because replace
    // clamps the end to the length.
    return builder.replace(0, 2, "ConvertEstimateToInvoiceRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ConvertEstimateToInvoiceRequest extends ProtoAdapter<ConvertEstimateToInvoiceRequest> {
    public ProtoAdapter_ConvertEstimateToInvoiceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ConvertEstimateToInvoiceRequest.class);
    }

    @Override
    public int encodedSize(ConvertEstimateToInvoiceRequest value) {
      // Must equal the bytes encode writes: a null field contributes zero, and the unknown bytes
      // are counted as they are.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.token_pair)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.package_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConvertEstimateToInvoiceRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.token_pair);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.package_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConvertEstimateToInvoiceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag overwrites the earlier value, and any other
      // tag is kept by the reader as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.package_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConvertEstimateToInvoiceRequest redact(ConvertEstimateToInvoiceRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested pair passes through its own redaction; the scalar version and string token
      // are copied unchanged.
      if (builder.token_pair != null) builder.token_pair = IdPair.ADAPTER.redact(builder.token_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConvertEstimateToInvoiceRequest, Builder> {
    public IdPair token_pair;

    public Integer version;

    public String package_token;

    public Builder token_pair(IdPair token_pair) {
      this.token_pair = token_pair;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder package_token(String package_token) {
      this.package_token = package_token;
      return this;
    }

    @Override
    public ConvertEstimateToInvoiceRequest build() {
      return new ConvertEstimateToInvoiceRequest(token_pair, version, package_token, super.buildUnknownFields());
    }
  }
}
