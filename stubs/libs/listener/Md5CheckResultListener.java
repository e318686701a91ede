// Stand-in for UpdateAppUtils 2.x (listener), not served by any registry: the members the app calls.
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
