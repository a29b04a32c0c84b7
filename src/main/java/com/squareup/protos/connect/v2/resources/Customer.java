/*
 * Holds one customer record as an immutable protobuf message, with three nested message types for
 * communication preferences, tax IDs and group membership, each built the same way through the
 * Wire library. Values are staged in a mutable Builder and frozen by build(), which passes the
 * builder and its collected unknown-field bytes to the message constructor; newBuilder() goes the
 * other way so a message can be edited. Each type's ProtoAdapter turns wire tags into Builder
 * calls when decoding, and writes fields back out through two encode methods and encodedSize,
 * which must stay in step field for field. Fields flagged redacted are masked in toString and
 * dropped or recursively cleaned by redact, which also throws away unknown fields.
 */
package com.squareup.protos.connect.v2.resources;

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
 * A customer in a Square account.
 */
public final class Customer extends Message<Customer, Customer.Builder> {
  /**
   * Shared codec for Customer; the constructor hands it to the Message base, and the nested types'
   * adapters are found by the WireField adapter strings through this same field name, ADAPTER.
   */
  public static final ProtoAdapter<Customer> ADAPTER = new ProtoAdapter_Customer();

  /**
   * Fixed serialization version for the Serializable Message base.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants only publish the proto2 defaults: neither the constructor nor the
   * Builder applies them, so an id that was never set stays null rather than becoming this value.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_GIVEN_NAME = "";

  public static final String DEFAULT_FAMILY_NAME = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_COMPANY_NAME = "";

  public static final String DEFAULT_EMAIL_ADDRESS = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_BIRTHDAY = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_NOTE = "";

  /**
   * Published default for creation_source; a message decoded without tag 17 still holds null here,
   * not OTHER.
   */
  public static final CustomerCreationSource DEFAULT_CREATION_SOURCE = CustomerCreationSource.OTHER;

  /**
   * Default version 0 is likewise never applied, so equals, hashCode and toString all see null
   * when tag 22 was not present.
   */
  public static final Long DEFAULT_VERSION = 0L;

  /**
   * The ID of the customer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String id;

  /**
   * The time when the customer was created.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  public final String created_at;

  /**
   * The time when the customer was last updated.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String updated_at;

  /**
   * The cards on file for the customer.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3
  )
  public final List<Card> cards;

  /**
   * The customer's first name.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 4
  )
  public final String given_name;

  /**
   * The customer's last name.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 5
  )
  public final String family_name;

  /**
   * The nickname of the customer.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 6
  )
  public final String nickname;

  /**
   * The name of the customer's organization.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 7
  )
  public final String company_name;

  /**
   * The email address of the customer.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 8
  )
  public final String email_address;

  /**
   * The address of the customer.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true,
      schemaIndex = 9
  )
  public final Address address;

  /**
   * The phone number of the customer.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 10
  )
  public final String phone_number;

  /**
   * The birth date of the customer.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 11
  )
  public final String birthday;

  /**
   * The reference ID of the customer.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 12
  )
  public final String reference_id;

  /**
   * A note associated with the customer.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 13
  )
  public final String note;

  /**
   * Represents communication preferences for the customer.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences#ADAPTER",
      schemaIndex = 14
  )
  public final Preferences preferences;

  /**
   * Groups to which this customer belongs.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.resources.Customer$GroupInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 15
  )
  public final List<GroupInfo> groups;

  /**
   * creation_source is tag 17; when decode meets a number CustomerCreationSource.ADAPTER cannot
   * map, it keeps the raw number as an unknown varint under tag 17 and leaves this field null, so
   * the value still goes out again on encode.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.resources.CustomerCreationSource#ADAPTER",
      schemaIndex = 16
  )
  public final CustomerCreationSource creation_source;

  /**
   * The IDs of customer groups to which the customer belongs.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 17
  )
  public final List<String> group_ids;

  /**
   * The IDs of customer segments to which the customer belongs.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 18
  )
  public final List<String> segment_ids;

  /**
   * The version number of the customer profile.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 19
  )
  public final Long version;

  /**
   * The tax IDs of the customer.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.resources.Customer$TaxIds#ADAPTER",
      schemaIndex = 20
  )
  public final TaxIds tax_ids;

  /**
   * Builder.build() calls this; scalar and nested-message fields are taken from the builder as
   * they are, while each of the four lists goes through Internal.immutableCopyOf so the message's
   * lists cannot be changed through it.
   */
  public Customer(Builder builder, ByteString unknownFields) {
    // The Message base keeps the adapter and the raw unknown-field bytes; unknownFields() later
    // reads them from there.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.created_at = builder.created_at;
    this.updated_at = builder.updated_at;
    // Strings, Long and enum constants need no such step, since they cannot change after
    // assignment.
    this.cards = Internal.immutableCopyOf("cards", builder.cards);
    this.given_name = builder.given_name;
    this.family_name = builder.family_name;
    this.nickname = builder.nickname;
    this.company_name = builder.company_name;
    this.email_address = builder.email_address;
    this.address = builder.address;
    this.phone_number = builder.phone_number;
    this.birthday = builder.birthday;
    this.reference_id = builder.reference_id;
    this.note = builder.note;
    this.preferences = builder.preferences;
    this.groups = Internal.immutableCopyOf("groups", builder.groups);
    this.creation_source = builder.creation_source;
    this.group_ids = Internal.immutableCopyOf("group_ids", builder.group_ids);
    this.segment_ids = Internal.immutableCopyOf("segment_ids", builder.segment_ids);
    this.version = builder.version;
    this.tax_ids = builder.tax_ids;
  }

