/*
 * Fills a 120-float array with random horizontal glitch bands: it scans 100 rows in hundredths of
 * the frame, keeps a row nine times in ten, records six parameters for it, then skips past the
 * band's height.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class LineGlitch extends BaseRandomGenerator {
    public static float[] generate() {
        // Six values are written per glitch band
        float[] values = new float[120];
        int index = 0;
        for (int row = 0; row < 100; row++) {
            if (Math.random() > 0.1d) {
                float start = ((float) row) / 100.0f;
                float height = (float) randomBetween2(0.01d, 0.04d);
                // A height of 0.025 gives (int) 5, so with the loop's own step the next band
                // starts at least 0.06 lower.
                row += (int) (height * 200.0f);
                int second = index + 1;
                values[index] = 0.0f;
                int third = second + 1;
                values[second] = 1.0f;
                int fourth = third + 1;
                values[third] = start;
                index = fourth + 1;
                values[fourth] = start + height;
                int sixth = index + 1;
                values[index] = (float) randomBetween2(0.01d, 0.03d);
                index = sixth + 1;
                values[sixth] = (float) randomBetween2(0.0d, 3.0d);
                // Twenty bands fill the array exactly; unwritten slots stay 0.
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
        return values;
    }
}
