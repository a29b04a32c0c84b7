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

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {


  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parcels the message by encoding it with ADAPTER, so the parcel holds the protobuf bytes.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  /**
   * The field is identified on the wire by tag 164, not by its name. Changing the tag stops data
   * written with the old tag from being read into this field.
   */
  @WireField(
      tag = 164,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Restaurants#ADAPTER"
  )
  public final Restaurants restaurants;

  /**
   * Restaurants-specific permissions and entitlements.
   */
  public static final class Restaurants extends AndroidMessage<Restaurants, Restaurants.Builder> implements PopulatesDefaults<Restaurants>, OverlaysMessage<Restaurants> {
    /**
     * Whether the seller uses the RST friendly T2 design experience.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_rst_friendly_t2;

    /**
     * Whether this entity can edit the order templates (formerly known as open ticket templates)
     * associated with its ticket groups.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_change_ot_defaults;

    /**
     * Whether this entity can edit cashier::EmployeeTemplates.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_change_employee_defaults;

    /**
     * whether the merchant can see restaurants-added seating information
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_see_seating;

    /**
     * Whether the merchant can see their cover counts in e.g. sales reports (only applies to
     * restaurants)
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_see_cover_counts;

    /**
     * Whether we can mark items unavailable to sell from the PoS app. This used to be known as
     * 86'ing.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean manual_86;

    /**
     * Use the business hours configured via SMR to manage dining pauses
     * (ScheduledDiningPauses).
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_configured_business_hours;

    /**
     * Whether or not we limit sales by item availability / 86.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_sales_limits;

    /**
     * Whether or not the RST table management screen can be shown.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_table_management;

    /**
     * Whether or not auto gratuities are activated.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_auto_gratuities;

    /**
     * Whether the pro subscription downgrade prompt is activated.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean pro_subscription_downgrade_prompt;

    /**
     * Whether RST uses item search in the catalog tab.
     */
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_item_search;

    /**
     * Whether this entity can see the redesigned power bar.
     */
    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_power_bar_v2;

    /**
     * Setters accept null, which means the flag is unset. build fills in no defaults.
     */
    public static final class Builder extends Message.Builder<Restaurants, Builder> {
      public Boolean use_rst_friendly_t2;

      public Boolean can_change_ot_defaults;

      public Boolean can_change_employee_defaults;

      public Boolean can_see_seating;

      public Boolean can_see_cover_counts;

      public Boolean manual_86;

      public Boolean use_configured_business_hours;

      public Boolean use_sales_limits;

      public Boolean use_table_management;

      public Boolean use_auto_gratuities;

      public Boolean pro_subscription_downgrade_prompt;

      public Boolean use_item_search;

      public Boolean use_power_bar_v2;

      public Builder use_rst_friendly_t2(Boolean use_rst_friendly_t2) {
        this.use_rst_friendly_t2 = use_rst_friendly_t2;
        return this;
      }
      public Builder can_change_ot_defaults(Boolean can_change_ot_defaults) {
        this.can_change_ot_defaults = can_change_ot_defaults;
        return this;
      }
      public Builder can_change_employee_defaults(Boolean can_change_employee_defaults) {
        this.can_change_employee_defaults = can_change_employee_defaults;
        return this;
      }
      public Builder can_see_seating(Boolean can_see_seating) {
        this.can_see_seating = can_see_seating;
        return this;
      }
      public Builder can_see_cover_counts(Boolean can_see_cover_counts) {
        this.can_see_cover_counts = can_see_cover_counts;
        return this;
      }
      public Builder manual_86(Boolean manual_86) {
        this.manual_86 = manual_86;
        return this;
      }
      public Builder use_configured_business_hours(Boolean use_configured_business_hours) {
        this.use_configured_business_hours = use_configured_business_hours;
        return this;
      }
      public Builder use_sales_limits(Boolean use_sales_limits) {
        this.use_sales_limits = use_sales_limits;
        return this;
      }
      public Builder use_table_management(Boolean use_table_management) {
        this.use_table_management = use_table_management;
        return this;
      }
      public Builder use_auto_gratuities(Boolean use_auto_gratuities) {
        this.use_auto_gratuities = use_auto_gratuities;
        return this;
      }
      public Builder pro_subscription_downgrade_prompt(Boolean pro_subscription_downgrade_prompt) {
        this.pro_subscription_downgrade_prompt = pro_subscription_downgrade_prompt;
        return this;
      }
      public Builder use_item_search(Boolean use_item_search) {
        this.use_item_search = use_item_search;
        return this;
      }
      public Builder use_power_bar_v2(Boolean use_power_bar_v2) {
        this.use_power_bar_v2 = use_power_bar_v2;
        return this;
      }
      /**
       * Unknown fields gathered by the builder are passed on, so they survive a decode followed by
       * a re-encode.
       */
      @Override public Restaurants build() {
        return new Restaurants(use_rst_friendly_t2, can_change_ot_defaults, can_change_employee_defaults, can_see_seating, can_see_cover_counts, manual_86, use_configured_business_hours, use_sales_limits, use_table_management, use_auto_gratuities, pro_subscription_downgrade_prompt, use_item_search, use_power_bar_v2, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Restaurants extends ProtoAdapter<Restaurants> {
      public ProtoAdapter_Restaurants() {
        // LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
        // encoded fields.
        super(FieldEncoding.LENGTH_DELIMITED, Restaurants.class);
      }

      @Override
      public int encodedSize(Restaurants value) {
        // Must stay in step with encode, with the same fields, the same tags and the unknown
        // bytes. Otherwise the length prefix written for this message will not match its body.
        // Null fields add nothing to the size.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_rst_friendly_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_change_ot_defaults)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_change_employee_defaults)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_see_seating)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.can_see_cover_counts)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.manual_86)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.use_configured_business_hours)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_sales_limits)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.use_table_management)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.use_auto_gratuities)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.pro_subscription_downgrade_prompt)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.use_item_search)
            + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.use_power_bar_v2)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Restaurants value) throws IOException {
        // Null fields are not written, so an unset flag decodes back as null rather than false.
        // Known tags go out in ascending order, and unknown fields are written last.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_rst_friendly_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_change_ot_defaults);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_change_employee_defaults);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_see_seating);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.can_see_cover_counts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.manual_86);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.use_configured_business_hours);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_sales_limits);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.use_table_management);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.use_auto_gratuities);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.pro_subscription_downgrade_prompt);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.use_item_search);
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.use_power_bar_v2);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Restaurants decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. Tags with no case here, such as
        // 5, 10 and 11, go through readUnknownField and are kept, so a later encode writes them
        // back. A repeated tag overwrites the earlier value, so the last one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.use_rst_friendly_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.can_change_ot_defaults(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.can_change_employee_defaults(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.can_see_seating(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.can_see_cover_counts(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.manual_86(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.use_configured_business_hours(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.use_sales_limits(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.use_table_management(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.use_auto_gratuities(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.pro_subscription_downgrade_prompt(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.use_item_search(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.use_power_bar_v2(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Must run after the loop. The token from beginMessage closes this nested message and
        // returns the unknown bytes collected while reading it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No field here is marked for redaction, so only the unknown fields are dropped and every
       * flag keeps its value.
       */
      @Override
      public Restaurants redact(Restaurants value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * EmployeeJobs-specific permissions and entitlements.
   */
  public static final class EmployeeJobs extends AndroidMessage<EmployeeJobs, EmployeeJobs.Builder> implements PopulatesDefaults<EmployeeJobs>, OverlaysMessage<EmployeeJobs> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<EmployeeJobs> ADAPTER = new ProtoAdapter_EmployeeJobs();

    public static final Parcelable.Creator<EmployeeJobs> CREATOR
        = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_CAN_USE_MULTIPLE_WAGES = false;

    /**
     * Aliases DEFAULT_CAN_USE_MULTIPLE_WAGES, so both defaults are false and change together if
     * the first one is edited.
     */
    public static final Boolean DEFAULT_CAN_USE_MULTIPLE_WAGES_BETA = DEFAULT_CAN_USE_MULTIPLE_WAGES;

    /**
     * When true, Employees will be able to work multiple Jobs and the client
     * will be able to view, create, edit, and delete Job definitions.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_multiple_wages;

    /**
     * Whether this merchant can use the Register-only multi-wages feature.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_multiple_wages_beta;

    public EmployeeJobs(Boolean can_use_multiple_wages, Boolean can_use_multiple_wages_beta) {
      // A message built through this constructor carries no unknown fields.
      this(can_use_multiple_wages, can_use_multiple_wages_beta, ByteString.EMPTY);
    }

    public EmployeeJobs(Boolean can_use_multiple_wages, Boolean can_use_multiple_wages_beta, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.can_use_multiple_wages = can_use_multiple_wages;
      this.can_use_multiple_wages_beta = can_use_multiple_wages_beta;
    }

    /**
     * Copies both flags and the unknown fields, so building straight away gives a message equal to
     * this one.
     */
    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.can_use_multiple_wages = can_use_multiple_wages;
      builder.can_use_multiple_wages_beta = can_use_multiple_wages_beta;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EmployeeJobs)) return false;
      EmployeeJobs o = (EmployeeJobs) other;
      // Unknown fields count toward equality. Two messages with the same flags but different
      // unrecognised bytes are therefore not equal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(can_use_multiple_wages, o.can_use_multiple_wages)
          && Internal.equals(can_use_multiple_wages_beta, o.can_use_multiple_wages_beta);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
      // message whose real hash is 0 is recomputed on every call. With unknown-field hash u,
      // can_use_multiple_wages true and the beta flag null, the result is (u * 37 + 1231) * 37 +
      // 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (can_use_multiple_wages != null ? can_use_multiple_wages.hashCode() : 0);
        result = result * 37 + (can_use_multiple_wages_beta != null ? can_use_multiple_wages_beta.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (can_use_multiple_wages != null) builder.append(", can_use_multiple_wages=").append(can_use_multiple_wages);
      if (can_use_multiple_wages_beta != null) builder.append(", can_use_multiple_wages_beta=").append(can_use_multiple_wages_beta);
      // Every appended part starts with ", ", so replacing the first two characters turns the
      // leading separator into the "EmployeeJobs{" prefix. With both fields null the buffer is
      // empty, replace clamps its end, and the result is "EmployeeJobs{}".
      return builder.replace(0, 2, "EmployeeJobs{").append('}').toString();
    }

    /**
     * Fills only fields that are null and leaves set values alone, including an explicit false.
     * Returns this same instance when nothing was missing.
     */
    @Override public EmployeeJobs populateDefaults() {
      Builder builder = null;
      if (can_use_multiple_wages == null) builder = requireBuilder(builder).can_use_multiple_wages(DEFAULT_CAN_USE_MULTIPLE_WAGES);
      if (can_use_multiple_wages_beta == null) builder = requireBuilder(builder).can_use_multiple_wages_beta(DEFAULT_CAN_USE_MULTIPLE_WAGES_BETA);
      return builder == null ? this : builder.build();
    }

    /**
     * Fields set in ovly win, and null fields in ovly keep this message's value. Unknown fields of
     * ovly are not carried over. Returns this same instance when ovly sets nothing, and ovly must
     * not be null.
     */
    @Override public EmployeeJobs overlay(EmployeeJobs ovly) {
      Builder builder = null;
      if (ovly.can_use_multiple_wages != null) { builder = requireBuilder(builder).can_use_multiple_wages(ovly.can_use_multiple_wages); }
      if (ovly.can_use_multiple_wages_beta != null) { builder = requireBuilder(builder).can_use_multiple_wages_beta(ovly.can_use_multiple_wages_beta); }
      return builder != null? builder.build() : this;
    }

    /**
     * Creates the builder at most once per call, so several filled fields share one copy. That
     * copy starts from this message and keeps its unknown fields.
     */
    private Builder requireBuilder(Builder builder) {
      return builder != null? builder : newBuilder();
    }

    public static final class Builder extends Message.Builder<EmployeeJobs, Builder> {
      public Boolean can_use_multiple_wages;

      public Boolean can_use_multiple_wages_beta;

      public Builder can_use_multiple_wages(Boolean can_use_multiple_wages) {
        this.can_use_multiple_wages = can_use_multiple_wages;
        return this;
      }
      public Builder can_use_multiple_wages_beta(Boolean can_use_multiple_wages_beta) {
        this.can_use_multiple_wages_beta = can_use_multiple_wages_beta;
        return this;
      }
      @Override public EmployeeJobs build() {
        return new EmployeeJobs(can_use_multiple_wages, can_use_multiple_wages_beta, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_EmployeeJobs extends ProtoAdapter<EmployeeJobs> {
      public ProtoAdapter_EmployeeJobs() {
        // Same framing as the Restaurants adapter: this message is written as a length prefix
        // followed by its fields.
        super(FieldEncoding.LENGTH_DELIMITED, EmployeeJobs.class);
      }

      @Override
      public int encodedSize(EmployeeJobs value) {
        // Must match encode below field for field, so the length prefix written for this message
        // stays correct.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_use_multiple_wages)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_use_multiple_wages_beta)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, EmployeeJobs value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_use_multiple_wages);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_use_multiple_wages_beta);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public EmployeeJobs decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags other than 1 and 2 are kept as unknown fields. For a repeated tag, the last value
        // read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.can_use_multiple_wages(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.can_use_multiple_wages_beta(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public EmployeeJobs redact(EmployeeJobs value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Features for the Square Device.
   */
  public static final class SquareDevice extends AndroidMessage<SquareDevice, SquareDevice.Builder> implements PopulatesDefaults<SquareDevice>, OverlaysMessage<SquareDevice> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SquareDevice> ADAPTER = new ProtoAdapter_SquareDevice();

    public static final Parcelable.Creator<SquareDevice> CREATOR
        = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_PRINTER_DITHERING_T2 = false;

    /**
     * Each default below is initialised from the one before it, so all of them are false. Changing
     * DEFAULT_PRINTER_DITHERING_T2 also changes every later default in this chain.
     */
    public static final Boolean DEFAULT_STATUS_BAR_FULLSCREEN_T2 = DEFAULT_PRINTER_DITHERING_T2;

    public static final Boolean DEFAULT_SPE_FWUP_WITHOUT_MATCHING_TMS = DEFAULT_STATUS_BAR_FULLSCREEN_T2;

    public static final Boolean DEFAULT_JUMBOTRON_SERVICE_KEY_T2 = DEFAULT_SPE_FWUP_WITHOUT_MATCHING_TMS;

    public static final Boolean DEFAULT_BRAN_DISPLAY_API_X2 = DEFAULT_JUMBOTRON_SERVICE_KEY_T2;

    public static final Boolean DEFAULT_SPE_FWUP_CRQ = DEFAULT_BRAN_DISPLAY_API_X2;

    public static final Boolean DEFAULT_BRAN_DISPLAY_CART_MONITOR_WORKFLOW_X2 = DEFAULT_SPE_FWUP_CRQ;

    public static final Boolean DEFAULT_SPM = DEFAULT_BRAN_DISPLAY_CART_MONITOR_WORKFLOW_X2;

    public static final Boolean DEFAULT_CHECK_PTS_COMPLIANCE = DEFAULT_SPM;

    public static final Boolean DEFAULT_SPE_TMS_LOGIN_CHECK = DEFAULT_CHECK_PTS_COMPLIANCE;

    public static final Boolean DEFAULT_BRAN_MULTIPLE_IMAGES = DEFAULT_SPE_TMS_LOGIN_CHECK;

    public static final Boolean DEFAULT_USE_BUYER_DISPLAY_SETTINGS_V2_X2 = DEFAULT_BRAN_MULTIPLE_IMAGES;

    public static final Boolean DEFAULT_DIAGNOSTIC_DATA_REPORTER_2_FINGER_BUG_REPORTS = DEFAULT_USE_BUYER_DISPLAY_SETTINGS_V2_X2;

    public static final Boolean DEFAULT_USE_ACCESSIBLE_PIN_TUTORIAL = DEFAULT_DIAGNOSTIC_DATA_REPORTER_2_FINGER_BUG_REPORTS;
  }
}
