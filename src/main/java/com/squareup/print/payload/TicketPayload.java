/*
 * Holds the formatted text of an order ticket and hands itself to a thermal or impact renderer for
 * printing. The nested Factory turns an order, or a set of voided items from an open ticket, into
 * a payload. forOrderTicket formats the date, time, device name, labels and receipt numbers
 * through the ReceiptFormatter, builds an optional fulfillment block from a recipient, and groups
 * items into blocks, one per dining option when that feature is on. Two mutable flags sit beside
 * the final fields: compact layout, set after construction, and manual reprint, which both render
 * methods OR with the caller's reprint flag. A non-null void label marks a void ticket and
 * switches the analytics names.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.RegisterActionName;
import com.squareup.checkout.DiningOption;
import com.squareup.itemsorter.ItemSorter;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.PrintableOrder;
import com.squareup.print.PrintableOrderItem;
import com.squareup.print.PrintablePayload;
import com.squareup.print.PrintableRecipient;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.TicketImpactRenderer;
import com.squareup.print.TicketThermalRenderer;
import com.squareup.print.sections.FulfillmentSection;
import com.squareup.print.sections.TicketItemBlockSection;
import com.squareup.print.sections.TicketItemSection;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.print.text.RenderedRows;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.OpenTicket;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Renders the items of an order as a ticket.
 */
public class TicketPayload extends PrintablePayload {
  /**
   * Set only through setIsCompactTicket after construction, and left out of equals and hashCode.
   */
  private boolean isCompactTicket;
  /**
   * Package-visible. When true, both render methods treat the job as a reprint even if the caller
   * passes false.
   */
  boolean isManualReprint;

  /**
   * Null when no recipient was supplied.
   */
  public final FulfillmentSection fulfillmentSection;
  /**
   * Item blocks in print order: empty when there are no items, a single block with no heading when
   * dining options are not used, or one block per dining-option group.
   */
  public final List<TicketItemBlockSection> items;

  public final String ticketName;
  public final String date;
  public final String time;
  public final String employeeFirstName;
  public final String covers;
  public final String note;
  public final String deviceName;
  /**
   * The factory fills this for every ticket, reprint or not; whether this print is a reprint
   * travels separately as a flag.
   */
  public final String reprintLabel;
  /**
   * Non-null only for tickets built from voided items; its presence alone makes isVoidTicket true.
   */
  public final String voidLabel;
  /**
   * Receipt numbers already joined into one display string by the formatter.
   */
  public final String receiptNumbers;
  public final String printerStation;

  public TicketPayload(String ticketName, String date, String time, String employeeFirstName,
      String covers, FulfillmentSection fulfillmentSection,
      List<TicketItemBlockSection> items, String note, String deviceName, String reprintLabel,
      String voidLabel, String receiptNumbers, String printerStation) {
    this.ticketName = ticketName;
    this.date = date;
    this.time = time;
    this.employeeFirstName = employeeFirstName;
    this.covers = covers;
    this.fulfillmentSection = fulfillmentSection;
    this.items = items;
    this.note = note;
    this.deviceName = deviceName;
    this.reprintLabel = reprintLabel;
    this.voidLabel = voidLabel;
    this.receiptNumbers = receiptNumbers;
    this.printerStation = printerStation;
    // Both flags start false; callers switch them on through the setters.
    this.isManualReprint = false;
    this.isCompactTicket = false;
  }

  public boolean isVoidTicket() {
    return voidLabel != null;
  }

  public boolean isCompactTicket() {
    return isCompactTicket;
  }

  public void setIsCompactTicket(boolean compactTicket) {
    isCompactTicket = compactTicket;
  }

  public void setManualReprint(boolean isManualReprint) {
    this.isManualReprint = isManualReprint;
  }

