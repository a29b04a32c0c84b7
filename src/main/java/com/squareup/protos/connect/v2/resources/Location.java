/*
 * Holds a business location as an immutable protocol-buffer message, with a mutable Builder to
 * assemble it and a ProtoAdapter for the proto2 wire format. Values reach the Builder's fields
 * either through its setters or through ProtoAdapter_Location.decode, which reads tags off a
 * ProtoReader. build() then passes the builder and its collected unknown-field bytes to the
 * Location constructor, which freezes them. newBuilder goes the other way, copying a message back
 * into a fresh builder so that an altered copy can be made, and redact uses it to produce a copy
 * with sensitive fields cleared. The adapter's size, forward-encode and reverse-encode methods
 * walk the same fields and must stay in step with each other.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.connect.v2.common.Coordinates;
import com.squareup.protos.connect.v2.common.Currency;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Represents a business location.
 */
public final class Location extends Message<Location, Location.Builder> {
  /**
   * Single codec shared by every Location instance. Encoding, decoding, size calculation and
   * redaction all go through it, and the constructor hands it to the Message base class along with
   * the unknown fields.
   */
  public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

  /**
   * Fixed serial version for Java serialization of the message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the singular fields. Nothing in this class substitutes them: a field missing from
   * the builder or from the wire stays null after build() and decode, so callers that want a
   * fallback must read these constants themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Default status is ACTIVE, the constant with wire number 1; a decoded message with no tag 11
   * still has status null, not this value.
   */
  public static final Status DEFAULT_STATUS = Status.ACTIVE;

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_MERCHANT_ID = "";

  /**
   * As with the other defaults, this is never assigned automatically; a location decoded without
   * tag 14 has country null.
   */
  public static final Country DEFAULT_COUNTRY = Country.ZZ;

  public static final Currency DEFAULT_CURRENCY = Currency.UNKNOWN_CURRENCY;

  /**
   * Default type is PHYSICAL, wire number 1 in the Type enum below.
   */
  public static final Type DEFAULT_TYPE = Type.PHYSICAL;

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_BUSINESS_NAME = "";

  public static final String DEFAULT_WEBSITE_URL = "";

  public static final String DEFAULT_LANGUAGE_CODE = "";

  public static final String DEFAULT_BUSINESS_EMAIL = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TWITTER_USERNAME = "";

  public static final String DEFAULT_INSTAGRAM_USERNAME = "";

  public static final String DEFAULT_FACEBOOK_URL = "";

  public static final String DEFAULT_LOGO_URL = "";

  public static final String DEFAULT_POS_BACKGROUND_URL = "";

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_FULL_FORMAT_LOGO_URL = "";

  public static final String DEFAULT_TIMEZONE = "";

