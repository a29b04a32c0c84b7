/*
 * Holds a device's checkout configuration as an immutable protocol-buffer message with nullable
 * fields under tags 1 to 20 and 24, a nested tip-type enum, a wire codec and a mutable Builder.
 * Values are staged in Builder, frozen by build() through the constructor, and turned back into a
 * Builder by newBuilder(). The codec's decode fills a Builder tag by tag, and its encode writes
 * each non-null field followed by any preserved unknown bytes. equals and hashCode cover every
 * field plus the unknown bytes, while toString prints only non-null known fields. encodedSize must
 * stay in step with encode so that length prefixes match the bytes written.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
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

/**
 * Immutable once built: every field is final and may be null, which means the field was absent.
 * The base Message keeps the unknown-field bytes and the cached hash.
 */
public final class CheckoutSettings extends Message<CheckoutSettings, CheckoutSettings.Builder> {
  /**
   * Shared codec, created once during class initialization. The constructor passes it to Message,
   * and callers use it to serialize or parse this message.
   */
  public static final ProtoAdapter<CheckoutSettings> ADAPTER = new ProtoAdapter_CheckoutSettings();

  /**
   * Fixed serial version, so Java serialization keeps a stable class identity for the message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Defaults follow the proto: false for flags, empty string for text and UNSET for the enum. The
   * constructor and decode never substitute these values, so an absent field reads as null. A
   * caller that wants the proto default must fall back to the matching constant itself.
   */
  public static final Boolean DEFAULT_USE_PAPER_SIGNATURE = false;

  public static final Boolean DEFAULT_SKIP_SIGNATURE = false;

  public static final Boolean DEFAULT_STORE_AND_FORWARD_ENABLED = false;

  public static final String DEFAULT_STORE_AND_FORWARD_SINGLE_TRANSACTION_LIMIT = "";

  public static final Boolean DEFAULT_SKIP_RECEIPT_SCREEN = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_USE_QUICK_TIP_RECEIPT = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_PRINT_ADDITIONAL_AUTH_SLIP = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_PRINT_ITEMIZED_AUTH_SLIP = false;

  public static final PaperSignatureTipType DEFAULT_PAPER_SIGNATURE_TIP_TYPE = PaperSignatureTipType.UNSET;

  public static final Boolean DEFAULT_TAX_ENABLED = false;

  public static final String DEFAULT_TAX_RATE = "";

  public static final Boolean DEFAULT_USE_CURATED_IMAGE_FOR_RECEIPT = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_ALWAYS_PRINT_CUSTOMER_COPY = false;

  public static final Boolean DEFAULT_OPTED_INTO_OPEN_TICKETS_PREVIEW = false;

  public static final Boolean DEFAULT_FOR_OPEN_TICKETS_SEND_DAILY_DELETION_EMAIL = false;

  public static final Boolean DEFAULT_USE_ALLOW_SWIPE_FOR_CHIP_CARDS = false;

  public static final String DEFAULT_CUSTOM_TENDER_OPTIONS_PROTO = "";

  public static final Boolean DEFAULT_SKIP_SIGNATURE_ALWAYS = false;

  public static final Boolean DEFAULT_USE_INSTANT_DEPOSITS = false;

  /**
   * This is the only Boolean default that is true. A caller falling back here treats an absent
   * allow_instant_deposit as permitting instant deposit, while the field itself still reads null.
   */
  public static final Boolean DEFAULT_ALLOW_INSTANT_DEPOSIT = true;

  /**
   * Whether or not to use a paper signature.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_paper_signature;

  /**
   * Whether or not to skip the signature screen.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_signature;

  /**
   * Whether or not store and forward card payments is enabled.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean store_and_forward_enabled;

  /**
   * Limit of each single store and forward card payment transaction.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String store_and_forward_single_transaction_limit;

  /**
   * Skips the receipt screen.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_receipt_screen;

  /**
   * @deprecated If applicable, the device will print the quick tip receipt on paper signature.
   */
  @Deprecated
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_use_quick_tip_receipt;

