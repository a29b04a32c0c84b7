/*
 * Builds WorkflowPosContainer objects for Dagger by holding one Provider for each of the nine
 * constructor dependencies. get() resolves eight of them immediately and wraps the Scoped
 * registrar provider in a Lazy, then passes all nine to newInstance, which calls the constructor.
 * The registrar is the only dependency whose resolution waits until the container first asks for
 * it. create builds the factory from the same providers, and newInstance builds a container
 * directly from values that are already resolved.
 */
package com.squareup.ui.main;

import com.squareup.accessibility.AccessibilityScrubberSetup;
import com.squareup.container.ContainerBackgroundsProvider;
import com.squareup.container.inversion.RootWorkflowProvider;
import com.squareup.rootspinner.RootSpinner;
import com.squareup.ui.MainActivityBackHandler;
import com.squareup.util.Device;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public final class WorkflowPosContainer_Factory implements Factory<WorkflowPosContainer> {
  private final Provider<AccessibilityScrubberSetup> accessibilityScrubberSetupProvider;

  private final Provider<RootSpinner> rootSpinnerProvider;

  private final Provider<BadKeyboardHider> badKeyboardHiderProvider;

  private final Provider<ContainerBackgroundsProvider> containerBackgroundsProvider;

  private final Provider<Device> deviceProvider;

  /**
   * The container receives a Historian.Factory rather than a Historian, and works out for itself
   * how and when to obtain one.
   */
  private final Provider<Historian.Factory> historianFactoryProvider;

  /**
   * Typed only as Scoped, so the container receives whatever Scoped binding backs this provider.
   * It is passed on as a Lazy instead of being resolved in get().
   */
  private final Provider<Scoped> registrarProvider;

  private final Provider<RootWorkflowProvider> rootProvider;

  private final Provider<MainActivityBackHandler> activityBackHandlerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory has no side effects
   * on the dependency graph.
   */
  public WorkflowPosContainer_Factory(
      Provider<AccessibilityScrubberSetup> accessibilityScrubberSetupProvider,
      Provider<RootSpinner> rootSpinnerProvider,
      Provider<BadKeyboardHider> badKeyboardHiderProvider,
      Provider<ContainerBackgroundsProvider> containerBackgroundsProvider,
      Provider<Device> deviceProvider,
      Provider<Historian.Factory> historianFactoryProvider,
      Provider<Scoped> registrarProvider,
      Provider<RootWorkflowProvider> rootProvider,
      Provider<MainActivityBackHandler> activityBackHandlerProvider) {
    this.accessibilityScrubberSetupProvider = accessibilityScrubberSetupProvider;
    this.rootSpinnerProvider = rootSpinnerProvider;
    this.badKeyboardHiderProvider = badKeyboardHiderProvider;
    this.containerBackgroundsProvider = containerBackgroundsProvider;
    this.deviceProvider = deviceProvider;
    this.historianFactoryProvider = historianFactoryProvider;
    this.registrarProvider = registrarProvider;
    this.rootProvider = rootProvider;
    this.activityBackHandlerProvider = activityBackHandlerProvider;
  }

  @Override
  public WorkflowPosContainer get() {
    // DoubleCheck.lazy wraps registrarProvider so that the Lazy calls the provider at most once
    // and then keeps returning that same object. Each get() creates a new Lazy, so two containers
    // share a registrar only if the provider itself returns a shared one.
    return newInstance(
        accessibilityScrubberSetupProvider.get(),
        rootSpinnerProvider.get(),
        badKeyboardHiderProvider.get(),
        containerBackgroundsProvider.get(),
        deviceProvider.get(),
        historianFactoryProvider.get(),
        DoubleCheck.lazy(registrarProvider),
        rootProvider.get(),
        activityBackHandlerProvider.get());
  }

  public static WorkflowPosContainer_Factory create(
      Provider<AccessibilityScrubberSetup> accessibilityScrubberSetupProvider,
      Provider<RootSpinner> rootSpinnerProvider,
      Provider<BadKeyboardHider> badKeyboardHiderProvider,
      Provider<ContainerBackgroundsProvider> containerBackgroundsProvider,
      Provider<Device> deviceProvider,
      Provider<Historian.Factory> historianFactoryProvider,
      Provider<Scoped> registrarProvider,
      Provider<RootWorkflowProvider> rootProvider,
      Provider<MainActivityBackHandler> activityBackHandlerProvider) {
    return new WorkflowPosContainer_Factory(
        accessibilityScrubberSetupProvider,
        rootSpinnerProvider,
        badKeyboardHiderProvider,
        containerBackgroundsProvider,
        deviceProvider,
        historianFactoryProvider,
        registrarProvider,
        rootProvider,
        activityBackHandlerProvider);
  }

  /**
   * Takes a Lazy<Scoped> instead of a Scoped, so a caller building a container directly must
   * supply its own Lazy. The other eight arguments are plain resolved objects.
   */
  public static WorkflowPosContainer newInstance(
      AccessibilityScrubberSetup accessibilityScrubberSetup,
      RootSpinner rootSpinner,
      BadKeyboardHider badKeyboardHider,
      ContainerBackgroundsProvider containerBackgroundsProvider,
      Device device,
      Historian.Factory historianFactory,
      Lazy<Scoped> registrar,
      RootWorkflowProvider root,
      MainActivityBackHandler activityBackHandler) {
    // Always constructs a new container, with the arguments in the same order as the factory's
    // providers.
    return new WorkflowPosContainer(
        accessibilityScrubberSetup,
        rootSpinner,
        badKeyboardHider,
        containerBackgroundsProvider,
        device,
        historianFactory,
        registrar,
        root,
        activityBackHandler);
  }
}
