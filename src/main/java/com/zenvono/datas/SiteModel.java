/*
 * Realm object keyed by id that holds a site's name and URL; a new instance starts with item_ver 0
 * and an empty unused string, and the realmGet$ methods return the raw fields.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SiteModel extends RealmObject{
    @PrimaryKey
    public int id;
    public String site_name;
    public String site_url;

    public int item_ver;

    public String unused;

    public SiteModel() {
        item_ver = 0;
        unused = "";
    }

    public String realmGet$site_name() {
        return site_name;
    }

    public String realmGet$site_url() {
        return site_url;
    }
}
