package com.squareup.marin.widgets;

/**
 * The {@link MarinActionBar} of a card screen: a type of its own, so that a card's component
 * binds its bar apart from the bar of the screen under it.
 */
public class MarinCardActionBar extends MarinActionBar {
}
