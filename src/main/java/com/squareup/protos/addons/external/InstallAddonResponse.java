/*
 * Holds the reply to an addon install request as an immutable Wire protobuf message with three
 * nullable fields: a success flag, localized error text and a status enum. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which feeds each tag it reads into a
 * Builder before building. newBuilder copies an instance back into a Builder. encodedSize and
 * encode walk tags 1 to 3 in order and then append the unknown-field bytes kept from decoding, so
 * fields this class does not declare survive a decode and re-encode.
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

public final class InstallAddonResponse extends Message<InstallAddonResponse, InstallAddonResponse.Builder> {
  public static final ProtoAdapter<InstallAddonResponse> ADAPTER = new ProtoAdapter_InstallAddonResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute these defaults, so an unset field stays null rather than
   * taking false, empty text or DO_NOT_USE_ADDON_RESPONSE_STATUS.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final String DEFAULT_LOCALIZED_ERROR_MESSAGE = "";

  public static final AddonResponseStatus DEFAULT_ADDON_RESPONSE_STATUS = AddonResponseStatus.DO_NOT_USE_ADDON_RESPONSE_STATUS;

  /**
   * True when the request can be handled and executed successfully.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * An optional human-friendly, localized error message providing details
   * about the failure mode of the request.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_error_message;

  /**
   * Addon Response status to identify which check failed
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.addons.external.AddonResponseStatus#ADAPTER"
  )
  public final AddonResponseStatus addon_response_status;

  public InstallAddonResponse(Boolean success, String localized_error_message,
      AddonResponseStatus addon_response_status) {
    this(success, localized_error_message, addon_response_status, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of undeclared fields; the superclass keeps them and encode
   * writes them back out.
   */
  public InstallAddonResponse(Boolean success, String localized_error_message,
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
    if (!(other instanceof InstallAddonResponse)) return false;
    InstallAddonResponse o = (InstallAddonResponse) other;
    // Unknown bytes take part in the comparison, so responses that match on all three fields but
    // carry different unrecognized bytes are unequal; Internal.equals lets null match null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(localized_error_message, o.localized_error_message)
        && Internal.equals(addon_response_status, o.addon_response_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that comes out as exactly 0 is recomputed on every call. Each field folds in as result
    // * 37 + its hash, with null counting as 0.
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
    // Each present field adds a leading ", " and replace(0, 2, ...) turns the first one into the
    // class name, so success=true alone gives InstallAddonResponse{success=true}. With all fields
    // null the end index is clamped to 0 and the result is InstallAddonResponse{}.
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (localized_error_message != null) builder.append(", localized_error_message=").append(localized_error_message);
    if (addon_response_status != null) builder.append(", addon_response_status=").append(addon_response_status);
    return builder.replace(0, 2, "InstallAddonResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InstallAddonResponse, Builder> {
    public Boolean success;

    public String localized_error_message;

    public AddonResponseStatus addon_response_status;

    public Builder() {
    }

    /**
     * True when the request can be handled and executed successfully.
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * An optional human-friendly, localized error message providing details
     * about the failure mode of the request.
     */
    public Builder localized_error_message(String localized_error_message) {
      this.localized_error_message = localized_error_message;
      return this;
    }

    /**
     * Addon Response status to identify which check failed
     */
    public Builder addon_response_status(AddonResponseStatus addon_response_status) {
      this.addon_response_status = addon_response_status;
      return this;
    }

    @Override
    public InstallAddonResponse build() {
      return new InstallAddonResponse(success, localized_error_message, addon_response_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstallAddonResponse extends ProtoAdapter<InstallAddonResponse> {
    public ProtoAdapter_InstallAddonResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, InstallAddonResponse.class);
    }

    @Override
    public int encodedSize(InstallAddonResponse value) {
      // Must match what encode writes, because this size becomes the length prefix when the
      // message is nested; a null field adds 0. For success=true alone: a one-byte key for tag 1
      // plus a one-byte varint, 2 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_error_message)
          + AddonResponseStatus.ADAPTER.encodedSizeWithTag(3, value.addon_response_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstallAddonResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_error_message);
      AddonResponseStatus.ADAPTER.encodeWithTag(writer, 3, value.addon_response_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstallAddonResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields after the loop, which
      // closes this message level and returns the fields that readUnknownField buffered; nextTag
      // gives -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.localized_error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // A status number with no matching enum constant is kept as an unknown varint under
            // tag 3 instead of being dropped, so re-encoding writes the same number back.
            try {
              builder.addon_response_status(AddonResponseStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstallAddonResponse redact(InstallAddonResponse value) {
      // Only unknown fields are dropped; the three declared fields are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
