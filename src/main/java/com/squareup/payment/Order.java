/*
 * Models one sale as a mutable cart of items plus the order's surcharges, available and deleted
 * taxes, order-level coupons and discounts, and ticket, customer and feature metadata. Money
 * totals come from a lazily built TaxAndDiscountAdjuster that is cached until invalidate() drops
 * it and gives the order a new client id and timestamp. Item mutators such as pushItem,
 * replaceItem and removeItem re-run the matching of discounts that may sit on only one item. Tax
 * removal records which items and surcharges lost each tax so the tax can later be reapplied. The
 * getCartProto family serializes everything into a Cart proto of line items, amounts and feature
 * details. Orders come from the nested Builder, whose constructor path calls init(); init() must
 * run before identifiers, timestamps or customer events are used.
 */
package com.squareup.payment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import com.squareup.calc.AdjustedItem;
import com.squareup.calc.Adjuster;
import com.squareup.calc.TaxAndDiscountAdjuster;
import com.squareup.calc.constants.InclusionType;
import com.squareup.calc.constants.RoundingType;
import com.squareup.cardonfile.StoredInstrumentHelper;
import com.squareup.checkout.Adjustment;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.CartItemTaxUpdater;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.Discounts;
import com.squareup.checkout.OrderModifier;
import com.squareup.checkout.ReturnCart;
import com.squareup.checkout.Surcharge;
import com.squareup.checkout.Tax;
import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.log.cart.TaxRuleAppliedInTransactionEvent;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.payment.transform.GreedyItemBasedCouponMatcher;
import com.squareup.payment.transform.OnlyOneItemDiscountMatcher;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.ApplicationScope;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.DiningOptionLineItem;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem;
import com.squareup.protos.client.bills.SurchargeLineItem;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.pricing.engine.rules.ApplicationBlock;
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock;
import com.squareup.util.BigDecimals;
import com.squareup.util.ConditionalTaxesHelper;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shadow.com.squareup.Card;

/**
 * Holds the customer fields required by HoldsCustomer. Changes to them are announced through the
 * onCustomerChanged relay.
 */
public class Order implements HoldsCustomer {
  /**
   * Passed to TaxAndDiscountAdjuster on every rebuild. The Builder path rejects null here, while
   * the item-list constructor leaves it null.
   */
  protected RoundingType roundingType;

  // Ticket/guest from the predefined tickets
  private String orderTicketName;

  // Ticket name manually entered
  private String openTicketName;

  // Ticket note manually entered
  private String openTicketNote;

  // The predefined ticket this ticket was created from, if any
  private Cart.FeatureDetails.OpenTicket.PredefinedTicket predefinedTicket;
  // Products the open ticket was opened on
  private List<Cart.FeatureDetails.OpenTicket.OpenTicketProductAssociation> productsOpenTicketOpenedOn;

  /**
   * Cart-wide default. buildItemizations copies it onto each item that has no dining option of its
   * own.
   */
  private DiningOption diningOption;
  /**
   * hasCustomer() and getCustomerId() read customer_id from this summary. setCustomer may rebuild
   * it from the contact.
   */
  private Cart.FeatureDetails.BuyerInfo customerSummary;
  private Contact customerContact;
  /**
   * Chosen by StoredInstrumentHelper in setCustomer. Emitted as available_instrument_details in
   * the buyer info.
   */
  private List<Cart.FeatureDetails.InstrumentDetails> customerInstruments;
  /**
   * Written only by markBillPrinted. Copied into the feature details when it is non-null.
   */
  private transient Cart.FeatureDetails.BillPrintState billPrintState;

  /**
   * The copy constructor assigns these handlers by reference, so a copied order shares seating and
   * coursing state with its source.
   */
  private final OrderSeatingHandler seatingHandler;
  private final OrderCoursingHandler coursingHandler;

  /**
   * Created by init(). Carries the id returned by orderIdentifier() and the timestamp read by
   * timestampAsDate(); invalidate() renews both.
   */
  private transient SensitiveValues sensitiveValues;
  /**
   * Cache of computed totals. Null means getAdjuster() must rebuild from the current items and
   * active surcharges.
   */
  private transient Adjuster adjuster;
  /**
   * Replaced with a fresh list on each call to getOrderTaxAdjustments or getOrderAdjustments.
   */
  private transient List<OrderAdjustment> orderAdjustments;
  /**
   * Created in init(). setCustomer pushes a Unit into it after every customer change.
   */
  private transient PublishRelay<Unit> onCustomerChanged;

  /**
   * Present iff this sale is in response to an invoice.
   */
  private Cart.FeatureDetails.Invoice invoiceFeatureDetails;

  /**
   * Present iff transaction is for an appointment.
   */
  private Cart.FeatureDetails.AppointmentsDetails appointmentsDetails;

  /**
   * Present iff the transaction is for Orders creation.
   */
  private Cart.FeatureDetails.OrderDetails orderDetails;

  /**
   * Null until setTimestampForReprint is called. requireTimestampForReprint throws while it is
   * unset.
   */
  private Date timestampForReprint;

  // The id of the user we'll be selling for.
  private final String userId;
  /**
   * Null means the sale has no ticket. hasTicket() depends on it, which gates voiding, locked-item
   * removal and the deleted-item bookkeeping in mergeItems.
   */
  private final IdPair ticketIdPair;
  /**
   * Chooses GreedyItemBasedCouponMatcher over OnlyOneItemDiscountMatcher for one-item discounts.
   * Also makes discount line items merge and is passed into itemization protos.
   */
  private boolean discountApplicationIdEnabled = false;

  /** Coupons and cart-scope discounts that have been added to this order, keyed by id. */
  private final Map<String, Discount> addedCouponsAndCartScopeDiscountsById = new HashMap<>();

  /** Stores the add events of coupons and cart-scope discounts, keyed by discount id. */
  private final Map<String, Itemization.Event> addedCouponsAndCartScopeDiscountEventsById =
      new HashMap<>();

  /** Ids of cart-scope discounts that were manually removed from this order. */
  private final Set<String> blacklistedDiscounts = new HashSet<>();

  /** All sales taxes available for this order, keyed by their id. */
  private final Map<String, Tax> availableTaxesById = new HashMap<>();

  /** All sales taxes available for this order. */
  protected final List<Tax> availableTaxes;

  /** Tax rules that may be applied to this order. */
  private final List<OrderTaxRule> availableTaxRules;

  /** Sales taxes on this order which have been manually deleted, keyed by their id. */
  private final Map<String, Tax> deletedTaxesById = new HashMap<>();

  /** Ids of items that had a given deleted tax, keyed by that deleted tax's id. */
  private final Map<String, List<String>> deletedTaxItems = new HashMap<>();

  /** Ids of surcharges that had a given deleted tax, keyed by that deleted tax's id. */
  private final Map<String, List<String>> deletedTaxSurcharges = new HashMap<>();

  /**
   * When non-null, its total return amount is subtracted in getAmountDueLong and its return line
   * items go into the cart proto.
   */
  private ReturnCart returnCart;
  private String employeeToken;
  private String employeeFirstName;
  private String employeeLastName;

  /**
   * Live store of the order's items, voided and deleted items. Every item accessor and mutator
   * reads or writes it.
   */
  private com.squareup.checkout.Cart.Builder cart;

  /**
   * Keyed by surcharge id. removeSurcharge replaces an entry with a deleted copy instead of
   * removing it, so getSurcharges() still returns deleted surcharges.
   */
  private final Map<String, Surcharge> surcharges;

  /**
   * Copies the builder's state and then runs init(). availableTaxes becomes an unmodifiable list
   * in the iteration order of the builder's tax map, and init() fills availableTaxesById from that
   * list. The surcharge map is assigned by reference, not copied.
   */
  private Order(Builder builder) {
    userId = builder.userId;
    ticketIdPair = builder.ticketIdPair;
    employeeToken = builder.employeeToken;
    employeeFirstName = builder.employeeFirstName;
    employeeLastName = builder.employeeLastName;
    roundingType = Preconditions.nonNull(builder.roundingType, "roundingType");
    orderTicketName = builder.orderTicketName;
    openTicketName = builder.openTicketName;
    openTicketNote = builder.openTicketNote;
    predefinedTicket = builder.predefinedTicket;
    productsOpenTicketOpenedOn = builder.productsOpenTicketOpenedOn;
    diningOption = builder.diningOption;
    customerSummary = builder.customerSummary;
    customerContact = builder.customerContact;
    customerInstruments = builder.customerInstruments;
    seatingHandler = new OrderSeatingHandler(builder.seating);
    coursingHandler = new OrderCoursingHandler(builder.coursing);
    appointmentsDetails = builder.appointmentDetails;
    orderDetails = builder.orderDetails;

    cart = builder.cart;
    addedCouponsAndCartScopeDiscountsById.putAll(builder.addedCouponsAndCartScopeDiscounts);
    addedCouponsAndCartScopeDiscountEventsById.putAll(builder.addedCouponsAndCartScopeDiscountEvents);
    surcharges = builder.surcharges;
    blacklistedDiscounts.addAll(builder.blacklistedDiscounts);
    availableTaxes = Collections.unmodifiableList(new ArrayList<>(builder.availableTaxes.values()));
    availableTaxRules = Collections.unmodifiableList(builder.availableTaxRules);
    deletedTaxesById.putAll(builder.deletedTaxes);
    returnCart = builder.returnCart;
    discountApplicationIdEnabled = builder.discountApplicationIdEnabled;
    init();
  }

  /**
   * Copies state field by field without calling init(). The new order has no cached adjuster and
   * recalculates on first use. that must have been initialized, because its sensitiveValues are
   * copied.
   */
  protected Order(Order that) {
    addedCouponsAndCartScopeDiscountsById.putAll(that.addedCouponsAndCartScopeDiscountsById);
    addedCouponsAndCartScopeDiscountEventsById.putAll(
        that.addedCouponsAndCartScopeDiscountEventsById);
    availableTaxes = that.availableTaxes;
    availableTaxesById.putAll(that.availableTaxesById);
    blacklistedDiscounts.addAll(that.blacklistedDiscounts);
    deletedTaxesById.putAll(that.deletedTaxesById);
    deletedTaxItems.putAll(that.deletedTaxItems);
    deletedTaxSurcharges.putAll(that.deletedTaxSurcharges);
    availableTaxRules = that.availableTaxRules;
    // Builds that order's cart and starts a new builder from it, so the copy holds its own builder
    // instance instead of sharing that's.
    cart = that.getCart().toBuilder();
    surcharges = that.surcharges;
    customerContact = that.customerContact;
    customerInstruments = that.customerInstruments;
    customerSummary = that.customerSummary;
    diningOption = that.diningOption;
    employeeToken = that.employeeToken;
    employeeFirstName = that.employeeFirstName;
    employeeLastName = that.employeeLastName;
    openTicketName = that.openTicketName;
    openTicketNote = that.openTicketNote;
    predefinedTicket = that.predefinedTicket;
    productsOpenTicketOpenedOn = that.productsOpenTicketOpenedOn;
    orderTicketName = that.orderTicketName;
    roundingType = that.roundingType;
    // The copy keeps the same client id and timestamp as the source until its own invalidate()
    // runs.
    sensitiveValues = that.sensitiveValues.copy();
    ticketIdPair = that.ticketIdPair;
    userId = that.userId;
    invoiceFeatureDetails = that.invoiceFeatureDetails;
    appointmentsDetails = that.appointmentsDetails;
    orderDetails = that.orderDetails;
    timestampForReprint = that.timestampForReprint;
    seatingHandler = that.seatingHandler;
    coursingHandler = that.coursingHandler;
    returnCart = that.returnCart;
    discountApplicationIdEnabled = that.discountApplicationIdEnabled;
  }

  // Use factories or subclass constructors to build orders.
  // Exists as a protected constructor so that subclassing is possible.
  protected Order(CurrencyCode currencyCode,
      List<CartItem> items,
      IdPair ticketIdPair,
      DiningOption diningOption,
      Map<String, Surcharge> surcharges,
      ReturnCart returnCart) {
    // Sets up no sensitive values, adjuster or customer relay, and roundingType stays null. Code
    // using this path needs init() before calling methods that touch those fields.
    this.availableTaxes = Collections.emptyList();
    this.availableTaxRules = Collections.emptyList();
    this.cart = new com.squareup.checkout.Cart.Builder().addItems(items).currencyCode(currencyCode);
    this.diningOption = diningOption;
    this.surcharges = surcharges;
    this.employeeToken = null;
    this.employeeFirstName = null;
    this.employeeLastName = null;
    this.roundingType = null;
    this.ticketIdPair = ticketIdPair;
    this.userId = null;
    this.returnCart = returnCart;

    this.seatingHandler = new OrderSeatingHandler(null);
    this.coursingHandler = new OrderCoursingHandler(null);
  }

  public boolean getDiscountApplicationIdEnabled() {
    return discountApplicationIdEnabled;
  }

  /**
   * Returns the live set. Changes made through it alter the order's blacklist and the pricing
   * engine state written by getFeatureDetails.
   */
  public Set<String> getBlacklistedDiscounts() {
    return blacklistedDiscounts;
  }

  /**
   * With more than one item, a trailing uninteresting item is taken off while the snapshot is
   * computed and then pushed back. For items [A, B, C] with C unconfigured, the snapshot covers A
   * and B, then C returns to the end. A lone item is never popped, even when it is uninteresting.
   */
  public OrderSnapshot snapshot() {
    CartItem uninteresting = null;
    if (cart.itemsView().size() > 1) {
      // Snapshots ignore the uninteresting item.
      uninteresting = popUninterestingItem();
    }
    if (uninteresting != null) {
      // Drops the cached adjuster so the totals are computed without the popped item. This also
      // gives the order a new client id.
      invalidate();
    }

    getAdjuster().calculate();

    // An OrderSnapshot calculates and caches adjustments, so compute adjustments after
    // popping off the uninteresting item.
    OrderSnapshot result = new OrderSnapshot(this);

    if (uninteresting != null) {
      // Push the item back once we've safely taken our snapshot.
      pushItem(uninteresting);
      // Invalidate so we don't think we've already done our calculations on this order.
      invalidate();
    }
    return result;
  }

  /**
   * Removes the last item if it is uninteresting (not yet configured).
   *
   * @return the removed item, or null if the last item is interesting or there are no items.
   */
  public CartItem popUninterestingItem() {
    // The emptiness check must come first, because peekItem() indexes size - 1 and fails on an
    // empty list. popItem removes the item through removeItem, which re-runs one-item discount
    // matching.
    if (!cart.itemsView().isEmpty() && !peekItem().isInteresting()) {
      return popItem();
    }
    return null;
  }

