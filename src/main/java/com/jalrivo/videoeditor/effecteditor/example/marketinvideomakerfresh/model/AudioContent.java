/*
 * Loads the files found in the app's private resources/music folder into AudioItem entries, kept
 * both in an ordered list and in a map keyed by absolute path; both stay empty until loadMusicList
 * runs.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AudioContent {


    public Map<String, AudioItem> ITEM_MAP = new HashMap<String, AudioItem>();

    public ArrayList<AudioItem> items = new ArrayList<AudioItem>();

    public class AudioItem {
        public Uri uri;
        public String title;

        public String path;

        public String type;

        public String length = "";

        public String artist;

        public AudioItem(String path, String title, String artist, String type, Uri uri) {
            this.path = path;
            this.title = title;
            this.artist = artist;
            this.type = type;
            this.uri = uri;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    public void loadMusicList(Context context){
        // Only the list is cleared; map entries from an earlier load stay until the same path is
        // added again.
        items.clear();
        File[] listFile;
        File file;
        String path = context.getFilesDir().getAbsolutePath() + "/resources/music";
        file = new File(path);
        listFile = file.listFiles();
        // listFiles returns null when the folder is missing or not a directory, which leaves items
        // empty.
        if (listFile == null) return;
        for(int i=0; i< listFile.length; i++){
            addItem(new AudioItem(listFile[i].getAbsolutePath(), listFile[i].getName(), "", "local", Uri.fromFile(listFile[i])));
        }

    }

    private void addItem(AudioItem audioItem) {
        items.add(audioItem);
        ITEM_MAP.put(audioItem.path, audioItem);
    }

}