  /**
   * Whether or not additional slips will be printed on paper signature.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_print_additional_auth_slip;

  /**
   * Whether or not to use itemized auth slip.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_print_itemized_auth_slip;

  /**
   * Type of tipping to use for paper signatures.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.roster.deviceprofile.CheckoutSettings$PaperSignatureTipType#ADAPTER"
  )
  public final PaperSignatureTipType paper_signature_tip_type;

  /**
   * Whether or not tax is enabled.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tax_enabled;

  /**
   * The tax rate as a number string.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tax_rate;

  /**
   * Whether or not to use a curated image for the receipt.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_curated_image_for_receipt;

  /**
   * Whether or not the customer copy will always be printed for paper signatures.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_always_print_customer_copy;

  /**
   * Whether or not the open tickets preview is opted into.
   */
  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean opted_into_open_tickets_preview;

  /**
   * Whether or not a daily email summarizing deleted open tickets is sent.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_open_tickets_send_daily_deletion_email;

  /**
   * @deprecated
   */
  @Deprecated
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_instant_deposits;

  /**
   * Whether or not the device allows swipe for cards with chips.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_allow_swipe_for_chip_cards;

  /**
   * A serialized proto that contains information for the custom tender option.
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_tender_options_proto;

  /**
   * The last time these fields were changed.
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime updated_at;

  /**
   * Whether or not to always skip the signature.
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_signature_always;

  /**
   * If true, the device can access instant deposit.
   */
  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_instant_deposit;

  /**
   * Copies each builder field by reference, with no validation or defaulting, so nulls pass
   * straight through. The unknown bytes go to Message together with ADAPTER. A new field must also
   * be added to newBuilder, equals, hashCode, toString and every codec method, or one of those
   * paths will silently drop it.
   */
  public CheckoutSettings(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.use_paper_signature = builder.use_paper_signature;
    this.skip_signature = builder.skip_signature;
    this.store_and_forward_enabled = builder.store_and_forward_enabled;
    this.store_and_forward_single_transaction_limit = builder.store_and_forward_single_transaction_limit;
    this.skip_receipt_screen = builder.skip_receipt_screen;
    this.for_paper_signature_use_quick_tip_receipt = builder.for_paper_signature_use_quick_tip_receipt;
    this.for_paper_signature_print_additional_auth_slip = builder.for_paper_signature_print_additional_auth_slip;
    this.for_paper_signature_print_itemized_auth_slip = builder.for_paper_signature_print_itemized_auth_slip;
    this.paper_signature_tip_type = builder.paper_signature_tip_type;
    this.tax_enabled = builder.tax_enabled;
    this.tax_rate = builder.tax_rate;
    this.use_curated_image_for_receipt = builder.use_curated_image_for_receipt;
    this.for_paper_signature_always_print_customer_copy = builder.for_paper_signature_always_print_customer_copy;
    this.opted_into_open_tickets_preview = builder.opted_into_open_tickets_preview;
    this.for_open_tickets_send_daily_deletion_email = builder.for_open_tickets_send_daily_deletion_email;
    this.use_allow_swipe_for_chip_cards = builder.use_allow_swipe_for_chip_cards;
    this.custom_tender_options_proto = builder.custom_tender_options_proto;
    this.updated_at = builder.updated_at;
    this.skip_signature_always = builder.skip_signature_always;
    this.use_instant_deposits = builder.use_instant_deposits;
    this.allow_instant_deposit = builder.allow_instant_deposit;
  }

