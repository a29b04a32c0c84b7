/*
 * Declares AppScope-wide bindings contributed through Anvil: card reader payments and their child
 * workflow factory, the payment engine, a Base64 encoder and the payment service messenger, plus
 * NoOp or Noop implementations for the root spinner and single sign-on. Four of the @Binds methods
 * are public and three are internal.
 */
package anvil.module.com.squareup.sdk.reader.anvil

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.PaymentChildWorkflowFactory
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.cdx.payment.RealPaymentChildWorkflowFactory
import com.squareup.dagger.AppScope
import com.squareup.rootspinner.NoOpRootSpinner
import com.squareup.rootspinner.RootSpinner
import com.squareup.sdk.reader2.paymentengine.PaymentEngine
import com.squareup.sdk.reader2.paymentengine.RealPaymentEngine
import com.squareup.sdk.reader2.services.payment.Base64Encoder
import com.squareup.sdk.reader2.services.payment.ConnectPaymentServiceMessenger
import com.squareup.sdk.reader2.services.payment.PaymentServiceMessenger
import com.squareup.singlesignon.NoopSingleSignOn
import com.squareup.singlesignon.SingleSignOn

import dagger.Binds

import shadow.com.squareup.anvil.annotations.ContributesTo

@dagger.Module
@ContributesTo(scope = AppScope::class)
abstract class ReaderSdk1AnvilAppModuleAnvilModule {
    @Binds
    public abstract fun bindComSquareupCdxPaymentRealCardreaderPayments(realCardreaderPayments: RealCardreaderPayments):
            CardreaderPayments

    @Binds
    public abstract fun bindComSquareupCdxPaymentRealPaymentChildWorkflowFactory(realPaymentChildWorkflowFactory:
            RealPaymentChildWorkflowFactory): PaymentChildWorkflowFactory

    @Binds
    public abstract fun bindComSquareupRootspinnerNoOpRootSpinner(noOpRootSpinner: NoOpRootSpinner): RootSpinner

    @Binds
    internal abstract fun bindComSquareupSdkReader2PaymentengineRealPaymentEngine(realPaymentEngine:
            RealPaymentEngine): PaymentEngine

    /**
     * The implementation is the nested RealBase64Encoder class inside Base64Encoder, bound back to
     * its outer type.
     */
    @Binds
    internal abstract
            fun bindComSquareupSdkReader2ServicesPaymentBase64EncoderRealBase64Encoder(realBase64Encoder:
            Base64Encoder.RealBase64Encoder): Base64Encoder

    /**
     * PaymentServiceMessenger is backed by ConnectPaymentServiceMessenger, an implementation
     * without the Real prefix.
     */
    @Binds
    internal abstract fun bindComSquareupSdkReader2ServicesPaymentConnectPaymentServiceMessenger(connectPaymentServiceMessenger:
            ConnectPaymentServiceMessenger): PaymentServiceMessenger

    @Binds
    public abstract fun bindComSquareupSinglesignonNoopSingleSignOn(noopSingleSignOn: NoopSingleSignOn):
            SingleSignOn
}
