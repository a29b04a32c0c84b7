/*
 * Holds a list of InventoryObject messages in tag 1 and an optional 64-bit server_version in tag
 * 2, as an immutable protobuf message. Decode walks tags into a Builder, and build() takes an
 * immutable copy of the list. Encode writes the objects, then the version, then any unknown fields
 * kept from decode, and encodedSize sums the same three parts. Redaction reaches into each nested
 * object but leaves the version unchanged.
 */
package com.squareup.protos.client.posfe.inventory.sync;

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

public final class GetResponse extends Message<GetResponse, GetResponse.Builder> {
  public static final ProtoAdapter<GetResponse> ADAPTER = new ProtoAdapter_GetResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Published default only: decode and build() leave server_version null when it is absent.
   */
  public static final Long DEFAULT_SERVER_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InventoryObject> object;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long server_version;

  public GetResponse(List<InventoryObject> object, Long server_version) {
    this(object, server_version, ByteString.EMPTY);
  }

  public GetResponse(List<InventoryObject> object, Long server_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so the builder can keep being modified without affecting this message.
    this.object = Internal.immutableCopyOf("object", object);
    this.server_version = server_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.object = Internal.copyOf(object);
    builder.server_version = server_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetResponse)) return false;
    GetResponse o = (GetResponse) other;
    // List equality is order-sensitive, so the same objects in a different order are unequal;
    // unknown fields also count.
    return unknownFields().equals(o.unknownFields())
        && object.equals(o.object)
        && Internal.equals(server_version, o.server_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + object.hashCode();
      // A null version adds zero, while a version of 7 adds 7, since Long.hashCode of a small
      // non-negative value is the value itself.
      result = result * 37 + (server_version != null ? server_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!object.isEmpty()) builder.append(", object=").append(object);
    if (server_version != null) builder.append(", server_version=").append(server_version);
    // With an empty list and version 7, this yields GetResponse{server_version=7}.
    return builder.replace(0, 2, "GetResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetResponse extends ProtoAdapter<GetResponse> {
    public ProtoAdapter_GetResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetResponse.class);
    }

    @Override
    public int encodedSize(GetResponse value) {
      // Each object costs its tag, a length prefix and its own encoded size; an empty list and a
      // null version add nothing.
      return InventoryObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.object)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.server_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetResponse value) throws IOException {
      InventoryObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.object);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.server_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Objects are appended in the order their tag 1 entries arrive.
          case 1: builder.object.add(InventoryObject.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value, so the last one read wins.
          case 2: builder.server_version(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetResponse redact(GetResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each nested InventoryObject in place in the builder's copied list before unknown
      // fields are cleared.
      Internal.redactElements(builder.object, InventoryObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetResponse, Builder> {
    public List<InventoryObject> object;

    public Long server_version;

    public Builder() {
      object = Internal.newMutableList();
    }

    public Builder object(List<InventoryObject> object) {
      // Null elements are rejected here; the list is not copied until build().
      Internal.checkElementsNotNull(object);
      this.object = object;
      return this;
    }

    public Builder server_version(Long server_version) {
      this.server_version = server_version;
      return this;
    }

    @Override
    public GetResponse build() {
      return new GetResponse(object, server_version, super.buildUnknownFields());
    }
  }
}
