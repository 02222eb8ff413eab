package com.melnonix.malustudent.request;

/**
 * Body of the road practice order list.
 */
public class RoadPracticeOrdersReq {
}
