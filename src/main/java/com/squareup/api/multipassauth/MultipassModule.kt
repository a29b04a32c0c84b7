/*
 * Binds RealMultipassOtkHelper as the implementation injected wherever a MultipassOtkHelper is
 * requested.
 */
package com.squareup.api.multipassauth

import com.squareup.api.multipassauth.onetimekey.MultipassOtkHelper
import com.squareup.api.multipassauth.onetimekey.RealMultipassOtkHelper
import dagger.Binds
import dagger.Module

@Module
abstract class MultipassModule {
  @Binds
  abstract fun bindMultipassOtkHelper(multipassOtkHelper: RealMultipassOtkHelper): MultipassOtkHelper
}
