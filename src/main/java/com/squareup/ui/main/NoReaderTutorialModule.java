/*
 * Binds the R6 and R12 forceable content launchers to no-op implementations built on
 * NoOpContentLauncher, so no content is ever shown.
 */
package com.squareup.ui.main;

import dagger.Provides;

@dagger.Module public abstract class NoReaderTutorialModule {
  static class NoOpContentLauncher<T> implements ForceableContentLauncher<T> {
    @Override public void showContent(T data) {
      // Forcing content fails with UnsupportedOperationException, whereas attemptToShowContent
      // just declines with false and isContentShowing stays false.
      throw new UnsupportedOperationException();
    }

    @Override public boolean attemptToShowContent(T data) {
      return false;
    }

    @Override public boolean isContentShowing() {
      return false;
    }
  }

  @Provides static R6ForceableContentLauncher provideR6FirstTimeVideoLauncher() {
    class NoOpR6Launcher extends NoOpContentLauncher<Void> implements R6ForceableContentLauncher {}
    return new NoOpR6Launcher();
  }

  @Provides static R12ForceableContentLauncher provideR12TutorialLauncher() {
    class NoOpR12Launcher extends NoOpContentLauncher<Boolean> implements R12ForceableContentLauncher {}
    return new NoOpR12Launcher();
  }
}
