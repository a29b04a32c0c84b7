package com.squareup.applet;

import com.squareup.container.ContainerTreeKey;

/**
 * One section of an applet: the screen it opens on and the access control that guards it.
 */
public abstract class AppletSection {
  private final SectionAccess accessControl;

  protected AppletSection(SectionAccess accessControl) {
    this.accessControl = accessControl;
  }

  public SectionAccess getAccessControl() {
    return accessControl;
  }

  /** A section is restricted when its access control names permissions. */
  public boolean isRestricted() {
    return !accessControl.getPermissions().isEmpty();
  }

  public abstract ContainerTreeKey getInitialScreen();
}
