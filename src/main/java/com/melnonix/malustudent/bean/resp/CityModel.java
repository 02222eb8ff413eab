package com.melnonix.malustudent.bean.resp;

/**
 * A city with its code and index letter, as the region list returns it.
 */
public class CityModel extends com.melnonix.malustudent.model.CityModel {
}
