package com.squareup.protos.client.rolodex;

import java.io.IOException;
import java.util.List;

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
 * A filter used in building a Group
 *
 * The Filter proto is composed of multiple sets of fields:  For each filter type,
 * there is a group of required fields used to build the filter and a group of
 * optional fields which are populated with options the client might want to
 * use when building a UI around the filter.  They are returned by the server,
 * but the server does not guarantee their validity.
 *
 * NOTE: An exception to this convention is the "mg" (Manual Group) filter
 * type.  Currently, filters of this type are *located* in Groups, and are not
 * constructed by the client.
 */
public final class Filter extends Message<Filter, Filter.Builder> {
  /**
   * This single adapter handles encoding, decoding and redaction for Filter; the constructor
   * passes it to the base Message.
   */
  public static final ProtoAdapter<Filter> ADAPTER = new ProtoAdapter_Filter();

  /**
   * Kept fixed so serialized Filters stay compatible as fields change.
   */
  private static final long serialVersionUID = 0L;

  /**
   * UNKNOWN is wire value 0, so it is also what a reader gets when no type was sent.
   */
  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final Boolean DEFAULT_ALLOW_MULTIPLES_IN_CONJUNCTION = false;

  public static final String DEFAULT_GROUP_TOKEN = "";

  /**
   * Defaults are used only by readers of a field that was not set; a null field is never filled
   * with them.
   */
  public static final Integer DEFAULT_XPILYD_X_PAYMENTS = 0;

  public static final String DEFAULT_XPILYD_X_PAYMENTS_FIELD_NAME = "";

  public static final String DEFAULT_XPILYD_Y_DAYS_FIELD_NAME = "";

  /**
   * Reuses the xpilyd default, so both payment counts default to 0.
   */
  public static final Integer DEFAULT_R_X_PAYMENTS = DEFAULT_XPILYD_X_PAYMENTS;

  public static final String DEFAULT_R_X_PAYMENTS_FIELD_NAME = "";

  public static final String DEFAULT_R_Y_DAYS_FIELD_NAME = "";

  public static final String DEFAULT_CAT_ATTRIBUTE_TOKEN = "";

  public static final String DEFAULT_CAT_ATTRIBUTE_VALUE = "";

  public static final CustomAttributeText.Condition DEFAULT_CAT_CONDITION = CustomAttributeText.Condition.UNKNOWN;

  public static final String DEFAULT_CAE_ATTRIBUTE_TOKEN = "";

  public static final String DEFAULT_CAE_ATTRIBUTE_VALUE = "";

  public static final String DEFAULT_CAP_ATTRIBUTE_TOKEN = "";

  public static final String DEFAULT_CAP_ATTRIBUTE_VALUE = "";

  public static final String DEFAULT_CAEN_ATTRIBUTE_TOKEN = "";

  public static final String DEFAULT_CAB_ATTRIBUTE_TOKEN = "";

  public static final String DEFAULT_SQ_SEARCH_QUERY = "";

  public static final String DEFAULT_SQ_FULL_EMAIL_ADDRESS = "";

  public static final String DEFAULT_SQ_FULL_PHONE_NUMBER = "";

