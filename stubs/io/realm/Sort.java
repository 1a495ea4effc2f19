// Stand-in for io.realm.Sort (Realm Java cannot run on a JVM): the sort orders of RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