  /**
   * Mirrors the constructor field for field, passing the lists through Internal.copyOf so the
   * builder works on its own list objects rather than the message's immutable ones.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.cards = Internal.copyOf(cards);
    builder.given_name = given_name;
    builder.family_name = family_name;
    builder.nickname = nickname;
    builder.company_name = company_name;
    builder.email_address = email_address;
    builder.address = address;
    builder.phone_number = phone_number;
    builder.birthday = birthday;
    builder.reference_id = reference_id;
    builder.note = note;
    builder.preferences = preferences;
    builder.groups = Internal.copyOf(groups);
    builder.creation_source = creation_source;
    builder.group_ids = Internal.copyOf(group_ids);
    builder.segment_ids = Internal.copyOf(segment_ids);
    builder.version = version;
    builder.tax_ids = tax_ids;
    // Carrying the unknown bytes over means newBuilder().build() keeps fields this class does not
    // recognise instead of silently dropping them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown-field bytes and all 21 fields match; Internal.equals covers null
   * on the optional fields, while the four lists use List.equals, so element order matters.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof rejects null and every other type; since the class is final, no subclass can make
    // the comparison one-sided.
    if (!(other instanceof Customer)) return false;
    Customer o = (Customer) other;
    // Unknown fields take part, so a customer decoded with an extra tag 18 is not equal to one
    // built without it even when every named field matches.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && cards.equals(o.cards)
        && Internal.equals(given_name, o.given_name)
        && Internal.equals(family_name, o.family_name)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(company_name, o.company_name)
        && Internal.equals(email_address, o.email_address)
        && Internal.equals(address, o.address)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birthday, o.birthday)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(note, o.note)
        && Internal.equals(preferences, o.preferences)
        && groups.equals(o.groups)
        && Internal.equals(creation_source, o.creation_source)
        && group_ids.equals(o.group_ids)
        && segment_ids.equals(o.segment_ids)
        && Internal.equals(version, o.version)
        && Internal.equals(tax_ids, o.tax_ids);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field of the Message base where 0 means not yet computed, so a hash
    // that really sums to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; a running 2 and an id hashing to 5 give 2*37+5 = 79, and int overflow just
      // wraps.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      // Lists are hashed with no null guard, in the same order equals compares them, so equal
      // messages always get equal hashes.
      result = result * 37 + cards.hashCode();
      result = result * 37 + (given_name != null ? given_name.hashCode() : 0);
      result = result * 37 + (family_name != null ? family_name.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (company_name != null ? company_name.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (preferences != null ? preferences.hashCode() : 0);
      result = result * 37 + groups.hashCode();
      result = result * 37 + (creation_source != null ? creation_source.hashCode() : 0);
      result = result * 37 + group_ids.hashCode();
      result = result * 37 + segment_ids.hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (tax_ids != null ? tax_ids.hashCode() : 0);
      // The field is written only once the whole sum is done, so another thread reads either 0 and
      // recomputes the same value or the finished hash.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field appends a leading comma, a space and name=value; the final replace swaps
    // that first comma and space for the class prefix.
    StringBuilder builder = new StringBuilder();
    // id, the timestamps, reference_id and the ID lists pass through Internal.sanitize before
    // being appended.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (updated_at != null) builder.append(", updated_at=").append(Internal.sanitize(updated_at));
    // Empty lists are left out entirely; non-empty ones print each element with its own toString,
    // so cards follow Card's own masking.
    if (!cards.isEmpty()) builder.append(", cards=").append(cards);
    // Every field with redacted = true in its WireField shows only a fixed mask, so the text tells
    // that a value exists without showing it.
    if (given_name != null) builder.append(", given_name=██");
    if (family_name != null) builder.append(", family_name=██");
    if (nickname != null) builder.append(", nickname=██");
    if (company_name != null) builder.append(", company_name=██");
    if (email_address != null) builder.append(", email_address=██");
    if (address != null) builder.append(", address=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (birthday != null) builder.append(", birthday=██");
    if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
    if (note != null) builder.append(", note=██");
    // preferences has no redacted fields and prints in full through Preferences.toString.
    if (preferences != null) builder.append(", preferences=").append(preferences);
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (creation_source != null) builder.append(", creation_source=").append(creation_source);
    if (!group_ids.isEmpty()) builder.append(", group_ids=").append(Internal.sanitize(group_ids));
    if (!segment_ids.isEmpty()) builder.append(", segment_ids=").append(Internal.sanitize(segment_ids));
    if (version != null) builder.append(", version=").append(version);
    // tax_ids prints through TaxIds.toString, which masks eu_vat, so the VAT number stays hidden
    // here as well.
    if (tax_ids != null) builder.append(", tax_ids=").append(tax_ids);
    // With only id c1 set the buffer holds a comma, a space and id=c1, and replacing those first
    // two characters gives Customer{id=c1}; with nothing set the buffer is empty, replace clamps
    // its end to length 0 and the result is Customer{}.
    return builder.replace(0, 2, "Customer{").append('}').toString();
  }

  /**
   * Represents communication preferences for the customer.
   */
  public static final class Preferences extends Message<Preferences, Preferences.Builder> {
    /**
     * Customer's WireField annotations name this field through the string
     * Customer$Preferences#ADAPTER, so renaming or moving it breaks that lookup.
     */
    public static final ProtoAdapter<Preferences> ADAPTER = new ProtoAdapter_Preferences();

