/*
 * Dialog screen in the buyer scope that tells the buyer their loyalty status was sent to a phone.
 * The Factory gets the buyer scope runner from the context's component, fills the message with the
 * runner's validSmsNumber, and offers only an OK button. For parcelling, the parent buyer path is
 * written after the superclass data, and CREATOR reads that BuyerScope back to rebuild the key.
 */
package com.squareup.ui.buyer.loyalty

import android.app.Dialog
import android.content.Context
import android.os.Parcel
import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.DialogScreen
import com.squareup.dagger.Components
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeComponent
import com.squareup.ui.buyer.PaymentExempt
import com.squareup.ui.main.InBuyerScope
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory

@DialogScreen(LoyaltyStatusSentDialog.Factory::class)
class LoyaltyStatusSentDialog(parent: BuyerScope) : InBuyerScope(parent), PaymentExempt {

  class Factory : DialogFactory {
    override fun create(context: Context): Single<out Dialog> {
      val runner = Components.component(context, BuyerScopeComponent::class.java).scopeRunner()
      return Single.just<Dialog>(
        ThemedAlertDialog.Builder(context)
          .setMessage(
            Phrase.from(context, R.string.loyalty_status_sent_to_phone)
              .put("phone", runner.validSmsNumber)
              .format()
              .toString()
          )
          .setPositiveButton(R.string.ok)
          .create()
      )
    }
  }

  companion object {
    /**
     * The !! throws if the parcel yields no BuyerScope.
     */
    @JvmField
    val CREATOR = ContainerTreeKey.PathCreator.fromParcel { parcel ->
      LoyaltyStatusSentDialog(parcel.readParcelable<BuyerScope>(BuyerScope::class.java.classLoader)!!)
    }
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) = super.doWriteToParcel(parcel, flags).also {
    // Written after the superclass data; this is the BuyerScope that CREATOR reads back as the
    // parent.
    parcel.writeParcelable(buyerPath, flags)
  }
}
