/*
 * Holds four optional strings for an authenticator-app second factor (a verification code, a
 * base32 key, an account name and a key URI) as an immutable Wire proto2 message. Instances come
 * from the constructors, from Builder.build(), or from ADAPTER.decode, which fills a Builder tag
 * by tag. newBuilder copies an instance back into a Builder for edits. ADAPTER writes tags 1 to 4
 * and then any unknown fields, so bytes this schema does not recognize survive a decode-encode
 * round trip. Every field is marked redacted, so toString masks them all and ADAPTER.redact
 * returns a copy with all of them nulled.
 */
package com.squareup.protos.multipass.common;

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

public final class GoogleauthTwoFactor extends Message<GoogleauthTwoFactor, GoogleauthTwoFactor.Builder> {
  /**
   * Codec shared by every instance. The constructor hands it to Message, so serialization and
   * redaction of any instance route back through this adapter.
   */
  public static final ProtoAdapter<GoogleauthTwoFactor> ADAPTER = new ProtoAdapter_GoogleauthTwoFactor();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for an unset field. Neither the constructors nor decode apply it, so an absent
   * field stays null rather than becoming this value.
   */
  public static final String DEFAULT_VERIFICATION_CODE = "";

  public static final String DEFAULT_AUTHENTICATOR_KEY_BASE32 = "";

  public static final String DEFAULT_ACCOUNT_NAME = "";

  public static final String DEFAULT_AUTHENTICATOR_KEY_URI = "";

  /**
   * Tag 1 on the wire. Because redacted = true, toString masks this field and redact() clears it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String verification_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String authenticator_key_base32;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String account_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String authenticator_key_uri;

  /**
   * Creates a message with no unknown fields, so encoding it writes only the tagged strings that
   * are non-null.
   */
  public GoogleauthTwoFactor(String verification_code, String authenticator_key_base32,
      String account_name, String authenticator_key_uri) {
    this(verification_code, authenticator_key_base32, account_name, authenticator_key_uri, ByteString.EMPTY);
  }

  /**
   * Main constructor. unknownFields holds the raw bytes of fields this schema does not know; they
   * are kept so that re-encoding writes them back out.
   */
  public GoogleauthTwoFactor(String verification_code, String authenticator_key_base32,
      String account_name, String authenticator_key_uri, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.verification_code = verification_code;
    this.authenticator_key_base32 = authenticator_key_base32;
    this.account_name = account_name;
    this.authenticator_key_uri = authenticator_key_uri;
  }

