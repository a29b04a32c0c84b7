/*
 * Defines the retry screen for a failed EMV tender, nested in an EMV scope and shown with the
 * shared retry tender layout. Its Dagger subcomponent binds RetryEmvTenderStrategy as the strategy
 * used by the shared retry presenter. The screen writes its EMV scope to a parcel and rebuilds
 * itself from it.
 */
package com.squareup.ui.buyer.emv.retry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.sdk.reader.api.R
import com.squareup.ui.WithComponent
import com.squareup.ui.buyer.emv.EmvScope
import com.squareup.ui.buyer.emv.InEmvScope
import com.squareup.ui.buyer.retry.RetryTenderPresenter
import com.squareup.ui.buyer.retry.RetryTenderView
import dagger.Binds
import dagger.Subcomponent

/**
 * Retry an EMV tender.
 */
@WithComponent(RetryEmvTenderScreen.Component::class)
class RetryEmvTenderScreen(parent: EmvScope) : InEmvScope(parent), LayoutScreen {

  @dagger.Module
  abstract class Module {
    /**
     * Any RetryTenderStrategy requested inside this subcomponent resolves to the EMV strategy.
     */
    @Binds
    abstract fun bindRetryTenderStrategy(
      strategy: RetryEmvTenderStrategy
    ): RetryTenderPresenter.RetryTenderStrategy
  }

  @Subcomponent(modules = [Module::class])
  interface Component : RetryTenderView.ParentComponent {
    override fun inject(view: RetryTenderView)
  }

  override fun screenLayout() = R.layout.retry_tender_view

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RetryEmvTenderScreen> =
      object : ContainerTreeKey.PathCreator<RetryEmvTenderScreen>() {
        override fun newArray(size: Int) = arrayOfNulls<RetryEmvTenderScreen>(size)

        override fun doCreateFromParcel(source: Parcel) = RetryEmvTenderScreen(
            source.readParcelable<EmvScope>(EmvScope::class.java.classLoader)!!
        )
      }
  }

  override fun doWriteToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The EMV path is written after the base data. doCreateFromParcel reads it back with the
    // EmvScope class loader, and its non-null assertion throws if the value is missing.
    super.doWriteToParcel(dest, flags)
    dest.writeParcelable(emvPath, flags)
  }
}
