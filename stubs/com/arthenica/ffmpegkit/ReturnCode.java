// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central) ReturnCode:
// FFmpeg's exit status; 0 is success, 255 is a cancelled run, anything else an error.
package com.arthenica.ffmpegkit;

public class ReturnCode {

    static final int SUCCESS = 0;
    static final int CANCEL = 255;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return value == SUCCESS;
    }

    public boolean isCancel() {
        return value == CANCEL;
    }

    public boolean isError() {
        return value != SUCCESS && value != CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
