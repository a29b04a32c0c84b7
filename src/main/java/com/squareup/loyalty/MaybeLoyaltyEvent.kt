/*
 * Models a transaction's loyalty outcome as one of three sealed cases, each carrying the tender
 * and bill id pairs. LoyaltyEvent holds the full loyalty state for a bill or tender and is built
 * by createLoyaltyEventFromLoyaltyStatus. That factory turns a LoyaltyStatus into before and after
 * point balances, counts of eligible reward tiers and an event type. CompletedLoyaltyEvent wraps a
 * LoyaltyEvent with a phone token. Both Parcelable cases write and read fields in one fixed order.
 */
package com.squareup.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.ui.toRewardTier
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.client.loyalty.LoyaltyStatus
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.util.Strings
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Represents information about a transaction (bill or tender) that matters to our loyalty program.
 *
 * This may or may not be a [LoyaltyEvent], depending on if this transaction matched a loyalty
 * account and took advantage of some loyalty promotion.
 */
sealed class MaybeLoyaltyEvent(
  open val tenderIdPair: IdPair?,
  open val billIdPair: IdPair?
) {
  /**
   * Unlike the base class, both id pairs are non-null here, and the CREATOR relies on that by
   * asserting non-null on read.
   */
  data class LoyaltyEvent(
    override val tenderIdPair: IdPair,
    override val billIdPair: IdPair,
    val tenderType: Tender.Type,
    val cart: Cart,
    val type: Type,
    val isEnrolledWithPhone: Boolean,
    val isNewlyEnrolled: Boolean,
    val pointsEarnedInTransaction: Int,
    val pointsEarnedTotal: Int,
    val unitToken: String,
    val didLinkNewCardToExistingLoyalty: Boolean,
    val obfuscatedPhoneNumber: String?,
    val phoneToken: String?,
    val newEligibleRewardTiers: Int,
    val totalEligibleRewardTiers: Int,
    val earlyComputedReason: LoyaltyStatus.ReasonForPointAccrual?,
    val loyaltyTermsOfService: LoyaltyTermsOfService?
  ) : MaybeLoyaltyEvent(tenderIdPair, billIdPair), Parcelable {
    /**
     * Tells the factory whether the status balance already includes this transaction's points
     * (after accumulate) or not yet (add tenders response).
     */
    enum class EventContext {
      ADD_TENDERS_RESPONSE,
      ACCUMULATE_LOYALTY_STATUS_RESPONSE
    }

    /**
     * Chosen by the factory: any earned points give EARN_POINTS; otherwise a phone-enrolled
     * customer gets SHOW_STATUS and anyone else gets ENROLL.
     */
    enum class Type {
      EARN_POINTS,
      ENROLL_WITHOUT_EARNING_POINTS,
      SHOW_STATUS_WITHOUT_EARNING_POINTS
    }

    override fun describeContents() = 0

    /**
     * The order of writes must match createFromParcel exactly. Enums are written by name and read
     * back with valueOf, and booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeSerializable(tenderIdPair)
      dest.writeSerializable(billIdPair)
      dest.writeString(tenderType.name)
      dest.writeSerializable(cart)
      dest.writeString(type.name)
      dest.writeInt(if (isEnrolledWithPhone) 1 else 0)
      dest.writeInt(if (isNewlyEnrolled) 1 else 0)
      dest.writeInt(pointsEarnedInTransaction)
      dest.writeInt(pointsEarnedTotal)
      dest.writeString(unitToken)
      dest.writeInt(if (didLinkNewCardToExistingLoyalty) 1 else 0)
      dest.writeString(obfuscatedPhoneNumber)
      dest.writeString(phoneToken)
      dest.writeInt(newEligibleRewardTiers)
      dest.writeInt(totalEligibleRewardTiers)
      // A presence flag precedes the reason so that the reader knows whether a name follows;
      // valueOf cannot accept a missing name.
      if (earlyComputedReason == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeString(earlyComputedReason.name)
      }
      dest.writeSerializable(loyaltyTermsOfService)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<LoyaltyEvent> = object : Parcelable.Creator<LoyaltyEvent> {
        override fun createFromParcel(source: Parcel): LoyaltyEvent {
          // The non-null assertions throw if the parcel holds null where the writer requires a
          // value.
          val tenderIdPair = source.readSerializable()!! as IdPair
          val billIdPair = source.readSerializable()!! as IdPair
          // valueOf throws if the stored name no longer matches a constant of the enum.
          val tenderType = Tender.Type.valueOf(source.readString()!!)
          val cart = source.readSerializable()!! as Cart
          val type = Type.valueOf(source.readString()!!)
          val isEnrolledWithPhone = source.readInt() != 0
          val isNewlyEnrolled = source.readInt() != 0
          val pointsEarnedInTransaction = source.readInt()
          val pointsEarnedTotal = source.readInt()
          val unitToken = source.readString()!!
          val didLinkNewCardToExistingLoyalty = source.readInt() != 0
          val obfuscatedPhoneNumber = source.readString()
          val phoneToken = source.readString()
          val newEligibleRewardTiers = source.readInt()
          val totalEligibleRewardTiers = source.readInt()
          // Reads the flag written before the optional reason, mirroring the writer.
          val earlyComputedReasonExists = source.readInt() != 0
          val earlyComputedReason = if (earlyComputedReasonExists) {
            LoyaltyStatus.ReasonForPointAccrual.valueOf(source.readString()!!)
          } else {
            null
          }
          // Cast to a nullable type because the writer may have stored null here.
          val loyaltyTermsOfService = source.readSerializable() as LoyaltyTermsOfService?
          return LoyaltyEvent(
              tenderIdPair,
              billIdPair,
              tenderType,
              cart,
              type,
              isEnrolledWithPhone,
              isNewlyEnrolled,
              pointsEarnedInTransaction,
              pointsEarnedTotal,
              unitToken,
              didLinkNewCardToExistingLoyalty,
              obfuscatedPhoneNumber,
              phoneToken,
              newEligibleRewardTiers,
              totalEligibleRewardTiers,
              earlyComputedReason,
              loyaltyTermsOfService
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyEvent>(size)
      }
    }
  }

  /**
   * Both ids default to null, so a NonLoyaltyEvent can exist with no tender or bill identified.
   */
  data class NonLoyaltyEvent(
    override val tenderIdPair: IdPair? = null,
    override val billIdPair: IdPair? = null
  ) : MaybeLoyaltyEvent(tenderIdPair, billIdPair)

  /**
   * Takes its id pairs from the wrapped event, so they are never null here.
   */
  data class CompletedLoyaltyEvent(
    val loyaltyEventUsedForAccumulate: LoyaltyEvent,
    val phoneToken: String?
  ) : MaybeLoyaltyEvent(
      loyaltyEventUsedForAccumulate.tenderIdPair, loyaltyEventUsedForAccumulate.billIdPair
  ), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The nested event is written first. Its CREATOR reads back exactly those fields, so the
      // phone token read afterwards lines up.
      loyaltyEventUsedForAccumulate.writeToParcel(dest, 0)
      dest.writeString(phoneToken)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CompletedLoyaltyEvent> = object :
          Parcelable.Creator<CompletedLoyaltyEvent> {
        override fun createFromParcel(source: Parcel): CompletedLoyaltyEvent {
          return CompletedLoyaltyEvent(
              LoyaltyEvent.CREATOR.createFromParcel(source),
              source.readString()
          )
        }

        override fun newArray(size: Int): Array<CompletedLoyaltyEvent?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Compares client ids only. If this object's own client id is null, the result is false, even
   * when the other id's client id is also null.
   */
  fun matchesOtherTenderIdPair(other: IdPair?): Boolean {
    return tenderIdPair?.client_id != null && tenderIdPair?.client_id == other?.client_id
  }

  companion object {
    /**
     * Merges user-specific information and information available from a loyalty status
     * response to provide sufficient state to our system and UI for working with loyalty.
     */
    @JvmStatic
    fun createLoyaltyEventFromLoyaltyStatus(
      tenderIdPair: IdPair,
      billIdPair: IdPair,
      tenderType: Tender.Type,
      cart: Cart,
      isEnrolled: Boolean,
      punchStatus: LoyaltyStatus,
      eventContext: LoyaltyEvent.EventContext,
      unitToken: String,
      isNewlyEnrolled: Boolean,
      didLinkNewCardToExistingLoyalty: Boolean
    ): LoyaltyEvent {
      // A phone token is kept only for enrolled customers and only when it is non-blank. Otherwise
      // it is null, which also makes isEnrolledWithPhone false.
      val phoneToken = if (isEnrolled) punchStatus.phone_token?.let { Strings.nullIfBlank(it) } else null
      val isEnrolledWithPhone = phoneToken != null

      val pointsEarnedInTransaction = punchStatus.earned_points.toInt()
      var previousPointBalance: Int
      var pointBalanceAfterAccumulate: Int
      // Example: after accumulate, a balance of 120 with 20 earned gives previous 100 and after
      // 120. From an add tenders response, a balance of 100 with 20 earned gives the same 100 and
      // 120.
      when (eventContext) {
        LoyaltyEvent.EventContext.ACCUMULATE_LOYALTY_STATUS_RESPONSE -> {
          pointBalanceAfterAccumulate = punchStatus.balance
          previousPointBalance = punchStatus.balance - pointsEarnedInTransaction
        }
        LoyaltyEvent.EventContext.ADD_TENDERS_RESPONSE -> {
          previousPointBalance = punchStatus.balance
          pointBalanceAfterAccumulate = punchStatus.balance + pointsEarnedInTransaction
        }
      }

      val rewardTiers = punchStatus.reward_tiers.map { it.toRewardTier() }

      val totalEligibleRewardTiers = LoyaltyServiceHelper.getAvailableRewards(
          pointBalanceAfterAccumulate,
          rewardTiers
      )
      val previouslyEligibleRewardTiers = LoyaltyServiceHelper.getAvailableRewards(
          previousPointBalance,
          rewardTiers
      )
      // The number of newly eligible tiers is the difference between getAvailableRewards at the
      // after and before balances. For example, results of 2 and 1 give 1.
      val newlyEligibleRewardTiers = totalEligibleRewardTiers - previouslyEligibleRewardTiers

      // The branches are checked in order, so earning points wins even for a customer enrolled
      // with a phone.
      val eventType: LoyaltyEvent.Type = when {
        punchStatus.earned_points > 0 -> LoyaltyEvent.Type.EARN_POINTS
        isEnrolledWithPhone -> LoyaltyEvent.Type.SHOW_STATUS_WITHOUT_EARNING_POINTS
        else -> LoyaltyEvent.Type.ENROLL_WITHOUT_EARNING_POINTS
      }

      // pointsEarnedTotal receives the balance after accumulation rather than a running sum of
      // earned points.
      return LoyaltyEvent(
          tenderIdPair,
          billIdPair,
          tenderType,
          cart,
          eventType,
          isEnrolledWithPhone,
          isNewlyEnrolled,
          pointsEarnedInTransaction,
          pointBalanceAfterAccumulate,
          unitToken,
          didLinkNewCardToExistingLoyalty,
          punchStatus.obfuscated_phone_number,
          phoneToken,
          newlyEligibleRewardTiers,
          totalEligibleRewardTiers,
          punchStatus.early_computed_reason,
          punchStatus.available_new_tos
      )
    }
  }
}
