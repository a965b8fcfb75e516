/*
 * Decodes the photo once and keeps only a rotation angle as the edit state. Every change redraws
 * by rotating that source again, so repeated turns never pile up resampling. Undo and redo are two
 * stacks of earlier angles. Save renders the current angle, writes it out and sets
 * isBackFromEditor so the movie screen reloads its photos when it resumes.
 */
package com.jalrivo.videoeditor.phototovideo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrivo.videoeditor.databinding.MovieActivityEditImageBinding;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.utils.EditImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;

/**
 * Edits one photo of the movie (extras "image_for_edit" = its path, "image_pos" = its index in
 * AVEDemoActivity.photos): the photo can be turned by quarter turns, with undo and redo. Save
 * writes the edited photo to a new file (EditImageUtil.genEditFile) and puts it in place of the
 * original in the movie's photo list; close and back leave the list as it was.
 */
public class AVEEditImageActivity extends AppCompatActivity {
    /**
     * Caps the decoded size to limit memory; decode halves the image until its longer side fits.
     */
    private static final int MAX_SIDE = 2048;

    MovieActivityEditImageBinding binding;
    private Bitmap mSource;
    private int mPosition;
    /**
     * Always 0, 90, 180 or 270, because it only changes by adding 90 modulo 360 or by restoring a
     * stacked value.
     */
    private int mRotation;
    /**
     * Earlier angles, with the most recent on top; mRedo holds the angles that were undone.
     */
    private final ArrayDeque<Integer> mUndo = new ArrayDeque<>();
    private final ArrayDeque<Integer> mRedo = new ArrayDeque<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        String path = getIntent().getStringExtra("image_for_edit");
        // -1 when the extra is missing; save then leaves the photo list alone.
        mPosition = getIntent().getIntExtra("image_pos", -1);
        mSource = path == null ? null : decode(path);
        // Null when there is no path, or when the file is not an image or fails to decode; the
        // screen closes before any listener is set.
        if (mSource == null) {
            Toast.makeText(this, "Selected images are corrupted, select again", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        show();

        binding.imgRotate.setOnClickListener(v -> {
            mUndo.push(mRotation);
            // A new turn discards the redo history, so redo only steps back through undone turns.
            mRedo.clear();
            // For example, 270 gives 360 % 360 = 0, so a fourth turn brings the photo back
            // upright.
            mRotation = (mRotation + 90) % 360;
            show();
        });
        binding.imgUndo.setOnClickListener(v -> {
            if (!mUndo.isEmpty()) {
                // The current angle goes onto the redo stack before the older one is restored, so
                // redo can return to it.
                mRedo.push(mRotation);
                mRotation = mUndo.pop();
                show();
            }
        });
        binding.imgRedo.setOnClickListener(v -> {
            if (!mRedo.isEmpty()) {
                mUndo.push(mRotation);
                mRotation = mRedo.pop();
                show();
            }
        });
        binding.imgSave.setOnClickListener(v -> save());
        binding.imgClose.setOnClickListener(v -> finish());
        binding.back.setOnClickListener(v -> finish());
    }

    /**
     * Decodes the photo at most MAX_SIDE pixels on its longer side.
     */
    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // The bounds pass reads only the header; a size that is not positive means the file could
        // not be read as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: for 5000×3000, sample 1 gives 5000 and sample 2 gives 2500, both above 2048, so
        // the loop stops at 4 (1250) and a photo of about 1250×750 is decoded.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private Bitmap edited() {
        if (mRotation == 0) {
            // At angle 0 the source itself is returned, not a copy.
            return mSource;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation);
        // Filtering smooths the rotated pixels; at 90 or 270 the result has width and height
        // swapped.
        return Bitmap.createBitmap(mSource, 0, 0, mSource.getWidth(), mSource.getHeight(), matrix, true);
    }

    private void show() {
        binding.photoEditorView.getSource().setImageBitmap(edited());
        // The buttons' enabled state mirrors the stacks after every change.
        binding.imgUndo.setEnabled(!mUndo.isEmpty());
        binding.imgRedo.setEnabled(!mRedo.isEmpty());
    }

    private void save() {
        File file = EditImageUtil.genEditFile();
        // genEditFile can return null, and then nothing is written.
        if (file == null) {
            Toast.makeText(this, "Cannot save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            edited().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write removes the partly written file, so no broken file stays behind.
            file.delete();
            Toast.makeText(this, "Cannot save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // The index is checked against the current list so that a missing or out-of-range position
        // does not throw.
        if (AVEDemoActivity.photos != null && mPosition >= 0 && mPosition < AVEDemoActivity.photos.size()) {
            AVEDemoActivity.photos.set(mPosition, file.getAbsolutePath());
        }
        // AVEDemoActivity.onResume reads this flag to reload the movie with the replaced photo.
        AVEDemoActivity.isBackFromEditor = true;
        finish();
    }
}
