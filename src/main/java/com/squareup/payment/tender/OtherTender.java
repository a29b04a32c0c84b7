/*
 * Represents a tender recorded under a configured other-tender type, with an optional note and
 * tip. The Builder collects the type, note and tip. At build time the type must be non-null, and
 * the tip is kept only when the type is a third-party card or accepts tips; a positive tip on any
 * other type aborts the build. getMethod converts the type's integer tender_type into the bills
 * enum and attaches the note. requireTenderForHistory adds the type's tender_name as a translated
 * name when the tender lacks one. Display, receipt and declined texts all use that same name.
 */
package com.squareup.payment.tender;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.payment.AcceptsTips;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.bills.TranslatedName;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import java.util.List;

/** Generic tender that holds a user-provided string. */
public class OtherTender extends BaseLocalTender {

  private final String note;
  private final OtherTenderType type;
  private final Money tip;
  private final Formatter<Money> moneyFormatter;
  private final Res res;

  private final Percentage tipPercentage;

  private OtherTender(Builder builder) {
    super(builder);
    this.tipPercentage = builder.tipPercentage;
    // nonNull rejects a missing type, so build fails if setType was never called.
    this.type = Preconditions.nonNull(builder.type, "type");
    this.note = builder.note;
    this.res = builder.res;
    this.moneyFormatter = builder.moneyFormatter;
    // getTipForBuild can throw IllegalStateException, so a disallowed positive tip stops
    // construction here.
    this.tip = builder.getTipForBuild();
  }

  public String getName() {
    return type.tender_name;
  }

  @Override Tender.Method getMethod() {
    // The account-status type holds tender_type as an integer, which fromValue converts to the
    // bills proto enum.
    com.squareup.protos.client.bills.OtherTender.OtherTenderType tenderType =
        com.squareup.protos.client.bills.OtherTender.OtherTenderType.fromValue(type.tender_type);
    return new Tender.Method.Builder()
        .other_tender(new com.squareup.protos.client.bills.OtherTender.Builder()
                .other_tender_type(tenderType)
                .tender_note(note)
                .build())
        .build();
  }

  @Override public String getShortTenderMessage() {
    return getName();
  }

  @Override public GlyphTypeface.Glyph getTenderTypeGlyph() {
    return GlyphTypeface.Glyph.OTHER_TENDER;
  }

  @Override public String getDeclinedMessage() {
    // The type name fills the "type" placeholder of the localized declined phrase.
    return res.phrase(R.string.split_tender_other_declined)
        .put("type", getName())
        .format()
        .toString();
  }

  @Override public Tender requireTenderForHistory() {
    Tender tender = super.requireTenderForHistory();

    // The tender is rebuilt only when the translated name is missing, so a name already present on
    // the tender is kept unchanged.
    if (tender.method == null || tender.method.other_tender == null ||
        tender.method.other_tender.read_only_translated_name == null) {
      com.squareup.protos.client.bills.OtherTender otherTender =
          tender.method == null ? null : tender.method.other_tender;

      // Copies the tender and changes only read_only_translated_name, setting its localized name
      // to the type's tender_name.
      tender = tender.newBuilder() //
          .method(tender.method.newBuilder() //
              .other_tender(otherTender
                  .newBuilder() //
                  .read_only_translated_name(
                      new TranslatedName.Builder().localized_name(getName()).build()) //
                  .build()) //
              .build()) //
          .build();
    }

    return tender;
  }

  @Override public String getReceiptTenderName(Res res) {
    return getName();
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return CheckoutInformationEvent.TenderType.OTHER;
  }

  @Override public Money getTip() {
    return tip;
  }

  @Override public Percentage getTipPercentage() {
    return tipPercentage;
  }

  public OtherTenderType getOtherTenderType() {
    return type;
  }

  @Override public boolean supportsPaperSigAndTip() {
    return false;
  }

  public static class Builder extends BaseLocalTender.Builder implements AcceptsTips {
    private String note;
    private OtherTenderType type;
    private Percentage tipPercentage;
    private final Formatter<Money> moneyFormatter;
    private Money tip;

    Builder(TenderFactory tenderFactory) {
      super(tenderFactory, CashDrawerShiftEvent.Type.OTHER_TENDER_PAYMENT, Tender.Type.OTHER);
      this.moneyFormatter = tenderFactory.moneyFormatter;
      this.tip = null; // Make this explicit for readability, since zero tip is not the same as none.
    }

    public OtherTenderType getType() {
      return type;
    }

    public Builder setType(OtherTenderType type) {
      this.type = type;
      return this;
    }

    public String getNote() {
      return note;
    }

    public Builder setNote(String note) {
      this.note = note;
      return this;
    }

    /**
     * Both values are stored exactly as given. Whether the tip survives is decided later, by
     * getTipForBuild at build time.
     */
    @Override public void setTip(Money tipAmount, Percentage tipPercentage) {
      this.tip = tipAmount;
      this.tipPercentage = tipPercentage;
    }

    @Override public Money getTip() {
      return tip;
    }

    /**
     * Only setTip and getTip are usable on this builder. The tip-option, custom-max, screen,
     * receipt and amount queries all throw, and askForTip returns false.
     */
    @Override public List<TipOption> getTipOptions() {
      throw new UnsupportedOperationException();
    }

    @Override public Money getCustomTipMaxMoney() {
      throw new UnsupportedOperationException();
    }

    @Override public boolean useSeparateTippingScreen() {
      throw new UnsupportedOperationException();
    }

    @Override public boolean tipOnPrintedReceipt() {
      throw new UnsupportedOperationException();
    }

    @Override public Money getAmountForTipping() {
      throw new UnsupportedOperationException();
    }

    @Override public boolean askForTip() {
      return false;
    }

    @Override public OtherTender build() {
      return new OtherTender(this);
    }

    public boolean isThirdPartyCardTender() {
      // Compares the raw integer with the THIRD_PARTY_CARD enum value. A null type is never
      // treated as a third-party card.
      return type != null
          && type.tender_type == com.squareup.protos.client.bills.OtherTender.OtherTenderType.THIRD_PARTY_CARD.getValue();
    }

    @Override public boolean canBeZeroAmount() {
      return true;
    }

    /**
     * Returns the tip if the tender is a {@linkplain #isThirdPartyCardTender third party card
     * tender} or its type accepts tips, otherwise null.
     *
     * @throws IllegalStateException if a positive tip has been set but the tender type doesn't
     * accept tips.
     */
    private Money getTipForBuild() {
      // For a type whose accepts_tips is false, a tip of 0 or a null tip returns null without
      // throwing, while a tip of 500 throws. For a type that accepts tips, or a third-party card,
      // the tip is returned unchanged, including null.
      if (isThirdPartyCardTender() || (type != null && type.accepts_tips)) {
        return tip;
      } else if (tip != null && tip.amount > 0) {
        throw new IllegalStateException("This OtherTenderType doesn't accept tips.");
      }

      return null;
    }
  }
}
