/*
 * Contributes two bindings to LoggedInScope through Anvil. Cash drawer tracking goes to
 * NoOpCashDrawerTracker, and checkout information event logging goes to
 * RealCheckoutInformationEventLogger; both are available to components merged for that scope.
 */
package anvil.module.com.squareup.sdk.reader.anvil

import com.squareup.cashdrawer.CashDrawerTracker
import com.squareup.cashdrawer.NoOpCashDrawerTracker
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger
import com.squareup.dagger.LoggedInScope

import dagger.Binds

import shadow.com.squareup.anvil.annotations.ContributesTo

@dagger.Module
@ContributesTo(scope = LoggedInScope::class)
abstract class ReaderSdk1AnvilLoggedInModuleAnvilModule {
    /**
     * Code in LoggedInScope asking for CashDrawerTracker receives NoOpCashDrawerTracker through
     * this binding.
     */
    @Binds
    public abstract fun bindComSquareupCashdrawerNoOpCashDrawerTracker(noOpCashDrawerTracker: NoOpCashDrawerTracker):
            CashDrawerTracker

    @Binds
    public abstract
            fun bindComSquareupCheckoutflowAnalyticsRealCheckoutInformationEventLogger(realCheckoutInformationEventLogger:
            RealCheckoutInformationEventLogger): CheckoutInformationEventLogger
}
