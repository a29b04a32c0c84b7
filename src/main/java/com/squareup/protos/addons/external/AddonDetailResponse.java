/*
 * Defines an immutable protobuf message that answers an addon lookup with a success flag (tag 1),
 * a localized error text (tag 2) and a nested localized addon (tag 3), plus a builder and a wire
 * adapter. Every field is optional and may be null, and nothing in the class ties success to
 * whether the error text or the addon is present. The adapter encodes the three fields in tag
 * order followed by any unknown bytes and decodes them back through the builder. On redaction it
 * also redacts the nested addon through that addon's own adapter.
 */
package com.squareup.protos.addons.external;

import com.squareup.protos.addons.data.LocalizedAddon;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AddonDetailResponse extends Message<AddonDetailResponse, AddonDetailResponse.Builder> {
  public static final ProtoAdapter<AddonDetailResponse> ADAPTER = new ProtoAdapter_AddonDetailResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and builder never substitute these DEFAULT_ constants for null. Readers that
   * want false or an empty string in place of a missing field must apply them themselves.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final String DEFAULT_LOCALIZED_ERROR_MESSAGE = "";

  /**
   * Whether or not the request completed without errors.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * A localized error message.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_error_message;

  /**
   * The result field for a successful response from the server.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.addons.data.LocalizedAddon#ADAPTER"
  )
  public final LocalizedAddon addon;

  public AddonDetailResponse(Boolean success, String localized_error_message, LocalizedAddon addon) {
    this(success, localized_error_message, addon, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as given, with no null checks and no defaulting.
   */
  public AddonDetailResponse(Boolean success, String localized_error_message, LocalizedAddon addon,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.localized_error_message = localized_error_message;
    this.addon = addon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.localized_error_message = localized_error_message;
    builder.addon = addon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddonDetailResponse)) return false;
    AddonDetailResponse o = (AddonDetailResponse) other;
    // All three fields and the unknown bytes must match. A null field equals only another null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(localized_error_message, o.localized_error_message)
        && Internal.equals(addon, o.addon);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, with success null, the second step just multiplies the
      // unknown-fields hash by 37.
      result = result * 37 + (localized_error_message != null ? localized_error_message.hashCode() : 0);
      result = result * 37 + (addon != null ? addon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (localized_error_message != null) builder.append(", localized_error_message=").append(localized_error_message);
    if (addon != null) builder.append(", addon=").append(addon);
    // With only success=true set, the buffer ", success=true" becomes
    // AddonDetailResponse{success=true}.
    return builder.replace(0, 2, "AddonDetailResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddonDetailResponse, Builder> {
    public Boolean success;

    public String localized_error_message;

    public LocalizedAddon addon;

    public Builder() {
    }

    /**
     * Whether or not the request completed without errors.
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * A localized error message.
     */
    public Builder localized_error_message(String localized_error_message) {
      this.localized_error_message = localized_error_message;
      return this;
    }

    /**
     * The result field for a successful response from the server.
     */
    public Builder addon(LocalizedAddon addon) {
      this.addon = addon;
      return this;
    }

    @Override
    public AddonDetailResponse build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, so fields that
      // decode skipped still reach the message.
      return new AddonDetailResponse(success, localized_error_message, addon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddonDetailResponse extends ProtoAdapter<AddonDetailResponse> {
    public ProtoAdapter_AddonDetailResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddonDetailResponse.class);
    }

    @Override
    public int encodedSize(AddonDetailResponse value) {
      // The size is the sum of each tagged field plus the raw unknown bytes. For example,
      // success=true costs 2 bytes (one key byte, one value byte), an error text of "abc" costs 5
      // (key, length and three bytes), and a null field adds 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_error_message)
          + LocalizedAddon.ADAPTER.encodedSizeWithTag(3, value.addon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddonDetailResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_error_message);
      LocalizedAddon.ADAPTER.encodeWithTag(writer, 3, value.addon);
      // Unknown fields always go last, so re-encoding a decoded message can move them after the
      // known fields even if they came earlier in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddonDetailResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.localized_error_message(ProtoAdapter.STRING.decode(reader)); break;
          // No enum is read here, so, unlike the request messages, no case catches
          // EnumConstantNotFoundException. An unreadable nested addon fails the whole decode.
          case 3: builder.addon(LocalizedAddon.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddonDetailResponse redact(AddonDetailResponse value) {
      Builder builder = value.newBuilder();
      // The nested addon is redacted by its own adapter's rules before unknown fields are cleared.
      // A null addon is left null.
      if (builder.addon != null) builder.addon = LocalizedAddon.ADAPTER.redact(builder.addon);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
