/*
 * Holds static lookup tables of hex color strings, display labels and Android raw resource ids.
 * The arrays carry no keys, so an entry is identified only by its index, and each array's length
 * bounds the indexes valid for it. Lengths differ (26, 18, 13 or 12), so one index is not valid
 * across every table. Fields are public static and not final, so any code can replace or edit
 * them, and the change is seen everywhere.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

import com.jalrivo.videoeditor.R;

public class FilterTypesName {
    /**
     * Holds 26 "#RRGGBB" strings. The first 12 differ from color1, and the last 14 match color1's
     * last 14. The trailing comma adds no element.
     */
    public static String[] color = {
            "#2CFFC0",
            "#FF5A5A",
            "#A066FF",
            "#C5FF65",
            "#31BAD8",
            "#FF8B5A",
            "#2C9AFF",
            "#66F6FF",
            "#FF65CB",
            "#BC7420",
            "#D766FF",
            "#FFF965" ,
            "#247ba0",
            "#ffe066" ,
            "#173f5f" ,
            "#3caea3" ,
            "#ed553b" ,
            "#6b3074" ,
            "#d8e0bb" ,
            "#86a3c3" ,
            "#f9d1d1" ,
            "#a155b9" ,
            "#165baa" ,
            "#7daad0" ,
            "#225564" ,
            "#d3a9ab" ,

    };

    /**
     * An alternate 26-entry palette, with valid indexes 0 to 25 as in color.
     */
    public static String[] color1 = {
            "#8400ff",
            "#DD4032",
            "#ff00bb",
            "#00a6ff",
            "#33ff00",
            "#fffb00",
            "#ff0000",
            "#8fc0a9",
            "#68b0ab",
            "#4a7c59",
            "#ff8c61",
            "#985277" ,
            "#247ba0",
            "#ffe066" ,
            "#173f5f" ,
            "#3caea3" ,
            "#ed553b" ,
            "#6b3074" ,
            "#d8e0bb" ,
            "#86a3c3" ,
            "#f9d1d1" ,
            "#a155b9" ,
            "#165baa" ,
            "#7daad0" ,
            "#225564" ,
            "#d3a9ab" ,

    };

    /**
     * Holds 18 labels in the same order as FilterTypes JITTER (1) through LEAK (18), so names[i]
     * sits where code i+1 does; e.g. names[9] "CURVES" matches CURVES(10). NONE, LEAK_2 and the
     * NEW constants have no label.
     */
    public static String[] names = {
            "JITTER",
            "JITTER 2",
            "LINES",
            "LINE 2",
            "VHS",
            "VHS 2",
            "SOUL",
            "DIZZY",
            "BEAT",
            "CURVES",
            "CURVES 2",
            "NOISE",
            "NOISE 2",
            "SHAKE",
            "SHAKE 2",
            "OLD TV",
            "OLD TV 2",
            "LEAK"
    };

    /**
     * Holds 18 raw resource ids, the same count as names, with valid indexes 0 to 17.
     */
    public static int[] vfxIcon = {
            R.raw.iconfilter1,
            R.raw.iconfilter2,
            R.raw.iconfilter3,
            R.raw.iconfilter4,
            R.raw.iconfilter5,
            R.raw.iconfilter6,
            R.raw.iconfilter7,
            R.raw.iconfilter8,
            R.raw.iconfilter9,
            R.raw.iconfilter10,
            R.raw.iconfilter11,
            R.raw.iconfilter12,
            R.raw.iconfilter13,
            R.raw.iconfilter14,
            R.raw.iconfilter15,
            R.raw.iconfilter16,
            R.raw.iconfilter17,
            R.raw.iconfilter19,
    };

    /**
     * Holds 13 ids whose resource-name number equals their index, the same count as Filternames.
     */
    public static int [] filter_icon = {
            R.raw.icon_filter0,
            R.raw.icon_filter1,
            R.raw.icon_filter2,
            R.raw.icon_filter3,
            R.raw.icon_filter4,
            R.raw.icon_filter5,
            R.raw.icon_filter6,
            R.raw.icon_filter7,
            R.raw.icon_filter8,
            R.raw.icon_filter9,
            R.raw.icon_filter10,
            R.raw.icon_filter11,
            R.raw.icon_filter12,
    };

    /**
     * Holds 12 labels: "No Color" at index 0, then label i ends in i for i from 1 to 11.
     */
    public  static String [] filter_name_list = {
            "No Color",
            "Filter_1",
            "Filter_2",
            "Filter_3",
            "Filter_4",
            "Filter_5",
            "Filter_6",
            "Filter_7",
            "Filter_8",
            "Filter_9",
            "Filter_10",
            "Filter_11"
    };

    /**
     * Blank lines inside the initializer add no elements, so the 13 names run from index 0
     * ("NONE") to 12.
     */
    public static String[] Filternames = {

            "NONE",
            "Gingham",
            "Moon",
            "Lark",
            "Aden",
            "Inkwell",


            "Clarendon",
            "Sierra",
            "Amaro",

            "Perpetua",
            "x-pro ll",
             "Willow",
            "Husdon",



    };
}
