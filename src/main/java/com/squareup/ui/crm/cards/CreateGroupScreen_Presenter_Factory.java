/*
 * Builds CreateGroupScreen presenters for Dagger: get() pulls a value from each of the five
 * providers and passes them through the static newInstance, which calls the presenter's
 * constructor with the same argument order.
 */
package com.squareup.ui.crm.cards;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.util.Res;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateGroupScreen_Presenter_Factory implements Factory<CreateGroupScreen.Presenter> {
  private final Provider<CreateGroupScreen.Runner> runnerProvider;

  private final Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<Res> resProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public CreateGroupScreen_Presenter_Factory(Provider<CreateGroupScreen.Runner> runnerProvider,
      Provider<ErrorsBarPresenter> errorsBarPresenterProvider,
      Provider<RolodexServiceHelper> rolodexProvider, Provider<Res> resProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.errorsBarPresenterProvider = errorsBarPresenterProvider;
    this.rolodexProvider = rolodexProvider;
    this.resProvider = resProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public CreateGroupScreen.Presenter get() {
    // Each call builds a new Presenter, whose constructor also sets the injected errors bar's
    // message cap to one.
    return newInstance(runnerProvider.get(), errorsBarPresenterProvider.get(), rolodexProvider.get(), resProvider.get(), threadEnforcerProvider.get());
  }

  public static CreateGroupScreen_Presenter_Factory create(
      Provider<CreateGroupScreen.Runner> runnerProvider,
      Provider<ErrorsBarPresenter> errorsBarPresenterProvider,
      Provider<RolodexServiceHelper> rolodexProvider, Provider<Res> resProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new CreateGroupScreen_Presenter_Factory(runnerProvider, errorsBarPresenterProvider, rolodexProvider, resProvider, threadEnforcerProvider);
  }

  /**
   * Usable without providers; the parameters follow the constructor's order, so a change to the
   * constructor must be mirrored here and in get().
   */
  public static CreateGroupScreen.Presenter newInstance(CreateGroupScreen.Runner runner,
      ErrorsBarPresenter errorsBarPresenter, RolodexServiceHelper rolodex, Res res,
      ThreadEnforcer threadEnforcer) {
    return new CreateGroupScreen.Presenter(runner, errorsBarPresenter, rolodex, res, threadEnforcer);
  }
}
