/*
 * Stand-in for Realm (served, but its native library does not load on the JVM): an in-memory object store,
 * one per configuration name, kept for the life of the process. Writes need a transaction, as in Realm.
 * Stored objects are copies of those inserted (the managed objects; changing one inside a transaction
 * changes the store); copyFromRealm gives detached copies. An object replaces a stored one of its class
 * with the same "id" field (the models' primary key).
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Realm> OPEN = new HashMap<>();

    private final Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();
    private boolean inTransaction;

    private Realm() {
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // One shared instance for every thread, with no reference count or close, unlike Realm,
        // whose instances are confined to the thread that opened them.
        Realm realm = OPEN.get(configuration.name);
        if (realm == null) {
            realm = new Realm();
            OPEN.put(configuration.name, realm);
        }
        return realm;
    }

    public synchronized void beginTransaction() {
        // The flag is shared by all threads, so a second thread throws here, unlike Realm, where
        // beginTransaction blocks until the other thread's write ends.
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public synchronized void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            Object id = RealmQuery.fieldValue(object, "id");
            table(object.getClass()).put(id != null ? id : new Object(), copy(object));
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add(copy(object));
        return copies;
    }

    synchronized List<RealmModel> snapshot(Class<?> clazz) {
        return new ArrayList<>(table(clazz).values());
    }

    synchronized boolean delete(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        boolean deleted = false;
        for (RealmModel object : objects) {
            deleted |= table(object.getClass()).values().removeIf(stored -> stored == object);
        }
        return deleted;
    }

    /** The stored objects of a class, in insertion order, by id (objects without one get a key of their own). */
    private Map<Object, RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** A field-by-field copy of the object, of the same class. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            Object copy;
            try {
                java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                copy = constructor.newInstance();
            } catch (NoSuchMethodException e) {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                copy = unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), object.getClass());
            }
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy a " + object.getClass().getName(), e);
        }
    }
}
