/*
 * Holds one wrapped key as an immutable Wire message with three optional fields, ciphertext bytes,
 * a KeyScope value and a lifetime in milliseconds, plus any unrecognized input kept as raw
 * unknown-field bytes. Callers fill a Builder and call build(), or get an instance from
 * ADAPTER.decode, which reads tags into a Builder the same way. The adapter writes fields in tag
 * order and carries unknown tags and unknown enum numbers through as unknown fields, so decoding
 * and then encoding keeps them.
 */
package com.squareup.protos.hieroglyph;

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
 * A key sent by the key service, encrypted under the device's wrapping key, with what it protects
 * and how long it lives. Only the fields the code reads; tags in field order.
 */
public final class WrappedKey extends Message<WrappedKey, WrappedKey.Builder> {
  /**
   * The single adapter instance for this type; every constructor passes it to Message, so encoding
   * and decoding any WrappedKey goes through it.
   */
  public static final ProtoAdapter<WrappedKey> ADAPTER = new ProtoAdapter_WrappedKey();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent on decode or never set on the Builder; nothing here checks its
   * length or content.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 0
  )
  public final ByteString key_ciphertext;

  /**
   * Null when absent; an enum number this KeyScope does not know never lands here but goes to
   * unknown fields in decode.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.hieroglyph.KeyScope#ADAPTER",
      schemaIndex = 1
  )
  public final KeyScope key_scope;

  /**
   * Boxed so that absent (null) is distinct from a lifetime of 0; the value is not range-checked.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2
  )
  public final Long key_ttl_millis;

  public WrappedKey(ByteString key_ciphertext, KeyScope key_scope, Long key_ttl_millis) {
    this(key_ciphertext, key_scope, key_ttl_millis, ByteString.EMPTY);
  }

  public WrappedKey(ByteString key_ciphertext, KeyScope key_scope, Long key_ttl_millis, ByteString unknownFields) {
    // Message stores the adapter and unknown fields; equals, hashCode and encoding all include
    // those unknown bytes.
    super(ADAPTER, unknownFields);
    this.key_ciphertext = key_ciphertext;
    this.key_scope = key_scope;
    this.key_ttl_millis = key_ttl_millis;
  }

  @Override
  public Builder newBuilder() {
    // Copies the unknown fields as well, so newBuilder().build() gives an instance equal to this
    // one.
    Builder builder = new Builder();
    builder.key_ciphertext = key_ciphertext;
    builder.key_scope = key_scope;
    builder.key_ttl_millis = key_ttl_millis;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WrappedKey)) return false;
    WrappedKey o = (WrappedKey) other;
    // Internal.equals treats two nulls as equal, so two messages with the same absent fields still
    // compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(key_ciphertext, o.key_ciphertext)
        && Internal.equals(key_scope, o.key_scope)
        && Internal.equals(key_ttl_millis, o.key_ttl_millis);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key_ciphertext != null ? key_ciphertext.hashCode() : 0);
      result = result * 37 + (key_scope != null ? key_scope.hashCode() : 0);
      result = result * 37 + (key_ttl_millis != null ? key_ttl_millis.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key_ciphertext != null) builder.append(", key_ciphertext=").append(key_ciphertext);
    if (key_scope != null) builder.append(", key_scope=").append(key_scope);
    if (key_ttl_millis != null) builder.append(", key_ttl_millis=").append(key_ttl_millis);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name: with only key_ttl_millis = 5 the text ", key_ttl_millis=5" becomes
    // "WrappedKey{key_ttl_millis=5}". With no fields set the buffer is empty and the result is
    // "WrappedKey{}".
    return builder.replace(0, 2, "WrappedKey{").append('}').toString();
  }

  /**
   * Mutable and not thread-safe; every setter returns this so calls chain, and no field is
   * required before build().
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<WrappedKey, Builder> {
    public ByteString key_ciphertext;

    public KeyScope key_scope;

    public Long key_ttl_millis;

    public Builder key_ciphertext(ByteString key_ciphertext) {
      this.key_ciphertext = key_ciphertext;
      return this;
    }

    public Builder key_scope(KeyScope key_scope) {
      this.key_scope = key_scope;
      return this;
    }

    public Builder key_ttl_millis(Long key_ttl_millis) {
      this.key_ttl_millis = key_ttl_millis;
      return this;
    }

    @Override
    public WrappedKey build() {
      return new WrappedKey(key_ciphertext, key_scope, key_ttl_millis, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WrappedKey extends ProtoAdapter<WrappedKey> {
    public ProtoAdapter_WrappedKey() {
      // Length-delimited because the message is embedded as a byte run; the type URL names the
      // message when it is packed by type.
      super(FieldEncoding.LENGTH_DELIMITED, WrappedKey.class, "type.googleapis.com/squareup.hieroglyph.WrappedKey", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(WrappedKey value) {
      // An absent (null) field adds no bytes, and the unknown-field bytes count in full.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.key_ciphertext)
          + KeyScope.ADAPTER.encodedSizeWithTag(2, value.key_scope)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.key_ttl_millis)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WrappedKey value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key_ciphertext);
      KeyScope.ADAPTER.encodeWithTag(writer, 2, value.key_scope);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.key_ttl_millis);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, WrappedKey value) throws IOException {
      // The reverse writer fills its buffer back to front, so calls run in the opposite order to
      // yield the same layout as the forward encode: tags 1, 2, 3 and then the unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.key_ttl_millis);
      KeyScope.ADAPTER.encodeWithTag(writer, 2, value.key_scope);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key_ciphertext);
    }

    @Override
    public WrappedKey decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag that appears more than once keeps its last value, because each Builder setter
      // overwrites the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key_ciphertext(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: {
            try {
              builder.key_scope(KeyScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number KeyScope does not know is kept as a varint unknown field under tag
              // 2, so re-encoding writes it back instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.key_ttl_millis(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Other tags are buffered by the reader and attached at endMessage below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WrappedKey redact(WrappedKey value) {
      // Only unknown fields are removed; all three declared fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
