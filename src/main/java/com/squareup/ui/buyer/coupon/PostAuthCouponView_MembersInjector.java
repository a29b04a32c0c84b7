/*
 * Injects the presenter field of PostAuthCouponView. injectMembers asks the stored Provider for a
 * presenter and assigns it through injectPresenter.
 */
package com.squareup.ui.buyer.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostAuthCouponView_MembersInjector implements MembersInjector<PostAuthCouponView> {
  private final Provider<PostAuthCouponPresenter> presenterProvider;

  public PostAuthCouponView_MembersInjector(
      Provider<PostAuthCouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostAuthCouponView> create(
      Provider<PostAuthCouponPresenter> presenterProvider) {
    return new PostAuthCouponView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostAuthCouponView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the field must not be private.
   */
  public static void injectPresenter(PostAuthCouponView instance,
      PostAuthCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
