package com.squareup.billhistory.model;

import com.squareup.card.CardBrands;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Percentage;
import com.squareup.util.ProtoDates;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Res;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One tender of a {@link BillHistory}, as the activity screens, refunds and tipping read it. A
 * subclass per {@link Type} adds what that kind of tender carries; the amount here includes the
 * tip.
 */
public abstract class TenderHistory {

  public enum Type {
    UNKNOWN,
    CARD,
    CASH,
    NO_SALE,
    OTHER,
    TAB,
    ZERO_AMOUNT,
    ADJUSTMENT,
    CASH_APP
  }

  public abstract static class Builder<T extends TenderHistory, B extends Builder<T, B>> {
    private final Type type;
    private String id;
    private IdPair billId;
    private Money amount;
    private Money tip;
    private Percentage tipPercentage;
    private Tender.State tenderState;
    private Date timestamp;
    private String receiptNumber;
    private String sequentialTenderNumber;
    private Date lastRefundableAt;
    private boolean refundCardPresenceRequired;
    private Money autoGratuity;
    private Tender.CompleteTenderDetails.ReceiptDisplayDetails receiptDisplayDetails;
    private String employeeToken;
    private String contactToken;
    private ProcessingFeeInfo processingFeeInfo = ProcessingFeeInfo.NoFeeAmounts.INSTANCE;

    protected Builder(Type type) {
      this.type = type;
    }

    @SuppressWarnings("unchecked") private B self() {
      return (B) this;
    }

    /** Copies the fields of the base class; subclasses copy their own first. */
    public B from(T copyFrom) {
      TenderHistory source = copyFrom;
      this.id = source.id;
      this.billId = source.billId;
      this.amount = source.amount;
      this.tip = source.tip;
      this.tipPercentage = source.tipPercentage;
      this.tenderState = source.tenderState;
      this.timestamp = source.timestamp;
      this.receiptNumber = source.receiptNumber;
      this.sequentialTenderNumber = source.sequentialTenderNumber;
      this.lastRefundableAt = source.lastRefundableAt;
      this.refundCardPresenceRequired = source.refundCardPresenceRequired;
      this.autoGratuity = source.autoGratuity;
      this.receiptDisplayDetails = source.receiptDisplayDetails;
      this.employeeToken = source.employeeToken;
      this.contactToken = source.contactToken;
      this.processingFeeInfo = source.processingFeeInfo;
      return self();
    }

    /** The employee who took the tender. */
    public B employeeToken(String employeeToken) {
      this.employeeToken = employeeToken;
      return self();
    }

    /** The customer the tender is attached to. */
    public B contactToken(String contactToken) {
      this.contactToken = contactToken;
      return self();
    }

    /** The processing fee charged on the tender, when the server reported one. */
    public B processingFeeInfo(ProcessingFeeInfo processingFeeInfo) {
      this.processingFeeInfo = processingFeeInfo;
      return self();
    }

    public B id(String id) {
      this.id = id;
      return self();
    }

    public B billId(IdPair billId) {
      this.billId = billId;
      return self();
    }

    public B amount(Money amount) {
      this.amount = amount;
      return self();
    }

    public B tip(Money tip) {
      this.tip = tip;
      return self();
    }

    public B tipPercentage(Percentage tipPercentage) {
      this.tipPercentage = tipPercentage;
      return self();
    }

    public B tenderState(Tender.State tenderState) {
      this.tenderState = tenderState;
      return self();
    }

    public B timestamp(Date timestamp) {
      this.timestamp = timestamp;
      return self();
    }

    public B receiptNumber(String receiptNumber) {
      this.receiptNumber = receiptNumber;
      return self();
    }

    public B sequentialTenderNumber(String sequentialTenderNumber) {
      this.sequentialTenderNumber = sequentialTenderNumber;
      return self();
    }

    public B lastRefundableAt(Date lastRefundableAt) {
      this.lastRefundableAt = lastRefundableAt;
      return self();
    }

