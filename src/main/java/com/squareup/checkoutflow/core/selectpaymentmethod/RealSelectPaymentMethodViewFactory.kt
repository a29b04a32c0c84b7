/*
 * Maps the select-payment-method screen keys to views. A primary and a secondary layout are both
 * driven by coordinators from the one injected SelectMethodCoordinator.Factory, and four dialog
 * keys are mapped to their dialog factories. Only the primary screen gets a custom hint: it hides
 * the soft keyboard on phones and uses a private Spot that slides views vertically on forward
 * navigation.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialogFactory
import com.squareup.container.spot.Spot
import com.squareup.dagger.ActivityScope
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.SoftInputMode

/**
 * Anvil contributes this class as the activity-scoped binding for SelectPaymentMethodViewFactory,
 * so anything injecting that interface receives it.
 */
@ContributesBinding(ActivityScope::class, SelectPaymentMethodViewFactory::class)
class RealSelectPaymentMethodViewFactory @Inject constructor(
  selectMethodFactory: SelectMethodCoordinator.Factory,
  moneyFormatter: Formatter<Money>
) : AbstractWorkflowViewFactory(
  bindLayout(
      SelectMethodScreenKeys.PRIMARY,
      R.layout.payment_type_layout,
      ScreenHint(
          phoneSoftInputMode = SoftInputMode.HIDDEN,
          spot = DismissAndShowSpot
      ),
      coordinatorForScreens = selectMethodFactory::build
  ),
  bindLayout(
      SelectMethodScreenKeys.SECONDARY,
      R.layout.payment_type_more_layout,
      coordinatorForScreens = selectMethodFactory::build
  ),
  bindDialog(ConfirmChargeCardOnFileDialog.KEY) {
    /**
     * This uses a lambda rather than a constructor reference because this dialog factory also
     * needs the injected money formatter.
     */
    ConfirmChargeCardOnFileDialogFactory(it, moneyFormatter)
  },
  bindDialog(CancelSplitTenderTransactionDialog.KEY, ::CancelSplitTenderTransactionDialogFactory),
  bindDialog(ConfirmCollectCashDialog.KEY, ::ConfirmCollectCashDialogFactory),
  bindDialog(SplitTenderWarningDialog.KEY, ::SplitTenderWarningDialogFactory)
), SelectPaymentMethodViewFactory {

  private object DismissAndShowSpot : Spot(true) {
    @JvmField val CREATOR: Parcelable.Creator<DismissAndShowSpot> = Spot.forSpotSingleton(this)

    override fun forwardIncomingAnimation(
      set: AnimatorSet,
      hostContainer: ViewGroup,
      incomingView: View,
      outgoingView: View
    ) {
      // The incoming view starts one full height below its resting place and slides up to zero
      // offset; for example, a 600px-tall view moves from translationY 600 to 0.
      val incomingSlide =
        ObjectAnimator.ofFloat(incomingView, View.TRANSLATION_Y, incomingView.height.toFloat(), 0f)
      incomingSlide.duration = durationForView(incomingView)
      set.play(incomingSlide)
    }

    override fun backwardIncomingAnimation(
      set: AnimatorSet,
      hostContainer: ViewGroup,
      incomingView: View,
      outgoingView: View
    ) {
      // No animation for backward navigation.
    }

    override fun forwardOutgoingAnimation(
      set: AnimatorSet,
      hostContainer: ViewGroup,
      incomingView: View,
      outgoingView: View
    ) {
      // This mirrors the incoming slide: the outgoing view moves down by its own height, ending
      // one full height below where it started.
      val outgoingSlide =
        ObjectAnimator.ofFloat(outgoingView, View.TRANSLATION_Y, 0f, outgoingView.height.toFloat())
      outgoingSlide.duration = durationForView(outgoingView)
      set.play(outgoingSlide)
    }

    override fun backwardOutgoingAnimation(
      set: AnimatorSet,
      hostContainer: ViewGroup,
      incomingView: View,
      outgoingView: View
    ) {
      // No animation for backward navigation.
    }

    /**
     * Reads the platform's short animation time in milliseconds from the view's resources and
     * widens it to the Long that Animator durations take.
     */
    fun durationForView(view: View): Long {
      return view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
  }
}
