/*
 * Turns method arguments into client invoice request protos and sends them through
 * ClientInvoiceService. It covers invoices, recurring series, unit metadata and settings, metrics,
 * feedback, out-of-band payments and notification settings. Each request method builds its
 * request, calls the matching service method, and returns a Single of SuccessOrFailure over that
 * response. The helper keeps no state beyond its two injected collaborators, so its methods can be
 * called in any order. isOffline is the only method that uses the connectivity monitor; no request
 * method consults it.
 */
package com.squareup.invoices;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.invoices.workflow.edit.RecurrenceRule;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.feedback.CreateFeedbackRequest;
import com.squareup.protos.client.feedback.CreateFeedbackResponse;
import com.squareup.protos.client.invoice.ArchiveInvoiceRequest;
import com.squareup.protos.client.invoice.ArchiveInvoiceResponse;
import com.squareup.protos.client.invoice.CancelInvoiceRequest;
import com.squareup.protos.client.invoice.CancelInvoiceResponse;
import com.squareup.protos.client.invoice.CloneInvoiceRequest;
import com.squareup.protos.client.invoice.CloneInvoiceResponse;
import com.squareup.protos.client.invoice.DeleteDraftRecurringSeriesRequest;
import com.squareup.protos.client.invoice.DeleteDraftRecurringSeriesResponse;
import com.squareup.protos.client.invoice.DeleteDraftRequest;
import com.squareup.protos.client.invoice.DeleteDraftResponse;
import com.squareup.protos.client.invoice.EndRecurringSeriesRequest;
import com.squareup.protos.client.invoice.EndRecurringSeriesResponse;
import com.squareup.protos.client.invoice.GetInvoiceRequest;
import com.squareup.protos.client.invoice.GetInvoiceResponse;
import com.squareup.protos.client.invoice.GetMetricsRequest;
import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.client.invoice.GetRecurringSeriesRequest;
import com.squareup.protos.client.invoice.GetRecurringSeriesResponse;
import com.squareup.protos.client.invoice.GetUnitMetadataRequest;
import com.squareup.protos.client.invoice.GetUnitMetadataResponse;
import com.squareup.protos.client.invoice.GetUnitSettingsRequest;
import com.squareup.protos.client.invoice.GetUnitSettingsResponse;
import com.squareup.protos.client.invoice.Invoice;
import com.squareup.protos.client.invoice.ListInvoicesRequest;
import com.squareup.protos.client.invoice.ListInvoicesResponse;
import com.squareup.protos.client.invoice.ListRecurringSeriesRequest;
import com.squareup.protos.client.invoice.ListRecurringSeriesResponse;
import com.squareup.protos.client.invoice.PayInvoiceOutOfBandRequest;
import com.squareup.protos.client.invoice.PayInvoiceOutOfBandResponse;
import com.squareup.protos.client.invoice.RecurringSchedule;
import com.squareup.protos.client.invoice.RecurringSeries;
import com.squareup.protos.client.invoice.SaveDraftInvoiceRequest;
import com.squareup.protos.client.invoice.SaveDraftInvoiceResponse;
import com.squareup.protos.client.invoice.SaveDraftRecurringSeriesRequest;
import com.squareup.protos.client.invoice.SaveDraftRecurringSeriesResponse;
import com.squareup.protos.client.invoice.ScheduleRecurringSeriesRequest;
import com.squareup.protos.client.invoice.ScheduleRecurringSeriesResponse;
import com.squareup.protos.client.invoice.SendInvoiceReminderRequest;
import com.squareup.protos.client.invoice.SendInvoiceReminderResponse;
import com.squareup.protos.client.invoice.SendOrScheduleInvoiceRequest;
import com.squareup.protos.client.invoice.SendOrScheduleInvoiceResponse;
import com.squareup.protos.client.invoice.StateFilter;
import com.squareup.protos.client.invoice.UnarchiveInvoiceRequest;
import com.squareup.protos.client.invoice.UnarchiveInvoiceResponse;
import com.squareup.protos.client.invoice.UnitMetadata;
import com.squareup.protos.client.invoice.UpdateUnitMetadataRequest;
import com.squareup.protos.client.invoice.UpdateUnitMetadataResponse;
import com.squareup.protos.invoice.v2.notifications.GetAllNotificationSettingsRequest;
import com.squareup.protos.invoice.v2.notifications.GetAllNotificationSettingsResponse;
import com.squareup.protos.invoice.v2.notifications.NotificationSettingUpdate;
import com.squareup.protos.invoice.v2.notifications.UpdateNotificationSettingsRequest;
import com.squareup.protos.invoice.v2.notifications.UpdateNotificationSettingsResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.invoices.ClientInvoiceService;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ClientInvoiceServiceHelper {

  /**
   * Every request method sends through this service and returns the result of successOrFailure on
   * the call.
   */
  private final ClientInvoiceService service;
  /**
   * Read only by isOffline.
   */
  private final ConnectivityMonitor connectivityMonitor;

  @Inject
  ClientInvoiceServiceHelper(
      final ClientInvoiceService service,
      final ConnectivityMonitor connectivityMonitor) {
    this.service = service;
    this.connectivityMonitor = connectivityMonitor;
  }

  /**
   * Copies each argument into a ListInvoicesRequest exactly as given, with no checks or defaults
   * applied here; limit is an Integer, so null can be passed through like the other arguments.
   */
  public Single<SuccessOrFailure<ListInvoicesResponse>> list(
      final String query,
      final String pagingKey,
      final Integer limit,
      final StateFilter stateFilter,
      final String contactToken,
      final String parentSeriesToken) {
    final ListInvoicesRequest request = new ListInvoicesRequest.Builder()
        .query(query)
        .paging_key(pagingKey)
        .limit(limit)
        .sort_ascending(true)
        .state_filter(stateFilter)
        .contact_token(contactToken)
        .parent_series_token(parentSeriesToken)
        .build();

    // successOrFailure converts the service call into the Single of SuccessOrFailure that this
    // method and every other request method returns.
    return service.list(request).successOrFailure();
  }

  /**
   * Only the server id of the IdPair is filled, from invoiceToken; no client id is set.
   */
  public Single<SuccessOrFailure<GetInvoiceResponse>> get(final String invoiceToken) {
    final GetInvoiceRequest request = new GetInvoiceRequest.Builder()
        .id_pair(new IdPair.Builder().server_id(invoiceToken).build())
        .build();
    return service.get(request).successOrFailure();
  }

  /**
   * sendOrSchedule, clone and saveDraftInvoice each wrap the given invoice, unchanged, as the only
   * field of their request and differ only in the service endpoint they call.
   */
  public Single<SuccessOrFailure<SendOrScheduleInvoiceResponse>> sendOrSchedule(final Invoice invoice) {
    return service.sendOrSchedule(new SendOrScheduleInvoiceRequest.Builder()
        .invoice(invoice)
        .build()).successOrFailure();
  }

  public Single<SuccessOrFailure<CloneInvoiceResponse>> clone(final Invoice invoice) {
    return service.clone(new CloneInvoiceRequest.Builder()
        .invoice(invoice)
        .build()).successOrFailure();
  }

  public Single<SuccessOrFailure<SaveDraftInvoiceResponse>> saveDraftInvoice(final Invoice invoice) {
    return service.saveDraftInvoice(new SaveDraftInvoiceRequest.Builder()
        .invoice(invoice)
        .build()).successOrFailure();
  }

  /**
   * The custom message goes into reminder_message as given, alongside the id pair that names the
   * invoice.
   */
  public Single<SuccessOrFailure<SendInvoiceReminderResponse>> sendReminder(
      final IdPair idPair,
      final String customReminderMessage
  ) {
    final SendInvoiceReminderRequest request = new SendInvoiceReminderRequest.Builder()
        .id_pair(idPair)
        .reminder_message(customReminderMessage)
        .build();
    return service.sendReminder(request).successOrFailure();
  }

  /**
   * notifyUnit is what sets send_email_to_recipients on the cancel request.
   */
  public Single<SuccessOrFailure<CancelInvoiceResponse>> cancel(
      final IdPair idPair,
      final boolean notifyUnit
  ) {
    final CancelInvoiceRequest request = new CancelInvoiceRequest.Builder()
        .id_pair(idPair)
        .send_email_to_recipients(notifyUnit)
        .build();

    return service.cancel(request).successOrFailure();
  }

  /**
   * deleteDraft and deleteDraftSeries each send only the id pair, one to the single-draft endpoint
   * and one to the draft recurring series endpoint.
   */
  public Single<SuccessOrFailure<DeleteDraftResponse>> deleteDraft(final IdPair idPair) {
    final DeleteDraftRequest request = new DeleteDraftRequest.Builder()
        .id_pair(idPair)
        .build();

    return service.deleteDraft(request).successOrFailure();
  }

  public Single<SuccessOrFailure<DeleteDraftRecurringSeriesResponse>> deleteDraftSeries(final IdPair idPair) {
    final DeleteDraftRecurringSeriesRequest request =
        new DeleteDraftRecurringSeriesRequest.Builder().id_pair(idPair).build();

    return service.deleteDraftSeries(request).successOrFailure();
  }

  public Single<SuccessOrFailure<GetUnitMetadataResponse>> getUnitMetadata() {
    // Built with no fields set; getUnitSettings and getAllNotificationSettings build their
    // requests the same way.
    final GetUnitMetadataRequest request =
        new GetUnitMetadataRequest.Builder().build();

    return service.getUnitMetadata(request).successOrFailure();
  }

  public Single<SuccessOrFailure<UpdateUnitMetadataResponse>> updateUnitMetadata(
      final UnitMetadata metadata) {
    // The metadata object is sent whole; this class keeps no copy of it.
    final UpdateUnitMetadataRequest request = new UpdateUnitMetadataRequest.Builder()
        .metadata(metadata)
        .build();

    return service.updateUnitMetadata(request).successOrFailure();
  }

  /**
   * Uses the invoice itself as the series template and derives the schedule from the rule, passing
   * the invoice's scheduled_at into toRecurringSchedule. Both invoice and rule are dereferenced
   * while the request is built, so neither may be null.
   */
  public Single<SuccessOrFailure<SaveDraftRecurringSeriesResponse>> saveRecurringDraft(
      final Invoice invoice,
      final RecurrenceRule rule
  ) {
    return service.saveRecurringDraft(
        new SaveDraftRecurringSeriesRequest.Builder()
            .recurring_invoice(new RecurringSeries.Builder()
                .template(invoice)
                .recurrence_schedule(rule.toRecurringSchedule(invoice.scheduled_at))
                .build())
            .build())
        .successOrFailure();
  }

  /**
   * Unlike saveRecurringDraft, this method takes a ready RecurringSchedule and sends it unchanged
   * next to the invoice template.
   */
  public Single<SuccessOrFailure<ScheduleRecurringSeriesResponse>> scheduleRecurringSeries(
      final Invoice invoice,
      final RecurringSchedule schedule
  ) {
    return service.scheduleRecurring(
        new ScheduleRecurringSeriesRequest.Builder()
            .recurring_invoice(new RecurringSeries.Builder()
                .template(invoice)
                .recurrence_schedule(schedule)
                .build())
            .build())
        .successOrFailure();
  }

  /**
   * Follows the same argument pattern as list, but sets no sort flag. Its state_filter is the
   * nested ListRecurringSeriesRequest.StateFilter, a different type from the invoice StateFilter.
   */
  public Single<SuccessOrFailure<ListRecurringSeriesResponse>> listRecurringSeries(
      final String query,
      final String pagingKey,
      final Integer limit,
      final ListRecurringSeriesRequest.StateFilter state_filter) {
    final ListRecurringSeriesRequest request = new ListRecurringSeriesRequest.Builder()
        .query(query)
        .paging_key(pagingKey)
        .limit(limit)
        .state_filter(state_filter)
        .build();

    return service.listRecurring(request).successOrFailure();
  }

  /**
   * The token goes straight into the request; unlike get, no IdPair is built around it.
   */
  public Single<SuccessOrFailure<GetRecurringSeriesResponse>> getRecurringSeries(final String token) {
    final GetRecurringSeriesRequest request = new GetRecurringSeriesRequest.Builder()
        .token(token)
        .build();

    return service.getRecurring(request).successOrFailure();
  }

  /**
   * Both token and version are sent as given; this class looks neither of them up.
   */
  public Single<SuccessOrFailure<EndRecurringSeriesResponse>> endSeries(final String token, final String version) {
    final EndRecurringSeriesRequest request = new EndRecurringSeriesRequest.Builder()
        .token(token)
        .version(version)
        .build();

    return service.endRecurring(request).successOrFailure();
  }

  /**
   * clientToken fills contact_token, and the list of metric queries is passed through as is.
   */
  public Single<SuccessOrFailure<GetMetricsResponse>> getMetrics(
      final String clientToken,
      final List<GetMetricsRequest.MetricQuery> metricQueries
  ) {
    return service.getMetrics(
        new GetMetricsRequest.Builder()
            .contact_token(clientToken)
            .metric_query(metricQueries)
            .build())
        .successOrFailure();
  }

  public Single<SuccessOrFailure<GetMetricsResponse>> getMetrics(
      final List<GetMetricsRequest.MetricQuery> metricQueries
  ) {
    // Delegates with a null contact token, so the request is built from the metric queries alone.
    return getMetrics(null, metricQueries);
  }

  public Single<SuccessOrFailure<GetUnitSettingsResponse>> getUnitSettings() {
    final GetUnitSettingsRequest request = new GetUnitSettingsRequest.Builder().build();

    return service.getUnitSettings(request).successOrFailure();
  }

  public Single<SuccessOrFailure<CreateFeedbackResponse>> submitFeedback(
      final int rating,
      final String feedback
  ) {
    // rating is an int, boxed into the request with no range check in this class.
    final CreateFeedbackRequest request = new CreateFeedbackRequest.Builder()
        .rating(rating)
        .feedback(feedback)
        .build();

    return service.submitFeedback(request).successOrFailure();
  }

  public Single<SuccessOrFailure<PayInvoiceOutOfBandResponse>> recordPayment(
      final RecordPaymentInfo paymentInfo
  ) {
    // Flattens RecordPaymentInfo into the request: the invoice token becomes the IdPair server id,
    // the payment method supplies the tender type, the note becomes tender_note, getSendReceipt
    // sets send_email_to_recipients, and the version and amount are copied as they are.
    final PayInvoiceOutOfBandRequest request = new PayInvoiceOutOfBandRequest.Builder()
        .id_pair(new IdPair.Builder()
            .server_id(paymentInfo.getInvoiceToken())
            .build())
        .tender_type(paymentInfo.getPaymentMethod().getTenderType())
        .tender_note(paymentInfo.getNote())
        .send_email_to_recipients(paymentInfo.getSendReceipt())
        .version(paymentInfo.getInvoiceVersion())
        .payment_amount(paymentInfo.getAmount())
        .build();

    return service.recordPayment(request).successOrFailure();
  }

  public Single<SuccessOrFailure<GetAllNotificationSettingsResponse>> getAllNotificationSettings() {
    final GetAllNotificationSettingsRequest request =
        new GetAllNotificationSettingsRequest.Builder().build();

    return service.getAllNotificationSettings(request).successOrFailure();
  }

  public Single<SuccessOrFailure<UpdateNotificationSettingsResponse>> updateNotificationSettings(
      final List<NotificationSettingUpdate> settingUpdates
  ) {
    // All updates go out together in one request, each NotificationSettingUpdate passed as given.
    final UpdateNotificationSettingsRequest request =
        new UpdateNotificationSettingsRequest.Builder()
            .setting_update(settingUpdates).build();

    return service.updateNotificationSettings(request).successOrFailure();
  }

  public Single<SuccessOrFailure<ArchiveInvoiceResponse>> archiveInvoice(final Invoice invoice) {
    // Only the invoice's id_pair and version are sent; no other invoice field reaches the server.
    // invoice must be non-null because its fields are read here.
    final ArchiveInvoiceRequest request = new ArchiveInvoiceRequest.Builder()
        .id_pair(invoice.id_pair)
        .version(invoice.version)
        .build();

    return service.archiveInvoice(request).successOrFailure();
  }

  public Single<SuccessOrFailure<UnarchiveInvoiceResponse>> unarchiveInvoice(final Invoice invoice) {
    // Mirrors archiveInvoice, with the same two fields sent to the unarchive endpoint.
    final UnarchiveInvoiceRequest request = new UnarchiveInvoiceRequest.Builder()
        .id_pair(invoice.id_pair)
        .version(invoice.version)
        .build();

    return service.unarchiveInvoice(request).successOrFailure();
  }

  public boolean isOffline() {
    // Returns true when isConnectedRightNow reports no connection at the moment of the call; the
    // result is a one-time snapshot rather than a stream of updates.
    return !ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor);
  }
}
