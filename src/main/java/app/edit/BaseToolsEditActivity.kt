/*
 * Base for editor screens that time image stickers, text stickers and music over a preview, with
 * playback supplied by subclass hooks. One tool panel at a time sits in toolsAction: setToolsView
 * installs it, and the sticker, text and music helpers then reach their controls through
 * getLastToolView. Adapters hold the timed models and stickerContainer holds their views, linked
 * by bitmap for images and by view id for text. Text is edited in a TextEditorView kept in
 * textEditView until it is confirmed or dismissed by back. Music comes from SelectMusicActivity
 * into the shared AudioController, which also plays, pauses and seeks.
 */
package app.edit

import adapters.EditorSessionState
import adapters.StickerAdapter
import adapters.TextStickerAdapter
import ads.NativeAdBinder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import audio.AudioController
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.jalrivo.videoeditor.R
import com.trisquarecube.photovideomaker.application.VideoMakerApplication
import com.trisquarecube.photovideomaker.custom_view.CropVideoTimeView
import com.trisquarecube.photovideomaker.custom_view.RippleTextView
import com.trisquarecube.photovideomaker.custom_view.SeekBarWithText
import com.trisquarecube.photovideomaker.custom_view.VideoControllerView
import com.trisquarecube.photovideomaker.ui.select_music.SelectMusicActivity
import data.MusicTrack
import models.ImageSticker
import models.TextSticker
import views.EditorResumeThread
import views.ImageStickerView
import views.TextEditorView
import views.TextStickerView
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Subclasses supply the abstract hooks below; initViews calls prepareEditor before layout and
 * setupPreviewLayout once the first layout pass is done.
 */
abstract class BaseToolsEditActivity : BaseEditActivity(), ne.n {

    /**
     * Last track accepted from the picker. It is passed back to the picker under "CurrentMusic"
     * and compared in onActivityResult so that an unchanged track is not applied again.
     */
    var selectedMusic: MusicTrack? = null

    private val kodeinHolder = od.f_2(oe.c_2(this))

    /**
     * The selected tool: 8 shows the sticker tools, 9 the text tools.
     */
    var currentTool: Int = 1

    /**
     * Set by hideControls and cleared by resetPlaybackUi.
     */
    var controlsHidden: Boolean = false
        private set

    /**
     * Built from the AudioController type token. audioManager reads it through a() and casts on
     * every access, so all play, pause, seek and volume calls go through the object it returns.
     */
    private val audioManagerDelegate =
        androidx.activity.m_2.a(this, ne.h0_2.a(AudioManagerTypeToken().a)).a(this, ::audioManager)
    val audioManager: AudioController
        get() = audioManagerDelegate.a() as AudioController
    /**
     * Last video volume from the slider, from 0 to 1, kept so updateMusicToolUi can restore the
     * slider, since none of the hooks return it.
     */
    private var videoVolume = 1f
    /**
     * Tapping an image sticker in the list seeks to its start and opens its timing controls.
     */
    private val stickerAdapter = StickerAdapter(object : StickerAdapter.Listener {
        override fun onStickerClick(model: ImageSticker) {
            addStickerView(model, true)
        }
    })
    /**
     * Tapping a text sticker does the same for text, through addTextStickerViewForChange.
     */
    private val textStickerAdapter = TextStickerAdapter(object : TextStickerAdapter.Listener {
        override fun onTextStickerClick(model: TextSticker) {
            addTextStickerViewForChange(model, true)
        }
    })

    init {
        EditorSessionState()
    }

    /**
     * Cleared when the music picker is launched, so further taps on the label do nothing until
     * something sets it back to true.
     */
    var canStartMusicPicker = true

    /**
     * Editor currently open in the full-screen container, or null. Back handling, onResume and
     * releaseTextEditor read it; it is cleared on confirm or on the no branch of the save dialog.
     */
    private var textEditView: TextEditorView? = null

    abstract fun prepareEditor()

    abstract fun setupTools()

    /**
     * Length in milliseconds; it is the crop timeline maximum and the time passed when a new text
     * sticker is built.
     */
    abstract fun getDuration(): Int

    /**
     * Position in milliseconds; called with sticker start times.
     */
    abstract fun seekTo(position: Int)

    abstract fun setVideoVolume(volume: Float)

    abstract fun isPlaying(): Boolean

    /**
     * True switches the crop timelines to initImageFrames and hides the video volume controls.
     */
    abstract fun isSeekable(): Boolean

    /**
     * Milliseconds; used when applying new music and by seekToMillis.
     */
    abstract fun getCurrentPosition(): Int

