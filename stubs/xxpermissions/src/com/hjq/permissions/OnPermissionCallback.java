// Stand-in for XXPermissions' OnPermissionCallback: receives the permissions granted and those denied after a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when one of the denied permissions may no longer be asked for. */
    void onDenied(List<String> permissions, boolean never);
}
