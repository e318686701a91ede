// Stand-in for UpdateAppUtils 2.x (listener), not served by any registry: the members the app calls.
package listener;

public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
