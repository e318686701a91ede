// Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry: the members the app calls.
package cc.shinichi.library;

public class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();

    private String image;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }
}
