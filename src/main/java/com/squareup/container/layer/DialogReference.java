/*
 * Immutable record of which dialog key is awaited or shown, with NONE as the empty state.
 * DialogLayer moves it through expect(key), then show(dialog) once the dialog is built, and
 * tearDown() when the dialog is replaced or cleared. expect and show return new instances;
 * tearDown only dismisses. Showing a non-workflow dialog attaches a listener to its decor view
 * that pops the dialog's key from history on detach, if that key is still on top.
 */
package com.squareup.container.layer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.squareup.container.CalculatedKey;
import com.squareup.container.Command;
import com.squareup.container.WorkflowDialogKey;

import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.flow.path.Path;
import shadow.timber.log.Timber;

import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Preconditions.nonNull;

/**
 * Manages a dialog and its workflow backstack interactions.
 */
public final class DialogReference {
  /**
   * Sentinel key held by NONE, printed as NULL_DIALOG in logs.
   */
  private static final Path NO_KEY = new Path() {
    @Override public String toString() {
      return "NULL_DIALOG";
    }
  };

  public static final DialogReference NONE = new DialogReference(NO_KEY, null);

  private final Path key;
  private final Dialog dialog;

  private DialogReference(Path key, Dialog dialog) {
    // Invariant: a reference holds either no dialog (NONE or awaiting) or a dialog that is already
    // showing.
    checkState(dialog == null || dialog.isShowing(), "Dialog must already have been shown.");
    this.key = key;
    this.dialog = dialog;
  }

  public boolean matches(Path key) {
    return this.key.equals(key);
  }

  public static DialogReference expect(Path key) {
    Timber.d("Waiting for new dialog for %s", key);
    return new DialogReference(key, null);
  }

  public DialogReference show(Dialog dialog) {
    Timber.d("Showing new dialog for %s", key);

    // Valid only on an awaiting reference such as one from expect(); a reference that already
    // holds a dialog throws.
    checkState(this.dialog == null, "Expect not to be showing a dialog yet.");
    dialog.show();

    // The dialog is shown first so its window's decor view exists; the path read from that view's
    // context proves the factory built the dialog under the expected key.
    View dialogView = getDecorView(dialog);
    Path path = Path.get(dialogView.getContext());
    checkState(key.equals(path),
        "Expected to show dialog for %s, found %s",
        key, path);

    // Workflow dialogs don't get the pop-on-detach listener.
    if (!(key instanceof WorkflowDialogKey)) {
      dialogView.addOnAttachStateChangeListener(onDialogViewDetachedFromWindow);
    }

    return new DialogReference(path, dialog);
  }

  /**
   * @return the tossed out dialog context, if any.
   */
  public Context tearDown() {
    // NONE or an awaiting reference has nothing to dismiss, so null is returned and no listener is
    // touched.
    if (!hasDialog()) {
      return null;
    }
    View dialogView = getDecorView(dialog);
    Context dialogContext = dialogView.getContext();

    Timber.d("tearing down dialog %s", Path.get(dialogContext));

    // Removing the listener before dismissing keeps a programmatic teardown from also popping
    // history.
    dialogView.removeOnAttachStateChangeListener(onDialogViewDetachedFromWindow);
    dialog.dismiss();

    return dialogContext;
  }

  private boolean hasDialog() {
    return dialog != null;
  }

  public boolean isShowing() {
    return hasDialog() && dialog.isShowing();
  }

  // UTILS

  Context requireContext() {
    checkState(hasDialog(), "No dialog, no context.");
    return getDecorView(nonNull(dialog, "this.dialog")).getContext();
  }

  private static View getDecorView(Dialog dialog) {
    Window dialogWindow = nonNull(dialog.getWindow(), "dialog.getWindow()");
    return dialogWindow.getDecorView();
  }

  /**
   * A single static instance serves every dialog because it reads the path from whichever view
   * detaches.
   */
  private static final View.OnAttachStateChangeListener onDialogViewDetachedFromWindow =
      new View.OnAttachStateChangeListener() {
        @Override public void onViewDetachedFromWindow(final View view) {
          // Pops the dialog from history once its view is detached.
          final Path path = Path.get(view.getContext());
          // Example: for history [A, D] with D on top, detaching D goes back to [A]; if another
          // key is already on top, the same history is set again with REPLACE.
          Flow.get(view).set(
              new CalculatedKey("pop dialog hack", history -> {
                // Go back only if this dialog is still on top; otherwise keep the history as is.
                if (path.equals(history.top())) return Command.goBack(history);
                return Command.setHistory(history, Direction.REPLACE);
              }));
        }

        @Override public void onViewAttachedToWindow(View view) {
        }
      };
}
