/*
 * Supplies LegacyPosContainer objects from seven providers, one of which yields a
 * Historian.Factory. The constructor and create only store the providers. Each get() resolves six
 * dependencies right away and wraps the Scoped registrar in a memoizing Lazy. It then passes
 * everything by position through newInstance to the LegacyPosContainer constructor. A new
 * container is built on every get(), and this class keeps no instance.
 */
package com.squareup.ui.main;

import com.squareup.container.ContainerActivityDelegate;
import com.squareup.rootview.RootViewSetup;
import com.squareup.ui.SoftInputPresenter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public final class LegacyPosContainer_Factory implements Factory<LegacyPosContainer> {
  private final Provider<ContainerActivityDelegate> containerActivityDelegateProvider;

  /**
   * This is the only provider that get() defers. It reaches LegacyPosContainer as a Lazy, so the
   * Scoped registrar is not created until the container first asks for it, and then only once.
   */
  private final Provider<Scoped> registrarProvider;

  private final Provider<SoftInputPresenter> softInputPresenterProvider;

  private final Provider<BadKeyboardHider> badKeyboardHiderProvider;

  private final Provider<RootViewSetup> rootViewSetupProvider;

  private final Provider<PosContainerPresenter.Factory> containerPresenterFactoryProvider;

  /**
   * Resolved at once, so every LegacyPosContainer already holds a Historian.Factory when it is
   * constructed.
   */
  private final Provider<Historian.Factory> historianFactoryProvider;

  public LegacyPosContainer_Factory(
      Provider<ContainerActivityDelegate> containerActivityDelegateProvider,
      Provider<Scoped> registrarProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<BadKeyboardHider> badKeyboardHiderProvider,
      Provider<RootViewSetup> rootViewSetupProvider,
      Provider<PosContainerPresenter.Factory> containerPresenterFactoryProvider,
      Provider<Historian.Factory> historianFactoryProvider) {
    this.containerActivityDelegateProvider = containerActivityDelegateProvider;
    this.registrarProvider = registrarProvider;
    this.softInputPresenterProvider = softInputPresenterProvider;
    this.badKeyboardHiderProvider = badKeyboardHiderProvider;
    this.rootViewSetupProvider = rootViewSetupProvider;
    this.containerPresenterFactoryProvider = containerPresenterFactoryProvider;
    this.historianFactoryProvider = historianFactoryProvider;
  }

  /**
   * Providers are called in argument order; if one throws, the later ones are not called and no
   * container is built.
   */
  @Override
  public LegacyPosContainer get() {
    return newInstance(
        containerActivityDelegateProvider.get(),
        DoubleCheck.lazy(registrarProvider),
        softInputPresenterProvider.get(),
        badKeyboardHiderProvider.get(),
        rootViewSetupProvider.get(),
        containerPresenterFactoryProvider.get(),
        historianFactoryProvider.get());
  }

  public static LegacyPosContainer_Factory create(
      Provider<ContainerActivityDelegate> containerActivityDelegateProvider,
      Provider<Scoped> registrarProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<BadKeyboardHider> badKeyboardHiderProvider,
      Provider<RootViewSetup> rootViewSetupProvider,
      Provider<PosContainerPresenter.Factory> containerPresenterFactoryProvider,
      Provider<Historian.Factory> historianFactoryProvider) {
    return new LegacyPosContainer_Factory(containerActivityDelegateProvider, registrarProvider, softInputPresenterProvider, badKeyboardHiderProvider, rootViewSetupProvider, containerPresenterFactoryProvider, historianFactoryProvider);
  }

  /**
   * Accepts resolved values plus the registrar Lazy and is the single place where this class calls
   * the LegacyPosContainer constructor; its argument order must match that constructor.
   */
  public static LegacyPosContainer newInstance(
      ContainerActivityDelegate containerActivityDelegate, Lazy<Scoped> registrar,
      SoftInputPresenter softInputPresenter, BadKeyboardHider badKeyboardHider,
      RootViewSetup rootViewSetup, PosContainerPresenter.Factory containerPresenterFactory,
      Historian.Factory historianFactory) {
    return new LegacyPosContainer(containerActivityDelegate, registrar, softInputPresenter, badKeyboardHider, rootViewSetup, containerPresenterFactory, historianFactory);
  }
}
