// Stand-in for yancy ImageSelector's com.yancy.imageselector.ImageConfig (ImageSelector 1.3.x,
// not served by any registry): the chooser's settings, made with ImageConfig.Builder. The stand-in
// chooser picks one picture from the pictures folder as it is: it has no camera and no crop step.
package com.yancy.imageselector;

public class ImageConfig {

    private ImageLoader imageLoader;
    int steepToolBarColor;
    int titleBgColor;
    int titleTextColor;

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static class Builder {

        private final ImageConfig config = new ImageConfig();

        public Builder(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
        }

        /** Colour of the status bar above the chooser. */
        public Builder steepToolBarColor(int color) {
            config.steepToolBarColor = color;
            return this;
        }

        /** Background colour of the chooser's title bar. */
        public Builder titleBgColor(int color) {
            config.titleBgColor = color;
            return this;
        }

        /** Colour of the submit text, shown only when choosing several pictures, which the stand-in does not do. */
        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        /** Colour of the title text. */
        public Builder titleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        /** Cropping after the choice; the stand-in has no crop step and returns the picture as it is. */
        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        /** One picture only, which is how the stand-in chooser works anyway. */
        public Builder singleSelect() {
            return this;
        }

        /** Offers the camera; there is no camera on this host, so the chooser lists pictures only. */
        public Builder showCamera() {
            return this;
        }

        /** Folder for photos taken with the camera (see showCamera). */
        public Builder filePath(String filePath) {
            return this;
        }

        public ImageConfig build() {
            return config;
        }
    }
}