    public B refundCardPresenceRequired(boolean refundCardPresenceRequired) {
      this.refundCardPresenceRequired = refundCardPresenceRequired;
      return self();
    }

    public B autoGratuity(Money autoGratuity) {
      this.autoGratuity = autoGratuity;
      return self();
    }

    public B receiptDisplayDetails(
        Tender.CompleteTenderDetails.ReceiptDisplayDetails receiptDisplayDetails) {
      this.receiptDisplayDetails = receiptDisplayDetails;
      return self();
    }

    public abstract T build();
  }

  public final String id;
  public final IdPair billId;
  public final Type type;
  /** The tender's total, tip included. */
  public final Money amount;
  public final Tender.State tenderState;
  public final Date timestamp;
  public final String receiptNumber;
  public final String sequentialTenderNumber;
  private final Money tip;
  private final Percentage tipPercentage;
  private final Date lastRefundableAt;
  private final boolean refundCardPresenceRequired;
  private final Money autoGratuity;
  private final Tender.CompleteTenderDetails.ReceiptDisplayDetails receiptDisplayDetails;
  public final String employeeToken;
  public final String contactToken;
  public final ProcessingFeeInfo processingFeeInfo;

  protected TenderHistory(Builder<?, ?> builder) {
    this.id = builder.id;
    this.billId = builder.billId;
    this.type = builder.type;
    this.amount = builder.amount;
    this.tenderState = builder.tenderState;
    this.timestamp = builder.timestamp;
    this.receiptNumber = builder.receiptNumber;
    this.sequentialTenderNumber = builder.sequentialTenderNumber;
    this.tip = builder.tip;
    this.tipPercentage = builder.tipPercentage;
    this.lastRefundableAt = builder.lastRefundableAt;
    this.refundCardPresenceRequired = builder.refundCardPresenceRequired;
    this.autoGratuity = builder.autoGratuity;
    this.receiptDisplayDetails = builder.receiptDisplayDetails;
    this.employeeToken = builder.employeeToken;
    this.contactToken = builder.contactToken;
    this.processingFeeInfo = builder.processingFeeInfo;
  }

  public abstract Builder<?, ?> buildUpon();

  /**
   * A tender of a bill read back from the server: tip and total come from the tender's own
   * amounts.
   */
  public static TenderHistory fromHistoricalTender(Tender tender, IdPair billId) {
    Tender.Amounts amounts = tender.amounts;
    Percentage tipPercentage = null;
    if (amounts != null && amounts.tip_percentage != null) {
      try {
        tipPercentage = Percentage.fromString(amounts.tip_percentage);
      } catch (NumberFormatException ignored) {
        // An unreadable percentage leaves the tender without one.
      }
    }
    return fromTender(tender, billId, amounts == null ? null : amounts.tip_money,
        amounts == null ? null : amounts.total_money, tipPercentage);
  }

