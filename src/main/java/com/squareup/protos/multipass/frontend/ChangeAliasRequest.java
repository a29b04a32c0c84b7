/*
 * Holds an immutable request to change an account alias, carrying the new and old alias,
 * verification code, delivery method, device and related values, and converts it to and from the
 * protocol buffer wire format. Callers fill a Builder, whose build() passes every field plus any
 * buffered unknown fields to the full constructor, and newBuilder() copies a request back into a
 * Builder for edits. The nested adapter, shared as ADAPTER, sizes, encodes, decodes and redacts
 * requests tag by tag. It keeps unrecognized tags and unmatched enum numbers as unknown fields so
 * they survive a decode and re-encode. Six string fields are marked redacted: toString masks them
 * and the adapter's redact() nulls them.
 */
package com.squareup.protos.multipass.frontend;

import com.squareup.protos.common.twofactor.TwoFactorDeliveryMethod;
import com.squareup.protos.multipass.common.AliasTypeScope;
import com.squareup.protos.multipass.common.ChangeAliasTypeScope;
import com.squareup.protos.multipass.common.Device;
import com.squareup.protos.multipass.service.TestOverride;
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

/**
 * Equality and hashing cover all thirteen fields plus the unknown-field bytes, so two requests
 * decoded from identical bytes compare equal.
 */
public final class ChangeAliasRequest extends Message<ChangeAliasRequest, ChangeAliasRequest.Builder> {
  /**
   * Handed to the superclass by every constructor call, and it is the first static field, so it is
   * set before any instance can exist.
   */
  public static final ProtoAdapter<ChangeAliasRequest> ADAPTER = new ProtoAdapter_ChangeAliasRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by this class: an unset field stays null through
   * build(), is written as nothing by encode, and stays null after decode, so a caller who wants
   * the default must substitute it.
   */
  public static final String DEFAULT_ALIAS = "";

  public static final AliasTypeScope.AliasType DEFAULT_ALIAS_TYPE = AliasTypeScope.AliasType.UNKNOWN;

  public static final ChangeAliasTypeScope.ChangeAliasType DEFAULT_CHANGE_TYPE = ChangeAliasTypeScope.ChangeAliasType.UNKNOWN;

  public static final String DEFAULT_VERIFICATION_CODE = "";

  public static final String DEFAULT_VERIFY_EMAIL = "";

  public static final String DEFAULT_VERIFY_PHONE = "";

  public static final String DEFAULT_OLD_ALIAS = "";

  /**
   * Unlike the two enum defaults above, which are UNKNOWN, this default names a concrete delivery
   * method.
   */
  public static final TwoFactorDeliveryMethod DEFAULT_DELIVERY_METHOD = TwoFactorDeliveryMethod.SMS;

  public static final String DEFAULT_IDEMPOTENCE_TOKEN = "";

  public static final String DEFAULT_TIMEZONE = "";

  public static final String DEFAULT_PASSWORD = "";

