package com.zenvono.datas;

import io.realm.RealmObject;

public class SiteModel extends RealmObject{
    public int id;
    public String site_name;
    public String site_url;

    public int item_ver;

    public String unused;

    /**
     * New records start at item_ver 0 and an empty unused string.
     */
    public SiteModel() {
        item_ver = 0;
        unused = "";
    }
}
