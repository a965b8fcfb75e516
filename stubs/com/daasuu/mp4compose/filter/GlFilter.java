// Stands in for Mp4Composer's (com.daasuu.mp4compose, not served by Maven Central) GlFilter, the
// base of OpenGL video filters. Drawing is a renderer's part: here it is a plain base that keeps
// its shader sources and draws nothing, so subclasses can be built and configured.
package com.daasuu.mp4compose.filter;

public class GlFilter {

    protected final String vertexShaderSource;
    protected final String fragmentShaderSource;

    public GlFilter() {
        this(null, null);
    }

    /**
     * The shader sources are only kept and never compiled or drawn, unlike Mp4Composer's GlFilter,
     * which renders each frame with them.
     */
    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    /** Called before each frame is drawn, for subclasses to set their shader values; no-op here. */
    protected void onDraw() {
    }
}
