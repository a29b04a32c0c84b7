/*
 * Supplies the interface-to-implementation bindings that Anvil contributes to components merged
 * for ActivityScope. They cover the checkout screens as workflow and view factory pairs: order
 * error, manual card entry, payment method selection, signature and separate tender. They also
 * bind tender options, the navigation bar runner and system permissions. Each abstract @Binds
 * method lets Dagger answer a request for its return type with an instance of its parameter type,
 * which Dagger must itself know how to build, for example through an @Inject constructor. Binding
 * one of these interfaces again in another module of the same component makes Dagger report a
 * duplicate binding.
 */
package anvil.module.com.squareup.sdk.reader.anvil

import com.squareup.buyerterminalcheckoutoption.BuyerTerminalTenderOptions
import com.squareup.buyerterminalcheckoutoption.NoOpBuyerTerminalTenderOptions
import com.squareup.checkoutflow.core.error.OrderErrorScreenWorkflow
import com.squareup.checkoutflow.core.error.OrderErrorScreenWorkflowViewFactory
import com.squareup.checkoutflow.core.error.RealOrderErrorScreenWorkflow
import com.squareup.checkoutflow.core.error.RealOrderErrorScreenWorkflowViewFactory
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryViewFactory
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryWorkflow
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryViewFactory
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryWorkflow
import com.squareup.checkoutflow.core.selectpaymentmethod.PreviewSelectMethodScreenWorkflow
import com.squareup.checkoutflow.core.selectpaymentmethod.RealPreviewSelectMethodWorkflow
import com.squareup.checkoutflow.core.selectpaymentmethod.RealSelectPaymentMethodViewFactory
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodV2Workflow
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodViewFactory
import com.squareup.checkoutflow.core.signature.SignatureViewFactory
import com.squareup.checkoutflow.core.signature.SignatureWorkflow
import com.squareup.checkoutflow.core.signature.impl.RealSignatureViewFactory
import com.squareup.checkoutflow.core.signature.impl.RealSignatureWorkflow
import com.squareup.checkoutflow.separatetender.RealSeparateTenderV2Workflow
import com.squareup.checkoutflow.separatetender.RealSeparateTenderViewFactory
import com.squareup.checkoutflow.separatetender.SeparateTenderV2Workflow
import com.squareup.checkoutflow.separatetender.SeparateTenderViewFactory
import com.squareup.dagger.ActivityScope
import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner
import com.squareup.navigationbar.legacy.NoopHideNavigationBarScopeRunner
import com.squareup.systempermissions.workflow.NoopSystemPermissionsViewFactory
import com.squareup.systempermissions.workflow.NoopSystemPermissionsWorkflow
import com.squareup.systempermissions.workflow.SystemPermissionsViewFactory
import com.squareup.systempermissions.workflow.SystemPermissionsWorkflow

import dagger.Binds

import shadow.com.squareup.anvil.annotations.ContributesTo

@dagger.Module
@ContributesTo(scope = ActivityScope::class)
abstract class ReaderSdk1AnvilActivityModuleAnvilModule {
    /**
     * Requests for BuyerTerminalTenderOptions in ActivityScope components receive
     * NoOpBuyerTerminalTenderOptions.
     */
    @Binds
    public abstract fun bindComSquareupBuyerterminalcheckoutoptionNoOpBuyerTerminalTenderOptions(noOpBuyerTerminalTenderOptions:
            NoOpBuyerTerminalTenderOptions): BuyerTerminalTenderOptions

