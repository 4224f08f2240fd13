/*
 * Declares an empty class with no fields or methods.
 */
package net.pelsator.app.phone.services;

public class BroadcastMessage {
}