  /**
   * @return see {@link #popUninterestingItem}, but this doesn't actually remove the item from the
   * cart.
   */
  public CartItem peekUninterestingItem() {
    if (!cart.itemsView().isEmpty() && !peekItem().isInteresting()) {
      return peekItem();
    }
    return null;
  }

  /**
   * Must run before invalidate(), orderIdentifier(), timestampAsDate() or setCustomer, since they
   * use the objects created here. If two available taxes share an id, the later one wins in
   * availableTaxesById.
   */
  public void init() {
    for (final Tax tax : availableTaxes) {
      availableTaxesById.put(tax.id, tax);
    }

    onCustomerChanged = PublishRelay.create();
    sensitiveValues = new SensitiveValues();
    invalidate();
  }

  /**
   * Each call mints a new random client id and a new timestamp, so the order identifier changes
   * whenever the order is invalidated. The adjuster is dropped and rebuilt lazily.
   */
  public void invalidate() {
    sensitiveValues.uniqueClientId = UUID.randomUUID().toString();
    sensitiveValues.iso8601TimeStamp = Times.nowAsIso8601();
    adjuster = null;
  }

  public void setTimestampForReprint(Date timestampForReprint) {
    this.timestampForReprint = timestampForReprint;
  }

  public Date requireTimestampForReprint() {
    Preconditions.nonNull(timestampForReprint, "timestampForReprint");
    return timestampForReprint;
  }

  /**
   * Built over the not-voided items and a list copy of the non-deleted surcharges taken at build
   * time. Surcharge changes reach the totals only after the cache is rebuilt following
   * invalidate().
   */
  protected Adjuster getAdjuster() {
    if (adjuster == null) {
      adjuster = new TaxAndDiscountAdjuster(cart.notVoidedItemsView(),
          new ArrayList<>(getActiveSurcharges()), roundingType);
      adjuster.calculate();
    }

    return adjuster;
  }

  /**
   * Returns the amount of money each adjustment on the given item take off of its ticket
   * price.
   */
  public Map<String, Long> getAdjustmentAmountsByIdForItem(CartItem cartItem) {
    return getAdjustedItemFor(cartItem).getTotalCollectedPerAdjustment();
  }

  /**
   * Skips soft-deleted surcharges and keeps the iteration order of the surcharges map. The
   * Builder's default map is a LinkedHashMap, so that order is insertion order.
   */
  private List<Surcharge> getActiveSurcharges() {
    List<Surcharge> activeSurcharges = new ArrayList<>();
    for (final Surcharge surcharge : surcharges.values()) {
      if (!surcharge.isDeleted()) {
        activeSurcharges.add(surcharge);
      }
    }
    return Collections.unmodifiableList(activeSurcharges);
  }

  public com.squareup.checkout.Cart getCart() {
    // Builds a new Cart from the live builder on every call.
    return cart.build();
  }

  public boolean isEmpty() {
    return cart.isEmpty();
  }

  public CurrencyCode getCurrencyCode() {
    return cart.getCurrencyCode();
  }

  public String getEmployeeToken() {
    return employeeToken;
  }

  public void setEmployeeToken(String employeeToken) {
    this.employeeToken = employeeToken;
  }

  public String getEmployeeFirstName() {
    return employeeFirstName;
  }

  public void setEmployeeFirstName(String employeeFirstName) {
    this.employeeFirstName = employeeFirstName;
  }

  public String getEmployeeLastName() {
    return employeeLastName;
  }

  public void setEmployeeLastName(String employeeLastName) {
    this.employeeLastName = employeeLastName;
  }

  public String getTicketId() {
    // Returns only the client half of the ticket id pair, or null without a ticket.
    return ticketIdPair == null ? null : ticketIdPair.client_id;
  }

  public boolean hasTicket() {
    return ticketIdPair != null;
  }

  void setInvoiceDetails(Cart.FeatureDetails.Invoice invoice) {
    this.invoiceFeatureDetails = invoice;
  }

  public boolean hasInvoice() {
    return invoiceFeatureDetails != null;
  }

  String requireInvoiceId() {
    // Dereferences invoiceFeatureDetails without a null check, so call it only when hasInvoice()
    // is true.
    return invoiceFeatureDetails.invoice_id_pair.server_id;
  }

  void setAppointmentDetails(Cart.FeatureDetails.AppointmentsDetails appointmentsDetails) {
    this.appointmentsDetails = appointmentsDetails;
  }

  public boolean hasAppointment() {
    return appointmentsDetails != null;
  }

  Cart.FeatureDetails.OrderDetails getOrderDetails() {
    return orderDetails;
  }

  void setOrderDetails(Cart.FeatureDetails.OrderDetails orderDetails) {
    this.orderDetails = orderDetails;
  }

  public boolean hasDiningOption() {
    return diningOption != null;
  }

  public DiningOption getDiningOption() {
    return diningOption;
  }

  public String getDiningOptionName() {
    return diningOption == null ? null : diningOption.getName();
  }

  /** Set the cart-wide dining option. */
  public void setDiningOption(DiningOption diningOption) {
    boolean hasAtLeastOneTaxRule = !getAvailableTaxRules().isEmpty();
    boolean diningOptionHasChanged = hasAtLeastOneTaxRule && !diningOption.equals(this.diningOption);
    boolean invalidationRequired = false;

    if (diningOptionHasChanged) {
      // Make changes to the items
      List<CartItem> items = getItems();
      // Index-based loop over the live items view. replaceItem swaps the item at i without
      // changing the list size, so the indexes stay valid.
      for (int i = 0; i < items.size(); i++) {
        CartItem cartItem = items.get(i);
        if (!cartItem.hasDiningOption() && !cartItem.isGiftCard()) {
          // The new option is passed in explicitly because the field is assigned only after this
          // loop. For example, with items [dine-in item, plain item, gift card], only the plain
          // item is recomputed.
          CartItem updatedCartItem =
              ConditionalTaxesHelper.updateTaxesUpon(cartItem, getAvailableTaxRules(), diningOption)
                  .build();
          replaceItem(i, updatedCartItem);
          invalidationRequired = true;
        }
      }
    }

    this.diningOption = diningOption;

    // Totals are recalculated only if at least one item was replaced. A change to the field alone
    // leaves the cached adjuster in place.
    if (invalidationRequired) {
      invalidate();
    }
  }

  public List<Tax> getAvailableTaxesAsList() {
    return availableTaxes;
  }

  public Map<String, Tax> getAvailableTaxes() {
    return availableTaxesById;
  }

  /**
   * Removes the given taxes from all items and surcharges, remembering them as deleted.
   *
   * @return true if any item or surcharge changed.
   */
  public boolean removeTaxesFromAllItemsAndSurcharges(Map<String, Adjustment> taxesToRemove) {
    boolean itemsChanged = removeTaxesFromAllItems(taxesToRemove);
    boolean surchargesChanged = removeTaxesFromAllSurcharges(taxesToRemove);
    return itemsChanged || surchargesChanged;
  }

  /**
   * For each item that carries a tax being removed, the tax is dropped from its applied taxes,
   * marked user-edited, stored in deletedTaxesById, and the item's client id is appended under the
   * tax id. Removing tax T from items a and b records deletedTaxItems {T: [a, b]}.
   */
  private boolean removeTaxesFromAllItems(Map<String, Adjustment> taxesToRemove) {
    boolean changed = false;
    for (CartItem item : getItems()) {
      Map<String, Tax> remainingTaxes = new LinkedHashMap<>(item.appliedTaxes);
      Set<String> userEditedTaxIds = new LinkedHashSet<>(item.userEditedTaxIds);
      for (Tax tax : item.appliedTaxes.values()) {
        if (taxesToRemove.containsKey(tax.id)) {
          remainingTaxes.remove(tax.id);
          userEditedTaxIds.add(tax.id);
          deletedTaxesById.put(tax.id, tax);
          List<String> itemIds = deletedTaxItems.get(tax.id);
          if (itemIds == null) {
            itemIds = new ArrayList<>();
          }
          itemIds.add(item.idPair.client_id);
          deletedTaxItems.put(tax.id, itemIds);
        }
      }
      // Only changed items are replaced. replaceItem clears deleted marks only for taxes the new
      // item still has, so T stays deleted.
      if (!remainingTaxes.equals(item.appliedTaxes)) {
        changed = true;
        replaceItem(getItemIndex(item.idPair.client_id),
            item.buildUpon().appliedTaxes(remainingTaxes).userEditedTaxIds(userEditedTaxIds).build());
      }
    }
    return changed;
  }

  /**
   * Mirrors the item pass for surcharges. Each applied tax is cast to Tax when stored as deleted,
   * and the surcharge id is appended under the tax id in deletedTaxSurcharges.
   */
  private boolean removeTaxesFromAllSurcharges(Map<String, Adjustment> taxesToRemove) {
    boolean changed = false;
    for (Surcharge surcharge : surcharges.values()) {
      Map<String, com.squareup.calc.order.Adjustment> remainingTaxes =
          new LinkedHashMap<>(surcharge.appliedTaxes());
      for (com.squareup.calc.order.Adjustment tax : surcharge.appliedTaxes().values()) {
        String taxId = tax.id();
        if (taxesToRemove.containsKey(taxId)) {
          remainingTaxes.remove(taxId);
          deletedTaxesById.put(taxId, (Tax) tax);
          List<String> surchargeIds = deletedTaxSurcharges.get(taxId);
          if (surchargeIds == null) {
            surchargeIds = new ArrayList<>();
          }
          surchargeIds.add(surcharge.id());
          deletedTaxSurcharges.put(taxId, surchargeIds);
        }
      }
      if (!remainingTaxes.equals(surcharge.appliedTaxes())) {
        changed = true;
        // withoutTaxes receives every id being removed, not only those found on this surcharge.
        Surcharge updatedSurcharge = surcharge.withoutTaxes(taxesToRemove.keySet());
        surcharges.put(surcharge.id(), updatedSurcharge);
      }
    }
    return changed;
  }

  /** Puts a deleted tax back on the items and surcharges it was removed from. */
  public void reapplyTaxToItemsAndSurcharges(String taxId) {
    // Expects taxId to have been removed before; an item or surcharge id list is missing when no
    // item or surcharge had the tax. The tax must also still be among the available taxes.
    List<String> itemIds = deletedTaxItems.get(taxId);
    Tax tax = getAvailableTaxes(taxId);
    for (CartItem item : getItems()) {
      // Only items recorded when the tax was deleted get it back. Items added since, or split
      // since (which gives them new client ids), do not.
      if (itemIds != null && itemIds.contains(item.idPair.client_id)) {
        Map<String, Tax> appliedTaxes = new LinkedHashMap<>(item.appliedTaxes);
        // Throws if a recorded item already carries the tax again.
        Preconditions.checkState(!appliedTaxes.containsKey(taxId));
        appliedTaxes.put(taxId, tax);
        replaceItem(getItemIndex(item.idPair.client_id),
            item.buildUpon().appliedTaxes(appliedTaxes).build());
      }
    }
    List<String> surchargeIds = deletedTaxSurcharges.get(taxId);
    for (Surcharge surcharge : getSurcharges()) {
      if (surchargeIds != null && surchargeIds.contains(surcharge.id())) {
        Map<String, com.squareup.calc.order.Adjustment> appliedTaxes =
            new LinkedHashMap<>(surcharge.appliedTaxes());
        // Throws if a recorded surcharge already carries the tax. The surcharge itself is rebuilt
        // by withReappliedTax.
        Preconditions.checkState(!appliedTaxes.containsKey(taxId));
        appliedTaxes.put(taxId, tax);
        Surcharge updatedSurcharge = surcharge.withReappliedTax(taxId);
        surcharges.put(surcharge.id(), updatedSurcharge);
      }
    }
    // Clearing all three records lets applyTaxes apply the tax again and stops pushItem from
    // stripping it from new items.
    deletedTaxesById.remove(tax.id);
    deletedTaxItems.remove(tax.id);
    deletedTaxSurcharges.remove(tax.id);
  }

  /**
   * Associates taxes with items, for the given item -> taxes map. Deleted taxes are skipped.
   *
   * @return true if and only if any item's applied taxes were changed.
   */
  public boolean applyTaxes(Map<IdPair, List<String>> taxesByCartEntryId) {
    Map<IdPair, List<String>> allowedTaxesByCartEntryId =
        removeDeletedTaxes(deletedTaxesById.keySet(), taxesByCartEntryId);
    boolean itemsChanged = false;

    // Writes straight through the cart's iterator instead of replaceItem, so no blacklist or
    // deleted-tax bookkeeping and no discount reapplication happen here.
    for (ListIterator<CartItem> iterator = cart.itemsListIterator(); iterator.hasNext(); ) {
      CartItem item = iterator.next();

      Set<String> originalTaxes = item.appliedTaxes.keySet();
      Set<String> proposedTaxes;

      if (allowedTaxesByCartEntryId.containsKey(item.idPair)) {
        proposedTaxes =
            new HashSet<>(Objects.requireNonNull(allowedTaxesByCartEntryId.get(item.idPair)));
      } else {
        proposedTaxes = new HashSet<>();
      }

      // Compares id sets, so a reordering of the same taxes is not a change.
      if (!originalTaxes.equals(proposedTaxes)) {
        iterator.set(copyWithTaxes(item, proposedTaxes));
        itemsChanged = true;
      }
    }

    return itemsChanged; // Only report "true" if we've actually made a modification.
  }

  public Map<String, Tax> getDeletedTaxesById() {
    return deletedTaxesById;
  }

  public Map<String, List<String>> getDeletedTaxItems() {
    return deletedTaxItems;
  }

  public Map<String, List<String>> getDeletedTaxSurcharges() {
    return deletedTaxSurcharges;
  }

  public List<OrderTaxRule> getAvailableTaxRules() {
    return availableTaxRules;
  }

  public Map<String, Discount> getAddedCouponsAndCartScopeDiscounts() {
    // Returns a copy, so callers cannot change the order's map through it.
    return new HashMap<>(addedCouponsAndCartScopeDiscountsById);
  }

  public Map<String, Itemization.Event> getAddedCouponsAndCartScopeDiscountEvents() {
    return new HashMap<>(addedCouponsAndCartScopeDiscountEventsById);
  }

  public void addSurcharge(Surcharge surcharge) {
    // A surcharge with an existing id replaces the old entry.
    surcharges.put(surcharge.id(), surcharge);
  }

  /**
   * Throws if the id was never added. Otherwise stores a deleted copy under the same id, which
   * getActiveSurcharges and getSurchargeBaseAmount then ignore.
   */
  public void removeSurcharge(String id) {
    Surcharge surcharge = surcharges.get(id);
    Preconditions.checkState(surcharge != null, "Attempting to remove a surcharge that isn't added");
    surcharges.put(id, surcharge.setDeleted());
  }

