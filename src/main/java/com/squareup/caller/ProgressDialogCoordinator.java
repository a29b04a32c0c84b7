/*
 * Drives a full-screen dialog view that shows either a progress indicator or a completion
 * indicator beside a text message. showComplete starts a one-shot race between a tap on the
 * container and a 2000 ms watchdog timeout, and returns a Completable that finishes on whichever
 * comes first. The pending race is held in autoDismissDisposable, which showProgress and
 * cancelAutoDismiss clear; only one race may be pending at a time. The static helpers build the
 * view and its non-cancelable dialog, and Provider builds one coordinator per view.
 */
package com.squareup.caller;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.squareup.dialog.GlassDialog;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Dialogs;
import com.squareup.util.Preconditions;
import com.squareup.util.RxWatchdog;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/** Shows progress and completion messages in a dialog; completion auto-dismisses. */
public class ProgressDialogCoordinator extends Coordinator {
  private static final int AUTO_DISMISS_TIMEOUT_MS = 2000;

  /**
   * Holds at most one pending auto-dismiss subscription; its size is the flag scheduleAutoDismiss
   * checks, and clear() both cancels and resets it.
   */
  private final CompositeDisposable autoDismissDisposable = new CompositeDisposable();
  private final RxWatchdog<Unit> autoDismiss;

  @Override public void attach(View view) {
    // Views are bound in the constructor, so attaching to any view other than the one the
    // coordinator was built from fails here.
    Preconditions.checkState(view == container, "Attached to the wrong view");
    super.attach(view);
  }

  private final Observable<Unit> onContainerClicked;
  private View container;
  private View progress;
  private View complete;
  private TextView message;

  private ProgressDialogCoordinator(
      View dialogView,
      @Main Scheduler mainScheduler,
      @Main ThreadEnforcer threadEnforcer) {
    autoDismiss = new RxWatchdog<>(mainScheduler, threadEnforcer);
    bindViews(dialogView);
    // Must run after bindViews, which sets container; in the other order the click stream would be
    // built on a null view.
    onContainerClicked = Rx2Views.debouncedOnClicked(container);
  }

  /** Shows the progress indicator with the given message. */
  public void showProgress(int messageId) {
    showProgress(container.getResources().getString(messageId));
  }

  public void showProgress(String message) {
    progress.setVisibility(View.VISIBLE);
    complete.setVisibility(View.INVISIBLE);
    showMessage(message);
    // Dropping a pending auto-dismiss keeps an earlier completion from closing the dialog while
    // progress shows, and empties the composite so the next showComplete passes its state check.
    cancelAutoDismiss();
  }

  /**
   * Shows the completion indicator with the given message and schedules auto-dismissal.
   *
   * @return A completable that completes when the dialog is tapped or the auto-dismiss timeout passes.
   */
  public Completable showComplete(int messageId) {
    return showComplete(container.getResources().getString(messageId));
  }

  public Completable showComplete(String message) {
    progress.setVisibility(View.INVISIBLE);
    complete.setVisibility(View.VISIBLE);
    showMessage(message);

    return scheduleAutoDismiss();
  }

  /** Call this to cancel the auto-dismissal scheduled by {@link #showComplete(String)}. */
  public void cancelAutoDismiss() {
    autoDismissDisposable.clear();
  }

  private void bindViews(View view) {
    container = view;
    progress = Views.findById(view, R.id.progress);
    complete = Views.findById(view, R.id.complete);
    message = Views.findById(view, R.id.message);
  }

  private void showMessage(String text) {
    message.setText(text);
  }

  private Completable scheduleAutoDismiss() {
    // A finished race stays in the composite until cleared, so two showComplete calls with no
    // showProgress or cancelAutoDismiss between them fail here.
    Preconditions.checkState(autoDismissDisposable.size() == 0, "Auto-dismiss cannot be scheduled twice");

    autoDismiss.restart(Unit.INSTANCE, AUTO_DISMISS_TIMEOUT_MS, TimeUnit.MILLISECONDS);

    // ambArray mirrors only the first source to emit, and take(1) stops after one event. publish
    // plus the connect below starts the race at once rather than on subscription. Example: a tap
    // at 800 ms wins, and the 2000 ms timeout is ignored.
    ConnectableObservable<Unit> autoDismiss =
        Observable.ambArray(onContainerClicked, this.autoDismiss.timeout())
            .take(1)
            .publish();

    Disposable disposable = autoDismiss.connect();
    autoDismissDisposable.add(disposable);
    // The subscription is also handed to disposeOnDetach with the container, so ending it does not
    // rest only on cancelAutoDismiss.
    Rx2Views.disposeOnDetach(container, () -> disposable);

    return autoDismiss.ignoreElements();
  }

  public static class Provider implements CoordinatorProvider {
    @Main private final Scheduler mainScheduler;
    @Main private final ThreadEnforcer threadEnforcer;

    @Inject
    public Provider(@Main Scheduler mainScheduler, @Main ThreadEnforcer threadEnforcer) {
      this.mainScheduler = mainScheduler;
      this.threadEnforcer = threadEnforcer;
    }

    @Override public ProgressDialogCoordinator provideCoordinator(View view) {
      return new ProgressDialogCoordinator(view, mainScheduler, threadEnforcer);
    }
  }

  public static View inflate(Context context) {
    return View.inflate(context, R.layout.smoked_glass_dialog, null);
  }

  public static Dialog createDialog(View view) {
    Dialog dialog = new GlassDialog(view.getContext(), R.style.Theme_Noho_Dialog_NoBackground);
    // Not cancelable, so back does not close it; search key presses are ignored, and the window is
    // stretched to fill the screen.
    dialog.setOnKeyListener(Dialogs.ignoresSearchKeyListener());
    dialog.setContentView(view);
    dialog.setCancelable(false);
    dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
    return dialog;
  }
}
