/*
 * Looked up from a context to inject views and supply the presenter.
 */
package com.squareup.register.tutorial;

public interface TutorialsComponent {
  void inject(TutorialView view);

  TutorialPresenter tutorialPresenter();
}
