// Stand-in for the interface that Realm generates for com.zenvono.datas.BigYear (Realm Java cannot run
// on a JVM): the realmGet$/realmSet$ pairs the model defines.
package io.realm;

public interface com_zenvono_datas_BigYearRealmProxyInterface {
    int realmGet$big_year_code();
    void realmSet$big_year_code(int value);
    int realmGet$category_code();
    void realmSet$category_code(int value);
    int realmGet$index();
    void realmSet$index(int value);
    int realmGet$item_ver();
    void realmSet$item_ver(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$unused();
    void realmSet$unused(String value);
}
