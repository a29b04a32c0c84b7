/*
 * Declares a single dialog screen in the tender scope whose dialog comes from
 * CancelSplitTenderTransactionDialogFactory. It has no layout or component of its own.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.cancelsplit.CancelSplitTenderTransactionDialogFactory;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;

@DialogScreen(value = CancelSplitTenderTransactionDialogFactory.class)
public class LegacyCancelSplitTenderDialogScreen extends InTenderScope {
  public static final LegacyCancelSplitTenderDialogScreen INSTANCE =
      new LegacyCancelSplitTenderDialogScreen();
  public static final Parcelable.Creator<LegacyCancelSplitTenderDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  /**
   * Private so INSTANCE is the only instance, parented to the tender scope.
   */
  private LegacyCancelSplitTenderDialogScreen() {
    super(TenderScope.INSTANCE);
  }
}