  /**
   * Compares the same twelve fields that hashCode mixes, so equal payloads hash alike. voidLabel,
   * isManualReprint and isCompactTicket take no part, and items compare with List.equals, element
   * by element in order.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TicketPayload that = (TicketPayload) o;

    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (deviceName != null ? !deviceName.equals(that.deviceName) : that.deviceName != null) {
      return false;
    }
    if (fulfillmentSection != null ? !fulfillmentSection.equals(that.fulfillmentSection)
        : that.fulfillmentSection != null) {
      return false;
    }
    if (items != null ? !items.equals(that.items) : that.items != null) return false;
    if (note != null ? !note.equals(that.note) : that.note != null) return false;
    if (reprintLabel != null ? !reprintLabel.equals(that.reprintLabel) : that.reprintLabel != null) {
      return false;
    }
    if (ticketName != null ? !ticketName.equals(that.ticketName) : that.ticketName != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (employeeFirstName != null
        ? !employeeFirstName.equals(that.employeeFirstName) : that.employeeFirstName != null) {
      return false;
    }
    // Objects.equals gives the same null-safe comparison as the ternaries above.
    if (!Objects.equals(covers, that.covers)) {
      return false;
    }
    if (!Objects.equals(receiptNumbers, that.receiptNumbers)) {
      return false;
    }
    if (!Objects.equals(printerStation, that.printerStation)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    // Mixes the fields in a fixed order with the usual 31 multiplier, counting a null field as 0;
    // reordering these lines changes every hash value.
    int result = ticketName != null ? ticketName.hashCode() : 0;
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (employeeFirstName != null ? employeeFirstName.hashCode() : 0);
    result = 31 * result + (covers != null ? covers.hashCode() : 0);
    result = 31 * result + (fulfillmentSection != null ? fulfillmentSection.hashCode() : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
    result = 31 * result + (reprintLabel != null ? reprintLabel.hashCode() : 0);
    result = 31 * result + (receiptNumbers != null ? receiptNumbers.hashCode() : 0);
    result = 31 * result + (printerStation != null ? printerStation.hashCode() : 0);
    return result;
  }

  @Override
  public Bitmap renderBitmap(ThermalBitmapBuilder bitmapBuilder, boolean isReprint) {
    // A manual reprint set by the factory forces reprint rendering even when the caller passes
    // false. A new renderer is built on each call.
    return new TicketThermalRenderer(bitmapBuilder).renderBitmap(this, isManualReprint || isReprint);
  }

  @Override
  public RenderedRows renderText(ImpactTextBuilder textBuilder, boolean isReprint) {
    // Same reprint rule as renderBitmap, applied to the text output.
    return new TicketImpactRenderer(textBuilder).renderText(this, isManualReprint || isReprint);
  }

  @Override
  public String getAnalyticsPrintJobType() {
    // The choice rests only on voidLabel being non-null.
    return isVoidTicket()
        ? "void_ticket"
        : "ticket";
  }

  @Override
  public RegisterActionName getAnalyticsName() {
    return isVoidTicket()
        ? RegisterActionName.PRINT_VOID_TICKET_PAPER
        : RegisterActionName.PRINT_TICKET_PAPER;
  }

  /**
   * Builds ticket payloads from injected formatting, settings and employee services, and keeps no
   * per-ticket state between calls.
   */
  public static class Factory {
    private final ReceiptFormatter formatter;
    private final Preference<String> deviceNameSetting;
    private final Features features;
    /**
     * Held as a Provider and read each time an item is formatted, rather than once when the
     * factory is built.
     */
    private final Provider<Locale> localeProvider;
    private final EmployeeManagement employeeManagement;
    private final AccountStatusSettings settings;
    private final Res res;
    private final PhoneNumberHelper phoneNumberHelper;

