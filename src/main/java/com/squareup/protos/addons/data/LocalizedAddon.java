/*
 * Defines an immutable protobuf message that describes one add-on, plus two nested messages for
 * device and seller state and for extra details. Each message has a Builder for construction and a
 * ProtoAdapter for binary encoding, decoding and redaction. Instances come either from setting
 * Builder fields and calling build(), or from decode(), which reads tags into a fresh Builder and
 * builds once at the end; newBuilder() goes the other way, copying an instance into an editable
 * Builder. The outer adapter hands tags 7 and 11 to the nested adapters, so nested messages take
 * the same path. Bytes for unfamiliar tags, and enum numbers that cannot be mapped, are kept as
 * unknown fields, count in equals and hashCode, and are written back after the known fields.
 */
package com.squareup.protos.addons.data;

import com.squareup.protos.sub2.common.SubscriptionStatus;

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

/**
 * Every field is public and final, and an absent field holds null rather than its DEFAULT_ value.
 * The hashCode field used below is inherited from Message and caches the hash lazily.
 */
public final class LocalizedAddon extends Message<LocalizedAddon, LocalizedAddon.Builder> {
  /**
   * Single shared codec for this type; it is handed to the superclass constructor and is also what
   * parent messages use to embed this one.
   */
  public static final ProtoAdapter<LocalizedAddon> ADAPTER = new ProtoAdapter_LocalizedAddon();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for tag 1. The constructor and Builder never substitute it, so a message decoded
   * without tag 1 holds null here, not this constant.
   */
  public static final FirstPartyAddon DEFAULT_FIRST_PARTY_ADDON = FirstPartyAddon.DO_NOT_USE_ADDON;

  /**
   * Empty-string default for tag 2; like every DEFAULT_ constant in this file, it is published for
   * callers and is not applied on build.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_SHORT_FORM_DESCRIPTION = "";

  public static final SubscriptionRequirement DEFAULT_SUBSCRIPTION_REQUIREMENT = SubscriptionRequirement.DO_NOT_USE_SUBSCRIPTION;

  /**
   * Boxed to match the Boolean field type; the field itself may be null, and equals treats null
   * and false as different values.
   */
  public static final Boolean DEFAULT_NEWLY_ADDED = false;

  public static final String DEFAULT_DEVELOPER = "";

  public static final String DEFAULT_ICON_URL = "";

  public static final Boolean DEFAULT_DEVICE_ENABLED_BY_DEFAULT = false;

  /**
   * Tag 1, read through the enum adapter; an unrecognized number on the wire leaves this null and
   * is kept among the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.addons.data.FirstPartyAddon#ADAPTER"
  )
  public final FirstPartyAddon first_party_addon;

  /**
   * Short string describing the add-on.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Short description of the add-on.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_form_description;

  /**
   * The subscription requirement of the add-on.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.addons.data.SubscriptionRequirement#ADAPTER"
  )
  public final SubscriptionRequirement subscription_requirement;

  /**
   * Tag 5, an optional boolean with no field doc; null means the tag was not present, which is not
   * the same as false.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean newly_added;

  /**
   * Name of the developer of the add-on.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String developer;

  /**
   * Additional details about the add-on.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.addons.data.LocalizedAddon$LocalizedAddonDetails#ADAPTER"
  )
  public final LocalizedAddonDetails addon_details;

  /**
   * The URL used to fetch the icon for this specific add-on.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_url;

  /**
   * A feature tour available for the specific add-on, if applicable.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.addons.data.AddonFeatureTour#ADAPTER"
  )
  public final AddonFeatureTour feature_tour;

  /**
   * Tag 10, another optional boolean; equals, hashCode and toString all treat null and false as
   * separate states.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean device_enabled_by_default;

  /**
   * Seller-specific details about the state of the add-on on this device.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.addons.data.LocalizedAddon$SellerSpecificDetails#ADAPTER"
  )
  public final SellerSpecificDetails seller_specific_details;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY to
   * the full constructor.
   */
  public LocalizedAddon(FirstPartyAddon first_party_addon, String name,
      String short_form_description, SubscriptionRequirement subscription_requirement,
      Boolean newly_added, String developer, LocalizedAddonDetails addon_details, String icon_url,
      AddonFeatureTour feature_tour, Boolean device_enabled_by_default,
      SellerSpecificDetails seller_specific_details) {
    this(first_party_addon, name, short_form_description, subscription_requirement, newly_added, developer, addon_details, icon_url, feature_tour, device_enabled_by_default, seller_specific_details, ByteString.EMPTY);
  }

