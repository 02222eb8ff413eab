package com.melnonix.malustudent.view;

import com.melnonix.malustudent.bean.resp.CityModel;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 城市按首字母（indexTag）分组排序，"#"排在最后，同组按拼音
 */
public class CommUtils {

    public static void sortData(List<CityModel> list) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(list, (o1, o2) -> {
            String tag1 = String.valueOf(o1.getIndexTag());
            String tag2 = String.valueOf(o2.getIndexTag());
            if (!tag1.equals(tag2)) {
                if (tag1.equals("#")) {
                    return 1;
                }
                if (tag2.equals("#")) {
                    return -1;
                }
                return tag1.compareTo(tag2);
            }
            return collator.compare(String.valueOf(o1.getName()), String.valueOf(o2.getName()));
        });
    }
}
