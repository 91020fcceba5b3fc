/*
 * Reports whether nested scrolling is enabled and lets a caller stop it.
 */
package unnamed;

public interface NestedScrollingChild {
  boolean isNestedScrollingEnabled();

  void stopNestedScroll();
}
