/*
 * Implements ActivityComponent with no members; its Builder has only a private constructor.
 */
package net.pelsator.base.inject;

public final class DaggerActivityComponent implements ActivityComponent {

  public static final class Builder {
    private Builder() {}
  }
}
