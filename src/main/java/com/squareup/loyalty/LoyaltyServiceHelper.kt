/*
 * Wraps the loyalty service calls: each public method builds a request proto from its arguments,
 * calls LoyaltyService, and turns the reply into a Single of SuccessOrFailure through
 * successOrFailure(). Point accumulation goes through the two public accumulate methods into the
 * private accumulateLoyalty. That method picks a phone token or a raw number and adds a two-second
 * timeout on the main scheduler. The callers then map the outcome to ShowRewardProgress or
 * ShowAllDone and log it through LoyaltyAnalytics. Manual point adjustments use the sealed
 * AdjustPointsReason to attach an increment or decrement reason, plus creator details from the
 * current employee.
 */
package com.squareup.loyalty

import com.squareup.loyalty.AccumulateLoyaltyStatusResult.ShowAllDone
import com.squareup.loyalty.AccumulateLoyaltyStatusResult.ShowRewardProgress
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.DecrementPointsReason
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.IncrementPointsReason
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.Tender.Type.CARD
import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusRequest
import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusResponse
import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusResponse.AccumulationError.ACCUMULATION_ERROR_INVALID_PHONE
import com.squareup.protos.client.loyalty.AdjustPunchesRequest
import com.squareup.protos.client.loyalty.AdjustPunchesRequest.ManualDecrementReason
import com.squareup.protos.client.loyalty.AdjustPunchesRequest.ManualIncrementReason
import com.squareup.protos.client.loyalty.AdjustPunchesResponse
import com.squareup.protos.client.loyalty.BatchGetLoyaltyAccountsRequest
import com.squareup.protos.client.loyalty.BatchGetLoyaltyAccountsResponse
import com.squareup.protos.client.loyalty.CreateLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.DeleteLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.DeleteLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusRequest
import com.squareup.protos.client.loyalty.GetLoyaltyAccountFromMappingRequest
import com.squareup.protos.client.loyalty.GetLoyaltyAccountFromMappingResponse
import com.squareup.protos.client.loyalty.GetLoyaltyReportRequest
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactRequest
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping.Type.TYPE_PHONE
import com.squareup.protos.client.loyalty.LoyaltyCustomerIdentifier
import com.squareup.protos.client.loyalty.LoyaltyOptions
import com.squareup.protos.client.loyalty.LoyaltyOptions.LoyaltyAccountMappingOptions
import com.squareup.protos.client.loyalty.LoyaltyOptions.LoyaltyAccountOptions
import com.squareup.protos.client.loyalty.LoyaltyStatus.ReasonForPointAccrual
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest
import com.squareup.protos.client.loyalty.RedeemPointsRequest
import com.squareup.protos.client.loyalty.RedeemPointsResponse
import com.squareup.protos.client.loyalty.ReturnRewardRequest
import com.squareup.protos.client.loyalty.ReturnRewardResponse
import com.squareup.protos.client.loyalty.TransferLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingRequest
import com.squareup.protos.client.loyalty.VoidCouponsRequest
import com.squareup.protos.client.rolodex.Contact
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.Companion.rejectIfNot
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.server.StatusResponse
import com.squareup.server.account.status.RewardTier
import com.squareup.server.loyalty.LoyaltyService
import com.squareup.thread.Main
import com.squareup.util.Strings

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import shadow.com.squareup.protos.common.time.DateTimeInterval

/**
 * Helps us call and log the [LoyaltyService]
 */
