/*
 * Dagger module that binds TenderProtoFactory to DefaultTenderProtoFactory wherever the interface
 * is injected.
 */
package com.squareup.payment.tender;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DefaultTenderProtoFactoryModule {
  @Binds abstract TenderProtoFactory bindTenderProtoFactory(DefaultTenderProtoFactory it);
}
