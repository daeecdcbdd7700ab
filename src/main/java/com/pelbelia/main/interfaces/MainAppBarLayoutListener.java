package com.pelbelia.main.interfaces;

/**
 * Told by the main view holders when the offset of their app bar changes.
 */
public interface MainAppBarLayoutListener {

    void onOffsetChanged(boolean verticalOffset);
}
