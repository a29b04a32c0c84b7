/*
 * Dagger module contributed to AppScope whose @Binds method makes
 * AndroidConfigurationChangeMonitor resolve to RealAndroidConfigurationChangeMonitor. Because that
 * class is @SingleIn(AppScope), every injection site shares one flow, so a fire from one place
 * reaches collectors elsewhere.
 */
package com.squareup.android.activity

import com.squareup.dagger.AppScope
import com.squareup.util.AndroidConfigurationChangeMonitor
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(isMultibinding = false,
    originClass = RealAndroidConfigurationChangeMonitor::class, rank = -2147483648)
@Module
@ContributesTo(AppScope::class)
public interface RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8
    {
  @Binds
  public
      fun bindAndroidConfigurationChangeMonitor(real: RealAndroidConfigurationChangeMonitor):
      AndroidConfigurationChangeMonitor
}
