package com.squareup.dagger

/** The scope of a signed-in session: its bindings live while a merchant is logged in. Marks [SingleIn] bindings and Anvil contributions. */
abstract class LoggedInScope private constructor()
