package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Field-less message (its callers set and read no field); all state is the unknownFields bytes passed through from the wire.
 */
public final class AddMobileNumberForSmsNotificationsResponse extends Message<AddMobileNumberForSmsNotificationsResponse, AddMobileNumberForSmsNotificationsResponse.Builder> {
  public static final ProtoAdapter<AddMobileNumberForSmsNotificationsResponse> ADAPTER = new ProtoAdapter_AddMobileNumberForSmsNotificationsResponse();

  private static final long serialVersionUID = 0L;

  public AddMobileNumberForSmsNotificationsResponse() {
    this(ByteString.EMPTY);
  }

  public AddMobileNumberForSmsNotificationsResponse(ByteString unknownFields) {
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
    if (!(other instanceof AddMobileNumberForSmsNotificationsResponse)) return false;
    AddMobileNumberForSmsNotificationsResponse o = (AddMobileNumberForSmsNotificationsResponse) other;
    // Equality reduces to comparing unknown bytes, so any two default instances compare equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing was appended before this, so the result is always "AddMobileNumberForSmsNotificationsResponse{}".
    return builder.replace(0, 2, "AddMobileNumberForSmsNotificationsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddMobileNumberForSmsNotificationsResponse, Builder> {
    @Override
    public AddMobileNumberForSmsNotificationsResponse build() {
      return new AddMobileNumberForSmsNotificationsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddMobileNumberForSmsNotificationsResponse extends ProtoAdapter<AddMobileNumberForSmsNotificationsResponse> {
    public ProtoAdapter_AddMobileNumberForSmsNotificationsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddMobileNumberForSmsNotificationsResponse.class);
    }

    @Override
    public int encodedSize(AddMobileNumberForSmsNotificationsResponse value) {
      // No declared fields, so the encoded size equals the unknown-byte count, zero for a default
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddMobileNumberForSmsNotificationsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddMobileNumberForSmsNotificationsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Any tag is stored as unknown rather than dropped, keeping bytes from newer senders.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddMobileNumberForSmsNotificationsResponse redact(AddMobileNumberForSmsNotificationsResponse value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
