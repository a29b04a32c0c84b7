/*
 * Defines an immutable protobuf message asking for a first-party addon to be installed. It has
 * four optional fields: the addon enum (tag 1), an idempotence key string (tag 2), a flag to
 * enable or disable the addon at once (tag 3) and the acting employee token (tag 4). Callers
 * create it through the constructors or Builder, and newBuilder copies every field and the unknown
 * bytes back into a fresh builder. The nested adapter measures and writes the fields in tag order
 * followed by unknown bytes, and reads them back, turning an unrecognised addon number into an
 * unknown field instead of failing. Equality, hashing and text output cover all four fields plus
 * the unknown bytes.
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

public final class InstallAddonRequest extends Message<InstallAddonRequest, InstallAddonRequest.Builder> {
  public static final ProtoAdapter<InstallAddonRequest> ADAPTER = new ProtoAdapter_InstallAddonRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither construction nor decoding applies any of these defaults. Unset fields stay null and
   * are omitted from the wire.
   */
  public static final FirstPartyAddon DEFAULT_FIRST_PARTY_ADDON = FirstPartyAddon.DO_NOT_USE_ADDON;

  public static final Boolean DEFAULT_SHOULD_ENABLE = false;

  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  public static final String DEFAULT_ACTING_EMPLOYEE_TOKEN = "";

  /**
   * The Addon to be installed.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.addons.data.FirstPartyAddon#ADAPTER"
  )
  public final FirstPartyAddon first_party_addon;

  /**
   * A key used to deduplicate requests of this type.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_key;

  /**
   * Flag to indicate whether the addon being modified should immediately be
   * enabled or disabled.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_enable;

  /**
   * Token of the acting employee.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String acting_employee_token;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public InstallAddonRequest(FirstPartyAddon first_party_addon, String idempotence_key, Boolean should_enable,
      String acting_employee_token) {
    this(first_party_addon, idempotence_key, should_enable, acting_employee_token, ByteString.EMPTY);
  }

  public InstallAddonRequest(FirstPartyAddon first_party_addon, String idempotence_key,
      Boolean should_enable, String acting_employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_party_addon = first_party_addon;
    this.idempotence_key = idempotence_key;
    this.should_enable = should_enable;
    this.acting_employee_token = acting_employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_party_addon = first_party_addon;
    builder.idempotence_key = idempotence_key;
    builder.should_enable = should_enable;
    builder.acting_employee_token = acting_employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstallAddonRequest)) return false;
    InstallAddonRequest o = (InstallAddonRequest) other;
    // The idempotence key and employee token are compared as strings, and unknown bytes count as
    // well. Two requests that differ only in extra decoded fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(first_party_addon, o.first_party_addon)
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(should_enable, o.should_enable)
        && Internal.equals(acting_employee_token, o.acting_employee_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The four fields are folded in declaration order as result * 37 + hash, with null as 0.
      // With only first_party_addon set, the last three steps each just multiply by 37.
      result = result * 37 + (first_party_addon != null ? first_party_addon.hashCode() : 0);
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (should_enable != null ? should_enable.hashCode() : 0);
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
    if (should_enable != null) builder.append(", should_enable=").append(should_enable);
    // Every non-null field is printed as plain text, including the idempotence key and the acting
    // employee token.
    if (acting_employee_token != null) builder.append(", acting_employee_token=").append(acting_employee_token);
    return builder.replace(0, 2, "InstallAddonRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InstallAddonRequest, Builder> {
    public FirstPartyAddon first_party_addon;

    public String idempotence_key;

    public Boolean should_enable;

    public String acting_employee_token;

    public Builder() {
    }

    /**
     * The Addon to be installed.
     */
    public Builder first_party_addon(FirstPartyAddon first_party_addon) {
      this.first_party_addon = first_party_addon;
      return this;
    }

    /**
     * A key used to deduplicate requests of this type.
     */
    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    /**
     * Flag to indicate whether the addon being modified should immediately be
     * enabled or disabled.
     */
    public Builder should_enable(Boolean should_enable) {
      this.should_enable = should_enable;
      return this;
    }

    /**
     * Token of the acting employee.
     */
    public Builder acting_employee_token(String acting_employee_token) {
      this.acting_employee_token = acting_employee_token;
      return this;
    }

    @Override
    public InstallAddonRequest build() {
      // The builder's fields are passed as they are. build performs no check that
      // first_party_addon, idempotence_key or any other field is set.
      return new InstallAddonRequest(first_party_addon, idempotence_key, should_enable, acting_employee_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstallAddonRequest extends ProtoAdapter<InstallAddonRequest> {
    public ProtoAdapter_InstallAddonRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, InstallAddonRequest.class);
    }

    @Override
    public int encodedSize(InstallAddonRequest value) {
      // For example, should_enable=false costs 2 bytes, and an idempotence key of ten ASCII
      // characters costs 12 bytes (key byte, length byte, ten bytes). Null fields add nothing.
      return FirstPartyAddon.ADAPTER.encodedSizeWithTag(1, value.first_party_addon)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotence_key)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_enable)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.acting_employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstallAddonRequest value) throws IOException {
      FirstPartyAddon.ADAPTER.encodeWithTag(writer, 1, value.first_party_addon);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotence_key);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_enable);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.acting_employee_token);
      // Unknown bytes are appended after tag 4 whatever their original position, matching the
      // extra size counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstallAddonRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields after
      // the loop. That call closes this nested read and returns the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no FirstPartyAddon constant leaves first_party_addon null and is
              // kept as a varint unknown field under tag 1. It is therefore written back on
              // re-encode and still counts in equals.
              builder.first_party_addon(FirstPartyAddon.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Strings and the flag are read directly. If a tag repeats, the last occurrence wins
          // because each setter overwrites.
          case 2: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.should_enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.acting_employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // readUnknownField consumes the field's bytes according to its wire type and keeps
            // them for the unknown-fields result.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstallAddonRequest redact(InstallAddonRequest value) {
      // Redaction keeps all four known fields, including the employee token and idempotence key,
      // and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
