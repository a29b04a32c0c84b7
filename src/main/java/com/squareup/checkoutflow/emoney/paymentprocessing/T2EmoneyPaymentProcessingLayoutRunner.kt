/*
 * Draws the e-money payment processing screen and rebuilds it from each
 * EmoneyPaymentProcessingScreen rendering. showRendering skips unchanged renderings; otherwise it
 * rebuilds the Mosaic tree through updateDisplay and rebinds the Android back handler.
 * updateDisplay lays out either a back icon or an equal-height gap, then mainContent. mainContent
 * asks the get* mappers, each a `when` over screen.state or screen.transactionType, for the center
 * icon, heading, subheading, title, body rows and optional action button. Factory and Binding plug
 * the runner into the workflow layout system, which inflates the layout and hands its view to
 * Factory.create.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import android.content.Context
import android.view.View
import com.squareup.checkoutflow.emoney.EmoneyBrandUtil
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.BlinkingTapIcon
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.IconType
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.IconType.ACTIVE
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.IconType.ERROR
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.IconType.INACTIVE
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.Spinner
import com.squareup.checkoutflow.emoney.paymentprocessing.CenterIconState.StaticTapIcon
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.BalanceComplete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Complete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.FatalError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReaderNotConnected
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReadyForTap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Retap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.RetryableError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.StartingReader
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.CheckBalance
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.Miryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.Payment
import com.squareup.mosaic.components.button
import com.squareup.mosaic.components.iconButton
import com.squareup.mosaic.components.image
import com.squareup.mosaic.components.label
import com.squareup.mosaic.components.spinnerGlyph
import com.squareup.mosaic.components.theme
import com.squareup.mosaic.drawables.animatedResource
import com.squareup.mosaic.drawables.resource
import com.squareup.noho.NohoButtonType
import com.squareup.noho.NohoButtonType.DESTRUCTIVE
import com.squareup.noho.NohoButtonType.PRIMARY
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.blueprint.core.BlueprintContext
import com.squareup.ui.blueprint.core.dimen
import com.squareup.ui.blueprint.core.horizontal
import com.squareup.ui.blueprint.core.inset
import com.squareup.ui.blueprint.core.mosaic.blueprint
import com.squareup.ui.blueprint.core.mosaic.model
import com.squareup.ui.blueprint.core.vertical
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.mosaic.core.Root
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.ResourceDimen
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import com.squareup.ui.resources.dp
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Runs the layout for one inflated view. The view supplies both the Context used to resolve text
 * and the Mosaic Root that is redrawn on each changed rendering.
 */
