// Stands in for Cloud Firestore's FieldValue (firebase-firestore, not served): serverTimestamp() is
// a marker that the in-process store replaces with the time of the write.
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
