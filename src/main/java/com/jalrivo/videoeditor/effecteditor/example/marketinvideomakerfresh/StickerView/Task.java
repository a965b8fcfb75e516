/*
 * Renders each layout in a list of layout ids into a 100-by-100 bitmap and saves it as a PNG in
 * external storage. The UI thread inflates in onProgressUpdate while doInBackground draws and
 * writes. The two hand off one layout at a time through a shared lock and currentView.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Task extends AsyncTask<Void, Integer, Void> {

    private View currentView;
    private LayoutInflater inflater;
    private ArrayList<Integer> layoutIds;

    /**
     * Shared by both threads: the background thread waits on it and the UI thread notifies after
     * setting currentView.
     */
    private Object lock = new Object();

    public Task(Context context, ArrayList<Integer> layoutIds) {
        inflater = LayoutInflater.from(context);
        this.layoutIds = layoutIds;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    public Void doInBackground(Void... voids) {

        for (int i = 0; i < layoutIds.size(); i++) {

            Bitmap mBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(mBitmap);

            // Wait until the UI thread has inflated the next layout.
            synchronized (lock) {

                // Publishing while holding the lock means notifyAll cannot run until wait releases
                // it, so the wakeup is not missed.
                publishProgress(i);

                try {
                    lock.wait();

                } catch (InterruptedException e) {

                }
            }

            currentView.draw(c);

            try {
                File path = Environment.getExternalStorageDirectory();
                // A list of three ids yields File_0.png, File_1.png and File_2.png.
                File file = new File(path, "File_" + i + ".png");

                FileOutputStream fOut = new FileOutputStream(file);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();


            } catch (Exception e) {
            } finally {
                if (mBitmap != null) mBitmap.recycle();
            }
            mBitmap.recycle();

        }

        return null;
    }


    @Override
    public void onProgressUpdate(Integer... values) {

        synchronized (lock) {
            currentView = inflater.inflate(layoutIds.get(values[0]), null);
            // Exact 100-pixel specs match the bitmap, giving the detached view a size before
            // drawing.
            currentView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            currentView.layout(0, 0, 100, 100);
            lock.notifyAll();
        }
    }
}
