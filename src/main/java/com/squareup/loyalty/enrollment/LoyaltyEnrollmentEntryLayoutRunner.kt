/*
 * Binds the loyalty enrollment entry layout to each LoyaltyEnrollmentEntryScreen rendering.
 * Binding ties the screen class to its layout and passes the inflated view to Factory.create,
 * which adds the injected phone scrubber and merchant image loader. The runner looks up its child
 * views once and attaches the phone-formatting watcher once. After that, showRendering restyles,
 * relabels and rewires those same views for every rendering it receives.
 */
package com.squareup.loyalty.enrollment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.loyalty.ui.FlyingStarsBackgroundView
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoEditText
import com.squareup.sdk.reader.api.R
import com.squareup.text.InsertingScrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.util.exhaustive
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class LoyaltyEnrollmentEntryLayoutRunner(
  private val view: View,
  @InsertingScrubber.PhoneNumber private val phoneNumberScrubber: InsertingScrubber,
  private val merchantImagePicasso: MerchantImagePicasso
) : LayoutRunner<LoyaltyEnrollmentEntryScreen> {

  private val newSale: NohoButton = view.findViewById(R.id.loyalty_new_sale)
  private val title: TextView = view.findViewById(R.id.loyalty_enrollment_title)
  private val subtitle: TextView = view.findViewById(R.id.loyalty_enrollment_subtitle)
  private val noThanks: NohoButton = view.findViewById(R.id.loyalty_enrollment_button_no_thanks)
  private val checkIn: NohoButton = view.findViewById(R.id.loyalty_enrollment_button_sign_up)
  private val phoneEditText: NohoEditText =
    view.findViewById(R.id.loyalty_enrollment_phone_edit_text)
  private val termsOfService: TextView = view.findViewById(R.id.loyalty_enrollment_terms_of_service)

  private val stars = view.findViewById<FlyingStarsBackgroundView>(R.id.loyalty_stars_background)

  private val receiptSentLayout: ViewGroup = view.findViewById(R.id.receipt_sent_layout)
  private val receiptSentTitle: TextView = view.findViewById(R.id.checkout_receipt_sent_label)

  /**
   * Nullable because findViewById returns null when the inflated layout has no such id; the safe
   * call in showRendering then skips setting the label.
   */
  private val phoneNumberLabel: TextView? =
    view.findViewById(R.id.loyalty_enrollment_phone_number_label)

  private val merchantImage: ImageView = view.findViewById(R.id.loyalty_enrollment_merchant_image)
  private val merchantImageOverlay: View =
    view.findViewById(R.id.loyalty_enrollment_merchant_image_overlay)

  /**
   * The watcher is added here rather than in showRendering, so repeated renderings do not stack
   * several scrubbing watchers on the same field.
   */
  init {
    phoneEditText.addTextChangedListener(object : ScrubbingTextWatcher(
        phoneNumberScrubber,
        phoneEditText
    ) {})
  }

  override fun showRendering(
    rendering: LoyaltyEnrollmentEntryScreen,
    containerHints: ContainerHints
  ) {
    // The theme decides the background and the text colors. StarsAnimated starts the star
    // animation and uses muted colors, while MerchantHeroImage loads the merchant image with its
    // overlay and uses body colors. Because of exhaustive, a new theme subtype fails compilation
    // until it is handled here.
    when (rendering.data.backgroundTheme) {
      is LoyaltyEnrollmentScreen.BackgroundTheme.StarsAnimated -> {
        stars.ensureAnimationStarted()
        subtitle.setTextColor(ContextCompat.getColor(view.context, R.color.noho_text_row_description))
        termsOfService.setTextColor(ContextCompat.getColor(view.context, R.color.noho_text_hint))
      }
      is LoyaltyEnrollmentScreen.BackgroundTheme.MerchantHeroImage -> {
        merchantImage.loadMerchantBackground(
            merchantImagePicasso,
            rendering.workflowMerchantImage,
            merchantImageOverlay
        )
        subtitle.setTextColor(ContextCompat.getColor(view.context, R.color.noho_text_body))
        termsOfService.setTextColor(ContextCompat.getColor(view.context, R.color.noho_text_body))
      }
    }.exhaustive

    // Disable back button.
    view.setBackHandler {}

    // Listeners are replaced on every rendering, so each tap calls the callbacks of the latest
    // rendering rather than a stale one.
    newSale.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onNewSale()
      }
    })
    newSale.text = rendering.data.newSaleText
    noThanks.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onNoThanks()
      }
    })
    noThanks.text = rendering.data.noThanksText

    checkIn.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        // A prefilled phone takes precedence over whatever is typed. For example, with a non-null
        // prefilledPhone the field's digits are ignored; otherwise the field's current text is
        // wrapped in ManualPhone.
        rendering.onCheckIn(
            rendering.data.prefilledPhone ?: PhoneType.ManualPhone(phoneEditText.text.toString())
        )
      }
    })
    checkIn.text = rendering.data.checkInText

    phoneNumberLabel?.text = rendering.data.phoneNumberLabel

    title.text = rendering.data.title
    subtitle.text = rendering.data.subtitle
    termsOfService.text = rendering.data.termsOfServiceText
    // The hint shows the prefilled number when there is one, so the customer can see which phone
    // will be used; otherwise it shows the generic hint.
    phoneEditText.hint = rendering.data.prefilledPhone?.phone ?: rendering.data.phoneTextHint
    // The field's contents come from rendering.phoneText on every pass, not only from local
    // typing.
    phoneEditText.setWorkflowText(rendering.phoneText)
    checkIn.isEnabled = rendering.data.checkInButtonEnabled

    // Receipt-sent state is drawn by a helper into the dedicated layout and title views found at
    // construction.
    renderReceiptSent(rendering.data.receiptSent, receiptSentLayout, receiptSentTitle)
  }

  /**
   * Holds the injected dependencies, so Binding only has to supply the inflated view.
   */
  class Factory @Inject constructor(
    @InsertingScrubber.PhoneNumber private val phoneNumberScrubber: InsertingScrubber,
    private val merchantImagePicasso: MerchantImagePicasso
  ) {
    fun create(view: View): LoyaltyEnrollmentEntryLayoutRunner {
      return LoyaltyEnrollmentEntryLayoutRunner(
          view,
          phoneNumberScrubber,
          merchantImagePicasso
      )
    }
  }

  /**
   * Delegates to bindLayout, which pairs the screen class with its layout resource and builds the
   * runner through factory::create.
   */
  class Binding(factory: Factory) : AbstractWorkflowViewFactory.LayoutBinding<LoyaltyEnrollmentEntryScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      LoyaltyEnrollmentEntryScreen::class,
      R.layout.loyalty_enrollment_entry,
      runnerConstructor = factory::create
  )
}
