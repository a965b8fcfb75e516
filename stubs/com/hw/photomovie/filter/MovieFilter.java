// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: an
// OpenGL colour filter of the renderer. The stand-in renderers draw nothing, so a filter only
// keeps the name of the look it stands for.
package com.hw.photomovie.filter;

public class MovieFilter {
    private final String name;

    public MovieFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
