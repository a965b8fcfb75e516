// Stands in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore), which
// is not served here: a small in-process document store. Documents live in a static map for the
// life of the process; reads, writes and transactions complete at once (under one lock) and hand
// their results on through play-services-tasks' Task, whose listeners run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path ("collection/document") to its fields. */
    static final Map<String, Map<String, Object>> DOCUMENTS = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (DOCUMENTS) {
            Transaction transaction = new Transaction();
            try {
                // The function runs once, on the caller's thread, unlike Firestore, which runs it
                // off the main thread and may retry it on contention.
                TResult result = updateFunction.apply(transaction);
                transaction.commit();
                return Tasks.forResult(result);
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }
    }

    static DocumentSnapshot read(DocumentReference ref) {
        synchronized (DOCUMENTS) {
            Map<String, Object> data = DOCUMENTS.get(ref.getPath());
            return new DocumentSnapshot(data == null ? null : new HashMap<>(data));
        }
    }

    static void write(DocumentReference ref, Map<String, Object> data, boolean merge) {
        synchronized (DOCUMENTS) {
            Map<String, Object> fields = merge ? DOCUMENTS.get(ref.getPath()) : null;
            if (fields == null) {
                fields = new HashMap<>();
            }
            for (Map.Entry<String, Object> e : data.entrySet()) {
                fields.put(e.getKey(), resolve(e.getValue()));
            }
            DOCUMENTS.put(ref.getPath(), fields);
        }
    }

    static void update(DocumentReference ref, String field, Object value) {
        synchronized (DOCUMENTS) {
            Map<String, Object> fields = DOCUMENTS.get(ref.getPath());
            if (fields == null) {
                throw new IllegalStateException("No document to update: " + ref.getPath());
            }
            fields.put(field, resolve(value));
        }
    }

    /** Stores whole numbers as Long, as Firestore does, and fills in server timestamps. */
    private static Object resolve(Object value) {
        if (value instanceof FieldValue) {
            // This stores the device's clock as a Date, unlike Firestore, which fills in the
            // server's time and reads it back as a Timestamp.
            return new Date();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        // Float and other values are kept as given, unlike Firestore, which stores a Float as a
        // double and reads it back as Double.
        return value;
    }
}
