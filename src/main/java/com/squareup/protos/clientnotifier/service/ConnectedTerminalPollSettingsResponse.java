/*
 * Holds two optional polling configurations, one for pairing and one for checkout, as an immutable
 * Wire proto2 message, and converts it to and from the protobuf wire format. Instances come from
 * the constructors or the nested Builder, and newBuilder copies an instance back into a Builder
 * for edits. The nested adapter, exposed as ADAPTER, hands each field to PollingSettings.ADAPTER,
 * so the two messages share that adapter's encoding. Tags it does not recognise are kept as
 * unknown bytes on decode and written back out on encode.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ConnectedTerminalPollSettingsResponse extends Message<ConnectedTerminalPollSettingsResponse, ConnectedTerminalPollSettingsResponse.Builder> {
  /**
   * One shared adapter instance. The constructor passes it to Message, so every instance sizes,
   * encodes and redacts through the nested adapter below.
   */
  public static final ProtoAdapter<ConnectedTerminalPollSettingsResponse> ADAPTER = new ProtoAdapter_ConnectedTerminalPollSettingsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 must match the case in decode and the tag used in both encode methods. A null value
   * means the field is absent, and nothing is written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.clientnotifier.service.PollingSettings#ADAPTER"
  )
  public final PollingSettings pairing_polling_settings;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.clientnotifier.service.PollingSettings#ADAPTER"
  )
  public final PollingSettings checkout_polling_settings;

  public ConnectedTerminalPollSettingsResponse(PollingSettings pairing_polling_settings, PollingSettings checkout_polling_settings) {
    // A convenience form that starts with no unknown fields.
    this(pairing_polling_settings, checkout_polling_settings, ByteString.EMPTY);
  }

  public ConnectedTerminalPollSettingsResponse(PollingSettings pairing_polling_settings, PollingSettings checkout_polling_settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pairing_polling_settings = pairing_polling_settings;
    this.checkout_polling_settings = checkout_polling_settings;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pairing_polling_settings = pairing_polling_settings;
    builder.checkout_polling_settings = checkout_polling_settings;
    // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes
    // fields this code does not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnectedTerminalPollSettingsResponse)) return false;
    ConnectedTerminalPollSettingsResponse o = (ConnectedTerminalPollSettingsResponse) other;
    // Unknown fields take part in equality. Two messages with the same settings but different
    // unparsed bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pairing_polling_settings, o.pairing_polling_settings)
        && Internal.equals(checkout_polling_settings, o.checkout_polling_settings);
  }

  @Override
  public int hashCode() {
    // The Message base class caches the hash in hashCode, with 0 meaning not yet computed. A hash
    // that really is 0 is recomputed on each call, which costs time but still gives the same
    // answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pairing_polling_settings != null ? pairing_polling_settings.hashCode() : 0);
      result = result * 37 + (checkout_polling_settings != null ? checkout_polling_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pairing_polling_settings != null) builder.append(", pairing_polling_settings=").append(pairing_polling_settings);
    if (checkout_polling_settings != null) builder.append(", checkout_polling_settings=").append(checkout_polling_settings);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name. With both fields null the buffer is empty, replace clamps to its length,
    // and the result is ConnectedTerminalPollSettingsResponse{}.
    return builder.replace(0, 2, "ConnectedTerminalPollSettingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConnectedTerminalPollSettingsResponse, Builder> {
    public PollingSettings pairing_polling_settings;

    public PollingSettings checkout_polling_settings;

    public Builder() {
    }

    public Builder pairing_polling_settings(PollingSettings pairing_polling_settings) {
      this.pairing_polling_settings = pairing_polling_settings;
      return this;
    }

    public Builder checkout_polling_settings(PollingSettings checkout_polling_settings) {
      this.checkout_polling_settings = checkout_polling_settings;
      return this;
    }

    @Override
    public ConnectedTerminalPollSettingsResponse build() {
      // buildUnknownFields returns whatever addUnknownFields gathered, including the bytes kept by
      // decode.
      return new ConnectedTerminalPollSettingsResponse(pairing_polling_settings, checkout_polling_settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConnectedTerminalPollSettingsResponse extends ProtoAdapter<ConnectedTerminalPollSettingsResponse> {
    public ProtoAdapter_ConnectedTerminalPollSettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnectedTerminalPollSettingsResponse.class,
          "type.googleapis.com/squareup.clientnotifier.service.ConnectedTerminalPollSettingsResponse",
          Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(ConnectedTerminalPollSettingsResponse value) {
      // A null field adds 0 bytes. For example, if pairing holds PollingSettings with only delay
      // 100, the nested body is 2 bytes, so field 1 costs 1 tag byte + 1 length byte + 2 = 4
      // bytes.
      return PollingSettings.ADAPTER.encodedSizeWithTag(1, value.pairing_polling_settings)
          + PollingSettings.ADAPTER.encodedSizeWithTag(2, value.checkout_polling_settings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnectedTerminalPollSettingsResponse value) throws IOException {
      PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.pairing_polling_settings);
      PollingSettings.ADAPTER.encodeWithTag(writer, 2, value.checkout_polling_settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConnectedTerminalPollSettingsResponse value) throws IOException {
      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to encode(ProtoWriter): unknown bytes, then tag 2, then tag 1. The bytes on the wire come
      // out in the same order as the forward encoder.
      writer.writeBytes(value.unknownFields());
      PollingSettings.ADAPTER.encodeWithTag(writer, 2, value.checkout_polling_settings);
      PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.pairing_polling_settings);
    }

    @Override
    public ConnectedTerminalPollSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts. It must be handed back to
      // endMessageAndGetUnknownFields once the loop ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag replaces the earlier
      // value in the builder, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pairing_polling_settings(PollingSettings.ADAPTER.decode(reader)); break;
          case 2: builder.checkout_polling_settings(PollingSettings.ADAPTER.decode(reader)); break;
          default: {
            // The reader consumes and buffers unrecognised tags rather than dropping them, so they
            // survive a decode and encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConnectedTerminalPollSettingsResponse redact(ConnectedTerminalPollSettingsResponse value) {
      Builder builder = value.newBuilder();
      // Nested settings are redacted through their own adapter. Null fields are skipped.
      if (builder.pairing_polling_settings != null) builder.pairing_polling_settings = PollingSettings.ADAPTER.redact(builder.pairing_polling_settings);
      if (builder.checkout_polling_settings != null) builder.checkout_polling_settings = PollingSettings.ADAPTER.redact(builder.checkout_polling_settings);
      // The redacted copy keeps none of the unparsed bytes, only fields this code can see.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
