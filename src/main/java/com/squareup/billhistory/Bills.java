/*
 * Turns bill protos, and older server itemization lists, into BillHistory objects, itemization
 * notes and display titles. Notes go through one generic createBillNote, which reads either kind
 * of itemization through a BillItemAdapter. Both toBill forms and toRefundBill rely on
 * toBillBuilder. For a sale it takes the order, cart, tip and tenders from the bill itself; for a
 * refund it takes them from the family's earliest sale. The callers then set refund flags, refund
 * amounts and related bills, which come from V1 refunds, from a family's related bills with
 * refunds merged per linked bill, or from a refund bill joined with its base bill's display
 * details. Payment state is folded over the tenders by a fixed priority, and the class keeps no
 * state: every member is static and the constructor cannot complete.
 */
package com.squareup.billhistory;

import com.squareup.api.items.Discount;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.logging.RemoteLog;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.Order;
import com.squareup.payment.OrderSnapshot;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.GetBillFamiliesResponse;
import com.squareup.protos.client.bills.Refund;
import com.squareup.protos.client.bills.RefundV1;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.quantity.UnitDisplayData;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.Itemization;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.text.Formatter;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts {@linkplain com.squareup.protos.client.bills.Bill bills} to
 * {@linkplain BillHistory history bills}.
 */
public class Bills {

  public static final String DOWN_CONVERTED_SUFFIX = "-downconverted";

  /**
   * Converts a list of a single payment's {@linkplain Itemization itemizations}
   * into a bill note. The note contains the name, notes, quantity and unit of
   * each itemization.
   */
  public static BillHistory.ItemizationsNote createBillNote(List<Itemization> itemizations,
      Res res) {
    // A null list stays a null array, which the generic overload turns into the EMPTY note instead
    // of failing.
    Itemization[] itemizationArray = null;
    if (itemizations != null) {
      itemizationArray = itemizations.toArray(new Itemization[itemizations.size()]);
    }
    return createBillNote(itemizationArray, new ItemizationAdapter(), res);
  }

  /**
   * Converts a bill {@linkplain Cart cart} to a bill note. The note contains
   * the name, notes, quantity and unit of each itemized item. When the cart has
   * no line items, the itemizations of its return line items are used.
   */
  public static BillHistory.ItemizationsNote createBillNoteFromCart(Cart cart, Res res) {
    com.squareup.protos.client.bills.Itemization[] itemizations = null;
    // Sale itemizations win: when line_items carries an itemization list, return_line_items are
    // ignored even if set. The cart itself must be non-null, and when neither source is present
    // the array stays null and the result is EMPTY.
    if (cart.line_items != null && cart.line_items.itemization != null) {
      List<com.squareup.protos.client.bills.Itemization> list = cart.line_items.itemization;
      itemizations = list.toArray(new com.squareup.protos.client.bills.Itemization[list.size()]);
    } else if (cart.return_line_items != null) {
      itemizations = itemizationsFromRefund(cart.return_line_items);
    }
    return createBillNote(itemizations, new ItemizationProtoAdapter(), res);
  }

  /**
   * Flattens every return itemization of every ReturnLineItems group into one array, group by
   * group in order; for example, groups holding 2 and 3 returned items give 5 entries.
   */
  private static com.squareup.protos.client.bills.Itemization[] itemizationsFromRefund(
      List<Cart.ReturnLineItems> returnLineItems) {
    List<com.squareup.protos.client.bills.Itemization> itemizations = new ArrayList<>();
    for (Cart.ReturnLineItems returnLineItem : returnLineItems) {
      for (Cart.ReturnLineItems.ReturnItemization returnItemization : returnLineItem.return_itemization) {
        itemizations.add(returnItemization.itemization);
      }
    }

    return itemizations.toArray(new com.squareup.protos.client.bills.Itemization[itemizations.size()]);
  }

