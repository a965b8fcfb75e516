// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: one
// photo of a movie, known by the path or uri it is read from.
package com.hw.photomovie.model;

public abstract class PhotoData {
    protected final String uri;
    protected final int state;

    protected PhotoData(String uri, int state) {
        this.uri = uri;
        this.state = state;
    }

    public String getUri() {
        return uri;
    }
}