  @Override
  public Builder newBuilder() {
    // Reverses the constructor: the builder gets the same field references and unknown bytes.
    // Calling build() on it without changes therefore yields a message equal to this one, and
    // redact relies on that copy before it alters anything.
    Builder builder = new Builder();
    builder.use_paper_signature = use_paper_signature;
    builder.skip_signature = skip_signature;
    builder.store_and_forward_enabled = store_and_forward_enabled;
    builder.store_and_forward_single_transaction_limit = store_and_forward_single_transaction_limit;
    builder.skip_receipt_screen = skip_receipt_screen;
    builder.for_paper_signature_use_quick_tip_receipt = for_paper_signature_use_quick_tip_receipt;
    builder.for_paper_signature_print_additional_auth_slip = for_paper_signature_print_additional_auth_slip;
    builder.for_paper_signature_print_itemized_auth_slip = for_paper_signature_print_itemized_auth_slip;
    builder.paper_signature_tip_type = paper_signature_tip_type;
    builder.tax_enabled = tax_enabled;
    builder.tax_rate = tax_rate;
    builder.use_curated_image_for_receipt = use_curated_image_for_receipt;
    builder.for_paper_signature_always_print_customer_copy = for_paper_signature_always_print_customer_copy;
    builder.opted_into_open_tickets_preview = opted_into_open_tickets_preview;
    builder.for_open_tickets_send_daily_deletion_email = for_open_tickets_send_daily_deletion_email;
    builder.use_allow_swipe_for_chip_cards = use_allow_swipe_for_chip_cards;
    builder.custom_tender_options_proto = custom_tender_options_proto;
    builder.updated_at = updated_at;
    builder.skip_signature_always = skip_signature_always;
    builder.use_instant_deposits = use_instant_deposits;
    builder.allow_instant_deposit = allow_instant_deposit;
    // Carrying unknown fields over keeps tags this class cannot interpret, such as an unrecognised
    // tip-type number, when a message is copied and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cut. The instanceof check also returns false for null.
    if (other == this) return true;
    if (!(other instanceof CheckoutSettings)) return false;
    CheckoutSettings o = (CheckoutSettings) other;
    // Unknown bytes are compared first. Two messages with identical known fields but different
    // preserved unknown fields are therefore unequal. Internal.equals treats two nulls as equal
    // and null against a value as unequal, so an absent flag differs from an explicit false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(use_paper_signature, o.use_paper_signature)
        && Internal.equals(skip_signature, o.skip_signature)
        && Internal.equals(store_and_forward_enabled, o.store_and_forward_enabled)
        && Internal.equals(store_and_forward_single_transaction_limit, o.store_and_forward_single_transaction_limit)
        && Internal.equals(skip_receipt_screen, o.skip_receipt_screen)
        && Internal.equals(for_paper_signature_use_quick_tip_receipt, o.for_paper_signature_use_quick_tip_receipt)
        && Internal.equals(for_paper_signature_print_additional_auth_slip, o.for_paper_signature_print_additional_auth_slip)
        && Internal.equals(for_paper_signature_print_itemized_auth_slip, o.for_paper_signature_print_itemized_auth_slip)
        && Internal.equals(paper_signature_tip_type, o.paper_signature_tip_type)
        && Internal.equals(tax_enabled, o.tax_enabled)
        && Internal.equals(tax_rate, o.tax_rate)
        && Internal.equals(use_curated_image_for_receipt, o.use_curated_image_for_receipt)
        && Internal.equals(for_paper_signature_always_print_customer_copy, o.for_paper_signature_always_print_customer_copy)
        && Internal.equals(opted_into_open_tickets_preview, o.opted_into_open_tickets_preview)
        && Internal.equals(for_open_tickets_send_daily_deletion_email, o.for_open_tickets_send_daily_deletion_email)
        && Internal.equals(use_allow_swipe_for_chip_cards, o.use_allow_swipe_for_chip_cards)
        && Internal.equals(custom_tender_options_proto, o.custom_tender_options_proto)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(skip_signature_always, o.skip_signature_always)
        && Internal.equals(use_instant_deposits, o.use_instant_deposits)
        && Internal.equals(allow_instant_deposit, o.allow_instant_deposit);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message, where 0 means not yet computed. If
    // the folded hash happens to be 0, it is recomputed on every call; the result is the same each
    // time because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null.
      // With unknown-field hash h, use_paper_signature true (Boolean hash 1231) and everything
      // else null, this step gives h*37+1231. Each of the remaining twenty steps then multiplies
      // by 37 again.
      result = result * 37 + (use_paper_signature != null ? use_paper_signature.hashCode() : 0);
      result = result * 37 + (skip_signature != null ? skip_signature.hashCode() : 0);
      result = result * 37 + (store_and_forward_enabled != null ? store_and_forward_enabled.hashCode() : 0);
      result = result * 37 + (store_and_forward_single_transaction_limit != null ? store_and_forward_single_transaction_limit.hashCode() : 0);
      result = result * 37 + (skip_receipt_screen != null ? skip_receipt_screen.hashCode() : 0);
      result = result * 37 + (for_paper_signature_use_quick_tip_receipt != null ? for_paper_signature_use_quick_tip_receipt.hashCode() : 0);
      result = result * 37 + (for_paper_signature_print_additional_auth_slip != null ? for_paper_signature_print_additional_auth_slip.hashCode() : 0);
      result = result * 37 + (for_paper_signature_print_itemized_auth_slip != null ? for_paper_signature_print_itemized_auth_slip.hashCode() : 0);
      result = result * 37 + (paper_signature_tip_type != null ? paper_signature_tip_type.hashCode() : 0);
      result = result * 37 + (tax_enabled != null ? tax_enabled.hashCode() : 0);
      result = result * 37 + (tax_rate != null ? tax_rate.hashCode() : 0);
      result = result * 37 + (use_curated_image_for_receipt != null ? use_curated_image_for_receipt.hashCode() : 0);
      result = result * 37 + (for_paper_signature_always_print_customer_copy != null ? for_paper_signature_always_print_customer_copy.hashCode() : 0);
      result = result * 37 + (opted_into_open_tickets_preview != null ? opted_into_open_tickets_preview.hashCode() : 0);
      result = result * 37 + (for_open_tickets_send_daily_deletion_email != null ? for_open_tickets_send_daily_deletion_email.hashCode() : 0);
      result = result * 37 + (use_allow_swipe_for_chip_cards != null ? use_allow_swipe_for_chip_cards.hashCode() : 0);
      result = result * 37 + (custom_tender_options_proto != null ? custom_tender_options_proto.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (skip_signature_always != null ? skip_signature_always.hashCode() : 0);
      result = result * 37 + (use_instant_deposits != null ? use_instant_deposits.hashCode() : 0);
      result = result * 37 + (allow_instant_deposit != null ? allow_instant_deposit.hashCode() : 0);
      // The cache is written only after the whole fold, so a second caller reads either 0 or the
      // finished value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a leading comma and space. Null fields are omitted, and unknown
    // fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (use_paper_signature != null) builder.append(", use_paper_signature=").append(use_paper_signature);
    if (skip_signature != null) builder.append(", skip_signature=").append(skip_signature);
    if (store_and_forward_enabled != null) builder.append(", store_and_forward_enabled=").append(store_and_forward_enabled);
    if (store_and_forward_single_transaction_limit != null) builder.append(", store_and_forward_single_transaction_limit=").append(store_and_forward_single_transaction_limit);
    if (skip_receipt_screen != null) builder.append(", skip_receipt_screen=").append(skip_receipt_screen);
    if (for_paper_signature_use_quick_tip_receipt != null) builder.append(", for_paper_signature_use_quick_tip_receipt=").append(for_paper_signature_use_quick_tip_receipt);
    if (for_paper_signature_print_additional_auth_slip != null) builder.append(", for_paper_signature_print_additional_auth_slip=").append(for_paper_signature_print_additional_auth_slip);
    if (for_paper_signature_print_itemized_auth_slip != null) builder.append(", for_paper_signature_print_itemized_auth_slip=").append(for_paper_signature_print_itemized_auth_slip);
    if (paper_signature_tip_type != null) builder.append(", paper_signature_tip_type=").append(paper_signature_tip_type);
    if (tax_enabled != null) builder.append(", tax_enabled=").append(tax_enabled);
    if (tax_rate != null) builder.append(", tax_rate=").append(tax_rate);
    if (use_curated_image_for_receipt != null) builder.append(", use_curated_image_for_receipt=").append(use_curated_image_for_receipt);
    if (for_paper_signature_always_print_customer_copy != null) builder.append(", for_paper_signature_always_print_customer_copy=").append(for_paper_signature_always_print_customer_copy);
    if (opted_into_open_tickets_preview != null) builder.append(", opted_into_open_tickets_preview=").append(opted_into_open_tickets_preview);
    if (for_open_tickets_send_daily_deletion_email != null) builder.append(", for_open_tickets_send_daily_deletion_email=").append(for_open_tickets_send_daily_deletion_email);
    if (use_allow_swipe_for_chip_cards != null) builder.append(", use_allow_swipe_for_chip_cards=").append(use_allow_swipe_for_chip_cards);
    if (custom_tender_options_proto != null) builder.append(", custom_tender_options_proto=").append(custom_tender_options_proto);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (skip_signature_always != null) builder.append(", skip_signature_always=").append(skip_signature_always);
    if (use_instant_deposits != null) builder.append(", use_instant_deposits=").append(use_instant_deposits);
    if (allow_instant_deposit != null) builder.append(", allow_instant_deposit=").append(allow_instant_deposit);
    // replace(0, 2, ...) swaps the first leading comma-space for the class name and an opening
    // brace. With only tax_enabled set to true, ", tax_enabled=true" becomes
    // "CheckoutSettings{tax_enabled=true}". With every field null the buffer is empty, replace
    // clamps its end to length 0, and the result is "CheckoutSettings{}".
    return builder.replace(0, 2, "CheckoutSettings{").append('}').toString();
  }

  /**
   * Tip style for paper signatures. Each constant carries its wire number, and that number is what
   * gets encoded, not the ordinal.
   */
  public enum PaperSignatureTipType implements WireEnum {
    /**
     * No paper signature tip type is provided.
     */
    UNSET(0),

    /**
     * The paper slip that the cashier writes the tip amount on.
     */
    TRADITIONAL(1),

    /**
     * Quick tip options with pre-written amounts.
     */
    QUICK_TIP(2),

    /**
     * A paper signature slip that certifies that no gratuity was added to the transaction amount.
     */
    GRATUITY_FREE(3);

    /**
     * Codec used for tag 9 by the message codec's size, encode and decode methods.
     */
    public static final ProtoAdapter<PaperSignatureTipType> ADAPTER = new ProtoAdapter_PaperSignatureTipType();

    /**
     * The wire number returned by getValue. It must stay unique across constants because fromValue
     * maps numbers back to constants through this switch.
     */
    private final int value;

    PaperSignatureTipType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PaperSignatureTipType fromValue(int value) {
      // Any number outside 0 to 3 gives null rather than throwing. During decoding, EnumAdapter
      // turns that null into EnumConstantNotFoundException, which the message decode catches for
      // tag 9.
      switch (value) {
        case 0: return UNSET;
        case 1: return TRADITIONAL;
        case 2: return QUICK_TIP;
        case 3: return GRATUITY_FREE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // EnumAdapter reads this when encoding, so TRADITIONAL is written as varint 1 and
      // GRATUITY_FREE as varint 3.
      return value;
    }

    /**
     * Binds the enum class to Wire's EnumAdapter. The adapter handles varint reading and writing
     * and asks fromValue to resolve each number it reads.
     */
    private static final class ProtoAdapter_PaperSignatureTipType extends EnumAdapter<PaperSignatureTipType> {
      ProtoAdapter_PaperSignatureTipType() {
        super(PaperSignatureTipType.class);
      }

      @Override
      protected PaperSignatureTipType fromValue(int value) {
        // Delegates to the public switch, so decoding and direct callers share one
        // number-to-constant mapping.
        return PaperSignatureTipType.fromValue(value);
      }
    }
  }

  /**
   * Codec for the whole message. encodedSize, encode and decode must list the same tags with the
   * same adapters, and redact must handle every nested message field.
   */
  private static final class ProtoAdapter_CheckoutSettings extends ProtoAdapter<CheckoutSettings> {
    public ProtoAdapter_CheckoutSettings() {
      // LENGTH_DELIMITED because an embedded CheckoutSettings is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutSettings.class);
    }

    @Override
    public int encodedSize(CheckoutSettings value) {
      // Sums each field's size including its key. encodedSizeWithTag returns 0 for null, so absent
      // fields cost nothing. A true flag on tag 1 costs 2 bytes: key 8 and value 1. Tag 24 needs a
      // two-byte key because 24<<3 is 192, above 127, so allow_instant_deposit costs 3 bytes. A
      // tax_rate of "8.5" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all. Unknown
      // bytes are counted as they are.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_paper_signature)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.skip_signature)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.store_and_forward_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.store_and_forward_single_transaction_limit)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.skip_receipt_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.for_paper_signature_use_quick_tip_receipt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.for_paper_signature_print_additional_auth_slip)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.for_paper_signature_print_itemized_auth_slip)
          + PaperSignatureTipType.ADAPTER.encodedSizeWithTag(9, value.paper_signature_tip_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.tax_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.tax_rate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.use_curated_image_for_receipt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.for_paper_signature_always_print_customer_copy)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.opted_into_open_tickets_preview)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.for_open_tickets_send_daily_deletion_email)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.use_allow_swipe_for_chip_cards)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.custom_tender_options_proto)
          + DateTime.ADAPTER.encodedSizeWithTag(19, value.updated_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.skip_signature_always)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.use_instant_deposits)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.allow_instant_deposit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutSettings value) throws IOException {
      // Fields are written in this order, with tag 16 after tag 20. Decode dispatches on each tag,
      // so write order does not change what is read back. encodeWithTag skips null fields.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_paper_signature);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.skip_signature);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.store_and_forward_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.store_and_forward_single_transaction_limit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.skip_receipt_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.for_paper_signature_use_quick_tip_receipt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.for_paper_signature_print_additional_auth_slip);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.for_paper_signature_print_itemized_auth_slip);
      PaperSignatureTipType.ADAPTER.encodeWithTag(writer, 9, value.paper_signature_tip_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.tax_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.tax_rate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.use_curated_image_for_receipt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.for_paper_signature_always_print_customer_copy);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.opted_into_open_tickets_preview);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.for_open_tickets_send_daily_deletion_email);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.use_allow_swipe_for_chip_cards);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.custom_tender_options_proto);
      DateTime.ADAPTER.encodeWithTag(writer, 19, value.updated_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.skip_signature_always);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.use_instant_deposits);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.allow_instant_deposit);
      // Preserved unknown bytes are appended verbatim. Values this class cannot interpret, such as
      // a tip type of 7, therefore survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs later. nextTag
      // returns -1 once this message's bytes are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag appears twice in the input the later value wins.
          case 1: builder.use_paper_signature(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.skip_signature(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.store_and_forward_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.store_and_forward_single_transaction_limit(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.skip_receipt_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.for_paper_signature_use_quick_tip_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.for_paper_signature_print_additional_auth_slip(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.for_paper_signature_print_itemized_auth_slip(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              // An unrecognised tip-type number makes the enum codec throw. The catch keeps the
              // raw number as a varint unknown field under tag 9 instead of failing the whole
              // decode. A wire value of 7 leaves paper_signature_tip_type null and puts 7 into the
              // unknown bytes.
              builder.paper_signature_tip_type(PaperSignatureTipType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.tax_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.tax_rate(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.use_curated_image_for_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.for_paper_signature_always_print_customer_copy(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.opted_into_open_tickets_preview(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.for_open_tickets_send_daily_deletion_email(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.use_instant_deposits(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.use_allow_swipe_for_chip_cards(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.custom_tender_options_proto(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.updated_at(DateTime.ADAPTER.decode(reader)); break;
          case 20: builder.skip_signature_always(ProtoAdapter.BOOL.decode(reader)); break;
          case 24: builder.allow_instant_deposit(ProtoAdapter.BOOL.decode(reader)); break;
          // Unlisted tags, such as 21 to 23 or anything above 24, are read and buffered by the
          // reader rather than discarded.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must run after the loop, so the reader can close the message scope and hand over what
      // readUnknownField buffered. Those bytes join the tip-type values the catch already added to
      // the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutSettings redact(CheckoutSettings value) {
      // Works on a copy, so the message passed in is left untouched.
      Builder builder = value.newBuilder();
      // updated_at is the only nested message field, so it is the one field passed to DateTime's
      // redactor. The scalar and string fields are kept unchanged.
      if (builder.updated_at != null) builder.updated_at = DateTime.ADAPTER.redact(builder.updated_at);
      // Unknown bytes are dropped, so a redacted copy never carries values this class cannot
      // interpret, including out-of-range tip types.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields and setters that return this for chaining. decode,
   * newBuilder and redact all assign to it directly before calling build().
   */
  public static final class Builder extends Message.Builder<CheckoutSettings, Builder> {
    /**
     * Fields start as null, meaning absent, until a setter or a direct assignment fills them.
     */
    public Boolean use_paper_signature;

    public Boolean skip_signature;

    public Boolean store_and_forward_enabled;

    public String store_and_forward_single_transaction_limit;

    public Boolean skip_receipt_screen;

    public Boolean for_paper_signature_use_quick_tip_receipt;

    public Boolean for_paper_signature_print_additional_auth_slip;

    public Boolean for_paper_signature_print_itemized_auth_slip;

    public PaperSignatureTipType paper_signature_tip_type;

    public Boolean tax_enabled;

    public String tax_rate;

    public Boolean use_curated_image_for_receipt;

    public Boolean for_paper_signature_always_print_customer_copy;

    public Boolean opted_into_open_tickets_preview;

    public Boolean for_open_tickets_send_daily_deletion_email;

    public Boolean use_allow_swipe_for_chip_cards;

    public String custom_tender_options_proto;

    public DateTime updated_at;

    public Boolean skip_signature_always;

    public Boolean use_instant_deposits;

    public Boolean allow_instant_deposit;

    public Builder() {
    }

    /**
     * Whether or not to use a paper signature.
     */
    public Builder use_paper_signature(Boolean use_paper_signature) {
      // Null is accepted and clears the field, which then is omitted on encode. The same holds for
      // every setter below.
      this.use_paper_signature = use_paper_signature;
      return this;
    }

    /**
     * Whether or not to skip the signature screen.
     */
    public Builder skip_signature(Boolean skip_signature) {
      this.skip_signature = skip_signature;
      return this;
    }

    /**
     * Whether or not store and forward card payments is enabled.
     */
    public Builder store_and_forward_enabled(Boolean store_and_forward_enabled) {
      this.store_and_forward_enabled = store_and_forward_enabled;
      return this;
    }

    /**
     * Limit of each single store and forward card payment transaction.
     */
    public Builder store_and_forward_single_transaction_limit(
        String store_and_forward_single_transaction_limit) {
      // Any string is accepted, including empty. The limit is stored as text and not parsed here
      // or in build.
      this.store_and_forward_single_transaction_limit = store_and_forward_single_transaction_limit;
      return this;
    }

    /**
     * Skips the receipt screen.
     */
    public Builder skip_receipt_screen(Boolean skip_receipt_screen) {
      this.skip_receipt_screen = skip_receipt_screen;
      return this;
    }

    /**
     * If applicable, the device will print the quick tip receipt on paper signature.
     *
     * @deprecated
     */
    @Deprecated
    public Builder for_paper_signature_use_quick_tip_receipt(
        Boolean for_paper_signature_use_quick_tip_receipt) {
      this.for_paper_signature_use_quick_tip_receipt = for_paper_signature_use_quick_tip_receipt;
      return this;
    }

    /**
     * Whether or not additional slips will be printed on paper signature.
     */
    public Builder for_paper_signature_print_additional_auth_slip(
        Boolean for_paper_signature_print_additional_auth_slip) {
      this.for_paper_signature_print_additional_auth_slip = for_paper_signature_print_additional_auth_slip;
      return this;
    }

    /**
     * Whether or not to use itemized auth slip.
     */
    public Builder for_paper_signature_print_itemized_auth_slip(
        Boolean for_paper_signature_print_itemized_auth_slip) {
      this.for_paper_signature_print_itemized_auth_slip = for_paper_signature_print_itemized_auth_slip;
      return this;
    }

    /**
     * Type of tipping to use for paper signatures.
     */
    public Builder paper_signature_tip_type(PaperSignatureTipType paper_signature_tip_type) {
      // UNSET differs from null. UNSET is encoded as varint 0 under tag 9, while null omits tag 9
      // entirely.
      this.paper_signature_tip_type = paper_signature_tip_type;
      return this;
    }

    /**
     * Whether or not tax is enabled.
     */
    public Builder tax_enabled(Boolean tax_enabled) {
      this.tax_enabled = tax_enabled;
      return this;
    }

    /**
     * The tax rate as a number string.
     */
    public Builder tax_rate(String tax_rate) {
      // Stored as given. No numeric parsing or format check happens here or in build.
      this.tax_rate = tax_rate;
      return this;
    }

    /**
     * Whether or not to use a curated image for the receipt.
     */
    public Builder use_curated_image_for_receipt(Boolean use_curated_image_for_receipt) {
      this.use_curated_image_for_receipt = use_curated_image_for_receipt;
      return this;
    }

    /**
     * Whether or not the customer copy will always be printed for paper signatures.
     */
    public Builder for_paper_signature_always_print_customer_copy(
        Boolean for_paper_signature_always_print_customer_copy) {
      this.for_paper_signature_always_print_customer_copy = for_paper_signature_always_print_customer_copy;
      return this;
    }

    /**
     * Whether or not the open tickets preview is opted into.
     */
    public Builder opted_into_open_tickets_preview(Boolean opted_into_open_tickets_preview) {
      this.opted_into_open_tickets_preview = opted_into_open_tickets_preview;
      return this;
    }

    /**
     * Whether or not a daily email summarizing deleted open tickets is sent.
     */
    public Builder for_open_tickets_send_daily_deletion_email(
        Boolean for_open_tickets_send_daily_deletion_email) {
      this.for_open_tickets_send_daily_deletion_email = for_open_tickets_send_daily_deletion_email;
      return this;
    }

    /**
     * Whether or not the device allows swipe for cards with chips.
     */
    public Builder use_allow_swipe_for_chip_cards(Boolean use_allow_swipe_for_chip_cards) {
      this.use_allow_swipe_for_chip_cards = use_allow_swipe_for_chip_cards;
      return this;
    }

    /**
     * A serialized proto that contains information for the custom tender option.
     */
    public Builder custom_tender_options_proto(String custom_tender_options_proto) {
      // Kept as text. Nothing in this class parses the serialized proto it holds.
      this.custom_tender_options_proto = custom_tender_options_proto;
      return this;
    }

    /**
     * The last time these fields were changed.
     */
    public Builder updated_at(DateTime updated_at) {
      // The DateTime reference is held directly. redact later replaces it with a redacted copy
      // rather than changing it.
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Whether or not to always skip the signature.
     */
    public Builder skip_signature_always(Boolean skip_signature_always) {
      this.skip_signature_always = skip_signature_always;
      return this;
    }

    /**
     * @deprecated
     */
    @Deprecated
    public Builder use_instant_deposits(Boolean use_instant_deposits) {
      this.use_instant_deposits = use_instant_deposits;
      return this;
    }

    /**
     * If true, the device can access instant deposit.
     */
    public Builder allow_instant_deposit(Boolean allow_instant_deposit) {
      // Null leaves allow_instant_deposit absent on the wire, even though its constant default is
      // true.
      this.allow_instant_deposit = allow_instant_deposit;
      return this;
    }

    @Override
    public CheckoutSettings build() {
      // Collects the unknown fields added through addUnknownField or addUnknownFields and passes
      // them with this builder to the constructor. The constructor then copies every field value.
      return new CheckoutSettings(this, super.buildUnknownFields());
    }
  }
}
