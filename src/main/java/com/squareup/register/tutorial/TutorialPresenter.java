package com.squareup.register.tutorial;

import android.os.Bundle;

import com.squareup.container.ContainerTreeKey;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Objects;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;
import shadow.timber.log.Timber;

/**
 * Keeps exactly one active tutorial. NONE stands for no tutorial, so active is never null and
 * every call can go straight to it.
 */
public class TutorialPresenter extends ViewPresenter<TutorialView> {
  private final Lazy<Flow> flow;
  private final TutorialScreenEmitter screenEmitter;
  private final boolean isReaderSdk;
  private final Lazy<List<RegisterTutorial>> tutorials;
  private final BrowserLauncher launcher;

  /** Null if we don't currently have a scope. */
  private MortarScope scope;

  /** The last screen the user was shown, from the perspective of the tutorial. */
  private ContainerTreeKey lastScreen;

  private final RegisterTutorial NONE = new RegisterTutorial.BaseRegisterTutorial() {
    @Override public String toString() {
      return "None Tutorial";
    }

    @Override public boolean isTriggered() {
      return true;
    }

    @Override public void onShowScreen(ContainerTreeKey screen) {
      // Hide any bar left over from a previous tutorial.
      hideTutorialBar();
    }

    @Override public void onShowingThanks() {
      // Do Nothing
    }

    @Override public void handlePromptTap(TutorialDialog.Prompt prompt,
        TutorialDialog.ButtonTap button) {
      // Do nothing.
    }

    @Override public void onRequestExitTutorial() {
      // Do Nothing.  This isn't a real tutorial
    }
  };
  private RegisterTutorial active = NONE;

  @Inject TutorialPresenter(Lazy<Flow> flow, TutorialScreenEmitter screenEmitter,
      boolean isReaderSdk, Lazy<List<RegisterTutorial>> tutorials,
      BrowserLauncher launcher) {
    this.flow = flow;
    this.screenEmitter = screenEmitter;
    this.isReaderSdk = isReaderSdk;
    this.tutorials = tutorials;
    this.launcher = launcher;
  }

  /**
   * Registers each tutorial with the scope first, then forwards each completed traversal until the
   * scope exits.
   */
  @Override protected void onEnterScope(MortarScope scope) {
    this.scope = scope;
    for (RegisterTutorial tutorial : tutorials.get()) {
      scope.register(tutorial);
    }
    MortarScopes.disposeOnExit(scope, screenEmitter //
        .traversalCompleting()
        .subscribe(this::onShowScreen));
  }

  @Override protected void onExitScope() {
    // With scope cleared, maybeLookForNewTutorial rejects every call until the next scope is
    // entered.
    this.scope = null;
    super.onExitScope();
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // Each time a view loads, a tutorial may start if none is active.
    maybeLookForNewTutorial();
  }

  void onDialogButtonTap(TutorialDialog.Prompt prompt, TutorialDialog.ButtonTap button) {
    active.handlePromptTap(prompt, button);
  }

  /** Returns true if a tutorial is currently active. */
  public boolean hasActiveTutorial() {
    // Identity comparison: any value other than NONE counts as active.
    return active != NONE;
  }

  /** Starts the first triggered tutorial if none is active and a view is attached. */
  public void maybeLookForNewTutorial() {
    // Tutorials never run in the Reader SDK or without a live scope.
    boolean shouldReject = isReaderSdk || scope == null || scope.isDestroyed();

    // Don't change an active tutorial.
    shouldReject = shouldReject || hasActiveTutorial();

    if (shouldReject) {
      return;
    }

    // Tutorials need a view to show the bar.
    if (getView() == null) {
      return;
    }

    // When nothing is triggered, NONE is set again. That replays the last screen and so hides the
    // bar.
    RegisterTutorial tutorial = getFirstTriggeredTutorial();
    setAndStartTutorial(tutorial == null ? NONE : tutorial);
  }

  private RegisterTutorial getFirstTriggeredTutorial() {
    // List order is priority. The first triggered tutorial wins, and later ones are not checked.
    for (RegisterTutorial tutorial : tutorials.get()) {
      if (tutorial.isTriggered()) {
        return tutorial;
      }
    }

    return null;
  }

  private void onShowScreen(ContainerTreeKey screen) {
    this.lastScreen = screen;
    active.onShowScreen(screen);
  }

  private void setAndStartTutorial(RegisterTutorial tutorial) {
    if (tutorial != NONE) {
      Timber.d("starting tutorial %s", Objects.getHumanClassName(tutorial));
    }
    // The old tutorial ends before the new one starts, and the new one then receives the last
    // screen. Passing the current tutorial ends it and restarts it.
    active.onEnd();
    active = tutorial;
    active.onStart();

    // If the tutorial missed it, get the last screen.
    if (lastScreen != null) {
      active.onShowScreen(lastScreen);
    }
  }

  /**
   * Calls {@link RegisterTutorial#onEnd()} on the current tutorial, then
   * replaces it with {@code tutorial} and calls {@link RegisterTutorial#onStart()}.
   */
  public void replaceTutorial(RegisterTutorial tutorial) {
    setAndStartTutorial(tutorial);
  }

  /** Ends the tutorial. */
  public void endTutorial() {
    setAndStartTutorial(NONE);
  }

  public void setContent(CharSequence content) {
    setContent(content, null);
  }

  /**
   * Shows the tutorial bar with {@code content} as its text. If {@code backgroundRes} is null,
   * uses the default background for the bar.
   */
  public void setContent(CharSequence content, Integer backgroundRes) {
    TutorialView view = getView();
    // Without an attached view the bar change is dropped, not queued.
    if (view == null) return;
    view.showTutorialBar();
    view.setBarContent(content, backgroundRes);
  }

  public void hideTutorialBar() {
    TutorialView view = getView();
    if (view == null) return;
    view.hideTutorialBar();
  }

  public void prompt(TutorialDialog.Prompt prompt, boolean isX2) {
    // The dialog reports its button tap back through onDialogButtonTap.
    flow.get().set(new TutorialDialogScreen(prompt, isX2));
  }

  public void showScreen(ContainerTreeKey screen) {
    flow.get().set(screen);
  }

  public void launchBrowser(String url) {
    // Does nothing when no view is attached.
    if (hasView()) {
      launcher.launchBrowser(url);
    }
  }

  /**
   * Called from the bar's close button. The active tutorial decides how to respond.
   */
  void onExitTutorial() {
    active.onRequestExitTutorial();
  }

  void onBarClicked() {
    active.onBarTapped();
  }

  public void onShowingThanks() {
    active.onShowingThanks();
  }
}
