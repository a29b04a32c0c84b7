/*
 * Declares the Retrofit HTTP contract for the business banking endpoints. Each method posts its
 * protobuf request as the body to a fixed /1.0/bizbank path and returns a wrapper around the
 * decoded reply. The return type decides how that reply is judged: AcceptedResponse,
 * StatusResponse, or one of the StandardResponse subclasses nested at the end. Those subclasses
 * serve endpoints whose outcome is carried inside the payload, and they override isSuccessful to
 * test a result code or required fields. Several paths come in pairs such as start and finish card
 * activation, start and confirm card issue, and start and verify two-factor authentication.
 */
package com.squareup.balance.core.server.bizbank

import com.squareup.protos.bizbank.CreateUserAuthorizationRequest
import com.squareup.protos.bizbank.CreateUserAuthorizationResponse
import com.squareup.protos.bizbank.GetPrivateCardDataRequest
import com.squareup.protos.bizbank.GetPrivateCardDataResponse
import com.squareup.protos.bizbank.service.GetNotificationPreferencesRequest
import com.squareup.protos.bizbank.service.NotificationPreferencesResponse
import com.squareup.protos.bizbank.service.SetNotificationPreferencesRequest
import com.squareup.protos.client.bizbank.AddMobileNumberForSmsNotificationsRequest
import com.squareup.protos.client.bizbank.AddMobileNumberForSmsNotificationsResponse
import com.squareup.protos.client.bizbank.CheckIdentityVerificationStatusRequest
import com.squareup.protos.client.bizbank.CheckIdentityVerificationStatusResponse
import com.squareup.protos.client.bizbank.ConfirmIssueCardRequest
import com.squareup.protos.client.bizbank.ConfirmIssueCardResponse
import com.squareup.protos.client.bizbank.CreateCardCustomizationRequest
import com.squareup.protos.client.bizbank.CreateCardCustomizationResponse
import com.squareup.protos.client.bizbank.DeactivateCardRequest
import com.squareup.protos.client.bizbank.DeactivateCardResponse
import com.squareup.protos.client.bizbank.FinishCardActivationRequest
import com.squareup.protos.client.bizbank.FinishCardActivationResponse
import com.squareup.protos.client.bizbank.FinishCardActivationResponse.Result.SUCCESS
import com.squareup.protos.client.bizbank.GetAllStampsRequest
import com.squareup.protos.client.bizbank.GetAllStampsResponse
import com.squareup.protos.client.bizbank.GetCardActivityRequest
import com.squareup.protos.client.bizbank.GetCardActivityResponse
import com.squareup.protos.client.bizbank.GetCardBillingAddressRequest
import com.squareup.protos.client.bizbank.GetCardBillingAddressResponse
import com.squareup.protos.client.bizbank.GetCustomizationSettingsRequest
import com.squareup.protos.client.bizbank.GetCustomizationSettingsResponse
import com.squareup.protos.client.bizbank.GetEnabledRequest
import com.squareup.protos.client.bizbank.GetEnabledResponse
import com.squareup.protos.client.bizbank.ListCardsRequest
import com.squareup.protos.client.bizbank.ListCardsResponse
import com.squareup.protos.client.bizbank.ProvideFeedbackRequest
import com.squareup.protos.client.bizbank.ProvideFeedbackResponse
import com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenRequest
import com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenResponse
import com.squareup.protos.client.bizbank.SetBalanceStatusRequest
import com.squareup.protos.client.bizbank.SetBalanceStatusResponse
import com.squareup.protos.client.bizbank.SetCardBillingAddressRequest
import com.squareup.protos.client.bizbank.SetCardBillingAddressResponse
import com.squareup.protos.client.bizbank.SetPasscodeRequest
import com.squareup.protos.client.bizbank.SetPasscodeResponse
import com.squareup.protos.client.bizbank.SetPasscodeResponse.Result
import com.squareup.protos.client.bizbank.SetTransactionCategoryRequest
import com.squareup.protos.client.bizbank.SetTransactionCategoryResponse
import com.squareup.protos.client.bizbank.StartCardActivationRequest
import com.squareup.protos.client.bizbank.StartCardActivationResponse
import com.squareup.protos.client.bizbank.StartIdentityVerificationRequest
import com.squareup.protos.client.bizbank.StartIdentityVerificationResponse
import com.squareup.protos.client.bizbank.StartIssueCardRequest
import com.squareup.protos.client.bizbank.StartIssueCardResponse
import com.squareup.protos.client.bizbank.StartTwoFactorAuthenticationRequest
import com.squareup.protos.client.bizbank.StartTwoFactorAuthenticationResponse
import com.squareup.protos.client.bizbank.ToggleCardFreezeRequest
import com.squareup.protos.client.bizbank.ToggleCardFreezeResponse
import com.squareup.protos.client.bizbank.VerifyCardActivationTokenRequest
import com.squareup.protos.client.bizbank.VerifyCardActivationTokenResponse
import com.squareup.protos.client.bizbank.VerifyCardActivationTokenResponse.Result.VERIFIED
import com.squareup.protos.client.bizbank.VerifyTwoFactorAuthenticationRequest
import com.squareup.protos.client.bizbank.VerifyTwoFactorAuthenticationResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation of this interface. Every path starts with a slash, so
 * Retrofit resolves it against the root of the base URL's host and discards any path segment the
 * base URL carries. The methods return wrapper types rather than Call, so the Retrofit instance
 * that builds this interface needs an adapter able to produce AcceptedResponse, StatusResponse and
 * the nested StandardResponse subclasses.
 */
