/*
 * Declares the Retrofit POST endpoints for bank account and bank/deposit lookups, each taking a
 * protobuf request as the JSON body and returning a response wrapper. Most endpoints use the
 * shared AcceptedResponse or StatusResponse wrappers. Linking and cancelling verification use
 * BankAccountStandardResponse, which reads a success flag from the response itself. Direct debit
 * info uses its own wrapper, which treats a populated error field as failure.
 */
package com.squareup.banklinking

import com.squareup.protos.client.bankaccount.CancelVerificationRequest
import com.squareup.protos.client.bankaccount.CancelVerificationResponse
import com.squareup.protos.client.bankaccount.ConfirmBankAccountRequest
import com.squareup.protos.client.bankaccount.ConfirmBankAccountResponse
import com.squareup.protos.client.bankaccount.GetBankAccountsRequest
import com.squareup.protos.client.bankaccount.GetBankAccountsResponse
import com.squareup.protos.client.bankaccount.LinkBankAccountRequest
import com.squareup.protos.client.bankaccount.LinkBankAccountResponse
import com.squareup.protos.client.bankaccount.ResendVerificationEmailRequest
import com.squareup.protos.client.bankaccount.ResendVerificationEmailResponse
import com.squareup.protos.deposits.GetBankBranchesRequest
import com.squareup.protos.deposits.GetBankBranchesResponse
import com.squareup.protos.deposits.GetBanksRequest
import com.squareup.protos.deposits.GetBanksResponse
import com.squareup.protos.deposits.GetDirectDebitInfoRequest
import com.squareup.protos.deposits.GetDirectDebitInfoResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.server.StatusResponse

import kotlin.NotImplementedError

import retrofit2.http.Body
import retrofit2.http.POST

interface BankAccountService {
  @POST("/1.0/bank-account/get-bank-accounts")
  fun getBankAccounts(
    @Body request: GetBankAccountsRequest
  ): AcceptedResponse<GetBankAccountsResponse>

  @POST("/1.0/bank-account/confirm")
  fun confirmBankAccount(
    @Body request: ConfirmBankAccountRequest
  ): StatusResponse<ConfirmBankAccountResponse>

  /**
   * The wrapper's isSuccessful reports the response's own success field, so a returned body can
   * still count as a failure.
   */
  @POST("/1.0/bank-account/link-bank-account")
  fun linkBankAccount(
    @Body request: LinkBankAccountRequest
  ): BankAccountStandardResponse<LinkBankAccountResponse>

  /**
   * Handles only LinkBankAccountResponse and CancelVerificationResponse. Pairing this wrapper with
   * any other response type compiles, but calling isSuccessful on it then throws
   * NotImplementedError.
   */
  class BankAccountStandardResponse<T : Any>(
    factory: StandardResponse.Factory<T>
  ) : StandardResponse<T>(factory) {
    /* Each response type reports success in its own field,
     * so success is determined per type below. */
    override fun isSuccessful(response: T): Boolean = response.run {
      // A new endpoint that returns this wrapper needs its own branch here; otherwise its
      // responses reach the else branch, which throws with the response in the message.
      when (this) {
        is LinkBankAccountResponse -> this.success
        is CancelVerificationResponse -> this.success
        else -> throw NotImplementedError("Missing implementation for $response")
      }
    }
  }

  /**
   * Success comes from CancelVerificationResponse.success through the same wrapper as linking.
   */
  @POST("/1.0/bank-account/cancel-verification")
  fun cancelVerification(
    @Body request: CancelVerificationRequest
  ): BankAccountStandardResponse<CancelVerificationResponse>

  @POST("/1.0/bank-account/resend-verification-email")
  fun resendVerificationEmail(
    @Body request: ResendVerificationEmailRequest
  ): AcceptedResponse<ResendVerificationEmailResponse>

  @POST("/1.0/bank-account/get-banks")
  fun getBanks(
    @Body request: GetBanksRequest
  ): AcceptedResponse<GetBanksResponse>

  @POST("/1.0/bank-account/get-bank-branches")
  fun getBankBranches(
    @Body request: GetBankBranchesRequest
  ): AcceptedResponse<GetBankBranchesResponse>

  @POST("/1.0/bank-account/direct-debit-info")
  fun getDirectDebitInfo(
    @Body request: GetDirectDebitInfoRequest
  ): GetDirectDebitInfoStandardResponse

  /**
   * A dedicated wrapper, because the direct debit response carries an error field rather than a
   * success flag.
   */
  class GetDirectDebitInfoStandardResponse(
    factory: StandardResponse.Factory<GetDirectDebitInfoResponse>
  ) : StandardResponse<GetDirectDebitInfoResponse>(factory) {
    /**
     * A response with any error set counts as unsuccessful, even though a body was returned; only
     * error == null counts as success.
     */
    override fun isSuccessful(response: GetDirectDebitInfoResponse) = response.error == null
  }
}
