/*
 * A confirm dialog that inflates the shared delete-dialog layout and fills in the delete texts. A
 * confirmed delete is reported through a listener set by the host; without a listener, Delete just
 * closes.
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
 * Asks whether to delete the saved video shown on a preview screen. Delete tells the listener
 * and closes; Cancel only closes.
 */
public class DeleteDialogFragment extends DialogFragment {

    public interface OnDeleteConfirmedListener {
        void onDeleteConfirmed();
    }

    /**
     * Held only by this instance; a fragment the system recreates has none until setListener is
     * called again.
     */
    private OnDeleteConfirmedListener listener;

    public void setListener(OnDeleteConfirmedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDeleteDialogBinding binding = FragmentDeleteDialogBinding.inflate(inflater, container, false);
        binding.titleText.setText(R.string.delete_title);
        binding.messageText.setText(R.string.delete_message);
        binding.btnDiscard.setText(R.string.delete);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // Dismisses before telling the listener; with a null listener this is a plain close.
        binding.btnDiscard.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDeleteConfirmed();
            }
        });
        return binding.getRoot();
    }
}
