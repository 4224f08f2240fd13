/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package net.pelsator.app.phone.modules.user.event;

public class UserAvatarEvent {
}
