/*
 * Lets the user pick images from the device's gallery and returns their file paths to the caller.
 * Once read permission is held, a background MediaStore scan builds one entry per image folder for
 * the album grid. Choosing an album lists that folder's image files, newest first, in a second
 * grid. Tapping an image adds it to the static selection list and to a horizontal strip with a
 * delete button, up to the max limit. The done button returns the selected paths under
 * KEY_DATA_RESULT only when at least the minimum count is chosen. Background work hands its
 * results to main-looper handlers, which are the only code that changes the lists and views.
 */
package com.jalrivo.videoeditor.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.adapter.AlbumAdapter;
import com.jalrivo.videoeditor.adapter.ListAlbumAdapter;
import com.jalrivo.videoeditor.interfaces.OnAlbum;
import com.jalrivo.videoeditor.interfaces.OnListAlbum;
import com.jalrivo.videoeditor.model.ImageModel;
import com.jalrivo.videoeditor.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePickerActivity extends AppCompatActivity implements View.OnClickListener, OnAlbum, OnListAlbum {
    /**
     * Request storage
     */
    private static final int READ_STORAGE_CODE = 1001;
    private static final int WRITE_STORAGE_CODE = 1002;
    /**
     * Using local
     */
    ArrayList<ImageModel> dataAlbum = new ArrayList<>();
    /**
     * Images of the album on screen. The list adapter is built over this same list object, so it
     * is refilled in place and the adapter is then notified.
     */
    ArrayList<ImageModel> dataListPhoto = new ArrayList<>();
    ArrayList<String> pathList;
    private int position = 0;
    private Handler mHandler;
    private ProgressDialog pd;
    AlbumAdapter albumAdapter;
    ListAlbumAdapter listAlbumAdapter;
    /**
     * View
     */
    RelativeLayout header;
    GridView gridViewAlbum, gridViewListAlbum;
    ImageView btnBack, btnDone;
    LinearLayout footer, layoutListItemSelect;
    HorizontalScrollView horizontalScrollView;
    TextView txtTotalImage;
    ProgressBar progress;
    /**
     * Selected item sizes and selection limits
     */
    int pWHItemSelected, pWHBtnDelete;
    /**
     * Static, so a launch without extras keeps the value set by an earlier launch rather than
     * going back to 30.
     */
    public static int limitImageMax = 30;
    int limitImageMin = 2;
    /**
     * Key data
     */
    public final static String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    public final static String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public final static String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
    /**
     * Static and replaced with a fresh list on each onCreate. Selection order here is the order of
     * the returned paths.
     */
    public static ArrayList<ImageModel> listItemSelect;
    /**
     * Dialog
     */
    AlertDialog sortDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_image_picker);
        // With edge-to-edge on, the root view gets the system bar insets as padding so content
        // stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        progress = findViewById(R.id.progress);
        // The scan's result is posted to the main looper, so it runs only after onCreate returns,
        // by which time the grids and adapters below have been assigned.
        if (isPermissionGranted()) loadAlbumsModern();else requestPermission();
        listItemSelect = new ArrayList<>();
        pathList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            limitImageMax = bundle.getInt(KEY_LIMIT_MAX_IMAGE, 30);
            limitImageMin = bundle.getInt(KEY_LIMIT_MIN_IMAGE, 2);
            // Accepted limits satisfy 1 <= min <= max. Any other pair finishes the activity.
            if (limitImageMin > limitImageMax)
                finish();
            if (limitImageMin < 1)
                finish();
        }
        // Strip height is 25% of screen height, and the item is 80% of that using integer
        // division. For example, 2000 px gives 500, then (500/100)*80 = 400, and the delete button
        // gets (400/100)*25 = 100. With 1999 px: 499, then 320, then 75.
        pWHItemSelected = (int) ((getDisplayInfo(ImagePickerActivity.this).heightPixels / 100f) * 25);
        pWHItemSelected = (pWHItemSelected / 100) * 80;
        pWHBtnDelete = (pWHItemSelected / 100) * 25;
        btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        header = findViewById(R.id.header);
        footer = findViewById(R.id.footer);
        gridViewListAlbum = findViewById(R.id.gridViewListAlbum);
        txtTotalImage = findViewById(R.id.txtTotalImage);
        btnDone = findViewById(R.id.btnDone);
        btnDone.setOnClickListener(this);
        layoutListItemSelect = findViewById(R.id.layoutListItemSelect);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        horizontalScrollView.getLayoutParams().height = pWHItemSelected;
        gridViewAlbum = findViewById(R.id.gridViewAlbum);
        pd = new ProgressDialog(this);
        pd.setIndeterminate(true);
        pd.setMessage("Loading...");
        // Dismisses the loading dialog, if it is showing, when any message arrives.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        };
        try {
            // Case-insensitive ordering by bucket name. Any exception from the comparison is
            // caught and printed.
            Collections.sort(dataAlbum, (it1, it2) -> {
                return it1.getName().compareToIgnoreCase(it2.getName());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        albumAdapter = new AlbumAdapter(this, R.layout.piclist_row_album, dataAlbum);
        albumAdapter.setOnItem(this);
        updateTxtTotalImage();
    }

    /**
     * Shows the current selection count through the text_images format string.
     */
    void updateTxtTotalImage() {
        txtTotalImage.setText(String.format(getResources().getString(R.string.text_images), listItemSelect.size()));
    }

    /**
     * Runs the MediaStore query on a new single-thread executor and posts the folder list back to
     * the main thread.
     */
    private void loadAlbumsModern() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            List<String> folderSet = new ArrayList<>();
            List<ImageModel> tempList = new ArrayList<>();

            Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                    android.provider.MediaStore.Images.Media.DATA,
                    android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                    android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    android.provider.MediaStore.Images.Media.BUCKET_ID

            };

            // No selection or sort order is given, so all images come back in provider order, and
            // the first row met for each folder becomes that album's cover.
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

            // A null or empty cursor leaves tempList empty, and the post below then clears the
            // albums and opens none.
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA);

                do {
                    String data = cursor.getString(dataIndex);
                    String nameFile = cursor.getString(cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String pathFin = cursor.getString(cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA));
                    // Rebuilds the folder path from the file path and bucket name. For example,
                    // ".../DCIM/Camera/a.jpg" with bucket "Camera" gives ".../DCIM/Camera/". When
                    // the bucket name is not a path segment followed by "/", the file's parent
                    // directory is used instead.
                    int nameIndex = nameFile == null ? -1 : pathFin.lastIndexOf(nameFile + "/");
                    String pathFolder = nameIndex < 0 ? new File(pathFin).getParent() + "/"
                            : pathFin.substring(0, nameIndex) + nameFile + "/";

                    // Folders are deduplicated with a linear list lookup, so each folder path
                    // yields exactly one model.
                    if (!folderSet.contains(pathFolder)) {
                        folderSet.add(pathFolder);
                        ImageModel model = new ImageModel();
                        model.setPathFile(data);
                        model.setPathFolder(pathFolder);
                        model.setName(nameFile);
                        tempList.add(model);
                    }
                } while (cursor.moveToNext());

                cursor.close();
            }

            // The album list is swapped on the main thread, and the first album is opened
            // automatically when any exist.
            mainHandler.post(() -> {
                dataAlbum.clear();
                dataAlbum.addAll(tempList);
                if (!dataAlbum.isEmpty()) {
                    gridViewAlbum.setAdapter(albumAdapter);
                    showListAlbum(dataAlbum.get(0).getPathFolder());
                }
            });
        });
    }

    /**
     * show list image
     *
     * @param path
     */
    void showListAlbum(String path) {
        // A new adapter is made on each call, always over the same dataListPhoto list, before the
        // folder's files load in the background.
        listAlbumAdapter = new ListAlbumAdapter(ImagePickerActivity.this, R.layout.piclist_row_list_album, dataListPhoto);
        listAlbumAdapter.setOnListAlbum(ImagePickerActivity.this);
        gridViewListAlbum.setAdapter(listAlbumAdapter);
        gridViewListAlbum.setVisibility(View.VISIBLE);
        loadImagesFromAlbum(path);
    }

    private void loadImagesFromAlbum(String path) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        progress.setVisibility(View.VISIBLE);
        // Lists the folder directly rather than through MediaStore, keeping only regular files
        // that pass checkFile. The results are then ordered by descending lastModified of each
        // model's getPathFolder value, so times 200 and 100 come out as 200 first. The progress
        // bar shown above is hidden in the main-thread post.
        executor.execute(() -> {
            File folder = new File(path);
            ArrayList<ImageModel> tempList = new ArrayList<>();

            if (folder.exists() && folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.exists() && file.isFile() && checkFile(file)) {
                            tempList.add(new ImageModel(file.getName(), file.getAbsolutePath(), file.getAbsolutePath()));
                        }
                    }
                }
            }

            // Sort by newest
            tempList.sort((o1, o2) ->
                    Long.compare(new File(o2.getPathFolder()).lastModified(),
                            new File(o1.getPathFolder()).lastModified()));

            mainHandler.post(() -> {
                dataListPhoto.clear();
                dataListPhoto.addAll(tempList);
                listAlbumAdapter.notifyDataSetChanged();
                progress.setVisibility(View.GONE);
            });
        });
    }

    /**
     * Returns true for a non-null path that is not a regular file, although the caller here passes
     * only regular files.
     */
    private boolean checkFile(File file) {
        if (file == null) {
            return false;
        } else if (!file.isFile()) {
            return true;
        }
        String fileName = file.getName();
        // Hidden names starting with "." and zero-length files are rejected.
        if (fileName.startsWith(".") || file.length() == 0) {
            return false;
        }
        // Accepts a name ending with any suffix in Constants.FORMAT_IMAGE. The match is
        // case-sensitive, as endsWith is.
        for (int i = 0; i < Constants.FORMAT_IMAGE.size(); i++) {
            if (fileName.endsWith(Constants.FORMAT_IMAGE.get(i)))
                return true;
        }
        return false;
    }

    private boolean isPermissionGranted() {
        // From API 33 the image-specific media permission is checked, and READ_EXTERNAL_STORAGE
        // below that. requestPermission asks for the same pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ? false : true;
        } else
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ? false : true;
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, READ_STORAGE_CODE);
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_STORAGE_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permission itself instead of reading grantResults, and starts the scan only
        // for the read request code.
        if (requestCode == READ_STORAGE_CODE && isPermissionGranted()) loadAlbumsModern();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fills a DisplayMetrics from the window's default display. onCreate uses its heightPixels.
     */
    public static DisplayMetrics getDisplayInfo(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display disp = context.getWindow().getWindowManager().getDefaultDisplay();
        disp.getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDone) {
            ArrayList<String> list = getListString(listItemSelect);
            // Returns only when the selected count reaches the minimum. For example, with min 2
            // and one image chosen, the toast is shown and the activity stays open.
            if (list.size() >= limitImageMin) done(list);
            else
                Toast.makeText(this, "Please select at lease " + limitImageMin + " images", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finishes with RESULT_OK and an intent carrying the path list under KEY_DATA_RESULT.
     */
    private void done(ArrayList<String> list) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        intent.putStringArrayListExtra(KEY_DATA_RESULT, list);
        finish();
    }

    /**
     * Maps each selected model to its file path, keeping selection order.
     */
    ArrayList<String> getListString(ArrayList<ImageModel> list) {
        ArrayList<String> listFin = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listFin.add(list.get(i).getPathFile());
        }
        return listFin;
    }

    @Override
    public void OnItemAlbumClick(int position) {
        // Clears the shown photos at once, so the grid empties before the new folder's files
        // arrive.
        dataListPhoto.clear();
        showListAlbum(dataAlbum.get(position).getPathFolder());
    }

    @Override
    public void OnItemListAlbumClick(ImageModel imageModel) {
        // Checks the count before adding. With max 30, a 31st tap is refused with a toast, and the
        // same image can be added again while under the limit.
        if (listItemSelect.size() < limitImageMax)
            addItemSelect(imageModel);
        else
            Toast.makeText(this, "Limit " + limitImageMax + " images", Toast.LENGTH_SHORT).show();
    }

    void addItemSelect(ImageModel imageModel) {
        // The id is the list size before adding, so the first selection gets 0.
        imageModel.setId(listItemSelect.size());
        listItemSelect.add(imageModel);
        updateTxtTotalImage();
        @SuppressLint("InflateParams") final View view = View.inflate(this, R.layout.piclist_item_selected, null);
        final ImageView imageItem = view.findViewById(R.id.imageItem);
        ImageView btnDelete = view.findViewById(R.id.btnDelete);
        imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imageModel.getPathFile()).placeholder(R.drawable.ic_place_holder).into(imageItem);
        // Delete removes both the strip view and the model, then refreshes the count and the photo
        // grid.
        btnDelete.setOnClickListener(view1 -> {
            layoutListItemSelect.removeView(view);
            listItemSelect.remove(imageModel);
            updateTxtTotalImage();
            listAlbumAdapter.notifyDataSetChanged();
        });
        // The view is appended at the right end of the strip, and sendScroll then moves to that
        // end.
        layoutListItemSelect.addView(view);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        sendScroll();
    }


    /**
     * The scroll is posted from a short-lived thread to a handler created on the main thread. It
     * therefore runs later as a main-thread message instead of inside the current click handling.
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        new Thread(() -> handler.post(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        })).start();
    }
}