  /**
   * Builds the history of {@code tender}, whose total (tip included) is {@code total}. The kind
   * of history follows the tender's type; a type without its own kind is {@link Type#UNKNOWN}.
   */
  public static TenderHistory fromTender(Tender tender, IdPair billId, Money tip, Money total,
      Percentage tipPercentage) {
    Tender.Method method = tender.method;
    Builder<?, ?> builder;
    switch (tender.type) {
      case CARD: {
        CreditCardTenderHistory.Builder card = new CreditCardTenderHistory.Builder();
        CardTender.Card protoCard =
            method == null || method.card_tender == null ? null : method.card_tender.card;
        if (protoCard != null) {
          card.brand(CardBrands.toCardBrand(protoCard.brand))
              .felicaBrand(protoCard.felica_brand)
              .cardSuffix(protoCard.pan_suffix)
              .entryMethod(protoCard.entry_method);
        }
        builder = card.tip(tip).tipPercentage(tipPercentage);
        break;
      }
      case CASH:
        builder = new CashTenderHistory.Builder().tip(tip);
        break;
      case NO_SALE:
        builder = new NoSaleTenderHistory.Builder();
        break;
      case OTHER:
        builder = new OtherTenderHistory.Builder().tip(tip);
        break;
      case ZERO_AMOUNT:
        builder = new ZeroTenderHistory.Builder();
        break;
      default:
        builder = new Unknown.Builder(tender.type == Tender.Type.WALLET ? Type.TAB : Type.UNKNOWN).tip(tip);
        break;
    }
    Tender.CompleteTenderDetails details = tender.extra_tender_details;
    Tender.Amounts amounts = tender.amounts;
    builder.id(tender.tender_id_pair == null ? null : tender.tender_id_pair.server_id)
        .billId(billId)
        .amount(total)
        .tenderState(tender.read_only_state)
        .timestamp(ProtoDates.tryParseIso8601Date(tender.tendered_at))
        .receiptNumber(tender.read_only_receipt_number)
        .sequentialTenderNumber(tender.read_only_sequential_tender_number)
        .lastRefundableAt(ProtoDates.tryParseIso8601Date(tender.read_only_last_refundable_at))
        .refundCardPresenceRequired(tender.read_only_refund_card_presence_requirement
            == Tender.RefundCardPresenceRequirement.REFUND_CARD_PRESENCE_REQUIRED)
        .autoGratuity(amounts == null ? null : amounts.auto_gratuity_money)
        .receiptDisplayDetails(details == null ? null : details.receipt_display_details)
        .employeeToken(tender.creator_details == null || tender.creator_details.employee == null
            ? null : tender.creator_details.employee.employee_token)
        .contactToken(tender.read_only_contact_token)
        .processingFeeInfo(ProcessingFeeInfo.forTender(tender));
    return builder.build();
  }

  /**
   * A card tender of the older tip-escrow kind that waits on a merchant tip. The tree's
   * PaperSignatureTender carries only the tender's id, so that is all the history holds besides
   * its state; nothing here is formatted for {@code locale}.
   */
  public static TenderHistory fromLegacyPaperSignatureTender(
      com.squareup.protos.client.paper_signature.PaperSignatureTender tender, Locale locale) {
    return new CreditCardTenderHistory.Builder()
        .id(tender.tender_id)
        .tenderState(Tender.State.AWAITING_MERCHANT_TIP)
        .build();
  }

  /** The tip, or null when this tender has none. */
  public Money tip() {
    return tip;
  }

  public Percentage getTipPercentage() {
    return tipPercentage;
  }

  /** The amount less the tip; the amount itself when there is no tip. */
  public Money amountExcludingTip() {
    Money tip = tip();
    return MoneyMath.subtractNullSafe(amount, tip);
  }

  /** The same tender without its tip: the amount drops by the tip. */
  public TenderHistory withoutTip() {
    return buildUpon().amount(amountExcludingTip()).tip(null).build();
  }

  /**
   * The same tender with {@code tip} (and its percentage, if any) in place of its tip: the amount
   * changes by the difference.
   */
  public TenderHistory withTip(Money tip, Percentage tipPercentage) {
    return buildUpon().amount(MoneyMath.sumNullSafe(amountExcludingTip(), tip))
        .tip(tip)
        .tipPercentage(tipPercentage)
        .build();
  }

  /** A card tender whose tip the merchant or the buyer may still add. */
  public boolean isUnsettledCardTender() {
    return type == Type.CARD
        && (tenderState == Tender.State.AWAITING_MERCHANT_TIP
        || tenderState == Tender.State.AWAITING_CUSTOMER_TIP);
  }

  public boolean isRefundCardPresenceRequired() {
    return refundCardPresenceRequired;
  }

  /** True once {@code now} is after the last day the server accepts a refund; never without one. */
  public boolean isPastRefundDate(Date now) {
    return lastRefundableAt != null && now.after(lastRefundableAt);
  }

  public boolean hasAutoGratuity() {
    return autoGratuity != null && autoGratuity.amount != 0L;
  }

