// Stand-in for an ads SDK internal (unserved ads SDK): its media player's text track info.
package com.google.android.gms.internal.ads;


public class JI {
    public final int rendererIndex;
    public final gi group;
    public final int trackIndex;
    public final HI parameters;
    public final int support;
    public final String language;

    public JI(int rendererIndex, gi group, int trackIndex, HI parameters, int support, String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
    }
}
