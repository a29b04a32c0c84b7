/*
 * Dagger factory for GroupEditPresenter: create() hands out one shared factory, built lazily by
 * the holder class on first use, while each get() call builds a new presenter.
 */
package com.squareup.ui.crm.cards.group;

import dagger.internal.Factory;

public final class GroupEditPresenter_Factory implements Factory<GroupEditPresenter> {
  @Override
  public GroupEditPresenter get() {
    return newInstance();
  }

  public static GroupEditPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupEditPresenter newInstance() {
    return new GroupEditPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupEditPresenter_Factory INSTANCE =
        new GroupEditPresenter_Factory();
  }
}
