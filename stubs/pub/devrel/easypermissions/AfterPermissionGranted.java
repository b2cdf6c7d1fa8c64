// Stands in for pub.devrel.easypermissions.AfterPermissionGranted: the registry serves only
// EasyPermissions 3.x, which is built on AndroidX, while this app uses the support library.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method that EasyPermissions.onRequestPermissionsResult runs again once every
 * permission of the request with this code has been granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
