/*
 * Holds the reply to a device-code reset as an immutable protobuf message: a repeated list of
 * Error values under tag 1 and an optional DeviceCode under tag 2. Messages are made through the
 * constructors or the nested Builder, and newBuilder turns a message back into an editable
 * Builder. The nested adapter, exposed as ADAPTER and handed to the superclass, sizes, writes and
 * reads the wire form and makes redacted copies. decode fills a Builder tag by tag and then calls
 * build, so decoded messages also pass through the four-argument constructor. Bytes for tags not
 * declared here are carried in unknownFields and written back out by encode.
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

public final class ResetDeviceCodeResponse extends Message<ResetDeviceCodeResponse, ResetDeviceCodeResponse.Builder> {
  public static final ProtoAdapter<ResetDeviceCodeResponse> ADAPTER = new ProtoAdapter_ResetDeviceCodeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A decoded message has an empty list rather than null when no tag-1 entries were present,
   * because the Builder starts with an empty list.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  /**
   * Null means tag 2 was absent; it then adds 0 to the hash, is left out of toString and writes no
   * bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode#ADAPTER"
  )
  public final DeviceCode device_code;

  public ResetDeviceCodeResponse(List<Error> errors, DeviceCode device_code) {
    this(errors, device_code, ByteString.EMPTY);
  }

  public ResetDeviceCodeResponse(List<Error> errors, DeviceCode device_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later edits to the caller's list, such as a Builder's, cannot
    // change this message.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.device_code = device_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable copy because the message's list is immutable, and decode
    // appends to builder.errors directly.
    builder.errors = Internal.copyOf(errors);
    builder.device_code = device_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResetDeviceCodeResponse)) return false;
    ResetDeviceCodeResponse o = (ResetDeviceCodeResponse) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(device_code, o.device_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes it on every call.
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
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (device_code != null) builder.append(", device_code=").append(device_code);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // puts the class name there. With only device_code set the result is
    // "ResetDeviceCodeResponse{device_code=...}"; with nothing set, the empty buffer becomes
    // "ResetDeviceCodeResponse{}".
    return builder.replace(0, 2, "ResetDeviceCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResetDeviceCodeResponse, Builder> {
    public List<Error> errors;

    public DeviceCode device_code;

    public Builder() {
      errors = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // Rejects a list that holds null elements, then keeps that same list rather than a copy, so
      // changes the caller makes before build still show up.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder device_code(DeviceCode device_code) {
      this.device_code = device_code;
      return this;
    }

    @Override
    public ResetDeviceCodeResponse build() {
      return new ResetDeviceCodeResponse(errors, device_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResetDeviceCodeResponse extends ProtoAdapter<ResetDeviceCodeResponse> {
    public ProtoAdapter_ResetDeviceCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ResetDeviceCodeResponse.class);
    }

    @Override
    public int encodedSize(ResetDeviceCodeResponse value) {
      // Must equal the bytes encode writes: the repeated errors, the device code (no bytes when
      // null), and the preserved unknown bytes.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + DeviceCode.ADAPTER.encodedSizeWithTag(2, value.device_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResetDeviceCodeResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResetDeviceCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order, each tag-1
      // occurrence appends one Error, and a repeated tag 2 keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.device_code(DeviceCode.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised field is consumed and kept, so endMessageAndGetUnknownFields can
            // return it and re-encoding preserves it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ResetDeviceCodeResponse redact(ResetDeviceCodeResponse value) {
      Builder builder = value.newBuilder();
      // Each Error and the nested device code are redacted through their own adapters, and the
      // unknown bytes are dropped.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.device_code != null) builder.device_code = DeviceCode.ADAPTER.redact(builder.device_code);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
