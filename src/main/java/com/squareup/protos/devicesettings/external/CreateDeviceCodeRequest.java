/*
 * Defines the message that asks for a device code to be created, holding an idempotency key string
 * (field 1) and a nested DeviceCode (field 2). Instances are immutable. The Builder gathers fields
 * and build() makes a message, while newBuilder() turns a message back into a builder for edits.
 * The private adapter, published as ADAPTER and handed to the superclass, sizes, writes and reads
 * both fields. It keeps any other tag as unknown bytes, so a decode and re-encode does not lose
 * data this class does not model.
 */
package com.squareup.protos.devicesettings.external;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Supply the object containing pairing code setup information.
 */
public final class CreateDeviceCodeRequest extends Message<CreateDeviceCodeRequest, CreateDeviceCodeRequest.Builder> {
  /**
   * One shared adapter instance; each constructor passes it to Message, so encoding and decoding
   * of every request go through it.
   */
  public static final ProtoAdapter<CreateDeviceCodeRequest> ADAPTER = new ProtoAdapter_CreateDeviceCodeRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  /**
   * Each idempotency_key should be unique for each method call. Clients should create a new
   * idempotency key for each API call, and use the same key for any retries.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * Used to supply the device code details.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode#ADAPTER"
  )
  public final DeviceCode device_code;

  public CreateDeviceCodeRequest(String idempotency_key, DeviceCode device_code) {
    // Requests built in code start with no unknown fields.
    this(idempotency_key, device_code, ByteString.EMPTY);
  }

  public CreateDeviceCodeRequest(String idempotency_key, DeviceCode device_code,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.device_code = device_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Field references are copied as they are, and unknown fields are carried over so a builder
    // round trip keeps tags this class does not know.
    builder.idempotency_key = idempotency_key;
    builder.device_code = device_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateDeviceCodeRequest)) return false;
    CreateDeviceCodeRequest o = (CreateDeviceCodeRequest) other;
    // Unknown fields take part in equality, so two requests with the same key and code but
    // different unrecognised bytes are not equal; Internal.equals accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(device_code, o.device_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on each call. Each step multiplies by 37 and adds
    // the next field's hash, a null field adding 0, and int overflow simply wraps.
    if (result == 0) {
      int hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      hashCode = hashCode * 37 + (device_code != null ? device_code.hashCode() : 0);
      result = hashCode;
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (device_code != null) builder.append(", device_code=").append(device_code);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // such pair for the class name. Example: key "k" and no code gives ", idempotency_key=k",
    // which becomes "CreateDeviceCodeRequest{idempotency_key=k}"; with no fields the empty text
    // becomes "CreateDeviceCodeRequest{}".
    return builder.replace(0, 2, "CreateDeviceCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateDeviceCodeRequest, Builder> {
    public String idempotency_key;

    public DeviceCode device_code;

    public Builder() {
    }

    /**
     * Each idempotency_key should be unique for each method call. Clients should create a new
     * idempotency key for each API call, and use the same key for any retries.
     */
    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    /**
     * Used to supply the device code details.
     */
    public Builder device_code(DeviceCode device_code) {
      this.device_code = device_code;
      return this;
    }

    @Override
    public CreateDeviceCodeRequest build() {
      // No field is checked here, so either one may be null in the built request.
      return new CreateDeviceCodeRequest(idempotency_key, device_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateDeviceCodeRequest extends ProtoAdapter<CreateDeviceCodeRequest> {
    public ProtoAdapter_CreateDeviceCodeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateDeviceCodeRequest.class);
    }

    @Override
    public int encodedSize(CreateDeviceCodeRequest value) {
      // A null field adds no bytes. The sum has to match what encode writes: field 1, then field
      // 2, then the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + DeviceCode.ADAPTER.encodedSizeWithTag(2, value.device_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDeviceCodeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateDeviceCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // replaces the earlier one; any other tag is read and buffered, then attached as unknown
      // fields after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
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
    public CreateDeviceCodeRequest redact(CreateDeviceCodeRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested code goes through its adapter's redact. The idempotency key is copied
      // unchanged, and unknown fields are dropped from the redacted copy.
      if (builder.device_code != null) builder.device_code = DeviceCode.ADAPTER.redact(builder.device_code);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
