/*
 * Dagger factory that obtains an AuthRepository and passes it through ProjectMainModule to supply
 * the IAuthRepository binding, refusing a null result.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.auth.AuthRepository;
import net.pelsator.app.domain.repository.auth.IAuthRepository;

public final class ProjectMainModule_ProvideAuthRepositoryFactory implements Factory<IAuthRepository> {
  private final ProjectMainModule module;
  private final Provider<AuthRepository> authRepositoryProvider;
  
  /**
   * The asserts check for null only when the runtime has assertions enabled.
   */
  public ProjectMainModule_ProvideAuthRepositoryFactory(ProjectMainModule module, Provider<AuthRepository> authRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public IAuthRepository get() {    
    // The provider and the module are called again on each get, and a null return throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAuthRepository(authRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthRepository> create(ProjectMainModule module, Provider<AuthRepository> authRepositoryProvider) {  
    return new ProjectMainModule_ProvideAuthRepositoryFactory(module, authRepositoryProvider);
  }
}
