// Stand-in for UpdateAppUtils 2.x (model), not served by any registry: the members the app calls.
package model;

public class UpdateConfig {

    private boolean checkWifi;
    private boolean needCheckMd5;
    private int notifyImgRes;
    private boolean alwaysShow = true;

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }
}