    /**
     * Paths handed to the crop timelines to build their frame strips.
     */
    abstract fun getFilePaths(): ArrayList<String>

    abstract fun getEditorTitle(): String

    /**
     * Called after play-button resets, in hideControls and when text editing starts.
     */
    abstract fun refreshUi()

    /**
     * Run by the toolbar save action, followed by hiding any text editor keyboard.
     */
    abstract fun saveEdits()

    abstract fun setupPreviewLayout()

    override fun e() {}

    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Looks up an id once and keeps non-null results, so later calls skip the tree search. A
     * missing view is not stored and is searched for again next time; stored views stay in the map
     * even after they leave the layout.
     */
    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun initViews() {
        prepareEditor()
        // The same product sets both width and height, so the background preview is square.
        val widthOffset = androidx.activity.n.G(this) * androidx.activity.n.L()
        findCachedView(R.id.slideBgPreview)!!.layoutParams.width = widthOffset.toInt()
        findCachedView(R.id.slideBgPreview)!!.layoutParams.height = widthOffset.toInt()
        (findCachedView(R.id.baseRootView) as ConstraintLayout).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself first, so setupPreviewLayout runs once, after the first
            // layout pass, when view sizes are known.
            override fun onGlobalLayout() {
                (findCachedView(R.id.baseRootView) as ConstraintLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupPreviewLayout()
            }
        })
    }

    override fun getLayoutResId() = R.layout.activity_base_tools_edit

    override fun j(): ne.k_2 = kodeinHolder.a() as ne.k_2

    override fun initActions() {
        // Save runs the subclass save, then hides any open text editor keyboard; resetToolbar
        // installs the same action again after a tool closes.
        setToolbarAction(R.drawable.ic_save_vector, object : () -> Unit {
            override fun invoke() {
                saveEdits()
                releaseTextEditor()
            }
        })
        setupTools()
    }

    /**
     * Opens timing controls for one image sticker. The crop timeline gets getDuration() as its max
     * and the sticker's range, and drags write the new start or end back into the model. Every
     * control is looked up in the last tool view, so the sticker panel must be installed first.
     */
    private fun addStickerView(imageSticker: ImageSticker, moveToStartTime: Boolean) {
        if (moveToStartTime)
            // Only list taps pass true, which moves playback to the sticker's start.
            seekTo(imageSticker.getStartTimeMilSec())
        //sticker tool view
        val toolsView = getLastToolView()
        val cropVideoTimeView = toolsView.findViewById<CropVideoTimeView>(R.id.cropTimeView)
        cropVideoTimeView.visibility = View.VISIBLE
        val buttonPlayAndPause = toolsView.findViewById<ImageView>(R.id.buttonPlayAndPause)
        buttonPlayAndPause.visibility = View.VISIBLE

        buttonPlayAndPause.setOnClickListener {
            // When playing, showPlayState pauses the audio and shows the play icon; otherwise
            // showPauseState starts the audio and shows the pause icon.
            if (isPlaying()) showPlayState() else showPauseState()
        }
        // Cancel is only revealed here; showStickerTools hides it when the list is empty.
        if (stickerAdapter.getItemCount() > 0) {
            toolsView.findViewById<ImageView>(R.id.cancelAddSticker).visibility = View.VISIBLE
        }
        val cropTimeView = toolsView.findViewById<CropVideoTimeView>(R.id.cropTimeView)
        // Non-seekable sources get frames sized to the screen width minus 76 dp in pixels. For
        // example, 1080 px at density 2.0 gives 1080 - 152 = 928.
        if (isSeekable().not()) {
            cropTimeView.initFrames(
                getFilePaths(),
                resources.displayMetrics.widthPixels - (76 * resources.displayMetrics.density).roundToInt()
            )
        } else {
            cropTimeView.initImageFrames(getFilePaths())
        }
        cropTimeView.setMax(getDuration())
        cropTimeView.setRange(imageSticker.getStartTimeMilSec(), imageSticker.getEndTimeMilSec())
        toolsView.findViewById<CropVideoTimeView>(R.id.cropTimeView)
            .setOnChangeListener(object : CropVideoTimeView.Listener {
                // Each drag event resets only the play icon and calls refreshUi; the audio is not
                // paused here.
                override fun onLeftChanging(leftProgress: Float) {
                    resetPlayButton(toolsView)
                    // toInt truncates, so a progress of 1500.9 stores 1500.
                    imageSticker.setStartTimeMilSec(leftProgress.toInt())
                }

                override fun onRightChanging(rightProgress: Float) {
                    resetPlayButton(toolsView)
                    imageSticker.setEndTimeMilSec(rightProgress.toInt())
                }

                override fun onRightChanged(scrollProgress: Float) {
                    resetPlayButton(toolsView)
                    imageSticker.setEndTimeMilSec(scrollProgress.toInt())
                }

                // Only the finished left drag seeks, so the preview lands on the new start;
                // right-edge changes leave playback where it is.
                override fun onLeftChanged(scrollProgress: Float) {
                    resetPlayButton(toolsView)
                    imageSticker.setStartTimeMilSec(scrollProgress.toInt())
                    seekTo(imageSticker.getStartTimeMilSec())
                }
            })
        // Hides the video controller and play icon while a sticker is being timed.
        hideControls()
        clearStickerEditing()
        for (i in 0 until (findCachedView(R.id.stickerContainer) as FrameLayout).childCount) {
            val childCount = findCachedView(R.id.stickerContainer) as FrameLayout
            val stickerView = childCount.getChildAt(i)
            // Views are matched to the model by comparing bitmaps with ==. Removing and re-adding
            // the match makes it the last child, so it draws on top, and break is needed because
            // that reordering shifts the indices the loop walks.
            if (stickerView is ImageStickerView && stickerView.getBitmap() == imageSticker.getBitmap()) {
                stickerView.setInEdit(true)
                (findCachedView(R.id.stickerContainer) as FrameLayout).removeView(stickerView)
                (findCachedView(R.id.stickerContainer) as FrameLayout).addView(stickerView)
                break
            }
        }
    }

    /**
     * Returns the last child of toolsAction, which after setToolsView is the only one. A panel
     * must already be installed, since an empty container has no child to return.
     */
    fun getLastToolView(): View {
        return (findCachedView(R.id.toolsAction) as LinearLayout)
            .getChildAt((findCachedView(R.id.toolsAction) as LinearLayout).childCount - 1)
    }

    /**
     * Shows the play icon on the sticker panel button without touching the audio, then refreshes.
     */
    private fun resetPlayButton(view: View) {
        view.findViewById<ImageView>(R.id.buttonPlayAndPause).setImageResource(R.drawable.ic_play)
        refreshUi()
    }

    /**
     * Undoes hideControls by clearing the flag, showing the controller and making the play icon
     * opaque again; unlike hideControls it does not call refreshUi.
     */
    fun resetPlaybackUi() {
        controlsHidden = false
        (findCachedView(R.id.videoControllerView) as VideoControllerView).visibility = View.VISIBLE
        (findCachedView(R.id.icPlay) as ImageView).alpha = 1f
    }

    /**
     * Pauses the music and shows the large play icon. The panel button is updated only for tool 8
     * or 9, using that panel's button id.
     */
    fun showPlayState() {
        //on sticker tool view
        if (currentTool == 8) {
            getLastToolView().findViewById<ImageView>(R.id.buttonPlayAndPause)
                .setImageResource(R.drawable.ic_play)
            //on text tool view
        } else if (currentTool == 9) {
            getLastToolView().findViewById<ImageView>(R.id.buttonPlayAndPauseInText)
                .setImageResource(R.drawable.ic_play)
        }
        audioManager.pause()
        (findCachedView(R.id.icPlay) as ImageView).visibility = View.VISIBLE
    }

    /**
     * Mirror of showPlayState: starts the music, shows the pause icon on the active panel and
     * hides the large play icon.
     */
    fun showPauseState() {
        //on sticker tool view
        if (currentTool == 8) {
            getLastToolView().findViewById<ImageView>(R.id.buttonPlayAndPause)
                .setImageResource(R.drawable.ic_pause)
            //on text tool view
        } else if (currentTool == 9) {
            getLastToolView().findViewById<ImageView>(R.id.buttonPlayAndPauseInText)
                .setImageResource(R.drawable.ic_pause)
        }
        audioManager.play()
        (findCachedView(R.id.icPlay) as ImageView).visibility = View.GONE
    }

    /**
     * The flag is set before refreshUi runs. The play icon is faded by alpha rather than hidden,
     * and resetPlaybackUi restores it by alpha.
     */
    fun hideControls() {
        controlsHidden = true
        refreshUi()
        (findCachedView(R.id.videoControllerView) as VideoControllerView).visibility = View.GONE
        (findCachedView(R.id.icPlay) as ImageView).alpha = 0f
    }

    /**
     * Shows each sticker and text sticker whose range holds the time, both ends inclusive, and
     * hides the rest with INVISIBLE so they keep their layout place. For example, a range of 1000
     * to 3000 is visible at 3000 and hidden at 3001. Visibility is written only when it changes,
     * and each model's view id must still resolve to a view in this activity.
     */
    fun updateStickerVisibility(currentTimeInMs: Int) {
        for (sticker in stickerAdapter.stickers) {
            if (currentTimeInMs >= sticker.getStartTimeMilSec() &&
                currentTimeInMs <= sticker.getEndTimeMilSec()
            ) {
                val findViewById = findViewById<View>(sticker.getStickerViewId())
                if (findViewById.visibility != View.VISIBLE)
                    findViewById.visibility = View.VISIBLE
            } else {
                val findViewById = findViewById<View>(sticker.getStickerViewId())
                if (findViewById.visibility == View.VISIBLE)
                    findViewById.visibility = View.INVISIBLE
            }
        }

        for (sticker in textStickerAdapter.textStickers) {
            if (currentTimeInMs >= sticker.getStartTimeMilSec() &&
                currentTimeInMs <= sticker.getEndTimeMilSec()
            ) {
                val findViewById = findViewById<View>(sticker.getViewId())
                if (findViewById.visibility != View.VISIBLE)
                    findViewById.visibility = View.VISIBLE
            } else {
                val findViewById = findViewById<View>(sticker.getViewId())
                if (findViewById.visibility == View.VISIBLE)
                    findViewById.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Empties the full-screen container, such as an open text editor, and restores the save action
     * and the subclass title.
     */
    fun resetToolbar() {
        (findCachedView(R.id.fullScreenOtherLayoutContainer) as LinearLayout).removeAllViews()
        setToolbarTitle("")
        setToolbarAction(R.drawable.ic_save_vector, object : () -> Unit {
            override fun invoke() {
                saveEdits()
                releaseTextEditor()
            }
        })
        setToolbarTitle(getEditorTitle())
    }

    /**
     * Only hides the keyboard; textEditView keeps its value.
     */
    fun releaseTextEditor() {
        textEditView?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseTextEditor()
    }

    override fun onResume() {
        super.onResume()
        // A text editor still open when the activity resumes is handed to EditorResumeThread.
        textEditView?.let { EditorResumeThread(it).start() }
    }

    /**
     * Clears the edit mark on image sticker views only; clearTextEditing handles text views.
     */
    fun clearStickerEditing() {
        for (i in 0 until (findCachedView(R.id.stickerContainer) as FrameLayout).childCount) {
            val stickerContainer = findCachedView(R.id.stickerContainer) as FrameLayout
            val childView = stickerContainer.getChildAt(i)
            if (childView is ImageStickerView)
                childView.setInEdit(false)
        }
    }

    fun clearTextEditing() {
        for (i in 0 until (findCachedView(R.id.stickerContainer) as FrameLayout).childCount) {
            val stickerContainer = findCachedView(R.id.stickerContainer) as FrameLayout
            val childView = stickerContainer.getChildAt(i)
            if (childView is TextStickerView)
                childView.setInEdit(false)
        }
    }

    /**
     * Puts a finished text view back on the canvas and binds it to a model. A TextSticker with the
     * same view id is reused and marked in edit; otherwise a new one is built from the view's main
     * text and id, with 0 and getDuration() as its times, and it replaces the previous selection.
     * Timing controls then open without seeking, the delete and edit callbacks are wired, and
     * resetToolbar closes the editor. The text panel must be the last tool view.
     */
    private fun addTextStickerView(textStickerView: TextStickerView) {
        (findCachedView(R.id.stickerContainer) as FrameLayout).addView(textStickerView)
        // isOnCanvas is true here and false in startTextEditing; invalidate redraws with the new
        // state.
        textStickerView.isOnCanvas = true
        textStickerView.invalidate()
        //text tools view
        getLastToolView().findViewById<ImageView>(R.id.cancelAddTextSticker).visibility =
            View.VISIBLE
        val findTextInTheList =
            textStickerAdapter.textStickers.find { it.getViewId() == textStickerView.id }
        val bindText: TextSticker
        if (findTextInTheList != null) {
            // find has already proved a match exists, so first cannot throw here.
            bindText = textStickerAdapter.textStickers.first { it.getViewId() == textStickerView.id }
            bindText.setInEdit(true)
            textStickerAdapter.notifyDataSetChanged()
        } else {
            bindText =
                TextSticker(
                    textStickerView.getMainText(),
                    true,
                    0,
                    getDuration(),
                    textStickerView.id
                )
            (textStickerAdapter.selectedTextSticker as TextSticker?)?.setInEdit(false)
            textStickerAdapter.textStickers.add(bindText)
            textStickerAdapter.selectedTextSticker = bindText
            textStickerAdapter.notifyDataSetChanged()
        }
        addTextStickerViewForChange(bindText, false)
        // Delete removes both the view and its model, and hides cancel once the list is empty.
        textStickerView.setDeleteCallback {
            (findCachedView(R.id.stickerContainer) as FrameLayout).removeView(textStickerView)
            textStickerAdapter.textStickers.remove(bindText)
            textStickerAdapter.notifyDataSetChanged()
            //text tools view
            if (textStickerAdapter.getItemCount() < 1) {
                getLastToolView().findViewById<ImageView>(R.id.cancelAddTextSticker).visibility =
                    View.GONE
            }
        }
        // Edit reopens this view in the text editor.
        textStickerView.setEditCallback {
            startTextEditing(it)
        }
        resetToolbar()
    }

    /**
     * Opens the full-screen text editor. Null starts a new text; otherwise the given view is taken
     * off the canvas and edited. The check action re-adds the edited view through
     * addTextStickerView and clears textEditView.
     */
    fun startTextEditing(textStickerView: TextStickerView?) {
        clearTextEditing()
        textStickerAdapter.clearTextSelection()
        if (textStickerView != null) {
            textStickerView.isOnCanvas = false
            textStickerView.invalidate()
            (findCachedView(R.id.stickerContainer) as FrameLayout).removeView(textStickerView)
            textStickerView.setInEdit(true)
        }
        val textEditView =
            TextEditorView(
                this@BaseToolsEditActivity,
                textStickerView
            )
        // Stored before refreshUi and the check action run, so later handlers find this editor.
        this@BaseToolsEditActivity.textEditView = textEditView
        refreshUi()
        val root = findCachedView(R.id.fullScreenOtherLayoutContainer) as LinearLayout
        // The editor is the container's only child, and onBackPressed treats a non-empty container
        // as an open editor.
        root.removeAllViews()
        root.addView(textEditView)
        BaseEditActivity.showWithAnimation(root)
        setToolbarAction(R.drawable.ic_check, object : () -> Unit {
            override fun invoke() {
                //set text on top of screen view
                this@BaseToolsEditActivity.textEditView?.let { editor ->
                    editor.hideKeyboard()
                    //add updated text sticker
                    editor.getEditTextView()?.let { addTextStickerView(it) }
                }
                this@BaseToolsEditActivity.textEditView = null
            }
        })
        setToolbarTitle(getString(R.string.text_editor))
        // Pauses the music while the user types.
        showPlayState()
        textEditView.selectedTool = 2
        (textEditView.getCachedView(R.id.toolsDetails) as LinearLayout).removeAllViews()
        textEditView.isKeyboardShown = true
        // "input_method" is the input method service name; the toggle asks for the soft keyboard
        // to appear.
        val inputMethodManager =
            textEditView.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
        textEditView.textStickerView?.requestFocus()
        // A second focus request is posted to the UI thread from a background thread, so it runs
        // after the current UI work. The field is read again with null checks because the editor
        // may be closed by then.
        Thread {
            runOnUiThread { this.textEditView?.textStickerView?.requestFocus() }
        }.start()
    }

    /**
     * Text counterpart of addStickerView, using the InText ids and matching the canvas view by id
     * instead of by bitmap. Passing true for hasEdit seeks to the sticker's start.
     */
    fun addTextStickerViewForChange(textSticker: TextSticker, hasEdit: Boolean) {
        if (hasEdit)
            seekTo(textSticker.getStartTimeMilSec())
        //text tool view
        val toolsView = getLastToolView()
        val cropVideoTimeView = toolsView.findViewById<CropVideoTimeView>(R.id.cropTimeViewInText)
        cropVideoTimeView.visibility = View.VISIBLE
        val buttonPlayAndPause =
            toolsView.findViewById<ImageView>(R.id.buttonPlayAndPauseInText)
        buttonPlayAndPause.visibility = View.VISIBLE
        buttonPlayAndPause.setOnClickListener {
            if (isPlaying()) showPlayState() else showPauseState()
        }
        val cropTimeViewInText = toolsView.findViewById<CropVideoTimeView>(R.id.cropTimeViewInText)
        if (isSeekable().not()) {
            cropTimeViewInText.initFrames(
                getFilePaths(),
                resources.displayMetrics.widthPixels - (76 * resources.displayMetrics.density).roundToInt()
            )
        } else {
            cropTimeViewInText.initImageFrames(getFilePaths())
        }
        cropTimeViewInText.setMax(getDuration())
        cropTimeViewInText.setRange(
            textSticker.getStartTimeMilSec(),
            textSticker.getEndTimeMilSec()
        )
        toolsView.findViewById<CropVideoTimeView>(R.id.cropTimeViewInText)
            .setOnChangeListener(object : CropVideoTimeView.Listener {
                override fun onLeftChanging(leftProgress: Float) {
                    resetTextPlayButton(toolsView)
                    textSticker.setStartTimeMilSec(leftProgress.toInt())
                }

                override fun onRightChanging(rightProgress: Float) {
                    resetTextPlayButton(toolsView)
                    textSticker.setEndTimeMilSec(rightProgress.toInt())
                }

                override fun onRightChanged(scrollProgress: Float) {
                    resetTextPlayButton(toolsView)
                    textSticker.setEndTimeMilSec(scrollProgress.toInt())
                }

                override fun onLeftChanged(scrollProgress: Float) {
                    resetTextPlayButton(toolsView)
                    textSticker.setStartTimeMilSec(scrollProgress.toInt())
                    seekTo(textSticker.getStartTimeMilSec())
                }
            })

        hideControls()
        clearTextEditing()
        for (i in 0 until (findCachedView(R.id.stickerContainer) as FrameLayout).childCount) {
            val stickerContainer = findCachedView(R.id.stickerContainer) as FrameLayout
            val stickerView = stickerContainer.getChildAt(i)
            // Moves the match to the top in the same way as for image stickers; break stops the
            // loop after the child order changes.
            if (stickerView is TextStickerView && stickerView.id == textSticker.getViewId()) {
                stickerView.setInEdit(true)
                (findCachedView(R.id.stickerContainer) as FrameLayout).removeView(stickerView)
                (findCachedView(R.id.stickerContainer) as FrameLayout).addView(stickerView)
                break
            }
        }
        // Leaves the text panel showing play and pauses the music.
        resetTextPlayButton(toolsView)
        showPlayState()
    }

    /**
     * Text panel version of resetPlayButton.
     */
    fun resetTextPlayButton(view: View) {
        view.findViewById<ImageView>(R.id.buttonPlayAndPauseInText)
            .setImageResource(R.drawable.ic_play)
        refreshUi()
    }

    /**
     * Clears edit marks and the selections in both adapters, so no sticker stays highlighted
     * across tools. toolsAction then holds only this view, which getLastToolView relies on.
     */
    fun setToolsView(view: View) {
        resetPlaybackUi()
        clearStickerEditing()
        clearTextEditing()
        stickerAdapter.clearStickerSelection()
        textStickerAdapter.clearTextSelection()
        (findCachedView(R.id.toolsAction) as LinearLayout).removeAllViews()
        (findCachedView(R.id.toolsAction) as LinearLayout).addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        BaseEditActivity.showWithAnimation(view)
    }

    /**
     * Builds the sticker panel; its list shares stickerAdapter, so taps reach addStickerView.
     */
    fun showStickerTools() {
        val view = View.inflate(this, R.layout.layout_change_sticker_tools, null)
        setToolsView(view)

        val recyclerView = view.findViewById<RecyclerView>(R.id.stickerAddedListView)
        recyclerView.adapter = stickerAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        //done and back Button
        view.findViewById<ImageView>(R.id.confirmAddSticker).setOnClickListener {
            resetPlaybackUi()

            //update the toolbar
            resetToolbar()
        }

        val cancelAddSticker = view.findViewById<ImageView>(R.id.cancelAddSticker)
        // Cancel starts hidden for an empty list and is checked again on each click.
        if (stickerAdapter.getItemCount() < 1) {
            cancelAddSticker.visibility = View.GONE
        }
        cancelAddSticker.setOnClickListener {
            resetToolbar()
            resetPlaybackUi()
            if (stickerAdapter.getItemCount() < 1) {
                cancelAddSticker.visibility = View.GONE
            }
        }

        view.findViewById<MaterialButton>(R.id.buttonAddSticker)
            .setOnClickListener(AddStickerClickListener(this))
    }

    /**
     * Builds the text panel; the add button opens an empty editor through startTextEditing(null).
     */
    fun showTextTools() {
        clearTextEditing()
        textStickerAdapter.clearTextSelection()
        val view = View.inflate(this, R.layout.layout_change_text_tools, null)
        setToolsView(view)
        view.findViewById<MaterialButton>(R.id.buttonAddText).setOnClickListener {
            startTextEditing(null)
        }

        view.findViewById<ImageView>(R.id.confirmAddText).setOnClickListener {
            resetPlaybackUi()
            resetToolbar()
        }

        val cancelAddText = view.findViewById<ImageView>(R.id.cancelAddTextSticker)
        if (textStickerAdapter.getItemCount() < 1) {
            cancelAddText.visibility = View.GONE
        }
        cancelAddText.setOnClickListener {
            if (textStickerAdapter.getItemCount() < 1) {
                cancelAddText.visibility = View.GONE
            }
            resetToolbar()
            resetPlaybackUi()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.textStickerAddedListView)
        recyclerView.adapter = textStickerAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Builds the music panel. updateMusicToolUi runs after setToolsView so that getLastToolView
     * finds these controls.
     */
    fun showMusicTools() {
        val view = View.inflate(this, R.layout.layout_change_music_tools, null)
        setToolsView(view)
        view.findViewById<RippleTextView>(R.id.soundNameLabel).setClick {
            // The current track, if any, goes in a bundle under "CurrentMusic", and the result
            // returns to onActivityResult with request code 1001.
            if (canStartMusicPicker) {
                canStartMusicPicker = false
                val intent = Intent(this, SelectMusicActivity::class.java)
                selectedMusic?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("CurrentMusic", selectedMusic)
                    intent.putExtra("bundle", bundle)
                }
                startActivityForResult(intent, 1001)
                MusicVolumeHandler(this).start()
            }
        }

        // This click only syncs the icon's visibility with the current music name.
        view.findViewById<ImageView>(R.id.icDelete).setOnClickListener {
            if (audioManager.getMusicName() == "none") {
                view.findViewById<ImageView>(R.id.icDelete).visibility = View.INVISIBLE
            } else {
                view.findViewById<ImageView>(R.id.icDelete).visibility = View.VISIBLE
            }
        }
        updateMusicToolUi()

        // Progress is a percentage, so 50 sets the music volume to 0.5.
        view.findViewById<SeekBarWithText>(R.id.musicVolumeSeekBar)
            .setProgressChangeListener { progress ->
                audioManager.setVolume(progress / 100f)
            }
        view.findViewById<SeekBarWithText>(R.id.videoVolumeSeekBar)
            .setProgressChangeListener { progress ->
                val videoVolume = progress / 100f
                setVideoVolume(videoVolume)
                // For example, 75 stores 0.75, which updateMusicToolUi shows as 75 again.
                this.videoVolume = videoVolume
            }
        // Seekable sources show no video volume controls.
        if (isSeekable()) {
            view.findViewById<SeekBarWithText>(R.id.videoVolumeSeekBar).visibility = View.GONE
            view.findViewById<ImageView>(R.id.icVideoVolume).visibility = View.INVISIBLE
        }
    }

    /**
     * Refreshes the music panel from the AudioController. The name "none" hides delete and shows
     * the default label; volumes are scaled back to 0–100 for the sliders.
     */
    fun updateMusicToolUi() {
        val toolsView = getLastToolView()
        if (audioManager.getMusicName() == "none") {
            toolsView.findViewById<ImageView>(R.id.icDelete).visibility = View.INVISIBLE
            toolsView.findViewById<RippleTextView>(R.id.soundNameLabel).text =
                getString(R.string.default_)
        } else {
            toolsView.findViewById<ImageView>(R.id.icDelete).visibility = View.VISIBLE
            toolsView.findViewById<RippleTextView>(R.id.soundNameLabel).text =
                audioManager.getMusicName()
        }
        toolsView.findViewById<SeekBarWithText>(R.id.musicVolumeSeekBar)
            .setProgress(audioManager.getVolume() * 100)
        toolsView.findViewById<SeekBarWithText>(R.id.videoVolumeSeekBar)
            .setProgress(videoVolume * 100)
    }

    /**
     * Handles only an OK result for request 1001 that carries data; the track comes back in the
     * "bundle" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            val bundle = data.getBundleExtra("bundle")
            val musicTrack =
                bundle?.getSerializable("SelectMusicActivity.MUSIC_RETURN_DATA_KEY") as MusicTrack
            // Applies the track only when there was none before or when its path, start offset or
            // length differs. For example, the same path and offset with length 30000 against
            // 20000 makes the third clause true. setMusic also receives the current position.
            if (selectedMusic == null || selectedMusic!!.getAudioFilePath() != musicTrack.getAudioFilePath()
                || selectedMusic != null && selectedMusic!!.getStartOffset() != musicTrack.getStartOffset()
                || !(selectedMusic != null && selectedMusic!!.getLength() == musicTrack.getLength())
            ) {
                selectedMusic = musicTrack
                audioManager.setMusic(musicTrack, getCurrentPosition())
            }
            // The panel is refreshed even when the track is unchanged.
            updateMusicToolUi()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back closes the innermost layer first: an overlay in otherLayoutContainer, then the
     * full-screen editor through a save dialog, and only when both are empty the default behavior.
     */
    override fun onBackPressed() {
        textEditView?.hideKeyboard()
        val root = findCachedView(R.id.otherLayoutContainer) as LinearLayout
        if (root.childCount > 0) {
            root.removeAllViews()
            return
        }
        val fullScreenRoot = findCachedView(R.id.fullScreenOtherLayoutContainer) as LinearLayout
        if (fullScreenRoot.childCount > 0) {
            val title = getString(R.string.do_you_want_to_save)
            // Yes re-adds the edited text only on the text tool; the dialog is removed either way.
            val yesAction = {
                if (currentTool == 9) {
                    // save text to the sticker
                    textEditView?.getEditTextView()?.let { addTextStickerView(it) }
                }
            }
            // No resets the toolbar. On the text tool it restores an edited sticker's original
            // attributes and puts it back on the canvas; a new text is not attached.
            val noAction = {
                resetToolbar()
                if (currentTool == 9) {
                    var stickerViewToAttach: TextStickerView? = null
                    textEditView?.let { textEditView ->
                        textEditView.hideKeyboard()
                        if (textEditView.isEditMode) {
                            // The view leaves the editor's text container before
                            // addTextStickerView puts it in stickerContainer, since an Android
                            // view can have only one parent.
                            textEditView.originalAttr?.let { oldAttr ->
                                textEditView.textStickerView?.setAttr(oldAttr)
                                (textEditView.getCachedView(R.id.textContainer) as LinearLayout)
                                    .removeView(textEditView.textStickerView)
                                textEditView.textStickerView?.clearFocus()
                                stickerViewToAttach = textEditView.textStickerView
                            }
                        } else {
                            textEditView.textStickerView?.clearFocus()
                        }
                        stickerViewToAttach?.let {
                            addTextStickerView(it)
                        }
                    }
                    textEditView = null
                }
            }
            // isDialogShowing stops another back press from stacking a second dialog.
            if (isDialogShowing.not()) {
                val baseRoot = findCachedView(R.id.baseRootView) as ConstraintLayout
                val childCountBefore = baseRoot.childCount
                val view = LayoutInflater.from(this).inflate(
                    R.layout.layout_yes_no_dialog,
                    findCachedView(R.id.baseRootView) as ConstraintLayout, true
                )
                // Inflating with attachToRoot true returns baseRoot itself, so the added children
                // are found by comparing child counts and are removed exactly by either button.
                // Lookups on view therefore search all of baseRoot.
                val dialogViews = (childCountBefore until baseRoot.childCount).map { baseRoot.getChildAt(it) }
                view.findViewById<TextView>(R.id.dialogTitle).text = title
                view.findViewById<MaterialButton>(R.id.noButton).setOnClickListener {
                    isDialogShowing = false
                    dialogViews.forEach { baseRoot.removeView(it) }
                    noAction.invoke()
                }

                view.findViewById<MaterialButton>(R.id.yesButton).setOnClickListener {
                    isDialogShowing = false
                    dialogViews.forEach { baseRoot.removeView(it) }
                    yesAction.invoke()
                }

                //background black view
                view.findViewById<View>(R.id.bgBlackOnYesNo).setOnClickListener { }

                // The ad area is shown only when the application holds a native ad for back.
                val nativeAd = VideoMakerApplication.getInstance().nativeAdForBack
                if (nativeAd != null) {
                    val nativeAdViewInYesNoDialog =
                        view.findViewById<View>(R.id.nativeAdViewInYesNoDialog) as NativeAdView
                    NativeAdBinder.populate(nativeAd, nativeAdViewInYesNoDialog)
                    view.findViewById<View>(R.id.nativeAdViewInYesNoDialog).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.nativeAdViewInYesNoDialog).visibility = View.GONE
                }

                // The dialog content scales in while the black background fades in.
                val dialog = view.findViewById<LinearLayout>(R.id.dialogContentOnYesNo)
                scaleAnimation(dialog)
                val bgBlackView = view.findViewById<View>(R.id.bgBlackOnYesNo)
                alphaInAnimation(bgBlackView)
                isDialogShowing = true
            }
            return
        }
        super.onBackPressed()
    }

    override fun o(): ne.a_2 = ne.a_2.c

    /**
     * Seeks the audio to the given time, then updates the controller and sticker visibility from
     * getCurrentPosition() as the subclass reports it, not from millis.
     */
    fun seekToMillis(millis: Int) {
        audioManager.seekAudioTo(millis)
        (findCachedView(R.id.videoControllerView) as VideoControllerView).setCurrentDuration(getCurrentPosition())
        updateStickerVisibility(getCurrentPosition())
    }
}
