/*
 * Generates random glitch rectangles into 120-float arrays, six values each (left, right, top,
 * bottom, then two random values), in two variants. generate scans rows and columns on a coarse
 * step of ten hundredths, while generate2 steps by one but asks for heights, widths and fifth
 * values from much larger bounds, so it yields few, large rectangles. Each returns as soon as 20
 * rectangles fill the array; otherwise trailing slots stay 0.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class SquareGlitch2 extends BaseRandomGenerator {
    public static float[] generate() {
        // Six values are written per glitch square
        float[] values = new float[120];
        int index = 0;
        // Row 0 with a height of 0.2 becomes 18 after the skip, then 28 after this step of ten.
        for (int row = 0; row < 100; row += 10) {
            if (Math.random() > 0.5d) {
                float top = ((float) row) / 100.0f;
                float height = (float) randomBetween2(0.1d, 0.3d);
                float bottom = top + height;
                row += (int) (height * 90.0f);
                // Column 0 with a width of 0.4 becomes 36 after the skip, then 46 after this step.
                for (int column = 0; column < 100; column += 10) {
                    if (Math.random() > 0.5d) {
                        float left = ((float) column) / 100.0f;
                        float width = (float) randomBetween2(0.3d, 0.5d);
                        int second = index + 1;
                        values[index] = left;
                        int third = second + 1;
                        values[second] = left + width;
                        int fourth = third + 1;
                        values[third] = top;
                        index = fourth + 1;
                        values[fourth] = bottom;
                        float offset = (float) randomBetween2(0.0d, 3.0d);
                        int sixth = index + 1;
                        values[index] = (float) randomBetween2(0.05d, 0.2d);
                        index = sixth + 1;
                        values[sixth] = offset;
                        column = (int) (((float) column) + (width * 90.0f));
                    }
                    if (index >= 120) {
                        break;
                    }
                }
            }
            if (index >= 120) {
                break;
            }
        }
        return values;
    }

    public static float[] generate2() {
        // Six values are written per glitch square
        float[] values = new float[120];
        int index = 0;
        for (int row = 0; row < 100; row++) {
            if (Math.random() > 0.5d) {
                float top = ((float) row) / 100.0f;
                float height = (float) randomBetween2(0.5d, 1.0d);
                float bottom = top + height;
                // A height of 0.5 skips 45 rows, so from row 0 the next band starts at 46; from
                // there a height of 0.6 reaches 100 and ends the scan.
                row += (int) (height * 90.0f);
                for (int column = 0; column < 100; column++) {
                    if (Math.random() > 0.5d) {
                        float left = ((float) column) / 100.0f;
                        float width = (float) randomBetween2(0.5d, 1.0d);
                        int second = index + 1;
                        values[index] = left;
                        int third = second + 1;
                        // Right and bottom can pass 1.0: a left of 0.5 with a width of 0.8 gives
                        // 1.3.
                        values[second] = left + width;
                        int fourth = third + 1;
                        values[third] = top;
                        index = fourth + 1;
                        values[fourth] = bottom;
                        int sixth = index + 1;
                        values[index] = (float) randomBetween2(0.5d, 1.0d);
                        index = sixth + 1;
                        values[sixth] = (float) randomBetween2(0.0d, 3.0d);
                        column = (int) (((float) column) + (width * 90.0f));
                    }
                    // Ends the column scan once 20 rectangles are stored; the outer check then
                    // ends the row scan.
                    if (index >= 120) {
                        break;
                    }
                }
            }
            if (index >= 120) {
                break;
            }
        }
        return values;
    }
}