  /**
   * The redacted flag drives the masked toString output and the nulling in redact(); it does not
   * change encoding, so the alias is still written normally.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String alias;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.common.AliasTypeScope$AliasType#ADAPTER"
  )
  public final AliasTypeScope.AliasType alias_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.multipass.common.ChangeAliasTypeScope$ChangeAliasType#ADAPTER"
  )
  public final ChangeAliasTypeScope.ChangeAliasType change_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String verification_code;

  /**
   * Deprecated, yet still encoded, decoded, compared, hashed and redacted like the other fields.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  @Deprecated
  public final String verify_email;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  @Deprecated
  public final String verify_phone;

  /**
   * A nested message; redact() passes it through its own adapter's redact instead of dropping it.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.multipass.service.TestOverride#ADAPTER"
  )
  public final TestOverride override;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String old_alias;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.twofactor.TwoFactorDeliveryMethod#ADAPTER"
  )
  public final TwoFactorDeliveryMethod delivery_method;

  /**
   * Tag 11 follows tag 9 with no field on tag 10, so a tag 10 read from the wire lands in the
   * unknown fields.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_token;

  /**
   * Nested message that redact() also passes through its own adapter.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.multipass.common.Device#ADAPTER"
  )
  public final Device device;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String password;

  /**
   * Convenience constructor for requests with no unknown fields; it delegates with an empty
   * ByteString.
   */
  public ChangeAliasRequest(String alias, AliasTypeScope.AliasType alias_type,
      ChangeAliasTypeScope.ChangeAliasType change_type, String verification_code,
      String verify_email, String verify_phone, TestOverride override, String old_alias,
      TwoFactorDeliveryMethod delivery_method, String idempotence_token, Device device,
      String timezone, String password) {
    this(alias, alias_type, change_type, verification_code, verify_email, verify_phone, override, old_alias, delivery_method, idempotence_token, device, timezone, password, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no checks; any field may be null, which means unset.
   * unknownFields holds bytes for tags this class did not recognize, and encode writes them after
   * the known fields.
   */
  public ChangeAliasRequest(String alias, AliasTypeScope.AliasType alias_type,
      ChangeAliasTypeScope.ChangeAliasType change_type, String verification_code,
      String verify_email, String verify_phone, TestOverride override, String old_alias,
      TwoFactorDeliveryMethod delivery_method, String idempotence_token, Device device,
      String timezone, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.alias = alias;
    this.alias_type = alias_type;
    this.change_type = change_type;
    this.verification_code = verification_code;
    this.verify_email = verify_email;
    this.verify_phone = verify_phone;
    this.override = override;
    this.old_alias = old_alias;
    this.delivery_method = delivery_method;
    this.idempotence_token = idempotence_token;
    this.device = device;
    this.timezone = timezone;
    this.password = password;
  }

  /**
   * Copies every field and the unknown fields, so editing through the returned Builder and calling
   * build() keeps whatever this class could not decode.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.alias = alias;
    builder.alias_type = alias_type;
    builder.change_type = change_type;
    builder.verification_code = verification_code;
    builder.verify_email = verify_email;
    builder.verify_phone = verify_phone;
    builder.override = override;
    builder.old_alias = old_alias;
    builder.delivery_method = delivery_method;
    builder.idempotence_token = idempotence_token;
    builder.device = device;
    builder.timezone = timezone;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // After the identity shortcut, unknown fields are compared first, then each field through
    // Internal.equals, which treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof ChangeAliasRequest)) return false;
    ChangeAliasRequest o = (ChangeAliasRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(alias, o.alias)
        && Internal.equals(alias_type, o.alias_type)
        && Internal.equals(change_type, o.change_type)
        && Internal.equals(verification_code, o.verification_code)
        && Internal.equals(verify_email, o.verify_email)
        && Internal.equals(verify_phone, o.verify_phone)
        && Internal.equals(override, o.override)
        && Internal.equals(old_alias, o.old_alias)
        && Internal.equals(delivery_method, o.delivery_method)
        && Internal.equals(idempotence_token, o.idempotence_token)
        && Internal.equals(device, o.device)
        && Internal.equals(timezone, o.timezone)
        && Internal.equals(password, o.password);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed; a request
    // whose real hash is 0 is recomputed on each call but always returns the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, with null counted as 0; with an
      // unknown-field hash of 0 and only alias set to a string hashing to 5, the result is 5 after
      // this step and 5 * 37^12 after the remaining twelve, with int overflow wrapping silently.
      result = result * 37 + (alias != null ? alias.hashCode() : 0);
      result = result * 37 + (alias_type != null ? alias_type.hashCode() : 0);
      result = result * 37 + (change_type != null ? change_type.hashCode() : 0);
      result = result * 37 + (verification_code != null ? verification_code.hashCode() : 0);
      result = result * 37 + (verify_email != null ? verify_email.hashCode() : 0);
      result = result * 37 + (verify_phone != null ? verify_phone.hashCode() : 0);
      result = result * 37 + (override != null ? override.hashCode() : 0);
      result = result * 37 + (old_alias != null ? old_alias.hashCode() : 0);
      result = result * 37 + (delivery_method != null ? delivery_method.hashCode() : 0);
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space; redacted fields print a fixed
    // mask instead of their value, and the two unredacted strings pass through Internal.sanitize.
    StringBuilder builder = new StringBuilder();
    if (alias != null) builder.append(", alias=██");
    if (alias_type != null) builder.append(", alias_type=").append(alias_type);
    if (change_type != null) builder.append(", change_type=").append(change_type);
    if (verification_code != null) builder.append(", verification_code=██");
    if (verify_email != null) builder.append(", verify_email=██");
    if (verify_phone != null) builder.append(", verify_phone=██");
    if (override != null) builder.append(", override=").append(override);
    if (old_alias != null) builder.append(", old_alias=██");
    if (delivery_method != null) builder.append(", delivery_method=").append(delivery_method);
    if (idempotence_token != null) builder.append(", idempotence_token=").append(Internal.sanitize(idempotence_token));
    if (device != null) builder.append(", device=").append(device);
    if (timezone != null) builder.append(", timezone=").append(Internal.sanitize(timezone));
    if (password != null) builder.append(", password=██");
    // replace(0, 2, ...) swaps the first leading comma and space for the class prefix; with every
    // field null the buffer is empty, the end index is clamped to the length, and the result is
    // ChangeAliasRequest{}.
    return builder.replace(0, 2, "ChangeAliasRequest{").append('}').toString();
  }

  /**
   * Mutable accumulator whose public fields can be set directly or through the chained setters;
   * nothing is validated, and each build() makes a new immutable request from the current values.
   */
  public static final class Builder extends Message.Builder<ChangeAliasRequest, Builder> {
    public String alias;

    public AliasTypeScope.AliasType alias_type;

    public ChangeAliasTypeScope.ChangeAliasType change_type;

    public String verification_code;

    public String verify_email;

    public String verify_phone;

    public TestOverride override;

    public String old_alias;

    public TwoFactorDeliveryMethod delivery_method;

    public String idempotence_token;

    public Device device;

    public String timezone;

    public String password;

    public Builder() {
    }

    public Builder alias(String alias) {
      this.alias = alias;
      return this;
    }

    public Builder alias_type(AliasTypeScope.AliasType alias_type) {
      this.alias_type = alias_type;
      return this;
    }

    public Builder change_type(ChangeAliasTypeScope.ChangeAliasType change_type) {
      this.change_type = change_type;
      return this;
    }

    public Builder verification_code(String verification_code) {
      this.verification_code = verification_code;
      return this;
    }

    /**
     * Still usable despite the deprecation; the value is encoded like any other field.
     */
    @Deprecated
    public Builder verify_email(String verify_email) {
      this.verify_email = verify_email;
      return this;
    }

    @Deprecated
    public Builder verify_phone(String verify_phone) {
      this.verify_phone = verify_phone;
      return this;
    }

    public Builder override(TestOverride override) {
      this.override = override;
      return this;
    }

    public Builder old_alias(String old_alias) {
      this.old_alias = old_alias;
      return this;
    }

    public Builder delivery_method(TwoFactorDeliveryMethod delivery_method) {
      this.delivery_method = delivery_method;
      return this;
    }

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    public Builder device(Device device) {
      this.device = device;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public ChangeAliasRequest build() {
      // buildUnknownFields() gathers bytes added through addUnknownField and addUnknownFields, so
      // unknown tags and enum numbers saved by decode or newBuilder end up in the new request.
      return new ChangeAliasRequest(alias, alias_type, change_type, verification_code, verify_email, verify_phone, override, old_alias, delivery_method, idempotence_token, device, timezone, password, buildUnknownFields());
    }
  }

  /**
   * Performs all wire conversions for the message; one instance is shared through ADAPTER.
   */
  private static final class ProtoAdapter_ChangeAliasRequest extends ProtoAdapter<ChangeAliasRequest> {
    public ProtoAdapter_ChangeAliasRequest() {
      // LENGTH_DELIMITED is how the message is framed when embedded in another; the remaining
      // arguments give the type URL, proto2 syntax, no identity value and the schema file path.
      super(FieldEncoding.LENGTH_DELIMITED, ChangeAliasRequest.class, "type.googleapis.com/squareup.multipass.frontend.ChangeAliasRequest", Syntax.PROTO_2, null, "squareup/multipass/frontend/account.proto");
    }

    @Override
    public int encodedSize(ChangeAliasRequest value) {
      // Sums each field's tagged size, where a null field adds nothing, plus the raw unknown-field
      // bytes; this must agree with what encode writes, so any field added to one method must be
      // added to the other.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.alias)
          + AliasTypeScope.AliasType.ADAPTER.encodedSizeWithTag(2, value.alias_type)
          + ChangeAliasTypeScope.ChangeAliasType.ADAPTER.encodedSizeWithTag(3, value.change_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.verification_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.verify_email)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.verify_phone)
          + TestOverride.ADAPTER.encodedSizeWithTag(7, value.override)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.old_alias)
          + TwoFactorDeliveryMethod.ADAPTER.encodedSizeWithTag(9, value.delivery_method)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.idempotence_token)
          + Device.ADAPTER.encodedSizeWithTag(12, value.device)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.timezone)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.password)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeAliasRequest value) throws IOException {
      // Writes known fields in ascending tag order and the unknown-field bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alias);
      AliasTypeScope.AliasType.ADAPTER.encodeWithTag(writer, 2, value.alias_type);
      ChangeAliasTypeScope.ChangeAliasType.ADAPTER.encodeWithTag(writer, 3, value.change_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.verification_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.verify_email);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.verify_phone);
      TestOverride.ADAPTER.encodeWithTag(writer, 7, value.override);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.old_alias);
      TwoFactorDeliveryMethod.ADAPTER.encodeWithTag(writer, 9, value.delivery_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.idempotence_token);
      Device.ADAPTER.encodeWithTag(writer, 12, value.device);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.timezone);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ChangeAliasRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tags
      // in descending order yields the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.password);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.timezone);
      Device.ADAPTER.encodeWithTag(writer, 12, value.device);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.idempotence_token);
      TwoFactorDeliveryMethod.ADAPTER.encodeWithTag(writer, 9, value.delivery_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.old_alias);
      TestOverride.ADAPTER.encodeWithTag(writer, 7, value.override);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.verify_phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.verify_email);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.verification_code);
      ChangeAliasTypeScope.ChangeAliasType.ADAPTER.encodeWithTag(writer, 3, value.change_type);
      AliasTypeScope.AliasType.ADAPTER.encodeWithTag(writer, 2, value.alias_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alias);
    }

    @Override
    public ChangeAliasRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter runs again and the last value wins, for
          // nested messages as well as strings.
          case 1: builder.alias(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number with no matching constant throws EnumConstantNotFoundException; the
            // number is kept as an unknown varint under the same tag rather than failing the
            // decode, so re-encoding writes it back out.
            try {
              builder.alias_type(AliasTypeScope.AliasType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            // Same fallback as for alias_type: an unmatched change type number becomes an unknown
            // varint on tag 3 and the field stays null.
            try {
              builder.change_type(ChangeAliasTypeScope.ChangeAliasType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.verification_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.verify_email(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.verify_phone(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.override(TestOverride.ADAPTER.decode(reader)); break;
          case 8: builder.old_alias(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            // Same fallback for delivery method numbers that have no constant; the field then
            // stays null rather than taking the SMS default.
            try {
              builder.delivery_method(TwoFactorDeliveryMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.device(Device.ADAPTER.decode(reader)); break;
          case 13: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags with no case, tag 10 among them, are read past here and buffered by the reader,
            // then attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: it closes the message opened by beginMessage and returns the
      // buffered unknown bytes, which build() folds into the request.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChangeAliasRequest redact(ChangeAliasRequest value) {
      Builder builder = value.newBuilder();
      builder.alias = null;
      builder.verification_code = null;
      builder.verify_email = null;
      builder.verify_phone = null;
      if (builder.override != null) builder.override = TestOverride.ADAPTER.redact(builder.override);
      builder.old_alias = null;
      if (builder.device != null) builder.device = Device.ADAPTER.redact(builder.device);
      builder.password = null;
      // Unknown fields are dropped along with the redacted strings, so a redacted request never
      // carries bytes this class could not inspect.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
