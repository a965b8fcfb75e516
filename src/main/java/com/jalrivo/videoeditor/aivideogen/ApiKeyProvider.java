/*
 * Loads the key and host for runway from a Firestore document into static fields and reports the
 * outcome through the two callbacks. Each getter returns null until its field has been loaded.
 */
package com.jalrivo.videoeditor.aivideogen;

import com.google.firebase.firestore.FirebaseFirestore;

public class ApiKeyProvider {
    private static String apiKey;
    private static String apiHost;

    public static void loadKeys(FirebaseFirestore db, Runnable onSuccess, Runnable onFailure) {
        db.collection("api_keys").document("runway").get()
                .addOnSuccessListener(doc -> {
                    apiKey = doc.getString("rapid_api_key");
                    apiHost = doc.getString("rapid_api_host");

                    // Success requires both fields; a document lacking either one, or no document
                    // at all, runs onFailure instead.
                    if (apiKey != null && apiHost != null) {
                        onSuccess.run();
                    } else {
                        onFailure.run();
                    }
                })
                .addOnFailureListener(e -> onFailure.run());
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static String getApiHost() {
        return apiHost;
    }
}
