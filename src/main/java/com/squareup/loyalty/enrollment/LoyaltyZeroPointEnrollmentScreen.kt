/*
 * Defines the screen and its parcelable display data for a loyalty enrollment prompt. The screen
 * pairs that data with an optional merchant image and two callbacks, one for a new sale and one
 * for joining. Only the nested data classes are parcelable; the image and callbacks stay on the
 * outer screen.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcelable
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.LoyaltyEnrollmentScreenData
import com.squareup.merchantimages.WorkflowMerchantImage
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * @param [workflowMerchantImage] Not present in all cases.
 */
data class LoyaltyZeroPointEnrollmentScreen(
  override val data: LoyaltyZeroPointEnrollmentScreenData,
  val workflowMerchantImage: WorkflowMerchantImage?,
  val onNewSale: () -> Unit,
  val onJoin: () -> Unit
) : V2Screen, LoyaltyEnrollmentScreen {
  /**
   * Every field is text that has already been formatted as a string. receiptSent is the only
   * nullable one, so a renderer must handle the case where it is absent.
   */
  @Parcelize
  data class LoyaltyZeroPointEnrollmentScreenData(
    val backgroundTheme: BackgroundTheme,
    val title: String,
    val subtitle: String,
    val loyaltyProgramRequirements: String,
    val rewardTierDescriptions: List<RewardTierDescription>,
    val joinButtonText: String,
    val receiptSent: String?,
    val newSaleText: String
  ) : LoyaltyEnrollmentScreenData
  /**
   * cost is held as a String, not a number, so any formatting happens before the value reaches
   * this screen.
   */
  @Parcelize
  data class RewardTierDescription(
    val cost: String,
    val name: String
  ) : Parcelable

}
