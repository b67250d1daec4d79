// Stand-in for AndroidX MutableCreationExtras: a copy of other extras that can take more entries.
package extras;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        map.putAll(initial.map);
    }
}
