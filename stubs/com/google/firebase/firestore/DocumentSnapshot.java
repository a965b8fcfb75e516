// Stands in for Cloud Firestore's DocumentSnapshot (firebase-firestore, not served): a copy of one
// document's fields as read from the in-process store; data is null when the document is missing.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        // A dotted field name is looked up here as one literal key, unlike Firestore, which reads
        // it as a path into nested maps.
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }
}
