/*
 * Dagger factory that builds a ReaderIssueScreenRequestSink around a navigator taken from its
 * single provider. Each get resolves the provider and constructs a new sink through newInstance.
 */
package com.squareup.cardreader.dipper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderIssueScreenRequestSink_Factory
    implements Factory<ReaderIssueScreenRequestSink> {
  private final Provider<ReaderIssueNavigator> navigatorProvider;

  public ReaderIssueScreenRequestSink_Factory(
      Provider<ReaderIssueNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ReaderIssueScreenRequestSink get() {
    // The navigator is resolved eagerly here, unlike Flow inside the navigator factory, which
    // stays lazy.
    return newInstance(navigatorProvider.get());
  }

  public static ReaderIssueScreenRequestSink_Factory create(
      Provider<ReaderIssueNavigator> navigatorProvider) {
    return new ReaderIssueScreenRequestSink_Factory(navigatorProvider);
  }

  public static ReaderIssueScreenRequestSink newInstance(ReaderIssueNavigator navigator) {
    return new ReaderIssueScreenRequestSink(navigator);
  }
}
