/*
 * Defines a Realm-stored record that describes a database by name, version string and version
 * code. Its toString prints all three inside braces.
 */
package com.zenvono.datas;

import io.realm.RealmObject;

public class InfoModel extends RealmObject {
    public String db_name;
    public String db_version;
    public int db_version_code;

    @Override
    public String toString() {
        return "InfoModel{" +
                "db_name='" + db_name + '\'' +
                ", db_version='" + db_version + '\'' +
                ", db_version_code=" + db_version_code +
                '}';
    }

    public int realmGet$db_version_code() {
        return db_version_code;
    }
}
