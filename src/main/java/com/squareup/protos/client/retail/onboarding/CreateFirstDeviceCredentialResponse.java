/*
 * Pairs a Status message (field 1) with a device_code string (field 2) in an immutable protobuf
 * message. Encoding, decoding and redaction all go through the nested Wire adapter. device_code is
 * marked redacted: toString() prints a mask instead of its value, and redact() sets it to null,
 * passes status through Status.ADAPTER.redact and drops the unknown bytes. newBuilder() fills a
 * mutable Builder from an instance, so a changed copy can be built.
 */
package com.squareup.protos.client.retail.onboarding;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateFirstDeviceCredentialResponse extends Message<CreateFirstDeviceCredentialResponse, CreateFirstDeviceCredentialResponse.Builder> {
  public static final ProtoAdapter<CreateFirstDeviceCredentialResponse> ADAPTER = new ProtoAdapter_CreateFirstDeviceCredentialResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * The redacted flag matches the masking in toString() and the nulling in redact(). Both of those
   * list the field by hand, so another secret field would need the same handling in both places.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String device_code;

  public CreateFirstDeviceCredentialResponse(Status status, String device_code) {
    this(status, device_code, ByteString.EMPTY);
  }

  public CreateFirstDeviceCredentialResponse(Status status, String device_code,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.device_code = device_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.device_code = device_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateFirstDeviceCredentialResponse)) return false;
    CreateFirstDeviceCredentialResponse o = (CreateFirstDeviceCredentialResponse) other;
    // Unknown bytes count toward equality along with both declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(device_code, o.device_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown-bytes hash, each field is folded in as result * 37 plus its
      // hash, with 0 for null. The total is cached and is recomputed only while it is 0.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (device_code != null ? device_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Only the presence of device_code is shown, never its value. With a null status and a code
    // set, the output is CreateFirstDeviceCredentialResponse{device_code=██}.
    if (device_code != null) builder.append(", device_code=██");
    return builder.replace(0, 2, "CreateFirstDeviceCredentialResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateFirstDeviceCredentialResponse extends ProtoAdapter<CreateFirstDeviceCredentialResponse> {
    public ProtoAdapter_CreateFirstDeviceCredentialResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateFirstDeviceCredentialResponse.class);
    }

    @Override
    public int encodedSize(CreateFirstDeviceCredentialResponse value) {
      // The size adds the tagged nested Status, the tagged string and the unknown byte count, in
      // the same order that encode() writes them.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        CreateFirstDeviceCredentialResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateFirstDeviceCredentialResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier status through the setter rather than combining
          // with it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.device_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateFirstDeviceCredentialResponse redact(
        CreateFirstDeviceCredentialResponse value) {
      Builder builder = value.newBuilder();
      // A null status stays null, and a present one is replaced by whatever Status.ADAPTER.redact
      // returns.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // The redacted copy carries no device_code at all, so it cannot leak through toString() or
      // through encoding.
      builder.device_code = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateFirstDeviceCredentialResponse, Builder> {
    public Status status;

    public String device_code;

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder device_code(String device_code) {
      this.device_code = device_code;
      return this;
    }

    @Override
    public CreateFirstDeviceCredentialResponse build() {
      // Both fields are passed as set, null included, with no validation.
      return new CreateFirstDeviceCredentialResponse(status, device_code, super.buildUnknownFields());
    }
  }
}
