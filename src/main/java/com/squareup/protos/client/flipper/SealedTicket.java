/*
 * Carries a sealed ticket as four optional fields: ciphertext bytes, two 64-bit millisecond times
 * and the index of the sealing key, plus any unknown fields kept from the wire. The nested adapter
 * writes the fields in tag order 1 to 4 and reads them back into the builder. toString and redact
 * keep the ciphertext out of text and out of redacted copies. Every field may be null, and a null
 * field is left out of the encoding and treated as absent by equality, hashing and toString.
 */
package com.squareup.protos.client.flipper;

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
 * A ticket sealed by the server for this device: opaque ciphertext, valid until its expiration.
 */
public final class SealedTicket extends Message<SealedTicket, SealedTicket.Builder> {
  public static final ProtoAdapter<SealedTicket> ADAPTER = new ProtoAdapter_SealedTicket();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are declared for callers. decode and build never substitute them, so a field
   * missing from the wire stays null rather than taking these values.
   */
  public static final ByteString DEFAULT_CIPHERTEXT = ByteString.EMPTY;

  public static final Long DEFAULT_EXPIRATION = 0L;

  public static final Long DEFAULT_CREATION = 0L;

  public static final Integer DEFAULT_KEY_INDEX = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ciphertext;

  /**
   * Milliseconds since the epoch after which the ticket is no longer valid.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expiration;

  /**
   * Milliseconds since the epoch when the ticket was made.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long creation;

  /**
   * Which server key sealed the ticket.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer key_index;

  public SealedTicket(ByteString ciphertext, Long expiration, Long creation, Integer key_index) {
    this(ciphertext, expiration, creation, key_index, ByteString.EMPTY);
  }

  public SealedTicket(ByteString ciphertext, Long expiration, Long creation, Integer key_index,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No field is checked, so a partly filled ticket, such as one with ciphertext but no
    // expiration, builds without error.
    this.ciphertext = ciphertext;
    this.expiration = expiration;
    this.creation = creation;
    this.key_index = key_index;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Field references and unknown fields are copied, so a ticket rebuilt from this builder keeps
    // data read from a newer schema.
    builder.ciphertext = ciphertext;
    builder.expiration = expiration;
    builder.creation = creation;
    builder.key_index = key_index;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SealedTicket)) return false;
    SealedTicket o = (SealedTicket) other;
    // All four fields and the unknown bytes must match. Internal.equals compares the boxed Long
    // and Integer values by equals, so two tickets decoded separately with the same numbers are
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ciphertext, o.ciphertext)
        && Internal.equals(expiration, o.expiration)
        && Internal.equals(creation, o.creation)
        && Internal.equals(key_index, o.key_index);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ciphertext != null ? ciphertext.hashCode() : 0);
      // Fields fold in tag order as result * 37 plus each hash. Int overflow wraps, and null
      // counts as 0.
      result = result * 37 + (expiration != null ? expiration.hashCode() : 0);
      result = result * 37 + (creation != null ? creation.hashCode() : 0);
      result = result * 37 + (key_index != null ? key_index.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a mask of two block characters is printed in place of the ciphertext, so its bytes do
    // not appear in the string. The other fields print as plain numbers.
    if (ciphertext != null) builder.append(", ciphertext=\u2588\u2588");
    if (expiration != null) builder.append(", expiration=").append(expiration);
    if (creation != null) builder.append(", creation=").append(creation);
    if (key_index != null) builder.append(", key_index=").append(key_index);
    return builder.replace(0, 2, "SealedTicket{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SealedTicket, Builder> {
    public ByteString ciphertext;

    public Long expiration;

    public Long creation;

    public Integer key_index;

    public Builder() {
    }

    public Builder ciphertext(ByteString ciphertext) {
      this.ciphertext = ciphertext;
      return this;
    }

    public Builder expiration(Long expiration) {
      this.expiration = expiration;
      return this;
    }

    public Builder creation(Long creation) {
      this.creation = creation;
      return this;
    }

    public Builder key_index(Integer key_index) {
      this.key_index = key_index;
      return this;
    }

    @Override
    public SealedTicket build() {
      return new SealedTicket(ciphertext, expiration, creation, key_index,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SealedTicket extends ProtoAdapter<SealedTicket> {
    public ProtoAdapter_SealedTicket() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          SealedTicket.class,
          "type.googleapis.com/squareup.client.flipper.SealedTicket",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(SealedTicket value) {
      // Each present field costs a one-byte tag plus its payload, and INT64 and INT32 payloads are
      // varints. key_index 300 is 0xAC 0x02, so 3 bytes with its tag, while a negative value of
      // either type takes 10 varint bytes, 11 with the tag. An empty, non-null ciphertext still
      // costs 2 bytes: the tag and a zero length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ciphertext)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.expiration)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.creation)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.key_index)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SealedTicket value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ciphertext);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiration);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.creation);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.key_index);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SealedTicket value) throws IOException {
      // The reverse writer prepends, so fields go in backward from the unknown bytes to tag 1. The
      // output then matches the forward order 1, 2, 3, 4, unknown.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.key_index);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.creation);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiration);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ciphertext);
    }

    @Override
    public SealedTicket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags may arrive in any order or repeat, and each setter keeps the last value seen.
          case 1: builder.ciphertext(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.expiration(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.creation(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.key_index(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and reattached below as unknown fields.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SealedTicket redact(SealedTicket value) {
      Builder builder = value.newBuilder();
      // Redaction keeps expiration, creation and key_index but nulls the ciphertext. An encoded
      // redacted ticket therefore has no tag 1 and decodes with ciphertext null.
      builder.ciphertext = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
