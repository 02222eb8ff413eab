package com.melnonix.malustudent.fragment;

import com.melnonix.malustudent.home.HomeFragment;

/**
 * 报名页: the home tab (city, schools, videos) of HomeFragment, under the name MainActivity uses.
 * ButterKnife finds HomeFragment_ViewBinding through the superclass; the city picker's choice
 * reaches it through its EventBus events 10 and 11.
 */
public class EnrollFragment extends HomeFragment {
}
