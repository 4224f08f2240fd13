/*
 * Empty common type shared by the repository and both structure sources.
 */
package net.pelsator.app.data.datasource.structures;

public interface StructureDataSource {
}
