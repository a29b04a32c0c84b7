/*
 * A Wire protobuf message that declares no fields, so every tag it reads is kept as raw unknown
 * bytes and written back out verbatim. Decoding, equality, hashing and encoding all work on that
 * one ByteString, so two instances are equal exactly when their stored bytes match. Redaction
 * drops the bytes and yields an instance equal to one built with no arguments.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The customer management settings of a device profile. No field is set or read in the code: they pass as unknown fields.
 */
public final class CustomerManagementSettings extends Message<CustomerManagementSettings, CustomerManagementSettings.Builder> {
  public static final ProtoAdapter<CustomerManagementSettings> ADAPTER = new ProtoAdapter_CustomerManagementSettings();

  private static final long serialVersionUID = 0L;

  public CustomerManagementSettings() {
    this(ByteString.EMPTY);
  }

  public CustomerManagementSettings(ByteString unknownFields) {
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
    if (!(other instanceof CustomerManagementSettings)) return false;
    CustomerManagementSettings o = (CustomerManagementSettings) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is just that of the stored bytes, cached once it is nonzero.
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
    // The builder is freshly made and empty, so replace only inserts the prefix. The result is
    // CustomerManagementSettings{} whatever bytes the instance holds.
    return builder.replace(0, 2, "CustomerManagementSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomerManagementSettings, Builder> {
    public Builder() {
    }

    @Override
    public CustomerManagementSettings build() {
      return new CustomerManagementSettings(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomerManagementSettings extends ProtoAdapter<CustomerManagementSettings> {
    ProtoAdapter_CustomerManagementSettings() {
      // This constructor passes only the field encoding and the class.
      super(FieldEncoding.LENGTH_DELIMITED, CustomerManagementSettings.class);
    }

    @Override
    public int encodedSize(CustomerManagementSettings value) {
      // With no declared fields, the size is the byte count of the stored unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomerManagementSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomerManagementSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each tag, whatever its number, goes to
      // readUnknownField and is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomerManagementSettings redact(CustomerManagementSettings value) {
      // Clearing the unknown bytes removes everything the message holds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
