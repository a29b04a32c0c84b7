/*
 * Non-persistent dialog screen in the activity applet scope, titled with the awaiting-tip string.
 * Its Factory gets BillHistoryRunner from this screen's Dagger subcomponent through the context.
 * The positive refund button calls continueToRefund on that runner, and the negative cancel button
 * is given no listener.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;

import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@WithComponent(AwaitingTipRefundDialogScreen.Component.class)
@DialogScreen(AwaitingTipRefundDialogScreen.Factory.class)
public class AwaitingTipRefundDialogScreen extends InActivityAppletScope
    implements MaybePersistent {

  @Subcomponent
  public interface Component {
    BillHistoryRunner billHistoryController();
  }

  @Override public boolean isPersistent() {
    return false;
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // Components.component finds the Component through the context, so the dialog must be
      // created from a context that belongs to this screen's scope.
      BillHistoryRunner billHistoryRunner =
          Components.component(context, Component.class).billHistoryController();
      // Single.just wraps a dialog that is already built, so the dialog is created when create
      // runs, not when the Single is subscribed to.
      return Single.just(new ThemedAlertDialog.Builder(context)
          .setPositiveButton(R.string.refund,
              (dialog, which) -> billHistoryRunner.continueToRefund())
          .setNegativeButton(R.string.cancel)
          .setTitle(R.string.awaiting_tip)
          .setMessage(R.string.refund_tenders_awaiting_tip_message)
          .create());
    }
  }
}