    private static final long serialVersionUID = 0L;

    /**
     * As in Customer, the defaults here are never filled in; an absent email_unsubscribed stays
     * null, not false.
     */
    public static final Boolean DEFAULT_EMAIL_UNSUBSCRIBED = false;

    /**
     * UNKNOWN is the published default for all three status fields, but an unset status field
     * still reads as null.
     */
    public static final MarketingSubscriptionStatus DEFAULT_MARKETING_SUBSCRIPTION_STATUS = MarketingSubscriptionStatus.UNKNOWN;

    public static final MarketingSubscriptionStatus DEFAULT_EMAIL_SUBSCRIPTION_STATUS = MarketingSubscriptionStatus.UNKNOWN;

    public static final MarketingSubscriptionStatus DEFAULT_SMS_SUBSCRIPTION_STATUS = MarketingSubscriptionStatus.UNKNOWN;

    /**
     * email_unsubscribed is tag 1, a plain proto boolean, while tags 2 to 4 all share the
     * MarketingSubscriptionStatus adapter.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean email_unsubscribed;

    /**
     * The customer's marketing subscription status.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences$MarketingSubscriptionStatus#ADAPTER"
    )
    public final MarketingSubscriptionStatus marketing_subscription_status;

    /**
     * The customer's email subscription status.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences$MarketingSubscriptionStatus#ADAPTER"
    )
    public final MarketingSubscriptionStatus email_subscription_status;

    /**
     * sms_subscription_status, tag 4, takes the same enum adapter and the same unknown-number
     * fallback in decode as tags 2 and 3.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences$MarketingSubscriptionStatus#ADAPTER"
    )
    public final MarketingSubscriptionStatus sms_subscription_status;

    /**
     * Shortcut for a Preferences with no unknown fields, delegating with ByteString.EMPTY.
     */
    public Preferences(Boolean email_unsubscribed, MarketingSubscriptionStatus marketing_subscription_status, MarketingSubscriptionStatus email_subscription_status, MarketingSubscriptionStatus sms_subscription_status) {
      this(email_unsubscribed, marketing_subscription_status, email_subscription_status, sms_subscription_status, ByteString.EMPTY);
    }

    /**
     * Any of the four values may be null, meaning the field was not set; nothing here substitutes
     * a DEFAULT_ constant.
     */
    public Preferences(Boolean email_unsubscribed, MarketingSubscriptionStatus marketing_subscription_status, MarketingSubscriptionStatus email_subscription_status, MarketingSubscriptionStatus sms_subscription_status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.email_unsubscribed = email_unsubscribed;
      this.marketing_subscription_status = marketing_subscription_status;
      this.email_subscription_status = email_subscription_status;
      this.sms_subscription_status = sms_subscription_status;
    }

