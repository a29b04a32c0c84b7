/*
 * Dagger module whose two providers both point to BlankScreen and ignore the existing history they
 * receive: Home yields a one-element list, PaymentFlowHistoryFactory a one-screen History.
 */
package com.squareup.ui.main;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;

import shadow.flow.History;

@Module
public abstract class BlankHomeScreenModule {

  @Provides
  public static Home provideHome() {
    return existingHistory -> Collections.singletonList(BlankScreen.INSTANCE);
  }

  @Provides
  public static PaymentFlowHistoryFactory providePaymentFlowHistoryFactory() {
    return existingHistory -> History.single(BlankScreen.INSTANCE);
  }
}
