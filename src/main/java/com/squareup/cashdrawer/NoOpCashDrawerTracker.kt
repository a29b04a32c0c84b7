package com.squareup.cashdrawer

import com.squareup.dagger.LoggedInScope
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * No-operation implementation of the [CashDrawerTracker]. All methods are no-op and always
 * returns the default values. `mayHaveAvailableCashDrawers()`, `getAvailableCashDrawers()`,
 * and `cashDrawers` return false, emptyList, and empty Observable.
 */
@ContributesBinding(LoggedInScope::class)
class NoOpCashDrawerTracker @Inject constructor() : CashDrawerTracker {

  /**
   * Reporting false here means RealCashDrawerManager sees no connected drawer when this binding is
   * used.
   */
  override fun mayHaveAvailableCashDrawers(): Boolean = false

  override fun hasAvailableCashDrawers(): Boolean = false

  override fun getAvailableCashDrawers(): List<CashDrawer> = emptyList()

  override val availablePrinterCashDrawerCount: Int
    get() = 0

  override val availableUsbCashDrawerCount: Int
    get() = 0

  /**
   * Completes at once with no emission, so subscribers never receive even an empty list.
   */
  override fun cashDrawers(): Observable<List<CashDrawer>> {
    return Observable.empty()
  }

  /**
   * No drawer is opened and no listener is told of an open.
   */
  override fun openAllCashDrawers() {
  }

  /**
   * Listeners are not kept, so none is ever called back.
   */
  override fun addListener(listener: CashDrawerTracker.Listener) {
  }

  override fun removeListener(listener: CashDrawerTracker.Listener) {
  }
}
