/*
 * Fills a 120-float array with random horizontal glitch bands in the same six-value layout as
 * LineGlitch, but scans only the first 30 rows, keeps a row seven times in ten and asks for larger
 * fifth values.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class LineMoveGlitch extends BaseRandomGenerator {
    public static float[] generate() {
        // Six values are written per glitch band
        float[] values = new float[120];
        int index = 0;
        for (int row = 0; row < 30; row++) {
            if (Math.random() > 0.3d) {
                float start = ((float) row) / 100.0f;
                float height = (float) randomBetween2(0.01d, 0.02d);
                // A height of 0.015 gives (int) 1.65 = 1, so the next try is two rows on.
                row += (int) (height * 110.0f);
                int second = index + 1;
                values[index] = 0.0f;
                int third = second + 1;
                values[second] = 1.0f;
                int fourth = third + 1;
                values[third] = start;
                index = fourth + 1;
                values[fourth] = start + height;
                int sixth = index + 1;
                values[index] = (float) randomBetween2(0.2d, 0.4d);
                index = sixth + 1;
                values[sixth] = (float) randomBetween2(0.0d, 3.0d);
                if (index >= 120) {
                    break;
                }
            } else {
                continue;
            }
            if (index >= 120) {
                break;
            }
        }
        // With only 30 rows, fewer than 20 bands may fit; unused slots remain 0.
        return values;
    }
}