    /**
     * OrderErrorScreenWorkflow resolves to RealOrderErrorScreenWorkflow; the matching view factory
     * is bound in the next method.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreErrorRealOrderErrorScreenWorkflow(realOrderErrorScreenWorkflow:
            RealOrderErrorScreenWorkflow): OrderErrorScreenWorkflow

    /**
     * The view factory paired with the order error workflow bound just above.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreErrorRealOrderErrorScreenWorkflowViewFactory(realOrderErrorScreenWorkflowViewFactory:
            RealOrderErrorScreenWorkflowViewFactory): OrderErrorScreenWorkflowViewFactory

    /**
     * Manual card entry view factory, resolved to RealManualCardEntryViewFactory; its workflow
     * follows.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreManualcardentryRealManualCardEntryViewFactory(realManualCardEntryViewFactory:
            RealManualCardEntryViewFactory): ManualCardEntryViewFactory

    /**
     * ManualCardEntryWorkflow requests get RealManualCardEntryWorkflow, completing the manual card
     * entry pair.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreManualcardentryRealManualCardEntryWorkflow(realManualCardEntryWorkflow:
            RealManualCardEntryWorkflow): ManualCardEntryWorkflow

    /**
     * Binds the preview screen workflow for payment method selection to
     * RealPreviewSelectMethodWorkflow, whose name drops the word Screen used by the interface.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreSelectpaymentmethodRealPreviewSelectMethodWorkflow(realPreviewSelectMethodWorkflow:
            RealPreviewSelectMethodWorkflow): PreviewSelectMethodScreenWorkflow

    /**
     * View factory for the payment method selection screens, backed by
     * RealSelectPaymentMethodViewFactory.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreSelectpaymentmethodRealSelectPaymentMethodViewFactory(realSelectPaymentMethodViewFactory:
            RealSelectPaymentMethodViewFactory): SelectPaymentMethodViewFactory

    /**
     * Unlike the neighbouring bindings, SelectMethodV2Workflow is backed by
     * SelectMethodStateWorkflow rather than by a Real-prefixed class, so look for that name when
     * tracing its behaviour.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreSelectpaymentmethodSelectMethodStateWorkflow(selectMethodStateWorkflow:
            SelectMethodStateWorkflow): SelectMethodV2Workflow

    /**
     * Signature screen view factory, resolved to RealSignatureViewFactory from the signature impl
     * package.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreSignatureImplRealSignatureViewFactory(realSignatureViewFactory:
            RealSignatureViewFactory): SignatureViewFactory

    /**
     * SignatureWorkflow resolves to RealSignatureWorkflow, also from the impl package, pairing
     * with the view factory above.
     */
    @Binds
    public abstract
            fun bindComSquareupCheckoutflowCoreSignatureImplRealSignatureWorkflow(realSignatureWorkflow:
            RealSignatureWorkflow): SignatureWorkflow

    /**
     * SeparateTenderV2Workflow requests receive RealSeparateTenderV2Workflow.
     */
    @Binds
    public abstract fun bindComSquareupCheckoutflowSeparatetenderRealSeparateTenderV2Workflow(realSeparateTenderV2Workflow:
            RealSeparateTenderV2Workflow): SeparateTenderV2Workflow

    /**
     * The separate tender view factory, paired with the V2 workflow bound just above.
     */
    @Binds
    public abstract fun bindComSquareupCheckoutflowSeparatetenderRealSeparateTenderViewFactory(realSeparateTenderViewFactory:
            RealSeparateTenderViewFactory): SeparateTenderViewFactory

    /**
     * HideNavigationBarScopeRunner is bound to NoopHideNavigationBarScopeRunner for ActivityScope.
     */
    @Binds
    public abstract
            fun bindComSquareupNavigationbarLegacyNoopHideNavigationBarScopeRunner(noopHideNavigationBarScopeRunner:
            NoopHideNavigationBarScopeRunner): HideNavigationBarScopeRunner

    /**
     * Both system permissions bindings, this one and the next, point at Noop-prefixed
     * implementations.
     */
    @Binds
    public abstract
            fun bindComSquareupSystempermissionsWorkflowNoopSystemPermissionsViewFactory(noopSystemPermissionsViewFactory:
            NoopSystemPermissionsViewFactory): SystemPermissionsViewFactory

    /**
     * SystemPermissionsWorkflow resolves to NoopSystemPermissionsWorkflow, matching the view
     * factory binding above.
     */
    @Binds
    public abstract
            fun bindComSquareupSystempermissionsWorkflowNoopSystemPermissionsWorkflow(noopSystemPermissionsWorkflow:
            NoopSystemPermissionsWorkflow): SystemPermissionsWorkflow
}
