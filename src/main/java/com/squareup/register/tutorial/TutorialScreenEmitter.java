package com.squareup.register.tutorial;

import com.squareup.container.ContainerTreeKey;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Emits a new {@link ContainerTreeKey} every time the main container has completed a Flow
 * traversal.
 */
public interface TutorialScreenEmitter {
  Observable<ContainerTreeKey> traversalCompleting();

  class NoOpTutorialScreenEmitter implements TutorialScreenEmitter {
    @Inject NoOpTutorialScreenEmitter() {
    }

    @Override public Observable<ContainerTreeKey> traversalCompleting() {
      // Completes at once with no items, so subscribers never receive a screen.
      return Observable.empty();
    }
  }
}
