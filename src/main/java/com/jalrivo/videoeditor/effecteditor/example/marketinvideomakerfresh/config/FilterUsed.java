/*
 * Holds one filter application, a filter type number active between a start and an end time, and a
 * static builder for a sample schedule.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config;

import java.util.ArrayList;
import java.util.List;

public class FilterUsed {
    int filterType;
    long timeStart;
    long timeEnd;

    public FilterUsed(int filterType, long timeStart, long timeEnd){
        this.filterType = filterType;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;

    }
    public static List<FilterUsed> useSampleFilter() {
        int index = 1;
        List<FilterUsed> filterUsedList = new ArrayList<>();
        // i takes 0, 3, ..., 39, giving 14 entries with types 1 to 14; i = 3 yields start 3000 and
        // end 8000, so from there on each window ends after the next one starts.
        for (long i = 0; i < 40; i+=3) {
            long newLong = i * 1000;
            filterUsedList.add(new FilterUsed(index, newLong, (1 + i) * 2000));
            index = index + 1;
        }
        return  filterUsedList;
    }
    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }
}
