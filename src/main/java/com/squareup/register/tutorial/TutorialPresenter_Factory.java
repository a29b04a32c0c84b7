/*
 * Dagger factory that builds a TutorialPresenter from five providers. get resolves the screen
 * emitter, the Reader SDK flag and the browser launcher at once. It wraps the flow and
 * tutorial-list providers in DoubleCheck lazies, so those are fetched only when the presenter
 * first asks for them and are then reused. create builds a new factory on each call, and
 * newInstance takes dependencies that are already resolved.
 */
package com.squareup.register.tutorial;

import com.squareup.util.BrowserLauncher;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private final Provider<Flow> flowProvider;
  private final Provider<TutorialScreenEmitter> screenEmitterProvider;
  /**
   * Supplies a boxed Boolean that get unboxes, so a null value would throw a NullPointerException.
   */
  private final Provider<Boolean> isReaderSdkProvider;
  private final Provider<List<RegisterTutorial>> tutorialsProvider;
  private final Provider<BrowserLauncher> launcherProvider;

  public TutorialPresenter_Factory(Provider<Flow> flowProvider,
      Provider<TutorialScreenEmitter> screenEmitterProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<List<RegisterTutorial>> tutorialsProvider,
      Provider<BrowserLauncher> launcherProvider) {
    this.flowProvider = flowProvider;
    this.screenEmitterProvider = screenEmitterProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
    this.tutorialsProvider = tutorialsProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public TutorialPresenter get() {
    // Each call builds a new presenter with its own lazies, because this factory does not cache
    // the presenter.
    return newInstance(DoubleCheck.lazy(flowProvider), screenEmitterProvider.get(), isReaderSdkProvider.get(), DoubleCheck.lazy(tutorialsProvider), launcherProvider.get());
  }

  public static TutorialPresenter_Factory create(Provider<Flow> flowProvider,
      Provider<TutorialScreenEmitter> screenEmitterProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<List<RegisterTutorial>> tutorialsProvider,
      Provider<BrowserLauncher> launcherProvider) {
    return new TutorialPresenter_Factory(flowProvider, screenEmitterProvider, isReaderSdkProvider, tutorialsProvider, launcherProvider);
  }

  public static TutorialPresenter newInstance(Lazy<Flow> flow, TutorialScreenEmitter screenEmitter,
      boolean isReaderSdk, Lazy<List<RegisterTutorial>> tutorials, BrowserLauncher launcher) {
    return new TutorialPresenter(flow, screenEmitter, isReaderSdk, tutorials, launcher);
  }
}