  private static <T> BillHistory.ItemizationsNote createBillNote(T[] itemizations,
      BillItemAdapter<T> itemAdapter,
      Res res) {
    // Null or zero-length input yields the shared EMPTY note.
    if (itemizations == null || itemizations.length == 0) {
      return BillHistory.ItemizationsNote.EMPTY;
    }

    // A lone custom-amount line with a blank name and blank notes has nothing to show, so it also
    // yields EMPTY. Two such lines, or one with a note or name, still produce components.
    if (itemizations.length == 1
        && itemAdapter.isCustomAmount(itemizations[0])
        && Strings.isBlank(itemAdapter.getNotes(itemizations[0]))
        && Strings.isBlank(itemAdapter.getName(itemizations[0]))) {
      //Single amount payment with nothing to display
      return BillHistory.ItemizationsNote.EMPTY;
    }

    List<BillHistory.ItemizationsNoteComponent> components =
        new ArrayList<>(itemizations.length);
    // One component per itemization, in input order, with every field read through the adapter so
    // both itemization types share this path.
    for (T itemization : itemizations) {
      components.add(new BillHistory.ItemizationsNoteComponent(
          itemAdapter.getName(itemization),
          itemAdapter.getNotes(itemization),
          itemAdapter.getQuantity(itemization),
          itemAdapter.getQuantityPrecision(res, itemization),
          itemAdapter.isUnitPriced(res, itemization),
          itemAdapter.getUnitAbbreviation(res, itemization),
          itemAdapter.isCustomAmount(itemization)));
    }
    return new BillHistory.ItemizationsNote(res, components);
  }

  /**
   * Converts a {@linkplain com.squareup.protos.client.bills.Bill} to a {@linkplain BillHistory}.
   */
  public static BillHistory toBill(Bill bill, Res res, boolean mobileSupportEnabled) {
    // Legacy path: the bill serves as its own first sale, so its order, cart and tenders are used
    // directly, and its read-only V1 refunds become the related bills.
    return toRefundV1BillBuilder(bill, res, mobileSupportEnabled)
        .setRelatedBills(getV1Refunds(bill))
        .build();
  }

  public static BillHistory toBill(GetBillFamiliesResponse.BillFamily family,
      Res res,
      boolean mobileSupportEnabled,
      boolean useCartRoundingStrategy) {
    Bill bill = family.bill;
    // Earliest non-refund related bill. It provides the first order and cart for a sale, and for a
    // refund bill it is the source of order, cart, tip and tenders.
    Bill firstSale = getFirstSaleBillForFamily(family);
    BillHistory.Builder builder =
        toBillBuilder(bill, firstSale, res, mobileSupportEnabled, useCartRoundingStrategy);
    // toBillBuilder always starts with isRefund false, so a refund bill has to override it here.
    if (!family.bill.refund.isEmpty()) {
      builder.setIsRefund(true);
      // Prefers the net amount, negated; for example, a net total_money of -1250 gives a refund
      // amount of 1250. Without net details the return total is used unchanged.
      Money refundTotal = family.bill.cart.amount_details.net != null
          ? MoneyMath.negate(family.bill.cart.amount_details.net.total_money)
          : family.bill.cart.amount_details.return_.total_money;
      builder.setRefundAmount(refundTotal);
    }
    return builder
        .setRelatedBills(getRelatedBills(family))
        .build();
  }

  /**
   * Merges a refund bill into the history of the bill family it refunds.
   * <p>
   * The refund bill must have at least one refund, and baseBill must contain
   * the bill linked by its first refund.
   */
  public static BillHistory toRefundBill(final BillHistory baseBill,
      final Bill refundBill,
      Res res) {
    // Both checks throw before any conversion, so a bill without refunds, or one whose first
    // refund points outside this family, never yields a history.
    Preconditions.checkState(!refundBill.refund.isEmpty(), "Must have refund.");
    Preconditions.checkState(baseBill.containsBillWithId(refundBill.refund.get(0).write_only_linked_bill_server_token),
        "Source bill family must contain the refund's source bill.");

    BillHistoryId billHistoryId = BillHistoryId.forBill(refundBill);
    Date time = getCompletedAt(refundBill);
    BillHistory.ItemizationsNote note = createBillNoteFromCart(
        refundBill.cart,
        res);
    String creatorName = getCreatorName(refundBill);
    // A new list is built so that adding the refund does not alter the list returned by baseBill.
    List<RelatedBillHistory> relatedBills = new ArrayList<>(baseBill.getAllRelatedBills());
    final RelatedBillHistory refundRelatedBill = refundsToRefundHistory(baseBill, refundBill);
    relatedBills.add(refundRelatedBill);
    // Unlike the family path in toBill, the refund amount here is the return total taken without
    // negation.
    return new BillHistory.Builder(baseBill)
        .asNewBill(billHistoryId, time, note)
        .setCreatorName(creatorName)
        .setRelatedBills(relatedBills)
        .setIsRefund(true)
        .setRefundAmount(refundBill.cart.amount_details.return_.total_money)
        .build();
  }

