/*
 * Holds one public key as raw bytes and an ordered list of certificate byte strings in final
 * fields, with a mutable Builder for assembling one and a protocol buffer adapter for sizing,
 * writing, reading and redacting it. Reading fills a fresh Builder tag by tag and ends with
 * build(). Tags the class does not know are kept as raw bytes, and writing puts them back after
 * tags 1 and 2. equals and hashCode cover those bytes too, and the hash is computed once and
 * cached in the inherited hashCode field.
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
import java.util.List;

import okio.ByteString;

/**
 * The device's public wrapping key, sent to the key service with the keystore's attestation
 * certificate chain. Only the fields the code sets; tags in field order.
 */
public final class ClientPublicKey extends Message<ClientPublicKey, ClientPublicKey.Builder> {
  /**
   * This one adapter instance is passed to every constructor call through super(ADAPTER, ...), and
   * RefreshKeyRequest's adapter uses it for that message's tag-1 field.
   */
  public static final ProtoAdapter<ClientPublicKey> ADAPTER = new ProtoAdapter_ClientPublicKey();

  private static final long serialVersionUID = 0L;

  /**
   * A null value means the field is absent: toString leaves it out, and the adapter writes nothing
   * for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 0
  )
  public final ByteString public_key;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so a built
   * message must hold a list here. An empty list is written as no bytes at all.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  public final List<ByteString> attestation_certs;

  public ClientPublicKey(ByteString public_key, List<ByteString> attestation_certs) {
    this(public_key, attestation_certs, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags this class does not read. They count in equals,
   * and they are written again after the known fields.
   */
  public ClientPublicKey(ByteString public_key, List<ByteString> attestation_certs,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.public_key = public_key;
    this.attestation_certs = Internal.immutableCopyOf("attestation_certs", attestation_certs);
  }

  /**
   * Every field and the unknown bytes are carried over, so build() on a builder left unchanged
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.public_key = public_key;
    builder.attestation_certs = Internal.copyOf(attestation_certs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientPublicKey)) return false;
    ClientPublicKey o = (ClientPublicKey) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(public_key, o.public_key)
        && attestation_certs.equals(o.attestation_certs);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. A message whose hash really works out
    // to 0 recomputes it on each call and gets the same value. The result is ((unknown * 37) +
    // key) * 37 + certs, where a null key counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (public_key != null ? public_key.hashCode() : 0);
      result = result * 37 + attestation_certs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (public_key != null) builder.append(", public_key=").append(public_key);
    if (!attestation_certs.isEmpty()) builder.append(", attestation_certs=").append(attestation_certs);
    // Each field that is set adds a leading ", ", and the replace swaps the first two characters
    // for the class name. With only public_key set, this gives "ClientPublicKey{public_key=...}".
    // With nothing set, the buffer is empty, Java clamps the end of the replace range to 0, and
    // the result is "ClientPublicKey{}".
    return builder.replace(0, 2, "ClientPublicKey{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientPublicKey, Builder> {
    public ByteString public_key;

    public List<ByteString> attestation_certs;

    public Builder() {
      attestation_certs = Internal.newMutableList();
    }

    public Builder public_key(ByteString public_key) {
      this.public_key = public_key;
      return this;
    }

    /**
     * This keeps the caller's list itself, so changes the caller makes to it before build() still
     * reach the message. Null elements are rejected here rather than at build().
     */
    public Builder attestation_certs(List<ByteString> attestation_certs) {
      Internal.checkElementsNotNull(attestation_certs);
      this.attestation_certs = attestation_certs;
      return this;
    }

    @Override
    public ClientPublicKey build() {
      return new ClientPublicKey(public_key, attestation_certs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientPublicKey extends ProtoAdapter<ClientPublicKey> {
    public ProtoAdapter_ClientPublicKey() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          ClientPublicKey.class,
          "type.googleapis.com/squareup.hieroglyph.ClientPublicKey",
          Syntax.PROTO_2,
          null,
          "squareup/hieroglyph/hieroglyph.proto"
      );
    }

    @Override
    public int encodedSize(ClientPublicKey value) {
      // This must match the bytes encode writes. For example, a 65-byte key costs 1 tag byte, 1
      // length byte and 65 data bytes, 67 in all. A 700-byte certificate needs a 2-byte length,
      // 703 in all.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.public_key)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(2, value.attestation_certs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientPublicKey value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.public_key);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.attestation_certs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ClientPublicKey value) throws IOException {
      // The reverse writer prepends, so writing in the order unknown, tag 2, tag 1 produces the
      // same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.attestation_certs);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.public_key);
    }

    @Override
    public ClientPublicKey decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites the earlier value, so the last one wins. Each tag-2 record is
      // appended to the Builder's list, which the no-argument constructor creates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.public_key(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.attestation_certs.add(ProtoAdapter.BYTES.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // This must run after the loop, with the token from beginMessage. It collects the raw bytes
      // that readUnknownField kept for tags the switch does not handle.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClientPublicKey redact(ClientPublicKey value) {
      // Both known fields stay as they are, and only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