  /**
   * ID of this location.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String id;

  /**
   * Location name.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 1
  )
  public final String name;

  /**
   * The physical address of the location.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true,
      schemaIndex = 2
  )
  public final Address address;

  /**
   * The timezone identifier of this location.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  public final String timezone;

  /**
   * Supported capabilities of this location.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Capability#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
  )
  public final List<Capability> capabilities;

  /**
   * The state of this location. For example, the location is active, or inactive.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Status#ADAPTER",
      schemaIndex = 5
  )
  public final Status status;

  /**
   * Indicates when this location was created.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6
  )
  public final String created_at;

  /**
   * Merchant id.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7
  )
  public final String merchant_id;

  /**
   * Country code
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER",
      schemaIndex = 8
  )
  public final Country country;

  /**
   * Language code
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 9
  )
  public final String language_code;

  /**
   * Currency code
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.common.Currency#ADAPTER",
      schemaIndex = 10
  )
  public final Currency currency;

  /**
   * The phone number of the location.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 11
  )
  public final String phone_number;

  /**
   * The name of the location's overall business.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 12
  )
  public final String business_name;

  /**
   * Wire tag 19. If the wire carries a number Type does not know, decode leaves this field
   * unchanged (null unless set by an earlier tag 19) and keeps the raw number among the unknown
   * fields instead.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Type#ADAPTER",
      schemaIndex = 13
  )
  public final Type type;

  /**
   * The website URL of the location.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 14
  )
  public final String website_url;

  /**
   * The hours of operation for the location.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.resources.BusinessHours#ADAPTER",
      schemaIndex = 15
  )
  public final BusinessHours business_hours;

  /**
   * Tag 33, but schemaIndex 16, so this field sits between business_hours (tag 21) and
   * business_email (tag 22) in every method of this class. Encoding follows that declaration order
   * rather than numeric tag order, which protobuf readers accept.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.protos.connect.v2.resources.SpecialBusinessHours#ADAPTER",
      schemaIndex = 16
  )
  public final SpecialBusinessHours special_hours;

  /**
   * The email of the location.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 17
  )
  public final String business_email;

  /**
   * The description of the location.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 18
  )
  public final String description;

  /**
   * The twitter username of the location.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 19
  )
  public final String twitter_username;

  /**
   * The instagram username of the location.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 20
  )
  public final String instagram_username;

  /**
   * The Facebook URL of the location.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 21
  )
  public final String facebook_url;

  /**
   * Marked redacted, so toString prints only a marker for it and the adapter's redact sets it to
   * null.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.connect.v2.common.Coordinates#ADAPTER",
      redacted = true,
      schemaIndex = 22
  )
  public final Coordinates coordinates;

  /**
   * Not marked redacted, like pos_background_url, mcc and full_format_logo_url below: toString
   * prints the value and redact keeps it.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 23
  )
  public final String logo_url;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 24
  )
  public final String pos_background_url;

  /**
   * Classifies the merchant's business.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 25
  )
  public final String mcc;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 26
  )
  public final String full_format_logo_url;

  /**
   * Not marked redacted itself, yet redact still runs it through TaxIds.ADAPTER.redact, so any
   * redacted fields inside the nested message are cleared.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.resources.TaxIds#ADAPTER",
      schemaIndex = 27
  )
  public final TaxIds tax_ids;

  /**
   * Called by Builder.build with the bytes from buildUnknownFields. Every field is taken from the
   * builder by reference; only capabilities gets a new list.
   */
  public Location(Builder builder, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // them for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.address = builder.address;
    this.timezone = builder.timezone;
    // immutableCopyOf copies the builder's list and rejects a null list, so capabilities is never
    // null on a built message. Later edits to the builder's list do not reach this message;
    // equals, hashCode and toString rely on the non-null list and call it without checks.
    this.capabilities = Internal.immutableCopyOf("capabilities", builder.capabilities);
    this.status = builder.status;
    this.created_at = builder.created_at;
    this.merchant_id = builder.merchant_id;
    this.country = builder.country;
    this.language_code = builder.language_code;
    this.currency = builder.currency;
    this.phone_number = builder.phone_number;
    this.business_name = builder.business_name;
    this.type = builder.type;
    this.website_url = builder.website_url;
    this.business_hours = builder.business_hours;
    this.special_hours = builder.special_hours;
    this.business_email = builder.business_email;
    this.description = builder.description;
    this.twitter_username = builder.twitter_username;
    this.instagram_username = builder.instagram_username;
    this.facebook_url = builder.facebook_url;
    this.coordinates = builder.coordinates;
    this.logo_url = builder.logo_url;
    this.pos_background_url = builder.pos_background_url;
    this.mcc = builder.mcc;
    this.full_format_logo_url = builder.full_format_logo_url;
    this.tax_ids = builder.tax_ids;
  }

