package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Generated-style protobuf message. The only field it declares is the nested Onboard message at
 * tag 132.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Tag 132 is the wire number of the nested Onboard message. Changing it would break
   * compatibility with existing encoded data.
   */
  @WireField(
      tag = 132,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Onboard#ADAPTER"
  )
  public final Onboard onboard;

  /**
   * Immutable set of nullable onboarding flags, tags 1 to 11. It supports default filling and
   * field-wise overlay of one message onto another.
   */
  public static final class Onboard extends AndroidMessage<Onboard, Onboard.Builder> implements PopulatesDefaults<Onboard>, OverlaysMessage<Onboard> {
    public static final ProtoAdapter<Onboard> ADAPTER = new ProtoAdapter_Onboard();

    /**
     * All defaults are false, and they are applied only by populateDefaults. Until then a null
     * field means the flag was absent on the wire, which is distinct from an explicit false.
     */
    public static final Boolean DEFAULT_VALIDATE_SHIPPING_ADDRESS = false;

    public static final Boolean DEFAULT_ASK_INTENT_QUESTIONS = false;

    public static final Boolean DEFAULT_CHOOSE_DEFAULT_DEPOSIT_METHOD = false;

    public static final Boolean DEFAULT_OFFER_FREE_READER = false;

    public static final Boolean DEFAULT_BANK_LINK = false;

    public static final Boolean DEFAULT_REFERRAL = false;

    public static final Boolean DEFAULT_SUPPRESS_FIRST_TUTORIAL = false;

    public static final Boolean DEFAULT_USE_SERVER_DRIVEN_FLOW = false;

    public static final Boolean DEFAULT_X2_VERTICAL_SELECTION = false;

    public static final Boolean DEFAULT_SHOW_SOCIAL_DISTANCING_STEPS = false;

    public static final Boolean DEFAULT_ONBOARDING_CDP_ENABLED = false;

    /**
     * Each tag here must match its case in decode and its index in encode and encodedSize.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean validate_shipping_address;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ask_intent_questions;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean choose_default_deposit_method;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean offer_free_reader;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bank_link;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean referral;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean suppress_first_tutorial;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_server_driven_flow;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean x2_vertical_selection;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_social_distancing_steps;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean onboarding_cdp_enabled;

    /**
     * Arguments must follow the tag order 1 to 11. All of them are Booleans, so a swapped pair
     * still compiles but ends up in the wrong fields.
     */
    public Onboard(Boolean validate_shipping_address, Boolean ask_intent_questions,
        Boolean choose_default_deposit_method, Boolean offer_free_reader, Boolean bank_link,
        Boolean referral, Boolean suppress_first_tutorial, Boolean use_server_driven_flow,
        Boolean x2_vertical_selection, Boolean show_social_distancing_steps,
        Boolean onboarding_cdp_enabled, ByteString unknownFields) {
      // The unknown fields are held by the base class. They are what unknownFields() returns in
      // equals, hashCode and encode.
      super(ADAPTER, unknownFields);
      this.validate_shipping_address = validate_shipping_address;
      this.ask_intent_questions = ask_intent_questions;
      this.choose_default_deposit_method = choose_default_deposit_method;
      this.offer_free_reader = offer_free_reader;
      this.bank_link = bank_link;
      this.referral = referral;
      this.suppress_first_tutorial = suppress_first_tutorial;
      this.use_server_driven_flow = use_server_driven_flow;
      this.x2_vertical_selection = x2_vertical_selection;
      this.show_social_distancing_steps = show_social_distancing_steps;
      this.onboarding_cdp_enabled = onboarding_cdp_enabled;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.validate_shipping_address = validate_shipping_address;
      builder.ask_intent_questions = ask_intent_questions;
      builder.choose_default_deposit_method = choose_default_deposit_method;
      builder.offer_free_reader = offer_free_reader;
      builder.bank_link = bank_link;
      builder.referral = referral;
      builder.suppress_first_tutorial = suppress_first_tutorial;
      builder.use_server_driven_flow = use_server_driven_flow;
      builder.x2_vertical_selection = x2_vertical_selection;
      builder.show_social_distancing_steps = show_social_distancing_steps;
      builder.onboarding_cdp_enabled = onboarding_cdp_enabled;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Onboard)) return false;
      Onboard o = (Onboard) other;
      // Unknown fields take part in equality. Two messages with identical flags but different
      // unrecognised tags are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(validate_shipping_address, o.validate_shipping_address)
          && Internal.equals(ask_intent_questions, o.ask_intent_questions)
          && Internal.equals(choose_default_deposit_method, o.choose_default_deposit_method)
          && Internal.equals(offer_free_reader, o.offer_free_reader)
          && Internal.equals(bank_link, o.bank_link)
          && Internal.equals(referral, o.referral)
          && Internal.equals(suppress_first_tutorial, o.suppress_first_tutorial)
          && Internal.equals(use_server_driven_flow, o.use_server_driven_flow)
          && Internal.equals(x2_vertical_selection, o.x2_vertical_selection)
          && Internal.equals(show_social_distancing_steps, o.show_social_distancing_steps)
          && Internal.equals(onboarding_cdp_enabled, o.onboarding_cdp_enabled);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed".
      // This is only sound because every field is final. A message whose hash really is 0 is
      // recomputed on each call, which is slower but still correct.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (validate_shipping_address != null ? validate_shipping_address.hashCode() : 0);
        result = result * 37 + (ask_intent_questions != null ? ask_intent_questions.hashCode() : 0);
        result = result * 37 + (choose_default_deposit_method != null ? choose_default_deposit_method.hashCode() : 0);
        result = result * 37 + (offer_free_reader != null ? offer_free_reader.hashCode() : 0);
        result = result * 37 + (bank_link != null ? bank_link.hashCode() : 0);
        result = result * 37 + (referral != null ? referral.hashCode() : 0);
        result = result * 37 + (suppress_first_tutorial != null ? suppress_first_tutorial.hashCode() : 0);
        result = result * 37 + (use_server_driven_flow != null ? use_server_driven_flow.hashCode() : 0);
        result = result * 37 + (x2_vertical_selection != null ? x2_vertical_selection.hashCode() : 0);
        result = result * 37 + (show_social_distancing_steps != null ? show_social_distancing_steps.hashCode() : 0);
        result = result * 37 + (onboarding_cdp_enabled != null ? onboarding_cdp_enabled.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (validate_shipping_address != null) builder.append(", validate_shipping_address=").append(validate_shipping_address);
      if (ask_intent_questions != null) builder.append(", ask_intent_questions=").append(ask_intent_questions);
      if (choose_default_deposit_method != null) builder.append(", choose_default_deposit_method=").append(choose_default_deposit_method);
      if (offer_free_reader != null) builder.append(", offer_free_reader=").append(offer_free_reader);
      if (bank_link != null) builder.append(", bank_link=").append(bank_link);
      if (referral != null) builder.append(", referral=").append(referral);
      if (suppress_first_tutorial != null) builder.append(", suppress_first_tutorial=").append(suppress_first_tutorial);
      if (use_server_driven_flow != null) builder.append(", use_server_driven_flow=").append(use_server_driven_flow);
      if (x2_vertical_selection != null) builder.append(", x2_vertical_selection=").append(x2_vertical_selection);
      if (show_social_distancing_steps != null) builder.append(", show_social_distancing_steps=").append(show_social_distancing_steps);
      if (onboarding_cdp_enabled != null) builder.append(", onboarding_cdp_enabled=").append(onboarding_cdp_enabled);
      // Each present field is appended with a leading ", ". Replacing the first two characters
      // turns the first separator into "Onboard{". When no field is set the buffer is empty, the
      // replace clamps to its length, and the result is "Onboard{}".
      return builder.replace(0, 2, "Onboard{").append('}').toString();
    }

    @Override
    public Onboard populateDefaults() {
      Builder builder = null;
      if (validate_shipping_address == null) {
        builder = requireBuilder(builder);
        builder.validate_shipping_address(DEFAULT_VALIDATE_SHIPPING_ADDRESS);
      }
      if (ask_intent_questions == null) {
        builder = requireBuilder(builder);
        builder.ask_intent_questions(DEFAULT_ASK_INTENT_QUESTIONS);
      }
      if (choose_default_deposit_method == null) {
        builder = requireBuilder(builder);
        builder.choose_default_deposit_method(DEFAULT_CHOOSE_DEFAULT_DEPOSIT_METHOD);
      }
      if (offer_free_reader == null) {
        builder = requireBuilder(builder);
        builder.offer_free_reader(DEFAULT_OFFER_FREE_READER);
      }
      if (bank_link == null) {
        builder = requireBuilder(builder);
        builder.bank_link(DEFAULT_BANK_LINK);
      }
      if (referral == null) {
        builder = requireBuilder(builder);
        builder.referral(DEFAULT_REFERRAL);
      }
      if (suppress_first_tutorial == null) {
        builder = requireBuilder(builder);
        builder.suppress_first_tutorial(DEFAULT_SUPPRESS_FIRST_TUTORIAL);
      }
      if (use_server_driven_flow == null) {
        builder = requireBuilder(builder);
        builder.use_server_driven_flow(DEFAULT_USE_SERVER_DRIVEN_FLOW);
      }
      if (x2_vertical_selection == null) {
        builder = requireBuilder(builder);
        builder.x2_vertical_selection(DEFAULT_X2_VERTICAL_SELECTION);
      }
      if (show_social_distancing_steps == null) {
        builder = requireBuilder(builder);
        builder.show_social_distancing_steps(DEFAULT_SHOW_SOCIAL_DISTANCING_STEPS);
      }
      if (onboarding_cdp_enabled == null) {
        builder = requireBuilder(builder);
        builder.onboarding_cdp_enabled(DEFAULT_ONBOARDING_CDP_ENABLED);
      }
      return builder == null ? this : builder.build();
    }

    @Override
    public Onboard overlay(Onboard overlay) {
      Builder builder = null;
      if (overlay.validate_shipping_address != null) {
        builder = requireBuilder(builder);
        builder.validate_shipping_address(overlay.validate_shipping_address);
      }
      if (overlay.ask_intent_questions != null) {
        builder = requireBuilder(builder);
        builder.ask_intent_questions(overlay.ask_intent_questions);
      }
      if (overlay.choose_default_deposit_method != null) {
        builder = requireBuilder(builder);
        builder.choose_default_deposit_method(overlay.choose_default_deposit_method);
      }
      if (overlay.offer_free_reader != null) {
        builder = requireBuilder(builder);
        builder.offer_free_reader(overlay.offer_free_reader);
      }
      if (overlay.bank_link != null) {
        builder = requireBuilder(builder);
        builder.bank_link(overlay.bank_link);
      }
      if (overlay.referral != null) {
        builder = requireBuilder(builder);
        builder.referral(overlay.referral);
      }
      if (overlay.suppress_first_tutorial != null) {
        builder = requireBuilder(builder);
        builder.suppress_first_tutorial(overlay.suppress_first_tutorial);
      }
      if (overlay.use_server_driven_flow != null) {
        builder = requireBuilder(builder);
        builder.use_server_driven_flow(overlay.use_server_driven_flow);
      }
      if (overlay.x2_vertical_selection != null) {
        builder = requireBuilder(builder);
        builder.x2_vertical_selection(overlay.x2_vertical_selection);
      }
      if (overlay.show_social_distancing_steps != null) {
        builder = requireBuilder(builder);
        builder.show_social_distancing_steps(overlay.show_social_distancing_steps);
      }
      if (overlay.onboarding_cdp_enabled != null) {
        builder = requireBuilder(builder);
        builder.onboarding_cdp_enabled(overlay.onboarding_cdp_enabled);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Copies this message into a builder once, then hands the same builder back, so several null
     * checks share one copy.
     */
    private Builder requireBuilder(Builder builder) {
      if (builder == null) return newBuilder();
      return builder;
    }

    private static final class ProtoAdapter_Onboard extends ProtoAdapter<Onboard> {
      public ProtoAdapter_Onboard() {
        // Nested messages use length-delimited encoding, which matches how tag 132 carries this
        // message inside FlagsAndPermissions.
        super(FieldEncoding.LENGTH_DELIMITED, Onboard.class);
      }

      @Override
      public int encodedSize(Onboard value) {
        // This must agree byte for byte with encode: the same tags plus the raw unknown fields. A
        // null flag is omitted and adds nothing to the size.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.validate_shipping_address)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ask_intent_questions)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.choose_default_deposit_method)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.offer_free_reader)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bank_link)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.referral)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.suppress_first_tutorial)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.use_server_driven_flow)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.x2_vertical_selection)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.show_social_distancing_steps)
            + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.onboarding_cdp_enabled)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Onboard value) throws IOException {
        // Known fields are written in ascending tag order, and the preserved unknown bytes are
        // appended last. A new field needs a matching line here, in encodedSize, in decode and in
        // the annotations.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.validate_shipping_address);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ask_intent_questions);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.choose_default_deposit_method);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.offer_free_reader);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bank_link);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.referral);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.suppress_first_tutorial);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.use_server_driven_flow);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.x2_vertical_selection);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.show_social_distancing_steps);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.onboarding_cdp_enabled);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Onboard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
        // overwrites the earlier one through the builder setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.validate_shipping_address(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.ask_intent_questions(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.choose_default_deposit_method(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.offer_free_reader(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.bank_link(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.referral(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.suppress_first_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.use_server_driven_flow(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.x2_vertical_selection(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.show_social_distancing_steps(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.onboarding_cdp_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            // Tags outside 1 to 11 are skipped here but recorded by the reader. They are attached
            // below, so they survive a decode and re-encode.
            default: reader.readUnknownField(tag);
          }
        }
        // The token from beginMessage must be passed back here to close this nested message and
        // collect its unknown fields.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Onboard redact(Onboard value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
