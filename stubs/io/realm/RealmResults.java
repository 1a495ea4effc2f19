// Stand-in for io.realm.RealmResults (Realm Java cannot run on a JVM): the managed objects a query
// found, as a list taken when the query ran (not updated live).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(RealmStore store, Class<E> clazz, List<E> rows) {
        this.store = store;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, rows);
    }

    public boolean deleteAllFromRealm() {
        for (E row : rows) {
            store.remove((RealmObject) row);
        }
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
