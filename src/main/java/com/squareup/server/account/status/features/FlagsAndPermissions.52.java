package com.squareup.server.account.status.features;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Wire message. Every field is nullable, and null means the field was absent on the wire, which is
 * not the same as an explicit false.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>,
    OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parcels are written and read through ADAPTER, so sending the message between Android
   * components uses the protobuf encoding.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Tag 140 is above 15, so its key (140 << 3 | 2 = 1122) takes two varint bytes instead of one.
   * Tag numbers are part of the wire format: renumbering makes existing encodings decode into the
   * wrong field.
   */
  @WireField(
      tag = 140,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Giftcard#ADAPTER"
  )
  public final Giftcard giftcard;

  /**
   * Holds only optional Booleans. The DEFAULT_ constants are applied only by populateDefaults; a
   * decoded instance keeps null for every tag that was not sent.
   */
  public static final class Giftcard extends AndroidMessage<Giftcard, Giftcard.Builder>
      implements PopulatesDefaults<Giftcard>, OverlaysMessage<Giftcard> {
    public static final Boolean DEFAULT_ANDROID_THIRD_PARTY_GC_SUPPORT = false;

    public static final Boolean DEFAULT_SHOW_PLASTIC_GIFT_CARDS = false;

    public static final Boolean DEFAULT_CAN_USE_CASHOUT_REASON = false;

    public static final Boolean DEFAULT_REFUND_TO_GIFT_CARD_ANDROID = false;

    public static final Boolean DEFAULT_SELL_EGIFT_ON_POS = false;

    public static final Boolean DEFAULT_CONFIGURE_EGIFT_ON_POS = false;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_third_party_gc_support;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_plastic_gift_cards;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_cashout_reason;

    /**
     * True if the merchant can refund money to a gift card on Android.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean refund_to_gift_card_android;

    /**
     * True if the merchant can sell egift cards on POS.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean sell_egift_on_pos;

    /**
     * True if the merchant can configure egift cards on POS.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean configure_egift_on_pos;

    /**
     * Starts with no unknown fields, so an instance built here encodes only the six known tags.
     */
    public Giftcard(Boolean android_third_party_gc_support, Boolean show_plastic_gift_cards,
        Boolean can_use_cashout_reason, Boolean refund_to_gift_card_android,
        Boolean sell_egift_on_pos, Boolean configure_egift_on_pos) {
      this(android_third_party_gc_support, show_plastic_gift_cards, can_use_cashout_reason,
          refund_to_gift_card_android, sell_egift_on_pos, configure_egift_on_pos, ByteString.EMPTY);
    }

    public Giftcard(Boolean android_third_party_gc_support, Boolean show_plastic_gift_cards,
        Boolean can_use_cashout_reason, Boolean refund_to_gift_card_android,
        Boolean sell_egift_on_pos, Boolean configure_egift_on_pos, ByteString unknownFields) {
      // The super constructor keeps unknownFields. equals, hashCode, encode and newBuilder all use
      // them, so they survive a decode/encode round trip.
      super(ADAPTER, unknownFields);
      this.android_third_party_gc_support = android_third_party_gc_support;
      this.show_plastic_gift_cards = show_plastic_gift_cards;
      this.can_use_cashout_reason = can_use_cashout_reason;
      this.refund_to_gift_card_android = refund_to_gift_card_android;
      this.sell_egift_on_pos = sell_egift_on_pos;
      this.configure_egift_on_pos = configure_egift_on_pos;
    }

    /**
     * Copies unknownFields too, so newBuilder().build() equals this instance.
     */
    @Override
    public Giftcard.Builder newBuilder() {
      Giftcard.Builder builder = new Giftcard.Builder();
      builder.android_third_party_gc_support = android_third_party_gc_support;
      builder.show_plastic_gift_cards = show_plastic_gift_cards;
      builder.can_use_cashout_reason = can_use_cashout_reason;
      builder.refund_to_gift_card_android = refund_to_gift_card_android;
      builder.sell_egift_on_pos = sell_egift_on_pos;
      builder.configure_egift_on_pos = configure_egift_on_pos;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Fills only the fields that are null and leaves explicit values, including false, unchanged.
     * If nothing is null it returns this same instance and allocates nothing.
     */
    @Override
    public Giftcard populateDefaults() {
      // Stays null until the first missing field, so a builder is only created when something
      // actually changes.
      Giftcard.Builder builder = null;
      if (android_third_party_gc_support == null) {
        builder = requireBuilder(builder).android_third_party_gc_support(DEFAULT_ANDROID_THIRD_PARTY_GC_SUPPORT);
      }
      if (show_plastic_gift_cards == null) {
        builder = requireBuilder(builder).show_plastic_gift_cards(DEFAULT_SHOW_PLASTIC_GIFT_CARDS);
      }
      if (can_use_cashout_reason == null) {
        builder = requireBuilder(builder).can_use_cashout_reason(DEFAULT_CAN_USE_CASHOUT_REASON);
      }
      if (refund_to_gift_card_android == null) {
        builder = requireBuilder(builder).refund_to_gift_card_android(DEFAULT_REFUND_TO_GIFT_CARD_ANDROID);
      }
      if (sell_egift_on_pos == null) {
        builder = requireBuilder(builder).sell_egift_on_pos(DEFAULT_SELL_EGIFT_ON_POS);
      }
      if (configure_egift_on_pos == null) {
        builder = requireBuilder(builder).configure_egift_on_pos(DEFAULT_CONFIGURE_EGIFT_ON_POS);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Every non-null field of other replaces the value here, and null fields in other keep this
     * instance's value. Unknown fields come from this instance only; other's are dropped. Returns
     * this when other has no set fields. A null other throws NullPointerException.
     */
    @Override
    public Giftcard overlay(Giftcard other) {
      Giftcard.Builder builder = null;
      if (other.android_third_party_gc_support != null) {
        builder = requireBuilder(builder).android_third_party_gc_support(other.android_third_party_gc_support);
      }
      if (other.show_plastic_gift_cards != null) {
        builder = requireBuilder(builder).show_plastic_gift_cards(other.show_plastic_gift_cards);
      }
      if (other.can_use_cashout_reason != null) {
        builder = requireBuilder(builder).can_use_cashout_reason(other.can_use_cashout_reason);
      }
      if (other.refund_to_gift_card_android != null) {
        builder = requireBuilder(builder).refund_to_gift_card_android(other.refund_to_gift_card_android);
      }
      if (other.sell_egift_on_pos != null) {
        builder = requireBuilder(builder).sell_egift_on_pos(other.sell_egift_on_pos);
      }
      if (other.configure_egift_on_pos != null) {
        builder = requireBuilder(builder).configure_egift_on_pos(other.configure_egift_on_pos);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Lazily creates a builder. Callers must keep reassigning the returned builder so later fields
     * land on the same one.
     */
    private Giftcard.Builder requireBuilder(Giftcard.Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Giftcard)) {
        return false;
      }
      Giftcard o = (Giftcard) other;
      // Unknown fields count toward equality, so two instances with identical known fields but
      // different unknown bytes are unequal. A null field is also unequal to false.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(android_third_party_gc_support, o.android_third_party_gc_support)
          && Internal.equals(show_plastic_gift_cards, o.show_plastic_gift_cards)
          && Internal.equals(can_use_cashout_reason, o.can_use_cashout_reason)
          && Internal.equals(refund_to_gift_card_android, o.refund_to_gift_card_android)
          && Internal.equals(sell_egift_on_pos, o.sell_egift_on_pos)
          && Internal.equals(configure_egift_on_pos, o.configure_egift_on_pos);
    }

    @Override
    public int hashCode() {
      // The computed hash is cached in the inherited hashCode field, with 0 meaning "not yet
      // computed". A hash that really works out to 0 is recomputed on every call. This is harmless
      // because the message is immutable.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Uses the Boolean hashes from Java: true gives 1231 and false gives 1237. Each step
        // multiplies the running result by 37, so field order affects the value.
        result = result * 37 + (android_third_party_gc_support != null ? android_third_party_gc_support.hashCode() : 0);
        result = result * 37 + (show_plastic_gift_cards != null ? show_plastic_gift_cards.hashCode() : 0);
        result = result * 37 + (can_use_cashout_reason != null ? can_use_cashout_reason.hashCode() : 0);
        result = result * 37 + (refund_to_gift_card_android != null ? refund_to_gift_card_android.hashCode() : 0);
        result = result * 37 + (sell_egift_on_pos != null ? sell_egift_on_pos.hashCode() : 0);
        result = result * 37 + (configure_egift_on_pos != null ? configure_egift_on_pos.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Each part starts with ", ". Null fields are left out, so only fields that are set appear.
      StringBuilder builder = new StringBuilder();
      if (android_third_party_gc_support != null) {
        builder.append(", android_third_party_gc_support=").append(android_third_party_gc_support);
      }
      if (show_plastic_gift_cards != null) {
        builder.append(", show_plastic_gift_cards=").append(show_plastic_gift_cards);
      }
      if (can_use_cashout_reason != null) {
        builder.append(", can_use_cashout_reason=").append(can_use_cashout_reason);
      }
      if (refund_to_gift_card_android != null) {
        builder.append(", refund_to_gift_card_android=").append(refund_to_gift_card_android);
      }
      if (sell_egift_on_pos != null) {
        builder.append(", sell_egift_on_pos=").append(sell_egift_on_pos);
      }
      if (configure_egift_on_pos != null) {
        builder.append(", configure_egift_on_pos=").append(configure_egift_on_pos);
      }
      // Replaces the leading ", " with the type name. With no fields set the builder is empty,
      // replace clamps its end to the length, and the result is "Giftcard{}".
      return builder.replace(0, 2, "Giftcard{").append('}').toString();
    }

    public static final ProtoAdapter<Giftcard> ADAPTER = new ProtoAdapter_Giftcard();

    public static final Parcelable.Creator<Giftcard> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Setters accept null, meaning unset. No field is required, so build() accepts any
     * combination.
     */
    public static final class Builder extends Message.Builder<Giftcard, Builder> {
      public Boolean android_third_party_gc_support;

      public Boolean show_plastic_gift_cards;

      public Boolean can_use_cashout_reason;

      public Boolean refund_to_gift_card_android;

      public Boolean sell_egift_on_pos;

      public Boolean configure_egift_on_pos;

      public Builder android_third_party_gc_support(Boolean android_third_party_gc_support) {
        this.android_third_party_gc_support = android_third_party_gc_support;
        return this;
      }

      public Builder show_plastic_gift_cards(Boolean show_plastic_gift_cards) {
        this.show_plastic_gift_cards = show_plastic_gift_cards;
        return this;
      }

      public Builder can_use_cashout_reason(Boolean can_use_cashout_reason) {
        this.can_use_cashout_reason = can_use_cashout_reason;
        return this;
      }

      public Builder refund_to_gift_card_android(Boolean refund_to_gift_card_android) {
        this.refund_to_gift_card_android = refund_to_gift_card_android;
        return this;
      }

      public Builder sell_egift_on_pos(Boolean sell_egift_on_pos) {
        this.sell_egift_on_pos = sell_egift_on_pos;
        return this;
      }

      public Builder configure_egift_on_pos(Boolean configure_egift_on_pos) {
        this.configure_egift_on_pos = configure_egift_on_pos;
        return this;
      }

      @Override
      public Giftcard build() {
        // Attaches whatever unknown fields were added to this builder, so decoded or copied extras
        // are kept.
        return new Giftcard(android_third_party_gc_support, show_plastic_gift_cards, can_use_cashout_reason, refund_to_gift_card_android, sell_egift_on_pos, configure_egift_on_pos, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Giftcard extends ProtoAdapter<Giftcard> {
      public ProtoAdapter_Giftcard() {
        super(FieldEncoding.LENGTH_DELIMITED, Giftcard.class);
      }

      /**
       * Must add up to exactly the bytes encode writes. Null fields count 0 and are not written.
       * Each set Bool here has a one-byte key and a one-byte value, so all six set gives 12 bytes
       * plus the unknown fields.
       */
      @Override
      public int encodedSize(Giftcard value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(4, value.android_third_party_gc_support)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_plastic_gift_cards)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.can_use_cashout_reason)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.refund_to_gift_card_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.sell_egift_on_pos)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.configure_egift_on_pos)
            + value.unknownFields().size();
      }

      /**
       * Writes the known tags in ascending order, then the unknown-field bytes unchanged. If the
       * same tag appears in the unknown bytes, it follows the known one.
       */
      @Override
      public void encode(ProtoWriter writer, Giftcard value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.android_third_party_gc_support);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_plastic_gift_cards);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_use_cashout_reason);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.refund_to_gift_card_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.sell_egift_on_pos);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.configure_egift_on_pos);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Giftcard decode(ProtoReader reader) throws IOException {
        Giftcard.Builder builder = new Giftcard.Builder();
        // The token scopes reading to this message's length, so nextTag returns -1 at its end
        // rather than at the end of the enclosing buffer.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // When a tag repeats, the last value read overwrites the earlier one.
            case 4: builder.android_third_party_gc_support(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.show_plastic_gift_cards(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.can_use_cashout_reason(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.refund_to_gift_card_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.sell_egift_on_pos(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.configure_egift_on_pos(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Skips the bytes of a tag not listed above and keeps them for
              // endMessageAndGetUnknownFields. This way data from newer senders is passed on
              // rather than lost.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clears only the unknown fields. None of the known fields are marked redacted, so they pass
       * through unchanged.
       */
      @Override
      public Giftcard redact(Giftcard value) {
        Giftcard.Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds only optional Boolean permissions. The same rules as Giftcard apply: null means not
   * sent, and the defaults only fill gaps when requested.
   */
  public static final class Deposits extends AndroidMessage<Deposits, Deposits.Builder>
      implements PopulatesDefaults<Deposits>, OverlaysMessage<Deposits> {
    public static final Boolean DEFAULT_USE_DEPOSITS_REPORT = false;

    public static final Boolean DEFAULT_USE_DEPOSITS_REPORT_DETAIL = false;

    public static final Boolean DEFAULT_USE_DEPOSITS_REPORT_CARD_PAYMENTS = false;

    public static final Boolean DEFAULT_VIEW_BANK_ACCOUNT = false;

    public static final Boolean DEFAULT_USE_INSTANT_DEPOSIT = false;

    public static final Boolean DEFAULT_USE_DEPOSIT_SETTINGS_CARD_LINKING = false;

    public static final Boolean DEFAULT_USE_DEPOSIT_SETTINGS_DEPOSIT_SCHEDULE = false;

    public static final Boolean DEFAULT_USE_SAME_DAY_DEPOSIT = false;

    public static final Boolean DEFAULT_USE_DEPOSITS_REPORT_IN_DEPOSITS_APPLET = false;

    public static final Boolean DEFAULT_BANK_LINK_POST_SIGNUP = false;

    public static final Boolean DEFAULT_BANK_LINK_IN_APP = false;

    public static final Boolean DEFAULT_USE_DEPOSIT_SETTINGS = false;

    public static final Boolean DEFAULT_SHOW_WEEKEND_BALANCE_TOGGLE = false;

    public static final Boolean DEFAULT_CAN_PAUSE_NIGHTLY_DEPOSIT = false;

    public static final Boolean DEFAULT_ALLOW_ADD_MONEY = false;

    /**
     * The tags are not contiguous (6 and 13–15 are not used here). Any data that arrives under
     * those numbers is kept as unknown fields.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report_detail;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report_card_payments;

    /**
     * Permission to view the bank accounts.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean view_bank_account;

    /**
     * Permission to trigger an instant deposit.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_instant_deposit;

    /**
     * Permission to link a card to your account.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposit_settings_card_linking;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposit_settings_deposit_schedule;

    /**
     * Permission to enable same day deposits.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_same_day_deposit;

    /**
     * Permission to view the deposit report from the deposits applet.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report_in_deposits_applet;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bank_link_post_signup;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bank_link_in_app;

    /**
     * Permission to view deposit settings applet.
     */
    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposit_settings;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_weekend_balance_toggle;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_pause_nightly_deposit;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_add_money;

    /**
     * Delegates with no unknown fields. The argument order follows the declared fields, not the
     * tag numbers.
     */
    public Deposits(Boolean use_deposits_report, Boolean use_deposits_report_detail,
        Boolean use_deposits_report_card_payments, Boolean view_bank_account,
        Boolean use_instant_deposit, Boolean use_deposit_settings_card_linking,
        Boolean use_deposit_settings_deposit_schedule, Boolean use_same_day_deposit,
        Boolean use_deposits_report_in_deposits_applet, Boolean bank_link_post_signup,
        Boolean bank_link_in_app, Boolean use_deposit_settings, Boolean show_weekend_balance_toggle,
        Boolean can_pause_nightly_deposit, Boolean allow_add_money) {
      this(use_deposits_report, use_deposits_report_detail, use_deposits_report_card_payments,
          view_bank_account, use_instant_deposit, use_deposit_settings_card_linking,
          use_deposit_settings_deposit_schedule, use_same_day_deposit,
          use_deposits_report_in_deposits_applet, bank_link_post_signup, bank_link_in_app,
          use_deposit_settings, show_weekend_balance_toggle, can_pause_nightly_deposit, allow_add_money, ByteString.EMPTY);
    }

    public static final ProtoAdapter<Deposits> ADAPTER = new ProtoAdapter_Deposits();

    public static final Parcelable.Creator<Deposits> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
  }
}