  /**
   * Copies every field back into a new builder, so calling build() on the untouched result gives a
   * message equal to this one, unknown fields included. Nested messages are shared with this
   * instance rather than rebuilt.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.address = address;
    builder.timezone = timezone;
    // The builder gets its own list through Internal.copyOf instead of this message's list, so
    // later edits on the builder do not touch this message.
    builder.capabilities = Internal.copyOf(capabilities);
    builder.status = status;
    builder.created_at = created_at;
    builder.merchant_id = merchant_id;
    builder.country = country;
    builder.language_code = language_code;
    builder.currency = currency;
    builder.phone_number = phone_number;
    builder.business_name = business_name;
    builder.type = type;
    builder.website_url = website_url;
    builder.business_hours = business_hours;
    builder.special_hours = special_hours;
    builder.business_email = business_email;
    builder.description = description;
    builder.twitter_username = twitter_username;
    builder.instagram_username = instagram_username;
    builder.facebook_url = facebook_url;
    builder.coordinates = coordinates;
    builder.logo_url = logo_url;
    builder.pos_background_url = pos_background_url;
    builder.mcc = mcc;
    builder.full_format_logo_url = full_format_logo_url;
    builder.tax_ids = tax_ids;
    // Carries the unknown fields across, so a round trip through the builder does not drop tags
    // this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only to another Location whose unknown-field bytes and all 28 fields match. Two
   * locations that differ only in an unrecognised tag are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Location)) return false;
    Location o = (Location) other;
    // Internal.equals tolerates null on either side. capabilities is compared with plain
    // List.equals, which is order-sensitive, so the lists [CREDIT_CARD_PROCESSING,
    // UNLINKED_REFUNDS] and [UNLINKED_REFUNDS, CREDIT_CARD_PROCESSING] make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(address, o.address)
        && Internal.equals(timezone, o.timezone)
        && capabilities.equals(o.capabilities)
        && Internal.equals(status, o.status)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(country, o.country)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(currency, o.currency)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(business_name, o.business_name)
        && Internal.equals(type, o.type)
        && Internal.equals(website_url, o.website_url)
        && Internal.equals(business_hours, o.business_hours)
        && Internal.equals(special_hours, o.special_hours)
        && Internal.equals(business_email, o.business_email)
        && Internal.equals(description, o.description)
        && Internal.equals(twitter_username, o.twitter_username)
        && Internal.equals(instagram_username, o.instagram_username)
        && Internal.equals(facebook_url, o.facebook_url)
        && Internal.equals(coordinates, o.coordinates)
        && Internal.equals(logo_url, o.logo_url)
        && Internal.equals(pos_background_url, o.pos_background_url)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(full_format_logo_url, o.full_format_logo_url)
        && Internal.equals(tax_ids, o.tax_ids);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means it has not been
    // computed yet. Caching is sound because every field is final. If the formula happens to
    // produce 0, the value is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running total by 37 before adding the next field's hash, so a
      // field's position matters. For example, with total r, an id hash h and a null name, the
      // result is (r*37 + h)*37. A null adds 0 but still shifts the total, and int overflow wraps
      // silently, which is harmless for a hash.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      // No null check is needed, because the constructor guarantees a list; an empty list
      // contributes 1, per the List hashCode contract.
      result = result * 37 + capabilities.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (business_name != null ? business_name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (website_url != null ? website_url.hashCode() : 0);
      result = result * 37 + (business_hours != null ? business_hours.hashCode() : 0);
      result = result * 37 + (special_hours != null ? special_hours.hashCode() : 0);
      result = result * 37 + (business_email != null ? business_email.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (twitter_username != null ? twitter_username.hashCode() : 0);
      result = result * 37 + (instagram_username != null ? instagram_username.hashCode() : 0);
      result = result * 37 + (facebook_url != null ? facebook_url.hashCode() : 0);
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      result = result * 37 + (logo_url != null ? logo_url.hashCode() : 0);
      result = result * 37 + (pos_background_url != null ? pos_background_url.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (full_format_logo_url != null ? full_format_logo_url.hashCode() : 0);
      result = result * 37 + (tax_ids != null ? tax_ids.hashCode() : 0);
      // The cache is stored only after the whole sum is finished, so a concurrent reader sees
      // either 0 and recomputes, or the final value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends ", field=value". The leading separator of the first entry is
    // replaced at the end, so the order of these lines sets the printed order.
    StringBuilder builder = new StringBuilder();
    // String fields that are not marked redacted are passed through Internal.sanitize before being
    // appended.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // Fields whose WireField says redacted print a fixed marker instead of their contents. A log
    // shows that the field is present but not its value.
    if (name != null) builder.append(", name=██");
    if (address != null) builder.append(", address=██");
    if (timezone != null) builder.append(", timezone=").append(Internal.sanitize(timezone));
    // Printed only when non-empty, since the list itself is never null.
    if (!capabilities.isEmpty()) builder.append(", capabilities=").append(capabilities);
    if (status != null) builder.append(", status=").append(status);
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    if (country != null) builder.append(", country=").append(country);
    if (language_code != null) builder.append(", language_code=").append(Internal.sanitize(language_code));
    if (currency != null) builder.append(", currency=").append(currency);
    if (phone_number != null) builder.append(", phone_number=██");
    if (business_name != null) builder.append(", business_name=██");
    if (type != null) builder.append(", type=").append(type);
    if (website_url != null) builder.append(", website_url=██");
    // Nested messages are appended through their own toString; this method does not mask them
    // itself.
    if (business_hours != null) builder.append(", business_hours=").append(business_hours);
    if (special_hours != null) builder.append(", special_hours=").append(special_hours);
    if (business_email != null) builder.append(", business_email=██");
    if (description != null) builder.append(", description=██");
    if (twitter_username != null) builder.append(", twitter_username=██");
    if (instagram_username != null) builder.append(", instagram_username=██");
    if (facebook_url != null) builder.append(", facebook_url=██");
    if (coordinates != null) builder.append(", coordinates=██");
    if (logo_url != null) builder.append(", logo_url=").append(Internal.sanitize(logo_url));
    if (pos_background_url != null) builder.append(", pos_background_url=").append(Internal.sanitize(pos_background_url));
    if (mcc != null) builder.append(", mcc=").append(Internal.sanitize(mcc));
    if (full_format_logo_url != null) builder.append(", full_format_logo_url=").append(Internal.sanitize(full_format_logo_url));
    if (tax_ids != null) builder.append(", tax_ids=").append(tax_ids);
    // replace(0, 2, ...) overwrites the first ", " with the prefix. With only id "a" set, ", id=a"
    // becomes "Location{id=a}". With nothing set the buffer is empty, StringBuilder.replace clamps
    // the end index to the length 0, and the result is "Location{}".
    return builder.replace(0, 2, "Location{").append('}').toString();
  }

  /**
   * Wire numbers 1 and 2; no constant has number 0, so a zero on the wire is treated as unknown.
   */
  public enum Status implements WireEnum {
    /**
     * A location which is enabled to transact.
     */
    ACTIVE(1),