    /**
     * Copies the four fields and the unknown bytes so newBuilder().build() reproduces an equal
     * Preferences.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.email_unsubscribed = email_unsubscribed;
      builder.marketing_subscription_status = marketing_subscription_status;
      builder.email_subscription_status = email_subscription_status;
      builder.sms_subscription_status = sms_subscription_status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality covers the unknown bytes and all four fields, null-aware through Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Preferences)) return false;
      Preferences o = (Preferences) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(email_unsubscribed, o.email_unsubscribed)
          && Internal.equals(marketing_subscription_status, o.marketing_subscription_status)
          && Internal.equals(email_subscription_status, o.email_subscription_status)
          && Internal.equals(sms_subscription_status, o.sms_subscription_status);
    }

    @Override
    public int hashCode() {
      // Same lazy cache as Customer.hashCode: 0 marks an uncomputed hash, each field adds with the
      // multiplier 37 and null counts as 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (email_unsubscribed != null ? email_unsubscribed.hashCode() : 0);
        result = result * 37 + (marketing_subscription_status != null ? marketing_subscription_status.hashCode() : 0);
        result = result * 37 + (email_subscription_status != null ? email_subscription_status.hashCode() : 0);
        result = result * 37 + (sms_subscription_status != null ? sms_subscription_status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // No Preferences field is redacted, so every set value prints plainly; with none set the
      // result is Preferences{}.
      StringBuilder builder = new StringBuilder();
      if (email_unsubscribed != null) builder.append(", email_unsubscribed=").append(email_unsubscribed);
      if (marketing_subscription_status != null) builder.append(", marketing_subscription_status=").append(marketing_subscription_status);
      if (email_subscription_status != null) builder.append(", email_subscription_status=").append(email_subscription_status);
      if (sms_subscription_status != null) builder.append(", sms_subscription_status=").append(sms_subscription_status);
      return builder.replace(0, 2, "Preferences{").append('}').toString();
    }

    /**
     * The wire numbers start at 1, so 0 or anything above 4 has no constant; getValue returns the
     * number that is written to the wire.
     */
    public enum MarketingSubscriptionStatus implements WireEnum {
      UNKNOWN(1),

      OPT_IN(2),

      OPT_OUT(3),

      GLOBAL_OPT_OUT(4);

      public static final ProtoAdapter<MarketingSubscriptionStatus> ADAPTER = new ProtoAdapter_MarketingSubscriptionStatus();

      private final int value;

      private MarketingSubscriptionStatus(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Maps 1 to 4 onto the constants and returns null for any other number; fromValue(7) is
       * null, which the adapter below turns into an unknown-constant error.
       */
      public static MarketingSubscriptionStatus fromValue(int value) {
        switch (value) {
          case 1: return UNKNOWN;
          case 2: return OPT_IN;
          case 3: return OPT_OUT;
          case 4: return GLOBAL_OPT_OUT;
          default: return null;
        }
      }

      /**
       * Plugs the enum into Wire's EnumAdapter, which writes getValue() as a varint and calls
       * fromValue when reading.
       */
      private static final class ProtoAdapter_MarketingSubscriptionStatus extends EnumAdapter<MarketingSubscriptionStatus> {
        ProtoAdapter_MarketingSubscriptionStatus() {
          super(MarketingSubscriptionStatus.class, Syntax.PROTO_2, null);
        }

        @Override
        protected MarketingSubscriptionStatus fromValue(int value) {
          return MarketingSubscriptionStatus.fromValue(value);
        }
      }
    }

    /**
     * Mutable staging object for Preferences; the fields are public and can be set directly or
     * through the chaining setters.
     */
    public static final class Builder extends Message.Builder<Preferences, Builder> {
      public Boolean email_unsubscribed;

      public MarketingSubscriptionStatus marketing_subscription_status;

      public MarketingSubscriptionStatus email_subscription_status;

      public MarketingSubscriptionStatus sms_subscription_status;

      public Builder() {
      }

      /**
       * Each setter stores the argument exactly as given, null included, and returns this so calls
       * can be chained.
       */
      public Builder email_unsubscribed(Boolean email_unsubscribed) {
        this.email_unsubscribed = email_unsubscribed;
        return this;
      }

      /**
       * The customer's marketing subscription status.
       */
      public Builder marketing_subscription_status(MarketingSubscriptionStatus marketing_subscription_status) {
        this.marketing_subscription_status = marketing_subscription_status;
        return this;
      }

      /**
       * The customer's email subscription status.
       */
      public Builder email_subscription_status(MarketingSubscriptionStatus email_subscription_status) {
        this.email_subscription_status = email_subscription_status;
        return this;
      }

      public Builder sms_subscription_status(MarketingSubscriptionStatus sms_subscription_status) {
        this.sms_subscription_status = sms_subscription_status;
        return this;
      }

