/*
 * Dialog card screen in the issue-refund scope that collects a PIN for a refund, with its
 * PinPresenter.Params held here and returned by params(). The nested Dagger module builds the
 * PinPresenter from a new StarGroupMessagePresenter, the resources wrapped in an Observable and a
 * PIN listener taken from the scope's IssueRefundScopeRunner.
 */
package com.squareup.ui.activity;

import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogCardScreen;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.util.Res;

import dagger.Provides;

import io.reactivex.Observable;

/**
 * Screen to handle PINs prompted for refunds. Its pin listener comes from the active
 * {@link IssueRefundScopeRunner}.
 */
@DialogCardScreen(PinPresenter.Factory.class)
public class RefundPinDialog extends InIssueRefundScope
    implements PaymentExempt, MaybePersistent, PinPresenter.PinScreen {

  /**
   * Passed in at construction and returned unchanged by params().
   */
  private final PinPresenter.Params params;

  public RefundPinDialog(PinPresenter.Params params, IssueRefundScope parentKey) {
    super(parentKey);
    this.params = params;
  }

  @Override public PinPresenter.Params params() {
    return params;
  }

  @Override public boolean isPersistent() {
    // Not persistent, so the screen is not meant to be kept in saved history.
    return false;
  }

  @dagger.Module
  public static class RefundPinDialogModule {

    @Provides PinPresenter pinPresenter(StarGroupMessagePresenter presenter, Res res,
        PinPresenter.PinListener listener) {
      // Observable.just emits the single Res value once.
      return new PinPresenter(presenter, Observable.just(res), listener);
    }

    @Provides StarGroupMessagePresenter starGroupPresenter() {
      return new StarGroupMessagePresenter();
    }

    @Provides PinPresenter.PinListener pinListener(IssueRefundScopeRunner runner) {
      // The listener is whatever the runner returns, so PIN events reach the refund runner for
      // this scope.
      return runner.getPinListener();
    }
  }
}
