/*
 * Turns an invoice metrics response into SimpleSectionView data. The section gets a fixed
 * uppercase title, a disabled header action button, one text row per metric and an optional "all
 * details" link label. Each row's title comes from the metric type and its value is the formatted
 * money amount. Any value type other than money, or any of the four metric types not handled,
 * throws IllegalArgumentException and aborts the whole render.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.client.invoice.MetricType;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InvoicesSectionDataRenderer {
  private final Res res;
  private final Formatter<Money> moneyFormatter;

  @Inject public InvoicesSectionDataRenderer(Res res, Formatter<Money> moneyFormatter) {
    this.res = res;
    this.moneyFormatter = moneyFormatter;
  }

  public SimpleSectionView.ViewData generateViewData(GetMetricsResponse response,
      boolean isBillingEnabled) {
    List<ProfileLineRow.ViewData> summaryLines = toSummaryLines(response.metric);
    // The second argument is null. The row list is wrapped as unmodifiable, and the link label is
    // null whenever showCta is false.
    return new SimpleSectionView.ViewData(res.getString(R.string.crm_invoices_uppercase), null,
        ProfileSectionHeader.ActionButtonState.DISABLED, Collections.unmodifiableList(summaryLines),
        showCta(response.metric, isBillingEnabled) ? res.getString(R.string.crm_invoice_details_all)
            : null);
  }

  private List<ProfileLineRow.ViewData> toSummaryLines(List<GetMetricsResponse.Metric> metrics) {
    List<ProfileLineRow.ViewData> viewData = new ArrayList<>();

    // Rows keep the order in which the response lists the metrics.
    for (GetMetricsResponse.Metric metric : metrics) {
      GetMetricsResponse.Metric.Value metricValue = metric.value;
      switch (metricValue.value_type) {
        case MONEY_VALUE: {
          Money value = metricValue.money_value;
          String title = getTitle(metric.metric_type);
          viewData.add(
              new ProfileLineRow.ViewData(title, moneyFormatter.format(value).toString(),
                  ProfileLineRow.ViewData.Type.TEXT));
          break;
        }
        default:
          throw new IllegalArgumentException("Could not recognize invoice metric value type.");
      }
    }

    return viewData;
  }

  private boolean showCta(List<GetMetricsResponse.Metric> metrics, boolean isBillingEnabled) {
    // For example, with billing enabled and metrics of amount 0 then 1500, the second metric
    // returns true. If every amount is 0, or billing is off, no link label is produced.
    if (metrics == null || !isBillingEnabled) return false;
    for (GetMetricsResponse.Metric metric : metrics) {
      if (metric.value.money_value.amount > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Maps the four handled metric types to their labels: outstanding, paid, draft and unpaid.
   */
  private String getTitle(MetricType type) {
    switch (type) {
      case OUTSTANDING_MONEY:
        return res.getString(R.string.outstanding);
      case PAID_MONEY:
        return res.getString(R.string.invoice_display_state_paid);
      case DRAFT_MONEY:
        return res.getString(R.string.invoice_display_state_draft);
      case UNPAID_MONEY:
        return res.getString(R.string.invoice_display_state_unpaid);
      default:
        throw new IllegalArgumentException("Could not recognize invoice metric type.");
    }
  }
}
