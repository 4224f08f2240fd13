/*
 * Defines the event type that makes the task detail presenter reload its responses.
 */
package net.pelsator.app.phone.modules.tasks.event;

public class TaskEvent {

    public static class RefreshResponse{

    }
}
