/*
 * Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest: handed to a
 * rationale method so the user's answer can continue (proceed) or abandon (cancel) the request.
 */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
