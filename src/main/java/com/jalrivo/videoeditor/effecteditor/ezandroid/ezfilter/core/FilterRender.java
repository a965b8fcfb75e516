package com.jalrivo.videoeditor.effecteditor.ezandroid.ezfilter.core;

/**
 * Plain stand-in for the OpenGL filter renderer that GlitchArtVideoPhoto_ItemfilterclickInterface
 * names. Nothing in the app draws with it; the GL drawing is a renderer's part.
 */
public class FilterRender {
}
