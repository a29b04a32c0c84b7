/*
 * Supplies RealEmvDipScreenHandler instances for Dagger from a Provider of the default
 * insert/remove processor. create and the constructor only store that Provider. Each get()
 * resolves it and passes it through newInstance to the handler's constructor, so every call builds
 * a new handler with its own processor stack, whose bottom entry is a fresh no-op processor.
 */
package com.squareup.cardreader.dipper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmvDipScreenHandler_Factory implements Factory<RealEmvDipScreenHandler> {
  private final Provider<DefaultEmvCardInsertRemoveProcessor>
      defaultEmvCardInsertRemoveProcessorProvider;

  public RealEmvDipScreenHandler_Factory(
      Provider<DefaultEmvCardInsertRemoveProcessor>
          defaultEmvCardInsertRemoveProcessorProvider) {
    this.defaultEmvCardInsertRemoveProcessorProvider =
        defaultEmvCardInsertRemoveProcessorProvider;
  }

  @Override
  public RealEmvDipScreenHandler get() {
    return newInstance(defaultEmvCardInsertRemoveProcessorProvider.get());
  }

  public static RealEmvDipScreenHandler_Factory create(
      Provider<DefaultEmvCardInsertRemoveProcessor>
          defaultEmvCardInsertRemoveProcessorProvider) {
    return new RealEmvDipScreenHandler_Factory(
        defaultEmvCardInsertRemoveProcessorProvider);
  }

  public static RealEmvDipScreenHandler newInstance(
      DefaultEmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor) {
    return new RealEmvDipScreenHandler(defaultEmvCardInsertRemoveProcessor);
  }
}
