/*
 * Plain mutable holder with an id and three string fields; nothing in it checks or derives values,
 * so callers fill the fields they need.
 */
package com.jalrivo.videoeditor.model;

/**
 * An album (its folder and the file shown for it) or a photo of an album (the photo's path in
 * both fields).
 */
public class ImageModel {
    /**
     * Stays 0 unless setId is called; neither constructor sets it.
     */
    private int id;
    private String name;
    private String pathFile;
    private String pathFolder;

    /**
     * Leaves all three strings null until their setters are called.
     */
    public ImageModel() {
    }

    public ImageModel(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public void setPathFolder(String pathFolder) {
        this.pathFolder = pathFolder;
    }
}
