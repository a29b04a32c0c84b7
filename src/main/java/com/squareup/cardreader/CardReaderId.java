/*
 * Wraps an int reader id as a value object whose equality compares that int. toString prints the
 * id as Id{id=5} for an id of 5.
 */
package com.squareup.cardreader;

public class CardReaderId {

  public final int id;

  public CardReaderId(int id) {
    this.id = id;
  }

  @Override public String toString() {
    return "Id{"
        + "id="
        + id
        + '}';
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CardReaderId that = (CardReaderId) o;
    return id == that.id;
  }

  @Override public int hashCode() {
    return id ^ (id >>> 32);
  }
}
