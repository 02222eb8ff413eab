// Stand-in for AAChartCore (vendored, not served): one pie series, rows of {name, value}.
package com.melnonix.malustudent.AAChartCoreLib.AAOptionsModel;

public class AAPie {
    public Float size;
    public AADataLabels dataLabels;
    public Object[][] data;

    public AAPie size(Float prop) {
        size = prop;
        return this;
    }

    public AAPie dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }

    public AAPie data(Object[][] prop) {
        data = prop;
        return this;
    }
}
