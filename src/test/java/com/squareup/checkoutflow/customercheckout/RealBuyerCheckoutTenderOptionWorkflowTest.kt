/*
 * Renders the buyer checkout tender option workflow once and checks the props it hands to its
 * child workflow. ChildPropsContext records whatever renderChild receives and throws on every
 * other context member, so the test fails if rendering asks for an action sink, an event handler
 * or a worker. The factory's buyer checkout workflow and payment result handler throw when used,
 * and only the country code returns a value, so just construction and the props path run. A split
 * tender of 500 in USD must yield settings that skip the cart.
 */
package com.squareup.checkoutflow.customercheckout

import android.app.Application
import com.squareup.CountryCode
import com.squareup.buyercheckout.BuyerCheckoutSettings
import com.squareup.buyercheckout.BuyerCheckoutWorkflow
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionInput
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionResult
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.tenderpayment.TenderPaymentResultHandler
import com.squareup.user.MerchantCountryCodeProvider
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowAction

/** Buyer checkout, launched as a tender option, is told of a split tender. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealBuyerCheckoutTenderOptionWorkflowTest {
  /** Keeps the props the child is rendered with; the child renders nothing. */
  private class ChildPropsContext : RenderContext<Nothing, TenderOptionResult> {
    /**
     * Stays null unless render calls renderChild, in which case the final assertion fails.
     */
    var childProps: Any? = null

    /**
     * Each member below, apart from renderChild, throws UnsupportedOperationException, so render
     * may only render a child.
     */
    override val actionSink: Sink<WorkflowAction<Nothing, out TenderOptionResult>>
      get() = throw UnsupportedOperationException()

    override fun <EventT : Any> onEvent(
      handler: (EventT) -> WorkflowAction<Nothing, TenderOptionResult>
    ): (EventT) -> Unit = throw UnsupportedOperationException()

    override fun <A : WorkflowAction<Nothing, out TenderOptionResult>> makeActionSink(): Sink<A> =
      throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun <ChildPropsT, ChildOutputT : Any, ChildRenderingT> renderChild(
      child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
      props: ChildPropsT,
      key: String,
      handler: (ChildOutputT) -> WorkflowAction<Nothing, TenderOptionResult>
    ): ChildRenderingT {
      // Only the last child's props survive if render renders more than one child.
      childProps = props
      // The unchecked cast of null is allowed because the test never uses the value render
      // returns.
      return null as ChildRenderingT
    }

    override fun <T> runningWorker(
      worker: Worker<T>,
      key: String,
      handler: (T) -> WorkflowAction<Nothing, out TenderOptionResult>
    ) = throw UnsupportedOperationException()
  }

  @Test fun aSplitTenderReachesBuyerCheckout() {
    // The Lazy handler throws only when its value is requested, so building the factory does not
    // touch it.
    val factory = RealBuyerCheckoutTenderOptionFactory(
        RuntimeEnvironment.getApplication(),
        object : BuyerCheckoutWorkflow {
          override fun asStatefulWorkflow() = throw UnsupportedOperationException()
        },
        Lazy<TenderPaymentResultHandler> { throw UnsupportedOperationException() },
        object : MerchantCountryCodeProvider {
          override val countryCode = CountryCode.US
        }
    )
    val context = ChildPropsContext()

    // The input marks the tender as split; the cart is an empty Cart built with no fields.
    RealBuyerCheckoutTenderOptionWorkflow(factory).render(
        TenderOptionInput(
            amount = Money.Builder().amount(500L).currency_code(CurrencyCode.USD).build(),
            isSplitTender = true,
            cart = Cart.Builder().build()
        ),
        context
    )

    // Expects settings with skipCart set and every other field at its default, so any extra
    // setting fails too.
    assertEquals(BuyerCheckoutSettings(skipCart = true), context.childProps)
  }
}
