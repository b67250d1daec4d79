// Stand-in for an AndroidX MenuHostHelper entry (only the owner it asks about menu selection).
package fragment;

public class MenuProviderImpl {
    public Owner owner;

    public interface Owner {
        boolean onMenuSelected();
    }
}
