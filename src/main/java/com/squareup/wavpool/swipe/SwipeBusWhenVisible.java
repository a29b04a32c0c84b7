/*
 * Exposes the swipe bus's successful and failed swipe streams with events dropped while the
 * activity is not visible. Visibility is checked for each event as it is emitted, not once when a
 * subscriber attaches.
 */
package com.squareup.wavpool.swipe;

import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public final class SwipeBusWhenVisible {
    private final Observable<SwipeEvents.SuccessfulSwipe> successfulSwipes;
    private final Observable<SwipeEvents.FailedSwipe> failedSwipes;

    @Inject
    public SwipeBusWhenVisible(SwipeBus swipeBus, ActivityVisibilityPresenter visibilityPresenter) {
        // Shared by both streams; the parameter is ignored and only the presenter's current
        // visibility decides whether an event passes.
        Predicate<Object> ignoredIfInvisible = ignored -> visibilityPresenter.isActivityVisible();
        // Both streams are built once at construction, so every subscriber gets the same filtered
        // Observable.
        successfulSwipes = swipeBus.DANGERdoNotUseDirectly().successfulSwipes()
                .filter(ignoredIfInvisible);
        failedSwipes = swipeBus.DANGERdoNotUseDirectly().failedSwipes()
                .filter(ignoredIfInvisible);
    }

    public Observable<SwipeEvents.SuccessfulSwipe> successfulSwipes() {
        return successfulSwipes;
    }

    public Observable<SwipeEvents.FailedSwipe> failedSwipes() {
        return failedSwipes;
    }
}
