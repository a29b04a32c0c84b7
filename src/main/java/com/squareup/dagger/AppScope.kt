package com.squareup.dagger

/** The application's scope: one instance a process. Marks [SingleIn] bindings and Anvil contributions. */
abstract class AppScope private constructor()
