/*
 * Holds the point-of-sale cart for one transaction at a time: an Order whose last row is normally
 * a keypad item for custom amounts, plus the payment in flight, an open ticket being edited, and
 * tip, receipt and signature settings. Cart mutations go to the Order and then through postChange,
 * which resets the cart if the amount due exceeds Integer.MAX_VALUE with no payment in flight and
 * otherwise publishes a CartChanged on the bus and on the cartChanges relay. Fee updates from the
 * bus stage the next taxes, tax rules and discounts; reset and ticket loading build new orders
 * from them, and new keypad items use the staged taxes. Payments are started as bill or invoice
 * payments on the current Order and kept in paymentInFlight until capture, drop or reset. A Mortar
 * bundler saves and restores the state, and getOrder throws while no order exists.
 */
package com.squareup.payment;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterTapName;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.badbus.BadEventSink;
import com.squareup.checkout.Adjustment;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.ReturnCart;
import com.squareup.checkout.Surcharge;
import com.squareup.checkout.Tax;
import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig;
import com.squareup.crash.Breadcrumb;
import com.squareup.log.tickets.ConvertToCustomTicket;
import com.squareup.log.tickets.OpenTicketsLogger;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.pauses.PausesAndResumes;
import com.squareup.payment.OrderEntryEvents.CartChanged;
import com.squareup.payment.OrderEntryEvents.ChangeSource;
import com.squareup.payment.OrderEntryEvents.ItemChangeType;
import com.squareup.payment.OrderEntryEvents.TaxItemRelationshipsChanged;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.permissions.EmployeeInfo;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.tickets.Ticket;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.crm.ReturnCouponTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.FeesUpdate;
import com.squareup.settings.server.TipSettings;
import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.pricing.engine.rules.ApplicationBlock;
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.tickets.OpenTicket;
import com.squareup.tickets.Tickets;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.main.DiningOptionCache;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.util.BigDecimals;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;
import com.squareup.util.ThreadEnforcerExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.Card;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;
import shadow.timber.log.Timber;

/**
 * Implements bus registration, customer holding and last-receipt access. State is mutable and
 * unsynchronized; clearPaymentInFlight checks the main-thread enforcer.
 */
public class Transaction implements BadBusRegistrant, HoldsCustomer, ReceiptForLastPayment {
  /**
   * Drives shouldSkipReceipt: READ_FROM_PAYMENT defers to the payment, the other two force the
   * answer. The bundle stores it by ordinal, so reordering the constants changes how earlier saved
   * bundles are read.
   */
  public enum ReceiptScreenStrategy {
    SHOW_RECEIPT_SCREEN,
    SKIP_RECEIPT_SCREEN,
    READ_FROM_PAYMENT
  }

  /**
   * Keys shared by TransactionBundler.onSave and onLoad; a value must be read under exactly the
   * string it was written with.
   */
  private static final String PAYMENT_CONFIG_BUNDLE_KEY = "PAYMENT_CONFIG_BUNDLE_KEY ";
  private static final String TICKET_PROTO_KEY = "TICKET_PROTO_KEY";
  private static final String SKIP_SIGNATURE_BUNDLE_KEY = "SKIP_SIGNATURE";
  private static final String RECEIPT_STRATEGY_BUNDLE_KEY = "SKIP_RECEIPT_SCREEN_STRATEGY";
  private static final String API_CLIENT_ID_BUNDLE_KEY = "API_CLIENT_ID";
  /**
   * Number of even splits chosen for split tender; getTenderAmountDue divides the remaining amount
   * by the splits not yet captured. reset sets it back to zero.
   */
  private long numSplitsTotal = 0;
  /**
   * Written only when an invoice payment is in flight at save time, so onLoad knows to recreate
   * and restore one.
   */
  private static final String HAS_INVOICE_PAYMENT = "HAS_INVOICE_PAYMENT";
  /**
   * Records whether any payment was in flight at save; onLoad sets lostPayment when one was but
   * none came back.
   */
  private static final String HAD_PAYMENT = "HAD_PAYMENT";

  /**
   * Per-item outcome computed in onTaxItemRelationshipsChanged; NO_OP leaves the item untouched.
   */
  enum Change {
    ADD, DELETE, NO_OP
  }

  // Saved inside bundler
  private final BundleKey<Order> orderKey;
  /**
   * Null until the bundler loads, reset runs or a ticket or cart proto installs an order. The last
   * row is the keypad slot that peekItem, popItem and pushItem work on.
   */
  private Order order;
  /**
   * Set by setConfig; getTipSettings uses it when no bill payment exists, and reset clears it.
   */
  private TipSettings tipSettingsOverride;
  private final BundleKey<TipSettings> tipSettingsKey;
  /**
   * reset does not touch this; only setConfig, the two setters and onLoad change it.
   */
  private ReceiptScreenStrategy receiptScreenStrategy = ReceiptScreenStrategy.READ_FROM_PAYMENT;
  /**
   * Holds the customer-change stream of the current Order; a new stream is pushed whenever a new
   * order is installed through reset, a cart proto or a ticket.
   */
  private final BehaviorRelay<Observable<Unit>> orderCustomerChanged = BehaviorRelay.create();

  /**
   * Passed into each bill payment; reset sets it to a placeholder, and setConfig and onLoad
   * overwrite it.
   */
  private String apiClientId;

  // Injected dependencies
  final VoidCompSettings voidCompSettings;
  final Res res;
  final EmployeeManagement employeeManagement;
  private final CurrencyCode currency;
  private final BadEventSink bus;
  private final ThreadEnforcer mainThreadEnforcer;
  private final AccountStatusSettings settings;
  private final BillPayment.Factory billPaymentFactory;
  private final InvoicePayment.Factory invoicePaymentFactory;
  private final TransactionMetrics transactionMetrics;
  private final String userId;
  private final OpenTicketsLogger ticketsLogger;
  private final DiningOptionCache diningOptionCache;
  private final Analytics analytics;
  private final TenderInEdit tenderInEdit;
  /**
   * When true, the signature opt-ins come from skipSignature instead of account settings.
   */
  private final boolean isReaderSdk;
  private final RetrofitQueue retrofitQueue;
  private final Features features;
  private final Tickets tickets;
  private final AvailableDiscountsStore availableDiscountsStore;
  private final PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory;

  private final BundleKey<Map<String , com.squareup.checkout.Tax>> nextTaxesKey;
  /**
   * Latest catalog taxes from fee updates, staged for the next order built by reset or ticket
   * loading and used by every new keypad item.
   */
  private Map<String, Tax> nextAvailableTaxes = Collections.emptyMap();
  private final BundleKey<List<OrderTaxRule>> nextTaxRulesKey;
  private List<OrderTaxRule> nextAvailableTaxRules = Collections.emptyList();
  /**
   * Pushed into availableDiscountsStore by reset; checkDiscounts compares it with the store's
   * current list.
   */
  private List<CatalogDiscount> nextAvailableDiscounts = Collections.emptyList();
  private final BundleKey<List<CatalogDiscount>> nextDiscountsKey;

  // Transaction state
  private boolean canStillNameCart = true;
  /**
   * One-shot flag: the next reset copies the customer from the old order into the new one and
   * clears the flag.
   */
  private boolean shouldPreserveCustomerOnNextReset = false;
  private boolean ignoreTransactionLimits = false;
  /**
   * The bill or invoice payment started on the current order, or null; clearPaymentInFlight
   * empties it during drops and resets.
   */
  private Payment paymentInFlight;
  /**
   * Set when a tender ends; reset does not clear it, so it remains readable after the cart moves
   * on.
   */
  private PaymentReceipt receiptForLastPayment;
  /**
   * True after a restore in which a payment was in flight at save but none was recreated;
   * prepareForReset clears it.
   */
  private boolean lostPayment;
  private boolean skipSignature;
  private boolean delayCapture;
  private boolean startedFromChargeButton;
  /**
   * Snapshot taken by saveGrandTotalToDisplayOnBuyerDisconnect; null until that runs.
   */
  private Money lastCapturedAmount;

  /**
   * Each event that postChange publishes is emitted here after the bus post.
   */
  private PublishRelay<CartChanged> cartChanges = PublishRelay.create();
  /**
   * Emits each new Order when it is installed, including an order restored from a bundle.
   */
  private PublishRelay<Order> orderCreated = PublishRelay.create();
  /**
   * Emits at the end of reset only; resetAndCreateOrderFromCart and ticket loading do not emit.
   */
  private final PublishRelay<Unit> transactionResetRelay = PublishRelay.create();

  /**
   * Non-null while an open ticket is loaded; fee checks, tax events and charge attribution skip
   * their work while it is set.
   */
  private OpenTicket currentTicket;
  /**
   * When the feature flag is on and this is set, getAmountDue reads from it instead of the order.
   * getPaymentConfig creates it lazily from the order.
   */
  private PaymentConfig paymentConfig;

  /**
   * Only stores dependencies; no order exists until the bundler loads or reset runs.
   */
  @Inject Transaction(
      BundleKey<Order> orderKey,
      BundleKey<Map<String , Tax>> nextTaxesKey,
      BundleKey<List<OrderTaxRule>> nextTaxRulesKey,
      BundleKey<List<CatalogDiscount>> nextDiscountsKey,
      BadEventSink bus,
      CurrencyCode currency,
      String userId,
      AccountStatusSettings settings,
      BillPayment.Factory billPaymentFactory,
      InvoicePayment.Factory invoicePaymentFactory,
      TransactionMetrics transactionMetrics,
      Tickets tickets,
      Res res,
      OpenTicketsLogger ticketsLogger,
      DiningOptionCache diningOptionCache,
      Analytics analytics,
      TenderInEdit tenderInEdit,
      EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings,
      boolean isReaderSdk,
      BundleKey<TipSettings> tipSettingsKey,
      RetrofitQueue retrofitQueue,
      AvailableDiscountsStore availableDiscountsStore,
      @Main ThreadEnforcer mainThreadEnforcer,
      PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory,
      Features features) {
    this.orderKey = orderKey;
    this.tipSettingsKey = tipSettingsKey;
    this.nextTaxesKey = nextTaxesKey;
    this.nextTaxRulesKey = nextTaxRulesKey;
    this.nextDiscountsKey = nextDiscountsKey;
    this.currency = currency;
    this.bus = bus;
    this.mainThreadEnforcer = mainThreadEnforcer;
    this.settings = settings;
    this.transactionMetrics = transactionMetrics;
    this.userId = userId;
    this.billPaymentFactory = billPaymentFactory;
    this.invoicePaymentFactory = invoicePaymentFactory;
    this.tickets = tickets;
    this.res = res;
    this.ticketsLogger = ticketsLogger;
    this.diningOptionCache = diningOptionCache;
    this.analytics = analytics;
    this.tenderInEdit = tenderInEdit;
    this.employeeManagement = employeeManagement;
    this.voidCompSettings = voidCompSettings;
    this.isReaderSdk = isReaderSdk;
    this.retrofitQueue = retrofitQueue;
    this.availableDiscountsStore = availableDiscountsStore;
    this.paymentFlowTaskProviderFactory = paymentFlowTaskProviderFactory;
    this.features = features;
  }

  public String getCurrentEmployeeToken() {
    return employeeManagement.getCurrentEmployeeToken();
  }

  public Money getAmountDue() {
    // Both conditions are required: with the flag off a set paymentConfig is ignored and the
    // order's amount is returned.
    if (features.isEnabled(Features.Feature.PAYMENT_FLOW_USE_PAYMENT_CONFIG) && paymentConfig != null) {
      return paymentConfig.getAmountToCollect();
    } else {
      return getOrder().getAmountDue();
    }
  }

  /**
   * Returns the separately-calculated amount due for the current payment endeavor.
   *
   * For non-split-tender situations, this is just {@link #getAmountDue()};
   * For split tender situations, this is the remaining amount under a variety of situations.
   */
  public Money getTenderAmountDue() {
    // A tender being edited returns its entered amount. Otherwise the remaining amount is split
    // evenly over the uncaptured splits with integer division: 1000 remaining over 3 splits gives
    // 333, then 333 of 667, then the last split takes the full 334.
    if (hasSplitTenderBillPayment()) {
      if (tenderInEdit.isEditingTender()) {
        return tenderInEdit.getAmount();
      } else {
        final Money remaining = requireBillPayment().getRemainingAmountDue();
        final long tendersInFlight = hasBillPayment()
            ? requireBillPayment().getCapturedTenders().size()
            : 0;
        // With numSplitsTotal left at zero this is zero or negative, so the whole remaining amount
        // is returned.
        final long tendersRemainingToBeInFlight = getNumSplitsTotal() - tendersInFlight;
        if (tendersRemainingToBeInFlight > 1) {
          return MoneyBuilder.of(remaining.amount / tendersRemainingToBeInFlight,
                                 remaining.currency_code);
        } else {
          return remaining;
        }
      }
    } else {
      return getAmountDue();
    }
  }

