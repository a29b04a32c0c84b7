/*
 * Shows at most one dialog, for the topmost key in history that carries the configured annotation,
 * tracking it through a DialogReference and a pending subscription. On dispatch with no such key,
 * it tears down any current dialog, destroys that dialog's context unless it is among the outgoing
 * contexts, and completes the traversal at once. Otherwise it keeps a dialog that already matches.
 * If none matches, it dismisses the old dialog, creates a fresh path context and asks that
 * context's view factory for a dialog. The traversal completes only when that asynchronous dialog
 * arrives and is shown.
 */
package com.squareup.container.layer;

import android.app.Dialog;
import android.content.Context;

import com.squareup.container.ContainerKt;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.ParcelableTester;
import com.squareup.util.Objects;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;

import shadow.flow.History;
import shadow.flow.Traversal;
import shadow.flow.TraversalCallback;
import shadow.flow.path.Path;
import shadow.flow.path.PathContext;
import shadow.flow.path.PathContextFactory;
import shadow.timber.log.Timber;

/**
 * A layer that contains dialogs.
 */
public class DialogLayer implements ContainerLayer {

  private final PathContextFactory contextFactory;
  /**
   * The annotation a key's class must carry to be shown here; it also serves as this layer's
   * toString.
   */
  private final Class<? extends Annotation> dialogType;
  /** Awaiting dialog creation. */
  private Disposable dialogSub = Disposables.empty();
  /** The dialog we're showing, if any. */
  private DialogReference dialogReference = DialogReference.NONE;

  public DialogLayer(PathContextFactory contextFactory, Class<? extends Annotation> dialogType) {
    this.contextFactory = contextFactory;
    this.dialogType = dialogType;
  }

  public Context getVisibleContext() {
    // Throws through DialogReference's state check whenever no dialog is held, including while a
    // new dialog is only expected.
    return dialogReference.requireContext();
  }

  @Override public ContainerTreeKey findTopmostScreenToShow(History history) {
    // Scans from the top down and never stops early, so an annotated key buried under unrelated
    // keys is still found.
    for (ContainerTreeKey key : history.<ContainerTreeKey>framesFromTop()) {
      if (owns(key)) {
        return key;
      }
    }
    return null;
  }

  public void cleanUp() {
    tearDownDialog();
  }

  public boolean isShowing() {
    return dialogReference.isShowing();
  }

  @Override
  public void dispatchLayer(
      Traversal traversal,
      TraversalCallback callback,
      PathContext... outgoingContexts) {
    ContainerTreeKey screenToShow = findTopmostScreenToShow(traversal.destination);

    if (screenToShow == null) {
      PathContext outgoingContext = tearDownDialog();
      if (outgoingContext != null) {
        // Indexing [0] means callers must pass at least one outgoing context, or this throws
        // ArrayIndexOutOfBoundsException.
        outgoingContext.destroyNotIn(contextFactory, outgoingContexts[0], outgoingContexts);
      }
      callback.onTraversalCompleted();
      return;
    }

    Class<? extends ContainerTreeKey> screenClass = screenToShow.getClass();
    // A key that is both dialog-annotated and a LayoutScreen is rejected with an exception instead
    // of being shown.
    if (LayoutScreen.class.isAssignableFrom(screenClass)) {
      throw new IllegalArgumentException(
          String.format("%s must not be annotated with @%s and implement @%s",
              screenToShow, dialogType.getSimpleName(),
              LayoutScreen.class.getSimpleName()));
    } else {
      showOrReplaceDialog(callback, screenToShow, outgoingContexts);
    }
  }

  @Override public String toString() {
    return dialogType.toString();
  }

  private PathContext tearDownDialog() {
    // Disposing first stops a late dialog for an abandoned key from being shown and completing a
    // stale callback; the empty disposable keeps later dispose calls harmless.
    dialogSub.dispose();
    dialogSub = Disposables.empty();
    Context outgoingContext = dialogReference.tearDown();
    dialogReference = DialogReference.NONE;
    // Null means no dialog had been shown; otherwise the dismissed dialog's PathContext is
    // returned so the caller decides whether to destroy it.
    return outgoingContext == null ? null : PathContext.get(outgoingContext);
  }

  private void showOrReplaceDialog(
      final TraversalCallback callback,
      final Path newDialogKey,
      PathContext... outgoingContexts) {
    // Already showing or expecting this key: nothing is torn down and the traversal completes
    // immediately.
    if (dialogReference.matches(newDialogKey)) {
      Timber.d("Already showing dialog %s", newDialogKey);
      callback.onTraversalCompleted();
      return;
    }

    if (newDialogKey instanceof ContainerTreeKey) {
      ParcelableTester.assertScreenCanBeParceled((ContainerTreeKey) newDialogKey);
    }

    // The old dialog is dismissed now, but its context is destroyed only after the new dialog is
    // shown, with the new context spared alongside the outgoing ones.
    PathContext outgoingContext = tearDownDialog();
    PathContext newContext =
        PathContext.create(newDialogKey, contextFactory, outgoingContexts[0], outgoingContexts);
    Single<? extends Dialog> dialog = ContainerKt.getViewFactory(newContext)
        .dialogForKey(newDialogKey, newContext);

    // Recording the expected key before subscribing means even a Single that emits synchronously
    // reaches show() with the right key to check against.
    dialogReference = DialogReference.expect(newDialogKey);
    dialogSub = dialog.subscribe(new Consumer<Dialog>() {
      @Override
      public void accept(Dialog newDialog) {
        // show() returns a new reference holding the visible dialog and throws if the dialog's
        // context path differs from the expected key.
        dialogReference = dialogReference.show(newDialog);

        if (outgoingContext != null) {
          outgoingContext.destroyNotIn(contextFactory, newContext, outgoingContexts);
        }

        callback.onTraversalCompleted();
      }
    });
  }

  public boolean owns(ContainerTreeKey key) {
    // Ownership depends only on the key's annotation, never on its position in history.
    return Objects.isAnnotated(key, dialogType);
  }

  @Override
  public <T> T as(Class<T> viewClass) {
    return null;
  }

  @Override
  public boolean is(Class<?> viewClass) {
    return false;
  }

  @Override
  public boolean isDefault() {
    return false;
  }
}
