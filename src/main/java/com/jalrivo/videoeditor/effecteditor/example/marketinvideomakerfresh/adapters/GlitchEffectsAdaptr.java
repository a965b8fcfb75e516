/*
 * Turns each effect button into a press-and-hold control. A press shorter than 200 ms does
 * nothing. A longer hold starts the effect through VfxButtonCallback.startAddEffect, and lifting
 * or cancelling the touch ends it with endAddEffect and the horizontal distance the finger moved.
 * The started flag and the touch start x are static, so every instance of this adapter shares
 * them. Only one pending start runnable is tracked at a time.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.FilterTypesName;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode.VfxButtonCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public class GlitchEffectsAdaptr extends RecyclerView.Adapter<GlitchEffectsAdaptr.MyViewHolder> {
    /**
     * True only after the 200 ms delay has passed and startAddEffect has run; it gates the
     * endAddEffect call on release so a quick tap never ends an effect it did not start.
     */
    public static boolean effectStarted = false;
    /**
     * X position of the last ACTION_DOWN, in the touched view's coordinates; subtracted from the
     * release x to get the drag distance.
     */
    private static float xStartTouch;
    Context context;
    String[] names;
    Handler handler = new Handler();
    Runnable runnable;
    VfxButtonCallback glitchCamEditorVfxButtonCallback;

    public GlitchEffectsAdaptr(Context context, String[] names, VfxButtonCallback glitchCamEditorVfxButtonCallback) {
        this.context = context;
        this.names = names;
        this.glitchCamEditorVfxButtonCallback = glitchCamEditorVfxButtonCallback;
    }

    /**
     * Replaces the stored runnable and posts it 200 ms later. The callback gets the position plus
     * one (item 0 starts effect 1), while endAddEffect later gets the plain position.
     */
    void startEffect(final int i) {
        this.runnable = new Runnable() {
            public void run() {
                GlitchEffectsAdaptr.this.glitchCamEditorVfxButtonCallback.startAddEffect(i + 1);
                GlitchEffectsAdaptr.effectStarted = true;
            }
        };
        this.handler.postDelayed(this.runnable, 200);
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.button_filter, viewGroup, false));
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.textView.setText(this.names[i]);

        // Icons are indexed like names, so FilterTypesName.vfxIcon needs an entry for every index
        // in the names array.
        myViewHolder.imageView.setImageResource(FilterTypesName.vfxIcon[i]);

        myViewHolder.toolcont1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Other actions such as move change nothing.
                if (action != MotionEvent.ACTION_DOWN) {
                    // Release cancels a start that is still pending, ends a started effect and
                    // restores the unpressed background. Example: a press at x=40, held past 200
                    // ms and lifted at x=55, calls endAddEffect(i, 15); lifted after 120 ms, it
                    // only removes the runnable.
                    if (action == MotionEvent.ACTION_UP) {
                        if (GlitchEffectsAdaptr.this.runnable != null) {
                            GlitchEffectsAdaptr.this.handler.removeCallbacks(GlitchEffectsAdaptr.this.runnable);
                        }
                        if (GlitchEffectsAdaptr.effectStarted) {
                            GlitchEffectsAdaptr.effectStarted = false;
                            GlitchEffectsAdaptr.this.glitchCamEditorVfxButtonCallback.endAddEffect(i, motionEvent.getX() - GlitchEffectsAdaptr.xStartTouch);
                        }
                        myViewHolder.bg_borderview.setBackgroundResource(R.drawable.selection_effect_item_unpress);
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        if (GlitchEffectsAdaptr.this.runnable != null) {
                            GlitchEffectsAdaptr.this.handler.removeCallbacks(GlitchEffectsAdaptr.this.runnable);
                        }
                        if (GlitchEffectsAdaptr.effectStarted) {
                            GlitchEffectsAdaptr.this.glitchCamEditorVfxButtonCallback.endAddEffect(i, motionEvent.getX() - GlitchEffectsAdaptr.xStartTouch);
                            GlitchEffectsAdaptr.effectStarted = false;
                        }
                        myViewHolder.bg_borderview.setBackgroundResource(R.drawable.selection_effect_item_unpress);
                    }
                } else {
                    // The start x is recorded before the delayed start is posted, so the distance
                    // reported on release covers the whole hold.
                    GlitchEffectsAdaptr.xStartTouch = motionEvent.getX();
                    GlitchEffectsAdaptr.this.startEffect(i);
                    Log.d("GlitchVideoTestClick", "" + i);
                    myViewHolder.bg_borderview.setBackgroundResource(R.drawable.selection_effect_item_press);
                }
                // Every event is consumed; otherwise the view would stop receiving the move and up
                // events after the down.
                return true;
            }
        });
    }

    public int getItemCount() {
        return this.names.length;
    }

    /**
     * Looks up the icon, background frame, label and touch container once per inflated
     * button_filter layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;
        RelativeLayout bg_borderview;
        TextView textView;
        LinearLayout toolcont1;

        public MyViewHolder(View view) {
            super(view);
            this.imageView = (RoundedImageView) view.findViewById(R.id.filter_image);
            this.bg_borderview = (RelativeLayout) view.findViewById(R.id.bg_borderview);
            this.textView = (TextView) view.findViewById(R.id.filter_text);
            this.toolcont1 = (LinearLayout) view.findViewById(R.id.toolcont1);
        }
    }
}
