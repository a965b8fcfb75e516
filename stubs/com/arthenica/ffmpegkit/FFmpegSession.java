// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central)
// FFmpegSession: one run of Debian's ffmpeg binary with the caller's arguments, its log lines,
// progress reports and exit status handed to the callbacks from a background thread.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession implements Session {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    // A progress line: "frame=   50 fps=... time=00:00:01.96 bitrate=..." (or "size=... time=").
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String[] arguments;
    private final ExecuteCallback executeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private final StringBuilder logs = new StringBuilder();

    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private Process process;
    private boolean cancelled;
    private boolean ended;

    FFmpegSession(String[] arguments, ExecuteCallback executeCallback, LogCallback logCallback,
                  StatisticsCallback statisticsCallback) {
        this.arguments = arguments.clone();
        this.executeCallback = executeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    @Override
    public long getSessionId() {
        return sessionId;
    }

    @Override
    public SessionState getState() {
        return state;
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    @Override
    public String getLogsAsString() {
        synchronized (logs) {
            return logs.toString();
        }
    }

    /** Runs ffmpeg to its end on the calling thread, then tells the execute callback. */
    void run() {
        int exitCode;
        try {
            exitCode = runProcess();
            state = SessionState.COMPLETED;
        } catch (IOException | InterruptedException e) {
            addLog("ffmpeg could not be run: " + e);
            exitCode = 1;
            state = SessionState.FAILED;
        }
        synchronized (this) {
            ended = true;
            if (cancelled) {
                exitCode = ReturnCode.CANCEL;
            }
            process = null;
        }
        returnCode = new ReturnCode(exitCode);
        if (executeCallback != null) {
            try {
                executeCallback.apply(this);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private int runProcess() throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        // ffmpeg is run as a separate executable here, from /usr/bin when that file is executable
        // and otherwise looked up by name on the PATH; ffmpeg-kit runs its bundled native library
        // inside the app's own process.
        command.add(binary("ffmpeg"));
        command.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(command);
        // No one types into this ffmpeg: with an empty stdin it never waits for keys or answers.
        builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
        builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        Process p;
        synchronized (this) {
            if (cancelled) {
                return ReturnCode.CANCEL;
            }
            state = SessionState.RUNNING;
            p = builder.start();
            process = p;
        }
        readLines(p.getErrorStream());
        return p.waitFor();
    }

    /** ffmpeg ends log lines with '\n' and progress lines with '\r'; each becomes one Log. */
    private void readLines(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            for (int i = 0; i < n; i++) {
                byte b = buffer[i];
                if (b == '\n' || b == '\r') {
                    flushLine(line);
                } else {
                    line.write(b);
                }
            }
        }
        flushLine(line);
    }

    private void flushLine(ByteArrayOutputStream line) {
        if (line.size() == 0) {
            return;
        }
        String message = line.toString(StandardCharsets.UTF_8);
        line.reset();
        addLog(message);
        if (logCallback != null) {
            try {
                logCallback.apply(new Log(message));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (statisticsCallback != null && (message.startsWith("frame=") || message.startsWith("size="))) {
            Matcher m = TIME.matcher(message);
            if (m.find()) {
                int time = m.group(1).isEmpty() ? (int) Math.round(
                        (Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60
                                + Double.parseDouble(m.group(4))) * 1000) : 0;
                try {
                    statisticsCallback.apply(new Statistics(time));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void addLog(String message) {
        synchronized (logs) {
            logs.append(message).append('\n');
        }
    }

    /** Stops the run; ffmpeg is asked to stop first, then killed if it has not gone soon. */
    void cancel() {
        Process p;
        synchronized (this) {
            if (ended) {
                return;
            }
            cancelled = true;
            p = process;
        }
        if (p != null) {
            p.destroy();
            p.onExit().completeOnTimeout(null, 3, TimeUnit.SECONDS).thenRun(() -> {
                if (p.isAlive()) {
                    p.destroyForcibly();
                }
            });
        }
    }

    static String binary(String name) {
        File debian = new File("/usr/bin", name);
        return debian.canExecute() ? debian.getPath() : name;
    }
}
