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
 * Collections of feature flags and permissions.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parceling goes through ADAPTER, so the Parcel form is the same protobuf encoding, unknown
   * fields included.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Permissions/flags related to employees and employee roles
   */
  @WireField(
      tag = 142,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Employee#ADAPTER"
  )
  public final Employee employee;

  @WireField(
      tag = 193,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Posfeatures#ADAPTER"
  )
  public final Posfeatures posfeatures;

  public static final class Posfeatures extends AndroidMessage<Posfeatures, Posfeatures.Builder>
      implements PopulatesDefaults<Posfeatures>, OverlaysMessage<Posfeatures> {

    /**
     * The adapter is created during class initialisation, before CREATOR, which depends on it.
     */
    public static final ProtoAdapter<Posfeatures> ADAPTER = new ProtoAdapter_Posfeatures();

    public static final Parcelable.Creator<Posfeatures> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Used only by populateDefaults. Neither decode nor build applies it.
     */
    public static final Boolean DEFAULT_SHOW_DISCARD_ON_ERROR_ON_JAILSCREEN = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_discard_on_error_on_jailscreen;

    /**
     * Starts with no unknown fields.
     */
    public Posfeatures(Boolean show_discard_on_error_on_jailscreen) {
      this(show_discard_on_error_on_jailscreen, ByteString.EMPTY);
    }

    public Posfeatures(Boolean show_discard_on_error_on_jailscreen, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.show_discard_on_error_on_jailscreen = show_discard_on_error_on_jailscreen;
    }

    @Override
    public Builder newBuilder() {
      // Copies every field and the unknown fields, so build on an untouched builder yields an
      // equal message.
      Builder builder = new Builder();
      builder.show_discard_on_error_on_jailscreen = show_discard_on_error_on_jailscreen;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Posfeatures)) return false;
      Posfeatures o = (Posfeatures) other;
      // Unknown fields take part in equality. Two messages with the same known values but
      // different unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(show_discard_on_error_on_jailscreen, o.show_discard_on_error_on_jailscreen);
    }

    @Override
    public int hashCode() {
      // A hashCode of 0 means "not yet computed". If the real hash happens to be 0, it is simply
      // recomputed on every call, which is still correct because the fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Boolean.TRUE hashes to 1231 and FALSE to 1237, so a set value always changes the result.
        // A null field adds 0, which is why null and unset hash alike.
        result = result * 37 + (show_discard_on_error_on_jailscreen != null ? show_discard_on_error_on_jailscreen.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (show_discard_on_error_on_jailscreen != null) builder.append(", show_discard_on_error_on_jailscreen=").append(show_discard_on_error_on_jailscreen);
      // Every field appends a leading ", ", and replace(0, 2, ...) swaps the first one for the
      // prefix. When no field is set the buffer is empty and the result is just "Posfeatures{}".
      return builder.replace(0, 2, "Posfeatures{").append('}').toString();
    }

    @Override
    public Posfeatures populateDefaults() {
      // The builder is created lazily, so a message with every field already set comes back as the
      // same instance and no copy is made.
      Builder builder = null;
      // Defaults are applied only here. decode leaves an absent field null, so callers wanting
      // false instead of null must call populateDefaults.
      if (show_discard_on_error_on_jailscreen == null) {
        builder = requireBuilder(null)
          .show_discard_on_error_on_jailscreen(DEFAULT_SHOW_DISCARD_ON_ERROR_ON_JAILSCREEN);
      }
      if (builder == null) {
        return this;
      } else {
        return builder.build();
      }
    }

    @Override
    public Posfeatures overlay(Posfeatures overlay) {
      // Only non-null values from overlay replace ours. A null in overlay keeps this message's
      // value, and overlay's unknown fields are never copied. If overlay sets nothing, the same
      // instance is returned.
      Builder builder = null;
      if (overlay.show_discard_on_error_on_jailscreen != null) {
        builder = requireBuilder(builder)
            .show_discard_on_error_on_jailscreen(overlay.show_discard_on_error_on_jailscreen);
      }
      if (builder == null) {
        return this;
      } else {
        return builder.build();
      }
    }

    /**
     * Creates at most one builder per populateDefaults or overlay call. Later steps reuse it, so
     * each change lands on the same copy.
     */
    private Builder requireBuilder(Builder builder) {
      if (builder == null) {
        return newBuilder();
      } else {
        return builder;
      }
    }

    private static final class ProtoAdapter_Posfeatures extends ProtoAdapter<Posfeatures> {
      public ProtoAdapter_Posfeatures() {
        super(FieldEncoding.LENGTH_DELIMITED, Posfeatures.class);
      }

      @Override
      public int encodedSize(Posfeatures value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_discard_on_error_on_jailscreen)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Posfeatures value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_discard_on_error_on_jailscreen);
        // Unknown fields go out as raw bytes after the known ones, already carrying their own
        // tags.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Posfeatures decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
        // earlier value, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.show_discard_on_error_on_jailscreen(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags are kept rather than dropped. They are collected by
              // endMessageAndGetUnknownFields and written back after the known fields, so a round
              // trip preserves data from newer senders.
              reader.readUnknownField(tag);
            }
          }
        }
        // The token from beginMessage must be passed back here to close this message's bounds and
        // collect its unknown bytes.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Posfeatures redact(Posfeatures value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Posfeatures, Builder> {
      public Boolean show_discard_on_error_on_jailscreen;

      /**
       * Null is accepted and means "unset". build does no null checks.
       */
      public Builder show_discard_on_error_on_jailscreen(Boolean show_discard_on_error_on_jailscreen) {
        this.show_discard_on_error_on_jailscreen = show_discard_on_error_on_jailscreen;
        return this;
      }

      @Override
      public Posfeatures build() {
        // The builder's accumulated unknown fields become part of the built message and affect
        // equals and hashCode.
        return new Posfeatures(show_discard_on_error_on_jailscreen, super.buildUnknownFields());
      }
    }
  }

  public static final class Employee extends AndroidMessage<Employee, Employee.Builder>
      implements PopulatesDefaults<Employee>, OverlaysMessage<Employee> {

    public static final ProtoAdapter<Employee> ADAPTER = new ProtoAdapter_Employee();

    public static final Parcelable.Creator<Employee> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_UPDATED_GUEST_ACCESS = false;

    public static final Boolean DEFAULT_TIME_TRACKING_DEVICE_LEVEL = false;

    public static final Boolean DEFAULT_USE_REPORTS_GRANULAR_PERMISSIONS = false;

    public static final Boolean DEFAULT_USE_SETTINGS_GRANULAR_PERMISSIONS = false;

    public static final Boolean DEFAULT_USE_VIEW_DETAILED_SALES_REPORTS_PERMISSION = false;

    public static final Boolean DEFAULT_TEAM_APPLET = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean updated_guest_access;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean time_tracking_device_level;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_reports_granular_permissions;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_settings_granular_permissions;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_view_detailed_sales_reports_permission;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean team_applet;

    public Employee(Boolean updated_guest_access, Boolean time_tracking_device_level,
        Boolean use_reports_granular_permissions, Boolean use_settings_granular_permissions,
        Boolean use_view_detailed_sales_reports_permission, Boolean team_applet) {
      this(updated_guest_access, time_tracking_device_level, use_reports_granular_permissions, use_settings_granular_permissions, use_view_detailed_sales_reports_permission, team_applet, ByteString.EMPTY);
    }

    public Employee(Boolean updated_guest_access, Boolean time_tracking_device_level,
        Boolean use_reports_granular_permissions, Boolean use_settings_granular_permissions,
        Boolean use_view_detailed_sales_reports_permission, Boolean team_applet,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.updated_guest_access = updated_guest_access;
      this.time_tracking_device_level = time_tracking_device_level;
      this.use_reports_granular_permissions = use_reports_granular_permissions;
      this.use_settings_granular_permissions = use_settings_granular_permissions;
      this.use_view_detailed_sales_reports_permission = use_view_detailed_sales_reports_permission;
      this.team_applet = team_applet;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.updated_guest_access = updated_guest_access;
      builder.time_tracking_device_level = time_tracking_device_level;
      builder.use_reports_granular_permissions = use_reports_granular_permissions;
      builder.use_settings_granular_permissions = use_settings_granular_permissions;
      builder.use_view_detailed_sales_reports_permission = use_view_detailed_sales_reports_permission;
      builder.team_applet = team_applet;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Employee)) return false;
      Employee o = (Employee) other;
      // Every field plus the unknown bytes must match. A null field equals only another null, not
      // false.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(updated_guest_access, o.updated_guest_access)
          && Internal.equals(time_tracking_device_level, o.time_tracking_device_level)
          && Internal.equals(use_reports_granular_permissions, o.use_reports_granular_permissions)
          && Internal.equals(use_settings_granular_permissions, o.use_settings_granular_permissions)
          && Internal.equals(use_view_detailed_sales_reports_permission, o.use_view_detailed_sales_reports_permission)
          && Internal.equals(team_applet, o.team_applet);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Each field folds in with a multiplier of 37 in declaration order. Reordering these lines
        // changes every cached hash but not equality.
        result = unknownFields().hashCode();
        result = result * 37 + (updated_guest_access != null ? updated_guest_access.hashCode() : 0);
        result = result * 37 + (time_tracking_device_level != null ? time_tracking_device_level.hashCode() : 0);
        result = result * 37 + (use_reports_granular_permissions != null ? use_reports_granular_permissions.hashCode() : 0);
        result = result * 37 + (use_settings_granular_permissions != null ? use_settings_granular_permissions.hashCode() : 0);
        result = result * 37 + (use_view_detailed_sales_reports_permission != null ? use_view_detailed_sales_reports_permission.hashCode() : 0);
        result = result * 37 + (team_applet != null ? team_applet.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (updated_guest_access != null) builder.append(", updated_guest_access=").append(updated_guest_access);
      if (time_tracking_device_level != null) builder.append(", time_tracking_device_level=").append(time_tracking_device_level);
      if (use_reports_granular_permissions != null) builder.append(", use_reports_granular_permissions=").append(use_reports_granular_permissions);
      if (use_settings_granular_permissions != null) builder.append(", use_settings_granular_permissions=").append(use_settings_granular_permissions);
      if (use_view_detailed_sales_reports_permission != null) builder.append(", use_view_detailed_sales_reports_permission=").append(use_view_detailed_sales_reports_permission);
      if (team_applet != null) builder.append(", team_applet=").append(team_applet);
      return builder.replace(0, 2, "Employee{").append('}').toString();
    }

    @Override
    public Employee populateDefaults() {
      Builder builder = null;
      // Each null field is replaced by its DEFAULT_ value, and set fields, including an explicit
      // false, are left as they are.
      if (updated_guest_access == null) {
        builder = requireBuilder(null)
          .updated_guest_access(DEFAULT_UPDATED_GUEST_ACCESS);
      }
      if (time_tracking_device_level == null) {
        builder = requireBuilder(builder)
          .time_tracking_device_level(DEFAULT_TIME_TRACKING_DEVICE_LEVEL);
      }
      if (use_reports_granular_permissions == null) {
        builder = requireBuilder(builder)
          .use_reports_granular_permissions(DEFAULT_USE_REPORTS_GRANULAR_PERMISSIONS);
      }
      if (use_settings_granular_permissions == null) {
        builder = requireBuilder(builder)
          .use_settings_granular_permissions(DEFAULT_USE_SETTINGS_GRANULAR_PERMISSIONS);
      }
      if (use_view_detailed_sales_reports_permission == null) {
        builder = requireBuilder(builder)
          .use_view_detailed_sales_reports_permission(DEFAULT_USE_VIEW_DETAILED_SALES_REPORTS_PERMISSION);
      }
      if (team_applet == null) {
        builder = requireBuilder(builder)
          .team_applet(DEFAULT_TEAM_APPLET);
      }
      if (builder == null) {
        return this;
      } else {
        return builder.build();
      }
    }

    @Override
    public Employee overlay(Employee overlay) {
      Builder builder = null;
      // The fields are independent. Applying an overlay that sets only team_applet changes
      // team_applet alone.
      if (overlay.updated_guest_access != null) {
        builder = requireBuilder(builder)
            .updated_guest_access(overlay.updated_guest_access);
      }
      if (overlay.time_tracking_device_level != null) {
        builder = requireBuilder(builder)
            .time_tracking_device_level(overlay.time_tracking_device_level);
      }
      if (overlay.use_reports_granular_permissions != null) {
        builder = requireBuilder(builder)
            .use_reports_granular_permissions(overlay.use_reports_granular_permissions);
      }
      if (overlay.use_settings_granular_permissions != null) {
        builder = requireBuilder(builder)
            .use_settings_granular_permissions(overlay.use_settings_granular_permissions);
      }
      if (overlay.use_view_detailed_sales_reports_permission != null) {
        builder = requireBuilder(builder)
            .use_view_detailed_sales_reports_permission(overlay.use_view_detailed_sales_reports_permission);
      }
      if (overlay.team_applet != null) {
        builder = requireBuilder(builder)
            .team_applet(overlay.team_applet);
      }
      if (builder == null) {
        return this;
      } else {
        return builder.build();
      }
    }

    private Builder requireBuilder(Builder builder) {
      if (builder == null) {
        return newBuilder();
      } else {
        return builder;
      }
    }

    private static final class ProtoAdapter_Employee extends ProtoAdapter<Employee> {
      public ProtoAdapter_Employee() {
        super(FieldEncoding.LENGTH_DELIMITED, Employee.class);
      }

      @Override
      public int encodedSize(Employee value) {
        // Six bool fields with tags 1 to 6 share one layout. The list here, encode and decode must
        // stay in step whenever a tag is added or renumbered.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.updated_guest_access)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.time_tracking_device_level)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_reports_granular_permissions)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_settings_granular_permissions)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.use_view_detailed_sales_reports_permission)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.team_applet)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Employee value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.updated_guest_access);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.time_tracking_device_level);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_reports_granular_permissions);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_settings_granular_permissions);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_view_detailed_sales_reports_permission);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.team_applet);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Employee decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each case number must equal the tag in the field's @WireField annotation.
            case 1: builder.updated_guest_access(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.time_tracking_device_level(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.use_reports_granular_permissions(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.use_settings_granular_permissions(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.use_view_detailed_sales_reports_permission(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.team_applet(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Employee redact(Employee value) {
        // Keeps all six permission values, only the unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Employee, Builder> {
      public Boolean updated_guest_access;

      public Boolean time_tracking_device_level;

      public Boolean use_reports_granular_permissions;

      public Boolean use_settings_granular_permissions;

      public Boolean use_view_detailed_sales_reports_permission;

      public Boolean team_applet;

      public Builder updated_guest_access(Boolean updated_guest_access) {
        this.updated_guest_access = updated_guest_access;
        return this;
      }

      public Builder time_tracking_device_level(Boolean time_tracking_device_level) {
        this.time_tracking_device_level = time_tracking_device_level;
        return this;
      }

      public Builder use_reports_granular_permissions(Boolean use_reports_granular_permissions) {
        this.use_reports_granular_permissions = use_reports_granular_permissions;
        return this;
      }

      public Builder use_settings_granular_permissions(Boolean use_settings_granular_permissions) {
        this.use_settings_granular_permissions = use_settings_granular_permissions;
        return this;
      }

      public Builder use_view_detailed_sales_reports_permission(
          Boolean use_view_detailed_sales_reports_permission) {
        this.use_view_detailed_sales_reports_permission = use_view_detailed_sales_reports_permission;
        return this;
      }

      public Builder team_applet(Boolean team_applet) {
        this.team_applet = team_applet;
        return this;
      }

      @Override
      public Employee build() {
        // Argument order follows the constructor: tags 1 to 6, then unknown fields.
        return new Employee(updated_guest_access, time_tracking_device_level, use_reports_granular_permissions, use_settings_granular_permissions, use_view_detailed_sales_reports_permission, team_applet, super.buildUnknownFields());
      }
    }
  }

  /**
   * Permissions related to POS features enabled
   */
  public static final class Pos extends AndroidMessage<Pos, Pos.Builder>
      implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Pos> ADAPTER = new ProtoAdapter_Pos();

    public static final Parcelable.Creator<Pos> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These defaults are false, so a populated Pos treats an absent permission as not granted.
     */
    public static final Boolean DEFAULT_CAN_USE_FORCED_OFFLINE_MODE = false;

    public static final Boolean DEFAULT_CAN_SHOW_NOTIFICATION_CENTER = false;

    public static final Boolean DEFAULT_CAN_USE_SPOS_ORDER_HUB = false;

    public static final Boolean DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE = false;
  }
}
