/*
 * Wraps a shared receipt workflow for bill payments: each render builds ReceiptProps from the bill
 * props, the payment, its receipt and several settings services, renders the child, and passes the
 * child's result up as this workflow's output. The state is one data-less object, so a re-render
 * is forced by setting that same object again. This happens when the customer changes, when the
 * buyer language changes, or when a card event comes from the payment's most recent reader. Named
 * workers also start the auto-print side effect and keep the receipt reader handler registered
 * with the card reader hub while the workflow runs.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderId
import com.squareup.checkoutflow.datamodels.ForBills
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.checkoutflow.receipt.ReceiptProps
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment.HasCustomer
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment.NoCustomer
import com.squareup.checkoutflow.receipt.ReceiptProps.EmailReceiptDefaults
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingDisabled
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled.SmsMarketingVersion
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsReceiptDefaults
import com.squareup.checkoutflow.receipt.ReceiptReaderHandler
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.receipt.ReceiptWorkflow
import com.squareup.container.PosLayering
import com.squareup.crm.util.email
import com.squareup.crm.util.phone
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.loyalty.LoyaltySettings
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.ui.buyer.BillPaymentTypeInfo
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager
import com.squareup.util.Objects
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import org.reactivestreams.Publisher
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.rx2.PublisherWorker
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.runningWorker

/**
 * Renders the [ReceiptWorkflow] for a bill payment and emits its [ReceiptResult] as output.
 */
