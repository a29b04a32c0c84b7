/*
 * Shows or hides a card view over the view it covers, either at once or with enter and exit
 * animations from the BELOW spot. The traversal callback is called once the change is in place.
 * While the animation runs, both views stay visible. Their final visibility and translation are
 * applied only when the animation ends.
 */
package com.squareup.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.util.Views;

import shadow.flow.TraversalCallback;

/**
 * Behaviors common to {@link CardScreenContainer} implementations.
 */
public final class CardScreenContainers {
  /** Sets {@code cardContainer} and {@code coveredByCard} to be visible or not. */
  public static void setCardVisible(final ViewGroup cardContainer, final View coveredByCard, final boolean visible,
                                    boolean animate, final TraversalCallback callback) {
    // The card is already in the requested state, so the traversal completes at once and neither
    // view is touched. Both INVISIBLE and GONE count as not visible here.
    if (visible == (cardContainer.getVisibility() == View.VISIBLE)) {
      callback.onTraversalCompleted();
      return;
    }

    if (!animate) {
      setVisible(cardContainer, visible);
      setVisible(coveredByCard, !visible);
      callback.onTraversalCompleted();
      return;
    }

    // Both views must be visible during the animation so the entering and exiting views can be
    // drawn together. Their final states are set in the end listener.
    setVisible(cardContainer, true);
    setVisible(coveredByCard, true);

    AnimatorSet cardOverAnimation = new AnimatorSet();

    // Showing passes the card before the covered view and uses FORWARD. Hiding swaps those two
    // arguments and uses BACKWARD.
    if (visible) {
      Spots.BELOW.addEnterAnimation(cardOverAnimation, cardContainer, cardContainer, coveredByCard,
          Spot.Direction.FORWARD);
      Spots.BELOW.addExitAnimation(cardOverAnimation, cardContainer, cardContainer, coveredByCard,
          Spot.Direction.FORWARD);
    } else {
      Spots.BELOW.addEnterAnimation(cardOverAnimation, cardContainer, coveredByCard, cardContainer,
          Spot.Direction.BACKWARD);
      Spots.BELOW.addExitAnimation(cardOverAnimation, cardContainer, coveredByCard, cardContainer,
          Spot.Direction.BACKWARD);
    }

    cardOverAnimation.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // Applies the final visibilities, which resets translation on whichever view becomes
        // visible, then completes the traversal. The card's alpha goes back to 1 in case the
        // animation changed it.
        setVisible(cardContainer, visible);
        setVisible(coveredByCard, !visible);
        callback.onTraversalCompleted();
        cardContainer.setAlpha(1);
      }
    });

    Views.endOnDetach(cardOverAnimation, cardContainer);

    cardOverAnimation.start();
  }

  /**
   * Hidden views become INVISIBLE rather than GONE, so they keep their layout space. A view made
   * visible also has its X and Y translation reset to 0, which clears any offset left by an
   * animation.
   */
  private static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    if (visible) {
      view.setTranslationX(0);
      view.setTranslationY(0);
    }
  }

  /**
   * The class holds only static helpers, and constructing it throws.
   */
  private CardScreenContainers() {
    throw new IllegalArgumentException("non-instantiable class");
  }
}