  private static BillHistory.Builder toRefundV1BillBuilder(Bill bill, Res res,
      boolean mobileSupportEnabled) {
    // The bill is passed as its own first sale, and cart rounding is switched off.
    return toBillBuilder(bill, bill, res, mobileSupportEnabled, false);
  }

  static BillHistory.Builder toBillBuilder(Bill bill,
      Bill firstSale,
      Res res,
      boolean mobileSupportEnabled,
      boolean useCartRoundingStrategy) {
    // The bill always supplies the id, time, note, creator and loyalty details. For a sale it also
    // supplies the order, cart, tip and tenders; for a refund those come from firstSale, which
    // then must be non-null.
    BillHistoryId billHistoryId = BillHistoryId.forBill(bill);
    Date time = getCompletedAt(bill);
    BillHistory.ItemizationsNote note = createBillNoteFromCart(bill.cart, res);
    CreatorDetails creatorDetails = getCreatorDetails(bill);
    String creatorName = getCreatorName(creatorDetails);
    Tender.LoyaltyDetails loyaltyDetails = bill.read_only_loyalty_details;

    // A null or empty refund list marks the bill as a sale.
    boolean isSale = bill.refund == null || bill.refund.isEmpty();
    Bill tenderBill;
    IdPair firstBillIdPair;
    Order order;
    Order firstOrder;
    Cart cart;
    Cart firstCart;
    Money tip = null;
    if (isSale) {
      // This is a sale bill
      tenderBill = bill;
      firstBillIdPair = bill.bill_id_pair;
      order = OrderSnapshot.forBill(bill, res, mobileSupportEnabled, useCartRoundingStrategy);
      firstOrder = OrderSnapshot.forBill(firstSale, res, mobileSupportEnabled,
          useCartRoundingStrategy);
      // Only the current order gets employee attribution; firstOrder keeps the fields it was built
      // with.
      attributeOrderIfPossible(order, creatorDetails);
      // These checks must run before bill.cart.amounts is read below, so a missing cart fails with
      // the given message.
      cart = Preconditions.nonNull(bill.cart, "Sale bill must have a cart.");
      firstCart = Preconditions.nonNull(firstSale.cart, "Sale bill must have a cart.");
      if (bill.cart.amounts != null) {
        tip = bill.cart.amounts.tip_money;
      }
    } else {
      // This is a refund; order, cart, tip and tenders come from the first sale
      tenderBill = firstSale;
      firstBillIdPair = firstSale.bill_id_pair;
      order = OrderSnapshot.forBill(firstSale, res, mobileSupportEnabled,
          useCartRoundingStrategy);
      attributeOrderIfPossible(order, creatorDetails);
      cart = Preconditions.nonNull(firstSale.cart, "Sale bill must have a cart.");
      // A refund has no first order or cart, and the builder calls that set them are skipped
      // further down.
      firstOrder = null;
      firstCart = null;
      if (firstSale.cart.amounts != null) {
        tip = firstSale.cart.amounts.tip_money;
      }
    }
    // Receipt numbers, tenders and signature all come from tenderBill, so for a refund they
    // describe the original sale's payment.
    List<String> receiptNumbers = getReceiptNumbers(tenderBill.tender);
    List<TenderHistory> tenders = addTenders(tenderBill);
    String signatureBitmapUrl = getElectronicSignature(tenderBill);

    // isRefund is fixed to false here, and the callers override it for refunds. The payment state
    // is folded from the tender states; for example, SETTLED plus AWAITING_MERCHANT_TIP yields
    // AWAITING_MERCHANT_TIP.
    BillHistory.Builder builder = new BillHistory.Builder(billHistoryId,
        firstBillIdPair,
        tenders,
        order,
        tip,
        time,
        note,
        receiptNumbers,
        false
    )
        .setPaymentState(calculatePaymentState(tenders))
        .signature(signatureBitmapUrl)
        .setCreatorName(creatorName)
        .setIsRefund(false)
        .setCart(cart)
        .setLoyaltyDetails(loyaltyDetails)
        .setFirstBillId(firstSale.bill_id_pair);
    if (isSale) {
      builder = builder
          .setFirstOrder(firstOrder)
          .setFirstCart(firstCart);
    }
    return builder;
  }

