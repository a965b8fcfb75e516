// Stands in for Cloud Firestore's DocumentReference (firebase-firestore, not served): reads and
// writes one document of the in-process store in FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(FirebaseFirestore.read(this));
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        FirebaseFirestore.write(this, data, options.isMerge());
        return Tasks.forResult(null);
    }
}
