// Stand-in for the interface that Realm generates for com.zenvono.datas.BigUnit (Realm Java cannot run
// on a JVM): the realmGet$/realmSet$ pairs the model defines.
package io.realm;

public interface com_zenvono_datas_BigUnitRealmProxyInterface {
    int realmGet$big_unit_code();
    void realmSet$big_unit_code(int value);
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
