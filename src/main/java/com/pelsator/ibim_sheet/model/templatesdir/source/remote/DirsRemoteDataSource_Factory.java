/*
 * Dagger factory for DirsRemoteDataSource. Each get() call builds a new instance and reads
 * AppDataOperatorsImpl from the provider at that moment, not when the factory is created.
 */
package com.pelsator.ibim_sheet.model.templatesdir.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class DirsRemoteDataSource_Factory implements Factory<DirsRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public DirsRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // This null check only runs when the JVM has assertions enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public DirsRemoteDataSource get() {
    return new DirsRemoteDataSource(appDataOperatorsProvider.get());
  }

  /**
   * Static shorthand that wraps the provider in a new factory.
   */
  public static Factory<DirsRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new DirsRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
