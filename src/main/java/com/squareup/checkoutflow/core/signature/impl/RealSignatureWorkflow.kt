/*
 * Drives the buyer signature screen as a stateful workflow: each render turns props and state into
 * a SignatureScreen whose callbacks send actions back into the workflow. Those actions update
 * SignatureState, which tracks whether a signature exists and which tip was chosen on this screen,
 * and emit a SignatureOutput to the parent. Tip controls appear only when props ask for tip
 * selection on the signature; in that case the tip lives in state, otherwise it comes from props.
 * A keyed side-effect worker posts a tutorial event while the screen is rendered.
 */
package com.squareup.checkoutflow.core.signature.impl

import android.os.Parcel
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkoutflow.core.signature.SignatureOutput
import com.squareup.checkoutflow.core.signature.SignatureProps
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.NoTipSelectionOnSig
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig
import com.squareup.checkoutflow.core.signature.SignatureScreen
import com.squareup.checkoutflow.core.signature.SignatureScreen.TipOptionInfo
import com.squareup.checkoutflow.core.signature.SignatureScreen.Tipping
import com.squareup.checkoutflow.core.signature.SignatureWorkflow
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.HasAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.NoAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection
import com.squareup.dagger.ActivityScope
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.money.MoneyLocaleHelper
import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.sdk.reader.api.R
import com.squareup.signature.SignatureAsJson
import com.squareup.text.PercentageFormatterFactory
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Device
import com.squareup.util.LocaleTextModel
import com.squareup.util.Percentage
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker

