/*
 * Container key for the loyalty-transfer dialog, living under a CrmScope. It writes its CRM path
 * to a parcel and is rebuilt through CREATOR by reading that path back. Factory builds the dialog,
 * whose presenter uses Runner to get the source account and target contact tokens and to close the
 * screen. isPersistent returns false.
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
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

/**
 * Dialog shown while LoyaltyServiceHelper.transferLoyaltyAccount() runs.
 */
@DialogScreen(TransferringLoyaltyAccountScreen.Factory.class)
@WithComponent(TransferringLoyaltyAccountScreen.Component.class)
public class TransferringLoyaltyAccountScreen extends InCrmScope implements MaybePersistent {
  /**
   * Reads back the CrmScope that doWriteToParcel writes, using CrmScope's class loader so the
   * parcelable can be resolved.
   */
  public static final Parcelable.Creator<TransferringLoyaltyAccountScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        CrmScope crmPath = parcel.readParcelable(CrmScope.class.getClassLoader());
        return new TransferringLoyaltyAccountScreen(crmPath);
      });

  public TransferringLoyaltyAccountScreen(CrmScope crmPath) {
    super(crmPath);
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  public interface Runner {
    String getSourceLoyaltyAccountToken();

    String transferLoyaltyTargetContactToken();

    /**
     * transferSucceeded is true only when the presenter's held result is a success.
     */
    void closeTransferringLoyaltyAccountScreen(boolean transferSucceeded);
  }

  @Override public boolean isPersistent() {
    return false;
  }

  public static final class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      return Single.just(new TransferringLoyaltyAccountDialog(context));
    }
  }

  /**
   * The dialog looks this component up from its context to get its presenter injected.
   */
  @Subcomponent public interface Component {
    void inject(TransferringLoyaltyAccountDialog dialog);
  }
}