open class LoyaltyServiceHelper @Inject constructor(
  private val loyalty: LoyaltyService,
  @Main private val mainScheduler: Scheduler,
  private val employeeManagement: EmployeeManagement,
  private val loyaltyAnalytics: LoyaltyAnalytics
) {
  companion object {
    /**
     * Get the number of available free rewards based on a Loyalty Customer's current point balance
     * and this merchant's loyalty reward tiers.
     */
    @JvmStatic fun getAvailableRewards(
      points: Int,
      tiers: List<RewardTier>
    ): Int {
      // With several tiers the result is how many thresholds the balance reaches: 250 points
      // against tiers of 100, 200 and 300 gives 2. With one tier, integer division counts repeats
      // of that reward: 250 points against a 100-point tier gives 2. An empty list throws at
      // tiers[0].
      return if (tiers.size > 1) {
        tiers.count { tier -> points >= tier.points }
      } else {
        (points / tiers[0].points).toInt()
      }
    }

    /**
     * Builds an enrolled copy of this event from the accumulate response.
     */
    @JvmStatic fun LoyaltyEvent.convertEnrollableToEnrolled(response: AccumulateLoyaltyStatusResponse) =
        MaybeLoyaltyEvent.createLoyaltyEventFromLoyaltyStatus(
            tenderIdPair = tenderIdPair,
            billIdPair = billIdPair,
            tenderType = tenderType,
            cart = cart,
            isEnrolled = true,
            punchStatus = response.loyalty_status,
            eventContext = LoyaltyEvent.EventContext.ACCUMULATE_LOYALTY_STATUS_RESPONSE,
            unitToken = unitToken,
            isNewlyEnrolled = response.is_first_star,
            didLinkNewCardToExistingLoyalty = tenderType == CARD && !response.is_first_star
        )

    /**
     * Reads only the first status entry and throws if loyalty_status is empty, so it relies on the
     * same precondition that hasLoyaltyAccount checks.
     */
    @JvmStatic fun getPointsFromGetLoyaltyStatus(response: GetLoyaltyStatusForContactResponse): Int =
      response.loyalty_status[0].status.balance

    /**
     * A null response, account, or mapping list makes the safe-call chain null, which fails the ==
     * true test. The result is true only with at least one mapping and at least one status entry.
     */
    @JvmStatic
    fun hasLoyaltyAccount(response: GetLoyaltyStatusForContactResponse?) =
        response?.loyalty_account?.mappings?.isNotEmpty() == true &&
            response.loyalty_status?.isNotEmpty() == true
  }

  /**
   * enroll_intent is the inverse of isEnrolled. If both phone arguments are null, error() throws
   * IllegalStateException while the request is being built. That happens before any Single is
   * returned, so it reaches the caller directly rather than as a Single error.
   */
  private fun accumulateLoyalty(
    loyaltyEvent: LoyaltyEvent,
    isEnrolled: Boolean,
    phoneNumber: String? = null,
    phoneId: String? = null,
    reasonForPointAccrual: ReasonForPointAccrual?,
    newlyAcceptedTos: LoyaltyTermsOfService? = null
  ): Single<SuccessOrFailure<AccumulateLoyaltyStatusResponse>> {
    val requestBuilder = AccumulateLoyaltyStatusRequest.Builder()
        .tender_id_pair(loyaltyEvent.tenderIdPair)
        .bill_id_pair(loyaltyEvent.billIdPair)
        .tender_type(loyaltyEvent.tenderType)
        .cart(loyaltyEvent.cart)
        .reason_for_point_accrual(reasonForPointAccrual)

    // The terms-of-service field is set only when a value is passed; otherwise the builder leaves
    // it unset.
    if (newlyAcceptedTos != null) requestBuilder.newly_accepted_tos(newlyAcceptedTos)
    requestBuilder.enroll_intent(!isEnrolled)

    when {
      // When both are given, the phone token wins and the raw number is ignored.
      phoneId != null -> requestBuilder.phone_number_token(phoneId)
      phoneNumber != null -> requestBuilder.phone_number(phoneNumber)
      else -> error("A phoneNumber or phoneId is needed for enrollment.")
    }

    // On timeout the fallback emits a ShowFailure value rather than an error. The mapping steps in
    // both public callers therefore always receive an item, and they turn it into ShowAllDone.
    return loyalty.accumulateLoyaltyStatus(requestBuilder.build())
  // If the request fails for any reason (timeout, network failure), allow to advance/finish.
      .successOrFailure()
        .timeout(2, TimeUnit.SECONDS, mainScheduler,
            Single.just(ShowFailure(ReceivedResponse.Error.NetworkError as ReceivedResponse<AccumulateLoyaltyStatusResponse>)))
  }

  /**
   * The enrolling path passes isEnrolled = false, so the request carries enroll_intent = true
   * along with the newly accepted terms. A reply whose status.success is false is turned into a
   * failure by rejectIfNot before the result is chosen.
   */
  open fun accumulateLoyaltyWhenEnrolling(
      loyaltyEvent: LoyaltyEvent,
      enteredLoyaltyPhoneNumber: String?,
      loyaltyPhoneId: String?,
      reasonForPointAccrual: ReasonForPointAccrual?,
      newlyAcceptedTos: LoyaltyTermsOfService
  ): Single<AccumulateLoyaltyStatusResult> {
    return accumulateLoyalty(
        loyaltyEvent = loyaltyEvent,
        isEnrolled = false,
        phoneNumber = enteredLoyaltyPhoneNumber,
        phoneId = loyaltyPhoneId,
        reasonForPointAccrual = reasonForPointAccrual,
        newlyAcceptedTos = newlyAcceptedTos
    )
        .map {
          // Await an error code in the response to the onAccumulateLoyaltyStatus request in case
          // it fails.
          it.rejectIfNot { it.status.success }
        }
        .map { responseSuccessOrFailure ->
          when {
            // ShowRewardProgress needs three things: a successful call, status.success true, and
            // an error other than ACCUMULATION_ERROR_INVALID_PHONE. In that case the event is
            // rebuilt as enrolled from the response. Any other outcome, including the timeout
            // fallback, yields ShowAllDone with the original event.
            responseSuccessOrFailure is HandleSuccess
                && responseSuccessOrFailure.response.error != ACCUMULATION_ERROR_INVALID_PHONE ->
              ShowRewardProgress(
                  // If enrolling and completing the flow starting from the transaction,
                  // return a transaction event with an enrolled status (update it).
                  loyaltyEvent.convertEnrollableToEnrolled(responseSuccessOrFailure.response),
                  responseSuccessOrFailure.response)
            else -> ShowAllDone(loyaltyEvent)
          }
        }
        .doOnSuccess(this::logLoyaltyResult)
  }

  /**
   * Sends the event's own phoneToken as the phone token and its earlyComputedReason as the accrual
   * reason, with enroll_intent false. If phoneToken is null, accumulateLoyalty throws.
   */
  open fun accumulateLoyaltyWhenAlreadyEnrolled(
    loyaltyEvent: LoyaltyEvent
  ): Single<AccumulateLoyaltyStatusResult> {
    return accumulateLoyalty(
        loyaltyEvent = loyaltyEvent,
        isEnrolled = true,
        phoneId = loyaltyEvent.phoneToken,
        reasonForPointAccrual = loyaltyEvent.earlyComputedReason
    )
        .map {
          // Unlike the enrolling path, every HandleSuccess becomes ShowRewardProgress with the
          // unchanged event; status.success and the error field are not checked here.
          if (it is HandleSuccess) {
            ShowRewardProgress(loyaltyEvent, it.response)
          } else {
            ShowAllDone(loyaltyEvent)
          }
        }
        .doOnSuccess(this::logLoyaltyResult)
  }

  /**
   * Each call builds a new random UUID as the idempotence token, so two separate calls never share
   * one. returnCouponToken stays unset when null.
   */
  open fun redeemPoints(
    couponDefinitionToken: String,
    phoneToken: String,
    returnCouponToken: String? = null
  ): Single<SuccessOrFailure<RedeemPointsResponse>> =
      loyalty.redeemPoints(
          RedeemPointsRequest.Builder()
              .idempotence_token(UUID.randomUUID().toString())
              .coupon_definition_token(couponDefinitionToken)
              .phone_token(phoneToken)
              .return_coupon_token(returnCouponToken)
              .build()
      ).successOrFailure()

  /**
   * Returns the service's StatusResponse directly, without the successOrFailure wrapping that the
   * other methods apply.
   */
  open fun returnReward(couponToken: String): StatusResponse<ReturnRewardResponse> =
    loyalty.returnReward(
        ReturnRewardRequest.Builder()
            .coupon_token(couponToken)
            .build()
    )

  @JvmOverloads
  open fun batchGetLoyaltyAccounts(
    loyaltyAccountTokens: List<String>,
    includeActiveMappings: Boolean = true,
    includeContact: Boolean = true,
    forceContactCreation: Boolean = false,
    includeRawPhoneNumber: Boolean = true
  ): Single<SuccessOrFailure<BatchGetLoyaltyAccountsResponse>> {
    val loyaltyAccountOptions = LoyaltyAccountOptions.Builder()
        .include_active_mappings(includeActiveMappings)
        .include_contact(includeContact)
        .force_contact_creation(forceContactCreation)
        .build()

    val loyaltyAccountMappingOptions = LoyaltyAccountMappingOptions.Builder()
        .include_raw_phone(includeRawPhoneNumber)
        .build()

    val loyaltyOptions = LoyaltyOptions.Builder()
        .loyalty_account_options(loyaltyAccountOptions)
        .loyalty_account_mapping_options(loyaltyAccountMappingOptions)
        .build()

    return loyalty.batchGetLoyaltyAccounts(BatchGetLoyaltyAccountsRequest.Builder()
        .loyalty_account_tokens(loyaltyAccountTokens)
        .options(loyaltyOptions)
        .build())
        .successOrFailure()
  }

  /**
   * Looks up an account by treating the raw number as a TYPE_PHONE mapping, and asks for the
   * linked contact to be included.
   */
  open fun getLoyaltyAccountFromMapping(rawPhoneNumber: String): Single<SuccessOrFailure<GetLoyaltyAccountFromMappingResponse>> =
      loyalty.getLoyaltyAccountFromMapping(GetLoyaltyAccountFromMappingRequest.Builder()
          .loyalty_account_mapping(LoyaltyAccountMapping.Builder()
              .raw_id(rawPhoneNumber)
              .type(TYPE_PHONE)
              .build())
          .options(LoyaltyOptions.Builder()
              .loyalty_account_options(LoyaltyAccountOptions.Builder()
                  .include_contact(true)
                  .build())
              .build())
      .build())
      .successOrFailure()

  open fun deleteLoyaltyAccount(loyaltyAccountToken: String): Single<SuccessOrFailure<DeleteLoyaltyAccountResponse>> =
      loyalty.deleteLoyaltyAccount(DeleteLoyaltyAccountRequest.Builder()
          .loyalty_account_token(loyaltyAccountToken)
          .build())
          .successOrFailure()

  /**
   * The return type is inferred from the chain: a Single of SuccessOrFailure over the update
   * response.
   */
  open fun updateLoyaltyAccountMappings(
    loyaltyAccountMappingToken: String,
    loyaltyAccountMapping: LoyaltyAccountMapping
  ) = loyalty
      .updateLoyaltyAccountMapping(UpdateLoyaltyAccountMappingRequest.Builder()
          .loyalty_account_mapping_token(loyaltyAccountMappingToken)
          .data(loyaltyAccountMapping)
          .build())
      .successOrFailure()
      .map {
      // Reject the response when its first conflicting contact has no token.
      it.rejectIfNot {
        // Only the first conflicting contact is examined: an empty list passes, and a null or
        // blank token on entry 0 turns a success into a failure.
        it.conflicting_contacts.isEmpty() ||
            it.conflicting_contacts[0].contact_token.isNullOrBlank().not()
      }
    }

  /**
   * Creates an account for the given mapping and contact, then applies the same first-conflict
   * rule as updateLoyaltyAccountMappings.
   */
  open fun createLoyaltyAccount(
    loyaltyAccountMapping: LoyaltyAccountMapping,
    contactToken: String
  ) = loyalty
      .createLoyaltyAccount(CreateLoyaltyAccountRequest.Builder()
          .loyalty_account_mapping(loyaltyAccountMapping)
          .contact_token(contactToken)
          .build())
      .successOrFailure()
      .map {
      // Reject the response when its first conflicting contact has no token.
      it.rejectIfNot {
        // Same acceptance rule as for mapping updates: no conflicts, or a non-blank token on the
        // first conflicting contact.
        it.conflicting_contacts.isEmpty() ||
            it.conflicting_contacts[0].contact_token.isNullOrBlank().not()
      }
    }

  /**
   * Delegates to getLoyaltyStatusForContactToken and converts the wrapped reply into a
   * LoyaltyStatusResponse through the toPointsResponse extension.
   */
  open fun getLoyaltyStatusForContact(contact: Contact)
      : Single<LoyaltyStatusResponse> =
      getLoyaltyStatusForContactToken(contact.contact_token).map(SuccessOrFailure<GetLoyaltyStatusForContactResponse>::toPointsResponse)

  /**
   * Returns the raw wrapped reply so callers can use the companion helpers such as
   * hasLoyaltyAccount and getPointsFromGetLoyaltyStatus on it.
   */
  open fun getLoyaltyStatusForContactToken(
      contact_token: String):
      Single<SuccessOrFailure<GetLoyaltyStatusForContactResponse>> =
      loyalty
          .getLoyaltyStatusForContact(GetLoyaltyStatusForContactRequest.Builder()
              .contact_token(contact_token)
              .build()
          )
          .successOrFailure()

  open fun voidCoupons(couponTokens: @JvmSuppressWildcards List<String>) =
      loyalty
          .voidCoupons(
              VoidCouponsRequest.Builder()
                  .coupon_tokens(couponTokens)
                  .build()
          )
          .successOrFailure()

  /**
   * Not open, unlike most wrappers here. The caller builds the request, which is passed through
   * unchanged.
   */
  fun recordMissedLoyaltyOpportunity(
      request: RecordMissedLoyaltyOpportunityRequest
  ) = loyalty
          .recordMissedLoyaltyOpportunity(request)
          .successOrFailure()

  /**
   * Requests the expiring-points status for one loyalty account token.
   */
  open fun getExpiringPoints(loyaltyAccountToken: String) =
      loyalty
          .getExpiringPoints(
              GetExpiringPointsStatusRequest.Builder()
                  .loyalty_account_token(loyaltyAccountToken)
                  .build()
          )
          .successOrFailure()

  /**
   * Moves the given loyalty account to the contact named by toContactToken.
   */
  open fun transferLoyaltyAccount(loyaltyAccountToken: String, toContactToken: String) =
      loyalty
          .transferLoyaltyAccount(
              TransferLoyaltyAccountRequest.Builder()
              .loyalty_account_token(loyaltyAccountToken)
              .to_contact_token(toContactToken)
              .build()
          )
          .successOrFailure()

  /**
   * Requests the loyalty report for the given date interval only.
   */
  open fun getLoyaltyReport(range: DateTimeInterval) =
      loyalty
          .getLoyaltyReport(
              GetLoyaltyReportRequest.Builder()
              .dateRange(range)
              .build()
          )
          .successOrFailure()

  /**
   * Runs through doOnSuccess in both accumulate paths. Every ShowAllDone, whatever its cause
   * (timeout, rejected status or invalid phone), is logged as an enroll-submit timeout.
   */
  private fun logLoyaltyResult(accumulateLoyaltyStatusResult: AccumulateLoyaltyStatusResult) {
      when (accumulateLoyaltyStatusResult) {
        is ShowRewardProgress -> loyaltyAnalytics.logActionEnrollSubmitSuccess(
            accumulateLoyaltyStatusResult.loyaltyEvent)
        is ShowAllDone -> loyaltyAnalytics.logActionEnrollSubmitTimeout(
            accumulateLoyaltyStatusResult.loyaltyEvent)
      }
  }

  /**
   * Each object carries its proto enum value. Being sealed lets maybeAddReasonCode match
   * exhaustively and set exactly one of the increment or decrement reason fields.
   */
  sealed class AdjustPointsReason {
    /**
     * Increment reasons map to ManualIncrementReason values; toProtoId exposes the enum's numeric
     * value.
     */
    sealed class IncrementPointsReason(val proto: ManualIncrementReason) : AdjustPointsReason() {
      override fun toProtoId(): Int = proto.value

      object ComplimentaryPoints :
          IncrementPointsReason(ManualIncrementReason.COMPLIMENTARY_POINTS)
      object MissedPointsInTransaction :
          IncrementPointsReason(ManualIncrementReason.MISSED_POINTS_IN_TRANSACTION)
    }

    /**
     * Decrement reasons map to ManualDecrementReason values; toProtoId exposes the enum's numeric
     * value.
     */
    sealed class DecrementPointsReason(val proto: ManualDecrementReason) : AdjustPointsReason() {
      override fun toProtoId(): Int = proto.value

      object PointsAccidentallyAwarded :
          DecrementPointsReason(ManualDecrementReason.POINTS_ACCIDENTALLY_AWARDED)
      object TransactionRefunded :
          DecrementPointsReason(ManualDecrementReason.TRANSACTION_REFUNDED)
      object SuspiciousActivity :
          DecrementPointsReason(ManualDecrementReason.SUSPICIOUS_ACTIVITY)
    }

    /**
     * Gives callers the numeric proto value without needing to know which subclass they hold.
     */
    abstract fun toProtoId(): Int
  }

  /**
   * Returns null when Strings.isBlank reports the current employee token blank, so the adjustment
   * carries no creator details. Otherwise it wraps that token in an Employee.
   */
  private fun generateCreatorDetails(): CreatorDetails? {
    return when {
      Strings.isBlank(employeeManagement.currentEmployeeToken) -> null
      else -> CreatorDetails.Builder()
          .employee(Employee.Builder()
              .employee_token(employeeManagement.currentEmployeeToken)
              .build())
          .build()
    }
  }

  /**
   * Returns the same builder after setting increment_reason or decrement_reason to match the
   * reason's subclass.
   */
  private fun AdjustPunchesRequest.Builder.maybeAddReasonCode(reason: AdjustPointsReason) =
      when (reason) {
        is IncrementPointsReason -> increment_reason(reason.proto)
        is DecrementPointsReason -> decrement_reason(reason.proto)
      }

  open fun adjustPunches(
    customerId: LoyaltyCustomerIdentifier,
    balanceBeforeAdjustment: Int,
    newBalance: Int,
    reason: AdjustPointsReason
  ): Single<SuccessOrFailure<AdjustPunchesResponse>> {
    // The adjustment is the signed delta: before 10 and new 7 gives -3. current_stars clamps a
    // negative starting balance to 0 (before -5 sends 0), while balance_before_adjustment keeps
    // the raw -5.
    val baseRequest = AdjustPunchesRequest.Builder()
        .creator_details(generateCreatorDetails())
        .customer_identifier(customerId)
        .adjustment(newBalance - balanceBeforeAdjustment)
        .current_stars(Math.max(balanceBeforeAdjustment.toLong(), 0L))
        .balance_before_adjustment(balanceBeforeAdjustment)

    // The reason must be added before build(), because the built request is immutable.
    val request = baseRequest.maybeAddReasonCode(reason).build()
    return loyalty.adjustPunches(request).successOrFailure()
  }
}
