// Stand-in for AAChartCore (vendored, not served): the chart options, kept as set for AAChartView.
package com.melnonix.malustudent.AAChartCoreLib.AAChartCreator;

/**
 * Fields start null here; the library's AAChartModel constructor fills defaults, such as a line
 * chart type and a colors theme.
 */
public class AAChartModel {
    public String chartType;
    public String backgroundColor;
    public String title;
    public Boolean dataLabelsEnabled;
    public Boolean tooltipEnabled;
    public Boolean legendEnabled;
    public String[] colorsTheme;
    public Boolean touchEventEnabled;
    public Object[] series;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        title = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean prop) {
        tooltipEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel colorsTheme(String[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean prop) {
        touchEventEnabled = prop;
        return this;
    }

    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }
}