  private static Bill getFirstSaleBillForFamily(GetBillFamiliesResponse.BillFamily family) {
    // Only related_bill is scanned, not the family's own bill, and refunds are skipped. For
    // example, sales completed at 10:00 and 09:00 plus a refund at 08:00 give the 09:00 sale. An
    // empty list, or one holding only refunds, gives null.
    Bill earliestSale = null;
    for (Bill relatedBill : family.related_bill) {
      boolean isEarlier = earliestSale == null
          || getCompletedAt(relatedBill).compareTo(getCompletedAt(earliestSale)) < 0;
      boolean isRefund = !relatedBill.refund.isEmpty();
      if (isEarlier && !isRefund) {
        earliestSale = relatedBill;
      }
    }
    return earliestSale;
  }

  private static Date getCompletedAt(Bill bill) {
    try {
      // A parse failure is logged remotely and replaced by the current time, so this never throws,
      // and such a bill compares as the newest in getFirstSaleBillForFamily.
      return Times.parseIso8601Date(bill.dates.completed_at.date_string);
    } catch (ParseException e) {
      RemoteLog.w(e, "Cannot parse bill completion date");
      return new Date();
    }
  }

  private static List<RelatedBillHistory> getV1Refunds(Bill bill) {
    List<RelatedBillHistory> relatedBillHistoryList = new ArrayList<>();
    // One entry per V1 refund, each tied to this bill's id pair; the returned list cannot be
    // modified.
    for (RefundV1 refund : bill.read_only_refund) {
      relatedBillHistoryList.add(RelatedBillHistory.fromRefundV1(refund, bill.bill_id_pair));
    }
    return Collections.unmodifiableList(relatedBillHistoryList);
  }

  private static List<RelatedBillHistory> getRelatedBills(GetBillFamiliesResponse.BillFamily family) {
    List<RelatedBillHistory> relatedBillHistoryList = new ArrayList<>();
    // Each sale maps to one entry, while a refund bill may expand to several, one per distinct
    // linked bill.
    for (Bill relatedBill : family.related_bill) {
      if (relatedBill.refund.isEmpty()) {
        relatedBillHistoryList.add(RelatedBillHistory.fromBill(relatedBill));
      } else {
        // A refund bill may hold several refunds; they are merged per linked bill.
        relatedBillHistoryList.addAll(getUniqueRefunds(relatedBill));
      }
    }
    return Collections.unmodifiableList(relatedBillHistoryList);
  }

  private static Collection<RelatedBillHistory> getUniqueRefunds(Bill bill) {
    // If there are multiple refunds for a single sale then we want make sure all the history is merged.
    Map<String, RelatedBillHistory> uniqueRefunds = new HashMap<>();
    for (Refund refund : bill.refund) {
      RelatedBillHistory relatedBillHistory = RelatedBillHistory.fromRefund(refund, bill);
      if (uniqueRefunds.containsKey(refund.write_only_linked_bill_server_token)) {
        relatedBillHistory =
            uniqueRefunds.get(refund.write_only_linked_bill_server_token).merge(relatedBillHistory);
      }
      uniqueRefunds.put(refund.write_only_linked_bill_server_token, relatedBillHistory);
    }
    return uniqueRefunds.values();
  }

  /**
   * Builds the related history of a refund bill, joining its return_line_items
   * with the display details of the base bill's itemizations.
   */
  private static RelatedBillHistory refundsToRefundHistory(BillHistory baseBill, Bill refundBill) {
    // The related history is built from the first refund only, and the loop below adds per-tender
    // amounts for every refund. baseBill.cart and its line items must be non-null, because they
    // supply the display details.
    Preconditions.checkState(!refundBill.refund.isEmpty(), "Must have at least one refund.");
    Refund firstRefundFromBaseBill = refundBill.refund.get(0);
    RelatedBillHistory relatedBillHistory = RelatedBillHistory.fromRefund(
        firstRefundFromBaseBill,
        refundBill)
        .copyWithReturnLineItems(returnLineItemsWithDisplayDetails(
            refundBill.cart.return_line_items,
            baseBill.cart.line_items.itemization));
    // Record each refund's amount under the token of the tender it refunds.
    for (Refund refund : refundBill.refund) {
      // Keyed by the linked tender token, so when two refunds target the same tender, the later
      // amount replaces the earlier one.
      relatedBillHistory.getTendersRefundMoney().put(
          refund.write_only_linked_tender_server_token, refund.write_only_amount);
    }
    return relatedBillHistory;
  }

