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
 * Message carrying the marketing and auth flag groups. Each group's fields are nullable Booleans,
 * where null means "not sent", and populateDefaults and overlay rely on that.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parceling goes through ADAPTER, so the parcel bytes are the protobuf encoding.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Tags 192 and 194 are the wire contract with the server. Renumbering either would make existing
   * payloads decode into unknown fields.
   */
  @WireField(
      tag = 192,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Marketing#ADAPTER"
  )
  public final Marketing marketing;

  @WireField(
      tag = 194,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Auth#ADAPTER"
  )
  public final Auth auth;

  public static final class Marketing extends AndroidMessage<Marketing, Marketing.Builder>
      implements PopulatesDefaults<Marketing>,
        OverlaysMessage<Marketing> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Marketing> ADAPTER = new ProtoAdapter_Marketing();

    public static final Parcelable.Creator<Marketing> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_ENABLE_SMS_PILOT = false;

    public static final Boolean DEFAULT_ENABLE_SMS_POS_V2 = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_sms_pilot;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_sms_pos_v2;

    public Marketing(Boolean enable_sms_pilot, Boolean enable_sms_pos_v2) {
      this(enable_sms_pilot, enable_sms_pos_v2, ByteString.EMPTY);
    }

    public Marketing(Boolean enable_sms_pilot, Boolean enable_sms_pos_v2, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.enable_sms_pilot = enable_sms_pilot;
      this.enable_sms_pos_v2 = enable_sms_pos_v2;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.enable_sms_pilot = enable_sms_pilot;
      builder.enable_sms_pos_v2 = enable_sms_pos_v2;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Marketing)) return false;
      Marketing o = (Marketing) other;
      // Unknown fields take part in equality. Two messages with the same flags but different
      // unrecognized bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(enable_sms_pilot, o.enable_sms_pilot)
          && Internal.equals(enable_sms_pos_v2, o.enable_sms_pos_v2);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not yet computed". A hash that truly equals 0 is recomputed on
      // every call, which is slower but still correct because all fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (enable_sms_pilot != null ? enable_sms_pilot.hashCode() : 0);
        result = result * 37 + (enable_sms_pos_v2 != null ? enable_sms_pos_v2.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (enable_sms_pilot != null) builder.append(", enable_sms_pilot=").append(enable_sms_pilot);
      if (enable_sms_pos_v2 != null) builder.append(", enable_sms_pos_v2=").append(enable_sms_pos_v2);
      // Every field appends a leading ", ", and replacing the first two characters turns it into
      // "Marketing{". With all fields null the builder is empty, replace clamps its end to 0, and
      // the result is "Marketing{}".
      return builder.replace(0, 2, "Marketing{").append('}').toString();
    }

    @Override
    public Marketing populateDefaults() {
      // Returns this when every field is set. Otherwise at least one branch below runs, so builder
      // is non-null at build().
      boolean usesDefaults = enable_sms_pilot == null || enable_sms_pos_v2 == null;
      if (!usesDefaults) return this;

      Builder builder = null;
      if (enable_sms_pilot == null) {
        // The first missing field starts a builder copied from this message. Set fields and
        // unknown fields are kept, and later branches reuse the same builder.
        builder = requireBuilder(null);
        builder.enable_sms_pilot(DEFAULT_ENABLE_SMS_PILOT);
      }

      if (enable_sms_pos_v2 == null) {
        builder = requireBuilder(builder);
        builder.enable_sms_pos_v2(DEFAULT_ENABLE_SMS_POS_V2);
      }

      return builder.build();
    }

    /**
     * Non-null fields of value win, and null fields in value leave this message's values in place.
     * Only this message's unknown fields are kept. value must not be null.
     */
    @Override public Marketing overlay(Marketing value) {
      boolean shouldOverlay = value.enable_sms_pilot != null || value.enable_sms_pos_v2 != null;
      if (!shouldOverlay) return this;

      Builder newMessageBuilder = null;
      if (value.enable_sms_pilot != null) {
        newMessageBuilder = requireBuilder(null);
        newMessageBuilder.enable_sms_pilot(value.enable_sms_pilot);
      }

      if (value.enable_sms_pos_v2 != null) {
        newMessageBuilder = requireBuilder(newMessageBuilder);
        newMessageBuilder.enable_sms_pos_v2(value.enable_sms_pos_v2);
      }

      return newMessageBuilder.build();
    }

    /**
     * Creates the builder on first use only, so every change lands in one copy.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    private static final class ProtoAdapter_Marketing extends ProtoAdapter<Marketing> {
      public ProtoAdapter_Marketing() {
        super(FieldEncoding.LENGTH_DELIMITED, Marketing.class);
      }

      @Override
      public int encodedSize(Marketing value) {
        // Must match encode field for field. A null Boolean adds 0 bytes here and writes nothing
        // there, so adding a field means updating both methods.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_sms_pilot)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_sms_pos_v2)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Marketing value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_sms_pilot);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_sms_pos_v2);
        // Unknown fields are written back after the known ones, so tags this client does not
        // recognize survive a decode/encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Marketing decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
        // this nested message and collect its skipped tags.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.enable_sms_pilot(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.enable_sms_pos_v2(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Skipped tags are buffered by the reader rather than dropped, and are attached to
              // the builder after the loop.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Marketing redact(Marketing value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Marketing, Builder> {
      public Boolean enable_sms_pilot;

      public Boolean enable_sms_pos_v2;

      public Builder() {
      }

      /**
       * Defaults to false
       */
      public Builder enable_sms_pilot(Boolean enable_sms_pilot) {
        this.enable_sms_pilot = enable_sms_pilot;
        return this;
      }

      /**
       * Defaults to false
       */
      public Builder enable_sms_pos_v2(Boolean enable_sms_pos_v2) {
        this.enable_sms_pos_v2 = enable_sms_pos_v2;
        return this;
      }

      @Override
      public Marketing build() {
        // The builder keeps unknown fields collected by addUnknownFields, so decode and newBuilder
        // preserve them.
        return new Marketing(enable_sms_pilot, enable_sms_pos_v2, super.buildUnknownFields());
      }
    }
  }

  public static final class Auth extends AndroidMessage<Auth, Auth.Builder> implements PopulatesDefaults<Auth>,
          OverlaysMessage<Auth> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Auth> ADAPTER = new ProtoAdapter_Auth();

    public static final Parcelable.Creator<Auth> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * This is the only default here that is true. A missing client_validate_session_on_start
     * becomes true after populateDefaults, unlike the other auth flags.
     */
    public static final Boolean DEFAULT_CLIENT_VALIDATE_SESSION_ON_START = true;

    public static final Boolean DEFAULT_CLIENT_ATTEMPT_DEVICE_ID_UPDATES = false;

    public static final Boolean DEFAULT_USE_JAIL_WORKFLOW = false;

    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean client_validate_session_on_start;

    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean client_attempt_device_id_updates;

    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jail_workflow;

    public Auth(Boolean client_validate_session_on_start, Boolean client_attempt_device_id_updates, Boolean use_jail_workflow) {
      this(client_validate_session_on_start, client_attempt_device_id_updates, use_jail_workflow, ByteString.EMPTY);
    }

    public Auth(Boolean client_validate_session_on_start, Boolean client_attempt_device_id_updates, Boolean use_jail_workflow, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.client_validate_session_on_start = client_validate_session_on_start;
      this.client_attempt_device_id_updates = client_attempt_device_id_updates;
      this.use_jail_workflow = use_jail_workflow;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.client_validate_session_on_start = client_validate_session_on_start;
      builder.client_attempt_device_id_updates = client_attempt_device_id_updates;
      builder.use_jail_workflow = use_jail_workflow;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Auth)) return false;
      Auth o = (Auth) other;
      // Unknown fields count toward equality, as in Marketing.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(client_validate_session_on_start, o.client_validate_session_on_start)
              && Internal.equals(client_attempt_device_id_updates, o.client_attempt_device_id_updates)
              && Internal.equals(use_jail_workflow, o.use_jail_workflow);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (client_validate_session_on_start != null ? client_validate_session_on_start.hashCode() : 0);
        result = result * 37 + (client_attempt_device_id_updates != null ? client_attempt_device_id_updates.hashCode() : 0);
        result = result * 37 + (use_jail_workflow != null ? use_jail_workflow.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (client_validate_session_on_start != null) builder.append(", client_validate_session_on_start=").append(client_validate_session_on_start);
      if (client_attempt_device_id_updates != null) builder.append(", client_attempt_device_id_updates=").append(client_attempt_device_id_updates);
      if (use_jail_workflow != null) builder.append(", use_jail_workflow=").append(use_jail_workflow);
      // The leading ", " of the first present field is replaced by "Auth{". All nulls yield
      // "Auth{}".
      return builder.replace(0, 2, "Auth{").append('}').toString();
    }

    @Override
    public Auth populateDefaults() {
      // Only null fields receive defaults. Fields the server sent, including false, are left as
      // they are.
      boolean usesDefaults = client_validate_session_on_start == null || client_attempt_device_id_updates == null || use_jail_workflow == null;

      if (!usesDefaults) return this;

      Builder builder = null;
      if (client_validate_session_on_start == null) {
        builder = requireBuilder(null);
        builder.client_validate_session_on_start(DEFAULT_CLIENT_VALIDATE_SESSION_ON_START);
      }

      if (client_attempt_device_id_updates == null) {
        builder = requireBuilder(builder);
        builder.client_attempt_device_id_updates(DEFAULT_CLIENT_ATTEMPT_DEVICE_ID_UPDATES);
      }

      if (use_jail_workflow == null) {
        builder = requireBuilder(builder);
        builder.use_jail_workflow(DEFAULT_USE_JAIL_WORKFLOW);
      }

      // builder is never null here, because usesDefaults guarantees at least one branch ran. The
      // null check only returns this in that impossible case.
      return builder == null ? this : builder.build();
    }

    @Override
    public Auth overlay(Auth value) {
      // A null in value means "no change" for that field. value itself must not be null.
      boolean shouldOverlay = value.client_attempt_device_id_updates != null || value.client_validate_session_on_start != null || value.use_jail_workflow != null;
      if (!shouldOverlay) return this;
      Builder newMessageBuilder = null;
      if (value.client_validate_session_on_start != null) {
        newMessageBuilder = requireBuilder(null);
        newMessageBuilder.client_validate_session_on_start(value.client_validate_session_on_start);
      }
      if (value.client_attempt_device_id_updates != null) {
        newMessageBuilder = requireBuilder(newMessageBuilder);
        newMessageBuilder.client_attempt_device_id_updates(value.client_attempt_device_id_updates);
      }

      if (value.use_jail_workflow != null) {
        newMessageBuilder = requireBuilder(newMessageBuilder);
        newMessageBuilder.use_jail_workflow(value.use_jail_workflow);
      }

      // Only this message's unknown fields carry over into the result.
      return newMessageBuilder == null ? this : newMessageBuilder.build();
    }

    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    private static final class ProtoAdapter_Auth extends ProtoAdapter<Auth> {
      public ProtoAdapter_Auth() {
        super(FieldEncoding.LENGTH_DELIMITED, Auth.class);
      }

      @Override
      public int encodedSize(Auth value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.client_validate_session_on_start)
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.client_attempt_device_id_updates)
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_jail_workflow)
                + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Auth value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.client_validate_session_on_start);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.client_attempt_device_id_updates);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_jail_workflow);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Auth decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.client_validate_session_on_start(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.client_attempt_device_id_updates(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.use_jail_workflow(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Auth redact(Auth value) {
        Builder builder = value.newBuilder();
        // Redaction clears unknown fields only. All three flags are kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Auth, Builder> {
      public Boolean client_validate_session_on_start;

      public Boolean client_attempt_device_id_updates;

      public Boolean use_jail_workflow;

      public Builder() {
      }

      public Builder client_validate_session_on_start(Boolean client_validate_session_on_start) {
        this.client_validate_session_on_start = client_validate_session_on_start;
        return this;
      }

      public Builder client_attempt_device_id_updates(Boolean client_attempt_device_id_updates) {
        this.client_attempt_device_id_updates = client_attempt_device_id_updates;
        return this;
      }

      public Builder use_jail_workflow(Boolean use_jail_workflow) {
        this.use_jail_workflow = use_jail_workflow;
        return this;
      }

      @Override
      public Auth build() {
        // Unset builder fields stay null in the built message. Defaults are not filled in here.
        return new Auth(client_validate_session_on_start, client_attempt_device_id_updates, use_jail_workflow, super.buildUnknownFields());
      }
    }
  }

}
