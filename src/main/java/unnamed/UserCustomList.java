/*
 * Holds the list of UserCustom entries it was given, keeping that same reference instead of
 * copying it.
 */
package unnamed;

import com.zenvono.datas.UserCustom;

import java.util.ArrayList;

public final class UserCustomList {
    public final ArrayList<UserCustom> userCustoms;

    public UserCustomList(ArrayList<UserCustom> userCustom) {
        this.userCustoms = userCustom;
    }

    public final ArrayList<UserCustom> getUserCustoms() {
        return this.userCustoms;
    }
}
