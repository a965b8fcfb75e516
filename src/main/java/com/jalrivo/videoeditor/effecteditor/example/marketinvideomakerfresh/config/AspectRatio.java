/*
 * Maps a RatioChoice to a fixed output frame size whose shorter side is always 720 pixels.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config;

import android.util.Size;

public class AspectRatio {
    public static Size getResolution(RatioChoice ratioSelected) {
        switch (ratioSelected) {
            case r_1_1:
                return new Size(720, 720);
            case r_16_9:
                return new Size(1280, 720);
            case r_9_16:
                return new Size(720, 1280);
            case r_4_3:
                return new Size(960, 720);
            case r_3_4:
                return new Size(720, 960);
            case r_4_5:
                return new Size(720, 900);
        }
        // r_ori has no case, so it falls through to this 1 x 1 size; a null choice throws
        // NullPointerException at the switch.
        return new Size(1, 1);
    }

    public enum RatioChoice {
        r_ori(0),
        r_1_1(1),
        r_16_9(2),
        r_9_16(3),
        r_4_3(4),
        r_3_4(5),
        r_4_5(6);

        /**
         * Equals the constant's declaration position, from 0 for r_ori up to 6 for r_4_5.
         */
        private final int type;

        RatioChoice(int _type) {
            this.type = _type;
        }

        public int getType() {
            return type;
        }
    }
}
