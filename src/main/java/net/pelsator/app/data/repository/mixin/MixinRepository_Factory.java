/*
 * Supplies MixinRepository instances through Dagger's Factory interface: it keeps one provider per
 * constructor argument and, on each get(), pulls a value from each provider and calls the
 * constructor.
 */
package net.pelsator.app.data.repository.mixin;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MixinRepository_Factory
		implements Factory<MixinRepository> {
	private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

	private final Provider<net.pelsator.app.data.mixin.MixinRepository> mixinRepositoryProvider;

	public MixinRepository_Factory(
			Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<net.pelsator.app.data.mixin.MixinRepository> mixinRepositoryProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails only when get() is called.
		assert appDataOperatorsProvider != null;
		this.appDataOperatorsProvider = appDataOperatorsProvider;
		assert mixinRepositoryProvider != null;
		this.mixinRepositoryProvider = mixinRepositoryProvider;
	}

	@Override
	public MixinRepository get() {
		return new MixinRepository(appDataOperatorsProvider.get(), mixinRepositoryProvider.get());
	}

	public static Factory<MixinRepository> create(
			Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<net.pelsator.app.data.mixin.MixinRepository> mixinRepositoryProvider) {
		return new MixinRepository_Factory(appDataOperatorsProvider, mixinRepositoryProvider);
	}
}