internal class RealBillReceiptWorkflow @Inject constructor(
  @ForBills private val receiptWorkflow: ReceiptWorkflow,
  private val buyerFlowReceiptManager: BuyerFlowReceiptManager,
  private val loyaltySettings: LoyaltySettings,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val receiptReaderHandler: ReceiptReaderHandler,
  private val cardReaderHub: CardReaderHub,
  private val features: Features,
  private val showAddCardConfiguration: CustomersShowAddCardConfiguration,
  private val billPaymentTypeInfo: BillPaymentTypeInfo
) : StatefulWorkflow<BillReceiptProps, BillReceiptState, ReceiptResult, Map<PosLayering, Screen<*, *>>>(),
  BillReceiptWorkflow {
  /**
   * The state holds no data, so the props and any snapshot are ignored and every start and restore
   * yields the same single object.
   */
  override fun initialState(
    props: BillReceiptProps,
    snapshot: Snapshot?
  ): BillReceiptState {
    return BillReceiptState
  }

  /**
   * Nothing needs saving because the state holds no data; restoring then goes through initialState
   * and gives the same object again.
   */
  override fun snapshotState(state: BillReceiptState): Snapshot {
    return Snapshot.EMPTY
  }

  override fun render(
    props: BillReceiptProps,
    state: BillReceiptState,
    context: RenderContext<BillReceiptState, in ReceiptResult>
  ): Map<PosLayering, Screen<*, *>> {
    // The INIT_WORKER key lets later renders match this worker with the one already running,
    // rather than treating it as new work.
    context.runningWorker(Worker.createSideEffect { init(props) }, INIT_WORKER)
    // The registrar is a LifecycleWorker, so registration begins when the worker first runs and is
    // undone when this workflow stops rendering it.
    context.runningWorker(receiptReaderRegistrar, READER_REGISTRAR_WORKER)
    // Re-setting the same state forces a render, so createReceiptProps reads the new customer. For
    // example, a newly attached contact with an email turns the email default from
    // NoEmailReceiptDefault into ValidEmailReceiptDefault.
    context.runningWorker(CustomerChangedWorker(props.payment), CUSTOMER_CHANGED_WORKER) {
      action {
        nextState = BillReceiptState
      }
    }
    context.runningWorker(buyerLanguageWorker, BUYER_LANGUAGE_WORKER) {
      // The receipt's language is updated before the action runs, so the re-render that follows
      // builds props under the new locale.
      props.receipt.updateBuyerLanguage(it.locale)

      action {
        nextState = BillReceiptState
      }
    }
    context.runningWorker(cardListenerWorker, CARD_LISTENER_WORKER) {
      // Re-render only for events from the reader last used for this payment.
      if (Objects.equal(props.mostRecentActiveCardReaderId, it)) {
        action {
          nextState = BillReceiptState
        }
      } else {
        WorkflowAction.noAction()
      }
    }

    // The child gets freshly built props on every render, and each ReceiptResult it emits is
    // forwarded unchanged as this workflow's output.
    return context.renderChild(
        receiptWorkflow,
        createReceiptProps(props),
        handler = { receiptResult ->
          WorkflowAction.emitOutput(receiptResult)
        }
    )
  }

  /**
   * Runs once from the init side-effect worker.
   */
  internal fun init(props: BillReceiptProps) {
    // Prints the buyer receipt in the background when auto printing applies.
    val receipt = props.receipt
    // The returned stream is subscribed without handlers, so printing runs outside the render pass
    // and its result is not observed here.
    buyerFlowReceiptManager
        .maybeAutoPrintReceipt(receipt)
        .subscribe()
  }

  private fun createReceiptProps(props: BillReceiptProps): ReceiptProps {
    val receipt = props.receipt
    val payment = props.payment
    // Both the receipt and the payment decide whether the add-card button is offered.
    val showAddCard = showAddCardConfiguration.shouldShowAddCard(receipt, payment)
    // Checked on every render, so a card removed from the reader is reflected once a card event
    // triggers a re-render.
    val shouldRemoveCard = shouldRemoveCard(props.mostRecentActiveCardReaderId)
    val buyerLocale = buyerLocaleOverride.buyerLocale
    // Passed through so the child can skip its selection step when the receipt manager says so.
    val shouldSkipReceiptSelectionScreen =
      buyerFlowReceiptManager.shouldReceiptScreenSkipSelection()
    val billPaymentType = billPaymentTypeInfo.getPaymentTypeInfo(receipt, payment)
    val receiptInfo = createReceiptInfo(receipt, payment)
    // The customer contact is captured only when the payment reports a customer; the email and SMS
    // defaults below depend on this choice.
    val customerForPayment = if (payment.hasCustomer()) {
      HasCustomer(payment.customerContact)
    } else {
      NoCustomer
    }

    val emailDefault = emailReceiptDefaults(
        receiptInfo,
        customerForPayment
    )
    val smsDefault = smsReceiptDefaults(receiptInfo, customerForPayment)
    // Both server ids come from the bill and the tender; paymentId is null when the receipt has no
    // tender id pair.
    return ReceiptProps(
        serverId = payment.billId.server_id,
        paymentId = receipt.tenderIdPair?.server_id,
        isPaymentComplete = props.isPaymentComplete,
        canClickAnywhereToContinue = props.canClickAnywhereToContinue,
        showCustomerButton = props.showCustomerButton,
        showAddCardButton = showAddCard,
        countryCode = props.merchantCountryCode,
        showLanguageSelection = props.showLanguageSelection,
        displayName = props.displayName,
        shouldRemoveCard = shouldRemoveCard,
        supportsSms = props.supportsSms,
        autoReceiptCompleteTimeout = props.autoReceiptCompleteTimeout,
        smsMarketingConfig = getSmsMarketingConfig(
            props.businessName,
            payment.customerContact?.contact_token,
            receipt.tenderIdPair?.server_id
        ),
        buyerLocale = buyerLocale,
        shouldSkipReceiptSelection = shouldSkipReceiptSelectionScreen,
        paymentTypeInfo = billPaymentType,
        receiptInfo = receiptInfo,
        customerForPayment = customerForPayment,
        emailReceiptDefaults = emailDefault,
        smsReceiptDefaults = smsDefault
    )
  }

  private fun createReceiptInfo(
    receipt: PaymentReceipt,
    payment: Payment
  ): ReceiptInfo {
    val defaultEmail = receipt.defaultEmail
    val defaultSms = receipt.defaultSms
    val shouldAutoSendReceipt = payment.shouldAutoSendReceipt()
    // Phone and email ids and values are null when the receipt has no matching default.
    // Auto-sending payments map to SkipAsking, and all others map to Default.
    return ReceiptInfo(
        ReceiptInfo.Phone(defaultSms?.id, defaultSms?.value),
        ReceiptInfo.Email(defaultEmail?.id, defaultEmail?.value),
        if (shouldAutoSendReceipt) ReceiptInfo.ReceiptBehavior.SkipAsking else ReceiptInfo.ReceiptBehavior.Default
    )
  }

  private fun emailReceiptDefaults(
    receiptInfo: ReceiptInfo,
    payment: CustomerForPayment
  ): EmailReceiptDefaults {
    val obfuscatedEmailAddress = receiptInfo.email.obfuscatedEmail
    val emailId = receiptInfo.email.emailId
    val vaildEmailAddress = (payment as? HasCustomer)?.customerContact?.let { contact ->
      contact.email
    }
    return when {
      obfuscatedEmailAddress != null && emailId != null -> {
        EmailReceiptDefaults.ObfuscatedEmailReceiptDefault(obfuscatedEmailAddress, emailId)
      }
      vaildEmailAddress != null -> EmailReceiptDefaults.ValidEmailReceiptDefault(vaildEmailAddress)
      else -> EmailReceiptDefaults.NoEmailReceiptDefault
    }
  }

  private fun smsReceiptDefaults(
    receiptInfo: ReceiptInfo,
    payment: CustomerForPayment
  ): SmsReceiptDefaults {
    val obfuscatedPhone = receiptInfo.phone.obfuscatedPhoneNumber
    val phoneId = receiptInfo.phone.phoneId
    val validPhoneNumber = (payment as? HasCustomer)?.customerContact?.let { contact ->
      contact.phone
    }
    return when {
      obfuscatedPhone != null && phoneId != null -> {
        SmsReceiptDefaults.ObfuscatedSmsReceiptDefault(obfuscatedPhone, phoneId)
      }
      validPhoneNumber != null -> SmsReceiptDefaults.ValidSmsReceiptDefault(validPhoneNumber)
      else -> SmsReceiptDefaults.NoSmsReceiptDefault
    }
  }

  private fun getSmsMarketingConfig(
    businessName: String,
    contactToken: String?,
    billServerToken: String?
  ): SmsMarketingConfig {
    // Marketing is offered only when the feature flag is on and no loyalty program is active. For
    // example, with both marketing flags on and loyalty inactive the result is V2Enabled; with
    // loyalty active it is SmsMarketingDisabled whatever the flags say.
    return if (features.isEnabled(Feature.CAN_SHOW_SMS_MARKETING) && !loyaltySettings.isLoyaltyProgramActive()) {
      val smsMarketingVersion = if (features.isEnabled(Feature.CAN_SHOW_SMS_MARKETING_V2)) {
        SmsMarketingVersion.V2Enabled
      } else {
        SmsMarketingVersion.V1Enabled
      }
      SmsMarketingEnabled(
          version = smsMarketingVersion,
          businessName = businessName,
          contactToken = contactToken,
          paymentToken = billServerToken
      )
    } else {
      SmsMarketingDisabled
    }
  }

  /**
   * Returns true only when the hub still knows the reader and its info reports a card present. An
   * unknown reader or missing info gives false.
   */
  private fun shouldRemoveCard(cardReaderId: CardReaderId?): Boolean {
    // Without an active reader there is no card to remove.
    if (cardReaderId == null) {
      return false
    }
    val cardReader = cardReaderHub.getCardReader(cardReaderId)
    return cardReader?.cardReaderInfo?.isCardPresent ?: false
  }

  private val receiptReaderRegistrar = object : LifecycleWorker() {
    override fun onStarted() {
      receiptReaderHandler.register(cardReaderHub)
    }

    override fun onStopped() {
      receiptReaderHandler.unregister(cardReaderHub)
    }
  }

  /**
   * BUFFER keeps every locale factory emitted while the worker is busy, so no language change is
   * dropped before it reaches the receipt.
   */
  private val buyerLanguageWorker: Worker<LocaleOverrideFactory> =
    buyerLocaleOverride.localeOverrideFactory().toFlowable(BackpressureStrategy.BUFFER).asWorker()

  /**
   * Emits the id of a reader with card activity; render compares it against the payment's most
   * recent reader before re-rendering.
   */
  private val cardListenerWorker: Worker<CardReaderId> =
    receiptReaderHandler.cardListenerRelay.toFlowable(BackpressureStrategy.BUFFER).asWorker()

  /**
   * Emits each time the customer is changed.
   */
  private class CustomerChangedWorker(private val payment: Payment) :
    PublisherWorker<Unit>() {
    // LATEST keeps only the newest pending change, which is enough because each emission just
    // triggers a re-render that reads the payment afresh.
    override fun runPublisher(): Publisher<Unit> =
      payment.onCustomerChanged().toFlowable(BackpressureStrategy.LATEST)

    // CustomerChangedWorkers for the same payment count as the same work, so a new payment in
    // props restarts the subscription on the new payment.
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
      otherWorker is CustomerChangedWorker && otherWorker.payment === payment
  }

  /**
   * Keys tell apart the workers started in render, so each one is kept running across renders
   * rather than restarted.
   */
  companion object {
    const val READER_REGISTRAR_WORKER = "reader registrar worker"
    const val CUSTOMER_CHANGED_WORKER = "customer changed worker"
    const val BUYER_LANGUAGE_WORKER = "buyer language worker"
    const val CARD_LISTENER_WORKER = "card listener worker"
    const val INIT_WORKER = "init worker"
  }
}
