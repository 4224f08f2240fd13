/*
 * Generic repository type with no operations of its own, extending IDefaultRepository.
 */
package net.pelsator.app.domain.repository.bimjob;

import net.pelsator.app.domain.repository.IDefaultRepository;

public interface IBimJobRepository<B> extends IDefaultRepository {
}
