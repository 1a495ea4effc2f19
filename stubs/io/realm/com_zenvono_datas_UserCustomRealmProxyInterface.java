// Stand-in for the interface that Realm generates for com.zenvono.datas.UserCustom (Realm Java cannot run
// on a JVM): the realmGet$/realmSet$ pairs the model defines.
package io.realm;

import java.util.Date;

public interface com_zenvono_datas_UserCustomRealmProxyInterface {
    boolean realmGet$active();
    void realmSet$active(boolean value);
    int realmGet$category_code();
    void realmSet$category_code(int value);
    int realmGet$category_index();
    void realmSet$category_index(int value);
    String realmGet$content();
    void realmSet$content(String value);
    int realmGet$count();
    void realmSet$count(int value);
    int realmGet$custom_idx();
    void realmSet$custom_idx(int value);
    Date realmGet$date();
    void realmSet$date(Date value);
    long realmGet$index();
    void realmSet$index(long value);
    int realmGet$item_id();
    void realmSet$item_id(int value);
    String realmGet$small_unit_code();
    void realmSet$small_unit_code(String value);
    String realmGet$small_year_code();
    void realmSet$small_year_code(String value);
    int realmGet$subject_code();
    void realmSet$subject_code(int value);
    int realmGet$type();
    void realmSet$type(int value);
    int realmGet$type_id();
    void realmSet$type_id(int value);
}
