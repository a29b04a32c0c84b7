package com.squareup.ui.seller

/**
 * Marks a screen key under which a swiped card is taken as a payment (the tender screens): the key
 * says so by implementing this interface.
 */
interface EnablesCardSwipes
