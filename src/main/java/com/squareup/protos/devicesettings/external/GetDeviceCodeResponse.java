/*
 * Defines a response message that pairs a list of errors with an optional DeviceCode. The adapter
 * writes each error as its own tag-1 field using ShadowWire4Adapter.ERROR, and writes the device
 * code as a nested tag-2 message using DeviceCode.ADAPTER. Decoding appends each error to the
 * builder's list in the order read. Redaction cleans each error and the nested device code, then
 * drops unknown fields.
 */
package com.squareup.protos.devicesettings.external;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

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

/**
 * Immutable once built. The error list is stored as an unmodifiable copy.
 */
public final class GetDeviceCodeResponse extends Message<GetDeviceCodeResponse, GetDeviceCodeResponse.Builder> {
  public static final ProtoAdapter<GetDeviceCodeResponse> ADAPTER = new ProtoAdapter_GetDeviceCodeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each tag-1 entry on the wire is one Error, kept in order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode#ADAPTER"
  )
  public final DeviceCode device_code;

  public GetDeviceCodeResponse(List<Error> errors, DeviceCode device_code) {
    this(errors, device_code, ByteString.EMPTY);
  }

  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's or builder's
   * list do not alter this message.
   */
  public GetDeviceCodeResponse(List<Error> errors, DeviceCode device_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.device_code = device_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a mutable copy, so editing the builder's list leaves this message
    // untouched.
    builder.errors = Internal.copyOf(errors);
    builder.device_code = device_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDeviceCodeResponse)) return false;
    GetDeviceCodeResponse o = (GetDeviceCodeResponse) other;
    // errors needs no null check, because the constructor always stores the list returned by
    // immutableCopyOf.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(device_code, o.device_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (device_code != null ? device_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty error list is left out of the text rather than printed as "[]".
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (device_code != null) builder.append(", device_code=").append(device_code);
    return builder.replace(0, 2, "GetDeviceCodeResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetDeviceCodeResponse extends ProtoAdapter<GetDeviceCodeResponse> {
    public ProtoAdapter_GetDeviceCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDeviceCodeResponse.class);
    }

    @Override
    public int encodedSize(GetDeviceCodeResponse value) {
      // The repeated adapter sizes each error as a separate tag-1 field. An empty list contributes
      // 0 bytes.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + DeviceCode.ADAPTER.encodedSizeWithTag(2, value.device_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDeviceCodeResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDeviceCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one error, and duplicates are kept. The list already
          // exists because the Builder constructor creates it.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          // If tag 2 appears more than once, the setter simply assigns, so the last device code
          // read wins.
          case 2: builder.device_code(DeviceCode.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDeviceCodeResponse redact(GetDeviceCodeResponse value) {
      Builder builder = value.newBuilder();
      // Each error in the copied list is replaced by its redacted form.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      // The null check skips redaction when no device code is present. Otherwise the nested
      // pairing code is cleared by DeviceCode's own redact.
      if (builder.device_code != null) builder.device_code = DeviceCode.ADAPTER.redact(builder.device_code);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetDeviceCodeResponse, Builder> {
    public List<Error> errors;

    public DeviceCode device_code;

    public Builder() {
      // Starting with an empty mutable list lets decode add errors directly without a null check.
      errors = Internal.newMutableList();
    }

    /**
     * Rejects lists containing null elements. The caller's list is kept by reference, not copied,
     * until build copies it.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder device_code(DeviceCode device_code) {
      this.device_code = device_code;
      return this;
    }

    @Override
    public GetDeviceCodeResponse build() {
      // The error list is copied into an unmodifiable list by the constructor.
      return new GetDeviceCodeResponse(errors, device_code, super.buildUnknownFields());
    }
  }
}
