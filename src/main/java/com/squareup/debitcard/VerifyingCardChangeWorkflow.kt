/*
 * Verifies a card change with one service call and reports the outcome as workflow output. Each
 * render keeps a worker running that builds a request from the props' confirmation and unit
 * tokens, sends it through the debit-card service, and maps success or failure into a
 * ConfirmCardResult. The render handler turns that result into an Action, which sets either the
 * verified output or a not-verified output with a title and message. The rendered screen is always
 * the same object.
 */
package com.squareup.debitcard

import android.content.res.Resources
import com.squareup.protos.ledger.service.VerifyCardChangeRequest
import com.squareup.protos.ledger.service.VerifyCardChangeResponse
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.reader.api.R
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.rx2.await
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import javax.inject.Inject
import kotlin.reflect.typeOf

class VerifyingCardChangeWorkflow @Inject constructor(
  private val linkDebitCardService: LinkDebitCardService,
  private val messageFactory: FailureMessageFactory,
  private val resources: Resources
) : StatelessWorkflow<VerifyCardChangeProps, VerifyingCardChangeOutput, VerifyingCardChangeScreen>() {
  override fun render(
    props: VerifyCardChangeProps,
    context: RenderContext<Nothing, VerifyingCardChangeOutput>
  ): VerifyingCardChangeScreen {
    // The worker is rebuilt on every render, but the workflow runtime keeps an equivalent running
    // worker instead of restarting it; each result it emits becomes one Action.
    context.runningWorker(confirmCardWorker(props)) { confirmCardResult ->
      when (confirmCardResult) {
        is ConfirmCardResult.ConfirmCardSuccess -> Action.Succeed
        is ConfirmCardResult.ConfirmCardFailure
        ->
        Action.Fail(
            confirmCardResult.title,
            confirmCardResult.message
        )
      }
    }
    return VerifyingCardChangeScreen
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun confirmCardWorker(props: VerifyCardChangeProps): Worker<ConfirmCardResult> {
    val request = VerifyCardChangeRequest.Builder()
        .verification_token(props.confirmationToken)
        .merchant_token(props.unitToken)
        .build()

    // successOrFailure splits the response into HandleSuccess or ShowFailure; the explicit type
    // argument on map lets both branches widen to ConfirmCardResult.
    val single = linkDebitCardService.confirmCard(request)
        .successOrFailure()
        .map<ConfirmCardResult> { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> ConfirmCardResult.ConfirmCardSuccess
            is SuccessOrFailure.ShowFailure -> confirmCardFailure(result)
          }
        }

    // Awaits the single result and exposes it as a worker typed by its output.
    val flow = suspend { single.await() }.asFlow()
    // The flow emits one value, so the worker yields a single result and then completes.
    return flow.asWorker()
  }

  private fun confirmCardFailure(
    failure: SuccessOrFailure.ShowFailure<VerifyCardChangeResponse>
  ): ConfirmCardResult.ConfirmCardFailure {
    val message = messageFactory.get(
        failure, R.string.verify_card_change_failure_title
    ) {
      // The lambda gives default parts whose body is the localized failure message; the factory
      // receives them with the failure and the title resource and returns the title and body used
      // below.
      FailureMessage.Parts()
          .withBody(resources.getString(R.string.verify_card_change_failure_message))
    }
    return ConfirmCardResult.ConfirmCardFailure(message.title, message.body)
  }

  sealed class ConfirmCardResult {
    object ConfirmCardSuccess : ConfirmCardResult()
    data class ConfirmCardFailure(val title: String, val message: String) : ConfirmCardResult()
  }

  sealed class Action : WorkflowAction<Nothing, VerifyingCardChangeOutput> {
    object Succeed : Action()
    data class Fail(val title: String, val message: String) : Action()

    override fun WorkflowAction.Updater<Nothing, VerifyingCardChangeOutput>.apply() {
      /**
       * this@Action is needed because inside apply the receiver is the Updater, not the action.
       */
      when (this@Action) {
        Action.Succeed -> setOutput(VerifyingCardChangeOutput.CardChangeVerified)
        is Fail -> setOutput(
            VerifyingCardChangeOutput.CardChangeNotVerified(this@Action.title, this@Action.message)
        )
      }
    }
  }
}
