package com.squareup.server.account.status.features;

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
 * Top-level message. support and billing are nested messages under tags 157 and 158, and each is
 * null when the sender left it out.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * CREATOR reads ADAPTER, so ADAPTER must be declared first. Java rejects that forward reference
   * in a static initializer.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  public static final Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Feature flags that govern when and how support messaging can be displayed.
   */
  @WireField(
      tag = 157,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Support#ADAPTER"
  )
  public final Support support;

  /**
   * Feature flags for pricing engine
   */
  @WireField(
      tag = 158,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Billing#ADAPTER"
  )
  public final Billing billing;

  /**
   * Feature flags that govern when and how support messaging can be displayed.
   */
  public static final class Support
      extends AndroidMessage<Support, Support.Builder>
      implements PopulatesDefaults<Support>, OverlaysMessage<Support> {

    @SuppressWarnings("hiding") private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Support> ADAPTER = new ProtoAdapter_Support();

    public static final Creator<Support> CREATOR = AndroidMessage.newCreator(ADAPTER);

    // Every default is false; each one is chained to the previous one.
    public static final Boolean DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS = false;

    /**
     * Each default reads the one above it, so editing the false at the top changes every later
     * default. The lines cannot be reordered without a forward-reference compile error.
     */
    public static final Boolean DEFAULT_STREAMING_LEDGER_UPLOAD = DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS;

    public static final Boolean DEFAULT_CAN_DISPLAY_SUPPORT_MESSAGING = DEFAULT_STREAMING_LEDGER_UPLOAD;

    public static final Boolean DEFAULT_CAN_DISPLAY_SUPPORT_MESSAGING_ANDROID_TABLET = DEFAULT_CAN_DISPLAY_SUPPORT_MESSAGING;

    public static final Boolean DEFAULT_HIDE_ANNOUNCEMENTS_SECTION = DEFAULT_CAN_DISPLAY_SUPPORT_MESSAGING_ANDROID_TABLET;

    public static final Boolean DEFAULT_USE_JEDI_WORKFLOW = DEFAULT_HIDE_ANNOUNCEMENTS_SECTION;

    /**
     * The tag number identifies the field on the wire. If it changes, older payloads land in
     * unknown fields instead. The Boolean is nullable: null means the flag was not sent, which
     * stays distinct from false until populateDefaults fills it.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean upload_ledger_and_diagnostics;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean streaming_ledger_upload;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_display_support_messaging;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_display_support_messaging_android_tablet;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hide_announcements_section;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_workflow;

    public Support(Boolean upload_ledger_and_diagnostics, Boolean streaming_ledger_upload, Boolean can_display_support_messaging, Boolean can_display_support_messaging_android_tablet, Boolean hide_announcements_section, Boolean use_jedi_workflow) {
      this(upload_ledger_and_diagnostics, streaming_ledger_upload, can_display_support_messaging, can_display_support_messaging_android_tablet, hide_announcements_section, use_jedi_workflow, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes for tags this class does not know, so re-encoding passes them
     * through unchanged.
     */
    public Support(Boolean upload_ledger_and_diagnostics, Boolean streaming_ledger_upload, Boolean can_display_support_messaging, Boolean can_display_support_messaging_android_tablet, Boolean hide_announcements_section, Boolean use_jedi_workflow, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.upload_ledger_and_diagnostics = upload_ledger_and_diagnostics;
      this.streaming_ledger_upload = streaming_ledger_upload;
      this.can_display_support_messaging = can_display_support_messaging;
      this.can_display_support_messaging_android_tablet = can_display_support_messaging_android_tablet;
      this.hide_announcements_section = hide_announcements_section;
      this.use_jedi_workflow = use_jedi_workflow;
    }

    /**
     * Copies field values and unknown fields, so building it straight away gives a message equal
     * to this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.upload_ledger_and_diagnostics = upload_ledger_and_diagnostics;
      builder.streaming_ledger_upload = streaming_ledger_upload;
      builder.can_display_support_messaging = can_display_support_messaging;
      builder.can_display_support_messaging_android_tablet = can_display_support_messaging_android_tablet;
      builder.hide_announcements_section = hide_announcements_section;
      builder.use_jedi_workflow = use_jedi_workflow;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two messages that differ only in unknown fields are unequal. Internal.equals compares
     * nullable values, so two nulls match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Support)) return false;
      Support o = (Support) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(upload_ledger_and_diagnostics, o.upload_ledger_and_diagnostics)
          && Internal.equals(streaming_ledger_upload, o.streaming_ledger_upload)
          && Internal.equals(can_display_support_messaging, o.can_display_support_messaging)
          && Internal.equals(can_display_support_messaging_android_tablet, o.can_display_support_messaging_android_tablet)
          && Internal.equals(hide_announcements_section, o.hide_announcements_section)
          && Internal.equals(use_jedi_workflow, o.use_jedi_workflow);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * result that happens to be 0 is recomputed on every call. Each step is result * 37 plus the
     * field's hash: 1231 for true, 1237 for false, 0 for null. Caching holds because every field
     * is final and immutable.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (upload_ledger_and_diagnostics != null ? upload_ledger_and_diagnostics.hashCode() : 0);
        result = result * 37 + (streaming_ledger_upload != null ? streaming_ledger_upload.hashCode() : 0);
        result = result * 37 + (can_display_support_messaging != null ? can_display_support_messaging.hashCode() : 0);
        result = result * 37 + (can_display_support_messaging_android_tablet != null ? can_display_support_messaging_android_tablet.hashCode() : 0);
        result = result * 37 + (hide_announcements_section != null ? hide_announcements_section.hashCode() : 0);
        result = result * 37 + (use_jedi_workflow != null ? use_jedi_workflow.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Each present field adds a leading ", ", and replace swaps those first two characters for
     * "Support{". With every field null the builder is empty, replace clamps its end, and the
     * result is "Support{}". Null fields are omitted, so an unsent flag and false print
     * differently.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (upload_ledger_and_diagnostics != null) builder.append(", upload_ledger_and_diagnostics=").append(upload_ledger_and_diagnostics);
      if (streaming_ledger_upload != null) builder.append(", streaming_ledger_upload=").append(streaming_ledger_upload);
      if (can_display_support_messaging != null) builder.append(", can_display_support_messaging=").append(can_display_support_messaging);
      if (can_display_support_messaging_android_tablet != null) builder.append(", can_display_support_messaging_android_tablet=").append(can_display_support_messaging_android_tablet);
      if (hide_announcements_section != null) builder.append(", hide_announcements_section=").append(hide_announcements_section);
      if (use_jedi_workflow != null) builder.append(", use_jedi_workflow=").append(use_jedi_workflow);
      return builder.replace(0, 2, "Support{").append('}').toString();
    }

    /**
     * Returns this, with no copy, when no field is null. A builder is created only at the first
     * null field, and every later fill goes into that same builder. Unknown fields carry over
     * through newBuilder.
     */
    @Override
    public Support populateDefaults() {
      Builder builder = null;
      if (upload_ledger_and_diagnostics == null) {
        builder = requireBuilder(builder).upload_ledger_and_diagnostics(DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS);
      }
      if (streaming_ledger_upload == null) {
        builder = requireBuilder(builder).streaming_ledger_upload(DEFAULT_STREAMING_LEDGER_UPLOAD);
      }
      if (can_display_support_messaging == null) {
        builder = requireBuilder(builder).can_display_support_messaging(DEFAULT_CAN_DISPLAY_SUPPORT_MESSAGING);
      }
      if (can_display_support_messaging_android_tablet == null) {
        builder = requireBuilder(builder).can_display_support_messaging_android_tablet(DEFAULT_CAN_DISPLAY_SUPPORT_MESSAGING_ANDROID_TABLET);
      }
      if (hide_announcements_section == null) {
        builder = requireBuilder(builder).hide_announcements_section(DEFAULT_HIDE_ANNOUNCEMENTS_SECTION);
      }
      if (use_jedi_workflow == null) {
        builder = requireBuilder(builder).use_jedi_workflow(DEFAULT_USE_JEDI_WORKFLOW);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Fields null in the overlay keep this message's value, and the overlay's unknown fields are
     * not copied. If every overlay field is null, this is returned as is. A null overlay throws
     * NullPointerException at the first field read. Example: this {upload=true, streaming=false}
     * overlaid with {streaming=true} gives {upload=true, streaming=true}.
     */
    @Override
    public Support overlay(Support overlay) {
      // Non-null values of the overlay replace this message's values.
      Builder builder = null;
      if (overlay.upload_ledger_and_diagnostics != null) {
        builder = requireBuilder(builder).upload_ledger_and_diagnostics(overlay.upload_ledger_and_diagnostics);
      }
      if (overlay.streaming_ledger_upload != null) {
        builder = requireBuilder(builder).streaming_ledger_upload(overlay.streaming_ledger_upload);
      }
      if (overlay.can_display_support_messaging != null) {
        builder = requireBuilder(builder).can_display_support_messaging(overlay.can_display_support_messaging);
      }
      if (overlay.can_display_support_messaging_android_tablet != null) {
        builder = requireBuilder(builder).can_display_support_messaging_android_tablet(overlay.can_display_support_messaging_android_tablet);
      }
      if (overlay.hide_announcements_section != null) {
        builder = requireBuilder(builder).hide_announcements_section(overlay.hide_announcements_section);
      }
      if (overlay.use_jedi_workflow != null) {
        builder = requireBuilder(builder).use_jedi_workflow(overlay.use_jedi_workflow);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Creates one builder from this message the first time a field must change. Later calls return
     * that same builder, so changes accumulate.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Support, Builder> {
      public Boolean upload_ledger_and_diagnostics;

      public Boolean streaming_ledger_upload;

      public Boolean can_display_support_messaging;

      public Boolean can_display_support_messaging_android_tablet;

      public Boolean hide_announcements_section;

      public Boolean use_jedi_workflow;

      public Builder() {
      }

      public Builder upload_ledger_and_diagnostics(Boolean upload_ledger_and_diagnostics) {
        this.upload_ledger_and_diagnostics = upload_ledger_and_diagnostics;
        return this;
      }

      public Builder streaming_ledger_upload(Boolean streaming_ledger_upload) {
        this.streaming_ledger_upload = streaming_ledger_upload;
        return this;
      }

      public Builder can_display_support_messaging(Boolean can_display_support_messaging) {
        this.can_display_support_messaging = can_display_support_messaging;
        return this;
      }

      public Builder can_display_support_messaging_android_tablet(Boolean can_display_support_messaging_android_tablet) {
        this.can_display_support_messaging_android_tablet = can_display_support_messaging_android_tablet;
        return this;
      }

      public Builder hide_announcements_section(Boolean hide_announcements_section) {
        this.hide_announcements_section = hide_announcements_section;
        return this;
      }

      public Builder use_jedi_workflow(Boolean use_jedi_workflow) {
        this.use_jedi_workflow = use_jedi_workflow;
        return this;
      }

      @Override
      public Support build() {
        // No field is checked, so nulls pass through as unsent flags.
        return new Support(upload_ledger_and_diagnostics, streaming_ledger_upload, can_display_support_messaging, can_display_support_messaging_android_tablet, hide_announcements_section, use_jedi_workflow, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Support extends ProtoAdapter<Support> {
      public ProtoAdapter_Support() {
        // LENGTH_DELIMITED means that, when nested, this message is written as a length prefix
        // followed by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, Support.class);
      }

      /**
       * Must count exactly what encode writes, unknown bytes included, or the length prefix of the
       * enclosing message is wrong. Null fields are not written and add nothing.
       */
      @Override
      public int encodedSize(Support value) {
        return BOOL.encodedSizeWithTag(1, value.upload_ledger_and_diagnostics)
            + BOOL.encodedSizeWithTag(2, value.streaming_ledger_upload)
            + BOOL.encodedSizeWithTag(3, value.can_display_support_messaging)
            + BOOL.encodedSizeWithTag(4, value.can_display_support_messaging_android_tablet)
            + BOOL.encodedSizeWithTag(5, value.hide_announcements_section)
            + BOOL.encodedSizeWithTag(6, value.use_jedi_workflow)
            + value.unknownFields().size();
      }

      /**
       * Known fields go out in tag order, then all unknown bytes at the end. A decoded and
       * re-encoded message can therefore order its fields differently from the input.
       */
      @Override
      public void encode(ProtoWriter writer, Support value) throws IOException {
        BOOL.encodeWithTag(writer, 1, value.upload_ledger_and_diagnostics);
        BOOL.encodeWithTag(writer, 2, value.streaming_ledger_upload);
        BOOL.encodeWithTag(writer, 3, value.can_display_support_messaging);
        BOOL.encodeWithTag(writer, 4, value.can_display_support_messaging_android_tablet);
        BOOL.encodeWithTag(writer, 5, value.hide_announcements_section);
        BOOL.encodeWithTag(writer, 6, value.use_jedi_workflow);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * nextTag returns -1 at the end of this message. A tag repeated in the input overwrites the
       * earlier value, so the last one wins. Unknown tags are kept and attached at the end, and
       * the token from beginMessage must be handed back to end the same message.
       */
      @Override
      public Support decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.upload_ledger_and_diagnostics(BOOL.decode(reader)); break;
            case 2: builder.streaming_ledger_upload(BOOL.decode(reader)); break;
            case 3: builder.can_display_support_messaging(BOOL.decode(reader)); break;
            case 4: builder.can_display_support_messaging_android_tablet(BOOL.decode(reader)); break;
            case 5: builder.hide_announcements_section(BOOL.decode(reader)); break;
            case 6: builder.use_jedi_workflow(BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only unknown fields are dropped. Every flag value stays, since no field here is marked for
       * redaction.
       */
      @Override
      public Support redact(Support value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Feature flags for the reader firmware
   */
  public static final class ReaderFw
      extends AndroidMessage<ReaderFw, ReaderFw.Builder>
      implements PopulatesDefaults<ReaderFw>, OverlaysMessage<ReaderFw> {

    @SuppressWarnings("hiding") private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ReaderFw> ADAPTER = new ProtoAdapter_ReaderFw();

    public static final Creator<ReaderFw> CREATOR = AndroidMessage.newCreator(ADAPTER);

    // Every default is false; each one is chained to the previous one.
    public static final Boolean DEFAULT_QUICKCHIP_FW209030 = false;

    public static final Boolean DEFAULT_PINBLOCK_FORMAT_V2 = DEFAULT_QUICKCHIP_FW209030;

    public static final Boolean DEFAULT_ACCOUNT_TYPE_SELECTION = DEFAULT_PINBLOCK_FORMAT_V2;

    public static final Boolean DEFAULT_SPOC_PRNG_SEED = DEFAULT_ACCOUNT_TYPE_SELECTION;

    public static final Boolean DEFAULT_COMMON_DEBIT_SUPPORT = DEFAULT_SPOC_PRNG_SEED;

    public static final Boolean DEFAULT_SONIC_BRANDING = DEFAULT_COMMON_DEBIT_SUPPORT;

    public static final Boolean DEFAULT_FELICA_NOTIFICATION = DEFAULT_SONIC_BRANDING;

    public static final Boolean DEFAULT_COMMON_DEBIT_VISA = DEFAULT_FELICA_NOTIFICATION;

    public static final Boolean DEFAULT_COMMON_DEBIT_MASTERCARD = DEFAULT_COMMON_DEBIT_VISA;
  }

  public static final class Billing
      extends AndroidMessage<Billing, Billing.Builder>
      implements PopulatesDefaults<Billing>, OverlaysMessage<Billing> {

    @SuppressWarnings("hiding") private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Billing> ADAPTER = new ProtoAdapter_Billing();

    public static final Creator<Billing> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * The only Billing default. populateDefaults uses it when pricing_engine_register_android is
     * null.
     */
    public static final Boolean DEFAULT_PRICING_ENGINE_REGISTER_ANDROID = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean pricing_engine_register_android;

    public Billing(Boolean pricing_engine_register_android) {
      this(pricing_engine_register_android, ByteString.EMPTY);
    }

    public Billing(Boolean pricing_engine_register_android, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.pricing_engine_register_android = pricing_engine_register_android;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.pricing_engine_register_android = pricing_engine_register_android;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Billing)) return false;
      Billing o = (Billing) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(pricing_engine_register_android, o.pricing_engine_register_android);
    }

    /**
     * Same caching as Support. Example: with the flag true the result is the unknown-fields hash *
     * 37 + 1231, with false it is + 1237, and with null + 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (pricing_engine_register_android != null ? pricing_engine_register_android.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * An all-null Billing prints as "Billing{}" because replace clamps on the empty builder.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (pricing_engine_register_android != null) builder.append(", pricing_engine_register_android=").append(pricing_engine_register_android);
      return builder.replace(0, 2, "Billing{").append('}').toString();
    }

    @Override
    public Billing populateDefaults() {
      Builder builder = null;
      if (pricing_engine_register_android == null) {
        builder = requireBuilder(builder).pricing_engine_register_android(DEFAULT_PRICING_ENGINE_REGISTER_ANDROID);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * A null overlay flag keeps this message's value, and the overlay's unknown fields are not
     * copied. A null overlay throws NullPointerException.
     */
    @Override
    public Billing overlay(Billing overlay) {
      // Non-null values of the overlay replace this message's values.
      Builder builder = null;
      if (overlay.pricing_engine_register_android != null) {
        builder = requireBuilder(builder).pricing_engine_register_android(overlay.pricing_engine_register_android);
      }
      return builder == null ? this : builder.build();
    }

    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    public static final class Builder extends Message.Builder<Billing, Builder> {
      public Boolean pricing_engine_register_android;

      public Builder() {
      }

      public Builder pricing_engine_register_android(Boolean pricing_engine_register_android) {
        this.pricing_engine_register_android = pricing_engine_register_android;
        return this;
      }

      @Override
      public Billing build() {
        return new Billing(pricing_engine_register_android, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Billing extends ProtoAdapter<Billing> {
      public ProtoAdapter_Billing() {
        super(FieldEncoding.LENGTH_DELIMITED, Billing.class);
      }

      /**
       * Must match encode byte for byte, since the enclosing message's length prefix comes from
       * this sum.
       */
      @Override
      public int encodedSize(Billing value) {
        return BOOL.encodedSizeWithTag(1, value.pricing_engine_register_android)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Billing value) throws IOException {
        BOOL.encodeWithTag(writer, 1, value.pricing_engine_register_android);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The last occurrence of tag 1 wins. Every other tag is kept as unknown bytes.
       */
      @Override
      public Billing decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.pricing_engine_register_android(BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Billing redact(Billing value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
