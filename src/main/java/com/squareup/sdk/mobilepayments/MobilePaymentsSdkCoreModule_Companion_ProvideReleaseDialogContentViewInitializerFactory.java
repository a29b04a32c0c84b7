/*
 * Supplies a DialogContentViewInitializer by calling MobilePaymentsSdkCoreModule's no-argument
 * companion method, with no dependencies to resolve.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.development.drawer.DialogContentViewInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideReleaseDialogContentViewInitializerFactory implements Factory<DialogContentViewInitializer> {
  @Override
  public DialogContentViewInitializer get() {
    return provideReleaseDialogContentViewInitializer();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideReleaseDialogContentViewInitializerFactory create(
      ) {
    // The nested holder class is initialized on first access, so the one shared factory is created
    // the first time create() runs. Every later call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static DialogContentViewInitializer provideReleaseDialogContentViewInitializer() {
    // A null result from the module fails the not-null check.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideReleaseDialogContentViewInitializer());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideReleaseDialogContentViewInitializerFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideReleaseDialogContentViewInitializerFactory();
  }
}
