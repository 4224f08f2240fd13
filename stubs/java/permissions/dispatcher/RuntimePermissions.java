/*
 * Stand-in for PermissionsDispatcher's @RuntimePermissions annotation (permissions.dispatcher). Only a marker
 * here: no annotation processor runs, the generated *PermissionsDispatcher classes are in the
 * source tree.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
