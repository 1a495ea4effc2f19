/*
 * Realm persists json_name, json_version and is_item as columns of each record.
 */
package com.zenvono.datas;

import io.realm.RealmObject;

/**
 * Version info of one downloaded JSON content file.
 */
public class JsonInfoModel extends RealmObject {
    public String json_name;
    public int json_version;
    public int is_item;
}
