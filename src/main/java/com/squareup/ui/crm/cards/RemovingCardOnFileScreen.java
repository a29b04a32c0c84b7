/*
 * Declares the dialog screen for removing a card on file inside the InCrmScope parent. Factory
 * builds a RemovingCardOnFileDialog and Component injects its presenter. Runner supplies the
 * contact and instrument tokens, plus the close and success callbacks the presenter calls.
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

@DialogScreen(RemovingCardOnFileScreen.Factory.class)
@WithComponent(RemovingCardOnFileScreen.Component.class)
public class RemovingCardOnFileScreen extends InCrmScope implements MaybePersistent {
  /**
   * Reads back the parent key written by doWriteToParcel to rebuild the screen.
   */
  public static final Parcelable.Creator<RemovingCardOnFileScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        RegisterTreeKey parent = parcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new RemovingCardOnFileScreen(parent);
      });

  public RemovingCardOnFileScreen(RegisterTreeKey path) {
    super(path);
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  /**
   * Always reports false, so this screen is treated as non-persistent.
   */
  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    void inject(RemovingCardOnFileDialog dialog);
  }

  /**
   * The token getters are read once, when the presenter enters scope and starts the unlink
   * request.
   */
  public interface Runner {
    String getContactTokenForUnlinkInstrumentDialog();
    String getInstrumentTokenForUnlinkInstrumentDialog();
    void closeRemovingCardOnFileScreen();
    void successRemoveCardOnFile();
  }

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // The dialog is built synchronously, and its constructor injects the presenter through
      // Component.
      return Single.just(new RemovingCardOnFileDialog(context));
    }
  }
}
