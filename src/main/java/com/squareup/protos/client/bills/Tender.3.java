package com.squareup.protos.client.bills;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  /**
   * Loyalty outcome attached to a tender: counts earned, enrollment flag, reward name, the reason
   * when none were earned, and the contact of the account.
   */
  public static final class LoyaltyDetails extends Message<LoyaltyDetails, LoyaltyDetails.Builder> {
    public static final ProtoAdapter<LoyaltyDetails> ADAPTER = new ProtoAdapter_LoyaltyDetails();

    public static final Integer DEFAULT_STARS_EARNED = 0;

    /**
     * This aliases the same boxed zero as DEFAULT_STARS_EARNED, so both defaults are 0.
     */
    public static final Integer DEFAULT_REWARDS_EARNED = DEFAULT_STARS_EARNED;

    public static final Boolean DEFAULT_NEW_ENROLLMENT = false;

    public static final String DEFAULT_REWARD_NAME = "";

    public static final ReasonForNoStars DEFAULT_REASON = ReasonForNoStars.UNKNOWN;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer stars_earned;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rewards_earned;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean new_enrollment;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reward_name;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails$ReasonForNoStars#ADAPTER"
    )
    public final ReasonForNoStars reason;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails$AccountContact#ADAPTER"
    )
    public final AccountContact account_contact;

    public LoyaltyDetails(Integer stars_earned, Integer rewards_earned, Boolean new_enrollment,
        String reward_name, ReasonForNoStars reason, AccountContact account_contact) {
      // With no unknown fields given, the message starts with the empty byte string rather than
      // null.
      this(stars_earned, rewards_earned, new_enrollment, reward_name, reason, account_contact, ByteString.EMPTY);
    }

    public LoyaltyDetails(Integer stars_earned, Integer rewards_earned, Boolean new_enrollment,
        String reward_name, ReasonForNoStars reason, AccountContact account_contact,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.stars_earned = stars_earned;
      this.rewards_earned = rewards_earned;
      this.new_enrollment = new_enrollment;
      this.reward_name = reward_name;
      this.reason = reason;
      this.account_contact = account_contact;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.stars_earned = stars_earned;
      builder.rewards_earned = rewards_earned;
      builder.new_enrollment = new_enrollment;
      builder.reward_name = reward_name;
      builder.reason = reason;
      builder.account_contact = account_contact;
      // Unknown fields are carried into the builder so that rebuilding an unchanged copy gives an
      // equal message.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LoyaltyDetails)) return false;
      LoyaltyDetails o = (LoyaltyDetails) other;
      // Equality includes unknown fields, so two messages with the same known values but different
      // unknown bytes are not equal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(stars_earned, o.stars_earned)
          && Internal.equals(rewards_earned, o.rewards_earned)
          && Internal.equals(new_enrollment, o.new_enrollment)
          && Internal.equals(reward_name, o.reward_name)
          && Internal.equals(reason, o.reason)
          && Internal.equals(account_contact, o.account_contact);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited field with 0 meaning not yet computed, so a message
      // whose real hash is 0 recomputes on every call. The cache is sound only because every field
      // is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (stars_earned != null ? stars_earned.hashCode() : 0);
        result = result * 37 + (rewards_earned != null ? rewards_earned.hashCode() : 0);
        result = result * 37 + (new_enrollment != null ? new_enrollment.hashCode() : 0);
        result = result * 37 + (reward_name != null ? reward_name.hashCode() : 0);
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        result = result * 37 + (account_contact != null ? account_contact.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (stars_earned != null) builder.append(", stars_earned=").append(stars_earned);
      if (rewards_earned != null) builder.append(", rewards_earned=").append(rewards_earned);
      if (new_enrollment != null) builder.append(", new_enrollment=").append(new_enrollment);
      if (reward_name != null) builder.append(", reward_name=").append(reward_name);
      if (reason != null) builder.append(", reason=").append(reason);
      if (account_contact != null) builder.append(", account_contact=").append(account_contact);
      // Each present field is written with a leading ", ", and the first two characters are then
      // replaced by the class prefix. With no fields set, the replace on an empty builder yields
      // just "LoyaltyDetails{}".
      return builder.replace(0, 2, "LoyaltyDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LoyaltyDetails, Builder> {
      public Integer stars_earned;

      public Integer rewards_earned;

      public Boolean new_enrollment;

      public String reward_name;

      public ReasonForNoStars reason;

      public AccountContact account_contact;

      public Builder stars_earned(Integer stars_earned) {
        this.stars_earned = stars_earned;
        return this;
      }

      public Builder rewards_earned(Integer rewards_earned) {
        this.rewards_earned = rewards_earned;
        return this;
      }

      public Builder new_enrollment(Boolean new_enrollment) {
        this.new_enrollment = new_enrollment;
        return this;
      }

      public Builder reward_name(String reward_name) {
        this.reward_name = reward_name;
        return this;
      }

      public Builder reason(ReasonForNoStars reason) {
        this.reason = reason;
        return this;
      }

      public Builder account_contact(AccountContact account_contact) {
        this.account_contact = account_contact;
        return this;
      }

      @Override
      public LoyaltyDetails build() {
        // Null fields stay null; the DEFAULT_ constants are not applied when building.
        return new LoyaltyDetails(stars_earned, rewards_earned, new_enrollment, reward_name, reason, account_contact, super.buildUnknownFields());
      }
    }

    public enum ReasonForNoStars implements WireEnum {
      UNKNOWN(0),

      SPEND_TOO_LOW(1),

      NO_QUALIFYING_ITEMS(2),

      SKIPPED_SCREEN(3),

      NOT_YET_SUBSCRIBED(4),

      CLIENT_DISABLED_LOYALTY(5),

      RETURNED_FROM_RECEIPT_SCREEN(6),

      RETURNED_FROM_LOYALTY_SCREEN(7),

      BUYER_DECLINED(8),

      OFFLINE_MODE(9),

      NETWORK_TIMEOUT(10),

      MISSING_LOYALTY_INFO(11),

      RETURNED_DURING_LOADING(12),

      PURCHASE_DID_NOT_QUALIFY(13);

      public static final ProtoAdapter<ReasonForNoStars> ADAPTER = new ProtoAdapter_ReasonForNoStars();

      private final int value;

      ReasonForNoStars(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      public static ReasonForNoStars fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return SPEND_TOO_LOW;
          case 2: return NO_QUALIFYING_ITEMS;
          case 3: return SKIPPED_SCREEN;
          case 4: return NOT_YET_SUBSCRIBED;
          case 5: return CLIENT_DISABLED_LOYALTY;
          case 6: return RETURNED_FROM_RECEIPT_SCREEN;
          case 7: return RETURNED_FROM_LOYALTY_SCREEN;
          case 8: return BUYER_DECLINED;
          case 9: return OFFLINE_MODE;
          case 10: return NETWORK_TIMEOUT;
          case 11: return MISSING_LOYALTY_INFO;
          case 12: return RETURNED_DURING_LOADING;
          case 13: return PURCHASE_DID_NOT_QUALIFY;
          // Values outside 0..13 map to null, and the enum adapter then raises
          // EnumConstantNotFoundException, which the decoder catches and keeps as an unknown
          // field.
          default: return null;
        }
      }

      private static final class ProtoAdapter_ReasonForNoStars extends EnumAdapter<ReasonForNoStars> {
        ProtoAdapter_ReasonForNoStars() {
          super(ReasonForNoStars.class);
        }

        @Override
        protected ReasonForNoStars fromValue(int value) {
          return ReasonForNoStars.fromValue(value);
        }
      }
    }

    /**
     * Contact data for the loyalty account; all three fields are optional strings and may be null.
     */
    public static final class AccountContact extends Message<AccountContact, AccountContact.Builder> {
      public static final ProtoAdapter<AccountContact> ADAPTER = new ProtoAdapter_AccountContact();

      public static final String DEFAULT_DISPLAY_NAME = "";

      public static final String DEFAULT_CONTACT_TOKEN = "";

      public static final String DEFAULT_ACCOUNT_PHONE_NUMBER = "";

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String display_name;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String contact_token;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String account_phone_number;

      public AccountContact(String display_name, String contact_token,
          String account_phone_number) {
        this(display_name, contact_token, account_phone_number, ByteString.EMPTY);
      }

      public AccountContact(String display_name, String contact_token,
          String account_phone_number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.display_name = display_name;
        this.contact_token = contact_token;
        this.account_phone_number = account_phone_number;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.display_name = display_name;
        builder.contact_token = contact_token;
        builder.account_phone_number = account_phone_number;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountContact)) return false;
        AccountContact o = (AccountContact) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(display_name, o.display_name)
            && Internal.equals(contact_token, o.contact_token)
            && Internal.equals(account_phone_number, o.account_phone_number);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
          result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
          result = result * 37 + (account_phone_number != null ? account_phone_number.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (display_name != null) builder.append(", display_name=").append(display_name);
        if (contact_token != null) builder.append(", contact_token=").append(contact_token);
        if (account_phone_number != null) builder.append(", account_phone_number=").append(account_phone_number);
        // Same leading-separator trick as the outer class; an all-null contact prints as
        // "AccountContact{}".
        return builder.replace(0, 2, "AccountContact{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AccountContact, Builder> {
        public String display_name;

        public String contact_token;

        public String account_phone_number;

        public Builder display_name(String display_name) {
          this.display_name = display_name;
          return this;
        }

        public Builder contact_token(String contact_token) {
          this.contact_token = contact_token;
          return this;
        }

        public Builder account_phone_number(String account_phone_number) {
          this.account_phone_number = account_phone_number;
          return this;
        }

        @Override
        public AccountContact build() {
          return new AccountContact(display_name, contact_token, account_phone_number, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AccountContact extends ProtoAdapter<AccountContact> {
        public ProtoAdapter_AccountContact() {
          super(FieldEncoding.LENGTH_DELIMITED, AccountContact.class);
        }

        @Override
        public int encodedSize(AccountContact value) {
          // Null fields add nothing to the size. This sum must follow the same fields and tags as
          // encode, or the length prefix written for this message will not match its bytes.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_token)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_phone_number)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountContact value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_token);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_phone_number);
          // Unknown bytes go last, after the known tags, unchanged.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountContact decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes, which ends the loop; tags not
          // listed are kept by readUnknownField and collected at endMessageAndGetUnknownFields.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.account_phone_number(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AccountContact redact(AccountContact value) {
          Builder builder = value.newBuilder();
          // Redaction here only clears unknown fields; the three string fields are copied
          // unchanged.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_LoyaltyDetails extends ProtoAdapter<LoyaltyDetails> {
      public ProtoAdapter_LoyaltyDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, LoyaltyDetails.class);
      }

      @Override
      public int encodedSize(LoyaltyDetails value) {
        // Kept in step with encode below: each tag here must match the tag written there, and the
        // unknown fields are counted as raw bytes.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.stars_earned)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.rewards_earned)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.new_enrollment)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.reward_name)
            + ReasonForNoStars.ADAPTER.encodedSizeWithTag(5, value.reason)
            + AccountContact.ADAPTER.encodedSizeWithTag(6, value.account_contact)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LoyaltyDetails value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.stars_earned);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rewards_earned);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.new_enrollment);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reward_name);
        ReasonForNoStars.ADAPTER.encodeWithTag(writer, 5, value.reason);
        AccountContact.ADAPTER.encodeWithTag(writer, 6, value.account_contact);
        // Unknown fields are appended after the known ones in the bytes they arrived as, so a
        // round trip keeps data from newer schema versions.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LoyaltyDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Fields may arrive in any order; a repeated tag overwrites the earlier value, so the last
        // one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.stars_earned(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.rewards_earned(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.new_enrollment(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.reward_name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: {
              try {
                builder.reason(ReasonForNoStars.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as an unknown varint field under
                // the same tag, so re-encoding preserves it instead of dropping it; reason stays
                // null in that case.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.account_contact(AccountContact.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LoyaltyDetails redact(LoyaltyDetails value) {
        Builder builder = value.newBuilder();
        // Redaction recurses into the nested contact so its unknown fields are cleared too;
        // without this the copied contact would keep its unknown fields.
        if (builder.account_contact != null) builder.account_contact = AccountContact.ADAPTER.redact(builder.account_contact);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Numbering starts at 1, so a message with this field unset has no constant to stand for it;
   * callers read null.
   */
  public enum RefundCardPresenceRequirement implements WireEnum {
    REFUND_CARD_PRESENCE_NOT_REQUIRED(1),

    REFUND_CARD_PRESENCE_REQUIRED(2);

    public static final ProtoAdapter<RefundCardPresenceRequirement> ADAPTER = new ProtoAdapter_RefundCardPresenceRequirement();

    private final int value;

    RefundCardPresenceRequirement(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static RefundCardPresenceRequirement fromValue(int value) {
      switch (value) {
        case 1: return REFUND_CARD_PRESENCE_NOT_REQUIRED;
        case 2: return REFUND_CARD_PRESENCE_REQUIRED;
        // There is no constant for 0 in this enum; 0, like any other value besides 1 and 2, maps
        // to null.
        default: return null;
      }
    }

    private static final class ProtoAdapter_RefundCardPresenceRequirement extends EnumAdapter<RefundCardPresenceRequirement> {
      ProtoAdapter_RefundCardPresenceRequirement() {
        super(RefundCardPresenceRequirement.class);
      }

      @Override
      protected RefundCardPresenceRequirement fromValue(int value) {
        return RefundCardPresenceRequirement.fromValue(value);
      }
    }
  }
}
