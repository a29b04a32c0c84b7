/*
 * Dagger module that binds the PersistentFactory interface to DefaultPersistentFactory, so each
 * injection of PersistentFactory receives that implementation.
 */
package com.squareup.settings;

import com.squareup.persistent.DefaultPersistentFactory;
import com.squareup.persistent.PersistentFactory;

import dagger.Binds;
import dagger.Module;

@Module public abstract class PersistentFactoryModule {

  @Binds abstract PersistentFactory providePersistentFactory(DefaultPersistentFactory impl);
}
