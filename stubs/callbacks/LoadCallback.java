// Stand-in for AndroidX EmojiCompat's MetadataRepoLoaderCallback (only the members this app calls).
package callbacks;

public abstract class LoadCallback {
    public abstract void onFailed(Throwable throwable);
}
