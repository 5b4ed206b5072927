/*
 * Declares ten tool kinds, BRUSH through STICKER, as enum constants.
 */
package com.lorrilio.ys.nocrop;

public enum ToolType {
    BRUSH, TEXT, ERASER, FILTER, FRAME, EMOJI, ADDPHOTO,BRIGHTNESS, RESET, STICKER
}
