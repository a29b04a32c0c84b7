/*
 * Builds the payment engine's child workflows as a Dagger graph whose only output is the holder of
 * those workflows. Every outside collaborator enters as an instance bound through the factory. The
 * graph then builds the three workflows from those instances and from any @Inject constructors
 * they reach.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.settings.server.Features
import com.squareup.util.bitmap.BitmapConverter

import dagger.BindsInstance
import dagger.Component

@Component
internal interface PaymentEngineComponent {
  /**
   * The generated component builds the holder and its three workflows from the bound instances
   * when this property is read.
   */
  val childWorkflows: PaymentEngineChildWorkflows

  @Component.Factory
  interface Factory {
    /**
     * Each argument is bound by its declared type, so two parameters of the same type would clash.
     * A new dependency in a workflow constructor must be added here unless it can be injected by
     * other means.
     */
    fun create(
      @BindsInstance paymentServiceClient: PaymentServiceClient,
      @BindsInstance pushPaymentServiceHelper: PushPaymentServiceHelper,
      @BindsInstance qrCodeHelper: QrCodeHelper,
      @BindsInstance bitmapConverter: BitmapConverter,
      @BindsInstance cardreaderPayments: CardreaderPayments,
      @BindsInstance requestFactory: CreatePaymentRequestFactory,
      @BindsInstance pushPaymentBuyerLinkHelper: PushPaymentBuyerLinkHelper,
      @BindsInstance analytics: MobilePaymentsSdkAnalytics,
      @BindsInstance cardConverter: CardConverter,
      @BindsInstance ecrFeatureNativeInterface: EcrFeatureNativeInterface,
      @BindsInstance hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
      @BindsInstance base64Encoder: Base64Encoder,
      @BindsInstance cardreaders: Cardreaders,
      @BindsInstance features: Features,
      @BindsInstance featureFlagsClient: FeatureFlagsClient
    ): PaymentEngineComponent
  }
}
