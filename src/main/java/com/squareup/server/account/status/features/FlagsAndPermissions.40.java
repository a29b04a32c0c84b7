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
 * Generated message for account feature flags and permissions; only the nested Timecards flags
 * appear as a field of this type here.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * ADAPTER has to be declared before CREATOR: static fields initialise in text order, and
   * newCreator would otherwise receive a null adapter.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR =
      AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

  /**
   * Tag 147 is the wire identity of this field; renumbering it would stop old payloads from
   * decoding into it.
   */
  @WireField(
      tag = 147,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Timecards#ADAPTER"
  )
  public final Timecards timecards;

  /**
   * Terminal flags, all optional booleans on tags 1 to 21. A null field means the value was
   * absent; the DEFAULT_ constants give the value it should be read as.
   */
  public static final class Terminal extends AndroidMessage<Terminal, Terminal.Builder>
      implements PopulatesDefaults<Terminal>, OverlaysMessage<Terminal> {
    private static final long serialVersionUID = 0L;
    /**
     * Declared before CREATOR for the same static-initialisation-order reason as the outer
     * ADAPTER.
     */
    public static final ProtoAdapter<Terminal> ADAPTER = new ProtoAdapter_Terminal();
    public static final Parcelable.Creator<Terminal> CREATOR = AndroidMessage.newCreator(Terminal.ADAPTER);
    /**
     * Every Terminal default is false, so an absent flag reads as switched off.
     */
    public final static Boolean DEFAULT_APP_CAN_SHOW_CNP_FEES = false;
    public final static Boolean DEFAULT_APP_FEE_TUTORIAL = false;
    public final static Boolean DEFAULT_CAN_SHOW_FEES = false;
    public final static Boolean DEFAULT_DIP_CARD_FOR_CUSTOMER_COF = false;
    public final static Boolean DEFAULT_APP_DIP_COF_POST_PAYMENT = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_ORDER_READER_MENU = false;
    public final static Boolean DEFAULT_APP_CAN_ORDER_R12 = false;
    public final static Boolean DEFAULT_APP_CAN_ORDER_R4 = false;
    public final static Boolean DEFAULT_APP_CAN_ORDER_R41 = false;
    public final static Boolean DEFAULT_APP_X2_DIP_CARD_FOR_CUSTOMER_COF = false;
    public final static Boolean DEFAULT_APP_FIRST_PAYMENT_TUTORIAL_V2 = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_DISPUTES = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_DISPUTES_CHALLENGE_FLOW = false;
    public final static Boolean DEFAULT_APP_CONNECTED_TERMINAL = false;
    public final static Boolean DEFAULT_APP_COLLECT_COF_POSTAL_CODE = false;
    public final static Boolean DEFAULT_APP_COLLECT_CNP_POSTAL_CODE = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE_NOTIFICATIONS = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE_BANNER = false;
    public final static Boolean DEFAULT_APP_CAN_SHOW_CP_PRICING_CHANGE = false;
    public final static Boolean DEFAULT_APP_TERMINAL_API_SPM = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_cnp_fees;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_fee_tutorial;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_fees;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dip_card_for_customer_cof;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_dip_cof_post_payment;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_order_reader_menu;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_order_r12;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_order_r4;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_order_r41;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_x2_dip_card_for_customer_cof;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_first_payment_tutorial_v2;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_disputes;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_disputes_challenge_flow;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_connected_terminal;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_collect_cof_postal_code;

    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_collect_cnp_postal_code;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_account_freeze;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_account_freeze_notifications;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_account_freeze_banner;

    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_can_show_cp_pricing_change;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean app_terminal_api_spm;
  }

  /**
   * Timecards flags, six optional booleans on tags 1 to 6. Null means unset, and populateDefaults
   * turns every null into false.
   */
  public static final class Timecards extends AndroidMessage<Timecards, Timecards.Builder>
      implements PopulatesDefaults<Timecards>, OverlaysMessage<Timecards> {

    /**
     * Defaults used only by populateDefaults; decoding never applies them.
     */
    public final static Boolean DEFAULT_BREAK_TRACKING_ENABLED = false;
    public final static Boolean DEFAULT_RECEIPT_SUMMARY = false;
    public final static Boolean DEFAULT_MANDATORY_BREAK_COMPLETION = false;
    public final static Boolean DEFAULT_TEAM_MEMBER_NOTES = false;
    public final static Boolean DEFAULT_ANDROID_WORKFLOW = false;
    public final static Boolean DEFAULT_RESTRICT_EARLY_CLOCKIN = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean break_tracking_enabled;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean receipt_summary;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory_break_completion;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean team_member_notes;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_workflow;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean restrict_early_clockin;

    /**
     * Convenience constructor for a message built in code, which starts with no unknown fields.
     */
    public Timecards(Boolean break_tracking_enabled, Boolean receipt_summary,
        Boolean mandatory_break_completion, Boolean team_member_notes, Boolean android_workflow,
        Boolean restrict_early_clockin) {
      this(break_tracking_enabled, receipt_summary, mandatory_break_completion, team_member_notes,
          android_workflow, restrict_early_clockin, ByteString.EMPTY);
    }

    public Timecards(Boolean break_tracking_enabled, Boolean receipt_summary,
        Boolean mandatory_break_completion, Boolean team_member_notes, Boolean android_workflow,
        Boolean restrict_early_clockin, ByteString unknownFields) {
      // Unknown fields travel with the instance so they can be re-encoded, compared in equals and
      // hashed.
      super(ADAPTER, unknownFields);
      this.break_tracking_enabled = break_tracking_enabled;
      this.receipt_summary = receipt_summary;
      this.mandatory_break_completion = mandatory_break_completion;
      this.team_member_notes = team_member_notes;
      this.android_workflow = android_workflow;
      this.restrict_early_clockin = restrict_early_clockin;
    }

    /**
     * The copy includes unknown fields, so a rebuilt message keeps data from tags this class does
     * not know.
     */
    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.break_tracking_enabled = break_tracking_enabled;
      builder.receipt_summary = receipt_summary;
      builder.mandatory_break_completion = mandatory_break_completion;
      builder.team_member_notes = team_member_notes;
      builder.android_workflow = android_workflow;
      builder.restrict_early_clockin = restrict_early_clockin;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Timecards)) return false;
      Timecards o = (Timecards) other;
      // Unknown fields are part of equality: two messages with identical flags but different
      // unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(break_tracking_enabled, o.break_tracking_enabled)
          && Internal.equals(receipt_summary, o.receipt_summary)
          && Internal.equals(mandatory_break_completion, o.mandatory_break_completion)
          && Internal.equals(team_member_notes, o.team_member_notes)
          && Internal.equals(android_workflow, o.android_workflow)
          && Internal.equals(restrict_early_clockin, o.restrict_early_clockin);
    }

    @Override public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // hash that really works out to 0 is recomputed on every call, which is harmless.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (break_tracking_enabled != null ? break_tracking_enabled.hashCode() : 0);
        result = result * 37 + (receipt_summary != null ? receipt_summary.hashCode() : 0);
        result = result * 37
            + (mandatory_break_completion != null ? mandatory_break_completion.hashCode() : 0);
        result = result * 37 + (team_member_notes != null ? team_member_notes.hashCode() : 0);
        result = result * 37 + (android_workflow != null ? android_workflow.hashCode() : 0);
        result =
            result * 37 + (restrict_early_clockin != null ? restrict_early_clockin.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (break_tracking_enabled != null) {
        builder.append(", break_tracking_enabled=");
        builder.append(break_tracking_enabled);
      }
      if (receipt_summary != null) {
        builder.append(", receipt_summary=");
        builder.append(receipt_summary);
      }
      if (mandatory_break_completion != null) {
        builder.append(", mandatory_break_completion=");
        builder.append(mandatory_break_completion);
      }
      if (team_member_notes != null) {
        builder.append(", team_member_notes=");
        builder.append(team_member_notes);
      }
      if (android_workflow != null) {
        builder.append(", android_workflow=");
        builder.append(android_workflow);
      }
      if (restrict_early_clockin != null) {
        builder.append(", restrict_early_clockin=");
        builder.append(restrict_early_clockin);
      }
      // Each present field is written with a leading ", ", and the first two characters are then
      // replaced by the prefix. With only receipt_summary=true this gives
      // "Timecards{receipt_summary=true}". With every field null the builder is empty, replace
      // clamps the end to 0, and the result is "Timecards{}".
      return builder.replace(0, 2, "Timecards{").append('}').toString();
    }

    /**
     * Fills only the null fields with their defaults and leaves values already set unchanged. When
     * nothing is null it returns this without allocating, so callers may get the same instance
     * back.
     */
    @Override public Timecards populateDefaults() {
      // Created lazily by requireBuilder so one builder collects every change and none is made
      // when no change is needed.
      Builder builder = null;
      if (break_tracking_enabled == null) {
        builder = requireBuilder(builder).break_tracking_enabled(DEFAULT_BREAK_TRACKING_ENABLED);
      }
      if (receipt_summary == null) {
        builder = requireBuilder(builder).receipt_summary(DEFAULT_RECEIPT_SUMMARY);
      }
      if (mandatory_break_completion == null) {
        builder = requireBuilder(builder).mandatory_break_completion(DEFAULT_MANDATORY_BREAK_COMPLETION);
      }
      if (team_member_notes == null) {
        builder = requireBuilder(builder).team_member_notes(DEFAULT_TEAM_MEMBER_NOTES);
      }
      if (android_workflow == null) {
        builder = requireBuilder(builder).android_workflow(DEFAULT_ANDROID_WORKFLOW);
      }
      if (restrict_early_clockin == null) {
        builder = requireBuilder(builder).restrict_early_clockin(DEFAULT_RESTRICT_EARLY_CLOCKIN);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Fields set in overlay win; null fields in overlay keep this message's value. The result
     * carries this message's unknown fields, not the overlay's. An overlay with all fields null
     * returns this. A null overlay throws NullPointerException.
     */
    @Override public Timecards overlay(Timecards overlay) {
      Builder builder = null;
      if (overlay.break_tracking_enabled != null) {
        builder = requireBuilder(builder).break_tracking_enabled(overlay.break_tracking_enabled);
      }
      if (overlay.receipt_summary != null) {
        builder = requireBuilder(builder).receipt_summary(overlay.receipt_summary);
      }
      if (overlay.mandatory_break_completion != null) {
        builder = requireBuilder(builder).mandatory_break_completion(overlay.mandatory_break_completion);
      }
      if (overlay.team_member_notes != null) {
        builder = requireBuilder(builder).team_member_notes(overlay.team_member_notes);
      }
      if (overlay.android_workflow != null) {
        builder = requireBuilder(builder).android_workflow(overlay.android_workflow);
      }
      if (overlay.restrict_early_clockin != null) {
        builder = requireBuilder(builder).restrict_early_clockin(overlay.restrict_early_clockin);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Returns the builder already in use, or starts one from a copy of this message the first time
     * a change is needed.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Timecards, Builder> {
      public Boolean break_tracking_enabled;

      public Boolean receipt_summary;

      public Boolean mandatory_break_completion;

      public Boolean team_member_notes;

      public Boolean android_workflow;

      public Boolean restrict_early_clockin;

      public Builder break_tracking_enabled(Boolean break_tracking_enabled) {
        this.break_tracking_enabled = break_tracking_enabled;
        return this;
      }

      public Builder receipt_summary(Boolean receipt_summary) {
        this.receipt_summary = receipt_summary;
        return this;
      }

      public Builder mandatory_break_completion(Boolean mandatory_break_completion) {
        this.mandatory_break_completion = mandatory_break_completion;
        return this;
      }

      public Builder team_member_notes(Boolean team_member_notes) {
        this.team_member_notes = team_member_notes;
        return this;
      }

      public Builder android_workflow(Boolean android_workflow) {
        this.android_workflow = android_workflow;
        return this;
      }

      public Builder restrict_early_clockin(Boolean restrict_early_clockin) {
        this.restrict_early_clockin = restrict_early_clockin;
        return this;
      }

      @Override public Timecards build() {
        // buildUnknownFields carries over any unknown fields added to the builder, such as those
        // copied by newBuilder or collected during decode.
        return new Timecards(break_tracking_enabled, receipt_summary, mandatory_break_completion, team_member_notes, android_workflow, restrict_early_clockin, super.buildUnknownFields());
      }
    }

    /**
     * Kept at 0 so the serialized form is not tied to changes in the generated class layout.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Must stay above CREATOR, which reads it during static initialisation.
     */
    public static final ProtoAdapter<Timecards> ADAPTER = new ProtoAdapter_Timecards();

    public static final Parcelable.Creator<Timecards> CREATOR = AndroidMessage.newCreator(Timecards.ADAPTER);

    private static final class ProtoAdapter_Timecards extends ProtoAdapter<Timecards> {
      public ProtoAdapter_Timecards() {
        // LENGTH_DELIMITED because an encoded Timecards is embedded in its parent as a nested
        // message.
        super(FieldEncoding.LENGTH_DELIMITED, Timecards.class);
      }

      /**
       * Must match encode exactly, tag for tag, because the writer uses this size as the length
       * prefix. Null fields add 0 bytes because they are not written.
       */
      @Override public int encodedSize(Timecards value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.break_tracking_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.receipt_summary)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.mandatory_break_completion)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.team_member_notes)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.android_workflow)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.restrict_early_clockin)
            + value.unknownFields().size();
      }

      @Override public void encode(ProtoWriter writer, Timecards value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.break_tracking_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.receipt_summary);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.mandatory_break_completion);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.team_member_notes);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.android_workflow);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.restrict_early_clockin);
        // Unknown fields are appended after the known ones, so data from newer senders survives a
        // decode-and-encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override public Timecards decode(ProtoReader reader) throws IOException {
        Timecards.Builder builder = new Timecards.Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bounds. If a tag repeats, the later
        // value overwrites the earlier one.
        for (int tag; (tag = reader.nextTag()) != -1; ) {
          switch (tag) {
            case 1: builder.break_tracking_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.receipt_summary(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.mandatory_break_completion(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.team_member_notes(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.android_workflow(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.restrict_early_clockin(ProtoAdapter.BOOL.decode(reader)); break;
            // Unrecognised tags are kept rather than dropped, so they can be re-emitted by encode.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Must come after the loop: the token closes the nested message that beginMessage opened
        // and returns the unknown bytes gathered inside it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No Timecards field is marked for redaction, so redacting only strips unknown fields and
       * keeps every flag value.
       */
      @Override public Timecards redact(Timecards value) {
        Timecards.Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
