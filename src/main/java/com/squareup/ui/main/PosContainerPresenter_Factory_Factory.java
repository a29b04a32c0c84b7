/*
 * Dagger factory for PosContainerPresenter.Factory, which it constructs from seven dependencies
 * held as providers. Five are fetched eagerly on every get(). The seller screen runner and the
 * applets are wrapped with DoubleCheck.lazy, so they are not requested until the built factory
 * first asks for them. No instance is cached, so every get() yields a new
 * PosContainerPresenter.Factory.
 */
package com.squareup.ui.main;

import com.squareup.applet.Applets;
import com.squareup.container.GlassConfirmController;
import com.squareup.opentickets.UnsyncedOpenTicketsSpinner;
import com.squareup.rootview.RootViewSetup;
import com.squareup.ui.MainActivityBackHandler;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Named after the nested type it builds: it produces PosContainerPresenter.Factory, not
 * PosContainerPresenter itself.
 */
public final class PosContainerPresenter_Factory_Factory
    implements Factory<PosContainerPresenter.Factory> {
  private final Provider<MainActivityBackHandler> activityBackHandlerProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<GlassConfirmController> glassConfirmControllerProvider;

  private final Provider<Applets> appletsProvider;

  private final Provider<SoftInputPresenter> softInputPresenterProvider;

  private final Provider<RootViewSetup> rootViewSetupProvider;

  private final Provider<UnsyncedOpenTicketsSpinner> unsyncedOpenTicketsSpinnerProvider;

  /**
   * Only keeps the providers; none of them is called until get().
   */
  public PosContainerPresenter_Factory_Factory(
      Provider<MainActivityBackHandler> activityBackHandlerProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<GlassConfirmController> glassConfirmControllerProvider,
      Provider<Applets> appletsProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<RootViewSetup> rootViewSetupProvider,
      Provider<UnsyncedOpenTicketsSpinner> unsyncedOpenTicketsSpinnerProvider) {
    this.activityBackHandlerProvider = activityBackHandlerProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.glassConfirmControllerProvider = glassConfirmControllerProvider;
    this.appletsProvider = appletsProvider;
    this.softInputPresenterProvider = softInputPresenterProvider;
    this.rootViewSetupProvider = rootViewSetupProvider;
    this.unsyncedOpenTicketsSpinnerProvider = unsyncedOpenTicketsSpinnerProvider;
  }

  @Override
  public PosContainerPresenter.Factory get() {
    // Arguments are built in constructor order, and the eager ones are fetched here in this
    // sequence, so a provider that throws stops construction before the later providers are
    // called.
    return newInstance(
        activityBackHandlerProvider.get(),
        DoubleCheck.lazy(x2ScreenRunnerProvider),
        glassConfirmControllerProvider.get(),
        DoubleCheck.lazy(appletsProvider),
        softInputPresenterProvider.get(),
        rootViewSetupProvider.get(),
        unsyncedOpenTicketsSpinnerProvider.get()
        );
  }

  public static PosContainerPresenter_Factory_Factory create(
      Provider<MainActivityBackHandler> activityBackHandlerProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<GlassConfirmController> glassConfirmControllerProvider,
      Provider<Applets> appletsProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<RootViewSetup> rootViewSetupProvider,
      Provider<UnsyncedOpenTicketsSpinner> unsyncedOpenTicketsSpinnerProvider) {
    // Returns a fresh instance on every call, with the providers passed through unchanged.
    return new PosContainerPresenter_Factory_Factory(activityBackHandlerProvider, x2ScreenRunnerProvider, glassConfirmControllerProvider, appletsProvider, softInputPresenterProvider, rootViewSetupProvider, unsyncedOpenTicketsSpinnerProvider);
  }

  /**
   * Static path for callers that already hold concrete values; it applies no checks and passes the
   * two Lazy handles through as given.
   */
  public static PosContainerPresenter.Factory newInstance(
      MainActivityBackHandler activityBackHandler,
      Lazy<MaybeX2SellerScreenRunner> x2ScreenRunner,
      GlassConfirmController glassConfirmController,
      Lazy<Applets> applets,
      SoftInputPresenter softInputPresenter,
      RootViewSetup rootViewSetup,
      UnsyncedOpenTicketsSpinner unsyncedOpenTicketsSpinner) {
    return new PosContainerPresenter.Factory(activityBackHandler, x2ScreenRunner, glassConfirmController, applets, softInputPresenter, rootViewSetup, unsyncedOpenTicketsSpinner);
  }
}
