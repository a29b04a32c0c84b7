/*
 * Routes EMV card insert and remove events to whichever processor is on top of a stack, so the
 * most recently added processor handles them. A processor joins either directly through
 * addEmvCardInsertRemoveProcessor or tied to a MortarScope, where entering the scope pushes it and
 * exiting removes it. A no-op processor stays at the bottom, and while it is on top,
 * shouldDisableEmvDips reports true. Pushes, removals and lookups all check that they run on the
 * Android main thread.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Preconditions;

import java.util.Stack;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class RealEmvDipScreenHandler implements EmvDipScreenHandler {
  // Processors are kept on a stack so that a newly registered one takes over, and the
  // previous one becomes current again once the newer one is removed.
  private final Stack<EmvCardInsertRemoveProcessor> emvCardInsertRemoveProcessors;

  private final DefaultEmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor;
  @Inject
  public RealEmvDipScreenHandler(DefaultEmvCardInsertRemoveProcessor
      defaultEmvCardInsertRemoveProcessor) {
    this.defaultEmvCardInsertRemoveProcessor = defaultEmvCardInsertRemoveProcessor;
    this.emvCardInsertRemoveProcessors = new Stack<>();
    // This NoOp instance is never exposed, and NoOp keeps Object identity equality, so no remove
    // call can match it. The stack therefore never empties, and peek in getCurrentProcessor always
    // has a top.
    addEmvCardInsertRemoveProcessor(new NoOpEmvCardInsertRemoveProcessor());
  }

  @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    getCurrentProcessor().processEmvCardInserted(cardReaderInfo);
  }

  @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    getCurrentProcessor().processEmvCardRemoved(cardReaderInfo);
  }

  @Override public void registerEmvCardInsertRemoveProcessor(MortarScope scope,
      final EmvCardInsertRemoveProcessor emvCardInsertRemoveProcessor) {

    // The push happens on scope entry, not now, and the exit callback removes that same object, so
    // the processor is only active while the scope is alive.
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        pushEmvProcessor(emvCardInsertRemoveProcessor);
      }

      @Override public void onExitScope() {
        removeEmvCardInsertRemoveProcessor(emvCardInsertRemoveProcessor);
      }
    });
  }

  @Override public void registerDefaultEmvCardInsertRemoveProcessor(MortarScope scope) {
    registerEmvCardInsertRemoveProcessor(scope, defaultEmvCardInsertRemoveProcessor);
  }

  @Override public void addEmvCardInsertRemoveProcessor(
      EmvCardInsertRemoveProcessor emvCardInsertRemoveProcessor) {
    // Rejects an object that is already anywhere in the stack, compared with equals, and throws
    // before anything is pushed.
    Preconditions.checkState(!emvCardInsertRemoveProcessors.contains(emvCardInsertRemoveProcessor),
        "EmvDipScreenHandler::addEmvCardInsertRemoveProcessor adding duplicate processor");
    pushEmvProcessor(emvCardInsertRemoveProcessor);
  }

  private void pushEmvProcessor(EmvCardInsertRemoveProcessor processor) {
    AndroidMainThreadEnforcer.checkMainThread();
    emvCardInsertRemoveProcessors.push(
        Preconditions.nonNull(processor, "emvCardInsertRemoveProcessor"));
  }

  @Override public boolean removeEmvCardInsertRemoveProcessor(
      EmvCardInsertRemoveProcessor emvCardInsertRemoveProcessorToRemove) {
    AndroidMainThreadEnforcer.checkMainThread();
    // Stack.remove takes out the first equal element counting from the bottom and returns whether
    // one was found, so removing a processor that is not on top leaves the current one in place.
    // Example: with NoOp, A and B from bottom up, removing A leaves B current, and then removing B
    // makes NoOp current and shouldDisableEmvDips true.
    return emvCardInsertRemoveProcessors.remove(
        Preconditions.nonNull(emvCardInsertRemoveProcessorToRemove, "emvCardInsertRemoveProcessor"));
  }

  @Override public boolean shouldDisableEmvDips() {
    return getCurrentProcessor() instanceof NoOpEmvCardInsertRemoveProcessor;
  }

  private EmvCardInsertRemoveProcessor getCurrentProcessor() {
    AndroidMainThreadEnforcer.checkMainThread();
    return emvCardInsertRemoveProcessors.peek();
  }

  public static final class NoOpEmvCardInsertRemoveProcessor
      implements EmvCardInsertRemoveProcessor {

    @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
      // No-op
    }

    @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
      // No-op
    }
  }
}
