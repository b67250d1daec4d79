// Stand-in for AndroidX SupportSQLiteProgram: binds values to a statement's 1-based parameters.
package binding;

public interface StatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
