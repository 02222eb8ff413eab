/*
 * Nests one page of system messages: each RecordsBean groups a list of ListBean entries, each with
 * a title and content, under one send time text.
 */
package com.melnonix.malustudent.main.message.bean;

import java.util.List;

/**
 * One page of system messages, grouped by send time.
 */
public class SystemMessageBean {

    public static class DataBean {

        public static class RecordsBean {
            private String sendTime;
            private List<ListBean> list;

            public String getSendTime() {
                return sendTime;
            }

            /**
             * Null when the reply has no list for that send time, so check it before iterating.
             */
            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