    /**
     * A location which is not enabled to transact.
     */
    INACTIVE(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number without a constant, such as 0 or 3. During decoding, Wire's
     * EnumAdapter turns that null into an EnumConstantNotFoundException, which
     * ProtoAdapter_Location.decode catches.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 1: return ACTIVE;
        case 2: return INACTIVE;
        default: return null;
      }
    }

    /**
     * The number written to the wire for this constant; the encoding side of EnumAdapter uses it.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Only the number-to-constant lookup is supplied here, delegated to Status.fromValue; reading
     * and writing the varint come from EnumAdapter.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  /**
   * Element type of the repeated capabilities field, with wire numbers 1 to 3.
   */
  public enum Capability implements WireEnum {
    CREDIT_CARD_PROCESSING(1),

    AUTOMATIC_TRANSFERS(2),

    UNLINKED_REFUNDS(3);

    public static final ProtoAdapter<Capability> ADAPTER = new ProtoAdapter_Capability();

    private final int value;

    Capability(int value) {
      this.value = value;
    }

    /**
     * Same null-for-unknown rule as Status.fromValue; decode moves an unknown capability number
     * into the unknown fields, so the list holds known constants only.
     */
    public static Capability fromValue(int value) {
      switch (value) {
        case 1: return CREDIT_CARD_PROCESSING;
        case 2: return AUTOMATIC_TRANSFERS;
        case 3: return UNLINKED_REFUNDS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Delegates lookups to Capability.fromValue, as the Status adapter does.
     */
    private static final class ProtoAdapter_Capability extends EnumAdapter<Capability> {
      ProtoAdapter_Capability() {
        super(Capability.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Capability fromValue(int value) {
        return Capability.fromValue(value);
      }
    }
  }

  /**
   * The type of the location.
   */
  public enum Type implements WireEnum {
    /**
     * A physical location.
     */
    PHYSICAL(1),

    /**
     * Wire number 2; fromValue below maps only 1 and 2.
     */
    MOBILE(2);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Returns null for any other number, which decode then keeps as an unknown field under tag 19.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 1: return PHYSICAL;
        case 2: return MOBILE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Delegates lookups to Type.fromValue; the rest of the enum codec comes from EnumAdapter.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * The fields are public and may be assigned directly, bypassing the setters, as newBuilder,
   * decode and redact do. Each setter returns this for chaining. Apart from the element check on
   * capabilities, nothing is validated before build().
   */
  public static final class Builder extends Message.Builder<Location, Builder> {
    public String id;

    public String name;

    public Address address;

    public String timezone;

    public List<Capability> capabilities;

    public Status status;

    public String created_at;

    public String merchant_id;

    public Country country;

    public String language_code;

    public Currency currency;

    public String phone_number;

    public String business_name;

    public Type type;

    public String website_url;

    public BusinessHours business_hours;

    public SpecialBusinessHours special_hours;

    public String business_email;

    public String description;

    public String twitter_username;

    public String instagram_username;

    public String facebook_url;

    public Coordinates coordinates;

    public String logo_url;

    public String pos_background_url;

    public String mcc;

    public String full_format_logo_url;

    public TaxIds tax_ids;

    public Builder() {
      // Starts with an empty mutable list, so decode can append elements one at a time and build()
      // always receives a non-null list.
      capabilities = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder address(Address address) {
      this.address = address;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Changes the caller makes to it before
     * build() show up in the message; build() then copies it, so changes made afterwards do not.
     */
    public Builder capabilities(List<Capability> capabilities) {
      // Rejects null elements here, before they could reach the encoder.
      Internal.checkElementsNotNull(capabilities);
      this.capabilities = capabilities;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder country(Country country) {
      this.country = country;
      return this;
    }

    public Builder language_code(String language_code) {
      this.language_code = language_code;
      return this;
    }

    public Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder business_name(String business_name) {
      this.business_name = business_name;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder website_url(String website_url) {
      this.website_url = website_url;
      return this;
    }

    public Builder business_hours(BusinessHours business_hours) {
      this.business_hours = business_hours;
      return this;
    }

    public Builder special_hours(SpecialBusinessHours special_hours) {
      this.special_hours = special_hours;
      return this;
    }

    public Builder business_email(String business_email) {
      this.business_email = business_email;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder twitter_username(String twitter_username) {
      this.twitter_username = twitter_username;
      return this;
    }

    public Builder instagram_username(String instagram_username) {
      this.instagram_username = instagram_username;
      return this;
    }

    public Builder facebook_url(String facebook_url) {
      this.facebook_url = facebook_url;
      return this;
    }

    public Builder coordinates(Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public Builder logo_url(String logo_url) {
      this.logo_url = logo_url;
      return this;
    }

    public Builder pos_background_url(String pos_background_url) {
      this.pos_background_url = pos_background_url;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder full_format_logo_url(String full_format_logo_url) {
      this.full_format_logo_url = full_format_logo_url;
      return this;
    }

    public Builder tax_ids(TaxIds tax_ids) {
      this.tax_ids = tax_ids;
      return this;
    }

    /**
     * Gathers any unknown fields added through addUnknownField or addUnknownFields and builds the
     * message. The builder is not reset, so calling build() twice yields two equal messages.
     */
    @Override
    public Location build() {
      return new Location(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
    public ProtoAdapter_Location() {
      // LENGTH_DELIMITED because a Location nested inside another message is written with a length
      // prefix. The type URL and the .proto path identify the schema, and PROTO_2 means absent
      // fields are left null rather than given defaults.
      super(FieldEncoding.LENGTH_DELIMITED, Location.class, "type.googleapis.com/squareup.connect.v2.resources.Location", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    @Override
    public int encodedSize(Location value) {
      // Sums each field's encoded size including its tag; fields left null and an empty
      // capabilities list add 0. The total must equal what encode writes, because a length prefix
      // written from it precedes the bytes when a Location is embedded. Unknown fields are counted
      // by their raw byte length, since they are stored already encoded with their tags.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + Address.ADAPTER.encodedSizeWithTag(4, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.timezone)
          + Capability.ADAPTER.asRepeated().encodedSizeWithTag(10, value.capabilities)
          + Location.Status.ADAPTER.encodedSizeWithTag(11, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.merchant_id)
          + Country.ADAPTER.encodedSizeWithTag(14, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.language_code)
          + Currency.ADAPTER.encodedSizeWithTag(16, value.currency)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.business_name)
          + Type.ADAPTER.encodedSizeWithTag(19, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.website_url)
          + BusinessHours.ADAPTER.encodedSizeWithTag(21, value.business_hours)
          + SpecialBusinessHours.ADAPTER.encodedSizeWithTag(33, value.special_hours)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.business_email)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.twitter_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.instagram_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.facebook_url)
          + Coordinates.ADAPTER.encodedSizeWithTag(27, value.coordinates)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.logo_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.pos_background_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.mcc)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.full_format_logo_url)
          + TaxIds.ADAPTER.encodedSizeWithTag(32, value.tax_ids)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in declaration order, not numeric tag order, so tag 33 comes between tags 21
     * and 22. Fields that are null are skipped. Adding a field means updating encodedSize, both
     * encode methods, decode, redact when sensitive, and the message methods together.
     */
    @Override
    public void encode(ProtoWriter writer, Location value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      Address.ADAPTER.encodeWithTag(writer, 4, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone);
      // asRepeated writes each capability as its own tag-10 entry rather than a packed block; an
      // empty list writes nothing.
      Capability.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.capabilities);
      Status.ADAPTER.encodeWithTag(writer, 11, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.merchant_id);
      Country.ADAPTER.encodeWithTag(writer, 14, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language_code);
      Currency.ADAPTER.encodeWithTag(writer, 16, value.currency);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.business_name);
      Type.ADAPTER.encodeWithTag(writer, 19, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.website_url);
      BusinessHours.ADAPTER.encodeWithTag(writer, 21, value.business_hours);
      SpecialBusinessHours.ADAPTER.encodeWithTag(writer, 33, value.special_hours);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.business_email);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.instagram_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.facebook_url);
      Coordinates.ADAPTER.encodeWithTag(writer, 27, value.coordinates);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.logo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.pos_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.full_format_logo_url);
      TaxIds.ADAPTER.encodeWithTag(writer, 32, value.tax_ids);
      // Unknown bytes are appended unchanged after the known fields, so unrecognised tags survive
      // a decode and re-encode, though they move to the end.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so the calls run in exact
     * reverse of the forward encode and the bytes come out in the same order. The unknown fields
     * are written first here and therefore land last, matching the forward method. A new field
     * must be placed at the mirrored position.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Location value) throws IOException {
      writer.writeBytes(value.unknownFields());
      TaxIds.ADAPTER.encodeWithTag(writer, 32, value.tax_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.full_format_logo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.pos_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.logo_url);
      Coordinates.ADAPTER.encodeWithTag(writer, 27, value.coordinates);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.facebook_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.instagram_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.business_email);
      SpecialBusinessHours.ADAPTER.encodeWithTag(writer, 33, value.special_hours);
      BusinessHours.ADAPTER.encodeWithTag(writer, 21, value.business_hours);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.website_url);
      Type.ADAPTER.encodeWithTag(writer, 19, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.business_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.phone_number);
      Currency.ADAPTER.encodeWithTag(writer, 16, value.currency);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language_code);
      Country.ADAPTER.encodeWithTag(writer, 14, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
      Status.ADAPTER.encodeWithTag(writer, 11, value.status);
      Capability.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.capabilities);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone);
      Address.ADAPTER.encodeWithTag(writer, 4, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    /**
     * beginMessage returns a token marking where this message's bytes end, and nextTag returns -1
     * once they are used up. For singular fields a later occurrence overwrites an earlier one: two
     * tag-1 entries leave id holding the second string.
     */
    @Override
    public Location decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address(Address.ADAPTER.decode(reader)); break;
          case 5: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-10 occurrence appends one element, so duplicates are kept in wire order.
          case 10: {
            try {
              builder.capabilities.add(Capability.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown capability number is kept as a varint unknown field under tag 10. On
              // re-encode it is written after all known fields, so its position relative to the
              // known capabilities is not preserved.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            try {
              builder.status(Location.Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, status number 9 finds no constant. The exception carries 9, status
              // keeps its previous value (null unless an earlier tag 11 set it), and a tag-11
              // varint 9 is added to the unknown fields so that re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          // Country and Currency are enums defined elsewhere, but decoding applies the same
          // catch-and-keep rule to them.
          case 14: {
            try {
              builder.country(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.language_code(ProtoAdapter.STRING.decode(reader)); break;
          case 16: {
            try {
              builder.currency(Currency.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.business_name(ProtoAdapter.STRING.decode(reader)); break;
          case 19: {
            try {
              // Same handling for Type: an unknown number leaves type unchanged and is kept as an
              // unknown field.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.website_url(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.business_hours(BusinessHours.ADAPTER.decode(reader)); break;
          case 33: builder.special_hours(SpecialBusinessHours.ADAPTER.decode(reader)); break;
          case 22: builder.business_email(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.twitter_username(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.instagram_username(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.facebook_url(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.coordinates(Coordinates.ADAPTER.decode(reader)); break;
          case 28: builder.logo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.pos_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.full_format_logo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.tax_ids(TaxIds.ADAPTER.decode(reader)); break;
          default: {
            // Tags with no case here, such as 2 or 6 through 9, are skipped over and their bytes
            // saved by the reader rather than discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the bytes the reader saved for unhandled tags; the enum numbers caught above were
      // already added straight to the builder during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy made by newBuilder, so the original message is untouched. Every field marked
     * redacted is set to null, and nested messages are passed through their own adapters' redact.
     * The copy's toString therefore omits the cleared fields entirely instead of printing markers.
     */
    @Override
    public Location redact(Location value) {
      Builder builder = value.newBuilder();
      builder.name = null;
      builder.address = null;
      builder.phone_number = null;
      builder.business_name = null;
      builder.website_url = null;
      // The null checks are needed because a nested adapter's redact expects a value, and an
      // absent nested message has nothing to clear.
      if (builder.business_hours != null) builder.business_hours = BusinessHours.ADAPTER.redact(builder.business_hours);
      if (builder.special_hours != null) builder.special_hours = SpecialBusinessHours.ADAPTER.redact(builder.special_hours);
      builder.business_email = null;
      builder.description = null;
      builder.twitter_username = null;
      builder.instagram_username = null;
      builder.facebook_url = null;
      builder.coordinates = null;
      if (builder.tax_ids != null) builder.tax_ids = TaxIds.ADAPTER.redact(builder.tax_ids);
      // Unknown fields are dropped because their contents cannot be checked for sensitive data.
      // This also discards enum numbers that decode moved there, so a redacted copy loses them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
