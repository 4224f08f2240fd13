/*
 * Stand-in for PermissionsDispatcher's @NeedsPermission annotation (permissions.dispatcher). Only a marker
 * here: no annotation processor runs, the generated *PermissionsDispatcher classes are in the
 * source tree.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value() default {};
}
