// Stand-in for the XXPermissions library's com.hjq.permissions.OnPermission: the answer to a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** The granted permissions; all is true when every requested one is granted. */
    void hasPermission(List<String> granted, boolean all);

    /** The denied permissions; never is true when the system will not ask again. */
    void noPermission(List<String> denied, boolean never);
}
