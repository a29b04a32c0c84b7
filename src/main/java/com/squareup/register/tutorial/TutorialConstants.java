/*
 * Declares one shared string constant, implicitly public, static and final.
 */
package com.squareup.register.tutorial;

public interface TutorialConstants {
  String APPLET_SELECTED = "Applet Selected";
}
