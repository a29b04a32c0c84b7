/*
 * Carries the outcome of an addon uninstall as an immutable Wire protobuf message. Its fields are
 * a success flag, a localized error message and an AddonResponseStatus, with tags 1 to 3, plus
 * retained unknown bytes. The private adapter writes the fields and then the unknown bytes, and on
 * decode it fills a Builder field by field before building. Copies are made through newBuilder and
 * then build. Fields not present stay null rather than taking the DEFAULT_ values.
 */
package com.squareup.protos.addons.external;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UninstallAddonResponse extends Message<UninstallAddonResponse, UninstallAddonResponse.Builder> {

  /**
   * The constructors pass this adapter to the superclass so the message can serialize itself.
   */
  public static final ProtoAdapter<UninstallAddonResponse> ADAPTER = new ProtoAdapter_UninstallAddonResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  public static final String DEFAULT_LOCALIZED_ERROR_MESSAGE = "";

  public static final AddonResponseStatus DEFAULT_ADDON_RESPONSE_STATUS = AddonResponseStatus.DO_NOT_USE_ADDON_RESPONSE_STATUS;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_error_message;

  /**
   * An unrecognized status number is not stored here; decode moves it into the unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.addons.external.AddonResponseStatus#ADAPTER"
  )
  public final AddonResponseStatus addon_response_status;

  public UninstallAddonResponse(Boolean success, String localized_error_message,
      AddonResponseStatus addon_response_status) {
    this(success, localized_error_message, addon_response_status, ByteString.EMPTY);
  }

  /**
   * Decode and the builder use this constructor to attach the unknown bytes collected while
   * reading.
   */
  public UninstallAddonResponse(Boolean success, String localized_error_message,
      AddonResponseStatus addon_response_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.localized_error_message = localized_error_message;
    this.addon_response_status = addon_response_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.localized_error_message = localized_error_message;
    builder.addon_response_status = addon_response_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UninstallAddonResponse)) return false;
    UninstallAddonResponse o = (UninstallAddonResponse) other;
    // unknownFields is compared along with the three fields, so equality covers the full encoded
    // content rather than only the known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(localized_error_message, o.localized_error_message)
        && Internal.equals(addon_response_status, o.addon_response_status);
  }

  @Override
  public int hashCode() {
    // Zero in the cached field means the hash has not been computed yet. The three fields are
    // mixed in tag order with multiplier 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (localized_error_message != null ? localized_error_message.hashCode() : 0);
      result = result * 37 + (addon_response_status != null ? addon_response_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (localized_error_message != null) builder.append(", localized_error_message=").append(localized_error_message);
    if (addon_response_status != null) builder.append(", addon_response_status=").append(addon_response_status);
    // The type name replaces the first field's leading ", ". With success false and nothing else
    // set, the output is "UninstallAddonResponse{success=false}".
    return builder.replace(0, 2, "UninstallAddonResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UninstallAddonResponse extends ProtoAdapter<UninstallAddonResponse> {
    public ProtoAdapter_UninstallAddonResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UninstallAddonResponse.class);
    }

    @Override
    public int encodedSize(UninstallAddonResponse value) {
      // This is kept in step with encode so that length prefixes written for this message match
      // the bytes actually produced.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_error_message)
          + AddonResponseStatus.ADAPTER.encodedSizeWithTag(3, value.addon_response_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UninstallAddonResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_error_message);
      AddonResponseStatus.ADAPTER.encodeWithTag(writer, 3, value.addon_response_status);
      // Unknown bytes are copied out as-is after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UninstallAddonResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1, the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.localized_error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.addon_response_status(AddonResponseStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw enum number is kept as a VARINT unknown field under tag 3, so encode
              // writes it back out even though addon_response_status stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The reader buffers skipped fields and returns them from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UninstallAddonResponse redact(UninstallAddonResponse value) {
      // No field here is marked for redaction, so the redacted copy equals the input minus its
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UninstallAddonResponse, Builder> {
    public Boolean success;

    public String localized_error_message;

    public AddonResponseStatus addon_response_status;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder localized_error_message(String localized_error_message) {
      this.localized_error_message = localized_error_message;
      return this;
    }

    public Builder addon_response_status(AddonResponseStatus addon_response_status) {
      this.addon_response_status = addon_response_status;
      return this;
    }

    @Override
    public UninstallAddonResponse build() {
      // The setter values pass straight through, nulls included, together with the builder's
      // gathered unknown fields.
      return new UninstallAddonResponse(success, localized_error_message, addon_response_status, super.buildUnknownFields());
    }
  }
}
