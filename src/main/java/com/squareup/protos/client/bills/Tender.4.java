package com.squareup.protos.client.bills;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.payment.SignatureType;
import com.squareup.protos.common.tipping.TippingPreferences;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  /**
   * The type of the tender describes in general terms what kind of payment was made.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER"
  )
  public final Type type;


  /**
   * CompleteTenderDetails is a one-field wrapper around ReceiptDisplayDetails. The wrapper still
   * keeps its own unknown fields, separate from those of the inner message.
   */
  public static final class CompleteTenderDetails
      extends Message<CompleteTenderDetails, CompleteTenderDetails.Builder> {
    /**
     * A serialVersionUID of 0 stays constant across field changes. Serialized compatibility
     * therefore depends on the encoded form, not on Java field layout.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CompleteTenderDetails> ADAPTER = new ProtoAdapter_CompleteTenderDetails();

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Tender$CompleteTenderDetails$ReceiptDisplayDetails#ADAPTER"
    )
    public final ReceiptDisplayDetails receipt_display_details;

    public CompleteTenderDetails(ReceiptDisplayDetails receipt_display_details) {
      this(receipt_display_details, ByteString.EMPTY);
    }

    public CompleteTenderDetails(ReceiptDisplayDetails receipt_display_details,
        ByteString unknownFields) {
      // Unknown fields are handed to the base Message, and unknownFields() returns them. They take
      // part in equals and hashCode, so two otherwise equal messages decoded from different bytes
      // can compare unequal.
      super(ADAPTER, unknownFields);
      this.receipt_display_details = receipt_display_details;
    }

    @Override
    public Builder newBuilder() {
      // The copy is shallow: nested messages such as tipping_preferences are shared with the built
      // instance, which is safe because messages are immutable.
      Builder builder = new Builder();
      builder.receipt_display_details = receipt_display_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CompleteTenderDetails)) return false;
      CompleteTenderDetails o = (CompleteTenderDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(receipt_display_details, o.receipt_display_details);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
      // message whose real hash is 0 is recomputed on every call, which gives the same answer and
      // is only slower. Caching is sound because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (receipt_display_details != null ? receipt_display_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (receipt_display_details != null) builder.append(", receipt_display_details=").append(receipt_display_details);
      // Every appended field begins with ", ", and this replaces the first two characters with the
      // class name and brace. With no fields set, replace on the empty builder just inserts the
      // name, giving "CompleteTenderDetails{}".
      return builder.replace(0, 2, "CompleteTenderDetails{").append('}').toString();
    }

    private static final class ProtoAdapter_CompleteTenderDetails extends ProtoAdapter<CompleteTenderDetails> {
      public ProtoAdapter_CompleteTenderDetails() {
        // LENGTH_DELIMITED is required for any nested message, since parents embed it with a
        // length prefix.
        super(FieldEncoding.LENGTH_DELIMITED, CompleteTenderDetails.class);
      }

      @Override
      public int encodedSize(CompleteTenderDetails value) {
        return ReceiptDisplayDetails.ADAPTER.encodedSizeWithTag(1, value.receipt_display_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CompleteTenderDetails value) throws IOException {
        // A null receipt_display_details writes nothing, matching the 0 that encodedSize counts
        // for it.
        ReceiptDisplayDetails.ADAPTER.encodeWithTag(writer, 1, value.receipt_display_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CompleteTenderDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The token from beginMessage bounds the reader to this message.
        // endMessageAndGetUnknownFields must be called with it after the loop, or the parent's
        // reading position is wrong.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.receipt_display_details(ReceiptDisplayDetails.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CompleteTenderDetails redact(CompleteTenderDetails value) {
        Builder builder = value.newBuilder();
        if (builder.receipt_display_details != null) builder.receipt_display_details = ReceiptDisplayDetails.ADAPTER.redact(builder.receipt_display_details);
        // Unknown fields are discarded for the same reason as in ReceiptDisplayDetails: their
        // contents can't be redacted selectively.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class ReceiptDisplayDetails
        extends Message<ReceiptDisplayDetails, ReceiptDisplayDetails.Builder> {
      /**
       * An empty string is the proto default for buyer_selected_locale. An unset field still reads
       * as null, not as this value.
       */
      public static final String DEFAULT_BUYER_SELECTED_LOCALE = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<ReceiptDisplayDetails> ADAPTER = new ProtoAdapter_ReceiptDisplayDetails();

      /**
       * The DEFAULT_ constants are not applied by the constructor or the builder. An unset field
       * stays null, and callers wanting the default must substitute it themselves.
       */
      public static final Boolean DEFAULT_DISPLAY_SIGNATURE_LINE_ON_PAPER_RECEIPT = false;

      public static final Boolean DEFAULT_DISPLAY_TIP_OPTIONS_ON_PAPER_RECEIPT = false;

      public static final Boolean DEFAULT_DISPLAY_QUICK_TIP_OPTIONS = false;

      public static final Boolean DEFAULT_DISPLAY_CUSTOM_AMOUNT = false;

      public static final SignatureType DEFAULT_BUYER_SIGNATURE = SignatureType.UNKNOWN;

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_signature_line_on_paper_receipt;

      /**
       * Whether or not to display tip options on the paper receipt.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_tip_options_on_paper_receipt;

      /**
       * Stores the per-bill tipping preferences, if present.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.common.tipping.TippingPreferences#ADAPTER"
      )
      public final TippingPreferences tipping_preferences;

      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_quick_tip_options;

      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean display_custom_amount;

      /**
       * Amount of money still remaining on the tender.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.common.Money#ADAPTER"
      )
      public final Money remaining_tender_balance_money;

      /**
       * The locale selected by the buyer.
       */
      @WireField(
          tag = 7,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String buyer_selected_locale;

      /**
       * Signature captured from the buyer for this tender.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.protos.common.payment.SignatureType#ADAPTER"
      )
      public final SignatureType buyer_signature;

      /**
       * This constructor has no unknown fields, so an instance built through it encodes only the
       * eight declared fields.
       */
      public ReceiptDisplayDetails(Boolean display_signature_line_on_paper_receipt, Boolean display_tip_options_on_paper_receipt, TippingPreferences tipping_preferences, Boolean display_quick_tip_options, Boolean display_custom_amount, Money remaining_tender_balance_money, String buyer_selected_locale, SignatureType buyer_signature) {
        this(display_signature_line_on_paper_receipt, display_tip_options_on_paper_receipt, tipping_preferences, display_quick_tip_options, display_custom_amount, remaining_tender_balance_money, buyer_selected_locale, buyer_signature, ByteString.EMPTY);
      }

      public ReceiptDisplayDetails(Boolean display_signature_line_on_paper_receipt,
          Boolean display_tip_options_on_paper_receipt, TippingPreferences tipping_preferences,
          Boolean display_quick_tip_options, Boolean display_custom_amount,
          Money remaining_tender_balance_money, String buyer_selected_locale,
          SignatureType buyer_signature, ByteString unknownFields) {
        // No argument is checked. Every field may be null, and null means "not present on the
        // wire".
        super(ADAPTER, unknownFields);
        this.display_signature_line_on_paper_receipt = display_signature_line_on_paper_receipt;
        this.display_tip_options_on_paper_receipt = display_tip_options_on_paper_receipt;
        this.tipping_preferences = tipping_preferences;
        this.display_quick_tip_options = display_quick_tip_options;
        this.display_custom_amount = display_custom_amount;
        this.remaining_tender_balance_money = remaining_tender_balance_money;
        this.buyer_selected_locale = buyer_selected_locale;
        this.buyer_signature = buyer_signature;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.display_signature_line_on_paper_receipt = display_signature_line_on_paper_receipt;
        builder.display_tip_options_on_paper_receipt = display_tip_options_on_paper_receipt;
        builder.tipping_preferences = tipping_preferences;
        builder.display_quick_tip_options = display_quick_tip_options;
        builder.display_custom_amount = display_custom_amount;
        builder.remaining_tender_balance_money = remaining_tender_balance_money;
        builder.buyer_selected_locale = buyer_selected_locale;
        builder.buyer_signature = buyer_signature;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReceiptDisplayDetails)) return false;
        ReceiptDisplayDetails o = (ReceiptDisplayDetails) other;
        // Unknown fields are compared first. Each declared field is compared with Internal.equals,
        // so two absent values count as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(display_signature_line_on_paper_receipt, o.display_signature_line_on_paper_receipt)
            && Internal.equals(display_tip_options_on_paper_receipt, o.display_tip_options_on_paper_receipt)
            && Internal.equals(tipping_preferences, o.tipping_preferences)
            && Internal.equals(display_quick_tip_options, o.display_quick_tip_options)
            && Internal.equals(display_custom_amount, o.display_custom_amount)
            && Internal.equals(remaining_tender_balance_money, o.remaining_tender_balance_money)
            && Internal.equals(buyer_selected_locale, o.buyer_selected_locale)
            && Internal.equals(buyer_signature, o.buyer_signature);
      }

      @Override
      public int hashCode() {
        // The same lazy cache as in CompleteTenderDetails applies. The fold order here must match
        // the field order in equals, and a field added to one must be added to the other.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each step multiplies by 37 before adding, so swapping two fields changes the hash. For
          // example, starting at 0, a true flag (Boolean hash 1231) then a null gives 1231*37 =
          // 45547. A null then a true flag gives 1231 instead.
          result = result * 37 + (display_signature_line_on_paper_receipt != null ? display_signature_line_on_paper_receipt.hashCode() : 0);
          result = result * 37 + (display_tip_options_on_paper_receipt != null ? display_tip_options_on_paper_receipt.hashCode() : 0);
          result = result * 37 + (tipping_preferences != null ? tipping_preferences.hashCode() : 0);
          result = result * 37 + (display_quick_tip_options != null ? display_quick_tip_options.hashCode() : 0);
          result = result * 37 + (display_custom_amount != null ? display_custom_amount.hashCode() : 0);
          result = result * 37 + (remaining_tender_balance_money != null ? remaining_tender_balance_money.hashCode() : 0);
          result = result * 37 + (buyer_selected_locale != null ? buyer_selected_locale.hashCode() : 0);
          result = result * 37 + (buyer_signature != null ? buyer_signature.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (display_signature_line_on_paper_receipt != null) builder.append(", display_signature_line_on_paper_receipt=").append(display_signature_line_on_paper_receipt);
        if (display_tip_options_on_paper_receipt != null) builder.append(", display_tip_options_on_paper_receipt=").append(display_tip_options_on_paper_receipt);
        if (tipping_preferences != null) builder.append(", tipping_preferences=").append(tipping_preferences);
        if (display_quick_tip_options != null) builder.append(", display_quick_tip_options=").append(display_quick_tip_options);
        if (display_custom_amount != null) builder.append(", display_custom_amount=").append(display_custom_amount);
        if (remaining_tender_balance_money != null) builder.append(", remaining_tender_balance_money=").append(remaining_tender_balance_money);
        if (buyer_selected_locale != null) builder.append(", buyer_selected_locale=").append(buyer_selected_locale);
        if (buyer_signature != null) builder.append(", buyer_signature=").append(buyer_signature);
        // The first ", " is swapped for the prefix here. An instance with only
        // display_custom_amount=true prints as
        // "ReceiptDisplayDetails{display_custom_amount=true}".
        return builder.replace(0, 2, "ReceiptDisplayDetails{").append('}').toString();
      }

      private static final class ProtoAdapter_ReceiptDisplayDetails extends ProtoAdapter<ReceiptDisplayDetails> {
        public ProtoAdapter_ReceiptDisplayDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, ReceiptDisplayDetails.class);
        }

        @Override
        public int encodedSize(ReceiptDisplayDetails value) {
          return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.display_signature_line_on_paper_receipt)
              + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.display_tip_options_on_paper_receipt)
              + TippingPreferences.ADAPTER.encodedSizeWithTag(3, value.tipping_preferences)
              + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.display_quick_tip_options)
              + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.display_custom_amount)
              + Money.ADAPTER.encodedSizeWithTag(6, value.remaining_tender_balance_money)
              + ProtoAdapter.STRING.encodedSizeWithTag(7, value.buyer_selected_locale)
              + SignatureType.ADAPTER.encodedSizeWithTag(8, value.buyer_signature)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReceiptDisplayDetails value) throws IOException {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.display_signature_line_on_paper_receipt);
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.display_tip_options_on_paper_receipt);
          TippingPreferences.ADAPTER.encodeWithTag(writer, 3, value.tipping_preferences);
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.display_quick_tip_options);
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_custom_amount);
          Money.ADAPTER.encodeWithTag(writer, 6, value.remaining_tender_balance_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.buyer_selected_locale);
          SignatureType.ADAPTER.encodeWithTag(writer, 8, value.buyer_signature);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReceiptDisplayDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // The loop reads tags until the end of this message's bytes. A repeated tag overwrites
          // the earlier value, so the last occurrence wins.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.display_signature_line_on_paper_receipt(ProtoAdapter.BOOL.decode(reader)); break;
              case 2: builder.display_tip_options_on_paper_receipt(ProtoAdapter.BOOL.decode(reader)); break;
              case 3: builder.tipping_preferences(TippingPreferences.ADAPTER.decode(reader)); break;
              case 4: builder.display_quick_tip_options(ProtoAdapter.BOOL.decode(reader)); break;
              case 5: builder.display_custom_amount(ProtoAdapter.BOOL.decode(reader)); break;
              case 6: builder.remaining_tender_balance_money(Money.ADAPTER.decode(reader)); break;
              case 7: builder.buyer_selected_locale(ProtoAdapter.STRING.decode(reader)); break;
              // This is the only case with a try block because it is the only enum field. Decoding
              // an unrecognised enum number throws instead of returning a value.
              case 8: {
                try {
                  builder.buyer_signature(SignatureType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // A buyer_signature number this build has no SignatureType constant for is kept
                  // as a raw varint unknown field under tag 8, so it is still written back out
                  // when re-encoded and is not lost.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              default: {
                // Tags this class doesn't know are buffered by the reader and attached after the
                // loop, so fields from newer senders survive a decode/encode round trip.
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReceiptDisplayDetails redact(ReceiptDisplayDetails value) {
          Builder builder = value.newBuilder();
          // The null check matters because the nested redact is only called when the field is
          // present. An absent field stays absent rather than becoming an empty message.
          if (builder.tipping_preferences != null) builder.tipping_preferences = TippingPreferences.ADAPTER.redact(builder.tipping_preferences);
          if (builder.remaining_tender_balance_money != null) builder.remaining_tender_balance_money = Money.ADAPTER.redact(builder.remaining_tender_balance_money);
          // Unknown fields are dropped because their contents can't be inspected, so redaction
          // cannot tell whether they hold anything that should be hidden. Only the two
          // message-typed fields are redacted further. The Booleans, locale and signature pass
          // through unchanged.
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The builder has public mutable fields and chaining setters. Nothing is validated, and
       * build() may be called with every field left null.
       */
      public static final class Builder extends Message.Builder<ReceiptDisplayDetails, Builder> {
        public Boolean display_signature_line_on_paper_receipt;

        public Boolean display_tip_options_on_paper_receipt;

        public TippingPreferences tipping_preferences;

        public Boolean display_quick_tip_options;

        public Boolean display_custom_amount;

        public Money remaining_tender_balance_money;

        public String buyer_selected_locale;

        public SignatureType buyer_signature;

        public Builder() {
        }

        public Builder display_signature_line_on_paper_receipt(Boolean display_signature_line_on_paper_receipt) {
          this.display_signature_line_on_paper_receipt = display_signature_line_on_paper_receipt;
          return this;
        }

        public Builder display_tip_options_on_paper_receipt(Boolean display_tip_options_on_paper_receipt) {
          this.display_tip_options_on_paper_receipt = display_tip_options_on_paper_receipt;
          return this;
        }

        public Builder tipping_preferences(TippingPreferences tipping_preferences) {
          this.tipping_preferences = tipping_preferences;
          return this;
        }

        public Builder display_quick_tip_options(Boolean display_quick_tip_options) {
          this.display_quick_tip_options = display_quick_tip_options;
          return this;
        }

        public Builder display_custom_amount(Boolean display_custom_amount) {
          this.display_custom_amount = display_custom_amount;
          return this;
        }

        public Builder remaining_tender_balance_money(
            Money remaining_tender_balance_money) {
          this.remaining_tender_balance_money = remaining_tender_balance_money;
          return this;
        }

        public Builder buyer_selected_locale(String buyer_selected_locale) {
          this.buyer_selected_locale = buyer_selected_locale;
          return this;
        }

        public Builder buyer_signature(SignatureType buyer_signature) {
          this.buyer_signature = buyer_signature;
          return this;
        }

        @Override
        public ReceiptDisplayDetails build() {
          // super.buildUnknownFields() carries over anything added through addUnknownFields or
          // addUnknownField, including enum values that decode could not map.
          return new ReceiptDisplayDetails(display_signature_line_on_paper_receipt, display_tip_options_on_paper_receipt, tipping_preferences, display_quick_tip_options, display_custom_amount, remaining_tender_balance_money, buyer_selected_locale, buyer_signature, super.buildUnknownFields());
        }
      }
    }

    public static final class Builder extends Message.Builder<CompleteTenderDetails, Builder> {
      public ReceiptDisplayDetails receipt_display_details;

      public Builder() {
      }

      public Builder receipt_display_details(
          ReceiptDisplayDetails receipt_display_details) {
        this.receipt_display_details = receipt_display_details;
        return this;
      }

      @Override
      public CompleteTenderDetails build() {
        return new CompleteTenderDetails(receipt_display_details, super.buildUnknownFields());
      }
    }
  }

  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * Both percentage fields are strings on the wire. The empty string is the proto default, but
     * the constructor still leaves unset fields null.
     */
    public static final String DEFAULT_AUTO_GRATUITY_PERCENTAGE = "";

    public static final String DEFAULT_TIP_PERCENTAGE = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    /**
     * How much of the amount was tip, if any.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tip_money;

    /**
     * How much of the amount was tax, if any.
     */
    @Deprecated
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money write_only_tax_money;

    /**
     * Total value of the tender.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * The percentage the tip was, given as a string.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tip_percentage;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money surcharge_money;

    /**
     * Amount of money used from the auto gratuity, if any.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money auto_gratuity_money;

    /**
     * The auto gratuity percentage associated with the auto gratuity
     * used by the tender (if they used one).
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auto_gratuity_percentage;

    /**
     * Amounts that figure into various reporting of Tenders.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts#ADAPTER"
    )
    public final ReportingAmounts read_only_reporting_amounts;
  }
}
