/*
 * The contract between the invoices profile section and its host. It stores the invoice loader
 * token, opens the customer invoice screen, lists the metric queries to request, and fetches
 * metrics for a contact. The fetch result comes wrapped in SuccessOrFailure, and its
 * GetMetricsResponse is the input InvoicesSectionDataRenderer.generateViewData renders.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.invoice.GetMetricsRequest;
import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.receiving.SuccessOrFailure;

import io.reactivex.Single;

import java.util.List;

public interface InvoicesSectionRunner {

  void setInvoiceLoaderToken(String token);

  void showCustomerInvoiceScreen();

  Single<SuccessOrFailure<GetMetricsResponse>> getInvoiceMetrics(Contact contact);

  List<GetMetricsRequest.MetricQuery> getMetricQueries();
}
