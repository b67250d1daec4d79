// Stand-in for an ads-SDK URL handler.
package handlers;

public interface UrlHandler {
    boolean handleUrl(String url);
}
