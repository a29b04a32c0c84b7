/*
 * Defines the non-persistent dialog screen for deleting a loyalty account inside the CRM path. It
 * parcels only its parent RegisterTreeKey. It supplies its dialog through Factory and declares the
 * Runner callbacks the presenter depends on. It also declares the subcomponent that injects the
 * dialog.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(DeletingLoyaltyAccountScreen.Factory.class)
@WithComponent(DeletingLoyaltyAccountScreen.Component.class)
public class DeletingLoyaltyAccountScreen extends InCrmScope implements MaybePersistent {
  /**
   * Rebuilds the screen from a single RegisterTreeKey parcelable, the value doWriteToParcel
   * writes, so adding state means changing both.
   */
  public static final Parcelable.Creator<DeletingLoyaltyAccountScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      in -> new DeletingLoyaltyAccountScreen((RegisterTreeKey) in.readParcelable(
          RegisterTreeKey.class.getClassLoader())));

  public DeletingLoyaltyAccountScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(crmPath, flags);
  }

  /**
   * Always false, so the screen never reports itself as persistent.
   */
  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * The presenter reads the account to delete from getLoyaltyAccountToken, calls
   * onDeletingLoyaltyAccountSuccess after a successful delete, and calls close when its auto-close
   * timer fires.
   */
  public interface Runner {
    void closeDeletingLoyaltyAccountScreen();

    void onDeletingLoyaltyAccountSuccess();

    String getLoyaltyAccountToken();
  }

  @Subcomponent
  public interface Component {
    void inject(DeletingLoyaltyAccountDialog view);
  }

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // Creates a new dialog on each call, wrapped in an already-completed Single.
      return Single.just(new DeletingLoyaltyAccountDialog(context));
    }
  }
}
