/*
 * Base class for per-warning-type logic behind a reader warning screen. By default every
 * lifecycle, reader attach, pause/resume and swipe callback does nothing, back presses are not
 * consumed, and EMV insert/remove events fall through to a default processor. Subclasses must
 * implement from, which turns a screen's initial parameters into the ones the presenter displays.
 * The presenter sets itself and the default processor through the final setters before registering
 * the handler in its scope.
 */
package com.squareup.ui.main.errors;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.pauses.PausesAndResumes;
import com.squareup.wavpool.swipe.SwipeEvents;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

@Deprecated
public abstract class ReaderWarningScreenHandler implements CardReaderHub.CardReaderAttachListener,
    EmvCardInsertRemoveProcessor, Scoped, PausesAndResumes {

  private ReaderWarningPresenter presenter;
  /**
   * Must be set before any EMV event arrives, because both process methods call it without a null
   * check.
   */
  private EmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor;

  final void setPresenter(ReaderWarningPresenter presenter) {
    this.presenter = presenter;
  }

  final void setDefaultEmvCardInsertRemoveProcessor(
      EmvCardInsertRemoveProcessor emvCardInsertRemoveProcessor) {
    this.defaultEmvCardInsertRemoveProcessor = emvCardInsertRemoveProcessor;
  }

  /** Typed getter for the presenter this handler belongs to. */
  protected ReaderWarningPresenter getPresenter() {
    return presenter;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Nothing to do here.
  }

  @Override public void onExitScope() {
    // Nothing to do here.
  }

  @Override public void onResume() {
    // Nothing to do here.
  }

  @Override public void onPause() {
    // Nothing to do here.
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    // Nothing to do here.
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // Nothing to do here.
  }

  public void handleSuccessfulSwipe(SwipeEvents.SuccessfulSwipe swipe) {
    // Nothing to do here.
  }

  public void handleFailedSwipe(SwipeEvents.FailedSwipe fail) {
    // Nothing to do here.
  }

  @Override
  public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    defaultEmvCardInsertRemoveProcessor.processEmvCardInserted(cardReaderInfo);
  }

  @Override
  public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    defaultEmvCardInsertRemoveProcessor.processEmvCardRemoved(cardReaderInfo);
  }

  /**
   * Called by the presenter on every refresh, and its result is exactly what gets drawn.
   */
  public abstract ReaderWarningParameters from(ReaderWarningParameters parameters);

  /**
   * Returning false means the back press is not consumed.
   */
  public boolean handleBackPressed() {
    return false;
  }
}
