package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Immutable message of optional boolean flags, each null when unset. Values change only by
   * building a new instance through newBuilder, populateDefaults or overlay.
   */
  public static final class Restaurants
      extends AndroidMessage<Restaurants, Restaurants.Builder>
      implements PopulatesDefaults<Restaurants>, OverlaysMessage<Restaurants> {

    public static final ProtoAdapter<Restaurants> ADAPTER = new ProtoAdapter_Restaurants();

    /**
     * These defaults apply only through populateDefaults. A field left null stays null in the
     * message itself.
     */
    public static final Boolean DEFAULT_USE_RST_FRIENDLY_T2 = false;

    public static final Boolean DEFAULT_CAN_CHANGE_OT_DEFAULTS = false;

    public static final Boolean DEFAULT_CAN_CHANGE_EMPLOYEE_DEFAULTS = false;

    public static final Boolean DEFAULT_CAN_SEE_SEATING = false;

    public static final Boolean DEFAULT_CAN_SEE_COVER_COUNTS = false;

    public static final Boolean DEFAULT_MANUAL_86 = false;

    public static final Boolean DEFAULT_USE_CONFIGURED_BUSINESS_HOURS = false;

    public static final Boolean DEFAULT_USE_SALES_LIMITS = false;

    public static final Boolean DEFAULT_USE_TABLE_MANAGEMENT = false;

    public static final Boolean DEFAULT_USE_AUTO_GRATUITIES = false;

    public static final Boolean DEFAULT_PRO_SUBSCRIPTION_DOWNGRADE_PROMPT = false;

    public static final Boolean DEFAULT_USE_ITEM_SEARCH = false;

    public static final Boolean DEFAULT_USE_POWER_BAR_V2 = false;

    /**
     * Each field is a nullable Boolean, and null means not set, which is distinct from false. The
     * tag is the field's identity on the wire, so changing a number breaks reading data written
     * with the old one. Tags here are not contiguous: 5, 10 and 11 are absent.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean use_rst_friendly_t2;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean can_change_ot_defaults;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean can_change_employee_defaults;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4
    )
    public final Boolean can_see_seating;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 6
    )
    public final Boolean can_see_cover_counts;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 7
    )
    public final Boolean manual_86;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 8
    )
    public final Boolean use_configured_business_hours;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 9
    )
    public final Boolean use_sales_limits;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 12
    )
    public final Boolean use_table_management;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 13
    )
    public final Boolean use_auto_gratuities;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 14
    )
    public final Boolean pro_subscription_downgrade_prompt;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 15
    )
    public final Boolean use_item_search;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 16
    )
    public final Boolean use_power_bar_v2;

    public Restaurants(Boolean use_rst_friendly_t2, Boolean can_change_ot_defaults,
        Boolean can_change_employee_defaults, Boolean can_see_seating,
        Boolean can_see_cover_counts, Boolean manual_86,
        Boolean use_configured_business_hours, Boolean use_sales_limits,
        Boolean use_table_management, Boolean use_auto_gratuities,
        Boolean pro_subscription_downgrade_prompt, Boolean use_item_search,
        Boolean use_power_bar_v2) {
      // A message built in code starts with no unknown fields.
      this(use_rst_friendly_t2, can_change_ot_defaults, can_change_employee_defaults, can_see_seating,
          can_see_cover_counts, manual_86, use_configured_business_hours, use_sales_limits,
          use_table_management, use_auto_gratuities, pro_subscription_downgrade_prompt,
          use_item_search, use_power_bar_v2, ByteString.EMPTY);
    }

    public Restaurants(Boolean use_rst_friendly_t2, Boolean can_change_ot_defaults,
        Boolean can_change_employee_defaults, Boolean can_see_seating,
        Boolean can_see_cover_counts, Boolean manual_86,
        Boolean use_configured_business_hours, Boolean use_sales_limits,
        Boolean use_table_management, Boolean use_auto_gratuities,
        Boolean pro_subscription_downgrade_prompt, Boolean use_item_search,
        Boolean use_power_bar_v2, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_rst_friendly_t2 = use_rst_friendly_t2;
      this.can_change_ot_defaults = can_change_ot_defaults;
      this.can_change_employee_defaults = can_change_employee_defaults;
      this.can_see_seating = can_see_seating;
      this.can_see_cover_counts = can_see_cover_counts;
      this.manual_86 = manual_86;
      this.use_configured_business_hours = use_configured_business_hours;
      this.use_sales_limits = use_sales_limits;
      this.use_table_management = use_table_management;
      this.use_auto_gratuities = use_auto_gratuities;
      this.pro_subscription_downgrade_prompt = pro_subscription_downgrade_prompt;
      this.use_item_search = use_item_search;
      this.use_power_bar_v2 = use_power_bar_v2;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_rst_friendly_t2 = use_rst_friendly_t2;
      builder.can_change_ot_defaults = can_change_ot_defaults;
      builder.can_change_employee_defaults = can_change_employee_defaults;
      builder.can_see_seating = can_see_seating;
      builder.can_see_cover_counts = can_see_cover_counts;
      builder.manual_86 = manual_86;
      builder.use_configured_business_hours = use_configured_business_hours;
      builder.use_sales_limits = use_sales_limits;
      builder.use_table_management = use_table_management;
      builder.use_auto_gratuities = use_auto_gratuities;
      builder.pro_subscription_downgrade_prompt = pro_subscription_downgrade_prompt;
      builder.use_item_search = use_item_search;
      builder.use_power_bar_v2 = use_power_bar_v2;
      // Copying unknown fields keeps tags this class cannot read through a builder round trip, so
      // they are written back out on encoding.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      // instanceof also rejects null, so equals(null) returns false.
      if (!(other instanceof Restaurants)) return false;
      Restaurants o = (Restaurants) other;
      // Unknown fields take part in equality, so two messages with the same known values but
      // different preserved unknown bytes are not equal. hashCode folds them in too, which keeps
      // the two methods consistent.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(use_rst_friendly_t2, o.use_rst_friendly_t2)
          && Internal.equals(can_change_ot_defaults, o.can_change_ot_defaults)
          && Internal.equals(can_change_employee_defaults, o.can_change_employee_defaults)
          && Internal.equals(can_see_seating, o.can_see_seating)
          && Internal.equals(can_see_cover_counts, o.can_see_cover_counts)
          && Internal.equals(manual_86, o.manual_86)
          && Internal.equals(use_configured_business_hours, o.use_configured_business_hours)
          && Internal.equals(use_sales_limits, o.use_sales_limits)
          && Internal.equals(use_table_management, o.use_table_management)
          && Internal.equals(use_auto_gratuities, o.use_auto_gratuities)
          && Internal.equals(pro_subscription_downgrade_prompt, o.pro_subscription_downgrade_prompt)
          && Internal.equals(use_item_search, o.use_item_search)
          && Internal.equals(use_power_bar_v2, o.use_power_bar_v2);
    }

    @Override
    public int hashCode() {
      // The cached hash lives in the base message, and 0 means not yet computed. Caching is sound
      // because every field is final. A hash that really works out to 0 is simply recomputed on
      // each call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step is result * 37 plus the field's hash, with null counting as 0. Int overflow
        // wraps around, which does no harm to a hash.
        result = result * 37 + (use_rst_friendly_t2 != null ? use_rst_friendly_t2.hashCode() : 0);
        result = result * 37 + (can_change_ot_defaults != null ? can_change_ot_defaults.hashCode() : 0);
        result = result * 37 + (can_change_employee_defaults != null ? can_change_employee_defaults.hashCode() : 0);
        result = result * 37 + (can_see_seating != null ? can_see_seating.hashCode() : 0);
        result = result * 37 + (can_see_cover_counts != null ? can_see_cover_counts.hashCode() : 0);
        result = result * 37 + (manual_86 != null ? manual_86.hashCode() : 0);
        result = result * 37 + (use_configured_business_hours != null ? use_configured_business_hours.hashCode() : 0);
        result = result * 37 + (use_sales_limits != null ? use_sales_limits.hashCode() : 0);
        result = result * 37 + (use_table_management != null ? use_table_management.hashCode() : 0);
        result = result * 37 + (use_auto_gratuities != null ? use_auto_gratuities.hashCode() : 0);
        result = result * 37 + (pro_subscription_downgrade_prompt != null ? pro_subscription_downgrade_prompt.hashCode() : 0);
        result = result * 37 + (use_item_search != null ? use_item_search.hashCode() : 0);
        result = result * 37 + (use_power_bar_v2 != null ? use_power_bar_v2.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (use_rst_friendly_t2 != null) builder.append(", use_rst_friendly_t2=").append(use_rst_friendly_t2);
      if (can_change_ot_defaults != null) builder.append(", can_change_ot_defaults=").append(can_change_ot_defaults);
      if (can_change_employee_defaults != null) builder.append(", can_change_employee_defaults=").append(can_change_employee_defaults);
      if (can_see_seating != null) builder.append(", can_see_seating=").append(can_see_seating);
      if (can_see_cover_counts != null) builder.append(", can_see_cover_counts=").append(can_see_cover_counts);
      if (manual_86 != null) builder.append(", manual_86=").append(manual_86);
      if (use_configured_business_hours != null) builder.append(", use_configured_business_hours=").append(use_configured_business_hours);
      if (use_sales_limits != null) builder.append(", use_sales_limits=").append(use_sales_limits);
      if (use_table_management != null) builder.append(", use_table_management=").append(use_table_management);
      if (use_auto_gratuities != null) builder.append(", use_auto_gratuities=").append(use_auto_gratuities);
      if (pro_subscription_downgrade_prompt != null) builder.append(", pro_subscription_downgrade_prompt=").append(pro_subscription_downgrade_prompt);
      if (use_item_search != null) builder.append(", use_item_search=").append(use_item_search);
      if (use_power_bar_v2 != null) builder.append(", use_power_bar_v2=").append(use_power_bar_v2);
      // Every appended field starts with ", ", so replacing the first two characters drops the
      // leading separator and adds the prefix in one step. With all fields null the buffer is
      // empty; replace clamps the end to the length, giving "Restaurants{}".
      return builder.replace(0, 2, "Restaurants{").append('}').toString();
    }

    /**
     * Populate default values into the returned {@link Restaurants}.
     */
    @Override public Restaurants populateDefaults() {
      // A builder is made only once a null field is found, so a fully set message comes back as
      // this with no allocation.
      Builder result = null;
      if (use_rst_friendly_t2 == null) result = requireBuilder(result).use_rst_friendly_t2(DEFAULT_USE_RST_FRIENDLY_T2);
      if (can_change_ot_defaults == null) result = requireBuilder(result).can_change_ot_defaults(DEFAULT_CAN_CHANGE_OT_DEFAULTS);
      if (can_change_employee_defaults == null) result = requireBuilder(result).can_change_employee_defaults(DEFAULT_CAN_CHANGE_EMPLOYEE_DEFAULTS);
      if (can_see_seating == null) result = requireBuilder(result).can_see_seating(DEFAULT_CAN_SEE_SEATING);
      if (can_see_cover_counts == null) result = requireBuilder(result).can_see_cover_counts(DEFAULT_CAN_SEE_COVER_COUNTS);
      if (manual_86 == null) result = requireBuilder(result).manual_86(DEFAULT_MANUAL_86);
      if (use_configured_business_hours == null) result = requireBuilder(result).use_configured_business_hours(DEFAULT_USE_CONFIGURED_BUSINESS_HOURS);
      if (use_sales_limits == null) result = requireBuilder(result).use_sales_limits(DEFAULT_USE_SALES_LIMITS);
      if (use_table_management == null) result = requireBuilder(result).use_table_management(DEFAULT_USE_TABLE_MANAGEMENT);
      if (use_auto_gratuities == null) result = requireBuilder(result).use_auto_gratuities(DEFAULT_USE_AUTO_GRATUITIES);
      if (pro_subscription_downgrade_prompt == null) result = requireBuilder(result).pro_subscription_downgrade_prompt(DEFAULT_PRO_SUBSCRIPTION_DOWNGRADE_PROMPT);
      if (use_item_search == null) result = requireBuilder(result).use_item_search(DEFAULT_USE_ITEM_SEARCH);
      if (use_power_bar_v2 == null) result = requireBuilder(result).use_power_bar_v2(DEFAULT_USE_POWER_BAR_V2);
      // Fields already set are kept, and only nulls take their defaults, all of which are false. A
      // second call returns its input unchanged.
      return result == null ? this : result.build();
    }

    /**
     * Combines the non-null fields of {@code second} on top of those in this message.
     */
    @Override public Restaurants overlay(Restaurants second) {
      // A non-null field in second replaces this message's value, and a null leaves it alone. For
      // example, if this has manual_86 = true and second has manual_86 = null and use_sales_limits
      // = false, the result keeps manual_86 = true and gets use_sales_limits = false. A null
      // second throws NullPointerException. Unknown fields of second are dropped, while those of
      // this carry over through newBuilder.
      Builder result = null;
      if (second.use_rst_friendly_t2 != null) result = requireBuilder(result).use_rst_friendly_t2(second.use_rst_friendly_t2);
      if (second.can_change_ot_defaults != null) result = requireBuilder(result).can_change_ot_defaults(second.can_change_ot_defaults);
      if (second.can_change_employee_defaults != null) result = requireBuilder(result).can_change_employee_defaults(second.can_change_employee_defaults);
      if (second.can_see_seating != null) result = requireBuilder(result).can_see_seating(second.can_see_seating);
      if (second.can_see_cover_counts != null) result = requireBuilder(result).can_see_cover_counts(second.can_see_cover_counts);
      if (second.manual_86 != null) result = requireBuilder(result).manual_86(second.manual_86);
      if (second.use_configured_business_hours != null) result = requireBuilder(result).use_configured_business_hours(second.use_configured_business_hours);
      if (second.use_sales_limits != null) result = requireBuilder(result).use_sales_limits(second.use_sales_limits);
      if (second.use_table_management != null) result = requireBuilder(result).use_table_management(second.use_table_management);
      if (second.use_auto_gratuities != null) result = requireBuilder(result).use_auto_gratuities(second.use_auto_gratuities);
      if (second.pro_subscription_downgrade_prompt != null) result = requireBuilder(result).pro_subscription_downgrade_prompt(second.pro_subscription_downgrade_prompt);
      if (second.use_item_search != null) result = requireBuilder(result).use_item_search(second.use_item_search);
      if (second.use_power_bar_v2 != null) result = requireBuilder(result).use_power_bar_v2(second.use_power_bar_v2);
      // When second sets no field, this same instance is returned.
      return result == null ? this : result.build();
    }

    /**
     * newBuilder copies every field of this message, so the first change starts from its full
     * state. Later changes reuse that same builder.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

  }
}