      @Override
      public Preferences build() {
        // buildUnknownFields gathers everything passed to addUnknownField or addUnknownFields;
        // every build() call creates a new Preferences from the current state.
        return new Preferences(email_unsubscribed, marketing_subscription_status, email_subscription_status, sms_subscription_status, super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited because a Preferences travels inside Customer as a tagged byte string under
     * tag 15.
     */
    private static final class ProtoAdapter_Preferences extends ProtoAdapter<Preferences> {
      public ProtoAdapter_Preferences() {
        super(FieldEncoding.LENGTH_DELIMITED, Preferences.class, "type.googleapis.com/squareup.connect.v2.resources.Customer.Preferences", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
      }

      @Override
      public int encodedSize(Preferences value) {
        // Sums each field's size with its tag plus the raw unknown bytes; a null field adds 0, and
        // the total must equal exactly what encode writes, so all three methods change together.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.email_unsubscribed)
            + Preferences.MarketingSubscriptionStatus.ADAPTER.encodedSizeWithTag(2, value.marketing_subscription_status)
            + Preferences.MarketingSubscriptionStatus.ADAPTER.encodedSizeWithTag(3, value.email_subscription_status)
            + Preferences.MarketingSubscriptionStatus.ADAPTER.encodedSizeWithTag(4, value.sms_subscription_status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Preferences value) throws IOException {
        // Writes tags 1 to 4 in order and then the unknown bytes as they were read, so fields this
        // class does not know survive a round trip.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.email_unsubscribed);
        Preferences.MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 2, value.marketing_subscription_status);
        Preferences.MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 3, value.email_subscription_status);
        Preferences.MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 4, value.sms_subscription_status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Preferences value) throws IOException {
        // The reverse writer fills its output from the end backward, so the calls run in the
        // opposite order to the forward encode and give the same byte layout, with unknown bytes
        // still last.
        writer.writeBytes(value.unknownFields());
        Preferences.MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 4, value.sms_subscription_status);
        Preferences.MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 3, value.email_subscription_status);
        Preferences.MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 2, value.marketing_subscription_status);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.email_unsubscribed);
      }

