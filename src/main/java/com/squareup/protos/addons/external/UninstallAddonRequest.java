/*
 * Represents a request to uninstall a first-party addon as an immutable Wire protobuf message. It
 * has four optional fields with tags 1 through 4, and any unrecognized bytes are carried along as
 * unknown fields. The nested adapter converts instances to and from the wire format, and decode
 * builds each instance through the nested Builder. newBuilder and build round-trip a message, so
 * copies and edits go through the builder. Fields left unset stay null, because neither the
 * constructors nor the builder apply the DEFAULT_ constants.
 */
package com.squareup.protos.addons.external;

import com.squareup.protos.addons.data.FirstPartyAddon;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UninstallAddonRequest extends Message<UninstallAddonRequest, UninstallAddonRequest.Builder> {

  /**
   * This shared adapter is handed to the superclass in every constructor, and decode, encode and
   * redact for this type all route through it.
   */
  public static final ProtoAdapter<UninstallAddonRequest> ADAPTER = new ProtoAdapter_UninstallAddonRequest();

  private static final long serialVersionUID = 0L;

  public static final FirstPartyAddon DEFAULT_FIRST_PARTY_ADDON = FirstPartyAddon.DO_NOT_USE_ADDON;

  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  public static final Boolean DEFAULT_SHOULD_DISABLE = false;

  public static final String DEFAULT_ACTING_EMPLOYEE_TOKEN = "";

  /**
   * A number on the wire that has no FirstPartyAddon constant never lands in this field; decode
   * keeps it among the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.addons.data.FirstPartyAddon#ADAPTER"
  )
  public final FirstPartyAddon first_party_addon;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_key;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_disable;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String acting_employee_token;

  /**
   * Convenience constructor for messages built in code; it starts with no unknown fields.
   */
  public UninstallAddonRequest(FirstPartyAddon first_party_addon, String idempotence_key,
      Boolean should_disable, String acting_employee_token) {
    this(first_party_addon, idempotence_key, should_disable, acting_employee_token, ByteString.EMPTY);
  }

  public UninstallAddonRequest(FirstPartyAddon first_party_addon, String idempotence_key,
      Boolean should_disable, String acting_employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_party_addon = first_party_addon;
    this.idempotence_key = idempotence_key;
    this.should_disable = should_disable;
    this.acting_employee_token = acting_employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_party_addon = first_party_addon;
    builder.idempotence_key = idempotence_key;
    builder.should_disable = should_disable;
    builder.acting_employee_token = acting_employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UninstallAddonRequest)) return false;
    UninstallAddonRequest o = (UninstallAddonRequest) other;
    // Unknown fields take part in equality, so two requests with the same four fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_party_addon, o.first_party_addon)
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(should_disable, o.should_disable)
        && Internal.equals(acting_employee_token, o.acting_employee_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that truly comes out as zero is recomputed on every call. For example, with only
    // should_disable set to true and u the unknown-fields hash, the result is ((u*37*37)*37 +
    // 1231)*37, since 1231 is Boolean.TRUE's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_party_addon != null ? first_party_addon.hashCode() : 0);
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (should_disable != null ? should_disable.hashCode() : 0);
      result = result * 37 + (acting_employee_token != null ? acting_employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (first_party_addon != null) builder.append(", first_party_addon=").append(first_party_addon);
    if (idempotence_key != null) builder.append(", idempotence_key=").append(idempotence_key);
    if (should_disable != null) builder.append(", should_disable=").append(should_disable);
    if (acting_employee_token != null) builder.append(", acting_employee_token=").append(acting_employee_token);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // gives the opening. For example, only idempotence_key "k" gives
    // "UninstallAddonRequest{idempotence_key=k}", and with nothing set the result is
    // "UninstallAddonRequest{}".
    return builder.replace(0, 2, "UninstallAddonRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UninstallAddonRequest extends ProtoAdapter<UninstallAddonRequest> {
    public ProtoAdapter_UninstallAddonRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UninstallAddonRequest.class);
    }

    @Override
    public int encodedSize(UninstallAddonRequest value) {
      // This must agree byte for byte with encode. A null field adds nothing, and the unknown
      // bytes add their own length.
      return FirstPartyAddon.ADAPTER.encodedSizeWithTag(1, value.first_party_addon)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotence_key)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_disable)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.acting_employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UninstallAddonRequest value) throws IOException {
      // Fields are written in tag order, and then the retained unknown bytes are appended
      // untouched, so fields this class does not know survive a decode-encode round trip.
      FirstPartyAddon.ADAPTER.encodeWithTag(writer, 1, value.first_party_addon);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotence_key);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_disable);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.acting_employee_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UninstallAddonRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to close
      // this nested message and collect the unknown fields read inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value through the builder setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.first_party_addon(FirstPartyAddon.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is stored as a VARINT unknown field under
              // tag 1. This leaves first_party_addon null but keeps the value for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.should_disable(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.acting_employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed here and gathered by the end-of-message call below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UninstallAddonRequest redact(UninstallAddonRequest value) {
      // No field is cleared, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public and can be set directly or through the chaining setters, and nothing is
   * validated before build.
   */
  public static final class Builder extends Message.Builder<UninstallAddonRequest, Builder> {
    public FirstPartyAddon first_party_addon;

    public String idempotence_key;

    public Boolean should_disable;

    public String acting_employee_token;

    public Builder() {
    }

    public Builder first_party_addon(FirstPartyAddon first_party_addon) {
      this.first_party_addon = first_party_addon;
      return this;
    }

    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    public Builder should_disable(Boolean should_disable) {
      this.should_disable = should_disable;
      return this;
    }

    public Builder acting_employee_token(String acting_employee_token) {
      this.acting_employee_token = acting_employee_token;
      return this;
    }

    @Override
    public UninstallAddonRequest build() {
      // buildUnknownFields turns whatever addUnknownField and addUnknownFields gathered into the
      // message's unknown bytes.
      return new UninstallAddonRequest(first_party_addon, idempotence_key, should_disable, acting_employee_token, super.buildUnknownFields());
    }
  }
}
