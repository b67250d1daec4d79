// Stand-in for AndroidX Room's SharedSQLiteStatement (only acquire and release).
package room;

import statement.CompiledStatement;

public abstract class SharedStatement {
    protected final Database database;

    protected SharedStatement(Database database) {
        this.database = database;
    }

    public CompiledStatement acquire() {
        // Always null here; SharedSQLiteStatement returns a compiled statement.
        return null;
    }

    public void release(CompiledStatement statement) {
    }
}
