package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Flags and permissions for various merchant capabilities.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Settings related to CRM.
   */
  public static final class Crm extends AndroidMessage<Crm, Crm.Builder>
      implements PopulatesDefaults<Crm>, OverlaysMessage<Crm> {
    /**
     * Every flag is a nullable Boolean, where null means the flag was absent on the wire. Callers
     * that need a definite value should read it from populateDefaults(), not from the raw fields.
     */
    public static final ProtoAdapter<Crm> ADAPTER = new ProtoAdapter_Crm();
    /**
     * Every other DEFAULT_ constant is chained from this one, so changing this value changes the
     * default of all seventeen flags. To give one flag its own default, assign it a literal
     * instead of the previous constant.
     */
    public static final Boolean DEFAULT_BUYER_EMAIL_COLLECTION = false;
    /**
     * Each default reads the constant declared just above it. A default that named a constant
     * declared further down would read null during class initialisation, because these Boolean
     * constants are not compile-time constants.
     */
    public static final Boolean DEFAULT_MERGE_IN_REGISTER = Crm.DEFAULT_BUYER_EMAIL_COLLECTION;
    public static final Boolean DEFAULT_USE_ADHOC_FILTERS = Crm.DEFAULT_MERGE_IN_REGISTER;
    public static final Boolean DEFAULT_USE_FILTER_MANUAL_GROUP = Crm.DEFAULT_USE_ADHOC_FILTERS;
    /**
     * Tags are the wire identity of each field and are not contiguous here (1, 3, 6, 9, 10…). A
     * new field must not reuse any of them, and an existing tag must not change, or stored data
     * will decode into the wrong flag.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean buyer_email_collection;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean merge_in_register;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean use_adhoc_filters;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean use_filter_manual_group;
    /**
     * The default constants below sit next to their fields but still chain strictly downward, so
     * each one is initialised after the constant it reads.
     */
    public static final Boolean DEFAULT_USE_FILTER_LOCATION = Crm.DEFAULT_USE_FILTER_MANUAL_GROUP;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean use_filter_location;
    public static final Boolean DEFAULT_USE_FILTER_VISIT_FREQUENCY = Crm.DEFAULT_USE_FILTER_LOCATION;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean use_filter_visit_frequency;
    public static final Boolean DEFAULT_USE_REMINDERS = Crm.DEFAULT_USE_FILTER_VISIT_FREQUENCY;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean use_reminders;
    public static final Boolean DEFAULT_ALLOWS_COUPONS_IN_DIRECT_MESSAGE = Crm.DEFAULT_USE_REMINDERS;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean allows_coupons_in_direct_message;
    public static final Boolean DEFAULT_MANAGE_LOYALTY_IN_DIRECTORY = Crm.DEFAULT_ALLOWS_COUPONS_IN_DIRECT_MESSAGE;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
    public final Boolean manage_loyalty_in_directory;
    public static final Boolean DEFAULT_USE_CUSTOM_ATTRIBUTES_EXTRA_DEFAULT_FIELDS = Crm.DEFAULT_MANAGE_LOYALTY_IN_DIRECTORY;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
    public final Boolean use_custom_attributes_extra_default_fields;
    public static final Boolean DEFAULT_DISABLE_BUYER_PROFILE = Crm.DEFAULT_USE_CUSTOM_ATTRIBUTES_EXTRA_DEFAULT_FIELDS;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean disable_buyer_profile;
    public static final Boolean DEFAULT_CAN_CONFIGURE_PROFILES_ANDROID = Crm.DEFAULT_DISABLE_BUYER_PROFILE;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
    public final Boolean can_configure_profiles_android;
    public static final Boolean DEFAULT_CAN_COLLECT_CUSTOM_CONTACT_INFO_AFTER_SALE = Crm.DEFAULT_CAN_CONFIGURE_PROFILES_ANDROID;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean can_collect_custom_contact_info_after_sale;
    public static final Boolean DEFAULT_CAN_ADD_CUSTOMER_BY_REFERENCE_ID = Crm.DEFAULT_CAN_COLLECT_CUSTOM_CONTACT_INFO_AFTER_SALE;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 24)
    public final Boolean can_add_customer_by_reference_id;
    public static final Boolean DEFAULT_SHOW_DELETE_GROUP_ON_OVERFLOW_ANDROID = Crm.DEFAULT_CAN_ADD_CUSTOMER_BY_REFERENCE_ID;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
    public final Boolean show_delete_group_on_overflow_android;
    public static final Boolean DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V1 = Crm.DEFAULT_SHOW_DELETE_GROUP_ON_OVERFLOW_ANDROID;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
    public final Boolean granular_directory_permissions_v1;
    public static final Boolean DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V2 = Crm.DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V1;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
    public final Boolean granular_directory_permissions_v2;

    /**
     * Copies the builder's values as they are, nulls included, so no default is filled here.
     * unknownFields carries tags this class does not declare, and they are kept for re-encoding.
     */
    public Crm(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.buyer_email_collection = builder.buyer_email_collection;
      this.merge_in_register = builder.merge_in_register;
      this.use_adhoc_filters = builder.use_adhoc_filters;
      this.use_filter_manual_group = builder.use_filter_manual_group;
      this.use_filter_location = builder.use_filter_location;
      this.use_filter_visit_frequency = builder.use_filter_visit_frequency;
      this.use_reminders = builder.use_reminders;
      this.allows_coupons_in_direct_message = builder.allows_coupons_in_direct_message;
      this.manage_loyalty_in_directory = builder.manage_loyalty_in_directory;
      this.use_custom_attributes_extra_default_fields = builder.use_custom_attributes_extra_default_fields;
      this.disable_buyer_profile = builder.disable_buyer_profile;
      this.can_configure_profiles_android = builder.can_configure_profiles_android;
      this.can_collect_custom_contact_info_after_sale = builder.can_collect_custom_contact_info_after_sale;
      this.can_add_customer_by_reference_id = builder.can_add_customer_by_reference_id;
      this.show_delete_group_on_overflow_android = builder.show_delete_group_on_overflow_android;
      this.granular_directory_permissions_v1 = builder.granular_directory_permissions_v1;
      this.granular_directory_permissions_v2 = builder.granular_directory_permissions_v2;
    }

    /**
     * Copies every field and the unknown fields, so building an unchanged copy gives a message
     * equal to this one, with the same encoded bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.buyer_email_collection = this.buyer_email_collection;
      builder.merge_in_register = this.merge_in_register;
      builder.use_adhoc_filters = this.use_adhoc_filters;
      builder.use_filter_manual_group = this.use_filter_manual_group;
      builder.use_filter_location = this.use_filter_location;
      builder.use_filter_visit_frequency = this.use_filter_visit_frequency;
      builder.use_reminders = this.use_reminders;
      builder.allows_coupons_in_direct_message = this.allows_coupons_in_direct_message;
      builder.manage_loyalty_in_directory = this.manage_loyalty_in_directory;
      builder.use_custom_attributes_extra_default_fields = this.use_custom_attributes_extra_default_fields;
      builder.disable_buyer_profile = this.disable_buyer_profile;
      builder.can_configure_profiles_android = this.can_configure_profiles_android;
      builder.can_collect_custom_contact_info_after_sale = this.can_collect_custom_contact_info_after_sale;
      builder.can_add_customer_by_reference_id = this.can_add_customer_by_reference_id;
      builder.show_delete_group_on_overflow_android = this.show_delete_group_on_overflow_android;
      builder.granular_directory_permissions_v1 = this.granular_directory_permissions_v1;
      builder.granular_directory_permissions_v2 = this.granular_directory_permissions_v2;
      // Without this, a builder round trip would silently drop tags that this class does not know.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields take part in equality. Two messages with identical flags but different
     * unrecognised tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Crm)) return false;
      Crm o = (Crm) other;
      // Internal.equals lets two unset fields match, but an unset field never matches false.
      // Compare populateDefaults() results when absence and false should count as the same.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(buyer_email_collection, o.buyer_email_collection)
          && Internal.equals(merge_in_register, o.merge_in_register)
          && Internal.equals(use_adhoc_filters, o.use_adhoc_filters)
          && Internal.equals(use_filter_manual_group, o.use_filter_manual_group)
          && Internal.equals(use_filter_location, o.use_filter_location)
          && Internal.equals(use_filter_visit_frequency, o.use_filter_visit_frequency)
          && Internal.equals(use_reminders, o.use_reminders)
          && Internal.equals(allows_coupons_in_direct_message, o.allows_coupons_in_direct_message)
          && Internal.equals(manage_loyalty_in_directory, o.manage_loyalty_in_directory)
          && Internal.equals(use_custom_attributes_extra_default_fields, o.use_custom_attributes_extra_default_fields)
          && Internal.equals(disable_buyer_profile, o.disable_buyer_profile)
          && Internal.equals(can_configure_profiles_android, o.can_configure_profiles_android)
          && Internal.equals(can_collect_custom_contact_info_after_sale, o.can_collect_custom_contact_info_after_sale)
          && Internal.equals(can_add_customer_by_reference_id, o.can_add_customer_by_reference_id)
          && Internal.equals(show_delete_group_on_overflow_android, o.show_delete_group_on_overflow_android)
          && Internal.equals(granular_directory_permissions_v1, o.granular_directory_permissions_v1)
          && Internal.equals(granular_directory_permissions_v2, o.granular_directory_permissions_v2);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * message whose real hash is 0 is recomputed on every call. This stays correct because the
     * fields are final.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result != 0) return result;
      // Fields are folded in declaration order with multiplier 37, and null adds 0. For example,
      // with empty unknown fields (hash 0) and only buyer_email_collection = true (Boolean hash
      // 1231), the first step gives 0 * 37 + 1231 = 1231, and every later null field multiplies
      // that by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (buyer_email_collection != null ? buyer_email_collection.hashCode() : 0);
      result = result * 37 + (merge_in_register != null ? merge_in_register.hashCode() : 0);
      result = result * 37 + (use_adhoc_filters != null ? use_adhoc_filters.hashCode() : 0);
      result = result * 37 + (use_filter_manual_group != null ? use_filter_manual_group.hashCode() : 0);
      result = result * 37 + (use_filter_location != null ? use_filter_location.hashCode() : 0);
      result = result * 37 + (use_filter_visit_frequency != null ? use_filter_visit_frequency.hashCode() : 0);
      result = result * 37 + (use_reminders != null ? use_reminders.hashCode() : 0);
      result = result * 37 + (allows_coupons_in_direct_message != null ? allows_coupons_in_direct_message.hashCode() : 0);
      result = result * 37 + (manage_loyalty_in_directory != null ? manage_loyalty_in_directory.hashCode() : 0);
      result = result * 37 + (use_custom_attributes_extra_default_fields != null ? use_custom_attributes_extra_default_fields.hashCode() : 0);
      result = result * 37 + (disable_buyer_profile != null ? disable_buyer_profile.hashCode() : 0);
      result = result * 37 + (can_configure_profiles_android != null ? can_configure_profiles_android.hashCode() : 0);
      result = result * 37 + (can_collect_custom_contact_info_after_sale != null ? can_collect_custom_contact_info_after_sale.hashCode() : 0);
      result = result * 37 + (can_add_customer_by_reference_id != null ? can_add_customer_by_reference_id.hashCode() : 0);
      result = result * 37 + (show_delete_group_on_overflow_android != null ? show_delete_group_on_overflow_android.hashCode() : 0);
      result = result * 37 + (granular_directory_permissions_v1 != null ? granular_directory_permissions_v1.hashCode() : 0);
      result = result * 37 + (granular_directory_permissions_v2 != null ? granular_directory_permissions_v2.hashCode() : 0);
      hashCode = result;
      return result;
    }

    /**
     * Only set fields are printed, in declaration order. Each part starts with ", ", and the first
     * one is replaced at the end.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (buyer_email_collection != null) builder.append(", buyer_email_collection=").append(buyer_email_collection);
      if (merge_in_register != null) builder.append(", merge_in_register=").append(merge_in_register);
      if (use_adhoc_filters != null) builder.append(", use_adhoc_filters=").append(use_adhoc_filters);
      if (use_filter_manual_group != null) builder.append(", use_filter_manual_group=").append(use_filter_manual_group);
      if (use_filter_location != null) builder.append(", use_filter_location=").append(use_filter_location);
      if (use_filter_visit_frequency != null) builder.append(", use_filter_visit_frequency=").append(use_filter_visit_frequency);
      if (use_reminders != null) builder.append(", use_reminders=").append(use_reminders);
      if (allows_coupons_in_direct_message != null) builder.append(", allows_coupons_in_direct_message=").append(allows_coupons_in_direct_message);
      if (manage_loyalty_in_directory != null) builder.append(", manage_loyalty_in_directory=").append(manage_loyalty_in_directory);
      if (use_custom_attributes_extra_default_fields != null) builder.append(", use_custom_attributes_extra_default_fields=").append(use_custom_attributes_extra_default_fields);
      if (disable_buyer_profile != null) builder.append(", disable_buyer_profile=").append(disable_buyer_profile);
      if (can_configure_profiles_android != null) builder.append(", can_configure_profiles_android=").append(can_configure_profiles_android);
      if (can_collect_custom_contact_info_after_sale != null) builder.append(", can_collect_custom_contact_info_after_sale=").append(can_collect_custom_contact_info_after_sale);
      if (can_add_customer_by_reference_id != null) builder.append(", can_add_customer_by_reference_id=").append(can_add_customer_by_reference_id);
      if (show_delete_group_on_overflow_android != null) builder.append(", show_delete_group_on_overflow_android=").append(show_delete_group_on_overflow_android);
      if (granular_directory_permissions_v1 != null) builder.append(", granular_directory_permissions_v1=").append(granular_directory_permissions_v1);
      if (granular_directory_permissions_v2 != null) builder.append(", granular_directory_permissions_v2=").append(granular_directory_permissions_v2);
      // Swaps the leading ", " for "Crm{". With only use_reminders set, ", use_reminders=true"
      // becomes "Crm{use_reminders=true}". When every field is null the buffer is empty, the end
      // index is clamped to 0, and the result is "Crm{}".
      return builder.replace(0, 2, "Crm{").append('}').toString();
    }

    /**
     * Returns a message in which every unset flag takes its DEFAULT_ value. Flags that are already
     * set, including explicit false, are left as they are.
     */
    @Override
    public Crm populateDefaults() {
      // The builder stays null until the first unset field is found, so a message with every flag
      // present is returned as the same instance, with no copy.
      Builder builder = null;
      if (buyer_email_collection == null) {
        builder = requireBuilder(builder).buyer_email_collection(DEFAULT_BUYER_EMAIL_COLLECTION);
      }
      if (merge_in_register == null) {
        builder = requireBuilder(builder).merge_in_register(DEFAULT_MERGE_IN_REGISTER);
      }
      if (use_adhoc_filters == null) {
        builder = requireBuilder(builder).use_adhoc_filters(DEFAULT_USE_ADHOC_FILTERS);
      }
      if (use_filter_manual_group == null) {
        builder = requireBuilder(builder).use_filter_manual_group(DEFAULT_USE_FILTER_MANUAL_GROUP);
      }
      if (use_filter_location == null) {
        builder = requireBuilder(builder).use_filter_location(DEFAULT_USE_FILTER_LOCATION);
      }
      if (use_filter_visit_frequency == null) {
        builder = requireBuilder(builder).use_filter_visit_frequency(DEFAULT_USE_FILTER_VISIT_FREQUENCY);
      }
      if (use_reminders == null) {
        builder = requireBuilder(builder).use_reminders(DEFAULT_USE_REMINDERS);
      }
      if (allows_coupons_in_direct_message == null) {
        builder = requireBuilder(builder).allows_coupons_in_direct_message(DEFAULT_ALLOWS_COUPONS_IN_DIRECT_MESSAGE);
      }
      if (manage_loyalty_in_directory == null) {
        builder = requireBuilder(builder).manage_loyalty_in_directory(DEFAULT_MANAGE_LOYALTY_IN_DIRECTORY);
      }
      if (use_custom_attributes_extra_default_fields == null) {
        builder = requireBuilder(builder).use_custom_attributes_extra_default_fields(DEFAULT_USE_CUSTOM_ATTRIBUTES_EXTRA_DEFAULT_FIELDS);
      }
      if (disable_buyer_profile == null) {
        builder = requireBuilder(builder).disable_buyer_profile(DEFAULT_DISABLE_BUYER_PROFILE);
      }
      if (can_configure_profiles_android == null) {
        builder = requireBuilder(builder).can_configure_profiles_android(DEFAULT_CAN_CONFIGURE_PROFILES_ANDROID);
      }
      if (can_collect_custom_contact_info_after_sale == null) {
        builder = requireBuilder(builder).can_collect_custom_contact_info_after_sale(DEFAULT_CAN_COLLECT_CUSTOM_CONTACT_INFO_AFTER_SALE);
      }
      if (can_add_customer_by_reference_id == null) {
        builder = requireBuilder(builder).can_add_customer_by_reference_id(DEFAULT_CAN_ADD_CUSTOMER_BY_REFERENCE_ID);
      }
      if (show_delete_group_on_overflow_android == null) {
        builder = requireBuilder(builder).show_delete_group_on_overflow_android(DEFAULT_SHOW_DELETE_GROUP_ON_OVERFLOW_ANDROID);
      }
      if (granular_directory_permissions_v1 == null) {
        builder = requireBuilder(builder).granular_directory_permissions_v1(DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V1);
      }
      if (granular_directory_permissions_v2 == null) {
        builder = requireBuilder(builder).granular_directory_permissions_v2(DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V2);
      }
      // When at least one field was filled, a new message is built. The builder was started from
      // this message, so its set flags and unknown fields carry over.
      return builder == null ? this : builder.build();
    }
  }

}