interface BizbankService {

  /**
   * The type argument of each wrapper must be the proto the server actually sends at that path. A
   * mismatch is not caught at compile time and only shows up when the body is decoded.
   */
  @POST("/1.0/bizbank/get-enabled")
  fun getEnabled(@Body request: GetEnabledRequest): AcceptedResponse<GetEnabledResponse>

  @POST("/1.0/bizbank/start-card-activation")
  fun startCardActivation(@Body request: StartCardActivationRequest): StatusResponse<StartCardActivationResponse>

  /**
   * Returns the nested FinishCardActivationStandardResponse, so success depends on the result code
   * in the body rather than only on the wrapper type.
   */
  @POST("/1.0/bizbank/finish-card-activation")
  fun finishCardActivation(@Body request: FinishCardActivationRequest): FinishCardActivationStandardResponse

  /**
   * Success is decided by VerifyCardActivationTokenStandardResponse, which accepts only a VERIFIED
   * result.
   */
  @POST("/1.0/bizbank/verify-card-activation-token")
  fun verifyCardActivationToken(
    @Body request: VerifyCardActivationTokenRequest
  ): VerifyCardActivationTokenStandardResponse

  @POST("/1.0/bizbank/list-cards")
  fun listCards(@Body request: ListCardsRequest): StatusResponse<ListCardsResponse>

  @POST("/1.0/bizbank/toggle-card-freeze")
  fun toggleCardFreeze(@Body request: ToggleCardFreezeRequest): StatusResponse<ToggleCardFreezeResponse>

  @POST("/1.0/bizbank/set-transaction-category")
  fun setTransactionCategory(
    @Body request: SetTransactionCategoryRequest
  ): StatusResponse<SetTransactionCategoryResponse>

  @POST("/1.0/bizbank/get-card-activity")
  fun getCardActivity(@Body request: GetCardActivityRequest): StatusResponse<GetCardActivityResponse>

  @POST("/1.0/bizbank/get-card-billing-address")
  fun getCardBillingAddress(
    @Body request: GetCardBillingAddressRequest
  ): AcceptedResponse<GetCardBillingAddressResponse>

  @POST("/1.0/bizbank/set-card-billing-address")
  fun setCardBillingAddress(
    @Body request: SetCardBillingAddressRequest
  ): StatusResponse<SetCardBillingAddressResponse>

  @POST("/1.0/bizbank/get-all-stamps")
  fun getAllStamps(@Body request: GetAllStampsRequest): AcceptedResponse<GetAllStampsResponse>

  @POST("/1.0/bizbank/set-balance-status")
  fun setBalanceStatus(
    @Body request: SetBalanceStatusRequest
  ): StatusResponse<SetBalanceStatusResponse>

  /**
   * The Kotlin name is shortened, but the server sees only the path string, so renaming the method
   * is harmless while editing the path changes the endpoint called.
   */
  @POST("/1.0/bizbank/check-identity-verification-status")
  fun checkIdvStatus(
    @Body request: CheckIdentityVerificationStatusRequest
  ): AcceptedResponse<CheckIdentityVerificationStatusResponse>

  @POST("/1.0/bizbank/start-identity-verification")
  fun startIdv(
    @Body request: StartIdentityVerificationRequest
  ): AcceptedResponse<StartIdentityVerificationResponse>

  @POST("/1.0/bizbank/start-issue-card")
  fun startIssueCard(
    @Body request: StartIssueCardRequest
  ): StatusResponse<StartIssueCardResponse>

  @POST("/1.0/bizbank/confirm-issue-card")
  fun confirmIssueCard(
    @Body request: ConfirmIssueCardRequest
  ): StatusResponse<ConfirmIssueCardResponse>

  @POST("/1.0/bizbank/create-card-customization")
  fun createCardCustomization(
    @Body request: CreateCardCustomizationRequest
  ): StatusResponse<CreateCardCustomizationResponse>

  @POST("/1.0/bizbank/get-customization-settings")
  fun getCustomizationSettings(
    @Body request: GetCustomizationSettingsRequest
  ): StatusResponse<GetCustomizationSettingsResponse>

  @POST("/1.0/bizbank/provision-digital-wallet-token")
  fun provisionDigitalWalletToken(
    @Body request: ProvisionDigitalWalletTokenRequest
  ): StatusResponse<ProvisionDigitalWalletTokenResponse>

  /**
   * Returns SetPasscodeStandardResponse, which checks the result code in the reply.
   */
  @POST("/1.0/bizbank/set-passcode")
  fun setPasscode(@Body request: SetPasscodeRequest): SetPasscodeStandardResponse