  /**
   * This takes a list of ReturnLineItems, merges the item display details of
   * the return line items from the original sale, and creates a new list of
   * ReturnLineItems. Discounts and fees of the returned items are consolidated
   * per catalog object.
   */
  private static List<Cart.ReturnLineItems> returnLineItemsWithDisplayDetails(
      List<Cart.ReturnLineItems> returnLineItemsFromRefund,
      List<com.squareup.protos.client.bills.Itemization> itemizationFromRefundSale) {
    // Sale display details are indexed by itemization id pair, so matching depends on IdPair
    // equality. A return itemization whose source_itemization_id_pair finds no entry gets null
    // display details.
    final Map<IdPair, com.squareup.protos.client.bills.Itemization.DisplayDetails> mapOfRelatedItems =
        new HashMap<>();
    for (com.squareup.protos.client.bills.Itemization saleItem : itemizationFromRefundSale) {
      mapOfRelatedItems.put(saleItem.itemization_id_pair, saleItem.read_only_display_details);
    }

    // Linked maps keep the order in which discounts and fees first appear.
    final LinkedHashMap<String, DiscountLineItem> salesCompOrder = new LinkedHashMap<>();
    final LinkedHashMap<String, DiscountLineItem> salesNonCompOrder = new LinkedHashMap<>();
    final LinkedHashMap<String, FeeLineItem> salesFeeOrder = new LinkedHashMap<>();

    final List<Cart.ReturnLineItems> returnLineItemWithDetails = new ArrayList<>();
    // The three ordering maps are cleared for each ReturnLineItems, so each entry gets only its
    // own discounts and fees.
    for (Cart.ReturnLineItems returnLineItems : returnLineItemsFromRefund) {
      salesCompOrder.clear();
      salesNonCompOrder.clear();
      salesFeeOrder.clear();
      List<Cart.ReturnLineItems.ReturnItemization> returnItemizations = new ArrayList<>();
      for (Cart.ReturnLineItems.ReturnItemization returnItemization : returnLineItems.return_itemization) {
        com.squareup.protos.client.bills.Itemization.DisplayDetails saleDetails =
            mapOfRelatedItems.get(returnItemization.source_itemization_id_pair);

        // The configuration must be non-null because it is read directly. A null selectedOptions
        // adds no discounts or fees for that itemization.
        com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions selectedOptions =
            returnItemization.itemization.configuration.selected_options;
        if (selectedOptions != null) {
          for (DiscountLineItem discount : selectedOptions.discount) {
            // Comps and other discounts are kept in separate maps, so comps come first in the
            // rebuilt discount list whatever order they were seen in.
            if (discount.read_only_display_details.application_method
                == Discount.ApplicationMethod.COMP) {
              addOrConsolidate(salesCompOrder, discount);
            } else {
              addOrConsolidate(salesNonCompOrder, discount);
            }
          }

          for (FeeLineItem fee : selectedOptions.fee) {
            addOrConsolidate(salesFeeOrder, fee);
          }
        }

        // Only the display details are replaced; the builder keeps the other fields of the
        // returned itemization, including its selected options.
        com.squareup.protos.client.bills.Itemization saleItem = returnItemization.itemization.newBuilder()
            .read_only_display_details(saleDetails)
            .build();

        // do not place discounts in here
        returnItemizations.add(returnItemization.newBuilder().itemization(saleItem).build());
      }

      // Consolidated comps come first, then the other discounts, each in first-seen order. For
      // example, discount D applied as 100 on one item and 150 on another becomes a single D of
      // 250.
      List<DiscountLineItem> discounts = new ArrayList<>();
      discounts.addAll(salesCompOrder.values());
      discounts.addAll(salesNonCompOrder.values());

      ArrayList<FeeLineItem> feeItemization = new ArrayList<>(salesFeeOrder.values());

      // Replaces the group's itemizations, discount line items and fee line items, and keeps its
      // other fields.
      returnLineItemWithDetails.add(returnLineItems.newBuilder()
          .return_itemization(returnItemizations)
          .discount_line_item(discounts)
          .fee_line_item(feeItemization)
          .build());
    }
    return returnLineItemWithDetails;
  }

