/*
 * Supplies the MessagePoster bound as the UI thread handler by calling
 * MobilePaymentsSdkCoreModule's no-argument companion method on each get(). create() returns one
 * shared factory from a lazily initialized holder. A null result from the module fails the
 * not-null check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory implements Factory<MessagePoster> {
  @Override
  public MessagePoster get() {
    return uiThreadHandler();
  }

  public static MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagePoster uiThreadHandler() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.uiThreadHandler());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory();
  }
}
