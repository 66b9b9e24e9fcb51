/*
 * Orders files oldest first by last-modified time; a missing file reports 0 and sorts earliest.
 */
package vallelio.app.cone.log

import java.io.File

class FileLastModifiedComparator<T> : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.lastModified(), o2.lastModified())
    }
}