  private static void addOrConsolidate(LinkedHashMap<String, DiscountLineItem> map,
      DiscountLineItem item) {
    // Keyed by cogs_object_id. A repeat stores the newer item with applied_money set to the sum of
    // both amounts in the stored entry's currency; for example, 300 then 200 becomes 500.
    // Re-putting an existing key keeps its original position in the LinkedHashMap.
    DiscountLineItem add = map.get(item.read_only_display_details.cogs_object_id);
    if (add != null) {
      item = item.newBuilder()
          .amounts(item.amounts.newBuilder()
              .applied_money(MoneyBuilder.of(
                  item.amounts.applied_money.amount + add.amounts.applied_money.amount,
                  add.amounts.applied_money.currency_code))
              .build())
          .build();
    }
    map.put(item.read_only_display_details.cogs_object_id, item);
  }

  private static void addOrConsolidate(LinkedHashMap<String, FeeLineItem> map,
      FeeLineItem item) {
    // Same consolidation as the discount overload: amounts with the same cogs_object_id are
    // summed, and the first-seen position is kept.
    FeeLineItem add = map.get(item.read_only_display_details.cogs_object_id);
    if (add != null) {
      item = item.newBuilder()
          .amounts(item.amounts.newBuilder()
              .applied_money(MoneyBuilder.of(
                  item.amounts.applied_money.amount + add.amounts.applied_money.amount,
                  add.amounts.applied_money.currency_code))
              .build())
          .build();
    }
    map.put(item.read_only_display_details.cogs_object_id, item);
  }

  /**
   * Returns the creator details of the first {@link Bill#tender}, or if there is no tender,
   * of the first {@link Bill#refund}, or null if there is neither.
   */
  private static CreatorDetails getCreatorDetails(Bill bill) {
    // A tender's creator takes precedence over a refund's creator.
    return bill.tender.size() > 0 ? bill.tender.get(0).creator_details
        : bill.refund.size() > 0 ? bill.refund.get(0).write_only_creator_details
            : null;
  }

  private static void attributeOrderIfPossible(Order order, CreatorDetails creatorDetails) {
    // Without an employee, the order's employee fields are left as they were.
    if (creatorDetails == null || creatorDetails.employee == null) {
      return;
    }
    order.setEmployeeToken(creatorDetails.employee.employee_token);
    order.setEmployeeFirstName(creatorDetails.employee.first_name);
    order.setEmployeeLastName(creatorDetails.employee.last_name);
  }

  /**
   * Extracts the creator name from a {@link CreatorDetails} object.
   */
  private static String getCreatorName(CreatorDetails creatorDetails) {
    if (creatorDetails != null) {
      // The mobile staff name takes precedence over the employee name, and null is returned when
      // neither is present.
      if (creatorDetails.read_only_mobile_staff != null) {
        return creatorDetails.read_only_mobile_staff.full_name;
      }
      if (creatorDetails.employee != null) {
        return creatorDetails.employee.read_only_full_name;
      }
    }
    return null;
  }

  /**
   * Extracts the creator name from a {@link Bill} object.
   */
  private static String getCreatorName(Bill bill) {
    return getCreatorName(getCreatorDetails(bill));
  }

  private static String getElectronicSignature(Bill bill) {
    String signatureBitmapUrl = null;
    // Null when the bill has no electronic signature details.
    if (bill.read_only_electronic_signature_details != null) {
      signatureBitmapUrl =
          bill.read_only_electronic_signature_details.display_signature;
    }
    return signatureBitmapUrl;
  }

  private static List<TenderHistory> addTenders(Bill bill) {
    List<TenderHistory> tenderHistoryList = new ArrayList<>();
    // Each tender history is tied to the bill's id pair, in bill.tender order, the same order
    // getReceiptNumbers uses.
    for (Tender tender : bill.tender) {
      tenderHistoryList.add(TenderHistory.fromHistoricalTender(tender, bill.bill_id_pair));
    }
    return tenderHistoryList;
  }

  /**
   * Holds a before-and-after pair of bill history ids; both fields are final and set only by the
   * constructor.
   */
  public static class BillIdChanged {
    public final BillHistoryId oldBillId;
    public final BillHistoryId newBillId;

    public BillIdChanged(BillHistoryId oldBillId, BillHistoryId newBillId) {
      this.oldBillId = oldBillId;
      this.newBillId = newBillId;
    }
  }

