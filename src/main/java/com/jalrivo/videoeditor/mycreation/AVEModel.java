/*
 * Holds the data for one listed file: the File, its byte size read when the file is set, a name, a
 * message, a bitmap and a date label that reads "Today" when the day and month match the current
 * ones.
 */
package com.jalrivo.videoeditor.mycreation;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AVEModel extends AppCompatActivity {
    private File file;
    private long filememory;
    private String name, txtmsg, DtTm;
    private Bitmap imaBitmap;

    public File getFile() {
        return file;
    }

    /**
     * The size is read only once, here. File.length gives 0 for a missing file, and later changes
     * to the file are not picked up.
     */
    public void setFile(File file) {
        this.file = file;
        setFilememory(file.length());
    }

    public long getFilememory() {
        return filememory;
    }

    private void setFilememory(long filememory) {
        this.filememory = filememory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxtmsg() {
        return txtmsg;
    }

    public void setTxtmsg(String txtmsg) {
        this.txtmsg = txtmsg;
    }

    public Bitmap getImage() {
        return imaBitmap;
    }

    public void setImage(Bitmap imaBitmap) {
        this.imaBitmap = imaBitmap;
    }

    public String getDtTm() {
        return DtTm;
    }

    /**
     * Expects the "dd-MM-yy hh:mm a" layout. It compares the first five characters (day and month)
     * with now and, if they match, keeps the text from index 9. For example, "05-03-24 10:15 AM"
     * on 5 March becomes "Today 10:15 AM". The year is not compared, and input shorter than 9
     * characters throws.
     */
    public void setDtTm(String DtTm) {
        String DT = new SimpleDateFormat("dd-MM-yy hh:mm a").format(new Date(System.currentTimeMillis()));
        String cDt = DT.substring(0, 5);
        String ScDt = DtTm.substring(0, 5);
        String ScDtTm = DtTm.substring(9, DtTm.length());
        if (cDt.equals(ScDt)) {
            String resultDT = "Today " + ScDtTm;
            this.DtTm = resultDT;
        } else {
            this.DtTm = DtTm;
        }
    }
}
