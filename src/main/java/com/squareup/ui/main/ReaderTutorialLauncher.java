/*
 * Shows tutorial content at most once for a stored preference. attemptToShowContent returns false
 * if the content was already viewed or canShowTutorial() refuses; otherwise it marks the content
 * viewed, then shows it.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;

public abstract class ReaderTutorialLauncher<T> implements ForceableContentLauncher<T> {

  private final Preference<Boolean> contentViewed;

  ReaderTutorialLauncher(Preference<Boolean> contentViewed) {
    this.contentViewed = contentViewed;
  }

  @Override
  public boolean attemptToShowContent(T inputData) {
    if (contentViewed.get() || !canShowTutorial()) {
      return false;
    }
    // Marked viewed before showing, so an exception in showContent still counts the content as
    // seen.
    contentViewed.set(true);
    showContent(inputData);
    return true;
  }

  protected abstract boolean canShowTutorial();
}
