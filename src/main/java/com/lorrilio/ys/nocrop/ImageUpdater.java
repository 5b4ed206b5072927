package com.lorrilio.ys.nocrop;

/**
 * Shows the editor's latest drawing on screen.
 */
public interface ImageUpdater {

    void updatePicture();
}
