/*
 * Hands out project message stores bound to the app data operators it receives through injection.
 */
package net.pelsator.app.data.datasource.projects.message;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Factory that creates {@link IProjectMessagesDataStore} instances.
 */

public class ProjectMessagesStoreFactory {

  private AppDataOperatorsImpl appDataOperators;

  /**
   * Construct a {@link ProjectMessagesStoreFactory}.
   */
  @Inject public ProjectMessagesStoreFactory(
      AppDataOperatorsImpl appDataOperators) {
    this.appDataOperators = appDataOperators;
  }

  /**
   * Each call builds a new store, and every store shares the same operators instance.
   */
  public IProjectMessagesDataStore getProjectMessagesDataStore() {
    return new ProjectMessagesDataStore(appDataOperators);
  }

}
