package com.melnonix.malustudent.AAChartCoreLib.AATools;

/**
 * 渐变色线性渐变方向的枚举值
 */

public enum AALinearGradientDirection {
    ToTop, //autoreleasing color from bottom to top 自下向上的渐变
    ToBottom,//autoreleasing color from top to bottom 自上向下的渐变
    ToLeft, //autoreleasing color from right to left 自右向左的渐变
    ToRight,//autoreleasing color from left to right 自左向右的渐变
    ToTopLeft,//autoreleasing color from bottomRight to topLeft 自右下向左上的渐变
    ToTopRight,//autoreleasing color from bottomLeft to topRight 自左下向右上的渐变
    ToBottomLeft,//autoreleasing color from topRight to bottomLeft 自右上向左下的渐变
    ToBottomRight//autoreleasing color from topLeft to bottomRight 自左上向右下的渐变
}
