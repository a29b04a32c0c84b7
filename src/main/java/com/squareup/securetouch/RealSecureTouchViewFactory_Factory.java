/*
 * Builds RealSecureTouchViewFactory from four collaborators: a SecureTouchLayoutRunner.Factory, an
 * EnableAccessibleKeypadDialogFactory.Factory, a SecureTouchModeSelectionLayoutRunner.Factory and
 * a CompoundWorkflowViewFactory. The first three are nested factory types that sibling classes in
 * this package produce, such as SecureTouchLayoutRunner_Factory_Factory. When the graph routes
 * these providers to those classes, one get() here triggers each of them in turn.
 */
package com.squareup.securetouch;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.workflow.CompoundWorkflowViewFactory;

public final class RealSecureTouchViewFactory_Factory implements Factory<RealSecureTouchViewFactory> {
  /**
   * Holding Providers instead of values defers creating each collaborator until get(), so
   * constructing this factory instantiates none of the view collaborators.
   */
  private final Provider<SecureTouchLayoutRunner.Factory> layoutRunnerFactoryProvider;

  private final Provider<EnableAccessibleKeypadDialogFactory.Factory> keypadDialogFactoryProvider;

  private final Provider<SecureTouchModeSelectionLayoutRunner.Factory> modeSelectionFactoryProvider;

  private final Provider<CompoundWorkflowViewFactory> compoundViewFactoryProvider;

  public RealSecureTouchViewFactory_Factory(
      Provider<SecureTouchLayoutRunner.Factory> layoutRunnerFactoryProvider,
      Provider<EnableAccessibleKeypadDialogFactory.Factory> keypadDialogFactoryProvider,
      Provider<SecureTouchModeSelectionLayoutRunner.Factory> modeSelectionFactoryProvider,
      Provider<CompoundWorkflowViewFactory> compoundViewFactoryProvider) {
    this.layoutRunnerFactoryProvider = layoutRunnerFactoryProvider;
    this.keypadDialogFactoryProvider = keypadDialogFactoryProvider;
    this.modeSelectionFactoryProvider = modeSelectionFactoryProvider;
    this.compoundViewFactoryProvider = compoundViewFactoryProvider;
  }

  @Override
  public RealSecureTouchViewFactory get() {
    // Resolves the four dependencies in argument order (layout runner factory, keypad dialog
    // factory, mode selection factory, compound view factory) and constructs a new view factory on
    // every call.
    return newInstance(layoutRunnerFactoryProvider.get(), keypadDialogFactoryProvider.get(), modeSelectionFactoryProvider.get(), compoundViewFactoryProvider.get());
  }

  public static RealSecureTouchViewFactory_Factory create(
      Provider<SecureTouchLayoutRunner.Factory> layoutRunnerFactoryProvider,
      Provider<EnableAccessibleKeypadDialogFactory.Factory> keypadDialogFactoryProvider,
      Provider<SecureTouchModeSelectionLayoutRunner.Factory> modeSelectionFactoryProvider,
      Provider<CompoundWorkflowViewFactory> compoundViewFactoryProvider) {
    return new RealSecureTouchViewFactory_Factory(layoutRunnerFactoryProvider, keypadDialogFactoryProvider, modeSelectionFactoryProvider, compoundViewFactoryProvider);
  }

  /**
   * Every parameter has a distinct type, so passing two of them in swapped order fails to compile
   * rather than wiring the wrong collaborator.
   */
  public static RealSecureTouchViewFactory newInstance(
      SecureTouchLayoutRunner.Factory layoutRunnerFactory,
      EnableAccessibleKeypadDialogFactory.Factory keypadDialogFactory,
      SecureTouchModeSelectionLayoutRunner.Factory modeSelectionFactory,
      CompoundWorkflowViewFactory compoundViewFactory) {
    return new RealSecureTouchViewFactory(layoutRunnerFactory, keypadDialogFactory, modeSelectionFactory, compoundViewFactory);
  }
}
