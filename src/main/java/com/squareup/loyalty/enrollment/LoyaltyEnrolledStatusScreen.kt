package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable

import com.squareup.merchantimages.WorkflowMerchantImage

import kotlinx.android.parcel.Parcelize

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Screen state for when the buyer is a loyalty program member.
 */
data class LoyaltyEnrolledStatusScreen(
  override val data: LoyaltyEnrolledStatusScreenData,
  val workflowMerchantImage: WorkflowMerchantImage?,
  val onNewSale: () -> Unit,
  val onSendMyStatus: () -> Unit,
  val onSendMyStatusDialogDismissed: () -> Unit
) : V2Screen, LoyaltyEnrollmentScreen {
  /**
   * @property cashAppBannerState The details for the Cash App banner section.
   * @property sendMyStatusState The details for the send my status section.
   */
  @Parcelize
  data class LoyaltyEnrolledStatusScreenData(
    val backgroundTheme: LoyaltyEnrollmentScreen.BackgroundTheme,
    val rewardProgressViewData: RewardProgressView.ViewData,
    /** The name of the merchant associated with the loyalty program. */
    val merchantName: String,
    /** The merchant profile image URL. */
    val merchantProfileImageUrl: String?,
    val pointsTotal: String?,
    val pointsEarned: String,
    val pointsEarnedShorter: String,
    val availableRewardTiers: List<AvailableRewardTiers>,
    val cashAppBannerState: CashAppBanner,
    val sendMyStatusState: SendMyStatusState,
    val receiptSent: String?,
    val newSaleText: String,
    val welcomeBackText: String?
  ) : LoyaltyEnrollmentScreen.LoyaltyEnrollmentScreenData, Parcelable
  
  /**
   * Parcelable so the banner state survives inside the parcelled screen data; Hidden is an object,
   * so every hidden state is the same instance.
   */
  sealed class CashAppBanner : Parcelable {
    /**
     * @property text Full banner text.
     * @property shortText Short version of the full banner text.
     */
    @Parcelize
    data class Showing(
      val text: String,
      val shortText: String
    ) : CashAppBanner()
    
    /**
     * Carries no text, so the banner section is left out rather than shown empty.
     */
    @Parcelize
    object Hidden : CashAppBanner()
  }
  
  /**
   * Exactly one of these states applies at a time; only Enabled carries the phone token needed to
   * send the status.
   */
  sealed class SendMyStatusState : Parcelable {
    /** The send my status section is not shown. */
    @Parcelize
    object Hidden : SendMyStatusState()
    
    /** The buyer can send their status to their phone. */
    @Parcelize
    data class Enabled(val phoneToken: String, val sendSmsStatus: String) : SendMyStatusState()
    
    /** Dialog is being shown to the buyer after sending the status to their phone. */
    @Parcelize
    object ShowingSentDialog : SendMyStatusState()
    
    /** Status has been sent to the buyer. */
    @Parcelize
    data class Sent(val smsStatusSent: String) : SendMyStatusState()
  }
  
  /**
   * Entries are ordered for display: a Title row heads the rewards pane and RewardTier rows follow
   * it in list order.
   */
  sealed class AvailableRewardTiers : Parcelable {
    @Parcelize data class Title(val rewardsPaneTitle: String) : AvailableRewardTiers()
    /**
     * Each tier row holds only display strings such as cost and name, so the screen renders them
     * as given and never computes or compares reward costs here.
     */
    @Parcelize data class RewardTier(val cost: String, val name: String) : AvailableRewardTiers()
  }
}
