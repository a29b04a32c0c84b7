/*
 * Holds one bill's payment history: its tenders, order, tip, total and cart, plus the sale and
 * refund bills related to it. It answers questions about payment state, refundability and display
 * from those values. Instances come from the nested Builder, whose build() hands every field to
 * the private constructor. That constructor sorts related bills newest first, derives the refund
 * total and the voided flag, and falls back to this bill's own id, order and cart when no first
 * bill is given. replaceTender and refund return a new instance instead of altering this one, and
 * ItemizationsNote turns per-item components into note text.
 */
package com.squareup.billhistory.model;

import com.squareup.billhistory.Bills;
import com.squareup.checkout.SubtotalType;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.Order;
import com.squareup.payment.OrderAdjustment;
import com.squareup.payment.OrderVariationNames;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.ItemQuantities;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.text.Formatter;
import com.squareup.transactionhistory.pending.StoreAndForwardState;
import com.squareup.util.BigDecimals;
import com.squareup.util.Dates;
import com.squareup.util.ListPhrase;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Res;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class BillHistory {

  /**
   * Identity of the bill; idsEqual and toString use it, and its id pair is the fallback for
   * firstBillId.
   */
  private final BillHistoryId billHistoryId;

  /**
   * Same value as {@link #getId()}.
   */
  @Deprecated public final BillHistoryId id;
  public final IdPair sourceBillId;
  public final List<TenderHistory> tenders;
  public final Order order;
  public final Money tip;
  public final Money total;
  public final Date time;
  public final ItemizationsNote note;
  public final boolean pending;
  public final List<String> receiptNumbers;
  public final String electronicSignature;
  public final String creatorName;

  /**
   * Sorted, unmodifiable view built in the constructor; every refund calculation and related-bill
   * query reads it, so its order is newest first.
   */
  private final List<RelatedBillHistory> relatedBills;
  /**
   * Fixed at construction from relatedBills; refund() builds a whole new instance so the total is
   * recomputed with the added bill.
   */
  public final Money refundTotal;
  public final Tender.State paymentState;
  public final StoreAndForwardState storeAndForward;
  public final Money refundAmount;
  public final String errorTitle;
  public final String errorMessage;
  public final Cart cart;
  /**
   * Derived in the constructor from the order and cart, never set directly through the Builder.
   */
  public final boolean isVoided;
  public final boolean isRefund;
  public final Tender.LoyaltyDetails loyaltyDetails;

  /**
   * Identify the bill that began the chain of related bills; each falls back to this bill's own
   * value when none is supplied.
   */
  private final IdPair firstBillId;
  private final Order firstOrder;
  private final Cart firstCart;

  // Use {@link Builder} instead.
  private BillHistory(BillHistoryId billHistoryId, IdPair sourceBillId, List<TenderHistory> tenders,
      Order order, Money tip, Money total, Date time, ItemizationsNote note,
      boolean isPending, List<RelatedBillHistory> relatedBills, List<String> receiptNumbers,
      String electronicSignature, String creatorName,
      Tender.State paymentState, StoreAndForwardState storeAndForward,
      Money refundAmount, String errorTitle, String errorMessage,
      Cart cart, boolean isRefund, Tender.LoyaltyDetails loyaltyDetails,
      IdPair firstBillId, Order firstOrder, Cart firstCart) {
    this.billHistoryId = billHistoryId;
    this.id = billHistoryId;
    this.sourceBillId = sourceBillId;
    this.tenders = tenders;
    this.order = order;
    this.tip = tip;
    this.total = total;
    this.time = time;
    this.note = note;
    this.pending = isPending;

    // Keep related bills sorted by creation time, descending.
    this.relatedBills = Collections.unmodifiableList(
        SquareCollections.sortedCopy(relatedBills,
            RelatedBillHistory.getCreatedByDescendingComparator()));
    // Summation ignores list order, but the order must be non-null here because its currency seeds
    // the zero starting total.
    this.refundTotal = computeRefundTotal(this.relatedBills, order.getCurrencyCode());

    this.receiptNumbers = receiptNumbers;
    this.electronicSignature = electronicSignature;
    this.creatorName = creatorName;
    this.paymentState = paymentState;
    this.storeAndForward = storeAndForward;
    this.refundAmount = refundAmount;
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.cart = cart;
    // Needs a non-null order whenever the cart has a non-empty void itemization list, because the
    // order's item count is read for the comparison.
    this.isVoided = doesCartOnlyHaveVoidedItems(order, cart);
    this.isRefund = isRefund;
    this.loyaltyDetails = loyaltyDetails;

    // A bill built without an explicit first bill treats itself as the first, so
    // getRelatedBillsExceptFirst then drops the related entry carrying this bill's own id.
    this.firstBillId = firstBillId != null ? firstBillId : billHistoryId.getId();
    this.firstOrder = firstOrder != null ? firstOrder : order;
    this.firstCart = firstCart != null ? firstCart : cart;
  }

  /**
   * Data for one line item's piece of the note; quantityPrecision and unitAbbreviation only matter
   * for unit-priced items.
   */
  public static class ItemizationsNoteComponent {
    public final String itemName;
    public final String notes;
    public final BigDecimal quantity;
    public final int quantityPrecision;
    public final boolean isUnitPriced;
    public final String unitAbbreviation;
    public final boolean isCustomAmount;

    public ItemizationsNoteComponent(String itemName, String notes, BigDecimal quantity,
        int quantityPrecision, boolean isUnitPriced, String unitAbbreviation,
        boolean isCustomAmount) {
      this.itemName = itemName;
      this.notes = notes;
      this.quantity = quantity;
      this.quantityPrecision = quantityPrecision;
      this.isUnitPriced = isUnitPriced;
      this.unitAbbreviation = unitAbbreviation;
      this.isCustomAmount = isCustomAmount;
    }
  }

  /**
   * The plain note is built once in the public constructor, and the localized note is built on
   * first request and cached.
   */
  public static class ItemizationsNote {
    /**
     * Shared instance with no components and an empty note; it skips the Res-based formatting
     * entirely.
     */
    public static final ItemizationsNote EMPTY = new ItemizationsNote();
    private static final String EMPTY_NOTE = "";

    private final List<ItemizationsNoteComponent> components;
    private final String note;
    /**
     * Null until localizedNote first runs; after that the cached text is returned whatever Res and
     * PerUnitFormatter later calls pass in.
     */
    private String localizedNote;

    public ItemizationsNote(Res res, List<ItemizationsNoteComponent> components) {
      this.components = components;

      // The plain note is computed eagerly, so Res must be usable at construction time.
      this.note = createCombinedNote(res, new Formatter<ItemizationsNoteComponent>() {
        @Override public CharSequence format(ItemizationsNoteComponent component) {
          return createComponentNote(res, component);
        }
      }, components);
    }

    private ItemizationsNote() {
      this.components = Collections.emptyList();
      this.note = EMPTY_NOTE;
    }

    /**
     * Falls back to the empty note should note be null.
     */
    public String getNote() {
      return Strings.valueOrDefault(note, EMPTY_NOTE);
    }
    /**
     * A blank plain note short-circuits to empty, which covers EMPTY and the lone blank custom
     * amount without touching the formatter.
     */
    public String localizedNote(final Res res, final PerUnitFormatter perUnitFormatter) {
      if (Strings.isBlank(note)) {
        return EMPTY_NOTE;
      }
      if (localizedNote == null) {
        this.localizedNote = createCombinedNote(res, new Formatter<ItemizationsNoteComponent>() {
          @Override public CharSequence format(ItemizationsNoteComponent component) {
            return createLocalizedComponentNote(res, perUnitFormatter, component);
          }
        }, components);
      }
      return localizedNote;
    }

    private static String createCombinedNote(Res res,
        Formatter<ItemizationsNoteComponent> formatter,
        List<ItemizationsNoteComponent> componentData) {
      // Separators come from string resources: one for exactly two items, one between earlier
      // items of a longer list, and one before the last item. The joined text therefore follows
      // the device's locale.
      final ListPhrase listPhrase = ListPhrase.from(res.getString(R.string.list_pattern_long_two_separator),
          res.getString(R.string.list_pattern_long_nonfinal_separator),
          res.getString(R.string.list_pattern_long_final_separator));
      // A single custom amount with neither notes nor name yields an empty note. Without this
      // check it would be shown under the default variable display name. Every other list, however
      // long, goes through the list phrase.
      return componentData.size() == 1
          // single component custom amounts might not have note or name
          && componentData.get(0).isCustomAmount
          && Strings.isBlank(componentData.get(0).notes)
          && Strings.isBlank(componentData.get(0).itemName)
          ? EMPTY_NOTE
          : listPhrase.format(componentData, formatter).toString();
    }

    /**
     * Plain (non-localized) text for one component, using raw BigDecimal strings rather than
     * locale formatting.
     */
    private static String createComponentNote(Res res, ItemizationsNoteComponent component) {
      final String name = toNameNotesOrDefaultName(res, component);
      final BigDecimal quantity = component.quantity;

      // Unit-priced quantities are first cut to the item's precision and then printed with
      // toPlainString, which avoids exponent forms such as 1E+1 (printed as 10).
      if (component.isUnitPriced) {
        return res.phrase(R.string.payment_note_item_name_quantity_unit)
            .put("name", name)
            .put("quantity",
                ItemQuantities.applyQuantityPrecision(quantity, component.quantityPrecision)
                    .toPlainString())
            .put("unit", component.unitAbbreviation)
            .format().toString();
      } else {
        // The comparison is strict, so quantities 1 and 0.5 show only the name while 3 produces
        // the name-with-quantity phrase carrying "3".
        return BigDecimals.greaterThan(quantity, BigDecimal.ONE)
            ? res.phrase(R.string.payment_note_item_name_quantity)
                .put("name", name)
                .put("quantity", quantity.toPlainString())
                .format().toString()
            : name;
      }
    }

    /**
     * Locale-aware counterpart of createComponentNote. Unit-priced items and counts above one
     * share a single phrase template, and the formatter renders the quantity, precision and unit.
     */
    private static String createLocalizedComponentNote(Res res,
        PerUnitFormatter perUnitFormatter, ItemizationsNoteComponent component) {
      final String name = toNameNotesOrDefaultName(res, component);
      final BigDecimal quantity = component.quantity;
      if (component.isUnitPriced || BigDecimals.greaterThan(quantity, BigDecimal.ONE)) {
        CharSequence localizedQuantity = perUnitFormatter
            .quantityAndPrecision(quantity, component.quantityPrecision)
            .unit(component.unitAbbreviation)
            .format();
        return res.phrase(R.string.payment_note_item_name_quantity)
            .put("name", name)
            .put("quantity", localizedQuantity)
            .format().toString();
      } else {
        return name;
      }
    }

    /**
     * Picks the display label for a component. Notes replace the name when the name is blank or
     * the item is a custom amount, as long as the notes are not blank. For example, a custom
     * amount named "Custom" with notes "Delivery" shows "Delivery". When both are blank, the
     * variable display name for an empty string is used.
     */
    private static String toNameNotesOrDefaultName(Res res, ItemizationsNoteComponent component) {
      String itemName = component.itemName;
      String notes = component.notes;

      // Use the notes as the item name if the item name is blank or this is a custom amount.
      if ((Strings.isBlank(itemName) || component.isCustomAmount) && !Strings.isBlank(notes)) {
        itemName = notes;
      }

      if (Strings.isBlank(itemName)) {
        itemName = OrderVariationNames.getVariableDisplayName(res, "");
      }

      return itemName;
    }
  }

  //========================================================================
  // identity
  //========================================================================

  public boolean idsEqual(BillHistory other) {
    // Compares only ids, so two snapshots of the same bill with different tenders or refunds are
    // equal here; a null argument gives false.
    if (other == null) return false;
    return this.billHistoryId.equals(other.billHistoryId);
  }

  public BillHistoryId getId() {
    return billHistoryId;
  }

  public IdPair getSourceBillId() {
    return sourceBillId;
  }

  //========================================================================
  // payment state
  //========================================================================

  public boolean isStoreAndForward() {
    // Store-and-forward is inferred purely from the presence of a state, so a non-null state of
    // any value counts.
    return storeAndForward != null;
  }

  /**
   * Returns null if this wasn't a store and forward payment.
   */
  public StoreAndForwardState getStoreAndForwardState() {
    return storeAndForward;
  }

  public Money getTotal() {
    return total;
  }

  /**
   * All three must hold: the bill-level state says a merchant tip is awaited, at least one tender
   * is a card, and at least one tender asks for a tip entry line.
   */
  public boolean isAwaitingMerchantTip() {
    return paymentState == Tender.State.AWAITING_MERCHANT_TIP
        && hasCardTender()
        && tenders.stream().anyMatch(TenderHistory::shouldPrintTipEntryInput);
  }

  /**
   * A null tip, a zero tip and a negative amount all give false.
   */
  public boolean hasNonZeroTip() {
    return tip != null && tip.amount > 0;
  }

  /**
   * Starts from null and adds each tender's tip with null-safe addition, so an empty list returns
   * null rather than zero. Tips of 1.00 and 2.50 on two tenders give 3.50.
   */
  public static Money sumTips(List<TenderHistory> tenderHistories) {
    Money totalTip = null;
    for (TenderHistory tenderHistory : tenderHistories) {
      totalTip = MoneyMath.sumNullSafe(totalTip, tenderHistory.tip());
    }
    return totalTip;
  }

  public boolean isNoSale() {
    // Exactly one tender, and it must be a no-sale tender; a no-sale tender alongside another
    // tender does not count.
    return tenders.size() == 1 && (tenders.get(0) instanceof NoSaleTenderHistory);
  }

  public boolean isSplitTender() {
    return tenders.size() > 1;
  }

  public boolean hasCardTender() {
    for (TenderHistory tenderHistory : tenders) {
      if (tenderHistory.type == TenderHistory.Type.CARD) {
        return true;
      }
    }
    return false;
  }

  /**
   * Counts card tenders only; cash and other types are skipped.
   */
  public int numCardTenders() {
    int i = 0;
    for (TenderHistory tenderHistory : tenders) {
      if (tenderHistory.type == TenderHistory.Type.CARD) {
        i += 1;
      }
    }
    return i;
  }

  public boolean hasCashTender() {
    for (TenderHistory tenderHistory : tenders) {
      if (tenderHistory.type == TenderHistory.Type.CASH) {
        return true;
      }
    }
    return false;
  }

  /**
   * True as soon as any tender is not LOST; an empty tender list gives false.
   */
  public boolean hasNonLostTender() {
    for (TenderHistory tenderHistory : tenders) {
      if (tenderHistory.tenderState != Tender.State.LOST) {
        return true;
      }
    }
    return false;
  }

  /**
   * A missing id throws instead of returning null, so callers must only ask for ids taken from
   * this bill.
   */
  public TenderHistory getTender(String tenderId) {
    Preconditions.nonNull(tenderId, "tenderId");
    for (TenderHistory tenderHistory : tenders) {
      if (tenderHistory.id.equals(tenderId)) {
        return tenderHistory;
      }
    }
    throw new IllegalArgumentException(
        "Tender " + tenderId + " not found in bill " + billHistoryId);
  }

  public List<TenderHistory> getTenders() {
    return tenders;
  }

  /**
   * Requires at least one tender. Because the comparison is strict "after", ties keep the
   * earliest-listed tender's timestamp.
   */
  public Date mostRecentTenderTimestamp() {
    Preconditions.nonEmpty(tenders, "tenders");
    Date maxDate = tenders.get(0).timestamp;
    for (TenderHistory tenderHistory : tenders) {
      if (tenderHistory.timestamp.after(maxDate)) {
        maxDate = tenderHistory.timestamp;
      }
    }
    return maxDate;
  }

  /**
   * @throws IllegalArgumentException if the tender was not found
   */
  public BillHistory replaceTender(TenderHistory tenderHistory) {
    Preconditions.nonNull(tenderHistory, "newTender");
    boolean found = false;
    // Rebuilds the list in the same order, swapping in the new tender wherever the id matches and
    // keeping every other tender as is.
    List<TenderHistory> newTenders = new ArrayList<>(tenders.size());
    for (TenderHistory actualTender : tenders) {
      if (actualTender.id.equals(tenderHistory.id)) {
        found = true;
        newTenders.add(tenderHistory);
      } else {
        newTenders.add(actualTender);
      }
    }
    // The exception message lists every existing tender id, each followed by a comma.
    if (!found) {
      // Assemble the ids of tenders that do exist as debugging info for this exception.
      StringBuilder sb = new StringBuilder();
      sb.append("Existing tender ids: ");
      for (TenderHistory actualTender : tenders) {
        sb.append(actualTender.id).append(",");
      }
      throw new IllegalArgumentException("Tender " + tenderHistory.id + " not found in bill "
          + billHistoryId + ". " + sb.toString());
    }

    // The new total is the current total plus the replacement tender's tip; with a total of 10.00
    // and a tip of 2.00 it becomes 12.00.
    Money newTotal = MoneyMath.sumNullSafe(total, tenderHistory.tip());

    // Copies every other field through the Builder, then recomputes the bill tip from all new
    // tenders and the payment state from their states.
    return new Builder(this)
        .setTenders(newTenders)
        .tip(BillHistory.sumTips(newTenders))
        .total(newTotal)
        .setPaymentState(Bills.calculatePaymentState(newTenders))
        .build();
  }

  //========================================================================
  // related bills
  //========================================================================

  public BillHistory refund(RelatedBillHistory refund) {
    // The new list is handed to the constructor, which re-sorts it and recomputes refundTotal for
    // the returned copy.
    Preconditions.nonNull(refund, "refund");
    List<RelatedBillHistory> newRelatedBills = new ArrayList<>(relatedBills);
    newRelatedBills.add(refund);
    return new BillHistory(billHistoryId, sourceBillId, tenders, order, tip, total, time, note,
        pending, newRelatedBills, receiptNumbers, electronicSignature,
        null, paymentState, storeAndForward, refundAmount, errorTitle, errorMessage, cart, isRefund,
        loyaltyDetails, firstBillId, firstOrder, firstCart);
  }

  /**
   * True when no tender is still refundable; LOST tenders count as not refundable, and an empty
   * tender list also gives true.
   */
  public boolean isFullyRefunded() {
    for (TenderHistory tender : tenders) {
      if (isRefundable(tender)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks for successfully processed, and pending refunds.
   */
  public boolean hasSuccessfulOrPendingRefund() {
    // Only related bills flagged as refunds count, and only when they have not failed or been
    // rejected.
    for (RelatedBillHistory relatedBill : relatedBills) {
      if (relatedBill.isRefund() && !relatedBill.isFailedOrRejected()) {
        return true;
      }
    }
    return false;
  }

  /**
   * now is epoch milliseconds, wrapped as a Date for each tender; an empty tender list gives true.
   */
  public boolean areAllTendersPastRefundDate(long now) {
    for (TenderHistory tender : tenders) {
      if (!tender.isPastRefundDate(new Date(now))) {
        return false;
      }
    }
    return true;
  }

  /**
   * This includes all partial and complete refund totals.  It excludes
   * failed and rejected refunds.
   */
  public Money getRefundTotal() {
    return refundTotal;
  }

  /**
   * @return total - refunded.
   */
  public Money refundableAmount() {
    // Floors at zero: a total of 10.00 with refunds of 12.00 gives 0.00, not a negative amount.
    return MoneyMath.subtractWithZeroMinimum(total, refundTotal);
  }

  public Money refundableAmount(TenderHistory tender) {
    // A null tender means the whole bill; otherwise only refunds naming this tender's id are
    // subtracted from its own amount.
    if (tender == null) return refundableAmount();
    return refundableAmount(tender, refundsForTender(tender));
  }

  public boolean hasMatchingRefundToGiftCard() {
    for (RelatedBillHistory refundBill : relatedBills) {
      // A refund counts when it has a destination and was created within one second of this bill,
      // as judged by timestampsMatch.
      if (refundBill.getDestination() != null && timestampsMatch(this, refundBill)) {
        return true;
      }
    }
    return false;
  }

  public boolean isExchange() {
    // Finds this bill's own entry among the related bills by id; the bill is only an exchange when
    // that entry exists and reports itself as one.
    RelatedBillHistory thisBill = null;
    for (RelatedBillHistory bill : getAllRelatedBills()) {
      if (bill.getBillId().equals(billHistoryId.getId())) {
        thisBill = bill;
        break;
      }
    }

    return thisBill != null && thisBill.isExchange();
  }

  //========================================================================
  // error
  //========================================================================

  public boolean hasReceipt() {
    // Null, empty and all-blank receipt lists give false; one non-blank number is enough for true.
    if (receiptNumbers != null && !receiptNumbers.isEmpty()) {
      for (String r : receiptNumbers) {
        if (!Strings.isBlank(r)) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean hasError() {
    // Either a non-blank error text or a LOST payment state marks the bill as errored.
    return !Strings.isBlank(errorTitle) || !Strings.isBlank(errorMessage)
        || paymentState == Tender.State.LOST;
  }

  public String getTicketName() {
    // The open ticket name wins over the kitchen printing name; with no cart or feature details
    // the result is null.
    if (cart != null && cart.feature_details != null) {
      if (cart.feature_details.open_ticket != null) {
        return cart.feature_details.open_ticket.name;
      } else if (cart.feature_details.kitchen_printing != null) {
        return cart.feature_details.kitchen_printing.name;
      }
    }
    return null;
  }

  public String getTicketNote() {
    if (cart != null
        && cart.feature_details != null
        && cart.feature_details.open_ticket != null) {
      return cart.feature_details.open_ticket.note;
    } else {
      return null;
    }
  }

  public Tender.LoyaltyDetails getLoyaltyDetails() {
    return loyaltyDetails;
  }

  //========================================================================
  // eligibility and display
  //========================================================================

  public GlyphTypeface.Glyph getGlyph() {
    // Order of checks matters. Split tenders get a split glyph even when voided, and other voided
    // bills return null. Next come the gift card refund, then card branding, then the first
    // tender's unbranded glyph. The last two branches need at least one tender.
    if (isSplitTender()) {
      return ProtoGlyphs.splitTender(hasCardTender(), hasCashTender(), order.getCurrencyCode());
    } else if (isVoided) {
      // Voided bills have no glyph.
    } else if (hasMatchingRefundToGiftCard()) {
      return GlyphTypeface.Glyph.GIFT_CARD_SMALL;
    } else if (hasCardTender()) {
      return tenders.get(0).getBrandedTenderGlyphGlyph();
    } else {
      return tenders.get(0).getUnbrandedTenderGlyph();
    }
    return null;
  }

  public int getImageResId() {
    // Looks only at the first tender, so it needs a non-empty tender list.
    return tenders.get(0).getImageResId();
  }

  public boolean hasMultipleBills() {
    // True when some related bill other than the first bill exists.
    return !getRelatedBillsExceptFirst().isEmpty();
  }

  /**
   * Returns true if the given {@code billId} matches the source bill
   * or any bill in the related bills.
   */
  public boolean containsBillWithId(String billId) {
    // Matches on server ids; sourceBillId must be non-null, while related bills lacking an id pair
    // are skipped.
    if (Objects.eq(sourceBillId.server_id, billId)) return true;
    for (RelatedBillHistory bill : getAllRelatedBills()) {
      // Skip related bills without an id.
      if (bill.getBillId() == null) continue;
      if (Objects.eq(bill.getBillId().server_id, billId)) return true;
    }
    return false;
  }

  public List<RelatedBillHistory> getAllRelatedBills() {
    return relatedBills;
  }

  public List<RelatedBillHistory> getRelatedBillsExceptFirst() {
    // Calls equals on each related bill's id, so every related bill must carry a non-null bill id
    // here.
    ArrayList<RelatedBillHistory> billsExceptFirst = new ArrayList<>();
    for (RelatedBillHistory relatedBillHistory : getAllRelatedBills()) {
      if (!relatedBillHistory.getBillId().equals(firstBillId)) {
        billsExceptFirst.add(relatedBillHistory);
      }
    }
    return billsExceptFirst;
  }

  public List<RelatedBillHistory> getAllRelatedSaleBills() {
    ArrayList<RelatedBillHistory> saleBills = new ArrayList<>();
    for (RelatedBillHistory bill : this.relatedBills) {
      if (!bill.isRefund()) {
        saleBills.add(bill);
      }
    }
    return saleBills;
  }

  public List<RelatedBillHistory> getRelatedRefundBills() {
    ArrayList<RelatedBillHistory> refundBills = new ArrayList<>();
    for (RelatedBillHistory bill : this.relatedBills) {
      if (bill.isRefund()) {
        refundBills.add(bill);
      }
    }
    return refundBills;
  }

  public List<TenderHistory> getAllRelatedTenders() {
    // Starts with this bill's own tenders and appends converted tenders from related non-refund
    // bills, tagging each with the bill id it came from.
    List<TenderHistory> tenders = new ArrayList<>(getTenders());
    for (RelatedBillHistory bill : getAllRelatedSaleBills()) {
      if (bill.getTenders() == null) continue;
      for (Tender tender : bill.getTenders()) {
        tenders.add(TenderHistory.fromHistoricalTender(tender, bill.getBillId()));
      }
    }
    return tenders;
  }

  /**
   * Linear search over related bills by id; null when the first bill is not among them.
   */
  private RelatedBillHistory getFirstBill() {
    for (RelatedBillHistory relatedBill : getAllRelatedBills()) {
      if (relatedBill.getBillId().equals(firstBillId)) {
        return relatedBill;
      }
    }
    return null;
  }

  public List<TenderHistory> getFirstBillTenders() {
    // Without a related first bill, this bill's own tenders stand in. Otherwise the first bill's
    // tenders are converted, and a first bill with no tender list yields an empty list.
    if (getFirstBill() == null) {
      return getTenders();
    }
    List<TenderHistory> tenders = new ArrayList<>();
    List<Tender> billTenders = getFirstBill().getTenders();
    if (billTenders != null) {
      for (Tender tender : billTenders) {
        tenders.add(TenderHistory.fromHistoricalTender(tender, getFirstBill().getBillId()));
      }
    }
    return tenders;
  }

  private Cart getFirstCart() {
    return firstCart;
  }

  public Order getFirstOrder() {
    return firstOrder;
  }

  /**
   * Returns the first cart's total less tip, surcharges, taxes and Swedish rounding.
   */
  public Money getFirstOrderSubtotal() {
    // Needs a first cart with amounts and a total. For example, total 11.50 minus tip 1.00,
    // surcharge 0.50 and tax 0.80, minus a rounding adjustment of -0.05, gives 9.25. So negative
    // adjustments add back.
    Cart.Amounts amounts = getFirstCart().amounts;
    long beforeTaxAndtip = amounts.total_money.amount;
    if (amounts.tip_money != null) {
      // Tip is optional.
      beforeTaxAndtip -= amounts.tip_money.amount;
    }
    if (amounts.surcharge_money != null) {
      // Surcharges are removed as well.
      beforeTaxAndtip -= amounts.surcharge_money.amount;
    }
    Set<SubtotalType> ignoredTypes = SquareCollections.asSet(
        new SubtotalType[] {SubtotalType.TAX, SubtotalType.SWEDISH_ROUNDING});
    for (OrderAdjustment adjustment : getFirstOrder().getOrderAdjustments()) {
      if (ignoredTypes.contains(adjustment.subtotalType)) {
        beforeTaxAndtip -= adjustment.appliedMoney.amount;
      }
    }
    return MoneyBuilder.of(beforeTaxAndtip, amounts.total_money.currency_code);
  }

  //========================================================================

  @Override public String toString() {
    return String.format("BillHistory(id=%s)", billHistoryId);
  }

  public static boolean timestampsMatch(BillHistory sourceBill, RelatedBillHistory relatedBill) {
    Date refundCreatedAt = Times.tryParseIso8601Date(relatedBill.getCreatedAt());
    if (refundCreatedAt == null) {
      return false;
    } else {
      // The match is strict: creation times 999 ms apart match, 1000 ms apart do not. An
      // unparseable creation time never matches.
      return Math.abs(sourceBill.time.getTime() - refundCreatedAt.getTime()) < 1000;
    }
  }

  public static Money computeRefundTotal(List<RelatedBillHistory> relatedBillHistories,
      CurrencyCode currencyCode) {
    // Starts at zero in the given currency and adds every per-tender refund amount of each bill
    // that has not failed or been rejected. Refunds of 3.00 and 2.00 give 5.00; an empty list
    // gives zero.
    Money refundTotal = MoneyBuilder.of(0L, currencyCode);
    for (RelatedBillHistory refundBill : relatedBillHistories) {
      if (!refundBill.isFailedOrRejected() && refundBill.getTendersRefundMoney() != null) {
        for (Money refundAmount : refundBill.getTendersRefundMoney().values()) {
          refundTotal = MoneyMath.sum(refundTotal, refundAmount);
        }
      }
    }
    return refundTotal;
  }

  //========================================================================
  // refund helpers
  //========================================================================

  private boolean isRefundable(TenderHistory tender) {
    // LOST tenders are never refundable. A tender with no refunds at all counts as refundable even
    // if its amount is zero; otherwise some amount must remain.
    if (tender.tenderState == Tender.State.LOST) return false;
    List<RelatedBillHistory> refundsForTender = refundsForTender(tender);
    return refundsForTender.isEmpty()
        || MoneyMath.isPositive(refundableAmount(tender, refundsForTender));
  }

  /**
   * Subtracts each refund's amount for this tender with a zero floor. A 20.00 tender with refunds
   * of 5.00 and 8.00 leaves 7.00. The refunds must come from refundsForTender so each lookup by
   * tender id finds a value.
   */
  private Money refundableAmount(TenderHistory tender, List<RelatedBillHistory> refunds) {
    if (tender.tenderState == Tender.State.LOST) {
      return MoneyBuilder.of(0L, tender.amount.currency_code);
    }
    Money refundableAmount = tender.amount;
    for (RelatedBillHistory refundsForTender : refunds) {
      refundableAmount = MoneyMath.subtractWithZeroMinimum(refundableAmount,
          refundsForTender.getTendersRefundMoney().get(tender.id));
    }
    return refundableAmount;
  }

  private List<RelatedBillHistory> refundsForTender(final TenderHistory tender) {
    List<RelatedBillHistory> refundsForTender = new ArrayList<>();
    for (RelatedBillHistory relatedBill : relatedBills) {
      // Keeps only refunds that have not failed or been rejected and that carry a non-null amount
      // for this tender's id.
      if (!relatedBill.isFailedOrRejected() && relatedBill.getTendersRefundMoney() != null
          && relatedBill.getTendersRefundMoney().containsKey(tender.id)
          && relatedBill.getTendersRefundMoney().get(tender.id) != null) {
        refundsForTender.add(relatedBill);
      }
    }
    return refundsForTender;
  }

  private boolean doesCartOnlyHaveVoidedItems(Order order, Cart cart) {
    // No cart, no line items, or no void list all mean not voided, as does an empty void list.
    if (cart == null || cart.line_items == null || cart.line_items.void_itemization == null) {
      return false;
    }
    List<Itemization> voidItemizations = cart.line_items.void_itemization;
    if (voidItemizations.isEmpty()) {
      return false;
    } else {
      // Voided only when the counts match: an order cart with 3 items and 3 void itemizations
      // gives true, while 3 items and 2 voids gives false.
      int cartSize = order.getCart().getItems().size();
      int voidItemizationSize = voidItemizations.size();
      return cartSize == voidItemizationSize;
    }
  }

  //========================================================================
  // builder
  //========================================================================

  public static class Builder {

    /**
     * Only id can be swapped after construction; the final fields stay as given to the
     * constructor.
     */
    private BillHistoryId id;
    private final IdPair sourceBillId;
    private Order order;
    private Money tip;
    private Money total;
    private final Date time;
    private final ItemizationsNote note;
    private final List<String> receiptNumbers;
    private final boolean pending;
    private List<TenderHistory> tenders;
    private String creatorName;
    private String electronicSignature;

    private List<RelatedBillHistory> relatedBills;
    private Tender.State paymentState;
    private Money refundAmount;
    private StoreAndForwardState storeAndForward;
    private String errorTitle;
    private String errorMessage;
    private Cart cart;
    private boolean isRefund;
    private Tender.LoyaltyDetails loyaltyDetails;

    private IdPair firstBillId;
    private Order firstOrder;
    private Cart firstCart;

    /**
     * Related bills are copied into a fresh ArrayList, so adding related bills to this builder
     * leaves the source instance's list untouched.
     */
    public Builder(BillHistory billHistory) {
      this(billHistory.billHistoryId, billHistory.sourceBillId, billHistory.order, billHistory.tip,
          billHistory.total, billHistory.time, billHistory.note, billHistory.receiptNumbers,
          billHistory.pending, billHistory.tenders, billHistory.creatorName,
          billHistory.electronicSignature, new ArrayList<>(billHistory.relatedBills),
          billHistory.paymentState, billHistory.refundAmount, billHistory.storeAndForward,
          billHistory.errorTitle, billHistory.errorMessage, billHistory.cart, billHistory.isRefund,
          billHistory.loyaltyDetails, billHistory.firstBillId, billHistory.firstOrder,
          billHistory.firstCart);
    }

    public Builder(BillHistoryId billHistoryId, List<TenderHistory> tenders, Order order, Money tip,
        Date time, ItemizationsNote note, List<String> receiptNumbers, boolean isPending) {
      // The source bill id defaults to the bill's own id pair.
      this(billHistoryId, billHistoryId.getId(), tenders, order, tip, time, note, receiptNumbers,
          isPending);
    }

    public Builder(BillHistoryId billHistoryId, IdPair sourceBillId, List<TenderHistory> tenders,
        Order order, Money tip, Date time, ItemizationsNote note,
        List<String> receiptNumbers, boolean isPending) {
      // Sets the defaults. The total is the order's amount due and the time is copied after a null
      // check. Receipt numbers and tenders become unmodifiable copies, with null treated as empty.
      // Related bills start as an empty mutable list, the payment state is unknown and the refund
      // amount is zero in the order's currency. firstOrder is set to the order, while firstBillId
      // and firstCart stay null for the constructor's fallback.
      this(billHistoryId,
          sourceBillId,
          order,
          tip,
          order.getAmountDue(),
          Dates.copy(Preconditions.nonNull(time, "time")),
          note,
          Collections.unmodifiableList(
              new ArrayList<>(SquareCollections.emptyIfNull(receiptNumbers))),
          isPending,
          Collections.unmodifiableList(new ArrayList<>(SquareCollections.emptyIfNull(tenders))),
          null,
          null,
          new ArrayList<>(),
          // unknown payment state
          Tender.State.UNKNOWN_STATE,
          new Money(0L, order.getCurrencyCode()),
          null,
          null,
          null,
          null,
          false,
          null,
          null,
          order,
          null);
    }

    Builder(BillHistoryId id, IdPair sourceBillId, Order order, Money tip, Money total, Date time,
        ItemizationsNote note, List<String> receiptNumbers, boolean isPending,
        List<TenderHistory> tenders, String creatorName, String electronicSignature,
        List<RelatedBillHistory> relatedBills, Tender.State paymentState, Money refundAmount,
        StoreAndForwardState storeAndForward, String errorTitle, String errorMessage, Cart cart,
        boolean isRefund, Tender.LoyaltyDetails loyaltyDetails, IdPair firstBillId, Order firstOrder,
        Cart firstCart) {
      this.id = id;
      this.sourceBillId = sourceBillId;
      this.order = order;
      this.tip = tip;
      this.total = total;
      this.time = time;
      this.note = note;
      this.receiptNumbers = receiptNumbers;
      this.pending = isPending;
      this.tenders = tenders;
      this.creatorName = creatorName;
      this.electronicSignature = electronicSignature;
      this.relatedBills = relatedBills;
      this.paymentState = paymentState;
      this.refundAmount = refundAmount;
      this.storeAndForward = storeAndForward;
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
      this.cart = cart;
      this.isRefund = isRefund;
      this.loyaltyDetails = loyaltyDetails;

      this.firstBillId = firstBillId;
      this.firstOrder = firstOrder;
      this.firstCart = firstCart;
    }

    public Builder setId(BillHistoryId id) {
      this.id = id;
      return this;
    }

    public Order getOrder() {
      return order;
    }

    /**
     * Also resets the total to the new order's amount due, so call total() after setOrder to keep
     * a different total.
     */
    public Builder setOrder(Order order) {
      this.order = order;
      total(order.getAmountDue());
      return this;
    }

    public Builder setCreatorName(String creatorName) {
      this.creatorName = creatorName;
      return this;
    }

    /**
     * Appends to the current list. After setRelatedBills installs an unmodifiable list, this
     * throws UnsupportedOperationException, so any adds must come before setRelatedBills.
     */
    public Builder addRelatedBill(RelatedBillHistory relatedBill) {
      relatedBills.add(Preconditions.nonNull(relatedBill, "relatedBill"));
      return this;
    }

    /**
     * Same rule as addRelatedBill: only works while the list is still the mutable one from a
     * constructor.
     */
    public Builder addRelatedBills(RelatedBillHistory[] relatedBills) {
      Collections.addAll(this.relatedBills,
          Preconditions.nonNull(relatedBills, "relatedBills"));
      return this;
    }

    public Builder setRelatedBills(List<RelatedBillHistory> relatedBills) {
      this.relatedBills = Collections.unmodifiableList(
          Preconditions.nonNull(relatedBills, "relatedBillHistories"));
      return this;
    }

    public Builder setPaymentState(Tender.State paymentState) {
      this.paymentState = paymentState;
      return this;
    }

    public Builder setStoreAndForward(StoreAndForwardState storeAndForward) {
      this.storeAndForward = storeAndForward;
      return this;
    }

    public Builder setError(String errorTitle, String errorMessage) {
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
      return this;
    }

    public Builder setCart(Cart cart) {
      this.cart = cart;
      return this;
    }

    /**
     * Rejects an empty list and stores an unmodifiable copy, so later changes to the caller's list
     * do not reach the bill.
     */
    public Builder setTenders(List<TenderHistory> tenders) {
      this.tenders =
          Collections.unmodifiableList(new ArrayList<>(Preconditions.nonEmpty(tenders, "tenders")));
      return this;
    }

    public Builder tip(Money tip) {
      this.tip = tip;
      return this;
    }

    public Builder total(Money total) {
      this.total = total;
      return this;
    }

    public Builder signature(String electronicSignature) {
      this.electronicSignature = electronicSignature;
      return this;
    }

    public Builder setIsRefund(boolean isRefund) {
      this.isRefund = isRefund;
      return this;
    }

    public Builder setRefundAmount(Money refundAmount) {
      this.refundAmount = refundAmount;
      return this;
    }

    public Builder setLoyaltyDetails(Tender.LoyaltyDetails loyaltyDetails) {
      this.loyaltyDetails = loyaltyDetails;
      return this;
    }

    public Builder setFirstBillId(IdPair firstBillId) {
      this.firstBillId = firstBillId;
      return this;
    }

    public Builder setFirstOrder(Order firstOrder) {
      this.firstOrder = firstOrder;
      return this;
    }

    public Builder setFirstCart(Cart firstCart) {
      this.firstCart = firstCart;
      return this;
    }

    /**
     * Builds a separate builder with a new id, time and note but the same other values. The
     * related bills list is the same object, so adds on one builder show up in the other.
     */
    public Builder asNewBill(BillHistoryId id, Date time, ItemizationsNote note) {
      return new Builder(id, sourceBillId, order, tip, total, time, note,
          receiptNumbers, pending, tenders, creatorName, electronicSignature,
          relatedBills, paymentState, refundAmount, storeAndForward,
          errorTitle, errorMessage, cart, isRefund, loyaltyDetails, firstBillId, firstOrder,
          firstCart);
    }

    /**
     * Hands the builder's current values to the private constructor, which derives the sorted
     * related bills, refund total, voided flag and first-bill fallbacks.
     */
    public BillHistory build() {
      return new BillHistory(
          id,
          sourceBillId,
          tenders,
          order,
          tip,
          total,
          time,
          note,
          pending,
          relatedBills,
          receiptNumbers,
          electronicSignature,
          creatorName,
          paymentState,
          storeAndForward,
          refundAmount,
          errorTitle,
          errorMessage,
          cart,
          isRefund,
          loyaltyDetails,
          firstBillId,
          firstOrder,
          firstCart);
    }
  }
}