  /**
   * Rounding for Swedish currency only.
   *
   * The rounding amount is the different between the returned amount
   * and TenderAmountDue.
   */
  public Money getRoundedRemainingAmountDue() {
    // In split tender the bill payment's tender amount is rounded rather than getTenderAmountDue's
    // result.
    if (hasSplitTenderBillPayment()) {
      return SwedishRounding.apply(requireBillPayment().getTenderAmount());
    } else {
      return SwedishRounding.apply(getAmountDue());
    }
  }

  public boolean isOfflineTransactionLimitExceeded() {
    // A null limit means no store-and-forward cap; only an amount strictly above the limit counts,
    // so an equal amount passes.
    Money limit = settings.getStoreAndForwardSettings().getSingleTransactionLimit();
    if (limit == null) {
      return false;
    } else {
      Money amountDue = getAmountDue();
      return MoneyMath.COMPARATOR.compare(amountDue, limit) > 0;
    }
  }

  public boolean shouldShowTaxRow() {
    // With inclusive taxes hidden in the cart only non-inclusive taxes make the row appear; an
    // empty or gift-card-only cart never shows it, since hasTaxableItems ignores those rows.
    boolean showInclTaxes = settings.shouldShowInclusiveTaxesInCart();
    boolean hasAvailableTaxes =
        showInclTaxes ? getOrder().hasAvailableTaxes() : getOrder().hasAvailableNonInclusiveTaxes();
    return hasAvailableTaxes && hasTaxableItems();
  }

  public boolean shouldShowTaxOff() {
    return getOrder().allItemTaxesDisabled();
  }

  public boolean shouldShowPreTaxAutoGratuityRow() {
    // The pre-tax and post-tax rows are exclusive: a positive auto gratuity appears in exactly one
    // of them, chosen by whether it is taxable.
    return hasAutoGratuity() && getAutoGratuityAmountDue().amount > 0 && getAutoGratuity().isTaxable();
  }

  public boolean shouldShowPostTaxAutoGratuityRow() {
    return hasAutoGratuity() && getAutoGratuityAmountDue().amount > 0 && !getAutoGratuity().isTaxable();
  }

  public boolean shouldShowDiscountRow() {
    // With comps enabled, comps get their own row, so only non-comp discounts count here.
    return voidCompSettings.isCompEnabled() ? hasNonCompDiscounts() : hasDiscounts();
  }

  /**
   * Only show comps in the totals if comps are enabled.
   */
  public boolean shouldShowCompRow() {
    return voidCompSettings.isCompEnabled() && getOrder().hasCompedItems();
  }

  public Money getAdditionalTaxes() {
    return getOrder().getAdditionalTaxes();
  }

  public Money getAmountForDiscount(Discount discount) {
    return getOrder().getAmountForDiscount(discount);
  }

  public Money getAllDiscounts() {
    Money discounts = getOrder().getNegativeAllDiscounts();
    // With comps enabled the comp total is taken out of the discount total so comps appear only in
    // the comp row.
    if (!voidCompSettings.isCompEnabled()) {
      return discounts;
    } else {
      // Only show non comped discounts in discount row.
      return discounts.newBuilder()
          .amount(discounts.amount - getAllComps().amount)
          .build();
    }
  }

  public Money getAllComps() {
    return getOrder().getAllComps();
  }

  public Surcharge.AutoGratuity getAutoGratuity() {
    return getOrder().getAutoGratuity();
  }

  public Money getAutoGratuityAmountDue() {
    return getOrder().getAutoGratuityAmount();
  }

  public boolean hasAutoGratuity() {
    return getAutoGratuity() != null;
  }

  public void enableAutoGratuity(Surcharge.AutoGratuity autoGratuity) {
    // Surcharge changes go through postChange, which may reset the cart instead of posting if the
    // new total overflows.
    getOrder().addSurcharge(autoGratuity);
    postChange(CartChanged.surchargeChanged(ItemChangeType.ADD));
  }

  public void disableAutoGratuity(String feeId) {
    getOrder().removeSurcharge(feeId);
    postChange(CartChanged.surchargeChanged(ItemChangeType.DELETE));
  }

  public Money getAllSurchargeAmountDue() {
    return getOrder().getAllSurchargesAmount();
  }

  public boolean hasInclusiveTaxes() {
    return getOrder().getInclusiveTaxesAmount() > 0;
  }

  public Money getAllTaxes() {
    return getOrder().getAllTaxes();
  }

  public Money getGrandTotal() {
    // Amount due plus the payment's tip; getTip is null while no payment is in flight.
    return MoneyMath.sumNullSafe(getAmountDue(), getTip());
  }

  public Money getAmountToDisplayOnBuyerDisplayDisconnect(boolean useAmountLastTimeCaptured) {
    // The snapshot is null if saveGrandTotalToDisplayOnBuyerDisconnect has never run.
    return useAmountLastTimeCaptured ? lastCapturedAmount : getGrandTotal();
  }

  public void saveGrandTotalToDisplayOnBuyerDisconnect() {
    lastCapturedAmount = getGrandTotal();
  }

  public void replaceItem(int index, CartItem replacement) {
    replaceItem(index, replacement, true);
  }

  public void replaceItem(int index, CartItem replacement, boolean notify) {
    // The quantity delta is measured before the order changes: replacing quantity 2 with 5 posts
    // an add of 3, with 1 posts a removal of 1, and an equal quantity posts an edit carrying the
    // full replacement. notify=false lets batch callers post one combined event.
    BigDecimal qtyDelta = replacement.quantity.subtract(getOrder().getItems().get(index).quantity);
    getOrder().replaceItem(index, replacement);
    if (notify) {
      CartItem itemDelta = replacement.buildUpon().quantity(qtyDelta.abs()).build();
      if (BigDecimals.greaterThan(qtyDelta, BigDecimal.ZERO)) {
        postAddedItem(false, itemDelta);
      } else if (BigDecimals.lessThan(qtyDelta, BigDecimal.ZERO)) {
        postRemovedItem(itemDelta);
      } else {
        postEditedItem(replacement);
      }
    }
  }

  public List<CartItem> getItems() {
    return getOrder().getItems();
  }

  public List<CartItem> getNotVoidedItems() {
    return getOrder().getNotVoidedItems();
  }

  /** These are voided items that have not been saved to the ticket yet. */
  public List<CartItem> getUnsavedVoidedItems() {
    // Voided cart items are compared with the ticket cart's void itemizations by client id; the
    // list is empty without a ticket, with voiding off, or when the ticket has no void list.
    List<CartItem> unsavedVoidedItems = new ArrayList<>();
    if (hasTicket() && voidCompSettings.isVoidEnabled()) {
      Cart.LineItems lineItems = currentTicket.getCart().line_items;
      if (lineItems != null && lineItems.void_itemization != null) {
        Set<String> voidIdsInCurrentTicket = new LinkedHashSet<>();
        for (Itemization itemization :
            currentTicket.getCart().line_items.void_itemization) {
          voidIdsInCurrentTicket.add(itemization.itemization_id_pair.client_id);
        }
        for (CartItem cartItem : getOrder().getItems()) {
          if (cartItem.isVoided()
              && !voidIdsInCurrentTicket.contains(cartItem.idPair.client_id)) {
            unsavedVoidedItems.add(cartItem);
          }
        }
      }
    }
    return unsavedVoidedItems;
  }

  /**
   * To remove keypad items, use
   * {@link #clearKeypadItem}.
   */
  public void removeItem(int index) {
    // The removal is attributed to the current employee. If the index now equals the size, the
    // last row was removed, so a fresh keypad item is pushed to keep the keypad slot filled.
    EmployeeInfo employeeInfo = employeeManagement.getCurrentEmployeeInfo();
    CartItem item = getOrder().removeItem(index, true, employeeInfo.createEmployeeProto(res));
    if (index == getOrder().getItems().size()) {
      // It was the keypad item
      pushItem(buildKeypadItem());
    }
    postRemovedItem(item);
  }

  public void removeItem(String clientId) {
    EmployeeInfo employeeInfo = employeeManagement.getCurrentEmployeeInfo();
    // Removes by client id and posts the removal; unlike the index form it never pushes a
    // replacement keypad item.
    postRemovedItem(getOrder().removeItem(clientId, true, employeeInfo.createEmployeeProto(res),
        false));
  }

  public CartItem repeatItem(String clientId) {
    // The order builds the copy and addOrderItem inserts it, so it may coalesce with the row below
    // like any added item.
    CartItem orderItem = getOrder().repeatItem(clientId, res);
    addOrderItem(orderItem);
    return orderItem;
  }

  public void voidItem(int index, String voidReason, Employee employee) {
    // Throws IllegalStateException when voiding is turned off.
    Preconditions.checkState(voidCompSettings.isVoidEnabled(), "Voiding is disabled.");
    postVoidedItem(getOrder().voidItem(index, employee, voidReason));
  }

