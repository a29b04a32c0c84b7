/*
 * Supplies RefundErrorCoordinator.Factory to dependency injection from a single Res provider.
 */
package com.squareup.activity.refund;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundErrorCoordinator_Factory_Factory implements Factory<RefundErrorCoordinator.Factory> {
  private final Provider<Res> resProvider;

  public RefundErrorCoordinator_Factory_Factory(Provider<Res> resProvider) {  
    this.resProvider = resProvider;
  }

  /**
   * Looks up Res on every call rather than once at construction, and returns a new nested Factory
   * each time.
   */
  @Override public RefundErrorCoordinator.Factory get() {  
    return newInstance(resProvider.get());
  }

  public static RefundErrorCoordinator_Factory_Factory create(Provider<Res> resProvider) {  
    return new RefundErrorCoordinator_Factory_Factory(resProvider);
  }

  public static RefundErrorCoordinator.Factory newInstance(Res res) {  
    return new RefundErrorCoordinator.Factory(res);
  }
}
