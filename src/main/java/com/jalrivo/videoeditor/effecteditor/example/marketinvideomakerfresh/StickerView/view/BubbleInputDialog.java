/*
 * Builds a dialog with no title from the input layout and asks for the soft keyboard when the
 * window shows. The done icon and the keyboard's Done action both lead to done(). Before showing,
 * the caller picks the mode with setBubbleTextView or clear; both overwrite the same field and
 * text, so the last call wins.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.jalrivo.videoeditor.databinding.ViewInputDialogBinding;

/**
 * Asks for a text bubble's text. With a bubble set (setBubbleTextView) its text is shown for
 * editing and the result goes back with that view; after clear() the result goes back with a null
 * view, meaning a new bubble. Done hands non-empty text to the callback and closes the dialog.
 */
public class BubbleInputDialog extends Dialog {
    private final ViewInputDialogBinding binding;
    private BubbleTextView bubbleTextView;
    private CompleteCallBack completeCallBack;

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String str);
    }

    public BubbleInputDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ViewInputDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.ivActionDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        binding.etBubbleInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                done();
                return true;
            }
            // Other editor actions are not consumed, so the text field handles them itself.
            return false;
        });
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    public void setBubbleTextView(BubbleTextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
        // Needs a non-null view; getmStr never returns null, because BubbleTextView turns null
        // text into an empty string.
        binding.etBubbleInput.setText(bubbleTextView.getmStr());
        // Puts the cursor after the existing text.
        binding.etBubbleInput.setSelection(binding.etBubbleInput.length());
    }

    public void clear() {
        bubbleTextView = null;
        binding.etBubbleInput.setText("");
    }

    private void done() {
        String str = binding.etBubbleInput.getText().toString().trim();
        // Text that is empty after trimming leaves the dialog open and the callback is not called.
        if (str.isEmpty()) {
            return;
        }
        // Without a callback, non-empty text still closes the dialog and the result is dropped.
        if (completeCallBack != null) {
            completeCallBack.onComplete(bubbleTextView, str);
        }
        dismiss();
    }
}
