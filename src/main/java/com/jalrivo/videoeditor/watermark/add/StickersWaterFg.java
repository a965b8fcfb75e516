/*
 * Shows image stickers in a bottom sheet grid and passes the tapped one to the host activity as a
 * decoded Bitmap. onCreateView fills the shared list1 with image files from the first subfolder of
 * the "stickers" asset folder, then adds files from a fixed subfolder of app storage. It sets up
 * Universal Image Loader before the adapter draws any cell. ImageAdapter reads list1 directly to
 * render cells, and the click listener decodes the full bitmap into the static bmp, hands it to
 * the listener captured in onAttach, and dismisses the sheet.
 */
package com.jalrivo.videoeditor.watermark.add;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrivo.videoeditor.R;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class StickersWaterFg extends BottomSheetDialogFragment {
    /**
     * Grid data source shared by the adapter and the click handler; grid positions index straight
     * into it.
     */
    ArrayList<AVEHsItem> list1;
    GridView gv;
    ImageAdapter adapter1;

    RelativeLayout frme;
    ImageView img_close;

    private ImageLoader imageLoader;
    DisplayImageOptions optsFull;
    DisplayImageOptions optsThumb;
    String[] names;
    String[] folders;
    String folderName;

    /**
     * Static, so the last decoded sticker outlives this fragment instance, and each tap overwrites
     * it.
     */
    public static Bitmap bmp;
    public static Bitmap bmp1;


    // Implemented by the host activity to receive the chosen sticker
    public interface OnStickerBitmapReadyListener {
        void onStickerBitmapReady(Bitmap newBitmap);
    }

    private OnStickerBitmapReadyListener callback;

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    public StickersWaterFg() {
        list1 = new ArrayList<AVEHsItem>();

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers_water_fg, container, false);
        img_close = view.findViewById(R.id.img_close_st);

        try {
            // Asset subfolder names under "stickers"; only the first entry returned is used below.
            folders = requireActivity().getAssets().list("stickers");
        } catch (IOException e) {
        }
        folderName = "punjabi_turbuns";
        list1.clear();

        // AVAILABLE
        names = getNames("stickers/" + folders[0]);
        for (String name : names) {
            list1.add(new AVEHsItem("assets://" + name, true));
        }

        // DOWNLOADED STICKERS FROM APP STORAGE
        File directory1 = new File(requireActivity().getFilesDir() + "/" + "Stickers" + "/" + folderName);
        // Creating the folder first means listFiles below runs on an existing directory, even on
        // first launch.
        if (!directory1.exists()) {
            directory1.mkdirs();
        }

        File[] files = directory1.listFiles();
        // Downloaded files are appended after all asset entries, so each asset's position equals
        // its index in names.
        for (File value : files) {
            list1.add(new AVEHsItem("file://" + value.getAbsolutePath(), true));
        }

        // The loader must be initialised before getInstance is used and before the adapter's
        // getView calls displayImage.
        initImageLoader();
        imageLoader = ImageLoader.getInstance();

        gv = (GridView) view.findViewById(R.id.horizontal_gridView);
        adapter1 = new ImageAdapter(requireActivity());
        gv.setAdapter(adapter1);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AVEHsItem item = list1.get(position);
                Log.d("chk_stic", String.valueOf(list1.size()));
                String name = new File(item.path).getName();
                if (item.isAvailable) {
                    // Asset stickers come first; anything past them is a downloaded file
                    try {
                        // For a tap past the asset entries, names[position] is out of range, so
                        // the exception sends control to the catch branch. Example: with 3 assets,
                        // position 3 throws and the file at list1[3] is decoded instead.
                        bmp = BitmapFactory.decodeStream(requireActivity().getAssets().open(names[position]));
                    } catch (Exception e) {
                        bmp = BitmapFactory.decodeFile(item.path.replace("file://", ""));
                    }
                }

                String sticker = String.valueOf(position);

                // A failed decode leaves bmp null, so nothing is delivered, but the sheet still
                // closes.
                if (callback != null && bmp != null) {
                    callback.onStickerBitmapReady(bmp);
                } else {
                    Log.e("StickersWaterFg", "Callback is null or bmp is null");
                }

                dismiss();
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so callback is set before any tap can arrive. A host
        // that does not implement the interface only gets a log line.
        if (context instanceof OnStickerBitmapReadyListener) {
            this.callback = (OnStickerBitmapReadyListener) context;
        } else {
            Log.e("StickersWaterFg", "Activity does not implement OnStickerBitmapReadyListener");
        }
    }

    /**
     * Returns the asset entries of path with path prepended; for example, "stickers/x" and "a.png"
     * give "stickers/x/a.png", a name AssetManager.open accepts.
     */
    private String[] getNames(String path) {
        String[] names = null;
        try {
            names = requireActivity().getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < names.length; i++) {
            names[i] = path + "/" + names[i];
        }

        return names;
    }

    /**
     * optsFull keeps images at original size (NONE), while optsThumb scales them exactly to the
     * view. Both cache on disk and use ARGB_4444, which takes half the per-pixel memory of
     * ARGB_8888.
     */
    private void initImageLoader() {
        optsFull = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE)
                .showImageOnLoading(0)
                .bitmapConfig(Bitmap.Config.ARGB_4444).build();

        optsThumb = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_4444).build();

        // optsThumb becomes the default for calls without explicit options, and WeakMemoryCache
        // lets cached bitmaps be reclaimed under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(requireActivity())
                .defaultDisplayImageOptions(optsThumb)
                .memoryCache(new WeakMemoryCache())
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Binds list1 entries to square cells and recycles views through a ViewHolder stored in each
     * cell's tag.
     */
    public class ImageAdapter extends BaseAdapter {
        public Activity activity;
        private LayoutInflater inflater = null;
        int width;

        public ImageAdapter(Activity a) {

            activity = a;
            inflater = LayoutInflater.from(activity);
            inflater = activity.getLayoutInflater();
            DisplayMetrics metric = activity.getResources().getDisplayMetrics();
            // Fits four cells per screen width, less a 14-pixel margin; on a 1080-pixel-wide
            // screen this gives 1080 / 4 - 14 = 256 pixels per side.
            width = metric.widthPixels / 4;
            width -= 14;
        }

        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public Object getItem(int position) {
            return list1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.watermark_sub_sticker_img_raw, null);

                // AbsListView params make each cell a width-by-width square, since the row layout
                // is inflated without a parent.
                convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));

                holder.iv = convertView.findViewById(R.id.ivpip_tiny);
                holder.iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();


            AVEHsItem item = list1.get(position);
            // Every entry built in onCreateView has isAvailable true, so cells are loaded with
            // optsFull.
            if (item.isAvailable)
                imageLoader.displayImage(item.path, holder.iv, optsFull);
            else
                imageLoader.displayImage(item.path, holder.iv, optsThumb);
            return convertView;
        }

        public class ViewHolder {
            ImageView iv;
        }
    }
}
