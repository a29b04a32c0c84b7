/*
 * Dagger members injector that sets the gson field of an UploadFailure, whatever its RetrofitTask
 * type, from a Provider that is read on each injectMembers call.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import dagger.MembersInjector;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class UploadFailure_MembersInjector<T extends RetrofitTask> implements MembersInjector<UploadFailure<T>> {
  private final Provider<Gson> gsonProvider;

  public UploadFailure_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static <T extends RetrofitTask> MembersInjector<UploadFailure<T>> create(Provider<Gson> gsonProvider) {
    return new UploadFailure_MembersInjector<T>(gsonProvider);
  }

  @Override
  public void injectMembers(UploadFailure<T> instance) {
    // The provider is read on every call, so whether instances share one Gson depends on how the
    // Gson binding is scoped.
    injectGson(instance, gsonProvider.get());
  }

  public static <T extends RetrofitTask> void injectGson(UploadFailure<T> instance, Gson gson) {
    instance.gson = gson;
  }
}
