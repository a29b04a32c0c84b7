/*
 * Binds a LoyaltyEnrolledStatusScreen rendering to its inflated layout. The init block looks up
 * the child views once and adopts the reward-tier RecyclerView. After that, showRendering runs for
 * each new rendering and pushes its data into those same views, so every call overwrites what the
 * previous one set. The one exception is the points animation, which starts only once. Factory
 * holds the injected dependencies, and Binding pairs the screen class with
 * R.layout.loyalty_enrolled_status, using Factory.create to build the runner.
 */
package com.squareup.loyalty.enrollment

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.debounce.onClickDebounced
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.AvailableRewardTiers
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.CashAppBanner
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.SendMyStatusState.Enabled
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.SendMyStatusState.Sent
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme.MerchantHeroImage
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme.StarsAnimated
import com.squareup.loyalty.ui.FlyingStarsBackgroundView
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoLabel
import com.squareup.noho.NohoRow
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.util.exhaustive
import com.squareup.util.setGone
import com.squareup.util.setVisible
import com.squareup.util.setVisibleOrGone
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.picasso.Picasso
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class LoyaltyEnrolledStatusLayoutRunner(
  private val view: View,
  private val recyclerFactory: RecyclerFactory,
  private val picasso: Picasso,
  private val merchantImagePicasso: MerchantImagePicasso
) : LayoutRunner<LoyaltyEnrolledStatusScreen> {

  private val newSale: NohoButton
  private val merchantName: TextView
  private val rewardProgressView: RewardProgressView
  private val pointsTotal: TextView
  private val pointsEarned: TextView
  private val stars: FlyingStarsBackgroundView
  private val rewardsPane: View
  private val sendStatusButton: NohoLabel
  private val sentStatus: NohoLabel
  /**
   * Read once per runner from resources. When it is false, the Cash App banner views are never
   * looked up and the banner state in each rendering is ignored.
   */
  private val hasRoomForCashAppBanner: Boolean = view.resources.getBoolean(R.bool.device_has_room_for_cash_app_banner)
  /**
   * Lazy, so findViewById runs only on the first rendering that reaches the banner block, which
   * requires hasRoomForCashAppBanner to be true.
   */
  private val cashAppBannerLayout by lazy { view.findViewById<View>(R.id.loyalty_enrolled_cash_banner) }
  private val cashAppBannerText by lazy { view.findViewById<NohoLabel>(R.id.loyalty_enrolled_cash_banner_text) }
  private val rewardsRecyclerView: RecyclerView
  private val rewardsRecycler: Recycler<AvailableRewardTiers>
  private val receiptSentLayout: ViewGroup
  private val receiptSentTitle: TextView

  private val merchantLogo: ImageView
  private val merchantImage: ImageView
  private val merchantImageOverlay: View

  init {
    newSale = view.findViewById(R.id.loyalty_new_sale)
    merchantName = view.findViewById(R.id.loyalty_enrolled_status_merchant_name)
    rewardProgressView = view.findViewById(R.id.loyalty_reward_progress_view)
    pointsTotal = view.findViewById(R.id.loyalty_enrolled_status_points_total)
    pointsEarned = view.findViewById(R.id.loyalty_enrolled_status_points_earned)
    stars = view.findViewById(R.id.loyalty_stars_background)
    rewardsPane = view.findViewById(R.id.loyalty_enrolled_status_rewards_pane)
    sendStatusButton = view.findViewById(R.id.loyalty_enrolled_send_status_sms)
    sentStatus = view.findViewById(R.id.loyalty_enrolled_sent_status_sms)
    rewardsRecyclerView = view.findViewById(R.id.loyalty_enrolled_status_rewards_recycler)
    // Each AvailableRewardTiers subtype gets its own row type: Title becomes a programmatic
    // NohoLabel, and RewardTier inflates a layout. Diffing and binding use the dispatchers
    // supplied by recyclerFactory.
    rewardsRecycler = Recycler.adopt<AvailableRewardTiers>(rewardsRecyclerView) {
      mainDispatcher = recyclerFactory.mainDispatcher
      backgroundDispatcher = recyclerFactory.backgroundDispatcher

      // Centered bold title above the reward tiers.
      row<AvailableRewardTiers.Title, NohoLabel> {
        create { context ->
          view = NohoLabel(context)
          view.gravity = Gravity.CENTER
          view.setTypeface(view.typeface, Typeface.BOLD)
          view.layoutParams = ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
          ).apply {
            // The bottom margin separates the title from the first tier row below it.
            setMargins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.noho_spacing_small))
          }
          bind { _, title -> view.text = title.rewardsPaneTitle }
        }
      }

      row<AvailableRewardTiers.RewardTier, View> {
        create(R.layout.available_reward_tier) {
          // Looked up once per created row view; later binds on a recycled view only reassign the
          // label and description.
          val nohoRow = view.findViewById<NohoRow>(R.id.loyalty_available_reward_tier_row)
          bind { _, tier ->
            nohoRow.label = tier.cost
            nohoRow.description = tier.name
          }
        }
      }
    }
    receiptSentLayout = view.findViewById(R.id.receipt_sent_layout)
    receiptSentTitle = view.findViewById(R.id.checkout_receipt_sent_label)

    merchantLogo = view.findViewById(R.id.loyalty_enrolled_status_merchant_logo)
    merchantImage = view.findViewById(R.id.loyalty_enrollment_merchant_image)
    merchantImageOverlay = view.findViewById(R.id.loyalty_enrollment_merchant_image_overlay)
  }

  override fun showRendering(
    rendering: LoyaltyEnrolledStatusScreen,
    containerHints: ContainerHints
  ) {
    // exhaustive makes this when an expression, so a new BackgroundTheme subtype fails to compile
    // until it is handled here. This runs on every rendering, so the merchant background is
    // requested again each time.
    when (rendering.data.backgroundTheme) {
      is StarsAnimated -> stars.ensureAnimationStarted()
      is MerchantHeroImage -> {
        merchantImage.loadMerchantBackground(
            merchantImagePicasso,
            rendering.workflowMerchantImage,
            merchantImageOverlay
        )
      }
    }.exhaustive

    // An empty handler consumes back presses, so back does nothing while this screen is showing.
    view.setBackHandler {
      // Consume back press.
    }

    newSale.onClickDebounced { rendering.onNewSale() }
    newSale.text = rendering.data.newSaleText
    sendStatusButton.onClickDebounced { rendering.onSendMyStatus() }
    // Text and visibility come from the same state. Enabled shows only the button with its text,
    // Sent shows only the sent label, and any other state hides both and sets their text to null.
    sendStatusButton.text = (rendering.data.sendMyStatusState as? Enabled)?.sendSmsStatus
    sendStatusButton.setVisibleOrGone(rendering.data.sendMyStatusState is Enabled)
    sentStatus.setVisibleOrGone(rendering.data.sendMyStatusState is Sent)
    sentStatus.text = (rendering.data.sendMyStatusState as? Sent)?.smsStatusSent

    // On devices without room, the banner's visibility is never touched and keeps whatever the
    // layout inflated with.
    if (hasRoomForCashAppBanner) {
      val cashAppBanner = rendering.data.cashAppBannerState
      cashAppBannerLayout.setVisibleOrGone(cashAppBanner is CashAppBanner.Showing)
      if (cashAppBanner is CashAppBanner.Showing) {
        cashAppBannerText.text = cashAppBanner.text
      }
    }

    merchantName.text = rendering.data.merchantName
    pointsTotal.setVisibleOrGone(rendering.data.pointsTotal != null)
    // Text is assigned only when non-null. A hidden label therefore keeps the text from an earlier
    // rendering, but it is not visible.
    if (rendering.data.pointsTotal != null) {
      pointsTotal.text = rendering.data.pointsTotal
    }
    pointsEarned.text = rendering.data.pointsEarned

    // This guard limits the animation to once per runner. Later renderings with different
    // rewardProgressViewData neither restart nor update the progress view.
    if (!rewardProgressView.isAnimatingOrAnimated()) {
      rewardProgressView.startPointsAnimation(rendering.data.rewardProgressViewData)
    }

    // An empty list hides the pane, but setData still runs so the recycler holds no stale rows.
    rewardsPane.setVisibleOrGone(rendering.data.availableRewardTiers.isNotEmpty())
    rewardsRecycler.setData(rendering.data.availableRewardTiers.toDataSource())

    // The logo shows only when a URL exists and there are no reward tiers. For example, a URL with
    // two tiers hides the logo, and a null URL hides it regardless of the tiers.
    rendering.data.merchantProfileImageUrl?.let { imageUrl ->
      if (rendering.data.availableRewardTiers.isEmpty()) {
        merchantLogo.setVisible()
        // fit() defers the load until merchantLogo has been measured, then centerCrop scales the
        // image to fill those bounds.
        picasso.load(imageUrl)
            .fit()
            .centerCrop()
            .into(merchantLogo)
      } else {
        merchantLogo.setGone()
      }
    } ?: run {
      merchantLogo.setGone()
    }

    // Runs last and receives the cached layout and title, so the receipt-sent state is refreshed
    // on every rendering.
    renderReceiptSent(rendering.data.receiptSent, receiptSentLayout, receiptSentTitle)
  }

  class Factory @Inject constructor(
    private val recyclerFactory: RecyclerFactory,
    private val picasso: Picasso,
    private val merchantImagePicasso: MerchantImagePicasso
  ) {
    /**
     * Gives each inflated view its own runner while sharing the injected recyclerFactory and
     * Picasso instances.
     */
    fun create(view: View): LoyaltyEnrolledStatusLayoutRunner =
      LoyaltyEnrolledStatusLayoutRunner(view, recyclerFactory, picasso, merchantImagePicasso)
  }

  /**
   * Delegates to bindLayout, which inflates R.layout.loyalty_enrolled_status for
   * LoyaltyEnrolledStatusScreen renderings and creates the runner through factory::create.
   */
  class Binding(
    factory: Factory
  ) : AbstractWorkflowViewFactory.LayoutBinding<LoyaltyEnrolledStatusScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      LoyaltyEnrolledStatusScreen::class,
      R.layout.loyalty_enrolled_status,
      runnerConstructor = factory::create
  )
}
