package net.pelsator.database;

/**
 * Base foundation for sqliteBD entity
 */
public interface DbBaseObject {
}
