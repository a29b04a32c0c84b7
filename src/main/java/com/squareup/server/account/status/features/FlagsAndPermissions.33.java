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

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions,FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * ADAPTER must stay declared before CREATOR. Static fields initialise in order, and newCreator
   * would otherwise receive null.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER=new ProtoAdapter_FlagsAndPermissions();

  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR=AndroidMessage.newCreator(ADAPTER);

  /**
   * The tag number is part of the wire format and must not change, or previously encoded data
   * would decode into the wrong field.
   */
  @WireField(
      tag=159,
      adapter="com.squareup.server.account.status.features.FlagsAndPermissions$Items#ADAPTER"
  )
  public final Items items;

  public static final class Items extends AndroidMessage<Items,Items.Builder> implements PopulatesDefaults<Items>, OverlaysMessage<Items> {
    private static final long serialVersionUID=0L;

    /**
     * Must precede CREATOR for the same static-initialisation reason as the outer class.
     */
    public static final ProtoAdapter<Items> ADAPTER=new ProtoAdapter_Items();

    public static final Parcelable.Creator<Items> CREATOR=AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_USE_ITEMS_TUTORIAL=false;

    /**
     * Each default is aliased to the one before it, so all nine are the same false value. Changing
     * DEFAULT_USE_ITEMS_TUTORIAL alone would change every default after it in this chain.
     */
    public static final Boolean DEFAULT_LIBRARY_LIST_SHOW_SERVICES=DEFAULT_USE_ITEMS_TUTORIAL;

    public static final Boolean DEFAULT_SUPPORT_APPOINTMENT_ITEMS_V2=DEFAULT_LIBRARY_LIST_SHOW_SERVICES;

    public static final Boolean DEFAULT_CAN_CREATE_EDIT_SERVICES=DEFAULT_SUPPORT_APPOINTMENT_ITEMS_V2;

    public static final Boolean DEFAULT_HAS_EXTRA_CREATE_EDIT_SERVICE_OPTIONS=DEFAULT_CAN_CREATE_EDIT_SERVICES;

    public static final Boolean DEFAULT_SHOULD_SHOW_DISPLAY_PRICE=DEFAULT_HAS_EXTRA_CREATE_EDIT_SERVICE_OPTIONS;

    public static final Boolean DEFAULT_SHOW_PHASE_THREE_FIELDS=DEFAULT_SHOULD_SHOW_DISPLAY_PRICE;

    public static final Boolean DEFAULT_USE_ITEMIZED_PAYMENTS_TUTORIAL=DEFAULT_SHOW_PHASE_THREE_FIELDS;

    public static final Boolean DEFAULT_USE_POS_INTENT_PAYMENTS_TUTORIAL=DEFAULT_USE_ITEMIZED_PAYMENTS_TUTORIAL;

    @WireField(
        tag=1,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_items_tutorial;

    @WireField(
        tag=2,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean library_list_show_services;

    /**
     * Deprecated fields are still encoded and decoded under their tags. Removing one would turn
     * its data into unknown fields rather than dropping it.
     */
    @Deprecated
    @WireField(
        tag=3,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean support_appointment_items_v2;

    @Deprecated
    @WireField(
        tag=4,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_create_edit_services;

    @Deprecated
    @WireField(
        tag=5,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_extra_create_edit_service_options;

    @Deprecated
    @WireField(
        tag=6,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean should_show_display_price;

    @Deprecated
    @WireField(
        tag=7,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_phase_three_fields;

    @WireField(
        tag=8,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_itemized_payments_tutorial;

    @WireField(
        tag=9,
        adapter="shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_pos_intent_payments_tutorial;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public Items(Boolean use_items_tutorial, Boolean library_list_show_services, Boolean support_appointment_items_v2, Boolean can_create_edit_services, Boolean has_extra_create_edit_service_options, Boolean should_show_display_price, Boolean show_phase_three_fields, Boolean use_itemized_payments_tutorial, Boolean use_pos_intent_payments_tutorial) {
      this(use_items_tutorial,library_list_show_services,support_appointment_items_v2,can_create_edit_services,has_extra_create_edit_service_options,should_show_display_price,show_phase_three_fields,use_itemized_payments_tutorial,use_pos_intent_payments_tutorial,ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as given, and null means the flag is unset. Unset is distinct from
     * false for equals, toString and encoding.
     */
    public Items(Boolean use_items_tutorial, Boolean library_list_show_services, Boolean support_appointment_items_v2, Boolean can_create_edit_services, Boolean has_extra_create_edit_service_options, Boolean should_show_display_price, Boolean show_phase_three_fields, Boolean use_itemized_payments_tutorial, Boolean use_pos_intent_payments_tutorial, ByteString unknownFields) {
      super(ADAPTER,unknownFields);
      this.use_items_tutorial=use_items_tutorial;
      this.library_list_show_services=library_list_show_services;
      this.support_appointment_items_v2=support_appointment_items_v2;
      this.can_create_edit_services=can_create_edit_services;
      this.has_extra_create_edit_service_options=has_extra_create_edit_service_options;
      this.should_show_display_price=should_show_display_price;
      this.show_phase_three_fields=show_phase_three_fields;
      this.use_itemized_payments_tutorial=use_itemized_payments_tutorial;
      this.use_pos_intent_payments_tutorial=use_pos_intent_payments_tutorial;
    }

    public FlagsAndPermissions.Items.Builder newBuilder() {
      FlagsAndPermissions.Items.Builder builder=new FlagsAndPermissions.Items.Builder();
      builder.use_items_tutorial=this.use_items_tutorial;
      builder.library_list_show_services=this.library_list_show_services;
      builder.support_appointment_items_v2=this.support_appointment_items_v2;
      builder.can_create_edit_services=this.can_create_edit_services;
      builder.has_extra_create_edit_service_options=this.has_extra_create_edit_service_options;
      builder.should_show_display_price=this.should_show_display_price;
      builder.show_phase_three_fields=this.show_phase_three_fields;
      builder.use_itemized_payments_tutorial=this.use_itemized_payments_tutorial;
      builder.use_pos_intent_payments_tutorial=this.use_pos_intent_payments_tutorial;
      // Unknown fields are copied so that a rebuilt message still re-encodes bytes this version
      // could not interpret.
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }

    public boolean equals(Object other) {
      // Unknown fields are compared first, then each flag in tag order. Any single difference
      // makes the result false. Internal.equals treats two nulls as equal, so an unset flag only
      // equals another unset flag, never false.
      return other==this?true:(!(other instanceof FlagsAndPermissions.Items)?false:!this.unknownFields().equals(((FlagsAndPermissions.Items)other).unknownFields())||!Internal.equals(this.use_items_tutorial,((FlagsAndPermissions.Items)other).use_items_tutorial)||!Internal.equals(this.library_list_show_services,((FlagsAndPermissions.Items)other).library_list_show_services)||!Internal.equals(this.support_appointment_items_v2,((FlagsAndPermissions.Items)other).support_appointment_items_v2)||!Internal.equals(this.can_create_edit_services,((FlagsAndPermissions.Items)other).can_create_edit_services)||!Internal.equals(this.has_extra_create_edit_service_options,((FlagsAndPermissions.Items)other).has_extra_create_edit_service_options)||!Internal.equals(this.should_show_display_price,((FlagsAndPermissions.Items)other).should_show_display_price)||!Internal.equals(this.show_phase_three_fields,((FlagsAndPermissions.Items)other).show_phase_three_fields)||!Internal.equals(this.use_itemized_payments_tutorial,((FlagsAndPermissions.Items)other).use_itemized_payments_tutorial)||!Internal.equals(this.use_pos_intent_payments_tutorial,((FlagsAndPermissions.Items)other).use_pos_intent_payments_tutorial)?false:true);
    }

    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
      // message whose hash really is 0 is recomputed on every call, with the same result.
      int result=this.hashCode;
      int unknownHash;
      if (result == 0) {
        unknownHash = this.unknownFields().hashCode();
        Boolean value=this.use_items_tutorial;
        int hash1;
        if (value != null) {
          hash1 = value.hashCode();
        } else {
          hash1 = 0;
        }

        value=this.library_list_show_services;
        int hash2;
        if (value != null) {
          hash2 = value.hashCode();
        } else {
          hash2 = 0;
        }

        value=this.support_appointment_items_v2;
        int hash3;
        if (value != null) {
          hash3 = value.hashCode();
        } else {
          hash3 = 0;
        }

        value=this.can_create_edit_services;
        int hash4;
        if (value != null) {
          hash4 = value.hashCode();
        } else {
          hash4 = 0;
        }

        value=this.has_extra_create_edit_service_options;
        int hash5;
        if (value != null) {
          hash5 = value.hashCode();
        } else {
          hash5 = 0;
        }

        value=this.should_show_display_price;
        int hash6;
        if (value != null) {
          hash6 = value.hashCode();
        } else {
          hash6 = 0;
        }

        value=this.show_phase_three_fields;
        int hash7;
        if (value != null) {
          hash7 = value.hashCode();
        } else {
          hash7 = 0;
        }

        value=this.use_itemized_payments_tutorial;
        int hash8;
        if (value != null) {
          hash8 = value.hashCode();
        } else {
          hash8 = 0;
        }

        // The last flag's hash is written straight into result rather than a ninth temporary. The
        // combination below then uses it as the final term.
        value=this.use_pos_intent_payments_tutorial;
        if (value != null) {
          result = value.hashCode();
        } else {
          result = 0;
        }

        // This is a base-37 fold starting from the unknown-field hash, with null flags counting as
        // 0. For example, if only use_pos_intent_payments_tutorial is true, the result is
        // unknownHash*37^9 + 1231, because Boolean.TRUE hashes to 1231 and FALSE to 1237. Int
        // overflow wraps silently.
        result = (((((((((unknownHash * 37 + hash1) * 37 + hash2) * 37 + hash3) * 37 + hash4) * 37 + hash5) * 37 + hash6) * 37 + hash7) * 37 + hash8) * 37 + result);
        this.hashCode = result;
      }
      return result;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.use_items_tutorial != null) {
        builder.append(", use_items_tutorial=");
        builder.append(this.use_items_tutorial);
      }
      if (this.library_list_show_services != null) {
        builder.append(", library_list_show_services=");
        builder.append(this.library_list_show_services);
      }
      if (this.support_appointment_items_v2 != null) {
        builder.append(", support_appointment_items_v2=");
        builder.append(this.support_appointment_items_v2);
      }
      if (this.can_create_edit_services != null) {
        builder.append(", can_create_edit_services=");
        builder.append(this.can_create_edit_services);
      }
      if (this.has_extra_create_edit_service_options != null) {
        builder.append(", has_extra_create_edit_service_options=");
        builder.append(this.has_extra_create_edit_service_options);
      }
      if (this.should_show_display_price != null) {
        builder.append(", should_show_display_price=");
        builder.append(this.should_show_display_price);
      }
      if (this.show_phase_three_fields != null) {
        builder.append(", show_phase_three_fields=");
        builder.append(this.show_phase_three_fields);
      }
      if (this.use_itemized_payments_tutorial != null) {
        builder.append(", use_itemized_payments_tutorial=");
        builder.append(this.use_itemized_payments_tutorial);
      }
      if (this.use_pos_intent_payments_tutorial != null) {
        builder.append(", use_pos_intent_payments_tutorial=");
        builder.append(this.use_pos_intent_payments_tutorial);
      }
      // Every appended field starts with ", ", so replacing the first two characters turns the
      // leading separator into "Items{". When no flag is set the buffer is empty, and
      // StringBuilder.replace clamps the end, so the output is "Items{}".
      builder.replace(0, 2, "Items{");
      builder.append('}');
      return builder.toString();
    }

    /**
     * Fills every null flag with its DEFAULT_ constant, and all of those are false. It returns
     * this unchanged when no flag is null, so callers may get the same instance back. Otherwise a
     * new message is built, and it keeps this message's unknown fields.
     */
    public FlagsAndPermissions.Items populateDefaults() {
      FlagsAndPermissions.Items.Builder builder = null;
      Boolean useItemsTutorial = this.use_items_tutorial;
      if (useItemsTutorial == null) {
        builder = requireBuilder(null).use_items_tutorial(DEFAULT_USE_ITEMS_TUTORIAL);
      }
      Boolean library_list_show_services = this.library_list_show_services;
      if (library_list_show_services == null) {
        builder = requireBuilder(builder).library_list_show_services(DEFAULT_LIBRARY_LIST_SHOW_SERVICES);
      }
      Boolean support_appointment_items_v2 = this.support_appointment_items_v2;
      if (support_appointment_items_v2 == null) {
        builder = requireBuilder(builder).support_appointment_items_v2(DEFAULT_SUPPORT_APPOINTMENT_ITEMS_V2);
      }
      Boolean can_create_edit_services = this.can_create_edit_services;
      if (can_create_edit_services == null) {
        builder = requireBuilder(builder).can_create_edit_services(DEFAULT_CAN_CREATE_EDIT_SERVICES);
      }
      Boolean has_extra_create_edit_service_options = this.has_extra_create_edit_service_options;
      if (has_extra_create_edit_service_options == null) {
        builder = requireBuilder(builder).has_extra_create_edit_service_options(DEFAULT_HAS_EXTRA_CREATE_EDIT_SERVICE_OPTIONS);
      }
      Boolean should_show_display_price = this.should_show_display_price;
      if (should_show_display_price == null) {
        builder = requireBuilder(builder).should_show_display_price(DEFAULT_SHOULD_SHOW_DISPLAY_PRICE);
      }
      Boolean show_phase_three_fields = this.show_phase_three_fields;
      if (show_phase_three_fields == null) {
        builder = requireBuilder(builder).show_phase_three_fields(DEFAULT_SHOW_PHASE_THREE_FIELDS);
      }
      Boolean use_itemized_payments_tutorial = this.use_itemized_payments_tutorial;
      if (use_itemized_payments_tutorial == null) {
        builder = requireBuilder(builder).use_itemized_payments_tutorial(DEFAULT_USE_ITEMIZED_PAYMENTS_TUTORIAL);
      }
      Boolean use_pos_intent_payments_tutorial = this.use_pos_intent_payments_tutorial;
      if (use_pos_intent_payments_tutorial == null) {
        builder = requireBuilder(builder).use_pos_intent_payments_tutorial(DEFAULT_USE_POS_INTENT_PAYMENTS_TUTORIAL);
      }
      return builder == null?this:builder.build();
    }

    /**
     * Non-null flags in the argument win, and null flags leave this message's value in place. The
     * argument must not be null, because its fields are read directly. Its unknown fields are not
     * carried over; the result keeps only this message's own. If every flag in the argument is
     * null, this is returned as is.
     */
    public FlagsAndPermissions.Items overlay(FlagsAndPermissions.Items items) {
      FlagsAndPermissions.Items.Builder builder = null;
      Boolean use_items_tutorial = items.use_items_tutorial;
      if (use_items_tutorial != null) {
        builder = requireBuilder(null).use_items_tutorial(items.use_items_tutorial);
      }
      Boolean value = items.library_list_show_services;
      if (value != null) {
        builder = requireBuilder(builder).library_list_show_services(items.library_list_show_services);
      }
      value = items.support_appointment_items_v2;
      if (value != null) {
        builder = requireBuilder(builder).support_appointment_items_v2(items.support_appointment_items_v2);
      }
      value = items.can_create_edit_services;
      if (value != null) {
        builder = requireBuilder(builder).can_create_edit_services(items.can_create_edit_services);
      }
      value = items.has_extra_create_edit_service_options;
      if (value != null) {
        builder = requireBuilder(builder).has_extra_create_edit_service_options(items.has_extra_create_edit_service_options);
      }
      value = items.should_show_display_price;
      if (value != null) {
        builder = requireBuilder(builder).should_show_display_price(items.should_show_display_price);
      }
      value = items.show_phase_three_fields;
      if (value != null) {
        builder = requireBuilder(builder).show_phase_three_fields(items.show_phase_three_fields);
      }
      value = items.use_itemized_payments_tutorial;
      if (value != null) {
        builder = requireBuilder(builder).use_itemized_payments_tutorial(items.use_itemized_payments_tutorial);
      }
      value = items.use_pos_intent_payments_tutorial;
      if (value != null) {
        builder = requireBuilder(builder).use_pos_intent_payments_tutorial(items.use_pos_intent_payments_tutorial);
      }
      return builder == null?this:builder.build();
    }

    /**
     * Creates the copy from this only on the first call and returns the same builder afterwards.
     * That way populateDefaults and overlay allocate at most one builder, and only when something
     * actually changes.
     */
    private FlagsAndPermissions.Items.Builder requireBuilder(FlagsAndPermissions.Items.Builder builder) {
      FlagsAndPermissions.Items.Builder result;
      if (builder != null) {
        result = builder;
      } else {
        result = this.newBuilder();
      }
      return result;
    }

    public static final class Builder extends Message.Builder<FlagsAndPermissions.Items,FlagsAndPermissions.Items.Builder> {
      public Boolean can_create_edit_services;

      public Boolean has_extra_create_edit_service_options;

      public Boolean library_list_show_services;

      public Boolean should_show_display_price;

      public Boolean show_phase_three_fields;

      public Boolean support_appointment_items_v2;

      public Boolean use_itemized_payments_tutorial;

      public Boolean use_items_tutorial;

      public Boolean use_pos_intent_payments_tutorial;

      public FlagsAndPermissions.Items.Builder use_items_tutorial(Boolean use_items_tutorial) {
        this.use_items_tutorial=use_items_tutorial;
        return this;
      }

      public FlagsAndPermissions.Items.Builder library_list_show_services(Boolean library_list_show_services) {
        this.library_list_show_services=library_list_show_services;
        return this;
      }

      @Deprecated
      public FlagsAndPermissions.Items.Builder support_appointment_items_v2(Boolean support_appointment_items_v2) {
        this.support_appointment_items_v2=support_appointment_items_v2;
        return this;
      }

      @Deprecated
      public FlagsAndPermissions.Items.Builder can_create_edit_services(Boolean can_create_edit_services) {
        this.can_create_edit_services=can_create_edit_services;
        return this;
      }

      @Deprecated
      public FlagsAndPermissions.Items.Builder has_extra_create_edit_service_options(Boolean has_extra_create_edit_service_options) {
        this.has_extra_create_edit_service_options=has_extra_create_edit_service_options;
        return this;
      }

      @Deprecated
      public FlagsAndPermissions.Items.Builder should_show_display_price(Boolean should_show_display_price) {
        this.should_show_display_price=should_show_display_price;
        return this;
      }

      @Deprecated
      public FlagsAndPermissions.Items.Builder show_phase_three_fields(Boolean show_phase_three_fields) {
        this.show_phase_three_fields=show_phase_three_fields;
        return this;
      }

      public FlagsAndPermissions.Items.Builder use_itemized_payments_tutorial(Boolean use_itemized_payments_tutorial) {
        this.use_itemized_payments_tutorial=use_itemized_payments_tutorial;
        return this;
      }

      public FlagsAndPermissions.Items.Builder use_pos_intent_payments_tutorial(Boolean use_pos_intent_payments_tutorial) {
        this.use_pos_intent_payments_tutorial=use_pos_intent_payments_tutorial;
        return this;
      }

      /**
       * The builder's own unknown fields are attached here. A builder made by newBuilder therefore
       * keeps the source message's unknown bytes.
       */
      public FlagsAndPermissions.Items build() {
        return new FlagsAndPermissions.Items(this.use_items_tutorial,this.library_list_show_services,this.support_appointment_items_v2,this.can_create_edit_services,this.has_extra_create_edit_service_options,this.should_show_display_price,this.show_phase_three_fields,this.use_itemized_payments_tutorial,this.use_pos_intent_payments_tutorial,super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED because Items travels as an embedded message inside FlagsAndPermissions.
     */
    private static final class ProtoAdapter_Items extends ProtoAdapter<FlagsAndPermissions.Items> {
      public ProtoAdapter_Items() {
        super(FieldEncoding.LENGTH_DELIMITED,FlagsAndPermissions.Items.class);
      }

      /**
       * Must agree byte-for-byte with encode: the same tags, plus the raw unknown-field bytes.
       * Null flags add nothing, since Wire skips null values when sizing and writing.
       */
      public int encodedSize(FlagsAndPermissions.Items items) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1,items.use_items_tutorial)+ProtoAdapter.BOOL.encodedSizeWithTag(2,items.library_list_show_services)+ProtoAdapter.BOOL.encodedSizeWithTag(3,items.support_appointment_items_v2)+ProtoAdapter.BOOL.encodedSizeWithTag(4,items.can_create_edit_services)+ProtoAdapter.BOOL.encodedSizeWithTag(5,items.has_extra_create_edit_service_options)+ProtoAdapter.BOOL.encodedSizeWithTag(6,items.should_show_display_price)+ProtoAdapter.BOOL.encodedSizeWithTag(7,items.show_phase_three_fields)+ProtoAdapter.BOOL.encodedSizeWithTag(8,items.use_itemized_payments_tutorial)+ProtoAdapter.BOOL.encodedSizeWithTag(9,items.use_pos_intent_payments_tutorial)+items.unknownFields().size();
      }

      public void encode(ProtoWriter writer, FlagsAndPermissions.Items items) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer,1,items.use_items_tutorial);
        ProtoAdapter.BOOL.encodeWithTag(writer,2,items.library_list_show_services);
        ProtoAdapter.BOOL.encodeWithTag(writer,3,items.support_appointment_items_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer,4,items.can_create_edit_services);
        ProtoAdapter.BOOL.encodeWithTag(writer,5,items.has_extra_create_edit_service_options);
        ProtoAdapter.BOOL.encodeWithTag(writer,6,items.should_show_display_price);
        ProtoAdapter.BOOL.encodeWithTag(writer,7,items.show_phase_three_fields);
        ProtoAdapter.BOOL.encodeWithTag(writer,8,items.use_itemized_payments_tutorial);
        ProtoAdapter.BOOL.encodeWithTag(writer,9,items.use_pos_intent_payments_tutorial);
        // Unknown fields are appended after the known tags, so tags outside 1 to 9 come out in a
        // different position than they were read in.
        writer.writeBytes(items.unknownFields());
      }

      public FlagsAndPermissions.Items decode(ProtoReader reader) throws IOException {
        FlagsAndPermissions.Items.Builder builder = new FlagsAndPermissions.Items.Builder();
        long token = reader.beginMessage();
        while (true) {
          // A return value of -1 marks the end of this message's bytes. Only then are the
          // collected unknown fields attached and the message built.
          int tag = reader.nextTag();
          if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }
          switch (tag) {
            // Unrecognised tags are kept rather than dropped, so newer server data survives a
            // decode and re-encode round trip. Case order does not matter. If a tag repeats, the
            // later value overwrites the earlier one.
            default:
              reader.readUnknownField(tag);
              break;
            case 9:
              builder.use_pos_intent_payments_tutorial(ProtoAdapter.BOOL.decode(reader));
              break;
            case 8:
              builder.use_itemized_payments_tutorial(ProtoAdapter.BOOL.decode(reader));
              break;
            case 7:
              builder.show_phase_three_fields(ProtoAdapter.BOOL.decode(reader));
              break;
            case 6:
              builder.should_show_display_price(ProtoAdapter.BOOL.decode(reader));
              break;
            case 5:
              builder.has_extra_create_edit_service_options(ProtoAdapter.BOOL.decode(reader));
              break;
            case 4:
              builder.can_create_edit_services(ProtoAdapter.BOOL.decode(reader));
              break;
            case 3:
              builder.support_appointment_items_v2(ProtoAdapter.BOOL.decode(reader));
              break;
            case 2:
              builder.library_list_show_services(ProtoAdapter.BOOL.decode(reader));
              break;
            case 1:
              builder.use_items_tutorial(ProtoAdapter.BOOL.decode(reader));
              break;
          }
        }
      }

      /**
       * Only unknown fields are removed. None of the flags are marked as redacted, so all flag
       * values pass through unchanged.
       */
      public FlagsAndPermissions.Items redact(FlagsAndPermissions.Items items) {
        FlagsAndPermissions.Items.Builder builder = items.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

  }

}
