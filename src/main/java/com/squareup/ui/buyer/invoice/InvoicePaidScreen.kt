package com.squareup.ui.buyer.invoice

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.CardReaderId
import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.ui.WithComponent
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.invoice.InvoicePaidScreen.Component
import com.squareup.ui.main.InBuyerScope
import dagger.Subcomponent

/**
 * Shown in place of the receipt screen once a payment taken from an invoice is made: the invoice
 * is paid ([isLastPayment]) or, for a partial payment, the balance still due
 * ([remainingBalance]). While the card used stays in the reader ([smartCardReaderId]) the buyer is
 * asked to remove it.
 */
@WithComponent(Component::class)
class InvoicePaidScreen(
  parent: BuyerScope,
  val uniqueKey: String,
  val remainingBalance: Money?,
  val smartCardReaderId: CardReaderId?,
  val isLastPayment: Boolean
) : InBuyerScope(parent), LayoutScreen {

  @Subcomponent
  interface Component {
    fun inject(view: InvoicePaidView)
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)
    // Read back in this order by CREATOR.
    parcel.writeParcelable(buyerPath, flags)
    parcel.writeString(uniqueKey)
    parcel.writeParcelable(remainingBalance, flags)
    // A presence flag precedes the reader id, which is not parcelable itself.
    if (smartCardReaderId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(smartCardReaderId.id)
    }
    parcel.writeInt(if (isLastPayment) 1 else 0)
  }

  override fun screenLayout() = R.layout.invoice_paid_view

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InvoicePaidScreen> =
      object : ContainerTreeKey.PathCreator<InvoicePaidScreen>() {
        override fun newArray(size: Int) = arrayOfNulls<InvoicePaidScreen>(size)

        override fun doCreateFromParcel(source: Parcel): InvoicePaidScreen {
          val parent = source.readParcelable<BuyerScope>(BuyerScope::class.java.classLoader)!!
          val uniqueKey = source.readString()!!
          val remainingBalance = source.readParcelable<Money>(Money::class.java.classLoader)
          val smartCardReaderId = if (source.readInt() != 0) CardReaderId(source.readInt()) else null
          val isLastPayment = source.readInt() != 0
          return InvoicePaidScreen(parent, uniqueKey, remainingBalance, smartCardReaderId, isLastPayment)
        }
      }
  }
}
