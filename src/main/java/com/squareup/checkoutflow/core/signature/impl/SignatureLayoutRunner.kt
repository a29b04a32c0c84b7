/*
 * Binds the signature-capture screen to an Android layout. Each SignatureScreen rendering rewires
 * the action bar, the clear and done buttons, the canvas listener and the agreement text, and
 * builds a tip bar when tipping is offered. The tip bar's buttons are added to the view only once,
 * but its listeners are replaced on every tipping rendering, so callbacks reach the newest
 * config's handlers. Checking a tip, opening the custom-tip field or typing an amount calls the
 * rendering's tip handlers. The runner also gives the signature canvas its backing bitmap and
 * retries when memory runs out.
 */
package com.squareup.checkoutflow.core.signature.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.squareup.analytics.RegisterViewName
import com.squareup.checkoutflow.core.signature.SignatureProps
import com.squareup.checkoutflow.core.signature.SignatureScreen
import com.squareup.crash.Breadcrumb
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.DebouncedTextWatcher
import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.SquareGlyphView
import com.squareup.marketfont.MarketButton
import com.squareup.money.MaxMoneyScrubber
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyLocaleHelper
import com.squareup.protos.common.CurrencyCode
import com.squareup.sdk.reader.api.R
import com.squareup.signature.SignatureRenderer
import com.squareup.signature.SignatureView
import com.squareup.ui.XableEditText
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.TextModel
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.widgets.CheckableGroup
import com.squareup.widgets.MessageView
import com.squareup.widgets.PersistentViewAnimator
import javax.inject.Inject
import kotlin.math.max
import shadow.com.squareup.picasso.Cache
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.Orientation
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.SoftInputMode
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Holds the inflated view and the services used for custom-tip money input and for freeing memory
 * when the canvas bitmap cannot be allocated; it is both the screen's renderer and the canvas's
 * bitmap provider.
 */
