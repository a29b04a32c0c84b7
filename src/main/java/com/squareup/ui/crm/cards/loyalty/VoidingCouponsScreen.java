/*
 * Declares a non-persistent CRM dialog screen for voiding coupons. The DialogScreen annotation
 * names Factory, which builds a VoidingCouponsDialog, and WithComponent names the Dagger
 * subcomponent that injects that dialog. Runner is the contract through which the dialog's
 * collaborators read the coupons to void and close the screen or report success.
 */
package com.squareup.ui.crm.cards.loyalty;

import android.app.Dialog;
import android.content.Context;

import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Single;

import java.util.List;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(VoidingCouponsScreen.Factory.class)
@WithComponent(VoidingCouponsScreen.Component.class)
public class VoidingCouponsScreen extends InCrmScope implements MaybePersistent {

  public VoidingCouponsScreen(RegisterTreeKey key) {
    super(key);
  }

  @Override
  public boolean isPersistent() {
    // Always reports not persistent, whatever key the screen was built with.
    return false;
  }

  public static final class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      // Single.just emits a dialog that is already built, so construction happens on the thread
      // that calls create, not at subscription.
      return Single.just(new VoidingCouponsDialog(context));
    }
  }

  @Subcomponent
  public interface Component {
    void inject(VoidingCouponsDialog voidingCouponsDialog);
  }

  public interface Runner {
    List<String> getCouponsToBeVoided();

    void closeVoidingCouponsScreen();

    void success();
  }
}
