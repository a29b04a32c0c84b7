/*
 * Binds CashDrawerManager to RealCashDrawerManager, which Dagger builds through its @Inject
 * constructor.
 */
package com.squareup.cashdrawermanager

import dagger.Binds
import dagger.Module

@Module abstract class CashDrawerManagerModule {
  @Binds abstract fun bindManager(manager: RealCashDrawerManager): CashDrawerManager
}