  @POST("/1.0/bizbank/add-mobile-number-for-sms-notifications")
  fun addMobileNumberForSmsNotifications(
    @Body request: AddMobileNumberForSmsNotificationsRequest
  ): StatusResponse<AddMobileNumberForSmsNotificationsResponse>

  @POST("/1.0/bizbank/start-two-factor-authentication")
  fun startTwoFactorAuthentication(
    @Body request: StartTwoFactorAuthenticationRequest
  ): StatusResponse<StartTwoFactorAuthenticationResponse>

  @POST("/1.0/bizbank/verify-two-factor-authentication")
  fun verifyTwoFactorAuthentication(
    @Body request: VerifyTwoFactorAuthenticationRequest
  ): AcceptedResponse<VerifyTwoFactorAuthenticationResponse>

  /**
   * The get and set preference calls both decode NotificationPreferencesResponse, so a set call
   * hands back preferences in the same shape a get returns.
   */
  @POST("/1.0/bizbank/get-notification-preferences")
  fun getNotificationPreferences(
    @Body request: GetNotificationPreferencesRequest
  ): AcceptedResponse<NotificationPreferencesResponse>

  @POST("/1.0/bizbank/set-notification-preferences")
  fun setNotificationPreferences(
    @Body request: SetNotificationPreferencesRequest
  ): AcceptedResponse<NotificationPreferencesResponse>

  @POST("/1.0/bizbank/provide-feedback")
  fun provideFeedback(
    @Body request: ProvideFeedbackRequest
  ): StatusResponse<ProvideFeedbackResponse>

  /**
   * Returns CreateUserAuthorizationStandardResponse, whose success test only requires a result to
   * be present.
   */
  @POST("/1.0/bizbank/create-user-authorization")
  fun createUserAuthorization(
    @Body request: CreateUserAuthorizationRequest
  ): CreateUserAuthorizationStandardResponse

  @POST("/1.0/bizbank/deactivate-card")
  fun deactivateCard(
    @Body request: DeactivateCardRequest
  ): StatusResponse<DeactivateCardResponse>

  /**
   * Returns GetPrivateCardDataStandardResponse, which requires card data and the absence of an
   * error at the same time.
   */
  @POST("/1.0/bizbank/get-private-card-data")
  fun getPrivateCardData(
    @Body request: GetPrivateCardDataRequest
  ): GetPrivateCardDataStandardResponse

  /**
   * Each nested subclass forwards its factory unchanged to StandardResponse and adds only an
   * isSuccessful rule for its own response type. To add another payload-checked endpoint, follow
   * the same pattern and return the new subclass from the interface method.
   */
  class GetPrivateCardDataStandardResponse(
    factory: StandardResponse.Factory<GetPrivateCardDataResponse>
  ) : StandardResponse<GetPrivateCardDataResponse>(factory) {
    /**
     * Both conditions must hold. A reply carrying private_card_info together with a non-null error
     * is still unsuccessful, and so is a reply where both fields are null.
     */
    override fun isSuccessful(response: GetPrivateCardDataResponse) =
      response.private_card_info != null && response.error == null
  }

  class CreateUserAuthorizationStandardResponse(
    factory: StandardResponse.Factory<CreateUserAuthorizationResponse>
  ) : StandardResponse<CreateUserAuthorizationResponse>(factory) {
    /**
     * Only presence is tested: any non-null result passes whatever its value, and a reply without
     * a result fails.
     */
    override fun isSuccessful(response: CreateUserAuthorizationResponse): Boolean =
      response.result != null
  }

  class VerifyCardActivationTokenStandardResponse(
    factory: StandardResponse.Factory<VerifyCardActivationTokenResponse>
  ) : StandardResponse<VerifyCardActivationTokenResponse>(factory) {
    /**
     * Compares against the imported VERIFIED constant. Every other result, including a null
     * result, makes the call unsuccessful.
     */
    override fun isSuccessful(response: VerifyCardActivationTokenResponse): Boolean =
      response.result == VERIFIED
  }

  class FinishCardActivationStandardResponse(
    factory: StandardResponse.Factory<FinishCardActivationResponse>
  ) : StandardResponse<FinishCardActivationResponse>(factory) {
    /**
     * The bare SUCCESS here is the import from FinishCardActivationResponse.Result. That is why
     * the passcode check below must qualify its own enum as Result.SUCCESS.
     */
    override fun isSuccessful(response: FinishCardActivationResponse): Boolean =
      response.result == SUCCESS
  }

  class SetPasscodeStandardResponse(
    factory: StandardResponse.Factory<SetPasscodeResponse>
  ) : StandardResponse<SetPasscodeResponse>(factory) {
    /**
     * Result is the import of SetPasscodeResponse.Result, a different enum from the one supplying
     * the bare SUCCESS used above. Any value other than its SUCCESS, or a null result, fails.
     */
    override fun isSuccessful(response: SetPasscodeResponse): Boolean =
      response.result == Result.SUCCESS
  }
}
