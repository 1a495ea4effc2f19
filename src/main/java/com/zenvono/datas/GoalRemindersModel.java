/*
 * Defines a Realm-stored goal reminder entry keyed by id, holding an image name, a name and
 * content strings. The constructor starts the item version at 0, and the three realmGet$ methods
 * return those strings unchanged.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GoalRemindersModel extends RealmObject {
    /**
     * 일련번호
     */
    @PrimaryKey
    public int id;

    /**
     * 이미지명
     */
    public String image;

    /**
     * 이름
     */
    public String name;

    /**
     * 주요내용
     */
    public String content;

    /**
     * Not used
     */
    public String unused;

    /**
     * Item version info
     */
    public int item_ver;

    public GoalRemindersModel() {
        this.item_ver = 0;
    }

    public String realmGet$content() {
        return content;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$image() {
        return image;
    }
}