@ContributesBinding(ActivityScope::class, boundType = SignatureWorkflow::class)
class RealSignatureWorkflow @Inject constructor(
  private val device: Device,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val tutorialCore: TutorialCore,
  private val moneyLocaleHelper: MoneyLocaleHelper,
  private val analytics: Analytics,
  private val textCreator: BuyerActionBarTextCreator,
  private val countryCodeProvider: MerchantCountryCodeProvider,
  private val moneyLocaleFormatter: MoneyLocaleFormatter,
  private val percentageFormatterFactory: PercentageFormatterFactory
) : StatefulWorkflow<SignatureProps, SignatureState, SignatureOutput, Screen<*, *>>(),
  SignatureWorkflow {
  // Restores the state parcelled into the snapshot, falling back to no signature and no tip.
  override fun initialState(
    props: SignatureProps,
    snapshot: Snapshot?
  ): SignatureState = snapshot?.bytes
    ?.toByteArray()
    ?.takeIf { it.isNotEmpty() }
    ?.let { bytes ->
      val parcel = Parcel.obtain()
      // unmarshall leaves the read position at the end of the data, so it must be reset to 0
      // before reading, or readParcelable finds nothing.
      parcel.unmarshall(bytes, 0, bytes.size)
      parcel.setDataPosition(0)
      // The double-bang throws if the bytes do not hold a SignatureState, so a malformed snapshot
      // fails here instead of falling back to the default.
      val restored = parcel.readParcelable<SignatureState>(Snapshot::class.java.classLoader)!!
      parcel.recycle()
      restored
    }
    ?: SignatureState(hasSignature = false, tipOnSigSelection = TipSelection.NoTip)

  /**
   * Writes an empty snapshot, which initialState treats like no snapshot and answers with the
   * default state.
   */
  override fun snapshotState(state: SignatureState) = Snapshot.EMPTY

  override fun render(
    props: SignatureProps,
    state: SignatureState,
    context: RenderContext<SignatureState, SignatureOutput>
  ): Screen<*, *> {
    // Keeping the same key on every render keeps one worker running instead of starting a new one,
    // so the tutorial event is posted once per stay on this screen.
    context.runningWorker(Worker.createSideEffect { init() },
        key = INIT_WORKER)

    // Tip buttons are built only for ShowTipSelectionOnSig; each callback is wired through
    // actionSink, so a tap becomes a workflow action rather than a direct state change.
    val tipping = when (val config = props.tipOnSigConfig) {
      is NoTipSelectionOnSig -> Tipping.NoTip
      is ShowTipSelectionOnSig -> Tipping.HasTip(
          clearTip = { context.actionSink.send(outputClearTip()) },
          setTip = {
            context.actionSink.send(setTip(config.tipOptions, it))
          },
          setCustomTip = { newTip ->
            context.actionSink.send(setCustomTip(props, newTip))
          },
          tipInfo = getTipOptionInfo(config.tipOptions, props.buyerLocale),
          moneyFormatter = buyerLocaleOverride.buyerMoneyFormatter,
          customTipConfig = config.customTipConfig,
          noTipText =
          when (props.autoGratuity) {
            is HasAutoGratuity -> LocaleTextModel(
                props.buyerLocale,
                ResourceString(R.string.buyer_tip_no_additional_tip)
            )
            is NoAutoGratuity -> LocaleTextModel(
                props.buyerLocale,
                ResourceString(R.string.buyer_tip_no_tip)
            )
          },
          customTipText =
          when (props.autoGratuity) {
            is HasAutoGratuity -> LocaleTextModel(
                props.buyerLocale,
                ResourceString(R.string.buyer_tip_additional_tip)
            )
            is NoAutoGratuity -> LocaleTextModel(
                props.buyerLocale,
                ResourceString(R.string.buyer_tip_custom)
            )
          }
      )
    }
    // Submitting is allowed when no customer is present or a signature already exists; with a
    // customer present and no signature the callback is null, which leaves submit unavailable.
    val submitSignature = if (!props.isCustomerPresent || state.hasSignature) {
      {
        context.actionSink.send(outputSubmitSignature())
      }
    } else {
      null
    }
    // Clearing is offered only once a signature exists, since there is nothing to clear before
    // then.
    val clearSignature = if (state.hasSignature) {
      {
        context.actionSink.send(outputClearSignature())
      }
    } else {
      null
    }

    // Retreat is never allowed while tips are chosen on this screen; otherwise the props decide.
    val canRetreat = when (val config = props.tipOnSigConfig) {
      is NoTipSelectionOnSig -> config.canRetreat
      is ShowTipSelectionOnSig -> false
    }

    // The cancel handler reports canRetreat in ExitSignature, so the parent learns whether backing
    // out was allowed.
    return SignatureScreen(
        buyerLocaleOverride.buyerRes,
        SignatureScreen.HeaderInformation(
            title = getTitle(state, props),
            subtitle = getSubtitle(state, props),
            onCancelButtonPressed = { context.actionSink.send(outputExitSignature(canRetreat)) },
            isRetreatable = canRetreat),
        SignatureScreen.SignatureConfig(
          setSignature = {
            context.actionSink.send(outputSetSignature(it))
          },
          submitSignature = submitSignature,
          clearSignature = clearSignature,
          isCustomerPresent = props.isCustomerPresent
        ),
        props.agreementPhrase,
        tipping
    ).asLegacyScreen()
  }

  /**
   * Runs inside the INIT_WORKER side effect, not directly during render.
   */
  private fun init() {
    tutorialCore.post("Shown SignScreen")
  }

  /**
   * The title depends on the effective tip selection, so it changes as soon as a tip is set or
   * cleared.
   */
  private fun getTitle(
    state: SignatureState,
    props: SignatureProps
  ): TextModel<CharSequence> =
    textCreator.createTitle(
        props.buyerLocale,
        props.tenderedAmount,
        getTipSelection(state, props)
    )

  /**
   * Returns null when there is no tip and no tip prompt to show.
   */
  private fun getSubtitle(
    state: SignatureState,
    props: SignatureProps
  ): TextModel<CharSequence>? {
    val tipSelection = getTipSelection(state, props)
    return when {
      // A chosen tip wins over the tablet prompt, so the subtitle describes the tip once one is
      // selected.
      tipSelection is TipSelection.HasTip -> {
        textCreator.createSubtitle(
            props.buyerLocale,
            props.autoGratuity,
            tipSelection,
            props.tenderedAmount,
            countryCodeProvider.countryCode
        )
      }
      // With tips on the signature screen but nothing chosen, only tablets of at least 10 inches
      // show the add-a-tip prompt; smaller devices get no subtitle.
      props.tipOnSigConfig is ShowTipSelectionOnSig && device.isTabletAtLeast10Inches -> {
        ResourceString(R.string.buyer_add_a_tip)
      }
      else -> null
    }
  }

  /**
   * Tip source: props supply it when the signature screen does not offer tips; otherwise it is the
   * buyer's choice held in state.
   */
  private fun getTipSelection(
    state: SignatureState,
    props: SignatureProps
  ) = when (val config = props.tipOnSigConfig) {
    is NoTipSelectionOnSig -> config.tipSelection
    is ShowTipSelectionOnSig -> state.tipOnSigSelection
  }

  /**
   * Labels follow the order of tipOptions, and ordinal is the list index that the setTip callback
   * later passes back to setTip.
   */
  private fun getTipOptionInfo(
    tipOptions: List<TipOption>,
    buyerLocale: Locale
  ): List<TipOptionInfo> {
    val percentageFormatter = percentageFormatterFactory.create(buyerLocale)

    return tipOptions.mapIndexed { index, tipOption ->
      TipOptionInfo(
          labelText = tipOption.percentage?.let {
            // Options with a percentage are labelled by that percentage; only options without one
            // fall back to their tip money in the shorter money format.
            percentageFormatter.format(Percentage.fromDouble(it))
          } ?: moneyLocaleFormatter.format(
              tipOption.tip_money,
              buyerLocale,
              MoneyLocaleFormatter.Mode.SHORTER
          ),
          ordinal = index
      )
    }
  }

  /**
   * Looks up the option by index, so an index outside tipOptions throws; the tap is logged when
   * the callback fires, before the action is applied.
   */
  private fun setTip(
    tipOptions: List<TipOption>,
    tipIndex: Int
  ): WorkflowAction<SignatureState, SignatureOutput> {
    val tipOption = tipOptions[tipIndex]
    analytics.logTap(RegisterTapName.TIP_SELECTED_AMOUNT)
    return outputSetTip(
        tipOption.tip_money,
        Percentage.fromNullableDouble(tipOption.percentage)
    )
  }

  private fun setCustomTip(
    props: SignatureProps,
    newTip: CharSequence
  ): WorkflowAction<SignatureState, SignatureOutput> {
    // Text that does not parse as money clears the tip instead of setting one.
    val money = moneyLocaleHelper.extractMoney(newTip) ?: return outputClearTip()
    // Percentage is the tip over the tendered amount, for example 150 over 1000 gives a rate of
    // 0.15; either amount being null throws.
    val tipPercentage =
      Percentage.fromRate(money.amount!!.toDouble() / props.tenderedAmount.amount!!.toDouble())
    analytics.logTap(RegisterTapName.TIP_CUSTOM_AMOUNT)
    return outputSetTip(money, tipPercentage)
  }

  /**
   * Percentage is null for a preset option that has no percentage.
   */
  private fun outputSetTip(money: Money, percentage: Percentage?) =
    action<SignatureState, SignatureOutput> {
      // Recording the tip in state is what makes getTipSelection, and so the title and subtitle,
      // reflect it on the next render.
      nextState = nextState.copy(tipOnSigSelection = TipSelection.HasTip(money))
      setOutput(SignatureOutput.SetTip(money, percentage))
    }

  private fun outputClearTip() = action<SignatureState, SignatureOutput> {
    nextState = nextState.copy(tipOnSigSelection = TipSelection.NoTip)
    setOutput(SignatureOutput.ClearTip)
  }

  private fun outputSetSignature(signature: SignatureAsJson) =
    action<SignatureState, SignatureOutput> {
      // Marks the signature present, which enables both submit and clear on the next render.
      nextState = nextState.copy(hasSignature = true)
      setOutput(SignatureOutput.SetSignature(signature))
    }

  private fun outputClearSignature() =
    action<SignatureState, SignatureOutput> {
      // Dropping hasSignature disables submit again when a customer is present.
      nextState = nextState.copy(hasSignature = false)
      setOutput(SignatureOutput.ClearSignature)
    }

  /**
   * Leaves state unchanged; only the parent reacts to the submit.
   */
  private fun outputSubmitSignature() =
    action<SignatureState, SignatureOutput> {
      setOutput(SignatureOutput.SubmitSignature)
    }

  private fun outputExitSignature(canRetreat: Boolean) =
    action<SignatureState, SignatureOutput> {
      setOutput(SignatureOutput.ExitSignature(canRetreat))
    }

  companion object {
    /**
     * Key that identifies the tutorial side-effect worker across renders.
     */
    const val INIT_WORKER = "init worker"
  }
}
