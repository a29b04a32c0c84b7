/*
 * Dagger factory for RealHeadsetConnection that holds a Cardreaders provider; each get() fetches
 * Cardreaders from that provider and builds a new RealHeadsetConnection with it, and create()
 * returns a new factory per call.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreaders.Cardreaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealHeadsetConnection_Factory implements Factory<RealHeadsetConnection> {
  private final Provider<Cardreaders> cardreadersProvider;

  public RealHeadsetConnection_Factory(Provider<Cardreaders> cardreadersProvider) {
    this.cardreadersProvider = cardreadersProvider;
  }

  @Override
  public RealHeadsetConnection get() {
    return newInstance(cardreadersProvider.get());
  }

  public static RealHeadsetConnection_Factory create(Provider<Cardreaders> cardreadersProvider) {
    return new RealHeadsetConnection_Factory(cardreadersProvider);
  }

  public static RealHeadsetConnection newInstance(Cardreaders cardreaders) {
    return new RealHeadsetConnection(cardreaders);
  }
}
