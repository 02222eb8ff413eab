// Stand-in for AAChartCore (vendored, not served): data-label options of a series, kept as set.
package com.melnonix.malustudent.AAChartCoreLib.AAOptionsModel;

public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public Float distance;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    public AADataLabels distance(Float prop) {
        distance = prop;
        return this;
    }
}