  public static boolean idsMatch(BillHistoryId firstId, BillHistoryId secondId) {
    // A null on either side never matches, and ids of different types never match. A server id
    // match is enough; otherwise the client ids decide. So ids with different server ids but equal
    // non-null client ids still match, while ids with unequal server ids and null client ids do
    // not.
    if (firstId == null || secondId == null) {
      return false;
    }

    if (firstId.type != secondId.type) {
      return false;
    }

    String firstServerId = firstId.getId().server_id;
    if (firstServerId != null && firstServerId.equals(secondId.getId().server_id)) {
      return true;
    }

    String firstClientId = firstId.getId().client_id;
    return firstClientId != null && firstClientId.equals(secondId.getId().client_id);
  }

  public static Tender.State calculatePaymentState(List<TenderHistory> tenders) {
    // Starts at UNKNOWN_STATE, so an empty tender list stays UNKNOWN_STATE.
    Tender.State paymentState = Tender.State.UNKNOWN_STATE;
    for (TenderHistory tender : tenders) {
      paymentState = accumulateTenderState(tender.tenderState, paymentState);
    }
    return paymentState;
  }

  /**
   * Combines a tender's state with the payment state accumulated so far and returns
   * the one that is "most relevant" to the user.
   *
   * Priority:
   *   LOST
   *   AWAITING_CUSTOMER_TIP
   *   AWAITING_MERCHANT_TIP
   *   SETTLED
   */
  public static Tender.State accumulateTenderState(Tender.State tenderState,
      Tender.State currentPaymentState) {
    // A null state changes nothing. Each case only moves the result toward higher priority, and
    // unlisted states leave it as is, so the result is the highest-priority state seen in any
    // tender order. For example, SETTLED, LOST, AWAITING_CUSTOMER_TIP steps through SETTLED, LOST,
    // LOST.
    if (tenderState == null) {
      return currentPaymentState;
    }

    switch (tenderState) {
      case LOST:
        return Tender.State.LOST;
      case AWAITING_CUSTOMER_TIP:
        if (currentPaymentState != Tender.State.LOST) {
          return Tender.State.AWAITING_CUSTOMER_TIP;
        }
        break;
      case AWAITING_MERCHANT_TIP:
        if (currentPaymentState != Tender.State.LOST
            && currentPaymentState != Tender.State.AWAITING_CUSTOMER_TIP) {
          return Tender.State.AWAITING_MERCHANT_TIP;
        }
        break;
      case SETTLED:
        // SETTLED only replaces UNKNOWN_STATE, so it never overrides a waiting or lost state.
        if (currentPaymentState == Tender.State.UNKNOWN_STATE) {
          return Tender.State.SETTLED;
        }
        break;
    }
    return currentPaymentState;
  }

  /** Human readable title of a bill, dropping details like time of day and employee name. */
  public static CharSequence formatTitleOf(BillHistory bill, Res res,
      Formatter<Money> moneyFormatter) {
    // A null bill gives an empty string. The checks run no sale, then voided, then refund, so a
    // voided refund is titled as voided.
    if (bill == null) {
      return "";
    }
    if (bill.isNoSale()) {
      return res.getString(R.string.no_sale);
    } else if (bill.isVoided) {
      return res.getString(R.string.voided_sale);
    } else if (bill.isRefund) {
      // Refund captions show refundAmount, while payment captions show total.
      return res.phrase(R.string.refund_caption)
          .put("amount", moneyFormatter.format(bill.refundAmount))
          .format()
          .toString();
    } else {
      return res.phrase(R.string.payment_caption)
          .put("amount", moneyFormatter.format(bill.total))
          .format()
          .toString();
    }
  }

  /** Human readable title of a bill, including its completion date and time. */
  public static CharSequence formatTitleOf(BillHistory bill, Res res,
      Formatter<Money> moneyFormatter, DateFormat dateFormatter, DateFormat timeFormatter) {
    if (bill == null) {
      return "";
    }
    // Same check order as the shorter overload; date and time both come from bill.time through the
    // given formatters.
    if (bill.isNoSale()) {
      return res.phrase(R.string.no_sale_on_date_time_format)
          .put("date", dateFormatter.format(bill.time))
          .put("time", timeFormatter.format(bill.time))
          .format();
    } else if (bill.isVoided) {
      return res.phrase(R.string.voided_sale_on_date_time_format)
          .put("date", dateFormatter.format(bill.time))
          .put("time", timeFormatter.format(bill.time))
          .format();
    } else if (bill.isRefund) {
      return res.phrase(R.string.refund_caption_on_date_time_format)
          .put("amount", moneyFormatter.format(bill.refundAmount))
          .put("date", dateFormatter.format(bill.time))
          .put("time", timeFormatter.format(bill.time))
          .format()
          .toString();
    } else {
      return res.phrase(R.string.payment_caption_on_date_time_format)
          .put("amount", moneyFormatter.format(bill.total))
          .put("date", dateFormatter.format(bill.time))
          .put("time", timeFormatter.format(bill.time))
          .format();
    }
  }

