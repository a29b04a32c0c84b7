/*
 * Defines the reply to a device-code creation, holding a list of Error values (field 1, repeated)
 * and the created DeviceCode (field 2). Messages are immutable, with the error list stored as an
 * immutable copy. The Builder keeps a mutable list, which the decoder appends to one entry at a
 * time. The private adapter, published as ADAPTER, writes each error as its own field-1 record.
 * Unrecognised tags are kept as unknown bytes for re-encoding and are removed by redact().
 */
package com.squareup.protos.devicesettings.external;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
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
 * The Response object providing setup code details upon successful creation.
 */
public final class CreateDeviceCodeResponse extends Message<CreateDeviceCodeResponse, CreateDeviceCodeResponse.Builder> {
  /**
   * Shared adapter instance that each constructor passes to Message for encoding and decoding.
   */
  public static final ProtoAdapter<CreateDeviceCodeResponse> ADAPTER = new ProtoAdapter_CreateDeviceCodeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * May contain any general errors the API encounters.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * If successful, device code details are returned in this field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode#ADAPTER"
  )
  public final DeviceCode device_code;

  public CreateDeviceCodeResponse(List<com.squareup.protos.connect.v2.resources.Error> errors,
      DeviceCode device_code) {
    this(errors, device_code, ByteString.EMPTY);
  }

  public CreateDeviceCodeResponse(List<com.squareup.protos.connect.v2.resources.Error> errors,
      DeviceCode device_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later changes to the caller's or builder's list
    // do not reach this message.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.device_code = device_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so edits through it leave this message's immutable list
    // untouched.
    builder.errors = Internal.copyOf(errors);
    builder.device_code = device_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateDeviceCodeResponse)) return false;
    CreateDeviceCodeResponse o = (CreateDeviceCodeResponse) other;
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(device_code, o.device_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is cached as in other messages, 0 meaning not yet computed: unknownFields hash,
      // times 37 plus the list hash, times 37 plus the code hash (0 when null).
      int hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + errors.hashCode();
      hashCode = hashCode * 37 + (device_code != null ? device_code.hashCode() : 0);
      result = hashCode;
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty error list is left out like a null field. Example: no errors and a code C gives
    // "CreateDeviceCodeResponse{device_code=C}", after the leading ", " is replaced by the class
    // name.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (device_code != null) builder.append(", device_code=").append(device_code);
    return builder.replace(0, 2, "CreateDeviceCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateDeviceCodeResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public DeviceCode device_code;

    public Builder() {
      // Starts with an empty mutable list so decode can add errors directly without calling the
      // setter.
      errors = Internal.newMutableList();
    }

    /**
     * May contain any general errors the API encounters.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Rejects a list that holds null elements. The list itself is stored by reference until
      // build() copies it.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * If successful, device code details are returned in this field.
     */
    public Builder device_code(DeviceCode device_code) {
      this.device_code = device_code;
      return this;
    }

    @Override
    public CreateDeviceCodeResponse build() {
      return new CreateDeviceCodeResponse(errors, device_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateDeviceCodeResponse extends ProtoAdapter<CreateDeviceCodeResponse> {
    public ProtoAdapter_CreateDeviceCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateDeviceCodeResponse.class);
    }

    @Override
    public int encodedSize(CreateDeviceCodeResponse value) {
      // The repeated adapter sizes each error as a separate field-1 entry, and an empty list adds
      // nothing. This must agree with encode below.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + DeviceCode.ADAPTER.encodedSizeWithTag(2, value.device_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDeviceCodeResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateDeviceCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 occurrence appends one Error, keeping wire order. If field 2 appears
          // twice, the later value replaces the earlier one, and other tags are buffered as
          // unknown fields.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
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
    public CreateDeviceCodeResponse redact(CreateDeviceCodeResponse value) {
      Builder builder = value.newBuilder();
      // Swaps each error in the builder's copy for its redacted form via the error adapter. The
      // nested code is redacted the same way, and unknown fields are dropped.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.device_code != null) builder.device_code = DeviceCode.ADAPTER.redact(builder.device_code);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
