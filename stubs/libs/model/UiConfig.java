// Stand-in for UpdateAppUtils 2.x (model), not served by any registry: the members the app calls.
package model;

public class UiConfig {

    private String uiType = "SIMPLE";
    private Integer updateLogoImgRes;
    private Integer customLayoutId;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setUpdateLogoImgRes(Integer updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
