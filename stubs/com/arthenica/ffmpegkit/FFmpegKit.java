// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central) FFmpegKit:
// runs Debian's ffmpeg binary with the caller's arguments on a background thread, one session
// per call, and cancels running sessions.
package com.arthenica.ffmpegkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {

    private static final Map<Long, FFmpegSession> RUNNING = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ffmpeg-session");
        t.setDaemon(true);
        return t;
    });

    private FFmpegKit() {
    }

    /** Starts ffmpeg with these arguments and returns at once; the callbacks come from another thread. */
    public static FFmpegSession executeAsync(String[] arguments, ExecuteCallback executeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments, executeCallback, logCallback, statisticsCallback);
        RUNNING.put(session.getSessionId(), session);
        EXECUTOR.execute(() -> {
            try {
                session.run();
            } finally {
                RUNNING.remove(session.getSessionId());
            }
        });
        return session;
    }

    /** Cancels every session that has not ended; each then ends with a cancel return code. */
    public static void cancel() {
        for (FFmpegSession session : RUNNING.values()) {
            session.cancel();
        }
    }

    /** Cancels the session with this id, if it has not ended. */
    public static void cancel(long sessionId) {
        FFmpegSession session = RUNNING.get(sessionId);
        if (session != null) {
            session.cancel();
        }
    }
}
