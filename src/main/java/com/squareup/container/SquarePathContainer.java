package com.squareup.container;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.container.spot.ContainerSpots;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.SpotHelper;
import com.squareup.container.spot.Spots;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Preconditions;
import com.squareup.util.RunnableOnce;

import kotlin.Unit;

import shadow.flow.Direction;
import shadow.flow.TraversalCallback;
import shadow.flow.path.PathContainer;
import shadow.flow.path.PathContext;
import shadow.flow.path.PathContextFactory;
import shadow.timber.log.Timber;

/**
 * Square-specific {@link PathContainer}. Adds additional methods for more control over
 * container transitions.
 */
public class SquarePathContainer extends PathContainer {
  private final PathContextFactory contextFactory;

  private View childInTransition;

  /**
   * Cached window background, temporarily applied to the top child during a transition.
   */
  private Drawable windowBackgroundDrawable;

  /**
   * Available only during the transition, if there is one. Set to null via the
   * {@link RunnableOnce} invoked when the {@link Spot} animation is complete
   * (although that may be invoked early, prematurely completing the traversal,
   * via {@link #forceFinishTraversal()}).
   */
  private RunnableOnce completeTraversal;

  public SquarePathContainer(PathContextFactory contextFactory) {
    super(R.id.container_layout);

    this.contextFactory = contextFactory;
  }

  /**
   * Returns the incoming view during a transition.
   */
  public View getActiveChild(ViewGroup containerView) {
    // During an animation the incoming view can sit at index 0 or 1, so index 0 is used only when
    // no transition is running.
    return childInTransition != null ? childInTransition : containerView.getChildAt(0);
  }

  /**
   * Completes immediately if the current child already shows the new key; otherwise saves the
   * old view's state and swaps in a view for the new key.
   */
  @Override protected void performTraversal(ViewGroup containerView, TraversalState traversal,
      Direction direction, TraversalCallback callback, PathContext... alsoPreserve) {

    ContainerTreeKey newKey = (ContainerTreeKey) traversal.toPath();
    View oldView = null;
    PathContext oldRoot;

    if (containerView.getChildCount() > 0) {
      oldView = containerView.getChildAt(0);
      oldRoot = PathContext.get(oldView.getContext());
    } else {
      oldRoot = PathContext.get(containerView.getContext());
    }

    // Matching the key already shown completes at once, without saving state or building a new
    // context.
    boolean keysEqual = oldView != null && newKey.equals(ContainerTreeKey.get(oldView.getContext()));

    if (keysEqual) {
      callback.onTraversalCompleted();
      return;
    }

    if (oldView != null) {
      // State is saved before the early return for bootstrap keys below, so it is saved even when
      // no new view follows.
      traversal.saveViewState(oldView);
    }

    PathContext newRoot = PathContext.create(newKey, contextFactory, oldRoot, alsoPreserve);

    // Bootstrap keys build a path context but no view; the old view stays in place.
    if (newKey instanceof BootstrapTreeKey) {
      Timber.d("Declining to render %s: %s", BootstrapTreeKey.class.getSimpleName(), newKey);
      callback.onTraversalCompleted();
      return;
    }

    ContainerViewFactory factory = ContainerKt.getViewFactory(newRoot);

    View newView = factory.viewForKey(newKey, newRoot, containerView);
    Preconditions.nonNull(newView,
        String.format("newView (from key %s)", newKey));
    traversal.restoreViewState(newView);

    changeChild(containerView, oldView, newView, direction, callback, alsoPreserve);
  }

  private void changeChild(final ViewGroup containerView, final View oldView,
      final View newView, Direction direction, final TraversalCallback callback,
      final PathContext[] alsoPreserve) {
    Spot spot = ContainerSpots.whereAreWeGoing(oldView, newView, direction);

    // With no old view the container's own context is the old root, as in performTraversal.
    final PathContext oldPathContext = PathContext.get(oldView == null ? containerView.getContext() : oldView.getContext());
    final PathContext newPathContext = PathContext.get(newView.getContext());

    Timber.d("%s -> %s", oldView == null ? "*" : ContainerTreeKey.get(oldView.getContext()), ContainerTreeKey.get(newPathContext));

    // HERE swaps views at once with no animation; it is the only spot that allows a missing old
    // view.
    if (spot == Spots.HERE) {
      containerView.removeAllViews();
      containerView.addView(newView);
      oldPathContext.destroyNotIn(contextFactory, newPathContext, alsoPreserve);
      callback.onTraversalCompleted();
      return;
    }

    if (oldView == null) {
      throw new IllegalStateException("Spots other than HERE require two non-null views.");
    }

    // Z order depends on the spot and the direction. Animations should handle that too, so
    // that the view that's is on top for both input event handling and drawing is also the
    // one "moving".

    // Look for the view that will be on top during the transition. Add a background to it,
    // if needed, and implied by that, track if we've added one.
    final View topChild = SpotHelper.findTopChild(direction, newView, oldView, spot);
    // The temporary background goes only on a top child that has none, so clearing it afterwards
    // never removes a background the view set itself.
    final boolean addedBackground =
        !spot.skipTemporaryBackground() && topChild != null && topChild.getBackground() == null;

    if (addedBackground) {
      // The window background is looked up once and reused for every later transition.
      if (windowBackgroundDrawable == null) {
        windowBackgroundDrawable = ContainerBackgroundsService.getWindowBackground(containerView.getContext());
      }

      topChild.setBackground(windowBackgroundDrawable);
    }

    // Add the new view, correctly placed in z.
    childInTransition = newView;

    boolean outgoingOnTop =
        spot.forceOutgoingViewOnTop(SpotHelper.flowToSpotDirection(direction), newView, oldView);
    // Index 0 puts the new view under the old one; index 1 puts it above, because the old view is
    // still child 0.
    if (direction == Direction.BACKWARD || outgoingOnTop) {
      // Underneath in preparation for the transition.
      containerView.addView(newView, 0);
    } else {
      // On top in preparation for the transition.
      containerView.addView(newView, 1);
    }

    // Whether the animation completes by itself, or someone intervenes and forces the
    // traversal to finish, we need some cleanup, only done once.
    completeTraversal = new RunnableOnce() {
      @Override protected void runOnce() {
        // A second transition that starts before this one is cleaned up fails here instead of
        // clearing the newer transition's state.
        if (completeTraversal != this) {
          throw new IllegalStateException(
              "completeTraversal should not change before we clean up here.");
        }

        // Cleared before the callback so that getActiveChild and forceFinishTraversal see no
        // transition while the next traversal runs.
        childInTransition = null;
        completeTraversal = null;

        AndroidMainThreadEnforcer.checkMainThread();
        // The old view is removed before its context is destroyed and before the traversal
        // completes.
        containerView.removeView(oldView);

        if (addedBackground) {
          topChild.setBackground(null);
        }

        oldPathContext.destroyNotIn(contextFactory, newPathContext, alsoPreserve);
        callback.onTraversalCompleted();
      }
    };

    // Completion of the spot animation completes the container transition.
    SpotHelper.runAnimation(spot, containerView, oldView, newView, direction, () -> {
      forceFinishTraversal();
      return Unit.INSTANCE;
    });
  }

  /**
   * Manually complete the traversal, if one is in progress.
   */
  public void forceFinishTraversal() {
    // RunnableOnce makes the cleanup happen once whether the animation or a caller gets here
    // first.
    if (completeTraversal != null) completeTraversal.run();
  }
}
