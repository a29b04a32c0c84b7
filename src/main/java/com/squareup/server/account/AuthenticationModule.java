/*
 * Binds AuthenticationService and PasswordService by asking the ServiceCreator qualified with
 * @RetrofitUnauthenticated to create each interface, so neither service is built from an
 * authenticated creator.
 */
package com.squareup.server.account;

import com.squareup.api.RetrofitUnauthenticated;
import com.squareup.api.ServiceCreator;

import dagger.Provides;

@dagger.Module
public abstract class AuthenticationModule {

  @Provides
  static AuthenticationService provideAuthenticationService(
      @RetrofitUnauthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(AuthenticationService.class);
  }

  @Provides
  static PasswordService providePasswordService(
      @RetrofitUnauthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(PasswordService.class);
  }
}
