/*
 * Fills a 120-float array with random glitch rectangles: rows and columns are scanned in
 * hundredths, each kept with even odds, and every kept cell records left, right, top, bottom and
 * two random values before jumping past the rectangle's size.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class SquareGlitch extends BaseRandomGenerator {
    public static float[] generate() {
        // Six values are written per glitch square
        float[] values = new float[120];
        int index = 0;
        for (int row = 0; row < 100; row++) {
            if (Math.random() > 0.5d) {
                float top = ((float) row) / 100.0f;
                float height = (float) randomBetween2(0.1d, 0.3d);
                float bottom = top + height;
                // A height of 0.2 skips 18 rows, so with the loop step the next row band starts 19
                // rows lower.
                row += (int) (height * 90.0f);
                for (int column = 0; column < 100; column++) {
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
                        // A width of 0.4 moves the column 36 further; the loop's increment adds
                        // one more.
                        column = (int) (((float) column) + (width * 90.0f));
                    }
                    // Checked after every column, so a full array ends the column scan at once and
                    // the outer check then ends the row scan.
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
