/*
 * Stand-in for Realm's RealmQuery (Realm's native library does not load on the JVM): filters and sorts the
 * stored objects of one class of the in-memory Realm by their fields, read by reflection. A field the class
 * does not have reads as null: it matches no value and leaves the order as it is.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    /** Fields by "class#name", looked up once. */
    private static final Map<String, Optional<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        conditions.add(object -> {
            Object field = fieldValue(object, fieldName);
            if (field == null || value == null) return field == value;
            return casing == Case.INSENSITIVE ? value.equalsIgnoreCase(field.toString()) : value.equals(field);
        });
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<String> wanted = new HashSet<>(Arrays.asList(values));
        conditions.add(object -> wanted.contains(fieldValue(object, fieldName)));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = Comparator.comparing(object -> comparable(fieldValue(object, fieldName)),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmModel object : realm.snapshot(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) found.add(clazz.cast(object));
        }
        if (order != null) found.sort(order);
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> comparable(Object value) {
        return (Comparable<Object>) value;
    }

    /** The value of the named field of the object; null where the class has no such field. */
    static Object fieldValue(Object object, String fieldName) {
        Field field = field(object.getClass(), fieldName);
        // Realm throws for a field name its schema lacks; here the value reads as null, so equalTo
        // matches only a null value and sort leaves that order unchanged.
        if (field == null) return null;
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> clazz, String fieldName) {
        return FIELDS.computeIfAbsent(clazz.getName() + "#" + fieldName, key -> {
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getName().equals(fieldName)) {
                        field.setAccessible(true);
                        return Optional.of(field);
                    }
                }
            }
            return Optional.empty();
        }).orElse(null);
    }
}
