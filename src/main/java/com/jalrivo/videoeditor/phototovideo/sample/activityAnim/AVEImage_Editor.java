/*
 * Screen for reordering and pruning the movie's photos in a three-column grid. The adapter is
 * built over the shared AVEDemoActivity.photos list, and an ItemTouchHelper is attached whose
 * callback is handed that adapter, so drags and swipes edit the shared list in place. Back and
 * Done both close the screen and set AVEDemoActivity.isBackFromEditor, which signals the previous
 * screen on its return.
 */
package com.jalrivo.videoeditor.phototovideo.sample.activityAnim;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.phototovideo.sample.helper.AVEOnStartDragListener;
import com.jalrivo.videoeditor.phototovideo.sample.helper.AVESimpleItemTouchHelperCallback;

public class AVEImage_Editor extends AppCompatActivity implements View.OnClickListener, AVEOnStartDragListener, AVEAdapter_for_edit_images.OnClickImageEdit {

    private TextView done;
    private ImageView back;
    private Toolbar toolbar;
    public static int REQUEST_CODE = 111;
    private ItemTouchHelper mItemTouchHelper;
    AVEAdapter_for_edit_images adapter_for_edit_images;
    Button done_btn;
    RecyclerView rv_images_item_edit;


    @Override
    public void onBackPressed() {
        finish();
        // finish() only queues the close, so the flag is already set by the time the previous
        // screen resumes.
        AVEDemoActivity.isBackFromEditor = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_activity_image__editor);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        back = findViewById(R.id.back);
        done = findViewById(R.id.done);

        back.setOnClickListener(v -> onBackClicked(v));
        done.setOnClickListener(v -> onDoneClicked(v));


        done_btn = findViewById(R.id.done_btn);
        rv_images_item_edit = findViewById(R.id.rv_images_item_edit);
        rv_images_item_edit.setLayoutManager(new GridLayoutManager(this, 3));
        adapter_for_edit_images = new AVEAdapter_for_edit_images(this, AVEDemoActivity.photos);
        rv_images_item_edit.setAdapter(adapter_for_edit_images);

        ItemTouchHelper.Callback callback = new AVESimpleItemTouchHelperCallback(adapter_for_edit_images);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rv_images_item_edit);
        rv_images_item_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger lift every cell rebinds, so the positions shown after a drag match the
                // list. Returning false leaves the touch for the RecyclerView and the drag helper
                // to handle.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        adapter_for_edit_images.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    public void onDoneClicked(View view) {
        // Like back, Done has the movie screen take up the edited photos.
        finish();
        AVEDemoActivity.isBackFromEditor = true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds on each return, for example from the image editor that the adapter's edit button
        // opens, so changed photos show up.
        if (adapter_for_edit_images != null)
        adapter_for_edit_images.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
        // Points the shared field at the adapter's list, the same list that drags reorder.
        AVEDemoActivity.photos = adapter_for_edit_images.getmItems();
    }

    @Override
    public void onClickImageEdit(int pos) {

    }

}
