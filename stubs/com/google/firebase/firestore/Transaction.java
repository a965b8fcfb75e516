// Stands in for Cloud Firestore's Transaction (firebase-firestore, not served): reads go to the
// in-process store, updates are kept and written only when the whole function has succeeded.
// FirebaseFirestore.runTransaction holds the store's lock for the whole run.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    private final List<Runnable> writes = new ArrayList<>();

    public interface Function<TResult> {
        TResult apply(Transaction transaction);
    }

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        // A read after update is allowed here, unlike Firestore, which throws when a transaction
        // reads after it has written.
        return FirebaseFirestore.read(documentRef);
    }

    public Transaction update(DocumentReference documentRef, String field, Object value) {
        writes.add(() -> FirebaseFirestore.update(documentRef, field, value));
        return this;
    }

    void commit() {
        for (Runnable write : writes) {
            write.run();
        }
    }
}
