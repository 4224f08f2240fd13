/*
 * Implements FragmentComponent with no members; its Builder has only a private constructor.
 */
package net.pelsator.base.inject;

public final class DaggerFragmentComponent implements FragmentComponent {

  public static final class Builder {
    private Builder() {}
  }
}