    @Inject public Factory(ReceiptFormatter formatter,
        Preference<String> deviceNameSetting,
        Features features,
        Provider<Locale> localeProvider,
        EmployeeManagement employeeManagement,
        AccountStatusSettings settings,
        Res res,
        PhoneNumberHelper phoneNumberHelper) {
      this.formatter = formatter;
      this.deviceNameSetting = deviceNameSetting;
      this.features = features;
      this.localeProvider = localeProvider;
      this.employeeManagement = employeeManagement;
      this.settings = settings;
      this.res = res;
      this.phoneNumberHelper = phoneNumberHelper;
    }

    /**
     * For a reprint, the order's reprint timestamp is printed instead of its original one, and the
     * payload is marked as a manual reprint. The employee name comes from the order's employee
     * token, covers from its enabled seat count, and its recipient feeds the fulfillment section.
     * A ticket built here is never a void ticket.
     */
    public TicketPayload fromOrder(PrintableOrder order, String ticketName,
        List<PrintableOrderItem> items, boolean isReprint, boolean isCompactTicket,
        String printerStation) {
      TicketPayload payload = forOrderTicket(isReprint ? order.getTimestampForReprint()
              : order.getTimestamp(), getEmployeeFirstName(order),
          coverCountToString(order.getEnabledSeatCount()), order.getOpenTicketNote(), ticketName,
          items, false, isCompactTicket, order.getDiningOption(res), printerStation,
          order.getReceiptNumbers(), order.getRecipient());
      // Set after construction because forOrderTicket always leaves this flag false.
      payload.setManualReprint(isReprint);
      return payload;
    }

    /**
     * Builds a void ticket for items from an open ticket. Name, note, employee name and covers
     * come from the open ticket. No recipient is passed, so there is no fulfillment section, and
     * the manual-reprint flag stays false.
     */
    public TicketPayload fromVoidItems(List<PrintableOrderItem> items,
        OpenTicket ticket, Date timestamp, DiningOption diningOption, boolean isCompactTicket,
        String printerStation, List<String> receiptNumbers) {
      return forOrderTicket(timestamp, ticket.getEmployeeFirstName(),
          coverCountToString(ticket.getEnabledSeatCount()), ticket.getNote(), ticket.getName(),
          items, true, isCompactTicket, diningOption, printerStation, receiptNumbers, null);
    }

    /**
     * Formats every header string first, then picks the item layout. Dining-option grouping is
     * used only when the DINING_OPTIONS feature is on and a dining option is given. If either is
     * missing, items go into one unheaded block in which each item carries its own selected
     * option. The compact flag is applied last because the constructor always clears it.
     */
    public TicketPayload forOrderTicket(Date timestamp, String employeeFirstName, String covers,
        String note, String ticketName, List<PrintableOrderItem> items, boolean isVoid,
        boolean isCompactTicket, DiningOption diningOption, String printerStation,
        List<String> orderNumbers, PrintableRecipient recipientSection) {
      // The device-name setting is read fresh for every ticket.
      String deviceName = formatter.deviceNameOrNull(deviceNameSetting.get());
      String reprint = formatter.reprint();
      String date = formatter.getDateDetailString(timestamp);
      String time = formatter.getTimeDetailStringWithSeconds(timestamp);
      // A non-null label here is what later makes isVoidTicket true.
      String voidLabel = isVoid ? formatter.voidLabel() : null;
      String receiptNumbers = formatter.receiptNumber(orderNumbers);
      FulfillmentSection fulfillmentSection = createFulfillmentSection(recipientSection);
      List<TicketItemBlockSection> itemSections =
          features.isEnabled(Features.Feature.DINING_OPTIONS) && diningOption != null
              ? createDiningOptionsItemSections(items, diningOption)
              : createItemSection(items);

      TicketPayload payload = new TicketPayload(ticketName, date, time, employeeFirstName, covers,
          fulfillmentSection, itemSections, note, deviceName, reprint, voidLabel, receiptNumbers,
          printerStation);
      payload.setIsCompactTicket(isCompactTicket);
      return payload;
    }

