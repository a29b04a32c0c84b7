package com.squareup.register.tutorial;

import com.squareup.container.ContainerTreeKey;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Tutorials are Mortar Scoped so the presenter can register each one with its scope, which
 * delivers enter and exit callbacks to them.
 */
public interface RegisterTutorial extends Scoped {
  /** The tutorial has started and is ready to interact with the user. */
  void onStart();

  /** The tutorial has ended and should perform any needed cleanup. */
  void onEnd();

  /** If true, this tutorial may be started when looking for a new tutorial. */
  boolean isTriggered();

  /**
   * Called when the container scope has changed due to a flow traversal. Will be called
   * soon after the tutorial starts if a screen has already been established.
   */
  void onShowScreen(ContainerTreeKey screen);

  /** Called when the user taps on the tutorial bar. */
  void onBarTapped();

  /** Called when the user taps a button in one of the tutorial's dialog screens. */
  void handlePromptTap(TutorialDialog.Prompt prompt, TutorialDialog.ButtonTap button);

  /** Called when the user taps the tutorial bar's close button. */
  void onRequestExitTutorial();

  /**
   * Forwarded from TutorialPresenter.onShowingThanks while this tutorial is the active one.
   */
  void onShowingThanks();

  /**
   * Leaves start, end, bar tap and the scope callbacks empty; subclasses still implement the other
   * methods.
   */
  abstract class BaseRegisterTutorial implements RegisterTutorial {
    @Override public void onStart() {
    }

    /** {@inheritDoc} By default does nothing. */
    @Override public void onEnd() {
    }

    @Override public void onBarTapped() {
    }

    @Override public void onExitScope() {
    }

    @Override public void onEnterScope(MortarScope newScope) {
    }
  }
}
