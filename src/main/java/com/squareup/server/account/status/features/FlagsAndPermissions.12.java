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
 * Top-level feature message holding one optional sub-message per area. The wire tags are what
 * identify each field, not the order of declaration, so a tag must never be renumbered or reused.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  @WireField(
      tag = 127,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Catalog#ADAPTER"
  )
  public final Catalog catalog;

  @WireField(
      tag = 130,
      adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER"
  )
  public final Cardreaders cardreaders;

  @WireField(
      tag = 129,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Loyalty#ADAPTER"
  )
  public final Loyalty loyalty;

  @WireField(
      tag = 132,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Onboard#ADAPTER"
  )
  public final Onboard onboard;

  @WireField(
      tag = 133,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Crm#ADAPTER"
  )
  public final Crm crm;

  @WireField(
      tag = 135,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$RegEx#ADAPTER"
  )
  public final RegEx regex;

  @WireField(
      tag = 134,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Reports#ADAPTER"
  )
  public final Reports reports;

  @WireField(
      tag = 136,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Invoices#ADAPTER"
  )
  public final Invoices invoices;

  @WireField(
      tag = 137,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Deposits#ADAPTER"
  )
  public final Deposits deposits;

  @WireField(
      tag = 140,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Giftcard#ADAPTER"
  )
  public final Giftcard giftcard;

  @WireField(
      tag = 141,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$PaymentFlow#ADAPTER"
  )
  public final PaymentFlow paymentflow;

  @WireField(
      tag = 142,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Employee#ADAPTER"
  )
  public final Employee employee;

  @WireField(
      tag = 145,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Terminal#ADAPTER"
  )
  public final Terminal terminal;

  @WireField(
      tag = 147,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Timecards#ADAPTER"
  )
  public final Timecards timecards;

  @WireField(
      tag = 148,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Pos#ADAPTER"
  )
  public final Pos pos;

  @WireField(
      tag = 149,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Devplatmobile#ADAPTER"
  )
  public final Devplatmobile devplatmobile;

  @WireField(
      tag = 152,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Bfd#ADAPTER"
  )
  public final Bfd bfd;

  @WireField(
      tag = 153,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Bizbank#ADAPTER"
  )
  public final Bizbank bizbank;

  @WireField(
      tag = 154,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Fees#ADAPTER"
  )
  public final Fees fees;

  @WireField(
      tag = 156,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$ReaderFw#ADAPTER"
  )
  public final ReaderFw readerfw;

  @WireField(
      tag = 157,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Support#ADAPTER"
  )
  public final Support support;

  @WireField(
      tag = 158,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Billing#ADAPTER"
  )
  public final Billing billing;

  @WireField(
      tag = 159,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Items#ADAPTER"
  )
  public final Items items;

  @WireField(
      tag = 160,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$SquareDevice#ADAPTER"
  )
  public final SquareDevice squaredevice;

  @WireField(
      tag = 193,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Posfeatures#ADAPTER"
  )
  public final Posfeatures posfeatures;

  @WireField(
      tag = 162,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$EmployeeJobs#ADAPTER"
  )
  public final EmployeeJobs employeejobs;

  @WireField(
      tag = 164,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Restaurants#ADAPTER"
  )
  public final Restaurants restaurants;

  @WireField(
      tag = 168,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Appointments#ADAPTER"
  )
  public final Appointments appointments;

  /**
   * Redaction rebuilds the message, passing every non-null sub-message through its own adapter's
   * redact. A null field stays null rather than being replaced by an empty message.
   */
  private static final class ProtoAdapter_FlagsAndPermissions extends ProtoAdapter<FlagsAndPermissions> {

    @Override
    public FlagsAndPermissions redact(FlagsAndPermissions value) {
      FlagsAndPermissions.Builder builder = value.newBuilder();
      if (builder.cardreaders != null) builder.cardreaders = Cardreaders.ADAPTER.redact(builder.cardreaders);
      if (builder.catalog != null) builder.catalog = Catalog.ADAPTER.redact(builder.catalog);
      if (builder.loyalty != null) builder.loyalty = Loyalty.ADAPTER.redact(builder.loyalty);
      if (builder.onboard != null) builder.onboard = Onboard.ADAPTER.redact(builder.onboard);
      if (builder.crm != null) builder.crm = Crm.ADAPTER.redact(builder.crm);
      if (builder.regex != null) builder.regex = RegEx.ADAPTER.redact(builder.regex);
      if (builder.reports != null) builder.reports = Reports.ADAPTER.redact(builder.reports);
      if (builder.invoices != null) builder.invoices = Invoices.ADAPTER.redact(builder.invoices);
      if (builder.deposits != null) builder.deposits = Deposits.ADAPTER.redact(builder.deposits);
      if (builder.giftcard != null) builder.giftcard = Giftcard.ADAPTER.redact(builder.giftcard);
      if (builder.paymentflow != null) builder.paymentflow = PaymentFlow.ADAPTER.redact(builder.paymentflow);
      if (builder.employee != null) builder.employee = Employee.ADAPTER.redact(builder.employee);
      if (builder.terminal != null) builder.terminal = Terminal.ADAPTER.redact(builder.terminal);
      if (builder.timecards != null) builder.timecards = Timecards.ADAPTER.redact(builder.timecards);
      if (builder.pos != null) builder.pos = Pos.ADAPTER.redact(builder.pos);
      if (builder.devplatmobile != null) builder.devplatmobile = Devplatmobile.ADAPTER.redact(builder.devplatmobile);
      if (builder.bfd != null) builder.bfd = Bfd.ADAPTER.redact(builder.bfd);
      if (builder.bizbank != null) builder.bizbank = Bizbank.ADAPTER.redact(builder.bizbank);
      if (builder.fees != null) builder.fees = Fees.ADAPTER.redact(builder.fees);
      if (builder.readerfw != null) builder.readerfw = ReaderFw.ADAPTER.redact(builder.readerfw);
      if (builder.support != null) builder.support = Support.ADAPTER.redact(builder.support);
      if (builder.billing != null) builder.billing = Billing.ADAPTER.redact(builder.billing);
      if (builder.items != null) builder.items = Items.ADAPTER.redact(builder.items);
      if (builder.squaredevice != null) builder.squaredevice = SquareDevice.ADAPTER.redact(builder.squaredevice);
      if (builder.posfeatures != null) builder.posfeatures = Posfeatures.ADAPTER.redact(builder.posfeatures);
      if (builder.employeejobs != null) builder.employeejobs = EmployeeJobs.ADAPTER.redact(builder.employeejobs);
      if (builder.restaurants != null) builder.restaurants = Restaurants.ADAPTER.redact(builder.restaurants);
      if (builder.appointments != null) builder.appointments = Appointments.ADAPTER.redact(builder.appointments);
      if (builder.discount != null) builder.discount = Discount.ADAPTER.redact(builder.discount);
      if (builder.spoc != null) builder.spoc = SPoC.ADAPTER.redact(builder.spoc);
      if (builder.retailer != null) builder.retailer = Retailer.ADAPTER.redact(builder.retailer);
      if (builder.prices != null) builder.prices = Prices.ADAPTER.redact(builder.prices);
      if (builder.orderhub != null) builder.orderhub = OrderHub.ADAPTER.redact(builder.orderhub);
      if (builder.payments != null) builder.payments = Payments.ADAPTER.redact(builder.payments);
      if (builder.ecom != null) builder.ecom = Ecom.ADAPTER.redact(builder.ecom);
      if (builder.printers != null) builder.printers = Printers.ADAPTER.redact(builder.printers);
      if (builder.capital != null) builder.capital = Capital.ADAPTER.redact(builder.capital);
      if (builder.marketing != null) builder.marketing = Marketing.ADAPTER.redact(builder.marketing);
      if (builder.auth != null) builder.auth = Auth.ADAPTER.redact(builder.auth);
      if (builder.externalpayments != null) builder.externalpayments = ExternalPayments.ADAPTER.redact(builder.externalpayments);
      if (builder.ackpush != null) builder.ackpush = AckPush.ADAPTER.redact(builder.ackpush);
      if (builder.kds != null) builder.kds = Kds.ADAPTER.redact(builder.kds);
      if (builder.mobileabtesting != null) builder.mobileabtesting = MobileAbTesting.ADAPTER.redact(builder.mobileabtesting);
      if (builder.regis != null) builder.regis = Regis.ADAPTER.redact(builder.regis);
      if (builder.coupons != null) builder.coupons = Coupons.ADAPTER.redact(builder.coupons);
      // Unknown fields are dropped because this build cannot tell which of them would need
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each Boolean is nullable so that "unset" is kept distinct from false. populateDefaults turns
   * unset into the default, and overlay applies only the fields that are set.
   */
  public static final class Coupons
      extends AndroidMessage<Coupons, Coupons.Builder> implements PopulatesDefaults<Coupons>,
      OverlaysMessage<Coupons> {
    public static final ProtoAdapter<Coupons> ADAPTER = new ProtoAdapter_Coupons();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<Coupons> CREATOR = newCreator(ADAPTER);

    public static final Boolean DEFAULT_ALLOW_VANITY_CODES = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_vanity_codes;

    public Coupons(Boolean allow_vanity_codes) {
      this(allow_vanity_codes, ByteString.EMPTY);
    }

    public Coupons(Boolean allow_vanity_codes, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.allow_vanity_codes = allow_vanity_codes;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.allow_vanity_codes = allow_vanity_codes;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Coupons)) return false;
      Coupons o = (Coupons) other;
      // Unknown fields take part in equality. Two messages with the same allow_vanity_codes but
      // different unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(allow_vanity_codes, o.allow_vanity_codes);
    }

    @Override
    public int hashCode() {
      // The hash is cached, with 0 meaning "not computed yet". A message whose real hash is 0 is
      // simply recomputed on every call, which gives the same result.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Example: with allow_vanity_codes true, this gives unknownHash * 37 + 1231, since
        // Boolean.TRUE hashes to 1231. A null field adds 0, so unset and false hash differently.
        result = result * 37 + (allow_vanity_codes != null ? allow_vanity_codes.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (allow_vanity_codes != null) builder.append(", allow_vanity_codes=").append(allow_vanity_codes);
      // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first one for
      // the type name. With no field set the builder is empty, the end index is clamped, and the
      // result is "Coupons{}".
      return builder.replace(0, 2, "Coupons{").append('}').toString();
    }

    @Override
    public Coupons populateDefaults() {
      // The builder is created only when a field actually changes. If nothing is null, the same
      // instance is returned with no allocation.
      Builder builder = null;
      if (allow_vanity_codes == null) {
        builder = requireBuilder(builder).allow_vanity_codes(DEFAULT_ALLOW_VANITY_CODES);
      }
      return builder == null ? this : builder.build();
    }

    @Override
    public Coupons overlay(Coupons other) {
      Builder builder = null;
      if (other.allow_vanity_codes != null) {
        builder = requireBuilder(builder).allow_vanity_codes(other.allow_vanity_codes);
      }
      return builder == null ? this : builder.build();
    }

    /**
     * Creates the builder on the first change only, so that later changes within the same call
     * reuse it.
     */
    private Builder requireBuilder(Builder builder) {
      return (builder != null) ? builder : newBuilder();
    }

    private static final class ProtoAdapter_Coupons extends ProtoAdapter<Coupons> {
      public ProtoAdapter_Coupons() {
        // LENGTH_DELIMITED because Coupons is carried as an embedded message inside
        // FlagsAndPermissions.
        super(FieldEncoding.LENGTH_DELIMITED, Coupons.class);
      }

      @Override
      public int encodedSize(Coupons value) {
        // This must agree byte for byte with encode, or the enclosing length prefix will be wrong.
        // A null field contributes nothing to either.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allow_vanity_codes)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Coupons value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_vanity_codes);
        // Unknown fields are written back after the known ones, so data from a newer schema
        // survives a decode/encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Coupons decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 occurs more than once, the last value read wins.
            case 1: builder.allow_vanity_codes(ProtoAdapter.BOOL.decode(reader)); break;
            // Unrecognised tags are buffered rather than skipped, so they can be recovered below.
            default: reader.readUnknownField(tag); break;
          }
        }
        // This must follow the loop, because the unknown fields are only complete once the message
        // end has been reached.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Coupons redact(Coupons value) {
        // No field here is treated as sensitive, so allow_vanity_codes is kept and only the
        // unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Fields are public and unchecked, so a build with every field null is valid and yields an
     * all-unset message.
     */
    public static final class Builder extends Message.Builder<Coupons, Builder> {
      public Boolean allow_vanity_codes;

      public Builder allow_vanity_codes(Boolean allow_vanity_codes) {
        this.allow_vanity_codes = allow_vanity_codes;
        return this;
      }

      @Override
      public Coupons build() {
        // Unknown fields added through addUnknownFields are carried into the built message.
        return new Coupons(allow_vanity_codes, super.buildUnknownFields());
      }
    }
  }

  /**
   * Same shape as Coupons: one nullable Boolean, defaulting to false, with identical populate,
   * overlay and redact rules.
   */
  public static final class Regis
      extends AndroidMessage<Regis, Regis.Builder> implements PopulatesDefaults<Regis>,
      OverlaysMessage<Regis> {
    public static final ProtoAdapter<Regis> ADAPTER = new ProtoAdapter_Regis();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<Regis> CREATOR = newCreator(ADAPTER);

    public static final Boolean DEFAULT_USE_LOYALTY_TERMS_OF_SERVICE_COPY = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_loyalty_terms_of_service_copy;

    public Regis(Boolean use_loyalty_terms_of_service_copy) {
      this(use_loyalty_terms_of_service_copy, ByteString.EMPTY);
    }

    public Regis(Boolean use_loyalty_terms_of_service_copy, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_loyalty_terms_of_service_copy = use_loyalty_terms_of_service_copy;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_loyalty_terms_of_service_copy = use_loyalty_terms_of_service_copy;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Regis)) return false;
      Regis o = (Regis) other;
      // Unknown fields are part of equality here too.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(use_loyalty_terms_of_service_copy, o.use_loyalty_terms_of_service_copy);
    }

    @Override
    public int hashCode() {
      // Cached hash, where 0 means "not yet computed". Example: false gives unknownHash * 37 +
      // 1237.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (use_loyalty_terms_of_service_copy != null ? use_loyalty_terms_of_service_copy.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (use_loyalty_terms_of_service_copy != null) builder.append(", use_loyalty_terms_of_service_copy=").append(use_loyalty_terms_of_service_copy);
      // With the field null this yields "Regis{}", because the replace end index is clamped to the
      // empty length.
      return builder.replace(0, 2, "Regis{").append('}').toString();
    }

    @Override
    public Regis populateDefaults() {
      Builder builder = null;
      // Only an unset field is filled in, and an explicit false is left alone.
      if (use_loyalty_terms_of_service_copy == null) {
        builder = requireBuilder(builder).use_loyalty_terms_of_service_copy(DEFAULT_USE_LOYALTY_TERMS_OF_SERVICE_COPY);
      }
      return builder == null ? this : builder.build();
    }

    @Override
    public Regis overlay(Regis other) {
      // Only a non-null value from other replaces this one. Other itself must not be null.
      Builder builder = null;
      if (other.use_loyalty_terms_of_service_copy != null) {
        builder = requireBuilder(builder).use_loyalty_terms_of_service_copy(other.use_loyalty_terms_of_service_copy);
      }
      return builder == null ? this : builder.build();
    }

    private Builder requireBuilder(Builder builder) {
      return (builder != null) ? builder : newBuilder();
    }

    private static final class ProtoAdapter_Regis extends ProtoAdapter<Regis> {
      public ProtoAdapter_Regis() {
        super(FieldEncoding.LENGTH_DELIMITED, Regis.class);
      }

      @Override
      public int encodedSize(Regis value) {
        // Must match encode exactly, since the parent writes this size as the length prefix.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_loyalty_terms_of_service_copy)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Regis value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_loyalty_terms_of_service_copy);
        // Preserves unrecognised fields for forward compatibility.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Regis decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The loop ends when nextTag reports -1 at the message boundary.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.use_loyalty_terms_of_service_copy(ProtoAdapter.BOOL.decode(reader)); break;
            // Unrecognised tags are kept for endMessageAndGetUnknownFields.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Called only after the loop, once the reader has reached this message's end.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Regis redact(Regis value) {
        // Known data is kept, and only unknown fields are stripped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * No validation is done, so every field may be left null.
     */
    public static final class Builder extends Message.Builder<Regis, Builder> {
      public Boolean use_loyalty_terms_of_service_copy;

      public Builder use_loyalty_terms_of_service_copy(
          Boolean use_loyalty_terms_of_service_copy) {
        this.use_loyalty_terms_of_service_copy = use_loyalty_terms_of_service_copy;
        return this;
      }

      @Override
      public Regis build() {
        return new Regis(use_loyalty_terms_of_service_copy, super.buildUnknownFields());
      }
    }
  }
}