class T2EmoneyPaymentProcessingLayoutRunner(
  private val view: View,
  private val moneyFormatter: Formatter<Money>,
  private val t2EmoneyDisplayRequestTextFactory: T2EmoneyDisplayRequestTextFactory
) : LayoutRunner<EmoneyPaymentProcessingScreen> {
  /**
   * Each label helper uses this context to turn its TextModel into text at build time.
   */
  private val context: Context = view.context
  /**
   * The inflated layout must hold a Root with this id; the non-null type means a missing view
   * fails when the runner is built.
   */
  private val root: Root = view.findViewById(R.id.t2_emoney_payment_validation_container)

  /**
   * Null until the first call, so the first rendering can never equal it and is always drawn.
   */
  private var previousRendering: EmoneyPaymentProcessingScreen? = null

  override fun showRendering(
    rendering: EmoneyPaymentProcessingScreen,
    containerHints: ContainerHints
  ) {
    // Compares with equals, so a rendering equal to the previous one keeps the current tree and
    // back handler untouched.
    if (rendering != previousRendering) {
      updateDisplay(rendering)

      // Re-set the back handler whenever the rendering changes, so that it calls into the
      // callback of the current rendering.
      view.setBackHandler {
        // The handler is read from the captured rendering when back is pressed; if that state has
        // no handler the press runs nothing.
        rendering.getBackHandler()?.let { backHandler ->
          backHandler(Unit)
        }
      }
    }
    // Stored on every call, including when nothing was redrawn.
    previousRendering = rendering
  }

  /**
   * Replaces the whole blueprint inside root each time; no part of the old tree is patched by
   * hand.
   */
  private fun updateDisplay(rendering: EmoneyPaymentProcessingScreen) {
    root.update {
      blueprint {
        customOnce {
          setBackgroundColor(resources.getColor(R.color.t2_emoney_processing_background_color))
        }

        inset(
          horizontalInset = ResourceDimen(R.dimen.t2_emoney_processing_horizontal_padding),
          verticalInset = 0.dp
        ) {
          // The inset above sets vertical padding to zero, so top and bottom padding come from
          // their own separate dimens here.
          bottomInset = dimen(R.dimen.t2_emoney_processing_bottom_padding)
          topInset = dimen(R.dimen.t2_emoney_processing_top_padding)

          vertical {
            // A state with a back handler gets a chevron; otherwise a gap of the icon's height
            // takes its place, so the content below starts at the same height either way.
            rendering.getBackHandler()?.let { backHandler ->
              backIconModel(backHandler)
            } ?: run {
              spacing(dimen(R.dimen.t2_emoney_processing_back_icon_height))
            }

            // extend gives mainContent all the vertical space left under the back row.
            extend { mainContent(rendering) }
          }
        }
      }
    }
  }

  /**
   * Stacks, from top to bottom: center icon, heading, subheading, a stretching spacer, title, up
   * to two body rows and the optional button. The spacer pushes the title, body and button toward
   * the bottom edge.
   */
  private fun <P> BlueprintContext<P>.mainContent(screen: EmoneyPaymentProcessingScreen) {
    vertical {
      // Center icon
      inset(
        horizontalInset = ResourceDimen(R.dimen.t2_emoney_processing_icon_horizontal_padding),
        verticalInset = 0.dp
      ) {
        centerIconModel(getCenterIconState(screen))
      }

      // Heading (amount) & Subheading (brand/transaction type)
      spacing(dimen(R.dimen.t2_emoney_processing_icon_heading_space))
      headingModel(getHeading(screen))
      spacing(dimen(R.dimen.t2_emoney_processing_heading_subheading_space))
      subHeadingModel(getSubheading(screen))

      // The empty spacer takes the leftover height between the subheading and the title.
      extend { spacerModel() }

      // Title
      titleModel(getTitle(screen))

      // Body
      spacing(dimen(R.dimen.t2_emoney_processing_message_title_body_space))
      // The additional row goes above the main body. Either may be null and is then skipped, but
      // the spacing before them stays.
      getAdditionalBody(screen)?.let { bodyModel(it) }
      getBody(screen)?.let { bodyModel(it) }

      // Action button
      spacing(dimen(R.dimen.t2_emoney_processing_message_body_button_space))
      // Only Complete, RetryableError, FatalError and most MiryoError states return a button; the
      // others end after the spacing.
      getActionButton(screen)?.let { actionButton ->
        buttonModel(
            textModel = ResourceString(actionButton.textRes),
            nohoButtonType = actionButton.type,
            onClickHandler = actionButton.onClickHandler
        )
      }
    }
  }

  /**
   * An empty label used only as filler inside extend blocks.
   */
  private fun <P> BlueprintContext<P>.spacerModel() {
    model {
      label {}
    }
  }

  /**
   * Places the chevron at the start edge; the extended spacer after it takes the rest of the row.
   */
  private fun <P : Any> BlueprintContext<P>.backIconModel(onClickHandler: (Unit) -> Unit) {
    horizontal {
      model {
        theme(R.style.Theme_T2_EmoneyProcessing) {
          iconButton {
            resource(R.drawable.icon_chevron_left_24)
            onClick = { onClickHandler(Unit) }
          }
        }
      }

      extend { spacerModel() }
    }
  }

  /**
   * Draws the static contactless icon given by the icon type's drawableRes: active, inactive or
   * error.
   */
  private fun <P> BlueprintContext<P>.staticTapIconModel(iconType: IconType) {
    model {
      image {
        resource(iconType.drawableRes)
      }
    }
  }

  /**
   * Draws the animated contactless drawable, used while the reader waits for or reads a card.
   */
  private fun <P> BlueprintContext<P>.blinkingTapIconModel() {
    model {
      image {
        animatedResource(R.drawable.icon_contactless_animated_border_336, true)
      }
    }
  }

  /**
   * Adds vertical padding around the spinner from its own dimen.
   */
  private fun <P> BlueprintContext<P>.spinnerGlyphModel() {
    inset(
      horizontalInset = 0.dp,
      verticalInset = ResourceDimen(R.dimen.t2_emoney_processing_spinner_vertical_padding)
    ) {
      model {
        spinnerGlyph {
          isDark = false
        }
      }
    }
  }

  /**
   * Turns the state picked by getCenterIconState into one of the three icon builders.
   */
  private fun <P> BlueprintContext<P>.centerIconModel(centerIconState: CenterIconState) {
    when (centerIconState) {
      is Spinner -> spinnerGlyphModel()
      is BlinkingTapIcon -> blinkingTapIconModel()
      is StaticTapIcon -> staticTapIconModel(centerIconState.iconType)
    }
  }

  private fun <P> BlueprintContext<P>.headingModel(textModel: TextModel<CharSequence>) {
    model {
      label {
        styleRes = R.style.Widget_T2_EmoneyProcessing_Heading
        // Text is resolved now into fixed text, so a label only changes when a new, unequal
        // rendering triggers a rebuild.
        text = com.squareup.ui.model.resources.FixedText(textModel.evaluate(context))
      }
    }
  }

  private fun <P> BlueprintContext<P>.subHeadingModel(textModel: TextModel<CharSequence>) {
    model {
      label {
        styleRes = R.style.Widget_T2_EmoneyProcessing_Subheading
        text = com.squareup.ui.model.resources.FixedText(textModel.evaluate(context))
      }
    }
  }

  private fun <P> BlueprintContext<P>.titleModel(textModel: TextModel<CharSequence>) {
    model {
      label {
        styleRes = R.style.Widget_T2_EmoneyProcessing_Title
        text = com.squareup.ui.model.resources.FixedText(textModel.evaluate(context))
      }
    }
  }

  private fun <P> BlueprintContext<P>.bodyModel(textModel: TextModel<CharSequence>) {
    model {
      label {
        styleRes = R.style.Widget_T2_EmoneyProcessing_Body
        text = com.squareup.ui.model.resources.FixedText(textModel.evaluate(context))
      }
    }
  }

  /**
   * The button click passes Unit to the handler; a null handler makes the click do nothing.
   */
  private fun <P> BlueprintContext<P>.buttonModel(
    textModel: TextModel<CharSequence>,
    nohoButtonType: NohoButtonType,
    onClickHandler: ((Unit) -> Unit)?
  ) {
    model {
      button {
        type = nohoButtonType
        text = com.squareup.ui.model.resources.FixedText(textModel.evaluate(context))
        onClick {
          onClickHandler?.invoke(Unit)
        }
      }
    }
  }

  /**
   * Spinner for startup and cancelling, blinking icon while a tap is expected or under way, static
   * icon for results and errors.
   */
  private fun getCenterIconState(screen: EmoneyPaymentProcessingScreen): CenterIconState =
    when (screen.state) {
      is StartingReader -> Spinner
      is ReaderNotConnected -> StaticTapIcon(ERROR)
      is ReadyForTap -> BlinkingTapIcon
      is Retap -> BlinkingTapIcon
      is Processing -> {
        // Cancelling is the only Processing subtype shown as a spinner; every other Processing
        // state keeps the blinking icon.
        if (screen.state is Processing.Cancelling) Spinner else BlinkingTapIcon
      }
      is Complete -> StaticTapIcon(ACTIVE)
      is BalanceComplete -> StaticTapIcon(ACTIVE)
      is RetryableError -> StaticTapIcon(
          // Polling timeouts show the inactive icon instead of the error icon.
          if (screen.state.errorMessage is EmoneyErrorMessage.ReaderMessage.PollingTimeout) {
            INACTIVE
          } else {
            ERROR
          }
      )
      is FatalError -> StaticTapIcon(ERROR)
      is MiryoError -> StaticTapIcon(ERROR)
    }

  /**
   * Payment and Miryo show the formatted amount; CheckBalance shows a fixed label, since it has no
   * amount.
   */
  private fun getHeading(screen: EmoneyPaymentProcessingScreen): TextModel<CharSequence> =
    when (screen.transactionType) {
      is Payment -> {
        FixedText(moneyFormatter.format(screen.transactionType.money).toString())
      }
      is Miryo -> {
        FixedText(moneyFormatter.format(screen.transactionType.money).toString())
      }
      is CheckBalance -> {
        ResourceString(R.string.emoney_check_balance)
      }
    }

  /**
   * The brand display name fills the "brand" key of the payment templates; for CheckBalance it is
   * the whole subheading.
   */
  private fun getSubheading(screen: EmoneyPaymentProcessingScreen): TextModel<CharSequence> =
    EmoneyBrandUtil.getDisplayNameForBrand(screen.brand).let { brandName ->
      when (screen.transactionType) {
        is Payment -> {
          PhraseModel(R.string.emoney_payment_title).with("brand", brandName)
        }
        is Miryo -> {
          PhraseModel(
              if (screen.transactionType.showingBalanceCheck) {
                R.string.emoney_payment_title_with_balance_check
              } else {
                R.string.emoney_payment_title
              }
          ).with("brand", brandName)
        }
        is CheckBalance -> {
          ResourceString(brandName)
        }
      }
    }

  /**
   * Picks the large title text from the screen state alone; the transaction type plays no part.
   */
  private fun getTitle(screen: EmoneyPaymentProcessingScreen): TextModel<CharSequence> {
    return when (screen.state) {
      is StartingReader -> ResourceString(R.string.t2_emoney_reader_preparing_title)
      is ReaderNotConnected -> ResourceString(R.string.emoney_reader_disconnected_title)
      is ReadyForTap -> ResourceString(R.string.t2_emoney_tap_title)
      is Retap -> ResourceString(R.string.t2_emoney_tap_again_title)
      is Processing -> when (screen.state) {
        is Processing.Cancelling -> ResourceString(R.string.t2_emoney_canceling_title)
        is Processing.Generic -> ResourceString(R.string.t2_emoney_keep_still_title)
        // Online is compared by equality rather than `is`; any Processing subtype not matched here
        // falls to the generic processing title.
        Processing.Online -> ResourceString(R.string.t2_emoney_keep_still_title)
        else -> ResourceString(R.string.t2_emoney_processing_title)
      }
      is Complete -> ResourceString(R.string.t2_emoney_payment_complete_title)
      is BalanceComplete -> {
        // The state's balance is formatted with moneyFormatter and put into the "balance" key.
        PhraseModel(R.string.t2_emoney_current_balance_title)
            .with("balance", moneyFormatter.format(screen.state.balance).toString())
      }
      is RetryableError -> {
        val errMsg = screen.state.errorMessage
        when (errMsg) {
          is EmoneyErrorMessage.ReaderMessage -> {
            // Reader messages get their title from the text factory, which is also given the
            // generic failed-title resource; all other error kinds use that generic title
            // directly.
            t2EmoneyDisplayRequestTextFactory.getErrorTitleForReaderMessage(
                errMsg,
                R.string.t2_emoney_transaction_failed_title
            )
          }
          else -> {
            ResourceString(R.string.t2_emoney_transaction_failed_title)
          }
        }
      }
      is FatalError -> {
        // Same title logic as RetryableError, applied to the fatal error's message.
        val errMsg = screen.state.errorMessage
        when (errMsg) {
          is EmoneyErrorMessage.ReaderMessage -> {
            t2EmoneyDisplayRequestTextFactory.getErrorTitleForReaderMessage(
                errMsg,
                R.string.t2_emoney_transaction_failed_title
            )
          }
          else -> {
            ResourceString(R.string.t2_emoney_transaction_failed_title)
          }
        }
      }
      is MiryoError -> ResourceString(R.string.emoney_unknown_error)
    }
  }

  private fun getAdditionalBody(screen: EmoneyPaymentProcessingScreen): TextModel<CharSequence>? {
    // Only Miryo errors show an additional body row below the main message.
    return when (screen.state) {
      is MiryoError -> ResourceString(R.string.emoney_miryo_error_subtitle)
      else -> null
    }
  }

  /**
   * Picks the main body row. Null means no row; here that is StartingReader, ReadyForTap,
   * Processing, BalanceComplete, a Complete with neither Miryo nor a balance, and Retap or
   * RetryableError without a message.
   */
  private fun getBody(screen: EmoneyPaymentProcessingScreen): TextModel<CharSequence>? {
    return when (screen.state) {
      is StartingReader -> null
      is ReaderNotConnected -> {
        ResourceString(R.string.emoney_reader_disconnected_subtitle)
      }
      is ReadyForTap -> null
      is Retap -> {
        val errMsg = screen.state.errorMessage
        getMessageFromError(errMsg)
      }
      is Processing -> null
      is Complete -> {
        // A completion via Miryo uses the Miryo text, otherwise the normal success text; both show
        // the balance if available.
        when {
          // Example: fromMiryo true with a balance uses the Miryo template holding that balance;
          // fromMiryo false with a null balance reaches else and shows no body.
          screen.state.fromMiryo && screen.state.balance != null -> {
            PhraseModel(R.string.t2_emoney_payment_complete_miryo_with_balance_body)
                .with("balance", moneyFormatter.format(screen.state.balance).toString())
          }
          screen.state.fromMiryo && screen.state.balance == null -> {
            ResourceString(R.string.t2_emoney_payment_complete_miryo_body)
          }
          !screen.state.fromMiryo && screen.state.balance != null -> {
            PhraseModel(R.string.t2_emoney_payment_complete_body)
                .with("balance", moneyFormatter.format(screen.state.balance).toString())
          }
          else -> null
        }
      }
      is BalanceComplete -> null
      is RetryableError -> {
        val errMsg = screen.state.errorMessage
        getMessageFromError(errMsg)
      }
      is FatalError -> {
        // Shows the balance variant when the fatal error carries a balance, otherwise the plain
        // try-again text.
        screen.state.balance?.let { balance ->
          PhraseModel(R.string.t2_emoney_try_again_with_balance_body)
              .with("balance", moneyFormatter.format(balance).toString())
        } ?: ResourceString(R.string.t2_emoney_try_again_body)
      }
      is MiryoError -> {
        // NoValidReaderConnected gets its own text; HasAttemptedMiryo and HasNotAttemptedMiryo
        // share the generic one.
        val stringRes = when (screen.state.miryoInteractions) {
          // No valid reader is connected.
          is MiryoError.MiryoInteractions.NoValidReaderConnected -> {
            R.string.emoney_miryo_error_no_reader
          }
          // Otherwise show the generic Miryo error.
          else -> R.string.emoney_miryo_error
        }

        // Both templates take the formatted previous balance under "previous_balance".
        PhraseModel(stringRes)
            .with("previous_balance", moneyFormatter.format(screen.state.previousBalance).toString())
      }
    }
  }

  /**
   * Returns the label, style and click handler for the single button. Complete and RetryableError
   * give primary buttons, FatalError a destructive cancel button, and every other state no button.
   */
  private fun getActionButton(screen: EmoneyPaymentProcessingScreen): ActionButton? {
    return when (screen.state) {
      is Complete -> ActionButton(
          R.string.continue_label,
          PRIMARY,
          screen.state.onContinue
      )
      is RetryableError -> ActionButton(
          R.string.emoney_payment_error_retry,
          PRIMARY,
          screen.state.onRetry
      )
      is FatalError -> ActionButton(
          R.string.emoney_payment_error_cancel,
          DESTRUCTIVE,
          screen.state.onCancel
      )
      is MiryoError -> {
        // Both attempted and not-attempted Miryo states show the same verify label but call their
        // own onRetry.
        when (val mInteractions = screen.state.miryoInteractions) {
          // Miryo has not been attempted, offer the buyer a chance to verify their balance.
          is MiryoError.MiryoInteractions.HasNotAttemptedMiryo -> {
            ActionButton(
                R.string.emoney_verify_balance,
                PRIMARY,
                mInteractions.onRetry
            )
          }
          // Miryo has been attempted already, offer the buyer a chance to retry checking their balance.
          is MiryoError.MiryoInteractions.HasAttemptedMiryo -> {
            ActionButton(
                R.string.emoney_verify_balance,
                PRIMARY,
                mInteractions.onRetry
            )
          }
          // No valid reader connected, so no button.
          is MiryoError.MiryoInteractions.NoValidReaderConnected -> null
        }
      }
      else -> null
    }
  }

  /**
   * Returns the back handler of the current state, or null if the state handles no back press.
   */
  private fun EmoneyPaymentProcessingScreen.getBackHandler(): ((Unit) -> Unit)? =
    when (state) {
      is StartingReader ->
        state.onBackPressed
      is ReaderNotConnected ->
        state.onBackPressed
      is ReadyForTap ->
        state.onBackPressed
      is BalanceComplete ->
        state.onBackPressed
      is RetryableError ->
        state.onBackPressed
      is FatalError ->
        state.onCancel
      is MiryoError -> {
        // HasNotAttemptedMiryo returns null, so that state shows no back chevron and the back
        // press runs nothing; the other two variants use their onBackPressed.
        when (val mInteractions = state.miryoInteractions) {
          is MiryoError.MiryoInteractions.HasNotAttemptedMiryo -> null
          is MiryoError.MiryoInteractions.NoValidReaderConnected -> mInteractions.onBackPressed
          is MiryoError.MiryoInteractions.HasAttemptedMiryo -> mInteractions.onBackPressed
        }
      }
      else -> {
        // Reached by Retap, Processing and Complete, which show no back chevron.
        null
      }
    }

  /**
   * Turns an optional error message into body text; a null message means no body row.
   */
  private fun getMessageFromError(
    errMsg: EmoneyErrorMessage?
  ): TextModel<CharSequence>? {
    return when (errMsg) {
      null -> null
      is EmoneyErrorMessage.ReaderMessage -> {
        // Reader messages are worded by the text factory rather than by a fixed resource here.
        t2EmoneyDisplayRequestTextFactory.getErrorMessageForReaderMessage(errMsg)
      }
      is EmoneyErrorMessage.ServerMessage -> FixedText(errMsg.genericMessage)
      is EmoneyErrorMessage.GenericMessage -> ResourceString(R.string.emoney_something_went_wrong)
      is EmoneyErrorMessage.GenericNetworkErrorMessage -> ResourceString(R.string.network_error_message)
      is EmoneyErrorMessage.CurrentBalanceMessage -> {
        // Shows the card's balance from the message, formatted into the "balance" key.
        PhraseModel(R.string.emoney_miryo_failure_subtitle)
            .with("balance", moneyFormatter.format(errMsg.balance).toString())
      }
    }
  }

  /**
   * Holds the injected formatter and text factory so that each inflated view gets a runner sharing
   * them.
   */
  class Factory @Inject constructor(
    private val moneyFormatter: Formatter<Money>,
    private val t2EmoneyDisplayRequestTextFactory: T2EmoneyDisplayRequestTextFactory
  ) {
    fun create(view: View) =
      T2EmoneyPaymentProcessingLayoutRunner(
          view,
          moneyFormatter,
          t2EmoneyDisplayRequestTextFactory
      )
  }

  /**
   * Binds EmoneyPaymentProcessingScreen to this layout with a BUYER_RIGHT screen hint; the
   * workflow system inflates the layout and builds the runner through factory::create.
   */
  class Binding(factory: Factory) : LayoutBinding<EmoneyPaymentProcessingScreen, Unit> by bindLayout(
      EmoneyPaymentProcessingScreen::class,
      R.layout.t2_emoney_payment_validation,
      ScreenHint(
          spot = BuyerSpots.BUYER_RIGHT
      ),
      runnerConstructor = factory::create
  )
}
