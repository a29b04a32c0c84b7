package com.squareup.wavpool.swipe;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import javax.inject.Inject;

/**
 * Carries the readers' swipes to whoever takes swiped cards. Flows read it through
 * {@link SwipeBusWhenVisible}, which drops swipes while no activity shows.
 */
public class SwipeBus {
  private final PublishRelay<SwipeEvents.SuccessfulSwipe> successfulSwipes = PublishRelay.create();
  private final PublishRelay<SwipeEvents.FailedSwipe> failedSwipes = PublishRelay.create();
  private final Danger danger = new Danger();

  @Inject public SwipeBus() {
  }

  public void post(SwipeEvents.SuccessfulSwipe swipe) {
    successfulSwipes.accept(swipe);
  }

  public void post(SwipeEvents.FailedSwipe swipe) {
    failedSwipes.accept(swipe);
  }

  /** The unfiltered streams, seen even while no activity shows. */
  public Danger DANGERdoNotUseDirectly() {
    return danger;
  }

  public class Danger {
    public Observable<SwipeEvents.SuccessfulSwipe> successfulSwipes() {
      return successfulSwipes;
    }

    public Observable<SwipeEvents.FailedSwipe> failedSwipes() {
      return failedSwipes;
    }
  }
}
