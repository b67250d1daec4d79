// Stand-in for AndroidX EmojiCompat's font request config (only the members this app calls).
package emoji;

public class FontConfig {
    public FontLoader loader = new FontLoader();
}
