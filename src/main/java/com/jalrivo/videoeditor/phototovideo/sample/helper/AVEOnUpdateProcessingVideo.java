/*
 * A single callback that hands one int index, delIndex, to the implementer.
 */
package com.jalrivo.videoeditor.phototovideo.sample.helper;

public interface AVEOnUpdateProcessingVideo {
    void uploadIUVideo(int delIndex);
}
