/*
 * Renders an emoney payment processing screen onto an inflated layout, one rendering at a time.
 * Each call to showRendering first re-wires the action button and the back/up handlers from the
 * current state's callbacks, then redraws the view only if the rendering differs from the one
 * shown last. Redrawing runs in two steps: the action bar title and subtitle come from the
 * transaction type, and the glyph area, title, subtitle, message and button come from the screen
 * state. Binding and Factory connect this runner to the workflow view factory, with Factory
 * building one runner per inflated view.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.checkoutflow.emoney.EmoneyBrandUtil.getDisplayNameForBrand
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.CurrentBalanceMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.GenericMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.GenericNetworkErrorMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ServerMessage
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyDisplayRequestTextFactory.getErrorMessageForReaderMessage
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyDisplayRequestTextFactory.getErrorTitleForReaderMessage
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.BalanceComplete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Complete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.FatalError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError.MiryoInteractions.HasAttemptedMiryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError.MiryoInteractions.HasNotAttemptedMiryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError.MiryoInteractions.NoValidReaderConnected
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Authorizing
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Cancelling
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.CheckingBalance
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Generic
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Online
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.ReceivingError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReaderNotConnected
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReadyForTap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Retap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.RetryableError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.StartingReader
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.CheckBalance
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.Miryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.Payment
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoButtonType
import com.squareup.noho.NohoButtonType.DESTRUCTIVE
import com.squareup.noho.NohoButtonType.PRIMARY
import com.squareup.phrase.Phrase
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.FixedText
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Renders an emoney payment processing screen.
 */
