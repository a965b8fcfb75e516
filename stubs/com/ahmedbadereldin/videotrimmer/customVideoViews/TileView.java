package com.ahmedbadereldin.videotrimmer.customVideoViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the video-trimmer library's timeline strip (not served here): setVideo() reads
 * frames spread over the video's length and draws them side by side across the view.
 */
public class TileView extends View {
    private final List<Bitmap> frames = new ArrayList<>();
    private final Rect dst = new Rect();

    public TileView(Context context) {
        super(context);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Uri uri) {
        frames.clear();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
            // Frames are read on the calling thread, once, for the width at the time of the call.
            // Before layout the width is 0, so count is 1 and one frame fills the strip. The
            // library's view loads its frames in the background instead.
            int count = Math.max(1, getWidth() / Math.max(1, getHeight()));
            for (int i = 0; i < count; i++) {
                Bitmap frame = retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    frames.add(frame);
                }
            }
        } catch (RuntimeException e) {
            // An unreadable video leaves the strip empty.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames.isEmpty()) {
            return;
        }
        int tile = getWidth() / frames.size();
        for (int i = 0; i < frames.size(); i++) {
            dst.set(i * tile, 0, (i + 1) * tile, getHeight());
            canvas.drawBitmap(frames.get(i), null, dst, null);
        }
    }
}
