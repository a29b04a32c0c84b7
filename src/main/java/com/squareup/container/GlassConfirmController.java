/*
 * Keeps one process-wide glass overlay across the whole window. installGlass cancels any glass
 * already up, registers the shared back handler with the dispatcher found from the delegate, and
 * adds a full-size GlassConfirmView to the delegate's root FrameLayout. Back presses and window
 * detachment both go through maybeCancelAndRemoveGlass, which fires the cancel listener and then
 * calls removeGlass to unregister the handler and detach the view. glassFrame and dispatcher are
 * the state that every path checks and clears.
 */
package com.squareup.container;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.pos.backhandler.PosBackHandlerDispatcher;
import com.squareup.pos.backhandler.StandardBackHandler;
import com.squareup.workflow.pos.ui.HandlesBackKt;

import kotlin.Unit;

/**
 * Controls the glass frame that blocks access to underlying views.
 */
public class GlassConfirmController {

  private static GlassConfirmController instance;

  /**
   * Non-null from install until removeGlass runs. If it is non-null but has a null parent, the
   * view has already left the window, and maybeCancelAndRemoveGlass ignores it.
   */
  private GlassConfirmView glassFrame;
  private PosBackHandlerDispatcher dispatcher;
  private StandardBackHandler backHandler;

  public static GlassConfirmController instance() {
    if (instance == null) {
      instance = new GlassConfirmController();
    }
    return instance;
  }

  private GlassConfirmController() {
    // Built once so that removeGlass unregisters the same object that installGlass added.
    backHandler = new StandardBackHandler(() -> {
      maybeCancelAndRemoveGlass();
      return Unit.INSTANCE;
    });
  }

  public void installGlass(View root, GlassConfirmView.OnCancelListener onCancel) {
    installGlass(root, root, onCancel);
  }

  /**
   * Adds the glass frame over the root of the passed in view, forwarding touches
   * inside the bounds view to the delegate view.
   */
  public void installGlass(View delegate, View bounds, GlassConfirmView.OnCancelListener onCancel) {
    if (glassFrame != null) {
      maybeCancelAndRemoveGlass();
    }
    dispatcher = HandlesBackKt.findBackHandlerDispatcher(delegate);
    if (dispatcher == null) {
      throw new IllegalArgumentException(
          "Must be able to find a PosBackHandlerDispatcher for " + delegate);
    }

    dispatcher.addHandler(backHandler);

    // The root view must be a FrameLayout, or this cast throws.
    FrameLayout decorView = (FrameLayout) delegate.getRootView();
    glassFrame = new GlassConfirmView(delegate, bounds, onCancel);
    glassFrame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(View v) {
      }

      @Override public void onViewDetachedFromWindow(View v) {
        maybeCancelAndRemoveGlass();
      }
    });
    ViewGroup.LayoutParams coverAllParams =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    decorView.addView(glassFrame, coverAllParams);
  }

  /**
   * Removes glass, returning true if it was actually in place.
   */
  public boolean removeGlass() {
    if (dispatcher != null) {
      dispatcher.removeHandler(backHandler);
      dispatcher = null;
    }
    if (glassFrame != null) {
      if (glassFrame.getParent() != null) {
        View glass = glassFrame;
        // Cleared before removeView so that the detach callback fired by the removal finds no
        // glass and does not call the cancel listener again.
        glassFrame = null;
        ((FrameLayout) glass.getRootView()).removeView(glass);
        return true;
      } else {
        glassFrame = null;
      }
    }
    return false;
  }

  /**
   * Notifies the cancel listener and removes glass. Returns true if glass was
   * in place.
   */
  public boolean maybeCancelAndRemoveGlass() {
    if (glassFrame != null && glassFrame.getParent() != null) {
      glassFrame.getCancelListener().onCancel();
      removeGlass();
      return true;
    }
    return false;
  }
}
