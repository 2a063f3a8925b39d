package com.taltalix.m.bean;

import java.util.List;

/** A product's input form. */
public class InputModuleBean {

    /** One form field: its id, title, kind ("checkbox" for multi-choice) and its options. */
    public static class ContentBean {

        private String field_id;
        private String title;
        private String type;
        private List<OptionArrBean> option_arr;

        public String getField_id() {
            return field_id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<OptionArrBean> getOption_arr() {
            return option_arr;
        }

        /** One option of a choice field: its key (name) and its label (value). */
        public static class OptionArrBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
