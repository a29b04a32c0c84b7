/*
 * Holds a pair of optional string tokens under tags 1 and 2 as an immutable protobuf message for
 * the Wire library. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, which fills a Builder field by field. newBuilder copies a message back into a
 * Builder for edits. ADAPTER also sizes, writes and redacts messages, and bytes for unrecognised
 * tags are kept in unknownFields so they survive a decode and re-encode.
 */
package com.squareup.protos.common.token;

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

public final class TokenPair extends Message<TokenPair, TokenPair.Builder> {
  public static final ProtoAdapter<TokenPair> ADAPTER = new ProtoAdapter_TokenPair();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied here: a field never set stays null and is left out of encoding and
   * toString.
   */
  public static final String DEFAULT_SERVER_TOKEN = "";

  public static final String DEFAULT_CLIENT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_token;

  public TokenPair(String server_token, String client_token) {
    this(server_token, client_token, ByteString.EMPTY);
  }

  public TokenPair(String server_token, String client_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_token = server_token;
    this.client_token = client_token;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_token = server_token;
    builder.client_token = client_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TokenPair)) return false;
    TokenPair o = (TokenPair) other;
    // Unknown bytes count, so two pairs with equal tokens but different extra fields are not
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(server_token, o.server_token)
        && Internal.equals(client_token, o.client_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a pair whose real
    // hash is 0 is recomputed on each call; with both tokens null the value is the unknown-field
    // hash times 1369 (37 times 37).
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (server_token != null ? server_token.hashCode() : 0);
      result = result * 37 + (client_token != null ? client_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (server_token != null) builder.append(", server_token=").append(Internal.sanitize(server_token));
    if (client_token != null) builder.append(", client_token=").append(Internal.sanitize(client_token));
    // Each present field adds a leading ", " that replace swaps for the class prefix; with both
    // fields null the builder is empty, replace clamps to length 0 and the result is TokenPair{}.
    return builder.replace(0, 2, "TokenPair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TokenPair, Builder> {
    public String server_token;

    public String client_token;

    public Builder() {
    }

    public Builder server_token(String server_token) {
      this.server_token = server_token;
      return this;
    }

    public Builder client_token(String client_token) {
      this.client_token = client_token;
      return this;
    }

    @Override
    public TokenPair build() {
      return new TokenPair(server_token, client_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TokenPair extends ProtoAdapter<TokenPair> {
    ProtoAdapter_TokenPair() {
      super(FieldEncoding.LENGTH_DELIMITED, TokenPair.class, "type.googleapis.com/squareup.common.token.TokenPair", Syntax.PROTO_2, null, "squareup/common/token.proto");
    }

    @Override
    public int encodedSize(TokenPair value) {
      // Null fields add nothing; server_token "ab" costs 4 bytes: one key byte (field 1,
      // length-delimited, value 10), one length byte and two data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TokenPair value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TokenPair value) throws IOException {
      // The reverse writer fills its buffer from the end, so the steps are mirrored to give the
      // same layout as the forward encode: field 1, field 2, then unknown bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_token);
    }

    @Override
    public TokenPair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TokenPair redact(TokenPair value) {
      Builder builder = value.newBuilder();
      // Neither token is marked redacted, so both are kept and only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
