/*
 * Assembles a RealAccessiblePinTutorialViewFactory for Dagger from three factory objects: the done
 * coordinator factory, the step coordinator factory and the dialog factory. get() resolves each
 * provider in that order and hands the results to newInstance, which passes them to the
 * constructor in the same order. create stores the three providers, and since nothing is cached,
 * each get() call builds a new view factory.
 */
package com.squareup.accessibility.pin.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealAccessiblePinTutorialViewFactory_Factory implements Factory<RealAccessiblePinTutorialViewFactory> {
  private final Provider<AccessiblePinTutorialDoneCoordinator.Factory> doneCoordinatorFactoryProvider;

  private final Provider<AccessiblePinTutorialStepCoordinator.Factory> stepCoordinatorFactoryProvider;

  private final Provider<AccessiblePinTutorialDialogFactory.Factory> dialogFactoryProvider;

  public RealAccessiblePinTutorialViewFactory_Factory(
      Provider<AccessiblePinTutorialDoneCoordinator.Factory> doneCoordinatorFactoryProvider,
      Provider<AccessiblePinTutorialStepCoordinator.Factory> stepCoordinatorFactoryProvider,
      Provider<AccessiblePinTutorialDialogFactory.Factory> dialogFactoryProvider) {
    this.doneCoordinatorFactoryProvider = doneCoordinatorFactoryProvider;
    this.stepCoordinatorFactoryProvider = stepCoordinatorFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public RealAccessiblePinTutorialViewFactory get() {
    // The arguments follow the constructor's parameter order of done, step, then dialog; the three
    // have distinct types, so a swapped order would not compile.
    return newInstance(doneCoordinatorFactoryProvider.get(), stepCoordinatorFactoryProvider.get(), dialogFactoryProvider.get());
  }

  public static RealAccessiblePinTutorialViewFactory_Factory create(
      Provider<AccessiblePinTutorialDoneCoordinator.Factory> doneCoordinatorFactoryProvider,
      Provider<AccessiblePinTutorialStepCoordinator.Factory> stepCoordinatorFactoryProvider,
      Provider<AccessiblePinTutorialDialogFactory.Factory> dialogFactoryProvider) {
    return new RealAccessiblePinTutorialViewFactory_Factory(doneCoordinatorFactoryProvider, stepCoordinatorFactoryProvider, dialogFactoryProvider);
  }

  /**
   * Lets callers that already hold the three factories build the view factory without going
   * through providers.
   */
  public static RealAccessiblePinTutorialViewFactory newInstance(
      AccessiblePinTutorialDoneCoordinator.Factory doneCoordinatorFactory,
      AccessiblePinTutorialStepCoordinator.Factory stepCoordinatorFactory,
      AccessiblePinTutorialDialogFactory.Factory dialogFactory) {
    return new RealAccessiblePinTutorialViewFactory(doneCoordinatorFactory, stepCoordinatorFactory, dialogFactory);
  }
}
