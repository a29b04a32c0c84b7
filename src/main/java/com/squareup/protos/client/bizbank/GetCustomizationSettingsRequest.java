/*
 * Represents a protobuf request message with no declared fields, so its only content is whatever
 * unknown fields it carries; instances are immutable and are made through the constructors or the
 * nested Builder. The static ADAPTER converts between instances and wire bytes: decode treats
 * every tag as unknown and stores those bytes through the Builder, encode writes the stored bytes
 * back unchanged, and redact drops them. equals, hashCode and toString all rest on the
 * unknown-field bytes alone.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetCustomizationSettingsRequest extends Message<GetCustomizationSettingsRequest, GetCustomizationSettingsRequest.Builder> {
  /**
   * ADAPTER is passed to the superclass by every constructor, so each instance is tied to this one
   * codec.
   */
  public static final ProtoAdapter<GetCustomizationSettingsRequest> ADAPTER = new ProtoAdapter_GetCustomizationSettingsRequest();

  private static final long serialVersionUID = 0L;

  public GetCustomizationSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public GetCustomizationSettingsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields into the builder lets build() produce a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCustomizationSettingsRequest)) return false;
    GetCustomizationSettingsRequest o = (GetCustomizationSettingsRequest) other;
    // With no declared fields, two requests are equal exactly when their unknown-field bytes
    // match, so two instances made with the no-argument constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and only inserts the
    // prefix, giving "GetCustomizationSettingsRequest{}".
    return builder.replace(0, 2, "GetCustomizationSettingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCustomizationSettingsRequest, Builder> {
    @Override
    public GetCustomizationSettingsRequest build() {
      return new GetCustomizationSettingsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCustomizationSettingsRequest extends ProtoAdapter<GetCustomizationSettingsRequest> {
    public ProtoAdapter_GetCustomizationSettingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCustomizationSettingsRequest.class);
    }

    @Override
    public int encodedSize(GetCustomizationSettingsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCustomizationSettingsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCustomizationSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag before that is unrecognized here
      // and is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCustomizationSettingsRequest redact(GetCustomizationSettingsRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message, since there is no other content to
      // redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
