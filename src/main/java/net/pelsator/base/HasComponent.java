package net.pelsator.base;

/**
 * Interface representing a contract for clients that regard for a component for
 * performing injection.
 */
public interface HasComponent<C> {
  /**
   * Returns the component clients use to perform their injection.
   */
  C getComponent();
}
