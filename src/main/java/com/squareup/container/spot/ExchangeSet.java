package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.util.Preconditions;

import java.util.LinkedHashMap;

/**
 * Controls the animations involved in exchanging elements between screens.
 */
public class ExchangeSet {
  /**
   * Null marks an id to skip. So a null value in the map means "skip", and an id missing from the
   * map means "use the default".
   */
  private static final Exchanger NO_EXCHANGE = null;

  public static ExchangeSet.Builder createSet() {
    return new Builder();
  }

  interface Exchanger {
    void appendAnimator(ViewGroup host, View childInBuilding, View elementInNote,
        AnimatorSet.Builder animatorBuilder, int exchangeDuration);
  }

  public static class Builder {
    private Exchanger defaultExchange;
    /**
     * Insertion order is kept, but lookups only use the keys.
     */
    private LinkedHashMap<Integer, Exchanger> exchangers = new LinkedHashMap<>();
    private int exchangeDuration;

    public Builder() {
      // Minus one marks "not set"; build() rejects it, so duration() or standardDuration() must be
      // called first.
      exchangeDuration = -1;
    }

    /** Use the short anim time duration from the resources for this view. */
    public Builder standardDuration(View view) {
      return duration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    /** Set how long each element's animation should take to complete. */
    Builder duration(int duration) {
      this.exchangeDuration = duration;
      return this;
    }

    /** Animation to use when none is specified for a id. */
    public Builder defaultExchange(Exchanger exchanger) {
      this.defaultExchange = exchanger;
      return this;
    }

    /** Specifies that the view with this id should have no exchange. */
    public Builder skipExchange(int id) {
      exchangers.put(id, NO_EXCHANGE);
      return this;
    }

    /** Specifies an animation for the view with this id. */
    public Builder exchange(int id, Exchanger exchanger) {
      // A null here would quietly mean skip, so skips must use skipExchange to keep that intent
      // explicit.
      Preconditions.nonNull(exchanger, "Use skipExchange to skip a exchange!");
      exchangers.put(id, exchanger);
      return this;
    }

    /** Starts the exchange. */
    public void start(AnimatorSet set, ViewGroup host, View elementInBuilding, View elementInNote) {
      // A new ExchangeSet is built each time; it shares this builder's map, so later changes to
      // the builder are seen by sets built from it.
      build().exchangeElementsForScreens(set, host, elementInBuilding, elementInNote);
    }

    private ExchangeSet build() {
      Preconditions.nonNull(defaultExchange, "defaultExchange");
      Preconditions.checkState(exchangeDuration != -1, "Must set a exchange duration!");
      return new ExchangeSet(defaultExchange, exchangers, exchangeDuration);
    }
  }

  private final int exchangeDuration;
  private final Exchanger defaultExchange;
  private final LinkedHashMap<Integer, Exchanger> exchangers;

  private ExchangeSet(Exchanger defaultExchange, LinkedHashMap<Integer, Exchanger> animations,
      int exchangeDuration) {
    this.exchangers = animations;
    this.defaultExchange = defaultExchange;
    this.exchangeDuration = exchangeDuration;
  }

  /** Whether or not a {@link Exchanger} exists for this view ID. */
  private boolean hasNonDefaultExchange(int id) {
    return exchangers.containsKey(id);
  }

  /**
   * Whether or not this ID is registered to a exchange that is not the
   * default exchange and also shouldn't be skipped.
   */
  private boolean hasNonDefaultNonSkipExchange(int id) {
    return exchangers.containsKey(id) && exchangers.get(id) != NO_EXCHANGE;
  }

  /**
   * Whether or not a {@link Exchanger} exists for this view ID that
   * specifies that this element shouldn't be animated.
   */
  private boolean shouldSkipExchange(int elementId) {
    return exchangers.containsKey(elementId) && exchangers.get(elementId) == NO_EXCHANGE;
  }

  /**
   * Returns the {@link Exchanger} registered to this ID, or the default
   * exchange if none is registered.
   */
  private Exchanger getExchange(int id) {
    // Callers must check for skip ids first, because a null map value would otherwise fall through
    // to the default.
    if (shouldSkipExchange(id)) {
      throw new IllegalStateException("Should never attempt to access exchangers for a skip id!");
    }

    Exchanger exchanger = exchangers.get(id);
    if (exchanger == null) {
      exchanger = defaultExchange;
    }
    return exchanger;
  }

  /**
   * Does the work of exchanging elements between screens.
   */
  private void exchangeElementsForScreens(AnimatorSet set, ViewGroup host, View inBuilding,
      View inNote) {
    if (!(inBuilding instanceof ViewGroup && inNote instanceof ViewGroup)) {
      throw new IllegalStateException("exchangeElements must start with ViewGroups");
    }

    AnimatorSet.Builder animatorBuilder = createAnimatorSetBuilder(set);

    // With an empty map, the whole top view gets a single default animation rather than one per
    // child.
    if (exchangers.isEmpty()) {
      // With no per-id exchangers, the default exchange animates the whole view.
      defaultExchange.appendAnimator(host, inBuilding, inNote, animatorBuilder, exchangeDuration);
    } else {
      moveTreeElements(host, (ViewGroup) inBuilding, (ViewGroup) inNote, animatorBuilder,
          exchangeDuration);
    }
  }

  /**
   * Applies each child's exchange with its counterpart in the target tree, recursing
   * into children whose subtree contains a non-default exchange.
   */
  private void moveTreeElements(ViewGroup host, ViewGroup vFromTop, ViewGroup vToTop,
      AnimatorSet.Builder animatorBuilder, int duration) {
    // Each child of the source tree is paired with the view that has the same id in the target
    // tree; findViewById can return null when the target has no such view.
    for (int i = 0; i < vFromTop.getChildCount(); i++) {
      View fromElement = vFromTop.getChildAt(i);
      int id = fromElement.getId();

      // An explicit entry wins, and its subtree is not walked further; a skip entry adds nothing.
      if (hasNonDefaultExchange(id)) {
        if (hasNonDefaultNonSkipExchange(id)) {
          getExchange(id).appendAnimator(host, fromElement, vToTop.findViewById(id), animatorBuilder,
              duration);
        }
      } else if (treeHasChildWithNonDefaultExchange(fromElement)) {
        // Descending here lets a deep override apply while its siblings still get the default.
        moveTreeElements(host, (ViewGroup) fromElement, vToTop, animatorBuilder, duration);
      } else {
        getExchange(id).appendAnimator(host, fromElement, vToTop.findViewById(id), animatorBuilder,
            duration);
      }
    }
  }

  private boolean treeHasChildWithNonDefaultExchange(View currentElment) {
    // A leaf view has no children, so it can never hold an override.
    if (!(currentElment instanceof ViewGroup)) return false;
    ViewGroup currentParent = (ViewGroup) currentElment;

    for (int index = 0; index < currentParent.getChildCount(); index++) {
      View innerElement = currentParent.getChildAt(index);
      if (hasNonDefaultExchange(innerElement.getId())) {
        return true;
      } else if (treeHasChildWithNonDefaultExchange(innerElement)) {
        return true;
      }
    }

    return false;
  }

  private static AnimatorSet.Builder createAnimatorSetBuilder(AnimatorSet set) {
    // A zero-length animator gives play() an anchor, so exchangers can join the set with with().
    return set.play(ValueAnimator.ofInt(0).setDuration(0));
  }
}
