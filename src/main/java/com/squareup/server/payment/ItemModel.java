package com.squareup.server.payment;

import java.io.Serializable;

/**
 * One item of the cart as a local payment or capture request carries it beside its itemizations;
 * queued tasks keep lists of these, so it is serializable.
 */
public class ItemModel implements Serializable {
  private static final long serialVersionUID = 0L;
}
