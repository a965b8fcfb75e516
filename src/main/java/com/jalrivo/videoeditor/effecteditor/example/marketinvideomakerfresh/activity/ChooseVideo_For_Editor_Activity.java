package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.ChooseVideoNewBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.VideoAdapter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model.FileModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The effect editor's entry: the device's videos from MediaStore, one folder at a time, picked in
 * the spinner. Folders are ordered by their newest video, and videos newest first. Tapping a video
 * opens EditorActivity with it (VideoAdapter). The bundled music and fonts the editor reads from
 * filesDir/resources are copied there from assets/resources on the first visit.
 */
public class ChooseVideo_For_Editor_Activity extends AppCompatActivity {
    private static final String TAG = "ChooseVideoForEditor";
    ChooseVideoNewBinding binding;
    Dialog progressDailog;
    LinkedHashMap<String, ArrayList<FileModel>> videosByFolder = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ChooseVideoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        copyBundledResources();

        progressDailog = new Dialog(this);
        progressDailog.setContentView(R.layout.progress_music_loading);
        progressDailog.setCancelable(false);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.videolistRv.setLayoutManager(new GridLayoutManager(this, 3));

        loadVideos();
        if (videosByFolder.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.videolistRv.setVisibility(View.GONE);
            binding.directoryListSpinner.setVisibility(View.GONE);
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        final ArrayList<String> folderNames = new ArrayList<>(videosByFolder.keySet());
        binding.directoryListSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_view, R.id.text1, folderNames));
        binding.directoryListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showFolder(folderNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showFolder(folderNames.get(0));
    }

    private void showFolder(String folder) {
        binding.videolistRv.setAdapter(new VideoAdapter(this, videosByFolder.get(folder), progressDailog));
    }

    /**
     * Rows whose file is gone are skipped. A row without a folder name is filed under its file's
     * parent folder.
     */
    private void loadVideos() {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int folderIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                String folder = folderIndex >= 0 ? cursor.getString(folderIndex) : null;
                if (folder == null) {
                    folder = new File(path).getParentFile().getName();
                }
                long duration = durationIndex >= 0 ? cursor.getLong(durationIndex) : 0;
                ArrayList<FileModel> videos = videosByFolder.get(folder);
                if (videos == null) {
                    videos = new ArrayList<>();
                    videosByFolder.put(folder, videos);
                }
                videos.add(new FileModel(path, duration));
            }
        } catch (Exception e) {
            Log.e(TAG, "loadVideos: " + e);
        }
    }

    /**
     * MusicSelectActivity lists filesDir/resources/music and the text panel lists
     * filesDir/resources/fonts. A folder that already has files is left as it is.
     */
    private void copyBundledResources() {
        for (String folder : new String[]{"music", "fonts"}) {
            File target = new File(getFilesDir(), "resources/" + folder);
            String[] present = target.list();
            if (present != null && present.length > 0) {
                continue;
            }
            target.mkdirs();
            try {
                String[] names = getAssets().list("resources/" + folder);
                if (names == null) {
                    continue;
                }
                for (String name : names) {
                    try (InputStream in = getAssets().open("resources/" + folder + "/" + name);
                         OutputStream out = new FileOutputStream(new File(target, name))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "copyBundledResources: " + e);
            }
        }
    }
}
