// Stand-in for a library info object of which this app's code reads one value.
package metadata;

public class BuildInfo {
    public Object value;
}
