/*
 * Declares the Retrofit endpoints a client uses for invoices, recurring series, unit settings and
 * metadata, notification settings and merchant feedback. Each method sends its request object as
 * the body of a POST to a fixed path under /1.0/invoices, and each carries the X-Square-Gzip
 * header. Most results come wrapped in StatusResponse. The two notification-settings calls return
 * their own standard response types instead, so the Retrofit instance that implements this
 * interface needs converters and call adapters for both shapes.
 */
package com.squareup.server.invoices;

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
import com.squareup.protos.client.invoice.GetInvoicePreviewRequest;
import com.squareup.protos.client.invoice.GetInvoicePreviewResponse;
import com.squareup.protos.client.invoice.GetInvoiceRequest;
import com.squareup.protos.client.invoice.GetInvoiceResponse;
import com.squareup.protos.client.invoice.GetMetricsRequest;
import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.client.invoice.GetRecurringSeriesRequest;
import com.squareup.protos.client.invoice.GetRecurringSeriesResponse;
import com.squareup.protos.client.invoice.GetSeriesPreviewRequest;
import com.squareup.protos.client.invoice.GetSeriesPreviewResponse;
import com.squareup.protos.client.invoice.GetUnitMetadataRequest;
import com.squareup.protos.client.invoice.GetUnitMetadataResponse;
import com.squareup.protos.client.invoice.GetUnitSettingsRequest;
import com.squareup.protos.client.invoice.GetUnitSettingsResponse;
import com.squareup.protos.client.invoice.ListInvoicesRequest;
import com.squareup.protos.client.invoice.ListInvoicesResponse;
import com.squareup.protos.client.invoice.ListRecurringSeriesRequest;
import com.squareup.protos.client.invoice.ListRecurringSeriesResponse;
import com.squareup.protos.client.invoice.PayInvoiceOutOfBandRequest;
import com.squareup.protos.client.invoice.PayInvoiceOutOfBandResponse;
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
import com.squareup.protos.client.invoice.UnarchiveInvoiceRequest;
import com.squareup.protos.client.invoice.UnarchiveInvoiceResponse;
import com.squareup.protos.client.invoice.UpdateUnitMetadataRequest;
import com.squareup.protos.client.invoice.UpdateUnitMetadataResponse;
import com.squareup.protos.invoice.v2.notifications.GetAllNotificationSettingsRequest;
import com.squareup.protos.invoice.v2.notifications.UpdateNotificationSettingsRequest;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The methods return the response types directly rather than a Retrofit Call. The call adapter
 * registered for StatusResponse and the standard response types therefore decides how each request
 * runs and how failures surface.
 */
public interface ClientInvoiceService {
  /**
   * The method name submitFeedback differs from its create-merchant-feedback path, so match by
   * path when tracing a request to this declaration.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/create-merchant-feedback") //
  StatusResponse<CreateFeedbackResponse> submitFeedback(@Body CreateFeedbackRequest request);

  /**
   * Even read-only queries such as list and get are sent as POST, so the request proto travels in
   * the body rather than in query parameters.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/list") //
  StatusResponse<ListInvoicesResponse> list(@Body ListInvoicesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get") //
  StatusResponse<GetInvoiceResponse> get(@Body GetInvoiceRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-unit-settings") //
  StatusResponse<GetUnitSettingsResponse> getUnitSettings(@Body GetUnitSettingsRequest request);

  /**
   * The preview methods are named previewInvoice and previewSeries, while their paths say
   * get-invoice-preview and get-series-preview.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-invoice-preview") //
  StatusResponse<GetInvoicePreviewResponse> previewInvoice(@Body GetInvoicePreviewRequest request);

  /**
   * Saving a draft and sending or scheduling are separate endpoints with separate request types.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/save-draft-invoice") //
  StatusResponse<SaveDraftInvoiceResponse> saveDraftInvoice(
      @Body SaveDraftInvoiceRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/send-or-schedule") //
  StatusResponse<SendOrScheduleInvoiceResponse> sendOrSchedule(
      @Body SendOrScheduleInvoiceRequest request);

  /**
   * Recurring-series paths mostly end in -recurring; get-series-preview, used by previewSeries, is
   * the one that does not.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/end-recurring") //
  StatusResponse<EndRecurringSeriesResponse> endRecurring(@Body EndRecurringSeriesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/save-draft-recurring") //
  StatusResponse<SaveDraftRecurringSeriesResponse> saveRecurringDraft(
      @Body SaveDraftRecurringSeriesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-series-preview") //
  StatusResponse<GetSeriesPreviewResponse> previewSeries(@Body GetSeriesPreviewRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-recurring") //
  StatusResponse<GetRecurringSeriesResponse> getRecurring(@Body GetRecurringSeriesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/schedule-recurring") //
  StatusResponse<ScheduleRecurringSeriesResponse> scheduleRecurring(
      @Body ScheduleRecurringSeriesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/cancel") //
  StatusResponse<CancelInvoiceResponse> cancel(@Body CancelInvoiceRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/send-reminder") //
  StatusResponse<SendInvoiceReminderResponse> sendReminder(@Body SendInvoiceReminderRequest request);

  /**
   * The method name recordPayment maps to the pay-invoice-out-of-band path.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/pay-invoice-out-of-band") //
  StatusResponse<PayInvoiceOutOfBandResponse> recordPayment(
      @Body PayInvoiceOutOfBandRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/list-recurring") //
  StatusResponse<ListRecurringSeriesResponse> listRecurring(
      @Body ListRecurringSeriesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/delete-draft-recurring") //
  StatusResponse<DeleteDraftRecurringSeriesResponse> deleteDraftSeries(
      @Body DeleteDraftRecurringSeriesRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-metrics") //
  StatusResponse<GetMetricsResponse> getMetrics(@Body GetMetricsRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-unit-metadata") //
  StatusResponse<GetUnitMetadataResponse> getUnitMetadata(@Body GetUnitMetadataRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/update-unit-metadata") //
  StatusResponse<UpdateUnitMetadataResponse> updateUnitMetadata(
      @Body UpdateUnitMetadataRequest request);

  /**
   * This method and updateNotificationSettings take request types from the v2 notifications
   * package. Their results are not wrapped in StatusResponse, unlike every other method here.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/get-all-notification-settings") //
  GetAllNotificationSettingsStandardResponse getAllNotificationSettings(
      @Body GetAllNotificationSettingsRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/update-notification-settings") //
  UpdateNotificationSettingsStandardResponse updateNotificationSettings(
      @Body UpdateNotificationSettingsRequest request);

  /**
   * deleteDraft posts to the plain delete path, which is distinct from the delete-draft-recurring
   * path used by deleteDraftSeries. Its parameter is named delete rather than request.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/delete") //
  StatusResponse<DeleteDraftResponse> deleteDraft(@Body DeleteDraftRequest delete);

  /**
   * Archive and unarchive are separate endpoints, each with its own request type.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/archive-invoice") //
  StatusResponse<ArchiveInvoiceResponse> archiveInvoice(@Body ArchiveInvoiceRequest request);

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/unarchive-invoice") //
  StatusResponse<UnarchiveInvoiceResponse> unarchiveInvoice(@Body UnarchiveInvoiceRequest request);

  /**
   * This clone takes a CloneInvoiceRequest, so it overloads Object.clone rather than overriding
   * it.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/invoices/clone-invoice") //
  StatusResponse<CloneInvoiceResponse> clone(@Body CloneInvoiceRequest request);
}
