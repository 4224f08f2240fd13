package net.pelsator.base;

/**
 * Identifies that objects of this type can be serialized to JSON.
 */
public interface JsonSerializable {
    // Marker interface
}
