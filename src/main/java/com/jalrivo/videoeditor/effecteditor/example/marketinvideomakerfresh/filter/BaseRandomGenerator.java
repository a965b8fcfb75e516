/*
 * Returns a uniform random double in [min, max) by scaling Math.random().
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

public class BaseRandomGenerator {

    public static double randomBetween2(double min, double max)
    {
        return min + (max - min) * Math.random();
    }

}
