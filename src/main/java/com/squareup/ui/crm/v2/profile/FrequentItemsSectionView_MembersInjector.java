/*
 * Fills FrequentItemsSectionView's package-visible res field. injectMembers pulls a Res from the
 * provider on each call and hands it to injectRes, which assigns the field directly.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FrequentItemsSectionView}.
 */
public final class FrequentItemsSectionView_MembersInjector implements MembersInjector<FrequentItemsSectionView> {
  private final Provider<Res> resProvider;

  public FrequentItemsSectionView_MembersInjector(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<FrequentItemsSectionView> create(Provider<Res> resProvider) {
    return new FrequentItemsSectionView_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(FrequentItemsSectionView instance) {
    injectRes(instance, resProvider.get());
  }

  /**
   * Static so a Res can be set without a provider. It simply overwrites any value already in the
   * field.
   */
  public static void injectRes(FrequentItemsSectionView instance, Res res) {
    instance.res = res;
  }
}
