package com.squareup.loyalty.enrollment

import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.LoyaltyEnrollmentScreenData
import com.squareup.merchantimages.WorkflowMerchantImage
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Screen shown when the customer declines loyalty enrollment.
 * */
data class LoyaltyNoThanksScreen(
  override val data: LoyaltyNoThanksScreenData,

  /**
   * Merchant image used by the MerchantHeroImage theme; nullable.
   */
  val workflowMerchantImage: WorkflowMerchantImage?,

  /**
   * Invoked when the new sale button is clicked.
   */
  val onNewSale: () -> Unit
) : V2Screen, LoyaltyEnrollmentScreen {

  /**
   * Only the data half is parcelable, because the enclosing screen holds an onNewSale lambda that
   * cannot be parcelled.
   */
  @Parcelize
  data class LoyaltyNoThanksScreenData(

    val backgroundTheme: BackgroundTheme,
    val receiptSent: String?,
    val newSaleText: String,
    val noThanksText: String
  ) : LoyaltyEnrollmentScreenData
}