    /**
     * Returns null when there is no recipient, which is always the case for void tickets.
     * Otherwise it copies the label, name, address and a phone number obtained through
     * phoneNumberHelper.
     */
    private FulfillmentSection createFulfillmentSection(PrintableRecipient printableRecipient) {
      if (printableRecipient == null) {
        return null;
      }
      return new FulfillmentSection(printableRecipient.recipientLabel(res),
          printableRecipient.getRecipientName(),
          printableRecipient.getRecipientAddress(),
          printableRecipient.recipientPhoneNumber(phoneNumberHelper));
    }

    /**
     * Empty input yields an empty list rather than an empty block. Otherwise every item becomes a
     * section in one block whose heading is null. Each item is formatted with its own selected
     * dining option, and the seating and single-variation-name features are checked per item.
     */
    private List<TicketItemBlockSection> createItemSection(List<PrintableOrderItem> items) {
      if (items.isEmpty()) {
        return Collections.emptyList();
      }
      List<TicketItemSection> itemSections = new ArrayList<>();
      for (PrintableOrderItem item : items) {
        itemSections.add(
            TicketItemSection.fromOrderItem(formatter, localeProvider.get(), item, false, res,
                features.isEnabled(Features.Feature.CAN_SEE_SEATING), item.getSelectedDiningOption(),
                features.isEnabled(Features.Feature.PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME)));
      }
      return Collections.singletonList(new TicketItemBlockSection(itemSections, null));
    }

    /**
     * Empty input returns an empty list before any grouping. Otherwise ItemSorter groups the items
     * using defaultOption and the current locale, and each group becomes one block. Every item in
     * a group is formatted with the group's dining option rather than its own.
     */
    private List<TicketItemBlockSection> createDiningOptionsItemSections(
        List<PrintableOrderItem> items, DiningOption defaultOption) {
      if (items.isEmpty()) {
        return Collections.emptyList();
      }
      List itemsGroupedByDiningOption =
          ItemSorter.groupItemsByDiningOption(items, defaultOption, localeProvider.get());
      List<TicketItemBlockSection> sections = new ArrayList<>();
      for (ItemSorter.DiningOptionGroup diningOptionGroup
          : (List<ItemSorter.DiningOptionGroup>) itemsGroupedByDiningOption) {
        List<TicketItemSection> itemSections = new ArrayList<>();
        for (PrintableOrderItem item : (List<PrintableOrderItem>) diningOptionGroup.getItems()) {
          itemSections.add(TicketItemSection.fromOrderItem(formatter, localeProvider.get(), item,
              false, res, features.isEnabled(Features.Feature.CAN_SEE_SEATING),
              (DiningOption) diningOptionGroup.getDiningOption(),
              features.isEnabled(Features.Feature.PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME)));
        }
        // The block heading is the dining-option name of the group's first item section; get(0)
        // means each group must hold at least one item.
        sections.add(new TicketItemBlockSection(itemSections, itemSections.get(0).diningOptionName));
      }
      return sections;
    }

    private String getEmployeeFirstName(PrintableOrder order) {
      return getEmployeeFirstNameByToken(order.getEmployeeToken());
    }

    /**
     * Returns null when no employee matches the token, which leaves employeeFirstName null.
     */
    private String getEmployeeFirstNameByToken(String employeeToken) {
      Employee employee = employeeManagement.getEmployeeByToken(employeeToken);
      return employee == null ? null : employee.firstName;
    }

    /**
     * Returns null unless the account has a restaurant subscription and the count is positive.
     * With a subscription, a count of 1 uses the singular string and 3 uses the plural one, each
     * with "count" filled in; a count of 0 gives null.
     */
    private String coverCountToString(int enabledCoverCount) {
      if (!settings.getSubscriptions().hasRestaurantSubscription() || enabledCoverCount <= 0) {
        return null;
      }

      int resId = enabledCoverCount > 1 ? R.string.cover_count_plural : R.string.cover_count_singular;
      return res.phrase(resId).put("count", enabledCoverCount).format().toString();
    }
  }
}
