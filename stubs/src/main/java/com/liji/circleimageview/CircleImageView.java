// Stand-in for com.liji CircleImageView: the served de.hdodenhof CircleImageView under the name the app uses.
package com.liji.circleimageview;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
