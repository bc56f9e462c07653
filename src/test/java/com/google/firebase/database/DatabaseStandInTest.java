package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The in-memory Realtime Database the game's jobs rest on: writes heard by listeners, transactions, timestamps. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseStandInTest {

    private static class Recorder implements ValueEventListener {
        final List<Object> values = new ArrayList<>();

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            values.add(snapshot.getValue());
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    }

    @Test
    public void aContinuingListenerHearsEachChangeOfItsLocationOnly() {
        DatabaseReference root = FirebaseDatabase.getInstance("listeners").getReference();
        Recorder recorder = new Recorder();
        root.child("rooms/a").addValueEventListener(recorder);

        root.child("rooms").child("a").setValue(7);
        root.child("rooms/b").setValue("elsewhere");
        root.child("rooms").updateChildren(Collections.singletonMap("a/host", true));
        ShadowLooper.idleMainLooper();
        root.child("rooms/a").removeEventListener(recorder);
        root.child("rooms/a").removeValue();
        ShadowLooper.idleMainLooper();

        assertEquals(3, recorder.values.size());
        assertNull(recorder.values.get(0));
        assertEquals(7L, recorder.values.get(1));
        assertEquals(Collections.singletonMap("host", true), recorder.values.get(2));
    }

    @Test
    public void aSingleListenerReadsBackWhatWasWritten() {
        DatabaseReference item = FirebaseDatabase.getInstance("single").getReference().child("items").push();
        item.setValue(ServerValue.TIMESTAMP);
        Recorder recorder = new Recorder();
        item.addListenerForSingleValueEvent(recorder);
        ShadowLooper.idleMainLooper();

        assertEquals(20, item.getKey().length());
        assertEquals(1, recorder.values.size());
        assertTrue((Long) recorder.values.get(0) > 0);
    }

    @Test
    public void aTransactionWritesItsResultAndAnAbortWritesNothing() {
        DatabaseReference counter = FirebaseDatabase.getInstance("transactions").getReference().child("counter");
        List<Boolean> committed = new ArrayList<>();
        Transaction.Handler increment = new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData data) {
                Object value = data.getValue();
                if (value != null && (Long) value >= 2) return Transaction.abort();
                data.setValue(value == null ? 1 : (Long) value + 1);
                return Transaction.success(data);
            }

            @Override
            public void onComplete(DatabaseError error, boolean isCommitted, DataSnapshot snapshot) {
                committed.add(isCommitted);
            }
        };
        for (int i = 0; i < 3; i++) counter.runTransaction(increment);
        ShadowLooper.idleMainLooper();
        Recorder recorder = new Recorder();
        counter.addListenerForSingleValueEvent(recorder);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(true, true, false), committed);
        assertEquals(2L, recorder.values.get(0));
    }
}
