/*
 * Keeps an opaque message with no declared fields, storing all decoded bytes as unknown fields and
 * writing them back on encode. The ADAPTER's decode reads every tag through readUnknownField and
 * passes the collected bytes to a Builder. encodedSize and encode use only those bytes. equals,
 * hashCode and redact also depend only on them.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The part of a message unit an engagement concerns, sent with TrackEngagementRequest. No field is set or read in the code: they pass as unknown fields.
 */
public final class Entity extends Message<Entity, Entity.Builder> {
  public static final ProtoAdapter<Entity> ADAPTER = new ProtoAdapter_Entity();

  private static final long serialVersionUID = 0L;

  public Entity() {
    // The resulting instance holds no bytes and encodes to size 0.
    this(ByteString.EMPTY);
  }

  public Entity(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Entity)) return false;
    Entity o = (Entity) other;
    // Equal exactly when the unknown bytes match, since no other state exists.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached after the first call; if the hash works out to 0, it is computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Always prints "Entity{}", because nothing is appended before the replace.
    return builder.replace(0, 2, "Entity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Entity, Builder> {
    public Builder() {
    }

    @Override
    public Entity build() {
      return new Entity(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Entity extends ProtoAdapter<Entity> {
    ProtoAdapter_Entity() {
      super(FieldEncoding.LENGTH_DELIMITED, Entity.class);
    }

    @Override
    public int encodedSize(Entity value) {
      // The length of the retained bytes; 0 for an instance made with no bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Entity value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Entity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag is unknown here, so it is consumed and saved for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Entity redact(Entity value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves an empty Entity that encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
