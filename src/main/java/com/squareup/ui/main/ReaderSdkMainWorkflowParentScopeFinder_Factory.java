/*
 * Builds ReaderSdkMainWorkflowParentScopeFinder objects, which need no dependencies, while
 * create() always returns the same shared factory instance.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;

public final class ReaderSdkMainWorkflowParentScopeFinder_Factory implements Factory<ReaderSdkMainWorkflowParentScopeFinder> {
  @Override
  public ReaderSdkMainWorkflowParentScopeFinder get() {
    // Returns a distinct new object on every call, because newInstance() calls the constructor
    // directly.
    return newInstance();
  }

  public static ReaderSdkMainWorkflowParentScopeFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderSdkMainWorkflowParentScopeFinder newInstance() {
    return new ReaderSdkMainWorkflowParentScopeFinder();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom builds this factory lazily and thread-safely.
     */
    private static final ReaderSdkMainWorkflowParentScopeFinder_Factory INSTANCE = new ReaderSdkMainWorkflowParentScopeFinder_Factory();
  }
}