  private static List<String> getReceiptNumbers(List<Tender> tenders) {
    // One entry per tender in order, so positions line up with the list built by addTenders.
    List<String> receiptNumbers = new ArrayList<>();
    for (Tender tender : tenders) {
      receiptNumbers.add(tender.read_only_receipt_number);
    }
    return receiptNumbers;
  }

  /**
   * Gives the generic createBillNote one view over both proto and server itemizations.
   */
  private interface BillItemAdapter<T> {
    String getName(T itemization);

    String getNotes(T itemization);

    BigDecimal getQuantity(T itemization);

    int getQuantityPrecision(Res res, T itemization);

    boolean isUnitPriced(Res res, T itemization);

    String getUnitAbbreviation(Res res, T itemization);

    boolean isCustomAmount(T itemization);
  }

  private static class ItemizationProtoAdapter
      implements BillItemAdapter<com.squareup.protos.client.bills.Itemization> {

    @Override public String getName(com.squareup.protos.client.bills.Itemization itemization) {
      // The backing details' item name is preferred over the display details' name; null when
      // neither has an item.
      if (itemization.write_only_backing_details != null
          && itemization.write_only_backing_details.item != null) {
        return itemization.write_only_backing_details.item.name;
      }
      if (itemization.read_only_display_details != null
          && itemization.read_only_display_details.item != null) {
        return itemization.read_only_display_details.item.name;
      }
      return null;
    }

    @Override public String getNotes(com.squareup.protos.client.bills.Itemization itemization) {
      return itemization.custom_note;
    }

    @Override public BigDecimal getQuantity(com.squareup.protos.client.bills.Itemization itemization) {
      return new BigDecimal(itemization.quantity);
    }

    @Override
    public int getQuantityPrecision(Res res, com.squareup.protos.client.bills.Itemization itemization) {
      // Unit data is rebuilt from the itemization on each of the three unit-related calls.
      return UnitDisplayData.fromItemization(res, itemization).getQuantityPrecision();
    }

    @Override
    public boolean isUnitPriced(Res res, com.squareup.protos.client.bills.Itemization itemization) {
      return !UnitDisplayData.fromItemization(res, itemization).isEmpty();
    }

    @Override
    public String getUnitAbbreviation(Res res, com.squareup.protos.client.bills.Itemization itemization) {
      return UnitDisplayData.fromItemization(res, itemization).getUnitAbbreviation();
    }

    @Override public boolean isCustomAmount(com.squareup.protos.client.bills.Itemization itemization) {
      // configuration is read directly, so it must be non-null.
      return itemization.configuration.backing_type
          == com.squareup.protos.client.bills.Itemization.Configuration.BackingType.CUSTOM_AMOUNT;
    }
  }

  private static class ItemizationAdapter implements BillItemAdapter<Itemization> {

    @Override public String getName(Itemization itemization) {
      return itemization.getItemName();
    }

    @Override public String getNotes(Itemization itemization) {
      return itemization.getNotes();
    }

    @Override public BigDecimal getQuantity(Itemization itemization) {
      return itemization.getItemQuantity();
    }

    @Override public int getQuantityPrecision(Res res, Itemization itemization) {
      return itemization.getQuantityPrecision();
    }

    @Override public boolean isUnitPriced(Res res, Itemization itemization) {
      // An itemization counts as unit-priced when the unit data built from its name, abbreviation
      // and precision is not empty.
      final UnitDisplayData unitData = UnitDisplayData.of(itemization.getUnitName(),
          itemization.getUnitAbbreviation(), itemization.getQuantityPrecision());
      return !unitData.isEmpty();
    }

    @Override public String getUnitAbbreviation(Res res, Itemization itemization) {
      return itemization.getUnitAbbreviation();
    }

    @Override public boolean isCustomAmount(Itemization itemization) {
      // A server itemization with no item id counts as a custom amount.
      return itemization.item_id == null;
    }
  }

  private Bills() {
    // Throws even when reached by reflection, so no instance can be created.
    throw new AssertionError();
  }
}
