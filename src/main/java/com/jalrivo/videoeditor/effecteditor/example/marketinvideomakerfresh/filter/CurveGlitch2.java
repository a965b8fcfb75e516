/*
 * Builds 120-float glitch-curve buffers with the same y-band and x-record walk as CurveGlitch, but
 * with different draw ranges. generate uses short bands (0.1 to 0.3), so far more rows can emit
 * and the buffer can really fill. generate2 draws the same ranges, in the same order, as
 * CurveGlitch.generate2.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class CurveGlitch2 extends BaseRandomGenerator {

    public static float [] generate() {
        // 120 floats hold 20 six-float records; the full checks below compare against the literal
        // 119, so both numbers must change together.
        float[] buffer = new float[120];
        int buffer_index = 0;

        float curve_probability = 0.5f;// higher is the setting, fewer lines appear
        int curve_density = 100;
        double warp_amps_min = 0.01;
        double warp_amps_max = 0.05;

        int[] warp_freqs = {90, 90}; // min and max
        double[] warp_offs_min = {0.1, 0.1};
        double[] warp_offs_max = {0.3, 0.3};

        // OUTER LOOP
        for(int y=0; y<curve_density; y++)
        {
            // A passing row moves y on by at least 9+1, so up to ten rows can emit, two records
            // each: 20 records, exactly filling the buffer.
            if(Math.random() > curve_probability)
            {
                float warp_initial_square_y = y / 100.0f;
                float warp_square_height = (float)randomBetween2(warp_offs_min[0],warp_offs_max[0]);
                // Example: y=40 with height 0.25 gives a band from 0.40 to 0.65; y becomes
                // 40+22=62, then 63.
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
                        buffer[buffer_index++]=warp_initial_square_x+warp_square_width;
                        buffer[buffer_index++]=warp_initial_square_y;
                        buffer[buffer_index++]=warp_square_y;

                        // noise for x pos
                        buffer[buffer_index++] = warp_amps_x;
                        buffer[buffer_index++] = (float)randomBetween2(0.0, 1.0);
                        // The next candidate is x+91, so a row emits a second record only if its
                        // first was at x ≤ 8.
                        x+=warp_freqs[0];
                    }

                    // stop once the buffer is full
                    if(buffer_index > 119)
                    {
                        // This stop matters here: ten emitting rows fill all 120 slots, and one
                        // more record would write past the array.
                        break;
                    }
                }    //inner loop
            }//if

            if(buffer_index > 119)
            {
                // Ends the y walk once the inner loop has filled the buffer.
                break;
            }
        }        // outer loop

        return buffer;
    }

    /**
     * Band height and width are both drawn from [0.5,1.0), the peak from warp_amps in [0.5,1.0),
     * and the strength from [0.0,3.0).
     */
    public static float [] generate2() {
        float[] buffer = new float[120];
        int buffer_index = 0;

        float curve_probability = 0.5f;
        int curve_density = 100;
        float warp_amps_min = 0.5f;
        float warp_amps_max = 1.0f;

        int[] warp_freqs = {90, 90}; // min and max
        float[] warp_offs_min = {0.5f, 0.5f};
        float[] warp_offs_max = {1.0f, 1.0f};

        // OUTER LOOP
        for(int y=0; y<curve_density; y++)
        {
            if(Math.random() > curve_probability)
            {
                float warp_initial_square_y = y / 100.0f;
                float warp_square_height = (float)randomBetween2(warp_offs_min[0],warp_offs_max[0]);
                // Example: y=30 with height 0.6 gives a band from 0.30 to 0.90; y becomes
                // 30+54=84, then 85.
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
                        float warp_amps_x = (float) randomBetween2(warp_amps_min, warp_amps_max);// wave strength and peak

                        // wargs are: xStart, xEnd, yStart, yEnd, peak, wave_strength
                        buffer[buffer_index++] = warp_initial_square_x;
                        buffer[buffer_index++] = warp_initial_square_x + warp_square_width;
                        buffer[buffer_index++] = warp_initial_square_y;
                        buffer[buffer_index++] = warp_square_y;

                        buffer[buffer_index++] = warp_amps_x;
                        buffer[buffer_index++] = (float)randomBetween2(0.0, 3.0);
                        // The float sum is narrowed to int: x=46, width 0.5 gives 91, then x++
                        // makes 92.
                        x+=warp_square_width * warp_freqs[0];
                    }

                    // stop once the buffer is full
                    if(buffer_index > 119)
                    {
                        break;
                    }
                }    //inner loop

            }//if

            if(buffer_index > 119)
            {
                break;
            }
        }// outer loop

        return buffer;
    }

}
