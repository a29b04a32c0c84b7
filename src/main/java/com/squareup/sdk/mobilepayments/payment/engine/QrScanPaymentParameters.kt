/*
 * Turns scanned QR payment data into create-payment parameters. It combines the create-payment
 * properties and the engine's cardreaderPayments with QR-scan source data, and the factory call
 * does all the assembly.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.QrPaymentData

internal class QrScanPaymentParameters(
    private val props: PaymentEngineProperties.CreatePaymentProperties,
    private val engine: RealPaymentEngine
) : (QrPaymentData) -> CreatePaymentParameters {
  override fun invoke(qrPaymentData: QrPaymentData): CreatePaymentParameters {
        return CreatePaymentParameterFactory.toCreatePaymentParameters(
            props,
            engine.cardreaderPayments,
            CreatePaymentParameters.SourceDataParameters.forQrScan(qrPaymentData)
        )
    }
}
