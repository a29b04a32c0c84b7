package com.squareup.applet;

import com.squareup.permissions.Permission;
import java.util.Set;

/**
 * Who may open an applet section (the permissions that grant it) and whether it is shown at all.
 */
public abstract class SectionAccess {
  /** The permissions any one of which grants the section; empty when it needs none. */
  public abstract Set<Permission> getPermissions();

  /** Whether the section is shown at all, whatever the permissions. */
  public abstract boolean determineVisibility();
}
