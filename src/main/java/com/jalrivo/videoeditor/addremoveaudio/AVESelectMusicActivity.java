/*
 * Lists the audio files from the device MediaStore and hands the path of the tapped file back to
 * the caller as an activity result. onCreate first checks the external storage state, and if it is
 * not mounted writable it shows an alert that finishes the activity. Otherwise it builds the
 * layout, the banner, the toolbar buttons and a cursor adapter showing artist, title, size and
 * formatted duration. Text typed in the search field reaches refreshListView through the
 * TextWatcher callbacks, which requery with a LIKE filter and swap the adapter's cursor. A tap
 * returns RESULT_OK with the file path and title, and back returns RESULT_CANCELED.
 */
package com.jalrivo.videoeditor.addremoveaudio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AVESelectMusicActivity extends ListActivity implements TextWatcher {

    /**
     * Holds the duration most recently parsed by the view binder; being static, it is shared by
     * all rows and instances.
     */
    public static int mills;
    ImageView btnBack,btnSearch;
    TextView textViewTitle;
    ImageView ic_search;
    ImageView ic_close;
    /**
     * Replaced with a new list on each getSupportedExtensions call.
     */
    ArrayList<String> sSupportedExtensions = new ArrayList();
    /**
     * The last entry adds the internal content URI, wrapped in double quotes, as an extra
     * projection item.
     */
    private static final String[] INTERNAL_COLUMNS = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.IS_RINGTONE,
            MediaStore.Audio.Media.IS_ALARM,
            MediaStore.Audio.Media.IS_NOTIFICATION,
            MediaStore.Audio.Media.IS_MUSIC,
            "\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\""
    };
    /**
     * Index 6 here is DURATION, which the view binder below matches by column index.
     */
    private static final String[] EXTERNAL_COLUMNS = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.IS_RINGTONE,
            MediaStore.Audio.Media.IS_ALARM,
            MediaStore.Audio.Media.IS_NOTIFICATION,
            MediaStore.Audio.Media.IS_MUSIC,
    };
    /**
     * The only request code onActivityResult acts on.
     */
    private static final int REQUEST_CODE_EDIT = 1;


    private SimpleCursorAdapter mAdapter;
    private boolean mShowAll;
    private TextView mFilter;
    private TextView text;
    private Toolbar toolbar;

    protected void onResume() {
        super.onResume();
    }

    @SuppressLint({"WrongViewCast"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has to come before setContentView to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mShowAll = false;
        String externalStorageState = Environment.getExternalStorageState();
        // On any non-mounted state the method returns before setContentView, so the views and the
        // adapter are never set.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            showFinalAlert(getResources().getText(R.string.sdcard_readonly));
            return;
        } else if (externalStorageState.equals(Environment.MEDIA_SHARED)) {
            showFinalAlert(getResources().getText(R.string.sdcard_shared));
            return;
        } else if (!externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            showFinalAlert(getResources().getText(R.string.no_sdcard));
            return;
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.mp3_select_music);

            AdAdmob adAdmob = new AdAdmob(this);
            adAdmob.BannerAd((RelativeLayout) findViewById(R.id.banner),this);
            toolbar = findViewById(R.id.toolbar);
            btnBack = findViewById(R.id.btnBack);
            btnSearch = findViewById(R.id.btnSearch);
            textViewTitle = findViewById(R.id.textViewTitle);
            ic_close = findViewById(R.id.ic_close);
            ic_search = findViewById(R.id.ic_search);
            text = findViewById(R.id.text);
            text.setVisibility(View.GONE);

            btnSearch.setOnClickListener(view -> showSearchBar(view));
            ic_close.setOnClickListener(view -> hideSearchBar(view));
            btnBack.setOnClickListener(view -> onBackButtonClick(view));
            // If the query throws IllegalArgumentException or SecurityException it is only logged,
            // and the list is left without an adapter.
            try{
                Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,EXTERNAL_COLUMNS,null,null,MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
                Log.e("data",""+cursor.getCount());
                Log.e("size",""+cursor.getCount());
                // The from and to arrays pair up by position: artist, title, size and duration go
                // to their four row views.
                mAdapter = new SimpleCursorAdapter(this, R.layout.mp3_row_music_select, cursor, new String[]{MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION}, new int[]{R.id.row_artist, R.id.row_title, R.id.row_Size, R.id.row_Duration});
                mAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    public boolean setViewValue(View view, Cursor cursor2, int columnIndex) {
                        // Only the duration column gets a custom format.
                        if (columnIndex != 6) {
                            // Returning false lets SimpleCursorAdapter bind the other columns as
                            // plain text.
                            return false;
                        }
                        if (cursor2.getString(columnIndex) != null) {
                            // The stored duration is in milliseconds, for example "215000" is
                            // shown as "Length : 03:35".
                            mills = Integer.parseInt(cursor2.getString(columnIndex));
                        }
                        TextView text = (TextView) view;
                        try {
                            text.setText("Length : " + formatTimeUnit(mills));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                    setListAdapter(mAdapter);
                    getListView().setOnItemClickListener((parent, view, position, id) -> onMusicItemClick(parent, view, position, id));
                }catch (IllegalArgumentException e)
            {
                Log.e("error1",e.getMessage());
            }catch (SecurityException e)
            {
                Log.e("error",e.getMessage());
            }

            mFilter = (TextView) findViewById(R.id.search_filter);
            if (mFilter != null) {
                mFilter.addTextChangedListener(this);
            }

            // Hides the keyboard when the screen opens, using the filter field's window token.
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(mFilter.getWindowToken(), 0);
        }
    }

    public void showSearchBar(View view) {
        showSoftKeyboard(btnSearch);
        // The keyboard is requested on btnSearch, and the window is set to resize and keep the
        // soft input visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mFilter.setVisibility(View.VISIBLE);
        ic_close.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.GONE);
        textViewTitle.setVisibility(View.GONE);
        btnSearch.setVisibility(View.GONE);
    }

    public void hideSearchBar(View view) {
        hideSoftKeyboard();
        // Clearing the text fires afterTextChanged, so the list is requeried without a filter
        // before the field is hidden.
        mFilter.setText("");
        mFilter.setVisibility(View.GONE);
        ic_search.setVisibility(View.GONE);
        ic_close.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
        textViewTitle.setVisibility(View.VISIBLE);
        btnSearch.setVisibility(View.VISIBLE);
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    public void onMusicItemClick(AdapterView parent,View view,int position,long id){
        startRingdroidEditor(position);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        // Other request codes fall through without setting a result.
        if (requestCode == REQUEST_CODE_EDIT) {
            if (resultCode != RESULT_OK) {
                setResult(RESULT_CANCELED);
                finish();
            }
            setResult(RESULT_OK, dataIntent);
            finish();
        }
    }

    private void showFinalAlert(CharSequence charSequence) {
        // The dialog cannot be cancelled, so only the OK button dismisses it, and that finishes
        // the activity.
        new AlertDialog.Builder(this).setTitle(getResources().getText(R.string.alert_title_failure)).setMessage(charSequence).setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int i) {
                onFinalAlertConfirm(dialogInterface, i);
            }

        }).setCancelable(false).show();
    }

    public void onFinalAlertConfirm(DialogInterface dialogInterface, int i) {
        finish();
    }

    private void startRingdroidEditor(int position) {
        // getItem moves the adapter's cursor to the tapped row, so the values below are that row's.
        Cursor cursor = (Cursor) this.mAdapter.getItem(position);
        // Columns are looked up by name, so this does not depend on their order in the projection.
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        int acolumnIndex = cursor.getColumnIndexOrThrow("duration");
        String selectedItemValue = cursor.getString(columnIndex);
        long  length = cursor.getLong(acolumnIndex);
        // A duration of zero or less is treated as unreadable: a toast is shown and the screen
        // stays open.
        if (length <=0)
        {
            Toast.makeText(this,"file is corrupted, choose another",Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent();
            // The data is the file-system path from the _data column parsed as a Uri, not a
            // content URI.
            intent.setData(Uri.parse(selectedItemValue));
            // Index 2 is TITLE in EXTERNAL_COLUMNS order.
            intent.putExtra("audioname",""+cursor.getString(2));
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception ignored) {
        }

    }


    private Cursor getInternalAudioCursor(String selection, String[] selectionArgs) {
        // managedQuery ties the cursor's lifecycle to this activity.
        return managedQuery(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, INTERNAL_COLUMNS, selection, selectionArgs, "title_key");
    }

    private Cursor getExternalAudioCursor(String selection, String[] selectionArgs) {
        return getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_COLUMNS, selection, selectionArgs, "title_key");
    }

    /**
     * Collects LIKE patterns: a single "%" when mShowAll is set, otherwise one "%.ext" for each
     * supported extension plus the scratch-path pattern, and then three copies of "%text%" when
     * text is given.
     */
    Cursor createCursor(String string) {
        ArrayList arrayList = new ArrayList();
        if (mShowAll) {
            arrayList.add("%");
        } else {
            String str;
            String[] supportedExtensions = getSupportedExtensions();
            int length = supportedExtensions.length;
            str = "(";
            for (int i = 0; i < length; i++) {
                arrayList.add("%." + supportedExtensions[i]);
                // " OR " goes in only once str holds more than its opening parenthesis, so the
                // first term has no separator in front.
                if (str.length() > 1) {
                    str = str + " OR ";
                }
                str = str + "(_DATA LIKE ?)";
            }
            arrayList.add("%espeak-data/scratch%");
        }
        if (!(string == null || string.length() == 0)) {
            string = "%" + string + "%";
            arrayList.add(string);
            arrayList.add(string);
            arrayList.add(string);
        }
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        Log.e("data",MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString());
        // This query passes no selection or arguments, so it returns every external audio row
        // sorted by title_key.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_COLUMNS, null, null, "title_key");
        Log.e("data",""+cursor.getCount());
        return cursor;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        refreshListView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void refreshListView() {
        Cursor c = null;
        String filterStr = mFilter.getText().toString();
        String selection = null;
        String[] selectionArgs = null;
        // With an empty filter, selection and args stay null and every external audio row comes
        // back.
        if (filterStr.length() > 0) {
            selection = "(" + MediaStore.Audio.Media.ARTIST + " LIKE ? OR " + MediaStore.Audio.Media.ALBUM + " LIKE ? OR " + MediaStore.Audio.Media.TITLE + " LIKE ?)";
            // For example, typing "rock" binds "%rock%" to the artist, album and title
            // placeholders alike.
            String like = "%" + filterStr + "%";
            selectionArgs = new String[]{like, like, like};
        }

        c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,EXTERNAL_COLUMNS,selection,selectionArgs,MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        Log.e("data",""+c.getCount());

        // changeCursor also closes the cursor it replaces.
        mAdapter.changeCursor(c);
        // The empty-state text shows only when the query returns no rows.
        if (c.getCount() == 0) {
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the keep-screen-on flag before finishing, just as onDestroy does.
        setResult(RESULT_CANCELED);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        finish();
    }

    public static String formatTimeUnit(long duration) throws ParseException{
        // Minutes are not wrapped into hours: 215000 ms gives 3 and 215 - 180 = 35, so "03:35",
        // and 3900000 ms gives "65:00".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    public String[] getSupportedExtensions() {
        // Returns the same six extensions on every call, built fresh each time.
        this.sSupportedExtensions = new ArrayList();
        this.sSupportedExtensions.add("wav");
        this.sSupportedExtensions.add("mp3");
        this.sSupportedExtensions.add("m4a");
        this.sSupportedExtensions.add("3gpp");
        this.sSupportedExtensions.add("3gp");
        this.sSupportedExtensions.add("amr");

        return this.sSupportedExtensions.toArray(new String[this.sSupportedExtensions.size()]);
    }
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(View view) {
        // Focus is requested first because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }
}
