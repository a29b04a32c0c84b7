package com.squareup.ui;

import com.squareup.util.Preconditions;

import java.util.Collections;
import java.util.LinkedList;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * A last-entered-first-used delegate.
 * Useful when overlapping lifecycles need to share 1-at-a-time service.
 */
public class StackedDelegate<T> {

  private final LinkedList<T> delegateStack = new LinkedList<>();

  public StackedDelegate(T... delegates) {
    Collections.addAll(delegateStack, delegates);
  }

  /** Returns the delegate on the top of the stack */
  public T get() {
    // Throws NoSuchElementException when no delegate is on the stack.
    return delegateStack.getLast();
  }

  /** Registers a delegate to a Mortar scope. */
  public void registerDelegate(MortarScope scope, final T delegate) {
    // delegate.getClass() is evaluated before the check, so a null delegate throws before the
    // message is used.
    Preconditions.nonNull(delegate, delegate.getClass() + " must not be null.");

    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        // The delegate is pushed on scope entry and removed on scope exit, so it stays active
        // exactly while the scope lives.
        registerDelegate(delegate);
      }

      @Override public void onExitScope() {
        unregisterDelegate(delegate);
      }
    });
  }

  /** Registers a delegate to this instance's lifecycle */
  public void registerDelegate(T delegate) {
    Preconditions.nonNull(delegate, delegate.getClass() + " must not be null.");
    delegateStack.add(delegate);
  }

  /** Unregisters a delegate. Should be called in pair with {@link #registerDelegate(Object)}. */
  public void unregisterDelegate(T delegate) {
    Preconditions.nonNull(delegate, delegate.getClass() + " must not be null.");
    // Removes the first equal entry, not necessarily the top, so out-of-order exits leave the
    // other delegates in place.
    delegateStack.remove(delegate);
  }
}
