package com.squareup.dagger

/** The scope of the app's shell, between the application and the logged-in session. Marks [SingleIn] bindings and Anvil contributions. */
abstract class ShellScope private constructor()
