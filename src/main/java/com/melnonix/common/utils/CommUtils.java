/*
 * Sorts a city list in place for an index-letter list. Cities are grouped by indexTag in string
 * order, the "#" group goes after all others, and names inside a group are ordered by a
 * Chinese-locale Collator.
 */
package com.melnonix.common.utils;

import com.melnonix.malustudent.model.CityModel;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 城市列表分组排序
 */
public class CommUtils {

    /**
     * 按首字母indexTag分组，"#"排在最后，同组按名称的拼音
     */
    public static void sortData(List<? extends CityModel> list) {
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(list, new Comparator<CityModel>() {
            @Override
            public int compare(CityModel o1, CityModel o2) {
                // The tag decides only when the tags differ; for example, tags "B" and "#" put the
                // "B" city first whatever the names are.
                if (!o1.getIndexTag().equals(o2.getIndexTag())) {
                    if (o1.getIndexTag().equals("#")) {
                        return 1;
                    }
                    if (o2.getIndexTag().equals("#")) {
                        return -1;
                    }
                    return o1.getIndexTag().compareTo(o2.getIndexTag());
                }
                return collator.compare(o1.getName(), o2.getName());
            }
        });
    }
}
