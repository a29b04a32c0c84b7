/*
 * Wraps a single nested DeviceCredential message and follows the same Wire pattern as the request.
 * It has a Builder, an ADAPTER that encodes, decodes and redacts, and value equality over the
 * field plus unknownFields. Size, encoding, decoding and redaction of the nested value all defer
 * to DeviceCredential.ADAPTER.
 */
package com.squareup.protos.devicesettings.credentials.rpc;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateDeviceCredentialResponse extends Message<CreateDeviceCredentialResponse, CreateDeviceCredentialResponse.Builder> {
  public static final ProtoAdapter<CreateDeviceCredentialResponse> ADAPTER = new ProtoAdapter_CreateDeviceCredentialResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.devicesettings.credentials.rpc.DeviceCredential#ADAPTER"
  )
  public final DeviceCredential device_credential;

  public CreateDeviceCredentialResponse(DeviceCredential device_credential) {
    this(device_credential, ByteString.EMPTY);
  }

  /**
   * Stores the credential reference as given. A null credential is allowed and is then left out of
   * encoding and toString.
   */
  public CreateDeviceCredentialResponse(DeviceCredential device_credential, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_credential = device_credential;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_credential = device_credential;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateDeviceCredentialResponse)) return false;
    CreateDeviceCredentialResponse o = (CreateDeviceCredentialResponse) other;
    // Unknown bytes must match as well as the credential, and a null credential equals only
    // another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_credential, o.device_credential);
  }

  @Override
  public int hashCode() {
    // Uses the same inherited cache as the request. The hash is the unknownFields hash times 37
    // plus the credential's hash, or plus 0 when the credential is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_credential != null ? device_credential.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_credential != null) builder.append(", device_credential=").append(device_credential);
    // With no credential set, the empty builder yields "CreateDeviceCredentialResponse{}".
    return builder.replace(0, 2, "CreateDeviceCredentialResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateDeviceCredentialResponse extends ProtoAdapter<CreateDeviceCredentialResponse> {
    public ProtoAdapter_CreateDeviceCredentialResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateDeviceCredentialResponse.class);
    }

    @Override
    public int encodedSize(CreateDeviceCredentialResponse value) {
      // The nested size includes tag 1 and the length prefix, and is 0 when the credential is
      // null. Unknown bytes add their raw length.
      return DeviceCredential.ADAPTER.encodedSizeWithTag(1, value.device_credential) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDeviceCredentialResponse value) throws IOException {
      DeviceCredential.ADAPTER.encodeWithTag(writer, 1, value.device_credential);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateDeviceCredentialResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // DeviceCredential.ADAPTER.decode reads the nested length-delimited message. If tag 1
          // appears twice, the later credential replaces the earlier one rather than merging with
          // it.
          case 1: builder.device_credential(DeviceCredential.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateDeviceCredentialResponse redact(CreateDeviceCredentialResponse value) {
      Builder builder = value.newBuilder();
      // Unlike the request, redaction here recurses: the nested credential is replaced by its
      // adapter's redacted copy before the unknown fields are cleared.
      if (builder.device_credential != null) builder.device_credential = DeviceCredential.ADAPTER.redact(builder.device_credential);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateDeviceCredentialResponse, Builder> {
    public DeviceCredential device_credential;

    public Builder() {
    }

    public Builder device_credential(DeviceCredential device_credential) {
      this.device_credential = device_credential;
      return this;
    }

    @Override
    public CreateDeviceCredentialResponse build() {
      // Combines the chosen credential with the unknown bytes gathered on this builder.
      return new CreateDeviceCredentialResponse(device_credential, super.buildUnknownFields());
    }
  }
}