class SignatureLayoutRunner(
  private val view: View,
  private val picassoCache: Cache,
  private val moneyLocaleHelper: MoneyLocaleHelper,
  private val currencyCode: CurrencyCode
) : LayoutRunner<SignatureScreen>, SignatureRenderer.BitmapProvider {

  private val signHereView: TextView = Views.findById(view, R.id.please_sign_here)
  private val tipBar: CheckableGroup = Views.findById(view, R.id.tip_bar)
  private val tipAnimator: PersistentViewAnimator = Views.findById(view, R.id.tip_animator)
  private val customTip: XableEditText = Views.findById(view, R.id.custom_tip)
  private val xButton: SquareGlyphView = Views.findById(view, R.id.x_button)
  private val signatureView: SignatureView = Views.findById(view, R.id.signature_canvas)
  private val clearButton: MarketButton = Views.findById(view, R.id.sign_clear_button)
  private val doneButton: MarketButton = Views.findById(view, R.id.sign_done_button)
  private val buyerActionBar: BuyerNohoActionBar = Views.findById(view, R.id.buyer_action_bar)
  private val agreement: MessageView = Views.findById(view, R.id.agreement_label)

  private val inflater: LayoutInflater = LayoutInflater.from(tipBar.context)
  /**
   * Created at construction but added to the tip bar only on the first tipping rendering, which
   * also gives it the no_tip_button id.
   */
  private val noTipRadioButton = inflater.inflate(
      R.layout.signature_scaling_tip_option_item, tipBar, false
  ) as RadioButton

  /**
   * Added to the tip bar only when custom tipping is shown; it gets the custom_tip_button id at
   * that point.
   */
  private val customTipRadioButton = inflater.inflate(
      R.layout.signature_scaling_tip_option_item, tipBar, false
  ) as RadioButton

  /**
   * Set by the first HasTip rendering so that later renderings don't add a second set of buttons
   * and only refresh the listeners.
   */
  private var tipInflated: Boolean = false
  /**
   * Kept so that the previous rendering's watcher can be removed before a new one is attached;
   * otherwise both would forward typed text.
   */
  private var textChangedListener: TextWatcher? = null
  /**
   * Becomes true once no-tip or a preset tip is checked. The next switch to custom tip clears the
   * tip once and resets it, so checking custom tip again does not clear the tip again.
   */
  private var customTipIsClearable: Boolean = false

  /**
   * The tip bar is touched only for HasTip. A later rendering without tipping leaves a bar that
   * was built earlier, and its listeners, as they were.
   */
  override fun showRendering(
    rendering: SignatureScreen,
    containerHints: ContainerHints
  ) {
    renderSignatureView(rendering.signatureConfig, rendering.res)
    renderActionBar(rendering.headerInformation)
    renderAgreement(rendering.agreementPhrase)

    (rendering.tipConfig as? SignatureScreen.Tipping.HasTip)?.let { renderTipBar(it) }
  }

  private fun renderActionBar(headerInformation: SignatureScreen.HeaderInformation) {
    // System back and the up glyph both call the same cancel callback. Only the glyph changes: a
    // back arrow when the screen can retreat, and an X otherwise.
    view.setBackHandler {
      headerInformation.onCancelButtonPressed.invoke()
    }
    if (headerInformation.isRetreatable) {
      buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.BACK_ARROW) {
        headerInformation.onCancelButtonPressed.invoke()
      }
    } else {
      buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X) {
        headerInformation.onCancelButtonPressed.invoke()
      }
    }
    buyerActionBar.setTitle(headerInformation.title)
    buyerActionBar.setSubtitle(headerInformation.subtitle)
  }

  private fun renderSignatureView(
    signatureConfig: SignatureScreen.SignatureConfig,
    res: Res
  ) {
    clearButton.isEnabled = signatureConfig.clearSignature != null
    clearButton.text = res.getText(R.string.buyer_clear_signature)
    clearButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        signatureView.clear()
      }
    })

    val submitSignature = signatureConfig.submitSignature
    doneButton.isEnabled = submitSignature != null
    doneButton.text = res.getText(R.string.buyer_done_label)
    // With no submit handler the button is disabled, but any listener set by an earlier rendering
    // stays attached.
    if (submitSignature != null) {
      doneButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          signatureView.clearBitmap()
          submitSignature.invoke()
        }
      })
    }

    signHereView.text = when {
      signatureConfig.isCustomerPresent -> {
        res.getString(R.string.buyer_please_sign_here)
      }
      else -> {
        res.getString(R.string.buyer_please_sign_here_manual)
      }
    }

    // Replaced on each rendering so that callbacks use the current signatureConfig. Starting to
    // sign hides the prompt and dims the surrounding controls. A finished signature is pushed to
    // the config and the controls return to full opacity.
    signatureView.setListener(object : SignatureView.SignatureStateListener {
      override fun onSigned() {
        val signature = signatureView.signatureRenderer?.signature
            ?: throw IllegalStateException("Signature should be non-null during onSigned callback.")
        signatureConfig.setSignature(signature)
        fadeInButtons()
      }

      override fun onClearedSignature() {
        // Throws if the canvas reports a clear while the config has no clear handler, even though
        // the clear button is disabled in that state.
        val clearHandler = signatureConfig.clearSignature
            ?: throw IllegalArgumentException(
        "Clear handler must be set when the signature view is cleared."
            )
        clearHandler.invoke()
        signHereView.visibility = View.VISIBLE
      }

      override fun onStartedSigning() {
        signHereView.visibility = View.INVISIBLE
        fadeOutButtons()
      }
    })
    // The canvas obtains its drawing bitmap from createSignatureBitmap below.
    signatureView.setBitmapProvider(this)
    signatureView.setSignatureColor(Color.BLACK)
  }

  private fun renderAgreement(agreementPhrase: TextModel<CharSequence>) {
    agreement.text = agreementPhrase.evaluate(agreement.context)
  }

  private fun renderTipBar(tipConfig: SignatureScreen.Tipping.HasTip) {
    setTipListeners(tipConfig)

    // setTipListeners runs before this guard, so every rendering's handlers replace the old ones
    // even after the buttons have been built.
    if (tipInflated) return

    val tipOptions = tipConfig.tipInfo
    tipInflated = true
    tipAnimator.visibility = View.VISIBLE

    val noTipText = tipConfig.noTipText
    noTipRadioButton.text = noTipText.evaluate(noTipRadioButton.context)
    noTipRadioButton.id = R.id.no_tip_button
    // No-tip is placed first, at index 0, and starts out checked.
    tipBar.addView(noTipRadioButton, 0)
    tipBar.check(R.id.no_tip_button)

    // Preset buttons are added after no-tip in the order of tipInfo. A tip with ordinal 2 gets id
    // 412.
    for (tip in tipOptions) {
      val radioButton = inflater.inflate(
          R.layout.signature_tip_option_item, tipBar, false
      ) as RadioButton
      radioButton.text = tip.labelText
      // Option ids are offset so they can be mapped back to the tip ordinal on selection.
      radioButton.id = TIP_OPTION_ID + tip.ordinal
      tipBar.addView(radioButton)
    }

    val customTipConfig = tipConfig.customTipConfig
    // The custom field and its button are set up only for ShowCustomTip. In that case
    // moneyFormatter must be non-null, because the !! throws otherwise. The scrubber caps entered
    // amounts at customTipMaxMoney.
    if (customTipConfig is SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig.CustomTipConfig.ShowCustomTip) {
        val editText = customTip.editText
        val watcher = moneyLocaleHelper.configure(editText)
        watcher.addScrubber(MaxMoneyScrubber(
            moneyLocaleHelper,
            tipConfig.moneyFormatter!!,
            customTipConfig.customTipMaxMoney
        ))

        // The hint shows a zero amount formatted in the runner's currency.
        val zeroAmountAsHint = tipConfig.moneyFormatter!!.format(
            MoneyBuilder.of(0, currencyCode)
        )

        customTipRadioButton.id = R.id.custom_tip_button
        tipBar.addView(customTipRadioButton)

        customTip.editText.hint = zeroAmountAsHint
        customTip.editText.setOnFocusChangeListener { v, hasFocus ->
          if (!hasFocus) {
            Views.hideSoftKeyboard(v)
          }
        }

        val customTipText = tipConfig.customTipText
        customTipRadioButton.text = customTipText.evaluate(customTipRadioButton.context)
      }
  }

  private fun setTipListeners(tipConfig: SignatureScreen.Tipping.HasTip) {
    tipBar.setOnCheckedChangeListener(object : CheckableGroup.OnCheckedChangeListener {
      override fun onCheckedChanged(
        group: CheckableGroup,
        checkedId: Int,
        numberCheckedWithId: Int
      ) {
        // Any id other than no-tip or custom is treated as a preset. For example, checkedId 411
        // gives 411 - 410 = 1, which is passed to setTip.
        when (checkedId) {
          R.id.no_tip_button -> {
            tipConfig.clearTip.invoke()
            customTipIsClearable = true
          }
          R.id.custom_tip_button -> {
            showCustomTip()
            if (customTipIsClearable) {
              tipConfig.clearTip.invoke()
              customTipIsClearable = false
            }
          }
          else -> {
            val selectedTipIndex = checkedId - TIP_OPTION_ID
            tipConfig.setTip.invoke(selectedTipIndex)
            customTipIsClearable = true
          }
        }
      }
    })

    // A click on the custom button shows the field and its X button and clears the tip.
    // showCustomTip does nothing if the field is already showing, so it is harmless when the
    // checked-change listener has also called it.
    customTipRadioButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        showCustomTip()
        xButton.visibility = View.VISIBLE
        tipConfig.clearTip.invoke()
      }
    })

    // The field's clear button empties the text, clears the tip, checks no-tip again and returns
    // to the tip bar.
    customTip.setOnButtonClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        customTip.text = null
        tipConfig.clearTip.invoke()
        noTipRadioButton.isChecked = true
        showTipBar()
      }
    })

    textChangedListener?.let {
      customTip.removeTextChangedListener(it)
    }

    object : DebouncedTextWatcher() {
      override fun doTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Text is forwarded only while the custom field is the displayed child, so edits made
        // while the tip bar is showing are ignored.
        if (tipAnimator.displayedChildId == customTip.id) {
          tipConfig.setCustomTip.invoke(s)
        }
      }
    }
        .let {
          this.textChangedListener = it
          customTip.addTextChangedListener(it)
        }
  }

  /**
   * Switches only when the bar isn't already showing, and then hides the keyboard that the custom
   * field had opened.
   */
  private fun showTipBar() {
    val tipBarId = tipBar.id
    if (tipAnimator.displayedChildId != tipBarId) {
      tipAnimator.setDisplayedChildById(tipBarId)
      Views.hideSoftKeyboard(customTip.editText)
    }
  }

  /**
   * Switches only from the tip bar to the field, then focuses it and forces the soft keyboard
   * open.
   */
  private fun showCustomTip() {
    if (tipAnimator.displayedChildId == tipBar.id) {
      tipAnimator.setDisplayedChildById(customTip.id)
      customTip.editText.requestFocus()
      Views.showSoftKeyboard(customTip.editText, true)
    }
  }

  /**
   * Dims the action bar, tip bar and agreement to half opacity over 200 ms while the customer is
   * signing.
   */
  private fun fadeOutButtons() {
    ViewCompat.animate(buyerActionBar)
        .alpha(0.5f)
        .setDuration(FADE_DURATION_MS)

    ViewCompat.animate(tipBar)
        .alpha(0.5f)
        .setDuration(FADE_DURATION_MS)

    ViewCompat.animate(agreement)
        .alpha(0.5f)
        .setDuration(FADE_DURATION_MS)
  }

  /**
   * Restores the same three views to full opacity when a signature is completed.
   */
  private fun fadeInButtons() {
    ViewCompat.animate(buyerActionBar)
        .alpha(1f)
        .setDuration(FADE_DURATION_MS)

    ViewCompat.animate(tipBar)
        .alpha(1f)
        .setDuration(FADE_DURATION_MS)

    ViewCompat.animate(agreement)
        .alpha(1f)
        .setDuration(FADE_DURATION_MS)
  }

  /**
   * Dimensions are clamped to at least 1, so a 0x300 request becomes 1x300. ALPHA_8 stores one
   * alpha byte per pixel.
   */
  override fun createSignatureBitmap(
    width: Int,
    height: Int
  ): Bitmap {
    var width = width
    var height = height
    width = max(1, width)
    height = max(1, height)
    var attempt = 0
    // On running out of memory, free the image cache once and retry a few times.
    while (true) {
      try {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
      } catch (ex: IllegalArgumentException) {
        val message = ex.message
        if (message != null && message.contains("bitmap size exceeds")) {
          throw IllegalArgumentException("$message: ${width}x$height", ex)
        }
        throw ex
      } catch (ex: OutOfMemoryError) {
        // The cache is cleared and GC is requested only after the first failure. Later failures
        // just wait and try again.
        if (attempt == 0) {
          picassoCache.clear()
          Runtime.getRuntime()
              .gc()
        }
        Breadcrumb.drop("WARNING - Could not create $width x $height signature bitmap, attempt $attempt")
        // Attempts are counted from 0. The fifth failure raises the count to ATTEMPT_MAX (5) and
        // rethrows, so at most four 200 ms sleeps happen, 800 ms in total.
        if (ATTEMPT_MAX == ++attempt) {
          throw ex
        }
        SystemClock.sleep(ATTEMPT_DELAY)
      }
    }

  }

  /**
   * Receives the injected dependencies and creates one runner for each inflated sign_view.
   */
  class Factory @Inject
  constructor(
    private val picassoCache: Cache,
    private val moneyLocaleHelper: MoneyLocaleHelper,
    private val currencyCode: CurrencyCode
  ) {
    fun create(view: View): SignatureLayoutRunner {
      return SignatureLayoutRunner(view, picassoCache, moneyLocaleHelper, currencyCode)
    }
  }

  /**
   * Ties SignatureScreen to the sign_view layout. usePortrait selects portrait or sensor landscape
   * orientation, and on phones the soft keyboard pans the layout rather than resizing it.
   */
  class Binding(
    factory: Factory,
    usePortrait: Boolean
  ) : AbstractWorkflowViewFactory.LayoutBinding<SignatureScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      type = SignatureScreen::class,
      runnerConstructor = factory::create,
      layoutId = R.layout.sign_view,
      hint = ScreenHint(
          if (usePortrait) Orientation.PORTRAIT else Orientation.SENSOR_LANDSCAPE,
          Orientation.UNLOCKED,
          phoneSoftInputMode = SoftInputMode.PAN,
          spot = BuyerSpots.BUYER_RIGHT,
          analyticsName = RegisterViewName.PAYMENT_FLOW_SIGNATURE.value!!
      )
  )

  companion object {
    private const val FADE_DURATION_MS: Long = 200
    /**
     * Base id for preset tip buttons. Adding a tip's ordinal gives the button id, and subtracting
     * it gives the index back.
     */
    private const val TIP_OPTION_ID = 410
    /**
     * Total bitmap allocation attempts, each followed by an ATTEMPT_DELAY millisecond sleep except
     * the last.
     */
    private const val ATTEMPT_MAX = 5
    private const val ATTEMPT_DELAY = 200L
  }
}
