/*
 * Declares no fields of its own, so every field read from the wire is kept as raw unknown bytes
 * and written back as read. Decoding gathers those bytes into a Builder, build() wraps them in a
 * new Device, and encoding writes them out again. equals, hashCode and encodedSize all depend on
 * these bytes alone.
 */
package com.squareup.protos.common.client;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The client device of an installation identity (agenda ClientInstallationIdentity). No field is set or read in the code: they pass as unknown fields.
 */
public final class Device extends Message<Device, Device.Builder> {
  public static final ProtoAdapter<Device> ADAPTER = new ProtoAdapter_Device();

  private static final long serialVersionUID = 0L;

  public Device() {
    this(ByteString.EMPTY);
  }

  public Device(ByteString unknownFields) {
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
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // hashCode caches the result, with 0 meaning not yet computed.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace only inserts the prefix, and the result is Device{} whatever
    // the unknown bytes hold.
    return builder.replace(0, 2, "Device{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Device, Builder> {
    public Builder() {
    }

    @Override
    public Device build() {
      return new Device(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Device extends ProtoAdapter<Device> {
    ProtoAdapter_Device() {
      super(FieldEncoding.LENGTH_DELIMITED, Device.class);
    }

    @Override
    public int encodedSize(Device value) {
      // With no declared fields, the size is just the length of the kept bytes, which must match
      // what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Device value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Device decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here. The reader buffers the field so endMessageAndGetUnknownFields
          // can return it below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Device redact(Device value) {
      Builder builder = value.newBuilder();
      // Since all of a Device's content is unknown fields, clearing them leaves a Device that
      // encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
