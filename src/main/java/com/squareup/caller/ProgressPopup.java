/*
 * Shows a ProgressPopup.Progress value in one reusable dialog for a PopupPresenter. The first show
 * inflates the view, builds the dialog and binds a coordinator, and keeps all three in
 * DialogState. Later shows reuse them to switch between progress and completion. A completion
 * schedules an auto-dismiss that calls dismiss when it ends. dismiss cancels any pending
 * auto-dismiss, closes the dialog through DialogDestroyer and drops DialogState, so the next show
 * starts fresh.
 */
package com.squareup.caller;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.ui.DialogDestroyer;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Completable;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.coordinators.Coordinators;
import shadow.com.squareup.mortar.Popup;
import shadow.com.squareup.mortar.PopupPresenter;

public class ProgressPopup implements Popup<ProgressPopup.Progress, Void> {
  public static class Progress implements Parcelable {
    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
      @Override public Progress createFromParcel(Parcel source) {
        String message = source.readString();
        // Fields are read in the order writeToParcel wrote them, message then flag; the flag
        // travels as an int, 1 for true and 0 for false.
        boolean complete = source.readInt() == 1;
        return new Progress(message, complete);
      }

      @Override public Progress[] newArray(int size) {
        return new Progress[size];
      }
    };

    public final String message;
    public final boolean complete;

    public Progress(String message) {
      this(message, false);
    }

    public Progress(String message, boolean complete) {
      this.message = message;
      this.complete = complete;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(message);
      dest.writeInt(complete ? 1 : 0);
    }
  }

  private final Context context;

  public interface Component {
    void inject(ProgressPopup into);
  }

  private static class DialogState implements DialogInterface.OnDismissListener {
    private final PopupPresenter<Progress, Void> presenter;
    private final Dialog dialog;
    final View container;
    private ProgressDialogCoordinator coordinator;

    DialogState(
        PopupPresenter<Progress, Void> presenter,
        Dialog dialog,
        View container,
        CoordinatorProvider coordinatorProvider) {
      this.presenter = presenter;
      this.dialog = dialog;
      this.container = container;
      // The lambda keeps the coordinator that the provider makes for the container, and the
      // delegate methods below rely on it being set.
      Coordinators.bind(container,
          view -> coordinator = (ProgressDialogCoordinator) coordinatorProvider.provideCoordinator(view));
      dialog.setOnDismissListener(this);
    }

    void showProgress(String message) {
      coordinator.showProgress(message);
    }

    Completable showComplete(String message) {
      return coordinator.showComplete(message);
    }

    public void cancelAutoDismiss() {
      coordinator.cancelAutoDismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
      // The popup's result type is Void, so null is the only result it can report.
      presenter.onDismissed(null);
    }
  }

  @Inject
  ProgressDialogCoordinator.Provider coordinatorProvider;

  private DialogState dialogState;

  public ProgressPopup(Context context) {
    this.context = context;
    // Fills coordinatorProvider from the enclosing component; it must be set before the first
    // show, which passes it to DialogState.
    Components.<ProgressPopup.Component>componentInParent(context, Component.class).inject(this);
  }

  @Override
  public void show(
      ProgressPopup.Progress data,
      boolean firstView,
      PopupPresenter<ProgressPopup.Progress, Void> presenter) {
    if (dialogState == null) {
      View view = ProgressDialogCoordinator.inflate(context);
      Dialog dialog = ProgressDialogCoordinator.createDialog(view);
      dialogState = new DialogState(presenter, dialog, view, coordinatorProvider);
    }

    // if the incoming is a "complete" message, manage the auto-dismissal here.
    if (data.complete) {
      Completable autoDismiss = dialogState.showComplete(data.message);
      // When the completion ends, from a tap or the timeout, dismiss runs. Example: after
      // show(Progress("Saved", true)) with no tap, the dialog closes after 2000 ms.
      Rx2Views.disposeOnDetach(dialogState.container, () -> autoDismiss.subscribe(this::dismiss));
    } else {
      dialogState.showProgress(data.message);
    }

    Dialog dialog = dialogState.dialog;
    // Repeated shows only update the dialog that is already visible, without showing it again.
    if (!dialog.isShowing()) {
      DialogDestroyer.get(context).show(dialog);
    }
  }

  @Override
  public boolean isShowing() {
    return dialogState != null;
  }

  @Override
  public void dismiss() {
    // Cancelling first stops a pending auto-dismiss from calling dismiss again after dialogState
    // is null.
    dialogState.cancelAutoDismiss();
    DialogDestroyer.get(context).dismiss(dialogState.dialog);

    dialogState = null;
  }

  @Override
  public Context getContext() {
    return context;
  }

  Dialog getDialog() {
    return dialogState.dialog;
  }
}
