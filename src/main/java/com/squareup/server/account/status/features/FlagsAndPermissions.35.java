package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Holds the nested ReaderFw message type; ADAPTER encodes and decodes FlagsAndPermissions itself.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Immutable message of fifteen optional boolean flags. Every field is final, and newBuilder,
   * populateDefaults and overlay hand back new instances rather than changing this one.
   */
  public static final class ReaderFw extends AndroidMessage<ReaderFw, ReaderFw.Builder> implements
      PopulatesDefaults<ReaderFw>, OverlaysMessage<ReaderFw> {
    /**
     * Static initialization runs before any constructor, so ADAPTER is set by the time both
     * constructors hand it to the superclass.
     */
    public static final ProtoAdapter<ReaderFw> ADAPTER = new ProtoAdapter_ReaderFw();

    /**
     * Defaults for unset flags, read by populateDefaults. A field stays null, not false, until
     * defaults are populated.
     */
    public static final Boolean DEFAULT_QUICKCHIP_FW209030 = false;

    public static final Boolean DEFAULT_PINBLOCK_FORMAT_V2 = false;

    public static final Boolean DEFAULT_ACCOUNT_TYPE_SELECTION = false;

    public static final Boolean DEFAULT_SPOC_PRNG_SEED = false;

    public static final Boolean DEFAULT_COMMON_DEBIT_SUPPORT = false;

    public static final Boolean DEFAULT_SONIC_BRANDING = false;

    public static final Boolean DEFAULT_FELICA_NOTIFICATION = false;

    public static final Boolean DEFAULT_COMMON_DEBIT_VISA = false;

    public static final Boolean DEFAULT_COMMON_DEBIT_MASTERCARD = false;

    public static final Boolean DEFAULT_COMMON_DEBIT_DISCOVER = false;

    public static final Boolean DEFAULT_SHUTDOWN_TIMER_ADD_2HR_FW313033 = false;

    public static final Boolean DEFAULT_SHUTDOWN_TIMER_ADD_4HR_FW313033 = false;

    public static final Boolean DEFAULT_SHUTDOWN_TIMER_EXTEND_DISCONNECT_FW313033 = false;

    public static final Boolean DEFAULT_LEAST_COST_ROUTING_BINLIST = false;

    public static final Boolean DEFAULT_ENABLE_TRANSACTION_RESPONSE_V2 = false;

    /**
     * The tag numbers, not the field names, are what the wire format carries; changing a tag makes
     * existing encoded data land in a different flag. Tags 1 to 15 all fit in a one-byte field
     * key.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean quickchip_fw209030;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean pinblock_format_v2;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean account_type_selection;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean spoc_prng_seed;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_support;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean sonic_branding;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean felica_notification;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_visa;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_mastercard;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_discover;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutdown_timer_add_2hr_fw313033;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutdown_timer_add_4hr_fw313033;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutdown_timer_extend_disconnect_fw313033;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean least_cost_routing_binlist;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_transaction_response_v2;

    public ReaderFw(Boolean quickchip_fw209030, Boolean pinblock_format_v2,
        Boolean account_type_selection, Boolean spoc_prng_seed, Boolean common_debit_support,
        Boolean sonic_branding, Boolean felica_notification, Boolean common_debit_visa,
        Boolean common_debit_mastercard, Boolean common_debit_discover,
        Boolean shutdown_timer_add_2hr_fw313033, Boolean shutdown_timer_add_4hr_fw313033,
        Boolean shutdown_timer_extend_disconnect_fw313033, Boolean least_cost_routing_binlist,
        Boolean enable_transaction_response_v2) {
      // Starts with no unknown fields.
      this(quickchip_fw209030, pinblock_format_v2, account_type_selection, spoc_prng_seed, common_debit_support, sonic_branding, felica_notification, common_debit_visa, common_debit_mastercard, common_debit_discover, shutdown_timer_add_2hr_fw313033, shutdown_timer_add_4hr_fw313033, shutdown_timer_extend_disconnect_fw313033, least_cost_routing_binlist, enable_transaction_response_v2, ByteString.EMPTY);
    }

    public ReaderFw(Boolean quickchip_fw209030, Boolean pinblock_format_v2,
        Boolean account_type_selection, Boolean spoc_prng_seed, Boolean common_debit_support,
        Boolean sonic_branding, Boolean felica_notification, Boolean common_debit_visa,
        Boolean common_debit_mastercard, Boolean common_debit_discover,
        Boolean shutdown_timer_add_2hr_fw313033, Boolean shutdown_timer_add_4hr_fw313033,
        Boolean shutdown_timer_extend_disconnect_fw313033, Boolean least_cost_routing_binlist,
        Boolean enable_transaction_response_v2, ByteString unknownFields) {
      // unknownFields holds the encoded bytes of tags this class does not declare, so they survive
      // re-encoding.
      super(ADAPTER, unknownFields);
      this.quickchip_fw209030 = quickchip_fw209030;
      this.pinblock_format_v2 = pinblock_format_v2;
      this.account_type_selection = account_type_selection;
      this.spoc_prng_seed = spoc_prng_seed;
      this.common_debit_support = common_debit_support;
      this.sonic_branding = sonic_branding;
      this.felica_notification = felica_notification;
      this.common_debit_visa = common_debit_visa;
      this.common_debit_mastercard = common_debit_mastercard;
      this.common_debit_discover = common_debit_discover;
      this.shutdown_timer_add_2hr_fw313033 = shutdown_timer_add_2hr_fw313033;
      this.shutdown_timer_add_4hr_fw313033 = shutdown_timer_add_4hr_fw313033;
      this.shutdown_timer_extend_disconnect_fw313033 = shutdown_timer_extend_disconnect_fw313033;
      this.least_cost_routing_binlist = least_cost_routing_binlist;
      this.enable_transaction_response_v2 = enable_transaction_response_v2;
    }

    @Override
    public Builder newBuilder() {
      // The builder starts equal to this message; editing it never changes this instance, whose
      // fields are final.
      Builder builder = new Builder();
      builder.quickchip_fw209030 = quickchip_fw209030;
      builder.pinblock_format_v2 = pinblock_format_v2;
      builder.account_type_selection = account_type_selection;
      builder.spoc_prng_seed = spoc_prng_seed;
      builder.common_debit_support = common_debit_support;
      builder.sonic_branding = sonic_branding;
      builder.felica_notification = felica_notification;
      builder.common_debit_visa = common_debit_visa;
      builder.common_debit_mastercard = common_debit_mastercard;
      builder.common_debit_discover = common_debit_discover;
      builder.shutdown_timer_add_2hr_fw313033 = shutdown_timer_add_2hr_fw313033;
      builder.shutdown_timer_add_4hr_fw313033 = shutdown_timer_add_4hr_fw313033;
      builder.shutdown_timer_extend_disconnect_fw313033 = shutdown_timer_extend_disconnect_fw313033;
      builder.least_cost_routing_binlist = least_cost_routing_binlist;
      builder.enable_transaction_response_v2 = enable_transaction_response_v2;
      // Unknown fields are copied so that a message rebuilt from this builder still carries tags
      // this class does not declare.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReaderFw)) return false;
      ReaderFw o = (ReaderFw) other;
      // Unknown fields take part in equality, so two messages with the same flags but different
      // undeclared tags are not equal. A null field equals only null, so a message and its
      // populateDefaults copy differ whenever any field was unset.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(quickchip_fw209030, o.quickchip_fw209030)
          && Internal.equals(pinblock_format_v2, o.pinblock_format_v2)
          && Internal.equals(account_type_selection, o.account_type_selection)
          && Internal.equals(spoc_prng_seed, o.spoc_prng_seed)
          && Internal.equals(common_debit_support, o.common_debit_support)
          && Internal.equals(sonic_branding, o.sonic_branding)
          && Internal.equals(felica_notification, o.felica_notification)
          && Internal.equals(common_debit_visa, o.common_debit_visa)
          && Internal.equals(common_debit_mastercard, o.common_debit_mastercard)
          && Internal.equals(common_debit_discover, o.common_debit_discover)
          && Internal.equals(shutdown_timer_add_2hr_fw313033, o.shutdown_timer_add_2hr_fw313033)
          && Internal.equals(shutdown_timer_add_4hr_fw313033, o.shutdown_timer_add_4hr_fw313033)
          && Internal.equals(shutdown_timer_extend_disconnect_fw313033, o.shutdown_timer_extend_disconnect_fw313033)
          && Internal.equals(least_cost_routing_binlist, o.least_cost_routing_binlist)
          && Internal.equals(enable_transaction_response_v2, o.enable_transaction_response_v2);
    }

    @Override
    public int hashCode() {
      // The cached hashCode uses 0 to mean not yet computed, so a message whose hash really is 0
      // recomputes it on every call. The result never changes between calls because every field is
      // final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 before adding the next field, so moving a value to another
        // field changes the hash. A null field adds 0 and a Boolean adds 1231 for true or 1237 for
        // false, so null, false and true each hash differently.
        result = result * 37 + (quickchip_fw209030 != null ? quickchip_fw209030.hashCode() : 0);
        result = result * 37 + (pinblock_format_v2 != null ? pinblock_format_v2.hashCode() : 0);
        result = result * 37 + (account_type_selection != null ? account_type_selection.hashCode() : 0);
        result = result * 37 + (spoc_prng_seed != null ? spoc_prng_seed.hashCode() : 0);
        result = result * 37 + (common_debit_support != null ? common_debit_support.hashCode() : 0);
        result = result * 37 + (sonic_branding != null ? sonic_branding.hashCode() : 0);
        result = result * 37 + (felica_notification != null ? felica_notification.hashCode() : 0);
        result = result * 37 + (common_debit_visa != null ? common_debit_visa.hashCode() : 0);
        result = result * 37 + (common_debit_mastercard != null ? common_debit_mastercard.hashCode() : 0);
        result = result * 37 + (common_debit_discover != null ? common_debit_discover.hashCode() : 0);
        result = result * 37 + (shutdown_timer_add_2hr_fw313033 != null ? shutdown_timer_add_2hr_fw313033.hashCode() : 0);
        result = result * 37 + (shutdown_timer_add_4hr_fw313033 != null ? shutdown_timer_add_4hr_fw313033.hashCode() : 0);
        result = result * 37 + (shutdown_timer_extend_disconnect_fw313033 != null ? shutdown_timer_extend_disconnect_fw313033.hashCode() : 0);
        result = result * 37 + (least_cost_routing_binlist != null ? least_cost_routing_binlist.hashCode() : 0);
        result = result * 37 + (enable_transaction_response_v2 != null ? enable_transaction_response_v2.hashCode() : 0);
        // Threads that compute the hash at the same time all store the same value, so the
        // unsynchronized write cannot leave a wrong hash behind.
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (quickchip_fw209030 != null) builder.append(", quickchip_fw209030=").append(quickchip_fw209030);
      if (pinblock_format_v2 != null) builder.append(", pinblock_format_v2=").append(pinblock_format_v2);
      if (account_type_selection != null) builder.append(", account_type_selection=").append(account_type_selection);
      if (spoc_prng_seed != null) builder.append(", spoc_prng_seed=").append(spoc_prng_seed);
      if (common_debit_support != null) builder.append(", common_debit_support=").append(common_debit_support);
      if (sonic_branding != null) builder.append(", sonic_branding=").append(sonic_branding);
      if (felica_notification != null) builder.append(", felica_notification=").append(felica_notification);
      if (common_debit_visa != null) builder.append(", common_debit_visa=").append(common_debit_visa);
      if (common_debit_mastercard != null) builder.append(", common_debit_mastercard=").append(common_debit_mastercard);
      if (common_debit_discover != null) builder.append(", common_debit_discover=").append(common_debit_discover);
      if (shutdown_timer_add_2hr_fw313033 != null) builder.append(", shutdown_timer_add_2hr_fw313033=").append(shutdown_timer_add_2hr_fw313033);
      if (shutdown_timer_add_4hr_fw313033 != null) builder.append(", shutdown_timer_add_4hr_fw313033=").append(shutdown_timer_add_4hr_fw313033);
      if (shutdown_timer_extend_disconnect_fw313033 != null) builder.append(", shutdown_timer_extend_disconnect_fw313033=").append(shutdown_timer_extend_disconnect_fw313033);
      if (least_cost_routing_binlist != null) builder.append(", least_cost_routing_binlist=").append(least_cost_routing_binlist);
      if (enable_transaction_response_v2 != null) builder.append(", enable_transaction_response_v2=").append(enable_transaction_response_v2);
      // Every appended part begins with ", ", so replacing the first two characters turns the
      // leading separator into the prefix. With all fields null the builder is empty, the replace
      // just inserts the prefix, and the result is "ReaderFw{}".
      return builder.replace(0, 2, "ReaderFw{").append('}').toString();
    }

    @Override
    public ReaderFw populateDefaults() {
      Builder builder = null;
      if (quickchip_fw209030 == null) {
        builder = requireBuilder(builder).quickchip_fw209030(DEFAULT_QUICKCHIP_FW209030);
      }
      if (pinblock_format_v2 == null) {
        builder = requireBuilder(builder).pinblock_format_v2(DEFAULT_PINBLOCK_FORMAT_V2);
      }
      if (account_type_selection == null) {
        builder = requireBuilder(builder).account_type_selection(DEFAULT_ACCOUNT_TYPE_SELECTION);
      }
      if (spoc_prng_seed == null) {
        builder = requireBuilder(builder).spoc_prng_seed(DEFAULT_SPOC_PRNG_SEED);
      }
      if (common_debit_support == null) {
        builder = requireBuilder(builder).common_debit_support(DEFAULT_COMMON_DEBIT_SUPPORT);
      }
      if (sonic_branding == null) {
        builder = requireBuilder(builder).sonic_branding(DEFAULT_SONIC_BRANDING);
      }
      if (felica_notification == null) {
        builder = requireBuilder(builder).felica_notification(DEFAULT_FELICA_NOTIFICATION);
      }
      if (common_debit_visa == null) {
        builder = requireBuilder(builder).common_debit_visa(DEFAULT_COMMON_DEBIT_VISA);
      }
      if (common_debit_mastercard == null) {
        builder = requireBuilder(builder).common_debit_mastercard(DEFAULT_COMMON_DEBIT_MASTERCARD);
      }
      if (common_debit_discover == null) {
        builder = requireBuilder(builder).common_debit_discover(DEFAULT_COMMON_DEBIT_DISCOVER);
      }
      if (shutdown_timer_add_2hr_fw313033 == null) {
        builder = requireBuilder(builder).shutdown_timer_add_2hr_fw313033(DEFAULT_SHUTDOWN_TIMER_ADD_2HR_FW313033);
      }
      if (shutdown_timer_add_4hr_fw313033 == null) {
        builder = requireBuilder(builder).shutdown_timer_add_4hr_fw313033(DEFAULT_SHUTDOWN_TIMER_ADD_4HR_FW313033);
      }
      if (shutdown_timer_extend_disconnect_fw313033 == null) {
        builder = requireBuilder(builder).shutdown_timer_extend_disconnect_fw313033(DEFAULT_SHUTDOWN_TIMER_EXTEND_DISCONNECT_FW313033);
      }
      if (least_cost_routing_binlist == null) {
        builder = requireBuilder(builder).least_cost_routing_binlist(DEFAULT_LEAST_COST_ROUTING_BINLIST);
      }
      if (enable_transaction_response_v2 == null) {
        builder = requireBuilder(builder).enable_transaction_response_v2(DEFAULT_ENABLE_TRANSACTION_RESPONSE_V2);
      }
      return builder == null ? this : builder.build();
    }

    @Override
    public ReaderFw overlay(ReaderFw value) {
      Builder builder = null;
      // The check is on value, not on this message, so a non-null flag in value wins even when
      // this message already holds a different one.
      if (value.quickchip_fw209030 != null) {
        builder = requireBuilder(builder).quickchip_fw209030(value.quickchip_fw209030);
      }
      if (value.pinblock_format_v2 != null) {
        builder = requireBuilder(builder).pinblock_format_v2(value.pinblock_format_v2);
      }
      if (value.account_type_selection != null) {
        builder = requireBuilder(builder).account_type_selection(value.account_type_selection);
      }
      if (value.spoc_prng_seed != null) {
        builder = requireBuilder(builder).spoc_prng_seed(value.spoc_prng_seed);
      }
      if (value.common_debit_support != null) {
        builder = requireBuilder(builder).common_debit_support(value.common_debit_support);
      }
      if (value.sonic_branding != null) {
        builder = requireBuilder(builder).sonic_branding(value.sonic_branding);
      }
      if (value.felica_notification != null) {
        builder = requireBuilder(builder).felica_notification(value.felica_notification);
      }
      if (value.common_debit_visa != null) {
        builder = requireBuilder(builder).common_debit_visa(value.common_debit_visa);
      }
      if (value.common_debit_mastercard != null) {
        builder = requireBuilder(builder).common_debit_mastercard(value.common_debit_mastercard);
      }
      if (value.common_debit_discover != null) {
        builder = requireBuilder(builder).common_debit_discover(value.common_debit_discover);
      }
      if (value.shutdown_timer_add_2hr_fw313033 != null) {
        builder = requireBuilder(builder).shutdown_timer_add_2hr_fw313033(value.shutdown_timer_add_2hr_fw313033);
      }
      if (value.shutdown_timer_add_4hr_fw313033 != null) {
        builder = requireBuilder(builder).shutdown_timer_add_4hr_fw313033(value.shutdown_timer_add_4hr_fw313033);
      }
      if (value.shutdown_timer_extend_disconnect_fw313033 != null) {
        builder = requireBuilder(builder).shutdown_timer_extend_disconnect_fw313033(value.shutdown_timer_extend_disconnect_fw313033);
      }
      if (value.least_cost_routing_binlist != null) {
        builder = requireBuilder(builder).least_cost_routing_binlist(value.least_cost_routing_binlist);
      }
      if (value.enable_transaction_response_v2 != null) {
        builder = requireBuilder(builder).enable_transaction_response_v2(value.enable_transaction_response_v2);
      }
      return builder == null ? this : builder.build();
    }

    // Creates a builder from this message only when the first change is needed.
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }
  }
}
