/*
 * Renders BlockedByBuyerFacingDisplayWorkflow twice with props that differ only in instance. It
 * checks that the dialogs on the DIALOG layer get different keys, so each instance shows as its
 * own dialog. The formatter always returns $1.00, and the render context throws on every member.
 */
package com.squareup.checkoutflow

import com.squareup.container.PosLayering.DIALOG
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.ui.resources.FixedText
import org.junit.Assert.assertNotEquals
import org.junit.Test
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowAction

class BlockedByBuyerFacingDisplayWorkflowTest {
  /** Render only builds the dialog, so nothing on the context is reached. */
  private class UnusedContext : RenderContext<Nothing, BlockedByBuyerFacingDisplayOutput> {
    /**
     * Every member throws UnsupportedOperationException, so any use of the context during render
     * fails the test.
     */
    override val actionSink: Sink<WorkflowAction<Nothing, out BlockedByBuyerFacingDisplayOutput>>
      get() = throw UnsupportedOperationException()

    override fun <EventT : Any> onEvent(
      handler: (EventT) -> WorkflowAction<Nothing, BlockedByBuyerFacingDisplayOutput>
    ): (EventT) -> Unit = throw UnsupportedOperationException()

    override fun <A : WorkflowAction<Nothing, out BlockedByBuyerFacingDisplayOutput>> makeActionSink(): Sink<A> =
      throw UnsupportedOperationException()

    override fun <ChildPropsT, ChildOutputT : Any, ChildRenderingT> renderChild(
      child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
      props: ChildPropsT,
      key: String,
      handler: (ChildOutputT) -> WorkflowAction<Nothing, BlockedByBuyerFacingDisplayOutput>
    ): ChildRenderingT = throw UnsupportedOperationException()

    override fun <T> runningWorker(
      worker: Worker<T>,
      key: String,
      handler: (T) -> WorkflowAction<Nothing, out BlockedByBuyerFacingDisplayOutput>
    ) = throw UnsupportedOperationException()
  }

  /**
   * The formatter ignores the amount it is given, so the amount cannot change the rendered dialog
   * key.
   */
  private val workflow = BlockedByBuyerFacingDisplayWorkflow(Formatter<Money> { "$1.00" })

  /**
   * getValue throws if render puts nothing on the DIALOG layer, so a missing dialog also fails the
   * test.
   */
  private fun dialogKey(instance: String) = workflow.render(
      BlockedByBuyerFacingDisplayProps(
          chargeAmount = Money.Builder().amount(100L).currency_code(CurrencyCode.USD).build(),
          titleText = FixedText("Blocked"),
          bodyText = FixedText("Charge anyway?"),
          instance = instance
      ),
      UnusedContext()
  ).getValue(DIALOG).key

  /**
   * The instances "first" and "second" must yield different keys.
   */
  @Test fun distinctInstancesGiveDistinctDialogs() {
    assertNotEquals(dialogKey("first"), dialogKey("second"))
  }
}
