/*
 * Returns one page of the addon listing as an immutable Wire protobuf message: a success flag,
 * localized error text, a list of LocalizedAddon entries and a token for the next page. The list
 * is the only repeated field, and equals, hashCode and toString use it without a null check. The
 * Builder starts with an empty mutable list, decode appends each tag-3 element to it, and build()
 * hands it to the constructor, which stores it through Internal.immutableCopyOf. encode writes
 * tags 1 to 4 in order, followed by any unknown bytes kept from decoding.
 */
package com.squareup.protos.addons.external;

import com.squareup.protos.addons.data.LocalizedAddon;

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

public final class ListAddonsResponse extends Message<ListAddonsResponse, ListAddonsResponse.Builder> {
  public static final ProtoAdapter<ListAddonsResponse> ADAPTER = new ProtoAdapter_ListAddonsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults, so an unset scalar field stays null.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final String DEFAULT_LOCALIZED_ERROR_MESSAGE = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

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
   * List of addons for this page
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.protos.addons.data.LocalizedAddon#ADAPTER"
  )
  public final List<LocalizedAddon> addon;

  /**
   * The opaque pagination token present in the response.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListAddonsResponse(Boolean success, String localized_error_message, List<LocalizedAddon> addon,
      String pagination_token) {
    this(success, localized_error_message, addon, pagination_token, ByteString.EMPTY);
  }

  public ListAddonsResponse(Boolean success, String localized_error_message, List<LocalizedAddon> addon,
      String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.localized_error_message = localized_error_message;
    // equals, hashCode and toString below dereference addon without a null check, so this
    // assignment must always leave a list in place.
    this.addon = Internal.immutableCopyOf("addon", addon);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.localized_error_message = localized_error_message;
    builder.addon = Internal.copyOf(addon);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAddonsResponse)) return false;
    ListAddonsResponse o = (ListAddonsResponse) other;
    // Lists compare element by element in order, so the same addons in another order make two
    // responses unequal; unknown bytes count too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(localized_error_message, o.localized_error_message)
        && addon.equals(o.addon)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (localized_error_message != null ? localized_error_message.hashCode() : 0);
      // The list hash is folded in directly because the code treats the list as always present,
      // while the other fields use 0 for null. A total of 0 is recomputed on every call, since 0
      // marks the cache as empty.
      result = result * 37 + addon.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (localized_error_message != null) builder.append(", localized_error_message=").append(localized_error_message);
    // An empty list is left out like a null scalar, so success=false alone gives
    // ListAddonsResponse{success=false}.
    if (!addon.isEmpty()) builder.append(", addon=").append(addon);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListAddonsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListAddonsResponse, Builder> {
    public Boolean success;

    public String localized_error_message;

    public List<LocalizedAddon> addon;

    public String pagination_token;

    public Builder() {
      // Starting with an empty mutable list lets decode call builder.addon.add directly, without
      // going through the setter.
      addon = Internal.newMutableList();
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
     * List of addons for this page
     */
    public Builder addon(List<LocalizedAddon> addon) {
      // The caller's list is checked and then adopted by reference, so later changes the caller
      // makes to that list show up in this builder until build() is called.
      Internal.checkElementsNotNull(addon);
      this.addon = addon;
      return this;
    }

    /**
     * The opaque pagination token present in the response.
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListAddonsResponse build() {
      return new ListAddonsResponse(success, localized_error_message, addon, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListAddonsResponse extends ProtoAdapter<ListAddonsResponse> {
    public ProtoAdapter_ListAddonsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAddonsResponse.class);
    }

    @Override
    public int encodedSize(ListAddonsResponse value) {
      // asRepeated sizes every element with its own tag-3 key and length prefix, and an empty list
      // adds 0. The sum must equal what encode writes, because it becomes the length prefix when
      // this message is nested.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_error_message)
          + LocalizedAddon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.addon)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAddonsResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_error_message);
      LocalizedAddon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.addon);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAddonsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must reach endMessageAndGetUnknownFields, which returns the
      // unknown fields buffered by readUnknownField while the loop ran.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.localized_error_message(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one addon, so elements keep their stream order, and
          // other tags interleaved between them do not split the list.
          case 3: builder.addon.add(LocalizedAddon.ADAPTER.decode(reader)); break;
          case 4: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAddonsResponse redact(ListAddonsResponse value) {
      Builder builder = value.newBuilder();
      // Unlike the scalar fields, each nested addon in the builder's list is run through
      // LocalizedAddon.ADAPTER redaction before the unknown fields are cleared.
      Internal.redactElements(builder.addon, LocalizedAddon.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
