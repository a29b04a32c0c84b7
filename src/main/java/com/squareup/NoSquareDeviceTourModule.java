/*
 * Binds SquareDeviceTour and SquareDeviceTourSettings to their nested NoSquareDeviceTour and
 * NoTourSettings types, so requests for either interface receive those classes.
 */
package com.squareup;

import dagger.Binds;

@dagger.Module
public abstract class NoSquareDeviceTourModule {

  @Binds abstract SquareDeviceTour provideSquareDeviceTour(SquareDeviceTour.NoSquareDeviceTour noSquareDeviceTour);

  @Binds abstract SquareDeviceTourSettings provideSquareDeviceTourSettings(SquareDeviceTourSettings.NoTourSettings noTourSettings);

}
