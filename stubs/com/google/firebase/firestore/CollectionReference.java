// Stands in for Cloud Firestore's CollectionReference (firebase-firestore, not served): names a
// collection of the in-process store in FirebaseFirestore.
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        // Any string is joined onto the collection path here, unlike Firestore, which throws on a
        // malformed document path.
        return new DocumentReference(path + "/" + documentPath);
    }
}
