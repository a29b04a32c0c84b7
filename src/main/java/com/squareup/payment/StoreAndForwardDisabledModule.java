/*
 * Abstract module with one @Binds method; a component that installs it supplies a Disabled
 * instance wherever the setting interface is injected.
 */
package com.squareup.payment;

import dagger.Binds;

/** Binds {@link StoreAndForwardEnabledSetting} to {@link StoreAndForwardEnabledSetting.Disabled}. */
@dagger.Module public abstract class StoreAndForwardDisabledModule {
  @Binds abstract StoreAndForwardEnabledSetting bindStoreAndForwardEnabled(
      StoreAndForwardEnabledSetting.Disabled disabled);
}
