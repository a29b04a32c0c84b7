package com.squareup.sdk.mobilepayments.account.status

import com.squareup.api.RetrofitApiOAuth
import com.squareup.dagger.AppScope
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal class RealAccountStatusInfoService(
  private val reducedAccountStatusService: MobilePaymentsSdkAccountStatusService
) : AccountStatusInfoService {

  /**
   * Injected entry point; the primary constructor takes the service directly.
   */
  @Inject
  constructor(
    @RetrofitApiOAuth serviceCreator: Retrofit
  ) : this(
    serviceCreator.create(MobilePaymentsSdkAccountStatusService::class.java)
  )

  override fun getAccountStatusInfo(): Single<ReceivedResponse<AccountStatusInfo>> {
    return reducedAccountStatusService.getAccountStatus()
      .receivedResponse()
      .map { reducedAccountStatusReceivedResponse ->
        when (reducedAccountStatusReceivedResponse) {
          is ReceivedResponse.Okay.Accepted<*> -> {
            // A successful HTTP response whose body reports failure is still treated as Okay, but
            // Rejected with the unset status rather than any parsed data.
            if (reducedAccountStatusReceivedResponse.response.success) {
              val accountStatusInfo = reducedAccountStatusReceivedResponse.response.convertToAccountStatusInfo()
              val useRsdk2 = reducedAccountStatusReceivedResponse.response.features?.readersdk?.use_readersdk2.orFalse()
              // Accepted only when use_readersdk2 is explicitly true; a missing features or
              // readersdk block counts as false and yields Rejected, though with the converted
              // info.
              if (useRsdk2) {
                ReceivedResponse.Okay.Accepted(accountStatusInfo)
              } else {
                ReceivedResponse.Okay.Rejected(accountStatusInfo)
              }
            } else {
              ReceivedResponse.Okay.Rejected(UNSET_ACCOUNT_STATUS)
            }
          }
          is ReceivedResponse.Error.NetworkError -> {
            ReceivedResponse.Error.NetworkError
          }
          is ReceivedResponse.Error.ClientError<*> -> {
            // The error body is dropped; only the status code carries over, because the source
            // body type differs from AccountStatusInfo.
            ReceivedResponse.Error.ClientError(null, reducedAccountStatusReceivedResponse.statusCode)
          }
          is ReceivedResponse.Error.ServerError -> {
            ReceivedResponse.Error.ServerError(statusCode = reducedAccountStatusReceivedResponse.statusCode)
          }
          is ReceivedResponse.Error.SessionExpired -> {
            ReceivedResponse.Error.SessionExpired(null)
          }
          else -> {
            ReceivedResponse.Okay.Rejected(UNSET_ACCOUNT_STATUS)
          }
        }
      }
  }
}
