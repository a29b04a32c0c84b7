package com.squareup.dagger

/** The scope of the main activity: its bindings live as long as that activity's mortar scope. Marks [SingleIn] bindings and Anvil contributions. */
abstract class ActivityScope private constructor()
