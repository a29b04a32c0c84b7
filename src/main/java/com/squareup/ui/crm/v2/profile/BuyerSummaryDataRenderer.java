/*
 * Turns a contact's buyer summary into the view data for a titled profile section with no header
 * action. Each summary field that is present becomes one labelled text row, in a fixed order:
 * first visit date, time since the last visit, visit frequency and average spend. A contact
 * without a summary gets the section title with an empty row list.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.rolodex.BuyerSummary;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Clock;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;
import com.squareup.util.ShortTimes;
import com.squareup.util.Strings;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/** Creates the view model for the buyer summary section */
public class BuyerSummaryDataRenderer {
  private final Res res;
  private final Clock clock;
  private final Locale locale;
  private final Formatter<Money> moneyFormatter;
  private final DateFormat dateFormatter;

  @Inject
  public BuyerSummaryDataRenderer(
      Res res,
      Clock clock,
      Locale locale,
      Formatter<Money> moneyFormatter,
      DateFormat dateFormatter) {
    this.res = res;
    this.clock = clock;
    this.locale = locale;
    this.moneyFormatter = moneyFormatter;
    this.dateFormatter = dateFormatter;
  }

  /**
   * The rows are wrapped read-only before being handed to the view data.
   */
  public SimpleSectionView.ViewData generateViewData(Contact contact) {
    List<ProfileLineRow.ViewData> summaryLines = toSummaryLines(contact.buyer_summary);
    return new SimpleSectionView.ViewData(res.getString(R.string.crm_buyer_summary_title),
        null, ProfileSectionHeader.ActionButtonState.GONE,
        Collections.unmodifiableList(summaryLines), null);
  }

  private List<ProfileLineRow.ViewData> toSummaryLines(BuyerSummary summary) {
    List<ProfileLineRow.ViewData> summaryLines = new ArrayList<>();
    // A missing summary yields an empty, mutable list rather than null.
    if (summary == null) {
      return summaryLines;
    }
    if (summary.first_visit != null) {
      String date = dateFormatter.format(ProtoTimes.asDate(summary.first_visit, locale));
      summaryLines.add(newLine(R.string.crm_activity_summary_customer_since, date));
    }
    // Shown relative to the clock's current time rather than as a calendar date.
    if (summary.last_visit != null) {
      Date date = ProtoTimes.asDate(summary.last_visit, locale);
      String dateStr =
          ShortTimes.shortTimeSince(res, clock.getCurrentTimeMillis(), date.getTime(),
              true, ShortTimes.MaxUnit.DAY, true);
      summaryLines.add(newLine(R.string.crm_activity_summary_last_visited, dateStr));
    }
    // Blank descriptions are dropped, so whitespace alone produces no row.
    if (!Strings.isBlank(summary.transaction_frequency_description)) {
      summaryLines.add(newLine(R.string.crm_activity_summary_visit_frequency,
          summary.transaction_frequency_description));
    }
    // Needs both a total and a non-zero count, which also rules out division by zero. The division
    // is integer, so a total of 1050 over 4 transactions gives 262 in the currency's minor units,
    // and the fractional part is discarded.
    if (summary.total_spent != null && summary.transaction_count != null
        && summary.transaction_count != 0) {
      Money avgAmount = new Money.Builder()
          .amount(summary.total_spent.amount / summary.transaction_count)
          .currency_code(summary.total_spent.currency_code).build();
      String avgAmountStr = moneyFormatter.format(avgAmount).toString();
      summaryLines.add(newLine(R.string.crm_activity_summary_title_avg_spend, avgAmountStr));
    }
    return summaryLines;
  }

  /**
   * Every row built here uses the TEXT type, with its title taken from the given string resource.
   */
  private ProfileLineRow.ViewData newLine(int titleResId, String value) {
    return new ProfileLineRow.ViewData(res.getString(titleResId), value,
        ProfileLineRow.ViewData.Type.TEXT);
  }
}
