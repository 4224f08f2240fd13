/*
 * Empty marker interface that several repository interfaces extend as their common supertype.
 */
package net.pelsator.app.domain.repository;

public interface IDefaultRepository {
}
