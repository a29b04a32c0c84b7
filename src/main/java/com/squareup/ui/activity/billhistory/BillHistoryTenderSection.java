/*
 * Builds the view for one tender of a bill. It injects its dependencies from
 * BillHistoryView.Component, inflates its layout, fills in the tender-type and timestamp headers,
 * then appends rows to the tenders container in a fixed order: optional legacy customer, amount
 * and tip, payment method, receipt, invoice number, tab customer and optional delegate. The
 * ENHANCED_TRANSACTION_SEARCH feature chooses between the newer and deprecated forms of the
 * employee label and customer display. The employee name is looked up only after the view is
 * attached to a window, and that lookup is disposed when the view detaches.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.CreditCardTenderHistory;
import com.squareup.billhistory.model.TabTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.crm.util.CustomerColorUtilsKt;
import com.squareup.crm.util.CustomerInitialsHelper;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.permissions.Employee;
import com.squareup.permissions.Employees;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.account.view.LineRow;
import com.squareup.util.Clock;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.ShorteningTextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * All rows are built inside the constructor, so a tender that changes later needs a new instance.
 */
public class BillHistoryTenderSection extends LinearLayout {

  @Inject Features features;
  @Inject Res resources;
  @Inject Clock clock;
  @Inject Formatter<Money> moneyFormatter;
  @Inject Formatter<Percentage> percentageFormatter;
  @Inject Employees employees;
  @Inject PasscodeEmployeeManagement passcodeEmployeeManagement;
  @Inject BillHistoryRowFactory billHistoryRowFactory;
  @Inject Locale locale;
  /**
   * The deprecated name builders call get() each time they run, so uppercasing uses the locale
   * that is current when the employee arrives.
   */
  @Inject Provider<Locale> localeProvider;

  /**
   * Kept as a field because onAttachedToWindow reads its employee token after the constructor has
   * finished.
   */
  private final TenderHistory tender;
  private final BillHistory bill;

  /**
   * Which layout view this refers to is chosen by the feature flag in the constructor.
   */
  private final ShorteningTextView employeeNameView;
  /**
   * Both formatters come from the context, so they follow the device's date settings and its 12-
   * or 24-hour setting.
   */
  private final DateFormat timeFormatter;
  private final DateFormat dayFormatter;

  public BillHistoryTenderSection(Context context, BillHistory bill, TenderHistory tender,
      Contact contact) {
    super(context, null);
    this.bill = bill;

    setOrientation(LinearLayout.VERTICAL);
    // Injection has to happen before any injected field is used; the flag check a few lines below
    // would fail on a null features field otherwise.
    BillHistoryView.Component component = Components.component(context, BillHistoryView.Component.class);
    component.inject(this);

    inflate(context, R.layout.bill_history_tender_section, this);

    employeeNameView = Views.findById(this, (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH))
        ? R.id.tender_employee : R.id.tender_employee_deprecated);
    timeFormatter = android.text.format.DateFormat.getTimeFormat(context);
    dayFormatter = android.text.format.DateFormat.getDateFormat(context);

    this.tender = tender;

    MarketTextView tenderType = Views.findById(this, R.id.tender_type);
    tenderType.setText(createTenderType(tender));

    MarketTextView tenderTimestamp = Views.findById(this, R.id.tender_timestamp);
    tenderTimestamp.setText(createTenderTimestamp(tender));

