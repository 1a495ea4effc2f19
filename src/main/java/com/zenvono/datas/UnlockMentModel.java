/*
 * Realm object keyed by id holding a ment text and an item_ver value that starts at 0, reached
 * through plain getters and setters.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UnlockMentModel extends RealmObject {
    private String ment;
    private int item_ver;
    @PrimaryKey
    public int id;

    public UnlockMentModel() {
        item_ver = 0;
    }

    public int getItem_ver() {
        return item_ver;
    }

    public void setItem_ver(int item_ver) {
        this.item_ver = item_ver;
    }

    public String getMent() {
        return ment;
    }

    public void setMent(String ment) {
        this.ment = ment;
    }
}