internal class EmoneyPaymentProcessingLayoutRunner(
  private val view: View,
  private val moneyFormatter: Formatter<Money>,
  private val emoneyGlyphTextFactory: EmoneyGlyphTextFactory
) :
  LayoutRunner<EmoneyPaymentProcessingScreen> {
  private val context: Context = view.context
  private val buyerActionBar = view.findViewById<BuyerNohoActionBar>(R.id.buyer_action_bar)
  private val titleView = view.findViewById<TextView>(R.id.glyph_title)
  private val subtitleView = view.findViewById<TextView>(R.id.glyph_subtitle)
  private val messageView = view.findViewById<MessageView>(R.id.glyph_message)
  private val warningView = view.findViewById<MessageView>(R.id.glyph_warning)
  private val spinnerContainer = view.findViewById<ViewGroup>(R.id.glyph_container)
  /**
   * Inflated once with no parent and reused in every state that shows a spinner, success or
   * failure glyph; updateDisplay empties the container before re-adding it.
   */
  private val spinnerGlyph = View.inflate(view.context, R.layout.auth_spinner_glyph, null) as MarinSpinnerGlyph
  private val actionButton = view.findViewById<NohoButton>(R.id.payment_processing_primary_button)
  /**
   * Starts as null, so the first rendering always goes through a full redraw.
   */
  private var previousRendering: EmoneyPaymentProcessingScreen? = null

  override fun showRendering(
    rendering: EmoneyPaymentProcessingScreen,
    containerHints: ContainerHints
  ) {
    // Handlers are re-registered on every call, before the equality check, so the button and back
    // actions always use the latest rendering's callbacks.
    updateHandlers(rendering)
    // A rendering equal to the previous one skips the redraw, so spinner reset and transitions are
    // not replayed and views are not rebuilt.
    if (rendering != previousRendering) {
      updateDisplay(rendering)
      updateWarningView(rendering)
     }
    previousRendering = rendering
  }

  /**
   * Maps each screen state to the callbacks for the action button and for back/up. States that
   * never call setupActionButton keep whatever listener was set before; updateDisplay hides the
   * button in those states.
   */
  private fun updateHandlers(rendering: EmoneyPaymentProcessingScreen) {
    when (val screenState = rendering.state) {
      is StartingReader -> setupBackHandling(screenState.onBackPressed)
      is ReaderNotConnected -> setupBackHandling(screenState.onBackPressed)
      is ReadyForTap -> setupBackHandling(screenState.onBackPressed)
      is BalanceComplete -> setupBackHandling(screenState.onBackPressed)
      is Retap, is Processing -> disconnectBackHandling()
      is Complete -> {
        setupActionButton(screenState.onContinue)
        disconnectBackHandling()
      }
      is RetryableError -> {
        setupActionButton(screenState.onRetry)
        setupBackHandling(screenState.onBackPressed)
      }
      is FatalError -> {
        setupActionButton(screenState.onCancel)
        // A fatal error has only one way out, so the button and back both call onCancel.
        setupBackHandling(screenState.onCancel)
      }
      is MiryoError -> {
        val miryoInteractions = screenState.miryoInteractions
        // Which Miryo interactions exist decides the wiring: retry without back before any Miryo
        // attempt, back only when no valid reader is connected, and both after an attempt.
        when (miryoInteractions) {
          is HasNotAttemptedMiryo -> {
            setupActionButton(miryoInteractions.onRetry)
            disconnectBackHandling()
          }
          is NoValidReaderConnected -> {
            setupBackHandling(miryoInteractions.onBackPressed)
          }
          is HasAttemptedMiryo -> {
            setupActionButton(miryoInteractions.onRetry)
            setupBackHandling(miryoInteractions.onBackPressed)
          }
        }
      }
    }
  }

  /**
   * Sets the action bar from the transaction type, then resets the body widgets and fills them in
   * from the screen state.
   */
  private fun updateDisplay(data: EmoneyPaymentProcessingScreen) {
    val screenState = data.state
    val transactionType = data.transactionType
    when (transactionType) {
      is Payment -> {
        // A balance exists only in the Complete, RetryableError and FatalError states. For
        // example, Complete with a balance fills the "with balance" string with the brand name and
        // the formatted balance; any other state uses the plain brand title.
        val balance = getBalanceFromScreenState(screenState)
        val actionBarSubtitle = if (balance != null) {
          FixedText(
            Phrase.from(context.getString(R.string.emoney_payment_title_with_balance))
              .put("brand", context.getString(getDisplayNameForBrand(data.brand)))
              .put("balance", moneyFormatter.format(balance))
              .format().toString()
          )
        } else {
          FixedText(
            Phrase.from(context.getString(R.string.emoney_payment_title))
              .put("brand", context.getString(getDisplayNameForBrand(data.brand)))
              .format().toString()
          )
        }
        buyerActionBar.setTitle(FixedText(moneyFormatter.format(transactionType.money).toString()))
        buyerActionBar.setSubtitle(actionBarSubtitle)
      }
      is Miryo -> {
        // Both strings are filled with the brand only; showingBalanceCheck only picks which
        // resource is used.
        val actionBarTitle = if (transactionType.showingBalanceCheck) {
          R.string.emoney_payment_title_with_balance_check
        } else {
          R.string.emoney_payment_title
        }
        buyerActionBar.setTitle(FixedText(moneyFormatter.format(transactionType.money).toString()))
        buyerActionBar.setSubtitle(
          FixedText(
            Phrase.from(context.getString(actionBarTitle))
              .put(
                "brand",
                context.getString(getDisplayNameForBrand(data.brand))
              )
              .format().toString()
          )
        )
      }
      is CheckBalance -> {
        // Balance checks show no amount: the title is fixed text and the subtitle is just the
        // brand name.
        buyerActionBar.setTitle(FixedText(context.getString(R.string.emoney_check_balance)))
        buyerActionBar.setSubtitle(FixedText(context.getString(getDisplayNameForBrand(data.brand))))
      }
    }

    // Resets the shared widgets before each state branch. Emptying the container is required
    // because spinnerGlyph is re-added below, and Android's addView throws if the child already
    // has a parent.
    spinnerContainer.removeAllViews()
    actionButton.visibility = View.GONE
    subtitleView.visibility = View.GONE
    messageView.visibility = View.VISIBLE
    when (screenState) {
      is StartingReader -> {
        spinnerGlyph.reset()
        spinnerContainer.addView(spinnerGlyph)
        titleView.text = context.getString(R.string.emoney_reader_not_ready_title)
        messageView.text = null
      }
      is ReaderNotConnected -> {
        spinnerGlyph.transitionToFailure()
        spinnerContainer.addView(spinnerGlyph)
        titleView.text = context.getString(R.string.emoney_reader_disconnected_title)
        messageView.text = context.getString(R.string.emoney_reader_disconnected_subtitle)
      }
      is ReadyForTap -> {
        addCardReaderImage(spinnerContainer)
        // A balance check uses the plain tap prompt; a payment uses the prompt that also asks the
        // user to wait for the beep.
        val prompt = if (screenState.checkingBalance) {
          context.getString(R.string.emoney_tap_card_prompt)
        } else {
          context.getString(R.string.emoney_tap_card_wait_for_beep_prompt)
        }
        titleView.text = Phrase.from(prompt)
          .put("card", context.getString(getDisplayNameForBrand(data.brand)))
          .format().toString()
        messageView.text = null
      }
      is Retap -> {
        addCardReaderImage(spinnerContainer)
        titleView.text = Phrase.from(context.getString(R.string.emoney_tap_again))
          .put("card", context.getString(getDisplayNameForBrand(data.brand)))
          .format().toString()
        // The message text is null when the retap carries no error message.
        messageView.text = getMessageFromError(screenState.errorMessage)
      }
      is Processing -> {
        spinnerGlyph.reset()
        spinnerContainer.addView(spinnerGlyph)
        // The when is exhaustive over the Processing subtypes; ReceivingError shows no title.
        titleView.text = when (screenState) {
          is Generic, is Online -> context.getString(R.string.emoney_processing_message)
          is CheckingBalance -> context.getString(R.string.emoney_processing)
          is Authorizing -> context.getString(R.string.emoney_authorizing)
          is ReceivingError -> null
          is Cancelling -> context.getString(R.string.emoney_canceling)
        }
        // Only Generic and Online add a second line; every other processing subtype clears the
        // message.
        messageView.text = when (screenState) {
          is Generic -> context.getString(R.string.emoney_processing)
          is Online -> context.getString(R.string.emoney_online_processing)
          is ReceivingError,
          is Authorizing,
          is CheckingBalance,
          is Cancelling -> null
        }
      }
      is Complete -> {
        spinnerGlyph.transitionToSuccess()
        spinnerContainer.addView(spinnerGlyph)
        titleView.text = context.getString(R.string.emoney_payment_complete)
        // The extra subtitle is shown only when completion came through the Miryo path.
        messageView.text = if (screenState.fromMiryo) {
          context.getString(R.string.emoney_payment_complete_miryo_subtitle)
        } else {
          null
        }
        // The button runs onContinue, which updateHandlers wired for Complete.
        actionButton.visibility = View.VISIBLE
        actionButton.text = context.getString(R.string.continue_label)
        actionButton.apply(PRIMARY)
      }
      is BalanceComplete -> {
        // BalanceComplete shows no button; the user leaves through the back handler set in
        // updateHandlers.
        spinnerGlyph.transitionToSuccess()
        spinnerContainer.addView(spinnerGlyph)
        titleView.text =
          Phrase.from(context.getString(R.string.emoney_current_balance_message))
            .put("balance", moneyFormatter.format(screenState.balance))
            .format().toString()
        messageView.text = null
      }
      is RetryableError -> {
        // RetryableError and FatalError share one layout and differ only in the button label and
        // style: retry in primary style here, cancel in destructive style below.
        setUpErrorView(
          data.transactionType, screenState.errorMessage, R.string.emoney_payment_error_retry,
          PRIMARY
        )
      }
      is FatalError -> {
        setUpErrorView(
          data.transactionType, screenState.errorMessage, R.string.emoney_payment_error_cancel,
          DESTRUCTIVE
        )
      }
      is MiryoError -> {
        // A Miryo error is the only state that shows the subtitle. Its message reports the
        // previous balance and uses the no-reader text when no valid reader is connected.
        subtitleView.visibility = View.VISIBLE
        val messageId = if (screenState.miryoInteractions is NoValidReaderConnected) {
          R.string.emoney_miryo_error_no_reader
        } else {
          R.string.emoney_miryo_error
        }
        spinnerGlyph.transitionToFailure()
        spinnerContainer.addView(spinnerGlyph)
        titleView.text = context.getString(R.string.emoney_unknown_error)
        subtitleView.text = context.getString(R.string.emoney_miryo_error_subtitle)
        messageView.text = Phrase.from(context.getString(messageId))
          .put("previous_balance", moneyFormatter.format(screenState.previousBalance))
          .format().toString()
        // The button is hidden when no valid reader is connected, because that interaction wires
        // no retry callback.
        Views.setVisibleOrInvisible(
          actionButton, screenState.miryoInteractions !is NoValidReaderConnected
        )
        actionButton.text = context.getString(R.string.emoney_verify_balance)
        actionButton.apply(PRIMARY)
      }
    }
  }

  /**
   * Called from showRendering whenever the rendering changes, so the warning view follows the
   * current rendering.
   */
  private fun updateWarningView(screen: EmoneyPaymentProcessingScreen) {
    // Goes through emoneyGlyphTextFactory for the whole screen and evaluates the result against
    // the context only when it is non-null.
    val warningText = emoneyGlyphTextFactory.getWarningText(screen)
    warningView.setTextAndVisibility(warningText?.evaluate(context))
  }

  /**
   * Adds the vector image of the r12 reader to [container].
   */
  private fun addCardReaderImage(container: ViewGroup) {
    // A new ImageView is made on each call; because the container was emptied first, it holds only
    // this image.
    val imageView = ImageView(container.context)
    // The drawable is built with a fresh theme that has Cardreader_Dark applied with force, so its
    // themed attributes resolve against that style. checkNotNull throws if the drawable cannot be
    // created.
    val r12EmojiReader = checkNotNull(
      VectorDrawableCompat.create(
        imageView.context.resources,
        R.drawable.icon_r12_reader_no_icon_144,
        imageView.context.resources.newTheme()
          .apply { applyStyle(R.style.Cardreader_Dark, /* force= */ true) }
      )
    )
    imageView.setImageDrawable(r12EmojiReader)
    container.addView(imageView)
  }

  /**
   * Used only for the payment subtitle. Every other state returns null, and the subtitle then
   * omits the balance.
   */
  private fun getBalanceFromScreenState(screenState: ScreenState): Money? {
    return if (screenState is Complete) {
      screenState.balance
    } else if (screenState is RetryableError) {
      screenState.balance
    } else if (screenState is FatalError) {
      screenState.balance
    } else {
      null
    }
  }

  private fun setUpErrorView(
    transactionType: TransactionType,
    errorMessage: EmoneyErrorMessage,
    actionButtonTextId: Int,
    buttonAppearance: NohoButtonType
  ) {
    // Checked in order: a balance check always gets the verify-balance title; otherwise a
    // CurrentBalanceMessage with fromMiryo gets the Miryo title; anything else gets the generic
    // payment error title.
    val titleId = when {
      transactionType is CheckBalance -> R.string.emoney_verify_balance_failed_title
      errorMessage is CurrentBalanceMessage && errorMessage.fromMiryo ->
        R.string.emoney_payment_error_miryo_title
      else -> R.string.emoney_payment_error_title
    }
    // Reader messages can change the title through getErrorTitleForReaderMessage, which receives
    // titleId as its input. Every other message type uses titleId directly.
    val title = when (errorMessage) {
      is ReaderMessage -> {
        getErrorTitleForReaderMessage(errorMessage, titleId).evaluate(context)
      }
      else -> context.getString(titleId)
    }
    val message = getMessageFromError(errorMessage)
    spinnerGlyph.transitionToFailure()
    spinnerContainer.addView(spinnerGlyph)
    titleView.text = title
    messageView.text = message
    actionButton.visibility = View.VISIBLE
    actionButton.text = context.getString(actionButtonTextId)
    actionButton.apply(buttonAppearance)
  }

  /**
   * Returns null for a null error, and also when a ReaderMessage has no text of its own. A
   * ServerMessage shows the server's text as is. A CurrentBalanceMessage fills the Miryo failure
   * string with the formatted balance.
   */
  private fun getMessageFromError(errorMessage: EmoneyErrorMessage?): String? {
    var message: String? = null
    when (errorMessage) {
      null -> {}
      is ReaderMessage -> {
        // Evaluates the optional reader text and assigns the result, null included, to message.
        getErrorMessageForReaderMessage(errorMessage)?.evaluate(context).also { message = it }
      }
      is ServerMessage -> message = errorMessage.genericMessage
      is GenericMessage -> message = context.getString(R.string.emoney_something_went_wrong)
      is GenericNetworkErrorMessage -> message = context.getString(R.string.network_error_message)
      is CurrentBalanceMessage -> {
        message = Phrase.from(context.getString(R.string.emoney_miryo_failure_subtitle))
          .put("balance", moneyFormatter.format(errorMessage.balance))
          .format().toString()
      }
    }
    return message
  }

  /**
   * setOnClickListener replaces any earlier listener, so only the most recent state's callback is
   * attached.
   */
  private fun setupActionButton(callback: (Unit) -> Unit) {
    actionButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        callback(Unit)
      }
    })
  }

  /**
   * The hardware back and the X up glyph call the same callback, so both exits behave the same.
   */
  private fun setupBackHandling(callback: (Unit) -> Unit) {
    view.setBackHandler { callback(Unit) }
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X) { callback(Unit) }
    buyerActionBar.showUpGlyph()
  }

  private fun disconnectBackHandling() {
    // Installs an empty handler so a callback from an earlier state can no longer fire on back.
    view.setBackHandler { }
    buyerActionBar.hideUpGlyph()
  }

  /**
   * Ties EmoneyPaymentProcessingScreen to the emoney_payment_validation layout in the BUYER_RIGHT
   * spot and builds the runner for each inflated view with factory::create.
   */
  class Binding(factory: Factory) :
    LayoutBinding<EmoneyPaymentProcessingScreen, Unit> by bindLayout(
      type = EmoneyPaymentProcessingScreen::class,
      layoutId = R.layout.emoney_payment_validation,
      hint = ScreenHint(
        spot = BuyerSpots.BUYER_RIGHT
      ),
      runnerConstructor = factory::create
    )

  /**
   * Holds the injected formatter and glyph text factory so that each inflated view gets its own
   * runner sharing them.
   */
  class Factory @Inject constructor(
    private val moneyFormatter: Formatter<Money>,
    private val emoneyGlyphTextFactory: EmoneyGlyphTextFactory
  ) {
    fun create(view: View): EmoneyPaymentProcessingLayoutRunner {
      return EmoneyPaymentProcessingLayoutRunner(
        view,
        moneyFormatter,
        emoneyGlyphTextFactory
      )
    }
  }
}
