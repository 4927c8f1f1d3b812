// Stand-in for the Tencent video player SDK (a renderer, not rebuilt): the view a player draws into, here plain.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Keeps the render settings it is given; no video frames are drawn (the stand-in player decodes nothing). */
public class TXCloudVideoView extends FrameLayout {
    private int renderRotation;
    private int renderMode;

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public int getRenderRotation() {
        return renderRotation;
    }

    public int getRenderMode() {
        return renderMode;
    }
}
