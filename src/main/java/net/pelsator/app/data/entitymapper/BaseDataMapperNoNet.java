/*
 * Base type for mappers between database and business forms only.
 */
package net.pelsator.app.data.entitymapper;

public abstract class BaseDataMapperNoNet<D, B> {
}
