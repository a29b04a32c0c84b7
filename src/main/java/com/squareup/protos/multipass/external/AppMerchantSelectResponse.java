/*
 * Carries one optional session token under tag 1 as an immutable protobuf message, plus any
 * unrecognised fields read with it. newBuilder copies the token and unknown bytes into a Builder
 * whose build makes a new message. The nested adapter writes the token and then the unknown bytes,
 * reads them back through a Builder, and its redact returns a copy holding neither the token nor
 * the unknown bytes.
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
 * Response from the server.
 */
public final class AppMerchantSelectResponse extends Message<AppMerchantSelectResponse, AppMerchantSelectResponse.Builder> {
  public static final ProtoAdapter<AppMerchantSelectResponse> ADAPTER = new ProtoAdapter_AppMerchantSelectResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSION_TOKEN = "";

  /**
   * Session token; redacted in toString and by the adapter's redact.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String session_token;

  public AppMerchantSelectResponse(String session_token) {
    this(session_token, ByteString.EMPTY);
  }

  /**
   * Stores the token reference as given; a null token means the field is absent and is neither
   * printed nor encoded.
   */
  public AppMerchantSelectResponse(String session_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_token = session_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_token = session_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppMerchantSelectResponse)) return false;
    AppMerchantSelectResponse o = (AppMerchantSelectResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(session_token, o.session_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not computed; equal tokens and unknown bytes always give
    // equal hashes, since equals compares exactly those two.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only presence is shown: any non-null token, even an empty one, prints as a fixed mask, and a
    // null token prints nothing, giving AppMerchantSelectResponse{}.
    if (session_token != null) builder.append(", session_token=██");
    return builder.replace(0, 2, "AppMerchantSelectResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppMerchantSelectResponse, Builder> {
    public String session_token;

    public Builder() {
    }

    /**
     * Session token; redacted in toString and by the adapter's redact.
     */
    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    @Override
    public AppMerchantSelectResponse build() {
      return new AppMerchantSelectResponse(session_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppMerchantSelectResponse extends ProtoAdapter<AppMerchantSelectResponse> {
    public ProtoAdapter_AppMerchantSelectResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AppMerchantSelectResponse.class, "type.googleapis.com/squareup.multipass.external.AppMerchantSelectResponse", Syntax.PROTO_2, null, "squareup/multipass/app.proto");
    }

    @Override
    public int encodedSize(AppMerchantSelectResponse value) {
      // A null token adds zero bytes and is skipped by both encoders, so a redacted copy encodes
      // to an empty message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppMerchantSelectResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppMerchantSelectResponse value) throws IOException {
      // Unknown bytes are written first because the reverse writer builds output from the end,
      // leaving the token first in the result.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
    }

    @Override
    public AppMerchantSelectResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 overwrites the earlier token in the Builder, so the last one read
            // wins.
            builder.session_token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Returns the fields recorded by readUnknownField for tags other than 1; the token must be
      // the one from beginMessage above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppMerchantSelectResponse redact(AppMerchantSelectResponse value) {
      Builder builder = value.newBuilder();
      // Setting the field straight on the Builder drops the token, so the redacted copy compares
      // unequal to the original whenever a token was present.
      builder.session_token = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
