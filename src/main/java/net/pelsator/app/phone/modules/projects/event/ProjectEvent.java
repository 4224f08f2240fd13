/*
 * Declares an empty event type with no fields or methods.
 */
package net.pelsator.app.phone.modules.projects.event;

public class ProjectEvent {
}
