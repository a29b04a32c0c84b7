/*
 * Builds the payment engine's object graph with Dagger. The static factory() hands out a Factory.
 * Its create method takes every external dependency, rejects any null one, and passes them to
 * PaymentEngineComponentImpl. That component keeps the dependencies in final fields. When
 * getChildWorkflows is called, it constructs the QR scan, manual entry and EMV workflows from
 * them, and the EMV workflow receives its own freshly built EmvActionFactory. Nothing is cached,
 * so each call yields new workflow objects that all share the same injected dependency instances.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di;

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.payment.CardConverter;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper;
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper;
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;
import com.squareup.settings.server.Features;
import com.squareup.util.bitmap.BitmapConverter;

import dagger.internal.Preconditions;

public final class DaggerPaymentEngineComponent {
  /**
   * Private so the class is never instantiated; the only way in is the static factory() method.
   */
  private DaggerPaymentEngineComponent() {
  }

  /**
   * Returns a new, stateless Factory on every call; create can be called on it any number of
   * times, each call producing an independent component.
   */
  public static PaymentEngineComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentEngineComponent.Factory {
    @Override
    public PaymentEngineComponent create(PaymentServiceClient paymentServiceClient,
        PushPaymentServiceHelper pushPaymentServiceHelper, QrCodeHelper qrCodeHelper,
        BitmapConverter rxDownloadUrlToBitmapHelper, CardreaderPayments cardreaderPayments,
        CreatePaymentRequestFactory createPaymentRequestFactory,
        PushPaymentBuyerLinkHelper pushPaymentBuyerLinkHelper,
        MobilePaymentsSdkAnalytics analytics, CardConverter cardConverter,
        EcrFeatureNativeInterface ecrFeatureNativeInterface, HieroglyphKeyEncryptor hieroglyphKeyEncryptor,
        Base64Encoder base64Encoder, Cardreaders cardreaders, Features features,
        FeatureFlagsClient featureFlagsClient) {
      // All fifteen arguments are checked before anything is built, so a null fails at this point
      // with Dagger's NullPointerException rather than later inside a workflow.
      Preconditions.checkNotNull(paymentServiceClient);
      Preconditions.checkNotNull(pushPaymentServiceHelper);
      Preconditions.checkNotNull(qrCodeHelper);
      Preconditions.checkNotNull(rxDownloadUrlToBitmapHelper);
      Preconditions.checkNotNull(cardreaderPayments);
      Preconditions.checkNotNull(createPaymentRequestFactory);
      Preconditions.checkNotNull(pushPaymentBuyerLinkHelper);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(cardConverter);
      Preconditions.checkNotNull(ecrFeatureNativeInterface);
      Preconditions.checkNotNull(hieroglyphKeyEncryptor);
      Preconditions.checkNotNull(base64Encoder);
      Preconditions.checkNotNull(cardreaders);
      Preconditions.checkNotNull(features);
      Preconditions.checkNotNull(featureFlagsClient);
      // The checked references are handed over as they are, so every workflow built by this
      // component holds these same instances.
      return new PaymentEngineComponentImpl(paymentServiceClient, pushPaymentServiceHelper, qrCodeHelper, rxDownloadUrlToBitmapHelper, cardreaderPayments, createPaymentRequestFactory, pushPaymentBuyerLinkHelper, analytics, cardConverter, ecrFeatureNativeInterface, hieroglyphKeyEncryptor, base64Encoder, cardreaders, features, featureFlagsClient);
    }
  }

  /**
   * Assembles workflows on demand from the injected dependencies; it has no mutable state, because
   * every field is final and assigned once in the constructor.
   */
  private static final class PaymentEngineComponentImpl implements PaymentEngineComponent {
    private final PushPaymentServiceHelper pushPaymentServiceHelper;

    private final QrCodeHelper qrCodeHelper;

    private final BitmapConverter rxDownloadUrlToBitmapHelper;

    private final PushPaymentBuyerLinkHelper pushPaymentBuyerLinkHelper;

    private final MobilePaymentsSdkAnalytics analytics;

    private final CardConverter cardConverter;

    private final PaymentEngineComponentImpl paymentEngineComponentImpl = this;

    private final CardreaderPayments cardreaderPayments;

    private final Cardreaders cardreaders;

    private final PaymentServiceClient paymentServiceClient;

    private final CreatePaymentRequestFactory createPaymentRequestFactory;

    private final Base64Encoder base64Encoder;

    private final Features features;

    private final FeatureFlagsClient featureFlagsClient;

    private PaymentEngineComponentImpl(PaymentServiceClient paymentServiceClient,
        PushPaymentServiceHelper pushPaymentServiceHelperParam, QrCodeHelper qrCodeHelperParam,
        BitmapConverter rxDownloadUrlToBitmapHelperParam, CardreaderPayments cardreaderPaymentsParam,
        CreatePaymentRequestFactory createPaymentRequestFactoryParam,
        PushPaymentBuyerLinkHelper pushPaymentBuyerLinkHelperParam,
        MobilePaymentsSdkAnalytics analyticsParam, CardConverter cardConverterParam,
        EcrFeatureNativeInterface ecrFeatureNativeInterfaceParam, HieroglyphKeyEncryptor hieroglyphKeyEncryptorParam,
        Base64Encoder base64EncoderParam, Cardreaders cardreadersParam, Features featuresParam,
        FeatureFlagsClient featureFlagsClientParam) {
      this.paymentServiceClient = paymentServiceClient;
      this.pushPaymentServiceHelper = pushPaymentServiceHelperParam;
      this.qrCodeHelper = qrCodeHelperParam;
      this.rxDownloadUrlToBitmapHelper = rxDownloadUrlToBitmapHelperParam;
      this.pushPaymentBuyerLinkHelper = pushPaymentBuyerLinkHelperParam;
      this.analytics = analyticsParam;
      this.cardConverter = cardConverterParam;
      this.cardreaderPayments = cardreaderPaymentsParam;
      this.cardreaders = cardreadersParam;
      this.createPaymentRequestFactory = createPaymentRequestFactoryParam;
      this.base64Encoder = base64EncoderParam;
      this.features = featuresParam;
      this.featureFlagsClient = featureFlagsClientParam;
    }

    /**
     * Builds a new QrScanWorkflow on each call from the payment client, the push-payment and QR
     * helpers, the bitmap converter, the buyer-link helper and analytics.
     */
    private QrScanWorkflow qrScanWorkflow() {
      return new QrScanWorkflow(paymentServiceClient, pushPaymentServiceHelper, qrCodeHelper, rxDownloadUrlToBitmapHelper, pushPaymentBuyerLinkHelper, analytics);
    }

    /**
     * Needs only the card converter; like the other builders here, it returns a new object on
     * every call.
     */
    private ManualEntryWorkflow manualEntryWorkflow() {
      return new ManualEntryWorkflow(cardConverter);
    }

    /**
     * Called only from emvWorkflow(), once per EMV workflow, so each EmvWorkflow gets its own
     * action factory while sharing the cardreader, analytics and features objects with it.
     */
    private EmvActionFactory emvActionFactory() {
      return new EmvActionFactory(analytics, createPaymentRequestFactory, base64Encoder, cardreaderPayments, cardreaders, features);
    }

    /**
     * The action factory is built first as an argument; the workflow then receives the same
     * cardreaderPayments, cardreaders and analytics references that the action factory was given.
     */
    private EmvWorkflow emvWorkflow() {
      return new EmvWorkflow(cardreaderPayments, cardreaders, emvActionFactory(), analytics, paymentServiceClient, featureFlagsClient);
    }

    /**
     * Java evaluates the three builders left to right (QR, manual entry, EMV) and wraps fresh
     * instances, so two calls return two distinct sets of workflows.
     */
    @Override
    public PaymentEngineChildWorkflows getChildWorkflows() {
      return new PaymentEngineChildWorkflows(qrScanWorkflow(), manualEntryWorkflow(), emvWorkflow());
    }
  }
}
