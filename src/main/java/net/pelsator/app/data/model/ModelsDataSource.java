/*
 * Empty interface with no methods, implemented by ModelsRepository.
 */
package net.pelsator.app.data.model;

public interface ModelsDataSource {
}
