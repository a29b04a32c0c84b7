/*
 * Carries one optional merchant token string under tag 1 as an immutable protobuf message, plus
 * any unrecognised fields read with it. Changes go through newBuilder, which copies the token and
 * unknown bytes into a Builder, and build, which makes a new message. The nested adapter sizes,
 * writes and reads the token as a protobuf string followed by the unknown bytes, and its redact
 * drops only the unknown bytes.
 */
package com.squareup.protos.multipass.external;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request sent to select a specific merchant account with a merchant token.
 */
public final class AppMerchantSelectRequest extends Message<AppMerchantSelectRequest, AppMerchantSelectRequest.Builder> {
  public static final ProtoAdapter<AppMerchantSelectRequest> ADAPTER = new ProtoAdapter_AppMerchantSelectRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * The token of the merchant account to select.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * An instance built this way has no unknown fields, so it encodes to just the token, or to zero
   * bytes when the token is null.
   */
  public AppMerchantSelectRequest(String merchant_token) {
    this(merchant_token, ByteString.EMPTY);
  }

  public AppMerchantSelectRequest(String merchant_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppMerchantSelectRequest)) return false;
    AppMerchantSelectRequest o = (AppMerchantSelectRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 meaning not computed; for example unknown
    // fields hashing to h and a token hashing to t give h * 37 + t.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The token is passed through Internal.sanitize before being appended, and a null token is
    // left out, giving AppMerchantSelectRequest{}.
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    return builder.replace(0, 2, "AppMerchantSelectRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppMerchantSelectRequest, Builder> {
    public String merchant_token;

    public Builder() {
    }

    /**
     * The token of the merchant account to select.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    @Override
    public AppMerchantSelectRequest build() {
      return new AppMerchantSelectRequest(merchant_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppMerchantSelectRequest extends ProtoAdapter<AppMerchantSelectRequest> {
    public ProtoAdapter_AppMerchantSelectRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AppMerchantSelectRequest.class, "type.googleapis.com/squareup.multipass.external.AppMerchantSelectRequest", Syntax.PROTO_2, null, "squareup/multipass/app.proto");
    }

    @Override
    public int encodedSize(AppMerchantSelectRequest value) {
      // A null token adds no bytes and is skipped by both encoders; an empty string is still
      // written as tag 1 with length zero.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppMerchantSelectRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppMerchantSelectRequest value) throws IOException {
      // The reverse writer fills from the end, so the unknown bytes go first here to appear after
      // the token in the finished output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
    }

    @Override
    public AppMerchantSelectRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, each later value replaces the earlier one in the
            // Builder.
            builder.merchant_token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Tags other than 1 were kept by readUnknownField and come back here through the token from
      // beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppMerchantSelectRequest redact(AppMerchantSelectRequest value) {
      Builder builder = value.newBuilder();
      // The merchant token itself is not removed and is kept in the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