      @Override
      public Preferences decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this same
        // nesting level; nextTag returns -1 once the message ends.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 just overwrites, so the last value read wins.
            case 1: builder.email_unsubscribed(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: {
              try {
                // If the number has no constant, the adapter throws EnumConstantNotFoundException
                // carrying the raw number, and the catch keeps it as a varint unknown field under
                // the same tag; status 9 under tag 2 leaves the field null yet is written again as
                // tag 2 value 9.
                builder.marketing_subscription_status(Preferences.MarketingSubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                builder.email_subscription_status(Preferences.MarketingSubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: {
              try {
                builder.sms_subscription_status(Preferences.MarketingSubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Any tag not listed, such as 5, is read and buffered by the reader as an unknown
              // field instead of failing the decode.
              reader.readUnknownField(tag);
            }
          }
        }
        // Has to come after the loop, because the buffered unknown fields are only handed back
        // when the message is closed with its token.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Preferences redact(Preferences value) {
        // Preferences has no redacted fields, so redaction only drops the unknown fields, whose
        // contents cannot be checked.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Tax IDs for a customer.
   */
  public static final class TaxIds extends Message<TaxIds, TaxIds.Builder> {
    /**
     * Referenced from Customer's tax_ids annotation as Customer$TaxIds#ADAPTER, so this name must
     * stay as it is.
     */
    public static final ProtoAdapter<TaxIds> ADAPTER = new ProtoAdapter_TaxIds();

    private static final long serialVersionUID = 0L;

    /**
     * Never applied; a TaxIds without tag 1 holds null in eu_vat.
     */
    public static final String DEFAULT_EU_VAT = "";

    /**
     * The EU VAT identification number for the customer.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String eu_vat;

    /**
     * Shortcut for a TaxIds with no unknown fields.
     */
    public TaxIds(String eu_vat) {
      this(eu_vat, ByteString.EMPTY);
    }

    /**
     * eu_vat may be null, meaning no VAT number was given.
     */
    public TaxIds(String eu_vat, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.eu_vat = eu_vat;
    }

    @Override
    public Builder newBuilder() {
      // Copies eu_vat and the unknown bytes, so rebuilding gives an equal TaxIds.
      Builder builder = new Builder();
      builder.eu_vat = eu_vat;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TaxIds)) return false;
      TaxIds o = (TaxIds) other;
      // Equal when both the unknown bytes and eu_vat match, with two nulls counting as equal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(eu_vat, o.eu_vat);
    }

    @Override
    public int hashCode() {
      // Same lazy cache as the other messages, over the unknown bytes and eu_vat.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (eu_vat != null ? eu_vat.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // eu_vat is redacted, so only the mask is shown; a set value prints as TaxIds{eu_vat=
      // followed by the mask and a closing brace}.
      if (eu_vat != null) builder.append(", eu_vat=██");
      return builder.replace(0, 2, "TaxIds{").append('}').toString();
    }

    /**
     * Mutable staging object for TaxIds; eu_vat can be set directly or through the setter.
     */
    public static final class Builder extends Message.Builder<TaxIds, Builder> {
      public String eu_vat;

      public Builder() {
      }

      /**
       * The EU VAT identification number for the customer.
       */
      public Builder eu_vat(String eu_vat) {
        // Stores the value as given, null included, and returns this for chaining.
        this.eu_vat = eu_vat;
        return this;
      }

      @Override
      public TaxIds build() {
        // Pairs the current eu_vat with the unknown fields collected so far.
        return new TaxIds(eu_vat, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TaxIds extends ProtoAdapter<TaxIds> {
      public ProtoAdapter_TaxIds() {
        // Length-delimited so a TaxIds can sit inside Customer under tag 23.
        super(FieldEncoding.LENGTH_DELIMITED, TaxIds.class, "type.googleapis.com/squareup.connect.v2.resources.Customer.TaxIds", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
      }

      @Override
      public int encodedSize(TaxIds value) {
        // Zero for eu_vat when it is null, so an empty TaxIds costs only its unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.eu_vat)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TaxIds value) throws IOException {
        // Known field first, then the unknown bytes, matching the layout the reverse encode
        // produces.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eu_vat);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, TaxIds value) throws IOException {
        // Unknown bytes are written first here because the reverse writer prepends, so they end up
        // after tag 1 in the output.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eu_vat);
      }

      @Override
      public TaxIds decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until nextTag returns -1; a repeated tag 1 overwrites, so the last VAT value read
        // wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.eu_vat(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Other tags are buffered by the reader and reattached to the builder below.
              reader.readUnknownField(tag);
            }
          }
        }
        // The token from beginMessage closes this level and returns what readUnknownField
        // buffered.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public TaxIds redact(TaxIds value) {
        // Starts from a copy of the value so the input message is left unchanged.
        Builder builder = value.newBuilder();
        // eu_vat carries redacted = true, so redaction removes it altogether rather than masking
        // it.
        builder.eu_vat = null;
        // Unknown fields are dropped as well, since their contents cannot be checked for sensitive
        // data.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Represents information about a customer's participation in a group.
   */
  public static final class GroupInfo extends Message<GroupInfo, GroupInfo.Builder> {
    /**
     * Read through Customer$GroupInfo#ADAPTER for the repeated groups field, once per group entry.
     */
    public static final ProtoAdapter<GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied; absent id or name stays null.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * The ID of the customer group to which the customer belongs.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * The name of the customer group to which the customer belongs.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Shortcut for a GroupInfo with no unknown fields.
     */
    public GroupInfo(String id, String name) {
      this(id, name, ByteString.EMPTY);
    }

    /**
     * Both values may be null independently.
     */
    public GroupInfo(String id, String name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
    }

    @Override
    public Builder newBuilder() {
      // Copies id, name and the unknown bytes so rebuilding gives an equal GroupInfo.
      Builder builder = new Builder();
      builder.id = id;
      builder.name = name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GroupInfo)) return false;
      GroupInfo o = (GroupInfo) other;
      // Equal when the unknown bytes, id and name all match, null-aware.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
      // Same lazy cache as the other messages; a GroupInfo with unknown bytes a, id b and name c
      // hashes to (a*37+b)*37+c.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Neither field is redacted, so both print through Internal.sanitize instead of being
      // masked.
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      return builder.replace(0, 2, "GroupInfo{").append('}').toString();
    }

    /**
     * Mutable staging object for GroupInfo, with chaining setters for id and name.
     */
    public static final class Builder extends Message.Builder<GroupInfo, Builder> {
      public String id;

      public String name;

      public Builder() {
      }

      /**
       * The ID of the customer group to which the customer belongs.
       */
      public Builder id(String id) {
        // Stores the value as given and returns this for chaining.
        this.id = id;
        return this;
      }

      /**
       * The name of the customer group to which the customer belongs.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      @Override
      public GroupInfo build() {
        // Pairs the current id and name with the collected unknown fields.
        return new GroupInfo(id, name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GroupInfo> {
      public ProtoAdapter_GroupInfo() {
        // Length-delimited so each group can be written as its own tag-16 entry inside Customer.
        super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class, "type.googleapis.com/squareup.connect.v2.resources.Customer.GroupInfo", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
      }

      @Override
      public int encodedSize(GroupInfo value) {
        // Each null field adds 0, so a GroupInfo with only a name costs only tag 2 plus the
        // unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
        // Tag 1 then tag 2, then unknown bytes; the reverse encode below must keep this same
        // resulting order.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, GroupInfo value) throws IOException {
        // Reversed call order, so the output matches the forward encode byte for byte.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      }

      @Override
      public GroupInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 and 2 may come in any order or repeat, and a repeat overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unlisted tags are kept as unknown fields and reattached once the loop ends.
              reader.readUnknownField(tag);
            }
          }
        }
        // The token closes this nesting level and returns the buffered unknown bytes.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public GroupInfo redact(GroupInfo value) {
        // With no redacted fields, id and name are kept and only the unknown fields are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable staging object for Customer; the fields are public, and apart from the null-element
   * check in the list setters nothing is validated before build().
   */
  public static final class Builder extends Message.Builder<Customer, Builder> {
    public String id;

    public String created_at;

    public String updated_at;

    public List<Card> cards;

    public String given_name;

    public String family_name;

    public String nickname;

    public String company_name;

    public String email_address;

    public Address address;

    public String phone_number;

    public String birthday;

    public String reference_id;

    public String note;

    public Preferences preferences;

    public List<GroupInfo> groups;

    public CustomerCreationSource creation_source;

    public List<String> group_ids;

    public List<String> segment_ids;

    public Long version;

    public TaxIds tax_ids;

    public Builder() {
      // Lists start empty and mutable so decode can append one element per repeated tag without a
      // null check.
      cards = Internal.newMutableList();
      groups = Internal.newMutableList();
      group_ids = Internal.newMutableList();
      segment_ids = Internal.newMutableList();
    }

    /**
     * The ID of the customer.
     */
    public Builder id(String id) {
      // Scalar setters store the value as given, null included, and return this for chaining.
      this.id = id;
      return this;
    }

    /**
     * The time when the customer was created.
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * The time when the customer was last updated.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * The cards on file for the customer.
     */
    public Builder cards(List<Card> cards) {
      // Rejects a list that holds a null element, then keeps the caller's list object itself, so
      // later changes the caller makes to it are still seen until build() freezes it.
      Internal.checkElementsNotNull(cards);
      this.cards = cards;
      return this;
    }

    /**
     * The customer's first name.
     */
    public Builder given_name(String given_name) {
      this.given_name = given_name;
      return this;
    }

    /**
     * The customer's last name.
     */
    public Builder family_name(String family_name) {
      this.family_name = family_name;
      return this;
    }

    /**
     * The nickname of the customer.
     */
    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    /**
     * The name of the customer's organization.
     */
    public Builder company_name(String company_name) {
      this.company_name = company_name;
      return this;
    }

    /**
     * The email address of the customer.
     */
    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    /**
     * The address of the customer.
     */
    public Builder address(Address address) {
      this.address = address;
      return this;
    }

    /**
     * The phone number of the customer.
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    /**
     * The birth date of the customer.
     */
    public Builder birthday(String birthday) {
      this.birthday = birthday;
      return this;
    }

    /**
     * The reference ID of the customer.
     */
    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    /**
     * A note associated with the customer.
     */
    public Builder note(String note) {
      this.note = note;
      return this;
    }

    /**
     * Represents communication preferences for the customer.
     */
    public Builder preferences(Preferences preferences) {
      // Takes a whole Preferences message; to change a single status, rebuild it through
      // preferences.newBuilder() and set it here again.
      this.preferences = preferences;
      return this;
    }

    /**
     * Groups to which this customer belongs.
     */
    public Builder groups(List<GroupInfo> groups) {
      // Same rule as cards: no null elements, and the caller's list is kept by reference.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    /**
     * Takes any CustomerCreationSource constant or null; an unknown number from the wire never
     * reaches this setter, as decode keeps it as an unknown field.
     */
    public Builder creation_source(CustomerCreationSource creation_source) {
      this.creation_source = creation_source;
      return this;
    }

    /**
     * The IDs of customer groups to which the customer belongs.
     */
    public Builder group_ids(List<String> group_ids) {
      // No null elements allowed; each ID becomes its own tag-20 entry on encode.
      Internal.checkElementsNotNull(group_ids);
      this.group_ids = group_ids;
      return this;
    }

    /**
     * The IDs of customer segments to which the customer belongs.
     */
    public Builder segment_ids(List<String> segment_ids) {
      // Same rule as group_ids; each ID is written as its own tag-21 entry.
      Internal.checkElementsNotNull(segment_ids);
      this.segment_ids = segment_ids;
      return this;
    }

    /**
     * The version number of the customer profile.
     */
    public Builder version(Long version) {
      // Null means no version was given, and nothing defaults it to 0.
      this.version = version;
      return this;
    }

    /**
     * The tax IDs of the customer.
     */
    public Builder tax_ids(TaxIds tax_ids) {
      this.tax_ids = tax_ids;
      return this;
    }

    @Override
    public Customer build() {
      // The constructor reads the builder's fields directly, so whatever the builder holds at this
      // call is what the Customer gets.
      return new Customer(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Customer extends ProtoAdapter<Customer> {
    public ProtoAdapter_Customer() {
      // Length-delimited so a Customer can be embedded in other messages; the type URL and proto
      // path identify the schema for this adapter.
      super(FieldEncoding.LENGTH_DELIMITED, Customer.class, "type.googleapis.com/squareup.connect.v2.resources.Customer", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
    }

    @Override
    public int encodedSize(Customer value) {
      // Each list adds one tagged entry per element through asRepeated(), and nothing when empty;
      // two group_ids add two tag-20 entries. Null scalars and null nested messages add 0, and the
      // sum must equal what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.updated_at)
          + Card.ADAPTER.asRepeated().encodedSizeWithTag(5, value.cards)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.given_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.family_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.company_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.email_address)
          + Address.ADAPTER.encodedSizeWithTag(10, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.birthday)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.reference_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.note)
          + Preferences.ADAPTER.encodedSizeWithTag(15, value.preferences)
          + Customer.GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(16, value.groups)
          + CustomerCreationSource.ADAPTER.encodedSizeWithTag(17, value.creation_source)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.group_ids)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.segment_ids)
          + ProtoAdapter.INT64.encodedSizeWithTag(22, value.version)
          + Customer.TaxIds.ADAPTER.encodedSizeWithTag(23, value.tax_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Customer value) throws IOException {
      // Fields go out in declaration order, not tag order: tag 14 follows 8, tag 19 follows 11 and
      // tag 13 comes before 12. Decode accepts any order, but both encode methods must agree on
      // this one.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updated_at);
      // Repeated fields are written unpacked, one tagged entry per card, each holding that card's
      // own encoding.
      Card.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.cards);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.given_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.family_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.company_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.email_address);
      Address.ADAPTER.encodeWithTag(writer, 10, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.note);
      Preferences.ADAPTER.encodeWithTag(writer, 15, value.preferences);
      Customer.GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.groups);
      CustomerCreationSource.ADAPTER.encodeWithTag(writer, 17, value.creation_source);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.group_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.segment_ids);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.version);
      Customer.TaxIds.ADAPTER.encodeWithTag(writer, 23, value.tax_ids);
      // Unknown bytes go last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Customer value) throws IOException {
      // The reverse writer prepends, so unknown bytes written first land at the end, and the field
      // calls run from tag 23 back to tag 1 to rebuild the forward layout exactly.
      writer.writeBytes(value.unknownFields());
      Customer.TaxIds.ADAPTER.encodeWithTag(writer, 23, value.tax_ids);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.version);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.segment_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.group_ids);
      CustomerCreationSource.ADAPTER.encodeWithTag(writer, 17, value.creation_source);
      Customer.GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.groups);
      Preferences.ADAPTER.encodeWithTag(writer, 15, value.preferences);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone_number);
      Address.ADAPTER.encodeWithTag(writer, 10, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.company_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.family_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.given_name);
      Card.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.cards);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Customer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message's end to its start; nested Card, Address, Preferences,
      // GroupInfo and TaxIds decodes open and close their own levels inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags overwrite on repeat, so the last value read for a tag wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 entry appends one card, so three entries give a list of three cards in wire
          // order.
          case 5: builder.cards.add(Card.ADAPTER.decode(reader)); break;
          case 6: builder.given_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.family_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.address(Address.ADAPTER.decode(reader)); break;
          case 11: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 12 is note and tag 13 is reference_id, the opposite of their declaration order;
          // keep the switch in line with the WireField tags rather than with field order.
          case 12: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.company_name(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.preferences(Preferences.ADAPTER.decode(reader)); break;
          case 16: builder.groups.add(Customer.GroupInfo.ADAPTER.decode(reader)); break;
          case 17: {
            try {
              // An unmapped creation_source number raises EnumConstantNotFoundException, and the
              // catch keeps that number as a varint unknown field under tag 17 so re-encoding
              // still carries it.
              builder.creation_source(CustomerCreationSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tag 19 is birthday; tags 2 and 18 have no case and fall to the default branch as
          // unknown fields.
          case 19: builder.birthday(ProtoAdapter.STRING.decode(reader)); break;
          // group_ids and segment_ids grow by one string for each tag-20 or tag-21 entry read.
          case 20: builder.group_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.segment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 23: builder.tax_ids(Customer.TaxIds.ADAPTER.decode(reader)); break;
          default: {
            // Unlisted tags are read and buffered rather than failing the decode.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop so the buffered unknown bytes are reattached before build()
      // freezes the lists.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Customer redact(Customer value) {
      // Works on a builder from newBuilder, so the input message itself is not modified.
      Builder builder = value.newBuilder();
      // Cards are kept, but each one is replaced by what Card.ADAPTER's redact returns for it.
      Internal.redactElements(builder.cards, Card.ADAPTER);
      // Each field whose WireField has redacted = true is set to null outright; id, the
      // timestamps, reference_id, creation_source, group_ids, segment_ids and version are kept as
      // they are.
      builder.given_name = null;
      builder.family_name = null;
      builder.nickname = null;
      builder.company_name = null;
      builder.email_address = null;
      // address is dropped whole instead of being passed to Address.ADAPTER's redact.
      builder.address = null;
      builder.phone_number = null;
      builder.birthday = null;
      builder.note = null;
      // Nested messages are redacted recursively only when present; for Preferences this just
      // removes its unknown fields.
      if (builder.preferences != null) builder.preferences = Preferences.ADAPTER.redact(builder.preferences);
      // Each group is replaced by its redacted form, which keeps id and name and removes the
      // group's unknown fields.
      Internal.redactElements(builder.groups, Customer.GroupInfo.ADAPTER);
      // Redacting tax_ids nulls eu_vat, leaving an empty TaxIds rather than removing the field.
      if (builder.tax_ids != null) builder.tax_ids = Customer.TaxIds.ADAPTER.redact(builder.tax_ids);
      // Unknown fields are cleared because their contents cannot be checked for sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
