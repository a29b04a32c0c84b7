/*
 * Renders the shared SignatureWorkflow as a child, building its props from the current Transaction
 * and account settings, and writes tip and signature outputs straight into the transaction. Tip
 * and signature edits are handled with no action, while submit, exit and show-return-policy
 * outputs pass up to the parent unchanged. Props are rebuilt by createSignatureProps on every
 * render, so they reflect the transaction as it stands at that render. The return policy button
 * sends its own action through the render context's action sink.
 */
package com.squareup.ui.buyer.signature

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkoutflow.core.signature.SignatureOutput
import com.squareup.checkoutflow.core.signature.SignatureProps
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig.CustomTipConfig.NoCustomTip
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig.CustomTipConfig.ShowCustomTip
import com.squareup.checkoutflow.core.signature.SignatureWorkflow
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.HasAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.NoAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.HasTip
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.NoTip
import com.squareup.payment.RequiresCardAgreement
import com.squareup.payment.TipDeterminerFactory
import com.squareup.payment.Transaction
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.tipping.TippingCalculator
import com.squareup.ui.ClickableTextModel
import com.squareup.ui.resources.ResourceString
import com.squareup.util.LocaleTextModel
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Drives the signature flow as part of a bill payment, applying tip and signature changes
 * directly to the transaction.
 */
class RealBillSignatureWorkflow @Inject constructor(
  private val signatureWorkflow: SignatureWorkflow,
  private val transaction: Transaction,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val tipDeterminerFactory: TipDeterminerFactory,
  private val agreementBuilder: AgreementBuilder,
  private val settings: AccountStatusSettings
) : StatelessWorkflow<Unit, SignatureOutput, Screen<*, *>>(), BillSignatureWorkflow {
  override fun render(
    props: Unit,
    context: RenderContext<Nothing, SignatureOutput>
  ): Screen<*, *> {
    return context.renderChild(
        signatureWorkflow,
        createSignatureProps(context)
    ) { output ->
      when (output) {
        is SignatureOutput.SetTip -> {
          transaction.requireTippingPayment().setTip(output.tipMoney, output.percentage)
          WorkflowAction.noAction()
        }
        is SignatureOutput.ClearTip -> {
          transaction.clearTip()
          WorkflowAction.noAction()
        }
        is SignatureOutput.SetSignature -> {
          // Signature changes are applied only when the transaction has a payment; without one,
          // the output is dropped and nothing is stored.
          if (transaction.hasPayment()) {
            transaction.requireSignedPayment().setVectorSignature(output.signature)
          }
          WorkflowAction.noAction()
        }
        is SignatureOutput.ClearSignature -> {
          if (transaction.hasPayment()) {
            transaction.requireSignedPayment().setVectorSignature(null)
          }
          WorkflowAction.noAction()
        }
        is SignatureOutput.SubmitSignature,
        is SignatureOutput.ExitSignature,
        is SignatureOutput.ShowReturnPolicy -> action {
          setOutput(output)
        }
      }
    }
  }

  private fun createSignatureProps(context: RenderContext<Nothing, SignatureOutput>): SignatureProps {
    val buyerLocale = buyerLocaleOverride.buyerLocale

    // The tendered amount is the payment's tender amount once a payment exists, and the
    // transaction's amount due before that.
    val amount = if (transaction.hasPayment()) {
      transaction.requirePayment().tenderAmount
    } else {
      transaction.amountDue
    }

    val tippingPayment = transaction.requireTippingPayment()
    // Tips are asked for on this flow only when the tipping payment wants a tip and the current
    // tender's tip determiner does not show a pre-auth tip screen.
    val shouldAskForTip = tippingPayment.askForTip() &&
        !tipDeterminerFactory.createForCurrentTender()
            .showPreAuthTipScreen()

    val tipOptions = tippingPayment.tipOptions
    val maxMoney = tippingPayment.customTipMaxMoney

    val customTipConfig =
      if (TippingCalculator.shouldAskForCustomAmount(transaction.tipSettings, maxMoney)) {
        ShowCustomTip(maxMoney)
      } else {
        NoCustomTip
      }

    val shouldImmediatelyProceedToCapture = shouldAskForTip &&
        tippingPayment.useSeparateTippingScreen()

    val tipType = if (transaction.hasNonZeroTip()) {
      HasTip(transaction.tip!!)
    } else {
      NoTip
    }

    // Three cases: asking with no separate tipping screen shows tip options and the custom tip
    // config on the signature screen; asking with a separate screen shows no selection but sets
    // canRetreat to true; not asking shows no selection with canRetreat false. In both
    // no-selection cases the current tip is passed as HasTip only when it is non-zero, otherwise
    // NoTip.
    val tipConfig = if (shouldAskForTip && !tippingPayment.useSeparateTippingScreen()) {
      TipOnSigConfig.ShowTipSelectionOnSig(
          tipOptions,
          customTipConfig
      )
    } else {
      TipOnSigConfig.NoTipSelectionOnSig(
          canRetreat = shouldImmediatelyProceedToCapture,
          tipSelection = tipType
      )
    }
    // The agreement text needs a RequiresCardAgreement payment; a payment of any other type, or no
    // payment at all, throws IllegalArgumentException.
    val payment = transaction.payment as? RequiresCardAgreement
        ?: throw IllegalArgumentException(
        "Transaction must have a card agreement payment."
    )
    val returnPolicy = settings.returnPolicy
    // A return policy button is built only when settings hold a return policy; its title puts the
    // business name into a buyer-locale phrase, and a null business name throws.
    val returnPolicyButtonModel =
      if (returnPolicy != null) {
        val returnPolicyTitle =
          buyerLocaleOverride.buyerRes
              .phrase(R.string.buyer_refund_policy_title)
              .put("business_name", settings.userSettings.businessName!!)
              .format()
              .toString()
        // Clicking sends the action from outputShowReturnPolicy through the action sink, which
        // emits the same ShowReturnPolicy output the parent also receives when the child workflow
        // reports it.
        ClickableTextModel(
            content = LocaleTextModel(
                buyerLocale,
                ResourceString(R.string.buyer_view_refund_policy)
            ),
            onClick = {
              context.actionSink.send(
                  outputShowReturnPolicy(
                      returnPolicyTitle,
                      returnPolicy
                  )
              )
            }
        )
      } else {
        null
      }

    val cardAgreementModel =
      agreementBuilder.buildCardPaymentTextModelAgreementForDevice(
          payment,
          returnPolicyButtonModel,
          buyerLocale
      )

    // isCustomerPresent is derived from the card not being manual, so a manually entered card
    // gives false.
    val showReturnPolicy = !payment.card.isManual

    val autoGratuity =
      if (transaction.hasAutoGratuity()) {
        // With auto gratuity on the transaction, its amount due is passed along; otherwise
        // NoAutoGratuity.
        HasAutoGratuity(transaction.autoGratuityAmountDue)
      } else {
        NoAutoGratuity
      }
    return SignatureProps(
        buyerLocale = buyerLocale,
        tenderedAmount = amount,
        tipOnSigConfig = tipConfig,
        agreementPhrase = cardAgreementModel,
        isCustomerPresent = showReturnPolicy,
        autoGratuity = autoGratuity
    )
  }

  /**
   * Builds the action that emits ShowReturnPolicy with the given title and policy text; the return
   * policy button's click handler is what calls it.
   */
  fun outputShowReturnPolicy(
    title: String,
    returnPolicy: String
  ) = action {
    setOutput(SignatureOutput.ShowReturnPolicy(title, returnPolicy))
  }
}
