/*
 * Declares the card screen for adjusting loyalty points. It names the layout and a grow-over spot,
 * and gets its coordinator from a Dagger subcomponent. It also defines the Runner contract the
 * coordinator calls and the loading states the coordinator renders. The screen is parceled by
 * writing crmPath after the superclass data, and CREATOR rebuilds it from that single parcelable.
 */
package com.squareup.ui.crm.cards.loyalty

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.sdk.reader.api.R
import com.squareup.ui.ErrorsBarPresenter
import com.squareup.ui.ErrorsBarView
import com.squareup.ui.WithComponent
import com.squareup.ui.crm.flow.InCrmScope
import com.squareup.ui.main.RegisterTreeKey
import dagger.Subcomponent
import io.reactivex.Observable
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.coordinators.CoordinatorProvider

@CardScreen
@WithComponent(AdjustPointsScreen.Component::class)
class AdjustPointsScreen(crmPath: RegisterTreeKey) : InCrmScope(crmPath), LayoutScreen,
  HasSpot, CoordinatorProvider {
  override fun screenLayout(): Int = R.layout.crm_adjust_points

  override fun getSpot(context: Context): Spot = Spots.GROW_OVER

  /**
   * The coordinator comes from the Component attached to the view, so each screen scope gets its
   * own instance.
   */
  override fun provideCoordinator(view: View): Coordinator {
    return Components.component(view, Component::class.java).adjustPointsCoordinator()
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)

    // CREATOR reads exactly this parcelable back, so the write and read must stay in step.
    parcel.writeParcelable(crmPath, flags)
  }

  /**
   * LOADING shows the spinner and ERROR shows an errors-bar message. NOT_SAVED_YET makes no visual
   * change.
   */
  enum class AdjustPointsLoadingState {
    NOT_SAVED_YET,
    LOADING,
    ERROR
  }

  /**
   * The coordinator reads adjustment data from this contract and forwards the user's input,
   * choices and save or close actions through it.
   */
  interface Runner {
    fun getAdjustmentType(): ViewLoyaltyBalanceScreen.Runner.AdjustmentType
    val loyaltyStatusPoints: Int
    fun adjustPointsLoadingState(): Observable<AdjustPointsLoadingState>
    fun shouldShowSmsDisclaimer(): Boolean
    fun currentAdjustment(): Observable<Int>
    fun enterAdjustment(adjustment: Int)
    fun setAdjustReason(reason: LoyaltyServiceHelper.AdjustPointsReason?)
    fun canGoNegative(): Boolean
    fun saveAdjustmentAmount()
    fun closeAdjustPointsScreen()
  }

  /**
   * ErrorsBarPresenter.SharedScope plus ErrorsBarView.Component lets the card share an errors bar
   * presenter with its coordinator.
   */
  @SingleIn(AdjustPointsScreen::class)
  @ErrorsBarPresenter.SharedScope
  @Subcomponent
  interface Component : ErrorsBarView.Component {
    fun adjustPointsCoordinator(): AdjustPointsCoordinator
  }

  companion object {
    /**
     * The `!!` assumes the parcel always holds the crmPath written by doWriteToParcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<AdjustPointsScreen> =
      ContainerTreeKey.PathCreator.fromParcel { parcel ->
        AdjustPointsScreen(parcel.readParcelable(RegisterTreeKey::class.java.classLoader)!!)
      }
  }
}
