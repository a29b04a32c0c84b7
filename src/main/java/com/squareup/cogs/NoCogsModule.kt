/*
 * Dagger module that binds the Cogs interface to NoCogs.
 */
package com.squareup.cogs

import dagger.Binds
import dagger.Module

@Module abstract class NoCogsModule {
  @Binds abstract fun bindCogs(noCogs: NoCogs): Cogs
}
