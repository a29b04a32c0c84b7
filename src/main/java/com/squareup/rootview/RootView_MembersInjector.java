/*
 * Dagger members injector for RootView. It keeps one provider for each @Inject field of RootView.
 * injectMembers takes a value from each provider and assigns it through a static inject method.
 * Those methods write the fields directly, which works because the fields are package-private and
 * this class is in the same package.
 */
package com.squareup.rootview;

import com.squareup.accessibility.AccessibilityScrubberSetup;
import com.squareup.container.ContainerPresenter;
import com.squareup.messagebar.api.ReaderMessageBar;
import com.squareup.tutorialv2.TutorialCoordinator;
import com.squareup.ui.main.MainActivityScope;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used through RootView.Component when the RootView constructor calls inject.
 */
public final class RootView_MembersInjector implements MembersInjector<RootView> {
  private final Provider<AccessibilityScrubberSetup> accessibilityScrubberSetupProvider;

  private final Provider<ContainerPresenter<MainActivityScope.View>> mainContainerProvider;

  private final Provider<RootViewBinder> rootViewBinderProvider;

  private final Provider<TutorialCoordinator> tutorialCoordinatorProvider;

  private final Provider<ReaderMessageBar> readerMessageBarProvider;

  public RootView_MembersInjector(
      Provider<AccessibilityScrubberSetup> accessibilityScrubberSetupProvider,
      Provider<ContainerPresenter<MainActivityScope.View>> mainContainerProvider,
      Provider<RootViewBinder> rootViewBinderProvider,
      Provider<TutorialCoordinator> tutorialCoordinatorProvider,
      Provider<ReaderMessageBar> readerMessageBarProvider) {
    this.accessibilityScrubberSetupProvider = accessibilityScrubberSetupProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.rootViewBinderProvider = rootViewBinderProvider;
    this.tutorialCoordinatorProvider = tutorialCoordinatorProvider;
    this.readerMessageBarProvider = readerMessageBarProvider;
  }

  /**
   * Returns a new injector each call; the providers are kept as given and are only queried when
   * injectMembers runs.
   */
  public static MembersInjector<RootView> create(
      Provider<AccessibilityScrubberSetup> accessibilityScrubberSetupProvider,
      Provider<ContainerPresenter<MainActivityScope.View>> mainContainerProvider,
      Provider<RootViewBinder> rootViewBinderProvider,
      Provider<TutorialCoordinator> tutorialCoordinatorProvider,
      Provider<ReaderMessageBar> readerMessageBarProvider) {
    return new RootView_MembersInjector(accessibilityScrubberSetupProvider, mainContainerProvider, rootViewBinderProvider, tutorialCoordinatorProvider, readerMessageBarProvider);
  }

  @Override
  public void injectMembers(RootView instance) {
    // Each injectMembers call asks every provider again, so scoping and reuse of the values depend
    // entirely on the providers passed in.
    injectAccessibilityScrubberSetup(instance, accessibilityScrubberSetupProvider.get());
    injectMainContainer(instance, mainContainerProvider.get());
    injectRootViewBinder(instance, rootViewBinderProvider.get());
    injectTutorialCoordinator(instance, tutorialCoordinatorProvider.get());
    injectReaderMessageBar(instance, readerMessageBarProvider.get());
  }

  /**
   * Public and static so generated component code can assign the field without creating an
   * injector instance.
   */
  public static void injectAccessibilityScrubberSetup(RootView instance,
      AccessibilityScrubberSetup accessibilityScrubberSetup) {
    instance.accessibilityScrubberSetup = accessibilityScrubberSetup;
  }

  public static void injectMainContainer(RootView instance,
      ContainerPresenter<MainActivityScope.View> mainContainer) {
    instance.mainContainer = mainContainer;
  }

  public static void injectRootViewBinder(RootView instance, RootViewBinder rootViewBinder) {
    instance.rootViewBinder = rootViewBinder;
  }

  public static void injectTutorialCoordinator(RootView instance,
      TutorialCoordinator tutorialCoordinator) {
    instance.tutorialCoordinator = tutorialCoordinator;
  }

  /**
   * Only assigns the field; the message bar is not used until onFinishInflate inflates it into the
   * message bar container.
   */
  public static void injectReaderMessageBar(RootView instance, ReaderMessageBar readerMessageBar) {
    instance.readerMessageBar = readerMessageBar;
  }
}