  /**
   * Indicates the type of filter. This tells the server which set of fields should be non-empty.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.Filter$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Represents the name of the filter, e.g. "Regular Customers"
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  /**
   * When True, allow multiple checked filters of the same type in Groups.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_multiples_in_conjunction;

  /**
   * Specify the group to filter against (eg. a group retrieve request
   * will return all groups this one intersects with).
   */
  @Deprecated
  @WireField(
      tag = 100,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_token;

  /**
   * Specify one or more groups to filter against (ie. as above, but first
   * computes the intersection of the filter target groups)
   */
  @WireField(
      tag = 101,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> mg_group_tokens;

  /**
   * X payments within last Y days filter.
   *
   * The XPILYD filter takes one required element, NumPayments.
   * Let there be a set of special days.  These days will be periodically
   * updated.
   * A payment will "fall on a day" if it was made any time within a 24-hour time
   * window starting at midnight and ending 86400 seconds from then.  A payment which
   * falls on a special day will be ignored.
   *
   * Let Nd be the date at which size(P intersect [Nd .. Nd + Days] - S) >= NumPayments
   * is first true.  If no such date exists, let Nd = Nne, a special "no date" date
   * deemed to be before all others.
   * Then the filter will match customers with at least one payment in [Nd .. present_day]
   */

  @WireField(
      tag = 200,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer xpilyd_x_payments;

  /**
   * The name of the field in the request that will contain the value for
   * xpilyd_x_payments.
   */
  @WireField(
      tag = 201,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String xpilyd_x_payments_field_name;

  /**
   * The value to use for the 'days' field.
   */
  @WireField(
      tag = 202,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option xpilyd_y_days;

  /**
   * The name of the field in the request that will contain the value for
   * xpilyd_Y_days
   */
  @WireField(
      tag = 203,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String xpilyd_y_days_field_name;

  /**
   * xpilyd_y_days_options is a list of suggested values for the xpilyd_Y_days selection
   * which the filter's UI should offer the user: eg. [(30, 'month'), (60,'2 months')]
   */
  @WireField(
      tag = 204,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> xpilyd_y_days_options;

  /**
   * Last payment in last Y days.
   *
   * lpilyd filter takes
   * one required element, Days.  This filter finds customers with a payment date
   * within the last Days days.
   */

  @WireField(
      tag = 300,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option lpilyd_y_days;

  /**
   * lpilyd_y_options is a list of suggested values for the lpilyd_y_days selection which the
   * filter's UI should offer the user: eg. [(30, 'month')]
   */
  @WireField(
      tag = 301,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> lpilyd_y_days_options;

  /**
   * No payments in last Y days.
   *
   * npilyd filter takes
   * one required element, Days.  This filter finds customers with no payment date
   * within the last Days days (and has at least one payment).
   */

  @WireField(
      tag = 400,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option npilyd_y_days;

  /**
   * npilyd_y_options is a list of suggested values for the npilyd_y_days selection which the
   * filter's UI should offer the user: eg. [(30, 'month')]
   */
  @WireField(
      tag = 401,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> npilyd_y_days_options;

  /**
   * X reachable payments filter.
   *
   * The R filter is like the XPILYD filter, except that the second window is
   * considered to reach into the infinite past.  I.e.,
   * Let Nd be the date at which size(P intersect [-INFINITY .. Nd] - S) >= NumPayments
   * is first true.
   */

  @WireField(
      tag = 500,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer r_x_payments;

  /**
   * The name of the field in the request that will contain the value for
   * r_x_payments.
   */
  @WireField(
      tag = 501,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String r_x_payments_field_name;

  /**
   * The value to use for the 'days' field.
   */
  @WireField(
      tag = 502,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option r_y_days;

  /**
   * The name of the field in the request that will contain the value for
   * r_Y_days
   */
  @WireField(
      tag = 503,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String r_y_days_field_name;

  /**
   * r_y_days_options is a list of suggested values for the r_Y_days selection
   * which the filter's UI should offer the user: eg. [(30, 'month'), (60,'2 months')]
   */
  @WireField(
      tag = 504,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> r_y_days_options;

  /**
   * CustomAttributeText: Will return Customers who have a CustomAttribute of that type with that
   * token and a value that contains that value
   */

  @WireField(
      tag = 600,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cat_attribute_token;

  /**
   * CustomAttributeText: Indicates the value to filter against.
   */
  @WireField(
      tag = 601,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cat_attribute_value;

  /**
   * CustomAttributeText: Indicates whether cat_attribute_value must be contained by the
   * CustomAttribute value at the specified token.
   */
  @WireField(
      tag = 602,
      adapter = "com.squareup.protos.client.rolodex.CustomAttributeText$Condition#ADAPTER"
  )
  public final CustomAttributeText.Condition cat_condition;

  /**
   * CustomAttributeEmail: Will return Customers who have a CustomAttribute of that type with that
   * token and a value that matches the given email address
   */

  @WireField(
      tag = 700,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cae_attribute_token;

  /**
   * CustomAttributeEmail: Indicates the case-insensitive value to filter against.
   */
  @WireField(
      tag = 701,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cae_attribute_value;

  /**
   * CustomAttributePhone: Will return Customers who have a CustomAttribute of that type with that
   * token and a value that matches the given phone number
   */

  @WireField(
      tag = 800,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cap_attribute_token;

  /**
   * CustomAttributePhone: Indicates the normalized phone number value to filter against.
   */
  @WireField(
      tag = 801,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cap_attribute_value;

  /**
   * CustomAttributeEnum: Will return Customers who have that enum-type attribute with that token
   * and a value that matches at least one of the values given
   */

  @WireField(
      tag = 900,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String caen_attribute_token;

  /**
   * CustomAttributeEnum: A number of Options which supply the enum values which we want to match
   */
  @WireField(
      tag = 901,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> caen_attribute_values;

  /**
   * CustomAttributeEnum: a list of value options the sellers has created for the select attribute.
   * These should be used to populate the UI for the user to create the filter.
   */
  @WireField(
      tag = 902,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> caen_attribute_options;

  /**
   * CustomAttributeBoolean: Will return Customers who have a CustomAttribute of that type with that
   * token and that boolean value
   */

  @WireField(
      tag = 1000,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cab_attribute_token;

  /**
   * CustomAttributeBoolean: The boolean value to filter for.
   */
  @WireField(
      tag = 1001,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option cab_attribute_value;

  /**
   * CustomAttributeBoolean: a list of value options the sellers has created for the select
   * attribute. These should be used to populate the UI for the user to create the filter.
   */
  @WireField(
      tag = 1002,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> cab_attribute_options;

  /**
   * Select sub-filters which use an enum to describe a customer
   */
  @WireField(
      tag = 1100,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option fb_sentiment_type;

  /**
   * FB_SENTIMENT_TYPE: A list of sentiment type options.
   */
  @WireField(
      tag = 1101,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> fb_sentiment_type_options;

  /**
   * The text string for the SQ_SEARCH_QUERY type.
   */
  @WireField(
      tag = 1200,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sq_search_query;

  /**
   * Full email address sent with the SEARCH_QUERY type; a null value is left off the wire.
   */
  @WireField(
      tag = 1201,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sq_full_email_address;

  /**
   * Full phone number sent with the SEARCH_QUERY type; a null value is left off the wire.
   */
  @WireField(
      tag = 1202,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sq_full_phone_number;

  /**
   * HAS_CARD_ON_FILE: The boolean value to filter for.
   * Only returns users who have added a card to their profile
   */
  @WireField(
      tag = 1300,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option hcof_has_card_on_file;

  /**
   * HAS_CARD_ON_FILE: a list of value options the sellers has created for the select
   * attribute. These should be used to populate the UI for the user to create the filter.
   */
  @WireField(
      tag = 1301,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> hcof_has_card_on_file_options;

  /**
   * HAS_LOYALTY: The boolean value to filter for.
   * Only returns users who have enrolled in the seller's loyalty program
   */
  @WireField(
      tag = 1400,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option hl_has_loyalty;

  /**
   * HAS_LOYALTY: a list of value options the sellers has created for the select
   * attribute. These should be used to populate the UI for the user to create the filter.
   */
  @WireField(
      tag = 1401,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> hl_has_loyalty_options;

  /**
   * HAS_VISITED_LOCATION: The location_token
   * Only returns users that visited one of the specified locations
   */
  @WireField(
      tag = 1600,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> hvl_locations;

  /**
   * HAS_VISITED_LOCATION: a list of value options the sellers has created for the select
   * attribute. These should be used to populate the UI for the user to create the filter.
   */
  @WireField(
      tag = 1601,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> hvl_locations_options;

  /**
   * CREATION_SOURCE_FILTER sub-filter: A list of creation source filter types.
   */
  @WireField(
      tag = 1700,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> cs_creation_source_types;

  /**
   * CREATION_SOURCE_FILTER: a list of options the sellers can choose
   * to add to the CREATION_SOURCE_FILTER sub-filter.
   */
  @WireField(
      tag = 1701,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> cs_creation_source_types_options;

  /**
   * IS_INSTANT_PROFILE: The boolean value to filter for.
   * Only returns users who are flagged with is_instant_profile.
   */
  @WireField(
      tag = 1800,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER"
  )
  public final Option iip_is_instant_profile;

  /**
   * IS_INSTANT_PROFILE: a list of value options the sellers has created for the select
   * attribute. These should be used to populate the UI for the user to create the filter.
   */
  @WireField(
      tag = 1801,
      adapter = "com.squareup.protos.client.rolodex.Filter$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> iip_is_instant_profile_options;

  /**
   * Singular fields are copied as they stand, null included; there is no check here that the
   * fields match the chosen type.
   */
  public Filter(Builder builder, ByteString unknownFields) {
    // The unknown fields passed in are kept by the base Message and take part in equals, hashCode
    // and encoding.
    super(ADAPTER, unknownFields);
    this.type = builder.type;
    this.display_name = builder.display_name;
    this.allow_multiples_in_conjunction = builder.allow_multiples_in_conjunction;
    this.group_token = builder.group_token;
    // immutableCopyOf copies the builder's list, so later changes to the builder or to a list
    // handed to it do not reach this Filter; the label names the field in any error about a null
    // element.
    this.mg_group_tokens = Internal.immutableCopyOf("mg_group_tokens", builder.mg_group_tokens);
    this.xpilyd_x_payments = builder.xpilyd_x_payments;
    this.xpilyd_x_payments_field_name = builder.xpilyd_x_payments_field_name;
    this.xpilyd_y_days = builder.xpilyd_y_days;
    this.xpilyd_y_days_field_name = builder.xpilyd_y_days_field_name;
    this.xpilyd_y_days_options = Internal.immutableCopyOf("xpilyd_y_days_options", builder.xpilyd_y_days_options);
    this.lpilyd_y_days = builder.lpilyd_y_days;
    this.lpilyd_y_days_options = Internal.immutableCopyOf("lpilyd_y_days_options", builder.lpilyd_y_days_options);
    this.npilyd_y_days = builder.npilyd_y_days;
    this.npilyd_y_days_options = Internal.immutableCopyOf("npilyd_y_days_options", builder.npilyd_y_days_options);
    this.r_x_payments = builder.r_x_payments;
    this.r_x_payments_field_name = builder.r_x_payments_field_name;
    this.r_y_days = builder.r_y_days;
    this.r_y_days_field_name = builder.r_y_days_field_name;
    this.r_y_days_options = Internal.immutableCopyOf("r_y_days_options", builder.r_y_days_options);
    this.cat_attribute_token = builder.cat_attribute_token;
    this.cat_attribute_value = builder.cat_attribute_value;
    this.cat_condition = builder.cat_condition;
    this.cae_attribute_token = builder.cae_attribute_token;
    this.cae_attribute_value = builder.cae_attribute_value;
    this.cap_attribute_token = builder.cap_attribute_token;
    this.cap_attribute_value = builder.cap_attribute_value;
    this.caen_attribute_token = builder.caen_attribute_token;
    this.caen_attribute_values = Internal.immutableCopyOf("caen_attribute_values", builder.caen_attribute_values);
    this.caen_attribute_options = Internal.immutableCopyOf("caen_attribute_options", builder.caen_attribute_options);
    this.cab_attribute_token = builder.cab_attribute_token;
    this.cab_attribute_value = builder.cab_attribute_value;
    this.cab_attribute_options = Internal.immutableCopyOf("cab_attribute_options", builder.cab_attribute_options);
    this.fb_sentiment_type = builder.fb_sentiment_type;
    this.fb_sentiment_type_options = Internal.immutableCopyOf("fb_sentiment_type_options", builder.fb_sentiment_type_options);
    this.sq_search_query = builder.sq_search_query;
    this.sq_full_email_address = builder.sq_full_email_address;
    this.sq_full_phone_number = builder.sq_full_phone_number;
    this.hcof_has_card_on_file = builder.hcof_has_card_on_file;
    this.hcof_has_card_on_file_options = Internal.immutableCopyOf("hcof_has_card_on_file_options", builder.hcof_has_card_on_file_options);
    this.hl_has_loyalty = builder.hl_has_loyalty;
    this.hl_has_loyalty_options = Internal.immutableCopyOf("hl_has_loyalty_options", builder.hl_has_loyalty_options);
    this.hvl_locations = Internal.immutableCopyOf("hvl_locations", builder.hvl_locations);
    this.hvl_locations_options = Internal.immutableCopyOf("hvl_locations_options", builder.hvl_locations_options);
    this.cs_creation_source_types = Internal.immutableCopyOf("cs_creation_source_types", builder.cs_creation_source_types);
    this.cs_creation_source_types_options = Internal.immutableCopyOf("cs_creation_source_types_options", builder.cs_creation_source_types_options);
    this.iip_is_instant_profile = builder.iip_is_instant_profile;
    this.iip_is_instant_profile_options = Internal.immutableCopyOf("iip_is_instant_profile_options", builder.iip_is_instant_profile_options);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.display_name = display_name;
    builder.allow_multiples_in_conjunction = allow_multiples_in_conjunction;
    builder.group_token = group_token;
    // copyOf gives the new builder its own mutable list, so editing the builder cannot change this
    // immutable Filter.
    builder.mg_group_tokens = Internal.copyOf(mg_group_tokens);
    builder.xpilyd_x_payments = xpilyd_x_payments;
    builder.xpilyd_x_payments_field_name = xpilyd_x_payments_field_name;
    builder.xpilyd_y_days = xpilyd_y_days;
    builder.xpilyd_y_days_field_name = xpilyd_y_days_field_name;
    builder.xpilyd_y_days_options = Internal.copyOf(xpilyd_y_days_options);
    builder.lpilyd_y_days = lpilyd_y_days;
    builder.lpilyd_y_days_options = Internal.copyOf(lpilyd_y_days_options);
    builder.npilyd_y_days = npilyd_y_days;
    builder.npilyd_y_days_options = Internal.copyOf(npilyd_y_days_options);
    builder.r_x_payments = r_x_payments;
    builder.r_x_payments_field_name = r_x_payments_field_name;
    builder.r_y_days = r_y_days;
    builder.r_y_days_field_name = r_y_days_field_name;
    builder.r_y_days_options = Internal.copyOf(r_y_days_options);
    builder.cat_attribute_token = cat_attribute_token;
    builder.cat_attribute_value = cat_attribute_value;
    builder.cat_condition = cat_condition;
    builder.cae_attribute_token = cae_attribute_token;
    builder.cae_attribute_value = cae_attribute_value;
    builder.cap_attribute_token = cap_attribute_token;
    builder.cap_attribute_value = cap_attribute_value;
    builder.caen_attribute_token = caen_attribute_token;
    builder.caen_attribute_values = Internal.copyOf(caen_attribute_values);
    builder.caen_attribute_options = Internal.copyOf(caen_attribute_options);
    builder.cab_attribute_token = cab_attribute_token;
    builder.cab_attribute_value = cab_attribute_value;
    builder.cab_attribute_options = Internal.copyOf(cab_attribute_options);
    builder.fb_sentiment_type = fb_sentiment_type;
    builder.fb_sentiment_type_options = Internal.copyOf(fb_sentiment_type_options);
    builder.sq_search_query = sq_search_query;
    builder.sq_full_email_address = sq_full_email_address;
    builder.sq_full_phone_number = sq_full_phone_number;
    builder.hcof_has_card_on_file = hcof_has_card_on_file;
    builder.hcof_has_card_on_file_options = Internal.copyOf(hcof_has_card_on_file_options);
    builder.hl_has_loyalty = hl_has_loyalty;
    builder.hl_has_loyalty_options = Internal.copyOf(hl_has_loyalty_options);
    builder.hvl_locations = Internal.copyOf(hvl_locations);
    builder.hvl_locations_options = Internal.copyOf(hvl_locations_options);
    builder.cs_creation_source_types = Internal.copyOf(cs_creation_source_types);
    builder.cs_creation_source_types_options = Internal.copyOf(cs_creation_source_types_options);
    builder.iip_is_instant_profile = iip_is_instant_profile;
    builder.iip_is_instant_profile_options = Internal.copyOf(iip_is_instant_profile_options);
    // Unknown fields are carried into the builder, so rebuilding from it keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Filter)) return false;
    Filter o = (Filter) other;
    // Unknown fields count toward equality, so two Filters with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(allow_multiples_in_conjunction, o.allow_multiples_in_conjunction)
        && Internal.equals(group_token, o.group_token)
        && mg_group_tokens.equals(o.mg_group_tokens)
        && Internal.equals(xpilyd_x_payments, o.xpilyd_x_payments)
        && Internal.equals(xpilyd_x_payments_field_name, o.xpilyd_x_payments_field_name)
        && Internal.equals(xpilyd_y_days, o.xpilyd_y_days)
        && Internal.equals(xpilyd_y_days_field_name, o.xpilyd_y_days_field_name)
        && xpilyd_y_days_options.equals(o.xpilyd_y_days_options)
        && Internal.equals(lpilyd_y_days, o.lpilyd_y_days)
        && lpilyd_y_days_options.equals(o.lpilyd_y_days_options)
        && Internal.equals(npilyd_y_days, o.npilyd_y_days)
        && npilyd_y_days_options.equals(o.npilyd_y_days_options)
        && Internal.equals(r_x_payments, o.r_x_payments)
        && Internal.equals(r_x_payments_field_name, o.r_x_payments_field_name)
        && Internal.equals(r_y_days, o.r_y_days)
        && Internal.equals(r_y_days_field_name, o.r_y_days_field_name)
        && r_y_days_options.equals(o.r_y_days_options)
        && Internal.equals(cat_attribute_token, o.cat_attribute_token)
        && Internal.equals(cat_attribute_value, o.cat_attribute_value)
        && Internal.equals(cat_condition, o.cat_condition)
        && Internal.equals(cae_attribute_token, o.cae_attribute_token)
        && Internal.equals(cae_attribute_value, o.cae_attribute_value)
        && Internal.equals(cap_attribute_token, o.cap_attribute_token)
        && Internal.equals(cap_attribute_value, o.cap_attribute_value)
        && Internal.equals(caen_attribute_token, o.caen_attribute_token)
        && caen_attribute_values.equals(o.caen_attribute_values)
        && caen_attribute_options.equals(o.caen_attribute_options)
        && Internal.equals(cab_attribute_token, o.cab_attribute_token)
        && Internal.equals(cab_attribute_value, o.cab_attribute_value)
        && cab_attribute_options.equals(o.cab_attribute_options)
        && Internal.equals(fb_sentiment_type, o.fb_sentiment_type)
        && fb_sentiment_type_options.equals(o.fb_sentiment_type_options)
        && Internal.equals(sq_search_query, o.sq_search_query)
        && Internal.equals(sq_full_email_address, o.sq_full_email_address)
        && Internal.equals(sq_full_phone_number, o.sq_full_phone_number)
        && Internal.equals(hcof_has_card_on_file, o.hcof_has_card_on_file)
        && hcof_has_card_on_file_options.equals(o.hcof_has_card_on_file_options)
        && Internal.equals(hl_has_loyalty, o.hl_has_loyalty)
        && hl_has_loyalty_options.equals(o.hl_has_loyalty_options)
        && hvl_locations.equals(o.hvl_locations)
        && hvl_locations_options.equals(o.hvl_locations_options)
        && cs_creation_source_types.equals(o.cs_creation_source_types)
        && cs_creation_source_types_options.equals(o.cs_creation_source_types_options)
        && Internal.equals(iip_is_instant_profile, o.iip_is_instant_profile)
        && iip_is_instant_profile_options.equals(o.iip_is_instant_profile_options);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call, which is only slower, not wrong.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a multiplier of 37 and null counts as 0; for example, unknown
      // fields hashing to 0 and a type hashing to 5 give 0 * 37 + 5 = 5 after this step.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (allow_multiples_in_conjunction != null ? allow_multiples_in_conjunction.hashCode() : 0);
      result = result * 37 + (group_token != null ? group_token.hashCode() : 0);
      result = result * 37 + mg_group_tokens.hashCode();
      result = result * 37 + (xpilyd_x_payments != null ? xpilyd_x_payments.hashCode() : 0);
      result = result * 37 + (xpilyd_x_payments_field_name != null ? xpilyd_x_payments_field_name.hashCode() : 0);
      result = result * 37 + (xpilyd_y_days != null ? xpilyd_y_days.hashCode() : 0);
      result = result * 37 + (xpilyd_y_days_field_name != null ? xpilyd_y_days_field_name.hashCode() : 0);
      result = result * 37 + xpilyd_y_days_options.hashCode();
      result = result * 37 + (lpilyd_y_days != null ? lpilyd_y_days.hashCode() : 0);
      result = result * 37 + lpilyd_y_days_options.hashCode();
      result = result * 37 + (npilyd_y_days != null ? npilyd_y_days.hashCode() : 0);
      result = result * 37 + npilyd_y_days_options.hashCode();
      result = result * 37 + (r_x_payments != null ? r_x_payments.hashCode() : 0);
      result = result * 37 + (r_x_payments_field_name != null ? r_x_payments_field_name.hashCode() : 0);
      result = result * 37 + (r_y_days != null ? r_y_days.hashCode() : 0);
      result = result * 37 + (r_y_days_field_name != null ? r_y_days_field_name.hashCode() : 0);
      result = result * 37 + r_y_days_options.hashCode();
      result = result * 37 + (cat_attribute_token != null ? cat_attribute_token.hashCode() : 0);
      result = result * 37 + (cat_attribute_value != null ? cat_attribute_value.hashCode() : 0);
      result = result * 37 + (cat_condition != null ? cat_condition.hashCode() : 0);
      result = result * 37 + (cae_attribute_token != null ? cae_attribute_token.hashCode() : 0);
      result = result * 37 + (cae_attribute_value != null ? cae_attribute_value.hashCode() : 0);
      result = result * 37 + (cap_attribute_token != null ? cap_attribute_token.hashCode() : 0);
      result = result * 37 + (cap_attribute_value != null ? cap_attribute_value.hashCode() : 0);
      result = result * 37 + (caen_attribute_token != null ? caen_attribute_token.hashCode() : 0);
      result = result * 37 + caen_attribute_values.hashCode();
      result = result * 37 + caen_attribute_options.hashCode();
      result = result * 37 + (cab_attribute_token != null ? cab_attribute_token.hashCode() : 0);
      result = result * 37 + (cab_attribute_value != null ? cab_attribute_value.hashCode() : 0);
      result = result * 37 + cab_attribute_options.hashCode();
      result = result * 37 + (fb_sentiment_type != null ? fb_sentiment_type.hashCode() : 0);
      result = result * 37 + fb_sentiment_type_options.hashCode();
      result = result * 37 + (sq_search_query != null ? sq_search_query.hashCode() : 0);
      result = result * 37 + (sq_full_email_address != null ? sq_full_email_address.hashCode() : 0);
      result = result * 37 + (sq_full_phone_number != null ? sq_full_phone_number.hashCode() : 0);
      result = result * 37 + (hcof_has_card_on_file != null ? hcof_has_card_on_file.hashCode() : 0);
      result = result * 37 + hcof_has_card_on_file_options.hashCode();
      result = result * 37 + (hl_has_loyalty != null ? hl_has_loyalty.hashCode() : 0);
      result = result * 37 + hl_has_loyalty_options.hashCode();
      result = result * 37 + hvl_locations.hashCode();
      result = result * 37 + hvl_locations_options.hashCode();
      result = result * 37 + cs_creation_source_types.hashCode();
      result = result * 37 + cs_creation_source_types_options.hashCode();
      result = result * 37 + (iip_is_instant_profile != null ? iip_is_instant_profile.hashCode() : 0);
      result = result * 37 + iip_is_instant_profile_options.hashCode();
      // Caching is sound because every field is final and the lists are immutable copies.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry is written with a leading ", "; null singular fields and empty lists are left
    // out.
    if (type != null) builder.append(", type=").append(type);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (allow_multiples_in_conjunction != null) builder.append(", allow_multiples_in_conjunction=").append(allow_multiples_in_conjunction);
    if (group_token != null) builder.append(", group_token=").append(group_token);
    if (!mg_group_tokens.isEmpty()) builder.append(", mg_group_tokens=").append(mg_group_tokens);
    if (xpilyd_x_payments != null) builder.append(", xpilyd_x_payments=").append(xpilyd_x_payments);
    if (xpilyd_x_payments_field_name != null) builder.append(", xpilyd_x_payments_field_name=").append(xpilyd_x_payments_field_name);
    if (xpilyd_y_days != null) builder.append(", xpilyd_y_days=").append(xpilyd_y_days);
    if (xpilyd_y_days_field_name != null) builder.append(", xpilyd_y_days_field_name=").append(xpilyd_y_days_field_name);
    if (!xpilyd_y_days_options.isEmpty()) builder.append(", xpilyd_y_days_options=").append(xpilyd_y_days_options);
    if (lpilyd_y_days != null) builder.append(", lpilyd_y_days=").append(lpilyd_y_days);
    if (!lpilyd_y_days_options.isEmpty()) builder.append(", lpilyd_y_days_options=").append(lpilyd_y_days_options);
    if (npilyd_y_days != null) builder.append(", npilyd_y_days=").append(npilyd_y_days);
    if (!npilyd_y_days_options.isEmpty()) builder.append(", npilyd_y_days_options=").append(npilyd_y_days_options);
    if (r_x_payments != null) builder.append(", r_x_payments=").append(r_x_payments);
    if (r_x_payments_field_name != null) builder.append(", r_x_payments_field_name=").append(r_x_payments_field_name);
    if (r_y_days != null) builder.append(", r_y_days=").append(r_y_days);
    if (r_y_days_field_name != null) builder.append(", r_y_days_field_name=").append(r_y_days_field_name);
    if (!r_y_days_options.isEmpty()) builder.append(", r_y_days_options=").append(r_y_days_options);
    if (cat_attribute_token != null) builder.append(", cat_attribute_token=").append(cat_attribute_token);
    if (cat_attribute_value != null) builder.append(", cat_attribute_value=").append(cat_attribute_value);
    if (cat_condition != null) builder.append(", cat_condition=").append(cat_condition);
    if (cae_attribute_token != null) builder.append(", cae_attribute_token=").append(cae_attribute_token);
    if (cae_attribute_value != null) builder.append(", cae_attribute_value=").append(cae_attribute_value);
    if (cap_attribute_token != null) builder.append(", cap_attribute_token=").append(cap_attribute_token);
    if (cap_attribute_value != null) builder.append(", cap_attribute_value=").append(cap_attribute_value);
    if (caen_attribute_token != null) builder.append(", caen_attribute_token=").append(caen_attribute_token);
    if (!caen_attribute_values.isEmpty()) builder.append(", caen_attribute_values=").append(caen_attribute_values);
    if (!caen_attribute_options.isEmpty()) builder.append(", caen_attribute_options=").append(caen_attribute_options);
    if (cab_attribute_token != null) builder.append(", cab_attribute_token=").append(cab_attribute_token);
    if (cab_attribute_value != null) builder.append(", cab_attribute_value=").append(cab_attribute_value);
    if (!cab_attribute_options.isEmpty()) builder.append(", cab_attribute_options=").append(cab_attribute_options);
    if (fb_sentiment_type != null) builder.append(", fb_sentiment_type=").append(fb_sentiment_type);
    if (!fb_sentiment_type_options.isEmpty()) builder.append(", fb_sentiment_type_options=").append(fb_sentiment_type_options);
    if (sq_search_query != null) builder.append(", sq_search_query=").append(sq_search_query);
    if (sq_full_email_address != null) builder.append(", sq_full_email_address=").append(sq_full_email_address);
    if (sq_full_phone_number != null) builder.append(", sq_full_phone_number=").append(sq_full_phone_number);
    if (hcof_has_card_on_file != null) builder.append(", hcof_has_card_on_file=").append(hcof_has_card_on_file);
    if (!hcof_has_card_on_file_options.isEmpty()) builder.append(", hcof_has_card_on_file_options=").append(hcof_has_card_on_file_options);
    if (hl_has_loyalty != null) builder.append(", hl_has_loyalty=").append(hl_has_loyalty);
    if (!hl_has_loyalty_options.isEmpty()) builder.append(", hl_has_loyalty_options=").append(hl_has_loyalty_options);
    if (!hvl_locations.isEmpty()) builder.append(", hvl_locations=").append(hvl_locations);
    if (!hvl_locations_options.isEmpty()) builder.append(", hvl_locations_options=").append(hvl_locations_options);
    if (!cs_creation_source_types.isEmpty()) builder.append(", cs_creation_source_types=").append(cs_creation_source_types);
    if (!cs_creation_source_types_options.isEmpty()) builder.append(", cs_creation_source_types_options=").append(cs_creation_source_types_options);
    if (iip_is_instant_profile != null) builder.append(", iip_is_instant_profile=").append(iip_is_instant_profile);
    if (!iip_is_instant_profile_options.isEmpty()) builder.append(", iip_is_instant_profile_options=").append(iip_is_instant_profile_options);
    // replace(0, 2, ...) swaps the first ", " for "Filter{". With no fields set the builder is
    // empty and the call just inserts the prefix, giving "Filter{}".
    return builder.replace(0, 2, "Filter{").append('}').toString();
  }

  /**
   * The numbers here are the wire values; they must stay stable, and a new constant needs its case
   * in fromValue as well.
   */
  public enum Type implements WireEnum {
    UNKNOWN(0),

    /**
     * Manual Group: Customers who are in / not in the selected Groups.
     */
    MANUAL_GROUP(1),

    /**
     * X Payments in Last Y Days: All users with >= N payments made on different days
     * in the last Y days.
     */
    X_PAYMENTS_IN_LAST_Y_DAYS(2),

    /**
     * Last Payment in Last Y Days: All users who have made any payment within the
     * last Y days.
     */
    LAST_PAYMENT_IN_LAST_Y_DAYS(3),

    /**
     * No Payments in Last Y Days: All users who haven't made any payments within
     * the last Y days.
     */
    NO_PAYMENT_IN_LAST_Y_DAYS(4),

    /**
     * Reachable - all users who have a valid mobile or email subscription
     */
    REACHABLE(5),

    /**
     * Has a CAT meeting certain text criteria
     */
    CUSTOM_ATTRIBUTE_TEXT(6),

    /**
     * All users who have a credit card on file.
     */
    HAS_CARD_ON_FILE(7),

    /**
     * Has a CAP meeting certain phone number criteria
     */
    CUSTOM_ATTRIBUTE_PHONE(8),

    /**
     * Has a CAE meeting certain email criteria
     */
    CUSTOM_ATTRIBUTE_EMAIL(9),

    /**
     * Has a CAB of a particular value
     */
    CUSTOM_ATTRIBUTE_BOOLEAN(10),

    /**
     * Has a CAEN of a particular selection
     */
    CUSTOM_ATTRIBUTE_ENUM(11),

    /**
     * Has provided feedback of a particular sort
     */
    FEEDBACK(12),

    /**
     * Has provided a search match
     */
    SEARCH_QUERY(13),

    /**
     * Has enrolled in loyalty program
     */
    HAS_LOYALTY(14),

    /**
     * Has visited a particular location
     */
    HAS_VISITED_LOCATION(15),

    /**
     * Was created from one of the creation sources.
     */
    CREATION_SOURCE_FILTER(16),

    /**
     * Is (not) an Incipient Profile.
     */
    IS_INSTANT_PROFILE(17);

    /**
     * Writes and reads the enum as a varint holding its value.
     */
    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    /**
     * The value passed here is what getValue returns and what goes on the wire.
     */
    private Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Any number outside 0 to 17 returns null, which the EnumAdapter turns into
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return MANUAL_GROUP;
        case 2: return X_PAYMENTS_IN_LAST_Y_DAYS;
        case 3: return LAST_PAYMENT_IN_LAST_Y_DAYS;
        case 4: return NO_PAYMENT_IN_LAST_Y_DAYS;
        case 5: return REACHABLE;
        case 6: return CUSTOM_ATTRIBUTE_TEXT;
        case 7: return HAS_CARD_ON_FILE;
        case 8: return CUSTOM_ATTRIBUTE_PHONE;
        case 9: return CUSTOM_ATTRIBUTE_EMAIL;
        case 10: return CUSTOM_ATTRIBUTE_BOOLEAN;
        case 11: return CUSTOM_ATTRIBUTE_ENUM;
        case 12: return FEEDBACK;
        case 13: return SEARCH_QUERY;
        case 14: return HAS_LOYALTY;
        case 15: return HAS_VISITED_LOCATION;
        case 16: return CREATION_SOURCE_FILTER;
        case 17: return IS_INSTANT_PROFILE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        // Decoding uses the switch in Type.fromValue, so that is the single mapping from wire
        // number to constant.
        return Type.fromValue(value);
      }
    }
  }

  /**
   * Information about a filter option
   */
  public static final class Option extends Message<Option, Option.Builder> {
    /**
     * Shared adapter used by every Option-typed field of Filter, both single and repeated.
     */
    public static final ProtoAdapter<Option> ADAPTER = new ProtoAdapter_Option();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VALUE = "";

    public static final String DEFAULT_LABEL = "";

    /**
     * The value of the option (ie. the number in NumDaysX)
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * A label associated with the option (ie. 'month', '2 months', etc.)
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label;

    public Option(String value, String label) {
      // Uses no unknown fields.
      this(value, label, ByteString.EMPTY);
    }

    public Option(String value, String label, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.label = label;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.label = label;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Option)) return false;
      Option o = (Option) other;
      // Unknown fields count toward equality here too, as in Filter.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(label, o.label);
    }

    @Override
    public int hashCode() {
      // Cached like Filter's hash; 0 means not computed yet.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (label != null ? label.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (label != null) builder.append(", label=").append(label);
      // Empty Option gives "Option{}".
      return builder.replace(0, 2, "Option{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Option, Builder> {
      public String value;

      public String label;

      public Builder() {
      }

      public Builder value(String value) {
        this.value = value;
        return this;
      }

      public Builder label(String label) {
        this.label = label;
        return this;
      }

      @Override
      public Option build() {
        // Builds a new immutable Option from the current value, label and unknown fields.
        return new Option(value, label, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Option extends ProtoAdapter<Option> {
      public ProtoAdapter_Option() {
        super(FieldEncoding.LENGTH_DELIMITED, Option.class);
      }

      @Override
      public int encodedSize(Option value) {
        // Must match encode below: both fields and the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.value)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Option value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Option decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token must be given back to endMessageAndGetUnknownFields after the loop so the
        // reader leaves this nested message correctly.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
            // Unknown tags inside an Option are kept, not rejected.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unknown tags read in the loop are attached here, so re-encoding this Option keeps them.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Option redact(Option value) {
        // Option's value and label are kept; only its unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<Filter, Builder> {
    public Type type;

    public String display_name;

    public Boolean allow_multiples_in_conjunction;

    public String group_token;

    public List<String> mg_group_tokens;

    public Integer xpilyd_x_payments;

    public String xpilyd_x_payments_field_name;

    public Option xpilyd_y_days;

    public String xpilyd_y_days_field_name;

    public List<Option> xpilyd_y_days_options;

    public Option lpilyd_y_days;

    public List<Option> lpilyd_y_days_options;

    public Option npilyd_y_days;

    public List<Option> npilyd_y_days_options;

    public Integer r_x_payments;

    public String r_x_payments_field_name;

    public Option r_y_days;

    public String r_y_days_field_name;

    public List<Option> r_y_days_options;

    public String cat_attribute_token;

    public String cat_attribute_value;

    public CustomAttributeText.Condition cat_condition;

    public String cae_attribute_token;

    public String cae_attribute_value;

    public String cap_attribute_token;

    public String cap_attribute_value;

    public String caen_attribute_token;

    public List<Option> caen_attribute_values;

    public List<Option> caen_attribute_options;

    public String cab_attribute_token;

    public Option cab_attribute_value;

    public List<Option> cab_attribute_options;

    public Option fb_sentiment_type;

    public List<Option> fb_sentiment_type_options;

    public String sq_search_query;

    public String sq_full_email_address;

    public String sq_full_phone_number;

    public Option hcof_has_card_on_file;

    public List<Option> hcof_has_card_on_file_options;

    public Option hl_has_loyalty;

    public List<Option> hl_has_loyalty_options;

    public List<Option> hvl_locations;

    public List<Option> hvl_locations_options;

    public List<Option> cs_creation_source_types;

    public List<Option> cs_creation_source_types_options;

    public Option iip_is_instant_profile;

    public List<Option> iip_is_instant_profile_options;

    public Builder() {
      // Every list field starts as an empty mutable list, so decode can call add on it directly
      // and the constructor never meets a null list.
      mg_group_tokens = Internal.newMutableList();
      xpilyd_y_days_options = Internal.newMutableList();
      lpilyd_y_days_options = Internal.newMutableList();
      npilyd_y_days_options = Internal.newMutableList();
      r_y_days_options = Internal.newMutableList();
      caen_attribute_values = Internal.newMutableList();
      caen_attribute_options = Internal.newMutableList();
      cab_attribute_options = Internal.newMutableList();
      fb_sentiment_type_options = Internal.newMutableList();
      hcof_has_card_on_file_options = Internal.newMutableList();
      hl_has_loyalty_options = Internal.newMutableList();
      hvl_locations = Internal.newMutableList();
      hvl_locations_options = Internal.newMutableList();
      cs_creation_source_types = Internal.newMutableList();
      cs_creation_source_types_options = Internal.newMutableList();
      iip_is_instant_profile_options = Internal.newMutableList();
    }

    /**
     * Indicates the type of filter. This tells the server which set of fields should be non-empty.
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * Represents the name of the filter, e.g. "Regular Customers"
     */
    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    /**
     * When True, allow multiple checked filters of the same type in Groups.
     */
    public Builder allow_multiples_in_conjunction(Boolean allow_multiples_in_conjunction) {
      this.allow_multiples_in_conjunction = allow_multiples_in_conjunction;
      return this;
    }

    /**
     * Specify the group to filter against (eg. a group retrieve request
     * will return all groups this one intersects with).
     */
    @Deprecated
    public Builder group_token(String group_token) {
      this.group_token = group_token;
      return this;
    }

    /**
     * Specify one or more groups to filter against (ie. as above, but first
     * computes the intersection of the filter target groups)
     */
    public Builder mg_group_tokens(List<String> mg_group_tokens) {
      // Elements are checked for null when the list is set, but the list is kept by reference
      // until build, so changes made to it before build still show up.
      Internal.checkElementsNotNull(mg_group_tokens);
      this.mg_group_tokens = mg_group_tokens;
      return this;
    }

    /**
     * X payments within last Y days filter.
     *
     * The XPILYD filter takes one required element, NumPayments.
     * Let there be a set of special days.  These days will be periodically
     * updated.
     * A payment will "fall on a day" if it was made any time within a 24-hour time
     * window starting at midnight and ending 86400 seconds from then.  A payment which
     * falls on a special day will be ignored.
     *
     * Let Nd be the date at which size(P intersect [Nd .. Nd + Days] - S) >= NumPayments
     * is first true.  If no such date exists, let Nd = Nne, a special "no date" date
     * deemed to be before all others.
     * Then the filter will match customers with at least one payment in [Nd .. present_day]
     */

    public Builder xpilyd_x_payments(Integer xpilyd_x_payments) {
      this.xpilyd_x_payments = xpilyd_x_payments;
      return this;
    }

    /**
     * The name of the field in the request that will contain the value for
     * xpilyd_x_payments.
     */
    public Builder xpilyd_x_payments_field_name(String xpilyd_x_payments_field_name) {
      this.xpilyd_x_payments_field_name = xpilyd_x_payments_field_name;
      return this;
    }

    /**
     * The value to use for the 'days' field.
     */
    public Builder xpilyd_y_days(Option xpilyd_y_days) {
      this.xpilyd_y_days = xpilyd_y_days;
      return this;
    }

    /**
     * The name of the field in the request that will contain the value for
     * xpilyd_Y_days
     */
    public Builder xpilyd_y_days_field_name(String xpilyd_y_days_field_name) {
      this.xpilyd_y_days_field_name = xpilyd_y_days_field_name;
      return this;
    }

    /**
     * xpilyd_y_days_options is a list of suggested values for the xpilyd_Y_days selection
     * which the filter's UI should offer the user: eg. [(30, 'month'), (60,'2 months')]
     */
    public Builder xpilyd_y_days_options(List<Option> xpilyd_y_days_options) {
      Internal.checkElementsNotNull(xpilyd_y_days_options);
      this.xpilyd_y_days_options = xpilyd_y_days_options;
      return this;
    }

    /**
     * Last payment in last Y days.
     *
     * lpilyd filter takes
     * one required element, Days.  This filter finds customers with a payment date
     * within the last Days days.
     */

    public Builder lpilyd_y_days(Option lpilyd_y_days) {
      this.lpilyd_y_days = lpilyd_y_days;
      return this;
    }

    /**
     * lpilyd_y_options is a list of suggested values for the lpilyd_y_days selection which the
     * filter's UI should offer the user: eg. [(30, 'month')]
     */
    public Builder lpilyd_y_days_options(List<Option> lpilyd_y_days_options) {
      Internal.checkElementsNotNull(lpilyd_y_days_options);
      this.lpilyd_y_days_options = lpilyd_y_days_options;
      return this;
    }

    /**
     * No payments in last Y days.
     *
     * npilyd filter takes
     * one required element, Days.  This filter finds customers with no payment date
     * within the last Days days (and has at least one payment).
     */

    public Builder npilyd_y_days(Option npilyd_y_days) {
      this.npilyd_y_days = npilyd_y_days;
      return this;
    }

    /**
     * npilyd_y_options is a list of suggested values for the npilyd_y_days selection which the
     * filter's UI should offer the user: eg. [(30, 'month')]
     */
    public Builder npilyd_y_days_options(List<Option> npilyd_y_days_options) {
      Internal.checkElementsNotNull(npilyd_y_days_options);
      this.npilyd_y_days_options = npilyd_y_days_options;
      return this;
    }

    /**
     * X reachable payments filter.
     *
     * The R filter is like the XPILYD filter, except that the second window is
     * considered to reach into the infinite past.  I.e.,
     * Let Nd be the date at which size(P intersect [-INFINITY .. Nd] - S) >= NumPayments
     * is first true.
     */

    public Builder r_x_payments(Integer r_x_payments) {
      this.r_x_payments = r_x_payments;
      return this;
    }

    /**
     * The name of the field in the request that will contain the value for
     * r_x_payments.
     */
    public Builder r_x_payments_field_name(String r_x_payments_field_name) {
      this.r_x_payments_field_name = r_x_payments_field_name;
      return this;
    }

    /**
     * The value to use for the 'days' field.
     */
    public Builder r_y_days(Option r_y_days) {
      this.r_y_days = r_y_days;
      return this;
    }

    /**
     * The name of the field in the request that will contain the value for
     * r_Y_days
     */
    public Builder r_y_days_field_name(String r_y_days_field_name) {
      this.r_y_days_field_name = r_y_days_field_name;
      return this;
    }

    /**
     * r_y_days_options is a list of suggested values for the r_Y_days selection
     * which the filter's UI should offer the user: eg. [(30, 'month'), (60,'2 months')]
     */
    public Builder r_y_days_options(List<Option> r_y_days_options) {
      Internal.checkElementsNotNull(r_y_days_options);
      this.r_y_days_options = r_y_days_options;
      return this;
    }

    /**
     * CustomAttributeText: Will return Customers who have a CustomAttribute of that type with that
     * token and a value that contains that value
     */

    public Builder cat_attribute_token(String cat_attribute_token) {
      this.cat_attribute_token = cat_attribute_token;
      return this;
    }

    /**
     * CustomAttributeText: Indicates the value to filter against.
     */
    public Builder cat_attribute_value(String cat_attribute_value) {
      this.cat_attribute_value = cat_attribute_value;
      return this;
    }

    /**
     * CustomAttributeText: Indicates whether cat_attribute_value must be contained by the
     * CustomAttribute value at the specified token.
     */
    public Builder cat_condition(CustomAttributeText.Condition cat_condition) {
      this.cat_condition = cat_condition;
      return this;
    }

    /**
     * CustomAttributeEmail: Will return Customers who have a CustomAttribute of that type with that
     * token and a value that matches the given email address
     */

    public Builder cae_attribute_token(String cae_attribute_token) {
      this.cae_attribute_token = cae_attribute_token;
      return this;
    }

    /**
     * CustomAttributeEmail: Indicates the case-insensitive value to filter against.
     */
    public Builder cae_attribute_value(String cae_attribute_value) {
      this.cae_attribute_value = cae_attribute_value;
      return this;
    }

    /**
     * CustomAttributePhone: Will return Customers who have a CustomAttribute of that type with that
     * token and a value that matches the given phone number
     */

    public Builder cap_attribute_token(String cap_attribute_token) {
      this.cap_attribute_token = cap_attribute_token;
      return this;
    }

    /**
     * CustomAttributePhone: Indicates the normalized phone number value to filter against.
     */
    public Builder cap_attribute_value(String cap_attribute_value) {
      this.cap_attribute_value = cap_attribute_value;
      return this;
    }

    /**
     * CustomAttributeEnum: Will return Customers who have that enum-type attribute with that token
     * and a value that matches at least one of the values given
     */

    public Builder caen_attribute_token(String caen_attribute_token) {
      this.caen_attribute_token = caen_attribute_token;
      return this;
    }

    /**
     * CustomAttributeEnum: A number of Options which supply the enum values which we want to match
     */
    public Builder caen_attribute_values(List<Option> caen_attribute_values) {
      Internal.checkElementsNotNull(caen_attribute_values);
      this.caen_attribute_values = caen_attribute_values;
      return this;
    }

    /**
     * CustomAttributeEnum: a list of value options the sellers has created for the select attribute.
     * These should be used to populate the UI for the user to create the filter.
     */
    public Builder caen_attribute_options(List<Option> caen_attribute_options) {
      Internal.checkElementsNotNull(caen_attribute_options);
      this.caen_attribute_options = caen_attribute_options;
      return this;
    }

    /**
     * CustomAttributeBoolean: Will return Customers who have a CustomAttribute of that type with that
     * token and that boolean value
     */

    public Builder cab_attribute_token(String cab_attribute_token) {
      this.cab_attribute_token = cab_attribute_token;
      return this;
    }

    /**
     * CustomAttributeBoolean: The boolean value to filter for.
     */
    public Builder cab_attribute_value(Option cab_attribute_value) {
      this.cab_attribute_value = cab_attribute_value;
      return this;
    }

    /**
     * CustomAttributeBoolean: a list of value options the sellers has created for the select
     * attribute. These should be used to populate the UI for the user to create the filter.
     */
    public Builder cab_attribute_options(List<Option> cab_attribute_options) {
      Internal.checkElementsNotNull(cab_attribute_options);
      this.cab_attribute_options = cab_attribute_options;
      return this;
    }

    /**
     * Select sub-filters which use an enum to describe a customer
     */
    public Builder fb_sentiment_type(Option fb_sentiment_type) {
      this.fb_sentiment_type = fb_sentiment_type;
      return this;
    }

    /**
     * FB_SENTIMENT_TYPE: A list of sentiment type options.
     */
    public Builder fb_sentiment_type_options(List<Option> fb_sentiment_type_options) {
      Internal.checkElementsNotNull(fb_sentiment_type_options);
      this.fb_sentiment_type_options = fb_sentiment_type_options;
      return this;
    }

    /**
     * The text string for the SQ_SEARCH_QUERY type.
     */
    public Builder sq_search_query(String sq_search_query) {
      this.sq_search_query = sq_search_query;
      return this;
    }

    /**
     * Sets the value for tag 1201 as given; null leaves the field out of the encoding.
     */
    public Builder sq_full_email_address(String sq_full_email_address) {
      this.sq_full_email_address = sq_full_email_address;
      return this;
    }

    /**
     * Sets the value for tag 1202 as given; null leaves the field out of the encoding.
     */
    public Builder sq_full_phone_number(String sq_full_phone_number) {
      this.sq_full_phone_number = sq_full_phone_number;
      return this;
    }

    /**
     * HAS_CARD_ON_FILE: The boolean value to filter for.
     * Only returns users who have added a card to their profile
     */
    public Builder hcof_has_card_on_file(Option hcof_has_card_on_file) {
      this.hcof_has_card_on_file = hcof_has_card_on_file;
      return this;
    }

    /**
     * HAS_CARD_ON_FILE: a list of value options the sellers has created for the select
     * attribute. These should be used to populate the UI for the user to create the filter.
     */
    public Builder hcof_has_card_on_file_options(List<Option> hcof_has_card_on_file_options) {
      Internal.checkElementsNotNull(hcof_has_card_on_file_options);
      this.hcof_has_card_on_file_options = hcof_has_card_on_file_options;
      return this;
    }

    /**
     * HAS_LOYALTY: The boolean value to filter for.
     * Only returns users who have enrolled in the seller's loyalty program
     */
    public Builder hl_has_loyalty(Option hl_has_loyalty) {
      this.hl_has_loyalty = hl_has_loyalty;
      return this;
    }

    /**
     * HAS_LOYALTY: a list of value options the sellers has created for the select
     * attribute. These should be used to populate the UI for the user to create the filter.
     */
    public Builder hl_has_loyalty_options(List<Option> hl_has_loyalty_options) {
      Internal.checkElementsNotNull(hl_has_loyalty_options);
      this.hl_has_loyalty_options = hl_has_loyalty_options;
      return this;
    }

    /**
     * HAS_VISITED_LOCATION: The location_token
     * Only returns users that visited one of the specified locations
     */
    public Builder hvl_locations(List<Option> hvl_locations) {
      Internal.checkElementsNotNull(hvl_locations);
      this.hvl_locations = hvl_locations;
      return this;
    }

    /**
     * HAS_VISITED_LOCATION: a list of value options the sellers has created for the select
     * attribute. These should be used to populate the UI for the user to create the filter.
     */
    public Builder hvl_locations_options(List<Option> hvl_locations_options) {
      Internal.checkElementsNotNull(hvl_locations_options);
      this.hvl_locations_options = hvl_locations_options;
      return this;
    }

    /**
     * CREATION_SOURCE_FILTER sub-filter: A list of creation source filter types.
     */
    public Builder cs_creation_source_types(List<Option> cs_creation_source_types) {
      Internal.checkElementsNotNull(cs_creation_source_types);
      this.cs_creation_source_types = cs_creation_source_types;
      return this;
    }

    /**
     * CREATION_SOURCE_FILTER: a list of options the sellers can choose
     * to add to the CREATION_SOURCE_FILTER sub-filter.
     */
    public Builder cs_creation_source_types_options(List<Option> cs_creation_source_types_options) {
      Internal.checkElementsNotNull(cs_creation_source_types_options);
      this.cs_creation_source_types_options = cs_creation_source_types_options;
      return this;
    }

    /**
     * IS_INSTANT_PROFILE: The boolean value to filter for.
     * Only returns users who are flagged with is_instant_profile.
     */
    public Builder iip_is_instant_profile(Option iip_is_instant_profile) {
      this.iip_is_instant_profile = iip_is_instant_profile;
      return this;
    }

    /**
     * IS_INSTANT_PROFILE: a list of value options the sellers has created for the select
     * attribute. These should be used to populate the UI for the user to create the filter.
     */
    public Builder iip_is_instant_profile_options(List<Option> iip_is_instant_profile_options) {
      Internal.checkElementsNotNull(iip_is_instant_profile_options);
      this.iip_is_instant_profile_options = iip_is_instant_profile_options;
      return this;
    }

    @Override
    public Filter build() {
      // buildUnknownFields collects the unknown fields gathered so far; each build makes a new
      // Filter with fresh copies of the lists.
      return new Filter(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Filter extends ProtoAdapter<Filter> {
    public ProtoAdapter_Filter() {
      // Filter is encoded as a length-delimited message when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, Filter.class);
    }

    @Override
    public int encodedSize(Filter value) {
      // The size must add up exactly the fields that encode writes below, including unknownFields;
      // if a field is added to one method and not the other, the length prefix will not match the
      // bytes written.
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.allow_multiples_in_conjunction)
          + ProtoAdapter.STRING.encodedSizeWithTag(100, value.group_token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(101, value.mg_group_tokens)
          + ProtoAdapter.INT32.encodedSizeWithTag(200, value.xpilyd_x_payments)
          + ProtoAdapter.STRING.encodedSizeWithTag(201, value.xpilyd_x_payments_field_name)
          + Option.ADAPTER.encodedSizeWithTag(202, value.xpilyd_y_days)
          + ProtoAdapter.STRING.encodedSizeWithTag(203, value.xpilyd_y_days_field_name)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(204, value.xpilyd_y_days_options)
          + Option.ADAPTER.encodedSizeWithTag(300, value.lpilyd_y_days)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(301, value.lpilyd_y_days_options)
          + Option.ADAPTER.encodedSizeWithTag(400, value.npilyd_y_days)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(401, value.npilyd_y_days_options)
          + ProtoAdapter.INT32.encodedSizeWithTag(500, value.r_x_payments)
          + ProtoAdapter.STRING.encodedSizeWithTag(501, value.r_x_payments_field_name)
          + Option.ADAPTER.encodedSizeWithTag(502, value.r_y_days)
          + ProtoAdapter.STRING.encodedSizeWithTag(503, value.r_y_days_field_name)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(504, value.r_y_days_options)
          + ProtoAdapter.STRING.encodedSizeWithTag(600, value.cat_attribute_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(601, value.cat_attribute_value)
          + CustomAttributeText.Condition.ADAPTER.encodedSizeWithTag(602, value.cat_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(700, value.cae_attribute_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(701, value.cae_attribute_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(800, value.cap_attribute_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(801, value.cap_attribute_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(900, value.caen_attribute_token)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(901, value.caen_attribute_values)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(902, value.caen_attribute_options)
          + ProtoAdapter.STRING.encodedSizeWithTag(1000, value.cab_attribute_token)
          + Option.ADAPTER.encodedSizeWithTag(1001, value.cab_attribute_value)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1002, value.cab_attribute_options)
          + Option.ADAPTER.encodedSizeWithTag(1100, value.fb_sentiment_type)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1101, value.fb_sentiment_type_options)
          + ProtoAdapter.STRING.encodedSizeWithTag(1200, value.sq_search_query)
          + ProtoAdapter.STRING.encodedSizeWithTag(1201, value.sq_full_email_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(1202, value.sq_full_phone_number)
          + Option.ADAPTER.encodedSizeWithTag(1300, value.hcof_has_card_on_file)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1301, value.hcof_has_card_on_file_options)
          + Option.ADAPTER.encodedSizeWithTag(1400, value.hl_has_loyalty)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1401, value.hl_has_loyalty_options)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1600, value.hvl_locations)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1601, value.hvl_locations_options)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1700, value.cs_creation_source_types)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1701, value.cs_creation_source_types_options)
          + Option.ADAPTER.encodedSizeWithTag(1800, value.iip_is_instant_profile)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(1801, value.iip_is_instant_profile_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Filter value) throws IOException {
      // Fields are written in ascending tag order, then the unknown fields last. A null singular
      // field or an empty list writes nothing.
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_multiples_in_conjunction);
      ProtoAdapter.STRING.encodeWithTag(writer, 100, value.group_token);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 101, value.mg_group_tokens);
      ProtoAdapter.INT32.encodeWithTag(writer, 200, value.xpilyd_x_payments);
      ProtoAdapter.STRING.encodeWithTag(writer, 201, value.xpilyd_x_payments_field_name);
      Option.ADAPTER.encodeWithTag(writer, 202, value.xpilyd_y_days);
      ProtoAdapter.STRING.encodeWithTag(writer, 203, value.xpilyd_y_days_field_name);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 204, value.xpilyd_y_days_options);
      Option.ADAPTER.encodeWithTag(writer, 300, value.lpilyd_y_days);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 301, value.lpilyd_y_days_options);
      Option.ADAPTER.encodeWithTag(writer, 400, value.npilyd_y_days);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 401, value.npilyd_y_days_options);
      ProtoAdapter.INT32.encodeWithTag(writer, 500, value.r_x_payments);
      ProtoAdapter.STRING.encodeWithTag(writer, 501, value.r_x_payments_field_name);
      Option.ADAPTER.encodeWithTag(writer, 502, value.r_y_days);
      ProtoAdapter.STRING.encodeWithTag(writer, 503, value.r_y_days_field_name);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 504, value.r_y_days_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 600, value.cat_attribute_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 601, value.cat_attribute_value);
      CustomAttributeText.Condition.ADAPTER.encodeWithTag(writer, 602, value.cat_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 700, value.cae_attribute_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 701, value.cae_attribute_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 800, value.cap_attribute_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 801, value.cap_attribute_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 900, value.caen_attribute_token);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 901, value.caen_attribute_values);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 902, value.caen_attribute_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.cab_attribute_token);
      Option.ADAPTER.encodeWithTag(writer, 1001, value.cab_attribute_value);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1002, value.cab_attribute_options);
      Option.ADAPTER.encodeWithTag(writer, 1100, value.fb_sentiment_type);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1101, value.fb_sentiment_type_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 1200, value.sq_search_query);
      ProtoAdapter.STRING.encodeWithTag(writer, 1201, value.sq_full_email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 1202, value.sq_full_phone_number);
      Option.ADAPTER.encodeWithTag(writer, 1300, value.hcof_has_card_on_file);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1301, value.hcof_has_card_on_file_options);
      Option.ADAPTER.encodeWithTag(writer, 1400, value.hl_has_loyalty);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1401, value.hl_has_loyalty_options);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1600, value.hvl_locations);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1601, value.hvl_locations_options);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1700, value.cs_creation_source_types);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1701, value.cs_creation_source_types_options);
      Option.ADAPTER.encodeWithTag(writer, 1800, value.iip_is_instant_profile);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1801, value.iip_is_instant_profile_options);
      // Unknown fields saved at decode time are written back as raw bytes after all the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Filter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below; the two calls must wrap the
      // whole tag loop or nested message bounds are lost.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; a tag seen more than
      // once simply overwrites a singular field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised Type number throws EnumConstantNotFoundException; catching it
              // keeps the raw varint as an unknown field under tag 1, so the value survives
              // re-encoding instead of being dropped, and type stays null.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.allow_multiples_in_conjunction(ProtoAdapter.BOOL.decode(reader)); break;
          case 100: builder.group_token(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields arrive one element per tag occurrence, so each one appends to the
          // builder's list; the order on the wire is the order in the list.
          case 101: builder.mg_group_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 200: builder.xpilyd_x_payments(ProtoAdapter.INT32.decode(reader)); break;
          case 201: builder.xpilyd_x_payments_field_name(ProtoAdapter.STRING.decode(reader)); break;
          case 202: builder.xpilyd_y_days(Option.ADAPTER.decode(reader)); break;
          case 203: builder.xpilyd_y_days_field_name(ProtoAdapter.STRING.decode(reader)); break;
          case 204: builder.xpilyd_y_days_options.add(Option.ADAPTER.decode(reader)); break;
          case 300: builder.lpilyd_y_days(Option.ADAPTER.decode(reader)); break;
          case 301: builder.lpilyd_y_days_options.add(Option.ADAPTER.decode(reader)); break;
          case 400: builder.npilyd_y_days(Option.ADAPTER.decode(reader)); break;
          case 401: builder.npilyd_y_days_options.add(Option.ADAPTER.decode(reader)); break;
          case 500: builder.r_x_payments(ProtoAdapter.INT32.decode(reader)); break;
          case 501: builder.r_x_payments_field_name(ProtoAdapter.STRING.decode(reader)); break;
          case 502: builder.r_y_days(Option.ADAPTER.decode(reader)); break;
          case 503: builder.r_y_days_field_name(ProtoAdapter.STRING.decode(reader)); break;
          case 504: builder.r_y_days_options.add(Option.ADAPTER.decode(reader)); break;
          case 600: builder.cat_attribute_token(ProtoAdapter.STRING.decode(reader)); break;
          case 601: builder.cat_attribute_value(ProtoAdapter.STRING.decode(reader)); break;
          case 602: {
            try {
              // Same rule as for tag 1: a cat_condition number this build does not know is kept as
              // an unknown varint under tag 602 rather than failing the whole decode, and
              // cat_condition stays null.
              builder.cat_condition(CustomAttributeText.Condition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 700: builder.cae_attribute_token(ProtoAdapter.STRING.decode(reader)); break;
          case 701: builder.cae_attribute_value(ProtoAdapter.STRING.decode(reader)); break;
          case 800: builder.cap_attribute_token(ProtoAdapter.STRING.decode(reader)); break;
          case 801: builder.cap_attribute_value(ProtoAdapter.STRING.decode(reader)); break;
          case 900: builder.caen_attribute_token(ProtoAdapter.STRING.decode(reader)); break;
          case 901: builder.caen_attribute_values.add(Option.ADAPTER.decode(reader)); break;
          case 902: builder.caen_attribute_options.add(Option.ADAPTER.decode(reader)); break;
          case 1000: builder.cab_attribute_token(ProtoAdapter.STRING.decode(reader)); break;
          case 1001: builder.cab_attribute_value(Option.ADAPTER.decode(reader)); break;
          case 1002: builder.cab_attribute_options.add(Option.ADAPTER.decode(reader)); break;
          case 1100: builder.fb_sentiment_type(Option.ADAPTER.decode(reader)); break;
          case 1101: builder.fb_sentiment_type_options.add(Option.ADAPTER.decode(reader)); break;
          case 1200: builder.sq_search_query(ProtoAdapter.STRING.decode(reader)); break;
          case 1201: builder.sq_full_email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 1202: builder.sq_full_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 1300: builder.hcof_has_card_on_file(Option.ADAPTER.decode(reader)); break;
          case 1301: builder.hcof_has_card_on_file_options.add(Option.ADAPTER.decode(reader)); break;
          case 1400: builder.hl_has_loyalty(Option.ADAPTER.decode(reader)); break;
          case 1401: builder.hl_has_loyalty_options.add(Option.ADAPTER.decode(reader)); break;
          case 1600: builder.hvl_locations.add(Option.ADAPTER.decode(reader)); break;
          case 1601: builder.hvl_locations_options.add(Option.ADAPTER.decode(reader)); break;
          case 1700: builder.cs_creation_source_types.add(Option.ADAPTER.decode(reader)); break;
          case 1701: builder.cs_creation_source_types_options.add(Option.ADAPTER.decode(reader)); break;
          case 1800: builder.iip_is_instant_profile(Option.ADAPTER.decode(reader)); break;
          case 1801: builder.iip_is_instant_profile_options.add(Option.ADAPTER.decode(reader)); break;
          // Any tag not listed, including ones added later to the schema, is skipped and kept
          // rather than treated as an error.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags skipped by readUnknownField are collected here and attached to the builder,
      // so a decode followed by an encode writes them back unchanged.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Filter redact(Filter value) {
      // Redaction works on a copy through newBuilder, so the original Filter is left as it is.
      Builder builder = value.newBuilder();
      // Each nested Option is passed through Option.ADAPTER.redact, which keeps value and label
      // but drops that Option's unknown fields; null singular Options are left null.
      if (builder.xpilyd_y_days != null) builder.xpilyd_y_days = Option.ADAPTER.redact(builder.xpilyd_y_days);
      // redactElements replaces each list element in place, which needs the mutable list that
      // newBuilder puts in the builder.
      Internal.redactElements(builder.xpilyd_y_days_options, Option.ADAPTER);
      if (builder.lpilyd_y_days != null) builder.lpilyd_y_days = Option.ADAPTER.redact(builder.lpilyd_y_days);
      Internal.redactElements(builder.lpilyd_y_days_options, Option.ADAPTER);
      if (builder.npilyd_y_days != null) builder.npilyd_y_days = Option.ADAPTER.redact(builder.npilyd_y_days);
      Internal.redactElements(builder.npilyd_y_days_options, Option.ADAPTER);
      if (builder.r_y_days != null) builder.r_y_days = Option.ADAPTER.redact(builder.r_y_days);
      Internal.redactElements(builder.r_y_days_options, Option.ADAPTER);
      Internal.redactElements(builder.caen_attribute_values, Option.ADAPTER);
      Internal.redactElements(builder.caen_attribute_options, Option.ADAPTER);
      if (builder.cab_attribute_value != null) builder.cab_attribute_value = Option.ADAPTER.redact(builder.cab_attribute_value);
      Internal.redactElements(builder.cab_attribute_options, Option.ADAPTER);
      if (builder.fb_sentiment_type != null) builder.fb_sentiment_type = Option.ADAPTER.redact(builder.fb_sentiment_type);
      Internal.redactElements(builder.fb_sentiment_type_options, Option.ADAPTER);
      if (builder.hcof_has_card_on_file != null) builder.hcof_has_card_on_file = Option.ADAPTER.redact(builder.hcof_has_card_on_file);
      Internal.redactElements(builder.hcof_has_card_on_file_options, Option.ADAPTER);
      if (builder.hl_has_loyalty != null) builder.hl_has_loyalty = Option.ADAPTER.redact(builder.hl_has_loyalty);
      Internal.redactElements(builder.hl_has_loyalty_options, Option.ADAPTER);
      Internal.redactElements(builder.hvl_locations, Option.ADAPTER);
      Internal.redactElements(builder.hvl_locations_options, Option.ADAPTER);
      Internal.redactElements(builder.cs_creation_source_types, Option.ADAPTER);
      Internal.redactElements(builder.cs_creation_source_types_options, Option.ADAPTER);
      if (builder.iip_is_instant_profile != null) builder.iip_is_instant_profile = Option.ADAPTER.redact(builder.iip_is_instant_profile);
      Internal.redactElements(builder.iip_is_instant_profile_options, Option.ADAPTER);
      // Unknown fields of the Filter itself are dropped too, so a redacted message carries only
      // the fields declared here. String, integer and enum fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
