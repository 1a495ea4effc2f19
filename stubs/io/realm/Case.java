// Stand-in for io.realm.Case (Realm Java cannot run on a JVM): case handling of RealmQuery.contains.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