  /**
   * Full constructor; unknownFields holds already-encoded tags that this type does not model, and
   * may be ByteString.EMPTY.
   */
  public LocalizedAddon(FirstPartyAddon first_party_addon, String name,
      String short_form_description, SubscriptionRequirement subscription_requirement,
      Boolean newly_added, String developer, LocalizedAddonDetails addon_details, String icon_url,
      AddonFeatureTour feature_tour, Boolean device_enabled_by_default,
      SellerSpecificDetails seller_specific_details, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; unknownFields() later returns them
    // for equals, hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    // Values are stored as given, with no null checks and no defaults; nested messages are stored
    // by reference.
    this.first_party_addon = first_party_addon;
    this.name = name;
    this.short_form_description = short_form_description;
    this.subscription_requirement = subscription_requirement;
    this.newly_added = newly_added;
    this.developer = developer;
    this.addon_details = addon_details;
    this.icon_url = icon_url;
    this.feature_tour = feature_tour;
    this.device_enabled_by_default = device_enabled_by_default;
    this.seller_specific_details = seller_specific_details;
  }

  /**
   * Returns a Builder preloaded with every field, so a caller can change one field and call
   * build() while keeping all the others.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_party_addon = first_party_addon;
    builder.name = name;
    builder.short_form_description = short_form_description;
    builder.subscription_requirement = subscription_requirement;
    builder.newly_added = newly_added;
    builder.developer = developer;
    builder.addon_details = addon_details;
    builder.icon_url = icon_url;
    builder.feature_tour = feature_tour;
    builder.device_enabled_by_default = device_enabled_by_default;
    builder.seller_specific_details = seller_specific_details;
    // Without this, a copy made through the Builder would drop tags that this code does not
    // understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity check as a cheap shortcut; the instanceof test that follows also rejects null.
    if (other == this) return true;
    if (!(other instanceof LocalizedAddon)) return false;
    LocalizedAddon o = (LocalizedAddon) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognized data are unequal. Internal.equals counts two nulls as equal and a null against
    // a value as unequal.
    return (((((((((((unknownFields().equals(o.unknownFields()))
        && Internal.equals(first_party_addon, o.first_party_addon))
        && Internal.equals(name, o.name))
        && Internal.equals(short_form_description, o.short_form_description))
        && Internal.equals(subscription_requirement, o.subscription_requirement))
        && Internal.equals(newly_added, o.newly_added))
        && Internal.equals(developer, o.developer))
        && Internal.equals(addon_details, o.addon_details))
        && Internal.equals(icon_url, o.icon_url))
        && Internal.equals(feature_tour, o.feature_tour))
        && Internal.equals(device_enabled_by_default, o.device_enabled_by_default))
        && Internal.equals(seller_specific_details, o.seller_specific_details);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet; if the real hash happens to be
    // 0, it is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step computes h*37 plus the field hash, and a null field adds 0. With u as the
      // unknown-field hash and only first_party_addon set, hashing to a, the value after two steps
      // is (u*37 + a)*37, and each later null field multiplies by 37 again, with int overflow
      // wrapping.
      result = unknownFields().hashCode();
      result = result * 37 + (first_party_addon != null ? first_party_addon.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (short_form_description != null ? short_form_description.hashCode() : 0);
      result = result * 37 + (subscription_requirement != null ? subscription_requirement.hashCode() : 0);
      result = result * 37 + (newly_added != null ? newly_added.hashCode() : 0);
      result = result * 37 + (developer != null ? developer.hashCode() : 0);
      result = result * 37 + (addon_details != null ? addon_details.hashCode() : 0);
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      result = result * 37 + (feature_tour != null ? feature_tour.hashCode() : 0);
      result = result * 37 + (device_enabled_by_default != null ? device_enabled_by_default.hashCode() : 0);
      result = result * 37 + (seller_specific_details != null ? seller_specific_details.hashCode() : 0);
      // The cache is written only after every field has been folded in, so another thread sees
      // either 0 or the finished value, since int writes are atomic.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and the final replace swaps
    // those first two characters for the type name. With only name set to X, this yields
    // LocalizedAddon{name=X}. With every field null the builder is empty, replace clamps its end
    // to length 0, and the result is LocalizedAddon{}.
    StringBuilder builder = new StringBuilder();
    if (first_party_addon != null) builder.append(", first_party_addon=").append(first_party_addon);
    if (name != null) builder.append(", name=").append(name);
    if (short_form_description != null) builder.append(", short_form_description=").append(short_form_description);
    if (subscription_requirement != null) builder.append(", subscription_requirement=").append(subscription_requirement);
    if (newly_added != null) builder.append(", newly_added=").append(newly_added);
    if (developer != null) builder.append(", developer=").append(developer);
    if (addon_details != null) builder.append(", addon_details=").append(addon_details);
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    if (feature_tour != null) builder.append(", feature_tour=").append(feature_tour);
    if (device_enabled_by_default != null) builder.append(", device_enabled_by_default=").append(device_enabled_by_default);
    if (seller_specific_details != null) builder.append(", seller_specific_details=").append(seller_specific_details);
    return builder.replace(0, 2, "LocalizedAddon{").append('}').toString();
  }

  /**
   * Codec for the outer message; LENGTH_DELIMITED means it is written as a length-prefixed field
   * when embedded in another message.
   */
  private static final class ProtoAdapter_LocalizedAddon extends ProtoAdapter<LocalizedAddon> {
    public ProtoAdapter_LocalizedAddon() {
      super(FieldEncoding.LENGTH_DELIMITED, LocalizedAddon.class);
    }