    LinearLayout tendersContainer = Views.findById(this, R.id.tenders_container);
    // The instanceof test is also a precondition: createDeprecatedCustomerRow throws for any other
    // tender type.
    if (!features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH) && tender instanceof CreditCardTenderHistory) {
      View customerRow = createDeprecatedCustomerRow(tender);
      if (customerRow != null) {
        tendersContainer.addView(customerRow);
      }
    }
    tendersContainer.setTag(tender.getReceiptTenderName(resources));
    Money tipMoney = tender.tip();
    // Amount and tip rows appear only when there is a positive tip. With a null or zero tip, only
    // the method row shows the tender total.
    if (tipMoney != null && tipMoney.amount > 0) {
      tendersContainer.addView(createAmount(tender));
      tendersContainer.addView(createTip(tipMoney, tender.getTipPercentage()));
    }
    tendersContainer.addView(createMethod(tender));
    // The row factory returns null when it decides there is no receipt row to show, based on
    // pending and the receipt number.
    View receipt = billHistoryRowFactory.createReceiptRow(getContext(), bill.pending, tender.receiptNumber);
    if (receipt != null) {
      tendersContainer.addView(receipt);
    }
    View invoiceNumber = createInvoiceNumber(tender);
    if (invoiceNumber != null) {
      tendersContainer.addView(invoiceNumber);
    }
    View partialTenderCustomerDetails = createTabCustomer(tender);
    if (partialTenderCustomerDetails != null) {
      tendersContainer.addView(partialTenderCustomerDetails);
    }
    // The delegate row appears only when three things are true: the flag is off, a non-blank
    // creator name exists and passcode employee management is disabled.
    if (!features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH) && !Strings.isBlank(bill.creatorName) &&
        !passcodeEmployeeManagement.isEnabled()) {
      tendersContainer.addView(createDelegateRow(bill.creatorName));
    }

    // This fills a customer block that already exists in the layout; it does not add another row
    // to tendersContainer.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH) && contact != null) {
      createCustomerRow(contact);
    }

    // Compares the refund deadline against the injected clock, so a fake clock in tests controls
    // whether the notice appears.
    if (tender.isPastRefundDate(new Date(clock.getCurrentTimeMillis()))) {
      Views.findById(this, R.id.refund_past_deadline).setVisibility(VISIBLE);
    }
  }

  /**
   * Runs again on each re-attach, so every attach does a fresh lookup, and disposeOnDetach ends it
   * when the view detaches. If the lookup emits no employee, the name view is never set or made
   * visible.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    Rx2Views.disposeOnDetach(this, () -> employees.maybeOneEmployeeByToken(tender.employeeToken)
        .subscribe(employee -> {
          if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
            employeeNameView.setText(createEmployeeFullName(employee));
            employeeNameView.setShortText(createEmployeeShortName(employee));
          } else {
            employeeNameView.setText(createDeprecatedEmployeeFullName(employee));
            employeeNameView.setShortText(createDeprecatedEmployeeShortName(employee));
          }
          // Becomes visible only after both the full and short text are set.
          employeeNameView.setVisibility(VISIBLE);
        }));
  }

  /**
   * Uppercases with the JVM default locale rather than the injected one; for example, a tender
   * name "cash" becomes "CASH" before it goes into the phrase.
   */
  private CharSequence createTenderType(TenderHistory tender) {
    final String type = tender.getReceiptTenderName(resources).toUpperCase(Locale.getDefault());
    return Phrase.from(getContext(), R.string.uppercase_receipt_detail_tender_payment_type)
        .put("type", type)
        .format();
  }

  /**
   * A non-breaking space is appended after the formatted phrase; the short variant does the same,
   * so both have the same spacing.
   */
  private CharSequence createDeprecatedEmployeeFullName(Employee employee) {
    Locale locale = localeProvider.get();
    return Phrase.from(getContext(), R.string.uppercase_receipt_detail_tender_payment_taker)
        .put("firstname", employee.firstName.toUpperCase(locale))
        .put("lastname", employee.lastName.toUpperCase(locale))
        .format() + "\u00A0";
  }

  private CharSequence createEmployeeFullName(Employee employee) {
    return Phrase.from(getContext(), R.string.bill_history_tender_section_cashier)
        .put("firstname", employee.firstName)
        .put("lastname", employee.lastName)
        .format();
  }

  /**
   * Reduces the uppercased last name to its first character after trimming. For example, " lee"
   * becomes "LEE", then "L". A blank last name gives an empty string, which avoids substring
   * failing on an empty value.
   */
  private CharSequence createDeprecatedEmployeeShortName(Employee employee) {
    Locale locale = localeProvider.get();
    String upperLastName = employee.lastName.toUpperCase(locale);
    return Phrase.from(getContext(), R.string.uppercase_receipt_detail_tender_payment_taker)
        .put("firstname", employee.firstName.toUpperCase(locale))
        .put("lastname", Strings.isBlank(upperLastName) ? "" : upperLastName.trim().substring(0, 1))
        .format() + "\u00A0";
  }

  /**
   * The same shortening as the deprecated form, without uppercasing or the trailing space: a last
   * name of "Smith" becomes "S".
   */
  private CharSequence createEmployeeShortName(Employee employee) {
    final String lastName = employee.lastName;
    return Phrase.from(getContext(), R.string.bill_history_tender_section_cashier)
        .put("firstname", employee.firstName)
        .put("lastname", Strings.isBlank(lastName) ? "" : lastName.trim().substring(0, 1))
        .format();
  }

  /**
   * The same Date is formatted twice, once by the date formatter and once by the time formatter,
   * for the two phrase keys.
   */
  private CharSequence createTenderTimestamp(TenderHistory tender) {
    final Date time = tender.timestamp;
    return Phrase.from(getContext(), R.string.uppercase_receipt_detail_tender_payment_timestamp)
        .put("date", dayFormatter.format(time))
        .put("time", timeFormatter.format(time))
        .format();
  }

  /**
   * Returns null when there is no buyer name, which the caller skips. Throws for any tender that
   * is not a credit card tender, so callers must check the type first.
   */
  private View createDeprecatedCustomerRow(TenderHistory tender) {
    if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory history = (CreditCardTenderHistory) tender;
      if (history.buyerName == null) {
        return null;
      }
      return new LineRow.Builder(getContext()).setWeight(MarketFont.Weight.REGULAR)
          .setGlyph(GlyphTypeface.Glyph.PERSON)
          .setTitle(history.buyerName)
          .build();
    } else {
      throw new IllegalArgumentException("Expected a CreditCardTenderHistory");
    }
  }

  /**
   * Fills views already in the layout and then makes the container visible. The cast requires the
   * circle's background to be a GradientDrawable, or it throws ClassCastException.
   */
  private void createCustomerRow(Contact contact) {
    RelativeLayout customerRowContainer = Views.findById(this, R.id.customer_row_container);
    FrameLayout circle = Views.findById(this, R.id.circle);
    GradientDrawable drawable = (GradientDrawable) circle.getBackground();
    drawable.setColor(CustomerColorUtilsKt.getCircleColor(contact, resources));

    MarketTextView initials = Views.findById(this, R.id.circle_initials_text);
    CustomerInitialsHelper customerInitialsHelper = new CustomerInitialsHelper(resources);
    initials.setText(customerInitialsHelper.getInitials(contact));

    MarketTextView customerName = Views.findById(this, R.id.crm_customer_display_name);
    customerName.setText(RolodexContactHelper.getFullName(contact, resources));

    customerRowContainer.setVisibility(VISIBLE);
  }

  /**
   * The title is the plain "tip" string when percentage is null; otherwise it is the
   * tip_percentage phrase with the formatted percentage.
   */
  private View createTip(Money amount, Percentage percentage) {
    Context context = getContext();
    CharSequence note = percentage == null ? context.getString(R.string.tip)
        : Phrase.from(context, R.string.tip_percentage)
            .put("percentage", percentageFormatter.format(percentage))
            .format();

    return new LineRow.Builder(context).setWeight(MarketFont.Weight.MEDIUM)
        .setValueWeight(MarketFont.Weight.REGULAR)
        .setGlyph(GlyphTypeface.Glyph.BOX_PLUS)
        .setTitle(note)
        .setValue(moneyFormatter.format(amount))
        .build();
  }

  /**
   * Shows the tender amount without the tip, so together with the tip row it accounts for the
   * tender.
   */
  private View createAmount(TenderHistory tender) {
    return new LineRow.Builder(getContext()).setWeight(MarketFont.Weight.MEDIUM)
        .setValueWeight(MarketFont.Weight.REGULAR)
        .setGlyph(GlyphTypeface.Glyph.BOX_DOLLAR_SIGN)
        .setTitle(resources.getString(R.string.amount))
        .setValue(moneyFormatter.format(tender.amountExcludingTip()))
        .build();
  }

  /**
   * A LOST tender replaces its own note with the offline-declined message. No-sale bills pass a
   * null value, so no amount is shown.
   */
  private View createMethod(TenderHistory tender) {
    String note = tender.getNote();
    if (tender.tenderState == Tender.State.LOST) {
      note = getContext().getString(R.string.offline_mode_declined);
    }

    CharSequence value = bill.isNoSale() ? null : moneyFormatter.format(tender.amount);

    return new LineRow.Builder(getContext()).setWeight(MarketFont.Weight.MEDIUM)
        .setGlyph(tender.getBrandedTenderGlyphGlyph())
        .setTitle(tender.getDescription(resources))
        .setValue(value)
        .setValueWeight(MarketFont.Weight.REGULAR)
        .setNote(note)
        .build();
  }

  /**
   * Returns null when the sequential tender number is blank, and the caller skips it.
   */
  private View createInvoiceNumber(TenderHistory tender) {
    if (Strings.isBlank(tender.sequentialTenderNumber)) {
      return null;
    }

    Context context = getContext();
    CharSequence title = Phrase.from(context, R.string.receipt_detail_invoice_number)
            .put("invoice_number", tender.sequentialTenderNumber)
            .format();
    return new LineRow.Builder(context).setWeight(MarketFont.Weight.MEDIUM)
        .setGlyph(GlyphTypeface.Glyph.INVOICE)
        .setTitle(title)
        .build();
  }

  /**
   * Returns null for tenders that are not tabs, or when the tab customer name is null. An empty
   * name is not filtered out and still produces a row.
   */
  private View createTabCustomer(TenderHistory tender) {
    if (!(tender instanceof TabTenderHistory)) {
      return null;
    }

    String customerName = ((TabTenderHistory) tender).customerName;
    if (customerName == null) {
      return null;
    }

    Context context = getContext();
    return new LineRow.Builder(context).setWeight(MarketFont.Weight.REGULAR)
        .setGlyph(GlyphTypeface.Glyph.PERSON)
        .setTitle(customerName)
        .build();
  }

  /**
   * Shows the bill creator's name through the collected_by phrase; the only caller applies the
   * flag and passcode conditions.
   */
  private View createDelegateRow(String name) {
    Context context = getContext();
    CharSequence title = Phrase.from(context, R.string.collected_by)
        .put("name", name)
        .format();
    return new LineRow.Builder(context).setTitle(title).setGlyph(GlyphTypeface.Glyph.PERSON).build();
  }
}
