/*
 * Holds one object's server id and client id as two optional strings in a Wire message and
 * converts them to and from protobuf bytes. Constructors, Builder and the adapter's decode all end
 * in the three-argument constructor. decode fills the Builder tag by tag and keeps any other tag
 * as unknown bytes, which encode writes back after both ids.
 */
package com.squareup.protos.client;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The two ids of one object: the server's, once the server knows it, and the client's, which the
 * client makes (a random UUID) when it creates the object. Either may be null.
 */
public final class IdPair extends Message<IdPair, IdPair.Builder> {
  public static final ProtoAdapter<IdPair> ADAPTER = new ProtoAdapter_IdPair();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; when null it is skipped on encode and counts as 0 in hashCode.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_id;

  /**
   * Tag 2, handled the same way as server_id.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  public IdPair(String server_id, String client_id) {
    this(server_id, client_id, ByteString.EMPTY);
  }

  /**
   * Neither id is checked, so both may be null at once.
   */
  public IdPair(String server_id, String client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_id = server_id;
    this.client_id = client_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_id = server_id;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdPair)) return false;
    IdPair o = (IdPair) other;
    // Both ids must match, so a pair holding only its client id is not equal to the same pair once
    // the server id is filled in.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(server_id, o.server_id)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With u the unknown bytes' hash, the result is (u * 37 + h(server_id)) * 37 + h(client_id),
      // where a null id adds 0; a cached value of 0 means not yet computed.
      result = result * 37 + (server_id != null ? server_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (server_id != null) builder.append(", server_id=").append(Internal.sanitize(server_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // A pair with only server_id "s1" set gives "IdPair{server_id=s1}"; with both ids null the
    // result is "IdPair{}".
    return builder.replace(0, 2, "IdPair{").append('}').toString();
  }

  /**
   * Mutable and unchecked; setters chain, and build() snapshots both ids plus any unknown fields
   * added.
   */
  public static final class Builder extends Message.Builder<IdPair, Builder> {
    public String server_id;

    public String client_id;

    public Builder() {
    }

    public Builder server_id(String server_id) {
      this.server_id = server_id;
      return this;
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    @Override
    public IdPair build() {
      return new IdPair(server_id, client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IdPair extends ProtoAdapter<IdPair> {
    public ProtoAdapter_IdPair() {
      super(FieldEncoding.LENGTH_DELIMITED, IdPair.class);
    }

    @Override
    public int encodedSize(IdPair value) {
      // A null id adds 0. server_id "abc" alone costs 1 key byte + 1 length byte + 3 = 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IdPair value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IdPair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one.
          case 1: builder.server_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IdPair redact(IdPair value) {
      // Both ids are kept; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