  /** Returns whether the current order has items that can be comped. */
  public boolean hasCompableItems() {
    // Voided items are excluded, so a cart holding only voided items has nothing to comp.
    for (CartItem item : getNotVoidedItems()) {
      if (!item.isComped()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Applies the ReturnCart to the current order.
   */
  public void setReturnCart(ReturnCart returnCart) {
    // Passing null, as removeReturnCart does, clears the return; both post a return change.
    order.setReturnCart(returnCart);
    postReturnChanged();
  }

  public void removeReturnCart() {
    order.setReturnCart(null);
    postReturnChanged();
  }

  public boolean hasReturn() {
    return order.hasReturn();
  }

  public int getReturnItemCount() {
    return order.getReturnItemCount();
  }

  /**
   * Returns true if the order is not empty and all items in it
   * are comped.
   */
  public boolean isComped() {
    // isEmpty also looks at returns and discounts, so the second check matters: a cart with only
    // voided items passes the first and fails here.
    if (isEmpty()) return false;
    List<CartItem> items = getNotVoidedItems();

    if (items.isEmpty()) return false;

    for (CartItem item : items) {
      if (!item.isComped()) return false;
    }

    return true;
  }

  public Money getTip() {
    // Null while no payment is in flight; hasTip and getGrandTotal depend on that.
    Payment payment = getPayment();
    return payment == null ? null : payment.getTip();
  }

  public boolean hasNonZeroTip() {
    Money tip = getTip();
    return tip != null && tip.amount > 0;
  }

  public boolean hasTip() {
    return getTip() != null;
  }

  public void clearTip() {
    Payment payment = getPayment();
    if (payment != null) {
      // Clears both tip values; without a payment nothing happens.
      payment.setTip(null, null);
    }
  }

  public Card getCard() {
    // The card is held in the order's sensitive values, so installing a new order also drops the
    // card.
    return getOrder().getSensitiveValues().card;
  }

  public boolean hasCard() {
    return getCard() != null;
  }

  public boolean hasSplitTenderBillPayment() {
    BillPayment payment = asBillPayment();
    // A single-tender bill payment still counts as split while a partial-auth card tender is in
    // flight.
    return payment != null && (!payment.isSingleTender() || payment.hasPartialAuthCardTenderInFlight());
  }

  public boolean hasSplitTenderBillPaymentWithAtLeastOneTender() {
    // True once something has started: a tender being edited, one in flight, or one already
    // tendered.
    return hasSplitTenderBillPayment()
        && (tenderInEdit.isEditingTender()
               || requireBillPayment().hasTenderInFlight()
               || requireBillPayment().hasTendered());
  }

  public long getNumSplitsTotal() {
    return numSplitsTotal;
  }
  public void setNumSplitsTotal(long n) {
    numSplitsTotal = n;
  }

  public boolean hasUncapturedAuth() {
    RequiresAuthorization requiresAuthPayment = asAuthPayment();
    // asAuthPayment is non-null only when paymentInFlight is set, so isCaptured is never called on
    // null here.
    return requiresAuthPayment != null && requiresAuthPayment.hasRequestedAuthorization() && !paymentInFlight.isCaptured();
  }

  public boolean hasItems() {
    Order order = getOrder();
    // Relies on the order holding at least one row; get(0) throws otherwise. Two or more rows
    // always count, a single row counts only if it is interesting.
    return order.getItems().size() > 1 || order.getItems().get(0).isInteresting();
  }

  private boolean hasTaxableItems() {
    for (CartItem item : getOrder().getItems()) {
      // Don't allow taxes on untaxable items.
      if (item.isInteresting() && !item.isGiftCard()) {
        return true;
      }
    }

    return false;
  }

  public String getEcomCheckoutLinkItemId() {
    // The first row's catalog token, or null when hasItems is false.
    return hasItems() ? getItems().get(0).merchantCatalogObjectToken : null;
  }

  public boolean isEmpty() {
    // A cart holding only a return or only discounts is not empty, which affects fee-driven resets
    // and default dining option setting.
    return !hasItems() && !hasReturn() && !hasDiscounts();
  }

  public void setCard(Card card) {
    // Posts only when the card actually changes, so setting an equal card is silent.
    if (!Objects.equal(getOrder().getSensitiveValues().card, card)) {
      getOrder().getSensitiveValues().card = card;
      postChange(CartChanged.cardChanged());
    }
  }

  public Money getKeypadPrice() {
    return MoneyBuilder.of(getKeypadPriceAmount(), currency);
  }

  private long getKeypadPriceAmount() {
    // Reads the unit price of the top row, which is the keypad item.
    return peekItem().unitPriceOrNull().amount;
  }

  public void setConfig(TransactionConfig transactionConfig) {
    // Order matters: taxes are cleared before reset so the new order and keypad start without
    // them, reset then clears the tip override and client id, and only afterward are the config
    // values applied.
    if (transactionConfig.getClearTaxes()) {
      nextAvailableTaxes = Collections.emptyMap();
    }
    reset();
    setTipSettings(transactionConfig.getTipSettings());
    apiClientId = transactionConfig.getApiClientId();
    receiptScreenStrategy = transactionConfig.getReceiptScreenStrategy();
    skipSignature = transactionConfig.getSkipSignature();
    delayCapture = transactionConfig.getDelayCapture();
    // The amount and note go onto the keypad item, and commitKeypadItem turns it into a real row
    // under a new empty keypad item; with amount zero and no note the commit does nothing.
    setKeypadPrice(transactionConfig.getAmount());
    String note = transactionConfig.getNote();
    if (!Strings.isEmpty(note)) {
      setKeypadNote(note);
    }
    commitKeypadItem();
  }

  public void resetReceiptScreenStrategy() {
    this.receiptScreenStrategy = ReceiptScreenStrategy.READ_FROM_PAYMENT;
  }

  /**
   * @throws IllegalStateException if there is no receipt for the last payment.
   */
  public boolean shouldSkipReceipt() {
    // The receipt's payment is read first, so this throws without a receipt even when the strategy
    // alone would decide.
    Payment payment = requireReceiptForLastPayment().getPayment();
    if (receiptScreenStrategy == ReceiptScreenStrategy.READ_FROM_PAYMENT) {
      return payment.shouldSkipReceipt();
    }
    return receiptScreenStrategy == ReceiptScreenStrategy.SKIP_RECEIPT_SCREEN;
  }

  public boolean merchantAlwaysSkipSignature() {
    // In reader SDK mode both opt-ins return the skipSignature flag from setConfig, while
    // merchantIsAllowedToSkipSignaturesForSmallPayments always reads account settings.
    return isReaderSdk ? skipSignature
        : settings.getSignatureSettings().getMerchantAlwaysSkipSignature();
  }

  public boolean merchantIsAllowedToSkipSignaturesForSmallPayments() {
    return settings.getSignatureSettings().getMerchantIsAllowedToSkipSignaturesForSmallPayments();
  }

  public boolean merchantOptedInToSkipSignaturesForSmallPayments() {
    return isReaderSdk ? skipSignature
        : settings.getSignatureSettings().getMerchantOptedInToSkipSignaturesForSmallPayments();
  }

  public TipSettings getTipSettings() {
    // Priority: the bill payment's own settings, then the setConfig override, then account
    // settings. startBillPayment passes this result into the payment it creates.
    if (hasBillPayment()) return requireBillPayment().getTipSettings();
    if (hasTipSettingsOverride()) return tipSettingsOverride;
    return settings.getTipSettings();
  }

  private boolean hasTipSettingsOverride() {
    return tipSettingsOverride != null;
  }

  public void setTipSettings(TipSettings tipSettings) {
    tipSettingsOverride = tipSettings;
  }

  public void setReceiptScreenStrategy(ReceiptScreenStrategy receiptScreenStrategy) {
    this.receiptScreenStrategy = receiptScreenStrategy;
  }

  public void startInvoiceTransaction(InvoiceDisplayDetails details, Contact contact,
      boolean isFinalPayment) {
    // The invoice's id pair, version and final-payment flag go into feature details attached to a
    // new order made from the invoice's cart.
    final Cart.FeatureDetails.Invoice invoiceDetails = new Cart.FeatureDetails.Invoice.Builder()
        .invoice_id_pair(details.invoice.id_pair)
        .version(details.invoice.version)
        .is_final_payment(isFinalPayment)
        .build();
    resetAndCreateOrderFromCart(details.invoice.cart, contact,
        order -> order.setInvoiceDetails(invoiceDetails));
  }

  public void startAppointmentsTransaction(final Cart.FeatureDetails.AppointmentsDetails details,
      final Cart cart, Contact contact) {
    resetAndCreateOrderFromCart(cart, contact, order -> order.setAppointmentDetails(details));
  }

  public void startTerminalApiTransaction(Cart cart, Contact contact, Consumer<Order> orderConsumer) {
    resetAndCreateOrderFromCart(cart, contact, orderConsumer);
  }

  public Cart.FeatureDetails.OrderDetails getOrderDetails() {
    return order.getOrderDetails();
  }

  /**
   * The details are replaced as a whole and a change is posted.
   */
  public void setOrderDetails(Cart.FeatureDetails.OrderDetails orderDetails) {
    order.setOrderDetails(orderDetails);
    postChange(CartChanged.orderDetailsChanged());
  }

  public void clearOrderDetails() {
    // Sets an empty details message rather than null; getFulfillmentCreationDetails then returns
    // null through its empty-list check.
    setOrderDetails(new Cart.FeatureDetails.OrderDetails.Builder().build());
  }

  public void setPaymentConfig(PaymentConfig paymentConfig) {
    // Stays set until reset or clearPaymentConfig.
    this.paymentConfig = paymentConfig;
  }

  public void clearPaymentConfig() {
    this.paymentConfig = null;
  }

  private void resetAndCreateOrderFromCart(Cart cart, Contact contact,
      Consumer<Order> orderSetup) {

    // An open ticket is saved and unlocked first, then payment state and the ticket are cleared
    // before the new order is built. Unlike reset this does not return unused coupons, clear the
    // tip override or split count, update the discount store or emit transactionReset.
    if (hasTicket()) {
      updateCurrentTicketBeforeReset();
    }
    prepareForReset();
    order = OrderProtoConversions.makeOrderFromCartProto(cart,
        settings.getPaymentSettings().getRoundingType(),
        res, false, false, userId,
        new LinkedHashMap<>(),
        availableDiscountsStore.isDiscountApplicationIdEnabled());
    // Subscribers see the order before the customer and the caller's setup are applied.
    orderCreated.accept(order);
    order.setCustomer(contact, null, null);
    // Exceptions from the setup consumer are rethrown, but concludeReset always runs so the new
    // order still gets its keypad item.
    try {
      orderSetup.accept(order);
    } catch (Exception e) {
      // Failures of the order setup are reported to the caller.
      throw new RuntimeException(e);
    } finally {
      concludeReset();
    }
  }

  /**
   * Invoice-specific method added for easy access.
   * Throws on non-invoice payments so keep this in mind.
   * @throws Exception
   **/
  public String requireInvoiceId() {
    return order.requireInvoiceId();
  }

  /**
   * True when the current order carries invoice details.
   */
  public boolean isTakingPaymentFromInvoice() {
    return order.hasInvoice();
  }

  public boolean isTakingPaymentFromAppointment() {
    return order.hasAppointment();
  }

  /**
   * Sets the price on the keypad item, converting it to a concrete {@link
   * CartItem} if necessary.
   * @param newAmount   zero to clear.
   */
  public void setKeypadPrice(long newAmount) {
    // This runs before the equality check, so setting an empty cart's keypad to its current price
    // still starts transaction metrics.
    beginTransactionIfCartEmpty();

    if (getKeypadPriceAmount() == newAmount) {
      return;
    }
    // The keypad item is popped, rebuilt with the new price and a creation event by the current
    // employee, and pushed back into the same slot.
    CartItem originalItem = popItem();
    Money zero = MoneyBuilder.of(newAmount, currency);
    EmployeeInfo employeeInfo = employeeManagement.getCurrentEmployeeInfo();
    CartItem editedItem = originalItem.buildUpon()
        .variablePrice(zero)
        .events(Collections.singletonList(ItemizationEvents.creationEvent(employeeInfo.createEmployeeProto(res))))
        .build();
    pushItem(editedItem);
    // An empty keypad item gaining a price posts an add that affects taxes; any other change posts
    // an edit.
    postAddedOrEditedItem(originalItem, editedItem, true);
  }

  public String getKeypadNote() {
    return Strings.nullToEmpty(peekItem().notes);
  }

  public void setKeypadNote(String newNote) {
    // Nothing happens unless the text differs; a note change never counts as affecting taxes.
    if (Strings.hasTextDifference(newNote, getKeypadNote())) {
      beginTransactionIfCartEmpty();

      CartItem originalItem = popItem();
      CartItem editedItem = originalItem.buildUpon().notes(newNote).build();
      pushItem(editedItem);
      postAddedOrEditedItem(originalItem, editedItem, false);
    }
  }

  private void beginTransactionIfCartEmpty() {
    // Starts transaction metrics on the first change to an empty cart; later changes skip it until
    // the cart is empty again.
    if (isEmpty()) {
      transactionMetrics.beginTransaction();
    }
  }

  public boolean commitKeypadItem() {
    // The current keypad item stays as a real row and a new empty keypad item is pushed above it.
    // An empty keypad item returns false and posts nothing.
    boolean newItem = doCommitKeypadItem();

    if (newItem) {
      // A new item was added to the cart.
      postChange(CartChanged.keypadCommitted());
    }
    return newItem;
  }

  private boolean doCommitKeypadItem() {
    if (hasEmptyKeypadItem()) {
      return false;
    }
    pushItem(buildKeypadItem());
    return true;
  }

  public boolean hasEmptyKeypadItem() {
    return !peekItem().isInteresting();
  }

  public String peekItemClientId() {
    return peekItem().idPair.client_id;
  }

  public void addOrderItem(CartItem orderItem) {
    beginTransactionIfCartEmpty();
    // A keypad item with content is committed first, then popped so the new item goes directly
    // beneath it.
    doCommitKeypadItem();

    // Add the new item just below the keypad item, coalescing with the top item if possible.
    CartItem keypadItem = popItem();
    CartItem adjedOrderItem = orderItem.buildUpon().build();

    // After popping the keypad item the order can be empty, leaving no row to coalesce with.
    if (!getOrder().getItems().isEmpty()) {
      CartItem topItem = popItem();
      // On coalescing, the stored row takes the summed quantity while the posted event carries the
      // top row with only the added quantity: adding 2 onto a row of 3 leaves one row of 5 and
      // posts an add of 2.
      if (orderItem.canCoalesce(topItem)) {
        adjedOrderItem = topItem.buildUpon().quantity(orderItem.quantity).build();
        EmployeeInfo employeeInfo = employeeManagement.getCurrentEmployeeInfo();
        orderItem = topItem.buildUpon()
            .quantity(orderItem.quantity.add(topItem.quantity))
            .events(Collections.singletonList(
                ItemizationEvents.creationEvent(employeeInfo.createEmployeeProto(res))))
            .build();
      } else {
        pushItem(topItem);
      }
    }

    pushItem(orderItem);
    if (orderItem.isGiftCard()) {
      analytics.logAction(RegisterActionName.CHECKOUT_ADD_GIFT_CARD);
    }

    // Tax differences are reconciled for the stored item before the keypad item goes back on top.
    getOrder().resolveTaxDiscrepancies(orderItem.appliedTaxes);
    pushItem(keypadItem);
    analytics.logTap(RegisterTapName.ITEMS_CHECKOUT_ADD_ITEM_TO_CART);
    postAddedItem(true, adjedOrderItem);
  }

  /**
   * Use this method to clear the keypad item without
   * changing the transaction state.
   */
  public void clearKeypadItem() {
    // Whatever the top row held, it is replaced by a fresh empty keypad item and reported as
    // removed.
    CartItem oldItem = popItem();
    pushItem(buildKeypadItem());
    postRemovedItem(oldItem);
  }

  public Money getKeypadInclusiveTaxes() {
    // Inclusive taxes collected on the keypad row, taken from the order's adjusted view of it.
    return MoneyBuilder.of(getOrder().getAdjustedItemFor(peekItem())
        .getTotalCollectedForInclusiveTaxes(), currency);
  }

  /**
   * Returns the number of items in the cart, not counting an empty keypad item.
   */
  public int getCartItemCount() {
    // Whole-unit rows count by quantity (truncated) and unit-priced rows count one each, so
    // quantity 3 plus a unit-priced row of 1.5 gives 4; one is then subtracted for an empty keypad
    // item.
    int count = 0;
    for (CartItem item : getOrder().getItems()) {
      count += item.selectedVariation.isUnitPriced() ? 1 : item.quantity.intValue();
    }

    return hasEmptyKeypadItem() ? count - 1 : count;
  }

  public int getCartTotalCount() {
    // Adds the number of coupons and cart-scope discounts to the item count.
    return getCartItemCount() + getAddedCouponsAndCartScopeDiscounts().size();
  }

  public List<Tax> getAvailableTaxes() {
    return getOrder().getAvailableTaxesAsList();
  }

  public List<OrderTaxRule> getAvailableTaxRules() {
    return getOrder().getAvailableTaxRules();
  }

  public Map<String, Discount> getAddedCouponsAndCartScopeDiscounts() {
    return getOrder().getAddedCouponsAndCartScopeDiscounts();
  }

  public Map<String, Itemization.Event> getAddedCouponsAndCartScopeDiscountEvents() {
    return getOrder().getAddedCouponsAndCartScopeDiscountEvents();
  }

  public Map<String, Discount> getAppliedDiscounts() {
    return getOrder().getAllAppliedDiscountsInDisplayOrder();
  }

  public void addCoupon(Coupon coupon, boolean shouldAutoFireRule) {
    // A null coupon throws before the order is touched; a discounts change is posted after.
    getOrder().addCoupon(Preconditions.nonNull(coupon, "coupon"), shouldAutoFireRule);
    postChange(CartChanged.discountsChanged(true));
  }

  public void applyPricingRuleBlocks(Map<String, CatalogDiscount> cartScopeDiscounts, Map<ClientServerIds, List<ApplicationBlock>> rulesToRun, List<ApplicationWholeBlock> wholeBlocks, boolean reverseOrderCart, boolean combineLineItems) {
    beginTransactionIfCartEmpty();
    // The pricing engine changes the order first; the empty keypad item is then set aside so
    // coalescing merges only real rows, and is pushed back afterward.
    ApplyAutomaticDiscountsResult changes =
        getOrder().applyPricingRuleBlocks(
            cartScopeDiscounts,
            rulesToRun,
            wholeBlocks,
            reverseOrderCart,
            combineLineItems);
    CartItem keypadItem = null;
    if (hasEmptyKeypadItem()) {
      keypadItem = popItem();
    }
    int size = getOrder().getItems().size();
    getOrder().coalesceNewestUnsavedItems();
    getOrder().coalesceAdjacentSplitItems();
    int newSize = getOrder().getItems().size();
    if (keypadItem != null) {
      pushItem(keypadItem);
    }
    // A split posts an items change affecting taxes; a row-count change alone posts one that does
    // not.
    if (changes.getSplit() > 0) {
      postChange(CartChanged.itemsChanged(true, ChangeSource.PRICING_RULE));
    } else if (size != newSize) {
      postChange(CartChanged.itemsChanged(false, ChangeSource.PRICING_RULE));
    }
    // Discount events: EDIT when discounts were both added and removed, ADD or DELETE when only
    // one happened, none otherwise.
    if (changes.getAdded() > 0 && changes.getRemoved() > 0) {
      postChange(CartChanged.discountsChanged(true, ItemChangeType.EDIT, ChangeSource.PRICING_RULE));
    } else if (changes.getAdded() > 0) {
      postChange(CartChanged.discountsChanged(true, ItemChangeType.ADD, ChangeSource.PRICING_RULE));
    } else if (changes.getRemoved() > 0) {
      postChange(CartChanged.discountsChanged(false, ItemChangeType.DELETE, ChangeSource.PRICING_RULE));
    }
  }

  public void applyTaxes(Map<IdPair, List<String>> taxesByItems) {
    // Posts only when the order reports that taxes changed.
    boolean tryApplying = getOrder().applyTaxes(taxesByItems);
    if (tryApplying) {
      postChange(CartChanged.taxesChanged(ItemChangeType.EDIT, ChangeSource.PRICING_RULE));
    }
  }

  public void addDiscount(Discount discount) {
    addDiscount(discount, null);
  }

  public void addDiscount(Discount discount, Employee employee) {
    beginTransactionIfCartEmpty();
    getOrder().addDiscount(discount, employee);
    // The first discount posts ADD so the discount row appears; later ones post EDIT.
    if (hasExactlyOneDiscount()) {
      postChange(CartChanged.discountsChanged(true, ItemChangeType.ADD));
    } else {
      postChange(CartChanged.discountsChanged(true, ItemChangeType.EDIT));
    }
  }

  public void removeDiscountsFromAllItems(Iterable<String> discountIds,
      ChangeSource changeSource) {
    this.removeDiscountsFromAllItems(discountIds, changeSource, true);
  }

  public void removeDiscountsFromAllItems(Iterable<String> discountIds,
      ChangeSource changeSource,
      boolean returnLoyaltyCoupons) {

    boolean removed = false;
    // Eligible loyalty coupons are looked up and queued for return before each removal.
    // Pricing-rule removals use the engine path; manual ones are attributed to the current
    // employee.
    for (String discountId : discountIds) {

      if (returnLoyaltyCoupons) {
        returnCouponIfEligible(discountId);
      }

      removed |= changeSource == ChangeSource.PRICING_RULE ?
          getOrder().pricingEngineRemoveDiscountFromAllItems(discountId) :
          getOrder().manuallyRemoveDiscountFromAllItems(discountId,
              employeeManagement.getCurrentEmployeeInfo().createEmployeeProtoNonNull(res));
    }

    // Returns silently only when nothing was removed and discounts remain; otherwise EDIT if the
    // discount row is still shown, else DELETE.
    if (!removed && getOrder().hasDiscounts()) {
      return;
    }
    if (shouldShowDiscountRow()) {
      postChange(CartChanged.discountsChanged(true, ItemChangeType.EDIT, changeSource));
    } else {
      postChange(CartChanged.discountsChanged(true, ItemChangeType.DELETE, changeSource));
    }
  }

  public boolean hasExactlyOneDiscount() {
    // With comps enabled, comp discounts are left out of the count, matching the discount row.
    return voidCompSettings.isCompEnabled() ?
        getOrder().hasExactlyOneNonCompDiscount()
        : getOrder().hasExactlyOneDiscount();
  }

  public boolean hasDiscountAppliedToAllItems(String discountId) {
    return getOrder().hasDiscountAppliedToAllItems(discountId);
  }

  public boolean catalogDiscountMayApplyAtCartScope(String discountId) {
    return getOrder().catalogDiscountMayApplyAtCartScope(discountId);
  }

  public boolean hasUnappliedDiscountsThatCanBeAppliedToOnlyOneItem() {
    return getOrder().hasUnappliedDiscountsThatCanBeAppliedToOnlyOneItem();
  }

  public List<Discount> getUnappliedDiscountsThatCanBeAppliedToOnlyOneItem() {
    return getOrder().getUnappliedDiscountsThatCanBeAppliedToOnlyOneItem();
  }

  public boolean hasDiscounts() {
    return getOrder().hasDiscounts();
  }

  public boolean hasNonCompDiscounts() {
    return getOrder().hasNonCompDiscounts();
  }

  public boolean hasAtLeastOneModifier() {
    return getOrder().hasAtLeastOneModifier();
  }

  public int getCartRowCount() {
    int size = getOrder().getItems().size();
    // Rows excluding an empty keypad item at the top.
    return hasEmptyKeypadItem() ? size - 1 : size;
  }

  /**
   * Does this cart have any important tax/fee state? This could include taxes applied
   * to at least one item, or item taxes that differ from the rule-based ones, or taxes
   * applied to surcharges.
   */
  public boolean hasInterestingTaxState() {
    // Only real rows are checked, since the row count stops before an empty keypad item.
    int rowCount = getCartRowCount();
    for (int i = 0; i < rowCount; i++) {
      CartItem item = getOrderItem(i);
      // CartItem only captures *overriding* tax settings (item has used more than simply rule-based
      // taxes), so if it has no applied taxes or any overrides, then it's not interesting.
      if (item.appliedTaxes.size() > 0 || !item.usingExactlyRuleBasedTaxes()) {
        return true;
      }
    }

    // Check if any surcharges have applied taxes
    for (Surcharge surcharge : order.getSurcharges()) {
      if (!surcharge.appliedTaxes().isEmpty()) {
        return true;
      }
    }

    return false;
  }

  /** Removes a tax from all items and surcharges. */
  public void removeTaxFromAllItemsAndSurcharges(String taxId) {
    // Looks the tax up by id among the order's available taxes and passes it on as a one-entry
    // map.
    Tax tax = order.getAvailableTaxes(taxId);
    removeTaxesFromAllItemsAndSurcharges(Collections.singletonMap(tax.id, tax));
  }

  /**
   * Removes taxes from all items and surcharges.
   * Finishes by posting a taxes change if anything was removed.
   */
  public void removeTaxesFromAllItemsAndSurcharges(Map<String, Adjustment> taxIds) {
    if (order.removeTaxesFromAllItemsAndSurcharges(taxIds)) {
      // EDIT when a tax row stays visible with interesting tax state and a positive additional
      // amount, otherwise DELETE so the row goes away.
      ItemChangeType changeType =
          shouldShowTaxRow() && hasInterestingTaxState() && getOrder().getAdditionalTaxesAmount() > 0
              ? ItemChangeType.EDIT
              : ItemChangeType.DELETE;
      postTaxChanged(changeType);
    }
  }

  /**
   * Reapplies tax to all items and surcharges.
   * Finishes by posting a taxes change.
   */
  public void reapplyTaxToItemsAndSurcharges(String taxId) {
    order.reapplyTaxToItemsAndSurcharges(taxId);
    postTaxChanged(ItemChangeType.EDIT);
  }

  public CartItem getEmptyKeypadItem() {
    // Throws IllegalStateException when the top row is interesting.
    if (!hasEmptyKeypadItem()) {
      throw new IllegalStateException("Cart has no empty keypad item");
    }

    return peekItem();
  }

  public CartItem getOrderItem(int position) {
    return getOrder().getItems().get(position);
  }

  public Map<String, Long> getOrderAdjustmentAmountsByIdForItemization(CartItem itemization) {
    return getOrder().getAdjustmentAmountsByIdForItem(itemization);
  }

  public String getUniqueKey() {
    // A blank id is filled through resetUniqueKey, which calls the order's invalidate; postChange
    // calls the same invalidate on every cart change.
    if (Strings.isBlank(getOrder().getSensitiveValues().uniqueClientId)) {
      resetUniqueKey();
    }

    return getOrder().getSensitiveValues().uniqueClientId;
  }

  public Bundler getBundler() {
    // Must be registered with the Mortar scope; its onLoad restores an order or resets.
    return new TransactionBundler();
  }

  public PausesAndResumes createPauseResumeHandler() {
    return new PausesAndResumes() {
      @Override public void onResume() {
        // On resume, verifyUser resets the cart if the session user no longer matches the cart.
        verifyUser();
      }

      @Override public void onPause() {
        // Transaction survives app pauses.
      }
    };
  }

  public void assertNoCard() {
    if (hasCard()) throw new IllegalStateException("Unexpected card found in cart.");
  }

  public void assertNoPayment() {
    if (getPayment() != null) throw new IllegalStateException("Unexpected payment found in cart.");
  }

  public String getDisplayName() {
    // An open ticket's name wins even if blank; otherwise the order ticket name, or null.
    if (hasTicket()) {
      return getOpenTicketName();
    } else if (hasOrderTicketName()) {
      return getOrderTicketName();
    }
    return null;
  }

  public String getDefaultOrderName() {
    return res.getString(R.string.kitchen_printing_order);
  }

  public String getOrderTicketName() {
    return getOrder().getOrderTicketName();
  }

  public String getDisplayNameOrDefault() {
    String orderName = getDisplayName();
    // Falls back to the localized default order label when the name is null or blank.
    return Strings.isBlank(orderName) ? getDefaultOrderName() : orderName;
  }

  public boolean hasOrderTicketName() {
    return !Strings.isBlank(getOrderTicketName());
  }

  public void setOrderTicketName(final String ticketName) {
    getOrder().setOrderTicketName(ticketName);
  }

  public boolean hasOpenTicketNote() {
    return !Strings.isBlank(getOpenTicketNote());
  }

  public boolean hasOpenTicketName() {
    return !Strings.isBlank(getOpenTicketName());
  }

  public String getOpenTicketNote() {
    return getOrder().getOpenTicketNote();
  }

  public String getOpenTicketName() {
    return getOrder().getOpenTicketName();
  }

  public void setOpenTicketNameAndNote(final String name, final String note) {
    // Name and note change without posting a cart event.
    getOrder().setOpenTicketName(name);
    getOrder().setOpenTicketNote(note);
  }

  public Cart.FeatureDetails.OpenTicket.PredefinedTicket getPredefinedTicket() {
    return getOrder().getPredefinedTicket();
  }

  public void setPredefinedTicket(final Cart.FeatureDetails.OpenTicket.PredefinedTicket selectedPredefinedTicket) {
    getOrder().setPredefinedTicket(selectedPredefinedTicket);
  }

  public boolean canStillNameCart() {
    return canStillNameCart;
  }

  public void setCanRenameCart(boolean enabled) {
    this.canStillNameCart = enabled;
  }

  public void preserveCustomerOnNextReset() {
    shouldPreserveCustomerOnNextReset = true;
  }

  public boolean ingoreTransactionLimits() {
    return ignoreTransactionLimits;
  }

  public void setIgnoreTransactionLimits(boolean value) {
    ignoreTransactionLimits = value;
  }

  public void ensurePaymentOrderTicketNameUpToDate() {
    // Copies the cart's order ticket name onto the order held by the in-flight payment;
    // requirePayment throws when there is none.
    String cartName = order.getOrderTicketName();
    requirePayment().getOrder().setOrderTicketName(cartName);
  }

  /**
   * Checks if [tax] is disabled for [item] according to currently available tax rules.
   */
  private boolean isTaxDisabledForItem(CartItem item, Tax tax) {
    // Custom items are checked without an item id; both paths use the current dining option.
    if (item.isCustomItem()) {
      return TransactionTaxesKt.isDisabledForCustomItem(tax, getAvailableTaxRules(), getCurrentDiningOption());
    } else {
      return TransactionTaxesKt.isDisabledForNonCustomItem(tax, getAvailableTaxRules(), item.itemId,
          getCurrentDiningOption());
    }
  }

  // region Fee handling

  @Override public Disposable registerOnBus(BadBus bus) {
    // Subscribes to tax-item relationship changes, fee updates and dining option updates;
    // disposing the returned composite ends all three.
    return new CompositeDisposable(
        bus.events(TaxItemRelationshipsChanged.class).subscribe(this::onTaxItemRelationshipsChanged),
        bus.events(FeesUpdate.class).subscribe(this::onFeesUpdated),
        bus.events(DiningOptionCache.Update.class).subscribe(this::onDiningOptionUpdated)
    );
  }
  // endregion

  void onTaxItemRelationshipsChanged(TaxItemRelationshipsChanged event) {
    // Before an order exists there is nothing to update.
    if (order == null) return;

    // The event is ignored while a ticket is open.
    if (hasTicket()) {
      return;
    }

    // Looked up among the current order's available taxes, not the staged next ones.
    Tax tax = order.getAvailableTaxes(event.feeId);

    // Unknown tax: reset the cart.
    if (tax == null) {
      reset();
      return;
    }

    // Changes to disabled taxes are ignored.
    if (!tax.enabled) return;

    // GLOBAL_ADD adds the tax to every non-gift-card item; EDITS changes only items named in the
    // event, true meaning add and false remove. Any other type throws AssertionError.
    for (int i = 0, count = order.getItems().size(); i < count; i++) {
      CartItem item = order.getItems().get(i);
      if (item.isGiftCard()) {
        continue;
      }
      Change change;
      switch (event.type) {
        case GLOBAL_ADD:
          change = Change.ADD;
          break;

        case EDITS:
          Boolean added = event.edits.get(item.itemId);
          if (added == null) {
            change = Change.NO_OP;
          } else {
            change = added ? Change.ADD : Change.DELETE;
          }
          break;

        default:
          throw new AssertionError("Unexpected event type " + event.type);
      }

      if (change == Change.NO_OP) continue;

      // Copies of the three tax maps are edited and written back through replaceItem without
      // notification; one items-changed event follows the loop.
      Map<String, Tax> newDefaultTaxes = new LinkedHashMap<>(item.defaultTaxes);
      Map<String, Tax> newRuleBasedTaxes = new LinkedHashMap<>(item.ruleBasedTaxes);
      Map<String, Tax> newAppliedTaxes = new LinkedHashMap<>(item.appliedTaxes);

      if (change == Change.ADD) {
        // Adding: the tax becomes a default tax, becomes rule-based only if the rules do not
        // disable it for this item and dining option, and becomes applied only if the user has not
        // edited it on this item. An existing default tax is left alone.
        if (!item.defaultTaxes.containsKey(tax.id)) {
          newDefaultTaxes.put(tax.id, tax);
          if (!isTaxDisabledForItem(item, tax)) {
            newRuleBasedTaxes.put(tax.id, tax);

            if (!item.userEditedTaxIds.contains(tax.id)) {
              newAppliedTaxes.put(tax.id, tax);
            }
          }
        }
      } else {
        // Removing only affects a tax that was a default, and the applied copy survives if the
        // user edited it.
        if (item.defaultTaxes.containsKey(tax.id)) {
          newDefaultTaxes.remove(tax.id);
          newRuleBasedTaxes.remove(tax.id);
          if (!item.userEditedTaxIds.contains(tax.id)) {
            newAppliedTaxes.remove(tax.id);
          }
        }
      }

      item = item.buildUpon()
          .defaultTaxes(newDefaultTaxes)
          .ruleBasedTaxes(newRuleBasedTaxes)
          .appliedTaxes(newAppliedTaxes)
          .build();
      replaceItem(i, item, false);
    }
    postItemsChanged(false);
  }

  void onFeesUpdated(FeesUpdate event) {
    // The staged lists are stored even with no order, so the first reset uses them.
    nextAvailableTaxes = Tax.mapCatalogTaxes(event.taxes);
    nextAvailableTaxRules = OrderTaxRule.listOf(event.taxRules);
    nextAvailableDiscounts = event.discounts;

    if (order == null) {
      return;
    }

    // A foreground update or an empty cart triggers checkFees; discount changes reset only an
    // empty cart. Neither resets while a ticket is open.
    if (event.inForeground || isEmpty()) {
      // Reset anything that's out of date. Otherwise wait for
      // the user to finish the transaction.
      checkFees();
    }

    if (isEmpty()) {
      checkDiscounts();
    }
  }

  void onDiningOptionUpdated(DiningOptionCache.Update event) {
    // Two cases are handled here:
    // 1) For a new transaction, set the default dining option as soon as both the
    //    cart is created and the dining option cache is loaded.
    // 2) For an existing transaction, do nothing.
    if (order != null && isEmpty() && !hasDiningOption()) {
      // A null default leaves the cart without a dining option.
      DiningOption defaultDiningOption = diningOptionCache.getDefaultDiningOption();

      if (defaultDiningOption != null) {
        setDiningOption(defaultDiningOption);
      }
    }
  }

  public void dropPaymentOrTender(boolean allowAlreadyCapturedTenderDrop,
      CancelBillRequest.CancelBillType reason) {
    // With no bill payment or a single-tender one the whole payment is dropped. Otherwise one
    // thing is undone, checked in order: a smart-card tender being edited, a magstripe one, then
    // the last added tender.
    if (asBillPayment() == null || asBillPayment().isSingleTender()) {
      dropPayment(reason);
    } else {
      if (tenderInEdit.isSmartCardTender()) {
        tenderInEdit.clearSmartCardTender();
      } else if (tenderInEdit.isMagStripeTender()) {
        tenderInEdit.clearMagStripeTender();
      } else if (requireBillPayment().hasLastAddedTender()) {
        requireBillPayment().dropLastAddedTender(allowAlreadyCapturedTenderDrop);
      }
    }
  }

  /**
   * Drops a payment: the payment is removed from this cart, the card is cleared. The cancellation
   * reason is conveyed to the server.
   */
  public void dropPayment(CancelBillRequest.CancelBillType reason) {
    // An authorization request is cancelled with the reason before the bill payment is notified
    // and cleared; the card is removed and a payment change posts, while the order and its items
    // stay.
    RequiresAuthorization idempotencyPayment = asAuthPayment();
    if (idempotencyPayment != null && idempotencyPayment.hasRequestedAuthorization()) {
      idempotencyPayment.cancel(reason);
    }
    BillPayment billPaymentInProgress = asBillPayment();
    if (billPaymentInProgress != null) {
      billPaymentInProgress.onPaymentDropped();
    }
    clearPaymentInFlight();

    this.getOrder().getSensitiveValues().card = null;
    postChange(CartChanged.paymentChanged());
  }

  /**
   * Captures the payment in {@link #paymentInFlight} and stores an in-memory transaction
   * receipt in {@link #receiptForLastPayment}.
   */
  public void captureLocalPaymentAndCreateReceipt() {
    // Non-local payments throw UnsupportedOperationException, and the checked InvalidKeyException
    // from capture is rethrown unchecked. The receipt is created after capture.
    Payment payment = requirePayment();
    if (!payment.isLocalPayment()) {
      throw new UnsupportedOperationException(
          "Only local payments can be captured in sellerflow.");
    }

    try {
      payment.capture(true);
    } catch (InvalidKeyException e) {
      throw new RuntimeException(e);
    }

    endCurrentTenderAndCreateReceipt();
  }

  public void captureLocalPaymentAndResetInSellerFlow() {
    Payment payment = requirePayment();

    captureLocalPaymentAndCreateReceipt();

    // An open ticket is closed with the payment's client id, using OFFLINE_CHARGE for
    // store-and-forward payments and CHARGE otherwise; the cart then resets.
    if (hasTicket()) {
      IdPair paymentId = new IdPair.Builder()
          .client_id(payment.getUniqueClientId())
          .build();

      Ticket.CloseEvent.CloseReason closeReason = payment.isStoreAndForward() ?
          Ticket.CloseEvent.CloseReason.OFFLINE_CHARGE : Ticket.CloseEvent.CloseReason.CHARGE;

      closeCurrentTicketBeforeReset(paymentId, closeReason);
    }

    reset();
  }

  public void reset() {
    // Sequence: clear payment and ticket, queue unused loyalty coupons, build an order from the
    // staged taxes and rules with the default dining option, store staged discounts, announce the
    // order, clear per-transaction flags, push the keypad item and post, then emit
    // transactionReset. receiptForLastPayment, receiptScreenStrategy, skipSignature and
    // delayCapture are kept.
    prepareForReset();
    returnAllUnusedCoupons();
    canStillNameCart = true;
    Order.Builder builder =
        Order.Builder.forPayment(userId, currency, settings.getPaymentSettings().getRoundingType())
            .availableTaxes(nextAvailableTaxes)
            .availableTaxRules(nextAvailableTaxRules)
            .diningOption(diningOptionCache.getDefaultDiningOption());

    // order is still the old one here, so the customer comes from it.
    if (order != null && shouldPreserveCustomerOnNextReset) {
      builder.customerContact(order.getCustomerContact())
          .customerSummary(order.getCustomerSummary())
          .customerInstruments(order.getCustomerInstrumentDetails());
    }
    builder.discountApplicationIdEnabled(availableDiscountsStore.isDiscountApplicationIdEnabled());
    shouldPreserveCustomerOnNextReset = false;
    availableDiscountsStore.update(nextAvailableDiscounts);
    order = builder.build();
    // Subscribers see the new order before concludeReset pushes its keypad item.
    orderCreated.accept(order);

    tipSettingsOverride = null;

    apiClientId = "NO_CLIENT_ID";
    numSplitsTotal = 0;
    startedFromChargeButton = false;

    ignoreTransactionLimits = false;

    paymentConfig = null;

    concludeReset();

    transactionResetRelay.accept(Unit.INSTANCE);
  }

  private void concludeReset() {
    // Each new order gets its keypad item here, then one everything-changed post, then its
    // customer stream replaces the old one in orderCustomerChanged.
    order.pushItem(buildKeypadItem());

    postEverythingChanged(false);
    orderCustomerChanged.accept(order.onCustomerChanged());
  }

  /**
   * Things that should happen before a reset, shared between {@link #reset()}
   * and {@link #resetAndCreateOrderFromCart(Cart, Contact, Consumer)}.
   */
  private void prepareForReset() {
    clearPaymentInFlight();
    lostPayment = false;
    // The ticket is dropped without being saved or unlocked; callers that need that run an update,
    // close or delete of the ticket first.
    currentTicket = null;
  }

  private void clearPaymentInFlight() {
    // Checks the main-thread enforcer through logIfNotThread, then clears the payment and the
    // tender being edited.
    ThreadEnforcerExtensionsKt.logIfNotThread(mainThreadEnforcer);
    paymentInFlight = null;
    tenderInEdit.reset();
  }

  public void checkFees() {
    // Resets when staged taxes or rules differ from the order's; with a ticket open nothing
    // resets, so the ticket's order stays intact.
    if (eligibleForReset()) {
      if ((!nextAvailableTaxes.equals(order.getAvailableTaxes()))
          || !nextAvailableTaxRules.equals(order.getAvailableTaxRules())) {
        reset();
      }
    }
  }

  public void checkDiscounts() {
    if (eligibleForReset()) {
      if (!nextAvailableDiscounts.equals(availableDiscountsStore.getAvailableCogsDiscounts())) {
        reset();
      }
    }
  }

  public boolean shouldShowIncludesTaxes() {
    if (order == null) {
      return false;
    }
    long allTaxes = order.getAllTaxesAmount();
    // True when some tax exists and not all of it is inclusive: 100 total with 100 inclusive gives
    // false, 100 with 40 inclusive gives true.
    return
        allTaxes > 0 //
            && allTaxes != order.getInclusiveTaxesAmount();
  }

  private boolean eligibleForReset() {
    return order != null && !hasTicket();
  }

  private void resetUniqueKey() {
    getOrder().invalidate();
  }

  private void verifyUser() {
    String expectedUserId = userId;
    String nextUserId = getOrder().getUserId();
    String paymentUserId = paymentInFlight == null ? null : paymentInFlight.getOrder().getUserId();

    // Cart and any in-flight payment must belong to the injected user id. If the payment and cart
    // disagree with each other, an AssertionError is thrown; if only the session user changed, the
    // cart is reset.
    boolean consistentUsers =
        expectedUserId.equals(nextUserId) && (paymentUserId == null || expectedUserId.equals(
            paymentUserId));

    if (!consistentUsers) {
      if (paymentUserId != null && !paymentUserId.equals(nextUserId)) {
        throw new AssertionError(
            String.format("Inconsistent next (%s) and in-flight (%s)", nextUserId, paymentUserId));
      }

      Timber.d("User changed, abandoning this payment. User was %s, is %s", nextUserId,
          expectedUserId);
      reset();
    }
  }

  /** Return any eligible coupon previously added with {@link #addCoupon(Coupon, boolean)} */
  public void returnAllCoupons() {
    if (order == null) {
      return;
    }
    // Unlike the unused-coupon path, every eligible added coupon is queued here, applied or not.
    Collection<Discount> addedCouponsAndCartScopeDiscounts =
        order.getAddedCouponsAndCartScopeDiscounts().values();
    for (Discount coupon : addedCouponsAndCartScopeDiscounts) {
      returnCouponIfEligible(coupon);
    }
  }

  /** Returns all coupons that were added but not applied. */
  private void returnAllUnusedCoupons() {
    if (order == null || order.getCart() == null || order.getCart().getItems() == null) {
      return;
    }
    // A coupon counts as used when any item lists it among its applied discounts; only unused
    // coupons go on to the eligibility check.
    Collection<Discount> couponDiscounts = order.getAddedCouponsAndCartScopeDiscounts().values();
    for (Discount coupon : couponDiscounts) {
      boolean usedCoupon = false;
      for (CartItem item : order.getItems()) {
        if (item.appliedDiscounts.containsKey(coupon.id)) {
          usedCoupon = true;
          break;
        }
      }
      if (!usedCoupon) {
        returnCouponIfEligible(coupon);
      }
    }
  }

  private void returnCouponIfEligible(Discount coupon) {
    // Only loyalty-reason coupons are queued as a ReturnCouponTask; null, non-coupon discounts and
    // other reasons are ignored.
    if (coupon != null
        && coupon.isCoupon()
        && Coupon.Reason.LOYALTY.equals(coupon.getCouponReason())) {
      retrofitQueue.add(new ReturnCouponTask(coupon));
    }
  }

  private void returnCouponIfEligible(String couponId) {
    // An id not among the added coupons yields null, which the overload ignores.
    returnCouponIfEligible(order.getAddedCouponsAndCartScopeDiscounts().get(couponId));
  }

  public BillPayment startSplitTenderBillPayment() {
    return startBillPayment(false);
  }

  public BillPayment startSingleTenderBillPayment() {
    return startBillPayment(true);
  }

  private BillPayment startBillPayment(boolean singleTender) {
    // Checks the order belongs to this user, then builds the payment on the live order with
    // current tip settings; the same payment config, created from the order if absent, goes to the
    // task provider and the payment.
    assertSameUser();
    TipSettings tipSettings = getTipSettings();
    BillPayment payment = billPaymentFactory.create(
        singleTender,
        getOrder(),
        tipSettings,
        apiClientId,
        delayCapture,
        paymentFlowTaskProviderFactory.create(getPaymentConfig()),
        getPaymentConfig());
    paymentInFlight = payment;
    return payment;
  }

  /**
   * Creates a {@link PaymentConfig} from cart data if one doesn't already exist.
   *
   * @return the passed in {@link PaymentConfig} or a cart derived one if nonexistent
   */
  private PaymentConfig getPaymentConfig() {
    // The new config takes the order's amount due in the second and fourth positions and zero in
    // the third; it stays set until reset or clearPaymentConfig, so later cart changes do not
    // update it.
    if (paymentConfig == null) {
      Money amountDue = getOrder().getAmountDue();
      paymentConfig = new PaymentConfig(
          null, amountDue, MoneyBuilder.of(0l, amountDue.currency_code),
          amountDue, null);
    }
    return paymentConfig;
  }

  public InvoicePayment startInvoicePayment() {
    assertSameUser();
    // Replaces any payment in flight; onLoad also uses this to recreate an invoice payment before
    // restoring its state.
    InvoicePayment payment = invoicePaymentFactory.create(getOrder());
    paymentInFlight = payment;
    return payment;
  }

  public boolean requiresSynchronousAuthorization() {
    return getOrder().requiresSynchronousAuthorization();
  }

  public boolean hasGiftCardItem() {
    return getOrder().hasGiftCardItem();
  }

  public boolean hasGiftCardItemWithServerId(String serverId) {
    return getOrder().hasGiftCardItemWithServerId(serverId);
  }

  public Money getGiftCardTotal() {
    return getOrder().getGiftCardTotal();
  }

  public Payment getPayment() {
    return paymentInFlight;
  }

  public boolean paymentIsBelowMinimum() {
    // Compared with the tender amount, so in split tender each split is checked rather than the
    // whole bill.
    return getTenderAmountDue().amount < getTransactionMinimum();
  }

  public boolean paymentIsAboveMaximum() {
    return getTenderAmountDue().amount > getTransactionMaximum();
  }

  public long getTransactionMinimum() {
    return settings.getPaymentSettings().getTransactionMinimum();
  }

  public boolean paymentIsWithinRange() {
    return !paymentIsBelowMinimum() && !paymentIsAboveMaximum();
  }

  public boolean isFullyComped() {
    // Requires comps on, a non-zero comp total and nothing left to pay.
    return voidCompSettings.isCompEnabled()
        && getAllComps().amount != 0
        && getAmountDue().amount == 0;
  }

  public long getTransactionMaximum() {
    return settings.getPaymentSettings().getTransactionMaximum();
  }

  public boolean cardOptionShouldBeEnabled() {
    return cardOption() == CardOptionEnabled.ShouldBeEnabled.INSTANCE;
  }

  public CardOptionEnabled cardOption() {
    // Limits apply only when the account accepts cards; otherwise cards report as enabled. The
    // minimum is checked before the maximum.
    if (settings.getOnboardingSettings().acceptsCards()) {
      if (paymentIsBelowMinimum()) {
        return CardOptionEnabled.ShouldBeDisabled.BelowMin.INSTANCE;
      }

      if (paymentIsAboveMaximum()) {
        return CardOptionEnabled.ShouldBeDisabled.AboveMax.INSTANCE;
      }
    }
    return CardOptionEnabled.ShouldBeEnabled.INSTANCE;
  }

  public AcceptsTips requireTippingPayment() {
    // The cast throws ClassCastException when the payment does not accept tips;
    // requireSignedPayment behaves the same.
    return (AcceptsTips) requirePayment();
  }

  public AcceptsSignature requireSignedPayment() {
    return (AcceptsSignature) requirePayment();
  }

  public boolean hasLostPayment() {
    return lostPayment;
  }

  /** Convenience method for returning the payment if it exists, and throwing if not. */
  public Payment requirePayment() {
    return Preconditions.nonNull(paymentInFlight, "paymentInFlight");
  }

  public void endCurrentTenderAndCreateReceipt() {
    // Overwrites any earlier receipt.
    receiptForLastPayment = requirePayment().endCurrentTenderAndCreateReceipt();
  }

  public boolean hasReceiptForLastPayment() {
    return receiptForLastPayment != null;
  }

  @Override public PaymentReceipt requireReceiptForLastPayment() {
    if (!hasReceiptForLastPayment()) {
      throw new IllegalStateException("No receipt in flight!");
    }
    return receiptForLastPayment;
  }

  public RequiresAuthorization asAuthPayment() {
    // The as* methods return null for other payment types; the require* methods cast and throw.
    return paymentInFlight instanceof RequiresAuthorization ? requireAuthPayment() : null;
  }

  public RequiresAuthorization requireAuthPayment() {
    return (RequiresAuthorization) paymentInFlight;
  }

  public BillPayment asBillPayment() {
    return paymentInFlight instanceof BillPayment ? requireBillPayment() : null;
  }

  public boolean hasBillPayment() {
    return asBillPayment() != null;
  }

  public boolean hasPayment() {
    return paymentInFlight != null;
  }

  public BillPayment requireBillPayment() {
    return (BillPayment) requirePayment();
  }

  public boolean hasInvoicePayment() {
    return asInvoicePayment() != null;
  }

  public InvoicePayment asInvoicePayment() {
    return paymentInFlight instanceof InvoicePayment ? requireInvoicePayment() : null;
  }

  public InvoicePayment requireInvoicePayment() {
    return (InvoicePayment) requirePayment();
  }

  private CartItem buildKeypadItem() {
    // A zero-priced custom-amount item using the staged taxes, current rules, added coupons and
    // cart-scope discounts, and dining option, so keypad items pick up new taxes before the order
    // is rebuilt.
    return CustomAmountItemsKt.buildCustomAmountItem(MoneyBuilder.of(0, currency), nextAvailableTaxes,
        getAvailableTaxRules(), getOrder().getAddedCouponsAndCartScopeDiscounts(),
        getCurrentDiningOption());
  }

  private CartItem peekItem() {
    return getOrder().peekItem();
  }

  private CartItem popItem() {
    // These three treat the order's item list as a stack whose top is the last row.
    return getOrder().popItem();
  }

  private void pushItem(CartItem item) {
    getOrder().pushItem(item);
  }

  public Order getOrder() {
    // Throws IllegalStateException while no order exists; the message points at the bundler.
    if (order == null) {
      throw new IllegalStateException(
          String.format("You did not register the %s bundler (see getBundler())",
              Transaction.class.getName()));
    }

    return order;
  }

  private void assertSameUser() {
    Order order = getOrder();
    // Throws AssertionError when the order was built for a different user.
    if (!order.getUserId().equals(userId)) {
      throw new AssertionError(
          String.format("Wrong user, expected %s, got %s", order.getUserId(), userId));
    }
  }

  private void postEverythingChanged(boolean isNewCart) {
    postChange(CartChanged.everythingChanged(isNewCart));
  }

  public void postTaxChanged(ItemChangeType changeType) {
    postChange(CartChanged.taxesChanged(changeType));
  }

  private void postDiningOptionChanged() {
    postChange(CartChanged.diningOptionChanged());
  }

  void postItemsChanged(boolean affectsTaxes) {
    postChange(CartChanged.itemsChanged(affectsTaxes));
  }

  private void postAddedItem(boolean affectsTaxes, CartItem addedItem) {
    postChange(CartChanged.itemAdded(affectsTaxes, addedItem));
  }

  private void postEditedItem(CartItem editedItem) {
    postChange(CartChanged.itemEdited(editedItem));
  }

  private void postRemovedItem(CartItem removedItem) {
    postChange(CartChanged.itemRemoved(removedItem));
  }

  private void postVoidedItem(CartItem removedItem) {
    postChange(CartChanged.itemVoided(removedItem));
  }

  private void postAddedOrEditedItem(
      CartItem before, CartItem after, boolean affectsTaxes) {
    // An empty keypad item gaining content counts as an add; every other change is an edit.
    if (!before.isInteresting() && after.isInteresting()) {
      postAddedItem(affectsTaxes, after);
    } else {
      postEditedItem(after);
    }
  }

  private void postReturnChanged() {
    postChange(CartChanged.returnChanged());
  }

  private void postChange(CartChanged cartChanged) {
    // Every cart event passes here, and the order is invalidated first.
    getOrder().invalidate();

    // Reset a cart whose amount due exceeds Integer.MAX_VALUE, unless a payment is in flight.
    if (getAmountDue().amount > Integer.MAX_VALUE
        && getPayment() == null) {
      Breadcrumb.drop("WARNING - Cart exceeds Integer.MAX_VALUE, resetting");
      reset();
      return;
    }

    // Bus subscribers receive the event before the breadcrumb and the cartChanges relay.
    bus.post(cartChanged);

    cartChanged.dropBreadcrumb();
    cartChanges.accept(cartChanged);
  }

  public void removeUnlockedItems(Boolean allowReset) {
    analytics.logAction(RegisterActionName.ORDER_ENTRY_CLEAR_SALE);

    // The empty keypad item is popped so the loop starts at the last real row; rows are removed
    // from the end until a locked one is reached.
    if (hasEmptyKeypadItem()) {
      popItem();
    }
    Order order = getOrder();

    for (int i = order.getItems().size() - 1; i >= 0 && !order.getItems().get(i).lockConfiguration;
        i--) {
      // Removing the last-position row makes removeItem push a new keypad item, and each removal
      // posts its own event.
      removeItem(i);
    }

    order.removeNonRecalledFromTicketDiscounts();

    // With the cart empty, no ticket, no customer and resets allowed, reset restores a fresh
    // order; otherwise one items-changed event follows.
    if (isEmpty() && !hasTicket() && !hasCustomer() && allowReset) {
      reset();
    } else {
      postItemsChanged(false);
    }
  }

  public boolean hasLockedAndNonLockedItems() {
    // The empty keypad item is set aside so it does not count as unlocked, then pushed back; the
    // scan stops once both kinds are found.
    CartItem keypadItem = null;
    if (hasEmptyKeypadItem()) {
      keypadItem = popItem();
    }
    boolean hasLocked = false;
    boolean hasUnlocked = false;

    int numItems = getOrder().getItems().size();
    for (int i = numItems - 1; i >= 0; i--) {
      if (getOrder().getItems().get(i).lockConfiguration) {
        hasLocked = true;
      } else {
        hasUnlocked = true;
      }

      if (hasLocked && hasUnlocked) {
        break;
      }
    }
    if (keypadItem != null) {
      pushItem(keypadItem);
    }
    return hasLocked && hasUnlocked;
  }

  public boolean hasNonLockedItems() {
    // Same keypad handling as hasLockedAndNonLockedItems, scanning every row.
    CartItem keypadItem = null;
    if (hasEmptyKeypadItem()) {
      keypadItem = popItem();
    }
    boolean hasNonLocked = false;

    int numItems = getOrder().getItems().size();
    for (int i = numItems - 1; i >= 0; i--) {
      if (!getOrder().getItems().get(i).lockConfiguration) {
        hasNonLocked = true;
      }
    }
    if (keypadItem != null) {
      pushItem(keypadItem);
    }
    return hasNonLocked;
  }

  public int getIndexOfLastLockedItem() {
    // Highest index of a locked row, or -1; the keypad row is included in the scan.
    for (int i = getOrder().getItems().size() - 1; i >= 0; i--) {
      if (getOrder().getItems().get(i).lockConfiguration) {
        return i;
      }
    }

    return -1;
  }

  public int getUnlockedItemCount() {
    // Counts unlocked rows from the end down to the first locked one, by quantity except
    // unit-priced rows, which count one. intValueExact throws ArithmeticException for a fractional
    // quantity on a whole-unit row.
    int numItems = getOrder().getItems().size();
    // Do not count keypad item.
    numItems = hasEmptyKeypadItem() ? numItems - 1 : numItems;

    int count = 0;
    for (int i = numItems - 1; i >= 0; i--) {
      CartItem item = getOrder().getItems().get(i);
      if (item.lockConfiguration) {
        break;
      }

      count += item.selectedVariation.isUnitPriced() ? 1 : item.quantity.intValueExact();
    }
    return count;
  }

  // region Tickets

  public boolean hasTicket() {
    return currentTicket != null;
  }

  public String getTicketId() {
    return order.getTicketId();
  }

  /**
   * Sets the ticket being edited and builds the order from it.
   */
  public void setTicket(OpenTicket ticket) {
    // setTicketFromSplit throws if a ticket is already loaded.
    Order order = buildOrderForTicket(ticket);
    setTicketFromSplit(ticket, order);
  }

  /**
   * Similar to {@link #setTicket} but builds the order without locking its items.
   */
  public void setTicketWithoutLockingItems(OpenTicket ticket, boolean addLockedTicket) {
    // After the order is installed the ticket is added to the ticket store with the current time,
    // locked or not as requested.
    Order order = buildOrderForTicketWithoutLockingItems(ticket);
    setTicketFromSplit(ticket, order);

    if(addLockedTicket){
      tickets.addTicketAndLock(new Date(), ticket.getCart());
    }else{
      tickets.addTicket(new Date(), ticket.getCart());
    }
  }

  public void setTicketFromSplit(OpenTicket ticket, Order order) {
    // Callers must first clear any current ticket, which reset does through prepareForReset.
    if (hasTicket()) {
      throw new IllegalStateException(
          "currentTicket already set, must remove before setting a new one!");
    }
    // Payment state is cleared, then the ticket and order are set. Unlike reset, coupons are not
    // returned and transactionReset does not emit.
    prepareForReset();
    this.currentTicket = ticket;
    this.order = order;
    orderCreated.accept(order);
    // The cart name that getDisplayName falls back to is seeded from the ticket's name.
    this.order.setOrderTicketName(this.order.getOpenTicketName());
    this.order.pushItem(buildKeypadItem());
    // isNewCart is true here, unlike the post from concludeReset.
    postEverythingChanged(true);
    orderCustomerChanged.accept(this.order.onCustomerChanged());

    ticketsLogger.stopTicketSelectedToCartUi();
    ticketsLogger.startTicketInCartUi();
  }

  @Override
  public void setCustomer(Contact contact, Cart.FeatureDetails.BuyerInfo buyerInfo,
      List<Cart.FeatureDetails.InstrumentDetails> availablePaymentMethods) {
    order.setCustomer(contact, buyerInfo, availablePaymentMethods);
  }

  @Override
  public Contact getCustomerContact() {
    return order.getCustomerContact();
  }

  @Override
  public Cart.FeatureDetails.BuyerInfo getCustomerSummary() {
    return order.getCustomerSummary();
  }

  @Override
  public List<Cart.FeatureDetails.InstrumentDetails> getCustomerInstrumentDetails() {
    return order.getCustomerInstrumentDetails();
  }

  /**
   * Returns only the customer's instruments that are gift cards, or null if the customer
   * has no instruments.
   */
  public List<Cart.FeatureDetails.InstrumentDetails> getCustomerGiftCardInstrumentDetails() {
    // Gift cards are recognized by their card brand constant; null means no instruments at all, an
    // empty list means none were gift cards.
    List<Cart.FeatureDetails.InstrumentDetails> instrumentCandidates = order.getCustomerInstrumentDetails();
    if (SquareCollections.isNullOrEmpty(instrumentCandidates)) {
      return null; // Tell callers there was nothing
    }
    List<Cart.FeatureDetails.InstrumentDetails> customerGiftCards = new ArrayList<>(instrumentCandidates.size());
    for (Cart.FeatureDetails.InstrumentDetails instrument : instrumentCandidates) {
      if (instrument.display_details.brand == CardTender.Card.Brand.SQUARE_GIFT_CARD_V2) {
        customerGiftCards.add(instrument);
      }
    }
    return customerGiftCards;
  }

  /**
   * Returns only the customer's instruments that are not gift cards, or null if the customer
   * has no instruments.
   */
  public List<Cart.FeatureDetails.InstrumentDetails> getCustomerNonGiftCardInstrumentDetails() {
    // Keeps every instrument whose brand is not the gift-card brand; null when the customer has
    // none.
    List<Cart.FeatureDetails.InstrumentDetails> instrumentCandidates = order.getCustomerInstrumentDetails();
    if (SquareCollections.isNullOrEmpty(instrumentCandidates)) {
      return null; // Tell callers there was nothing
    }
    List<Cart.FeatureDetails.InstrumentDetails> customerInstruments = new ArrayList<>();
    for (Cart.FeatureDetails.InstrumentDetails instrument : instrumentCandidates) {
      if (instrument.display_details.brand != CardTender.Card.Brand.SQUARE_GIFT_CARD_V2) {
        customerInstruments.add(instrument);
      }
    }
    return customerInstruments;
  }

  public Cart.FeatureDetails.InstrumentDetails getInstrumentDetails(String uuid) {
    // Linear search by instrument token; null when absent or when there are no instruments.
    List<Cart.FeatureDetails.InstrumentDetails> instrumentCandidates = order.getCustomerInstrumentDetails();
    if (SquareCollections.isNullOrEmpty(instrumentCandidates)) {
      return null;
    }
    for (Cart.FeatureDetails.InstrumentDetails instrument : instrumentCandidates) {
      if (instrument.instrument_token.equals(uuid)) {
        return instrument;
      }
    }
    return null; // Nothing exists
  }

  @Override
  public boolean hasCustomer() {
    return order.hasCustomer();
  }

  @Override
  public String getCustomerId() {
    return order.getCustomerId();
  }

  /**
   * Returns an Observable that follows the customer changes of the Transaction's current Order.
   */
  @Override
  public Observable<Unit> onCustomerChanged() {
    // switchOnNext follows only the latest order's stream, so subscribers keep receiving changes
    // across resets without resubscribing.
    return Observable.switchOnNext(orderCustomerChanged);
  }

  public String getCustomerDisplayNameOrBlank() {
    // Empty string when any level of the customer summary is missing.
    Cart.FeatureDetails.BuyerInfo buyerInfo = getCustomerSummary();
    if (buyerInfo != null
        && buyerInfo.display_details != null
        && buyerInfo.display_details.display_name != null) {
      return buyerInfo.display_details.display_name;
    }
    return "";
  }

  /**
   * For orders that weren't recalled from a ticket, attribute the charge to the currently
   * active employee.
   */
  public void attributeChargeIfPossible() {
    if (hasTicket()) return;
    setEmployee(employeeManagement.getCurrentEmployeeInfo());
  }

  /**
   * Stashes the employee information that created the order.
   */
  public void setEmployee(EmployeeInfo employeeInfo) {
    // Empty employee info leaves the order's employee fields unchanged.
    if (!EmployeeInfo.isEmpty(employeeInfo)) {
      Order order = getOrder();
      order.setEmployeeToken(employeeInfo.employeeToken);
      order.setEmployeeFirstName(employeeInfo.firstName);
      order.setEmployeeLastName(employeeInfo.lastName);
    }
  }

  public Order buildOrderForTicket(final OpenTicket openTicket) {
    // Uses the staged taxes and rules, default dining option and void setting, so a loaded ticket
    // reflects the latest fee update.
    return OrderProtoConversions.forTicketFromCartProto(openTicket, userId, currency,
        settings.getPaymentSettings().getRoundingType(), nextAvailableTaxes,
        nextAvailableTaxRules,
        diningOptionCache.getDefaultDiningOption(),
        res,
        voidCompSettings.isVoidEnabled(), availableDiscountsStore.isDiscountApplicationIdEnabled());
  }

  private Order buildOrderForTicketWithoutLockingItems(final OpenTicket ticket) {
    // Same conversion with an extra false argument, used by setTicketWithoutLockingItems.
    return OrderProtoConversions.forTicketFromCartProto(ticket, userId, currency,
        settings.getPaymentSettings().getRoundingType(), nextAvailableTaxes,
        nextAvailableTaxRules, diningOptionCache.getDefaultDiningOption(), res,
        voidCompSettings.isVoidEnabled(), availableDiscountsStore.isDiscountApplicationIdEnabled(), false);
  }

  public Cart buildCartProtoForTicket() {
    // The empty keypad item is set aside so it is not saved into the ticket, and the grand total
    // is computed while it is aside; it is pushed back afterward.
    CartItem keypadItem = null;
    if (hasEmptyKeypadItem()) {
      keypadItem = popItem();
    }
    Cart cart = getOrder().getCartProtoForTicket(getGrandTotal());
    if (keypadItem != null) {
      pushItem(keypadItem);
    }
    return cart;
  }

  /**
   * Closes the current ticket.
   * @param paymentId The id associated with the charge on the current ticket.
   */
  public void closeCurrentTicketBeforeReset(IdPair paymentId, Ticket.CloseEvent.CloseReason closeReason){
    // Throws NullPointerException without a ticket. The order, minus its empty keypad item, is
    // written into the ticket, which is then closed and unlocked with the payment id and reason;
    // the keypad item is not pushed back, so a reset follows in
    // captureLocalPaymentAndResetInSellerFlow.
    if (!hasTicket()) {
      throw new NullPointerException("Can't close current open ticket as it is null!");
    }
    currentTicket.updateAndSetWriteOnlyDeletes(getOrderWithoutKeypadItem(), isDiscountApplicationIdEnabled());
    tickets.closeTicketAndUnlock(currentTicket, paymentId, closeReason);
    ticketsLogger.stopTicketInCartUi();
  }

  public void deleteCurrentTicketAndReset(){
    // Same write-back as closing, then the ticket is deleted and unlocked and the cart resets,
    // which restores a keypad item.
    if (!hasTicket()) {
      throw new NullPointerException("Can't delete current open ticket as it is null!");
    }
    currentTicket.updateAndSetWriteOnlyDeletes(getOrderWithoutKeypadItem(), isDiscountApplicationIdEnabled());
    tickets.deleteTicketAndUnlock(currentTicket);
    ticketsLogger.stopTicketInCartUi();
    reset();
  }

  /**
   * Updates the current ticket from the order, then saves and unlocks it.
   */
  public void updateCurrentTicketBeforeReset() {
    if (!hasTicket()) {
      throw new NullPointerException("Can't update current open ticket as it is null!");
    }
    // The predefined state is read before and after the write-back; when a predefined ticket
    // became a custom one, an analytics event records both values.
    boolean wasPredefinedTicket = currentTicket.isPredefinedTicket();
    Cart.FeatureDetails.OpenTicket.PredefinedTicket previousPredefinedTicket =
        currentTicket.getPredefinedTicket();

    // getOrderWithoutKeypadItem leaves the keypad item off, so a reset or new order follows, as
    // resetAndCreateOrderFromCart does.
    currentTicket.updateAndSetWriteOnlyDeletes(getOrderWithoutKeypadItem(), isDiscountApplicationIdEnabled());

    Cart.FeatureDetails.OpenTicket.PredefinedTicket newPredefinedTicket =
        currentTicket.getPredefinedTicket();

    tickets.updateTicketAndUnlock(currentTicket);

    ticketsLogger.stopTicketInCartUi();

    if (wasPredefinedTicket && !currentTicket.isPredefinedTicket()) {
      analytics.logEvent(
          new ConvertToCustomTicket(previousPredefinedTicket, newPredefinedTicket));
    }
  }

  public OpenTicket getCurrentTicket() {
    return currentTicket;
  }
  // endregion

  // region DiningOptions
  public boolean hasDiningOption() {
    return getOrder().hasDiningOption();
  }

  public String getDiningOptionName() {
    return getOrder().getDiningOptionName();
  }

  public DiningOption getCurrentDiningOption() {
    return getOrder().getDiningOption();
  }

  public void setDiningOption(DiningOption selectedOption) {
    // postChange may reset instead of posting if the total overflows.
    getOrder().setDiningOption(selectedOption);
    postDiningOptionChanged();
  }
  // endregion

  private Order getOrderWithoutKeypadItem() {
    // Pops an empty keypad item and leaves it off; each caller writes the order into a ticket just
    // before the order is replaced.
    if (hasEmptyKeypadItem()) {
      popItem();
    }
    return getOrder();
  }

  // region Reactive
  public Observable<Unit> transactionReset() {
    // hide stops subscribers from pushing into the relay; cartChanges and orderCreated return
    // their relays directly.
    return transactionResetRelay.hide();
  }

  public Observable<CartChanged> cartChanges() {
    return cartChanges;
  }

  public Observable<Order> orderCreated() {
    return orderCreated;
  }
  //endregion

  public void setStartedWithChargeButton(boolean startedFromChargeButton) {
    this.startedFromChargeButton = startedFromChargeButton;
  }

  public boolean startedWithChargeButton() {
    return startedFromChargeButton;
  }

  public boolean isDelayCapture() {
    return delayCapture;
  }

  public IdPair getTenderIdPair() {
    // Id of the last added tender while one is in flight; null otherwise.
    if (hasBillPayment() && requireBillPayment().hasTenderInFlight()) {
      return requireBillPayment().requireLastAddedTender().getIdPair();
    } else {
      return null;
    }
  }

  /**
   * Sets the payment to a Single-Tender No-sale transaction and completes the payment.
   *
   * @param tenderFactory a {@link TenderFactory} that may be used to create a no-sale tender
   */
  public void performNoSalePaymentAndReset(TenderFactory tenderFactory) {
    // Refuses a cart with a card or one needing synchronous authorization, then runs a
    // single-tender bill payment with one local no-sale tender through capture, receipt, ticket
    // close and reset.
    assertNoCard();

    if (requiresSynchronousAuthorization()) {
      throw new IllegalStateException("Payment cannot be processed in the background");
    }

    BillPayment payment = startSingleTenderBillPayment();

    payment.addLocalTender(tenderFactory.createNoSale());

    captureLocalPaymentAndResetInSellerFlow();
  }

  //region Creation Details
  /**
   * Gets the fulfillment creation details if the {@link Cart}
   * has creation details of type PICKUP.
   *
   * @return the creation details if their type is PICKUP, otherwise null
   */
  public Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails getFulfillmentCreationDetailsForPickup() {
    Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails fulfillmentCreationDetails = getFulfillmentCreationDetails();
    if (fulfillmentCreationDetails != null
        && fulfillmentCreationDetails.type == Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails.FulfillmentType.PICKUP) {
      return fulfillmentCreationDetails;
    }

    return null;
  }

  /**
   * Indicates whether the {@link Transaction} has fulfillment creation details attached
   * to it.
   *
   * @return boolean which is true if creation details are attached to the Transaction's order
   */
  public boolean hasFulfillmentCreationDetails() {
    return getFulfillmentCreationDetails() != null;
  }

  /**
   * Returns the first fulfillment creation details of the order details, if any. Otherwise,
   * returns null.
   *
   * @return the fulfillment creation details if they exist otherwise null
   */
  public Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails getFulfillmentCreationDetails() {
    Cart.FeatureDetails.OrderDetails orderDetails = getOrderDetails();
    if (orderDetails == null) {
      return null;
    }
    List<Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails> creationDetailsList =
        orderDetails.fulfillment_creation_details;
    return !SquareCollections.isNullOrEmpty(creationDetailsList) ? creationDetailsList.get(0) : null;
  }
  //endregion

  private boolean isDiscountApplicationIdEnabled() {
    return availableDiscountsStore.isDiscountApplicationIdEnabled();
  }

  /**
   * Saves the order, staged catalog lists, ticket, invoice payment, payment config and flags, and
   * restores them on load; only invoice payments are saved, so HAD_PAYMENT lets onLoad mark other
   * payments as lost.
   */
  class TransactionBundler implements Bundler {
    @Override public String getMortarBundleKey() {
      return getClass().getName();
    }

    @Override public void onLoad(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
        // Restores only when no order is loaded yet, so a live order is never overwritten; the
        // ticket is read from the bundle either way.
        if (order == null) {
          order = orderKey.get(savedInstanceState);
          if (order != null) {
            orderCreated.accept(order);
          }
          tipSettingsOverride = tipSettingsKey.get(savedInstanceState);
          int ordinal = savedInstanceState.getInt(RECEIPT_STRATEGY_BUNDLE_KEY);
          // Stored by ordinal; a bundle without the entry reads 0, the first constant.
          receiptScreenStrategy = ReceiptScreenStrategy.values()[ordinal];
          skipSignature = savedInstanceState.getBoolean(SKIP_SIGNATURE_BUNDLE_KEY);
          apiClientId = savedInstanceState.getString(API_CLIENT_ID_BUNDLE_KEY);

          nextAvailableTaxes = nextTaxesKey.get(savedInstanceState);
          nextAvailableTaxRules = nextTaxRulesKey.get(savedInstanceState);
          nextAvailableDiscounts = nextDiscountsKey.get(savedInstanceState);

          if (order != null) {
            // init runs before any invoice payment is started on the order.
            order.init();

            // Only invoice payments come back: one is recreated on the restored order and then
            // reads its own saved state.
            if (paymentInFlight == null
                && savedInstanceState.getBoolean(HAS_INVOICE_PAYMENT, false)) {
              startInvoicePayment().restore(savedInstanceState);
            }
            if (savedInstanceState.containsKey(PAYMENT_CONFIG_BUNDLE_KEY)) {
              paymentConfig = savedInstanceState.getParcelable(PAYMENT_CONFIG_BUNDLE_KEY);
            }
          }
        }
        currentTicket = OpenTicket.loadFromBundle(TICKET_PROTO_KEY, savedInstanceState);
      }

      // No bundle, or one without an order, falls back to a fresh reset.
      if (order == null) {
        reset();
      }

      // Computed after any reset, because reset's prepareForReset would clear it.
      lostPayment = paymentInFlight == null && savedInstanceState != null
          && savedInstanceState.getBoolean(HAD_PAYMENT, false);
    }

    @Override public void onEnterScope(MortarScope newScope) {
    }

    @Override public void onExitScope() {
    }

    @Override public void onSave(Bundle outState) {
      // The ticket, invoice flag and payment config are written only when present, and onLoad
      // checks for them the same way.
      orderKey.put(outState, order);
      tipSettingsKey.put(outState, tipSettingsOverride);
      nextTaxesKey.put(outState, nextAvailableTaxes);
      nextTaxRulesKey.put(outState, nextAvailableTaxRules);
      nextDiscountsKey.put(outState, nextAvailableDiscounts);
      outState.putBoolean(HAD_PAYMENT, paymentInFlight != null);
      if (hasTicket()) {
        currentTicket.saveToBundle(TICKET_PROTO_KEY, outState);
      }
      InvoicePayment invoicePayment = asInvoicePayment();
      if (invoicePayment != null) {
        invoicePayment.save(outState);
        outState.putBoolean(HAS_INVOICE_PAYMENT, true);
      }
      if (paymentConfig != null) {
        outState.putParcelable(PAYMENT_CONFIG_BUNDLE_KEY, paymentConfig);
      }
      outState.putInt(RECEIPT_STRATEGY_BUNDLE_KEY, receiptScreenStrategy.ordinal());
      outState.putBoolean(SKIP_SIGNATURE_BUNDLE_KEY, skipSignature);
      outState.putString(API_CLIENT_ID_BUNDLE_KEY, apiClientId);
    }
  }
}
