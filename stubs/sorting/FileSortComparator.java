// Stand-in for an ads-SDK singleton that holds the URL opener (only the members this app reads).
package sorting;

import storage.Storage;

public final class FileSortComparator {
    public static final FileSortComparator INSTANCE = new FileSortComparator();

    public Storage storage;
}
