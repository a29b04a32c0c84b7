/*
 * Builds printable payloads from orders, bill histories and payment receipts, and queues them on
 * the print spooler for enabled printer stations, grouped by role: receipts, stubs and tickets.
 * Public print methods first check that some enabled station exists for the role, validate the
 * ticket name, turn the order into a snapshot and then a PrintablePaymentOrder, and hand off to
 * dispatch methods. Dispatch methods build payloads through the injected factories, log an
 * analytics event with a count, and enqueue the jobs. Stub and ticket routing relies on a
 * classifier that matches each item's category against a station's settings. Each job also gets a
 * derived title and order id, and the order id falls back to a fixed placeholder.
 */
package com.squareup.print;

import android.app.Application;
import android.content.Context;

import com.squareup.analytics.Analytics;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.checkout.CartItem;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.payment.Order;
import com.squareup.payment.OrderSnapshot;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.payload.HistoricalReceiptPayloadFactory;
import com.squareup.print.payload.PaymentReceiptPayloadFactory;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.print.payload.StubPayload;
import com.squareup.print.payload.TicketBillPayload;
import com.squareup.print.payload.TicketBillPayloadFactory;
import com.squareup.print.payload.TicketPayload;
import com.squareup.sdk.reader.api.R;
import com.squareup.tickets.OpenTicket;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class OrderPrintingDispatcher {
  /**
   * Order id used when the order is null or its identifier is blank, so every enqueued job still
   * carries a non-empty id.
   */
  private static final String UNKNOWN_ORDER_ID = "UnknownOrder";
  /**
   * Default routing rule. An uncategorized item goes to a station only if that station prints
   * uncategorized items. Any other item goes only to stations enabled for its category id. For
   * example, an item in category A matches a station enabled for A, but not a station enabled only
   * for B.
   */
  static final SquareCollections.Classifier<PrinterStation, PrintableOrderItem> PRINTER_STATION_PRINTS_CATEGORY
      = (printerStation, orderItem) -> orderItem.isUncategorized()
      ? printerStation.printsUncategorizedItems()
      : printerStation.isEnabledForCategoryId(orderItem.getCategoryId());

  private final Context appContext;
  private final Provider<Locale> localeProvider;
  private final PrintSpooler printSpooler;
  private final PrinterStations printerStations;
  private final HistoricalReceiptPayloadFactory historicalReceiptPayloadFactory;
  private final PaymentReceiptPayloadFactory receiptPayloadFactory;
  private final Analytics analytics;
  private final StubPayload.Factory stubPayloadFactory;
  private final TicketPayload.Factory ticketPayloadFactory;
  private final TicketBillPayloadFactory billPayloadFactory;
  /**
   * Decides which items, and so which stub and ticket jobs, reach each station. The public
   * constructor always supplies PRINTER_STATION_PRINTS_CATEGORY.
   */
  private final SquareCollections.Classifier<PrinterStation, PrintableOrderItem> ticketItemClassifier;
  private final Res res;

  /**
   * Consulted per station in createPayloadByPrinterStation to choose between one ticket per item
   * and one ticket per station.
   */
  private final PrintSettings printSettings;

  @Inject
  public OrderPrintingDispatcher(PrintSpooler printSpooler, PrinterStations printerStations,
      TicketBillPayloadFactory billPayloadFactory, PaymentReceiptPayloadFactory receiptPayloadFactory,
      HistoricalReceiptPayloadFactory historicalReceiptPayloadFactory,
      StubPayload.Factory stubPayloadFactory, TicketPayload.Factory ticketPayloadFactory,
      Res res, Analytics analytics, Provider<Locale> localeProvider, Application appContext,
      PrintSettings printSettings) {
    // Injection entry point. It fixes the classifier to the category rule and passes the
    // Application as the Context.
    this(printSpooler, PRINTER_STATION_PRINTS_CATEGORY, printerStations, billPayloadFactory,
        receiptPayloadFactory, historicalReceiptPayloadFactory, stubPayloadFactory,
        ticketPayloadFactory, res, analytics, localeProvider, appContext, printSettings);
  }

  /**
   * Package-private constructor that lets a different classifier be supplied. It only stores its
   * arguments.
   */
  OrderPrintingDispatcher(PrintSpooler printSpooler,
      SquareCollections.Classifier<PrinterStation, PrintableOrderItem> ticketItemClassifier,
      PrinterStations printerStations, TicketBillPayloadFactory billPayloadFactory,
      PaymentReceiptPayloadFactory receiptPayloadFactory,
      HistoricalReceiptPayloadFactory historicalReceiptPayloadFactory,
      StubPayload.Factory stubPayloadFactory, TicketPayload.Factory ticketPayloadFactory,
      Res res, Analytics analytics, Provider<Locale> localeProvider, final Context context,
      PrintSettings printSettings) {
    this.receiptPayloadFactory = receiptPayloadFactory;
    this.historicalReceiptPayloadFactory = historicalReceiptPayloadFactory;
    this.stubPayloadFactory = stubPayloadFactory;
    this.ticketPayloadFactory = ticketPayloadFactory;
    this.printSpooler = printSpooler;
    this.printerStations = printerStations;
    this.ticketItemClassifier = ticketItemClassifier;
    this.billPayloadFactory = billPayloadFactory;
    this.res = res;
    this.analytics = analytics;
    this.localeProvider = localeProvider;
    this.appContext = context;
    this.printSettings = printSettings;
  }

  /**
   * Emits the result of the latest attempt for each attempted job whose source identifier equals
   * sourceId. Because equals is called on sourceId, a null argument throws once any job arrives.
   */
  public Observable<PrintJob.PrintAttempt.Result> latestPrintResultBySourceId(final String sourceId) {
    return printSpooler.attemptedPrintJobs()
        .filter(job -> sourceId.equals(job.getSourceIdentifier()))
        .map(job -> job.getLatestPrintAttempt().result);
  }

  /**
   * Attempt to print a pre-payment bill.
   */
  public void printBill(Order order, String printerStationsName) {
    // Returns quietly when no receipt station is enabled, before the name check, so a blank name
    // is not rejected in that case.
    if (!printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS)) {
      return;
    }
    Preconditions.nonBlank(printerStationsName, "ticketName");
    // An Order that is already an OrderSnapshot is used as is. Otherwise a new snapshot is taken.
    OrderSnapshot orderSnapshot = getSnapshotOfOrder(order);
    dispatchBill(orderSnapshot, printerStationsName);
  }

  /**
   * Attempt to print a pre-payment bill, a stub, and a ticket.
   */
  public void printBillStubAndTicket(Order order, String printerStationsName) {
    // One snapshot is shared by the bill and the printable order, so the bill, stub and ticket all
    // describe the same order state.
    OrderSnapshot orderSnapshot = getSnapshotOfOrder(order);
    printBillStubAndTicket(orderSnapshot, getPrintableOrderFromSnapshot(orderSnapshot), printerStationsName);
  }

  void printBillStubAndTicket(OrderSnapshot orderSnapshot, PrintableOrder printableOrder, String printerStationsName) {
    final boolean hasReceiptPrinters =
        printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS);
    final boolean hasStubsPrinters =
        printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.STUBS);
    final boolean hasTicketPrinters =
        printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.TICKETS);
    // Returns before the name check when no station of any of the three roles is enabled.
    if (!hasReceiptPrinters && !hasStubsPrinters && !hasTicketPrinters) {
      return;
    }
    Preconditions.nonBlank(printerStationsName, "ticketName");
    // Each role is dispatched on its own, so any mix of receipt, stub and ticket stations works.
    // Stubs and tickets here print unlocked items only, because printLockedItems is false.
    if (hasReceiptPrinters) {
      dispatchBill(orderSnapshot, printerStationsName);
    }
    if (hasStubsPrinters) {
      dispatchStub(printableOrder, printerStationsName,
          getStationsFor(PrinterStation.Role.STUBS),
          false);
    }
    if (hasTicketPrinters) {
      dispatchTickets(printableOrder, printerStationsName,
          getStationsFor(PrinterStation.Role.TICKETS),
          false);
    }
  }

  /**
   * Attempt to print void tickets.
   */
  public void printVoidTicket(Order order, OpenTicket openTicket, List<CartItem> voidedItems) {
    // Defaults the targets to every enabled ticket station.
    printVoidTicket(order, openTicket, voidedItems, getStationsFor(PrinterStation.Role.TICKETS));
  }

  public void printVoidTicket(Order order, OpenTicket openTicket, List<CartItem> voidedItems,
      Collection<PrinterStation> printerStations) {
    // Checks all enabled ticket stations held in the field, not the passed collection, which the
    // parameter shadows. A non-empty argument is therefore ignored when no ticket station is
    // enabled.
    boolean hasTicketPrinters =
        this.printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.TICKETS);
    // openTicket is validated, and the printable order built, even when no ticket printer exists.
    Preconditions.nonNull(openTicket, "openTicket");
    PrintableOrder printableOrder = getPrintableOrderFromOrder(order);
    if (hasTicketPrinters) {
      // Voided cart items are converted into printable items so the classifier can route them by
      // category.
      List<PrintableOrderItem> convertedVoidedItems =
          PrintablePaymentOrder.Companion.convertCartItemsToItems(voidedItems);
      dispatchVoidTickets(printableOrder, openTicket, convertedVoidedItems, printerStations);
    }
  }

  /**
   * Attempt to print a pre-payment stub and ticket.
   */
  public void printStubAndTicket(Order order, String printerStationsName) {
    // Order-based callers always print unlocked items.
    boolean printLockedItems = false;
    printStubAndTicket(getPrintableOrderFromOrder(order), printerStationsName, printLockedItems);
  }

  /**
   * Attempt to print a pre-payment stub and ticket.
   */
  public void printStubAndTicket(PrintableOrder printableOrder, String printerStationsName,
      boolean printLockedItems) {
    final boolean hasStubPrinters =
        printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.STUBS);
    final boolean hasTicketPrinters =
        printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.TICKETS);
    // Nothing happens when neither stubs nor tickets have an enabled station. The name is
    // validated only after this check.
    if (!hasStubPrinters && !hasTicketPrinters) {
      return;
    }

    Preconditions.nonBlank(printerStationsName, "ticketName");

    // printLockedItems picks which not-voided items, locked or unlocked, are routed to stations
    // and printed.
    if (hasStubPrinters) {
      dispatchStub(printableOrder, printerStationsName, getStationsFor(PrinterStation.Role.STUBS),
          printLockedItems);
    }
    if (hasTicketPrinters) {
      dispatchTickets(printableOrder, printerStationsName,
          getStationsFor(PrinterStation.Role.TICKETS),
          printLockedItems);
    }
  }

  public void printStubAndTicketExternalOnly(Order order, String printerStationsName) {
    // Converts the order through a snapshot before delegating to the external-only variant.
    printStubAndTicketExternalOnly(getPrintableOrderFromOrder(order), printerStationsName);
  }

  /**
   * Attempt to print a pre-payment stub and ticket, using only external printers.
   */
  void printStubAndTicketExternalOnly(PrintableOrder printableOrder,
      String printerStationsName) {
    // Same flow as printStubAndTicket, but both the presence check and the target stations come
    // from the external station lists, and only unlocked items print.
    final boolean hasStubPrinters =
        printerStations.hasEnabledExternalStationsForAnyRoleIn(PrinterStation.Role.STUBS);
    final boolean hasTicketPrinters =
        printerStations.hasEnabledExternalStationsForAnyRoleIn(PrinterStation.Role.TICKETS);
    if (!hasStubPrinters && !hasTicketPrinters) {
      return;
    }

    Preconditions.nonBlank(printerStationsName, "ticketName");

    if (hasStubPrinters) {
      dispatchStub(printableOrder, printerStationsName, getExternalStationsFor(PrinterStation.Role.STUBS), false);
    }
    if (hasTicketPrinters) {
      dispatchTickets(printableOrder, printerStationsName,
          getExternalStationsFor(PrinterStation.Role.TICKETS),
          false);
    }
  }

  /**
   * Attempt to print a pre-payment ticket.
   */
  public void printTicket(Order order, String printerStationsName) {
    printTicket(order, printerStationsName, getStationsFor(PrinterStation.Role.TICKETS));
  }

  /**
   * Attempt to print a pre-payment ticket to the given stations.
   */
  public void printTicket(Order order, String printerStationsName,
      Collection<PrinterStation> printerStations) {
      // Unlike printBill, the name is validated before the station check, so a blank name fails
      // even when no ticket station exists.
      Preconditions.nonBlank(printerStationsName, "ticketName");

    // The gate is any enabled ticket station, yet jobs go only to the given collection. Items are
    // unlocked only, and the job is not a reprint.
    if (this.printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.TICKETS)) {
      PrintableOrder printableOrder = getPrintableOrderFromOrder(order);
      boolean printLockedItems = false;
      dispatchTickets(printableOrder, printerStationsName, printerStations, printLockedItems);
    }
  }

  /**
   * Attempt to print a pre-payment stub.
   */
  public void printTicketStub(Order order, String printerStationsName) {
    printTicketStub(order, printerStationsName, getStationsFor(PrinterStation.Role.STUBS));
  }

  /**
   * Attempt to print a pre-payment stub to the given stations.
   */
  public void printTicketStub(Order order, String printerStationsName,
      Collection<PrinterStation> printerStations) {
    // No role check here. Only the given collection's emptiness decides whether a stub is
    // dispatched.
    Preconditions.nonBlank(printerStationsName, "ticketName");

    if (!printerStations.isEmpty()) {
      dispatchStub(getPrintableOrderFromOrder(order), printerStationsName, printerStations, false);
    }
  }

  /**
   * Attempt to reprint a filed ticket corresponding to a past transaction.
   */
  public void reprintSavedTicketFromTransaction(Transaction transaction) {
    // Transaction reprints print locked items. The BillHistory overload below prints unlocked
    // items.
    reprintTicket(transaction.getOrder(), transaction.getOrder().timestampAsDate(),
        transaction.getOpenTicketName(),
        true);
  }

  /**
   * Attempt to reprint a ticket for a past bill.
   */
  public void reprintTicket(BillHistory billHistory) {
    // Uses the most recent tender time as the timestamp shown on the reprinted ticket.
    reprintTicket(billHistory.order, billHistory.mostRecentTenderTimestamp(), billHistory.getTicketName(),
        false /* printLockedItems */);
  }

  public void reprintTicket(Order order, Date timestamp, String ticketName, boolean printLockedItems) {
    reprintTicket(getPrintableOrderFromOrder(order), timestamp, ticketName, printLockedItems);
  }

  void reprintTicket(PrintableOrder printableOrder, Date timestamp, String ticketName, boolean printLockedItems) {
    // Sets the reprint timestamp on the printable order before dispatch, so every ticket payload
    // built below carries the given date.
    printableOrder.setTimestampForReprint(timestamp);

    // A blank ticket name is replaced with a localized default so the job title still has a name.
    if (Strings.isBlank(ticketName)) {
      ticketName = res.getString(R.string.kitchen_printing_order);
    }

    if (this.printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.TICKETS)) {
      // The reprint flag reaches both the ticket payload factory and the analytics event, which
      // logs a reprint rather than a normal ticket.
      boolean reprint = true;
      dispatchTickets(printableOrder, ticketName, printLockedItems, reprint,
          getStationsFor(PrinterStation.Role.TICKETS));
    }
  }

  public void printAuthSlip(PaymentReceipt receipt, BaseTender tender, boolean isAndroidPrint,
      boolean isCopy, Collection<PrinterStation> printerStations) {
    // Returns before any payload is built or analytics logged when there is no target station.
    if (printerStations.isEmpty()) {
      return;
    }

    LocaleOverrideFactory localeFactory;
    // A buyer copy is rendered in the tender's buyer-selected locale, and the seller's original in
    // the provider's current locale.
    if (isCopy) {
      localeFactory = getBuyerLocaleOverrideFactory(tender);
    } else {
      localeFactory = getSellerLocaleOverrideFactory();
    }

    PrintablePayload payload =
        receiptPayloadFactory.createAuthSlipPayload(localeFactory, receipt, tender, isAndroidPrint,
            isCopy);
    String jobTitle = getJobTitle(receipt);
    dispatchAuthSlip(payload, jobTitle, printerStations, isCopy, getOrderId(receipt));
  }

  /** Attempt to print an itemized receipt for a buyer. */
  public void printItemizedReceipt(PaymentReceipt receipt, BaseTender tender,
      ReceiptPayload.RenderType renderType, Collection<PrinterStation> printerStations) {
    if (printerStations.isEmpty()) {
      return;
    }

    // Itemized receipts always use the buyer-selected locale of the tender.
    LocaleOverrideFactory localeFactory = getBuyerLocaleOverrideFactory(tender);
    PrintablePayload payload =
        receiptPayloadFactory.createItemizedReceiptPayload(localeFactory, receipt, tender,
            renderType);
    dispatchReceipt(payload, getJobTitle(receipt), printerStations, renderType, getOrderId(receipt));
  }

  /** Attempt to print a receipt. */
  public void printReceipt(BillHistory card, TenderHistory tender, ReceiptPayload.RenderType renderType) {
    // Targets every enabled receipt station and stops early when there is none.
    Collection<PrinterStation> printerStations = getStationsFor(PrinterStation.Role.RECEIPTS);
    if (printerStations.isEmpty()) {
      return;
    }

    LocaleOverrideFactory localeFactory;
    // A null tender falls back to the seller locale, because there is no buyer selection to read.
    if (tender != null) {
      localeFactory = getBuyerLocaleOverrideFactory(tender);
    } else {
      localeFactory = getSellerLocaleOverrideFactory();
    }

    PrintablePayload payload = historicalReceiptPayloadFactory
        .createPayload(localeFactory, card, tender, renderType);
    // The job title and order id both come from the bill history, so a missing order yields the
    // placeholder id.
    dispatchReceipt(payload, getJobTitle(card), printerStations, renderType, getOrderId(card));
  }

  /**
   * Attempt to print an itemized receipt, only to printerStations configured to
   * auto-print itemized receipts.
   */
  public void autoPrintItemizedReceipt(PaymentReceipt receipt, BaseTender tender,
      Collection<PrinterStation> printerStations) {
    // Keeps only the stations whose configuration enables auto-printing of itemized receipts. If
    // none remain, nothing prints.
    Collection<PrinterStation> receiptPrinters = getReceiptStationsForAutoPrint(printerStations);
    if (receiptPrinters.isEmpty()) {
      return;
    }

    LocaleOverrideFactory localeFactory = getBuyerLocaleOverrideFactory(tender);
    // Auto-print always renders a standard receipt, never a gift receipt.
    PrintablePayload payload =
        receiptPayloadFactory.createItemizedReceiptPayload(localeFactory, receipt, tender,
            ReceiptPayload.RenderType.RECEIPT);
    dispatchReceipt(payload, getJobTitle(receipt), receiptPrinters, ReceiptPayload.RenderType.RECEIPT,
        getOrderId(receipt));
  }

  public static OrderSnapshot getSnapshotOfOrder(Order order) {
    if (order instanceof OrderSnapshot) {
      return (OrderSnapshot)order;
    } else {
      return order.snapshot();
    }
  }

  private static PrintableOrder getPrintableOrderFromOrder(Order order) {
      // Goes through getSnapshotOfOrder, so the printable order wraps a snapshot rather than the
      // live order.
      return getPrintableOrderFromSnapshot(getSnapshotOfOrder(order));
  }

    private static PrintableOrder getPrintableOrderFromSnapshot(OrderSnapshot orderSnapshot) {
        return new PrintablePaymentOrder(orderSnapshot);
    }

    void dispatchBill(OrderSnapshot orderSnapshot, String printerStationsName) {
    // The bill payload is built once, and the same object is enqueued for every enabled receipt
    // station.
    TicketBillPayload payload = billPayloadFactory.fromOrder(orderSnapshot);
    Collection<PrinterStation> stations = getStationsFor(PrinterStation.Role.RECEIPTS);
    // The title combines the given name with the localized label of the receipt role.
    String jobTitle = getJobTitle(printerStationsName, PrinterStation.Role.RECEIPTS);
    for (PrinterStation station : stations) {
      printSpooler.enqueueForPrint(station, payload, jobTitle, getOrderId(orderSnapshot));
    }
  }

  void dispatchStub(PrintableOrder printableOrder, String printerStationsName,
      Collection<PrinterStation> printerStations,
      boolean printLockedItems) {
    // One stub payload is built for the whole order. Routing below decides only which stations
    // receive it.
    StubPayload payload = stubPayloadFactory.fromOrder(printableOrder, printerStationsName);
    dispatchStubTo(payload, printableOrder, printerStationsName, printerStations, printLockedItems);
  }

  /**
   * A station receives the stub when at least one printable item classifies to it. The break caps
   * this at one job per station. For example, with items [B, A, A] and a station enabled for A,
   * the first A matches, one job is queued, and the count is 1. If the item list is empty, no
   * station gets a stub and the count is 0.
   */
  private void dispatchStubTo(StubPayload payload, PrintableOrder printableOrder,
                              String printerStationsName,
      Collection<PrinterStation> printerStations,
      boolean printLockedItems) {
    int toPrintCount = 0;
    List<PrintableOrderItem> items = getPrintableItems(printableOrder, printLockedItems);
    String jobTitle = getJobTitle(printerStationsName, PrinterStation.Role.STUBS);
    for (PrinterStation printerStation : printerStations) {
      for (PrintableOrderItem item : items) {
        if (ticketItemClassifier.classContains(printerStation, item)) {
          printSpooler.enqueueForPrint(printerStation, payload, jobTitle, getOrderId(printableOrder));
          toPrintCount++;
          break;
        }
      }
    }

    // The logged count is the number of stations that got a stub, not the number of items.
    analytics.logEvent(PrintDispatchedEvent.forStubDispatched(toPrintCount));
  }

    /**
     * Voided items are left out either way. The flag chooses between locked and unlocked items.
     */
    private static List<PrintableOrderItem> getPrintableItems(PrintableOrder printableOrder, boolean printLockedItems) {
        return printLockedItems ?
                printableOrder.getNotVoidedLockedItems() :
                printableOrder.getNotVoidedUnlockedItems();
    }

    void dispatchTickets(PrintableOrder printableOrder, String printerStationsName,
      Collection<PrinterStation> printerStations,
      boolean printLockedItems) {
    // Plain ticket dispatch is never a reprint.
    boolean isReprint = false;
    dispatchTickets(printableOrder, printerStationsName, printLockedItems, isReprint, printerStations);
  }

  void dispatchTickets(PrintableOrder printableOrder, String printerStationsName,
      boolean printLockedItems,
      boolean isReprint, Collection<PrinterStation> printerStations) {
    // The map holds one entry per station with matching items, and each entry holds one or more
    // ticket payloads.
    Map<PrinterStation, List<TicketPayload>> payloadByPrinterStation = createPayloadByPrinterStation(printerStations, printableOrder, printerStationsName,
            printLockedItems, isReprint);

    dispatchTicketsTo(printerStationsName, isReprint, payloadByPrinterStation, getOrderId(printableOrder));
  }

  private void dispatchTicketsTo(String printerStationsName, boolean isReprint,
      Map<PrinterStation, List<TicketPayload>> payloadByPrinterStation, String orderId) {

    if (isReprint) {
      // The analytics count is the number of stations in the map, not the number of payloads. One
      // station with three per-item tickets logs 1 but enqueues 3 jobs.
      analytics.logEvent(PrintDispatchedEvent.forReprintTicketDispatched(payloadByPrinterStation.size()));
    } else {
      analytics.logEvent(PrintDispatchedEvent.forTicketDispatched(payloadByPrinterStation.size()));
    }

    String jobTitle = getJobTitle(printerStationsName, PrinterStation.Role.TICKETS);
    // Jobs are enqueued in the map's iteration order, with each station's payloads in list order,
    // all sharing one title and order id.
    for (Map.Entry<PrinterStation, List<TicketPayload>> printerAndPayloadEntry : payloadByPrinterStation.entrySet()) {
      for (TicketPayload payload : printerAndPayloadEntry.getValue()) {
        printSpooler.enqueueForPrint(printerAndPayloadEntry.getKey(), payload, jobTitle, orderId);
      }
    }
  }

  void dispatchVoidTickets(PrintableOrder printableOrder, OpenTicket ticket,
      List<PrintableOrderItem> items, Collection<PrinterStation> printerStations) {
    // Voided items are routed to stations with the same classifier as normal tickets.
    Map<PrinterStation, List<PrintableOrderItem>> classifiedItems =
        SquareCollections.classify(printerStations, items, ticketItemClassifier);

    // HashMap, so the enqueue order across stations is not fixed.
    Map<PrinterStation, TicketPayload> payloadByPrinterStation = new HashMap<>();

    for (Map.Entry<PrinterStation, List<PrintableOrderItem>> entry : classifiedItems.entrySet()) {
      // Stations with no matching voided item get no void ticket.
      if (!entry.getValue().isEmpty()) {
        PrinterStation printerStation = entry.getKey();
        // Entries with a null station key are skipped.
        if (printerStation != null) {
            // Each void payload is stamped with the current time and uses the station's
            // compact-ticket setting and name.
            TicketPayload payload = ticketPayloadFactory.fromVoidItems(items, ticket, new Date(),
                    printableOrder.getDiningOption(res),
                    printerStation.isPrintCompactTicketsEnabled(), printerStation.getName(),
                    printableOrder.getReceiptNumbers());
          payloadByPrinterStation.put(printerStation, payload);
        }
      }
    }
    analytics.logEvent(PrintDispatchedEvent.forVoidTicketDispatched(payloadByPrinterStation.size()));
    // The title uses the open ticket's name with the tickets role label.
    String jobTitle = getJobTitle(ticket.getName(), PrinterStation.Role.TICKETS);
    for (Map.Entry<PrinterStation, TicketPayload> entry : payloadByPrinterStation.entrySet()) {
      printSpooler.enqueueForPrint(entry.getKey(), entry.getValue(), jobTitle, getOrderId(printableOrder));
    }
  }

  void dispatchReceipt(PrintablePayload payload, String jobTitle,
      Collection<PrinterStation> printerStations, ReceiptPayload.RenderType renderType, String orderId) {

    // Gift receipts log a separate event. Both counts equal the number of target stations.
    if (renderType == ReceiptPayload.RenderType.GIFT_RECEIPT) {
      analytics.logEvent(PrintDispatchedEvent.forGiftReceiptDispatched(printerStations.size()));
    } else {
      analytics.logEvent(PrintDispatchedEvent.forReceiptDispatched(printerStations.size()));
    }

    // The same payload is enqueued once per station.
    for (PrinterStation printerStation : printerStations) {
      printSpooler.enqueueForPrint(printerStation, payload, jobTitle, orderId);
    }
  }

  void dispatchAuthSlip(PrintablePayload payload, String jobTitle,
      Collection<PrinterStation> printerStations,
      boolean isBuyerCopy, String orderId) {
    // A buyer copy logs a separate event from the seller's original, each counting the target
    // stations.
    if (isBuyerCopy) {
      analytics.logEvent(PrintDispatchedEvent.forAuthSlipCopyDispatched(printerStations.size()));
    } else {
      analytics.logEvent(PrintDispatchedEvent.forAuthSlipDispatched(printerStations.size()));
    }

    for (PrinterStation printerStation : printerStations) {
      printSpooler.enqueueForPrint(printerStation, payload, jobTitle, orderId);
    }
  }

  /**
   * Title fallback runs from ticket name to payment receipt number to a localized default. For
   * example, a blank ticket name with receipt number 12AB gives 12AB.
   */
  private String getJobTitle(PaymentReceipt receipt) {
    if (!Strings.isBlank(receipt.getTicketName())) {
      return String.valueOf(receipt.getTicketName());
    } else if (!Strings.isBlank(receipt.getPayment().getReceiptNumber())) {
      return String.valueOf(receipt.getPayment().getReceiptNumber());
    } else {
      return res.getString(R.string.buyer_printed_receipt_title);
    }
  }

  private LocaleOverrideFactory getBuyerLocaleOverrideFactory(BaseTender tender) {
    // Creates a factory for the tender's buyer-selected locale, passing the provider's current
    // locale into that lookup.
    return new LocaleOverrideFactory(appContext, tender.getBuyerSelectedLocale(localeProvider.get()));
  }

  private LocaleOverrideFactory getBuyerLocaleOverrideFactory(TenderHistory tender) {
    // Same as the BaseTender overload, but reads a TenderHistory.
    return new LocaleOverrideFactory(appContext, tender.getBuyerSelectedLocale(localeProvider.get()));
  }

  private LocaleOverrideFactory getSellerLocaleOverrideFactory() {
    // The seller locale is simply the provider's current locale.
    return new LocaleOverrideFactory(appContext, localeProvider.get());
  }

  private String getJobTitle(BillHistory cardHistory) {
    // Title fallback runs from the order's display name to the first receipt number to a localized
    // default. A null or empty receipt list skips the second step.
    if (cardHistory.order != null && !Strings.isBlank(cardHistory.order.getDisplayName())) {
      return cardHistory.order.getDisplayName();
    } else if (cardHistory.receiptNumbers != null && cardHistory.receiptNumbers.size() > 0) {
      return String.valueOf(cardHistory.receiptNumbers.get(0));
    } else {
      return res.getString(R.string.buyer_printed_receipt_title);
    }
  }

  public String getJobTitle(String ticketName, PrinterStation.Role role) {
    // Fills the print_job_title phrase with the ticket name and the localized label for the role.
    return res.phrase(R.string.print_job_title)
        .put("ticket_name", ticketName)
        .put("label", res.getString(role.stringResId))
        .format()
        .toString();
  }

  public String getOrderId(BillHistory billHistory) {
    // A bill history without an order resolves to the placeholder id through the Order overload.
    return getOrderId(billHistory.order);
  }

  private String getOrderId(PaymentReceipt paymentReceipt) {
    // Resolves through the receipt's order snapshot.
    return getOrderId(paymentReceipt.getOrderSnapshot());
  }

  private String getOrderId(Order order) {
    // A null order gives the placeholder directly. Otherwise the order is wrapped as a printable
    // order to read its identifier.
    if (order == null) {
      return UNKNOWN_ORDER_ID;
    } else {
      return getOrderId(getPrintableOrderFromOrder(order));
    }
  }

  private String getOrderId(PrintableOrder printableOrder) {
    // A null printable order or a blank identifier both give the placeholder.
    if (printableOrder != null && !Strings.isBlank(printableOrder.getOrderIdentifier())) {
      return printableOrder.getOrderIdentifier();
    } else {
      return UNKNOWN_ORDER_ID;
    }
  }

  Map<PrinterStation, List<TicketPayload>> createPayloadByPrinterStation(
          Collection<PrinterStation> printerStations, PrintableOrder printableOrder,
          String printerStationsName, boolean printLockedItems, boolean isReprint) {
    // Items are classified once per call. Each station then gets only the items the classifier
    // assigns to it.
    List<PrintableOrderItem> items = getPrintableItems(printableOrder, printLockedItems);
    Map<PrinterStation, List<PrintableOrderItem>> classifiedItems =
            SquareCollections.classify(printerStations, items, ticketItemClassifier);

    // LinkedHashMap keeps the classification order, so tickets are enqueued in a stable order. The
    // result is returned read-only.
    Map<PrinterStation, List<TicketPayload>> payloadByPrinterStation = new LinkedHashMap<>();
    for (Map.Entry<PrinterStation, List<PrintableOrderItem>> entry : classifiedItems.entrySet()) {

      PrinterStation printerStation = entry.getKey();
      // Entries with a null station key are skipped.
      if (printerStation != null) {
        String stationName = printerStation.getName();
        boolean printCompactTicketsEnabled = printerStation.isPrintCompactTicketsEnabled();

        // 1. Generate multiple TicketPayload
        ArrayList<TicketPayload> ticketPayloadList = new ArrayList<>();

        // When the setting is on for this station, each ticket carries one item. Otherwise a
        // single ticket carries all of the station's items.
        if(printSettings.shouldPrintATicketForEachItem(printerStation)) {
          // Quantities are expanded first, so a station set to one ticket per item gets, for
          // example, three tickets for a non-unit-priced item of quantity 3.
          List<PrintableOrderItem> multiPrintableOrderItems = breakNonUnitPricedItemIntoSingleQuantityItems(entry.getValue());
          for (PrintableOrderItem item : multiPrintableOrderItems) {
            ticketPayloadList.add(ticketPayloadFactory.fromOrder(printableOrder, printerStationsName, Collections.singletonList(item), isReprint,
                    printCompactTicketsEnabled, stationName));
          }
        } else {
          // One payload carries every item routed to this station.
          ticketPayloadList.add(ticketPayloadFactory.fromOrder(printableOrder, printerStationsName, entry.getValue(), isReprint,
                  printCompactTicketsEnabled, stationName));
        }

        // 2. Map<Printer, List<TicketPayload>>
        payloadByPrinterStation.put(printerStation, ticketPayloadList);
      }
    }
    return Collections.unmodifiableMap(payloadByPrinterStation);
  }

  public Collection<PrinterStation> getReceiptStationsForAutoPrint(Collection<PrinterStation> printerStations) {
    // Filters a copy, so the caller's collection is never changed.
    Collection<PrinterStation> receiptStations = new ArrayList<>(printerStations);
    Iterator<PrinterStation> printerStationIterator = receiptStations.iterator();
    while (printerStationIterator.hasNext()) {
      PrinterStation printerStation = printerStationIterator.next();
      // Drops each station whose configuration does not enable auto-printing of itemized receipts.
      if (!printerStation.getConfiguration().autoPrintItemizedReceipts) {
        printerStationIterator.remove();
      }
    }
    return receiptStations;
  }

  private Collection<PrinterStation> getStationsFor(PrinterStation.Role role) {
    // Returns only enabled stations for the role, both internal and external.
    return printerStations.getEnabledStationsFor(role);
  }

  private Collection<PrinterStation> getExternalStationsFor(PrinterStation.Role role) {
    // Returns only enabled external stations for the role.
    return printerStations.getEnabledExternalStationsFor(role);
  }

  /**
   * An item whose isUnitPriced() is true is kept once, unchanged. Any other item is replaced by
   * getQuantityAsInt() single-quantity wrappers. For example, quantity 3 gives three wrappers, and
   * quantity 0 adds nothing. The output keeps the input order.
   */
  private List<PrintableOrderItem> breakNonUnitPricedItemIntoSingleQuantityItems(List<PrintableOrderItem> printableOrderItems) {
    List<PrintableOrderItem> singularQuantityPrintableOrderItemList = new ArrayList<>();

    for(PrintableOrderItem printableOrderItem: printableOrderItems) {
      if(printableOrderItem.isUnitPriced()) {
        singularQuantityPrintableOrderItemList.add(printableOrderItem);
      } else {
        for(int i = 0; i < printableOrderItem.getQuantityAsInt(); i++) {
          singularQuantityPrintableOrderItemList.add(new SingleQuantityPrintableOrderItem(printableOrderItem));
        }
      }
    }

    return singularQuantityPrintableOrderItemList;
  }
}