  public List<Surcharge> getSurcharges() {
    return Collections.unmodifiableList(new ArrayList<>(surcharges.values()));
  }

  public Money getAllSurchargesAmount() {
    long amount = getAdjuster().getTotalCollectedForAllSurcharges();
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  /**
   * Returns zero for a null or deleted surcharge, or when the adjuster holds no entry for it.
   */
  public Money getSurchargeBaseAmount(Surcharge surcharge) {
    long amount = 0;
    if (surcharge != null && !surcharge.isDeleted()) {
      AdjustedItem adjustedSurcharge = getAdjuster().getSurchargeAdjustedItemFor(surcharge);
      if (adjustedSurcharge != null) {
        amount = adjustedSurcharge.getBaseAmount();
      }
    }
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  public Surcharge.AutoGratuity getAutoGratuity() {
    return Surcharge.getAutoGratuity(getSurcharges());
  }

  /**
   * getAutoGratuity searches every surcharge, deleted ones included. A deleted auto gratuity still
   * yields zero here through getSurchargeBaseAmount.
   */
  public Money getAutoGratuityAmount() {
    return getSurchargeBaseAmount(getAutoGratuity());
  }

  public List<CartItem> getItems() {
    return cart.itemsView();
  }

  /**
   * Linear search by client id that returns -1 when absent. removeItem(String, ...) checks for -1,
   * while the tax helpers pass the result straight to replaceItem.
   */
  private int getItemIndex(String clientId) {
    int size = getItems().size();
    for (int i = 0; i < size; i++) {
      CartItem item = cart.itemsView().get(i);
      if (item.idPair.client_id.equals(clientId)) {
        return i;
      }
    }
    return -1;
  }

  private CartItem getItem(String clientId) {
    for (CartItem item : getItems()) {
      if (item.idPair.client_id.equals(clientId)) {
        return item;
      }
    }
    return null;
  }

  public ReturnCart getReturnCart() {
    return returnCart;
  }

  public List<CartItem> getVoidedItems() {
    return cart.voidedItemsView();
  }

  public List<CartItem> getNotVoidedItems() {
    return cart.notVoidedItemsView();
  }

  public List<CartItem> getDeletedItems() {
    return cart.deletedItemsView();
  }

  public List<CartItem> getNotVoidedLockedItems() {
    return getNotVoidedItemsByStatus(true);
  }

  public List<CartItem> getNotVoidedUnlockedItems() {
    return getNotVoidedItemsByStatus(false);
  }

  /**
   * Uninteresting items are excluded from both the locked and the unlocked list.
   */
  private List<CartItem> getNotVoidedItemsByStatus(boolean lockedStateTarget) {
    List<CartItem> requestedItems = new ArrayList<>();
    for (CartItem item : cart.notVoidedItemsView()) {
      if (item.isInteresting() && item.lockConfiguration == lockedStateTarget) {
        requestedItems.add(item);
      }
    }
    return Collections.unmodifiableList(requestedItems);
  }

  public CartItem removeItem(int position) {
    return removeItem(position, false, null);
  }

  /**
   * Defaults skipReapplyDiscounts to false, so one-item discounts are re-matched after the
   * removal.
   */
  public CartItem removeItem(int position, boolean removeLocked, Employee removingEmployee) {
    return removeItem(position, removeLocked, removingEmployee, false);
  }

  public CartItem removeItem(int position, boolean removeLocked, Employee removingEmployee,
      boolean skipReapplyDiscounts) {
    CartItem item = cart.itemsView().get(position);
    // A locked removal is kept only when the order has a ticket and the item is actually locked.
    // removeLocked = true on an order without a ticket becomes false.
    removeLocked &= hasTicket() && item.lockConfiguration;
    cart.removeItem(position, removeLocked, removingEmployee);
    // Skipping lets a caller remove several items and re-match one-item discounts once.
    if (!skipReapplyDiscounts) {
      reapplyDiscountsThatCanBeAppliedToOnlyOneItem();
    }
    // Returns the item as it was at that position before removal.
    return item;
  }

  /**
   * Throws if no item has the client id.
   */
  public CartItem removeItem(String clientId, boolean removeLocked, Employee removingEmployee,
      boolean skipReapplyDiscounts) {
    int position = getItemIndex(clientId);
    Preconditions.checkState(position != -1, "Cannot remove item with client id %s", clientId);
    return removeItem(position, removeLocked, removingEmployee, skipReapplyDiscounts);
  }

  /**
   * The comp discount is copied at ITEMIZATION scope and passed to cart.compItem together with the
   * item's coupons. One-item coupons on the comped item are also dropped from the order-level map,
   * so later reapplication does not move them to another item.
   */
  public void compItem(int position, Employee compingEmployee, CatalogDiscount selectedDiscount,
      CartItem comped) {
    CartItem candidateToBeComped = getItems().get(position);

    Preconditions.checkState(comped.idPair.equals(candidateToBeComped.idPair),
        "Comped item must match item in cart.");

    // The candidate must share the comped item's id pair. The position is replaced before the
    // remaining checks run.
    cart.replaceItem(position, comped);

    Preconditions.checkState(!comped.isComped(), "Cannot comp an already comped item.");
    Preconditions.checkState(!comped.isVoided(), "Cannot comp a voided item.");
    Preconditions.checkState(selectedDiscount.isComp(), "Requires discount to be a COMP");

    Discount compDiscount =
        new Discount.Builder(selectedDiscount).scope(Discount.Scope.ITEMIZATION).build();
    final List<Discount> freeCoupons = new ArrayList<>();
    for (Discount discount : comped.appliedDiscounts.values()) {
      if (discount.isCoupon()) {
        freeCoupons.add(discount);

        if (discount.canOnlyBeAppliedToOneItem()) {
          addedCouponsAndCartScopeDiscountsById.remove(discount.id);
        }
      }
    }
    // freeCoupons may be empty, and that's ok.
    cart.compItem(position, compingEmployee, compDiscount, freeCoupons);
  }

  /**
   * Hands the order's cart-scope coupons to cart.uncompItem. Coupons that may sit on only one item
   * are not included.
   */
  public void uncompItem(int position, Employee uncompingEmployee) {
    CartItem uncomped = getItems().get(position);
    Preconditions.checkState(uncomped.isComped(), "Cannot uncomp a not-comped item.");
    List<Discount> discountsToApply = getAddedCartScopeCouponDiscounts();
    cart.uncompItem(position, uncompingEmployee, discountsToApply);
  }

  /**
   * Requires a ticket and a not-yet-voided item. Returns the item as it was before voiding.
   */
  public CartItem voidItem(int position, Employee voidingEmployee, String voidReason) {
    CartItem voided = getItems().get(position);
    Preconditions.checkState(!voided.isVoided(), "Cannot void an already voided item.");
    Preconditions.checkState(hasTicket(), "Cannot void an item unless it is in a Ticket.");

    cart.voidItem(position, voidingEmployee, voidReason);

    return voided;
  }

  /**
   * Replaces the item with the parent carrying the split event, removes it as a locked item, then
   * inserts the two halves in its place. Splitting 2 off a quantity-5 item at position 2 leaves
   * quantity 2 at position 2 and quantity 3 at position 3. These cart calls bypass discount
   * reapplication.
   */
  public void splitItem(int position, Employee splittingEmployee, BigDecimal portionToSplit) {
    CartItem oldItem = getItems().get(position);

    SplitResult splitResult = splitItemInPlace(oldItem, splittingEmployee, portionToSplit);

    cart.replaceItem(position, splitResult.parent);
    cart.removeItem(position, true, splittingEmployee);
    cart.addItem(position, splitResult.first);
    cart.addItem(position + 1, splitResult.second);
  }

  /**
   * Same sequence as splitItem, but both halves are built with preventsCoalescing set.
   */
  public void uncoalesceItem(int position, Employee uncoalescingEmployee, BigDecimal quantity) {
    CartItem oldItem = getItems().get(position);

    SplitResult splitResult = uncoalesceItemInPlace(oldItem, uncoalescingEmployee, quantity);

    cart.replaceItem(position, splitResult.parent);
    cart.removeItem(position, true, uncoalescingEmployee);
    cart.addItem(position, splitResult.first);
    cart.addItem(position + 1, splitResult.second);
  }

  /**
   * Builds an unsaved copy of an existing item with a new client id, no server id and no events.
   * Comp discounts are stripped from its selected options, and the display fields are copied from
   * the original. The copy is returned without being added to the cart. Throws if no item has the
   * client id.
   */
  public CartItem repeatItem(String itemClientId, Res res) {
    final CartItem originalCartItem = getItem(itemClientId);
    final CartItem copyOfCartItem;

    Preconditions.checkState(originalCartItem != null, "Item cannot be null");
    Itemization original = originalCartItem.getItemizationProto(getAdjustedItemFor(
        originalCartItem), discountApplicationIdEnabled);
    Itemization.Builder itemizationCopyBuilder = original.newBuilder().
        itemization_id_pair(new IdPair(null, UUID.randomUUID().toString())).
        event(Collections.emptyList()); // Clear the events on the copy

    Itemization.Configuration.SelectedOptions selectedOptions =
        original.configuration.selected_options;
    if (selectedOptions != null) {
      List<DiscountLineItem> configDiscounts = new ArrayList<>();

      // Remove any comp discounts from the original item before copying it.
      for (DiscountLineItem discountLineItem : selectedOptions.discount) {
        if (discountLineItem.write_only_backing_details.discount.application_method
            != com.squareup.api.items.Discount.ApplicationMethod.COMP) {
          configDiscounts.add(discountLineItem);
        }
      }

      Itemization.Configuration config =
          original.configuration.newBuilder()
              .selected_options(selectedOptions.newBuilder()
                  .discount(configDiscounts).build()).build();

      itemizationCopyBuilder.configuration(config);
    }

    Itemization copyOfItemization = itemizationCopyBuilder.build();
    copyOfCartItem = new CartItem.Builder() //
        .fromCartItemization(copyOfItemization, res, OrderVariationNames.INSTANCE,
            discountApplicationIdEnabled,
            seatingHandler.getAllSeats()) //
        .itemName(originalCartItem.itemName) //
        .variations(originalCartItem.variations) //
        .modifierLists(originalCartItem.modifierLists) //
        .selectedModifiers(originalCartItem.selectedModifiers) //
        .selectedVariation(originalCartItem.selectedVariation) //
        .build();
    return copyOfCartItem;
  }

  /**
   * Holds the outcome of a split: the original with its split event plus the two new items.
   */
  public static class SplitResult {
    /**
     * The original item, with a split event appended.
     */
    public CartItem parent;

    /**
     * The new item that results from the split.
     */
    public CartItem first;

    /**
     * The other item that results from the split.
     */
    public CartItem second;
  }

  /**
   * Returns two new CartItems with new IDs but identical names, modifiers, etc. to
   * {@code itemToSplit}, respectively holding {@code firstItemQuantity} and the rest of
   * {@link CartItem#quantity itemToSplit.quantity}. Also returns a CartItem identical to the
   * original, except with the split event appended.
   */
  public SplitResult splitItemInPlace(CartItem itemToSplit, Employee splittingEmployee,
      BigDecimal firstItemQuantity) {
    Preconditions.checkState(BigDecimals.greaterThan(firstItemQuantity, 0L),
        "Cannot split zero quantity.");
    Preconditions.checkState(BigDecimals.lessThan(firstItemQuantity, itemToSplit.quantity),
        "Cannot split more than item's quantity.");

    SplitResult toReturn = new SplitResult();
    toReturn.first = splitItem(itemToSplit, firstItemQuantity);
    toReturn.second = splitItem(itemToSplit,
        itemToSplit.quantity.subtract(firstItemQuantity));
    toReturn.parent = ItemizationEvents.itemWithEvent(itemToSplit,
        ItemizationEvents.splitEvent(splittingEmployee, toReturn.first, toReturn.second,
            getTicketId()));

    return toReturn;
  }

  /**
   * Same checks and shape as splitItemInPlace, but both new items are built to prevent coalescing.
   */
  private SplitResult uncoalesceItemInPlace(CartItem itemToSplit, Employee splittingEmployee,
      BigDecimal firstItemQuantity) {
    Preconditions.checkState(BigDecimals.greaterThan(firstItemQuantity, 0L),
        "Cannot split zero quantity.");
    Preconditions.checkState(BigDecimals.lessThan(firstItemQuantity, itemToSplit.quantity),
        "Cannot split more than item's quantity.");

    SplitResult toReturn = new SplitResult();
    toReturn.first = uncoalesceItem(itemToSplit, firstItemQuantity);
    toReturn.second = uncoalesceItem(itemToSplit,
        itemToSplit.quantity.subtract(firstItemQuantity));
    toReturn.parent = ItemizationEvents.itemWithEvent(itemToSplit,
        ItemizationEvents.splitEvent(splittingEmployee, toReturn.first, toReturn.second,
            getTicketId()));

    return toReturn;
  }

  /** @return A new CartItem replicating {@code original}, with a new id and the given quantity. */
  public static CartItem splitItem(CartItem original, BigDecimal newQuantity) {
    return duplicateItemBuilder(original, newQuantity).build();
  }

  public static CartItem uncoalesceItem(CartItem original, BigDecimal newQuantity) {
    return duplicateItemBuilder(original, newQuantity).preventsCoalescing(true).build();
  }

  /**
   * The new IdPair carries only a fresh client id, so any server id is dropped. Feature details
   * are rebuilt with the item's destination seats, or an empty list when it has no destination.
   */
  private static CartItem.Builder duplicateItemBuilder(CartItem original, BigDecimal newQuantity) {
    Itemization.FeatureDetails newFeatureDetails;
    if (original.featureDetails != null) {
      // The duplicate is its own item, so it doesn't keep the inherited itemization details.
      newFeatureDetails = original.featureDetails.newBuilder()
          .inherited_itemization_details(null).build();
    } else {
      newFeatureDetails = original.featureDetails;
    }
    List seats =
        original.destination != null ? original.destination.getSeats() : Collections.emptyList();
    CartItem.Builder builder = original.buildUpon()
        .idPair(new IdPair.Builder().client_id(UUID.randomUUID().toString()).build())
        .quantity(newQuantity)
        .featureDetails(newFeatureDetails, seats);
    return builder;
  }

  /**
   * When the replacement keeps the same id pair, discounts present on the old item but missing
   * from the new one are added to the new item's own blacklist. Old {D1, D2} and new {D1}
   * blacklists D2. Taxes on the new item stop counting as deleted. A different id pair skips both
   * steps.
   */
  public Order replaceItem(int position, CartItem item) {
    CartItem candidateToBeReplaced = cart.itemsView().get(position);
    if (candidateToBeReplaced.idPair.equals(item.idPair)) {
      Set<String> oldDiscountIds = new HashSet<>();
      oldDiscountIds.addAll(candidateToBeReplaced.appliedDiscounts().keySet());
      oldDiscountIds.removeAll(item.appliedDiscounts.keySet());
      item.blacklistedDiscounts.addAll(oldDiscountIds);

      // Taxes applied to the replacement item are no longer considered deleted.
      deletedTaxesById.keySet().removeAll(item.appliedTaxes.keySet());
    }

    cart.replaceItem(position, item);
    reapplyDiscountsThatCanBeAppliedToOnlyOneItem();
    return this;
  }

  /**
   * The transform variant does no blacklist or deleted-tax bookkeeping, but one-item discounts are
   * still re-matched.
   */
  public Order replaceItem(int position, Function1<CartItem.Builder, CartItem.Builder> transform) {
    cart.replaceItem(position, transform);
    reapplyDiscountsThatCanBeAppliedToOnlyOneItem();
    return this;
  }

  public void replaceDeletedItems(CartItem.Transform transform) {
    cart.replaceDeletedItems(transform);
  }

  public void setReturnCart(ReturnCart returnCart) {
    this.returnCart = returnCart;
  }

  public boolean hasReturn() {
    return returnCart != null;
  }

  /**
   * Zero when there is no return cart.
   */
  public int getReturnItemCount() {
    return hasReturn() ? returnCart.getReturnItems().size() : 0;
  }

  public SensitiveValues getSensitiveValues() {
    return sensitiveValues;
  }

  /** What is the id of the user we're selling as? */
  public String getUserId() {
    return userId;
  }

  public Money getAmountDue() {
    long amountDueLong = getAmountDueLong();
    return MoneyBuilder.of(amountDueLong, cart.getCurrencyCode());
  }

  public void markBillPrinted(Date date) {
    this.billPrintState = new Cart.FeatureDetails.BillPrintState.Builder()
        .write_only_printed(true)
        .write_only_client_printed_at(new ISO8601Date(Times.asIso8601(date)))
        .build();
  }

  /**
   * Adjusted total minus the return amount. A sale of 1500 with a return of 400 gives 1100, and
   * the result is negative when the return exceeds the sale.
   */
  protected long getAmountDueLong() {
    long returnAmount = hasReturn() ? getReturnCart().getTotalReturnAmount().amount : 0;
    return getAdjuster().getTotal() - returnAmount;
  }

  public Money getSubtotal() {
    return MoneyBuilder.of(getAdjuster().getSubtotal(), cart.getCurrencyCode());
  }

  /**
   * Diffs the pricing-engine discounts on the item against the target ids. Applied {A, B} with
   * target {B, C} removes A and adds C, counting one removal and one addition. A discount already
   * present keeps its scope even if the target scope differs. Every added id must be in
   * cartScopeCouponAndDiscountsById, or requireNonNull throws. The same item instance is returned
   * when nothing changed.
   */
  private static CartItem applyDiscountDelta(
      CartItem item, Map<String, Discount.Scope> pricingRuleCurrentScopes,
      Map<String, CatalogDiscount> cartScopeCouponAndDiscountsById,
      ApplyAutomaticDiscountsResult.Builder result, boolean skipApplicationWithIncompatible) {
    CartItem.Builder builder = item.buildUpon();
    boolean replaced = false;

    // Remove pricing rule discounts that are applied to the item but no longer target it.
    for (String discount : item.pricingRuleAppliedDiscounts) {
      if (!pricingRuleCurrentScopes.keySet().contains(discount)) {
        result.incrementRemoved();
        builder.removeAppliedDiscount(discount);
        replaced = true;
      }
    }

    for (String discountToAdd : pricingRuleCurrentScopes.keySet()) {
      if (!item.pricingRuleAppliedDiscounts.contains(discountToAdd)) {
        result.incrementAdded();
        builder.addPricingEngineAppliedDiscount(Discounts.toAppliedDiscount(
            Objects.requireNonNull(cartScopeCouponAndDiscountsById.get(discountToAdd)),
            pricingRuleCurrentScopes.get(discountToAdd),
            skipApplicationWithIncompatible));
        replaced = true;
      }
    }

    return replaced ? builder.build() : item;
  }

  /**
   * Applies the pricing engine's {@link ApplicationBlock}s and {@link ApplicationWholeBlock}s to
   * the items of this order. Items covered by more than one block are split at the block
   * boundaries, and each resulting item gets the discounts of its block.
   */
  public ApplyAutomaticDiscountsResult applyPricingRuleBlocks(
      Map<String, CatalogDiscount> cartScopeCouponAndDiscountsById,
      Map<ClientServerIds, List<ApplicationBlock>> pricingRuleClientServerIdsApplicationBlock,
      List<ApplicationWholeBlock> pricingRuleApplicationWholeBlock,
      boolean skipApplicationWithIncompatible, boolean allowCoalescing) {
    ApplyAutomaticDiscountsResult.Builder resultBuilder = new ApplyAutomaticDiscountsResult.Builder();

    ListIterator<CartItem> cartItems = cart.itemsListIterator();
    while (cartItems.hasNext()) {
      CartItem item = cartItems.next();
      ClientServerIds currentItemIds =
          new ClientServerIds(item.idPair.client_id, item.idPair.server_id);
      // Whole block discounts that do not exclude the current item.
      Map<String, Discount.Scope> wholeDiscountIdsToItemizationScope = new HashMap<>();
      // Whole-block discounts apply only when coalescing is allowed, and then to every item not in
      // the block's exclusions.
      if (allowCoalescing) {
        for (ApplicationWholeBlock currentWholeBlock : pricingRuleApplicationWholeBlock) {
          if (!currentWholeBlock.getExclusions().contains(currentItemIds)) {
            wholeDiscountIdsToItemizationScope.put(currentWholeBlock.getDiscountId(),
                Discount.Scope.ITEMIZATION);
          }
        }
      }
      // With no blocks, the delta still runs, so whole-block discounts are added and stale
      // pricing-rule discounts are removed.
      if (!pricingRuleClientServerIdsApplicationBlock.containsKey(currentItemIds)) {
        // No blocks target this item, so only the whole block discounts apply.
        cartItems.set(applyDiscountDelta(item, wholeDiscountIdsToItemizationScope,
            cartScopeCouponAndDiscountsById, resultBuilder, skipApplicationWithIncompatible));
        continue;
      }

      List<ApplicationBlock>
          applicationBlocksForItem = pricingRuleClientServerIdsApplicationBlock
          .get(currentItemIds);
      // A present key with a null or empty block list is treated as a broken pricing result.
      if (applicationBlocksForItem == null || applicationBlocksForItem.isEmpty()) {
        throw new IllegalStateException("blocks cannot be empty if present for an itemization");
      }

      // The item has a remainder if the last block ends before the item's full quantity.
      ApplicationBlock lastBlock = applicationBlocksForItem.get(applicationBlocksForItem.size() - 1);
      // Last block offset 3 and quantity 2 on an item of quantity 6 ends at 5 < 6, so one unit is
      // left for whole-block discounts only.
      boolean hasRemainder =
          lastBlock.getQuantity().add(lastBlock.getOffset()).compareTo(item.quantity()) < 0;

      for (ApplicationBlock currentBlock : applicationBlocksForItem) {
        // Each block gets the whole-block discounts at ITEMIZATION scope plus its own discounts at
        // ITEMIZATION_PER_QUANTITY scope, which override any shared id.
        Map<String, Discount.Scope> blockDiscountIdsToItemizationScope =
            new HashMap<>(wholeDiscountIdsToItemizationScope);
        for (String discountId : currentBlock.getDiscountIds()) {
          blockDiscountIdsToItemizationScope.put(discountId,
              Discount.Scope.ITEMIZATION_PER_QUANTITY);
        }

        // Splits only when the item is larger than the block. An item equal to the block gets the
        // block's discounts directly.
        boolean shouldSplitItemAtBlocks =
            item.quantity().compareTo(currentBlock.getQuantity()) > 0;
        if (shouldSplitItemAtBlocks) {
          // Item quantity 5 with blocks of 2 and 2 splits into 2 + 3, then splits the 3 into 2 +
          // 1, leaving the 1 as the remainder.
          SplitResult splitResult = splitItemInPlace(item, null, currentBlock.getQuantity());

          item =
              applyDiscountDelta(splitResult.first, blockDiscountIdsToItemizationScope,
              cartScopeCouponAndDiscountsById, resultBuilder, skipApplicationWithIncompatible);
          resultBuilder.incrementSplit();
          resultBuilder.addReplacement(currentItemIds.getClientId(), item);

          cartItems.set(item);
          cartItems.add(splitResult.second);
          // Keeping the parent among the deleted items lets getSplitParents trace the halves back
          // to it.
          cart.rememberDeletedItem(splitResult.parent, null);
          // After add(), the cursor sits past the new second half. previous() followed by next()
          // returns that half, so it becomes the item for the next block, and the outer loop's
          // next() later moves past it.
          cartItems.previous();

          // consume second item before attempting to split next block
          item = cartItems.next();
        } else {
          cartItems.set(applyDiscountDelta(item, blockDiscountIdsToItemizationScope,
              cartScopeCouponAndDiscountsById, resultBuilder, skipApplicationWithIncompatible));
        }
      }
      if (hasRemainder) {
        // Apply Whole block discounts to the item remainder.
        item =
            applyDiscountDelta(item, wholeDiscountIdsToItemizationScope,
            cartScopeCouponAndDiscountsById, resultBuilder, skipApplicationWithIncompatible);
        cartItems.set(item);
        resultBuilder.addReplacement(currentItemIds.getClientId(), item);
      }
    }

    reapplyDiscountsThatCanBeAppliedToOnlyOneItem();
    getAdjuster().calculate();

    return resultBuilder.build();
  }

  /**
   * Builds a mapping from each item to its parent item. Parents must be {@linkplain #getDeletedItems
   * deleted}.
   */
  private Map<String, String> getSplitParents() {
    Map<String, String> result = new TreeMap<>();

    for (CartItem deleted : getDeletedItems()) {
      for (Itemization.Event event : deleted.events) {
        if (event.event_type == Itemization.Event.EventType.SPLIT) {
          for (Itemization.Event.SplitEventDetails.ChildItemization child
              : event.split_event_details.child_itemization) {
            result.put(child.child_itemization_id_pair.client_id, deleted.idPair.client_id);
          }
        }
      }
    }

    return result;
  }

  /**
   * @return true if the splits represented by {@code splitParents} indicate that
   * {@code firstItemId} and {@code secondItemId} came from the same original item.
   */
  private boolean hasSharedAncestor(Map<String, String> splitParents,
      String firstItemId,
      String secondItemId) {
    String firstAncestor = firstItemId;
    while (splitParents.containsKey(firstAncestor)) {
      firstAncestor = splitParents.get(firstAncestor);
    }

    String secondAncestor = secondItemId;
    while (splitParents.containsKey(secondAncestor)) {
      secondAncestor = splitParents.get(secondAncestor);
    }

    return firstAncestor.equals(secondAncestor);
  }

  /**
   * Coalesces adjacent items that were split from the same original item.
   */
  public void coalesceAdjacentSplitItems() {
    Map<String, String> splitParents = getSplitParents();

    for (int i = getItems().size() - 2; i >= 0; i--) {
      CartItem twoToOne = getItems().get(i);
      CartItem twoToTwo = getItems().get(i + 1); // After the previous coalesce.

      if (!hasSharedAncestor(splitParents, twoToOne.idPair.client_id, twoToTwo.idPair.client_id)) {
        continue;
      }

      if (!twoToOne.canCoalesce(twoToTwo)) {
        continue;
      }

      mergeItems(i, i + 1);

      // The merged item has a new client id, so it is linked to twoToOne to keep its ancestry
      // traceable for earlier positions.
      splitParents.put(getItems().get(i).idPair.client_id, twoToOne.idPair.client_id);
    }
  }

  /**
   * Merges only the trailing run of unlocked, coalescible items and stops at the first pair that
   * fails. For [locked X, a, a, a], the three a's become one item and X is untouched.
   */
  public void coalesceNewestUnsavedItems() {
    for (int candidate = getItems().size() - 2; candidate >= 0; candidate--) {
      CartItem twoToOne = getItems().get(candidate);
      CartItem twoToTwo = getItems().get(candidate + 1); // After the previous coalesce.

      if (twoToOne.lockConfiguration || twoToTwo.lockConfiguration) {
        break;
      }

      if (!twoToOne.canCoalesce(twoToTwo)) {
        break;
      }

      mergeItems(candidate, candidate + 1);
    }
  }

  /**
   * With a ticket, locked inputs are remembered as deleted first so the ticket keeps a record of
   * them. The merged item copies the first item with the summed quantity and a new id. It replaces
   * index one, then index two is removed, which is still correct because the replacement does not
   * shift positions.
   */
  private void mergeItems(int one, int two) {
    CartItem first = getItems().get(one);
    CartItem second = getItems().get(two);

    BigDecimal combinedQuantity = first.quantity.add(second.quantity);

    if (hasTicket()) {
      if (first.lockConfiguration) {
        cart.rememberDeletedItem(first, null);
      }
      if (second.lockConfiguration) {
        cart.rememberDeletedItem(second, null);
      }
    }

    CartItem coalesced = splitItem(first, combinedQuantity);
    replaceItem(one, coalesced);
    removeItem(two);
  }

  public void addDiscount(Discount discount) {
    addDiscount(discount, null);
  }

  /**
   * The discount is rescoped to ITEMIZATION when it may sit on only one item, and to CART
   * otherwise, then stored in the order-level map, replacing any entry with the same id. An add
   * event is recorded only when an employee is given.
   */
  public void addDiscount(Discount discount, Employee applyingEmployee) {
    final Discount modifiedDiscount = new Discount.Builder(discount)//
        .scope(discount.canOnlyBeAppliedToOneItem() ? Discount.Scope.ITEMIZATION
            : Discount.Scope.CART)//
        .build();

    Itemization.Event discountAddedEvent;
    if (applyingEmployee != null) {
      discountAddedEvent = ItemizationEvents.discountAddEvent(applyingEmployee, discount.id());
    } else {
      discountAddedEvent = null;
    }
    addedCouponsAndCartScopeDiscountsById.put(modifiedDiscount.id, modifiedDiscount);

    if (discountAddedEvent != null) {
      addedCouponsAndCartScopeDiscountEventsById.put(
          modifiedDiscount.id(), discountAddedEvent);
    }

    // One-item discounts go to a single matching item through the chosen matcher. Others are added
    // to every qualifying item.
    if (modifiedDiscount.canOnlyBeAppliedToOneItem()) {
      if (discountApplicationIdEnabled) {
        GreedyItemBasedCouponMatcher.applyItemBasedCouponGreedily(modifiedDiscount, this, cart,
            applyingEmployee);
      } else {
        OnlyOneItemDiscountMatcher matcher = new OnlyOneItemDiscountMatcher(modifiedDiscount);
        cart.scanItems(matcher);
        matcher.apply(this, cart, applyingEmployee);
      }
    } else {
      cart.replaceItems(item -> {
        // Voided items never get the discount. Comped items get non-coupon discounts but not
        // coupons.
        if (!item.isVoided() && (!discount.isCoupon() || !item.isComped())) {
          CartItem.Builder builder = item.buildUpon().addAppliedDiscount(modifiedDiscount);
          if (discountAddedEvent != null) {
            builder.addEvent(discountAddedEvent);
          }
          return builder.build();
        } else {
          return item;
        }
      });
    }
  }

  public boolean manuallyRemoveDiscountFromAllItems(String id) {
    return manuallyRemoveDiscountFromAllItems(id, null);
  }

  /**
   * Removes the discount with {@code id} from this order and its items, and blacklists it: at
   * order level for cart-scope discounts, otherwise on each item it is removed from.
   *
   * @param id to remove
   * @param removingEmployee employee responsible for removing events. May be null.
   * @return true iff a discount with {@code id} is/was removed from this Order.
   */
  public boolean manuallyRemoveDiscountFromAllItems(String id, Employee removingEmployee) {
    return removeDiscountFromAllItemsInternal(id, true, removingEmployee);
  }

  /**
   * Looks for a discount to remove without blacklisting it. See
   * {@link #manuallyRemoveDiscountFromAllItems(String)}.
   * @param id to potentially remove from order
   * @return {@code true} iff the {@code id} was removed from the order
   */
  public boolean pricingEngineRemoveDiscountFromAllItems(String id) {
    return removeDiscountFromAllItemsInternal(id, false, null);
  }

  /**
   * Removes the given discount from every item in the order and from
   * {@link #addedCouponsAndCartScopeDiscountsById}.
   *
   * @param discountId to remove.
   * @param blacklist whether or not blacklist this discount from being applied.
   * @param removingEmployee employee responsible for removing events. May be null.
   * @return true if this was successful, false otherwise
   */
  private boolean removeDiscountFromAllItemsInternal(final String discountId,
      boolean blacklist,
      Employee removingEmployee) {
    // Removing the order-level entry first keeps reapplyDiscountsThatCanBeAppliedToOnlyOneItem
    // from putting the discount back.
    final Discount removed = addedCouponsAndCartScopeDiscountsById.remove(discountId);
    addedCouponsAndCartScopeDiscountEventsById.remove(discountId);

    final AtomicBoolean changed = new AtomicBoolean(false);
    // A one-item discount counts as a change even if no item currently carries it.
    if (removed != null && removed.canOnlyBeAppliedToOneItem()) {
      // Removing a discount that applies to only one item changes the order right away
      changed.set(true);
    }

    cart.replaceItems(item -> {
      if (!item.appliedDiscounts.containsKey(discountId)) {
        return item;
      }

      changed.set(true);

      CartItem.Builder builder = item.buildUpon().removeAppliedDiscount(discountId);
      if (removingEmployee != null) {
        builder.addEvent(ItemizationEvents.discountRemoveEvent(removingEmployee, discountId));
      }

      if (blacklist) {
        // Uses the scope of the copy applied to this item. Cart-scope discounts are blacklisted on
        // the order, all others on the item being changed.
        if (item.appliedDiscounts.get(discountId).isCartScopeDiscount()) {
          // Add the discount to the Order's blacklist rather than Item-level blacklisting
          blacklistedDiscounts.add(discountId);
        } else {
          builder.addBlacklistedDiscount(discountId);
        }
      }
      return builder.build();
    });

    // reapply discounts in case the removed discount was holding another one down
    if (changed.get()) {
      reapplyDiscountsThatCanBeAppliedToOnlyOneItem();
    }

    return changed.get();
  }

  /**
   * Drops order-level discounts not recalled from the ticket, then removes those ids from items
   * whose applied copy is also not recalled. Returns true only when some item changed, so removing
   * only order-level entries returns false.
   */
  public boolean removeNonRecalledFromTicketDiscounts() {
    final Set<String> removedIds = new HashSet<>();
    final Iterator<Map.Entry<String, Discount>> couponIterator =
      addedCouponsAndCartScopeDiscountsById.entrySet().iterator();
    while (couponIterator.hasNext()) {
      final Discount discount = couponIterator.next().getValue();
      if (!discount.recalledFromTicket) {
        couponIterator.remove();
        addedCouponsAndCartScopeDiscountEventsById.remove(discount.id());
        removedIds.add(discount.id);
      }
    }
    // For each item, remove any discounts in removedIds if the applied discount in the item
    // is not recalledFromTicket.
    final AtomicBoolean changed = new AtomicBoolean(false);
    cart.replaceItems(item -> {
      CartItem.Builder builder = null;
      for (String discountId : removedIds) {
        final Discount appliedDiscount = item.appliedDiscounts.get(discountId);
        if (appliedDiscount != null && !appliedDiscount.recalledFromTicket) {
          if (builder == null) {
            builder = item.buildUpon();
          }
          builder.removeAppliedDiscount(discountId);
          changed.set(true);
        }
      }
      return builder != null ? builder.build() : item;
    });
    return changed.get();
  }

  /**
   * Starts from the item's base amount and adds only item-scope discount amounts. Discount amounts
   * from the adjuster are non-positive (see getAllDiscountsAmount), so base 1000 with a -200 item
   * discount gives 800, and a cart discount on the same item is ignored.
   */
  public long getItemizationAmountAfterDiscountsApplied(CartItem item) {
    Map<String, Long> amountByAdjustmentId = getAdjustmentAmountsByIdForItem(item);
    long amount = item.baseAmount();

    for (Discount discount : item.appliedDiscounts().values()) {
      if (amountByAdjustmentId.containsKey(discount.id)) {
        // Increment our amount by the discount amount only if it's an itemization-level discount.
        if (discount.getScope().atItemScope) {
          amount += amountByAdjustmentId.get(discount.id);
        }
      }
    }

    return amount;
  }

  /**
   * Rejects a coupon whose id is already added or that has no coupon token. Adds it with no
   * applying employee and then invalidates the totals.
   */
  public void addCoupon(Coupon coupon, boolean recalledFromTicket) {
    Discount discount = new Discount.Builder(coupon, recalledFromTicket).build();

    if (addedCouponsAndCartScopeDiscountsById.containsKey(discount.id)) {
      throw new IllegalArgumentException("Coupon already added to order: " + discount);
    }

    if (discount.getCouponToken() == null) {
      throw new IllegalArgumentException("Coupon does not have a coupon token: " + discount);
    }

    addDiscount(discount);

    invalidate();
  }

  /**
   * Returns true if there is exactly one non-comp discount applied to the order.
   */
  public boolean hasExactlyOneNonCompDiscount() {
    return hasExactlyOneDiscount(false);
  }

  /**
   * Returns true if there is exactly one discount applied to the order.
   */
  public boolean hasExactlyOneDiscount() {
    return hasExactlyOneDiscount(true);
  }

  /**
   * Collects distinct ids from the order-level map and from the discounts on not-voided items.
   * Returns true only when exactly one id remains. With includeComps false, comped items are
   * skipped entirely, but order-level entries are always counted. An order with no discounts
   * returns false.
   */
  private boolean hasExactlyOneDiscount(boolean includeComps) {
    if (addedCouponsAndCartScopeDiscountsById.size() > 1) {
      return false;
    }

    final HashSet<String> uniqueDiscounts =
        new HashSet<>(addedCouponsAndCartScopeDiscountsById.keySet());
    for (final CartItem cartItem : cart.notVoidedItemsView()) {
      if (!includeComps && cartItem.isComped()) {
        continue;
      }
      for (final Discount discount : cartItem.appliedDiscounts.values()) {
        uniqueDiscounts.add(discount.id);
        if (uniqueDiscounts.size() > 1) {
          return false;
        }
      }
    }

    return uniqueDiscounts.size() == 1;
  }

  /**
   * @return whether or not there are any unapplied discounts that can be applied to only one item
   */
  public boolean hasUnappliedDiscountsThatCanBeAppliedToOnlyOneItem() {
    return !getUnappliedDiscountsThatCanBeAppliedToOnlyOneItem().isEmpty();
  }

  /**
   * Lists one-item discounts held at order level that no not-voided item currently carries.
   */
  public List<Discount> getUnappliedDiscountsThatCanBeAppliedToOnlyOneItem() {
    final List<Discount> unappliedDiscounts = new ArrayList<>();
    for (final Discount discount : addedCouponsAndCartScopeDiscountsById.values()) {
      if (discount.canOnlyBeAppliedToOneItem()) {
        boolean isApplied = false;
        for (final CartItem item : cart.notVoidedItemsView()) {
          if (item.appliedDiscounts().containsKey(discount.id)) {
            isApplied = true;
            break;
          }
        }
        if (!isApplied) {
          unappliedDiscounts.add(discount);
        }
      }
    }
    return unappliedDiscounts;
  }

  /** True if there are any applied discounts. */
  public boolean hasDiscounts() {
    return hasDiscounts(true);
  }

  /** True if there are any non-comp applied discounts. */
  public boolean hasNonCompDiscounts() {
    return hasDiscounts(false);
  }

  /**
   * Any order-level entry counts regardless of includeComps. Otherwise, a comped item counts only
   * with more than one discount, so a comped item whose only discount is the comp gives false when
   * comps are excluded.
   */
  private boolean hasDiscounts(boolean includeComps) {
    if (addedCouponsAndCartScopeDiscountsById.size() > 0) {
      return true;
    }
    for (final CartItem item : cart.notVoidedItemsView()) {
      final int size = item.appliedDiscounts.size();
      if (includeComps && size > 0) {
        return true;
      }
      // For comped items, don't count the comp itself.
      if (item.isComped()) {
        if (size > 1) {
          return true;
        }
      } else {
        if (size > 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return true if a percentage discount is present in this cart,
   * including comps depending on {@code includeComps}
   */
  public boolean hasPercentDiscounts(boolean includeComps) {
    for (CartItem item : cart.notVoidedItemsView()) {
      for (Discount discount : item.appliedDiscounts.values()) {
        if (!discount.isAmountDiscount() && (includeComps || !discount.isComp())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return true if a per item discount is present in this cart,
   * including comps depending on {@code includeComps}
   */
  public boolean hasPerItemDiscounts(boolean includeComps) {
    for (CartItem item : cart.notVoidedItemsView()) {
      for (Discount discount : item.appliedDiscounts.values()) {
        if (discount.canBeAppliedPerItem() && (includeComps || !discount.isComp())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns true if there is any comped item in the order.
   */
  public boolean hasCompedItems() {
    for (final CartItem cartItem : cart.notVoidedItemsView()) {
      if (cartItem.isComped()) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return A map of unique, applied discounts, ordered for display.
   */
  public Map<String, Discount> getAllAppliedDiscountsInDisplayOrder() {
    return Collections.unmodifiableMap(Adjustment.sortToDisplayOrder(getAllAppliedDiscounts()));
  }

  /**
   * Merges applied discounts by id across not-voided items. For a shared id, the copy from the
   * later item wins.
   */
  public Map<String, Discount> getAllAppliedDiscounts() {
    final Map<String, Discount> result = new HashMap<>();
    for (final CartItem item : cart.notVoidedItemsView()) {
      result.putAll(item.appliedDiscounts);
    }
    return result;
  }

  public List<CartItem> getItemsWithAppliedDiscount(String discountId) {
    final List<CartItem> result = new ArrayList<>();
    for (final CartItem item : cart.notVoidedItemsView()) {
      for (final Discount discount : item.appliedDiscounts.values()) {
        if (discount.id.equals(discountId)) {
          result.add(item);
          break;
        }
      }
    }
    return Collections.unmodifiableList(result);
  }

  /**
   * Prefers a non-blank open ticket name and falls back to the order ticket name.
   */
  public String getDisplayName() {
    if (!Strings.isBlank(openTicketName)) {
      return openTicketName;
    }
    return orderTicketName;
  }

  public String getOrderTicketName() {
    return orderTicketName;
  }

  public void setOrderTicketName(final String orderTicketName) {
    this.orderTicketName = orderTicketName;
  }

  public String getOpenTicketName() {
    return openTicketName;
  }

  /**
   * Setting the open ticket name also overwrites the order ticket name.
   */
  public void setOpenTicketName(final String openTicketName) {
    this.openTicketName = openTicketName;
    // Set the ticketName on the order to the open ticketName as well
    setOrderTicketName(openTicketName);
  }

  public String getOpenTicketNote() {
    return openTicketNote;
  }

  public void setOpenTicketNote(final String openTicketNote) {
    this.openTicketNote = openTicketNote;
  }

  public Cart.FeatureDetails.OpenTicket.PredefinedTicket getPredefinedTicket() {
    return predefinedTicket;
  }

  public void setPredefinedTicket(Cart.FeatureDetails.OpenTicket.PredefinedTicket ticket) {
    predefinedTicket = ticket;
  }

  /**
   * Unit-priced items count as one regardless of their quantity. A 2.5 unit-priced item plus a
   * quantity-3 item gives 4.
   */
  public BigDecimal getItemQuantities() {
    BigDecimal totalQuantity = BigDecimal.ZERO;
    for (CartItem item : cart.itemsView()) {
      totalQuantity =
          totalQuantity.add(item.selectedVariation.isUnitPriced() ? BigDecimal.ONE : item.quantity);
    }
    return totalQuantity;
  }

  @Override public boolean hasCustomer() {
    return customerSummary != null && customerSummary.customer_id != null;
  }

  public void setCustomer(HoldsCustomer customer) {
    setCustomer(customer.getCustomerContact(),
            customer.getCustomerSummary(),
            customer.getCustomerInstrumentDetails());
  }

  /**
   * Stores the contact and summary, then lets StoredInstrumentHelper choose the instruments. The
   * summary is rebuilt from the contact when none was given but a contact was, or whenever
   * preferred instruments exist, which replaces a supplied summary. Subscribers are notified after
   * every call.
   */
  @Override
  public void setCustomer(Contact contact, Cart.FeatureDetails.BuyerInfo summary,
                          List<Cart.FeatureDetails.InstrumentDetails> instruments) {
    customerContact = contact;
    customerSummary = summary;

    List<Cart.FeatureDetails.InstrumentDetails> preferredInstruments =
            StoredInstrumentHelper.getInstrumentFromContactUnlessNull(customerContact, instruments);
    customerInstruments = preferredInstruments;

    boolean needsToBuildSummary = customerSummary == null && customerContact != null;
    boolean hasPreferredInstrument = preferredInstruments != null;
    if (needsToBuildSummary || hasPreferredInstrument) {
      customerSummary = RolodexContactHelper.toBuyerInfo(customerContact, preferredInstruments);
    }

    onCustomerChanged.accept(Unit.INSTANCE);
  }

  @Override public String getCustomerId() {
    return (customerSummary != null) ? customerSummary.customer_id : null;
  }

  @Override public Contact getCustomerContact() {
    return customerContact;
  }

  @Override
  public Cart.FeatureDetails.BuyerInfo getCustomerSummary() {
    return customerSummary;
  }

  @Override public List<Cart.FeatureDetails.InstrumentDetails> getCustomerInstrumentDetails() {
    return customerInstruments;
  }

  @Override
  public Observable<Unit> onCustomerChanged() {
    return onCustomerChanged.startWith(Unit.INSTANCE);
  }

  /**
   * @return true if the order contains at least one item whose selected variation is unit priced.
   */
  public boolean hasAtLeastOneUnitPricedItem() {
    for (CartItem item : getItems()) {
      if (item.selectedVariation.isUnitPriced()) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return true if the order contains at least one item modifier selected.
   */
  public boolean hasAtLeastOneModifier() {
    for (CartItem item : cart.itemsView()) {
      for (SortedMap<Integer, OrderModifier> modifiers : item.selectedModifiers.values()) {
        if (!modifiers.isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return true if the given discount with {@code discountTokenId} is present on all the
   * interesting items in the Order.
   */
  public boolean hasDiscountAppliedToAllItems(String discountTokenId) {
    boolean hasInterestingItems = false;
    for (CartItem cartItem : cart.itemsView()) {
      if (cartItem.isInteresting()) {
        hasInterestingItems = true;
        if (!cartItem.appliedDiscounts.containsKey(discountTokenId)) {
          return false;
        }
      }
    }
    return hasInterestingItems; // We don't want empty carts to have an applied discount.
  }

  /**
   * True iff the catalog discount {@code coupon} may be added to the order at cart scope. False if
   * an item already has it as a fixed-amount discount at item scope, or if every interesting item
   * already has it applied.
   *
   * @param coupon catalog discount id to test for cart-scope compatibility.
   * @return whether coupon may be added at cart scope.
   */
  public boolean catalogDiscountMayApplyAtCartScope(String coupon) {
    if (cart.itemsView().isEmpty()) {
      return true;
    }
    for (CartItem cartItem : cart.itemsView()) {
      Discount existingDiscount = Discounts.getCatalogId(cartItem.appliedDiscounts, coupon);
      if (existingDiscount != null && existingDiscount.getScope().atItemScope
          && existingDiscount.isAmountDiscount()) {
        return false;
      }
    }

    return !hasDiscountAppliedToAllItems(coupon);
  }

  /**
   * Returns true if any configured tax is enabled, or if an interesting item still carries a tax,
   * including one that is no longer enabled. Returns false when no taxes are configured at all.
   */
  public boolean hasAvailableTaxes() {
    if (availableTaxes.isEmpty()) {
      // There are no taxes configured.
      return false;
    }
    for (Tax tax : availableTaxes) {
      if (tax.enabled) {
        // There are enabled taxes to choose from.
        return true;
      }
    }
    for (CartItem cartItem : cart.itemsView()) {
      if (cartItem.isInteresting() && !cartItem.appliedTaxes.isEmpty()) {
        // There are taxes that are no longer available to choose from, but which were applied to at
        // least one item.
        return true;
      }
    }
    return false;
  }

  /**
   * Same checks as hasAvailableTaxes, but inclusive taxes are ignored in both passes.
   */
  public boolean hasAvailableNonInclusiveTaxes() {
    if (availableTaxes.isEmpty()) {
      return false;
    }

    // Filter out any inclusive taxes
    for (Tax tax : availableTaxes) {
      if (tax.enabled && tax.inclusionType != Fee.InclusionType.INCLUSIVE) {
        // There are enabled non-inclusive taxes to choose from.
        return true;
      }
    }

    for (CartItem cartItem : cart.itemsView()) {
      if (cartItem.isInteresting() && !cartItem.appliedTaxes.isEmpty()) {
        for (Tax appliedTax : cartItem.appliedTaxes.values()) {
          if (appliedTax.inclusionType != Fee.InclusionType.INCLUSIVE) {
            // There are non-inclusive taxes that are no longer available to choose from, but
            // which were applied to at least one item.
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Linear search that matches the argument against each tax's id. Returns null when no tax
   * matches.
   */
  public Tax getAvailableTaxes(String itemizationTaxName) {
    for (Tax tax : availableTaxes) {
      if (tax.id.equals(itemizationTaxName)) {
        return tax;
      }
    }
    return null;
  }

  /**
   * True for an empty cart, and when only uninteresting items carry taxes.
   */
  public boolean allItemTaxesDisabled() {
    for (CartItem item : cart.itemsView()) {
      if (item.isInteresting() && !item.appliedTaxes.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /** @return true iff this order must be authorized synchronously with the server. */
  public boolean requiresSynchronousAuthorization() {
    return hasGiftCardItem() || hasInvoice();
  }

  /** @return true if there is an item with a selected variation of gift card type. */
  public boolean hasGiftCardItem() {
    for (CartItem cartItem : cart.itemsView()) {
      if (cartItem.isGiftCard()) {
        return true;
      }
    }
    return false;
  }

  /**
   * The server id must be non-null, since equals is called on it. pushItem uses this to reject a
   * second copy of the same gift card.
   */
  public boolean hasGiftCardItemWithServerId(final String serverId) {
    for (CartItem cartItem : cart.itemsView()) {
      if (cartItem.isGiftCard() && serverId.equals(
          cartItem.selectedVariation.getGiftCardDetails().gift_card_server_id)) {
        return true;
      }
    }
    return false;
  }

  /** @return sum of all gift card item totals. */
  public Money getGiftCardTotal() {
    Money giftCardSum = MoneyBuilder.of(0L, cart.getCurrencyCode());
    for (CartItem item : cart.itemsView()) {
      if (item.isGiftCard()) {
        giftCardSum = MoneyMath.sum(giftCardSum, item.total());
      }
    }
    return giftCardSum;
  }

  /**
   * @return the non-negative amount of all applied discounts.
   */
  public long getAllDiscountsAmount() {
    return -getAdjuster().getTotalCollectedForAllDiscounts();
  }

  /**
   * Returns the negative amount of all discounts that can be applied per item.
   */
  public Money getNegativePerItemDiscountsAmount() {
    Adjuster adjuster = getAdjuster();
    long amount = 0;
    for (com.squareup.calc.order.Adjustment adjustment : adjuster.getAppliedDiscounts().values()) {
      Discount discount = (Discount) adjustment;
      if (discount.canBeAppliedPerItem()) {
        amount += adjuster.getTotalCollectedForDiscount(discount);
      }
    }
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  /**
   * @return the non-positive amount of all applied discounts.
   */
  public Money getNegativeAllDiscounts() {
    return MoneyBuilder.of(-getAllDiscountsAmount(), cart.getCurrencyCode());
  }

  /**
   * Both parts are non-positive. All discounts of -500 with comps of -200 gives -300.
   */
  public Money getNegativeAllNonCompDiscounts() {
    Money negativeAllDiscounts = getNegativeAllDiscounts();
    Money allComps = getAllComps();
    return MoneyMath.subtract(negativeAllDiscounts, allComps);
  }

  /**
   * The discount must be present in the adjuster's map. longValueExact throws if the amount has a
   * fractional part or does not fit in a long.
   */
  public Money getCompAmountFromDiscount(String discountId) {
    long amount = getAdjuster()
        .getCollectedAmountPerDiscount()
        .get(discountId)
        .longValueExact();
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  /**
   * @return the non-positive amount of all applied comps.
   */
  public Money getAllComps() {
    Adjuster adjuster = getAdjuster();
    Map<String, BigDecimal> collectedAmountPerDiscount =
        adjuster.getCollectedAmountPerDiscount();
    Map<String, com.squareup.calc.order.Adjustment> appliedDiscounts =
        adjuster.getAppliedDiscounts();
    long amount = 0;
    for (Map.Entry<String, BigDecimal> entry : collectedAmountPerDiscount.entrySet()) {
      com.squareup.calc.order.Adjustment discount = appliedDiscounts.get(entry.getKey());

      Long value = entry.getValue().longValueExact();
      if (discount != null && ((Discount) discount).isComp()) {
        amount += value;
      }
    }
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  public long getAllTaxesAmount() {
    return getAdjuster().getTotalCollectedForAllTaxes();
  }

  public Money getAllTaxes() {
    return MoneyBuilder.of(getAllTaxesAmount(), cart.getCurrencyCode());
  }

  /**
   * Only additive taxes are included, keyed by the Tax object with the amount each collects.
   */
  public Map<Tax, Money> getAdditionalTaxesAndAmounts() {
    Map<Tax, Money> returnTaxes = new HashMap<>();
    for (com.squareup.calc.order.Adjustment tax : getAdjuster().getAppliedTaxes().values()) {
      if (tax.inclusionType() == InclusionType.ADDITIVE) {
        long amount = getAdjuster().getTotalCollectedForTax(tax);
        Money taxMoney = MoneyBuilder.of(amount, cart.getCurrencyCode());
        returnTaxes.put((Tax) tax, taxMoney);
      }
    }
    return returnTaxes;
  }

  public long getAdditionalTaxesAmount() {
    return getAdjuster().getTotalCollectedForAdditiveTaxes();
  }

  /**
   * Throws unless the tax is additive.
   */
  public Money getAdditionalTaxAmountFor(com.squareup.calc.order.Adjustment tax) {
    Preconditions.checkState(tax.inclusionType() == InclusionType.ADDITIVE);
    long amount = getAdjuster().getTotalCollectedForTax(tax);
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  public Money getAdditionalTaxes() {
    return MoneyBuilder.of(getAdditionalTaxesAmount(), cart.getCurrencyCode());
  }

  public long getInclusiveTaxesAmount() {
    return getAdjuster().getTotalCollectedForInclusiveTaxes();
  }

  public Money getInclusiveTaxesForItem(CartItem cartItem) {
    long amount = getAdjuster().getAdjustedItemFor(cartItem).getTotalCollectedForInclusiveTaxes();
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  public AdjustedItem getAdjustedItemFor(CartItem cartItem) {
    return getAdjuster().getAdjustedItemFor(cartItem);
  }

  /**
   * @param cartItem The item to use to calculate total monetary cost
   * @return The adjusted total of the item.
   */
  public Money getAdjustedTotalForItem(CartItem cartItem) {
    long amount = getAdjustedItemFor(cartItem).getAdjustedTotal();
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  /**
   * @param cartItem The item to use to calculate total monetary cost
   * @return The total tax of the item.
   */
  public Money getTaxAmountForItem(CartItem cartItem) {
    long amount = getAdjustedItemFor(cartItem).getTotalCollectedForAllTaxes();
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  /**
   * Throws on an empty cart, since the index becomes -1.
   */
  public CartItem peekItem() {
    List<CartItem> itemViews = cart.itemsView();
    return itemViews.get(itemViews.size() - 1);
  }

  public CartItem popItem() {
    return removeItem(cart.itemsView().size() - 1);
  }

  /**
   * Rejects a gift card whose server id is already in the cart. Strips taxes deleted from this
   * order before adding, so deleted {T} and item taxes {T, U} leave {U}. One-item discounts are
   * re-matched afterward.
   */
  public void pushItem(CartItem newItem) {
    if (newItem.isGiftCard()
        && hasGiftCardItemWithServerId(newItem.selectedVariation.getGiftCardDetails().gift_card_server_id)) {
      throw new IllegalArgumentException("Cannot add the same gift card twice");
    }
    if (!deletedTaxesById.isEmpty()) {
      // Don't apply taxes that were deleted from this order
      LinkedHashMap<String, Tax> currentAppliedTaxes =
          new LinkedHashMap<>(newItem.appliedTaxes);
      currentAppliedTaxes.keySet().removeAll(deletedTaxesById.keySet());
      newItem = newItem.buildUpon().appliedTaxes(currentAppliedTaxes).build();
    }
    cart.addItems(newItem);
    reapplyDiscountsThatCanBeAppliedToOnlyOneItem();
  }

  public void resolveTaxDiscrepancies(Map<String, Tax> newTaxes) {
    Preconditions.nonNull(newTaxes, "newTaxes");
    CartItemTaxUpdater.updateAppliedTaxes(cart, newTaxes);
  }

  public OrderSeatingHandler getSeatingHandler() {
    return seatingHandler;
  }

  public OrderCoursingHandler getCoursingHandler() {
    return coursingHandler;
  }

  /**
   * Bill protos carry tip and rounding and leave dining options at CART_LEVEL scope.
   */
  public Cart getCartProtoForBill(Money totalAmount, Money tipAmount,
      Money roundingAmount) {
    return getCartProto(totalAmount, tipAmount, roundingAmount, false, true);
  }

  /**
   * Ticket protos set dining options as CART_LEVEL_FIXED and omit tip and rounding.
   */
  public Cart getCartProtoForTicket(Money totalAmount) {
    return getCartProto(totalAmount, null, null, true, true);
  }

  public Cart getCartProtoForTicket() {
    return getCartProto(getAmountDue(), null, null, true, true);
  }

  public Cart getCartProtoForInvoice(Money totalAmount, boolean orderEntryEnabled) {
    return getCartProto(totalAmount, null, null, false, orderEntryEnabled);
  }

  /**
   * Uses a $0 tip.
   */
  public Cart getCartProtoForAppointment() {
    // Appointments get an explicit zero tip in the cart's currency.
    return getCartProto(getAmountDue(), new Money(0L, cart.getCurrencyCode()), null, false, true);
  }

  public Cart getCartProtoForExchange() {
    return getCartProto(getAmountDue(), null, null, false, true);
  }

  /**
   * Builds line items and amounts first. With a return, the amounts are replaced by the sale part
   * of the return-aware amount details. An order with fulfillment details records the same amounts
   * as both net and sale. From the builder declaration on, cart names the proto builder, not the
   * field.
   */
  public Cart getCartProto(Money totalAmount, Money tipAmount,
      Money roundingAmount, boolean setDiningOptionOnCart, boolean orderEntryEnabled) {

    Cart.LineItems.Builder checkoutLineItems = new Cart.LineItems.Builder()
        .itemization(buildItemizations(setDiningOptionOnCart, orderEntryEnabled))
        .void_itemization(buildVoidedItemizations())
        .fee(buildTopLevelFeeLineItems())
        .discount(buildTopLevelDiscountLineItems())
        .surcharge(buildTopLevelSurchargeLineItems())
        .rounding_adjustment(getRoundingAdjustment(roundingAmount))
        .default_dining_option(buildCartDiningOption()); // may be null

    Cart.Amounts checkoutCartAmounts = getAmounts(totalAmount, tipAmount);

    Cart.Builder cart = new Cart.Builder()
        .line_items(checkoutLineItems.build())
        .amounts(checkoutCartAmounts);

    if (hasReturn()) {
      Cart.ReturnLineItems returnLineItems = returnCart.toReturnLineItems();
      Cart.AmountDetails amountDetails =
          OrderConversionUtils.getAmountDetails(getAdjuster(), tipAmount, getReturnCart(),
              getCurrencyCode());
      cart.return_line_items(Collections.singletonList(returnLineItems))
          .amount_details(amountDetails)
          // The sale amounts are also set as the cart's amounts.
          .amounts(amountDetails.sale);
    } else if (orderDetails != null
        && !SquareCollections.isNullOrEmpty(orderDetails.fulfillment_creation_details)) {
      cart.amount_details(
          new Cart.AmountDetails.Builder().net(checkoutCartAmounts).sale(checkoutCartAmounts)
              .build());
    }

    Cart.FeatureDetails featureDetails = getFeatureDetails(cart.feature_details);

    cart.feature_details(featureDetails);

    return cart.build();
  }

  /**
   * Create {@link Cart.FeatureDetails} based on this order's instance variables.
   */
  public Cart.FeatureDetails getFeatureDetails(Cart.FeatureDetails existingDetails) {
    Cart.FeatureDetails.Builder builder =
        existingDetails == null ? new Cart.FeatureDetails.Builder() : existingDetails.newBuilder();

    if (!Strings.isBlank(orderTicketName)) {
      builder.kitchen_printing(new Cart.FeatureDetails.KitchenPrinting(orderTicketName));
    }

    if (ticketIdPair != null //
        || !Strings.isBlank(openTicketName) //
        || !Strings.isBlank(openTicketNote) //
        || productsOpenTicketOpenedOn != null) {
      Cart.FeatureDetails.OpenTicket.Builder openTicketBuilder =
          builder.open_ticket == null ? new Cart.FeatureDetails.OpenTicket.Builder()
              : builder.open_ticket.newBuilder();

      openTicketBuilder.ticket_id_pair(ticketIdPair)
          .name(openTicketName)
          .note(openTicketNote)
          .predefined_ticket(predefinedTicket);

      // A ticket owner is written only for a non-blank employee token.
      if (!Strings.isBlank(employeeToken)) {
        openTicketBuilder.ticket_owner(new CreatorDetails.Builder()
            .employee(new Employee.Builder()
                .employee_token(employeeToken)
                .first_name(employeeFirstName)
                .last_name(employeeLastName)
                .build())
            .build());
      }

      if (productsOpenTicketOpenedOn != null) {
        openTicketBuilder.products_opened_on(productsOpenTicketOpenedOn);
      }

      builder.open_ticket(openTicketBuilder.build());
    }

    Cart.FeatureDetails.BuyerInfo buyerInfo = getCustomerSummary();
    // A summary gets the current instruments, or an empty list when there are none. Without a
    // summary, buyer info is built from instruments alone, and stays null when neither exists.
    if (buyerInfo != null) {
      buyerInfo = buyerInfo.newBuilder()
          .available_instrument_details(SquareCollections.emptyIfNull(getCustomerInstrumentDetails()))
          .build();
    } else {
      List<Cart.FeatureDetails.InstrumentDetails> details = getCustomerInstrumentDetails();
      if (details != null) {
        buyerInfo =
            new Cart.FeatureDetails.BuyerInfo.Builder().available_instrument_details(details).build();
      }
    }
    builder.buyer_info(buyerInfo);

    if (invoiceFeatureDetails != null) {
      builder.invoice(invoiceFeatureDetails);
    }

    if (appointmentsDetails != null) {
      builder.appointments_details(appointmentsDetails);
    }

    if (orderDetails != null) {
      builder.order_details(orderDetails);
    }

    Cart.FeatureDetails.Seating seating = seatingHandler.getSeating();
    if (seating != null) {
      builder.seating(seating);
    }

    Cart.FeatureDetails.CoursingOptions coursingOptions = coursingHandler.getCoursing();
    if (coursingOptions != null) {
      builder.coursing_options(coursingOptions);
    }

    if (billPrintState != null) {
      builder.bill_print_state(billPrintState);
    }

    boolean hasBlacklistedDiscounts = blacklistedDiscounts != null && !blacklistedDiscounts.isEmpty();
    if (hasBlacklistedDiscounts) {
      Cart.FeatureDetails.PricingEngineState.Builder pricingEngineStateBuilder =
          new Cart.FeatureDetails.PricingEngineState.Builder();
      pricingEngineStateBuilder.blacklisted_discount_ids(new ArrayList<>(blacklistedDiscounts));
      builder.pricing_engine_state(pricingEngineStateBuilder.build());
    }

    return builder.build();
  }

  private DiningOptionLineItem buildCartDiningOption() {
    // Null when the order has no cart-wide dining option, which leaves the field unset.
    if (diningOption == null) return null;
    return diningOption.copy(ApplicationScope.CART_LEVEL).buildDiningOptionLineItem();
  }

  private RoundingAdjustmentLineItem getRoundingAdjustment(Money roundingAmount) {
    // No line item for a null or zero rounding amount. Each built item gets a new random client
    // id.
    if (roundingAmount == null || roundingAmount.amount == 0) return null;

    return new RoundingAdjustmentLineItem.Builder()
        .calculation_phase(CalculationPhase.SWEDISH_ROUNDING_PHASE)
        .amounts(new RoundingAdjustmentLineItem.Amounts.Builder()
            .applied_money(roundingAmount)
            .build())
        .rounding_adjustment_line_item_id_pair(new IdPair.Builder()
            .client_id(UUID.randomUUID().toString())
            .build())
        .build();
  }

  /**
   * @see #orderAdjustments
   */
  public List<OrderAdjustment> getOrderTaxAdjustments() {
    // Recalculates and replaces the cached list on every call, then returns that list.
    getAdjuster().calculate();
    orderAdjustments = new ArrayList<>();
    for (com.squareup.calc.order.Adjustment item : getAdjuster().getAppliedTaxes().values()) {
      Tax tax = (Tax) item;
      long amount = getAdjuster().getTotalCollectedForTax(tax);
      Money money = MoneyBuilder.of(amount, cart.getCurrencyCode());
      orderAdjustments.add(OrderAdjustment.fromTax(tax, money));
    }
    return orderAdjustments;
  }

  /**
   * @return a list of Order Adjustments(Taxes and item, cart discounts)
   */
  public List<OrderAdjustment> getOrderAdjustments() {
    // Same as getOrderTaxAdjustments, then appends one entry per applied discount with its
    // collected total.
    getAdjuster().calculate();
    orderAdjustments = new ArrayList<>();
    for (com.squareup.calc.order.Adjustment item : getAdjuster().getAppliedTaxes().values()) {
      Tax tax = (Tax) item;
      long amount = getAdjuster().getTotalCollectedForTax(tax);
      Money money = MoneyBuilder.of(amount, cart.getCurrencyCode());
      orderAdjustments.add(OrderAdjustment.fromTax(tax, money));
    }
    for (com.squareup.calc.order.Adjustment item : getAdjuster().getAppliedDiscounts().values()) {
      Discount discount = (Discount) item;
      long amount = getAdjuster().getTotalCollectedForDiscount(discount);
      Money money = MoneyBuilder.of(amount, cart.getCurrencyCode());
      orderAdjustments.add(OrderAdjustment.fromDiscount(discount, money));
    }
    return orderAdjustments;
  }
  /**
   * @return a list of Order Adjustments that are taxes and of type ADDITIVE
   */
  public List<OrderAdjustment> getAdditiveTaxOrderAdjustments() {
    // Builds a new local list each call and leaves the orderAdjustments field untouched.
    List<OrderAdjustment> additiveOrderAdjustments = new ArrayList<>();
    for (com.squareup.calc.order.Adjustment item : getAdjuster().getAppliedTaxes().values()) {
      Tax tax = (Tax) item;
      if (tax.inclusionType == Fee.InclusionType.ADDITIVE) {
        long amount = getAdjuster().getTotalCollectedForTax(tax);
        Money money = MoneyBuilder.of(amount, cart.getCurrencyCode());
        additiveOrderAdjustments.add(OrderAdjustment.fromTax(tax, money));
      }
    }
    return additiveOrderAdjustments;
  }

  public Money getAmountForDiscount(final Discount discount) {
    long amount = getAdjuster().getTotalCollectedForDiscount(discount);
    return MoneyBuilder.of(amount, cart.getCurrencyCode());
  }

  /**
   * Throws before init() has created the sensitive values. A parse failure is rethrown unchecked.
   */
  public Date timestampAsDate() {
    if (sensitiveValues == null) {
      throw new UnsupportedOperationException("No sensitive values, can't parse timestamp.");
    }
    try {
      return Times.parseIso8601Date(sensitiveValues.iso8601TimeStamp);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Items without their own dining option get the cart's, scoped by setDiningOptionOnCart. Service
   * items get ordinals in cart order, so [service, product, service] gives 0 and 1.
   */
  private List<Itemization> buildItemizations(boolean setDiningOptionOnCart,
      boolean orderEntryEnabled) {
    List<Itemization> itemizations = new ArrayList<>();
    int serviceOrdinal = 0;
    for (CartItem cartItem : cart.notVoidedItemsView(orderEntryEnabled)) {
      // Items without their own dining option get the cart's dining option.
      CartItem itemWithDiningOption;
      if (!cartItem.hasDiningOption() && diningOption != null) {
        itemWithDiningOption = cartItem.buildUpon()
            .selectedDiningOption(diningOption.copy(setDiningOptionOnCart
                ? ApplicationScope.CART_LEVEL_FIXED : ApplicationScope.CART_LEVEL))
            .build();
      } else {
        itemWithDiningOption = cartItem;
      }

      if (cartItem.isService()) {
        Itemization.FeatureDetails.AppointmentsServiceDetails serviceDetails =
            itemWithDiningOption.featureDetails.appointments_service_details.newBuilder()
                .ordinal(serviceOrdinal).build();
        Itemization.FeatureDetails newDetails = itemWithDiningOption.featureDetails.newBuilder()
            .appointments_service_details(serviceDetails).build();
        itemWithDiningOption = itemWithDiningOption.buildUpon() //
            .featureDetails(newDetails, seatingHandler.getAllSeats()) //
            .build();
        serviceOrdinal++;
      }
      // Adjusted values are looked up with the unmodified cartItem, not the copy carrying the
      // dining option.
      itemizations.add(itemWithDiningOption.getItemizationProto(getAdjustedItemFor(cartItem),
          discountApplicationIdEnabled));
    }
    return itemizations;
  }

  private List<Itemization> buildVoidedItemizations() {
    List<Itemization> itemizations = new ArrayList<>();
    for (CartItem cartItem : cart.voidedItemsView()) {
      itemizations.add(cartItem.getItemizationProto(getAdjustedItemFor(cartItem),
          discountApplicationIdEnabled));
    }
    return itemizations;
  }

  /**
   * For each applied tax, reports the collected amount plus the two base amounts computed by
   * TaxCalculations.
   */
  public List<FeeLineItem> buildTopLevelFeeLineItems() {
    final List<FeeLineItem> result = new ArrayList<>();
    for (com.squareup.calc.order.Adjustment item : getAdjuster().getAppliedTaxes().values()) {
      Tax tax = (Tax) item;
      CurrencyCode currencyCode = cart.getCurrencyCode();
      Money totalCollected =
          MoneyBuilder.of(getAdjuster().getTotalCollectedForTax(tax), currencyCode);
      Money appliedToAmount =
          MoneyBuilder.of(TaxCalculations.calculateAppliedToAmount(this, tax), currencyCode);
      Money itemizationAmount = MoneyBuilder.of(TaxCalculations
          .calculateAfterApplicationItemizationsTotalAmount(this, tax), currencyCode);
      result.add(tax.buildFeeLineItem(totalCollected, appliedToAmount, itemizationAmount));
    }
    return result;
  }

  private List<DiscountLineItem> buildTopLevelDiscountLineItems() {
    List<DiscountLineItem> result = new ArrayList<>();
    for (com.squareup.calc.order.Adjustment item : getAdjuster().getAppliedDiscounts().values()) {
      Discount discount = (Discount) item;
      Money money =
          MoneyBuilder.of(getAdjuster().getTotalCollectedForDiscount(discount), cart.getCurrencyCode());
      result.add(discount.buildDiscountLineItem(money, discountApplicationIdEnabled));
    }

    // With application ids enabled, the per-discount lines are merged by
    // Discounts.toMergedDiscountLineItems.
    return discountApplicationIdEnabled ? Discounts.toMergedDiscountLineItems(result) : result;
  }

  public List<SurchargeLineItem> buildTopLevelSurchargeLineItems() {
    List<SurchargeLineItem> result = new ArrayList<>(surcharges.size());
    Adjuster adjuster = getAdjuster();
    CurrencyCode currencyCode = cart.getCurrencyCode();
    for (Surcharge surcharge : getSurcharges()) {
      AdjustedItem item = adjuster.getSurchargeAdjustedItemFor(surcharge);
      // Deleted surcharges are not in the adjuster's input, and any surcharge without an adjusted
      // entry gets no line item.
      if (item == null) continue;

      Map<String, Long> originals = item.getTotalCollectedPerAdjustment();
      Map<String, Money> converted = new LinkedHashMap<>();
      for (Map.Entry<String, Long> entry : originals.entrySet()) {
        Money money = MoneyBuilder.of(entry.getValue(), currencyCode);
        converted.put(entry.getKey(), money);
      }

      Money appliedToAmount = MoneyBuilder.of(item.getBaseAmount(), currencyCode);
      result.add(surcharge.toSurchargeLineItem(appliedToAmount, converted));
    }

    return result;
  }

  /**
   * Tax, discount and surcharge amounts come from the adjuster. Total and tip come from the
   * caller, and the tip may be null.
   */
  public Cart.Amounts getAmounts(Money totalAmount, Money tipAmount) {
    return new Cart.Amounts.Builder() //
        .total_money(totalAmount)
        .tax_money(getAllTaxes())
        .discount_money(getNegativeAllDiscounts())
        .surcharge_money(getAllSurchargesAmount())
        .tip_money(tipAmount)
        .build();
  }

  /**
   * Returns null when no tax rules exist. Without a cart dining option, it reports zero rules and
   * false flags. Otherwise each item counts as taxed if any rule applies to any available tax
   * under its effective dining option, and userEditedTaxes is set when such a tax was user-edited.
   */
  public TaxRuleAppliedInTransactionEvent createTaxRuleAppliedInTransactionEvent() {
    if (getAvailableTaxRules().isEmpty()) {
      return null;
    }

    Set<OrderTaxRule> appliedTaxRules = new LinkedHashSet<>();
    boolean appliedTaxRulesForAllItems = false, userEditedTaxes = false;
    if (hasDiningOption()) {
      appliedTaxRulesForAllItems = true; // Optimistically assume all items have taxes, iterate

      for (CartItem item : getItems()) {
        DiningOption ediningOption = item.getDiningOption(getDiningOption());
        boolean hadTax = false;
        for (OrderTaxRule orderTaxRule : getAvailableTaxRules()) {
          for (Tax tax : getAvailableTaxesAsList()) {
            if (orderTaxRule.doesTaxRuleApply(item.itemId, item.isCustomItem(), tax, ediningOption)) {
              appliedTaxRules.add(orderTaxRule);
              if (item.userEditedTaxIds.contains(tax.id)) {
                userEditedTaxes = true;
              }
              hadTax = true;
            }
          }
        }
        if (!hadTax) {
          appliedTaxRulesForAllItems = false;
        }
      }
    }

    return new TaxRuleAppliedInTransactionEvent(appliedTaxRules.size(), appliedTaxRulesForAllItems,
        userEditedTaxes);
  }

  /**
   * Every proposed id must be an available tax, otherwise this throws. The new map replaces all of
   * the item's applied taxes.
   */
  private CartItem copyWithTaxes(CartItem item, Set<String> proposedTaxes) {
    Map<String, Tax> appliedTaxes = new HashMap<>();

    for (String proposedTax : proposedTaxes) {
      Tax tax = getAvailableTaxes().get(proposedTax);
      if (tax == null) {
        throw new IllegalStateException("Tax returned from Tax Engine cannot be found.");
      } else {
        appliedTaxes.put(proposedTax, tax);
      }
    }

    return item.buildUpon().appliedTaxes(appliedTaxes).build();
  }

  /**
   * @return all added coupons that apply at cart scope. This excludes all coupons that can only
   * be applied to one item.
   */
  private List<Discount> getAddedCartScopeCouponDiscounts() {
    final List<Discount> result = new ArrayList<>();
    for (final Discount discount : addedCouponsAndCartScopeDiscountsById.values()) {
      if (discount.isCoupon() && !discount.canOnlyBeAppliedToOneItem()) {
        result.add(discount);
      }
    }

    return Collections.unmodifiableList(result);
  }

  /**
   * Reapplies all added discounts in this order that can only be applied to one item.
   */
  private void reapplyDiscountsThatCanBeAppliedToOnlyOneItem() {
    boolean changed = false;
    for (final Discount discount : addedCouponsAndCartScopeDiscountsById.values()) {
      // Also reapplies itemization coupons
      if (discount.canOnlyBeAppliedToOneItem()) {
        if (discountApplicationIdEnabled) {
          GreedyItemBasedCouponMatcher.applyItemBasedCouponGreedily(discount, this, cart);
          changed = true;
        } else {
          OnlyOneItemDiscountMatcher matcher = new OnlyOneItemDiscountMatcher(discount);
          cart.scanItems(matcher);
          matcher.apply(this, cart);
        }
      }
    }
    if (changed) {
      invalidate();
    }
  }

  /**
   * Collecting through a HashSet drops duplicate ids and does not keep their order.
   */
  private HashMap<IdPair, List<String>> removeDeletedTaxes(Set<String> illegalTaxIds,
      Map<IdPair, List<String>> taxesByCartEntryId) {
    HashMap<IdPair, List<String>> taxesByCartItemMinusIllegals = new HashMap<>();
    for (Map.Entry<IdPair, List<String>> entry : taxesByCartEntryId.entrySet()) {
      HashSet<String> remainingTaxIds = new HashSet<>(entry.getValue());
      remainingTaxIds.removeAll(illegalTaxIds);
      taxesByCartItemMinusIllegals.put(entry.getKey(), new ArrayList<>(remainingTaxIds));
    }

    return taxesByCartItemMinusIllegals;
  }

  /** @return the order identifier, as a random unique client ID. */
  public String orderIdentifier() {
    // Changes whenever invalidate() runs. Throws before init(), unlike orderIdentifierOrNull.
    return sensitiveValues.uniqueClientId;
  }

  public String orderIdentifierOrNull() {
    if (sensitiveValues == null) {
      return null;
    }
    return sensitiveValues.uniqueClientId;
  }

  /** Holds on to fields we don't want to outlive this order or get serialized. */
  static class SensitiveValues {
    Card card;
    String uniqueClientId;
    String iso8601TimeStamp;

    SensitiveValues copy() {
      SensitiveValues newSensitiveValues = new SensitiveValues();
      newSensitiveValues.card = this.card;
      newSensitiveValues.uniqueClientId = this.uniqueClientId;
      newSensitiveValues.iso8601TimeStamp = this.iso8601TimeStamp;
      return newSensitiveValues;
    }
  }

  /**
   * Collects order state before build(). roundingType must be set, since the Order constructor
   * rejects null.
   */
  public static class Builder {
    private final com.squareup.checkout.Cart.Builder cart;
    private RoundingType roundingType;
    private Map<String, Tax> availableTaxes = Collections.emptyMap();
    private List<OrderTaxRule> availableTaxRules = Collections.emptyList();
    private Map<String, Tax> deletedTaxes = Collections.emptyMap();
    private Map<String, Discount> addedCouponsAndCartScopeDiscounts =
        Collections.emptyMap();
    private Map<String, Itemization.Event> addedCouponsAndCartScopeDiscountEvents =
        Collections.emptyMap();
    private Set<String> blacklistedDiscounts = new LinkedHashSet<>();
    /**
     * The Order keeps this map instance by reference, so an order built with fromOrder shares its
     * surcharge map with the source order.
     */
    private Map<String, Surcharge> surcharges = new LinkedHashMap<>();
    private String userId;
    private IdPair ticketIdPair;

    private String orderTicketName;
    private String openTicketName;
    private String openTicketNote;
    private Cart.FeatureDetails.OpenTicket.PredefinedTicket predefinedTicket;
    private List<Cart.FeatureDetails.OpenTicket.OpenTicketProductAssociation> productsOpenTicketOpenedOn;

    private DiningOption diningOption;
    private Cart.FeatureDetails.BuyerInfo customerSummary;
    private Contact customerContact;
    private List<Cart.FeatureDetails.InstrumentDetails> customerInstruments;
    private Cart.FeatureDetails.Seating seating;
    private Cart.FeatureDetails.CoursingOptions coursing;
    private String employeeToken;
    private String employeeFirstName;
    private String employeeLastName;
    private Cart.FeatureDetails.AppointmentsDetails appointmentDetails;
    private Cart.FeatureDetails.OrderDetails orderDetails;
    private ReturnCart returnCart;
    private boolean discountApplicationIdEnabled;

    public Builder() {
      cart = new com.squareup.checkout.Cart.Builder();
    }

    /** Use this when creating an order from a payment flow. */
    public static Order.Builder forPayment(String userId, CurrencyCode currencyCode,
        RoundingType roundingType) {
      return new Builder() //
          .userId(userId) //
          .currencyCode(currencyCode) //
          .roundingType(roundingType);
    }

    /** Clones all fields present in the order, e.g. ticketName, customer, etc. */
    public static Builder fromOrder(Order source) {
      return new Builder()
          .userId(source.userId)
          .ticketIdPair(source.ticketIdPair)
          .currencyCode(source.cart.getCurrencyCode())
          .employeeToken(source.employeeToken)
          .employeeFirstName(source.employeeFirstName)
          .employeeLastName(source.employeeLastName)
          .items(source.getItems())
          .deletedItems(source.getDeletedItems())
          .availableTaxes(source.availableTaxesById)
          .availableTaxRules(source.availableTaxRules)
          .deletedTaxes(source.getDeletedTaxesById())
          .addedCouponsAndCartScopeDiscountsById(source.getAddedCouponsAndCartScopeDiscounts())
          .addedCouponsAndCartScopeDiscountEventsById(
              source.getAddedCouponsAndCartScopeDiscountEvents())
          .blacklistedDiscounts(source.blacklistedDiscounts)
          .surcharges(source.surcharges)
          .roundingType(source.roundingType)

          .orderTicketName(source.orderTicketName)

          .openTicketName(source.openTicketName)
          .openTicketNote(source.openTicketNote)
          .predefinedTicket(source.predefinedTicket)
          .productsOpenTicketOpenedOn(source.productsOpenTicketOpenedOn)

          .diningOption(source.diningOption)
          .customerContact(source.customerContact)
          .customerSummary(source.customerSummary)
          .customerInstruments(source.customerInstruments)
          .seating(source.getSeatingHandler().getSeating())
          .coursing(source.getCoursingHandler().getCoursing())
          .appointmentDetails(source.appointmentsDetails)
          .orderDetails(source.orderDetails)
          .returnCart(source.returnCart) //
          .discountApplicationIdEnabled(source.discountApplicationIdEnabled);
    }

    /**
     * Clones fields that are not transactional and persist across transactions,
     * e.g. diningOption.
     */
    public static Builder cloneState(Order source) {
      return new Builder()
          .userId(source.userId)
          .diningOption(source.diningOption)
          .currencyCode(source.cart.getCurrencyCode())
          .employeeToken(source.employeeToken)
          .employeeFirstName(source.employeeFirstName)
          .employeeLastName(source.employeeLastName)
          .availableTaxes(source.availableTaxesById)
          .availableTaxRules(source.availableTaxRules)
          .predefinedTicket(source.predefinedTicket)

          .roundingType(source.roundingType)
          .returnCart(source.returnCart) //
          .discountApplicationIdEnabled(source.discountApplicationIdEnabled);
    }

    /** Set the ID of the user that is creating the order. */
    public Builder userId(String userId) {
      // Throws on a blank user id.
      this.userId = Preconditions.nonBlank(userId, "userId");
      return this;
    }

    /** @param ticketIdPair may be null to represent there being no ticket for this transaction */
    public Builder ticketIdPair(IdPair ticketIdPair) {
      this.ticketIdPair = ticketIdPair;
      return this;
    }

    public Builder currencyCode(CurrencyCode currencyCode) {
      cart.currencyCode(currencyCode);
      return this;
    }

    public Builder orderTicketName(String orderTicketName) {
      this.orderTicketName = orderTicketName;
      return this;
    }

    public Builder openTicketName(String openTicketName) {
      this.openTicketName = openTicketName;
      return this;
    }

    public Builder openTicketNote(final String openTicketNote) {
      this.openTicketNote = openTicketNote;
      return this;
    }

    public Builder predefinedTicket(Cart.FeatureDetails.OpenTicket.PredefinedTicket predefinedTicket) {
      this.predefinedTicket = predefinedTicket;
      return this;
    }

    public Builder productsOpenTicketOpenedOn(
        final List<Cart.FeatureDetails.OpenTicket.OpenTicketProductAssociation> productsOpenTicketOpenedOn) {
      this.productsOpenTicketOpenedOn = productsOpenTicketOpenedOn;
      return this;
    }

    public Builder employeeToken(String employeeToken) {
      this.employeeToken = employeeToken;
      return this;
    }

    public Builder employeeFirstName(String employeeFirstName) {
      this.employeeFirstName = employeeFirstName;
      return this;
    }

    public Builder employeeLastName(String employeeLastName) {
      this.employeeLastName = employeeLastName;
      return this;
    }

    public Builder diningOption(DiningOption diningOption) {
      this.diningOption = diningOption;
      return this;
    }

    public Builder customerContact(Contact customerContact) {
      this.customerContact = customerContact;
      return this;
    }

    public Builder customerSummary(Cart.FeatureDetails.BuyerInfo customerSummary) {
      this.customerSummary = customerSummary;
      return this;
    }

    public Builder customerInstruments(List<Cart.FeatureDetails.InstrumentDetails> customerInstruments) {
      this.customerInstruments = customerInstruments;
      return this;
    }

    public Builder availableTaxes(Map<String, Tax> availableTaxes) {
      this.availableTaxes = availableTaxes;
      return this;
    }

    public Builder availableTaxRules(List<OrderTaxRule> availableTaxRules) {
      this.availableTaxRules = availableTaxRules;
      return this;
    }

    public Builder deletedTaxes(Map<String, Tax> deletedTaxes) {
      this.deletedTaxes = deletedTaxes;
      return this;
    }

    public Builder addedCouponsAndCartScopeDiscountsById(
        Map<String, Discount> addedCouponsAndCartScopeDiscounts) {
      this.addedCouponsAndCartScopeDiscounts = addedCouponsAndCartScopeDiscounts;
      return this;
    }

    public Builder addedCouponsAndCartScopeDiscountEventsById(
        Map<String, Itemization.Event> events) {
      addedCouponsAndCartScopeDiscountEvents = events;
      return this;
    }

    public Builder surcharges(Map<String, Surcharge> surcharges) {
      this.surcharges = surcharges;
      return this;
    }

    public Builder roundingType(RoundingType roundingType) {
      this.roundingType = roundingType;
      return this;
    }

    public Builder seating(Cart.FeatureDetails.Seating seating) {
      this.seating = seating;
      return this;
    }

    public Builder coursing(Cart.FeatureDetails.CoursingOptions coursing) {
      this.coursing = coursing;
      return this;
    }

    public Builder items(CartItem... items) {
      // Replaces any items already set on this builder.
      cart.clearItems();
      cart.addItems(items);
      return this;
    }

    public Builder items(Collection<CartItem> items) {
      cart.clearItems();
      cart.addItems(items);
      return this;
    }

    public Builder deletedItems(List<CartItem> deletedItems) {
      cart.deletedItems(deletedItems);
      return this;
    }

    public Builder appointmentDetails(
        Cart.FeatureDetails.AppointmentsDetails appointmentsDetails) {
      this.appointmentDetails = appointmentsDetails;
      return this;
    }

    public Builder orderDetails(
        Cart.FeatureDetails.OrderDetails orderDetails) {
      this.orderDetails = orderDetails;
      return this;
    }

    public Builder returnCart(ReturnCart returnCart) {
      this.returnCart = returnCart;
      return this;
    }

    public Builder discountApplicationIdEnabled(boolean discountApplicationIdEnabled) {
      this.discountApplicationIdEnabled = discountApplicationIdEnabled;
      return this;
    }

    public Builder blacklistedDiscounts(final Set<String> blacklistedDiscounts) {
      // Copies the given ids into the builder's own set, replacing its previous contents.
      this.blacklistedDiscounts.clear();
      this.blacklistedDiscounts.addAll(blacklistedDiscounts);
      return this;
    }

    public Builder addBlacklistedDiscount(String discountId) {
      this.blacklistedDiscounts.add(discountId);
      return this;
    }

    public Order build() {
      return new Order(this);
    }
  }
}
