/*
 * Groups Refresh, an empty nested class with no fields or methods.
 */
package net.pelsator.app.phone.modules.message.event;

public class NotificaiotnEvent {

    public static class Refresh {

    }
}
