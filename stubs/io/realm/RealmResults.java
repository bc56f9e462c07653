/* Stand-in for Realm's RealmResults (Realm's native library does not load on the JVM): the objects a query found, in order. */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Unlike Realm's auto-updating results, this list is not refreshed by later writes.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes these objects from the Realm (inside a transaction); true if any were deleted. */
    public boolean deleteAllFromRealm() {
        boolean deleted = realm.delete(objects);
        objects.clear();
        return deleted;
    }
}
