// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: the
// renderer that draws on a GLTextureView. Draws nothing.
package com.hw.photomovie.render;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    public GLTextureMovieRender(GLTextureView textureView) {
        setPainter(textureView);
    }
}
