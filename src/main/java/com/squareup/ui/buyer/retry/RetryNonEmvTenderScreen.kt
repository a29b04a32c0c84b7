/*
 * Defines a parcelable buyer-scope screen that shows the retry tender layout and wires its view to
 * the non-EMV retry strategy through a Dagger subcomponent. The Module binds
 * RetryNonEmvTenderStrategy as the RetryTenderStrategy, so the RetryTenderView injected by
 * Component gets the non-EMV retry behaviour. Parceling writes the parent buyer path after the
 * superclass data, and CREATOR reads it back to rebuild the screen under the same BuyerScope.
 */
package com.squareup.ui.buyer.retry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.sdk.reader.api.R
import com.squareup.ui.WithComponent
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.retry.RetryNonEmvTenderScreen.Component
import com.squareup.ui.main.InBuyerScope
import dagger.Binds
import dagger.Subcomponent

/**
 * Presents transaction state and buttons for retrying with current payment type or cancelling.
 * Used for tender types other than EMV.
 */
@WithComponent(Component::class)
class RetryNonEmvTenderScreen(parent: BuyerScope) : InBuyerScope(parent), LayoutScreen {

  @Subcomponent(modules = [Module::class])
  interface Component : RetryTenderView.ParentComponent {
    override fun inject(view: RetryTenderView)
  }

  @dagger.Module
  abstract class Module {
    @Binds
    abstract fun bindRetryTenderStrategy(s: RetryNonEmvTenderStrategy): RetryTenderPresenter.RetryTenderStrategy
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)
    // The buyer path is the only extra field written here, and doCreateFromParcel reads exactly
    // one parcelable back, so any field added here needs a matching read there.
    parcel.writeParcelable(buyerPath, flags)
  }

  override fun screenLayout() = R.layout.retry_tender_view

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RetryNonEmvTenderScreen> = object : ContainerTreeKey.PathCreator<RetryNonEmvTenderScreen>() {
      override fun newArray(size: Int) = arrayOfNulls<RetryNonEmvTenderScreen>(size)

      // The non-null assertion makes a parcel without a buyer path fail with an exception instead
      // of building a screen with no parent scope.
      override fun doCreateFromParcel(source: Parcel) =
          RetryNonEmvTenderScreen(source.readParcelable(BuyerScope::class.java.classLoader)!!)
    }
  }
}
