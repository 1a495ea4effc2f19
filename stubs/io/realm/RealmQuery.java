// Stand-in for io.realm.RealmQuery (Realm Java cannot run on a JVM): conditions on fields by name,
// read through reflection, evaluated over the stored objects (or over earlier results) when
// findAll/findFirst/max runs. As in Realm, conditions are ANDed, and() binds tighter than or(), and
// beginGroup/endGroup bracket; a field that is missing or of another type is an error.
package io.realm;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<E> source;
    /** Open groups, innermost first; a group is a list of OR branches, each a list of ANDed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> clazz, List<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> matches(List<List<Predicate<Object>>> group) {
        return o -> group.stream().anyMatch(branch -> branch.stream().allMatch(p -> p.test(o)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** Integer kinds compare as one kind, as Realm stores them all as 64-bit integers. */
    private static Class<?> kind(Class<?> type) {
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        return boxed == Integer.class || boxed == Short.class || boxed == Byte.class ? Long.class : boxed;
    }

    private Field field(String name, Class<?> valueType) {
        // Only plain field names resolve; a dotted link path, which Realm follows into linked
        // objects, gives the invalid-query error here.
        Field field = RealmStore.fields(clazz).get(name);
        if (field == null || valueType != null && kind(field.getType()) != kind(valueType)) {
            throw new IllegalArgumentException("Invalid query: class '" + clazz.getSimpleName() + "' has no field '"
                    + name + "'" + (valueType != null ? " that takes a " + valueType.getSimpleName() : ""));
        }
        return field;
    }

    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number
                ? ((Number) a).longValue() == ((Number) b).longValue() : Objects.equals(a, b);
    }

    private RealmQuery<E> is(String fieldName, Object value, Class<?> type, boolean equal) {
        Field field = field(fieldName, type);
        return add(o -> same(RealmStore.get(field, o), value) == equal);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return is(fieldName, value, String.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return is(fieldName, value, Integer.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return is(fieldName, value, Long.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return is(fieldName, value, Boolean.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return is(fieldName, value, Date.class, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return is(fieldName, value, String.class, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return is(fieldName, value, Integer.class, false);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field field = field(fieldName, String.class);
        boolean fold = casing == Case.INSENSITIVE;
        // Every letter is folded here through toLowerCase with Locale.ROOT, whereas Realm folds
        // only Latin-1 letters when it matches case-insensitively.
        String part = fold ? value.toLowerCase(Locale.ROOT) : value;
        return add(o -> {
            String text = (String) RealmStore.get(field, o);
            return text != null && (fold ? text.toLowerCase(Locale.ROOT) : text).contains(part);
        });
    }

    public RealmQuery<E> alwaysFalse() {
        return add(o -> false);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(matches(groups.pop()));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    /** Sorts by the first field, ties by the next; nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = field(fieldNames[i], null);
            Comparator<Object> key = Comparator.comparing(o -> (Comparable) RealmStore.get(field, o),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            key = sortOrders[i] == Sort.DESCENDING ? key.reversed() : key;
            order = order == null ? key : order.thenComparing(key);
        }
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> rows = source != null ? new ArrayList<>(source) : store.rows(clazz);
        Predicate<Object> condition = matches(groups.peekLast());
        rows.removeIf(o -> !condition.test(o));
        if (order != null) {
            rows.sort(order);
        }
        return new RealmResults<>(store, clazz, rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a numeric field: a Long for integer fields, a Double otherwise; null if none. */
    public Number max(String fieldName) {
        // A non-numeric field passes this lookup and then fails on the Number cast below with a
        // ClassCastException, whereas Realm rejects such a field with IllegalArgumentException.
        Field field = field(fieldName, null);
        boolean integral = kind(field.getType()) == Long.class;
        Number max = null;
        for (E row : findAll()) {
            Number value = (Number) RealmStore.get(field, row);
            if (value != null && (max == null || (integral ? value.longValue() > max.longValue()
                    : value.doubleValue() > max.doubleValue()))) {
                max = value;
            }
        }
        return max == null ? null : integral ? (Number) max.longValue() : (Number) max.doubleValue();
    }
}
