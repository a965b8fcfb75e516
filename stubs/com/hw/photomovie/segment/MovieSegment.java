// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: one
// piece of a movie as drawn by a renderer. The stand-in renderers draw nothing, so it holds no
// state.
package com.hw.photomovie.segment;

public class MovieSegment<T> {
}
