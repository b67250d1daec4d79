// Stand-in for AndroidX Room's EntityInsertionAdapter (only insert).
package room;

public abstract class InsertAdapter extends SharedStatement {
    protected InsertAdapter(Database database) {
        super(database);
    }

    /**
     * Does nothing here; Room's adapter binds the entity and runs the insert.
     */
    public void insert(Object entity) {
    }
}
