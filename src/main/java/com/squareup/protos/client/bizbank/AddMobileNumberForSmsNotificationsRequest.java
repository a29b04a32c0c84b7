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
public final class AddMobileNumberForSmsNotificationsRequest extends Message<AddMobileNumberForSmsNotificationsRequest, AddMobileNumberForSmsNotificationsRequest.Builder> {
  public static final ProtoAdapter<AddMobileNumberForSmsNotificationsRequest> ADAPTER = new ProtoAdapter_AddMobileNumberForSmsNotificationsRequest();

  private static final long serialVersionUID = 0L;

  public AddMobileNumberForSmsNotificationsRequest() {
    this(ByteString.EMPTY);
  }

  public AddMobileNumberForSmsNotificationsRequest(ByteString unknownFields) {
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
    if (!(other instanceof AddMobileNumberForSmsNotificationsRequest)) return false;
    AddMobileNumberForSmsNotificationsRequest o = (AddMobileNumberForSmsNotificationsRequest) other;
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
    // Nothing was appended before this, so the result is always "AddMobileNumberForSmsNotificationsRequest{}".
    return builder.replace(0, 2, "AddMobileNumberForSmsNotificationsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddMobileNumberForSmsNotificationsRequest, Builder> {
    @Override
    public AddMobileNumberForSmsNotificationsRequest build() {
      return new AddMobileNumberForSmsNotificationsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddMobileNumberForSmsNotificationsRequest extends ProtoAdapter<AddMobileNumberForSmsNotificationsRequest> {
    public ProtoAdapter_AddMobileNumberForSmsNotificationsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddMobileNumberForSmsNotificationsRequest.class);
    }

    @Override
    public int encodedSize(AddMobileNumberForSmsNotificationsRequest value) {
      // No declared fields, so the encoded size equals the unknown-byte count, zero for a default
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddMobileNumberForSmsNotificationsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddMobileNumberForSmsNotificationsRequest decode(ProtoReader reader) throws IOException {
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
    public AddMobileNumberForSmsNotificationsRequest redact(AddMobileNumberForSmsNotificationsRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
