/*
 * Orders file names in reverse lexicographic order by swapping the arguments to String.compareTo,
 * so "b" comes before "a". Items that are not Strings throw ClassCastException.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import java.util.Comparator;

class FileNameComparator implements Comparator{

    GalleryActivity activity;
    FileNameComparator(GalleryActivity activity) {
        this.activity = activity;
    }

    public int compareDescending(String first, String second)
    {return second.compareTo(first);}

    @Override
    public int compare(Object a, Object b) {
        return compareDescending((String)a,(String)b);}
}
