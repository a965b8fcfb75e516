/*
 * Builds random glitch-curve parameter arrays, each a fixed 120-float buffer read as six-float
 * records, with every ranged draw coming from randomBetween2. Both methods walk a 100-step y grid
 * and flip a coin against curve_probability at each step. A passing step picks a vertical band,
 * jumps y past it, then walks a 100-step x grid where passing steps append records and jump x
 * ahead. Slots never written stay 0 because Java zero-fills new arrays. The methods share no
 * state, so each call returns a fresh buffer.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class CurveGlitch extends BaseRandomGenerator {

    public static float[] generate()
    {
        // six values per curve
        int buffer_length = 120;
        float[] buffer = new float[buffer_length];
        int buffer_index = 0;

        int curve_density = 100;
        // Math.random() is in [0,1), so each y or x step passes with probability about one half.
        float curve_probability = 0.5f;
        double warp_amps_min = 0.01;
        double warp_amps_max = 0.05;

        // Index 1 scales the y jump and index 0 the x jump; both are 90.
        int[] warp_freqs = {90, 90}; // min and max
        double[] warp_offs_min = {0.3, 0.3};
        double[] warp_offs_max = {0.6, 0.6};

        // OUTER LOOP
        for(int y=0; y<curve_density; y++)
        {
            // Bands are at least 0.3 tall, so a passing row moves y on by at least 27+1. That
            // allows at most four emitting rows (about y 0, 28, 56, 84), so at most 8 records or
            // 48 floats.
            if(Math.random() > curve_probability)
            {
                float warp_initial_square_y = y / 100.0f;
                float warp_square_height = (float)randomBetween2(warp_offs_min[0],warp_offs_max[0]);
                // Example: at y=10 with height 0.4, the band runs 0.10 to 0.50, and the next line
                // moves y to 10+36=46, which y++ makes 47; yEnd can pass 1.0.
                float warp_square_y = warp_initial_square_y + warp_square_height;
                // skip ahead in proportion to the curve height
                y = (int)(warp_freqs[1] * warp_square_height) + y;

                // INNER LOOP
                for(int x=0; x<curve_density; x++)
                {
                    if(Math.random() > curve_probability)
                    {
                        float warp_initial_square_x = x / 100.0f;
                        float warp_square_width = 1.0f;
                        float warp_amps_x = (float)randomBetween2(warp_amps_min, warp_amps_max);
                        buffer[buffer_index++]=warp_initial_square_x;
                        // The width is fixed at 1.0, so xEnd always lies in [1.0, 1.99].
                        buffer[buffer_index++]=warp_initial_square_x+warp_square_width;
                        buffer[buffer_index++]=warp_initial_square_y;
                        buffer[buffer_index++]=warp_square_y;

                        // noise for x pos
                        buffer[buffer_index++]=warp_amps_x;
                        buffer[buffer_index++]=(float)randomBetween2(0.0, 1.0);
                        // With x++ the next candidate is x+91, so a second record needs the first
                        // at x ≤ 8, and a third is impossible.
                        x+=warp_freqs[0];
                    }

                    // stop once the buffer is full
                    if(buffer_index > buffer_length-1)
                    {
                        // Records are six floats and 120 is a multiple of six, so the index lands
                        // exactly on 120; checking after each step keeps writes in bounds.
                        break;
                    }
                }//inner loop

            }//if


            // Repeats the inner check so the outer walk also stops once the buffer is full.
            if(buffer_index > buffer_length-1)
            {
                break;
            }

        }// outer loop

        return buffer;
    }

    /**
     * Same walk as generate, but bands are 0.5 to 1.0 tall and widths are random in that range
     * instead of fixed.
     */
    public static float[] generate2()
    {
        // six values per curve
        int buffer_length = 120;
        float[] buffer = new float[buffer_length];
        int buffer_index = 0;

        float curve_probability = 0.5f;// higher is the setting, fewer lines appear
        int curve_density = 100;

        int[] warp_freqs = {90, 90}; // min and max
        float[] warp_offs_min = {0.5f, 0.5f};
        float[] warp_offs_max = {1.0f, 1.0f};

        // OUTER LOOP
        for(int y=0; y<curve_density; y++)
        {
            if(Math.random() > curve_probability)
            {
                float warp_initial_square_y = y / 100.0f;
                float warp_square_height = (float) randomBetween2(warp_offs_min[0],warp_offs_max[0]);
                // Example: y=10, height 0.7 gives a band from 0.10 to 0.80, and y jumps by 63 to
                // 73, then 74. Every jump is at least 45, so at most three rows emit (about y 0,
                // 46, 92).
                float warp_square_y = warp_initial_square_y + warp_square_height;
                // skip ahead in proportion to the curve height
                y = (int)(warp_freqs[1] * warp_square_height) + y;

                // INNER LOOP
                for(int x=0; x<curve_density; x++)
                {
                    if(Math.random() > curve_probability)
                    {
                        float warp_initial_square_x = x / 100.0f;//0-1.0
                        float warp_square_width = (float) randomBetween2(warp_offs_min[1],warp_offs_max[1]);

                        // wargs are: xStart, xEnd, yStart, yEnd, peak, wave_strength
                        buffer[buffer_index++] = warp_initial_square_x;
                        // xEnd can reach nearly 1.99, e.g. x=92 with width 0.9 spans 0.92 to 1.82.
                        buffer[buffer_index++] = warp_initial_square_x + warp_square_width;
                        buffer[buffer_index++] = warp_initial_square_y;
                        buffer[buffer_index++] = warp_square_y;

                        buffer[buffer_index++] = (float)randomBetween2(0.5, 1.0);
                        buffer[buffer_index++] = (float)randomBetween2(0.0, 3.0);
                        // Compound assignment narrows to int: x=20, width 0.6 gives
                        // (int)(20+54.0)=74, then x++ makes 75. Jumps of at least 45 allow three
                        // records per row, nine overall, 54 floats.
                        x+=warp_square_width * warp_freqs[0];
                    }

                    // stop once the buffer is full
                    if(buffer_index > buffer_length-1)
                    {
                        break;
                    }
                }//inner loop

            }//if

            if(buffer_index > buffer_length-1)
            {
                break;
            }
        }// outer loop

        return buffer;
    }
}
