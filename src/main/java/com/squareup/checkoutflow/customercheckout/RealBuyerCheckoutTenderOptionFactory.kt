/*
 * Builds the buyer checkout tender option: a country-dependent title, an enabled check on the
 * amount, and a workflow that runs buyer checkout. The workflow holds this factory and calls back
 * into buyerCheckoutWorkflow and toTenderOptionResult. Each buyer checkout output therefore
 * returns here: a cancel becomes Canceled, and anything else goes to the payment result handler
 * before DoNothing is returned.
 */
package com.squareup.checkoutflow.customercheckout

import android.app.Application
import com.squareup.CountryCode
import com.squareup.analytics.RegisterTapName
import com.squareup.buyercheckout.BuyerCheckoutWorkflow
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionResult
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.tenderpayment.TenderPaymentResult
import com.squareup.tenderpayment.TenderPaymentResultHandler
import com.squareup.ui.resources.ResourceString
import com.squareup.user.MerchantCountryCodeProvider
import dagger.Lazy
import javax.inject.Inject

class RealBuyerCheckoutTenderOptionFactory @Inject constructor(
  private val application: Application,
  internal val buyerCheckoutWorkflow: BuyerCheckoutWorkflow,
  private val tenderPaymentResultHandler: Lazy<TenderPaymentResultHandler>,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider
) : BuyerCheckoutTenderOptionFactory {
  /**
   * Created once per factory and shared by every tenderOption read. It needs this factory for the
   * child workflow and for mapping results.
   */
  private val workflow = RealBuyerCheckoutTenderOptionWorkflow(this)

  // Any output other than a cancel is passed on to the payment result handler.
  internal fun toTenderOptionResult(output: TenderPaymentOutput) =
    when (output) {
      is TenderPaymentOutput.BuyerCheckoutCanceled -> {
        TenderOptionResult.Canceled
      }
      else -> {
        tenderPaymentResultHandler.get()
            .handlePaymentResult(TenderPaymentResult.fromTenderPaymentOutput(output))
        TenderOptionResult.DoNothing
      }
    }

  /**
   * Each read builds a new UpdatedTenderOption around the same workflow. Title and enabled are
   * lambdas, so they are evaluated when called, not when the option is built.
   */
  override val tenderOption: UpdatedTenderOption
    get() = UpdatedTenderOption(
        tapName = RegisterTapName.CUSTOMER_CHECKOUT_ROW_SELECTED,
        titleStrategy = { title() },
        isEnabledStrategy = { isEnabled(it) },
        workflow = workflow
    )

  private fun title(): String {
    val isJapanMerchant = merchantCountryCodeProvider.countryCode == CountryCode.JP
    // Example: a merchant whose country code is JP gets the credit_debit string, and every other
    // country gets tap_insert_swipe. The code is read again on each call.
    val titleResId = if (isJapanMerchant) {
      R.string.credit_debit
    } else R.string.tap_insert_swipe
    return ResourceString(titleResId).evaluate(application)
  }

  /**
   * Enabled when MoneyMath.inRange accepts the amount to collect against the transaction minimum
   * and maximum. The minimum may be null and the maximum may not.
   */
  private fun isEnabled(data: UpdatedTenderOption.DisplayData) =
    inRange(
        amountToCollect = data.amountToCollect,
        min = data.transactionMinimum,
        max = data.transactionMaximum
    )

  private fun inRange(
    amountToCollect: Money,
    min: Money?,
    max: Money
  ) = MoneyMath.inRange(amountToCollect, min, max)

  /**
   * The key is the class's runtime name, so every instance of this class produces an equal key.
   */
  override val tenderOptionKey: TenderOption.TenderOptionKey
    get() = TenderOption.TenderOptionKey(javaClass.name)
}
