/*
 * Stateless workflow that runs the Reader SDK payment UI for the given amount and idempotency key,
 * and turns the SDK's result into a ReaderSdkOutput. Each render maps the child's current screen
 * to a ReaderScreen. The status screen is shown as a body layer. The developer screen becomes a
 * card callback that encrypts the keyed card, puts the order on the payment service and starts a
 * manual-entry payment. A lifecycle worker removes that order when the workflow stops.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.toCardBrand
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.payment.CardConverter
import com.squareup.sdk.reader2.payment.PaymentParameters
import com.squareup.sdk.reader2.payment.PaymentScreen
import com.squareup.sdk.reader2.payment.PaymentUiOutput
import com.squareup.sdk.reader2.payment.PaymentUiWorkflow
import com.squareup.sdk.reader2.payment.SpecificPaymentParameters
import com.squareup.util.exhaustive
import javax.inject.Inject
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.withPersistence

internal class RealReaderSdkIntegration @Inject constructor(
  private val paymentUiWorkflow: PaymentUiWorkflow,
  private val cardConverter: CardConverter,
  private val multiplexConnectV2PaymentService: MultiplexConnectV2PaymentService
) : StatefulWorkflow<ReaderSdkInput, Unit, ReaderSdkOutput, ReaderScreen>(), ReaderSdkIntegration {

  // Clears the order from the payment service once this workflow stops running.
  private val clearOrderWorker = object : LifecycleWorker() {
    override fun onStopped() {
      super.onStopped()
      multiplexConnectV2PaymentService.order = null
    }
  }

  /**
   * State is Unit and the snapshot is ignored, so there is nothing to restore; everything needed
   * comes from props on each render.
   */
  override fun initialState(
    props: ReaderSdkInput,
    snapshot: Snapshot?
  ) { }

  override fun render(
    renderProps: ReaderSdkInput,
    renderState: Unit,
    context: RenderContext<Unit, ReaderSdkOutput>
  ): ReaderScreen {
    // Running the worker on every render keeps it alive for the workflow's lifetime, so onStopped
    // fires only once the workflow leaves the tree; its action emits nothing.
    context.runningWorker(clearOrderWorker) { action { } }

    // The amount goes through toPaymentApiMoney, which throws for any currency other than USD; the
    // idempotency key is passed through unchanged.
    val screen = context.renderChild(
        paymentUiWorkflow,
        SpecificPaymentParameters(
            PaymentParameters.Builder(renderProps.billsMoney.toPaymentApiMoney()).build(),
            renderProps.idempotencyKey
        )
    ) { rsdkResult ->
      action {
        // Finished maps to Success, Canceled to Canceled, and every other result to NetworkError.
        when (rsdkResult) {
          is PaymentUiOutput.Result.Finished -> {
            // Only the payment id comes from the SDK; the receipt info has null phone and email
            // and Unknown behaviour.
            setOutput(
                ReaderSdkOutput.Success(
                    paymentId = rsdkResult.payment.id,
                    receiptInfo = ReceiptInfo(
                        ReceiptInfo.Phone(null, null),
                        ReceiptInfo.Email(null, null),
                        ReceiptInfo.ReceiptBehavior.Unknown
                    )
                )
            )
          }
          is PaymentUiOutput.Result.Canceled -> setOutput(ReaderSdkOutput.Canceled)
          else -> setOutput(ReaderSdkOutput.NetworkError)
        }.exhaustive
      }
    }

    return when (screen) {
      is PaymentScreen.StatusScreen -> {
        ReaderScreen.Screen(
            ReaderSdkStatusScreen(screen)
                .asLegacyScreen()
                .toPosLayer(PosLayering.BODY)
                .withPersistence(false)
        )
      }
      is PaymentScreen.DeveloperScreen -> {
        // No UI is shown; the caller supplies a card, and its encrypted keyed data is taken from
        // the converted card proto as a byte array.
        ReaderScreen.NoScreen { card ->
          val encryptedKeyedCard = cardConverter.getCardData(card)
              .encrypted_keyed_card
              .encrypted_keyed_card_data
              .toByteArray()

          // The order is put on the service before onPayByManualEntry starts the payment, and
          // clearOrderWorker sets it back to null when the workflow stops.
          multiplexConnectV2PaymentService.order = renderProps.order

          screen.onPayByManualEntry(
              CardDescription(
                  card.brand.toCardBrand(),
                  card.pan.unsafeUnmasked(4),
                  "",
                  CardIssuerBank.BANK_UNKNOWN, null, null, null, null, null
              ),
              encryptedKeyedCard
          )
        }
      }
      PaymentScreen.SelectionScreen -> {
        error("Unimplemented / unused by RSDK.")
      }
      PaymentScreen.PinScreen -> {
        error("Unimplemented / unused by RSDK.")
      }
    }
  }

  /**
   * Unit state needs no persisted data, which matches initialState ignoring its snapshot.
   */
  override fun snapshotState(state: Unit) = Snapshot.EMPTY
}
