/*
 * Shows the loyalty transfer dialog with a presenter whose transfer succeeds at once, and checks
 * when the dialog asks to close. A runner records each close request, and a single virtual clock
 * drives both the loyalty helper and the presenter. The presenter reaches the dialog through two
 * nested scopes in the dialog's context. Time is advanced in two steps: after the minimum latency
 * nothing has closed, and after the auto-close period one successful close has been recorded.
 */
package com.squareup.ui.crm.cards;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.squareup.dagger.Components;
import com.squareup.loyalty.LoyaltyAnalytics;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.mortar.android.MortarScopeExt;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.client.loyalty.TransferLoyaltyAccountResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import io.reactivex.Single;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mortar.MortarScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shadow.mortar.bundler.BundleServiceRunner;

/** The transfer dialog shows its outcome and closes itself once the auto-close period is over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferringLoyaltyAccountPresenterTest {

  /**
   * Builds a dynamic proxy of an interface that answers every call with null, so it fits only
   * where no return value is used; a method with a primitive return type would throw when its null
   * is unboxed.
   */
  @SuppressWarnings("unchecked")
  private static <T> T fake(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> null);
  }

  @Test public void successStaysOnScreenUntilTheAutoCloseTimeout() {
    // Time passes on this scheduler only when the test advances it.
    TestScheduler scheduler = new TestScheduler();
    // Records each close request with its success flag, in order.
    List<Boolean> closes = new ArrayList<>();
    TransferringLoyaltyAccountScreen.Runner runner = new TransferringLoyaltyAccountScreen.Runner() {
      @Override public String getSourceLoyaltyAccountToken() {
        return "source";
      }

      @Override public String transferLoyaltyTargetContactToken() {
        return "target";
      }

      @Override public void closeTransferringLoyaltyAccountScreen(boolean transferSucceeded) {
        closes.add(transferSucceeded);
      }
    };
    // Overrides the transfer so it does not go through the fake service and emits a success with
    // an empty response at once.
    LoyaltyServiceHelper loyalty = new LoyaltyServiceHelper(fake(LoyaltyService.class), scheduler,
        fake(EmployeeManagement.class), new LoyaltyAnalytics(null)) {
      @Override public Single<SuccessOrFailure<TransferLoyaltyAccountResponse>> transferLoyaltyAccount(
          String loyaltyAccountToken, String toContactToken) {
        return Single.just(
            new SuccessOrFailure.HandleSuccess<>(new TransferLoyaltyAccountResponse.Builder().build()));
      }
    };
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Shares the same scheduler, and a thread enforcer bound to the test's own thread, the one
    // that drives the dialog.
    TransferringLoyaltyAccountPresenter presenter = new TransferringLoyaltyAccountPresenter(runner,
        new Res.RealRes(activity.getResources()), loyalty, scheduler,
        ThreadEnforcer.Companion.invoke(Thread.currentThread()));
    // The dialog's context stacks two scopes: this one from the shadow.mortar package carries a
    // bundle service, and the one below hands over the presenter.
    shadow.mortar.MortarScope presenterScope = shadow.mortar.MortarScope.buildRootScope()
        .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
        .build("transferring");
    // The component injects by setting the dialog's presenter field to the test's presenter.
    MortarScope componentScope = Components.addAsScopeService(MortarScope.buildRootScope(),
        (TransferringLoyaltyAccountScreen.Component) dialog -> dialog.presenter = presenter)
        .build("transferring");
    Context context = MortarScopeExt.createContext(componentScope,
        presenterScope.createContext(activity));

    new TransferringLoyaltyAccountDialog(context).show();
    // Runs the work the dialog queued on the main thread before the virtual clock moves.
    shadowOf(Looper.getMainLooper()).idle();
    // After the minimum latency the outcome can be on screen, but no close has been requested yet.
    scheduler.advanceTimeBy(TransferringLoyaltyAccountPresenter.MIN_LATENCY_SECONDS, TimeUnit.SECONDS);
    assertEquals(emptyList(), closes);

    // A further auto-close period, so both periods have now passed in total, brings exactly one
    // close, reported as a success.
    scheduler.advanceTimeBy(TransferringLoyaltyAccountPresenter.AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
    assertEquals(singletonList(true), closes);
  }
}
