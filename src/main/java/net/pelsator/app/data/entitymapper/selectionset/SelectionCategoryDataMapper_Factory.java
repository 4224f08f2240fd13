/*
 * Supplies SelectionCategoryDataMapper instances: each get() call builds a new mapper with the
 * no-argument constructor, then passes it through the stored members injector before returning it.
 */
package net.pelsator.app.data.entitymapper.selectionset;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectionCategoryDataMapper_Factory
    implements Factory<SelectionCategoryDataMapper> {
  private final MembersInjector<SelectionCategoryDataMapper>
      selectionCategoryDataMapperMembersInjector;

  public SelectionCategoryDataMapper_Factory(
      MembersInjector<SelectionCategoryDataMapper> selectionCategoryDataMapperMembersInjector) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
    // stored as is.
    assert selectionCategoryDataMapperMembersInjector != null;
    this.selectionCategoryDataMapperMembersInjector = selectionCategoryDataMapperMembersInjector;
  }

  @Override
  public SelectionCategoryDataMapper get() {
    return MembersInjectors.injectMembers(
        selectionCategoryDataMapperMembersInjector, new SelectionCategoryDataMapper());
  }

  /**
   * Gives the same result as calling the constructor directly, offered as a static entry point.
   */
  public static Factory<SelectionCategoryDataMapper> create(
      MembersInjector<SelectionCategoryDataMapper> selectionCategoryDataMapperMembersInjector) {
    return new SelectionCategoryDataMapper_Factory(selectionCategoryDataMapperMembersInjector);
  }
}
