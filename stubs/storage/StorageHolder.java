// Stand-in for the holder of an ads-SDK URL opener (no members are used).
package storage;

public class StorageHolder {
}
