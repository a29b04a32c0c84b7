/*
 * Declares the Retrofit endpoints for payment operations: creating cash and other-tender payments,
 * capturing, voiding, sending or declining receipts, uploading itemization photos, signing, and
 * posting itemizations. Several methods share a path and differ only in their body type or form
 * fields. For example, all five receipt methods post to /1.0/payments/receipt, and both void
 * methods post to /1.0/payments/void. Every method returns a SimpleStandardResponse, so callers
 * handle results the same way whatever encoding the request used.
 */
package com.squareup.server.payment

import com.squareup.server.SimpleResponse
import com.squareup.server.SimpleStandardResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PaymentService {
  /**
   * This posts to the same create path as otherTender, and the two differ only in the message type
   * used as the body.
   */
  @POST("/1.0/payments/create") @Deprecated("")
  fun cash(@Body cashMessage: CashMessage):
      SimpleStandardResponse<CreatePaymentResponse>

  @POST("/1.0/payments/create") @Deprecated("")
  fun otherTender(@Body otherTenderMessage: OtherTenderMessage):
      SimpleStandardResponse<CreatePaymentResponse>

  /**
   * The body is a CaptureMessage sent through the converter, unlike the form-encoded void and
   * receipt calls below.
   */
  @POST("/1.0/payments/capture")
  fun capture(@Body request: CaptureMessage):
      SimpleStandardResponse<CaptureResponse>

  /**
   * This sends only authorization_id as a form field, while cancelByUniqueKey identifies the
   * payment by unique_key and adds a void_type.
   */
  @FormUrlEncoded
  @POST("/1.0/payments/void") @Deprecated("Use cancelByUniqueKey instead")
  fun cancel(@Field("authorization_id") authorizationId: String):
      SimpleStandardResponse<SimpleResponse>

  /**
   * Both fields are form-encoded, so the VoidType value is sent as text in the form body.
   */
  @FormUrlEncoded
  @POST("/1.0/payments/void")
  fun cancelByUniqueKey(
    @Field("unique_key") uniqueKey: String,
    @Field("void_type") voidType: VoidType
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * Deprecated in favor of PaymentReceiptService.
   */
  @FormUrlEncoded
  @POST("/1.0/payments/receipt") @Deprecated("in favor of PaymentReceiptService.")
  fun smsReceipt(
    @Field("payment_id") paymentId: String,
    @Field("bill_id") billId: String,
    @Field("phone") phone: String,
    @Field("resend") resend: Boolean,
    @Field("unique_key") uniqueKey: String
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * Deprecated in favor of PaymentReceiptService.
   */
  @FormUrlEncoded
  @POST("/1.0/payments/receipt") @Deprecated("in favor of PaymentReceiptService.")
  fun smsReceiptById(
    @Field("payment_id") paymentId: String,
    @Field("bill_id") billId: String,
    @Field("phone_id") phoneId: String,
    @Field("unique_key") uniqueKey: String
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * Deprecated in favor of PaymentReceiptService.
   */
  @FormUrlEncoded
  @POST("/1.0/payments/receipt") @Deprecated("in favor of PaymentReceiptService.")
  fun emailReceipt(
    @Field("payment_id") paymentId: String,
    @Field("bill_id") billId: String,
    @Field("email") email: String,
    @Field("resend") resend: Boolean,
    @Field("unique_key") uniqueKey: String
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * Deprecated in favor of PaymentReceiptService.
   */
  @FormUrlEncoded
  @POST("/1.0/payments/receipt") @Deprecated("in favor of PaymentReceiptService.")
  fun emailReceiptById(
    @Field("payment_id") paymentId: String,
    @Field("bill_id") billId: String,
    @Field("email_id") emailId: String,
    @Field("unique_key") uniqueKey: String
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * Declines the default receipt method of payment.
   * Deprecated in favor of [PaymentReceiptService]
   */
  @FormUrlEncoded
  @POST("/1.0/payments/receipt") @Deprecated("in favor of PaymentReceiptService.")
  fun declineReceipt(
    @Field("payment_id") paymentId: String,
    @Field("bill_id") billId: String,
    @Field("declined") declined: Boolean,
    @Field("unique_key") uniqueKey: String
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * The image_token argument fills the {image_token} segment of the path, and the literal .jpg
   * suffix stays after it. The raw RequestBody is sent as-is, so the caller sets its media type.
   */
  @PUT("/1.0/payments/itemizations/image/{image_token}.jpg")
  fun uploadItemizationPhoto(
    @Body itemizationImage: RequestBody,
    @Path("image_token") imageToken: String
  ): SimpleStandardResponse<SimpleResponse>

  /**
   * The three ids and the signature data are named text parts. The signature image is a
   * MultipartBody.Part with no name in its annotation, so the part itself must carry its name and
   * headers.
   */
  @Multipart
  @POST("/1.0/payments/sign")
  fun sign(
    @Part("payment_id") paymentId: RequestBody,
    @Part("bill_id") billId: RequestBody,
    @Part("tender_id") tenderId: RequestBody,
    @Part signatureImage: MultipartBody.Part,
    @Part("signature_data") signatureData: RequestBody
  ): SimpleStandardResponse<SimpleResponse>

  @POST("/1.0/payments/itemizations")
  fun itemizations(@Body message: ItemizationsMessage):
      SimpleStandardResponse<SimpleResponse>
}
