package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image sticker over the video: it can be moved, resized, rotated, flipped and deleted (see
 * BaseStickerView). The sticker bitmap is also what the sticker timeline shows for it.
 */
public class StickerViewNew extends BaseStickerView {
    private Bitmap stickerBitmap;
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerViewNew view);

        void onTop(StickerViewNew view);
    }

    public StickerViewNew(Context context) {
        super(context, true);
    }

    public void setBitmap(Bitmap bitmap) {
        setContentBitmap(bitmap);
    }

    public void setStickerBitmap(Bitmap stickerBitmap) {
        this.stickerBitmap = stickerBitmap;
    }

    public Bitmap getStickerbitmap() {
        return stickerBitmap;
    }

    /**
     * Image stickers come from assets, never from resources, so there is no id.
     */
    public int getStickerResourceId() {
        return 0;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    void onDeleteTapped() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    void onTouchedSticker() {
        if (operationListener != null) {
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }
}