  /**
   * Copies every field plus the unknown-field bytes, so calling build() on an unchanged builder
   * gives an instance equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.verification_code = verification_code;
    builder.authenticator_key_base32 = authenticator_key_base32;
    builder.account_name = account_name;
    builder.authenticator_key_uri = authenticator_key_uri;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same four strings but different
   * unrecognized bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoogleauthTwoFactor)) return false;
    GoogleauthTwoFactor o = (GoogleauthTwoFactor) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(verification_code, o.verification_code)
        && Internal.equals(authenticator_key_base32, o.authenticator_key_base32)
        && Internal.equals(account_name, o.account_name)
        && Internal.equals(authenticator_key_uri, o.authenticator_key_uri);
  }

  /**
   * The result is computed once and stored in the hashCode field inherited from Message. Because 0
   * also means "not yet computed", a message whose hash truly works out to 0 is recomputed on
   * every call. Each step multiplies by 37 and adds the next field's hash, with null counting as
   * 0. For example, with unknown-field hash h and all strings null, the result is h*37*37*37*37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (verification_code != null ? verification_code.hashCode() : 0);
      result = result * 37 + (authenticator_key_base32 != null ? authenticator_key_base32.hashCode() : 0);
      result = result * 37 + (account_name != null ? account_name.hashCode() : 0);
      result = result * 37 + (authenticator_key_uri != null ? authenticator_key_uri.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field appends ", name=" followed by a fixed mask instead of its value, and replace(0,
   * 2, ...) swaps the leading ", " for the class prefix. With only account_name set, the result is
   * GoogleauthTwoFactor{account_name=██}. With nothing set, the buffer is empty, replace clamps
   * its end to 0, and the result is GoogleauthTwoFactor{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (verification_code != null) builder.append(", verification_code=██");
    if (authenticator_key_base32 != null) builder.append(", authenticator_key_base32=██");
    if (account_name != null) builder.append(", account_name=██");
    if (authenticator_key_uri != null) builder.append(", authenticator_key_uri=██");
    return builder.replace(0, 2, "GoogleauthTwoFactor{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode, by newBuilder and by callers. Its fields are public, and
   * each setter returns this for chaining.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<GoogleauthTwoFactor, Builder> {
    public String verification_code;

    public String authenticator_key_base32;

    public String account_name;

    public String authenticator_key_uri;

    public Builder verification_code(String verification_code) {
      this.verification_code = verification_code;
      return this;
    }

    public Builder authenticator_key_base32(String authenticator_key_base32) {
      this.authenticator_key_base32 = authenticator_key_base32;
      return this;
    }

    public Builder account_name(String account_name) {
      this.account_name = account_name;
      return this;
    }

    public Builder authenticator_key_uri(String authenticator_key_uri) {
      this.authenticator_key_uri = authenticator_key_uri;
      return this;
    }

    @Override
    public GoogleauthTwoFactor build() {
      // Passes the accumulated unknown-field bytes to the main constructor along with the four
      // strings.
      return new GoogleauthTwoFactor(verification_code, authenticator_key_base32, account_name, authenticator_key_uri, super.buildUnknownFields());
    }
  }

  /**
   * Wire codec for this message, tied to tag numbers 1 to 4. encodedSize, both encode methods and
   * decode must all use the same tags, or round trips break.
   */
  private static final class ProtoAdapter_GoogleauthTwoFactor extends ProtoAdapter<GoogleauthTwoFactor> {
    public ProtoAdapter_GoogleauthTwoFactor() {
      // Registers the message as length-delimited and records its type URL, proto2 syntax and
      // source schema path.
      super(FieldEncoding.LENGTH_DELIMITED, GoogleauthTwoFactor.class, "type.googleapis.com/squareup.multipass.GoogleauthTwoFactor", Syntax.PROTO_2, null, "squareup/multipass/common.proto");
    }

    @Override
    public int encodedSize(GoogleauthTwoFactor value) {
      // Adds each tagged string's encoded size to the raw unknown-byte count. A null field adds
      // nothing, which matches encode skipping it, and the two methods must stay in agreement.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.verification_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.authenticator_key_base32)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.authenticator_key_uri)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoogleauthTwoFactor value) throws IOException {
      // Writes the fields in ascending tag order, then appends the unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verification_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authenticator_key_base32);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.authenticator_key_uri);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GoogleauthTwoFactor value) throws IOException {
      // ReverseProtoWriter builds its output from the end backwards. Unknown bytes therefore go
      // first here and tags descend from 4 to 1, so the finished bytes match the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.authenticator_key_uri);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authenticator_key_base32);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verification_code);
    }

    @Override
    public GoogleauthTwoFactor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reads tags until nextTag returns -1 at the end of this message. If a tag repeats, the
      // setter overwrites the earlier value, so the last occurrence wins. Unrecognized tags are
      // buffered by the reader and attached to the builder once the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.verification_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.authenticator_key_base32(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.authenticator_key_uri(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GoogleauthTwoFactor redact(GoogleauthTwoFactor value) {
      // Returns a copy with all four fields nulled and the unknown fields dropped, because every
      // field here is redacted. The result therefore encodes to an empty message.
      Builder builder = value.newBuilder();
      builder.verification_code = null;
      builder.authenticator_key_base32 = null;
      builder.account_name = null;
      builder.authenticator_key_uri = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