    @Override
    public int encodedSize(LocalizedAddon value) {
      // Must count exactly what encode() writes, field for field, because the length prefix for an
      // embedded copy of this message is taken from this sum. encodedSizeWithTag returns 0 for a
      // null value, so absent fields cost nothing, and unknown bytes are added raw because they
      // are written verbatim.
      return FirstPartyAddon.ADAPTER.encodedSizeWithTag(1, value.first_party_addon)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.short_form_description)
          + SubscriptionRequirement.ADAPTER.encodedSizeWithTag(4, value.subscription_requirement)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.newly_added)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.developer)
          + LocalizedAddonDetails.ADAPTER.encodedSizeWithTag(7, value.addon_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.icon_url)
          + AddonFeatureTour.ADAPTER.encodedSizeWithTag(9, value.feature_tour)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.device_enabled_by_default)
          + SellerSpecificDetails.ADAPTER.encodedSizeWithTag(11, value.seller_specific_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocalizedAddon value) throws IOException {
      // Known fields are written in tag order and each is skipped when null. Each tag number here
      // must match the @WireField tag and the case in decode().
      FirstPartyAddon.ADAPTER.encodeWithTag(writer, 1, value.first_party_addon);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.short_form_description);
      SubscriptionRequirement.ADAPTER.encodeWithTag(writer, 4, value.subscription_requirement);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.newly_added);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.developer);
      LocalizedAddonDetails.ADAPTER.encodeWithTag(writer, 7, value.addon_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.icon_url);
      AddonFeatureTour.ADAPTER.encodeWithTag(writer, 9, value.feature_tour);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.device_enabled_by_default);
      SellerSpecificDetails.ADAPTER.encodeWithTag(writer, 11, value.seller_specific_details);
      // Unknown bytes go last and already carry their own tags, so unfamiliar fields survive
      // re-encoding, though they move after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocalizedAddon decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder and builds once at the end, so any field missing from the
      // input stays null.
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessageAndGetUnknownFields
      // after the loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      // Each setter overwrites, so if a tag appears more than once the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no matching constant raises EnumConstantNotFoundException. The
              // catch records it as a varint unknown field under the same tag, so the field stays
              // null while the number still round-trips.
              builder.first_party_addon(FirstPartyAddon.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.short_form_description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            try {
              // Same handling as tag 1: a subscription requirement number outside the enum is kept
              // as an unknown varint and the field is left null.
              builder.subscription_requirement(SubscriptionRequirement.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            builder.newly_added(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 6: {
            builder.developer(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            // The nested message is decoded by its own adapter from the length-delimited bytes for
            // tag 7.
            builder.addon_details(LocalizedAddonDetails.ADAPTER.decode(reader));
            break;
          }
          case 8: {
            builder.icon_url(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 9: {
            builder.feature_tour(AddonFeatureTour.ADAPTER.decode(reader));
            break;
          }
          case 10: {
            builder.device_enabled_by_default(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 11: {
            builder.seller_specific_details(SellerSpecificDetails.ADAPTER.decode(reader));
            break;
          }
          default: {
            // An unfamiliar tag is skipped, and the reader keeps its bytes until
            // endMessageAndGetUnknownFields returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the tags buffered by the reader with any enum values that the catch blocks already
      // recorded on the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LocalizedAddon redact(LocalizedAddon value) {
      // Redaction works on a copy. Present nested messages go through their own redact, this
      // message's scalar fields are kept as they are, and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      // The null checks mean only present nested messages are redacted; an absent one stays null.
      if (builder.addon_details != null) builder.addon_details = LocalizedAddonDetails.ADAPTER.redact(builder.addon_details);
      if (builder.feature_tour != null) builder.feature_tour = AddonFeatureTour.ADAPTER.redact(builder.feature_tour);
      if (builder.seller_specific_details != null) builder.seller_specific_details = SellerSpecificDetails.ADAPTER.redact(builder.seller_specific_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Seller-specific details about the state of the add-on on this device.
   */
  public static final class SellerSpecificDetails extends Message<SellerSpecificDetails, SellerSpecificDetails.Builder> {
    /**
     * Codec shared by every SellerSpecificDetails; the outer adapter calls it for tag 11.
     */
    public static final ProtoAdapter<SellerSpecificDetails> ADAPTER = new ProtoAdapter_SellerSpecificDetails();

    private static final long serialVersionUID = 0L;

    /**
     * The booleans default to false and the status to INVALID, but as in the outer message these
     * are only published constants, and unset fields stay null.
     */
    public static final Boolean DEFAULT_SUPPORTED_ON_DEVICE = false;

    public static final Boolean DEFAULT_INSTALLED = false;

    public static final Boolean DEFAULT_ENABLED_AT_CURRENT_LOCATION = false;

    public static final SubscriptionStatus DEFAULT_SUBSCRIPTION_STATUS = SubscriptionStatus.INVALID;

    /**
     * Whether the add-on can be used on the current device.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean supported_on_device;

    /**
     * Whether the add-on has been installed on the current device.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean installed;

    /**
     * Whether the add-on has been enabled for the current location of the current device.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enabled_at_current_location;

    /**
     * The subscription status of the subscription associated with this addon, if it exists.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.sub2.common.SubscriptionStatus#ADAPTER"
    )
    public final SubscriptionStatus subscription_status;

    /**
     * Convenience constructor with no unknown fields.
     */
    public SellerSpecificDetails(Boolean supported_on_device, Boolean installed,
        Boolean enabled_at_current_location, SubscriptionStatus subscription_status) {
      this(supported_on_device, installed, enabled_at_current_location, subscription_status, ByteString.EMPTY);
    }

    public SellerSpecificDetails(Boolean supported_on_device, Boolean installed,
        Boolean enabled_at_current_location, SubscriptionStatus subscription_status,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.supported_on_device = supported_on_device;
      this.installed = installed;
      this.enabled_at_current_location = enabled_at_current_location;
      this.subscription_status = subscription_status;
    }

    /**
     * Copies all four fields and the unknown bytes into a new Builder, which can then be changed
     * without touching this message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.supported_on_device = supported_on_device;
      builder.installed = installed;
      builder.enabled_at_current_location = enabled_at_current_location;
      builder.subscription_status = subscription_status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SellerSpecificDetails)) return false;
      SellerSpecificDetails o = (SellerSpecificDetails) other;
      // Unknown bytes first, then each field with a null-aware comparison; a field that is null in
      // one message and false in the other counts as a mismatch.
      return ((((unknownFields().equals(o.unknownFields()))
          && Internal.equals(supported_on_device, o.supported_on_device))
          && Internal.equals(installed, o.installed))
          && Internal.equals(enabled_at_current_location, o.enabled_at_current_location))
          && Internal.equals(subscription_status, o.subscription_status);
    }

    @Override
    public int hashCode() {
      // Same lazy 37-fold cache as the outer message: with unknown hash u and all four fields
      // null, the result is u*37*37*37*37, with int overflow wrapping.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (supported_on_device != null ? supported_on_device.hashCode() : 0);
        result = result * 37 + (installed != null ? installed.hashCode() : 0);
        result = result * 37 + (enabled_at_current_location != null ? enabled_at_current_location.hashCode() : 0);
        result = result * 37 + (subscription_status != null ? subscription_status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // With no field set, the output is SellerSpecificDetails{}.
      StringBuilder builder = new StringBuilder();
      if (supported_on_device != null) builder.append(", supported_on_device=").append(supported_on_device);
      if (installed != null) builder.append(", installed=").append(installed);
      if (enabled_at_current_location != null) builder.append(", enabled_at_current_location=").append(enabled_at_current_location);
      if (subscription_status != null) builder.append(", subscription_status=").append(subscription_status);
      return builder.replace(0, 2, "SellerSpecificDetails{").append('}').toString();
    }

    /**
     * Mutable staging object; its setters return this for chaining and perform no validation.
     */
    public static final class Builder extends Message.Builder<SellerSpecificDetails, Builder> {
      public Boolean supported_on_device;

      public Boolean installed;

      public Boolean enabled_at_current_location;

      public SubscriptionStatus subscription_status;

      /**
       * Starts with every field null, and build() passes nulls through unchanged.
       */
      public Builder() {
      }

      /**
       * Whether the add-on can be used on the current device.
       */
      public Builder supported_on_device(Boolean supported_on_device) {
        this.supported_on_device = supported_on_device;
        return this;
      }

      /**
       * Whether the add-on has been installed on the current device.
       */
      public Builder installed(Boolean installed) {
        this.installed = installed;
        return this;
      }

      /**
       * Whether the add-on has been enabled for the current location of the current device.
       */
      public Builder enabled_at_current_location(Boolean enabled_at_current_location) {
        this.enabled_at_current_location = enabled_at_current_location;
        return this;
      }

      /**
       * The subscription status of the subscription associated with this addon, if it exists.
       */
      public Builder subscription_status(SubscriptionStatus subscription_status) {
        this.subscription_status = subscription_status;
        return this;
      }

      @Override
      public SellerSpecificDetails build() {
        // buildUnknownFields collects anything added through addUnknownField or addUnknownFields,
        // such as enum numbers the decoder could not map.
        return new SellerSpecificDetails(supported_on_device, installed, enabled_at_current_location, subscription_status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SellerSpecificDetails extends ProtoAdapter<SellerSpecificDetails> {
      public ProtoAdapter_SellerSpecificDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, SellerSpecificDetails.class);
      }

      @Override
      public int encodedSize(SellerSpecificDetails value) {
        // Three boolean tags and one enum tag; the sum must stay in step with encode() below.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.supported_on_device)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.installed)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enabled_at_current_location)
            + SubscriptionStatus.ADAPTER.encodedSizeWithTag(4, value.subscription_status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SellerSpecificDetails value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.supported_on_device);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.installed);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled_at_current_location);
        SubscriptionStatus.ADAPTER.encodeWithTag(writer, 4, value.subscription_status);
        // Unknown bytes are written last, as in the outer encoder.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SellerSpecificDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Same token protocol as the outer decoder; the token ties the unknown-field buffer to
        // this nested message.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.supported_on_device(ProtoAdapter.BOOL.decode(reader));
              break;
            }
            case 2: {
              builder.installed(ProtoAdapter.BOOL.decode(reader));
              break;
            }
            case 3: {
              builder.enabled_at_current_location(ProtoAdapter.BOOL.decode(reader));
              break;
            }
            case 4: {
              try {
                // A status number outside SubscriptionStatus is kept as a varint unknown field
                // under tag 4, and the field is left null.
                builder.subscription_status(SubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Unrecognized tags are buffered by the reader and attached after the loop.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SellerSpecificDetails redact(SellerSpecificDetails value) {
        // All four fields are kept as they are; only the unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Extra descriptive data for an add-on, including two repeated fields. Unlike the scalar fields,
   * the lists are never null on a built instance, and equals, hashCode and toString rely on that.
   */
  public static final class LocalizedAddonDetails extends Message<LocalizedAddonDetails, LocalizedAddonDetails.Builder> {
    /**
     * Codec the outer adapter uses for tag 7.
     */
    public static final ProtoAdapter<LocalizedAddonDetails> ADAPTER = new ProtoAdapter_LocalizedAddonDetails();

    private static final long serialVersionUID = 0L;

    /**
     * String defaults exist for tags 1, 4 and 5; the repeated tags have no default constant
     * because an absent list decodes as empty.
     */
    public static final String DEFAULT_LONG_FORM_DESCRIPTION = "";

    public static final String DEFAULT_WEBSITE_URL = "";

    public static final String DEFAULT_SUPPORT_CENTER_URL = "";

    /**
     * Long-form description of the add-on.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String long_form_description;

    /**
     * List of seller products supporting this add-on.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.addons.data.SupportedProduct#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SupportedProduct> supported_products;

    /**
     * List of URLs to download images for the add-on.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.addons.data.AssetUrl#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AssetUrl> asset_urls;

    /**
     * Tag 4, an optional string with no field doc; null when absent.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String website_url;

    /**
     * URL to the support center page for this add-on.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String support_center_url;

    /**
     * Convenience constructor without unknown bytes; both lists must be non-null.
     */
    public LocalizedAddonDetails(String long_form_description,
        List<SupportedProduct> supported_products, List<AssetUrl> asset_urls, String website_url,
        String support_center_url) {
      this(long_form_description, supported_products, asset_urls, website_url, support_center_url, ByteString.EMPTY);
    }

    public LocalizedAddonDetails(String long_form_description,
        List<SupportedProduct> supported_products, List<AssetUrl> asset_urls, String website_url,
        String support_center_url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.long_form_description = long_form_description;
      // immutableCopyOf copies the list, so later changes to the caller's or Builder's list do not
      // reach this message. It throws on a null list or a null element and names the field in the
      // error.
      this.supported_products = Internal.immutableCopyOf("supported_products", supported_products);
      this.asset_urls = Internal.immutableCopyOf("asset_urls", asset_urls);
      this.website_url = website_url;
      this.support_center_url = support_center_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.long_form_description = long_form_description;
      // copyOf gives the Builder its own mutable list, so adding to builder.supported_products
      // cannot change this message.
      builder.supported_products = Internal.copyOf(supported_products);
      builder.asset_urls = Internal.copyOf(asset_urls);
      builder.website_url = website_url;
      builder.support_center_url = support_center_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LocalizedAddonDetails)) return false;
      LocalizedAddonDetails o = (LocalizedAddonDetails) other;
      // Lists are compared with plain equals and no null checks, which works because the
      // constructor never stores null. Order and duplicates matter, since List.equals compares
      // element by element.
      return (((((unknownFields().equals(o.unknownFields()))
          && Internal.equals(long_form_description, o.long_form_description))
          && supported_products.equals(o.supported_products))
          && asset_urls.equals(o.asset_urls))
          && Internal.equals(website_url, o.website_url))
          && Internal.equals(support_center_url, o.support_center_url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (long_form_description != null ? long_form_description.hashCode() : 0);
        // The list hash depends on order; two products in swapped order give a different hash,
        // which matches equals.
        result = result * 37 + supported_products.hashCode();
        result = result * 37 + asset_urls.hashCode();
        result = result * 37 + (website_url != null ? website_url.hashCode() : 0);
        result = result * 37 + (support_center_url != null ? support_center_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (long_form_description != null) builder.append(", long_form_description=").append(long_form_description);
      // Empty lists are left out, just as null scalars are, so a message with nothing set prints
      // LocalizedAddonDetails{}.
      if (!supported_products.isEmpty()) builder.append(", supported_products=").append(supported_products);
      if (!asset_urls.isEmpty()) builder.append(", asset_urls=").append(asset_urls);
      if (website_url != null) builder.append(", website_url=").append(website_url);
      if (support_center_url != null) builder.append(", support_center_url=").append(support_center_url);
      return builder.replace(0, 2, "LocalizedAddonDetails{").append('}').toString();
    }

    /**
     * Its list fields hold mutable lists that decode() appends to directly.
     */
    public static final class Builder extends Message.Builder<LocalizedAddonDetails, Builder> {
      public String long_form_description;

      public List<SupportedProduct> supported_products;

      public List<AssetUrl> asset_urls;

      public String website_url;

      public String support_center_url;

      public Builder() {
        // The lists start empty and mutable so decode can call add() once per repeated element. If
        // a caller sets either public list field to null, build() throws.
        supported_products = Internal.newMutableList();
        asset_urls = Internal.newMutableList();
      }

      /**
       * Long-form description of the add-on.
       */
      public Builder long_form_description(String long_form_description) {
        this.long_form_description = long_form_description;
        return this;
      }

      /**
       * List of seller products supporting this add-on.
       */
      public Builder supported_products(List<SupportedProduct> supported_products) {
        // Throws on a null list or any null element straight away, so the failure points at the
        // caller rather than at build(). The list is kept by reference, so changes the caller
        // makes before build() are included.
        Internal.checkElementsNotNull(supported_products);
        this.supported_products = supported_products;
        return this;
      }

      /**
       * List of URLs to download images for the add-on.
       */
      public Builder asset_urls(List<AssetUrl> asset_urls) {
        Internal.checkElementsNotNull(asset_urls);
        this.asset_urls = asset_urls;
        return this;
      }

      /**
       * Setter for tag 4; accepts null, which leaves the field absent.
       */
      public Builder website_url(String website_url) {
        this.website_url = website_url;
        return this;
      }

      /**
       * URL to the support center page for this add-on.
       */
      public Builder support_center_url(String support_center_url) {
        this.support_center_url = support_center_url;
        return this;
      }

      @Override
      public LocalizedAddonDetails build() {
        // The constructor makes immutable copies of both lists, so this Builder can be reused or
        // changed after build() without affecting the built message.
        return new LocalizedAddonDetails(long_form_description, supported_products, asset_urls, website_url, support_center_url, super.buildUnknownFields());
      }
    }

    /**
     * Codec for the details message; the repeated fields go through asRepeated adapters.
     */
    private static final class ProtoAdapter_LocalizedAddonDetails extends ProtoAdapter<LocalizedAddonDetails> {
      public ProtoAdapter_LocalizedAddonDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, LocalizedAddonDetails.class);
      }

      @Override
      public int encodedSize(LocalizedAddonDetails value) {
        // asRepeated sizes each element with its own tag, so a list of three products costs three
        // tags plus their bodies, and an empty list costs 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.long_form_description)
            + SupportedProduct.ADAPTER.asRepeated().encodedSizeWithTag(2, value.supported_products)
            + AssetUrl.ADAPTER.asRepeated().encodedSizeWithTag(3, value.asset_urls)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.website_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.support_center_url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LocalizedAddonDetails value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.long_form_description);
        // Each list element is written as a separate field with tag 2 or 3, in list order, and
        // decode() restores that order by appending.
        SupportedProduct.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.supported_products);
        AssetUrl.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.asset_urls);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.website_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.support_center_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LocalizedAddonDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.long_form_description(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 2: {
              try {
                // Each occurrence of tag 2 appends one element. A number the SupportedProduct
                // adapter cannot map is not appended but kept as a varint unknown field, so the
                // list can come out shorter than the wire data while the number still round-trips.
                builder.supported_products.add(SupportedProduct.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              // Each occurrence of tag 3 decodes one embedded AssetUrl message and appends it.
              builder.asset_urls.add(AssetUrl.ADAPTER.decode(reader));
              break;
            }
            case 4: {
              builder.website_url(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 5: {
              builder.support_center_url(ProtoAdapter.STRING.decode(reader));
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
      public LocalizedAddonDetails redact(LocalizedAddonDetails value) {
        Builder builder = value.newBuilder();
        // Only the asset_urls elements go through their adapter's redact, in place on the
        // builder's copied list; the strings and supported_products are kept.
        Internal.redactElements(builder.asset_urls, AssetUrl.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable counterpart of LocalizedAddon. Its fields start null, its setters return this for
   * chaining, and build() passes the current values and any unknown bytes to the full constructor.
   */
  public static final class Builder extends Message.Builder<LocalizedAddon, Builder> {
    public FirstPartyAddon first_party_addon;

    public String name;

    public String short_form_description;

    public SubscriptionRequirement subscription_requirement;

    public Boolean newly_added;

    public String developer;

    public LocalizedAddonDetails addon_details;

    public String icon_url;

    public AddonFeatureTour feature_tour;

    public Boolean device_enabled_by_default;

    public SellerSpecificDetails seller_specific_details;

    public Builder() {
    }

    /**
     * Setter for tag 1; passing null clears it.
     */
    public Builder first_party_addon(FirstPartyAddon first_party_addon) {
      this.first_party_addon = first_party_addon;
      return this;
    }

    /**
     * Short string describing the add-on.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Short description of the add-on.
     */
    public Builder short_form_description(String short_form_description) {
      this.short_form_description = short_form_description;
      return this;
    }

    /**
     * The subscription requirement of the add-on.
     */
    public Builder subscription_requirement(SubscriptionRequirement subscription_requirement) {
      this.subscription_requirement = subscription_requirement;
      return this;
    }

    /**
     * Setter for tag 5; passing null makes the tag absent on encode rather than encoding false.
     */
    public Builder newly_added(Boolean newly_added) {
      this.newly_added = newly_added;
      return this;
    }

    /**
     * Name of the developer of the add-on.
     */
    public Builder developer(String developer) {
      this.developer = developer;
      return this;
    }

    /**
     * Additional details about the add-on.
     */
    public Builder addon_details(LocalizedAddonDetails addon_details) {
      this.addon_details = addon_details;
      return this;
    }

    /**
     * The URL used to fetch the icon for this specific add-on.
     */
    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    /**
     * A feature tour available for the specific add-on, if applicable.
     */
    public Builder feature_tour(AddonFeatureTour feature_tour) {
      this.feature_tour = feature_tour;
      return this;
    }

    /**
     * Setter for tag 10; null writes nothing, while false is written as a value.
     */
    public Builder device_enabled_by_default(Boolean device_enabled_by_default) {
      this.device_enabled_by_default = device_enabled_by_default;
      return this;
    }

    /**
     * Seller-specific details about the state of the add-on on this device.
     */
    public Builder seller_specific_details(SellerSpecificDetails seller_specific_details) {
      this.seller_specific_details = seller_specific_details;
      return this;
    }

    @Override
    public LocalizedAddon build() {
      // Nested messages are passed by reference; buildUnknownFields supplies the unknown bytes
      // added during decode or copied in by newBuilder.
      return new LocalizedAddon(first_party_addon, name, short_form_description, subscription_requirement, newly_added, developer, addon_details, icon_url, feature_tour, device_enabled_by_default, seller_specific_details, super.buildUnknownFields());
    }
  }
}
