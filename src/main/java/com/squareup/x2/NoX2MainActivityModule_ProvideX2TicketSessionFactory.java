package com.squareup.x2;

import com.squareup.ui.ticket.X2TicketRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory for X2TicketRunner, shared as one lazily created instance through
 * InstanceHolder. Both get and the static provideX2TicketSession call NoX2MainActivityModule, so
 * each get returns a new NotX2TicketRunner, and a null from the module raises
 * NullPointerException.
 */
public final class NoX2MainActivityModule_ProvideX2TicketSessionFactory implements Factory<X2TicketRunner> {
  @Override
  public X2TicketRunner get() {
    return provideX2TicketSession();
  }

  public static NoX2MainActivityModule_ProvideX2TicketSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static X2TicketRunner provideX2TicketSession() {
    return Preconditions.checkNotNull(NoX2MainActivityModule.provideX2TicketSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoX2MainActivityModule_ProvideX2TicketSessionFactory INSTANCE = new NoX2MainActivityModule_ProvideX2TicketSessionFactory();
  }
}
