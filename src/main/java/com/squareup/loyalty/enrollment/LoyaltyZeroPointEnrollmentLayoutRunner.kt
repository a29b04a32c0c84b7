/*
 * Renders the zero-point loyalty enrollment screen inside a workflow UI. Binding links the screen
 * class to its layout and asks Factory to build a runner for each inflated view. The runner finds
 * its child views once, at construction, and sets up a recycler of reward-tier rows. showRendering
 * then pushes each new screen's texts, tier list, background and click callbacks into those views.
 * Button taps call back into the current rendering, and back presses are consumed.
 */
package com.squareup.loyalty.enrollment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.debounce.onClickDebounced
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.noho.NohoButton
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.util.exhaustive
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class LoyaltyZeroPointEnrollmentLayoutRunner(
    private val view: View,
    private val recyclerFactory: RecyclerFactory,
    private val merchantImagePicasso: MerchantImagePicasso
) : LayoutRunner<LoyaltyZeroPointEnrollmentScreen> {
    /**
     * Factory holds the injected dependencies, so Binding can build a runner from nothing but the
     * inflated view.
     */
    class Factory @Inject constructor(
        private val recyclerFactory: RecyclerFactory,
        private val merchantImagePicasso: MerchantImagePicasso
    ) {
        fun create(view: View): LoyaltyZeroPointEnrollmentLayoutRunner {
            return LoyaltyZeroPointEnrollmentLayoutRunner(view, recyclerFactory, merchantImagePicasso)
        }
    }

    private val newSale: NohoButton = view.findViewById(R.id.loyalty_new_sale)
    private val title: TextView = view.findViewById(R.id.loyalty_zero_point_enrollment_title)
    private val subtitle: TextView = view.findViewById(R.id.loyalty_zero_point_enrollment_subtitle)
    private val rule: TextView = view.findViewById(R.id.loyalty_zero_point_enrollment_rule)
    private val join: NohoButton = view.findViewById(R.id.loyalty_zero_point_enrollment_button_join)
    private val receiptSentLayout: ViewGroup = view.findViewById(R.id.receipt_sent_layout)
    private val receiptSentTitle: TextView = view.findViewById(R.id.checkout_receipt_sent_label)
    private val recyclerView: RecyclerView =
        view.findViewById(R.id.loyalty_zero_point_enrollment_recycler)
    /**
     * This is assigned in init; Recycler.adopt attaches to the RecyclerView already in the layout
     * rather than creating a new one.
     */
    private val recycler: Recycler<LoyaltyZeroPointEnrollmentScreen.RewardTierDescription>
    private val merchantImage: ImageView = view.findViewById(R.id.loyalty_enrollment_merchant_image)
    private val merchantImageOverlay: View = view.findViewById(R.id.loyalty_enrollment_merchant_image_overlay)

    init {
        recycler = Recycler.adopt(recyclerView) {
            mainDispatcher = recyclerFactory.mainDispatcher
            backgroundDispatcher = recyclerFactory.backgroundDispatcher
            row<LoyaltyZeroPointEnrollmentScreen.RewardTierDescription, ViewGroup> {
                // Each row's cost and name views are looked up once, when the row is created, and
                // bind only updates their text, so recycled rows reuse the lookups.
                create(R.layout.loyalty_enrollment_reward_row) {
                    val costView =
                        view.findViewById<TextView>(R.id.reward_row_cost)
                    val nameView =
                        view.findViewById<TextView>(R.id.reward_row_name)
                    bind { _, item ->
                        costView.text = item.cost
                        nameView.text = item.name
                    }
                }
            }
        }
    }

    override fun showRendering(
        rendering: LoyaltyZeroPointEnrollmentScreen,
        containerHints: ContainerHints
    ) {

        // The animated-stars theme needs no work here; only the merchant hero image theme loads a
        // background into merchantImage along with its overlay.
        when (rendering.data.backgroundTheme) {
            is LoyaltyEnrollmentScreen.BackgroundTheme.StarsAnimated -> {
            }
            is LoyaltyEnrollmentScreen.BackgroundTheme.MerchantHeroImage ->
            {
                merchantImage.loadMerchantBackground(merchantImagePicasso,rendering.workflowMerchantImage,merchantImageOverlay)
            }
        }.exhaustive

        // The empty handler consumes back presses, so the system back action does nothing on this
        // screen.
        view.setBackHandler { }
        // Listeners are set again on every rendering, so taps always invoke the callbacks of the
        // latest rendering rather than an earlier one.
        newSale.onClickDebounced { rendering.onNewSale() }
        newSale.text = rendering.data.newSaleText
        title.text = rendering.data.title
        subtitle.text = rendering.data.subtitle
        rule.text = rendering.data.loyaltyProgramRequirements
        // The whole tier list is replaced on each rendering.
        recycler.data = rendering.data.rewardTierDescriptions.toDataSource()
        join.text = rendering.data.joinButtonText
        join.onClickDebounced { rendering.onJoin() }

        // The receipt-sent state is passed together with the container and label that display it.
        renderReceiptSent(rendering.data.receiptSent,receiptSentLayout,receiptSentTitle)
    }

    /**
     * bindLayout supplies the LayoutBinding through delegation and calls runnerConstructor with
     * each view inflated from the loyalty_zero_point_enrollment layout.
     */
    class Binding(
        factory: Factory
    ) : AbstractWorkflowViewFactory.LayoutBinding<LoyaltyZeroPointEnrollmentScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
        LoyaltyZeroPointEnrollmentScreen::class,
        R.layout.loyalty_zero_point_enrollment,
        runnerConstructor = { view -> factory.create(view) }
    )
}
