/*
 * A Robolectric shadow that gives MediaStore.Images.Media.getBitmap a real decode: the resolver
 * opens the Uri's stream and BitmapFactory decodes it.
 */
package com.jalrivo.videoeditor.aivideogen;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * The device's part: MediaStore.Images.Media.getBitmap decodes the picture the Uri names, as a
 * device does (Robolectric's own shadow answers a blank 100x100 bitmap).
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        // Try-with-resources closes the stream even when decoding throws.
        try (InputStream in = cr.openInputStream(url)) {
            // decodeStream returns null rather than throwing when the bytes are not an image, so
            // callers see null.
            return BitmapFactory.decodeStream(in);
        }
    }
}
