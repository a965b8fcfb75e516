/*
 * Describes one media clip on a timeline (source Uri, duration, trim points and timeline start)
 * and builds its strip of preview thumbnails in the background. Fields are filled through chaining
 * setters. init() must come after setFilePath and setFileDurationMs, because the LoadFramesThumb
 * task it starts reads both. That task samples a frame every 1500 ms, crops each to a square with
 * getIconBitmap, re-encodes it as a small JPEG and publishes the growing list through setImageList
 * and setIconIndex. destroyTimelineDraw stops the work by clearing createBitmapInBG and cancelling
 * the task.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;

import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline.Music_TimelineView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Media {
    private final float density = 1;
    /**
     * Read by the background task on every loop step; once false, the remaining steps do no work.
     */
    public boolean createBitmapInBG = true;
    /**
     * Static, so a single list is shared by every Media instance; Loadframes clears it before
     * running.
     */
    public static ArrayList<Bitmap> frames = new ArrayList<>();
    private final Context context;

    private Music_TimelineView default_timelineView;
    private Uri filePath;
    private long fileDurationMs;
    private Bitmap icon;
    private long startTimeLine, startTrim, endTrim;
    List<Bitmap> imageList;
    /**
     * Index of the newest thumbnail in imageList, updated after each one is added.
     */
    int iconIndex = 0;

    public class LoadFramesThumb extends AsyncTask<Context, Void, Void> {
        Bitmap decoded;

        @Override
        public Void doInBackground(Context... args) {
            if (createBitmapInBG) {
                final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(args[0], getFilePath());
                // getIconBitmap returns a square crop, so the ratio computed below is 1 whenever a
                // frame was read, making framesBitmapWidth 200 and ONE_FRAME 1500 ms.
                Bitmap bmp = getIconBitmap(metadataRetriever.getFrameAtTime());
                if (bmp == null) {
                    return null;
                }
                float mediaRatio = bmp.getWidth(), mediaRatioFramesHeight = bmp.getHeight();
                mediaRatio /= mediaRatioFramesHeight;
                int framesBitmapWidth = (int) (200 * mediaRatio);
                long ONE_FRAME = (long) (mediaRatio * 1500);
                // One 200 x 200 canvas is reused for every thumbnail, and each new frame is drawn
                // over the previous one.
                Bitmap framesBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
                Canvas frameBMCanvas = new Canvas(framesBitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL);
                ArrayList<Bitmap> list = new ArrayList<>();
                frameBMCanvas.drawRect(new Rect(0, 0, 200, 200), paint);
                int row = 0;

                // Steps in milliseconds up to and including the duration: 6000 ms gives samples at
                // 0, 1500, 3000, 4500 and 6000, which is five thumbnails, leaving iconIndex at 4.
                // A zero duration still yields one sample at 0.
                for (long startMs = 0; startMs <= getFileDurationMs(); startMs += ONE_FRAME) {
                    System.gc();
                    if (!createBitmapInBG) {
                        continue;
                    }
                    Bitmap bitmap;
                    Rect srcRect;
                    try {
                        // getFrameAtTime takes microseconds, hence the factor of 1000.
                        bitmap = getIconBitmap(metadataRetriever.getFrameAtTime(startMs * 1000));
                        paint.setColor(Color.WHITE);
                        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    } catch (Exception e) {
                        // an unreadable frame skips one extra step
                        startMs += ONE_FRAME;
                        continue;
                    }
                    try {
                        frameBMCanvas.drawBitmap(bitmap, srcRect, new Rect(0, 0, framesBitmapWidth, 200), paint);
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // Compressing at JPEG quality 30 and decoding back gives each thumbnail
                        // its own bitmap, since framesBitmap is overwritten on the next step.
                        framesBitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                        byte[] bArray = bos.toByteArray();
                        ByteArrayInputStream bs = new ByteArrayInputStream(bArray);
                        decoded = BitmapFactory.decodeStream(bs);
                        list.add(decoded);
                        // The same list instance is set each time, so readers see thumbnails
                        // appear as they are added.
                        setImageList(list);
                        setIconIndex(row);
                        row++;
                        System.gc();
                        decoded = null;
                    } catch (Exception ignored) {
                    }
                }

            } else {
                System.gc();
                decoded = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    int dp(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(density * value);
    }

    /**
     * One task instance per Media; an AsyncTask runs only once, so a second init() throws
     * IllegalStateException, which generateThumbMedia swallows.
     */
    LoadFramesThumb loadFramesThumb = new LoadFramesThumb();

    public void generateThumbMedia() {
        try {
            // Readers get an empty list until the task adds its first thumbnail and swaps in its
            // own list.
            imageList = new ArrayList<>();
            loadFramesThumb.execute(context);
        } catch (Exception e) {
        }
    }

    public class Loadframes extends AsyncTask<Context, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            frames.clear();
        }

        @Override
        public Void doInBackground(Context... args) {
            final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(args[0], getFilePath());
            Bitmap dummy_bm = getIconBitmap(metadataRetriever.getFrameAtTime());

            float mediaRatio = dummy_bm.getWidth(), mediaRatioFramesHeight = dummy_bm.getHeight();
            mediaRatio /= mediaRatioFramesHeight;

            dummy_bm.recycle();
            int framesBitmapWidth = (int) (mediaRatio * 200);
            // As in LoadFramesThumb, the ratio comes from a square crop, so framesBitmapWidth is
            // 200 and ONE_FRAME is 1000 ms. The icon width is then duration / 5: 10000 ms gives a
            // 2000 x 200 bitmap.
            long ONE_FRAME = (long) (mediaRatio * 1000);
            setIcon(Bitmap.createBitmap((int) (getFileDurationMs() / ((float) ONE_FRAME / framesBitmapWidth)), 200,
                    Bitmap.Config.ARGB_8888));
            return null;
        }
    }

    /**
     * Output is 150 wide and a quarter of the longer side tall, filled white, with the source
     * offset as if centred in a dim x dim square; an 800 x 600 source gives a 150 x 200 bitmap
     * with the source drawn at (0, 100).
     */
    private static Bitmap createSquaredBitmap(Bitmap srcBmp) {
        int dim = Math.max(srcBmp.getWidth(), srcBmp.getHeight());
        Bitmap dstBmp = Bitmap.createBitmap(150, (int) (dim * 0.25), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(dstBmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(srcBmp, (dim - srcBmp.getWidth()) / 2, (dim - srcBmp.getHeight()) / 2, null);
        return dstBmp;
    }


    /**
     * Scales each axis separately to fill exactly newWidth x newHeight, so the aspect ratio is not
     * kept; 400 x 200 into 100 x 100 uses factors 0.25 and 0.5. The RGB_565 result drops alpha.
     */
    public static Bitmap ScaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);

        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmap, scaleMatrix, new Paint());

        return scaledBitmap;
    }

    public Media(Context context, String uuid) {
        this.context = context;
        this.uuid = uuid;
    }

    public Music_TimelineView getDefault_timelineView() {
        return default_timelineView;
    }

    public Media setDefault_timelineView(Music_TimelineView default_timelineView) {
        this.default_timelineView = default_timelineView;
        return this;
    }

    private String uuid;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public Media init() {
        generateThumbMedia();
        return this;
    }

    public long getStartTimeLine() {
        return startTimeLine;
    }

    public Media setStartTimeLine(long startTimeLine) {
        this.startTimeLine = startTimeLine;
        return this;
    }


    public Bitmap getIcon() {
        return icon;
    }

    public Media setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }


    public long getStartTrim() {
        return startTrim;
    }

    public Media setStartTrim(long startTrim) {
        this.startTrim = startTrim;
        return this;
    }

    public Uri getFilePath() {
        return filePath;
    }

    public Media setFilePath(Uri filePath) {
        this.filePath = filePath;
        return this;
    }


    /**
     * Returns the centre square with side min(width, height); 1920x1080 gives 1080x1080 starting
     * at x=420. The source is recycled unless it is itself returned, so callers must not use it
     * afterwards. Any exception,
     * including a null source, returns null.
     */
    public Bitmap getIconBitmap(Bitmap source) {
        Bitmap bitmap;
        try {
            float targetSize = 200.0F;
            float width = source.getWidth();
            float height = source.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale((int) (width / height * 200.0f) / width, targetSize / height);

            // Landscape and square sources are cropped horizontally, portrait ones vertically.
            if (source.getWidth() >= source.getHeight()) {
                bitmap = Bitmap.createBitmap(source, source.getWidth() / 2 - source.getHeight() / 2, 0,
                        source.getHeight(), source.getHeight());
            } else {
                bitmap = Bitmap.createBitmap(source, 0, source.getHeight() / 2 - source.getWidth() / 2,
                        source.getWidth(), source.getWidth());
            }
            // Bitmap.createBitmap can return the source itself when the crop covers all of it, as
            // for a square input, so recycling in that case would invalidate the result.
            if (bitmap != source) {
                source.recycle();
            }
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }

    public long getFileDurationMs() {
        return fileDurationMs;
    }

    public Media setFileDurationMs(long fileDurationMs) {
        this.fileDurationMs = fileDurationMs;
        return this;
    }

    public long getEndTrim() {
        return endTrim;
    }

    public Media setEndTrim(long endTrim) {
        this.endTrim = endTrim;
        return this;
    }

    public void setImageList(List<Bitmap> imageList) {
        this.imageList = imageList;
    }

    public List<Bitmap> getImageList() {
        return imageList;
    }

    public Media setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
        return this;
    }

    public void destroyTimelineDraw() {
        createBitmapInBG = false;
        // cancel(true) interrupts the background thread; the cleared flag makes the loop keep
        // advancing to its end while skipping each step.
        loadFramesThumb.cancel(true);
    }

}