  public Tender.CompleteTenderDetails.ReceiptDisplayDetails getReceiptDisplayDetails() {
    return receiptDisplayDetails;
  }

  public boolean hasReceiptDisplayDetails() {
    return receiptDisplayDetails != null;
  }

  public List<TipOption> getClientCalculatedTipOptions() {
    if (receiptDisplayDetails == null || receiptDisplayDetails.tipping_preferences == null) {
      return Collections.emptyList();
    }
    return receiptDisplayDetails.tipping_preferences.client_calculated_tip_option;
  }

  public boolean hasClientCalculatedTipOptions() {
    return !getClientCalculatedTipOptions().isEmpty();
  }

  /** What the server's receipt details say; false without them. */
  public boolean shouldDisplayQuickTipOptions() {
    return receiptDisplayDetails != null
        && Boolean.TRUE.equals(receiptDisplayDetails.display_quick_tip_options);
  }

  /** A paper receipt asks for a tip when the receipt details say so. */
  public boolean shouldPrintTipEntryInput() {
    return receiptDisplayDetails != null
        && Boolean.TRUE.equals(receiptDisplayDetails.display_tip_options_on_paper_receipt);
  }

  /** A paper receipt has a line to sign when the receipt details say so. */
  public boolean shouldPrintSignatureLine() {
    return receiptDisplayDetails != null
        && Boolean.TRUE.equals(receiptDisplayDetails.display_signature_line_on_paper_receipt);
  }

  /** The language the buyer picked for this tender (as in "en-US" or "en_US"), else {@code fallback}. */
  public Locale getBuyerSelectedLocale(Locale fallback) {
    if (receiptDisplayDetails == null || receiptDisplayDetails.buyer_selected_locale == null
        || receiptDisplayDetails.buyer_selected_locale.isEmpty()) {
      return fallback;
    }
    return Locale.forLanguageTag(receiptDisplayDetails.buyer_selected_locale.replace('_', '-'));
  }

  /** The balance left on the buyer's instrument after this tender, less the tip. */
  public Money getRemainingBalanceMinusTip() {
    if (receiptDisplayDetails == null
        || receiptDisplayDetails.remaining_tender_balance_money == null) {
      return null;
    }
    return MoneyMath.subtractNullSafe(receiptDisplayDetails.remaining_tender_balance_money, tip());
  }

  public String getNote() {
    return null;
  }

  public GlyphTypeface.Glyph getUnbrandedTenderGlyph() {
    return ProtoGlyphs.unbrandedCard(amount.currency_code);
  }

  public GlyphTypeface.Glyph getBrandedTenderGlyphGlyph() {
    return getUnbrandedTenderGlyph();
  }

  /** No image of its own: the glyph shows the tender. */
  public int getImageResId() {
    return 0;
  }

  /** Cash, no sale and other tenders by their kind; a kind of its own overrides this. */
  public CharSequence getDescription(Res res) {
    switch (type) {
      case CASH:
        return res.getString(R.string.payment_type_cash);
      case NO_SALE:
        return res.getString(R.string.payment_type_no_sale);
      default:
        return res.getString(R.string.payment_type_other);
    }
  }

  public CharSequence getUppercaseDescription(Res res) {
    CharSequence description = getDescription(res);
    return description == null ? null : description.toString().toUpperCase();
  }

  public String getReceiptTenderName(Res res) {
    return getDescription(res).toString();
  }

  /** A tender of a type that has no history of its own (a tab, or one this app doesn't know). */
  private static final class Unknown extends TenderHistory {
    static final class Builder extends TenderHistory.Builder<Unknown, Builder> {
      Builder(Type type) {
        super(type);
      }

      @Override public Unknown build() {
        return new Unknown(this);
      }
    }

    private Unknown(Builder builder) {
      super(builder);
    }

    @Override public Builder buildUpon() {
      return new Builder(type).from(this);
    }
  }
}
