/*
 * Declares the checkout workflow contract: it takes a CheckoutflowConfig, emits a CheckoutResult
 * and renders screens keyed by layer. The config is Parcelable, writing the tender config and then
 * the payment config, and reading them back in that same order.
 */
package com.squareup.checkoutflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.container.PosLayering
import com.squareup.tenderpayment.TenderPaymentConfig
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CheckoutWorkflow : Workflow<
    CheckoutWorkflow.CheckoutflowConfig,
    CheckoutResult,
    Map<PosLayering, Screen<*, *>>
    > {
  data class CheckoutflowConfig(
    val tenderConfig: TenderPaymentConfig,
    val paymentConfig: PaymentConfig
  ) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote. A null value fails checkNotNull with an
     * IllegalStateException.
     */
    private constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readParcelable<TenderPaymentConfig>(CheckoutflowConfig::class.java.classLoader)),
        checkNotNull(parcel.readParcelable<PaymentConfig>(CheckoutflowConfig::class.java.classLoader))
    )

    /**
     * Returning 0 reports no special objects, such as file descriptors, in the parcel contents.
     */
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(tenderConfig, flags)
      parcel.writeParcelable(paymentConfig, flags)
    }

    companion object CREATOR : Parcelable.Creator<CheckoutflowConfig> {
      override fun createFromParcel(parcel: Parcel): CheckoutflowConfig {
        return CheckoutflowConfig(parcel)
      }

      override fun newArray(size: Int): Array<CheckoutflowConfig?> {
        return arrayOfNulls(size)
      }
    }
  }
}
