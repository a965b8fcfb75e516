/*
 * The delete dialog again with discard texts, reusing its layout: Discard closes and then calls
 * the listener set by the host, and Cancel only closes.
 */
package com.jalrivo.videoeditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrivo.videoeditor.databinding.FragmentDeleteDialogBinding;

/**
 * Asks whether to leave a tool and lose the unsaved edit. Discard tells the listener and closes;
 * Cancel only closes.
 */
public class DiscardDialogFragment extends DialogFragment {

    public interface OnDiscardConfirmedListener {
        void onDiscardConfirmed();
    }

    /**
     * Not saved with the fragment; after the system recreates the dialog it is null until
     * setListener runs again, and Discard then only closes.
     */
    private OnDiscardConfirmedListener listener;

    public void setListener(OnDiscardConfirmedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's btnDiscard is the confirm button in both dialogs; only its label differs.
        FragmentDeleteDialogBinding binding = FragmentDeleteDialogBinding.inflate(inflater, container, false);
        binding.titleText.setText(R.string.discard_title);
        binding.messageText.setText(R.string.discard_message);
        binding.btnDiscard.setText(R.string.discard);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDiscard.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDiscardConfirmed();
            }
        });
        return binding.getRoot();
    }
}
