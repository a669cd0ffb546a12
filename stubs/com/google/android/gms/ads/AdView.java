// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.e.b.c.a.e_2;

/** The banner's place in the layout: a plain empty view that loads and shows no ad. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the ad request; there is no ad service to send it to. */
    public void a(e_2 adRequest) {
    }
}
