package net.pelsator.app.data.entity;

/**
 * Marker type with no members, shared by the repository and the local source so both can be bound
 * under one type.
 */
public interface EntityDataSource {

}
